/*
 * A mutable holder for profile fields, each with a getter and setter that store and return the
 * value unchanged. There are no checks or copies, and defaults are Java's own: 0 for uid and
 * gender, null for the strings.
 */
package com.evlaza.model.db.user;

/**
 * A user's public profile, as the server sends it and as the user table stores it.
 */
public class User {
  private long uid;
  private String id;
  private String username;
  /**
   * The underscore name is carried into getAvatar_url and setAvatar_url, so renaming the field
   * means renaming those methods too.
   */
  private String avatar_url;
  private int gender;
  /**
   * The birthday is kept as text; no date format is parsed or checked here.
   */
  private String birthday;
  private String country;
  private String province;
  private String city;

  public long getUid() {
    return uid;
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getAvatar_url() {
    return avatar_url;
  }

  public void setAvatar_url(String avatar_url) {
    this.avatar_url = avatar_url;
  }

  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getProvince() {
    return province;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }
}
