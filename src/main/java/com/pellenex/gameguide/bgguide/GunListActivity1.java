/*
 * Shows one of four scrollable lists of weapon cards, chosen by the "sval1" string extra, and
 * opens InfoActivity with a per-card "mval" key when a card is tapped, alongside a banner and a
 * full-screen ad. onCreate sets the layout, then idfinder reads the extra and stores the lists and
 * cards in fields. Next, showSelection reveals the chosen list, wires every card and starts the
 * full-screen ad load, and the banner comes last. The fields carry state between these steps, so
 * their order matters, and onDestroy releases both ads.
 */
package com.pellenex.gameguide.bgguide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps view references and ad objects as fields, so onCreate, idfinder, showSelection, the ad
 * callbacks and onDestroy all reach the same instances.
 */
public class GunListActivity1 extends AppCompatActivity {
    /**
     * There are 21 cards over these two declarations, all filled by idfinder, and showSelection
     * attaches exactly one listener to each.
     */
    private CardView akmgun,grozagun,auggun,m16a4gun,m416gun,scarlgun,qbz95gun,m762gun,mk47gun,g36cgun,awmgun,kar98gun;
    private CardView m24gun,vssgun,mini14gun,mk14gun,sksgun,slrgun,qbugun,m249gun,dp28gun;
    /**
     * The full-screen ad is assigned inside showSelection, not directly in onCreate, and is
     * released in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * The tag is MainActivity's simple name, so log lines from this screen's ad callbacks appear
     * under that class's name.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    private AdView adView;
    /**
     * Holds the selection key from the launching intent. Only "arr", "srr", "dmrss" and "lmgg"
     * reveal a list.
     */
    private String sval1;
    /**
     * These map to the keys in order: arl for "arr", srl for "srr", dmrl for "dmrss" and lmgl for
     * "lmgg".
     */
    private ScrollView arl,srl,dmrl,lmgl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before idfinder and the banner lookup, because
        // findViewById searches only the current content view.
        setContentView(R.layout.activity_gunlist1);
        // Every card and list field is filled here. showSelection dereferences them without checks, so
        // this call must come first.
        idfinder();
        // showSelection also creates and starts loading the interstitial, so that request begins
        // before the banner below is built.
        showSelection();
        // The banner uses this activity as its context and the fixed BANNER_HEIGHT_50 size, 50 dp
        // tall.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The container in activity_gunlist1 must be a LinearLayout, or this lookup throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container_gunlist1);
        // The banner view is placed in the layout before its load starts.
        adContainer.addView(adView);
        // No listener is attached to the banner, so this class never observes its load result.
        adView.loadAd();
    }
    /**
     * Makes one list visible, wires the click handler of every card, then starts loading an
     * interstitial. It requires idfinder to have run.
     */
    public void showSelection() {
        // A Java String switch compares with equals, so keys are case-sensitive and "ARR" matches
        // nothing. A null sval1 throws NullPointerException here. A key matching no case changes
        // no list, and the card wiring below still runs. Example: "dmrss" makes dmrl visible and
        // leaves arl, srl and lmgl as the layout set them.
        switch (sval1){
            case "arr":{
                arl.setVisibility(View.VISIBLE);
                break;
            } case "srr":{
                srl.setVisibility(View.VISIBLE);
                break;
            } case "dmrss":{
                dmrl.setVisibility(View.VISIBLE);
                break;
            } case "lmgg":{
                lmgl.setVisibility(View.VISIBLE);
                break;
            }
        }

        // Each of the 21 listeners below follows one pattern: an explicit intent to InfoActivity
        // whose only extra is "mval". This string alone identifies the tapped card. Keys do not
        // always mirror field names; qbz95gun sends "qbzbtn". Cards in hidden lists are wired too.
        akmgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GunListActivity1.this is needed because a plain this here would be the anonymous
                // listener, not a Context.
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","akmbtn");
                startActivity(intent  );
            }
        });
        auggun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","augbtn");
                startActivity(intent  );
            }
        });
        grozagun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","grozabtn");
                startActivity(intent  );
            }
        });
        m16a4gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","m16a4btn");
                startActivity(intent  );
            }
        });
        m416gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","m416btn");
                startActivity(intent  );
            }
        });
        scarlgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","scarlbtn");
                startActivity(intent  );
            }
        });
        qbz95gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","qbzbtn");
                startActivity(intent  );
            }
        });
        m762gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","m762btn");
                startActivity(intent  );
            }
        });
        mk47gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","mk47btn");
                startActivity(intent  );
            }
        });
        g36cgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","g36cbtn");
                startActivity(intent  );
            }
        });
        awmgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","awmbtn");
                startActivity(intent  );
            }
        });
        kar98gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","kar98btn");
                startActivity(intent  );
            }
        });
        m24gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","m24btn");
                startActivity(intent  );
            }
        });
        vssgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","vssbtn");
                startActivity(intent  );
            }
        });
        mini14gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","mini14btn");
                startActivity(intent  );
            }
        });
        mk14gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","mk14btn");
                startActivity(intent  );
            }
        });
        sksgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","sksbtn");
                startActivity(intent  );
            }
        });
        slrgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","slrbtn");
                startActivity(intent  );
            }
        });
        qbugun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","qbubtn");
                startActivity(intent  );
            }
        });
        m249gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","m249btn");
                startActivity(intent  );
            }
        });
        dp28gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity1.this, InfoActivity.class);
                intent.putExtra("mval","dp28btn");
                startActivity(intent  );
            }
        });
        // Assigned here rather than in onCreate, so onDestroy's destroy call depends on
        // showSelection having completed.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The listener is set before loadAd so the callbacks of this load, including onAdLoaded
        // which shows the ad, reach it.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Runs when the asynchronous load finishes, which may be after the user has left this
            // screen.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad

                // Only while this screen is in front, so a late load covers no other screen.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !isFinishing()) {
                    // Showing is attempted once per load. If the check fails, nothing in this
                    // class retries or shows the loaded ad later.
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
// load the ad
        interstitialAd.loadAd();

    }

    /**
     * Reads the "sval1" extra and looks up the four lists and 21 cards. Each lookup assumes the id
     * names a view of that type; a mismatch throws ClassCastException.
     */
    public void idfinder() {
        // getStringExtra returns null when the extra is absent, and showSelection does not accept null.
        sval1=getIntent().getStringExtra("sval1");
        // All four lists are looked up even though showSelection reveals at most one of them.
        arl=findViewById(R.id.arlist);
        srl=findViewById(R.id.srlist);
        dmrl=findViewById(R.id.dmrlist);
        lmgl=findViewById(R.id.lmglist);
        // Card ids do not always repeat the field name, for example qbz95gun reads qbzc.
        akmgun=findViewById(R.id.akmc);
        grozagun=findViewById(R.id.grozac);
        auggun=findViewById(R.id.augc);
        m16a4gun=findViewById(R.id.m16a4c);
        m416gun=findViewById(R.id.m416c);
        scarlgun=findViewById(R.id.scarlc);
        qbz95gun=findViewById(R.id.qbzc);
        m762gun=findViewById(R.id.m762c);
        mk47gun=findViewById(R.id.mk47c);
        g36cgun=findViewById(R.id.g36cc);
        awmgun=findViewById(R.id.awmc);
        kar98gun=findViewById(R.id.kar98c);
        m24gun=findViewById(R.id.m24c);
        vssgun=findViewById(R.id.vssc);
        mini14gun=findViewById(R.id.mini14c);
        mk14gun=findViewById(R.id.mk14c);
        sksgun=findViewById(R.id.sksc);
        slrgun=findViewById(R.id.slrc);
        qbugun=findViewById(R.id.qbuc);
        m249gun=findViewById(R.id.m249c);
        dp28gun=findViewById(R.id.dp28c);
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before super.onDestroy. Each field is set only after onCreate has
        // passed showSelection and the banner creation.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
