package com.pellenex.gameguide.bgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 17: every screen with ads puts its banner in its container and loads it, and loads an
 * interstitial whose failure (the ad SDK cannot run here) reaches its onError log line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsTest.LoadRecordingAdView.class, instrumentedPackages = "com.facebook.ads.AdView")
public class AdsTest {
    /** Records which banners were asked to load. */
    @Implements(AdView.class)
    public static class LoadRecordingAdView extends ShadowViewGroup {
        static final List<AdView> LOADED = new ArrayList<>();
        @RealObject
        private AdView banner;

        @Implementation
        protected void loadAd() {
            LOADED.add(banner);
        }
    }

    private static void assertInterstitialFailureLogged(Activity screen) {
        // The ad SDK reports the failure half a second after loadAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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
        Object[][] screens = {
                {GunListActivity1.class, "sval1", "arr", R.id.banner_container_gunlist1},
                {GunListActivity2.class, "sval2", "smgg", R.id.banner_container_gunlist2},
                {ItemsActivity.class, "ival", "ammo", R.id.banner_container_itmes},
                {ItemsInfoActivity.class, "itval", "boltbtn", R.id.banner_container_infoitems},
                {MapListActivity.class, "mval", "sn", R.id.banner_container_maplist},
                {MapZoomerActivity.class, "key", "snmap", R.id.banner_container_mapzoomer},
        };
        for (Object[] row : screens) {
            LoadRecordingAdView.LOADED.clear();
            Activity screen = Screens.start((Class<Activity>) row[0], (String) row[1], (String) row[2]);
            ViewGroup container = screen.findViewById((Integer) row[3]);
            assertEquals(1, container.getChildCount());
            assertEquals(List.of(container.getChildAt(0)), LoadRecordingAdView.LOADED);
            assertInterstitialFailureLogged(screen);
        }
        assertInterstitialFailureLogged(MainActivityTest.launch().get());
    }
}
