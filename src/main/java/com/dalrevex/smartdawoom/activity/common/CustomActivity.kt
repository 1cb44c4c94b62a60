package com.dalrevex.smartdawoom.activity.common

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalrevex.common.manager.db.DBDao
import com.dalrevex.common.util.log.LogInsertFile
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.obj.PopupStatus
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.app.UnionApp
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.util.TTSObject
import com.dalrevex.smartdawoom.util.lang.Lang
import timber.log.Timber
import java.util.Collections
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * Base of every screen. It hands out the app-wide preferences, language and database, writes the
 * file log, opens the alert popups and the loading popup, and sizes views for the screen.
 *
 * Sizes given to setVR and the dp sizes of the layouts are design units of a 1280 x 800 screen;
 * they are scaled so the same design fills the real screen.
 */
abstract class CustomActivity : AppCompatActivity() {
    /** Class name written in each log line. */
    open var tag: String = ""
    /** Screen name written in each log line. */
    open var scr: String = ""

    val pref: SharedPreferences get() = UnionApp.getInstance().pref
    var lang: Lang = UnionApp.getInstance().lang
    val dao: DBDao get() = UnionApp.getInstance().dao

    val defaultFont: Typeface = Typeface.DEFAULT
    val viewFont: Typeface = Typeface.DEFAULT
    val viewBFont: Typeface = Typeface.DEFAULT_BOLD
    val numberfont: Typeface = Typeface.DEFAULT_BOLD

    /** Number pattern for amounts shown by lists (ConvertFormat.numberToComma). */
    val defaultpatten = "###,###,##0.##"

    /** True until the screen starts closing; each close path clears it so closing runs once. */
    var closeBool = true

    /** The level a popup opened from this screen takes in PopupStatus. */
    val nextPopupLevel: Int get() = PopupStatus.getNextLevel()

    /** The content of the loading popup while it shows, else null. */
    var loadingView: View? = null
    private var loadingDialog: Dialog? = null

    private val resizedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    open fun setSize() {}
    open fun setLang() {}
    open fun setEvent() {}
    open fun setOther() {}
    open fun setTheme() {}

    /** Answer of an HttpManager request started with this screen and the given id. */
    open fun returnHttp(code: Int, str: String, id: String) {}

    /** Closes the screen at once, without its closing animation (StaticObject.closeClosablePopup). */
    open fun forceFinish() {
        finish()
    }

    fun fileLog(msg: String) {
        try {
            if (StaticObject.baseContext != null) {
                LogInsertFile.write("${DateFormat.getNowFormatDate()} : $tag - $scr - $msg".also { Timber.e("[LOG] $it") })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Log of the master data download. */
    fun fileMstLog(msg: String) {
        try {
            if (StaticObject.baseContext != null) {
                LogInsertFile.writeMastLog("${DateFormat.getNowFormatDate()} : $tag - $scr - $msg")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens ActivityAlert. Its answer comes back to onActivityResult with resultCode and the extra
     * "end" (true for confirm, false for cancel) or "close".
     * okImg shows the close image, imgChange lets the background blink, isTable makes the alert one
     * that only a manager closes (the title opens the password calculator).
     */
    fun customAlert(
        resultCode: Int,
        msg: String,
        title: String? = "",
        confirm: Boolean = true,
        cancel: Boolean = false,
        okImg: Boolean = true,
        imgChange: Boolean = true,
        isTable: Boolean = false,
        okText: String = "",
        cancelText: String = ""
    ) {
        PopupStatus.open(nextPopupLevel)
        val intent = Intent(this, ActivityAlert::class.java)
        intent.putExtra("resultCode", resultCode)
        intent.putExtra("msg", msg)
        intent.putExtra("title", title ?: "")
        intent.putExtra("confirm", confirm)
        intent.putExtra("cancel", cancel)
        intent.putExtra("visible", okImg)
        intent.putExtra("boolAni", !imgChange)
        intent.putExtra("isProblem", isTable)
        intent.putExtra("confirmtext", okText)
        intent.putExtra("canceltext", cancelText)
        startActivityForResult(intent, 0)
    }

    /**
     * Opens ActivityTimeoutAlert, which closes itself after time ms (or on its confirm button when
     * confirm is set) and answers with resultCode and "end" = true.
     */
    fun customTimeoutAlert(resultCode: Int, msg: String, time: Long = 6000, confirm: Boolean = false) {
        val level = nextPopupLevel
        PopupStatus.open(level)
        val intent = Intent(this, ActivityTimeoutAlert::class.java)
        intent.putExtra("resultCode", resultCode)
        intent.putExtra("msg", msg)
        intent.putExtra("speechmsg", msg)
        intent.putExtra("time", time)
        intent.putExtra("confirm", confirm)
        intent.putExtra("level", level)
        startActivityForResult(intent, 0)
    }

    /** Remote support (setup's button, and the store's REMOTE_SUPPORT push once the staff say yes). */
    fun startRemoteSupport() {
        try {
            // The remote support app is launched if it is installed. If it is not, or
            // launching fails, a browser opens its download. A missing browser or a
            // blocked launch is only logged and shown in an alert.
            val intent = packageManager.getLaunchIntentForPackage(
                "com.seetrol.ask"
            )
            if (intent != null) {
                try {
                    startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    fileLog("원격지원 앱 실행 불가, 다운로드 링크로 이동: $e")
                }
            }

            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://download.example/SeetrolAsk.apk")
            )
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            fileLog("원격지원 다운로드 링크 실행 실패: $e")
            customTimeoutAlert(9999, "다운로드 링크를 열 수 있는 브라우저가 없습니다.")
        } catch (e: SecurityException) {
            fileLog("원격지원 실행 권한 제한: $e")
            customTimeoutAlert(
                9999,
                "기기 설정에서 원격지원 앱 또는 브라우저 실행이 제한되어 있습니다."
            )
        }
    }

    /** Shows the loading popup over activity with msg, or only changes msg while it shows. */
    fun progressON(activity: Activity, msg: String = "") {
        activity.runOnUiThread {
            if (loadingDialog?.isShowing != true && !activity.isFinishing) {
                val view = LayoutInflater.from(activity).inflate(R.layout.activity_loading_progress2, null)
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(view)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                loadingDialog = dialog
                loadingView = view
            }
            progressTextChange(msg)
        }
    }

    /** The loading popup of a download; progressTextChange shows the progress. */
    fun progressPercentON(activity: CustomActivity, msg: String) {
        progressON(activity, msg)
    }

    fun progressTextChange(msg: String) {
        runOnUiThread {
            loadingView?.findViewById<TextView>(R.id.loading_msg)?.text = msg
        }
    }

    fun progressOFF() {
        runOnUiThread {
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                Timber.e(e, "progressOFF")
            }
            loadingDialog = null
            loadingView = null
        }
    }

    /** Plays the popup opening animation on view, then runs onEnd. */
    fun openAni(view: View, onEnd: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.calc_layout_show)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                onEnd()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(animation)
    }

    /** A click that shrinks the view while it is pressed. */
    fun onPressClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN ->
                    v.animate().scaleX(0.96f).scaleY(0.96f).alpha(0.85f).setDuration(80L).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(80L).start()
            }
            false
        }
    }

    /** Speaks msg in the language of the screen. */
    fun runTtsSpeak(msg: String) {
        TTSObject.initTts(applicationContext, pref)
        TTSObject.speakNow(msg, lang.lang.lowercase())
    }

    fun keyboardHide() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
    }

    fun hasPermissions(context: Context, perms: Array<String>): Boolean {
        return perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun getLayoutParams(view: View): ViewGroup.MarginLayoutParams {
        return view.layoutParams as ViewGroup.MarginLayoutParams
    }

    /** Pixels of one design unit on this screen. */
    private fun viewRatio(): Float {
        val metrics = resources.displayMetrics
        val long = maxOf(metrics.widthPixels, metrics.heightPixels)
        val short = minOf(metrics.widthPixels, metrics.heightPixels)
        return minOf(long / DESIGN_LONG_SIDE, short / DESIGN_SHORT_SIDE)
    }

    private fun px(value: Int, ratio: Float): Int = (value * ratio).roundToInt()

    /**
     * Sets the given sizes of view, in design units; a null leaves that size as it is.
     */
    fun setVR(
        view: View?,
        width: Int? = null,
        height: Int? = null,
        marginLeft: Int? = null,
        marginTop: Int? = null,
        marginRight: Int? = null,
        marginBottom: Int? = null,
        textSize: Int? = null,
        paddingLeft: Int? = null,
        paddingTop: Int? = null,
        paddingRight: Int? = null,
        paddingBottom: Int? = null,
        maxLines: Int? = null,
        lineSpacing: Float? = null,
        textAlignment: Int? = null
    ) {
        if (view == null) return
        val ratio = viewRatio()
        view.layoutParams?.let { lp ->
            if (width != null) lp.width = px(width, ratio)
            if (height != null) lp.height = px(height, ratio)
            if (lp is ViewGroup.MarginLayoutParams) {
                if (marginLeft != null) lp.leftMargin = px(marginLeft, ratio)
                if (marginTop != null) lp.topMargin = px(marginTop, ratio)
                if (marginRight != null) lp.rightMargin = px(marginRight, ratio)
                if (marginBottom != null) lp.bottomMargin = px(marginBottom, ratio)
            }
            view.layoutParams = lp
        }
        if (paddingLeft != null || paddingTop != null || paddingRight != null || paddingBottom != null) {
            view.setPadding(
                paddingLeft?.let { px(it, ratio) } ?: view.paddingLeft,
                paddingTop?.let { px(it, ratio) } ?: view.paddingTop,
                paddingRight?.let { px(it, ratio) } ?: view.paddingRight,
                paddingBottom?.let { px(it, ratio) } ?: view.paddingBottom
            )
        }
        if (view is TextView) {
            if (textSize != null) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * ratio)
            if (maxLines != null) view.maxLines = maxLines
            if (lineSpacing != null) view.setLineSpacing(lineSpacing * ratio, 1f)
            if (textAlignment != null) view.textAlignment = textAlignment
        }
    }

    /**
     * Scales root and every view under it from the dp of the layout to this screen, once per view.
     */
    fun setVRAll(root: View?) {
        if (root == null) return
        val scale = viewRatio() / resources.displayMetrics.density
        resizeView(root, scale)
    }

    private fun resizeView(view: View, scale: Float) {
        if (resizedViews.add(view)) {
            view.layoutParams?.let { lp ->
                if (lp.width > 0) lp.width = (lp.width * scale).roundToInt()
                if (lp.height > 0) lp.height = (lp.height * scale).roundToInt()
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.setMargins(
                        (lp.leftMargin * scale).roundToInt(),
                        (lp.topMargin * scale).roundToInt(),
                        (lp.rightMargin * scale).roundToInt(),
                        (lp.bottomMargin * scale).roundToInt()
                    )
                }
                view.layoutParams = lp
            }
            view.setPadding(
                (view.paddingLeft * scale).roundToInt(),
                (view.paddingTop * scale).roundToInt(),
                (view.paddingRight * scale).roundToInt(),
                (view.paddingBottom * scale).roundToInt()
            )
            if (view is TextView) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scale)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) resizeView(view.getChildAt(i), scale)
        }
    }

    override fun onDestroy() {
        progressOFF()
        super.onDestroy()
    }

    companion object {
        private const val DESIGN_LONG_SIDE = 1280f
        private const val DESIGN_SHORT_SIDE = 800f
    }
}
