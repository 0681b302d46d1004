/*
 * Shows a detail screen for one game item, picked by a string key that the launching Intent
 * carries under "itval", and places two com.facebook.ads ads on it. onCreate inflates the layout.
 * itemsinfoids then binds the eight views and reads the key. showSelection writes that item's
 * picture, name, description and four stat texts into the views, then starts loading a full-screen
 * interstitial. Last, onCreate adds a rectangle banner to its container and loads it. The views,
 * the key and both ad objects are fields shared by these steps, and onDestroy releases both ads.
 */
package com.pellenex.gameguide.bgguide;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Activity whose whole content is fixed text and one drawable per item key. No value is computed
 * or parsed; each stat is a literal string written straight into a TextView.
 */
public class ItemsInfoActivity extends AppCompatActivity {

    /**
     * Seven text views, filled by showSelection and bound by itemsinfoids. Type, Capacity,
     * CastTime, ReadyDelay and PickupDelay hold the stat values only; any labels come from the
     * layout.
     */
    private TextView ItemName,ItemDes,Type,Capacity,CastTime,ReadyDelay,PickupDelay;
    /**
     * Receives the item picture as its background drawable.
     */
    private ImageView ItemLogo;
    /**
     * Item key from the Intent extra "itval". showSelection compares it against its fixed keys to
     * choose one branch.
     */
    private String itmval;
    /**
     * Full-screen ad. showSelection creates it and starts its load, and onDestroy releases it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner ad. onCreate creates it, adds it to the layout and starts its load; onDestroy
     * releases it.
     */
    private AdView adView;
    /**
     * Log tag for the ad callbacks. It takes MainActivity's simple name, so these log lines appear
     * under that tag rather than under this class.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before itemsinfoids, because findViewById only searches the layout inflated
        // here; before this call every lookup would return null.
        setContentView(R.layout.activity_itemsinfo);
        // Runs before showSelection because that method reads both the view fields and itmval
        // assigned here.
        itemsinfoids();
        // The banner setup below runs only after the item views are filled and the interstitial
        // request has started.
        showSelection();
        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_infoitems);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    /**
     * Walks a chain of exact, case-sensitive equals checks and stops at the first key that
     * matches. That branch sets the same eight views every time. For example, "smokebtn" gives the
     * smoke_grenade drawable, name "Smoke Grenade", type "Grenade", capacity "14", ready delay
     * "1000 ms" and pickup delay "150 ms". A key that matches no branch leaves the views as the
     * layout defines them. Either way, the interstitial is then created and loaded.
     */
    public void showSelection(){

        // itmval must be non-null here, since this first comparison calls a method on it. A null
        // key never reaches the later checks.
        if (itmval.equals("applebtn")) {

            // setBackgroundResource draws the picture as the view's background, which is scaled to
            // the view's bounds, instead of setting the image source.
            ItemLogo.setBackgroundResource(R.drawable.apple);
            ItemName.setText("Apple");
            ItemDes.setText("For throwing, not eating!");
            Type.setText("Throwable");
            // The throwable branches show "-" in every stat that does not apply to the item.
            Capacity.setText("-");
            CastTime.setText("-");
            ReadyDelay.setText("-");
            PickupDelay.setText("-");

        } else if (itmval.equals("snowballbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.snow_ball);
            ItemName.setText("Snowball");
            ItemDes.setText("For throwing, not eating!");
            Type.setText("Throwable");
            Capacity.setText("-");
            CastTime.setText("-");
            ReadyDelay.setText("-");
            PickupDelay.setText("-");

        } else if (itmval.equals("smokebtn")) {

            ItemLogo.setBackgroundResource(R.drawable.smoke_grenade);
            ItemName.setText("Smoke Grenade");
            ItemDes.setText("Smoke grenades are a throwable device packed with a mixture of a potassium chloride, lactose and typically a dye signalling. The chemicals mix with air to create a smoke screen that temporarily removes battlefield awareness.");
            Type.setText("Grenade");
            // Written as plain text with no unit, unlike the delay fields just below, which carry
            // " ms" inside the literal.
            Capacity.setText("14");
            CastTime.setText("-");
            ReadyDelay.setText("1000 ms");
            PickupDelay.setText("150 ms");

        } else if (itmval.equals("stunbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.stun_grenade);
            ItemName.setText("Stun Grenade");
            ItemDes.setText("A stun grenade, also known as a flash grenade, flashbang, thunderflash or sound bomb, is an ostensibly non-lethal explosive device, used to temporarily disorient an enemy's senses.");
            Type.setText("Grenade");
            Capacity.setText("12");
            CastTime.setText("-");
            ReadyDelay.setText("1000 ms");
            PickupDelay.setText("150 ms");

        } else if (itmval.equals("molotovbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.molotov_cocktail);
            ItemName.setText("Molotov Cocktail");
            ItemDes.setText("A Molotov cocktail is a breakable glass bottle containing a flammable substance such as petrol, alcohol, or a napalm-like mixture, with some motor oil added, and usually a source of ignition such as a burning cloth wick held in place by the bottle's stopper.");
            Type.setText("Throwable");
            Capacity.setText("16");
            CastTime.setText("-");
            ReadyDelay.setText("1530 ms");
            PickupDelay.setText("150 ms");

        } else if (itmval.equals("fragbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.fraggrenade);
            ItemName.setText("Frag Grenade");
            ItemDes.setText("The fuze burns down to the detonator, which explodes the main charge. There are several types of grenades like the fragmentation (frag), high explosive (HE) concussion and smoke grenades. Fragmentation grenades are probably the most common in modern armies.");
            Type.setText("Grenade");
            Capacity.setText("18");
            CastTime.setText("-");
            ReadyDelay.setText("1000 ms");
            PickupDelay.setText("150 ms");

        } else if (itmval.equals("adrenalinebtn")) {

            ItemLogo.setBackgroundResource(R.drawable.adrenaline_syringe);
            ItemName.setText("Adrenaline Syringe");
            ItemDes.setText("Adrenaline is a drug that leads to increased blood pressure, increased heart rate, increased air entry, increased blood glucose, stimulates cardiac activity and reduce allergic reactions by reducing inflammatory response caused by histamine. Adrenaline action is fast yet it has a short duration.\n");
            Type.setText("Adrenaline Syringe");
            Capacity.setText("20");
            // From here on, the consumable and ammo branches put unit words without a number in
            // CastTime, ReadyDelay and PickupDelay. The view shows exactly that text.
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("bandagebtn")) {

            ItemLogo.setBackgroundResource(R.drawable.bandage);
            ItemName.setText("Bandage");
            ItemDes.setText("A bandage is a piece of material used either to support a medical device such as a dressing or splint, or on its own to provide support to or to restrict the movement of a part of the body. ... When used with a dressing, the dressing is applied directly on a wound, and a bandage used to hold the dressing in place.");
            Type.setText("Bandage");
            Capacity.setText("2");
            // The cast time string includes its number and unit together, for example "4 seconds".
            CastTime.setText("4 seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("energydrinkbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.energy_drink);
            ItemName.setText("Energy Drink");
            ItemDes.setText("Energy drink, any beverage that contains high levels of a stimulant ingredient, usually caffeine, as well as sugar and often supplements, such as vitamins or carnitine, and that is promoted as a product capable of enhancing mental alertness and physical performance.");
            Type.setText("Energy Drink");
            Capacity.setText("2");
            CastTime.setText("4 seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("firstaidkitbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.healthkit);
            ItemName.setText("First Aid Kit");
            ItemDes.setText("A household first aid kit should include these items: Adhesive tape. Anesthetic spray (Bactine) or lotion (Calamine, Campho-Phenique) -- for itching rashes and insect bites. 4\" x 4\" sterile gauze pads -- for covering and cleaning wounds, as a soft eye patch.");
            Type.setText("First Aid Kit");
            Capacity.setText("10");
            CastTime.setText("6 seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("gascanbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.gas_can);
            ItemName.setText("Gas Can");
            ItemDes.setText("Fills up a vehicle gas tank instantly.");
            Type.setText("Gas Can");
            Capacity.setText("20");
            CastTime.setText("3 seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("medkitbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.med_kit);
            ItemName.setText("Med Kit");
            ItemDes.setText("Heals a playes health to 100 instantly . Performing certain while using this item will cancel it.");
            Type.setText("Med Kit");
            Capacity.setText("20");
            CastTime.setText("8 seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("painkillerbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.painkiller);
            ItemName.setText("PainKiller");
            ItemDes.setText("Stronger opioids are normally used to treat severe pain - for example, cancer-related pain, pain after an operation, or if you have had a serious injury. Anti-inflammatory medicines used as a cream (topical painkillers) are mainly used to treat pain in your soft tissues and muscles.");
            Type.setText("PainKiller");
            Capacity.setText("10");
            CastTime.setText("6 seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("9mmbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_9mm);
            ItemName.setText("9mm");
            ItemDes.setText("Most FMJ 9mm ammunition weighs between 115 and 147 gr. General range rounds weigh 115 gr, while 9mm NATO is 124 gr, and some 9mm self-defense rounds are even heavier at 135. Standard rounds have velocities ranging from 300 m/s to 410 m/s with an energy of 430 J to 640 J.");
            Type.setText("9mm");
            // Fractional capacities such as "0.375" are kept as strings, so they appear exactly as
            // written, with no rounding or formatting.
            Capacity.setText("0.375");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals(".45acpbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_45acp);
            ItemName.setText(".45ACP");
            ItemDes.setText("The .45 ACP (Automatic Colt Pistol) or .45 Auto (11.43×23mm) is a handgun cartridge designed by John Moses Browning in 1904, for use in his prototype Colt semi-automatic pistol.");
            Type.setText(".45ACP");
            Capacity.setText("0.4");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("5.56mmbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_5_5mm);
            ItemName.setText("5.56mm");
            ItemDes.setText("The 5.56×45mm NATO standard SS109/M855 cartridge was designed for maximum performance when fired from a 508 mm (20.0 in) long barrel, as was the original 5.56 mm M193 cartridge.");
            Type.setText("5.56mm");
            Capacity.setText("0.5");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("flarebtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_flare);
            ItemName.setText("Flare");
            ItemDes.setText("The Flare gun is an extremely rare weapon that when fired calls in a custom air drops a larger amount of highly equipment compared to the ordinary air drop.");
            Type.setText("Flare");
            Capacity.setText("0.5");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("7.62mmbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_7_62mm);
            ItemName.setText("7.62mm");
            ItemDes.setText("The 7.62 mm designation refers to the internal diameter of the barrel at the lands (the raised helical ridges in rifled gun barrels). The actual bullet caliber is often 7.82 mm (0.308 in), although Soviet weapons commonly use a 7.91 mm (0.311 in) bullet, as do older British (.303 British) and Japanese cartridges.");
            Type.setText("7.62mm");
            Capacity.setText("0.7");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals(".300magnumbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_300magnum);
            ItemName.setText(".300 MAGNUM");
            ItemDes.setText("The .300 Winchester Magnum (also known as .300 Win Mag or 300WM) (7.62×67mm) is a belted, bottlenecked magnum rifle cartridge that was introduced by Winchester Repeating Arms Company in 1963.");
            Type.setText(".300 MAGNUM");
            Capacity.setText("1");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("12gaugebtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_12guage);
            ItemName.setText("12 Gauge");
            ItemDes.setText("The most common shotgun ammunition is the 12 gauge and the 20 gauge. The gauge is the diameter of the bore, which is the hollow part of the barrel. Shotguns come in different size gauges which determine the size of its ammunition.");
            Type.setText("12 Gauge");
            Capacity.setText("1.25");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        } else if (itmval.equals("boltbtn")) {

            ItemLogo.setBackgroundResource(R.drawable.ammo_bolt);
            ItemName.setText("Bolt");
            ItemDes.setText("A magazine is an ammunition storage and feeding device within or attached to a repeating firearm. Magazines can be removable (detachable) or integral (internal/fixed) to the firearm. The magazine functions by moving the cartridges stored within it into a position where they may be loaded into the barrel chamber by the action of the firearm.");
            Type.setText("Bolt");
            Capacity.setText("2");
            CastTime.setText("seconds");
            ReadyDelay.setText("ms");
            PickupDelay.setText("ms");

        }
        // A new interstitial is made on each call to showSelection and assigned to the field that
        // onDestroy later releases. It is only requested after the item views are filled, so the
        // item content is already set up before any ad can show.
        interstitialAd = new InterstitialAd(ItemsInfoActivity.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The listener is attached before loadAd, so every result of that request goes to these
        // callbacks.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Display and dismissal are only logged, and at error level. Nothing on the screen
            // changes after the ad closes.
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

            // A failed load is only logged. There is no retry, and the item screen stays as it is
            // without an interstitial.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Runs later and asynchronously, after loadAd below has already returned. That is why
            // the activity may no longer be in front by the time it runs, which the check inside
            // guards against.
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

            // Clicks are only logged; the activity does nothing else in response.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            // Only logs that the ad network counted an impression.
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
     * Binds the view fields by their ids in activity_itemsinfo and reads the item key. It must run
     * after setContentView and before showSelection, which uses all of these fields.
     */
    public void itemsinfoids(){
        ItemLogo = findViewById(R.id.itempng);
        ItemName = findViewById(R.id.itemname);
        ItemDes = findViewById(R.id.itemshortdes);
        Type = findViewById(R.id.type);
        Capacity = findViewById(R.id.capacity);
        CastTime = findViewById(R.id.casttime);
        ReadyDelay = findViewById(R.id.readydelay);
        PickupDelay = findViewById(R.id.pickupdelay);
        // getStringExtra returns null when the Intent has no "itval" extra, and showSelection's
        // first comparison needs a non-null key.
        itmval = getIntent().getStringExtra("itval");
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are released before the superclass tears the activity down. The
        // interstitial field is set by showSelection during onCreate.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
