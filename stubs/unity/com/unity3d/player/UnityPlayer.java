package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer); the match-3 game
 * itself is not rebuilt. It draws a plain board with the current level, and calls the host
 * activity by method name the way the game's scripts do: "requestLevelConfig" when it starts,
 * "uploadGameRecord" and "onLevelFinished" when a level ends. The activity answers through
 * {@link #UnitySendMessage}.
 */
public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    private static UnityPlayer sPlayer;

    private final TextView mBoard;
    private int mLevel = 1;
    private JSONArray mLevelConfig;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        sPlayer = this;
        mBoard = new TextView(activity);
        mBoard.setBackgroundColor(Color.rgb(0x2B, 0x1A, 0x5E));
        mBoard.setTextColor(Color.WHITE);
        mBoard.setTextSize(28);
        mBoard.setGravity(Gravity.CENTER);
        addView(mBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showLevel();
        callActivity("requestLevelConfig");
    }

    /**
     * The player has finished the given level: the game uploads its record, reports the level to
     * the activity and moves on to the next one.
     */
    public void finishLevel(int level) {
        try {
            callActivity("uploadGameRecord", new JSONObject().put("level", level).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callActivity("onLevelFinished", level);
        mLevel = level + 1;
        showLevel();
    }

    /**
     * Messages from Android to the game; "OnLevelConfig" carries a JSON array of the levels'
     * rewards ({"need_score", "is_chest"}).
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        if (sPlayer != null && "OnLevelConfig".equals(method)) {
            try {
                sPlayer.mLevelConfig = new JSONArray(message);
            } catch (JSONException e) {
                sPlayer.mLevelConfig = null;
            }
            sPlayer.showLevel();
        }
    }

    public void quit() {
        if (sPlayer == this) {
            sPlayer = null;
            currentActivity = null;
        }
    }

    private void showLevel() {
        String text = "Level " + mLevel;
        for (int i = 0; mLevelConfig != null && i < mLevelConfig.length(); i++) {
            JSONObject reward = mLevelConfig.optJSONObject(i);
            if (reward != null && reward.optInt("need_score") == mLevel && reward.optBoolean("is_chest")) {
                text += "\n(chest)";
            }
        }
        mBoard.setText(text);
    }

    private void callActivity(String name, Object... args) {
        for (Method method : currentActivity.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    method.invoke(currentActivity, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
