package com.evlaza.unitygame.utils;

import com.evlaza.common.core.Constants;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.app.di.AppBuildConfig;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

public final class DateCheckUtils {

  public static boolean isWithinPeriod(String preferenceKey, long seconds) {
    long lastMills = Preferences.getLong(preferenceKey, 0L);
    if (lastMills == 0L) return false;
    ZonedDateTime lastTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastMills), Constants.DEFAULT_TIME_ZONE);
    ZonedDateTime currentTime = ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE);
    boolean withinPeriod = false;
    if (currentTime.isAfter(lastTime)) {
      long currentSeconds = currentTime.toEpochSecond();
      long lastSeconds = lastTime.toEpochSecond();
      withinPeriod = (currentSeconds - lastSeconds) < seconds;
    }
    return withinPeriod;
  }

  public static void saveCurrentTime(String key) {
    Preferences.putLong(key, Instant.now().toEpochMilli());
  }

  public static void saveCurrentDay(String key) {
    Preferences.putLong(key, Instant.now().toEpochMilli());
  }

  public static boolean isSameDay(String preferenceKey) {
    long lastMills = Preferences.getLong(preferenceKey, 0L);
    if (lastMills == 0L) return false;
    ZonedDateTime lastTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastMills), Constants.DEFAULT_TIME_ZONE);
    ZonedDateTime currentTime = ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE);

    boolean isSame = false;
    if (currentTime.isAfter(lastTime)) {
      if (AppBuildConfig.DEBUG) {
        isSame = currentTime.getYear() == lastTime.getYear()
            && currentTime.getMonthValue() == lastTime.getMonthValue()
            && currentTime.getDayOfMonth() == lastTime.getDayOfMonth()
            && currentTime.getHour() == lastTime.getHour()
            && isSameDecade(currentTime.getMinute(), lastTime.getMinute());
      } else {
        isSame = currentTime.getYear() == lastTime.getYear()
            && currentTime.getMonthValue() == lastTime.getMonthValue()
            && currentTime.getDayOfMonth() == lastTime.getDayOfMonth();
      }

    }
    return isSame;
  }

  // Whether both values fall into the same block of ten within 0..59.
  private static boolean isSameDecade(int currentDecade, int lastDecade) {
    boolean isSameDecade = false;
    if (currentDecade < 10 && lastDecade < 10) {
      isSameDecade = true;
    } else if (currentDecade >= 10 && currentDecade < 20
        && lastDecade >= 10 && lastDecade < 20) {
      isSameDecade = true;
    } else if (currentDecade >= 20 && currentDecade < 30
        && lastDecade >= 20 && lastDecade < 30) {
      isSameDecade = true;
    } else if (currentDecade >= 30 && currentDecade < 40
        && lastDecade >= 30 && lastDecade < 40) {
      isSameDecade = true;
    } else if (currentDecade >= 40 && currentDecade < 50
        && lastDecade >= 40 && lastDecade < 50) {
      isSameDecade = true;
    } else if (currentDecade >= 50 && currentDecade < 60
        && lastDecade >= 50 && lastDecade < 60) {
      isSameDecade = true;
    }
    return isSameDecade;
  }
}
