/*
 * Wraps the Audience Network SDK so callers can load and show banner, interstitial, rewarded video
 * and native ads, and falls back to a StartApp instance when the status flag read from AdData is
 * false or an ad is not ready. Every load and show method first checks adData.getAdStatus(); the
 * SDK callbacks then report to the optional caller listeners, record clicks in AdData, and in
 * several cases start the next load. The interstitial ad, the native ad pool and its round-robin
 * index are static, so every instance of this class shares them.
 */
package ads.module.fan;

import ads.module.config.helper.AdData;
import ads.module.config.interfaces.MBannerAdListener;
import ads.module.config.interfaces.MInterstitialAdListener;
import ads.module.config.interfaces.MNativeAdListener;
import ads.module.config.interfaces.MRewardedAdListener;
import ads.module.fan.helper.FanBannerSize;
import ads.module.startapp.StartApp;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Fan {

    /**
     * Shared bookkeeping read before each load or show: the status flag, the interstitial display
     * count, the random-show counter, clicks and the reward amount.
     */
    private AdData adData;

    //ADS
    MBannerAdListener mBannerAdListener;
    MInterstitialAdListener mInterstitialAdListener;
    MNativeAdListener mNativeAdListener;
    public static String rewardType;

    /**
     * Static, so loadAds on any instance sees an interstitial created by another and skips
     * loading; loadInterstitialAd replaces it on each call.
     */
    private static InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * The pool is filled one ad at a time by onAdLoaded in loadNativeAds and read round-robin by
     * getNativeAd; being static, it outlives and spans instances.
     */
    private NativeAd nativeAd; private static List<NativeAd> mNativeAds = new ArrayList<>();
    /**
     * Next position in mNativeAds handed out by getNativeAd; it wraps to 0 at the end of the pool.
     */
    private static int ad_index = 0;
    private NativeAdLayout nativeAdLayout;
    private LayoutInflater inflater;
    private FrameLayout adLayout;
    SimpleDateFormat dateFormat;

    private Context context;
    private String TAG;
    private StartApp startApp;

    /**
     * The order matters: AdData needs the context and TAG before setAdStatus(false) is called, and
     * the SDK is initialized before StartApp is created and told to load, so fallback ads can be
     * fetched before the first show call.
     */
    public Fan(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.TAG = "FAN";
        this.adData = new AdData(context, TAG);
        this.adData.setAdStatus(false);
        initializeFan();
        startApp = new StartApp(context);
        startApp.loadAds(true, false, false);
    }

    //FAN SETUP
    private void initializeFan() {
        // The SDK must be initialized before any AdView, InterstitialAd, RewardedVideoAd or
        // NativeAd created here starts loading.
        AudienceNetworkAds.initialize(context);
        // Marks the given device hash as a test device, so the SDK serves test ads to that device.
        AdSettings.addTestDevice("CF363D0C1B6ABA3B64911D55B3685582");
    }

    public void setBannerAdListener(MBannerAdListener mBannerAdListener) {
        this.mBannerAdListener = mBannerAdListener;
    }

    /**
     * Listeners are optional; each interstitial, rewarded and native callback site checks for null
     * before calling one.
     */
    public void setInterstitialAdListener(MInterstitialAdListener mInterstitialAdListener) {
        this.mInterstitialAdListener = mInterstitialAdListener;
    }

    public void setNativeAdListener(MNativeAdListener mNativeAdListener) {
        this.mNativeAdListener = mNativeAdListener;
    }

    public void setRewardedAdListener(MRewardedAdListener mRewardedAdListener) {
        this.mRewardedAdListener = mRewardedAdListener;
    }

    //AD LOADS
    public void loadAds(boolean interstitial, boolean native_, boolean rewarded) {
        if(interstitial) {
            if(interstitialAd==null) {
                loadInterstitialAd();
            }
        }
        if(rewarded) {
            if(rewardedVideoAd==null) {
                loadRewardedVideoAd();
            }
        }
        if(native_) {
            if(getNativeAds()==null) {
                loadNativeAds();
            } else if(getNativeAds().size()<=0) {
                loadNativeAds();
            }
        }
    }

    //AD_BANNER_CODES
    public void showBannerAd(final FrameLayout adLayout, final FanBannerSize fanBannerSize) {
        if(!this.adData.getAdStatus()) {
            Log.e(TAG, "showBannerAd > STATUS > Recover StartApp!");
            showMessage("showBannerAd > STATUS > Recover StartApp!");

            //displaying startapp
            if(fanBannerSize==FanBannerSize.MEDIUM_RECTANGLE) {
                startApp.showMrecAd(adLayout);
            } else {
                startApp.showBanner(adLayout);
            }

        } else {
            // Height 50 is the default for any size the switch does not name; LARGE_BANNER maps to
            // height 90 and MEDIUM_RECTANGLE to a 250-high rectangle.
            AdSize adSize = AdSize.BANNER_HEIGHT_50;
            switch(fanBannerSize) {
                case LARGE_BANNER:
                    adSize = AdSize.BANNER_HEIGHT_90;
                    break;
                case MEDIUM_RECTANGLE:
                    adSize = AdSize.RECTANGLE_HEIGHT_250;
                    break;
            }
            AdView mAdView = new AdView(context, "", adSize);
            // Clearing first means repeated calls replace the previous banner instead of stacking
            // views in the layout.
            adLayout.removeAllViews();
            adLayout.addView(mAdView);

            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed SDK load falls back to StartApp in the same layout, choosing the
                    // format by size just as the status-false branch does.
                    Log.e(TAG, "showBannerAd > onError > "+fanBannerSize+" > "+adError.getErrorMessage());

                    //displaying startapp
                    if(fanBannerSize==FanBannerSize.MEDIUM_RECTANGLE) {
                        startApp.showMrecAd(adLayout);
                    } else {
                        startApp.showBanner(adLayout);
                    }
                }
                @Override
                public void onAdLoaded(Ad ad) {
                }
                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "showBannerAd > onAdClicked > Banner ad clicked!");
                    adData.setAdClicked();
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            // The load starts only after the view is attached, with the listener carried in the
            // load config.
            AdView.AdViewLoadConfig loadAdConfig = mAdView.buildLoadAdConfig().withAdListener(adListener).build();
            mAdView.loadAd(loadAdConfig);
        }

    }

    //AD_INTERSTITIAL | INTERSTITIAL
    public void loadInterstitialAd() {

        // There are two gates. A false status, or 20 or more recorded displays, stops loading; the
        // display count rises in onInterstitialDisplayed, so after the 20th display every reload
        // chain ends here with onAdFailedToLoad.
        if(!this.adData.getAdStatus() || this.adData.getAdDisplayed()>=20) {
            Log.e(TAG, "loadInterstitialAd > STATUS | AD_DISPLAYED!");
            showMessage("loadInterstitialAd > STATUS | AD_DISPLAYED!");
            if(mInterstitialAdListener!=null) {
                mInterstitialAdListener.onAdFailedToLoad();
            }
        }
        else {
            interstitialAd = new InterstitialAd(context, "");
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    adData.setAdDisplayed();
                }
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    if(mInterstitialAdListener!=null) {
                        mInterstitialAdListener.onAdClosed();
                    }
                    // The shown ad is destroyed and a fresh one is requested, so the next show has
                    // a loaded ad; the reload goes through the same status and cap checks.
                    interstitialAd.destroy();
                    loadInterstitialAd();
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    if(mInterstitialAdListener!=null) {
                        mInterstitialAdListener.onAdFailedToLoad();
                    }
                    Log.e(TAG, "loadInterstitialAd > onError > Interstitial ad failed to load: " + adError.getErrorMessage());
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    if(mInterstitialAdListener!=null) {
                        mInterstitialAdListener.onAdLoaded();
                    }
                }
                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.e(TAG, "loadInterstitialAd > onAdClicked > Interstitial ad clicked!");
                    adData.setAdClicked();
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

    }

    /**
     * Uses the same gating as loadInterstitialAd. When gated, the caller's listener hears
     * onAdFailedToDisplay and StartApp shows its interstitial with the same random flag.
     */
    public void showInterstitialAd(boolean random) {
        if(!this.adData.getAdStatus() || this.adData.getAdDisplayed()>=20) {
            Log.e(TAG, "showInterstitialAd > STATUS | AD_DISPLAYED!");
            showMessage("showInterstitialAd > STATUS | AD_DISPLAYED!");
            if(mInterstitialAdListener!=null) {
                mInterstitialAdListener.onAdFailedToDisplay();
            }
            startApp.showInterstitialAd(random);
        } else {

            if(random) {
                // Random mode throttles shows. After setAdCounter, a counter above 5 is reset, and
                // a counter still above 1 returns silently, with no fallback and no listener call.
                // For example, a value of 3 returns at once, while 6 is reset first and then
                // checked again.
                adData.setAdCounter();
                if(adData.getAdCounter() > 5) {
                    adData.resetAdCounter();
                }
                if(adData.getAdCounter() > 1) {
                    return;
                }
            }

            // Showing is attempted only for a loaded ad; otherwise the else branch reports
            // failure, shows StartApp instead, destroys any stale ad and starts a new load.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                if(mInterstitialAdListener!=null) {
                    mInterstitialAdListener.onAdFailedToDisplay();
                }
                Log.e(TAG, "showInterstitialAd > interstitial ad is null or not loaded!");
                startApp.showInterstitialAd(random);
                if(interstitialAd!=null) {
                    interstitialAd.destroy();
                }
                loadInterstitialAd();
            }

        }
    }

    //AD_VIDEO_AD | REWARDED
    MRewardedAdListener mRewardedAdListener;
    /**
     * Unlike interstitials, rewarded loading has no display cap; only the status flag gates it.
     */
    public void loadRewardedVideoAd() {
        if(!this.adData.getAdStatus()) {
            if (mRewardedAdListener != null) {
                mRewardedAdListener.onRewardedAdFailedToLoad();
            }
            Log.e(TAG, "loadRewardedVideoAd > STATUS!");
            showMessage("loadRewardedVideoAd > STATUS!");
        } else {
            rewardedVideoAd = new RewardedVideoAd(context, "");
            RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

               @Override
               public void onError(Ad ad, AdError adError) {
                   // Rewarded video ad failed to load
                   if(mRewardedAdListener!=null) {
                       mRewardedAdListener.onRewardedAdFailedToLoad();
                   }
                   Log.e(TAG, "loadRewardedVideoAd > onError > Rewarded video ad failed to load: " + adError.getErrorMessage());
               }

               @Override
               public void onAdLoaded(Ad ad) {
                   // Rewarded video ad is loaded and ready to be displayed
                   if(mRewardedAdListener!=null) {
                       mRewardedAdListener.onRewardedAdLoaded();
                   }
               }

               @Override
               public void onAdClicked(Ad ad) {
                   // Rewarded video ad clicked
                   Log.e(TAG, "loadRewardedVideoAd > onAdClicked > RewardedVideoAd has clicked!");
                   adData.setAdClicked();
               }

               @Override
               public void onLoggingImpression(Ad ad) {
                   // Rewarded video ad impression
               }

               @Override
               public void onRewardedVideoCompleted() {
                   // Rewarded Video View Complete - the video has been played to the end.
                   if(mRewardedAdListener!=null) {
                       // The reward is a fixed 100, passed both to the listener and to AdData, and
                       // a new ad is requested straight away.
                       mRewardedAdListener.onUserEarnedReward(100);
                   }
                   adData.setRewardAmount(100);
                   loadRewardedVideoAd();
               }

               @Override
               public void onRewardedVideoClosed() {
                   // The Rewarded Video ad was closed
                   loadRewardedVideoAd();
               }
            };
            RewardedVideoAd.RewardedVideoAdLoadConfigBuilder loadAdConfig = rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener);
            rewardedVideoAd.loadAd(loadAdConfig.build());
        }
    }

    /**
     * Any failure path, whether a false status or an ad not yet loaded, notifies the listener and
     * then hands the show to StartApp.
     */
    public void showRewardedVideoAd() {
        if(!this.adData.getAdStatus()) {
            if(mRewardedAdListener!=null) {
                mRewardedAdListener.onRewardedAdFailedToDisplay();
            }
            Log.e(TAG, "showRewardedVideoAd > STATUS!");
            showMessage("showRewardedVideoAd > STATUS!");
            startApp.showRewardedVideoAd();
        } else {
            if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                rewardedVideoAd.show();
            } else {
                if(mRewardedAdListener!=null) {
                    mRewardedAdListener.onRewardedAdFailedToDisplay();
                }
                Log.e(TAG, "showRewardedVideoAd > RewardedVideoAd is null or not loaded!");
                showMessage("showRewardedVideoAd > RewardedVideoAd is null or not loaded!");
                startApp.showRewardedVideoAd();
            }
        }
    }

    //AD_NATIVE_AD | NATIVE
    public void loadNativeAds() {
        if(!this.adData.getAdStatus()) {
            if(mNativeAdListener!=null) {
                mNativeAdListener.onAdFailedToLoad();
            }
            Log.e(TAG, "loadNativeAd > STATUS!");
            showMessage("loadNativeAd > STATUS!");
        } else {
            nativeAd = new NativeAd(context, "");
            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    if(mNativeAdListener!=null) {
                        mNativeAdListener.onAdFailedToLoad();
                    }
                    Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The listener is notified before the ad is added, so a listener that calls
                    // getNativeAd inside onNativeAdLoaded will not yet see this ad.
                    if(mNativeAdListener!=null) {
                        mNativeAdListener.onNativeAdLoaded();
                    }
                    mNativeAds.add((NativeAd) ad);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    adData.setAdClicked();
                    Log.e(TAG, "loadNativeAd > Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            NativeAd.NativeAdLoadConfigBuilder loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener);
            nativeAd.loadAd(loadAdConfig.build());
        }
    }

    /**
     * Sets how many list items sit between inserted native ads in insertNativeAds; it is public
     * and static, so changing it affects every caller.
     */
    public static int item_per_ad = 5;
    public List<NativeAd> getNativeAds() {
        return mNativeAds;
    }

    /**
     * Hands out pooled ads in rotation. With a pool of 3, calls return indices 0, 1, 2 and then 0
     * again. It returns null when the status is false or the pool is empty.
     */
    public NativeAd getNativeAd() {
        if(this.adData.getAdStatus() && mNativeAds!=null && mNativeAds.size()>0) {
            NativeAd ad = mNativeAds.get(ad_index);
            ad_index++;
            if (ad_index >= mNativeAds.size()) {
                ad_index = 0;
            }
            return ad;
        }
        return null;
    }

    public int getAdIndex() {
        return ad_index;
    }

    /**
     * Mutates the given list in place and returns it. Each insert shifts later items, so index
     * advances by item_per_ad + 1 while the loop bound reads the growing size. For example, with
     * 12 items and item_per_ad 5, ads land at 5 and then 11 (size 14); 17 exceeds 14, and the loop
     * ends at i = 15.
     */
    public List<Object> insertNativeAds(List<Object> mRecyclerViewItems) {
        if(this.adData.getAdStatus() && mNativeAds!=null && mNativeAds.size()>0) {
            int index = item_per_ad;
            // each inserted ad shifts the following positions by one
            for(int i=0; i<mRecyclerViewItems.size();i+=item_per_ad) {
                // Using <= lets an ad go at the very end: a 5-item list gets its ad at position 5,
                // after the last item.
                if (index <= mRecyclerViewItems.size()) {
                    mRecyclerViewItems.add(index, getNativeAd());
                }
                index += item_per_ad + 1;
            }
        }
        return mRecyclerViewItems;
    }

    /**
     * With a false status, the layout is cleared and the listener hears onAdFailedToDisplay.
     */
    public void showNativeAd(FrameLayout adLayout) {
        if(!this.adData.getAdStatus()) {
            Log.e(TAG, "showNativeAd > Break Ads!");
            showMessage("showNativeAd > Break Ads!");
            adLayout.removeAllViews();
            if (mNativeAdListener != null) {
                mNativeAdListener.onAdFailedToDisplay();
            }
        }
    }

    /**
     * Every status message also goes to Log.e; because this body is empty, Log is the only place
     * those messages appear.
     */
    public void showMessage(String message) {
    }
}
