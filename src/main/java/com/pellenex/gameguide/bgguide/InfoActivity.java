/*
 * Fills a fixed detail layout for one weapon. onCreate inflates activity_info, then weaponinfoids
 * binds the seven views and reads the "mval" extra, then showSelection compares that key against a
 * chain of 42 literal keys and writes the matching entry's picture and six texts. The view fields
 * and mval are state shared between the two helpers, so weaponinfoids must finish before
 * showSelection runs; called the other way round, every field would still be null. Nothing is read
 * back from the views and nothing is saved, so a recreated activity simply repeats the same three
 * steps.
 */
package com.pellenex.gameguide.bgguide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Detail screen for one weapon. The "mval" extra on the launching intent picks the weapon, and
 * every text and image shown is a fixed literal in this class. An unknown key leaves the layout's
 * placeholder values in place.
 */
public class InfoActivity extends AppCompatActivity {

    /**
     * Six text views plus the image view below, all null until weaponinfoids looks them up;
     * showSelection only writes to them, and each matching branch sets all seven, so a matched
     * weapon never shows a leftover layout placeholder.
     */
    private TextView WeaponName,WeaponDes,WeaponType,Ammo,Damage,Magazine;
    private ImageView WeaponLogo;
    /**
     * Weapon key taken from the launching intent. getStringExtra gives null when the extra is
     * absent, and showSelection calls equals on this value at its first test, so the launching
     * screen must always put a string under "mval".
     */
    private String mval;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so the AppCompat delegate is set up before a content view is
        // attached.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before weaponinfoids, because findViewById only finds
        // views already in the content view; before this call each lookup would return null.
        setContentView(R.layout.activity_info);
        // Sets the shared fields that the next call reads.
        weaponinfoids();
        // Runs last: it reads mval and the bound views, both of which weaponinfoids has just set.
        showSelection();
    }

    /**
     * Finds the branch whose key equals mval and writes the image, name, description and four
     * stat fields ("-" where a stat does not apply). Needs weaponinfoids to have run first.
     */
    public void showSelection(){

        // Each test is an exact, case-sensitive String.equals, tried in order; the 42 keys are all
        // different, so at most one branch runs. A key late in the chain, such as "panbtn", is
        // compared 42 times before it matches, and an unknown key runs all 42 tests and writes
        // nothing.
        if (mval.equals("akmbtn")) {

            // The picture is set as the view's background rather than its image content, so the
            // drawable is stretched to the view's bounds. The first ten branches, down to
            // "g36cbtn", all give the type "Assault Rifle".
            WeaponLogo.setBackgroundResource(R.drawable.akm);
            WeaponName.setText("AKM");
            WeaponDes.setText("A hard-hitting automatic rifle with heavy recoil. It rewards short, controlled bursts at medium range.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("7.62mm");
            // Damage and magazine size are display strings, not numbers, so nothing here is parsed
            // or computed; changing a stat means editing the literal in its branch.
            Damage.setText("49");
            Magazine.setText("30");

        } else if (mval.equals("augbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.aug);
            WeaponName.setText("AUG A3");
            WeaponDes.setText("A bullpup rifle with low recoil and a fast rate of fire. Very steady in long sprays.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("5.56mm");
            Damage.setText("43");
            Magazine.setText("30");

        } else if (mval.equals("grozabtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.groza);
            WeaponName.setText("Groza");
            WeaponDes.setText("A compact bullpup rifle with a very high rate of fire. It is found only in supply drops and shines up close.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("7.62mm");
            Damage.setText("49");
            Magazine.setText("30");

        } else if (mval.equals("m16a4btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.m16a4);
            WeaponName.setText("M16A4");
            WeaponDes.setText("A rifle that fires single shots or three-round bursts, with no full-auto mode. Accurate and steady at mid range.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("5.56mm");
            Damage.setText("43");
            Magazine.setText("30");

        } else if (mval.equals("m416btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.m416);
            WeaponName.setText("M416");
            WeaponDes.setText("An all-round rifle that takes many attachments. Its recoil is easy to control, which makes it a common pick.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("5.56mm");
            Damage.setText("43");
            Magazine.setText("30");

        } else if (mval.equals("scarlbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.scarl);
            WeaponName.setText("SCAR-L");
            WeaponDes.setText("A steady, easy-handling rifle with a moderate rate of fire. A safe choice for players still learning recoil control.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("5.56mm");
            Damage.setText("43");
            Magazine.setText("30");

        } else if (mval.equals("qbzbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.qbz);
            WeaponName.setText("QBZ95");
            WeaponDes.setText("A bullpup rifle with a fast rate of fire and manageable recoil. It is found on the smaller island map.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("5.56mm");
            Damage.setText("43");
            Magazine.setText("30");

        } else if (mval.equals("m762btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.m762);
            WeaponName.setText("Beryl M762");
            WeaponDes.setText("A rifle that hits hard and fires fast, at the cost of strong recoil. Best with a full set of attachments.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("7.62mm");
            // Assault-rifle damage texts are "49", "43" or "47"; this branch is the only one with
            // "47".
            Damage.setText("47");
            Magazine.setText("30");

        } else if (mval.equals("mk47btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.mk47);
            WeaponName.setText("Mk47 Mutant");
            WeaponDes.setText("A rifle that fires single shots or two-round bursts. It hits hard and works well at longer range.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("7.62mm");
            Damage.setText("49");
            // Of the ten assault-rifle branches, only this one shows a magazine of "20"; the other
            // nine show "30".
            Magazine.setText("20");

        } else if (mval.equals("g36cbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.g36c);
            WeaponName.setText("G36C");
            WeaponDes.setText("A compact rifle with a short barrel and low recoil. It is found on the snow map.");
            WeaponType.setText("Assault Rifle");
            Ammo.setText("5.56mm");
            Damage.setText("43");
            Magazine.setText("30");

        } else if (mval.equals("awmbtn")) {

            // Three sniper branches follow, "awmbtn", "kar98btn" and "m24btn", each with magazine
            // "5"; this one alone uses ".300 Magnum" ammo and the three-digit damage "120".
            WeaponLogo.setBackgroundResource(R.drawable.awm);
            WeaponName.setText("AWM");
            WeaponDes.setText("The strongest bolt-action rifle, found only in supply drops. A head shot can take down a target even through a level 3 helmet.");
            WeaponType.setText("Sniper Rifle");
            Ammo.setText(".300 Magnum");
            Damage.setText("120");
            Magazine.setText("5");

        } else if (mval.equals("kar98btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.kar98);
            WeaponName.setText("Kar98k");
            WeaponDes.setText("A classic bolt-action rifle that is loaded one round at a time. One head shot knocks out most targets.");
            WeaponType.setText("Sniper Rifle");
            Ammo.setText("7.62mm");
            Damage.setText("75");
            Magazine.setText("5");

        } else if (mval.equals("m24btn")) {

            // Worked example: an intent whose "mval" is "m24btn" fails the twelve earlier tests
            // and lands here, showing "M24", "Sniper Rifle", "7.62mm", "79" and "5".
            WeaponLogo.setBackgroundResource(R.drawable.m24);
            WeaponName.setText("M24");
            WeaponDes.setText("A bolt-action rifle with a flatter bullet path and faster reload than the Kar98k. It takes a larger magazine attachment.");
            WeaponType.setText("Sniper Rifle");
            Ammo.setText("7.62mm");
            Damage.setText("79");
            Magazine.setText("5");

        } else if (mval.equals("vssbtn")) {

            // The six DMR branches run from "vssbtn" to "qbubtn"; their magazine texts are "10"
            // except the Mini 14's "20".
            WeaponLogo.setBackgroundResource(R.drawable.vss);
            WeaponName.setText("VSS");
            WeaponDes.setText("A marksman rifle with a built-in scope and suppressor. Quiet and fast, but its slow bullets drop a lot over distance.");
            WeaponType.setText("DMR");
            Ammo.setText("9mm");
            Damage.setText("41");
            Magazine.setText("10");

        } else if (mval.equals("mini14btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.mini14);
            WeaponName.setText("Mini 14");
            WeaponDes.setText("A light marksman rifle with fast bullets and low recoil. Good for follow-up shots at long range.");
            WeaponType.setText("DMR");
            Ammo.setText("5.56mm");
            Damage.setText("46");
            Magazine.setText("20");

        } else if (mval.equals("mk14btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.mk14);
            WeaponName.setText("Mk14 EBR");
            WeaponDes.setText("A marksman rifle that can also fire fully automatic. It is found only in supply drops.");
            WeaponType.setText("DMR");
            Ammo.setText("7.62mm");
            // "61" is the highest damage text among the DMR branches, which otherwise range from
            // "41" to "58".
            Damage.setText("61");
            Magazine.setText("10");

        } else if (mval.equals("sksbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.sks);
            WeaponName.setText("SKS");
            WeaponDes.setText("A semi-automatic rifle with strong hits and noticeable recoil. It becomes much steadier with attachments.");
            WeaponType.setText("DMR");
            Ammo.setText("7.62mm");
            Damage.setText("53");
            Magazine.setText("10");

        } else if (mval.equals("slrbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.slr);
            WeaponName.setText("SLR");
            WeaponDes.setText("A semi-automatic rifle with the highest damage among the common marksman rifles. It needs steady aim to control the kick.");
            WeaponType.setText("DMR");
            Ammo.setText("7.62mm");
            Damage.setText("58");
            Magazine.setText("10");

        } else if (mval.equals("qbubtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.qbu);
            WeaponName.setText("QBU");
            WeaponDes.setText("A semi-automatic rifle with a built-in bipod that reduces recoil while prone. It is found on the smaller island map.");
            WeaponType.setText("DMR");
            Ammo.setText("5.56mm");
            Damage.setText("48");
            Magazine.setText("10");

        } else if (mval.equals("m249btn")) {

            // The two LMG branches follow, with magazine texts "100" and "47"; "100" is the
            // largest count any entry shows.
            WeaponLogo.setBackgroundResource(R.drawable.m249);
            WeaponName.setText("M249");
            WeaponDes.setText("A light machine gun with a large belt for long bursts. Slow to reload, so make every belt count.");
            WeaponType.setText("LMG");
            Ammo.setText("5.56mm");
            Damage.setText("45");
            Magazine.setText("100");

        } else if (mval.equals("dp28btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.dp28);
            WeaponName.setText("DP-28");
            WeaponDes.setText("A machine gun fed from a pan magazine on top. Its low rate of fire keeps it easy to control, and it has a bipod for prone shooting.");
            WeaponType.setText("LMG");
            Ammo.setText("7.62mm");
            Damage.setText("51");
            Magazine.setText("47");

        } else if (mval.equals("microuzibtn")) {

            // Four SMG branches follow, from "microuzibtn" to "vectorbtn", all typed "SMG".
            WeaponLogo.setBackgroundResource(R.drawable.microuzi);
            WeaponName.setText("Micro UZI");
            WeaponDes.setText("A tiny submachine gun with a very high rate of fire. Deadly up close, but weak beyond a few metres.");
            WeaponType.setText("SMG");
            Ammo.setText("9mm");
            Damage.setText("26");
            Magazine.setText("25");

        } else if (mval.equals("tommygunbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.tommygun);
            WeaponName.setText("Tommy Gun");
            WeaponDes.setText("A heavy, old-style submachine gun with a steady rate of fire. It takes only a few attachments.");
            WeaponType.setText("SMG");
            // ".45 ACP" is shared by this branch and two pistol branches, "p1911btn" and "r45btn".
            Ammo.setText(".45 ACP");
            Damage.setText("40");
            Magazine.setText("30");

        } else if (mval.equals("ump9btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.ump9);
            WeaponName.setText("UMP9");
            WeaponDes.setText("A stable submachine gun that handles well at short and medium range. It takes many of the rifle attachments.");
            WeaponType.setText("SMG");
            Ammo.setText("9mm");
            Damage.setText("39");
            Magazine.setText("30");

        } else if (mval.equals("vectorbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.vector);
            WeaponName.setText("Vector");
            WeaponDes.setText("A submachine gun with an extremely fast rate of fire and very low recoil. Its small magazine runs dry quickly.");
            WeaponType.setText("SMG");
            Ammo.setText("9mm");
            Damage.setText("31");
            Magazine.setText("13");

        } else if (mval.equals("s12kbtn")) {

            // Four shotgun branches share the ammo text "12 Gauge"; the two double-barrel entries
            // show a magazine of "2", the others "5".
            WeaponLogo.setBackgroundResource(R.drawable.s12k);
            WeaponName.setText("S12K");
            WeaponDes.setText("A semi-automatic shotgun fed from a magazine. It fires quickly and can take rifle attachments.");
            WeaponType.setText("Shotgun");
            Ammo.setText("12 Gauge");
            Damage.setText("24");
            Magazine.setText("5");

        } else if (mval.equals("s1897btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.s1897);
            WeaponName.setText("S1897");
            WeaponDes.setText("A pump-action shotgun loaded one shell at a time. Slow between shots, but strong up close.");
            WeaponType.setText("Shotgun");
            Ammo.setText("12 Gauge");
            Damage.setText("26");
            Magazine.setText("5");

        } else if (mval.equals("s686btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.s686);
            WeaponName.setText("S686");
            WeaponDes.setText("A double-barrel shotgun that fires two shots in quick succession. Very strong at point-blank range.");
            WeaponType.setText("Shotgun");
            Ammo.setText("12 Gauge");
            Damage.setText("26");
            Magazine.setText("2");

        } else if (mval.equals("sawedoffbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.sawedoff);
            WeaponName.setText("Sawed-Off");
            WeaponDes.setText("A cut-down double-barrel shotgun that fits in the pistol slot. Useful only at very short range.");
            WeaponType.setText("Shotgun");
            Ammo.setText("12 Gauge");
            Damage.setText("20");
            Magazine.setText("2");

        } else if (mval.equals("flaregunbtn")) {

            // The flare gun gets its own type, "Flare Gun", and shows "-" for damage, the same
            // mark used for stats that do not apply.
            WeaponLogo.setBackgroundResource(R.drawable.flaregun);
            WeaponName.setText("Flare Gun");
            WeaponDes.setText("A signal pistol that deals no real damage. A flare fired inside the safe zone calls in a special supply drop.");
            WeaponType.setText("Flare Gun");
            Ammo.setText("Flare");
            Damage.setText("-");
            Magazine.setText("1");

        } else if (mval.equals("vz61btn")) {

            // Six pistol branches follow, from "vz61btn" to "r45btn"; the name shown here,
            // "Skorpion", differs from the key and drawable name, so a screen opening it must send
            // "vz61btn".
            WeaponLogo.setBackgroundResource(R.drawable.vz61);
            WeaponName.setText("Skorpion");
            WeaponDes.setText("A machine pistol that fires fully automatic from the pistol slot. Low damage per bullet, but a fast rate of fire.");
            WeaponType.setText("Pistol");
            Ammo.setText("9mm");
            Damage.setText("22");
            Magazine.setText("20");

        } else if (mval.equals("p18cbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.p18c);
            WeaponName.setText("P18C");
            WeaponDes.setText("A small pistol that can fire fully automatic. It empties its magazine quickly.");
            WeaponType.setText("Pistol");
            Ammo.setText("9mm");
            Damage.setText("23");
            Magazine.setText("17");

        } else if (mval.equals("p92btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.p92);
            WeaponName.setText("P92");
            WeaponDes.setText("A reliable semi-automatic pistol with a good magazine size. A fair sidearm early in a match.");
            WeaponType.setText("Pistol");
            Ammo.setText("9mm");
            Damage.setText("35");
            Magazine.setText("15");

        } else if (mval.equals("p1911btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.p1911);
            WeaponName.setText("P1911");
            WeaponDes.setText("A classic semi-automatic pistol with stronger hits than the P92 but fewer rounds.");
            WeaponType.setText("Pistol");
            Ammo.setText(".45 ACP");
            Damage.setText("42");
            Magazine.setText("7");

        } else if (mval.equals("r1895btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.r1895);
            WeaponName.setText("R1895");
            WeaponDes.setText("An old revolver with strong single shots. It reloads one round at a time.");
            WeaponType.setText("Pistol");
            Ammo.setText("7.62mm");
            Damage.setText("55");
            Magazine.setText("7");

        } else if (mval.equals("r45btn")) {

            WeaponLogo.setBackgroundResource(R.drawable.r45);
            WeaponName.setText("R45");
            WeaponDes.setText("A modern revolver that reloads faster than the R1895. Strong shots from the pistol slot.");
            WeaponType.setText("Pistol");
            Ammo.setText(".45 ACP");
            Damage.setText("55");
            Magazine.setText("6");

        } else if (mval.equals("punchbtn")) {

            // The six melee branches use "-" for ammo and magazine; the two punches also show "-"
            // for damage, while the four held weapons show a number.
            WeaponLogo.setBackgroundResource(R.drawable.punch);
            WeaponName.setText("Punch");
            WeaponDes.setText("Fighting with bare hands when nothing is equipped. Weak, but always there.");
            WeaponType.setText("Melee");
            Ammo.setText("-");
            Damage.setText("-");
            Magazine.setText("-");

        } else if (mval.equals("jumpingpunchbtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.jumpingpunch);
            WeaponName.setText("Jumping Punch");
            WeaponDes.setText("A punch thrown while jumping. Harder to land than a normal punch.");
            WeaponType.setText("Melee");
            Ammo.setText("-");
            Damage.setText("-");
            Magazine.setText("-");

        } else if (mval.equals("cowbarbtn")) {

            // This branch's key is spelled "cowbarbtn" while its drawable is crowbar, so a screen
            // opening the crowbar must send "cowbarbtn" exactly.
            WeaponLogo.setBackgroundResource(R.drawable.crowbar);
            WeaponName.setText("Crowbar");
            WeaponDes.setText("A heavy steel bar for close combat. It can also be thrown.");
            WeaponType.setText("Melee");
            Ammo.setText("-");
            Damage.setText("60");
            Magazine.setText("-");

        } else if (mval.equals("machetebtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.machete);
            WeaponName.setText("Machete");
            WeaponDes.setText("A long blade for close combat. It can also be thrown.");
            WeaponType.setText("Melee");
            Ammo.setText("-");
            Damage.setText("60");
            Magazine.setText("-");

        } else if (mval.equals("sicklebtn")) {

            WeaponLogo.setBackgroundResource(R.drawable.sickle);
            WeaponName.setText("Sickle");
            WeaponDes.setText("A curved farm blade for close combat. It can also be thrown.");
            WeaponType.setText("Melee");
            Ammo.setText("-");
            Damage.setText("60");
            Magazine.setText("-");

        } else if (mval.equals("panbtn")) {

            // The only entry with damage "80", the highest among the melee branches.
            WeaponLogo.setBackgroundResource(R.drawable.pan);
            WeaponName.setText("Pan");
            WeaponDes.setText("A frying pan that hits hardest of all melee weapons. Carried on the hip, it also stops bullets from behind.");
            WeaponType.setText("Melee");
            Ammo.setText("-");
            Damage.setText("80");
            Magazine.setText("-");

        }
    }

    /**
     * Binds the view fields and reads the weapon key; it must run after setContentView.
     */
    public void weaponinfoids(){
        // Each id must exist in activity_info: findViewById returns null for an id the inflated
        // layout lacks, and the first write to that field in showSelection would then fail. The
        // result is cast to the field's type on assignment, so a view of another class under one
        // of these ids throws ClassCastException here.
        WeaponLogo = findViewById(R.id.weaponpng);
        WeaponName = findViewById(R.id.weaponname);
        WeaponDes = findViewById(R.id.weaponshortdes);
        WeaponType = findViewById(R.id.weapontype);
        Ammo = findViewById(R.id.weaponammo);
        Damage = findViewById(R.id.weapondamage);
        Magazine = findViewById(R.id.weaponmagazine);
        // getIntent returns the intent that started this activity; the key is read once here and
        // kept in mval for showSelection.
        mval = getIntent().getStringExtra("mval");
    }
}
