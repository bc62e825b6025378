// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: every load is filled.
package com.facebook.ads;

/**
 * Hears, on the main thread, what becomes of an InterstitialAd.
 */
public interface InterstitialAdListener {
    /**
     * The SDK's listener also has onError, onAdClicked and onLoggingImpression.
     */
    void onAdLoaded(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
