/*
 * Wraps an EditText and a label TextView, inflated from a layout into this RelativeLayout, so that
 * the label fades in and moves up once text is entered and fades out when the field is cleared.
 * Construction inflates the views, applies any XML attributes through the public setters, and only
 * then attaches the text watcher. The text watcher and both animations share the private expand
 * flag, so each transition runs once per switch between empty and non-empty. setMaxLength builds
 * the input filters, setTextAllCaps adds to them, and the callback receives the full text after
 * each change.
 */
package com.pelleren.royalcaninmalay.utils.widget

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

import com.pelleren.royalcaninmalay.R
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.length
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string

class AppEditTextAnimation : RelativeLayout {

    private var mHintColor = 0xFF000000.toInt()
    private var mLabelColor = 0xFF000000.toInt()
    private var mTextColor = 0xFF000000.toInt()
    var edt: EditText? = null
        private set
    var hint: TextView? = null

    var content: FrameLayout? = null
        private set
    /**
     * True while the label is shown. animExpand sets it and animCollapse clears it, so typing more
     * characters does not restart the animation.
     */
    private var expand = false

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
     * The text watcher calls this with the whole current text on every change, including changes
     * made through setEdtText once the watcher is attached.
     */
    var callback: ((String?) -> Unit)? = null

    val text: String
        get() = edt.string()

    val length: Int
        get() = edt.length()

    private fun init(attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_custom_view_edit_text_animation, this)
        edt = findViewById(R.id.edt_input)
        hint = findViewById(R.id.tv_hint)
        content = findViewById(R.id.layout)
        // Styled attributes are read by their position in the EditTextAnimation array. Without
        // attrs, the colours stay opaque black and setMaxLength never installs filters.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)
            val strHint = array.getString(0)
            val strEdtHint = array.getString(5)
            mHintColor = array.getColor(1, 0xFF000000.toInt())
            mLabelColor = array.getColor(3, 0xFF000000.toInt())
            mTextColor = array.getColor(6, 0xFF000000.toInt())
            // Falls back to 255 characters when the attribute is absent.
            val maxLength = array.getInt(4, 255)
            setHint(strHint)
            setEdtText(strEdtHint)
            setMaxLength(maxLength)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)
            array.recycle()
        }
        // The watcher is attached last, so text set from XML above never reaches the callback.
        setWidget()
    }

    private fun setWidget() {
        edt.apply {
            this!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Float the label up on the first character, drop it back when cleared
                    if (s.isNotEmpty() && !expand) {
                        animExpand()
                    } else if (s.isEmpty() && expand) {
                        animCollapse()
                    }
                    callback?.invoke(edt!!.text.toString())
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    fun enabled() {
        enabled(true)
    }

    fun disabled() {
        enabled(false)
    }

    private var edtColor: ColorStateList? = null
    fun enabled(isEnabled: Boolean = true) {
        if (edt == null) return
        if (isEnabled) {
            if (edtColor != null) edt!!.setTextColor(edtColor) else edt!!.setTextColor(0xFF000000.toInt())
        } else {
            // Saves the colours only while the field is still enabled, so disabling twice does not
            // overwrite them with the grey set here. Re-enabling with nothing saved falls back to
            // opaque black.
            if (edt!!.isEnabled) edtColor = edt!!.textColors
            edt!!.setTextColor(Color.GRAY)
        }
        edt!!.isEnabled = isEnabled
        edt!!.isFocusable = isEnabled
        edt!!.isFocusableInTouchMode = isEnabled
    }

    fun setHint(strHint: String?) {
        // Null or empty hints are ignored, and the previous label and hint are kept.
        if (strHint.notEmptyOrNull()) {
            hint!!.text = strHint
            edt!!.hint = strHint
        }
    }

    fun setHint(text: Int) {
        hint!!.setText(text)
        edt!!.setHint(text)
    }

    fun setHintColor(color: Int) {
        edt?.setHintTextColor(color)
    }

    fun setLabel(strHint: String) {
        hint?.text = strHint
    }

    fun setLabelColor(color: Int) {
        hint?.setTextColor(color)
    }

    fun setTextColor(color: Int) {
        edt?.setTextColor(color)
    }

    fun setEdtText(text: String?) {
        edt!!.setText(text)
        // Expands here as well as through the watcher, because init calls this before the watcher
        // exists.
        if (text.notEmptyOrNull()) {
            animExpand()
        }
    }

    /**
     * The label size defaults to 6 less than the field size, so 16 gives 10. Both values pass
     * through dp2px and are applied as pixels.
     */
    fun setTextSize(mEdtSize: Float, mLabelSize: Float = mEdtSize - 6) {
        hint?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(mLabelSize).toFloat())
        edt?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(mEdtSize).toFloat())
    }

    fun setEdtText(text: Int) {
        edt!!.setText(text)
        animExpand()
    }

    fun setInputType(type: Int) {
        edt!!.inputType = type
    }

    /**
     * Replaces every existing filter, so setTextAllCaps must be called after this or its AllCaps
     * filter is lost. The array holds the length and emoji filters, plus a third filter when
     * strBlock is non-empty.
     */
    fun setMaxLength(maxLength: Int, strBlock: String? = null) {
        val fArray = arrayOfNulls<InputFilter>(if (strBlock.emptyOrNull()) 2 else 3)
        fArray[0] = InputFilter.LengthFilter(maxLength)
        fArray[1] = EmojiExcludeFilter()
        if (strBlock.notEmptyOrNull()) {
            // Reject any input that appears in the blocked string
            fArray[2] = InputFilter { source, _, _, _, _, _ ->
                if (source != null && strBlock!!.contains("$source", false)) ""
                else null
            }
        }
        edt!!.setFilters(fArray)
    }

    fun setTextAllCaps() {
        // Copies the current filters and appends AllCaps at the end, which keeps the length and
        // emoji filters set earlier.
        val curLength: Int = edt?.filters?.size.value(0, true).toInt()
        val newFilters = arrayOfNulls<InputFilter>(curLength + 1)
        for (i in 0 until curLength) newFilters[i] = edt?.filters?.get(i)
        newFilters[curLength] = InputFilter.AllCaps()
        edt!!.filters = newFilters
    }

    fun setSingleLine() {
        edt!!.setMaxLines(1)
    }

    /**
     * Each frame scales the label's bottom margin and the field's top margin from 0 up to
     * dp2px(10f) and fades the label in. With a 30 px target, the halfway point gives 15 px. The
     * casts require both views to have FrameLayout parents.
     */
    private fun animExpand() {
        expand = true
        val newMarginBottomHint = context.dp2px(10f)
        val newMarginTopEdt = context.dp2px(10f)
        val anim: Animation = object : Animation() {
            protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParamsTv = hint!!.layoutParams as FrameLayout.LayoutParams
                val layoutParamsEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutParamsTv.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                layoutParamsEdt.topMargin = (newMarginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                hint!!.layoutParams = layoutParamsTv
                edt!!.layoutParams = layoutParamsEdt
            }
        }
        anim.duration = 300
        // The animation runs on hint, but each frame also moves edt by reassigning its layout
        // params.
        hint!!.startAnimation(anim)
    }

    /**
     * Mirrors animExpand: it starts from the full margin and alpha 1 and shrinks both to 0 over
     * the same 300 ms.
     */
    private fun animCollapse() {
        expand = false
        val oldMargin = context.dp2px(10f)
        val anim: Animation = object : Animation() {
            protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParamsTv = hint!!.layoutParams as FrameLayout.LayoutParams
                val layoutParamsEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutParamsTv.bottomMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                layoutParamsEdt.topMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = layoutParamsTv
                edt!!.layoutParams = layoutParamsEdt
            }
        }
        anim.duration = 300
        hint!!.startAnimation(anim)
    }

}
