/*
 * Tints the switch from one colour through state lists, so the framework picks the on or off tint
 * by itself each time the switch is toggled.
 */
package org.obnolor.metropolitain.View;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch whose thumb and track take a chosen colour while it is on, and stay grey while off.
 */
public class NCASwitchCompat extends SwitchCompat {

    public NCASwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour of the switch while it is on. */
    public void setColorOn(int color) {
        // The empty set matches every state, so it must come after state_checked: a list is
        // matched in order and the first match wins.
        int[][] states = {{android.R.attr.state_checked}, {}};
        setThumbTintList(new ColorStateList(states, new int[] {color, Color.LTGRAY}));
        // The mask keeps the RGB and cuts the alpha to at most 0x80, so an opaque 0xFF112233
        // becomes 0x80112233: a half-transparent track behind the solid thumb.
        setTrackTintList(new ColorStateList(states, new int[] {color & 0x80FFFFFF, Color.GRAY}));
    }
}
