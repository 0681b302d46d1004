/*
 * Robolectric tests for the two gun list screens, each choosing one of its four lists from an
 * "sval1" or "sval2" code, and for the detail screen they open. Each tapped card yields an intent
 * whose "mval" key the detail screen reads to fill its name, type, ammo, damage and magazine texts
 * and its background picture; a key it doesn't know leaves the layout's own defaults.
 */
package com.pellenex.gameguide.bgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The two weapon list screens and the weapon detail screen. */
@RunWith(RobolectricTestRunner.class)
public class WeaponsTest {
    /**
     * Each array follows the order of its screen's codes, so index i pairs a code with its list;
     * both hold four, matching the loop bound below.
     */
    private static final int[] LISTS1 = {R.id.arlist, R.id.srlist, R.id.dmrlist, R.id.lmglist};
    private static final int[] LISTS2 = {R.id.smglist, R.id.shortglist, R.id.pistollist, R.id.mwlist};

    private static String text(InfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSvalShowsOnlyItsList() {
        String[] svals1 = {"arr", "srr", "dmrss", "lmgg"};
        String[] svals2 = {"smgg", "sgg", "pistt", "mww"};
        for (int i = 0; i < 4; i++) {
            assertEquals(Collections.singletonList(LISTS1[i]), Screens.shownLists(
                    Screens.start(GunListActivity1.class, "sval1", svals1[i]), LISTS1));
            assertEquals(Collections.singletonList(LISTS2[i]), Screens.shownLists(
                    Screens.start(GunListActivity2.class, "sval2", svals2[i]), LISTS2));
        }
        // A code belonging to the other screen matches none of this screen's lists, so every list
        // stays hidden.
        assertTrue(Screens.shownLists(Screens.start(GunListActivity1.class, "sval1", "smgg"), LISTS1).isEmpty());
        assertTrue(Screens.shownLists(Screens.start(GunListActivity2.class, "sval2", "arr"), LISTS2).isEmpty());
    }

    @Test
    public void everyCardOpensItsWeaponDetails() {
        Set<String> names = new HashSet<>();
        Set<Integer> pictures = new HashSet<>();
        // One screen per class is enough because Screens.cards walks hidden views too, so it
        // reaches the cards of all four lists.
        List<Activity> screens = Arrays.asList(
                Screens.start(GunListActivity1.class, "sval1", "arr"),
                Screens.start(GunListActivity2.class, "sval2", "smgg"));
        for (Activity screen : screens) {
            List<CardView> cards = Screens.cards(screen.getWindow().getDecorView());
            assertEquals(21, cards.size());
            for (CardView card : cards) {
                Intent started = Screens.tap(screen, card);
                InfoActivity info = Screens.start(InfoActivity.class, started);
                String name = text(info, R.id.weaponname);
                // The intent's key is the failure message, so a card whose key the detail screen
                // doesn't know, and which keeps the placeholder name, is named in the report.
                assertNotEquals(started.getStringExtra("mval"), "Weapon", name);
                names.add(name);
                pictures.add(Screens.resourceOf(info.findViewById(R.id.weaponpng).getBackground()));
            }
        }
        // 42 is 21 cards on each of the two screens; distinct names and pictures show no two cards
        // open the same weapon, and the absence of 0 means every card set a background.
        assertEquals(42, names.size());
        assertEquals(42, pictures.size());
        assertTrue(!pictures.contains(0));
    }

    @Test
    public void detailShowsNamePictureAndStats() {
        GunListActivity1 list1 = Screens.start(GunListActivity1.class, "sval1", "arr");
        Intent akm = Screens.tap(list1, list1.findViewById(R.id.akmc));
        // The card sends "akmbtn", not its view's name; the last test shows that plain "akm" is
        // not recognized.
        assertEquals("akmbtn", akm.getStringExtra("mval"));
        InfoActivity info = Screens.start(InfoActivity.class, akm);
        assertEquals(R.drawable.akm, Screens.resourceOf(info.findViewById(R.id.weaponpng).getBackground()));
        assertEquals(Arrays.asList("AKM", "Assault Rifle", "7.62mm", "49", "30"), Arrays.asList(
                text(info, R.id.weaponname), text(info, R.id.weapontype), text(info, R.id.weaponammo),
                text(info, R.id.weapondamage), text(info, R.id.weaponmagazine)));

        GunListActivity2 list2 = Screens.start(GunListActivity2.class, "sval2", "pistt");
        Intent skorpion = Screens.tap(list2, list2.findViewById(R.id.skorpionc));
        assertEquals("vz61btn", skorpion.getStringExtra("mval"));
        info = Screens.start(InfoActivity.class, skorpion);
        assertEquals(R.drawable.vz61, Screens.resourceOf(info.findViewById(R.id.weaponpng).getBackground()));
        assertEquals("Skorpion", text(info, R.id.weaponname));
        assertEquals("Pistol", text(info, R.id.weapontype));
    }

    @Test
    public void unknownWeaponLeavesTheLayoutsViews() {
        InfoActivity info = Screens.start(InfoActivity.class, "mval", "akm");
        // Placeholder texts and no background come from the layout, since "akm" matches no weapon
        // key.
        assertEquals("Weapon", text(info, R.id.weaponname));
        assertEquals("-", text(info, R.id.weapondamage));
        assertEquals(0, Screens.resourceOf(info.findViewById(R.id.weaponpng).getBackground()));
    }
}
