/*
 * A text field whose label animates in: it inflates a layout holding an EditText, a label TextView
 * and a FrameLayout, applies styled attributes, then attaches a text watcher. When the field goes
 * from empty to non-empty, an animation grows the label's bottom margin and the EditText's top
 * margin from 0 to dp2px(10f) while fading the label in. When the field empties again, the reverse
 * animation runs. The expand flag is shared by the watcher, both animations and setEdtText so that
 * each animation starts only once per change. init must finish before any setter is called,
 * because most setters dereference edt and hint with !!.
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
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.length

class EditTextPasswordAnimation: RelativeLayout {
    var edt: EditText? = null
        private set
    var hint: TextView? = null
    var content: FrameLayout? = null
        private set
    /**
     * Set to true by animExpand and to false by animCollapse. It is read only by the text watcher.
     */
    private var expand = false
    private var mTextColor = Color.BLACK
    private var mHintColor = Color.BLACK
    private var mLabelColor = Color.BLACK
    val text: String
        get() = edt.string()
    val length: Int
        get() = edt.length()
    private var edtColor: ColorStateList? = null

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
        // The layout is attached to this view, so the findViewById calls below find its children.
        // Both animations cast the layoutParams of tv_hint and edt_input to
        // FrameLayout.LayoutParams, so both views must sit directly inside a FrameLayout.
        RelativeLayout.inflate(context, R.layout.layout_custom_view_edit_text_password_animation, this)
        edt = findViewById(R.id.edt_input)
        hint = findViewById(R.id.tv_hint)
        content = findViewById(R.id.layout)

        // The one-argument constructor passes null, which leaves every color at Color.BLACK and
        // sets no length filter.
        attrs?.run {
            val a = context.obtainStyledAttributes(
                    this,
                    R.styleable.EditTextAnimation
            )

            val hint = a.getString(R.styleable.EditTextAnimation_eta_hint)
            val text = a.getString(R.styleable.EditTextAnimation_eta_text)
            mHintColor = a.getColor(R.styleable.EditTextAnimation_eta_hintColor, Color.BLACK)
            mLabelColor = a.getColor(R.styleable.EditTextAnimation_eta_labelColor, Color.BLACK)
            mTextColor = a.getColor(R.styleable.EditTextAnimation_eta_textColor, Color.BLACK)
            // Falls back to 255 characters when eta_max_length is absent.
            val maxLength = a.getInt(R.styleable.EditTextAnimation_eta_max_length, 255)

            setHint(hint)
            // The watcher is not attached yet, so setText here does not trigger it. Instead,
            // setEdtText calls animExpand directly and sets expand to true.
            setEdtText(text)

            setMaxLength(maxLength)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)

            a.recycle()
        }

        // The watcher is added after the attributes are applied, so the initial text does not
        // start a second expand.
        setWidget()
    }

    private fun setWidget() {
        edt!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

                // Expands only when the field holds text while collapsed, and
                // collapses only when it becomes empty while expanded; the expand flag keeps each
                // animation from restarting on every keystroke.
                if (text.isNotEmpty() && !expand) {
                    animExpand()
                } else if (text.isEmpty() && expand) {
                    animCollapse()
                }

            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    private fun animExpand() {
        expand = true
        val newMarginBottomHint = context.dp2px(10f)
        val newMarginTopEdt = context.dp2px(10f)

        val mAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val hintParams = hint!!.layoutParams as FrameLayout.LayoutParams
                val contentParams = edt!!.layoutParams as FrameLayout.LayoutParams

                // The margin scales linearly with progress. If dp2px returns 30, then at
                // interpolatedTime 0.5 both margins are 15 and the label's alpha is 0.5.
                hintParams.bottomMargin = (newMarginBottomHint * interpolatedTime).toInt()
                contentParams.topMargin = (newMarginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                hint!!.layoutParams = hintParams
                edt!!.layoutParams = contentParams
            }
        }

        mAnimation.duration = 300
        // The animation runs on the label but changes the layout params of both views. Reassigning
        // layoutParams on every frame is what makes the layout move.
        hint!!.startAnimation(mAnimation)
    }

    private fun animCollapse() {
        expand = false
        val oldMargin = context.dp2px(10f)

        val mAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val hintParams = hint!!.layoutParams as FrameLayout.LayoutParams
                val contentParams = edt!!.layoutParams as FrameLayout.LayoutParams

                // This mirrors the expand animation. With 30 px and interpolatedTime 0.25, both
                // margins become (30 × 0.75).toInt() = 22.
                hintParams.bottomMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                contentParams.topMargin = (oldMargin * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = hintParams
                edt!!.layoutParams = contentParams
            }
        }

        mAnimation.duration = 300
        hint!!.startAnimation(mAnimation)
    }

    fun enabled(enabled: Boolean = true) {
        edt?.let {
            if (enabled) {
                // Restores the color captured when the view was last disabled. If it was never
                // disabled, Color.BLACK is used rather than mTextColor.
                if (edtColor != null) {
                    it.setTextColor(edtColor!!)
                } else {
                    it.setTextColor(Color.BLACK)
                }
            } else {
                // Colors are captured only while the field is still enabled. Because of this, a
                // second disable call does not save GRAY as the color to restore.
                if (it.isEnabled) edtColor = it.textColors
                it.setTextColor(Color.GRAY)
            }

            it.isEnabled = enabled
            it.isFocusable = enabled
            it.isFocusableInTouchMode = enabled
        }
    }

    fun disabled() = enabled(false)
    fun enabled() = enabled(true)

    /**
     * Null or empty input, as judged by notEmptyOrNull, leaves both the label and the field hint
     * unchanged.
     */
    fun setHint(hint: String?) {
        if (hint.notEmptyOrNull()) {
            this.hint!!.text = hint
            edt!!.hint = hint
        }
    }

    fun setHint(resId: Int) {
        hint!!.setText(resId)
        edt!!.setHint(resId)
    }

    /**
     * The Int is passed straight to setHintTextColor(int), which takes a color value, the same way
     * init passes mHintColor.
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
        // Expands explicitly instead of relying on the watcher. That way it also works during
        // init, before the watcher is attached.
        if (text.notEmptyOrNull()) {
            edt!!.setText(text)
            animExpand()
        }
    }
    /**
     * The label defaults to 6 smaller than the field, so 16 gives a label of 10. Both values are
     * converted with dp2px and applied in pixels.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        hint?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(dpLabel).toFloat())
        edt?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dp2px(dpEdt).toFloat())
    }
    fun setEdtText(resId: Int) {
        // Expands without checking whether the resource text is empty.
        edt!!.setText(resId)
        animExpand()
    }

    fun setInputType(inputType: Int) {
        edt!!.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces any existing input filters with this single length filter.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        edt!!.filters = filters
    }

    fun setSingleLine() {
        // Only caps the number of lines; the other single-line settings are not changed.
        edt!!.maxLines = 1
    }
}
