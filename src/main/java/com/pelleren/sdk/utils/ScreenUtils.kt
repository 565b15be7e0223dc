/*
 * Reads display size, density, bar heights, orientation and rotation from a Context or Activity,
 * and changes the window's full-screen, orientation and status-bar settings. Apart from
 * setTranslucentStatusFlag, every extension accepts a null receiver and then returns 0, false or
 * null, or does nothing, instead of throwing. useStatusFlag drives setTranslucentStatusFlag,
 * choosing by API level whether to add or clear the translucent flag before it changes the decor
 * view. The @JvmName wrappers at the end give Java callers separately named static methods for
 * some of the extensions.
 */
package com.pelleren.sdk.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.pelleren.sdk.R

/**
 * Get screen width.
 *
 *
 *
 * @return screen width
 */
fun Context?.getScreenWidth(): Int {
    var width = 0
    if (this != null) {
        width = resources.displayMetrics.widthPixels
    }
    return width
}

/**
 * Get screen height.
 *
 *
 *
 * @return screen height
 */
fun Context?.getScreenHeight(): Int {
    var height = 0
    if (this != null) {
        height = resources.displayMetrics.heightPixels
    }
    return height
}

/**
 * Return the size of a action bar.
 *
 *
 *
 * @return the size of a action bar
 */
fun Context?.getActionBarDefaultSize(): Int {
    var dims = 0
    if (this != null) {
        val tv = TypedValue()
        // With resolveRefs set to true, tv is filled from the current theme, and its resourceId is
        // the dimension resource that the theme's action bar size points to.
        theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        dims = resources.getDimensionPixelSize(tv.resourceId)
    }
    return dims
}

fun Context?.getToolBarHeight(): Int {
    if (this != null) {
        // Index 0 of the styled attributes is the single attribute requested here, and -1 is
        // returned when the theme does not define it.
        val styledAttributes = obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        val toolBarHeight = styledAttributes.getDimensionPixelSize(0, -1)
        // The TypedArray is recycled only after the size has been read from it, because values
        // cannot be read after recycle.
        styledAttributes.recycle()
        return toolBarHeight
    }
    return 0
}

/**
 * Get the status bar height.
 *
 *
 *
 * @return the status bar height
 */
fun Context?.getHeightStatusBar(): Int {
    var height = 0
    if (this != null) {
        try {
            // Reads the status bar dimension id by reflection on an internal resource class; any
            // failure, such as a missing class or field, is printed and the height stays 0.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            // The static field holds the resource id, and toString plus parseInt turn it into an
            // Int for getDimensionPixelSize.
            val resourceId = Integer.parseInt(clazz.getField("status_bar_height")[`object`].toString())
            height = resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    return height
}

/**
 * Return the screen density.
 *
 *
 *
 * @return the screen density
 */
fun Context?.getScreenDensity(): Float {
    var density = 0f
    if (this != null) {
        density = resources.displayMetrics.density
    }
    return density
}

/**
 * Return the screen density dpi.
 *
 *
 *
 * @return the screen density dpi
 */
fun Context?.getScreenDensityDpi(): Int {
    var densityDpi = 0
    if (this != null) {
        densityDpi = resources.displayMetrics.densityDpi
    }
    return densityDpi
}

/**
 * Set full screen.
 *
 */
fun Activity?.setFullScreen() {
    if (this != null) {
        // requestWindowFeature must run before the content view is added, so this must be called
        // early in onCreate, ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/**
 * Set landscape.
 *
 */
fun Activity?.setLandscape() {
    if (this != null) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}

/**
 * Set portrait.
 *
 */
fun Activity?.setPortrait() {
    if (this != null) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/**
 * @return true if the activity orientation is landscape
 */
fun Activity?.isLandscape(): Boolean {
    if (this != null) {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
    return false
}

/**
 * @return true if the activity orientation is portrait
 */
fun Activity?.isPortrait(): Boolean {
    if (this != null) {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
    return false
}

/**
 * @return the rotation of the screen
 */
fun Activity?.getScreenRotation(): Int {
    if (this != null) {
        // Converts the Surface rotation constant to degrees, e.g. ROTATION_90 gives 90; any other
        // value falls through to 0.
        when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> return 0
            Surface.ROTATION_90 -> return 90
            Surface.ROTATION_180 -> return 180
            Surface.ROTATION_270 -> return 270
        }
    }
    return 0
}

/**
 * 是否是锁屏状态
 *
 *
 *
 * @return `true`: 是<br></br>`false`: 否
 */
private fun Context?.isScreenLock(): Boolean {
    if (this != null) {
        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return km.inKeyguardRestrictedInputMode()
    }
    return false
}

fun Context?.isTablet(): Boolean {
    if (this != null) {
        // The infix `and` binds tighter than >=, so the size bits are masked first and then
        // compared; an xlarge layout counts as a tablet and a normal one does not.
        return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
    return false
}

@TargetApi(Build.VERSION_CODES.KITKAT)
fun Activity.setTranslucentStatusFlag(on: Boolean) {
    // The runtime check matches the @TargetApi level, so on older devices the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val window = window
        val winParams = window.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            // Clears only the translucent status bit and keeps every other window flag.
            winParams.flags = winParams.flags and bits.inv()
        }
        // The attributes are assigned back to the window because changing the flags does not
        // affect the window until they are set again.
        window.attributes = winParams
    }
}

/**
 * Lays the content out behind a transparent status bar.
 */
@Suppress("DEPRECATION")
fun Activity?.useStatusFlag() {
    if (this != null) {
        val sysVersion = Build.VERSION.SDK_INT
        // Only API 19 and 20 keep the translucent flag on; on 21 and above it is cleared further
        // down.
        if (sysVersion in 19..20) {
            setTranslucentStatusFlag(true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val window = window

            val flag = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            val decorView = window.decorView
            // This assignment replaces any system UI flags set earlier instead of adding to them,
            // so the layout extends behind the status bar.
            decorView.systemUiVisibility = flag
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears the translucent flag before setting a transparent status bar colour, so the
            // colour set here is what shows behind the status bar.
            setTranslucentStatusFlag(false)
            val window = window
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}

private fun Activity?.screenShot(isDeleteStatusBar: Boolean): Bitmap? {
    if (this != null) {
        // 获取windows中最顶层的view
        val view = window.decorView
        // The drawing cache must be enabled and built before drawingCache is read below, and it is
        // destroyed once the crop is made.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()

        // 获取状态栏高度
        val statusBarHeight: Int

        // 获取屏幕宽和高
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val widths = metrics.widthPixels
        val heights = metrics.heightPixels

        // 读取当前窗口的缓存
        var bmp = view.drawingCache

        // The status bar is cut from the top of the bitmap; e.g. a 1080x1920 display with a 63 px
        // bar gives a 1080x1857 bitmap starting at row 63.
        if (isDeleteStatusBar) {
            val resources = resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
            // 去掉状态栏
            bmp = Bitmap.createBitmap(bmp, 0, statusBarHeight, widths, heights - statusBarHeight)
        } else {
            bmp = Bitmap.createBitmap(bmp, 0, 0, widths, heights)
        }
        // 销毁缓存信息
        view.destroyDrawingCache()
        return bmp
    }
    return null
}

/**
 * The extension and this top-level function would compile to static methods with the same name and
 * parameter type, so the JVM name keeps them apart.
 */
@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context?): Int = context.getScreenWidth()

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context?): Int = context.getScreenHeight()

@JvmName("getHeightStatusBarOf")
fun getHeightStatusBar(context: Context?): Int = context.getHeightStatusBar()

@JvmName("setTranslucentStatusFlagOf")
fun setTranslucentStatusFlag(activity: Activity, on: Boolean) = activity.setTranslucentStatusFlag(on)

@JvmName("useStatusFlagOf")
fun useStatusFlag(activity: Activity?) = activity.useStatusFlag()
