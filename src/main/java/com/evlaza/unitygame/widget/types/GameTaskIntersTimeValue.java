/*
 * Holds the two fields and gives value semantics. The constructor rejects a null packageName, so
 * equals and hashCode can call it without null checks.
 */
package com.evlaza.unitygame.widget.types;

import com.google.gson.annotations.SerializedName;

abstract class GameTaskIntersTimeValue extends GameTaskIntersTime {
  private final String packageName;
  private final int duration;

  GameTaskIntersTimeValue(
      String packageName,
      int duration) {
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    this.duration = duration;
  }

  @SerializedName("package_name")
  @Override
  public String packageName() {
    return packageName;
  }

  @SerializedName("duration")
  @Override
  public int duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "GameTaskIntersTime{"
        + "packageName=" + packageName + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GameTaskIntersTime is compared through its accessors, not only instances of this class.
    if (o instanceof GameTaskIntersTime) {
      GameTaskIntersTime that = (GameTaskIntersTime) o;
      return (this.packageName.equals(that.packageName()))
           && (this.duration == that.duration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying with 1000003 and then XOR-ing, so equal objects always
    // get equal hashes.
    h$ *= 1000003;
    h$ ^= packageName.hashCode();
    h$ *= 1000003;
    h$ ^= duration;
    return h$;
  }
}
