/*
 * Gson body of invite/code: the invite_code string, which is null when the key is absent.
 */
package com.evlaza.model.invite.types;

import com.google.gson.annotations.SerializedName;

public final class InviteCodeResult {
  @SerializedName("invite_code") private String inviteCode;

  public String invite_code() {
    return inviteCode;
  }
}
