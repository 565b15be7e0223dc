/*
 * A RelativeLayout that inflates an input field with a floating label above it; the label fades in
 * and slides up when text appears and fades out when the text is cleared. Construction inflates
 * the layout, looks up the label, field and container, applies styled attributes, then attaches a
 * TextWatcher that calls animExpand or animCollapse. The expand flag is shared between the watcher
 * and both animations. The colors read from attributes are kept so that enabling the field can
 * restore its text color.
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

class EditTextPasswordEngNumberAnimation : RelativeLayout {
    var hint: TextView? = null
    var edt: EditText? = null
        private set
    var content: FrameLayout? = null
        private set
    /**
     * True while the label is shown; only animExpand and animCollapse change it, and the watcher
     * reads it.
     */
    private var expand = false

    /**
     * All three colors default to black when no attributes are given, and enabled() falls back to
     * mTextColor.
     */
    private var mHintColor: Int = Color.BLACK
    private var mLabelColor: Int = Color.BLACK
    private var mTextColor: Int = Color.BLACK

    val text: String?
        get() = edt.string

    val length: Int
        get() = edt.length

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflation must come first, since the three lookups below and every later !! rely on
        // these ids existing in the inflated layout.
        RelativeLayout.inflate(context, R.layout.layout_custom_view_edit_text_password_eng_number_animation, this)
        edt = this.findViewById(R.id.edt_input)
        hint = this.findViewById(R.id.tv_hint)
        content = this.findViewById(R.id.layout)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)
            val hint = ta.getString(R.styleable.EditTextAnimation_eta_hint)
            val text = ta.getString(R.styleable.EditTextAnimation_eta_text)
            mHintColor = ta.getColor(R.styleable.EditTextAnimation_eta_hintColor, Color.BLACK)
            mLabelColor = ta.getColor(R.styleable.EditTextAnimation_eta_labelColor, Color.BLACK)
            mTextColor = ta.getColor(R.styleable.EditTextAnimation_eta_textColor, Color.BLACK)
            // Without the attribute the field is capped at 255 characters.
            val maxLength = ta.getInt(R.styleable.EditTextAnimation_eta_max_length, 255)
            setHint(hint)
            // The watcher is not attached yet, so initial text reaches the label only through the
            // direct animExpand call inside setEdtText, which also sets expand.
            setEdtText(text)
            setMaxLength(maxLength)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)
            ta.recycle()
        }
        // Attached last, so the attribute setup above never triggers the watcher.
        setWidget()
    }

    private fun setWidget() {
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The expand flag makes each animation run once per transition: expand when
                // the text becomes non-empty, collapse when it empties.
                if (charSequence.isNotEmpty() && !expand) {
                    animExpand()
                } else if (charSequence.length == 0 && expand) {
                    animCollapse()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun animExpand() {
        expand = true
        // Both margins grow from 0 to this value; with a value of 30, an interpolatedTime of 0.5
        // gives margins of 15 and a label alpha of 0.5.
        val newMarginBottomHint = dp2px(context, 10f)
        val newMarginTopEdt = dp2px(context, 10f)
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The cast requires both views to sit inside a FrameLayout, and reassigning
                // layoutParams each frame makes the new margins take effect.
                val paramsTxt = hint!!.layoutParams as FrameLayout.LayoutParams
                paramsTxt.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                val paramsEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                paramsEdt.topMargin = (newMarginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                hint!!.layoutParams = paramsTxt
                edt!!.layoutParams = paramsEdt
            }
        }
        animation.duration = 300
        // The animation is attached only to the label, but each frame also moves the field's top
        // margin.
        hint!!.startAnimation(animation)
    }

    private fun animCollapse() {
        expand = false
        val oldMargin = dp2px(context, 10f)
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val paramTxt = hint!!.layoutParams as FrameLayout.LayoutParams
                // Mirrors the expansion: the margins shrink from oldMargin to 0 while alpha drops
                // from 1 to 0, so 0.25 of the way leaves 75% of the margin.
                paramTxt.bottomMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                val paramsEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                paramsEdt.topMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = paramTxt
                edt!!.layoutParams = paramsEdt
            }
        }
        animation.duration = 300
        hint!!.startAnimation(animation)
    }

    /**
     * Holds the field's colors from before it was disabled; it stays null until the first disable.
     */
    private var edtColor: ColorStateList? = null
    fun enabled(enabled: Boolean = true) {
        edt?.apply {
            if (enabled) {
                if (edtColor != null) {
                    setTextColor(edtColor)
                } else {
                    setTextColor(mTextColor)
                }
            } else {
                // Remembers the current colors before greying out, so re-enabling restores them.
                // If the view was never disabled, enabling sets the configured text color.
                if (isEnabled) edtColor = textColors
                edt!!.setTextColor(Color.GRAY)
            }
            // Turning off focusability as well means taps cannot focus or edit the disabled field.
            edt!!.isEnabled = enabled
            edt!!.isFocusable = enabled
            edt!!.isFocusableInTouchMode = enabled
        }
    }

    /**
     * A call with no arguments resolves to this overload rather than to the defaulted one, with
     * the same result.
     */
    fun enabled() {
        enabled(true)
    }

    fun disabled() {
        enabled(false)
    }


    /**
     * The label and the field's own hint are updated together, and only when notEmptyOrNull(hint)
     * holds.
     */
    fun setHint(hint: String?) {
        if (notEmptyOrNull(hint)) {
            this.hint!!.text = hint
            edt!!.hint = hint
        }
    }

    /**
     * This resource-id variant applies the hint with no check.
     */
    fun setHint(hint: Int) {
        this.hint!!.setText(hint)
        edt!!.setHint(hint)
    }

    fun setHintColor(hintColor: Int) {
        edt?.apply {
            setHintTextColor(hintColor)
        }
    }

    fun setLabelColor(labelColor: Int) {
        hint?.apply {
            setTextColor(labelColor)
        }
    }

    fun setTextColor(textColor: Int) {
        edt?.apply {
            setTextColor(textColor)
        }
    }

    /**
     * Calls animExpand directly so that the label also shows when this runs during init, before
     * any watcher exists.
     */
    fun setEdtText(text: String?) {
        if (notEmptyOrNull(text)) {
            edt!!.setText(text)
            animExpand()
        }
    }

    fun setEdtText(text: Int) {
        edt!!.setText(text)
        animExpand()
    }

    /**
     * The label defaults to 6 smaller than the field, so setTextSize(16f) gives a label size of
     * 10; the sizes are converted to pixels first and passed as COMPLEX_UNIT_PX.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        hint?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(this@EditTextPasswordEngNumberAnimation.context, dpLabel).toFloat())
        }
        edt?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(this@EditTextPasswordEngNumberAnimation.context, dpEdt).toFloat())
        }
    }

    fun setInputType(intType: Int) {
        edt!!.inputType = intType
    }

    /**
     * Replaces the field's whole filter array with this single length filter, so any earlier
     * filters are dropped.
     */
    fun setMaxLength(maxLength: Int) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        edt!!.filters = filterArray
    }

    fun setSingleLine() {
        // Only caps the line count; other single-line settings are left unchanged.
        edt!!.maxLines = 1
    }
}
