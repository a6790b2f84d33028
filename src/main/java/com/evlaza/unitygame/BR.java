package com.evlaza.unitygame;

/**
 * Data binding variable and property ids; the bindings and ObservableUser use these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int avatar_url = 5;

  public static final int birthday = 1;

  public static final int city = 8;

  public static final int country = 3;

  public static final int gender = 6;

  public static final int id = 9;

  public static final int province = 7;

  public static final int uid = 2;

  public static final int username = 10;

  public static final int viewmodel = 4;
}
