/*
 * Drives the item list screen with each "ival" key, then taps every card on the throwables list
 * and opens each resulting intent in the detail screen. Detail checks compare the name, picture
 * and stat texts with literal values, and an unknown key must leave the layout's own "Item", "-"
 * and empty picture.
 */
package com.pellenex.gameguide.bgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The item list screen and the item detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
    /**
     * Order matters: eachIvalShowsOnlyItsList pairs ivals[i] with LISTS[i], so "thrr" expects
     * throwlist and "conss" expects consumlist.
     */
    private static final int[] LISTS = {R.id.throwlist, R.id.ammolist, R.id.attachmentlist, R.id.consumlist};

    private static String text(ItemsInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void eachIvalShowsOnlyItsList() {
        String[] ivals = {"thrr", "ammo", "attacc", "conss"};
        for (int i = 0; i < ivals.length; i++) {
            assertEquals(Collections.singletonList(LISTS[i]),
                    Screens.shownLists(Screens.start(ItemsActivity.class, "ival", ivals[i]), LISTS));
        }
        // "Thrr" differs from a valid key only in case, yet shows no list, so the key is matched
        // case-sensitively.
        assertTrue(Screens.shownLists(Screens.start(ItemsActivity.class, "ival", "Thrr"), LISTS).isEmpty());
    }

    @Test
    public void everyCardOpensItsItemDetails() {
        ItemsActivity screen = Screens.start(ItemsActivity.class, "ival", "thrr");
        Set<String> names = new HashSet<>();
        Set<Integer> pictures = new HashSet<>();
        for (CardView card : Screens.cards(screen.getWindow().getDecorView())) {
            Intent started = Screens.tap(screen, card);
            ItemsInfoActivity info = Screens.start(ItemsInfoActivity.class, started);
            String name = text(info, R.id.itemname);
            // The key is the failure message; a name still equal to the layout's "Item" means that
            // card's key matched no detail entry.
            assertNotEquals(started.getStringExtra("itval"), "Item", name);
            names.add(name);
            pictures.add(Screens.resourceOf(info.findViewById(R.id.itempng).getBackground()));
        }
        // Sets drop duplicates, so 21 here means no two cards opened the same name or the same
        // picture.
        assertEquals(21, names.size());
        assertEquals(21, pictures.size());
        // 0 is what an unset background gives, as unknownItemLeavesTheLayoutsViews shows.
        assertTrue(!pictures.contains(0));
    }

    @Test
    public void detailShowsNamePictureAndFourStats() {
        ItemsActivity screen = Screens.start(ItemsActivity.class, "ival", "thrr");
        Intent smoke = Screens.tap(screen, screen.findViewById(R.id.smokec));
        assertEquals("smokebtn", smoke.getStringExtra("itval"));
        ItemsInfoActivity info = Screens.start(ItemsInfoActivity.class, smoke);
        assertEquals(R.drawable.smoke_grenade, Screens.resourceOf(info.findViewById(R.id.itempng).getBackground()));
        assertTrue(text(info, R.id.itemshortdes).startsWith("Smoke grenades"));
        assertEquals(Arrays.asList("Smoke Grenade", "Grenade", "14", "-", "1000 ms", "150 ms"), Arrays.asList(
                text(info, R.id.itemname), text(info, R.id.type), text(info, R.id.capacity),
                text(info, R.id.casttime), text(info, R.id.readydelay), text(info, R.id.pickupdelay)));
    }

    @Test
    public void unknownItemLeavesTheLayoutsViews() {
        // Keys are matched exactly, dots included.
        ItemsInfoActivity info = Screens.start(ItemsInfoActivity.class, "itval", "45acpbtn");
        assertEquals("Item", text(info, R.id.itemname));
        assertEquals("-", text(info, R.id.capacity));
        assertEquals(0, Screens.resourceOf(info.findViewById(R.id.itempng).getBackground()));
    }
}
