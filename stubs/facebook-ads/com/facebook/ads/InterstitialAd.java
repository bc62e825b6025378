// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: every load is filled.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen ad. A load is reported on the main thread; showing a loaded ad reports it
 * displayed and at once dismissed, on the main thread, and uses the load up. Showing an ad that
 * is not loaded does nothing.
 */
public class InterstitialAd implements Ad {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private volatile boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds here, whereas the SDK can report a failure through onError.
     */
    public void loadAd() {
        this.mainThread.post(() -> {
            this.loaded = true;
            this.listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    /**
     * No ad screen opens here: dismissal follows display at once, whereas the SDK waits for the
     * user to close the ad.
     */
    public void show() {
        if (this.loaded) {
            this.loaded = false;
            Log.i("InterstitialAd", "shown, then closed");
            this.mainThread.post(() -> {
                this.listener.onInterstitialDisplayed(this);
                this.listener.onInterstitialDismissed(this);
            });
        }
    }

    /** Drops the listener and the load, and any report not yet made. */
    public void destroy() {
        this.mainThread.removeCallbacksAndMessages(null);
        this.listener = null;
        this.loaded = false;
    }
}
