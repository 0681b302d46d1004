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
 * Shows one of four map lists, chosen by the "mval" extra. Every card opens MapZoomerActivity and
 * passes a "key" extra that names the image to show.
 */
public class MapListActivity extends AppCompatActivity
{
    private AdView adView;
    private  InterstitialAd interstitialAd;
    private final String TAG = MainActivity.class.getSimpleName();

    private String mvall;
    /**
     * Only one of these lists is made visible, in showSelection, and which one depends on mvall. The
     * other lists keep whatever visibility activity_maplist gives them.
     */
    private ScrollView erangl,sanhol,miramal,vikenl;
    /**
     * Each field's prefix (er, sn, mr, vi) matches the mvall code that reveals its list and the
     * prefix of the key it sends. Erangel has an lmg card, so it has eight cards; the other maps
     * have seven.
     */
    private CardView erflarebtn,erarsbtn,ersnipersbtn,erdmrsbtn,erlmgbtn,ersmgbtn,ershortgunbtn,ermap;
    private CardView snflarebtn,snarsbtn,snsnipersbtn,sndmrsbtn,snsmgbtn,snshortgunbtn,snmap;
    private CardView mrflarebtn,mrarsbtn,mrsnipersbtn,mrdmrsbtn,mrsmgbtn,mrshortgunbtn,mrmap;
    private CardView viflarebtn,viarsbtn,visnipersbtn,vidmrsbtn,vismgbtn,vishortgunbtn,vimap;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maplist);

        // idfinder must run before showSelection. showSelection reads mvall and every card field that
        // idfinder assigns, so swapping the calls leaves them null when the switch and
        // setOnClickListener run.
        idfinder();
        showSelection();

        // The container must be a LinearLayout in activity_maplist, or this lookup throws
        // ClassCastException.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_maplist);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Reveals the list for mvall, wires all 29 cards to the zoomer, and starts loading an
     * interstitial. Listeners go on every card, including those in lists left hidden.
     */
    private void showSelection()
    {
        // A switch on a null String throws NullPointerException, so this activity needs the "mval"
        // extra. A code other than er, sn, mr or vi matches no case, and no list is made visible
        // here.
        switch (mvall){
            case "er":
                erangl.setVisibility(View.VISIBLE);
                break;
            case "sn":
                sanhol.setVisibility(View.VISIBLE);
                break;
            case "mr":
                miramal.setVisibility(View.VISIBLE);
                break;
            case "vi":
                vikenl.setVisibility(View.VISIBLE);
                break;
        }

        // Each key string sent from here must equal one branch in
        // MapZoomerActivity.showSelection, compared case-sensitively. A key with no match opens
        // the zoomer without setting an image.
        erflarebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","erflare"); //key and the data passed accordingly
                startActivity(i);
            }
        });

        erarsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","erars"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        ersnipersbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","ersnipers"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        erdmrsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","erdmrs"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        // Only Erangel sends an lmg key. MapZoomerActivity has no snlmg, mrlmg or vilmg branch.
        erlmgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","erlmg"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        ersmgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","ersmg"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        ershortgunbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","ershortgun"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        ermap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","ermap"); //key and the data passed accordingly
                startActivity(i);
            }
        });


        // The Sanhok cards follow the same pattern with the "sn" prefix.
        snflarebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","snflare"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        snarsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","snars"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        snsnipersbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","snsnipers"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        sndmrsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","sndmrs"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        snsmgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","snsmg"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        snshortgunbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","snshortgun"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        snmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","snmap"); //key and the data passed accordingly
                startActivity(i);
            }
        });


        // The Miramar cards follow the same pattern with the "mr" prefix.
        mrflarebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","mrflare"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        mrarsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","mrars"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        mrsnipersbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","mrsnipers"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        mrdmrsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","mrdmrs"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        mrsmgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","mrsmg"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        mrshortgunbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","mrshortgun"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        mrmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","mrmap"); //key and the data passed accordingly
                startActivity(i);
            }
        });



        // The Vikendi cards follow the same pattern with the "vi" prefix.
        viflarebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","viflare"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        viarsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","viars"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        visnipersbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","visnipers"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        vidmrsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","vidmrs"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        vismgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","vismg"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        vishortgunbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","vishortgun"); //key and the data passed accordingly
                startActivity(i);
            }
        });
        vimap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MapListActivity.this,MapZoomerActivity.class);
                i.putExtra("key","vimap"); //key and the data passed accordingly
                startActivity(i);
            }
        });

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

            // The error is only logged and nothing retries the load, so the list stays usable
            // without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // show() is called as soon as loading finishes, so the ad can appear over the list at
            // any moment after onCreate. Each onCreate starts a new load, so a recreated activity
            // loads and shows another interstitial.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                // Only while this screen is in front, so a late load covers no other screen.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !isFinishing()) {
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
     * Reads the "mval" extra and looks up every list and card. findViewById returns null for an id
     * missing from activity_maplist, and showSelection dereferences each result.
     */
    public void idfinder() {
        // This is null when the starting Intent has no "mval" extra.
        mvall = getIntent().getStringExtra("mval");

        erangl= findViewById(R.id.eranglelist);
        sanhol= findViewById(R.id.sanhoklist);
        miramal= findViewById(R.id.miramarlist);
        vikenl= findViewById(R.id.vikendilist);

        erflarebtn = findViewById(R.id.erflare);
        erarsbtn = findViewById(R.id.erars);
        ersnipersbtn = findViewById(R.id.ersnipers);
        erdmrsbtn = findViewById(R.id.erdmrs);
        erlmgbtn = findViewById(R.id.erlmg);
        ersmgbtn = findViewById(R.id.ersmg);
        ershortgunbtn = findViewById(R.id.ershortgun);
        ermap = findViewById(R.id.ermap);

        snflarebtn = findViewById(R.id.snflare);
        snarsbtn = findViewById(R.id.snars);
        snsnipersbtn = findViewById(R.id.snsnipers);
        sndmrsbtn = findViewById(R.id.sndmrs);
        snsmgbtn = findViewById(R.id.snsmg);
        snshortgunbtn = findViewById(R.id.snshortgun);
        snmap = findViewById(R.id.snmap);

        mrflarebtn = findViewById(R.id.mrflare);
        mrarsbtn = findViewById(R.id.mrars);
        mrsnipersbtn = findViewById(R.id.mrsnipers);
        mrdmrsbtn = findViewById(R.id.mrdmrs);
        mrsmgbtn = findViewById(R.id.mrsmg);
        mrshortgunbtn = findViewById(R.id.mrshortgun);
        mrmap = findViewById(R.id.mrmap);

        viflarebtn = findViewById(R.id.viflare);
        viarsbtn = findViewById(R.id.viars);
        visnipersbtn = findViewById(R.id.visnipers);
        vidmrsbtn = findViewById(R.id.vidmrs);
        vismgbtn = findViewById(R.id.vismg);
        vishortgunbtn = findViewById(R.id.vishortgun);
        vimap = findViewById(R.id.vimap);


    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
