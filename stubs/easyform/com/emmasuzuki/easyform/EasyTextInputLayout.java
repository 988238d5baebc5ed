// Stand-in for com.emmasuzuki.easyform.EasyTextInputLayout (not served): a material TextInputLayout
// that makes its own text field, as the library's does, so that getEditText() has one to give.
package com.emmasuzuki.easyform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Unlike the library's, it validates nothing typed in the field.
 */
public class EasyTextInputLayout extends TextInputLayout {

    public EasyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new TextInputEditText(getContext()));
    }
}
