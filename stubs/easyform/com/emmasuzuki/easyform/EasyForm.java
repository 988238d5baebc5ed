// Stand-in for com.emmasuzuki.easyform.EasyForm (not served): the form that holds the input fields.
// The app only inflates it, so it is a plain RelativeLayout that checks nothing by itself.
package com.emmasuzuki.easyform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class EasyForm extends RelativeLayout {

    public EasyForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
