/* Stand-in for the StartApp SDK, which no registry here serves: only what ads.module calls. */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/** A plain view that shows nothing. */
public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }
}
