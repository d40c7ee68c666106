/* Stand-in for the StartApp SDK, which no registry here serves: only what ads.module calls. */
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
