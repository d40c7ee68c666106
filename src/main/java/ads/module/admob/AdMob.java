/*
 * Wraps the Google Mobile Ads SDK to load and show interstitial, rewarded, banner, search and
 * native ads, gating every load and show on adData.getAdStatus() and recording clicks and displays
 * through AdData. Loaded interstitial, rewarded and native ads live in static fields, so every
 * instance shares one cache. Interstitial and rewarded ads reload themselves when closed, while
 * native ads are fetched in a batch of five and handed out round-robin. When an ad is missing or
 * the status check fails, the class notifies the optional listener and then falls back to the
 * matching fan call. Set listeners before loading, because a failed status check reports to them
 * at once.
 */
package ads.module.admob;

import ads.module.R;
import ads.module.admob.helper.AdMobBannerSize;
import ads.module.admob.helper.AdMobNativeSize;
import ads.module.config.helper.AdData;
import ads.module.config.interfaces.MBannerAdListener;
import ads.module.config.interfaces.MInterstitialAdListener;
import ads.module.config.interfaces.MNativeAdListener;
import ads.module.config.interfaces.MRewardedAdListener;
import ads.module.fan.Fan;
import ads.module.fan.helper.FanBannerSize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;

import java.util.ArrayList;
import java.util.List;

public class AdMob {

    /**
     * Per-instance store, built from this instance's context and TAG, that is read for the status
     * check and written with clicks, display counts and reward data.
     */
    AdData adData;
    public static RewardedAd rewardedAd;

    /**
     * Round-robin position into nativeAds used by getNativeAd; it is static, so all instances
     * advance the same cursor.
     */
    private static int ad_index = 0;
    /**
     * Number of list items between the native ads that insertNativeAds adds; it is public and
     * static, so changing it affects every instance.
     */
    public static int item_per_ad = 5;

    private RewardedAdLoadCallback adLoadCallback;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Network extras carrying npa=1, which buildAdRequest attaches when AdConsent.NON_PERSONALIZED
     * is set so that requests ask for non-personalized ads.
     */
    private Bundle npaExtra;
    private Fan fan;

    /**
     * Shared by all instances: each loadInterstitialAd replaces this one static interstitial.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Native ads from every loader are appended to this one static list, which getNativeAd cycles
     * through.
     */
    static List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Kept so that UnifiedNativeLoadedListener can ask whether the batch is still loading; each
     * loadNativeAds replaces it.
     */
    AdLoader nativeAdLoader;

    String TAG;
    /**
     * Optional listeners; every callback checks for null, so unset listeners are skipped.
     */
    MBannerAdListener mBannerAdListener;
    MInterstitialAdListener mInterstitialAdListener;
    MNativeAdListener mNativeAdListener;
    MRewardedAdListener mRewardedAdListener;

    public void setBannerAdListener(MBannerAdListener mBannerAdListener) {
        this.mBannerAdListener = mBannerAdListener;
    }

    public void setInterstitialAdListener(MInterstitialAdListener mInterstitialAdListener) {
        this.mInterstitialAdListener = mInterstitialAdListener;
    }

    public void setNativeAdListener(MNativeAdListener mNativeAdListener) {
        this.mNativeAdListener = mNativeAdListener;
    }

    public void setRewardedAdListener(MRewardedAdListener mRewardedAdListener) {
        this.mRewardedAdListener = mRewardedAdListener;
    }

    /**
     * Starts a load only for the formats asked for that have nothing cached: the interstitial when
     * the static one is null, native ads when the list is null or empty, and the rewarded ad when
     * it is null. A cached interstitial is not checked with isLoaded here, so one still loading is
     * not requested again.
     */
    public void loadAds(boolean interstitialAd, boolean nativeAds, boolean rewardedAd) {
        if (interstitialAd && AdMob.interstitialAd == null) {
            loadInterstitialAd();
        }
        if (nativeAds && getNativeAds() == null || nativeAds && getNativeAds().size() <= 0) {
            loadNativeAds();
        }
        if (rewardedAd && AdMob.rewardedAd == null) {
            loadRewardedAd();
        }
    }

    /**
     * Builds the npa extras before any request can be made, starts SDK initialization, and then
     * creates the fan object that the show methods fall back to.
     */
    public AdMob(Context context) {
        this.context = context;
        TAG = "ADMOB";
        adData = new AdData(context,TAG);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        npaExtra = new Bundle();
        npaExtra.putString("npa", "1");

        initMobileAds();

        fan = new Fan(context);
    }

    /**
     * The completion callback is empty, so loads issued right after construction do not wait for
     * initialization to finish.
     */
    private void initMobileAds() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
    }

    /**
     * Replaces the shared interstitial with a new one and loads it; when the status check fails it
     * reports a load failure at once and leaves the old object in place.
     */
    public void loadInterstitialAd() {

        if (adData.getAdStatus()) {

            AdRequest adRequest = buildAdRequest();

            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.loadAd(adRequest);
            // onAdClosed starts the next load, so a shown interstitial is replaced and a later
            // show call can find a loaded ad.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mInterstitialAdListener != null)
                        mInterstitialAdListener.onAdLoaded();
                }

                // A click that takes the user to another app is recorded in AdData.
                @Override
                public void onAdLeftApplication() {
                    adData.setAdClicked();
                }

                @Override
                public void onAdClosed() {
                    loadInterstitialAd();

                    if (mInterstitialAdListener != null)
                        mInterstitialAdListener.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Code to be executed when an ad request fails.
                    Log.e(TAG, "loadInterstitialAd > onAdFailedToLoad = " + loadAdError);

                    if (mInterstitialAdListener != null)
                        mInterstitialAdListener.onAdFailedToLoad();
                }

            });
        } else {
            Log.e(TAG, "loadInterstitialAd > Break Ads");

            if (mInterstitialAdListener != null)
                mInterstitialAdListener.onAdFailedToLoad();
        }
    }

    /**
     * Shows only while getAdDisplayed() is below 20. With aTestFrequency false, every call that
     * passes the status check and that cap tries to show.
     */
    public void showInterstitialAd(boolean aTestFrequency) {
        if ((adData.getAdStatus()) && (adData.getAdDisplayed() < 20)) {
            if (aTestFrequency) {
                // Frequency gate: if setAdCounter adds one and resetAdCounter zeroes the count,
                // calls 1, 6, 11 and so on get through, and the rest return without showing or
                // falling back.
                adData.setAdCounter();
                if (adData.getAdCounter() > 5) {
                    adData.resetAdCounter();
                    adData.setAdCounter();
                }
                if (adData.getAdCounter() > 1) {
                    return;
                }
            }

            // isLoaded is checked because the shared object may still be loading or may have
            // failed; each successful show adds to the display count that the cap of 20 reads.
            if ((interstitialAd != null) && interstitialAd.isLoaded()) {
                interstitialAd.show();
                adData.setAdDisplayed();

            } else {
                Log.e(TAG, "showInterstitial > Null or Not Loaded!");
                if (mInterstitialAdListener != null)
                    mInterstitialAdListener.onAdFailedToDisplay();

                // Both failure branches notify onAdFailedToDisplay first and then pass the same
                // aTestFrequency to fan, so the listener hears of the failure even if fan then
                // shows an ad.
                fan.showInterstitialAd(aTestFrequency);
            }

        } else {
            Log.e(TAG, "showInterstitial > Break Ads!");

            if (mInterstitialAdListener != null)
                mInterstitialAdListener.onAdFailedToDisplay();

            fan.showInterstitialAd(aTestFrequency);
        }
    }

    /**
     * Each call replaces the shared rewardedAd; RewardedLoadCallback later reads that static field
     * to record the reward type.
     */
    public void loadRewardedAd() {
        if (adData.getAdStatus()) {
            rewardedAd = new RewardedAd(context, "YOUR_ADMOB_REWARDED_AD_UNIT_ID");
            adLoadCallback = new RewardedLoadCallback(this);
            rewardedAd.loadAd(buildAdRequest(), adLoadCallback);
        } else {
            Log.e(TAG, "loadRewardedAd > Break Ads");
            if (mRewardedAdListener != null){
                mRewardedAdListener.onRewardedAdFailedToLoad();
            }
        }
    }

    private AdRequest buildAdRequest() {
        // The npa extras go to the AdMob adapter only when AdConsent.NON_PERSONALIZED is set;
        // otherwise a plain request is built. Interstitial, rewarded, banner and native loads use
        // this, but the search ad request does not.
        if (AdConsent.NON_PERSONALIZED) {
            return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, npaExtra).build();
        }
        return new AdRequest.Builder().build();
    }

    /**
     * The context given to the constructor must be an Activity, because the show path casts it;
     * any other context throws ClassCastException once a loaded ad is present.
     */
    public void showRewardedAd() {
        if (adData.getAdStatus()) {
            if ((rewardedAd != null) && rewardedAd.isLoaded()) {

                Activity activityContext = (Activity) context;
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdClosed() {
                        // Reloading on close keeps a rewarded ad ready for the next call.
                        loadRewardedAd();
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // User earned reward.
                        Log.e("showRewardedAd", "onUserEarnedReward > RewardType = " + rewardItem.getType() + ", RewardAmount = " + rewardItem.getAmount());

                        // The amount is stored in AdData and also passed to the listener.
                        adData.setRewardAmount(rewardItem.getAmount());

                        if (mRewardedAdListener != null)
                            mRewardedAdListener.onUserEarnedReward(rewardItem.getAmount());
                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        // Ad failed to display.
                        Log.e("showRewardedAd", "onRewardedAdFailedToShow = " + adError);

                        if (mRewardedAdListener != null)
                            mRewardedAdListener.onRewardedAdFailedToDisplay();
                    }
                };
                rewardedAd.show(activityContext, adCallback);

            } else {
                // Both failure branches notify onRewardedAdFailedToDisplay and then call
                // fan.showRewardedVideoAd.
                Log.e("showRewardedAd", "The RewardedAd is null or not loaded!");
                if (mRewardedAdListener != null)
                    mRewardedAdListener.onRewardedAdFailedToDisplay();

                fan.showRewardedVideoAd();

            }
        } else {
            Log.e(TAG, "showRewardedAd > Break Ads!");
            if (mRewardedAdListener != null)
                mRewardedAdListener.onRewardedAdFailedToDisplay();

            fan.showRewardedVideoAd();
        }
    }

    /**
     * Every call creates a new AdView and replaces whatever the frame held.
     */
    public void showBannerAd(FrameLayout frameLayout, AdMobBannerSize adMobBannerSize) {
        if (adData.getAdStatus()) {
            AdView adView = new AdView(context);
            adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");

            switch (adMobBannerSize) {
                case BANNER:
                    adView.setAdSize(AdSize.BANNER);
                    break;

                case LARGE_BANNER:
                    adView.setAdSize(AdSize.LARGE_BANNER);
                    break;

                case MEDIUM_RECTANGLE:
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    break;

                case FULL_BANNER:
                    adView.setAdSize(AdSize.FULL_BANNER);
                    break;

                case LEADERBOARD:
                    adView.setAdSize(AdSize.LEADERBOARD);
                    break;

                case WIDE_SKYSCRAPER:
                    adView.setAdSize(AdSize.WIDE_SKYSCRAPER);
                    break;

                case FLUID:
                    adView.setAdSize(AdSize.FLUID);
                    break;

                case SEARCH:
                    adView.setAdSize(AdSize.SEARCH);
                    break;

                // Reached by any size not named above, which gets SMART_BANNER.
                default:
                    adView.setAdSize(AdSize.SMART_BANNER);
                    break;
            }

            adView.loadAd(buildAdRequest());

            // Clearing first keeps only one ad in the frame when the method is called again.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mBannerAdListener != null)
                        mBannerAdListener.onAdLoaded();
                }

                @Override
                public void onAdLeftApplication() {
                    adData.setAdClicked();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Code to be executed when an ad request fails.
                    Log.e(TAG, "showBannerAd > onAdFailedToLoad = " + loadAdError);
                    frameLayout.removeAllViews();

                    if (mBannerAdListener != null)
                        mBannerAdListener.onAdFailedToLoad();

                    // Fallback size mapping: BANNER, LARGE_BANNER, LEADERBOARD and any other size
                    // such as FULL_BANNER, FLUID or SEARCH get fan's STANDARD_BANNER;
                    // MEDIUM_RECTANGLE maps to itself; WIDE_SKYSCRAPER leaves the frame empty.
                    switch (adMobBannerSize) {
                        case BANNER:
                        case LARGE_BANNER:
                        case LEADERBOARD:
                            fan.showBannerAd(frameLayout, FanBannerSize.STANDARD_BANNER);
                            break;

                        case MEDIUM_RECTANGLE:
                            fan.showBannerAd(frameLayout, FanBannerSize.MEDIUM_RECTANGLE);
                            break;

                        case WIDE_SKYSCRAPER:
                            break;

                        default:
                            fan.showBannerAd(frameLayout, FanBannerSize.STANDARD_BANNER);
                            break;
                    }
                }
            });

        } else {
            Log.e(TAG, "showBannerAd > Break Ads!");
            frameLayout.removeAllViews();

            if (mBannerAdListener != null)
                mBannerAdListener.onAdFailedToLoad();

            // Same mapping as the load-failure path above, applied at once when the status check
            // fails.
            switch (adMobBannerSize) {
                case BANNER:
                case LARGE_BANNER:
                case LEADERBOARD:
                    fan.showBannerAd(frameLayout, FanBannerSize.STANDARD_BANNER);
                    break;

                case MEDIUM_RECTANGLE:
                    fan.showBannerAd(frameLayout, FanBannerSize.MEDIUM_RECTANGLE);
                    break;

                case WIDE_SKYSCRAPER:
                    break;

                default:
                    fan.showBannerAd(frameLayout, FanBannerSize.STANDARD_BANNER);
                    break;
            }
        }
    }

    /**
     * Requests two search ads for searchQuery at a CSS width of 300 into a vertical layout,
     * without the npa extras and with only click and failure callbacks; when the status check
     * fails, the layout is emptied instead.
     */
    public void showSearchAds(LinearLayout linearLayout, String searchQuery) {
        if (adData.getAdStatus()) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            SearchAdView searchAdView = new SearchAdView(context);
            searchAdView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
            searchAdView.setAdSize(AdSize.SEARCH);

            DynamicHeightSearchAdRequest.Builder builder = new DynamicHeightSearchAdRequest.Builder();
            builder.setQuery(searchQuery);
            builder.setAdTest(true);
            builder.setNumber(2);
            builder.setCssWidth(300);

            // The layout is then installed as the Activity's whole content view, so the context
            // must be an Activity here too.
            linearLayout.addView(searchAdView);
            searchAdView.loadAd(builder.build());
            ((Activity) context).setContentView(linearLayout);

            searchAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLeftApplication() {
                    adData.setAdClicked();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Code to be executed when an ad request fails.
                    Log.e(TAG, "showSearchAds > onAdFailedToLoad");
                }
            });

        } else {
            Log.e(TAG, "showSearchAds > Break Ads!");
            linearLayout.removeAllViews();
        }
    }

    /**
     * Asks for up to five ads in one batch. Each ad arrives through UnifiedNativeLoadedListener
     * and is appended to the shared list, while load errors and clicks go to NativeLoadListener.
     */
    public void loadNativeAds() {
        if (adData.getAdStatus()) {
            nativeAdLoader = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                    .forUnifiedNativeAd(new UnifiedNativeLoadedListener(this))
                    .withAdListener(new NativeLoadListener(this))
                    .build();
            nativeAdLoader.loadAds(buildAdRequest(), 5);
        } else {
            Log.e(TAG, "loadNativeAds > Break Ads!");
            if (mNativeAdListener != null)
                mNativeAdListener.onAdFailedToLoad();
        }
    }

    public List<UnifiedNativeAd> getNativeAds() {
        return nativeAds;
    }

    /**
     * Returns ads round-robin from the shared list; for example, with three ads, successive calls
     * use indices 0, 1, 2 and then 0 again. It returns null when the status check fails or the
     * list is empty.
     */
    public UnifiedNativeAd getNativeAd() {
        if (adData.getAdStatus()) {
            if ((nativeAds != null) && (nativeAds.size() > 0)) {
                UnifiedNativeAd nativeAd = nativeAds.get(ad_index);

                ad_index++;
                if (ad_index >= nativeAds.size()) {
                    ad_index = 0;
                }
                return nativeAd;
            }
        }
        return null;
    }

    /**
     * Inserts an ad after every item_per_ad original items and returns the same list, which must
     * therefore support add. With item_per_ad 5 and 12 items, ads go in at index 5 (size becomes
     * 13) and index 11 (size 14); the next index, 17, exceeds the size, so two ads are added. The
     * index steps by item_per_ad + 1 to skip past the ad just inserted.
     */
    public List<Object> insertNativeAds(List<Object> aObjectList) {
        if (adData.getAdStatus()) {
            if ((nativeAds != null) && (nativeAds.size() > 0)) {
                int index = item_per_ad;
                for (int i = 0; i < aObjectList.size(); i += item_per_ad) {
                    if (index <= aObjectList.size()) {
                        aObjectList.add(index, getNativeAd());
                    }
                    index += item_per_ad + 1;
                }
            }
        }
        return aObjectList;
    }

    public int getAdIndex() {
        return ad_index;
    }

    /**
     * Inflates the layout for the size, using SMALL for values not listed, with no parent, and
     * registers its asset views with the UnifiedNativeAdView. Every layout must hold ad_view and
     * each asset id, because populateNativeAdView uses each registered view without a null check.
     */
    private UnifiedNativeAdView getNativeAdView(AdMobNativeSize aNativeSize) {
        //inflate proper layout
        View adView;
        switch (aNativeSize) {
            case SMALL:
                adView = inflater.inflate(R.layout.ad_unified_small, null);
                break;

            case SMALL2:
                adView = inflater.inflate(R.layout.ad_unified_small2, null);
                break;

            case SMALL3:
                adView = inflater.inflate(R.layout.ad_unified_small3, null);
                break;

            case MEDIUM:
                adView = inflater.inflate(R.layout.ad_unified_medium, null);
                break;

            case FULL:
                adView = inflater.inflate(R.layout.ad_unified_full, null);
                break;

            case BANNER:
                adView = inflater.inflate(R.layout.ad_unified_banner, null);
                break;

            default:
                adView = inflater.inflate(R.layout.ad_unified_small, null);
                break;
        }

        UnifiedNativeAdView nativeAdView = adView.findViewById(R.id.ad_view);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        return nativeAdView;
    }

    /**
     * Sets the headline unconditionally, then fills each optional asset and shows its view, or
     * hides the view when the asset is null. The size switch afterwards hides the assets that the
     * compact layouts don't use, overriding that first pass.
     */
    public void populateNativeAdView(UnifiedNativeAd aUnifiedNativeAd, UnifiedNativeAdView adView, AdMobNativeSize aNativeSize) {
        // Some assets are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(aUnifiedNativeAd.getHeadline());

        //set Media
        if (aUnifiedNativeAd.getMediaContent() == null) {
            adView.getMediaView().setVisibility(View.GONE);

        } else {
            adView.getMediaView().setVisibility(View.VISIBLE);
            adView.getMediaView().setMediaContent(aUnifiedNativeAd.getMediaContent());
        }

        //set Body
        if (aUnifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);

        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(aUnifiedNativeAd.getBody());
        }

        //set CallToAction
        if (aUnifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);

        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(aUnifiedNativeAd.getCallToAction());
        }

        //set Icon
        if (aUnifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);

        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(aUnifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        //set Price
        if (aUnifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);

        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(aUnifiedNativeAd.getPrice());
        }

        //set Store
        if (aUnifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);

        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(aUnifiedNativeAd.getStore());
        }

        //set Star Rating
        if (aUnifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);

        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(aUnifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        //set Advertiser
        if (aUnifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);

        } else {
            ((TextView) adView.getAdvertiserView()).setText(aUnifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // MEDIUM and FULL keep the visibility set by the asset pass; SMALL hides only the media;
        // BANNER leaves only the headline, body and icon.
        switch (aNativeSize) {
            case SMALL:
                adView.getMediaView().setVisibility(View.GONE);
                break;

            case SMALL2:
                adView.getMediaView().setVisibility(View.GONE);
                adView.getAdvertiserView().setVisibility(View.GONE);
                adView.getStarRatingView().setVisibility(View.GONE);
                adView.getStoreView().setVisibility(View.GONE);
                adView.getPriceView().setVisibility(View.GONE);
                break;

            // For SMALL3 the store view, hidden here, comes back only when the ad has neither an
            // advertiser nor a rating; the advertiser and rating views keep the visibility set by
            // the asset pass.
            case SMALL3:
                adView.getMediaView().setVisibility(View.GONE);
                adView.getStoreView().setVisibility(View.GONE);
                adView.getPriceView().setVisibility(View.GONE);
                if ((aUnifiedNativeAd.getStarRating() == null) && (aUnifiedNativeAd.getAdvertiser() != null)) {
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                if ((aUnifiedNativeAd.getAdvertiser() == null) && (aUnifiedNativeAd.getStarRating() != null)) {
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if ((aUnifiedNativeAd.getAdvertiser() == null) && (aUnifiedNativeAd.getStarRating() == null) && (aUnifiedNativeAd.getStore() != null)) {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                }
                break;

            case BANNER:
                adView.getMediaView().setVisibility(View.GONE);
                adView.getAdvertiserView().setVisibility(View.GONE);
                adView.getStarRatingView().setVisibility(View.GONE);
                adView.getStoreView().setVisibility(View.GONE);
                adView.getPriceView().setVisibility(View.GONE);
                adView.getCallToActionView().setVisibility(View.GONE);
                break;
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(aUnifiedNativeAd);
    }

    /**
     * Inflates, fills and swaps in the next round-robin ad. If the status check passes but no ad
     * is cached, the frame is left as it was, only the listener is told, and no fallback runs.
     */
    public void showNativeAd(FrameLayout frameLayout, AdMobNativeSize aNativeSize) {
        if (adData.getAdStatus()) {
            UnifiedNativeAd nativeAd = getNativeAd();
            if (nativeAd != null) {
                UnifiedNativeAdView adView = getNativeAdView(aNativeSize);
                populateNativeAdView(nativeAd, adView, aNativeSize);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } else {
                Log.e(TAG, "showNativeAd > nativeAd = null");
                if (mNativeAdListener != null)
                    mNativeAdListener.onAdFailedToDisplay();
            }
        } else {
            Log.e(TAG, "showNativeAd > Break Ads!");
            frameLayout.removeAllViews();

            if (mNativeAdListener != null)
                mNativeAdListener.onAdFailedToDisplay();

            // Fallback when the status check fails: MEDIUM gets fan's MEDIUM_RECTANGLE, FULL
            // leaves the frame empty, and BANNER and every other size, including the SMALL ones,
            // get STANDARD_BANNER.
            switch (aNativeSize) {
                case BANNER:
                    fan.showBannerAd(frameLayout, FanBannerSize.STANDARD_BANNER);
                    break;

                case FULL:
                    break;

                case MEDIUM:
                    fan.showBannerAd(frameLayout, FanBannerSize.MEDIUM_RECTANGLE);
                    break;

                default:
                    fan.showBannerAd(frameLayout, FanBannerSize.STANDARD_BANNER);
                    break;
            }
        }
    }

    public void showMessage(String aMessage) {
    }
}
