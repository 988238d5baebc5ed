// Stand-in for com.crystal.crystalpreloaders.widgets.CrystalPreloader (not served): the app only
// inflates it and shows or hides it, so it is a plain view that draws no animation.
package com.crystal.crystalpreloaders.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalPreloader extends View {

    public CrystalPreloader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
