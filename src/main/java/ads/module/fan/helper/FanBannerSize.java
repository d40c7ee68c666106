/*
 * Lists three banner size choices as named constants, with no dimensions attached.
 */
package ads.module.fan.helper;

public enum FanBannerSize {
    STANDARD_BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE
}
