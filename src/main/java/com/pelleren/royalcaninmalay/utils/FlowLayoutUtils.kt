/*
 * Drives a FlowLayout that switches between progress, content and empty modes, and fills in its
 * empty-state views. init must be called first: it stores the layout, looks up the image, title,
 * subtitle, retry button and root views by id, and wires their clicks to the stored retry
 * callback. It then starts the layout in progress mode. The later setView, setViewRes and
 * visibility calls change only those cached views.
 */
package com.pelleren.royalcaninmalay.utils

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelleren.royalcaninmalay.R
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout

/**
 * mContext is used only to resolve string resource ids in setViewRes.
 */
class FlowLayoutUtils(private val mContext: Context) {

    /**
     * Stays null until init runs. Most methods reach it and the child views through ?., so calls
     * made before init do nothing.
     */
    private var flowLayout: FlowLayout? = null

    private var tvEmptyTitle: TextView? = null
    private var tvEmptySubTitle: TextView? = null
    private var btnRetry: Button? = null
    private var imgEmpty: ImageView? = null
    private var layoutRoot: LinearLayout? = null

    /**
     * Set through retryCallback and read at click time by the listeners installed in setup, so it
     * can be replaced after init.
     */
    private var callback : CallbackRetry? = null


    fun init(flowLayout: FlowLayout, connection :Boolean = true) {
        this.flowLayout = flowLayout
        // The !! cannot throw here, because the field was just assigned from a non-null parameter.
        this.flowLayout!!.setConnectivityAware(connection)

        setup()
    }

    private fun setup() {
        // The views are looked up inside the FlowLayout, so its layout must contain these ids; a
        // missing id leaves the field null, and calls on that view are skipped.
        btnRetry = flowLayout?.findViewById(R.id.btn_retry)
        tvEmptyTitle = flowLayout?.findViewById(R.id.tv_empty_title)
        tvEmptySubTitle = flowLayout?.findViewById(R.id.tv_empty_subtitle)
        imgEmpty = flowLayout?.findViewById(R.id.img_empty)
        layoutRoot = flowLayout?.findViewById(R.id.layout_root)

        // Clicking either the retry button or the whole root calls the stored callback, which may
        // still be null.
        btnRetry?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                callback?.click()
            }
        })

        layoutRoot?.setOnClickListener(object:View.OnClickListener {
            override fun onClick(v: View?) {
                callback?.click()
            }
        })


        // A freshly initialised layout shows progress until content() or empty() is called.
        progress()
    }

    fun setView() {
        setView(null,null, retry = null)
    }

    fun setView(img: Int?) {
        setView(img, null, retry = null)
    }

    fun setView(img: Int?, title: String?) {
        setView(img, title, retry = null)
    }

    /**
     * Only overwrites the views whose argument is non-null and never changes visibility or the
     * subtitle, so earlier text and images remain; for example, setView(null, "Offline") changes
     * only the title.
     */
    fun setView(img : Int? = null, title: String? = null, retry: String? = null) {

        img?.let {
            imgEmpty?.setImageResource(it)
        }

        title?.let {
            tvEmptyTitle?.text = title
        }

        retry?.let {
            btnRetry?.text = retry
        }
    }

    fun setView(callback: CallbackRetry?) {
        setView(null, null, null, null, callback)
    }

    fun setView(img: Int?,callback: CallbackRetry?) {
        setView(img, null, null, null, callback)
    }

    fun setView(img: Int?, title: String?,callback: CallbackRetry?) {
        setView(img, title, null, null, callback)
    }

    fun setView(img: Int?, title: String?, subTitle: String?,callback: CallbackRetry?) {
        setView(img, title, subTitle, null, callback)
    }

    /**
     * Unlike the three-argument setView, this resets the empty state: all four views are hidden
     * first, and only those with a non-null argument are shown again. For example, setView(img,
     * "No data", callback = cb) leaves the subtitle and button hidden.
     */
    fun setView(img : Int? = null, title: String? = null, subTitle: String? = null, btnTitle: String? = null, callback: CallbackRetry?) {


        imgEmpty?.hide()
        tvEmptyTitle?.hide()
        tvEmptySubTitle?.hide()
        btnRetry?.hide()


        img?.let {
            imgEmpty?.show()
            imgEmpty?.setImageResource(it)
        }

        title?.let {
            tvEmptyTitle?.show()
            tvEmptyTitle?.text = title
        }

        subTitle?.let {
            tvEmptySubTitle?.show()
            tvEmptySubTitle?.text = subTitle
        }


        btnTitle?.let {
            btnRetry?.show()
            btnRetry?.text = btnTitle
        }



        // Replaces the listener from setup, so the button now calls this callback instead of the
        // stored one, while the root keeps calling the stored one; a null callback makes the
        // button do nothing.
        btnRetry?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                callback?.click()
            }
        })

    }

    fun setViewRes(callback: CallbackRetry?) {
        setViewRes(null, null, null, null, callback)
    }

    fun setViewRes(img: Int?,callback: CallbackRetry?) {
        setViewRes(img, null, null, null, callback)
    }

    fun setViewRes(img: Int?, title: Int?, callback: CallbackRetry?) {
        setViewRes(img, title, null, null, callback)
    }

    fun setViewRes(img: Int?, title: Int?, subTitle: Int?, callback: CallbackRetry?) {
        setViewRes(img, title, subTitle, null, callback)
    }

    /**
     * Follows the same hide-then-show flow as the String version, but the title, subtitle and
     * button text are string resource ids resolved through mContext.
     */
    fun setViewRes(img : Int? = null, title: Int? = null, subTitle: Int? = null, btnTitle: Int? = null, callback: CallbackRetry?) {

        imgEmpty?.hide()
        tvEmptyTitle?.hide()
        tvEmptySubTitle?.hide()
        btnRetry?.hide()


        img?.let {
            imgEmpty?.show()
            imgEmpty?.setImageResource(it)
        }

        title?.let {
            tvEmptyTitle?.show()
            // An id that doesn't exist makes getString throw.
            tvEmptyTitle?.text = mContext.getString(it)
        }

        subTitle?.let {
            tvEmptySubTitle?.show()
            tvEmptySubTitle?.text = mContext.getString(it)
        }


        btnTitle?.let {
            btnRetry?.show()
            btnRetry?.text = mContext.getString(it)
        }



        btnRetry?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                callback?.click()
            }
        })

    }

    fun visibility() {
        visibility(null, null, null)
    }

    /**
     * The arguments are View visibility constants. The image, title and button are hidden first,
     * and the subtitle is left as it is; each non-null argument then sets its view directly, so
     * visibility(View.VISIBLE) shows only the image.
     */
    fun visibility(img : Int? = null, title: Int? = null, retry: Int? = null) {

        imgEmpty?.hide()
        tvEmptyTitle?.hide()
        btnRetry?.hide()


        img?.let {
            imgEmpty?.visibility = it
        }

        title?.let {
            tvEmptyTitle?.visibility = it
        }

        retry?.let {
            btnRetry?.visibility = it
        }

        // With no arguments, every view is shown again, the subtitle included.
        if (img == null && title == null && retry == null) {
            imgEmpty?.show()
            tvEmptyTitle?.show()
            tvEmptySubTitle?.show()
            btnRetry?.show()
        }

    }

    fun visibility(img: Int?) {
        visibility(img, null, null)
    }

    fun visibility(img: Int?, title: Int?) {
        visibility(img, title, null)
    }

    /**
     * Changes only the title text; null is ignored and visibility stays as it is.
     */
    fun setText(msg: String?) {
        msg?.let {
            tvEmptyTitle?.text = it
        }
    }

    fun setImage(img: Int?) {
        img?.let {
            imgEmpty?.setImageResource(it)
        }
    }

    fun setTextButton(msg: String?) {
        msg?.let {
            btnRetry?.text = it
        }
    }

    /**
     * Toggles one view without the hide-all reset that setView does.
     */
    fun visibilityImage(show: Boolean) {
        if (show)
            imgEmpty.show()
        else
            imgEmpty.hide()
    }

    fun visibilityButton(show: Boolean) {
        if (show)
            btnRetry.show()
        else
            btnRetry.hide()
    }

    fun visibilityTextView(show: Boolean) {
        if (show)
            tvEmptyTitle.show()
        else
            tvEmptyTitle.hide()
    }

    /**
     * Calling this with no argument clears the callback, so root clicks and the listener from
     * setup do nothing.
     */
    fun retryCallback(callback: CallbackRetry? = null) {
        this.callback = callback
    }

    /**
     * These three calls only set the FlowLayout mode; none of them changes the empty-state views.
     */
    fun progress() {
        flowLayout?.setMode(FlowLayout.MODE.PROGRESS)
    }

    fun content() {
        flowLayout?.setMode(FlowLayout.MODE.CONTENT)
    }

     fun empty() {
        flowLayout?.setMode(FlowLayout.MODE.EMPTY)
    }

    /**
     * Implemented by the caller to handle retry; it is invoked from the view click listeners.
     */
    interface CallbackRetry {
        fun click()
    }

}
