package ads.module.admob.helper;

/**
 * The native ad layouts a caller can choose from for AdMob ads.
 */
public enum AdMobNativeSize {
    SMALL,
    SMALL2,
    SMALL3,
    MEDIUM,
    FULL,
    BANNER
}
