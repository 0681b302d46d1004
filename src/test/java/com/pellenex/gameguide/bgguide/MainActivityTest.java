/*
 * Starts MainActivity from the manifest's launcher intent and exercises it through clicks, menu
 * actions and key events, reading what it started from Robolectric's record of started activities.
 * Network state is faked for both mobile and Wi-Fi, and the main looper is advanced by fixed
 * durations so the screen's periodic offline check can run between assertions. Dialogs are found
 * through Robolectric's latest-alert and shown-dialog records and told apart by their titles.
 * launch is package-visible, and AdsTest reuses it to bring up the home screen.
 */
package com.pellenex.gameguide.bgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;


import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** The home screen, its tabs and cards, share, drawer, exit and offline dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Play Store page of this app's package; the share text must end with it, and the rate item
     * and the exit dialog's neutral button open it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.pellenex.gameguide.bgguide";

    /** Starts the app as the launcher does: the intent the manifest's launcher filter resolves. */
    static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's MAIN/LAUNCHER filter; null means no launcher activity is
        // declared.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest declares no launcher activity", launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup drives create, start, postCreate, resume and visible, so the returned controller
        // is already on screen.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    private static Intent nextStarted(MainActivity activity) {
        // Idling first runs posted click handlers, so a startActivity queued on the looper is
        // recorded; getNextStartedActivity then removes that intent, so the next call returns a
        // later one.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherStartsHomeScreen() {
        MainActivity activity = launch().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(R.id.nav_menu));
        int visible = 0;
        // Exactly one of the three lists must be visible at launch, whichever it is.
        for (int id : new int[] {R.id.maphandler, R.id.wphandler, R.id.itemhandler}) {
            visible += activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, visible);
        for (int id : new int[] {R.id.maps, R.id.weapon, R.id.item}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void eachTabShowsOnlyItsListAndTintsOnlyItsButton() {
        MainActivity activity = launch().get();
        int[][] tabs = {{R.id.maps, R.id.maphandler}, {R.id.weapon, R.id.wphandler}, {R.id.item, R.id.itemhandler}};
        // Clicked in the order item, maps, weapon so every click switches away from a different
        // tab.
        for (int[] tab : new int[][] {tabs[2], tabs[0], tabs[1]}) {
            activity.findViewById(tab[0]).performClick();
            for (int[] other : tabs) {
                // Reference comparison of the row arrays: only the row just clicked counts as
                // chosen.
                boolean chosen = other == tab;
                assertEquals(chosen ? View.VISIBLE : View.GONE, activity.findViewById(other[1]).getVisibility());
                Button button = activity.findViewById(other[0]);
                // The cast requires each tab button's background to be a plain ColorDrawable; the
                // chosen one is tinted #802C2C2C and the rest transparent.
                assertEquals(chosen ? Color.parseColor("#802C2C2C") : Color.TRANSPARENT,
                        ((ColorDrawable) button.getBackground()).getColor());
            }
        }
    }

    @Test
    public void eachCardOpensItsListWithItsExtra() {
        MainActivity activity = launch().get();
        // Each row: card id, expected screen, extra key, expected extra value; these extras must
        // match what the list screens test for.
        Object[][] cards = {
                {R.id.ar, GunListActivity1.class, "sval1", "arr"}, {R.id.sr, GunListActivity1.class, "sval1", "srr"},
                {R.id.dmrs, GunListActivity1.class, "sval1", "dmrss"}, {R.id.lmg, GunListActivity1.class, "sval1", "lmgg"},
                {R.id.smg, GunListActivity2.class, "sval2", "smgg"}, {R.id.sg, GunListActivity2.class, "sval2", "sgg"},
                {R.id.pis, GunListActivity2.class, "sval2", "pistt"}, {R.id.mw, GunListActivity2.class, "sval2", "mww"},
                {R.id.throwable, ItemsActivity.class, "ival", "thrr"}, {R.id.ammo, ItemsActivity.class, "ival", "ammo"},
                {R.id.attachment, ItemsActivity.class, "ival", "attacc"}, {R.id.consumable, ItemsActivity.class, "ival", "conss"},
                {R.id.er, MapListActivity.class, "mval", "er"}, {R.id.mr, MapListActivity.class, "mval", "mr"},
                {R.id.sn, MapListActivity.class, "mval", "sn"}, {R.id.vi, MapListActivity.class, "mval", "vi"},
        };
        for (Object[] card : cards) {
            activity.findViewById((Integer) card[0]).performClick();
            Intent started = nextStarted(activity);
            assertEquals(((Class<?>) card[1]).getName(), started.getComponent().getClassName());
            assertEquals(card[3], started.getStringExtra((String) card[2]));
        }
    }

    private static void assertShareChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser wraps the real share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void toolbarShareOpensChooser() {
        MainActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.share).performClick();
        assertShareChooser(nextStarted(activity));
    }

    @Test
    public void drawerItemsShareAndLinkOut() {
        MainActivity activity = launch().get();
        NavigationView drawer = activity.findViewById(R.id.nav_menu);
        // Runs the menu item's action as a tap would, without opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.shareapp, 0);
        assertShareChooser(nextStarted(activity));
        // Menu id and the exact URL its ACTION_VIEW intent must carry.
        Object[][] links = {
                {R.id.rtus, STORE},
                {R.id.followus, "https://www.facebook.com/ExampleGuidePage/"},
                {R.id.mrps, "https://play.google.com/store/search?q=pub:+Example%20Developer&c=apps"},
                {R.id.pp, "https://privacy.example/policy.html"},
        };
        for (Object[] link : links) {
            drawer.getMenu().performIdentifierAction((Integer) link[0], 0);
            Intent view = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }
    }

    private static AlertDialog pressBack(MainActivity activity) {
        // Back is sent as a down and an up event, the pair the activity sees from a real key
        // press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The title, including " !", has to match exactly.
        assertEquals("Exit !", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling after the click lets work posted by the button handler run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = launch().get();
        // Buttons are tried negative, neutral, positive: the first two must leave the activity
        // running, so positive, which finishes it, comes last.
        click(pressBack(activity), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        click(pressBack(activity), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(STORE, nextStarted(activity).getDataString());
        assertFalse(activity.isFinishing());
        click(pressBack(activity), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private static void setNetworks(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only CONNECTED maps to a connected detailed state; any other state, including
        // CONNECTING, gets DISCONNECTED, and both network types receive the same state.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type,
                    ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
        }
    }

    private static AlertDialog tickOffline() {
        // One second of looper time lets the periodic check show the dialog; the dialog must not
        // be cancelable, so back or an outside tap cannot dismiss it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void offlineDialogShowsOnTickAndHidesOnceConnected() {
        setNetworks(NetworkInfo.State.DISCONNECTED);
        ActivityController<MainActivity> controller = launch();
        AlertDialog dialog = tickOffline();
        // A device without mobile telephony has wireless settings but no operator settings.
        ResolveInfo settings = new ResolveInfo();
        // Registers a settings activity for ACTION_WIRELESS_SETTINGS; with checkActivities(true),
        // starting an intent nothing resolves throws, so the positive button must start an intent
        // this device can handle.
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.WirelessSettings";
        shadowOf(controller.get().getPackageManager())
                .addResolveInfoForIntent(new Intent(Settings.ACTION_WIRELESS_SETTINGS), settings);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted(controller.get()).getAction());

        setNetworks(NetworkInfo.State.CONNECTED);
        // Pausing and resuming triggers a fresh network check; after another second the dialog
        // shown earlier must be hidden.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());

        setNetworks(NetworkInfo.State.DISCONNECTED);
        controller.pause().resume();
        // The negative button must finish the activity.
        click(tickOffline(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(controller.get().isFinishing());
    }

    private static long offlineDialogsShowing() {
        // distinct collapses a dialog recorded more than once; only dialogs still showing and
        // titled "No Internet" are counted.
        return ShadowDialog.getShownDialogs().stream().distinct().filter(Dialog::isShowing)
                .filter(d -> "No Internet".equals(shadowOf((AlertDialog) d).getTitle().toString())).count();
    }

    @Test
    public void offlineDialogIsShownOnceAndStopsWithTheScreen() {
        setNetworks(NetworkInfo.State.DISCONNECTED);
        // onCreate, onResume and onRestart each check the network again.
        ActivityController<MainActivity> controller = launch();
        // Several resume and restart passes each check the network while offline; the count below
        // must still be 1, so repeated checks must not stack dialogs.
        controller.pause().resume().pause().stop().restart().start().resume();
        tickOffline();
        assertEquals(1, offlineDialogsShowing());

        click(tickOffline(), AlertDialog.BUTTON_NEGATIVE);
        controller.pause().stop().destroy();
        // Two seconds after destroy no offline dialog may be showing, so the periodic check must
        // stop with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, offlineDialogsShowing());
    }

    @Test
    public void connectingNetworkStillCountsAsOffline() {
        // A network that is still connecting must count as offline: tickOffline has to find the
        // dialog.
        setNetworks(NetworkInfo.State.CONNECTING);
        launch();
        tickOffline();
    }
}
