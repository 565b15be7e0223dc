// Stand-in for the PinView library (com.chaos.view.PinView), which no registry here serves:
// an EditText for a one-time code, with the member the app calls.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private boolean animationEnable;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether typed digits animate in; this stand-in shows them plainly. */
    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }
}
