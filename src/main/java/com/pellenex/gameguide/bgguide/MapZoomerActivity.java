/*
 * Shows one zoomable map image, chosen by the "key" string extra that MapListActivity's cards
 * send, together with a banner ad and an interstitial ad. onCreate inflates activity_mapzoomer,
 * idsfinderzoom reads the view and the extra, and showSelection picks the drawable and starts
 * loading the interstitial. The banner is then created, attached and loaded. Both ad objects are
 * fields that are set during onCreate and released in onDestroy, so onDestroy depends on onCreate
 * having finished.
 */
package com.pellenex.gameguide.bgguide;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jsibbold.zoomage.ZoomageView;

public class MapZoomerActivity extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * The tag comes from MainActivity, so log lines from this screen appear under MainActivity's
     * name.
     */
    private final String TAG = MainActivity.class.getSimpleName();


    private ZoomageView zi;
    /**
     * Holds the "key" extra. It is null when the starting intent has no such extra, and the first
     * equals call in showSelection then throws NullPointerException.
     */
    private String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapzoomer);


        // idsfinderzoom must run first, because showSelection reads both zi and value that it
        // sets.
        idsfinderzoom();
        // Besides setting the image, this call creates the interstitial and requests it, so that
        // request goes out before the banner's.
        showSelection();

        // The container must be a LinearLayout in activity_mapzoomer, or this lookup throws
        // ClassCastException.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_mapzoomer);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

    }

    /**
     * Compares value against 29 keys in a fixed order, case-sensitively, and the first match sets
     * the drawable. For example, "snars" fails all eight Erangel tests, fails "snflare", and then
     * matches the second Sanhok test, which loads sanhok_ar_s. A key with no match leaves whatever
     * image the layout gives the view, and the interstitial is still set up.
     */
    public void showSelection() {
        if (value.equals("erflare"))
        {
            zi.setImageResource(R.drawable.erangel_flare_gun);
        }
        else if (value.equals("erars"))
        {
            zi.setImageResource(R.drawable.erangel_ar_s);
        }
        else if (value.equals("ersnipers"))
        {
            zi.setImageResource(R.drawable.erangel_snipers);

        }
        else if (value.equals("erdmrs"))
        {
            zi.setImageResource(R.drawable.erangel_dmr_s);
        }
        else if (value.equals("erlmg"))
        {
            zi.setImageResource(R.drawable.erangel_light_machine_guns);
        }
        else if (value.equals("ersmg"))
        {
            zi.setImageResource(R.drawable.erangel_submachine_guns);
        }
        else if (value.equals("ershortgun"))
        {
            zi.setImageResource(R.drawable.erangel_shot_guns);
        }
        else if (value.equals("ermap"))
        {
            zi.setImageResource(R.drawable.erangel_map);
        }
        else if (value.equals("snflare"))
        {
            zi.setImageResource(R.drawable.sanhok_flare_total);
        }
        else if (value.equals("snars"))
        {
            zi.setImageResource(R.drawable.sanhok_ar_s);
        }
        else if (value.equals("snsnipers"))
        {
            zi.setImageResource(R.drawable.sanhok_snipers);

        }
        else if (value.equals("sndmrs"))
        {
            zi.setImageResource(R.drawable.sanhok_dmr_s);
        }
        else if (value.equals("snsmg"))
        {
            zi.setImageResource(R.drawable.sanhok_submachine_guns);
        }
        else if (value.equals("snshortgun"))
        {
            zi.setImageResource(R.drawable.sanhok_shot_guns);
        }
        else if (value.equals("snmap"))
        {
            zi.setImageResource(R.drawable.sanhok_map);
        }
        else if (value.equals("mrflare"))
        {
            zi.setImageResource(R.drawable.miramar_final_flare);
        }
        else if (value.equals("mrars"))
        {
            zi.setImageResource(R.drawable.miramar_assasult_rifles);
        }
        else if (value.equals("mrsnipers"))
        {
            zi.setImageResource(R.drawable.miramar_snipers);

        }
        else if (value.equals("mrdmrs"))
        {
            zi.setImageResource(R.drawable.miramar_dmr_s);
        }
        else if (value.equals("mrsmg"))
        {
            zi.setImageResource(R.drawable.miramar_submachine_guns);
        }
        else if (value.equals("mrshortgun"))
        {
            zi.setImageResource(R.drawable.miramar_shotguns);
        }
        else if (value.equals("mrmap"))
        {
            zi.setImageResource(R.drawable.miramar_map);
        }
        else if (value.equals("viflare"))
        {
            zi.setImageResource(R.drawable.vikendi_flare_total);
        }
        else if (value.equals("viars"))
        {
            zi.setImageResource(R.drawable.vikendi_ar_s);
        }
        else if (value.equals("visnipers"))
        {
            zi.setImageResource(R.drawable.vikendi_snipers);

        }
        else if (value.equals("vidmrs"))
        {
            zi.setImageResource(R.drawable.vikendi_dmr_s);
        }
        else if (value.equals("vismg"))
        {
            zi.setImageResource(R.drawable.vikendi_submachine_guns);
        }
        else if (value.equals("vishortgun"))
        {
            zi.setImageResource(R.drawable.vikendi_shotguns);
        }
        else if (value.equals("vimap"))
        {
            zi.setImageResource(R.drawable.vikendi_map);
        }

        //............FaceBook InterstitialAd Implementation
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // No retry follows a failed load, so after an error this screen shows no
                // interstitial.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                // Only while this screen is in front, so a late load covers no other screen.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !isFinishing()) {
                    // show runs only from the loaded callback, so the ad appears as soon as
                    // loading completes, as long as the screen is still resumed and not finishing.
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Load the interstitial ad
        interstitialAd.loadAd();

    }

    /**
     * Must run after setContentView, because findViewById searches only the inflated layout and
     * returns null before that.
     */
    public void idsfinderzoom() {
        zi = findViewById(R.id.myZoomageView);
        // The extra name must match the one MapListActivity puts, "key", exactly.
        value = getIntent().getStringExtra("key");
    }

    @Override
    protected void onDestroy() {
        // Both destroy calls assume onCreate has assigned adView and showSelection has assigned
        // interstitialAd. If either is still null here, the call throws NullPointerException
        // before super.onDestroy runs.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
