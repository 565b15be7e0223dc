/*
 * A labelled text field whose label slides and fades in while the field holds text and back out
 * when it is emptied. Construction inflates the layout, looks up the field, label and container,
 * applies the styled attributes, and only then attaches the TextWatcher. The watcher and the text
 * setters drive animExpand and animCollapse, which share the expand flag so that each one runs
 * only on a change of state. Both animations rewrite the FrameLayout margins of the label and
 * field on every frame for 300 ms. The other setters forward to the inner views, and enabled keeps
 * the field's colours while it is disabled so they can be restored.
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

class EditTextEngNumberAnimation : RelativeLayout {

    /**
     * True while the label is shown; the watcher reads it so that typing more characters into a
     * non-empty field does not restart the expand animation.
     */
    private var expand      = false
    private var mTextColor  = Color.BLACK
    private var mHintColor  = Color.BLACK
    private var mLabelColor = Color.BLACK
    private var edtColor: ColorStateList? = null

    var edt         : EditText?    = null
        private set
    var hint        : TextView?    = null
    var content     : FrameLayout? = null
        private set


    val text     : String  get() = edt.string()
    val length   : Int     get() = edt.length()

    constructor(context: Context): super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attaches the inflated layout to this view, so the findViewById calls below search that
        // layout.
        inflate(context, R.layout.layout_custom_view_edit_text_eng_number_animation, this)
        edt     = findViewById(R.id.edt_input)
        hint    = findViewById(R.id.tv_hint)
        content = findViewById(R.id.layout)
        attrs?.let {
            // The TypedArray is recycled at the end of this block, after every attribute has been
            // read.
            val t = context.obtainStyledAttributes(it, R.styleable.EditTextAnimation)
            val hint     = t.getString(R.styleable.EditTextAnimation_eta_hint)
            val text     = t.getString(R.styleable.EditTextAnimation_eta_text)
            mHintColor   = t.getColor(R.styleable.EditTextAnimation_eta_hintColor , Color.BLACK)
            mLabelColor  = t.getColor(R.styleable.EditTextAnimation_eta_labelColor, Color.BLACK)
            mTextColor   = t.getColor(R.styleable.EditTextAnimation_eta_textColor  , Color.BLACK)
            // Without attributes no length filter is set at all; with attributes but no max
            // length, the limit is 255.
            val maxLength = t.getInt(R.styleable.EditTextAnimation_eta_max_length  , 255)
            setHint(hint)
            // This runs before setWidget attaches the watcher, so it is setEdtText's direct
            // animExpand call that shows the label for text given in XML.
            setEdtText(text)
            setMaxLength(maxLength)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)
            t.recycle()
        }
        setWidget()
    }

    private fun setWidget() {
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Expands when the text becomes non-empty while collapsed, and
                // collapses only when it becomes empty. A change from empty straight to several
                // characters (a paste) also expands the label.
                if (s.isNotEmpty() && !expand) {
                    animExpand()
                } else if (s.isEmpty() && expand){
                    animCollapse()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun animExpand() {
        expand = true
        val marginHintDp = dp2px(context, 10f)
        val marginEdtDp  = dp2px(context, 10f)
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The casts need the label and field to be direct children of a FrameLayout in the
                // inflated layout, or they throw ClassCastException.
                val layoutParamsHint = hint!!.layoutParams as FrameLayout.LayoutParams
                // If marginHintDp is 20 px, then at interpolatedTime 0.5 the label's bottom margin
                // is 10 px and its alpha is 0.5.
                layoutParamsHint.bottomMargin = (marginHintDp * interpolatedTime).toInt()
                val layoutParamsEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutParamsEdt.topMargin = (marginEdtDp * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                // The changed params must be assigned back to the views, or the new margins never
                // reach the layout.
                hint!!.layoutParams = layoutParamsHint
                edt!!.layoutParams  = layoutParamsEdt
            }
        }
        animation.duration = 300
        // The animation runs on the label, but each frame also moves the field's top margin.
        hint!!.startAnimation(animation)
    }

    private fun animCollapse() {
        expand = false
        val marginDp = dp2px(context, 10f)
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParamsHint = hint!!.layoutParams as FrameLayout.LayoutParams
                // This mirrors animExpand: margins fall from marginDp at time 0 to 0 at time 1,
                // and alpha falls from 1 to 0.
                layoutParamsHint.bottomMargin = (marginDp * (1 - interpolatedTime)).toInt()
                val layoutParamsEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutParamsEdt.topMargin = (marginDp * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = layoutParamsHint
                edt!!.layoutParams  = layoutParamsEdt
            }
        }
        animation.duration = 300
        hint!!.startAnimation(animation)
    }

    /**
     * JvmOverloads lets Java callers use enabled() with no argument, which means enabled.
     */
    @JvmOverloads
    fun enabled(enabled: Boolean = true) {
        if (edt == null) return
        if (enabled) {
            //true
            if (edtColor != null) {
                edt!!.setTextColor(edtColor)
            } else {
                // Black is used when the field was never disabled, so no colours were saved.
                edt!!.setTextColor(Color.BLACK)
            }
        } else {
            //false
            if (edt!!.isEnabled) edtColor = edt!!.textColors
            edt!!.setTextColor(Color.GRAY)
        }
        // Focus is switched off too, so a disabled field cannot be focused by touch or key
        // navigation.
        edt!!.isEnabled   = enabled
        edt!!.isFocusable = enabled
        edt!!.isFocusableInTouchMode = enabled
    }

    fun setHint(hint: String?) {
        if (hint.notEmptyOrNull()) {
            this.hint!!.text = hint
            edt!!.hint       = hint
        }
    }

    /**
     * Unlike the String overload, this one sets the text whatever the resource holds.
     */
    fun setHint(resId: Int) {
        hint!!.setText(resId)
        edt!!.setHint(resId)
    }

    /**
     * The value goes to setHintTextColor(Int) as a colour, the same way init passes its styled
     * colours.
     */
    fun setHintColor(resId: Int) {
        edt?.setHintTextColor(resId)
    }

    fun setLabelColor(resId: Int) {
        hint?.setTextColor(resId)
    }

    fun setTextColor(resId: Int) {
        edt?.setTextColor(resId)
    }

    fun setEdtText(text: String?) {
        if (text.notEmptyOrNull()) {
            edt!!.setText(text)
            animExpand()
        }
    }

    fun disabled() {
        enabled(false)
    }

    fun setEdtText(resId: Int) {
        edt!!.setText(resId)
        animExpand()
    }

    fun setInputType(inputType: Int) {
        edt!!.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        // Any filters already on the field are replaced by this single length limit.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        edt!!.filters = filterArray
    }

    fun setSingleLine() {
        edt!!.maxLines = 1
    }

    /**
     * The label defaults to 6 dp smaller than the field, so setTextSize(16f) gives a 10 dp label;
     * both sizes are converted with dp2px and applied in pixels.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        hint?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpLabel).toFloat())
        edt?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, dpEdt).toFloat())
    }
}
