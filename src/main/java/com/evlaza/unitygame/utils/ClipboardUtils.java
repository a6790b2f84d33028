/*
 * Copies text to the system clipboard as a plain-text clip labelled "text", then shows a success
 * toast. If the clipboard service is unavailable, nothing is copied and no toast appears.
 */
package com.evlaza.unitygame.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.block.escape.golden.R;
import com.evlaza.common.utils.toast.ToastUtils;

public final class ClipboardUtils {

  public static void copyToClipboard(@NonNull Context context, String text) {
    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    if (cm != null) {
      cm.setPrimaryClip(ClipData.newPlainText("text", text));
      ToastUtils.show(R.string.copy_success);
    }
  }
}
