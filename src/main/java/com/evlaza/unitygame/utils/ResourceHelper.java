/*
 * Looks up a string resource id by name in the app's package; getIdentifier returns 0 when the
 * name is unknown.
 */
package com.evlaza.unitygame.utils;

import com.evlaza.unitygame.app.App;

public final class ResourceHelper {

  public static int getStringId(String text){
       return  App.getInstance().getResources().getIdentifier(text, "string", App.getInstance().getPackageName());

  }
}
