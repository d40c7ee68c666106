package ads.module.config;

import com.startapp.sdk.ads.splash.SplashConfig;

/**
 * Settings shared by the ad networks.
 */
public class AdConfig {
    public static SplashConfig.Theme STARTAPP_SPLASH_AD_THEME = SplashConfig.Theme.OCEAN;
}
