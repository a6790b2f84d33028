/*
 * Holds a push payload's title, body and link as an immutable value and converts it between two
 * formats: a Parcel, field by field, and JSON through a Gson TypeAdapter. Both formats use the
 * same fixed order: title, body, deeplink. The Parcel reader must read in exactly the order
 * writeToParcel wrote. Title and body are handled by LocaleData's own adapter and Parcel code.
 */
package com.evlaza.unitygame.push.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class $AutoValue_CustomPushContent extends CustomPushContent {
  private final LocaleData title;
  private final LocaleData body;
  private final String deeplink;

  $AutoValue_CustomPushContent(@Nullable LocaleData title, @Nullable LocaleData body, @Nullable String deeplink) {
    this.title = title;
    this.body = body;
    this.deeplink = deeplink;
  }

  @Nullable
  @Override
  public LocaleData title() {
    return title;
  }

  @Nullable
  @Override
  public LocaleData body() {
    return body;
  }

  @Nullable
  @Override
  public String deeplink() {
    return deeplink;
  }

  public static final Parcelable.Creator<CustomPushContent> CREATOR = new Parcelable.Creator<CustomPushContent>() {
    @Override
    public CustomPushContent createFromParcel(Parcel in) {
      // readParcelable needs a class loader that can load LocaleData so it can find that class's
      // CREATOR.
      ClassLoader loader = LocaleData.class.getClassLoader();
      // Java evaluates arguments from left to right, so the two readParcelable calls take title
      // and then body, matching writeToParcel.
      return new $AutoValue_CustomPushContent(in.readParcelable(loader), in.readParcelable(loader), in.readString());
    }

    @Override
    public CustomPushContent[] newArray(int size) {
      return new CustomPushContent[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null title or body is written as a null marker and read back as null.
    dest.writeParcelable(title, flags);
    dest.writeParcelable(body, flags);
    dest.writeString(deeplink);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomPushContent> {
    private final TypeAdapter<LocaleData> localeDataAdapter;
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.localeDataAdapter = LocaleData.typeAdapter(gson);
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public CustomPushContent read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object gives a null result, not an object with empty fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LocaleData title = null;
      LocaleData body = null;
      String deeplink = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member leaves the field at its default of null; a null that follows a real value
        // under the same name does not erase that value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly and case-sensitively, and a repeated name overwrites the
        // earlier value.
        switch (_name) {
          case "title": {
            title = localeDataAdapter.read(jsonReader);
            break;
          }
          case "body": {
            body = localeDataAdapter.read(jsonReader);
            break;
          }
          case "deeplink": {
            deeplink = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown names are skipped whole, nested objects included, so extra keys in the
            // payload do not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Missing members stay null; for example, {"deeplink":"a"} gives a content with a null title
      // and a null body.
      return new $AutoValue_CustomPushContent(title, body, deeplink);
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomPushContent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every name is written even when its value is null; whether null members appear in the
      // output depends on the writer's serializeNulls setting.
      jsonWriter.name("title");
      localeDataAdapter.write(jsonWriter, object.title());
      jsonWriter.name("body");
      localeDataAdapter.write(jsonWriter, object.body());
      jsonWriter.name("deeplink");
      stringAdapter.write(jsonWriter, object.deeplink());
      jsonWriter.endObject();
    }
  }
}
