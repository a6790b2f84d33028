/*
 * A Gson model of a reply carrying only a success flag; a missing key reads as false.
 */
package com.evlaza.model.base.types;

import com.google.gson.annotations.SerializedName;

public final class BooleanResult {
  @SerializedName("success") private boolean success;

  public boolean isSuccess() {
    return success;
  }
}
