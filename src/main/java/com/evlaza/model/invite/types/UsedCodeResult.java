/*
 * Gson body of invite/used; a missing has_used_code key leaves the flag false.
 */
package com.evlaza.model.invite.types;

import com.google.gson.annotations.SerializedName;

public final class UsedCodeResult {
  @SerializedName("has_used_code") private boolean hasUsedCode;

  public boolean has_used_code() {
    return hasUsedCode;
  }
}
