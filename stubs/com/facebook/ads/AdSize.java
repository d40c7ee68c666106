/* Stand-in for Facebook's Audience Network SDK, which no registry here serves: only what ads.module calls. */
package com.facebook.ads;

/** Banner heights in dp; the width fills the container. */
public enum AdSize {
    BANNER_HEIGHT_50(50),
    BANNER_HEIGHT_90(90),
    RECTANGLE_HEIGHT_250(250);

    private final int height;

    AdSize(int height) {
        this.height = height;
    }
}
