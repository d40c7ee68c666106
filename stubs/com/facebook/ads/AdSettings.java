/* Stand-in for Facebook's Audience Network SDK, which no registry here serves: only what ads.module calls. */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
