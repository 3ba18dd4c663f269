// Stand-in for the ad SDK's AdView: no ad service is rebuilt here. It is a plain banner that
// shows the loaded request in place of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text instead of fetching an ad, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        setText("Ad: " + request.requestAgent);
    }
}
