/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what ads.module calls. */
package com.google.ads.mediation.admob;

/** Names the AdMob network when extras are attached to an AdRequest. */
public class AdMobAdapter {
}
