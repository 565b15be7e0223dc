/*
 * A floating-label text input: the constructors inflate a layout holding an EditText and a label
 * TextView inside a FrameLayout, then init applies any XML attributes and setWidget attaches one
 * text watcher. The watcher is chosen once by the format-phone flag. On each change it runs
 * animExpand or animCollapse according to the shared expand flag, then passes the full text to the
 * optional callback. Both animations move the label's bottom margin, the field's top margin and
 * the label's alpha over 300 ms. The public setters act on the inflated views and use !!, so they
 * rely on init having run.
 */
package com.pelleren.royalcaninmalay.utils.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.pelleren.royalcaninmalay.R
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string

class AppEditTextPhoneAnimation : RelativeLayout {

    var edt: EditText? = null
        private set

    /**
     * Receives the whole current text after every change; when null, changes are not reported.
     */
    private var callback: ((String) -> Unit)? = null
    var hint: TextView? = null
    private var content: FrameLayout? = null
    private var edtColor: ColorStateList? = null
    /**
     * Set true by animExpand and false by animCollapse; the watchers check it so that only a
     * change between empty and non-empty starts an animation.
     */
    private var expand = false
    /**
     * Read only in setWidget, which runs once from init, so the watcher type is fixed at
     * construction.
     */
    private var mIsFormatPhone = false
    private var mTextColor = Color.BLACK
    private var mHintColor = Color.BLACK
    private var mLabelColor = Color.BLACK

    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    fun getContent(): FrameLayout? {
        return content
    }

    fun getCallback(): ((String) -> Unit)? {
        return callback
    }

    val text: String
        get() = edt.string()

    val length: Int
        get() = edt!!.length()

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.layout_custom_view_edit_text_number_animation, this)
        //init view
        edt = findViewById(R.id.edt_input)
        hint = findViewById(R.id.tv_hint)
        content = findViewById(R.id.layout)
        //init visible xml
        if (attrs != null) {
            // Attributes are read by their position in the EditTextAnimation styleable, and each
            // one falls back to black, 255 or false when absent.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)
            val hintText = typedArray.getString(0)
            val text = typedArray.getString(5)

            mHintColor =
                typedArray.getColor(1, Color.BLACK)
            mLabelColor =
                typedArray.getColor(3, Color.BLACK)
            mTextColor =
                typedArray.getColor(6, Color.BLACK)
            val maxLength =
                typedArray.getInt(4, 255)
            mIsFormatPhone =
                typedArray.getBoolean(2, false)

            setHint(hintText)
            // This runs before setWidget attaches a watcher, so initial text expands the label
            // through setEdtText's own animExpand call and never reaches the callback.
            setEdtText(text)
            // Always applied when attributes are present, so XML-built views get a 255-character
            // limit unless the attribute says otherwise.
            setMaxLength(maxLength)
            setHintColor(mHintColor)
            setLabelColor(mLabelColor)
            setTextColor(mTextColor)
            typedArray.recycle()
        }
        //setup listener
        setWidget()
    }

    private fun setWidget() {
        //animation control
        if (!mIsFormatPhone) {
            edt!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Expands once the field becomes non-empty; the expand flag stops
                    // further edits from restarting the animation.
                    if (s.isNotEmpty() && !expand) {
                        animExpand()
                    } else if (s.length == 0 && expand) {
                        animCollapse()
                    }
                    callback?.invoke(edt!!.text.toString())
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        } else {
            // This local watcher shadows the callback field, so setCallback's listener is reached
            // through the outer instance.
            val callback = object : DashTextWatcher.TextChangeCallback {
                override fun callbackStr(s: String) {
                    if (s.isNotEmpty() && !expand) {
                        animExpand()
                    } else if (s.isEmpty() && expand) {
                        animCollapse()
                    }
                    this@AppEditTextPhoneAnimation.callback?.invoke(edt!!.text.toString())
                }
            }
            // The watcher gets the field, the pattern and the local callback; the key listener
            // below limits typed characters to digits and hyphens.
            edt!!.addTextChangedListener(DashTextWatcher(edt!!, "###-###-####", callback))
            edt!!.keyListener = DigitsKeyListener.getInstance("0123456789-")
        }
    }

    private fun animExpand() {
        expand = true
        // The margins scale linearly with interpolatedTime, so halfway through the label has half
        // of the 10 dp bottom margin (converted to px and truncated) and alpha 0.5.
        val marginBottomHint = dp2px(context, 10f)
        val marginTopEdt = dp2px(context, 10f)

        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutHint = hint!!.layoutParams as FrameLayout.LayoutParams
                layoutHint.bottomMargin = (marginBottomHint * interpolatedTime).toInt()
                val layoutEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutEdt.topMargin = (marginTopEdt * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                // Reassigning layoutParams on every frame makes the views lay out again, which is
                // what makes the margin change visible.
                hint!!.layoutParams = layoutHint
                edt!!.layoutParams = layoutEdt
            }
        }
        a.duration = 300 // in ms
        // The animation runs on the label only to drive applyTransformation, which changes both
        // views.
        hint!!.startAnimation(a)
    }

    private fun animCollapse() { //animation collapse
        expand = false
        val marginBottom = dp2px(context, 10f)
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutHint = hint!!.layoutParams as FrameLayout.LayoutParams
                // This mirrors animExpand: it begins at the full 10 dp margin and alpha 1,
                // whatever values are currently shown, and ends at zero.
                layoutHint.bottomMargin = (marginBottom * (1 - interpolatedTime)).toInt()
                val layoutEdt = edt!!.layoutParams as FrameLayout.LayoutParams
                layoutEdt.topMargin = (marginBottom * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime
                hint!!.layoutParams = layoutHint
                edt!!.layoutParams = layoutEdt
            }
        }
        a.duration = 300 // in ms
        hint!!.startAnimation(a)
    }

    @JvmOverloads
    fun enabled(enabled: Boolean = true) {
        if (edt == null) return
        if (enabled) {
            if (edtColor != null) {
                edt!!.setTextColor(edtColor)
            } else {
                edt!!.setTextColor(Color.BLACK)
            }
        } else {
            if (edt!!.isEnabled) edtColor = edt!!.textColors
            edt!!.setTextColor(Color.GRAY)
        }
        edt!!.isEnabled = enabled
        edt!!.isFocusable = enabled
        edt!!.isFocusableInTouchMode = enabled
    }

    fun disabled() {
        enabled(false)
    }

    fun setHint(hintText: String?) {
        // Null or empty text leaves both hints unchanged; otherwise the label and the field show
        // the same hint.
        if (hintText.notEmptyOrNull()) {
            hint!!.text = hintText
            edt!!.hint = hintText
        }
    }

    fun setHint(resId: Int) {
        hint!!.setText(resId)
        edt!!.setHint(resId)
    }

    /**
     * Despite the parameter name, the value goes straight to setHintTextColor, and init passes it
     * a resolved color.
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
        if (text.notEmptyOrNull()) {
            // animExpand is also called directly, so the label expands even before a watcher is
            // attached.
            edt!!.setText(text)
            animExpand()
        }
    }

    fun setEdtText(resId: Int) {
        edt!!.setText(resId)
        animExpand()
    }

    fun setInputType(inputType: Int) {
        edt!!.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        // This replaces any filters already on the field with a single length filter.
        val FilterArray = arrayOfNulls<InputFilter>(1)
        FilterArray[0] = InputFilter.LengthFilter(maxLength)
        edt!!.filters = FilterArray
    }

    fun setSingleLine() {
        edt!!.maxLines = 1
    }

    /**
     * Sizes are converted to pixels first and then set in pixel units; for example,
     * setTextSize(16f) gives the field 16 dp and the label 10 dp.
     */
    fun setTextSize(dpEdt: Float, dpLabel: Float = dpEdt - 6) {
        if (hint != null) hint!!.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dp2px(context, dpLabel).toFloat()
        )
        if (edt != null) edt!!.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dp2px(context, dpEdt).toFloat()
        )
    }
}
