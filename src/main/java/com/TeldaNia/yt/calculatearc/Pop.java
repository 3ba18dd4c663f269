/*
 * Shows the pop-up screen from activity_pop and loads one ad request into its banner. It keeps no
 * state and sets no handlers of its own.
 */
package com.TeldaNia.yt.calculatearc;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Ad pop-up that MainActivity opens over the calculator. Back closes it.
 */
public class Pop extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        // The tests read this request agent back from the stub banner.
        adView.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }
}
