/*
 * Shows a five-second progress bar while ad consent is requested, and opens BTSMainActivity once
 * both have finished, whichever finishes last. The consent callback sets consent_status and loads
 * ads, then opens the main screen itself if the timer has already reached 100; otherwise the
 * timer's final tick does it. progress and consent_status are volatile because the Timer thread
 * writes and reads them while the callback also reads them.
 */
package com.lannotec.scarychat;

import ads.module.admob.AdConsent;
import ads.module.admob.AdMob;
import ads.module.config.interfaces.AdConsentListener;
import ads.module.fan.Fan;
import ads.module.startapp.StartApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import com.lannotec.utils.Config;

import java.util.Timer;
import java.util.TimerTask;

public class BTSSplashScreen extends Activity {

    private ProgressBar progressBar;
    private volatile int progress = 0;
    private Timer timer;
    AdMob adMob;
    StartApp startApp;
    Fan fan;
    private volatile boolean consent_status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adMob = new AdMob(this);
        startApp = new StartApp(this);
        fan = new Fan(this);
        setContentView(R.layout.splash_screen);
        AdConsent adConsent = new AdConsent(this);
        adConsent.requestConsent(new AdConsentListener() {
           @Override
           public void onResponse() {
               consent_status=true;
               adMob.loadAds(true,false,false);
               startApp.initStartAppSDK();
               startApp.loadAds(true,false,false);
               startApp.showSplash(savedInstanceState);
               Log.e("AdConsent","SplashActivity");
               if(progress >= 100) {
                   startActivity(new Intent(BTSSplashScreen.this, BTSMainActivity.class));
                   finish();
               }
           }
       });
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);   // Main Progress
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Tick n sets the bar to n and leaves progress at n+1, so the 101st tick, about
                // 5000 ms in, finds 100 and takes the else branch.
                if(progress < 100) {
                    runOnUiThread(() -> {
                    });
                    progressBar.setProgress(progress);  // Main Progress
                    progress+=1;
                }else {
                    // If consent has not answered yet, the timer just stops and onResponse opens
                    // the main screen later. The check runs on the UI thread, as onResponse does,
                    // so that only one of them opens it.
                    runOnUiThread(() -> {
                        if(consent_status && !isFinishing()) {
                            startActivity(new Intent(BTSSplashScreen.this, BTSMainActivity.class));
                            finish();
                        }
                    });
                    // Cancelling from inside the task stops further ticks; the check already
                    // posted still runs on the UI thread.
                    timer.cancel();
                }
            }
        }, 0, 50); // Interval 50 milliseconds, Total 100 x 50 = 5000 milliseconds
        new Config();
    }

    @Override
    public void onBackPressed() {

    }

}
