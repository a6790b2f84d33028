/*
 * A Gson model of the latest-version reply that can also be written into a Parcel. The private
 * Parcel constructor and writeToParcel must handle the seven fields in the same order and with the
 * same types; a mismatch shifts every later value. Each boolean is written as one byte, 1 or 0,
 * and any nonzero byte reads back as true.
 */
package com.evlaza.model.common.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version the server knows for a platform, and whether the asking version should
 * upgrade to it.
 */
public final class VersionInfo implements Parcelable {
  @SerializedName("has_new_version") private boolean hasNewVersion;
  @SerializedName("force_update") private boolean forceUpdate;
  @SerializedName("version_name") private String versionName;
  @SerializedName("title") private String title;
  @SerializedName("app_size") private long appSize;
  @SerializedName("release_notes") private String releaseNotes;
  @SerializedName("download_url") private String downloadUrl;

  /**
   * Only CREATOR calls this constructor, so parcelled copies are rebuilt here while Gson fills
   * instances from JSON.
   */
  private VersionInfo(Parcel in) {
    hasNewVersion = in.readByte() != 0;
    forceUpdate = in.readByte() != 0;
    versionName = in.readString();
    title = in.readString();
    // appSize is written as a long, so a large package size is not cut to int range.
    appSize = in.readLong();
    releaseNotes = in.readString();
    downloadUrl = in.readString();
  }

  public boolean hasNewVersion() {
    return hasNewVersion;
  }

  public String versionName() {
    return versionName;
  }

  public String title() {
    return title;
  }

  /** Size of the package in bytes. */
  public long appSize() {
    return appSize;
  }

  public String releaseNotes() {
    return releaseNotes;
  }

  public String downloadUrl() {
    return downloadUrl;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (hasNewVersion ? 1 : 0));
    dest.writeByte((byte) (forceUpdate ? 1 : 0));
    dest.writeString(versionName);
    dest.writeString(title);
    dest.writeLong(appSize);
    dest.writeString(releaseNotes);
    dest.writeString(downloadUrl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
   */
  public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
    @Override
    public VersionInfo createFromParcel(Parcel in) {
      return new VersionInfo(in);
    }

    @Override
    public VersionInfo[] newArray(int size) {
      return new VersionInfo[size];
    }
  };
}
