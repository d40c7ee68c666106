package ads.module.admob.helper;

/**
 * The banner sizes a caller can choose from for AdMob ads.
 */
public enum AdMobBannerSize {
    BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE,
    FULL_BANNER,
    LEADERBOARD,
    WIDE_SKYSCRAPER,
    FLUID,
    SEARCH,
    SMART_BANNER
}
