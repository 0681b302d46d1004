/*
 * Robolectric tests that start the map list screen with an "mval" code and check which of four
 * lists is visible, then tap its cards and start the zoom screen with the very intent each tap
 * produced, so the "key" the list sends is what the zoom screen turns into a drawable.
 */
package com.pellenex.gameguide.bgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.cardview.widget.CardView;

import com.jsibbold.zoomage.ZoomageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The map list screen and the zoomable map image. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * Ordered to match the mval codes in the first test, so index i pairs a code with the one list
     * it should reveal.
     */
    private static final int[] LISTS = {R.id.eranglelist, R.id.miramarlist, R.id.sanhoklist, R.id.vikendilist};

    @Test
    public void eachMvalShowsOnlyItsList() {
        String[] mvals = {"er", "mr", "sn", "vi"};
        for (int i = 0; i < mvals.length; i++) {
            assertEquals(Collections.singletonList(LISTS[i]),
                    Screens.shownLists(Screens.start(MapListActivity.class, "mval", mvals[i]), LISTS));
        }
        // A full map name is not one of the codes, so the match is on the exact code and no list
        // is shown.
        assertTrue(Screens.shownLists(Screens.start(MapListActivity.class, "mval", "erangel"), LISTS).isEmpty());
    }

    @Test
    public void everyCardOpensItsZoomableMap() {
        MapListActivity screen = Screens.start(MapListActivity.class, "mval", "er");
        // Screens.cards does not check visibility, so this collects the cards of all four lists
        // even though only one is shown.
        List<CardView> cards = Screens.cards(screen.getWindow().getDecorView());
        assertEquals(29, cards.size());
        Set<String> keys = new HashSet<>();
        Set<Integer> pictures = new HashSet<>();
        for (CardView card : cards) {
            Intent started = Screens.tap(screen, card);
            keys.add(started.getStringExtra("key"));
            MapZoomerActivity zoomer = Screens.start(MapZoomerActivity.class, started);
            pictures.add(Screens.resourceOf(((ZoomageView) zoomer.findViewById(R.id.myZoomageView)).getDrawable()));
        }
        // 29 distinct keys and 29 distinct pictures mean no two cards share either, and a 0 from
        // resourceOf would mean a key left the zoom view empty.
        assertEquals(29, keys.size());
        assertEquals(29, pictures.size());
        assertTrue(!pictures.contains(0));
    }

    @Test
    public void zoomerShowsTheMapNamedByItsKey() {
        MapListActivity screen = Screens.start(MapListActivity.class, "mval", "vi");
        Intent started = Screens.tap(screen, screen.findViewById(R.id.vimap));
        assertEquals("vimap", started.getStringExtra("key"));
        ZoomageView image = Screens.start(MapZoomerActivity.class, started).findViewById(R.id.myZoomageView);
        assertEquals(R.drawable.vikendi_map, Screens.resourceOf(image.getDrawable()));
        assertTrue(image.isZoomable());
    }

    @Test
    public void unknownKeyShowsNoImage() {
        ZoomageView image = Screens.start(MapZoomerActivity.class, "key", "ErFlare").findViewById(R.id.myZoomageView);
        assertNull(image.getDrawable());
    }
}
