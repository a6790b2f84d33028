/*
 * Time checks against timestamps kept in Preferences. saveCurrentTime and saveCurrentDay store the
 * current epoch millis under a key. isWithinPeriod and isSameDay later compare that value with now
 * in Constants.DEFAULT_TIME_ZONE. A missing key reads as 0 and makes both checks return false, so
 * a save must happen before either check can return true.
 */
package com.evlaza.unitygame.utils;

import com.evlaza.common.core.Constants;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.app.di.AppBuildConfig;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

public final class DateCheckUtils {

  /**
   * Returns true only when now is strictly after the saved time and the elapsed whole seconds are
   * fewer than seconds. For example, a time saved 100 s ago with seconds = 3600 gives true. A
   * saved time in the future, such as after the clock was set back, gives false.
   */
  public static boolean isWithinPeriod(String preferenceKey, long seconds) {
    long lastMillis = Preferences.getLong(preferenceKey, 0L);
    if (lastMillis == 0L) return false;
    ZonedDateTime lastTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastMillis), Constants.DEFAULT_TIME_ZONE);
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

  /**
   * Stores the same full timestamp as saveCurrentTime; the day granularity comes entirely from
   * isSameDay.
   */
  public static void saveCurrentDay(String key) {
    Preferences.putLong(key, Instant.now().toEpochMilli());
  }

  public static boolean isSameDay(String preferenceKey) {
    long lastMillis = Preferences.getLong(preferenceKey, 0L);
    if (lastMillis == 0L) return false;
    ZonedDateTime lastTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastMillis), Constants.DEFAULT_TIME_ZONE);
    ZonedDateTime currentTime = ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE);

    boolean isSame = false;
    if (currentTime.isAfter(lastTime)) {
      // In debug builds a "day" shrinks to a ten-minute block of the same hour. For example, 14:23
      // and 14:29 match, but 14:29 and 14:31 do not.
      if (AppBuildConfig.DEBUG) {
        isSame = currentTime.getYear() == lastTime.getYear()
            && currentTime.getMonthValue() == lastTime.getMonthValue()
            && currentTime.getDayOfMonth() == lastTime.getDayOfMonth()
            && currentTime.getHour() == lastTime.getHour()
            && isSameDecade(currentTime.getMinute(), lastTime.getMinute());
      } else {
        // Release builds compare the calendar date in the default zone, so 23:59 and 00:01 on the
        // next day do not match.
        isSame = currentTime.getYear() == lastTime.getYear()
            && currentTime.getMonthValue() == lastTime.getMonthValue()
            && currentTime.getDayOfMonth() == lastTime.getDayOfMonth();
      }

    }
    return isSame;
  }

  // Whether both values fall into the same block of ten within 0..59.
  private static boolean isSameDecade(int currentMinute, int lastMinute) {
    boolean isSameDecade = false;
    if (currentMinute < 10 && lastMinute < 10) {
      isSameDecade = true;
    } else if (currentMinute >= 10 && currentMinute < 20
        && lastMinute >= 10 && lastMinute < 20) {
      isSameDecade = true;
    } else if (currentMinute >= 20 && currentMinute < 30
        && lastMinute >= 20 && lastMinute < 30) {
      isSameDecade = true;
    } else if (currentMinute >= 30 && currentMinute < 40
        && lastMinute >= 30 && lastMinute < 40) {
      isSameDecade = true;
    } else if (currentMinute >= 40 && currentMinute < 50
        && lastMinute >= 40 && lastMinute < 50) {
      isSameDecade = true;
    } else if (currentMinute >= 50 && currentMinute < 60
        && lastMinute >= 50 && lastMinute < 60) {
      isSameDecade = true;
    }
    return isSameDecade;
  }
}
