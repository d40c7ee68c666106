/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what ads.module calls. */
package com.google.android.gms.ads.search;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class SearchAdView extends BaseAdView {
    public SearchAdView(Context context) {
        super(context);
    }

    public void loadAd(DynamicHeightSearchAdRequest request) {
        answerNoFill();
    }
}
