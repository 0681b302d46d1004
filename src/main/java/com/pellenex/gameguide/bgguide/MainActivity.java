/*
 * The main screen of a game guide, with three tab buttons that switch which of three scroll panels
 * is visible and cards that open list screens for a category passed as a string extra. onCreate
 * binds every view in idfinder first, because initialize and setuptoolbar use those fields and
 * would fail on null if called earlier. initialize also starts loading a full-screen ad, which its
 * listener shows once loaded. A connectivity check runs on create, restart and resume. Each check
 * replaces a one-second timer that shows or hides a blocking dialog from the connected flag, and
 * onDestroy stops that timer and releases the ad.
 */
package com.pellenex.gameguide.bgguide;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {
    /**
     * The three tab buttons, the panel each one reveals, and the category cards inside those
     * panels, all bound in idfinder.
     */
    private Button maps, weapon, items;
    private ScrollView mpsh, itmsh, wponh;
    private CardView arr, srr, dmrss, lmgg, smgg, sgg, pistt, mww, throc, ammoc, attachc, consuc;
    private CardView erangelc, miramarc, sanhokc, vikendic;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Created and loaded in initialize, then released in onDestroy.
     */
    private  InterstitialAd interstitialAd;
    private final String TAG = MainActivity.class.getSimpleName();

    /**
     * Result of the latest netconnectionchecker run; the timer reads it on every tick, and it
     * changes only when a new check runs.
     */
    boolean connected = false;
    /** The running no-internet timer and its dialog; a new check replaces both. */
    private CountDownTimer nettimer;
    private AlertDialog alertDialog;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before idfinder runs, since every findViewById there looks up ids
        // in this layout.
        setContentView(R.layout.activity_main);

        idfinder();
        initialize();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setuptoolbar();
        // onResume runs right after onCreate and calls this check again, so the timer started here
        // is soon replaced.
        netconnectionchecker();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_topsetup , menu);
        // Returning true makes the inflated menu appear in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {

        int shid = item.getItemId();
        // Only the share item gets handling here; every item, including share, still goes on to
        // the superclass.
        if(shid == R.id.share)
        {

            Intent share = new Intent();

            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            // The app's own package name is appended to the store link, so the shared text points
            // to this app's listing whatever the build's package is.
            share.putExtra(Intent.EXTRA_TEXT, "Download The App and get Best 100% Guide About 'PUBG MOBILE'  Be A Pro Player in pubg mobile .\n\nINSTALL NOW FREE 🆓\n\n⬇⬇⬇⬇⬇⬇⬇⬇\nhttps://play.google.com/store/apps/details?id="+ getPackageName() );
            startActivity(Intent.createChooser(share, "Share via"));

        }


        return super.onOptionsItemSelected(item);
    }

    private void setuptoolbar() {
        drawerLayout = findViewById(R.id.drawerlayout);
        // The toggle links the drawer to the toolbar's navigation icon; app_name serves as both
        // the open and the close description.
        actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this ,drawerLayout , toolbar , R.string.app_name ,R.string.app_name);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        // navigationView comes from idfinder, which onCreate calls first; without it this line
        // would throw.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Each handled item opens an outside destination by intent; ids not listed fall to
                // default and do nothing.
                int id = item.getItemId();

                switch (id){

                    case R.id.shareapp:
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, "Download The App and get Best 100% Guide About 'PUBG MOBILE'  Be A Pro Player in pubg mobile .\n\nINSTALL NOW FREE 🆓\n\n⬇⬇⬇⬇⬇⬇⬇⬇\nhttps://play.google.com/store/apps/details?id="+ getPackageName() );
                        startActivity(Intent.createChooser(share, "Share via"));
                        break;


                    case R.id.rtus:
                        // Opens the store listing for this package in whatever app handles the web
                        // link.
                        Intent rate =new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                        startActivity(rate);
                        break;


                    case R.id.followus:
                        Intent follow =new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.facebook.com/ExampleGuidePage/"));
                        startActivity(follow);
                        break;


                    case R.id.mrps:
                        Intent more =new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/search?q=pub:+Example%20Developer&c=apps"));
                        startActivity(more);
                        break;
                    case R.id.pp:
                        Intent pp =new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://privacy.example/policy.html"));
                        startActivity(pp);
                        break;
                    default:
                        break;

                }

                // Returning false leaves the tapped item unmarked as selected in the drawer.
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {

        // Replaces the default back action, so the screen closes only through this dialog's Yes
        // button.
        AlertDialog.Builder builder =new AlertDialog.Builder(this);

        builder.setTitle("Exit !");
        builder.setMessage("Please Click on 'Rate Us' Button And Give 5 Star Ratings To This App On Google Play Store.");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();

            }
        });

        // The empty handler still closes the dialog, which happens by default on any button press,
        // and the activity stays open.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setNeutralButton("Rate us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same store link as the drawer's rate item, so both lead to this app's listing.
                Intent rate =new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(rate);
            }
        });


        builder.create();

        // show() builds and displays the dialog from the builder.
        builder.show();



    }

    private void initialize() {

        // Each tab handler hides the other two panels, shows its own, gives its button a
        // half-transparent dark gray (alpha 0x80, about 50%) and clears the other two buttons, so
        // exactly one tab looks active.
        weapon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itmsh.setVisibility(View.GONE);
                mpsh.setVisibility(View.GONE);
                wponh.setVisibility(View.VISIBLE);
                weapon.setBackgroundColor(Color.parseColor("#802C2C2C"));
                items.setBackgroundColor(Color.TRANSPARENT);
                maps.setBackgroundColor(Color.TRANSPARENT);

            }
        });
        maps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mpsh.setVisibility(View.VISIBLE);
                itmsh.setVisibility(View.GONE);
                wponh.setVisibility(View.GONE);
                maps.setBackgroundColor(Color.parseColor("#802C2C2C"));
                weapon.setBackgroundColor(Color.TRANSPARENT);
                items.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itmsh.setVisibility(View.VISIBLE);
                wponh.setVisibility(View.GONE);
                mpsh.setVisibility(View.GONE);
                items.setBackgroundColor(Color.parseColor("#802C2C2C"));
                weapon.setBackgroundColor(Color.TRANSPARENT);
                maps.setBackgroundColor(Color.TRANSPARENT);

            }
        });
        // Rifle, sniper, marksman and machine-gun cards open GunListActivity1 with key sval1; the
        // other four weapon cards use GunListActivity2 with key sval2. The receiving screen must
        // match these exact strings.
        arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  arr1= new Intent(MainActivity.this, GunListActivity1.class);
                arr1.putExtra("sval1", "arr");
                startActivity(arr1);

            }
        });
        srr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  srr1= new Intent(MainActivity.this, GunListActivity1.class);
                srr1.putExtra("sval1", "srr");
                startActivity(srr1);
            }
        });
        dmrss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  dmr= new Intent(MainActivity.this, GunListActivity1.class);
                dmr.putExtra("sval1", "dmrss");
                startActivity(dmr);
            }
        });
        lmgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  lmg= new Intent(MainActivity.this, GunListActivity1.class);
                lmg.putExtra("sval1", "lmgg");
                startActivity(lmg);
            }
        });
        smgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent smg= new Intent(MainActivity.this, GunListActivity2.class);
                smg.putExtra("sval2", "smgg");
                startActivity(smg);
            }
        });
        sgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  sg= new Intent(MainActivity.this, GunListActivity2.class);
                sg.putExtra("sval2", "sgg");
                startActivity(sg);
            }
        });
        pistt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pis= new Intent(MainActivity.this, GunListActivity2.class);
                pis.putExtra("sval2", "pistt");
                startActivity(pis);
            }
        });
        mww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mw= new Intent(MainActivity.this, GunListActivity2.class);
                mw.putExtra("sval2", "mww");
                startActivity(mw);
            }
        });
        throc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item cards share ItemsActivity and the key ival; only the string value tells the
                // category apart.
                Intent thr= new Intent(MainActivity.this, ItemsActivity.class);
                thr.putExtra("ival", "thrr");
                startActivity(thr);
            }
        });
        ammoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent am= new Intent(MainActivity.this, ItemsActivity.class);
                am.putExtra("ival", "ammo");
                startActivity(am);
            }
        });
        attachc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent atc= new Intent(MainActivity.this, ItemsActivity.class);
                atc.putExtra("ival", "attacc");
                startActivity(atc);
            }
        });
        consuc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent con= new Intent(MainActivity.this, ItemsActivity.class);
                con.putExtra("ival", "conss");
                startActivity(con);
            }
        });
        sanhokc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Map cards share MapListActivity and key mval, each with a two-letter map code.
                Intent  san= new Intent(MainActivity.this, MapListActivity.class);
                san.putExtra("mval", "sn");
                startActivity(san);
            }
        });
        vikendic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  san= new Intent(MainActivity.this, MapListActivity.class);
                san.putExtra("mval", "vi");
                startActivity(san);
            }
        });
        erangelc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  san= new Intent(MainActivity.this, MapListActivity.class);
                san.putExtra("mval", "er");
                startActivity(san);
            }
        });
        miramarc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  san= new Intent(MainActivity.this, MapListActivity.class);
                san.putExtra("mval", "mr");
                startActivity(san);
            }
        });


        // The placement id picks which ad unit the network serves.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Set the Listener.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Fullscreen ad displayed.
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Fullscreen ad dismissed.
                Log.e(TAG, "Interstitial ad dismissed.");

            }

            // A failed load is only logged: nothing retries it and no ad is shown.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown as soon as it finishes loading, with no user action.
                // Only while this screen is in front, so a late load covers no other screen.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !isFinishing()) {
                    // interstitialAd is the field this listener is attached to, so it shows the ad
                    // that just finished loading.
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Loading runs in the background and the result arrives through the listener above.
        // Because this runs once per onCreate, at most one load is requested for each screen
        // instance.
        interstitialAd.loadAd();

    }


    /**
     * Every lookup here is against activity_main; an id missing from that layout leaves its field
     * null and makes initialize fail.
     */
    public void idfinder(){

        maps = findViewById(R.id.maps);
        items = findViewById(R.id.item);
        weapon = findViewById(R.id.weapon);
        mpsh = findViewById(R.id.maphandler);
        itmsh = findViewById(R.id.itemhandler);
        wponh = findViewById(R.id.wphandler);
        arr = findViewById(R.id.ar);
        srr = findViewById(R.id.sr);
        dmrss = findViewById(R.id.dmrs);
        lmgg = findViewById(R.id.lmg);
        smgg = findViewById(R.id.smg);
        sgg = findViewById(R.id.sg);
        pistt = findViewById(R.id.pis);
        mww = findViewById(R.id.mw);
        throc = findViewById(R.id.throwable);
        ammoc = findViewById(R.id.ammo);
        consuc = findViewById(R.id.consumable);
        attachc = findViewById(R.id.attachment);
        erangelc = findViewById(R.id.er);
        miramarc = findViewById(R.id.mr);
        sanhokc = findViewById(R.id.sn);
        vikendic = findViewById(R.id.vi);
        navigationView = findViewById(R.id.nav_menu);
    }

    public void netconnectionchecker() {
        // Each call reads the network state fresh; nothing is cached between checks apart from the
        // connected flag.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Devices without a mobile (or wifi) radio report no info for that type
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Only the mobile and Wi-Fi types are checked, and either one being CONNECTED counts. For
        // example, Wi-Fi connected with mobile off gives true.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)

                ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            connected = true;
        } else
            connected = false;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Not cancelable, so neither back nor an outside tap closes it; the user must pick Ok or
        // cancel.
        builder.setCancelable(false);
        builder.setMessage("Please Check Your Internet Connection. Make Sure Your Internet is Connected to use this App.");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the wireless settings screen, which covers both Wi-Fi and mobile networks.
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Declining closes this screen rather than letting it run offline.
                finish();

            }
        });

        // Only one timer and dialog run at a time: the previous check's are stopped first.
        if (nettimer != null) {
            // alertDialog is set in the same run as nettimer, so it is non-null here; dismissing
            // it keeps an old dialog from staying on screen once the timer is replaced.
            nettimer.cancel();
            alertDialog.dismiss();
        }
        alertDialog = builder.create();
        // 300000000 ms is about 83 hours, with a tick every 1000 ms. The dialog state is
        // re-applied each second for as long as the activity realistically lives.
        nettimer = new CountDownTimer(300000000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // The flag only changes on the next check, so an offline result keeps calling show
                // each second until a new check finds a connection.
                if (!connected) {

                    alertDialog.show();

                }
                else if (connected){
                    // When connected, each tick cancels the dialog, so one showing from an earlier
                    // tick closes.
                    alertDialog.cancel();
                }

            }

            // Nothing happens once the 83 hours run out; ticks simply stop.
            @Override
            public void onFinish() {

            }
        }.start();

    }

    @Override
    protected void onRestart() {
        // On returning from the background onRestart runs before onResume, so both checks run and
        // the second one's timer is the one that survives.
        super.onRestart();
        netconnectionchecker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        netconnectionchecker();
    }

    @Override
    protected void onDestroy() {
        // onCreate always runs a check, so the timer and dialog exist here. Stopping the timer
        // prevents a tick from showing the dialog on a destroyed activity.
        nettimer.cancel();
        alertDialog.dismiss();
        // Releases the ad object created in initialize.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
