/*
 * Formats long values as US-style strings with comma grouping, always truncating toward zero. The
 * two amount methods scale by 100 and by App's joy-cash ratio and choose the decimal places by
 * magnitude. formatCompact abbreviates plain counts with K or M. formatWithSeparators only adds
 * grouping.
 */
package com.evlaza.unitygame.utils;

import android.text.TextUtils;

import com.evlaza.unitygame.app.App;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormatUtils {

  public static String formatAmount(long amount) {
    if (amount == 0) return "0";
    // The thresholds use integer division by the ratio. With ratio 1, amount 100_000_000 gives
    // 100_000_000 / 1E06 / 100 = 1, shown as "1M", and amount 250_000 gives 2.5, shown as "2.5K".
    if (amount / App.getInstance().getJoyCashRatio() >= 100_000_000) {
      DecimalFormat df = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      return df.format(amount / 1E06 / 100.0 / App.getInstance().getJoyCashRatio()) + "M";
    } else if (amount / App.getInstance().getJoyCashRatio() >= 100_000) {
      DecimalFormat df = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      return df.format(amount / 1000.0 / 100.0 / App.getInstance().getJoyCashRatio()) + "K";
    } else {
      DecimalFormat df = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      // With ratio 1, amount 12_345 gives 123.45, and amount 12_349 also gives "123.49" with no
      // rounding up.
      String formatted = df.format(amount / 100.0 / App.getInstance().getJoyCashRatio());
      if (TextUtils.equals(formatted, "0.00")) return "0";
      else return formatted;
    }
  }

  /**
   * Example: 1234567 gives "1,234,567".
   */
  public static String formatWithSeparators(long value) {
    DecimalFormat df = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
    df.setRoundingMode(RoundingMode.DOWN);
    return df.format(value);
  }

  public static String formatCompact(long value) {
    if (value == 0) return "0";
    // 1_234_567 gives "1M" with no decimals, 1_550 gives "1.5K" after truncation, and 999 gives
    // "999". Negative values always take the last branch, so -5000 gives "-5,000".
    if (value >= 1_000_000) {
      DecimalFormat df = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      return df.format(value / 1E06) + "M";
    } else if (value >= 1000) {
      DecimalFormat df = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      return df.format(value / 1000.0) + "K";
    } else {
      DecimalFormat df = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      return df.format(value);
    }
  }

  /**
   * Uses the same thresholds as formatAmount but never divides by a thousand or a million or adds
   * a suffix; only the number of decimals changes. With ratio 1, amount 250_050 gives "2,500.5".
   */
  public static String formatAmountPlain(long amount) {
    if (amount == 0) return "0";
    if (amount / App.getInstance().getJoyCashRatio() >= 100_000_000) {
      DecimalFormat df = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      return df.format(amount / 100.0 / App.getInstance().getJoyCashRatio());
    } else if (amount / App.getInstance().getJoyCashRatio() >= 100_000) {
      DecimalFormat df = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      return df.format(amount / 100.0 / App.getInstance().getJoyCashRatio());
    } else {
      DecimalFormat df = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
      df.setRoundingMode(RoundingMode.DOWN);
      String formatted = df.format(amount / 100.0 / App.getInstance().getJoyCashRatio());
      if (TextUtils.equals(formatted, "0.00")) return "0";
      else return formatted;
    }
  }
}
