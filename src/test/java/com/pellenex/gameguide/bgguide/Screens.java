package com.pellenex.gameguide.bgguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts screens the way their callers do and reads back what a user would see. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return start(screen, intent);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the view and returns the intent of the screen it started. */
    static Intent tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The ids of the given lists that are visible. */
    static List<Integer> shownLists(Activity activity, int... lists) {
        List<Integer> shown = new ArrayList<>();
        for (int list : lists) {
            if (activity.findViewById(list).getVisibility() == View.VISIBLE) {
                shown.add(list);
            }
        }
        return shown;
    }

    /** Every card under the view, in layout order. */
    static List<CardView> cards(View view) {
        List<CardView> found = new ArrayList<>();
        if (view instanceof CardView) {
            found.add((CardView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(cards(group.getChildAt(i)));
            }
        }
        return found;
    }

    /** The drawable resource a picture was made from, or 0 for none. */
    static int resourceOf(Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }
}
