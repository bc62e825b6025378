/*
 * Robolectric tests of how SplashActivity hands off to VideoList around its interstitial ad. Each
 * test sets up the splash, then lets Phone.idleUntil run the main looper until an activity start
 * is recorded. InterstitialAd logs one line under its tag each time a loaded ad is shown, so the
 * log count tells whether the ad was shown.
 */
package com.privalia.bollywood.hdmovies.activities;

import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static device.Phone.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Intent[] started = new Intent[1];

    /**
     * getNextStartedActivity takes the Intent off Robolectric's queue, so it is stored in
     * started[0] for the assertions that run after idleUntil.
     */
    private boolean started() {
        return (this.started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
    }

    @Test
    public void opensVideoListAfterTheLoadedInterstitialIsDismissed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Setting up the splash has also left a heading font in AppController.
        assertNotNull(AppController.getInstance().headingFont);

        assertTrue(idleUntil(this::started));
        assertEquals(VideoList.class.getName(), this.started[0].getComponent().getClassName());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsTheLoadedInterstitialOnTheMainThread() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Thread[] shownOn = new Thread[1];
        // Replaces the ad made during setup with one that records which thread calls show. The new
        // ad then gets the splash's own listener and is loaded, so the splash itself decides when
        // to show it.
        splash.interstitialAd = new InterstitialAd(splash, "records the thread") {
            public void show() {
                shownOn[0] = Thread.currentThread();
                super.show();
            }
        };
        splash.interstitialAd.setAdListener(splash.new SplashAdListener());
        splash.interstitialAd.loadAd();

        assertTrue(idleUntil(this::started));
        assertEquals(Looper.getMainLooper().getThread(), shownOn[0]);
    }

    @Test
    public void opensVideoListStraightAwayWhenNoInterstitialLoaded() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The replacement ad is never loaded, so a show does nothing. The zero log count below
        // therefore shows that VideoList opened without any ad being shown.
        splash.interstitialAd = new InterstitialAd(splash, "never loaded");

        assertTrue(idleUntil(this::started));
        assertEquals(VideoList.class.getName(), this.started[0].getComponent().getClassName());
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(splash.isFinishing());
    }
}
