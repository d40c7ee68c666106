/*
 * Wraps the StartApp SDK for one Activity: the constructor starts the SDK and records consent,
 * then callers load and show splash, interstitial, rewarded video, banner, MREC and native ads.
 * Every load and show first checks the status flag from AdData, and interstitials also stop once
 * AdData counts 20 displays. Loaded interstitial, rewarded and native ads live in static fields,
 * so every instance shares them and they outlive the instance that loaded them. Native ads are
 * fetched as a batch and handed out in rotation, one at a time or spliced into a list of items.
 */
package ads.module.startapp;

import ads.module.R;
import ads.module.admob.AdConsent;
import ads.module.config.AdConfig;
import ads.module.config.helper.AdData;
import ads.module.config.interfaces.MBannerAdListener;
import ads.module.config.interfaces.MInterstitialAdListener;
import ads.module.config.interfaces.MNativeAdListener;
import ads.module.config.interfaces.MRewardedAdListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StartApp {

    /**
     * Same object as context, cast once in the constructor; banner and MREC views are built
     * against it.
     */
    Activity activity;
    /**
     * Set to STARTAPP in the constructor and also passed to AdData as its tag.
     */
    private String TAG;

    SimpleDateFormat dateFormat ;

    private LayoutInflater inflater;
    private Context context;
    /**
     * Source of the on/off status and of the display, click, counter and reward values that the
     * methods below read and update.
     */
    private AdData adData;

    //Splash
    private SplashConfig splashConfig = new SplashConfig();

    //Interstitial
    public static StartAppAd interstitialAd;

    //Reward Video
    public static int ad_counter = 0;
    /**
     * Static like the interstitial: each loadRewardedVideoAd call replaces it, and all instances
     * share it.
     */
    public static StartAppAd rewardedVideoAd;
    public static String rewardType;
    /**
     * Position of the ad the next getNativeAd call returns; set back to 0 whenever a new batch is
     * requested.
     */
    private static int ad_index = 0;
    /**
     * Spacing used by insertNativeAds; since it is public and static, a change applies to every
     * instance.
     */
    public static int item_per_ad = 5;

    //Native
    private static List<NativeAdDetails> nativeAds = new ArrayList<>();
    /**
     * Request object from the latest loadNativeAds call; that call's success callback reads the
     * ads from this field.
     */
    private static StartAppNativeAd nativeAd;

    MBannerAdListener mBannerAdListener ;

    MInterstitialAdListener mInterstitialAdListener;

    MNativeAdListener mNativeAdListener;

    MRewardedAdListener mRewardedAdListener;

    private static String PACKAGE_NAME;


    /**
     * The context must be an Activity, because it is cast to one here; each construction starts
     * the SDK again.
     */
    public StartApp(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        TAG = "STARTAPP";
        adData = new AdData(context, TAG);
        inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

        initStartAppSDK();
    }

    /**
     * Starts the SDK with the app id, turns off its automatic splash so a splash appears only
     * through showSplash, turns test ads off and records personalised consent stamped with the
     * current time.
     */
    public void initStartAppSDK(){
        StartAppSDK.init(context, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        StartAppSDK.setTestAdsEnabled(false);

        StartAppSDK.setUserConsent (context,
                "pas",
                System.currentTimeMillis(),
                AdConsent.PERSONALIZED);
    }


    public void setmBannerAdListener (MBannerAdListener mBannerAdListener) {
        this.mBannerAdListener = mBannerAdListener;
    }

    public void setmInterstitialAdListener (MInterstitialAdListener mInterstitialAdListener) {
        this.mInterstitialAdListener = mInterstitialAdListener;
    }

    public void setmNativeAdListener (MNativeAdListener mNativeAdListener) {
        this.mNativeAdListener = mNativeAdListener;
    }

    public void setmRewardedAdListener (MRewardedAdListener mRewardedAdListener) {
        this.mRewardedAdListener = mRewardedAdListener;
    }

    //Load All Ads Function
    public void loadAds(boolean isLoadInterstitialAd, boolean isLoadNativeAd, boolean isLoadRewardedVideoAd) {
        //Interstitial
        if (isLoadInterstitialAd){
            // Loads only when the shared static field is null, so an interstitial created earlier
            // by any instance suppresses a new request.
            if (interstitialAd == null) {
                loadInterstitialAd();
            }
        }

        //Native
        if (isLoadNativeAd){
            // Asks for a batch of five only when the shared list is empty; a list still holding
            // earlier ads is kept and its rotation goes on.
            if (getNativeAds() == null || getNativeAds().size() <= 0){
                loadNativeAds(5);
            }
        }

        //Rewarded Video
        if (isLoadRewardedVideoAd){
            if (rewardedVideoAd == null) {
                // Like the interstitial, a rewarded ad already held by any instance stops a new
                // load.
                loadRewardedVideoAd();
            }
        }
    }

    //Splash Ad
    public void showSplash(Bundle bundle){
        if (adData.getAdStatus()) {
            // The context is cast again for the SDK call, so the same Activity precondition
            // applies here.
            StartAppAd.showSplash((Activity) context, bundle, setSplashConfig());
        }else {
            Log.e(TAG, "showSplash > Break Ads!");
            showMessage("showSplash > Break Ads!");
        }
    }

    /**
     * Fills the single splashConfig field and returns it, so each call overwrites the same object
     * with app name, launcher icon, AdConfig theme, long minimum time and automatic orientation.
     */
    public SplashConfig setSplashConfig() {
        splashConfig.setAppName(context.getString(R.string.app_name));
        // Finds the launcher icon by name among the app's mipmap resources; Android returns 0 when
        // no such resource exists.
        int logo = context.getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        splashConfig.setLogo(logo);
        splashConfig.setTheme(AdConfig.STARTAPP_SPLASH_AD_THEME);
        splashConfig.setMinSplashTime(SplashConfig.MinSplashTime.LONG);
        splashConfig.setOrientation(SplashConfig.Orientation.AUTO);

        return splashConfig;
    }

    //Interstitial Ad
    public void loadInterstitialAd() {
        // Requires both the status flag and fewer than 20 recorded displays; once 20 displays are
        // counted, no new interstitial is requested.
        if (adData.getAdStatus() && adData.getAdDisplayed() < 20) {
            // Each call builds a new StartAppAd and replaces the shared one, even if the previous
            // one is still loading or ready.
            interstitialAd = new StartAppAd(context);
            interstitialAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
                // Success does nothing here; showInterstitialAd relies on isReady() rather than on
                // this callback.
                @Override
                public void onReceiveAd(Ad ad) {
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    Log.e(TAG, "loadInterstitialAd > onFailedToReceiveAd = " + ad.getErrorMessage());
                }
            });
        } else {
            Log.e(TAG, "loadInterstitialAd > Break Ads!");
            showMessage("loadInterstitialAd > Break Ads!");
        }
    }

    /**
     * The status and 20-display checks come first, so a call rejected there leaves the counter
     * untouched.
     */
    public void showInterstitialAd(boolean isCount) {
        if (adData.getAdStatus() && adData.getAdDisplayed() < 20) {
            // With isCount false the counter is neither read nor changed, so every such call tries
            // to show the ad.
            if (isCount) {
                // Only the first call in every cycle of 5 shows an ad
                adData.setAdCounter();
                // When the counter passes 5 it is reset and counted again within the same call,
                // which starts the next cycle.
                if (adData.getAdCounter() > 5) {
                    adData.resetAdCounter();
                    adData.setAdCounter();
                }
                if (adData.getAdCounter() > 1) {
                    return;
                }
            }

            // A missing or still-loading ad is not waited for: the call logs and returns without
            // starting another load.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adClicked(Ad ad) {
                        adData.setAdClicked();
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        Log.e(TAG, "showInterstitialAd > adNotDisplayed = " + ad.getErrorMessage());
                    }
                });

                // The display is counted as soon as showAd is called, before any callback fires,
                // so a later adNotDisplayed does not undo it; this count is what the 20 limit
                // reads.
                adData.setAdDisplayed();

            } else {
                Log.e(TAG, "showInterstitialAd > InterstitialAd is null or not ready!");
                showMessage("showInterstitialAd > InterstitialAd is null or not ready!");
            }
        } else {
            Log.e(TAG, "showInterstitialAd > Break Ads!");
            showMessage("showInterstitialAd > Break Ads!");
        }
    }

    public void loadRewardedVideoAd() {
        // Unlike interstitials, rewarded video has no display cap; only the status flag is
        // checked.
        if (adData.getAdStatus()) {
            rewardedVideoAd = new StartAppAd(context);
            // REWARDED_VIDEO mode requests a video ad, and every call puts a new object in the
            // shared reference.
            rewardedVideoAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    Log.e(TAG, "loadRewardedVideoAd > onFailedToReceiveAd = " + ad.getErrorMessage());
                }
            });

            // The listener is attached right after loadAd is issued, so it is in place before the
            // video can be shown.
            rewardedVideoAd.setVideoListener(new VideoListener() {
                @Override
                public void onVideoCompleted() {
                    // Finishing the video is the only path here that records a reward, a fixed
                    // 100; closing it early records none.
                    adData.setRewardAmount(100);
                }
            });
        } else {
            Log.e(TAG, "loadRewardedVideoAd > Break Ads!");
            showMessage("loadRewardedVideoAd > Break Ads!");
        }
    }

    public void showRewardedVideoAd() {
        if (adData.getAdStatus()) {
            if (rewardedVideoAd != null && rewardedVideoAd.isReady()) {
                rewardedVideoAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adClicked(Ad ad) {
                        adData.setAdClicked();
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        Log.e(TAG, "showRewardedVideoAd > adNotDisplayed = " + ad.getErrorMessage());
                    }
                });
            } else {
                // A missing or unready video starts a fresh load so a later call can succeed; this
                // call shows nothing and, unlike the other failure branches, only logs.
                loadRewardedVideoAd();
                Log.e(TAG, "showRewardedVideoAd > RewardedVideoAd is null or not ready!");
            }
        } else {
            Log.e(TAG, "showRewardedVideoAd > Break Ads!");
            showMessage("showRewardedVideoAd > Break Ads!");
        }
    }

    /**
     * Builds a new banner on every call; when ads are off the container is still emptied, so a
     * banner shown earlier disappears.
     */
    public void showBanner(FrameLayout adBannerLayout) {
        if (adData.getAdStatus()){
            final Banner banner = new Banner(activity, new BannerListener() {

                @Override
                public void onClick(View banner) {
                    adData.setAdClicked();
                }

                @Override
                public void onImpression(View banner) {
                }

                @Override
                public void onFailedToReceiveAd(View banner) {
                    Log.e(TAG, "showBanner > onFailedToReceiveAd");
                    showMessage("showBanner > onFailedToReceiveAd!");
                }
                @Override
                public void onReceiveAd(View banner) {
                }
            });

            FrameLayout.LayoutParams bannerParameters =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            // Full width with the banner's own height, stretched horizontally inside the
            // container.
            bannerParameters.gravity = Gravity.FILL_HORIZONTAL;
            // Clearing first keeps exactly one ad view in the container across repeated calls.
            adBannerLayout.removeAllViews();
            adBannerLayout.addView(banner, bannerParameters);
        }else {
            adBannerLayout.removeAllViews();
            Log.e(TAG, "showBanner > Break Ads!");
            showMessage("showBanner > Break Ads!");
        }
    }

    public void showMrecAd(FrameLayout adBannerLayout) {
        if (adData.getAdStatus()){
            Mrec mrec = new Mrec(activity, new BannerListener() {

                @Override
                public void onClick(View banner) {
                    adData.setAdClicked();
                }

                @Override
                public void onImpression(View banner) {
                }

                @Override
                public void onFailedToReceiveAd(View banner) {
                    Log.e(TAG, "showMrecAd > onFailedToReceiveAd");
                    showMessage("showMrecAd > onFailedToReceiveAd!");
                }
                @Override
                public void onReceiveAd(View banner) {
                }
            });

            // FILL_PARENT is the older name for MATCH_PARENT, so this gives the same layout as the
            // banner.
            FrameLayout.LayoutParams bannerParameters =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            bannerParameters.gravity = Gravity.FILL_HORIZONTAL;
            adBannerLayout.removeAllViews();
            adBannerLayout.addView(mrec, bannerParameters);
        }else {
            showMessage("showMrecAd > Break Ads!");
            Log.e(TAG, "showMrecAd > Break Ads!");
            adBannerLayout.removeAllViews();
        }
    }

    //Native Ads
    public void loadNativeAds(int totalAds) {
        if (adData.getAdStatus()) {
            // Kept in the static field because the callback below reads the ads from it rather
            // than from its Ad argument.
            nativeAd = new StartAppNativeAd(context);
            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences();
            // totalAds is the batch size requested from the SDK; loadAds passes 5.
            nativeAdPreferences.setAdsNumber(totalAds);

            // Images are downloaded together with the ad data.
            nativeAdPreferences.setAutoBitmapDownload(true);
            nativeAdPreferences.setPrimaryImageSize(1);


            // The list is emptied before the request, so it stays empty until onReceiveAd and
            // remains empty if loading fails. The rotation starts over with the new list.
            nativeAds.clear();
            ad_index = 0;
            final AdEventListener adEventListener = new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    // Appends rather than replaces; because the list was cleared before the
                    // request, a single load leaves exactly this batch.
                    nativeAds.addAll(nativeAd.getNativeAds());
                    Log.e(TAG, "loadNativeAds > onReceiveAd > nativeAds.size() = " + nativeAds.size());
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    Log.e(TAG, "loadNativeAds > onFailedToReceiveAd = " + ad.getErrorMessage());
                    showMessage("loadNativeAds > onFailedToReceiveAd = " + ad.getErrorMessage());
                }
            };

            nativeAd.loadAd(nativeAdPreferences, adEventListener);
        } else {
            Log.e(TAG, "loadNativeAds > Break Ads!");
            showMessage("loadNativeAds > Break Ads!");
        }
    }

    /**
     * Returns the shared static list itself, not a copy, so a caller that adds or removes entries
     * changes what getNativeAd rotates through.
     */
    public List<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }

    // Returns the loaded native ads in turn, starting over after the last one
    public NativeAdDetails getNativeAd() {
        NativeAdDetails nativeAd = null;
        // Returns null when ads are off or no native ad has arrived yet, so callers must handle
        // null.
        if (adData.getAdStatus() && nativeAds != null && nativeAds.size() > 0) {
            Log.e(TAG, "getNativeAd > ad_index = " + ad_index);
            // With three ads, successive calls return indices 0, 1, 2 and then 0 again as the
            // index wraps.
            nativeAd = nativeAds.get(ad_index);
            ad_index++;
            if (ad_index >= nativeAds.size()) {
                ad_index = 0;
            }
        }

        return nativeAd;
    }

    // Inserts a native ad after every item_per_ad items of the list
    public List<Object> insertNativeAds(List<Object> dataList) {
        // Changes dataList in place and returns that same list; when ads are off or none are
        // loaded, it comes back unchanged.
        if (adData.getAdStatus()) {
            if (nativeAds != null && nativeAds.size() > 0) {
                int index = item_per_ad;
                // The bound is read on each pass, so inserted ads extend the range, and index
                // steps by item_per_ad + 1 to skip the ad just added. With 5 per ad and 12 items,
                // an ad goes in at 5 (size 13), then at 11 (size 14); 17 exceeds 14, then i
                // reaches 15 and the loop ends, leaving ads after original items 4 and 9.
                for (int i = 0; i < dataList.size(); i += item_per_ad) {
                    // An index equal to the size appends at the end: 10 items get ads at 5 and at
                    // 11, the last position.
                    if (index <= dataList.size()) {
                        dataList.add(index, getNativeAd());
                    }
                    index += item_per_ad + 1;
                }
            }
        }
        return dataList;
    }

    /**
     * Position of the ad the next getNativeAd call returns, shared across all instances.
     */
    public int getAdIndex() {
        return ad_index;
    }

    public void showMessage(String message){
    }

}
