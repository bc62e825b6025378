/*
 * Splash screen that gives an interstitial ad two seconds to load before moving on to the movie
 * list. onCreate starts the ad load, then launches a background thread. After its wait, the thread
 * either shows the ad on the UI thread or opens VideoList and finishes. When the ad is shown,
 * SplashAdListener opens VideoList on dismissal instead, so both paths end by starting VideoList
 * and finishing the splash. The shared intent field ties the two paths together, and the thread
 * sets it before either path uses it.
 */
package com.privalia.bollywood.hdmovies.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.privalia.bollywood.hdmovies.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SplashActivity extends AppCompatActivity {
    private int currentapiVersion;
    /**
     * Destination for leaving the splash; SplashRunnable assigns it before the ad can be shown,
     * and SplashAdListener reads it on dismissal.
     */
    Intent intent;
    InterstitialAd interstitialAd;

    /**
     * Only dismissal acts: the user moves on to the movie list once the ad is closed.
     */
    class SplashAdListener implements InterstitialAdListener {
        public void onLoggingImpression(Ad ad) {
        }

        public void onAdLoaded(Ad ad) {
        }

        public void onAdClicked(Ad ad) {
        }

        /**
         * A failed load leaves isAdLoaded false, so SplashRunnable takes the direct path if the
         * check comes after the failure.
         */
        public void onError(Ad ad, AdError adError) {
        }

        public void onInterstitialDisplayed(Ad ad) {
        }

        SplashAdListener() {
        }

        /**
         * Closing the splash with finish takes it off the back stack, so Back from the list does
         * not return here.
         */
        public void onInterstitialDismissed(Ad ad) {
            SplashActivity.this.startActivity(SplashActivity.this.intent);
            SplashActivity.this.finish();
        }
    }

    // Waits briefly, then shows the interstitial if ready or opens the movie list directly
    class SplashRunnable implements Runnable {

        SplashRunnable() {
        }

        /**
         * Runs on its own thread, so the 2000 ms sleep does not block the UI; the ad load has
         * those two seconds to finish.
         */
        public void run() {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Set before the branch so the dismissal listener finds it when the ad path is taken.
            SplashActivity.this.intent = new Intent(SplashActivity.this, VideoList.class);
            if (SplashActivity.this.interstitialAd.isAdLoaded()) {
                // The ad's screen is UI, so it is shown from the main thread.
                SplashActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        SplashActivity.this.interstitialAd.show();
                    }
                });
            } else {
                // The ad was not ready in time, so the list opens straight away and the splash
                // closes.
                SplashActivity.this.startActivity(SplashActivity.this.intent);
                SplashActivity.this.finish();
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentapiVersion = Build.VERSION.SDK_INT;
        // The ad object must exist before the thread starts, because run calls isAdLoaded on it.
        myAdLoad();
        Thread thread = new Thread(new SplashRunnable());
        thread.start();
    }

    public void myAdLoad() {
        // The placement id comes from the fb_inter string resource.
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inter));
        // The listener is attached before loadAd, so no callback is missed.
        this.interstitialAd.setAdListener(new SplashAdListener());
        this.interstitialAd.loadAd();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Releases the interstitial and its listener with the activity.
        this.interstitialAd.destroy();
    }
}
