/*
 * A text field with a label above it that fades in and slides up. Init inflates a layout holding
 * an EditText and a label TextView inside a FrameLayout, then applies any XML attributes through
 * the public setters. A TextWatcher and setEdtText both start the expand animation, and the
 * watcher starts the collapse animation. Each animation changes the label's bottom margin, the
 * field's top margin and the label's alpha over 300 ms. The expand flag is shared by the watcher
 * and both animations, and it records which state was last requested.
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
import android.view.View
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

class EditTextUpperEngNumberAnimation : RelativeLayout {
    var hint: TextView? = null
    var edt: EditText? = null
        private set
    var content: FrameLayout? = null
        private set
    /**
     * Set to true or false when an animation starts, not when it ends. A quick clear right after
     * typing therefore reverses the animation at once.
     */
    private var expand = false
    /**
     * Holds the field's colors captured by enabled(false), so that enabled(true) can put them
     * back.
     */
    private var edtColor: ColorStateList? = null
    private var mTextColor = Color.BLACK
    private var mHintColor = Color.BLACK
    private var mLabelColor = Color.BLACK

    val text: String
        get() = edt.string()

    val length: Int
        get() = edt.length()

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
        // Inflation must come first. The findViewById calls and every setter below dereference edt
        // and hint with !!.
        RelativeLayout.inflate(context, R.layout.layout_custom_view_edit_text_upper_eng_number_animation, this)
        edt = findViewById<View>(R.id.edt_input) as EditText
        hint = findViewById<View>(R.id.tv_hint) as TextView
        content = findViewById<View>(R.id.layout) as FrameLayout
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)
            val hint = array.getString(R.styleable.EditTextAnimation_eta_hint)
            val text = array.getString(R.styleable.EditTextAnimation_eta_text)
            mHintColor = array.getColor(R.styleable.EditTextAnimation_eta_hintColor, Color.BLACK)
            mLabelColor = array.getColor(R.styleable.EditTextAnimation_eta_labelColor, Color.BLACK)
            mTextColor = array.getColor(R.styleable.EditTextAnimation_eta_textColor, Color.BLACK)
            // If the XML does not set a maximum length, it defaults to 255 characters.
            val max = array.getInt(R.styleable.EditTextAnimation_eta_max_length, 255)

            setHint(hint)
            // The watcher is not registered yet, so setText here does not fire it. setEdtText
            // calls animExpand directly, which leaves expand true for XML-supplied text.
            setEdtText(text)
            setMaxLength(max)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)
            // The TypedArray is recycled only after every value has been read and applied.
            array.recycle()
        }
        // The watcher is added last, so none of the setter calls above reach it.
        setWidget()
    }

    private fun setWidget() {
        // Raise the label on the first typed character and lower it again when the field is cleared
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change that leaves text in the field expands, and only an empty field
                // collapses. The expand flag keeps each animation from being restarted on every
                // keystroke.
                if (s.length > 0 && !expand) {
                    animExpand()
                } else if (s.length == 0 && expand) {
                    animCollapse()
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    private fun animExpand() {
        expand = true
        // Both animations use the same target margin, 10 dp as converted by dp2px. If dp2px
        // returns 20, then at interpolatedTime 0.5 each margin is 10 px and the label alpha is
        // 0.5.
        val newMarginBottomHint = dp2px(context, 10f)
        val newMarginTopEdt = dp2px(context, 10f)
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The cast requires the label and the field to sit directly inside a FrameLayout
                // in the inflated layout. Reassigning the params on each frame triggers a new
                // layout pass.
                val layoutParams = hint!!.layoutParams as FrameLayout.LayoutParams
                layoutParams.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                val layoutParams2 = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutParams2.topMargin = (newMarginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                hint!!.layoutParams = layoutParams
                edt!!.layoutParams = layoutParams2
            }
        }
        a.duration = 300
        // The animation runs on the label only, but applyTransformation moves both views on each
        // frame.
        hint!!.startAnimation(a)
    }

    private fun animCollapse() {
        expand = false
        val oldMargin = dp2px(context, 10f)
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParams = hint!!.layoutParams as FrameLayout.LayoutParams
                // Collapse mirrors expand from the full margin down to zero. With a margin of 20,
                // at time 0.25 it is 15 px and the label alpha is 0.75.
                layoutParams.bottomMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                val layoutParams2 = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutParams2.topMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = layoutParams
                edt!!.layoutParams = layoutParams2
            }
        }
        a.duration = 300
        hint!!.startAnimation(a)
    }

    @JvmOverloads
    fun enabled(enabled: Boolean = true) {
        // Returns without effect if the field has not been set up.
        if (edt == null) return
        if (enabled) {
            if (edtColor != null) edt!!.setTextColor(edtColor!!)
            else edt!!.setTextColor(edt!!.textColors)
        } else {
            // The current colors are saved so enabling again restores them. If the field was never
            // disabled, enabling keeps the current colors.
            if (edt!!.isEnabled) edtColor = edt!!.textColors
            edt!!.setTextColor(Color.GRAY)
        }
        edt!!.isEnabled = enabled
        // Focus is switched off along with the enabled state, so a disabled field cannot take
        // focus by touch.
        edt!!.isFocusable = enabled
        edt!!.isFocusableInTouchMode = enabled
    }

    fun setHint(hint: String?) {
        // A null or empty hint leaves both the label and the field hint unchanged. Otherwise both
        // get the same text.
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
     * Init passes the color int read by getColor here, despite the parameter name.
     */
    fun setHintColor(resId: Int) {
        if (edt != null) edt!!.setHintTextColor(resId)
    }

    fun setLabelColor(resId: Int) {
        if (hint != null) hint!!.setTextColor(resId)
    }

    fun setTextColor(resId: Int) {
        if (edt != null) edt!!.setTextColor(resId)
    }

    fun setEdtText(text: String?) {
        // An empty or null text does not clear the field; the call just returns. Non-empty text
        // expands the label even if the watcher already did.
        if (text.notEmptyOrNull()) {
            edt!!.setText(text)
            animExpand()
        }
    }

    fun setEdtText(resId: Int) {
        edt!!.setText(resId)
        animExpand()
    }

    @JvmOverloads
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        if (hint != null) hint!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpLabel).toFloat())
        if (edt != null) edt!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpEdt).toFloat())
    }

    fun disabled() {
        enabled(false)
    }

    fun setInputType(inputType: Int) {
        edt!!.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        // This replaces the whole filter array, so any other InputFilter set earlier is dropped.
        edt!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setSingleLine() {
        // Only the line count is limited; the input type is left as it is.
        edt!!.maxLines = 1
    }
}
