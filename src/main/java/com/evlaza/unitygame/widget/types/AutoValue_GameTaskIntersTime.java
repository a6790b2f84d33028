/*
 * Concrete value class with a Gson adapter that maps JSON objects with package_name and duration
 * to GameTaskIntersTime and back. read builds an instance through the checked constructor, and
 * write always emits both fields.
 */
package com.evlaza.unitygame.widget.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GameTaskIntersTime extends GameTaskIntersTimeValue {

  AutoValue_GameTaskIntersTime(
      String packageName,
      int duration) {
    super(packageName, duration);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameTaskIntersTime> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public GameTaskIntersTime read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is read as a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String packageName = null;
      int duration = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is consumed and skipped, so the field keeps its default of null or 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "package_name": {
            packageName = stringAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            duration = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra JSON fields do not break reading.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If package_name was missing or null, the constructor throws NullPointerException here.
      return new AutoValue_GameTaskIntersTime(packageName, duration);
    }

    @Override
    public void write(JsonWriter jsonWriter, GameTaskIntersTime object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("package_name");
      stringAdapter.write(jsonWriter, object.packageName());
      jsonWriter.name("duration");
      intAdapter.write(jsonWriter, object.duration());
      jsonWriter.endObject();
    }
  }
}
