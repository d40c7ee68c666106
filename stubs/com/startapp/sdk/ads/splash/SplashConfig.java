/* Stand-in for the StartApp SDK, which no registry here serves: only what ads.module calls. */
package com.startapp.sdk.ads.splash;

/** Keeps what it is given; the stand-in shows no splash. */
public class SplashConfig {
    public enum Theme { OCEAN }

    public enum MinSplashTime { LONG }

    public enum Orientation { AUTO }

    private String appName;
    private int logo;
    private Theme theme;
    private MinSplashTime minSplashTime;
    private Orientation orientation;

    public SplashConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public SplashConfig setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public int getLogo() {
        return logo;
    }

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public Theme getTheme() {
        return theme;
    }

    public SplashConfig setMinSplashTime(MinSplashTime minSplashTime) {
        this.minSplashTime = minSplashTime;
        return this;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        this.orientation = orientation;
        return this;
    }
}
