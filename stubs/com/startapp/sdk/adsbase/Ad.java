/* Stand-in for the StartApp SDK, which no registry here serves: only what ads.module calls. */
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** An ad request; every one here answers "no ad". */
public abstract class Ad {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Posts onFailedToReceiveAd to the main looper, as the SDK answers a load. */
    protected void answerNoFill(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            errorMessage = "No ad";
            if (listener != null) listener.onFailedToReceiveAd(this);
        });
    }
}
