/*
 * Shows one category of an item guide picked by the caller and opens a detail screen for whichever
 * item card is tapped, with a banner ad and an interstitial ad. onCreate inflates the layout, then
 * idfinder reads the "ival" extra and binds the list and card views to fields, and showSelection
 * reveals the matching list and attaches a click listener to each of the 21 cards. showSelection
 * ends by creating and loading the interstitial, which its own loaded callback displays. The
 * banner is built and loaded after that, and onDestroy releases both ads.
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

public class ItemsActivity extends AppCompatActivity {

    /**
     * Log entries from this screen use MainActivity's simple name as their tag, so filter logcat
     * on that name to see them.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Category key from the launching intent; only "thrr", "ammo", "attacc" and "conss" change
     * what is shown.
     */
    private String ivall;

    /**
     * The four category lists, mapped by showSelection as thrr to throl, ammo to ammol, attacc to
     * attacl and conss to consl.
     */
    private ScrollView  throl, consl, ammol, attacl;
    private CardView apple, snowball, smokegrenade, stungrenade, molotovcocktail, fraggrenade;
    private CardView adrenaline, bandage, energydrink, firstaidkit, gascan, medkit, painkiller;
    private CardView  ammo_9mm, ammo_45acp, ammo_556mm, ammo_flare;
    private CardView ammo_762, ammo_300magnum, ammo_12gauge, ammo_bolt;
    /**
     * Assigned in onCreate and destroyed in onDestroy without a null check, so onCreate must
     * finish before the activity is torn down.
     */
    private AdView adView;
    /**
     * Created near the end of showSelection, not in onCreate, and destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);

        // idfinder must run before showSelection, because showSelection dereferences ivall and every
        // view field that idfinder assigns. Swapping the two calls throws a NullPointerException.
        idfinder();
        showSelection();

        // The banner is built only after the views are bound, then added to the
        // banner_container_itmes layout and loaded, with a fixed 50-high banner size.
        adView = new AdView(ItemsActivity.this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_itmes);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    /**
     * Makes at most one category list visible, wires every card to the detail screen whatever the
     * category, and then starts the interstitial. Cards in hidden lists still get listeners.
     */
    public void showSelection(){

        // The comparisons are exact and case-sensitive. For example "ammo" shows ammol, while
        // "Ammo" or an empty string matches nothing and leaves all four lists at the visibility
        // set in the layout.
        if(ivall.equals("thrr")){
            throl.setVisibility(View.VISIBLE);
        }else if(ivall.equals("ammo")){
            ammol.setVisibility(View.VISIBLE);
        }else if(ivall.equals("attacc")){
            attacl.setVisibility(View.VISIBLE);
        }else if(ivall.equals("conss")){
            consl.setVisibility(View.VISIBLE);
        }

        // Each listener opens ItemsInfoActivity with one fixed item key under the extra name
        // "itval". This name differs from the "ival" that this screen reads. A new Intent is built
        // per click, so repeated taps start separate activities.
        apple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                // The key is the card's item name plus "btn", here "applebtn".
                serIntent.putExtra("itval", "applebtn");
                startActivity(serIntent);
            }
        });

        snowball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "snowballbtn");
                startActivity(serIntent);
            }
        });

        smokegrenade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "smokebtn");
                startActivity(serIntent);
            }
        });

        stungrenade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "stunbtn");
                startActivity(serIntent);
            }
        });

        molotovcocktail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "molotovbtn");
                startActivity(serIntent);
            }
        });

        fraggrenade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "fragbtn");
                startActivity(serIntent);
            }
        });

        adrenaline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "adrenalinebtn");
                startActivity(serIntent);
            }
        });

        bandage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "bandagebtn");
                startActivity(serIntent);
            }
        });

        energydrink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "energydrinkbtn");
                startActivity(serIntent);
            }
        });

        firstaidkit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "firstaidkitbtn");
                startActivity(serIntent);
            }
        });

        gascan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "gascanbtn");
                startActivity(serIntent);
            }
        });

        medkit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "medkitbtn");
                startActivity(serIntent);
            }
        });

        painkiller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "painkillerbtn");
                startActivity(serIntent);
            }
        });

        // The ammo keys keep the caliber text as written, so several contain dots, such as
        // "5.56mmbtn" and "7.62mmbtn".
        ammo_9mm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "9mmbtn");
                startActivity(serIntent);
            }
        });

        ammo_45acp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                // This key begins with a dot, ".45acpbtn", and any comparison against it must
                // include that dot.
                serIntent.putExtra("itval", ".45acpbtn");
                startActivity(serIntent);
            }
        });

        ammo_556mm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "5.56mmbtn");
                startActivity(serIntent);
            }
        });

        ammo_flare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "flarebtn");
                startActivity(serIntent);
            }
        });

        ammo_762.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "7.62mmbtn");
                startActivity(serIntent);
            }
        });

        ammo_300magnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", ".300magnumbtn");
                startActivity(serIntent);
            }
        });

        ammo_12gauge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "12gaugebtn");
                startActivity(serIntent);
            }
        });

        ammo_bolt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serIntent  = new Intent(ItemsActivity.this, ItemsInfoActivity.class);
                serIntent.putExtra("itval", "boltbtn");
                startActivity(serIntent);
            }
        });

        // The interstitial is loaded every time showSelection runs, so the ad appears on each
        // visit to this screen once the load succeeds.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Display and dismissal are logged at error level, so they show up under an
            // error-level logcat filter.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // A failed load is only logged. Nothing retries, so this activity instance shows no
            // interstitial after an error.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // This is the only place show is called, so the ad appears only when a load finishes.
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

            // Clicks and impressions are only logged, and nothing on this screen reacts to them.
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

        // The listener is attached before loadAd so that every callback from this load reaches it.
        // The load runs asynchronously and reports through the listener above.
        interstitialAd.loadAd();

    }

    /**
     * Reads the category key and binds every view field that showSelection and its listeners use.
     * It must run after setContentView, or the lookups find no views.
     */
    public void idfinder(){

        // The caller must supply a String extra named "ival". A missing extra leaves ivall null,
        // and the equals chain in showSelection then throws.
        ivall = getIntent().getStringExtra("ival");

        // These lookups assume each ID in activity_items is of the stated type. A mismatch throws
        // ClassCastException here at startup.
        throl = findViewById(R.id.throwlist);
        consl = findViewById(R.id.consumlist);
        ammol = findViewById(R.id.ammolist);
        attacl = findViewById(R.id.attachmentlist);

        // Cards of the throwables group, each later wired to its own item key.
        apple = findViewById(R.id.applec);
        snowball = findViewById(R.id.snowballc);
        smokegrenade = findViewById(R.id.smokec);
        stungrenade = findViewById(R.id.stunc);
        molotovcocktail = findViewById(R.id.molotovc);
        fraggrenade = findViewById(R.id.fragc);

        // Cards of the consumables group, each later wired to its own item key.
        adrenaline = findViewById(R.id.adrenalinec);
        bandage = findViewById(R.id.bandagec);
        energydrink = findViewById(R.id.energydrinkc);
        firstaidkit = findViewById(R.id.firstaidkitc);
        gascan = findViewById(R.id.gascanc);
        medkit = findViewById(R.id.medkitc);
        painkiller = findViewById(R.id.painkillerc);

        // Ammo card IDs use an "a" prefix and underscores in place of dots, such as a5_56c for the
        // 5.56 card.
        ammo_9mm = findViewById(R.id.a9mmc);
        ammo_45acp = findViewById(R.id.a_45acpc);
        ammo_556mm = findViewById(R.id.a5_56c);
        ammo_flare = findViewById(R.id.aflarec);
        ammo_762 = findViewById(R.id.a7_62c);
        ammo_300magnum = findViewById(R.id.a_300magnumc);
        ammo_12gauge = findViewById(R.id.a12gaugec);
        ammo_bolt = findViewById(R.id.aboltc);
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before super.onDestroy runs. Each call assumes its field was set,
        // which holds only when onCreate completed.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
