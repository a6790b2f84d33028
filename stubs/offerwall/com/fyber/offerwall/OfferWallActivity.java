package com.fyber.offerwall;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad partner's offer wall (Fyber), which can't be had here: a plain screen that
 * says it is the offer wall and closes.
 */
public class OfferWallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("Offer wall (stand-in)");
        title.setTextColor(Color.DKGRAY);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(close);
        setContentView(layout);
    }
}
