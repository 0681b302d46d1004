/*
 * Shows one of four scrollable lists of weapon cards, picked by the "sval2" string extra, and
 * opens InfoActivity with a per-card "mval" key when a card is tapped, alongside a banner and a
 * full-screen ad. onCreate sets the layout and idfinder stores the 21 cards. Then showSelection
 * reads the extra, finds the four lists itself, reveals the chosen one, wires every card and
 * starts the full-screen ad load, and the banner comes last. Fields carry state between these
 * steps, so showSelection must follow idfinder; onDestroy releases both ads.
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
 * Keeps view references and ad objects as fields shared by onCreate, idfinder, showSelection, the
 * ad callbacks and onDestroy.
 */
public class GunListActivity2 extends AppCompatActivity {
    /**
     * These 21 cards are filled by idfinder, and showSelection attaches exactly one listener to
     * each, so every id must be present in the layout.
     */
    private CardView uzigun,tommygun,ump9gun,vectorgun,s12kgun,s1897gun,s686gun,sawedoffgun,flaregun,skorpiongun,
            p18cgun,p92gun,p1911gun,r1895gun,r45gun,punch,jumpingpunch,cowbar,machete,sickle,pan;
    /**
     * Assigned inside showSelection, not directly in onCreate, and released in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * The tag is MainActivity's simple name, so this screen's ad log lines appear under that
     * class's name.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    private AdView adView;
    /**
     * Holds the selection key. Only "smgg", "sgg", "pistt" and "mww" reveal a list.
     */
    private String sval2;
    /**
     * These map to the keys in order: smgl for "smgg", shgl for "sgg", pisl for "pistt" and mwl
     * for "mww".
     */
    private ScrollView smgl,shgl,pisl,mwl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; the lookups in idfinder, in showSelection and for the
        // banner all depend on it.
        setContentView(R.layout.activity_gunlist2);
        // This fills the card fields that showSelection dereferences, so it has to run before
        // showSelection.
        idfinder();
        // showSelection also creates and starts loading the interstitial, so that request begins
        // before the banner exists.
        showSelection();
        // The banner uses this activity as its context and the fixed 50 dp BANNER_HEIGHT_50 size.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner container in activity_gunlist2 must be a LinearLayout for this lookup to
        // succeed.
        LinearLayout adContainer = findViewById(R.id.banner_container_gunlist2);
        // The banner is placed in the layout before its load starts.
        adContainer.addView(adView);
        // No listener is attached to the banner, so this class never observes its load result.
        adView.loadAd();
    }

    public void showSelection() {
        // Because the key and the lists are read here, showSelection relies on idfinder only for
        // the card fields.
        sval2=getIntent().getStringExtra("sval2");
        // Each lookup assumes the id names a ScrollView; any other view type throws
        // ClassCastException.
        smgl=findViewById(R.id.smglist);
        shgl=findViewById(R.id.shortglist);
        pisl=findViewById(R.id.pistollist);
        mwl=findViewById(R.id.mwlist);
        // Matching uses String.equals, so keys are case-sensitive, and a null sval2 throws
        // NullPointerException here. A key matching no case reveals nothing, and the card wiring
        // still runs. Example: "pistt" makes pisl visible and leaves smgl, shgl and mwl as the
        // layout set them.
        switch (sval2){
            case "smgg":{
                smgl.setVisibility(View.VISIBLE);
                break;
            } case "sgg":{
                shgl.setVisibility(View.VISIBLE);
                break;
            } case "pistt":{
                pisl.setVisibility(View.VISIBLE);
                break;
            } case "mww":{
                mwl.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Each of the 21 listeners below builds an explicit intent to InfoActivity whose only
        // extra is "mval", so this string alone identifies the card. Keys do not always mirror
        // field names: uzigun sends "microuzibtn" and skorpiongun sends "vz61btn". Cards in hidden
        // lists are wired as well.
        uzigun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GunListActivity2.this supplies the Context, because a plain this here would be
                // the anonymous listener.
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","microuzibtn");
                startActivity(intent  );
            }
        });
        tommygun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","tommygunbtn");
                startActivity(intent  );
            }
        });
        ump9gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","ump9btn");
                startActivity(intent  );
            }
        });
        vectorgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","vectorbtn");
                startActivity(intent  );
            }
        });
        s12kgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","s12kbtn");
                startActivity(intent  );
            }
        });
        s1897gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","s1897btn");
                startActivity(intent  );
            }
        });
        s686gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","s686btn");
                startActivity(intent  );
            }
        });
        sawedoffgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","sawedoffbtn");
                startActivity(intent  );
            }
        });
        flaregun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","flaregunbtn");
                startActivity(intent  );
            }
        });
        skorpiongun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","vz61btn");
                startActivity(intent  );
            }
        });
        p18cgun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","p18cbtn");
                startActivity(intent  );
            }
        });
        p92gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","p92btn");
                startActivity(intent  );
            }
        });
        p1911gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","p1911btn");
                startActivity(intent  );
            }
        });
        r1895gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","r1895btn");
                startActivity(intent  );
            }
        });
        r45gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","r45btn");
                startActivity(intent  );
            }
        });
        punch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","punchbtn");
                startActivity(intent  );
            }
        });
        jumpingpunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","jumpingpunchbtn");
                startActivity(intent  );
            }
        });
        cowbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","cowbarbtn");
                startActivity(intent  );
            }
        });
        machete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","machetebtn");
                startActivity(intent  );
            }
        });
        sickle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","sicklebtn");
                startActivity(intent  );
            }
        });
        pan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GunListActivity2.this, InfoActivity.class);
                intent.putExtra("mval","panbtn");
                startActivity(intent  );
            }
        });
        // Assigned here, so onDestroy's destroy call depends on showSelection having completed.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The listener is set before loadAd so this load's callbacks, including onAdLoaded which
        // shows the ad, reach it.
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

            // Runs when the asynchronous load finishes, which can be after the user has moved to
            // another screen.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad

                // Only while this screen is in front, so a late load covers no other screen.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !isFinishing()) {
                    // Showing is attempted once per load. If the check fails, nothing here retries
                    // or shows the loaded ad later.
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
     * Each lookup assumes the id names a CardView, and any other view type throws
     * ClassCastException. An id absent from the layout leaves the field null.
     */
    public void idfinder() {
        // Ids do not always repeat the field name; uzigun reads uzic and skorpiongun reads
        // skorpionc.
        uzigun=findViewById(R.id.uzic);
        tommygun=findViewById(R.id.tommygunc);
        ump9gun=findViewById(R.id.ump9c);
        vectorgun=findViewById(R.id.vectorc);
        s12kgun=findViewById(R.id.s12kc);
        s1897gun=findViewById(R.id.s1897c);
        s686gun=findViewById(R.id.s686c);
        sawedoffgun=findViewById(R.id.sawedoffc);
        flaregun=findViewById(R.id.flaregunc);
        skorpiongun=findViewById(R.id.skorpionc);
        p18cgun=findViewById(R.id.p18cc);
        p92gun=findViewById(R.id.p92c);
        p1911gun=findViewById(R.id.p1911c);
        r1895gun=findViewById(R.id.r1895c);
        r45gun=findViewById(R.id.r45c);
        punch=findViewById(R.id.punchc);
        jumpingpunch=findViewById(R.id.jumpingpunchc);
        cowbar=findViewById(R.id.cowbarc);
        machete=findViewById(R.id.machetec);
        sickle=findViewById(R.id.sicklec);
        pan=findViewById(R.id.panc);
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
