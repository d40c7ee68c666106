/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what ads.module calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    /** As in the SDK, a view with no ad size can't load. */
    public void loadAd(AdRequest adRequest) {
        if (getAdSize() == null) throw new IllegalStateException("The ad size must be set before loadAd is called.");
        answerNoFill();
    }
}
