/*
 * Holds one piece of notification text as an immutable value: literal content, a resource key and
 * the format arguments for that key, all optional. It converts to and from a Parcel in the order
 * content, loc_key, loc_args. It converts to and from JSON through a Gson TypeAdapter whose list
 * member uses Gson's own List<String> adapter. The Parcel reader must follow writeToParcel's order
 * exactly, since it reads the fields back by position.
 */
package com.evlaza.unitygame.push.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class $AutoValue_LocaleData extends LocaleData {
  private final String content;
  private final String loc_key;
  private final List<String> loc_args;

  $AutoValue_LocaleData(@Nullable String content, @Nullable String loc_key, @Nullable List<String> loc_args) {
    this.content = content;
    this.loc_key = loc_key;
    this.loc_args = loc_args;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String loc_key() {
    return loc_key;
  }

  @Nullable
  @Override
  public List<String> loc_args() {
    return loc_args;
  }

  public static final Parcelable.Creator<LocaleData> CREATOR = new Parcelable.Creator<LocaleData>() {
    @Override
    public LocaleData createFromParcel(Parcel in) {
      // createStringArrayList returns null when a null list was written, so a missing loc_args
      // comes back as null rather than as an empty list.
      return new $AutoValue_LocaleData(in.readString(), in.readString(), in.createStringArrayList());
    }

    @Override
    public LocaleData[] newArray(int size) {
      return new LocaleData[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(content);
    dest.writeString(loc_key);
    dest.writeStringList(loc_args);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocaleData> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<List<String>> listAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the String element type that a plain List.class
      // would lose; Gson's collection adapter builds an ArrayList when reading.
      this.listAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    @Override
    public LocaleData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String content = null;
      String loc_key = null;
      List<String> loc_args = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member, such as a null loc_args, leaves the field null instead of producing an
        // empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "content": {
            content = stringAdapter.read(jsonReader);
            break;
          }
          case "loc_key": {
            loc_key = stringAdapter.read(jsonReader);
            break;
          }
          case "loc_args": {
            // Each array element goes through the String adapter, so a JSON null element becomes a
            // null entry in the list.
            loc_args = listAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown name is skipped together with its whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // For input that holds only a content member, loc_key and loc_args stay null, so the push
      // service falls back to the content text.
      return new $AutoValue_LocaleData(content, loc_key, loc_args);
    }

    @Override
    public void write(JsonWriter jsonWriter, LocaleData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Members are written in declaration order; whether null members appear depends on the
      // writer's serializeNulls setting.
      jsonWriter.name("content");
      stringAdapter.write(jsonWriter, object.content());
      jsonWriter.name("loc_key");
      stringAdapter.write(jsonWriter, object.loc_key());
      jsonWriter.name("loc_args");
      listAdapter.write(jsonWriter, object.loc_args());
      jsonWriter.endObject();
    }
  }
}
