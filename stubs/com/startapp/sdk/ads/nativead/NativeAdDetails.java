/* Stand-in for the StartApp SDK, which no registry here serves: only what ads.module calls. */
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
}
