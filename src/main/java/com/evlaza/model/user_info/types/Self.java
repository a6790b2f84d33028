package com.evlaza.model.user_info.types;

import com.evlaza.model.db.user.User;

/**
 * The logged-in user: the profile plus the session token and the linked sign-in accounts.
 */
public class Self extends User {
  private String token;
  private String facebook_id;
  private String google_id;
  private boolean is_new;

  /** No user: uid -1. */
  public static Self fake() {
    Self self = new Self();
    self.setUid(-1);
    return self;
  }

  /** A Self carrying the profile of the given user and no credentials. */
  public static Self createWithUser(User user) {
    Self self = new Self();
    self.setUid(user.getUid());
    self.setId(user.getId());
    self.setUsername(user.getUsername());
    self.setAvatar_url(user.getAvatar_url());
    self.setGender(user.getGender());
    self.setBirthday(user.getBirthday());
    self.setCountry(user.getCountry());
    self.setProvince(user.getProvince());
    self.setCity(user.getCity());
    return self;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getFacebook_id() {
    return facebook_id;
  }

  public void setFacebook_id(String facebook_id) {
    this.facebook_id = facebook_id;
  }

  public String getGoogle_id() {
    return google_id;
  }

  public void setGoogle_id(String google_id) {
    this.google_id = google_id;
  }

  /** True when this login created the account. */
  public boolean isIs_new() {
    return is_new;
  }
}
