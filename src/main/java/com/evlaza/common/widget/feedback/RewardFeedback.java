package com.evlaza.common.widget.feedback;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The sound played as collected coins or cash fly into the balance.
 */
public final class RewardFeedback {
    private static final RewardFeedback INSTANCE = new RewardFeedback();

    private ToneGenerator mToneGenerator;

    private RewardFeedback() {
    }

    public static RewardFeedback getInstance() {
        return INSTANCE;
    }

    public void playJoyCollect() {
        play(ToneGenerator.TONE_PROP_BEEP);
    }

    public void playCashCollect() {
        play(ToneGenerator.TONE_PROP_ACK);
    }

    private synchronized void play(int tone) {
        try {
            if (mToneGenerator == null) {
                mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            mToneGenerator.startTone(tone, 200);
        } catch (RuntimeException e) {
            // no audio output available: the reward still shows
        }
    }
}
