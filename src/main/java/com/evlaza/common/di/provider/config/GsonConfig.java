/*
 * Builds the app's Gson: first a null-safe adapter factory, then an adapter that writes and reads
 * LocalDateTime as a string in the formatter passed to the constructor.
 */
package com.evlaza.common.di.provider.config;

import com.evlaza.unitygame.utils.NullSafeTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The Gson setup of the app: its own type adapters, and date-times in the model's format.
 */
public class GsonConfig {
  private final DateTimeFormatter dateTimeFormatter;

  public GsonConfig(DateTimeFormatter dateTimeFormatter) {
    this.dateTimeFormatter = dateTimeFormatter;
  }

  public Gson createGson() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(NullSafeTypeAdapterFactory.nullSafeFactory())
        .registerTypeAdapter(LocalDateTime.class, new TypeAdapter<LocalDateTime>() {
          @Override public void write(JsonWriter out, LocalDateTime value) throws IOException {
            out.value(dateTimeFormatter.format(value));
          }

          @Override public LocalDateTime read(JsonReader in) throws IOException {
            // A string that does not match the formatter's pattern throws DateTimeParseException
            // out of deserialization.
            return LocalDateTime.parse(in.nextString(), dateTimeFormatter);
          }
        }.nullSafe())
        .create();
  }
}
