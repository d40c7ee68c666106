/*
 * Robolectric tests that drive AdMob, AdConsent and StartApp the way the screens do, with networks
 * that never fill an ad. Each listener appends a label to heard, and the tests compare that list,
 * so both how many callbacks came and their order are checked. Static state (consent flags,
 * AdMob's rewarded ad and native list, StartApp's rewarded video) outlives a test, so setUp resets
 * it before each one. idle drains the main looper so that callbacks posted there have run before
 * the asserts read heard.
 */
package ads.module.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.module.R;
import ads.module.admob.helper.AdMobBannerSize;
import ads.module.admob.helper.AdMobNativeSize;
import ads.module.config.AdConfig;
import ads.module.config.helper.AdData;
import ads.module.config.interfaces.AdConsentListener;
import ads.module.config.interfaces.MInterstitialAdListener;
import ads.module.config.interfaces.MNativeAdListener;
import ads.module.config.interfaces.MRewardedAdListener;
import ads.module.startapp.StartApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.search.SearchAdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.splash.SplashConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad wrapper as the app's screens call it, over the SDK stand-ins that answer "no ad". */
@RunWith(RobolectricTestRunner.class)
public class AdWrapperTest {

    private Activity activity;
    private AdMob adMob;
    /**
     * Filled by the listener callbacks in call order and compared as a whole list, so an extra or
     * missing callback fails a test.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // These are static fields, so without these resets one test's consent, loaded ads or
        // rewarded video would carry into the next.
        AdConsent.PERSONALIZED = false;
        AdConsent.NON_PERSONALIZED = false;
        AdMob.rewardedAd = null;
        AdMob.nativeAds.clear();
        StartApp.rewardedVideoAd = null;
        // Each test gets a fresh, fully set-up Activity, and AdMob is built on it, so dialogs and
        // ad views attach to this one.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adMob = new AdMob(activity);
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as the no-ad answers that the load tests
        // wait for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentAsksOnceKeepsTheAnswerAndThenRespondsAtOnce() {
        AdConsentListener listener = () -> heard.add("response");
        new AdConsent(activity).requestConsent(listener);
        // Nothing is heard yet, because the listener only fires once a dialog button is pressed.
        assertTrue(heard.isEmpty());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("response"), heard);
        assertTrue(AdConsent.PERSONALIZED);
        assertFalse(AdConsent.NON_PERSONALIZED);

        // PERSONALIZED is cleared by hand, so the later true can only come from the kept answer
        // being read back.
        AdConsent.PERSONALIZED = false;
        new AdConsent(activity).requestConsent(listener);
        assertEquals(Arrays.asList("response", "response"), heard);
        assertTrue(AdConsent.PERSONALIZED);
        // The latest dialog is still the first one, which shows that the second request built no
        // new dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void interstitialLoadsNoAdPassesOneInFiveCountedCallsThenStopsAfterTwentyDisplays() {
        adMob.setInterstitialAdListener(new MInterstitialAdListener() {
            public void onAdLoaded() { }
            public void onAdFailedToLoad() { heard.add("no ad"); }
            public void onAdFailedToDisplay() { heard.add("fallback"); }
            public void onAdClosed() { }
        });
        adMob.loadInterstitialAd();
        // The no-ad answer arrives only after idle, so heard is checked after it.
        idle();
        assertEquals(Arrays.asList("no ad"), heard);
        heard.clear();

        AdData startAppData = new AdData(activity, "STARTAPP");
        for (int i = 0; i < 10; i++) {
            adMob.showInterstitialAd(true);
        }
        // Calls 1 and 6 get through; with no ad loaded each one falls back to StartApp.
        assertEquals(2, heard.size());
        // StartApp's counter also reads 2, so StartApp was reached only on the two calls that
        // passed AdMob's gate.
        assertEquals(2, startAppData.getAdCounter());

        AdData adMobData = new AdData(activity, "ADMOB");
        for (int i = 0; i < 20; i++) {
            // Twenty recorded displays on the ADMOB data reach the display cap named in the test.
            adMobData.setAdDisplayed();
        }
        // The counter is taken after the cap is reached, so the check below can show that the
        // three calls leave it unchanged.
        int counter = adMobData.getAdCounter();
        for (int i = 0; i < 3; i++) {
            adMob.showInterstitialAd(true);
        }
        // Past the cap, every one of the three calls goes straight to the fallback: heard grows
        // from 2 to 5 and StartApp's counter from 2 to 5, while AdMob's own counter stays where it
        // was.
        assertEquals(5, heard.size());
        assertEquals(counter, adMobData.getAdCounter());
        assertEquals(5, startAppData.getAdCounter());
    }

    @Test
    public void bannersFallBackToStartAppBySize() {
        // With no AdMob ad, MEDIUM_RECTANGLE is replaced by StartApp's Mrec, while BANNER and
        // SEARCH are replaced by its Banner; WIDE_SKYSCRAPER leaves the container empty, so the
        // helper returns null for it.
        assertEquals(Mrec.class, bannerAfterNoAd(AdMobBannerSize.MEDIUM_RECTANGLE).getClass());
        assertEquals(Banner.class, bannerAfterNoAd(AdMobBannerSize.BANNER).getClass());
        assertEquals(null, bannerAfterNoAd(AdMobBannerSize.WIDE_SKYSCRAPER));
        assertEquals(Banner.class, bannerAfterNoAd(AdMobBannerSize.SEARCH).getClass());
    }

    /**
     * Checks that AdMob's AdView is placed at once, lets idle deliver the failure, then returns
     * whatever single view is left, or null when the container is empty.
     */
    private View bannerAfterNoAd(AdMobBannerSize size) {
        FrameLayout container = new FrameLayout(activity);
        adMob.showBannerAd(container, size);
        assertTrue(container.getChildAt(0) instanceof AdView);
        idle();
        // At most one child means the fallback takes the AdView's place instead of sitting beside
        // it.
        assertTrue(container.getChildCount() <= 1);
        return container.getChildAt(0);
    }

    @Test
    public void searchAdsFillTheLayoutAndBecomeTheContent() {
        LinearLayout layout = new LinearLayout(activity);
        // showSearchAds puts a SearchAdView first in the layout, makes the layout vertical, and
        // sets the layout as the activity's content, so it becomes the first child of
        // android.R.id.content.
        adMob.showSearchAds(layout, "scary");
        assertTrue(layout.getChildAt(0) instanceof SearchAdView);
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        assertSame(layout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void startAppSplashConfigCarriesTheAppNameAndTheme() {
        // The splash config is built from app_name, the theme in AdConfig and the launcher icon;
        // assertSame shows that the static theme value is passed on as it is.
        SplashConfig config = new StartApp(activity).setSplashConfig();
        assertEquals(activity.getString(R.string.app_name), config.getAppName());
        assertSame(AdConfig.STARTAPP_SPLASH_AD_THEME, config.getTheme());
        assertEquals(R.mipmap.ic_launcher, config.getLogo());
    }

    @Test
    public void rewardedAdLoadsReportsNoAdFallsBackAndPaysALoadedReward() {
        adMob.setRewardedAdListener(new MRewardedAdListener() {
            public void onRewardedAdLoaded() { heard.add("loaded"); }
            public void onRewardedAdFailedToLoad() { heard.add("no ad"); }
            public void onRewardedAdFailedToDisplay() { heard.add("not shown"); }
            public void onUserEarnedReward(int amount) { heard.add("reward " + amount); }
        });
        adMob.loadRewardedAd();
        // The RewardedAd object exists as soon as loadRewardedAd returns, before idle lets its
        // no-ad answer arrive.
        assertNotNull(AdMob.rewardedAd);
        idle();
        assertEquals(Arrays.asList("no ad"), heard);

        // Showing with nothing loaded reports not shown at once, without idle, and asks StartApp
        // for its rewarded video instead.
        adMob.showRewardedAd();
        assertEquals(Arrays.asList("no ad", "not shown"), heard);
        assertNotNull("StartApp's rewarded video is requested", StartApp.rewardedVideoAd);

        // A RewardedAd that claims to be loaded and pays 10 coins on show; it checks the path from
        // the SDK's RewardItem to onUserEarnedReward, where amount 10 is heard as reward 10.
        AdMob.rewardedAd = new RewardedAd(activity, "unit") {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show(Activity activity, RewardedAdCallback callback) {
                callback.onUserEarnedReward(new RewardItem() {
                    public String getType() { return "coins"; }
                    public int getAmount() { return 10; }
                });
            }
        };
        adMob.showRewardedAd();
        assertEquals(Arrays.asList("no ad", "not shown", "reward 10"), heard);
    }

    @Test
    public void nativeAdsAreRequestedAndTheLoaderReportsNoAd() {
        adMob.setNativeAdListener(new MNativeAdListener() {
            public void onNativeAdLoaded() { heard.add("loaded"); }
            public void onAdFailedToLoad() { heard.add("no ad"); }
            public void onAdFailedToDisplay() { heard.add("not shown"); }
        });
        adMob.loadNativeAds();
        idle();
        assertEquals(Arrays.asList("no ad"), heard);
        // After the no-ad answer the loader is no longer loading and no native ads were kept.
        assertFalse(adMob.nativeAdLoader.isLoading());
        assertTrue(adMob.getNativeAds().isEmpty());
    }

    @Test
    public void loadedNativeAdsRotateGoIntoListsAndShowBySize() {
        UnifiedNativeAd rated = new FakeNativeAd(null, 4.0, "Store");
        UnifiedNativeAd storeOnly = new FakeNativeAd(null, null, "Store");
        UnifiedNativeAd third = new FakeNativeAd("Advertiser", 3.0, null);
        // The ads are put straight into the static list, then the index is stepped round to 0, so
        // the rotation below starts at rated whatever index earlier calls left.
        AdMob.nativeAds.addAll(Arrays.asList(rated, storeOnly, third));
        while (adMob.getAdIndex() != 0) {
            adMob.getNativeAd();
        }

        // Each call returns the ad at the index and moves on, wrapping from the third ad back to
        // the first.
        assertSame(rated, adMob.getNativeAd());
        assertSame(storeOnly, adMob.getNativeAd());
        assertSame(third, adMob.getNativeAd());
        assertSame(rated, adMob.getNativeAd());

        List<Object> items = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            items.add("item " + i);
        }
        // Twelve items gain two ads, making 14: the first five items come, then an ad at 5, then
        // items 5 to 9 at positions 6 to 10, then an ad at 11. The rotation carries on from rated,
        // so the inserted ads are storeOnly and then third.
        adMob.insertNativeAds(items);
        assertEquals(14, items.size());
        assertSame(storeOnly, items.get(5));
        assertSame(third, items.get(11));
        assertEquals("item 4", items.get(4));
        assertEquals("item 9", items.get(10));

        // SMALL3 drops media, store and price; with no advertiser, the rating takes its place.
        UnifiedNativeAdView view = showNative(AdMobNativeSize.SMALL3);
        // The rotation wrapped back to 0 after the inserts, so this view shows rated: no
        // advertiser, a 4.0 rating and a store.
        assertEquals(View.GONE, view.getMediaView().getVisibility());
        assertEquals(View.GONE, view.getStoreView().getVisibility());
        assertEquals(View.GONE, view.getAdvertiserView().getVisibility());
        assertEquals(View.VISIBLE, view.getStarRatingView().getVisibility());

        // With neither advertiser nor rating, the store comes back.
        view = showNative(AdMobNativeSize.SMALL3);
        // This second call takes storeOnly, the next ad in the rotation, which has a store but
        // neither advertiser nor rating.
        assertEquals(View.VISIBLE, view.getStoreView().getVisibility());
        assertEquals(View.GONE, view.getStarRatingView().getVisibility());
    }

    @Test
    public void startAppNativeRotationStartsOverWhenAReloadBringsFewerAds() {
        StartApp startApp = new StartApp(activity);
        // The test keeps StartApp's own list, so ads added to it are the ones getNativeAd hands
        // out.
        List<NativeAdDetails> loaded = startApp.getNativeAds();
        loaded.addAll(Arrays.asList(new NativeAdDetails() { }, new NativeAdDetails() { }, new NativeAdDetails() { }));
        while (startApp.getAdIndex() != 2) {
            startApp.getNativeAd();
        }

        // The index stands at 2 before this reload; the ad added afterwards coming back first
        // shows that the rotation started again at 0 and did not run past the shorter list.
        startApp.loadNativeAds(3);
        NativeAdDetails only = new NativeAdDetails() { };
        loaded.add(only);
        assertSame(only, startApp.getNativeAd());
    }

    /**
     * Shows the next native ad in the rotation at the given size and returns the one
     * UnifiedNativeAdView placed in the container.
     */
    private UnifiedNativeAdView showNative(AdMobNativeSize size) {
        FrameLayout container = new FrameLayout(activity);
        adMob.showNativeAd(container, size);
        assertEquals(1, container.getChildCount());
        return (UnifiedNativeAdView) container.getChildAt(0);
    }

    /** A native ad with the assets that SMALL3's rule reads; the rest left out. */
    private static class FakeNativeAd extends UnifiedNativeAd {
        private final String advertiser;
        private final Double starRating;
        private final String store;

        /**
         * The advertiser, rating and store given here decide what SMALL3 hides; null means the
         * asset is absent.
         */
        FakeNativeAd(String advertiser, Double starRating, String store) {
            this.advertiser = advertiser;
            this.starRating = starRating;
            this.store = store;
        }

        public String getHeadline() { return "Headline"; }
        /**
         * All other assets are null, so these ads also check that binding copes with no body, call
         * to action, icon, price or media.
         */
        public String getBody() { return null; }
        public String getCallToAction() { return null; }
        public NativeAd.Image getIcon() { return null; }
        public String getPrice() { return null; }
        public String getStore() { return store; }
        public Double getStarRating() { return starRating; }
        public String getAdvertiser() { return advertiser; }
        public MediaContent getMediaContent() { return null; }
    }
}
