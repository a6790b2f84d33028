package com.evlaza.unitygame.utils;

import com.evlaza.common.tools.ZoneConfig;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.app.di.AppBuildConfig;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

public final class DateCheckUtils {

  public static boolean isWithinPeriod(String preferenceKey, long seconds) {
    long lastMills = Preferences.getLong(preferenceKey, 0L);
    if (lastMills == 0L) return false;
    ZonedDateTime lastTime = ZonedDateTime.ofInstant(Instant.e(lastMills), ZoneConfig.ZONE_ID);
    ZonedDateTime currentTime = ZonedDateTime.now(ZoneConfig.ZONE_ID);
    boolean withinPeriod = false;
    if (currentTime.b(lastTime)) {
      long currentMills = currentTime.toEpochSecond();
      long lastCacheMills = lastTime.toEpochSecond();
      withinPeriod = (currentMills - lastCacheMills) < seconds;
    }
    return withinPeriod;
  }

  public static void saveCurrentTime(String key) {
    Preferences.putLong(key, Instant.now().i());
  }

  public static void saveCurrentDay(String key) {
    Preferences.putLong(key, Instant.now().i());
  }

  public static boolean isSameDay(String preferenceKey) {
    long lastMills = Preferences.getLong(preferenceKey, 0L);
    if (lastMills == 0L) return false;
    ZonedDateTime lastTime = ZonedDateTime.ofInstant(Instant.e(lastMills), ZoneConfig.ZONE_ID);
    ZonedDateTime currentTime = ZonedDateTime.now(ZoneConfig.ZONE_ID);

    boolean isSame = false;
    if (currentTime.b(lastTime)) {
      if (AppBuildConfig.DEBUG) {
        isSame = currentTime.u() == lastTime.u()
            && currentTime.r() == lastTime.r()
            && currentTime.o() == lastTime.o()
            && currentTime.p() == lastTime.p()
            && isSameDecade(currentTime.q(), lastTime.q());
      } else {
        isSame = currentTime.u() == lastTime.u()
            && currentTime.r() == lastTime.r()
            && currentTime.o() == lastTime.o();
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
