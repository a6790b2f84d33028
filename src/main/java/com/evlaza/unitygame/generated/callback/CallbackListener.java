package com.evlaza.unitygame.generated.callback;

import android.view.View;

/**
 * Click listener of the data binding layouts: hands each click to its binding with the source id.
 */
public final class CallbackListener implements View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public CallbackListener(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
