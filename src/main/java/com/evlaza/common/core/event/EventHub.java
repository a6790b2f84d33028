package com.evlaza.common.core.event;

/**
 * Passes screen touches from the hosting activity to the one view that listens for them.
 */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    public interface TouchListener {
        /** @param time the touch's time, SystemClock.elapsedRealtime() */
        void onTouch(long time);
    }

    private TouchListener mTouchListener;

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    /** null removes the listener. */
    public void setTouchListener(TouchListener listener) {
        mTouchListener = listener;
    }

    public void dispatchTouch(long time) {
        if (mTouchListener != null) {
            mTouchListener.onTouch(time);
        }
    }
}
