/*
 * Builds a floating-label text field: a RelativeLayout inflates a layout holding a label TextView
 * and an EditText inside a FrameLayout. It then applies styled attributes for the hint, initial
 * text, colors and maximum length, and attaches a text watcher. When the text goes from empty to
 * non-empty, the label fades in and both views are pushed apart by margins animated over 300 ms;
 * clearing the text reverses this. The private expand flag is shared by the watcher and both
 * animations, so the watcher starts an animation only when the state flips. The init step must run
 * before any setter, because most setters dereference edt and hint with !!.
 */
package com.pelleren.sdk.utils.widget.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelleren.sdk.R
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.length
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string

class EditTextPhoneAnimation : RelativeLayout {
    /**
     * Inflation comes first because every findViewById lookup resolves against the inflated
     * layout. Missing attributes default to black colors and a 255-character limit. When attrs is
     * null, none of the setters run and the views keep their layout defaults.
     */
    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.layout_custom_view_edit_text_number_animation, this)
        edt = findViewById(R.id.edt_input)
        hint = findViewById(R.id.tv_hint)
        content = findViewById(R.id.layout)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)
            val hint = ta.getString(R.styleable.EditTextAnimation_eta_hint)
            val editText = ta.getString(R.styleable.EditTextAnimation_eta_text)
            mHintColor =
                ta.getColor(R.styleable.EditTextAnimation_eta_hintColor, Color.BLACK)
            mLabelColor =
                ta.getColor(R.styleable.EditTextAnimation_eta_labelColor, Color.BLACK)
            mTextColor =
                ta.getColor(R.styleable.EditTextAnimation_eta_textColor, Color.BLACK)
            val maxLength = ta.getInt(R.styleable.EditTextAnimation_eta_max_length, 255)
            setHint(hint)
            setEdtText(editText)
            setMaxLength(maxLength)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)
            ta.recycle()
        }
        // The watcher is attached after any initial eta_text has been applied, so that text
        // expands the label only through setEdtText's direct animExpand call.
        setWidget()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(
        context: Context, attributeSet: AttributeSet, defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        init(attributeSet)
    }

    var content: FrameLayout? = null
        private set
    var hint: TextView? = null
    var edt: EditText? = null
        private set
    /**
     * True while the label is shown. Each animation sets it at its start rather than its end, so
     * an edit during an animation can trigger the reverse animation at once.
     */
    private var expand = false
    val length: Int get() = edt.length()
    val text: String get() = edt.string()
    private fun setWidget() {
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // This fires on the change that leaves some text or none. The
                // expand flag keeps each animation from replaying while typing continues.
                if (p0.isNotEmpty() && !expand) {
                    animExpand()
                } else if (p0.isEmpty() && expand) {
                    animCollapse()
                }
            }

            override fun afterTextChanged(p0: Editable) {

            }
        })
    }

    private var mHintColor = Color.BLACK
    private var mLabelColor = Color.BLACK
    private var mTextColor = Color.BLACK
    private fun animExpand() {
        expand = true
        // Both margins grow linearly with interpolatedTime. For example, if dp2px returns 30, then
        // at time 0.5 each margin is 15 px and the label alpha is 0.5.
        val newMarginBottomHint = dp2px(context, 10f)
        val newMarginTopEdt = dp2px(context, 10f)
        val delta = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float, t: Transformation
            ) {
                // The casts require hint and edt to sit directly in a FrameLayout. Reassigning
                // layoutParams on every frame is what makes the new margins take effect.
                val params = hint!!.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                val params2 = edt!!.layoutParams as FrameLayout.LayoutParams
                params2.topMargin = (newMarginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                hint!!.layoutParams = params
                edt!!.layoutParams = params2
            }
        }
        delta.duration = 300
        // Only hint runs the animation, but each frame also moves edt through its layout params.
        hint!!.startAnimation(delta)
    }

    private fun animCollapse() {
        expand = false
        val oldMargin = dp2px(context, 10f)
        val delta = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float, t: Transformation
            ) {
                val params = hint!!.layoutParams as FrameLayout.LayoutParams
                // This mirrors animExpand, going from the full margin down to zero. For example,
                // with 30 px at time 0.25, 30 * 0.75 = 22.5 truncates to 22 px.
                params.bottomMargin =
                    ((oldMargin * (1 - interpolatedTime)).toInt())
                val params2 = edt!!.layoutParams as FrameLayout.LayoutParams
                params2.topMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                hint!!.alpha = (1 - interpolatedTime)
                hint!!.layoutParams = params
                edt!!.layoutParams = params2
            }
        }
        delta.duration = 300
        hint!!.startAnimation(delta)
    }

    /**
     * Holds the text colors captured at the most recent disable from an enabled state, and is
     * reused by every later enable.
     */
    private var edtColor: ColorStateList? = null

    // region Public Methods
    @JvmOverloads
    fun enabled(enabled: Boolean = true) {
        if (edt == null) {
            return
        }
        if (enabled) {
            if (edtColor != null) {
                edt!!.setTextColor(edtColor)
            } else {
                edt!!.setTextColor(mTextColor)
            }
        } else {
            // The current colors are saved before graying so that enabling again restores them.
            // Enabling before any disable has no saved colors and falls back to the configured
            // eta_textColor.
            if (edt!!.isEnabled) edtColor = edt!!.textColors
            edt!!.setTextColor(Color.GRAY)
        }
        // isEnabled is updated only after the colors are handled, so the check above still sees
        // the previous state. A second disable therefore keeps the first saved colors instead of
        // saving gray.
        edt!!.isEnabled = enabled
        edt!!.isFocusable = enabled
        edt!!.isFocusableInTouchMode = enabled
    }
    // endregion
    fun setHint(hint: String?) {
        // A null or empty hint is ignored, leaving the previous text on both the label and the
        // field's own hint.
        if (hint.notEmptyOrNull()) {
            this.hint!!.text = hint
            edt!!.hint = hint
        }
    }

    fun setHint(hint: Int) {
        this.hint!!.setText(hint)
        edt!!.setHint(hint)
    }

    fun setHintColor(color: Int) {
        if (edt != null) edt!!.setHintTextColor(color)
    }

    fun setLabelColor(color: Int) {
        if (hint != null) hint!!.setTextColor(color)
    }

    fun setTextColor(color: Int) {
        if (edt != null) edt!!.setTextColor(color)
    }

    /**
     * The label defaults to 6 smaller than the field; setTextSize(16f) gives a 10 dp label. Both
     * values are converted to pixels first and applied with COMPLEX_UNIT_PX, so they are not
     * scaled again.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        if (hint != null) hint!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpLabel).toFloat())
        if (edt != null) edt!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpEdt).toFloat())
    }

    fun setEdtText(editText: String?) {
        if (editText.notEmptyOrNull()) {
            edt!!.setText(editText)
            animExpand()
        }
    }

    fun setEdtText(text: Int) {
        // Unlike the String overload, this has no empty check, so it always expands the label.
        edt!!.setText(text)
        animExpand()
    }

    fun setInputType(type: Int) {
        edt!!.inputType = type
    }

    fun setMaxLength(maxLength: Int) {
        // This replaces every existing input filter, including any set by the layout, with a
        // single length limit.
        edt!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)
        )
    }

    fun setSingleLine() {
        edt!!.maxLines = 1
    }

    /**
     * Same as enabled(false): it grays the text and removes both enabled state and focusability.
     */
    fun disabled() {
        enabled(false)
    }
}
