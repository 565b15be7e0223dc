/*
 * A labelled text input that inflates a layout holding an EditText, a label TextView and a
 * FrameLayout, then applies optional XML attributes for hint, text, length limit and colours. A
 * text watcher added last in init drives the label: the first character starts animExpand and
 * clearing the text starts animCollapse. Both animations share the expand flag, which records
 * whether the label is shown. Enabling and disabling swap the text colour and keep the enabled
 * colours in edtColor so they can be restored.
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

class EditTextEmailAnimation : RelativeLayout {
    /**
     * True while the label is shown; each animation sets it at its start, and the watcher reads it
     * to choose which animation to start.
     */
    private var expand: Boolean = false

    private var mTextColor: Int = Color.BLACK

    private var mHintColor: Int = Color.BLACK

    private var mLabelColor: Int = Color.BLACK

    /**
     * Assigned in init from the inflated layout; the public setters dereference it with !! and
     * rely on that lookup having found the view.
     */
    var edt: EditText? = null
        private set

    var hint: TextView? = null

    var content: FrameLayout? = null
        private set

    val text: String
        get() {
            return edt.string()
        }

    val length: Int
        get() {
            return edt.length()
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * Text colours saved when an enabled field is disabled, restored on enable; while null,
     * enabling falls back to black.
     */
    private var edtColor: ColorStateList? = null

    private fun init(attrs: AttributeSet?) {
        // The layout must be inflated before the findViewById calls below, or they would find
        // nothing.
        RelativeLayout.inflate(context, R.layout.layout_custom_view_edit_text_email_animation, this)

        edt = findViewById(R.id.edt_input)
        hint = findViewById(R.id.tv_hint)
        content = findViewById(R.id.layout)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)
            val hintText = array.getString(R.styleable.EditTextAnimation_eta_hint)
            val edtText = array.getString(R.styleable.EditTextAnimation_eta_text)
            // With no eta_max_length attribute the field is limited to 255 characters.
            val maxLength = array.getInt(R.styleable.EditTextAnimation_eta_max_length, 255)

            mHintColor = array.getColor(R.styleable.EditTextAnimation_eta_hintColor, Color.BLACK)
            mLabelColor = array.getColor(R.styleable.EditTextAnimation_eta_labelColor, Color.BLACK)
            mTextColor = array.getColor(R.styleable.EditTextAnimation_eta_textColor, Color.BLACK)

            setHint(hintText)
            // The watcher is not attached yet, so any initial text is animated by setEdtText
            // itself rather than by onTextChanged.
            setEdtText(edtText)
            setMaxLength(maxLength)

            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)

            array.recycle()
        }

        // Attaching the watcher last keeps the attribute setup above from triggering it.
        setWidget()
    }

    private fun setWidget() {
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Expansion fires once the text length is at least 1, and collapse only
                // when it becomes 0; the expand flag stops either animation from restarting while
                // its state already holds.
                if (charSequence.length >= 1 && !expand) {
                    animExpand()
                } else {
                    val flag = charSequence.length == 0
                    if (flag && expand) {
                        animCollapse()
                    }
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    private fun animExpand() {
        expand = true

        val newMarginBottomHint = dp2px(context, 10f)
        val newMarginTopEdt = dp2px(context, 10f)
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val pHint = hint!!.layoutParams as FrameLayout.LayoutParams
                // The margin grows linearly with time: at density 2 the 10dp target is 20px, so at
                // interpolatedTime 0.5 the margin is 10px.
                pHint.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                val pEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                pEdt.topMargin = (newMarginTopEdt * interpolatedTime).toInt()

                hint!!.alpha = interpolatedTime
                hint!!.layoutParams = pHint
                edt!!.layoutParams = pEdt
            }
        }
        anim.duration = 300
        hint!!.startAnimation(anim)
    }

    private fun animCollapse() {
        expand = false

        val oldMargin = dp2px(context, 10f)
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val p = hint!!.layoutParams as FrameLayout.LayoutParams
                // Runs the expand path backwards: at interpolatedTime 0.25 a 20px margin becomes
                // 15px and the label alpha 0.75, reaching 0 at the end.
                p.bottomMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                val pEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                pEdt.topMargin = (oldMargin * (1 - interpolatedTime)).toInt()

                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = p
                edt!!.layoutParams = pEdt
            }
        }
        anim.duration = 300
        hint!!.startAnimation(anim)
    }

    fun enabled(enabled: Boolean = true) {
        if (edt == null) {
            return
        }
        if (enabled) {
            if (edtColor != null) {
                edt!!.setTextColor(edtColor)
            } else {
                edt!!.setTextColor(Color.BLACK)
            }
        } else {
            // Colours are captured only while the field is still enabled, so a second disable does
            // not overwrite them with gray.
            if (edt!!.isEnabled) {
                edtColor = edt!!.textColors
            }
            edt!!.setTextColor(Color.GRAY)
        }
        edt!!.isEnabled = enabled
        edt!!.isFocusable = enabled
        edt!!.isFocusableInTouchMode = enabled
    }

    fun enabled() {
        enabled(true)
    }

    fun disabled() {
        enabled(false)
    }

    fun setHint(hint: String?) {
        // Null or empty text leaves the current label and hint unchanged.
        if (hint.notEmptyOrNull()) {
            this.hint!!.text = hint
            edt!!.hint = hint
        }
    }

    fun setHint(resId: Int) {
        this.hint!!.setText(resId)
        edt!!.setHint(resId)
    }

    /**
     * The value is applied as a colour, as init passes it the colours resolved by getColor.
     */
    fun setHintColor(resId: Int) {
        if (edt != null) {
            edt!!.setHintTextColor(resId)
        }
    }

    fun setLabelColor(resId: Int) {
        if (hint != null) {
            hint!!.setTextColor(resId)
        }
    }

    fun setTextColor(resId: Int) {
        if (edt != null) {
            edt!!.setTextColor(resId)
        }
    }


    fun setEdtText(text: String?) {
        if (text.notEmptyOrNull()) {
            edt!!.setText(text)
            // Starts the expansion directly so the label appears even when no watcher is attached,
            // as happens during init.
            animExpand()
        }
    }

    /**
     * The label defaults to 6dp smaller than the input, e.g. 16dp input gives a 10dp label; both
     * are converted to pixels and applied with COMPLEX_UNIT_PX.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        hint?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpLabel).toFloat());
        edt?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpEdt).toFloat());
    }

    fun setEdtText(resId: Int) {
        edt!!.setText(resId)
        // Unlike the String overload, this runs without an empty check, so the label expands
        // whatever text the resource holds.
        animExpand()
    }

    fun setInputType(inputType: Int) {
        edt!!.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with this single length filter.
        val FilterArray = arrayOfNulls<InputFilter>(1)
        FilterArray[0] = InputFilter.LengthFilter(maxLength)
        edt!!.filters = FilterArray
    }

    fun setSingleLine() {
        edt!!.setMaxLines(1)
    }
}
