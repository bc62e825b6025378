// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: every load is filled.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner: a full-width bar of the size's height, plain grey once loaded, empty once destroyed.
 */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    /**
     * Only paints the bar grey; the SDK fetches a real ad instead.
     */
    public void loadAd() {
        setBackgroundColor(0xFF607D8B);
    }

    public void destroy() {
        setBackground(null);
    }
}
