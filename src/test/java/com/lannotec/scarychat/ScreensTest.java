/*
 * Robolectric tests that start each app screen and click through it as a user would: splash, main
 * screen, contact choice, timer and video call, plus the preference helper. fillContacts rebuilds
 * Config before every test, because contactList and selectedContact are statics that tests change.
 * The splash and Glide tests poll the main looper with real sleeps under a deadline, since that
 * work finishes on its own timing rather than within a single idle.
 */
package com.lannotec.scarychat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotec.utils.Config;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

/** Each screen started as the app starts it, and walked as a user walks it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void fillContacts() {
        // Building a Config refills the static contact list; index 0 is Jungkook.
        new Config();
        Config.selectedContact = 0;
    }

    private static Intent nextStarted(Activity activity) {
        // Returns the next queued started Intent or null; each call consumes one, so a second call
        // sees only a later start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        // Matches the started component's class name against the expected activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashAsksConsentRunsToHundredAndOpensTheMainScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lannotec.scarychat");
        // The package's launch intent must name BTSSplashScreen, so this test also checks which
        // activity is the launcher.
        assertEquals(BTSSplashScreen.class.getName(), launch.getComponent().getClassName());
        // The list is emptied first, so a size of 3 afterwards proves that the splash itself fills
        // Config.
        Config.contactList.clear();
        BTSSplashScreen splash = Robolectric.buildActivity(BTSSplashScreen.class, launch).setup().get();
        assertEquals(3, Config.contactList.size());

        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing non-personalized in the consent dialog lets the splash go on.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = null;
        // Polls for up to 15 seconds of real time, idling the looper every 100 ms, until the
        // splash starts an activity.
        for (long end = System.currentTimeMillis() + 15000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = nextStarted(splash);
        }
        assertOpens(BTSMainActivity.class, started);
        // The splash also finishes itself after opening the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensTheContactChoice() {
        BTSMainActivity main = Robolectric.buildActivity(BTSMainActivity.class).setup().get();
        main.findViewById(R.id.chooseContact).performClick();
        assertOpens(BTSSettings.class, nextStarted(main));
    }

    @Test
    public void contactChoiceChecksOneRowSetsTheContactAndGoesOnToTheTimer() throws Exception {
        BTSSettings settings = Robolectric.buildActivity(BTSSettings.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.classification_select);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows, so all
        // three children exist.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.contactName);
            assertEquals(Config.contactList.get(i).getContactName(), name.getText().toString());
        }
        ImageView avatar = list.getChildAt(0).findViewById(R.id.contactProfile);
        // The avatar image arrives asynchronously, so the test polls for up to 10 seconds until
        // the ImageView has a drawable.
        for (long end = System.currentTimeMillis() + 10000; avatar.getDrawable() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("Glide sets the round avatar", avatar.getDrawable());

        // After the click, a second layout rebinds the rows so their radio buttons show the new
        // choice.
        list.getChildAt(1).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, Config.selectedContact);
        for (int i = 0; i < 3; i++) {
            RadioButton radio = list.getChildAt(i).findViewById(R.id.radio);
            // Only row 1 is checked, so choosing a row unchecks the others.
            assertEquals(i == 1, radio.isChecked());
        }

        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout banner = settings.findViewById(R.id.banner_main);
        // After idle the banner container holds exactly one view, a StartApp Banner.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof Banner);

        settings.findViewById(R.id.Done).performClick();
        assertOpens(BTSFakeCallVideosetTimer.class, nextStarted(settings));
    }

    @Test
    public void timerOpensTheCallOnlyOnceItsDelayHasPassed() {
        BTSFakeCallVideosetTimer timer = Robolectric.buildActivity(BTSFakeCallVideosetTimer.class).setup().get();
        timer.findViewById(R.id.timer10s).performClick();

        // At 9.9 seconds after the 10 s button nothing has started; the last 100 ms reach the
        // 10000 ms delay and the call opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertNull(nextStarted(timer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpens(BTSFinal_video.class, nextStarted(timer));
    }

    @Test
    public void videoCallPlaysTheContactShowsTheCameraAndEndsOrGoesBackToTheMainScreen() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers a front-facing camera at id 0, which the call screen needs for its preview.
        ShadowCamera.addCameraInfo(0, front);
        // Contact 1 is Jimin, so the expected video is R.raw.jimin.
        Config.selectedContact = 1;

        BTSFinal_video call = Robolectric.buildActivity(BTSFinal_video.class).setup().get();
        // Gives work the screen posts 200 ms of looper time before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        VideoView video = call.findViewById(R.id.videoview);
        ShadowVideoView shadowVideo = shadowOf(video);
        // The video URI is the app's android.resource path followed by the selected contact's raw
        // id.
        assertEquals("android.resource://com.lannotec.scarychat/" + R.raw.jimin, shadowVideo.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());

        View preview = call.findViewById(R.id.cameravideo);
        Button camera = call.findViewById(R.id.mutevideocall);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The camera button switches the preview between VISIBLE and INVISIBLE and swaps its
        // background between vcallh and vcall.
        camera.performClick();
        assertEquals(View.INVISIBLE, preview.getVisibility());
        assertBackground(call, R.drawable.vcallh, camera);
        camera.performClick();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertBackground(call, R.drawable.vcall, camera);

        Button mic = call.findViewById(R.id.mutemicvideo);
        // The mic button switches its background between mich_02 and mic_02 on each press.
        mic.performClick();
        assertBackground(call, R.drawable.mich_02, mic);
        mic.performClick();
        assertBackground(call, R.drawable.mic_02, mic);

        call.findViewById(R.id.endcallvideo).performClick();
        assertOpens(BTSMainActivity.class, nextStarted(call));
        assertTrue("the ended call leaves, and its destroy frees the camera", call.isFinishing());
        // Going back also opens the main screen; this is a second intent, since nextStarted
        // consumed the first.
        call.onBackPressed();
        assertOpens(BTSMainActivity.class, nextStarted(call));
    }

    private static void assertBackground(Activity activity, int drawable, View view) {
        // Compared by constant state, because each getDrawable call returns a new Drawable, while
        // drawables loaded from the same resource share their constant state.
        assertSame(activity.getDrawable(drawable).getConstantState(), view.getBackground().getConstantState());
    }

    @Test
    public void preferenceKeepsAValueAndAMissingKeyGivesTheDefaultVideo() {
        // setPreference reports true when the value is kept; a key never written reads back
        // R.raw.jungkook as the default.
        assertTrue(BTSPref.setPreference(RuntimeEnvironment.getApplication(), "video", R.raw.taehyung));
        assertEquals(R.raw.taehyung, BTSPref.getPreference(RuntimeEnvironment.getApplication(), "video"));
        assertEquals(R.raw.jungkook, BTSPref.getPreference(RuntimeEnvironment.getApplication(), "never set"));
    }
}
