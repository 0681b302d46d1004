/*
 * Replaces the ad SDK's banner load and destroy and the interstitial's destroy with Robolectric
 * shadows that only record calls, in static lists and a counter. One test starts each screen in
 * SCREENS and then the home screen, checking that the banner container holds one view, that
 * exactly that view was loaded, and, after idling the looper, that the interstitial's failure was
 * logged. The other drives each screen through pause, stop and destroy and checks which ads were
 * released. The recorded state is static and shared across screens, so each loop clears it before
 * the step it measures.
 */
package com.pellenex.gameguide.bgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Every screen with ads puts its banner in its container and loads it, and loads an
 * interstitial whose failure (the ad SDK cannot run here) reaches its onError log line; and
 * releases both when it is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdsTest.LoadRecordingAdView.class, AdsTest.DestroyRecordingInterstitialAd.class},
        instrumentedPackages = {"com.facebook.ads.AdView", "com.facebook.ads.InterstitialAd"})
public class AdsTest {
    /** Records which banners were asked to load, and which were destroyed. */
    @Implements(AdView.class)
    public static class LoadRecordingAdView extends ShadowViewGroup {
        /**
         * Static, so one list serves every banner instance; comparing against a one-element
         * List.of also fails if a screen loads or destroys its banner twice.
         */
        static final List<AdView> LOADED = new ArrayList<>();
        static final List<AdView> DESTROYED = new ArrayList<>();
        /**
         * Robolectric injects the AdView this shadow belongs to, so the lists hold the same
         * objects found in the containers.
         */
        @RealObject
        private AdView banner;

        @Implementation
        protected void loadAd() {
            LOADED.add(banner);
        }

        @Implementation
        protected void destroy() {
            DESTROYED.add(banner);
        }
    }

    /** Counts the interstitials that were destroyed. */
    @Implements(InterstitialAd.class)
    public static class DestroyRecordingInterstitialAd {
        static int destroyed;

        @Implementation
        protected void destroy() {
            destroyed++;
        }
    }

    // Each row: screen class, extra key, extra value, banner container id.
    private static final Object[][] SCREENS = {
            {GunListActivity1.class, "sval1", "arr", R.id.banner_container_gunlist1},
            {GunListActivity2.class, "sval2", "smgg", R.id.banner_container_gunlist2},
            {ItemsActivity.class, "ival", "ammo", R.id.banner_container_itmes},
            {ItemsInfoActivity.class, "itval", "boltbtn", R.id.banner_container_infoitems},
            {MapListActivity.class, "mval", "sn", R.id.banner_container_maplist},
            {MapZoomerActivity.class, "key", "snmap", R.id.banner_container_mapzoomer},
    };

    private static void assertInterstitialFailureLogged(Activity screen) {
        // The ad SDK reports the failure half a second after loadAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Every screen's log lines are read under the "MainActivity" tag, and the log is cleared
        // at the end so a later screen cannot pass on an earlier screen's line.
        List<String> errors = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            errors.add(item.msg);
        }
        assertTrue(screen + " logged " + errors,
                errors.stream().anyMatch(m -> m.startsWith("Interstitial ad failed to load: ")));
        ShadowLog.clear();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenLoadsItsBannerAndInterstitial() {
        for (Object[] row : SCREENS) {
            LoadRecordingAdView.LOADED.clear();
            Activity screen = Screens.start((Class<Activity>) row[0], (String) row[1], (String) row[2]);
            ViewGroup container = screen.findViewById((Integer) row[3]);
            assertEquals(1, container.getChildCount());
            assertEquals(List.of(container.getChildAt(0)), LoadRecordingAdView.LOADED);
            assertInterstitialFailureLogged(screen);
        }
        assertInterstitialFailureLogged(MainActivityTest.launch().get());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenDestroysItsAdsWhenDestroyed() {
        for (Object[] row : SCREENS) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<Activity>) row[0])
                    .putExtra((String) row[1], (String) row[2]);
            // Built by hand rather than through Screens.start so the controller is kept for
            // driving the teardown.
            ActivityController<Activity> screen = Robolectric.buildActivity((Class<Activity>) row[0], intent).setup();
            ViewGroup container = screen.get().findViewById((Integer) row[3]);
            // Reset after setup, so only calls made during teardown are counted.
            LoadRecordingAdView.DESTROYED.clear();
            DestroyRecordingInterstitialAd.destroyed = 0;
            screen.pause().stop().destroy();
            assertEquals(row[0] + "'s banner", List.of(container.getChildAt(0)), LoadRecordingAdView.DESTROYED);
            assertEquals(row[0] + "'s interstitial", 1, DestroyRecordingInterstitialAd.destroyed);
        }
        DestroyRecordingInterstitialAd.destroyed = 0;
        MainActivityTest.launch().pause().stop().destroy();
        assertEquals(1, DestroyRecordingInterstitialAd.destroyed);
    }
}
