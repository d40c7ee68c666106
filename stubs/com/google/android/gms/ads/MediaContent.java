/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what ads.module calls. */
package com.google.android.gms.ads;

public interface MediaContent {
}
