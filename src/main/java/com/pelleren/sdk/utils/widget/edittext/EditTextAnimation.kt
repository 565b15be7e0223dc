/*
 * A RelativeLayout that inflates a layout holding a label TextView and an EditText, and animates
 * the label into view once the field holds text. Each constructor calls init, which inflates the
 * layout, finds the child views, applies the styled attributes and then installs a text watcher.
 * The watcher and both setEdtText overloads call animExpand or animCollapse. These share the
 * expand flag and move the margins and the label's alpha over 300 ms. The enabled and disabled
 * methods save and restore the EditText's text colors through edtColor.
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

class EditTextAnimation : RelativeLayout {

    /**
     * Set by init from R.id.edt_input; members that use !! on it rely on the inflated layout
     * containing that id.
     */
    var edt: EditText? = null
        private set
    var hint: TextView? = null
    var content: FrameLayout? = null
        private set
    /**
     * Text colors captured by enabled(false) while the field was still enabled; null until the
     * first disable.
     */
    private var edtColor: ColorStateList? = null

    val text: String?
        get() = edt.string()
    /**
     * True while the label is shown; each animation sets it at its start, so watcher events during
     * an animation already see the new state.
     */
    private var expand: Boolean = false
    val length: Int
        get() = edt.length()
    private var mTextColor: Int = Color.BLACK
    private var mLabelColor: Int = Color.BLACK
    private var mHintColor: Int = Color.BLACK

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
        // Inflating with this as root attaches the layout to this view, so the findViewById calls
        // below search it.
        RelativeLayout.inflate(context, R.layout.layout_custom_view_edit_text_animation, this)
        edt = findViewById(R.id.edt_input)
        hint = findViewById(R.id.tv_hint)
        content = findViewById(R.id.layout)
        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)

            val hintText: String? = a.getString(R.styleable.EditTextAnimation_eta_hint)
            val text: String? = a.getString(R.styleable.EditTextAnimation_eta_text)
            mHintColor = a.getColor(R.styleable.EditTextAnimation_eta_hintColor, Color.BLACK)
            mLabelColor = a.getColor(R.styleable.EditTextAnimation_eta_labelColor, Color.BLACK)
            mTextColor = a.getColor(R.styleable.EditTextAnimation_eta_textColor, Color.BLACK)
            // Without the attribute the limit is 255 characters.
            val maxLength = a.getInt(R.styleable.EditTextAnimation_eta_max_length, 255)

            // The watcher is not installed yet here, so setEdtText's own animExpand call is what
            // expands the label for preset text.
            setHint(hintText)
            setEdtText(text)
            setMaxLength(maxLength)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)
            a.recycle()
        }
        setWidget()
    }

    private fun setWidget() {
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Expand the label on the first typed character, collapse it once the field is cleared
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change that leaves text in a collapsed field expands the label, and the
                // expand flag stops later edits from restarting either animation.
                if (s.isNotEmpty() && expand.not()) {
                    animExpand()
                } else if (s.isEmpty() && expand) {
                    animCollapse()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun animExpand() {
        expand = true
        // Both margins grow from 0 to this size; if dp2px gave 30, at interpolatedTime 0.5 each
        // margin is 15 and the label alpha is 0.5.
        val newMarginBottomHint = context.dp2px(10f)
        val newMarginTopEdt = context.dp2px(10f)
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The casts require both views to be direct children of a FrameLayout in the
                // inflated layout.
                val parmHint: FrameLayout.LayoutParams = hint!!.layoutParams as FrameLayout.LayoutParams
                val parmEdt: FrameLayout.LayoutParams = edt!!.layoutParams as FrameLayout.LayoutParams
                parmHint.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                parmEdt.topMargin = (newMarginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                // Reassigning layoutParams on each frame requests a layout pass, so the new
                // margins show while the animation runs.
                hint!!.layoutParams = parmHint
                edt!!.layoutParams = parmEdt
            }
        }
        a.duration = 300
        hint!!.startAnimation(a)
    }

    private fun animCollapse() {
        expand = false
        val oldMargin = context.dp2px(10f)
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Runs the expand curve backwards: at interpolatedTime 0.25 the factor is 0.75, so
                // a 30 px margin becomes 22 after truncation.
                val revertedInterpolatedTime = 1 - interpolatedTime
                val parmHint: FrameLayout.LayoutParams = hint!!.layoutParams as FrameLayout.LayoutParams
                val parmEdt: FrameLayout.LayoutParams = edt!!.layoutParams as FrameLayout.LayoutParams
                // Starts from the full margin, not the margin currently applied.
                parmHint.bottomMargin = (oldMargin.toFloat() * revertedInterpolatedTime).toInt()
                parmEdt.topMargin = (oldMargin.toFloat() * revertedInterpolatedTime).toInt()
                hint!!.alpha = revertedInterpolatedTime
                hint!!.layoutParams = parmHint
                edt!!.layoutParams = parmEdt
            }
        }
        a.duration = 300
        hint!!.startAnimation(a)
    }

    /**
     * Gives Java callers both enabled() and enabled(boolean).
     */
    @JvmOverloads
    fun enabled(enabled: Boolean = true) {
        // If the EditText is not set, nothing changes, including the enabled state.
        if (edt == null) return
        if (enabled) {
            if (edtColor != null) {
                edt!!.setTextColor(edtColor)
            }
        } else {
            // Saves the current text colors so re-enabling can restore them; if nothing was saved,
            // enabling keeps the current color.
            if (edt!!.isEnabled) {
                // Capturing only while enabled keeps a second disable from saving gray over the
                // real colors.
                edtColor = edt!!.textColors
            }
            edt!!.setTextColor(Color.GRAY)
        }
        edt!!.isEnabled = enabled
        // Clearing focusability too keeps touches from focusing the disabled field.
        edt!!.isFocusable = enabled
        edt!!.isFocusableInTouchMode = enabled
    }

    fun setHint(hint: String?) {
        // Both the label and the EditText hint change only when the text passes notEmptyOrNull;
        // otherwise they keep their current text.
        if (hint.notEmptyOrNull()) {
            this.hint!!.text = hint
            this.edt!!.hint = hint
        }
    }

    fun setHint(resId: Int) {
        this.hint!!.setText(resId)
        this.edt!!.setHint(resId)
    }

    /**
     * The value is applied as a color int; init passes colors resolved by getColor.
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
        // Empty or null text leaves the field and the label state unchanged.
        if (text.notEmptyOrNull()) {
            this.edt!!.setText(text)
            animExpand()
        }
    }

    /**
     * By default the label is 6 dp smaller, so 16 gives a 10 dp label; both sizes are converted
     * with dp2px and applied in pixels.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        hint?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(dpLabel).toFloat())
        edt?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(dpEdt).toFloat())
    }

    fun disabled() {
        enabled(false)
    }

    fun setEdtText(resId: Int) {
        // Unlike the String overload, this calls animExpand without checking whether the resource
        // text is empty.
        this.edt!!.setText(resId)
        animExpand()
    }

    fun setInputType(inputType: Int) {
        this.edt!!.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with this single length filter.
        this.edt!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setSingleLine() {
        // Sets only maxLines; other single-line settings are left as they are.
        this.edt!!.maxLines = 1
    }
}
