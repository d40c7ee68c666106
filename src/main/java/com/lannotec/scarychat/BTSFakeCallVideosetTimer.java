package com.lannotec.scarychat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The timer for the fake video call: each button is a delay, after which BTSFinal_video opens
 * and calls with the contact in Config.selectedContact.
 */
public class BTSFakeCallVideosetTimer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bts_timer);
        setTimer(R.id.timerNow, 0);
        setTimer(R.id.timer10s, 10);
        setTimer(R.id.timer30s, 30);
        setTimer(R.id.timer1min, 60);
    }

    // Tells the user when the call comes, and opens it once that many seconds have passed.
    private void setTimer(int buttonId, int seconds) {
        findViewById(buttonId).setOnClickListener(v -> {
            Toast.makeText(this, getString(R.string.call_in, seconds), Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> startActivity(new Intent(this, BTSFinal_video.class)), seconds * 1000L);
        });
    }
}
