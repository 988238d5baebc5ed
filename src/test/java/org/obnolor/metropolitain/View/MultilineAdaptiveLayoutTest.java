/*
 * Tests MultilineAdaptiveLayout, which turns ItemGroups into clickable TextView chips and reports
 * each tap to the listener at its group's index. It also lays the chips out in wrapped lines and
 * animates itself open and closed over another view. A bare Application and Activity host the
 * panel, so no app startup runs. chip finds children by exact text, so a header is found the same
 * way as a choice.
 */
package org.obnolor.metropolitain.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import user.User;

/** The filter panel of the news and events lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultilineAdaptiveLayoutTest {

    /**
     * Built fresh in setUp for each test.
     */
    private Activity activity;
    private MultilineAdaptiveLayout panel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new MultilineAdaptiveLayout(activity);
    }

    /**
     * Adapts a list of User to ItemGroup: the label is getName and the value is the User itself,
     * so listeners receive that User.
     */
    private static MultilineAdaptiveLayout.ItemGroup group(String title, List<User> cities) {
        return new MultilineAdaptiveLayout.ItemGroup() {
            @Override
            public String getGroupTitle() {
                return title;
            }

            @Override
            public String getChildLabel(int position) {
                return cities.get(position).getName();
            }

            @Override
            public Object getChildValue(int position) {
                return cities.get(position);
            }

            @Override
            public int getChildCount() {
                return cities.size();
            }
        };
    }

    private static List<User> cities() {
        // Builds new User objects on each call, so a second setAdapters gets the same labels with
        // new instances.
        return List.of(new User(0, "Métropole", 2, false), new User(1, "Nice", 2, false), new User(2, "Cagnes-sur-Mer", 2, false));
    }

    private TextView chip(String label) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            // Casts every child to TextView; any other child type would throw ClassCastException.
            TextView child = (TextView) panel.getChildAt(i);
            if (child.getText().toString().equals(label)) {
                return child;
            }
        }
        // Throwing makes a missing label fail the test here rather than as a later
        // NullPointerException.
        throw new AssertionError("no chip " + label);
    }

    @Test
    public void aTappedChoiceIsToldToItsGroupAndStaysChosenWhenTheGroupsAreShownAgain() {
        List<String> told = new ArrayList<>();
        List<MultilineAdaptiveLayout.OnItemSelectedListener> listeners = new ArrayList<>();
        // Listeners pair with groups by position: the first receives the city group's taps and the
        // second the themes group's.
        listeners.add((item, name, selected, value) -> told.add("cities " + name + " " + selected + " " + ((User) value).getUserId()));
        listeners.add((item, name, selected, value) -> told.add("themes " + name + " " + selected));
        panel.setOnItemSelectedListeners(listeners);
        // The city group has a null title; the themes group is titled.
        panel.setAdapters(List.of(group(null, cities()), group("Thèmes", List.of(new User(7, "Sport", 2, false)))));

        chip("Nice").performClick();
        chip("Sport").performClick();
        // Each tap reports its name and true; the city listener adds the User's id, 1 for Nice.
        assertEquals(List.of("cities Nice true 1", "themes Sport true"), told);
        assertEquals(2, panel.getSelectedItemsCount());

        // the list reloaded its cities: the same labels come back as new values
        panel.setAdapters(List.of(group(null, cities()), group("Thèmes", List.of(new User(7, "Sport", 2, false)))));
        // Both choices survive the reload although every User is a new instance.
        assertEquals(2, panel.getSelectedItemsCount());
        assertTrue(chip("Nice").isSelected());

        chip("Nice").performClick();
        // Tapping a chosen chip again reports false and drops the count to 1.
        assertEquals("cities Nice false 1", told.get(2));
        assertEquals(1, panel.getSelectedItemsCount());
    }

    private void layOut(int width) {
        // The width is EXACTLY and the height UNSPECIFIED, so the panel takes as many lines as its
        // chips need; layout then uses that measured height.
        panel.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        panel.layout(0, 0, width, panel.getMeasuredHeight());
    }

    @Test
    public void choicesWrapOntoNewLinesAndEachGroupStartsItsOwn() {
        panel.setHeaderTitle("Choisissez les villes à afficher");
        panel.setAdapters(List.of(group(null, cities()), group(null, List.of(new User(7, "Sport", 2, false)))));

        // 10000 px leaves room for all three cities on one line.
        layOut(10_000);
        int firstLine = chip("Métropole").getTop();
        assertEquals(firstLine, chip("Nice").getTop());
        assertEquals(firstLine, chip("Cagnes-sur-Mer").getTop());
        assertTrue(chip("Métropole").getTop() > chip("Choisissez les villes à afficher").getTop());
        // Sport belongs to a second group, so it starts a new line even though room is left.
        assertTrue(chip("Sport").getTop() > firstLine);

        // too narrow for two chips side by side
        layOut(40);
        // Each city sits below the one before, keeping their order.
        assertTrue(chip("Nice").getTop() > chip("Métropole").getTop());
        assertTrue(chip("Cagnes-sur-Mer").getTop() > chip("Nice").getTop());
    }

    @Test
    public void theOpenPanelPushesTheListBelowItDown() {
        FrameLayout screen = new FrameLayout(activity);
        View list = new View(activity);
        screen.addView(list);
        // MATCH_PARENT width and WRAP_CONTENT height, so the panel's height follows its chips;
        // added after list, it is drawn above it.
        screen.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.setAdapters(List.of(group(null, cities())));
        // Starts GONE, as a closed panel would.
        panel.setVisibility(View.GONE);
        activity.setContentView(screen);

        panel.showLayout(list);
        // Advances the paused main looper's clock by one second, past the end of the animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(panel.isExpanded());
        assertTrue(panel.getHeight() > 0);
        // The list is pushed down by exactly the panel's height.
        assertEquals(panel.getHeight(), list.getTranslationY(), 0f);

        panel.hideLayout(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(panel.isExpanded());
        // Hiding ends with the panel GONE and the list's translation back at 0.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(0f, list.getTranslationY(), 0f);
    }
}
