/*
 * Runs the ordering screen of one store table. On opening it fades in the layout for the theme,
 * then runs a callback chain: the push topic, the app version, the device's store authorisation, a
 * master-data download when the local database has none, and finally the menu, built either as one
 * scrolling grid or as one pager per category. Guests fill cartList with ContentValues lines whose
 * amounts come from VatCalc. Sending passes OrderRules and a POS order check. After that the order
 * is posted directly, or, for prepaid stores, card, cash and point payments run through
 * ActivityPaymentScreen and the order and its approvals are posted together. The flags saveOrder
 * and paymentOrder block re-entry and keep the idle tick from resyncing or covering the screen
 * mid-request. Replies come back through CommandHandler-driven callback classes that call the
 * public methods here, and push commands move to the main thread before they touch any view.
 */
package com.dalrevex.smartdawoom.activity

import android.animation.ObjectAnimator
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalrevex.common.manager.module.GlideApp
import com.dalrevex.common.manager.socket.OkposSocketClient
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.SelectKeyUtil
import com.dalrevex.smartdawoom.adapter.SetItemAdapterV2
import com.dalrevex.smartdawoom.adapter.SetItemSelectAdapter
import com.dalrevex.smartdawoom.fragment.ItemFragment
import com.dalrevex.smartdawoom.ordercondition.v2.model.RuleOrderLine
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.common.admin.PowerConnectionReceiver
import com.dalrevex.common.manager.http.HttpManager
import com.dalrevex.common.manager.service.UnionposService
import com.dalrevex.common.util.callback.AsyncCallBack
import com.dalrevex.common.util.callback.CommandHandler
import com.dalrevex.common.util.obj.ApkDownModule
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.JsonStr
import com.dalrevex.common.util.obj.VatCalc
import com.dalrevex.common.util.obj.What
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.common.ActivityCalculator
import com.dalrevex.smartdawoom.activity.common.ActivityUnionDownProgress
import com.dalrevex.smartdawoom.activity.common.CheckOrderPossibleCallBack
import com.dalrevex.smartdawoom.activity.common.CustomActivity
import com.dalrevex.smartdawoom.adapter.CartItemAdapter
import com.dalrevex.smartdawoom.adapter.CategoriesAdapter
import com.dalrevex.smartdawoom.adapter.FlatCategoryAdapter
import com.dalrevex.smartdawoom.adapter.OrderItemAdapter
import com.dalrevex.smartdawoom.adapter.SetItemAdapter2
import com.dalrevex.smartdawoom.adapter.ServiceListAdapter
import com.dalrevex.common.util.etc.RabbitMQHelper
import android.view.WindowManager
import com.dalrevex.common.manager.db.DBSql
import com.dalrevex.smartdawoom.model.Category
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import com.dalrevex.smartdawoom.app.UnionApp
import android.net.Uri
import com.dalrevex.smartdawoom.util.dodo.DodopointApiUtil
import com.dalrevex.smartdawoom.util.lang.Lang_en
import com.dalrevex.smartdawoom.util.lang.Lang_ja
import com.dalrevex.smartdawoom.util.lang.Lang_ko
import com.dalrevex.smartdawoom.util.lang.Lang_vi
import com.dalrevex.smartdawoom.util.lang.Lang_zn
import com.dalrevex.smartdawoom.util.unionpos.UnionposApiUtil
import com.dalrevex.smartdawoom.util.unionpos.UnionposUtil
import androidx.lifecycle.ViewModelProvider
import com.dalrevex.common.manager.db.SaveVO
import com.dalrevex.common.manager.module.LOGTable
import com.dalrevex.common.util.data.DodoPointUse
import com.dalrevex.common.util.obj.DateFormat
import com.dalrevex.common.util.data.DodoPointUseSelection
import com.dalrevex.common.util.data.PointCustomerSelection
import com.dalrevex.smartdawoom.frag.FragOrderResult
import com.dalrevex.smartdawoom.activity.controller.OrderDutchpayController
import com.dalrevex.smartdawoom.frag.FragItemResult
import com.dalrevex.smartdawoom.frag.orderresult.FragOrderElectricAlert
import com.dalrevex.smartdawoom.model.OrderResultViewModel
import com.dalrevex.smartdawoom.util.unionpos.UnionposPaymentUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The table's order screen: start-up chain (version check, device authorisation, master data),
 * menu by category, item and set popups, cart, sending the order, order list and staff calls.
 * The steps run through the command and callback pieces of this package.
 */
class ActivityUnionOrder : CustomActivity(), FragOrderResult.Host, FragItemResult.Host, FragOrderElectricAlert.Host {
    override var tag = "ActivityUnionOrder"
    /**
     * Prefix for file-log lines, such as the screen-open entry in onCreate and the version-check
     * request in onCreateExecute.
     */
    override var scr = "[주문화면]"

    // version check reply (VersionCheckCommand, NewVersionCheckManualCallback)
    var appCode = ""
    var appName = ""
    var updateType = ""
    var appVersionName = ""
    var appVersionCode = 0
    var forceUpdateYn = ""
    var downloadType = ""
    /**
     * "Y" makes onActivityResult send a confirmed update through the setting-password screen
     * (ActivityCalculator with resultCode updateVersion) before downloadUpdate runs; any other
     * value downloads at once.
     */
    var passwordYn = ""
    /**
     * downUrl and fileName are what downloadUpdate passes to ApkDownModule.downApk. Both are empty
     * strings until a version reply fills them.
     */
    var downUrl = ""
    var fileName = ""
    /**
     * Read fresh from the package manager on every access; the installed long version code is
     * narrowed with toInt().
     */
    val versionCode: Int
        get() = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

    // menu
    val categoryList = ArrayList<ContentValues>()
    /**
     * Kept parallel to categoryList by index. setItemLayout adds one Category per category row in
     * the same order, and setItemPages reads categoryList[index] to get the MH_CODE for the page
     * of itemCategories[index].
     */
    val itemCategories = ArrayList<Category>()
    /**
     * Filled only by setItemPages (menu type 1). onCategorySelected checks whether it is empty to
     * choose between showing one category page and scrolling the single grid.
     */
    val viewPagerList = ArrayList<View>()
    var categoryAdapter: FlatCategoryAdapter? = null
    var categoriesAdapter: CategoriesAdapter? = null
    /**
     * Cleared by onCategorySelected and showItemPage once a selection has been applied, and also
     * when the requested position is out of range.
     */
    var isCategorySelected = false
    /**
     * True from detailItem until closeDetail, that is, while the item detail layout is visible.
     */
    var isOpenDetail = false
    var isScrollStop = true
    /**
     * Index of the current category, set by onCategorySelected and setCurrentCategoryIdx; itemIdx
     * is set only through setCurrentItemIdx.
     */
    var categoryIdx = 0
    var itemIdx = 0
    /**
     * Time windows read by setRefreshItemList: the "G" query fills the category list and the "I"
     * query fills the item list.
     */
    val timeGroupList = ArrayList<ContentValues>()
    val timeItemList = ArrayList<ContentValues>()
    /**
     * Keyed by MO_CODE, so when two rows share a code the one read last wins. addItem looks items
     * up here by MM_CODE and categories by CATEGORY_CODE.
     */
    val timeGroupListMap = HashMap<String, ContentValues>()
    val timeItemListMap = HashMap<String, ContentValues>()
    var clWidht = 0
    var clHeight = 0
    /**
     * Generation counter for menu building. Each build in setItemLayout or setItemPages increments
     * it and hands the new value to its layout listener and TouchKeyPreparationFinish.
     * finishTouchKeyPreparation drops any finish whose id is no longer current, so an older build
     * cannot answer its callback after a newer one has started.
     */
    var itemPreparationId = 0
    /**
     * Taken from SystemClock.elapsedRealtime() when a build starts; that clock is monotonic and
     * ignores wall-clock changes.
     */
    var scrollItemPreparationStartedAt = 0L
    /**
     * Store media files found on disk by checkLocalMediaList; the cover screen cycles through them
     * in list order.
     */
    val localMediaList = ArrayList<File>()

    // order rules V2 and table status
    var v2QueryId = 0
    /**
     * Set by loadV2TableOrders. The id above is incremented by each showFlat, and each
     * table-status request captures it so that isCurrentV2Query can reject a reply to an older
     * query.
     */
    var isV2QueryPending = false
    /**
     * Read from preferences on each access, so a changed setting shows on the next read.
     */
    val systemLang: Int get() = SharedPrefUtil.getSystemLang(pref)
    /**
     * Person counts sent by orderBody. Digit buttons set 0 to 9, and the keypad builds values up
     * to 99 (setPeopleEvents).
     */
    var adultCnt = 0
    var childCnt = 0

    // set popup
    var setItemData: ContentValues? = null
    /**
     * Base price of the open set plus each chosen row's price times its count, recomputed by
     * checkSetItemPrice. Example: base 8000 with a 500 row at CNT 2 and a 300 row at CNT 1 gives
     * 9300.
     */
    var setItemPrice = 0

    // cart and order
    val cartList = ArrayList<ContentValues>()
    /**
     * Lines the result screen shows. showOrderResultScreen removes every cartList entry that
     * equals one of them (ContentValues equality) and passes them to the result view model.
     */
    val resultList = ArrayList<ContentValues>()
    /**
     * The table's ordered lines from the POS. requestOrderList clears it before each request, and
     * sumResultOrder totals its TOTAMT and Qty values.
     */
    val orderList = ArrayList<ContentValues>()
    /**
     * Created on the first showCart. calcCart checks isInitialized, so totals can be computed
     * before the cart has ever been opened.
     */
    lateinit var cartAdapter: CartItemAdapter
    lateinit var orderListAdapter: OrderItemAdapter
    /**
     * Line that itemQtySeting changes. It is set by the cart adapter through setSelectItemPosition
     * and by addItem when a quantity merges into an existing line.
     */
    var cartSelectPosition = 0
    /**
     * Integer sum of each line's TOTAMT plus SETTOTAMT, each truncated to Int before summing;
     * cartVatAmt keeps the VAT part as a Double.
     */
    var cartTotalAmt = 0
    var cartVatAmt = 0.0
    /**
     * Guard for requests to the POS. sendOrder and the receipt print refuse to start while it is
     * true, and setPaymentEnable clears it. While it or paymentOrder is true, the idle tick
     * neither resyncs master data nor shows the cover.
     */
    var saveOrder = false
    var paymentOrder = false
    /**
     * Blocks a second paymentStart. It is cleared when an approval fails, when the card-type
     * choice is cancelled, in paymentCancellation, and when paymentHandler moves on to the next
     * split payment.
     */
    var PAYMENT_IS_STARTING = false
    var PAYMENT_IS_DUTCHPAY = false
    val isSaveOrder: Boolean get() = saveOrder
    val isPaymentOrder: Boolean get() = paymentOrder
    /**
     * Order key. orderBody creates it once from a random UUID with the dashes removed (32 hex
     * characters) and reuses it afterwards, so retransOrder and checkUnionOrder refer to the same
     * order.
     */
    var unionSocketKey = ""
    /**
     * Set by updateNaverReviewUrl from a reply's DATA.NaverReviewUrl; null when that field is
     * absent or JSON null.
     */
    var naverReviewUrlForResult: String? = null
    /**
     * Payments of the current order: each approval row from the payment screen, plus one POINT row
     * per applyPendingPointAccounting. saveOrderUnionWithPayment sends them all, and
     * showOrderResultScreen clears the list.
     */
    val authPayList = ArrayList<ContentValues>()

    // staff call and service items
    lateinit var serviceListAdapter: ServiceListAdapter
    val serviceList = ArrayList<ContentValues>()
    /**
     * Service items the guest picked in the call popup, each a copy carrying QTY and its list
     * POSITION. hideCartServiceLayout empties it.
     */
    val cartServiceList = ArrayList<ContentValues>()
    /**
     * Only MM_LNM is set on these two, in serviceOrder, to the current language's receipt and
     * staff-call names.
     */
    val receiptCallItem = ContentValues()
    val manageCallItem = ContentValues()
    var serviceSelectPosition = 0

    // push channel
    var internetMQCheck = 0
    /**
     * Read and replaced only inside synchronized(this) blocks, in fn_RabbitMQStart and onDestroy,
     * so only one thread swaps or closes it at a time.
     */
    private var rabbitMQHelper: RabbitMQHelper? = null

    private var batteryReceiver: PowerConnectionReceiver? = null
    /**
     * Main-looper handler that carries both idleTick and the media step of the cover screen;
     * onDestroy clears everything queued on it.
     */
    private val idleHandler = Handler(Looper.getMainLooper())
    /**
     * Once a second while the screen is resumed: onResume schedules it, onPause removes it, and
     * each run schedules the next.
     */
    private val idleTick = object : Runnable {
        override fun run() {
            // Seconds since the last touch, shared through StaticObject; dispatchTouchEvent sets
            // it back to 0.
            StaticObject.screenRefreshSec += 1
            if (!saveOrder && !paymentOrder) {
                // a refresh the store pushed (ServerPushDispatcher) downloads the master data again; the menu follows
                if (StaticObject.isSyncSoldout || StaticObject.isSyncAll) {
                    // Extras tell ActivityUnionDownProgress whether to sync only sold-out state or
                    // everything; its result returns as What.SUCCESS_MASTER_DOWN and resumes the
                    // chain through MasterDownloadedCallback.
                    val intent = Intent(this@ActivityUnionOrder, ActivityUnionDownProgress::class.java)
                        .putExtra("isSyncSoldout", StaticObject.isSyncSoldout).putExtra("isSnyncAll", StaticObject.isSyncAll)
                    // The flags are cleared before the start so that the next tick does not launch
                    // the download a second time.
                    StaticObject.isSyncSoldout = false
                    StaticObject.isSyncAll = false
                    startActivityForResult(intent, What.SUCCESS_MASTER_DOWN)
                }
                val initTime = SharedPrefUtil.getScreenSwitchingTime(pref)
                // Equality rather than >= makes the cover appear once per idle stretch. With a
                // switching time of 60 it shows on the tick where the count reaches exactly 60,
                // and a value of 0 or less turns it off.
                if (initTime > 0 && StaticObject.screenRefreshSec == initTime) showNoTouch()
            }
            idleHandler.postDelayed(this, 1000L)
        }
    }

    /** A view by its id; where the theme's layout spells that id otherwise (cartLayout for cart_layout, order_total_amt for orderTotalAmt), by that spelling. */
    override fun <T : View?> findViewById(id: Int): T {
        // Plain lookup first. Only a miss on an id from the app's own resource package (top byte
        // 0x7f) falls back to matching by name, so framework ids and direct hits return unchanged.
        val view = super.findViewById<T>(id)
        if (view != null || id ushr 24 != 0x7f) return view
        // Normalises resource entry names by dropping underscores and lowercasing, so
        // "cart_layout" and "cartLayout" both become "cartlayout".
        val key = { viewId: Int -> resources.getResourceEntryName(viewId).replace("_", "").lowercase() }
        // Depth-first search from the decor view that compares normalised names of app-resource
        // ids; the first view in tree order wins. When nothing matches, null is returned through
        // the unchecked cast to T.
        fun find(v: View): View? = v.takeIf { it.id ushr 24 == 0x7f && key(it.id) == key(id) } ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        @Suppress("UNCHECKED_CAST")
        return find(window.decorView) as T
    }

    /**
     * The steps run in order: publish the screen, set the theme layout (before any findViewById),
     * attach the battery views, bind text and listeners, and hide every overlay, all before the
     * fade starts the chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy clears this only while it still points at this instance, so a recreated screen
        // that has already replaced it stays registered.
        StaticObject.mainActivity = this
        setContentView(
            when (SharedPrefUtil.getThemeType(pref)) {
                1 -> R.layout.activity_flat_red
                2 -> R.layout.activity_flat_v2
                3 -> R.layout.activity_flat_v3_w
                4 -> R.layout.activity_flat_v3_b
                5 -> R.layout.activity_flat_v4_w
                6 -> R.layout.activity_flat_f_mdcco
                7 -> R.layout.activity_flat_new_b
                8 -> R.layout.activity_flat_new_w
                else -> R.layout.activity_flat
            }
        )
        fileLog("액티비티오픈 : $scr")
        batteryReceiver = PowerConnectionReceiver(findViewById(R.id.battery_icon), findViewById(R.id.battery_value))
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registration; onDestroy unregisters it.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        setLang()
        setEvent()
        // Shows the loading cover; with kind 1 the retry text stays hidden and the message is
        // empty.
        setLoadingView(true, 1)
        findViewById<View>(R.id.enter_layout).visibility = View.GONE
        findViewById<View>(R.id.cart_layout).visibility = View.GONE
        findViewById<View>(R.id.order_layout).visibility = View.GONE
        findViewById<View>(R.id.item_set_layout).visibility = View.GONE
        findViewById<View>(R.id.item_set_layout_v2).visibility = View.GONE
        findViewById<View>(R.id.no_touch_layout).visibility = View.GONE
        findViewById<View>(R.id.service_layout).visibility = View.GONE
        findViewById<View>(R.id.item_detail_layout).visibility = View.GONE

        // the device status upload (and polling) service, and the message queue where the push type uses it
        // (on every screen: a destroyed one closes its own)
        if (savedInstanceState == null) {
            // Runs only on a fresh start. A recreated screen (non-null savedInstanceState) does
            // not start the service again. The device serial goes along as an extra.
            ContextCompat.startForegroundService(this, Intent(this, UnionposService::class.java).putExtra("serial", EtcUtil.getSerial(this)))
        }
        // Push types 1 and 2 use the message queue; fn_RabbitMQStart connects it on a background
        // thread.
        if (SharedPrefUtil.getPushType(pref) in 1..2) fn_RabbitMQStart()
        // A fresh start checks the push topic first; a recreated screen (theme change) resumes at once.
        val commandHandler = CommandHandler()
        val callBack: AsyncCallBack<String> =
            if (savedInstanceState == null) StartTopicCheckCallback(commandHandler, this)
            else StartResumeCallback(commandHandler, this)
        // The chain's first callback goes to the fade's AnimatorCallbackListener and is not called
        // here, so the first network step is tied to the 300 ms fade-in of root_layout.
        ObjectAnimator.ofFloat(findViewById(R.id.root_layout), View.ALPHA, 0f, 1f).apply {
            duration = 300
            addListener(AnimatorCallbackListener(callBack))
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before posting keeps a single pending tick even when onResume runs twice
        // without an onPause in between.
        idleHandler.removeCallbacks(idleTick)
        idleHandler.postDelayed(idleTick, 1000L)
    }

    override fun onPause() {
        // The idle count stops while paused, so time spent in another screen (payment, setup) does
        // not bring up the cover.
        idleHandler.removeCallbacks(idleTick)
        super.onPause()
    }

    override fun onDestroy() {
        // Passing null removes every callback and message on idleHandler, which covers both
        // idleTick and the pending media step.
        idleHandler.removeCallbacksAndMessages(null)
        batteryReceiver?.let { unregisterReceiver(it) }
        if (StaticObject.mainActivity === this) StaticObject.mainActivity = null
        // The queue is closed on a new thread under the same lock fn_RabbitMQStart holds, so a
        // connect already running finishes before the close, and the network close stays off the
        // main thread.
        Thread { synchronized(this) { runCatching { rabbitMQHelper?.close() }; rabbitMQHelper = null } }.start()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before any child sees the event, so a touch anywhere, even on the cover, restarts
        // the idle count.
        StaticObject.screenRefreshSec = 0
        return super.dispatchTouchEvent(ev)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // In the when block below, conditions are checked top to bottom and only the first match
        // runs; requestCode checks come first and resultCode checks follow.
        super.onActivityResult(requestCode, resultCode, data)
        val commandHandler = CommandHandler()
        when {
            // the setup screen closed: the store may be new, so the topic is checked again
            requestCode == What.closeSetup -> SetupClosedTopicCheckCallback(commandHandler, this).call("")
            // master data downloaded: the start chain resumes
            requestCode == What.SUCCESS_MASTER_DOWN -> MasterDownloadedCallback(commandHandler, this).call("")
            // The password screen opened by the table button's long press returns toMain only when
            // the password was accepted.
            requestCode == What.calculator && data?.getBooleanExtra("toMain", false) == true -> openSetup()
            // The split-bill password screen: when it returns toDutch, the manager takes the
            // remaining amounts in cash through the controller.
            requestCode == What.dutchcalculator && data?.getBooleanExtra("toDutch", false) == true ->
                dutchpayController.openCashPaymentByAdmin(dutchpayItemList, dutchpayItemAdapter, dutchpayAmountList, dutchpayAmountAdapter)
            // Handled whatever the resultCode is; onPaymentScreenResult tells approval from
            // cancellation by the action extra.
            requestCode == What.PAYMENT_SCREEN_RESPONSE -> onPaymentScreenResult(resultCode, data)
            // the new version is confirmed (behind the setting password when the version asks for it)
            resultCode == What.updateVersionManual && data?.getBooleanExtra("end", false) == true ->
                if (passwordYn == "Y") startActivityForResult(Intent(this, ActivityCalculator::class.java)
                    .putExtra("type", "password").putExtra("resultCode", What.updateVersion), What.updateVersion)
                else downloadUpdate()
            requestCode == What.updateVersion && data?.getBooleanExtra("toMain", false) == true -> downloadUpdate()
            // the card terminal app from setup's Payment tab: its store page, or (KSNET's second button) the version's package
            resultCode == What.updateJtnetVersion && data?.getBooleanExtra("end", false) == true -> openStorePage("net.jt.pos.demon")
            resultCode == What.updateKsnetVersion && data?.getBooleanExtra("end", false) == true -> openStorePage("com.ksnet.kscat_a")
            // The second KSNET choice: "end" present but false downloads the version's package. So
            // end=true opens the store page, end=false downloads, and no extra at all does
            // nothing.
            resultCode == What.updateKsnetVersion && data?.hasExtra("end") == true -> downloadUpdate()
            // A failed order sends back all card approvals taken so far, one at a time.
            resultCode == What.ORDER_HAS_FAILED -> paymentCancellation()
            // The confirmation opened by openPopupRemoteSupport; remote support starts only when
            // the dialog returns end=true.
            resultCode == What.REMOTE_SUPPORT_CONFIRM && data?.getBooleanExtra("end", false) == true -> startRemoteSupport()
        }
    }

    /**
     * Every lookup is null-safe because not every theme layout holds all of these text views.
     */
    override fun setLang() {
        findViewById<TextView>(R.id.cart_button_name)?.text = lang.add_shopping_cart
        findViewById<TextView>(R.id.order_button_name)?.text = lang.order_details
        findViewById<TextView>(R.id.call_button_name)?.text = lang.lang_call
        findViewById<TextView>(R.id.table_button_text)?.text = SharedPrefUtil.getTnm(pref)
        findViewById<TextView>(R.id.tv_person_title)?.text = lang.number_of_people
        findViewById<TextView>(R.id.tv_adult_person_title)?.text = lang.com_adult
        findViewById<TextView>(R.id.tv_children_person_title)?.text = lang.com_children
        findViewById<TextView>(R.id.enter_save_btn)?.text = lang.lang_save
    }

    /**
     * Calls without ?. expect the view to be in every theme layout (directly or through the name
     * fallback); calls with ?. allow it to be missing.
     */
    override fun setEvent() {
        findViewById<View>(R.id.cart_button_layout).setOnClickListener { showCart() }
        findViewById<View>(R.id.cart_order_button).setOnClickListener { sendOrder() }
        findViewById<View>(R.id.order_button_layout).setOnClickListener { requestOrderList() }
        findViewById<View>(R.id.order_close_button).setOnClickListener {
            findViewById<View>(R.id.order_layout).visibility = View.GONE
        }
        findViewById<View>(R.id.call_button_layout).setOnClickListener { showServiceLayout() }
        findViewById<View>(R.id.service_manage_call_layout).setOnClickListener { serviceOrder("Call") }
        findViewById<View>(R.id.service_receipt_call_layout).setOnClickListener { serviceOrder("Receipt") }
        findViewById<View>(R.id.service_call_confirm_button).setOnClickListener { serviceOrder("Item") }
        findViewById<View>(R.id.service_call_cancel_button).setOnClickListener { hideCartServiceLayout() }
        findViewById<View>(R.id.menu_receipt_btn_text).setOnClickListener { serviceOrder("Receipt") }
        // A touch removes the idle cover but not the store lock; noTouchCall removes the lock when
        // the store reopens.
        findViewById<View>(R.id.no_touch_layout).setOnClickListener { if (!StaticObject.isNoTouch) hideNoTouch() }
        findViewById<View>(R.id.item_set_confirm_button).setOnClickListener { confirmSetItem() }
        // Searched inside each popup because both popups use the same id item_set_cancel_button;
        // each lookup finds its own popup's button.
        findViewById<View>(R.id.item_set_layout).findViewById<View>(R.id.item_set_cancel_button).setOnClickListener { closeSetPopup() }
        findViewById<View>(R.id.item_set_layout_v2).findViewById<View>(R.id.item_set_cancel_button)?.setOnClickListener { closeSetPopupV2() }
        findViewById<View>(R.id.enter_save_btn).setOnClickListener {
            findViewById<View>(R.id.enter_layout).visibility = View.GONE
        }
        setPeopleEvents()
        // the administrator opens the setup screen behind the setting password
        findViewById<View>(R.id.table_button_layout).setOnLongClickListener {
            startActivityForResult(
                Intent(this, ActivityCalculator::class.java)
                    .putExtra("type", "password")
                    .putExtra("resultCode", What.calculator),
                What.calculator
            )
            // Returning true consumes the long press, so no click follows it.
            true
        }
        setLangChoiceEvents()
        setCardTypeEvents()
    }

    //region start chain
    /**
     * Saves the store's push topic once it is subscribed; without a messaging service the topic
     * stays empty and the start goes on.
     */
    fun getFirebaseSubscribeTopic(callBack: AsyncCallBack<String>) {
        // The topic is "<brand>_<store>" from preferences. For example, brand B01 and store S07
        // give "B01_S07".
        val topic = "${SharedPrefUtil.getBrand(pref)}_${SharedPrefUtil.getStore(pref)}"
        try {
            // FirebaseMessaging.getInstance() throws when Firebase is not initialised; the catch
            // below then lets the chain go on with an empty topic.
            com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) pref.edit().putString("topic", topic).apply()
                    callBack.call(if (task.isSuccessful) topic else "")
                }
        } catch (e: Exception) {
            fileLog("[FCM] 토픽 구독 실패: $e")
            callBack.call("")
        }
    }

    /** Start chain after the opening: the version check, then the device authorisation. */
    fun onCreateExecute() {
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        // Same header as unionHeader(): JSON content type and the stored API token behind the
        // "Union" scheme.
        header["Authorization"] = "Union ${SharedPrefUtil.getUnionApiToken(pref)}"
        val body = JsonObject()
        body.addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref))
        // "UNION_ORDER" asks for this app's version; newVersionCheckManual sends other app names
        // for the terminal apps.
        body.addProperty("AppName", "UNION_ORDER")
        fileLog("$scr[API-버전체크] 요청전문: $body")
        // VersionCheckCallBack gets a fresh CommandHandler and a mutable string holder that starts
        // empty.
        HttpManager().sendPost(
            UnionposUtil.getApiUrl("VERSION"), header, body,
            VersionCheckCallBack(CommandHandler(), this, Ref.ObjectRef<String>().apply { element = "" })
        )
    }

    /**
     * The store's authorisation at each start. Only an authorised store with a set table reaches
     * the order screen; a missing table opens the setup screen.
     */
    fun deviceAuthCheck() {
        val unique = SharedPrefUtil.getStoreUnique(pref)
        // An empty store unique means the device was never authorised, so setup opens without any
        // network call.
        if (unique.isEmpty()) {
            fileLog("[인증] 매장 인증정보 없음 - 관리자 설정 진입")
            openSetup()
            return
        }
        // The result goes to the main thread first, because every branch touches views or starts
        // activities.
        UnionposApiUtil.checkDeviceAuth2(unique, SharedPrefUtil.getStoreUniqueCheck(pref), this) { result ->
            runOnUiThread {
                when (result) {
                    is UnionposApiUtil.CheckDeviceAuth2Result.Success -> {
                        fileLog("[인증] 성공: ${result.returnMessage}")
                        // needRecreate rebuilds the screen. The new instance gets a non-null
                        // savedInstanceState and so resumes through StartResumeCallback instead of
                        // rechecking the topic.
                        if (result.needRecreate) recreate() else checkMasterData()
                    }
                    is UnionposApiUtil.CheckDeviceAuth2Result.TableSettingRequired -> {
                        fileLog(result.logMessage)
                        openSetup()
                    }
                    is UnionposApiUtil.CheckDeviceAuth2Result.AuthFailure -> {
                        fileLog("[인증] 실패: ${result.returnCode} ${result.returnMessage}")
                        // Kind 3 keeps the loading cover and shows the retry text with the POS's
                        // code and message.
                        setLoadingView(true, 3, "[${result.returnCode}] ${result.returnMessage}")
                    }
                    is UnionposApiUtil.CheckDeviceAuth2Result.NetworkFailure -> {
                        fileLog("[인증] 통신 실패: ${result.responseData}")
                        setLoadingView(true, 3, lang.check_wifi)
                    }
                    is UnionposApiUtil.CheckDeviceAuth2Result.Error -> {
                        fileLog("[인증] 응답처리 오류: ${result.throwable}")
                        setLoadingView(true, 3, lang.check_wifi)
                    }
                }
            }
        }
    }

    /** The setup screen (by name: it is built apart from this screen). */
    private fun openSetup() {
        // Opened by class name; its result (What.closeSetup) runs SetupClosedTopicCheckCallback,
        // which restarts the chain for a possibly new store.
        startActivityForResult(Intent().setClassName(this, "com.dalrevex.smartdawoom.activity.ActivitySetup"), What.closeSetup)
    }

    /** Downloads the master data when this store has none yet, else builds the menu. */
    private fun checkMasterData() {
        // Counts category rows of the current brand and store; an empty result also counts as 0.
        val count = dao.selectCVList(
            "select count(*) as CNT from MST_FLATH where MH_BRAND = ? and MH_STORE = ?",
            arrayOf(SharedPrefUtil.getBrand(pref), SharedPrefUtil.getStore(pref))
        ).firstOrNull()?.getAsInteger("CNT") ?: 0
        if (count == 0) {
            // The download's result returns as What.SUCCESS_MASTER_DOWN, and
            // MasterDownloadedCallback continues from there.
            startActivityForResult(Intent(this, ActivityUnionDownProgress::class.java), What.SUCCESS_MASTER_DOWN)
        } else {
            setItemLayout(ResetCategoryFlatCallback(CommandHandler(), this))
        }
    }

    /** Builds the categories and their items from the master data, then answers callBack. */
    fun setItemLayout(callBack: AsyncCallBack<String>) {
        // Everything is rebuilt from the database on each call, so a master resync replaces the
        // menu instead of adding to it.
        categoryList.clear()
        categoryList.addAll(dao.selectCVList(DBSql.getUnionCategoryList(pref)))
        itemCategories.clear()
        categoryList.forEach { category ->
            itemCategories.add(
                Category(category.getAsString("ML_KOR") ?: "", dao.selectCVList(DBSql.getItemList(pref, category.getAsString("MH_CODE"))))
            )
        }
        // Time windows load before the adapters are built, so the first binding already sees them.
        setRefreshItemList()
        // Image preloading starts at once, while the grid or pages are still being laid out.
        startItemImagePreload()

        val categoryView = findViewById<RecyclerView>(R.id.category_list)
        // theme 6 lays the categories out as a grid across the screen, sized by FlatCategoryAdapter
        categoryView.layoutManager = if (SharedPrefUtil.getThemeType(pref) == 6) GridLayoutManager(this, EtcUtil.getMenuHorizontalCount(this)) else LinearLayoutManager(this)
        categoryAdapter = FlatCategoryAdapter(categoryList, this)
        categoryView.adapter = categoryAdapter
        // Menu type 1 builds one page per category and returns from there; the scroll grid is
        // never inflated in that mode.
        if (SharedPrefUtil.getMenuType(pref) == 1) return setItemPages(callBack)

        // A ViewStub leaves the hierarchy once inflated, so on a later call the lookup returns
        // null, the let block is skipped, and the content inflated before is reused.
        findViewById<ViewStub?>(R.id.view_content)?.let {
            it.layoutResource = R.layout.view_content_scroll
            it.inflate()
        }
        val contentScroll = findViewById<RecyclerView>(R.id.content_scroll)
        val adapter = CategoriesAdapter(this, itemCategories)
        categoriesAdapter = adapter
        // The span count comes from CategoriesAdapter. HeaderSpanSizeLookup receives the positions
        // where each category begins together with that count.
        val spanCount = adapter.getSpanCount()
        val concat = adapter.createScrollAdapter(categoryList)
        contentScroll.layoutManager = GridLayoutManager(this, spanCount).apply {
            spanSizeLookup = HeaderSpanSizeLookup(adapter.categoryStartPositions.toSet(), spanCount)
        }
        contentScroll.adapter = concat

        // A new generation: any listener still pending from an earlier build will find its id
        // stale.
        itemPreparationId += 1
        scrollItemPreparationStartedAt = SystemClock.elapsedRealtime()
        // Total number of items across all categories, which ScrollItemsLayoutListener gets as its
        // target.
        val total = itemCategories.sumOf { it.items.size }
        contentScroll.addOnLayoutChangeListener(
            ScrollItemsLayoutListener(this, itemPreparationId, adapter, total,
                TouchKeyPreparationFinish(this, callBack, itemPreparationId))
        )
        // Forces a layout pass so the listener is reached even when nothing else would lay the
        // list out again.
        contentScroll.requestLayout()
    }

    fun finishTouchKeyPreparation(callBack: AsyncCallBack<String>, preparationId: Int) {
        // Ignores a finish from an older build or one arriving after the screen began to finish,
        // so the chain's callback runs at most once per current build.
        if (preparationId != itemPreparationId || isFinishing || isDestroyed) return
        callBack.call("")
    }

    /** Refreshes the time windows of categories and items that the adapters read. */
    fun setRefreshItemList() {
        timeGroupList.clear()
        timeGroupList.addAll(dao.selectCVList(DBSql.getUnionTimeUsageList(pref, "G")))
        timeItemList.clear()
        timeItemList.addAll(dao.selectCVList(DBSql.getUnionTimeUsageList(pref, "I")))
        timeGroupListMap.clear()
        // Indexes the lists by MO_CODE for the lookups in addItem.
        timeGroupList.forEach { timeGroupListMap[it.getAsString("MO_CODE")] = it }
        timeItemListMap.clear()
        timeItemList.forEach { timeItemListMap[it.getAsString("MO_CODE")] = it }
        // Rebinds the grid so availability marks follow the refreshed windows; the pager mode has
        // no content_scroll, so that call is skipped there.
        categoriesAdapter?.notifyDataSetChanged()
        (findViewById<View?>(R.id.content_scroll) as? RecyclerView)?.adapter?.notifyDataSetChanged()
    }

    /** Opens the menu: checks the table's orders first where the settings need it. */
    fun showFlat() {
        // Every opening starts a new query generation, so table-order replies from an earlier
        // opening are ignored.
        v2QueryId += 1
        logOrderOpenMeasureState("03 주문화면 열기")
        // ShowFlatCommand receives whether order rules V2 apply and the id this opening uses.
        CommandHandler().send(ShowFlatCommand(isOrderRuleV2Enabled(), v2QueryId, this))
    }

    fun showFlatExecute() {
        logOrderOpenMeasureState("08 주문화면 표시")
        // Kind 1 with show=false hides the loading cover and clears its text.
        setLoadingView(false, 1)
        findViewById<View>(R.id.content_layout)?.visibility = View.VISIBLE
        findViewById<View>(R.id.category_list).visibility = View.VISIBLE
        // The language button shows only when the store enables several languages.
        findViewById<View>(R.id.lang_button_layout)?.visibility = if (SharedPrefUtil.getMultilingualUseyn(pref)) View.VISIBLE else View.GONE
        checkLocalMediaList()
        // Refreshes the cart total and button text for the current language.
        calcCart()
    }

    /** Asks the POS for the table's open orders; none means a first order. */
    fun checkTableStatus(callBack: AsyncCallBack<Boolean>) {
        // The V2 table-order query runs as its own request next to the status check, under the
        // current v2QueryId.
        if (isOrderRuleV2Enabled()) loadV2TableOrders("주문화면")
        HttpManager().sendPost(
            UnionposUtil.getApiUrl("TABLE_STATUS"), unionHeader(), unionBody(),
            CheckTableStatusCallBack(CommandHandler(), this, callBack)
        )
    }

    /**
     * True when the table has no open orders. A missing DATA or OrderList throws instead of
     * returning false.
     */
    fun readTableStatus(obj: JsonObject): Boolean =
        obj["DATA"].asJsonObject["OrderList"].asJsonArray.size() == 0

    fun logOrderOpenMeasureState(step: String) {
        fileLog("[주문화면측정] $step")
    }

    /**
     * All three must hold: order conditions on, POS type 0, and condition setting 2.
     */
    fun isOrderRuleV2Enabled(): Boolean =
        SharedPrefUtil.getOrderConditionYN(pref) && SharedPrefUtil.getPosType(pref) == 0 &&
            SharedPrefUtil.getOrderConditionSetting(pref) == 2

    fun refreshOrderRuleV2TableMaxReachedViews() {
        // Marks items whose table maximum is reached, then rebinds every menu adapter and page so
        // the marks show.
        OrderRules(this).markTableMax()
        categoriesAdapter?.notifyDataSetChanged()
        categoryAdapter?.notifyDataSetChanged()
        (findViewById<View?>(R.id.content_scroll) as? RecyclerView)?.adapter?.notifyDataSetChanged()
        itemPages.values.forEach { it.setLang() }
    }

    fun refreshOrderRuleV2BlockedViews() {
        // Blocked marks are set first, then the table-max marks, and the shared refresh runs once.
        OrderRules(this).markBlocked()
        refreshOrderRuleV2TableMaxReachedViews()
    }

    fun prepareOrderRuleV2RequiredGuide() {
        findViewById<View>(R.id.order_required_guide)?.visibility = View.GONE
    }

    fun setLangObject(code: String) {
        // The code is saved first, because initLanguageFromPrefs reads it back from preferences.
        pref.edit().putString("lang", code).apply()
        UnionApp.getInstance().initLanguageFromPrefs() // the screens opened next take their language from the app
        // Codes other than eng, jpn, chn and vnm fall back to Korean.
        lang = when (code) {
            "eng" -> Lang_en()
            "jpn" -> Lang_ja()
            "chn" -> Lang_zn()
            "vnm" -> Lang_vi()
            else -> Lang_ko()
        }
    }

    fun resetLang() {
        // The screen's own texts first, then both category adapters and every created item page.
        setLang()
        categoryAdapter?.setLang()
        categoriesAdapter?.setLang()
        itemPages.values.forEach { it.setLang() }
    }

    /**
     * Parallel lists: row i of the language popup stands for langChoiceCodes[i] and is labelled
     * langChoiceNames[i].
     */
    private val langChoiceCodes = listOf("kor", "eng", "jpn", "chn", "vnm")
    private val langChoiceNames = listOf("한국어", "English", "日本語", "中文", "Tiếng Việt")
    private var langChoice = "kor"

    /** The language button opens lang_set_layout with the store's languages; confirming switches the screen's text. */
    fun setLangChoiceEvents() {
        // When the theme has no language popup, no language events are bound.
        val layout = findViewById<View>(R.id.lang_set_layout) ?: return
        // Each row is found under either spelling, for example cl_layout1 or clLayout1; a row with
        // neither stays null and is skipped.
        val rows = listOf(R.id.cl_layout1 to R.id.clLayout1, R.id.cl_layout2 to R.id.clLayout2, R.id.cl_layout3 to R.id.clLayout3,
            R.id.cl_layout4 to R.id.clLayout4, R.id.cl_layout5 to R.id.clLayout5).map { (a, b) -> layout.findViewById<View>(a) ?: layout.findViewById(b) }
        val points = listOf(R.id.sl_point1, R.id.sl_point2, R.id.sl_point3, R.id.sl_point4, R.id.sl_point5).map { layout.findViewById<View>(it) }
        // Shows the mark only on the row of the current choice; INVISIBLE keeps the rows aligned.
        fun mark() = points.forEachIndexed { i, p -> p?.visibility = if (langChoiceCodes[i] == langChoice) View.VISIBLE else View.INVISIBLE }
        findViewById<View>(R.id.lang_button_layout)?.setOnClickListener {
                val offered = SharedPrefUtil.getMultilingualLanguages(pref)
                // An empty saved language counts as Korean.
                langChoice = SharedPrefUtil.getLang(pref).ifEmpty { "kor" }
                layout.findViewById<TextView>(R.id.sl_title)?.text = lang.plz_select_language
                listOf(R.id.sl_msg1, R.id.sl_msg2, R.id.sl_msg3, R.id.sl_msg4, R.id.sl_msg5).forEachIndexed { i, id -> layout.findViewById<TextView>(id)?.text = langChoiceNames[i] }
                // Row 0 (Korean) always shows; every other row shows only when the store offers
                // its code.
                rows.forEachIndexed { i, row -> row?.visibility = if (i == 0 || langChoiceCodes[i] in offered) View.VISIBLE else View.GONE }
                mark()
                layout.visibility = View.VISIBLE
                // The bounce runs 100 ms after the popup becomes visible, once it has been laid
                // out.
                layout.postDelayed(LangSetLayoutBounceRunnable(layout, this), 100)
            }
        // A tap only moves the mark; nothing changes until confirm.
        rows.forEachIndexed { i, row -> row?.setOnClickListener { langChoice = langChoiceCodes[i]; mark() } }
        layout.findViewById<View>(R.id.sl_confirm_btn)?.setOnClickListener {
            layout.visibility = View.GONE
            // Saves the choice and swaps lang, then resetLang re-labels the screen.
            setLangObject(langChoice)
            resetLang()
        }
    }

    fun resetPeople() {
        adultCnt = 0
        childCnt = 0
        findViewById<TextView>(R.id.tv_adult_person_value)?.text = "0"
        findViewById<TextView>(R.id.tv_children_person_value)?.text = "0"
    }

    /**
     * The person count: a digit button sets the adults' or children's count; + opens that row's
     * keypad, whose digits extend the count (up to 99), clear sets it to 0 and confirm closes it.
     */
    private fun setPeopleEvents() {
        val adultDigits = listOf(R.id.tv_adult_0_btn, R.id.tv_adult_1_btn, R.id.tv_adult_2_btn, R.id.tv_adult_3_btn, R.id.tv_adult_4_btn,
            R.id.tv_adult_5_btn, R.id.tv_adult_6_btn, R.id.tv_adult_7_btn, R.id.tv_adult_8_btn, R.id.tv_adult_9_btn)
        val childDigits = listOf(R.id.tv_children_0_btn, R.id.tv_children_1_btn, R.id.tv_children_2_btn, R.id.tv_children_3_btn, R.id.tv_children_4_btn,
            R.id.tv_children_5_btn, R.id.tv_children_6_btn, R.id.tv_children_7_btn, R.id.tv_children_8_btn, R.id.tv_children_9_btn)
        val adultPad = listOf(R.id.ean_num0_btn, R.id.ean_num1_btn, R.id.ean_num2_btn, R.id.ean_num3_btn, R.id.ean_num4_btn,
            R.id.ean_num5_btn, R.id.ean_num6_btn, R.id.ean_num7_btn, R.id.ean_num8_btn, R.id.ean_num9_btn)
        val childPad = listOf(R.id.ecn_num0_btn, R.id.ecn_num1_btn, R.id.ecn_num2_btn, R.id.ecn_num3_btn, R.id.ecn_num4_btn,
            R.id.ecn_num5_btn, R.id.ecn_num6_btn, R.id.ecn_num7_btn, R.id.ecn_num8_btn, R.id.ecn_num9_btn)
        fun show() {
            findViewById<TextView>(R.id.tv_adult_person_value)?.text = adultCnt.toString()
            findViewById<TextView>(R.id.tv_children_person_value)?.text = childCnt.toString()
        }
        // Wires one person row: digits sets the count directly, pad appends digits, pad00
        // multiplies by 100, and the accessors read and write that row's count.
        fun row(digits: List<Int>, pad: List<Int>, pad00: Int, clear: Int, confirm: Int, padLayout: Int, plus: Int, set: (Int) -> Unit, get: () -> Int) {
            digits.forEachIndexed { n, id -> findViewById<View>(id)?.setOnClickListener { set(n); show() } }
            // Appends a digit, capped at 99. For example, 4 then 7 gives 47, and a further 5 gives
            // 475, capped to 99.
            pad.forEachIndexed { n, id -> findViewById<View>(id)?.setOnClickListener { set((get() * 10 + n).coerceAtMost(99)); show() } }
            // Multiplies by 100 and caps at 99, so any count above 0 becomes 99 and 0 stays 0.
            findViewById<View>(pad00)?.setOnClickListener { set((get() * 100).coerceAtMost(99)); show() }
            findViewById<View>(clear)?.setOnClickListener { set(0); show() }
            findViewById<View>(confirm)?.setOnClickListener { findViewById<View>(padLayout)?.visibility = View.GONE }
            // Resets the count to 0 before opening the keypad, so typed digits start from nothing.
            findViewById<View>(plus)?.setOnClickListener { set(0); show(); findViewById<View>(padLayout)?.visibility = View.VISIBLE }
        }
        row(adultDigits, adultPad, R.id.ean_num00_btn, R.id.ean_clearbtn, R.id.ean_confirmbtn, R.id.enter_adult_numberpad, R.id.tv_adult_plus_btn,
            { adultCnt = it }, { adultCnt })
        row(childDigits, childPad, R.id.ecn_num00_btn, R.id.ecn_clearbtn, R.id.ecn_confirmbtn, R.id.enter_children_numberpad, R.id.tv_children_plus_btn,
            { childCnt = it }, { childCnt })
    }

    fun setLoadingView(show: Boolean, kind: Int, msg: String = "") {
        // Kind 3 also shows the retry text. Each call replaces the message, and the default empty
        // message clears it.
        findViewById<View>(R.id.loading_layout).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.loading_text)?.text = msg
        findViewById<View>(R.id.loading_retry_text)?.visibility = if (kind == 3) View.VISIBLE else View.GONE
    }

    /** The store's media that is on the device; missing files are fetched again. */
    fun checkLocalMediaList() {
        localMediaList.clear()
        // A missing or malformed media list counts as empty.
        val media = try { JSONArray(SharedPrefUtil.getMedia(pref)) } catch (e: Exception) { JSONArray() }
        for (i in 0 until media.length()) {
            val file = File(SharedPrefUtil.getSaveImgPath(pref), media.getJSONObject(i).optString("MM_FILE_NM"))
            if (file.exists()) localMediaList.add(file)
        }
        // When fewer files are on disk than listed, the media download starts; for example 5
        // listed with 3 present. It runs without a result, so the chain does not wait for it.
        if (localMediaList.size < media.length()) {
            startActivity(Intent(this, ActivityUnionDownProgress::class.java).putExtra("mode", "MST_MEDIA"))
        }
    }

    /** The store's lock (BREAK, CLOSE, CHECK, RESERVATION: StaticObject.isNoTouch) covers the screen; OPEN frees it. */
    fun noTouchCall() = runOnUiThread { if (StaticObject.isNoTouch) showNoTouch() else hideNoTouch() }

    private var mediaIndex = 0
    /**
     * Queued on idleHandler, so onPause leaves it running but onDestroy and hideNoTouch remove it.
     */
    private val mediaStep = Runnable { showNextMedia() }

    /** The cover (the idle screen after the set time without a touch, or the lock), stepping through the store's media. */
    private fun showNoTouch() {
        // An open set popup closes and the cart and order list hide before the cover shows.
        closeSetPopup()
        findViewById<View>(R.id.cart_layout).visibility = View.GONE
        findViewById<View>(R.id.order_layout).visibility = View.GONE
        findViewById<View>(R.id.no_touch_layout).visibility = View.VISIBLE
        mediaIndex = 0
        // Any pending step is removed before the first image, so repeated calls never queue two
        // slideshows.
        idleHandler.removeCallbacks(mediaStep)
        showNextMedia()
    }

    /** The next image (no_touch_imageview) or video (videoview); the one after follows in mediaSwitchTime seconds. */
    private fun showNextMedia() {
        // Post-increment modulo the list size: with 3 files the order is 0, 1, 2, 0, and so on.
        // coerceAtLeast(1) keeps an empty list from dividing by zero, and getOrNull then returns
        // null, so nothing shows or gets scheduled.
        val file = localMediaList.getOrNull(mediaIndex++ % localMediaList.size.coerceAtLeast(1)) ?: return
        val video = findViewById<VideoHelper>(R.id.videoview)
        // The file type is guessed from the file name's extension.
        if (java.net.URLConnection.guessContentTypeFromName(file.name)?.startsWith("video") == true) {
            video.visibility = View.VISIBLE
            video.setVideoPath(file.path)
            video.start()
        } else {
            // Playback stops before an image shows, so a video does not keep running under it.
            video.stopPlayback()
            video.visibility = View.GONE
            com.dalrevex.common.manager.module.GlideApp.with(this).load(file).into(findViewById<ImageView>(R.id.no_touch_imageview))
        }
        // The next step is scheduled only with two or more files, at least 1 second apart.
        if (localMediaList.size > 1) idleHandler.postDelayed(mediaStep, SharedPrefUtil.getMediaSwitchTime(pref).coerceAtLeast(1) * 1000L)
    }

    private fun hideNoTouch() {
        idleHandler.removeCallbacks(mediaStep)
        findViewById<VideoHelper>(R.id.videoview).apply { stopPlayback(); visibility = View.GONE }
        findViewById<View>(R.id.no_touch_layout).visibility = View.GONE
    }
    //endregion

    //region menu
    fun onCategorySelected(position: Int, reset: Boolean = false) {
        // An out-of-range position only clears the flag; selection and scroll stay as they are.
        if (position !in categoryList.indices) {
            isCategorySelected = false
            return
        }
        categoryIdx = position
        categoryAdapter?.selectedIdx = position
        // The payload rebinds only the selection state of each category row.
        categoryAdapter?.notifyItemRangeChanged(0, categoryList.size, FlatCategoryAdapter.PAYLOAD_SELECTION)
        // Pager mode shows the category's page instead of scrolling.
        if (viewPagerList.isNotEmpty()) return showItemPage(position)
        // The grid position where the category's header begins, or 0 when unknown.
        val start = categoriesAdapter?.categoryStartPositions?.getOrNull(position) ?: 0
        val layoutManager = findViewById<RecyclerView>(R.id.content_scroll).layoutManager
        // reset jumps straight to the header at the top; otherwise OnCategorySelectedScroller
        // scrolls there smoothly.
        if (reset) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(start, 0)
        } else {
            layoutManager?.startSmoothScroll(OnCategorySelectedScroller(this).apply { targetPosition = start })
        }
        isCategorySelected = false
    }

    fun setCurrentCategoryIdx(index: Int) {
        categoryIdx = index
    }

    fun setCurrentItemIdx(index: Int) {
        itemIdx = index
    }

    fun openItemPagerWidth() {
        // Passes the grid's current width to CategoriesAdapter.
        categoriesAdapter?.updateItemWidth(findViewById<View>(R.id.content_scroll).width)
    }

    /**
     * Converts dp to pixels and truncates; for example, 15 at density 1.5 gives 22.
     */
    fun getDp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    fun getDp2(value: Int): Int = getDp(value)

    /** The item's detail view with the row's picture and the description; qty is the item's minimum, the quantity buttons stay at or above it and confirm adds that many. */
    fun detailItem(data: ContentValues, addView: LinearLayout, img: ImageView, qty: Int) {
        isOpenDetail = true
        findViewById<View>(R.id.item_detail_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.si_itemName).text = itemName(data)
        findViewById<TextView>(R.id.si_itemPay).text = ConvertFormat.numberToComma(data.getAsString("MM_SCOST"))
        // A new drawable from the row's shared state, so the detail view does not share the row's
        // drawable instance.
        findViewById<ImageView>(R.id.si_itemImg).setImageDrawable(img.drawable?.constantState?.newDrawable()) // the picture the row shows
        // A null description in the chosen language shows as empty text.
        findViewById<TextView>(R.id.si_itemDoc).text = when (SharedPrefUtil.getLang(pref)) {
            "eng" -> data.getAsString("ML_DOCENG")
            "jpn" -> data.getAsString("ML_DOCJPN")
            "chn" -> data.getAsString("ML_DOCCHN")
            "vnm" -> data.getAsString("ML_DOCVNM")
            else -> data.getAsString("ML_DOCKOR")
        } ?: ""
        findViewById<TextView>(R.id.si_cart_min_qty).apply {
            // English puts the label before the number; the other languages put the number first.
            text = if (SharedPrefUtil.getLang(pref) == "eng") "${lang.more_than_n} $qty" else "$qty${lang.more_than_n}"
            // The minimum label shows only when the minimum is above 1.
            visibility = if (qty > 1) View.VISIBLE else View.GONE
        }
        val qtyText = findViewById<TextView>(R.id.si_cart_qty_text)
        qtyText.text = qty.toString()
        // Raising has no upper bound.
        findViewById<View>(R.id.si_cart_qty_up).setOnClickListener { qtyText.text = (qtyText.text.toString().toInt() + 1).toString() }
        // Lowering stops at the minimum: with qty 2, the steps 3 → 2 → 2.
        findViewById<View>(R.id.si_cart_qty_down).setOnClickListener { qtyText.text = maxOf(qty, qtyText.text.toString().toInt() - 1).toString() }
        findViewById<View>(R.id.si_confirmBtn).setOnClickListener {
            closeDetail()
            // The detail closes first, then the shown count goes into the cart.
            addItem(data, qtyText.text.toString().toInt(), 0, true, addView, img)
        }
        findViewById<View>(R.id.si_cancelBtn).setOnClickListener { closeDetail() }
    }

    private fun closeDetail() {
        isOpenDetail = false
        findViewById<View>(R.id.item_detail_layout).visibility = View.GONE
    }

    /** Opens the set or option popup of a menu item with its selectable rows. */
    fun openSetPopup(data: ContentValues, purCd: String, optDiv: String, addView: LinearLayout, img: ImageView) {
        // View type 1 uses the V2 popup with its chosen-rows list.
        if (SharedPrefUtil.getSetItemViewType(pref) == 1) return openSetPopupV2(data, purCd, optDiv)
        // Also sets setItemData, which the price and confirm steps read.
        loadSetGroups(data, purCd, optDiv)
        // Cleared before the rebuild, so chosenSetRows reads only this popup's blocks.
        setItemAdapters.clear()
        val layout = findViewById<View>(R.id.item_set_layout)
        layout.visibility = View.VISIBLE
        findViewById<TextView>(R.id.item_set_item_name).text = itemName(data)
        val groups = findViewById<ViewGroup>(R.id.item_set_list)
        groups.removeAllViews()
        // The first price has no blocks yet, so it shows the base price alone.
        checkSetItemPrice(true)
        // Blocks are added one after another, and the price is recomputed once the last is in
        // place.
        prepareNextTempItemSetGroup(0, layout, groups, false) { checkSetItemPrice() }
    }

    /** The rows chosen in the default set view: each block's selected rows, its fixed rows included. */
    private fun chosenSetRows(): List<ContentValues> = setItemAdapters.flatMap { block -> block.selectedIdxSet.sorted().map { block.dataList[it] } }

    fun isSetOpen(): Boolean = findViewById<View>(R.id.item_set_layout).visibility == View.VISIBLE

    /** Price of the open set: the item's own price plus each chosen row's price times its count. */
    fun checkSetItemPrice(first: Boolean = false) {
        if (isSetV2Open) return checkSetItemPriceV2()
        // MM_SCOST may be stored like "8000.0"; it is parsed as a Double and truncated, and a
        // missing value counts as 0.
        val base = setItemData?.getAsString("MM_SCOST")?.toDoubleOrNull()?.toInt() ?: 0
        setItemPrice = base + chosenSetRows().sumOf { setOptionAmount(it) }
        findViewById<TextView>(R.id.item_set_item_cost).text = ConvertFormat.numberToComma(setItemPrice)
    }

    private fun confirmSetItem() {
        val data = setItemData ?: return
        val chosen = chosenSetRows()
        // A copy, so the menu row itself never gets SETITEMS or SETPRICE.
        val item = ContentValues(data)
        val setArray = JsonArray()
        chosen.forEach { row ->
            setArray.add(JsonObject().apply {
                addProperty("MM_CODE", row.getAsString("MM_CODE"))
                addProperty("MM_LNM", row.getAsString("MM_LNM"))
                addProperty("MM_SCOST", setOptionPrice(row).toString())
                addProperty("MM_TAXDIV", row.getAsString("MM_TAXDIV"))
                // CNT is stored as text that may carry a decimal part, so it goes through Double
                // first.
                addProperty("QTY", row.getAsString("CNT").toDouble().toInt())
                addProperty("CNT", row.getAsString("CNT").toDouble().toInt().toString())
            })
        }
        // The chosen rows go along as JSON text; orderBody later reads MM_CODE, CNT and MM_SCOST
        // back from them.
        item.put("SETITEMS", setArray.toString())
        // SETPRICE is for one unit of the set; setLineQty multiplies it by the line's quantity.
        item.put("SETPRICE", chosen.sumOf { setOptionAmount(it) })
        closeSetPopup()
        // A line with SETITEMS never merges with another one, so each confirmed set becomes its
        // own cart line.
        addItem(item, 1, 0, true, null, null)
    }

    private fun closeSetPopup() {
        // Clearing the data makes a second confirm return early.
        setItemData = null
        findViewById<View>(R.id.item_set_layout).visibility = View.GONE
    }

    /**
     * The name in the current language, then MM_LNM, then an empty string.
     */
    fun itemName(data: ContentValues): String = when (SharedPrefUtil.getLang(pref)) {
        "eng" -> data.getAsString("ML_LNMENG")
        "jpn" -> data.getAsString("ML_LNMJPN")
        "chn" -> data.getAsString("ML_LNMCHN")
        "vnm" -> data.getAsString("ML_LNMVNM")
        else -> data.getAsString("ML_LNMKOR")
    } ?: data.getAsString("MM_LNM") ?: ""
    //endregion

    //region cart
    /**
     * Puts an item in the cart; the same item without set choices adds to its line. A sold-out
     * item or one outside its time window is refused.
     */
    fun addItem(data: ContentValues, qty: Int?, index: Int, animate: Boolean, addView: LinearLayout?, img: ImageView?) {
        // "Y" marks the item as sold out or changed.
        if (data.getAsString("MM_CHECKYN") == "Y") {
            customTimeoutAlert(9999, lang.soldout_or_change_msg)
            return
        }
        val code = data.getAsString("MM_CODE")
        // Unavailable when either the item's or its category's window fails the check; with no
        // window the item counts as available.
        val unavailable = (timeItemListMap[code]?.let { !com.dalrevex.common.util.obj.EtcUtil.checkAvailableTime(it) } ?: false) ||
            (timeGroupListMap[data.getAsString("CATEGORY_CODE")]?.let { !com.dalrevex.common.util.obj.EtcUtil.checkAvailableTime(it) } ?: false)
        // Windows only block when the time-usage setting is on.
        if (SharedPrefUtil.getTimeUsageCheckYN(pref) && unavailable) {
            customTimeoutAlert(9999, lang.unable_to_order)
            return
        }
        val addQty = qty ?: 1
        // Merges only when both the cart line and the new item have no set choices. Adding 2 of
        // item A to a line of A with QTY "3" gives 5.
        val same = cartList.indexOfFirst { it.getAsString("MM_CODE") == code && !it.containsKey("SETITEMS") && !data.containsKey("SETITEMS") }
        if (same >= 0) {
            cartSelectPosition = same
            // QTY is stored as text, so it is parsed through Double.
            setLineQty(cartList[same], cartList[same].getAsString("QTY").toDouble().toInt() + addQty)
        } else {
            val line = ContentValues(data)
            setLineQty(line, addQty)
            cartList.add(line)
        }
        calcCart()
    }

    /** Quantity and amounts of a cart line: TOTAMT/VATAMT for the item, SETTOTAMT/SETVATAMT for its set choices. */
    private fun setLineQty(line: ContentValues, qty: Int) {
        line.put("QTY", qty.toString())
        // A missing tax division counts as "1".
        val taxDiv = line.getAsString("MM_TAXDIV") ?: "1"
        // VatCalc returns totamt and vatamt for price times quantity; a missing key falls back to
        // 0.0.
        val vat = VatCalc.getVatAmt(line.getAsString("MM_SCOST") ?: "0", qty.toString(), taxDiv)
        line.put("TOTAMT", vat["totamt"] ?: 0.0)
        line.put("VATAMT", vat["vatamt"] ?: 0.0)
        // The set choices get their own amounts on the same quantity and tax division.
        if (line.containsKey("SETPRICE")) {
            val setVat = VatCalc.getVatAmt(line.getAsString("SETPRICE"), qty.toString(), taxDiv)
            line.put("SETTOTAMT", setVat["totamt"] ?: 0.0)
            line.put("SETVATAMT", setVat["vatamt"] ?: 0.0)
        }
    }

    fun deleteItem(position: Int) {
        // An out-of-range position does nothing.
        if (position !in cartList.indices) return
        cartList.removeAt(position)
        calcCart()
    }

    fun setSelectItemPosition(position: Int) {
        cartSelectPosition = position
    }

    fun itemQtySeting(delta: Int, callBack: AsyncCallBack<ContentValues>) {
        val line = cartList.getOrNull(cartSelectPosition) ?: return
        val qty = line.getAsString("QTY").toDouble().toInt() + delta
        // The cart never holds a line below 1; removing a line goes through deleteItem.
        if (qty < 1) return
        setLineQty(line, qty)
        // The list is not rebound here; the callback updates the changed row itself.
        calcCart(false)
        callBack.call(line)
    }

    /** Cart totals: the amount with VAT included and the VAT part. */
    fun calcCart(refreshList: Boolean = true) {
        // Each amount is truncated to Int per line before summing: TOTAMT 4500.0 plus SETTOTAMT
        // 1000.0 adds 5500.
        cartTotalAmt = cartList.sumOf { amountOf(it, "TOTAMT") + amountOf(it, "SETTOTAMT") }
        cartVatAmt = cartList.sumOf { (it.getAsString("VATAMT")?.toDoubleOrNull() ?: 0.0) + (it.getAsString("SETVATAMT")?.toDoubleOrNull() ?: 0.0) }
        val qty = cartList.sumOf { it.getAsString("QTY").toDouble().toInt() }
        findViewById<TextView>(R.id.cart_total_qty)?.text = qty.toString()
        findViewById<TextView>(R.id.cart_button_text)?.text = "${ConvertFormat.numberToComma(cartTotalAmt)}${lang.com_won}"
        // The list is rebound only when asked and when the adapter exists; the adapter's holder
        // map is cleared before the full rebind.
        if (refreshList && ::cartAdapter.isInitialized) {
            cartAdapter.holderMap.clear()
            cartAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A missing or non-numeric amount counts as 0, and decimals are dropped.
     */
    private fun amountOf(line: ContentValues, key: String): Int = line.getAsString(key)?.toDoubleOrNull()?.toInt() ?: 0

    private fun showCart() {
        // The adapter and list are set up on the first open only.
        if (!::cartAdapter.isInitialized) {
            cartAdapter = CartItemAdapter(cartList, this)
            findViewById<RecyclerView>(R.id.cart_list).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.cart_list).adapter = cartAdapter
        }
        calcCart()
        findViewById<View>(R.id.cart_layout).visibility = View.VISIBLE
        openCartContents()
    }
    //endregion

    //region order
    private fun unionHeader() = HashMap<String, String>().apply {
        // The JSON content type and the stored API token behind the "Union" scheme, sent with
        // every POS request here.
        put("Content-Type", "application/json")
        put("Authorization", "Union ${SharedPrefUtil.getUnionApiToken(pref)}")
    }

    private fun unionBody() = JsonObject().apply {
        // Store code and table code, which every POS request body starts from.
        addProperty(JsonStr.UNION_STORECODE, SharedPrefUtil.getUnionStoreCode(pref))
        addProperty(JsonStr.UNION_TABLECODE, SharedPrefUtil.getTidx(pref).toString())
    }

    /** Sends the cart: it must pass the order rules (OrderRules) and the table must be free at the POS (SaveOrderUnionCallback) before the order goes. */
    fun sendOrder(rulesChecked: Boolean = false) {
        // An empty cart shows a message and sends nothing.
        if (cartList.isEmpty()) return customTimeoutAlert(9999, lang.cart_empty_title)
        // An order already in flight ignores the tap.
        if (saveOrder) return
        // Rules run first; when they pass, OrderRules calls back into sendOrder(true).
        if (!rulesChecked) return OrderRules(this).check { sendOrder(true) }
        // Prepaid stores (payment types 1 and 2) send no request here: point stores open the order
        // confirmation, the others the payment choice.
        if (SharedPrefUtil.getOrderPaymentType(pref) in 1..2) return if (SharedPrefUtil.getPointUseType(pref) in 1..2) openOrderConfirmation() else openPaymentConfirm()
        // Postpaid path: the guard is set before the order check, and the order goes only once
        // SaveOrderUnionCallback finds the table open.
        saveOrder = true
        progressON(this, lang.checking_your_order)
        val returnMap = Ref.ObjectRef<HashMap<String, String>>().apply { element = HashMap() }
        HttpManager().sendPost(
            UnionposUtil.getApiUrl("ORDER_CHECK"), unionHeader(), unionBody(),
            CheckOrderPossibleCallBack(CommandHandler(), this, returnMap, SaveOrderUnionCallback(CommandHandler(), this))
        )
    }

    private fun orderBody(): JsonObject = unionBody().apply {
        // The key is created once and reused, so a resend carries the same key.
        if (unionSocketKey.isEmpty()) unionSocketKey = UUID.randomUUID().toString().replace("-", "")
        addProperty(JsonStr.UNION_SOCKETKEY, unionSocketKey)
        addProperty(JsonStr.UNION_LANG, SharedPrefUtil.getLang(pref))
        add(JsonStr.UNION_CUSTDATA, JsonObject().apply {
            // Total, adults and children as text: 2 adults and 1 child give "3", "2" and "1".
            addProperty(JsonStr.UNION_CUSTNUM, (adultCnt + childCnt).toString())
            addProperty(JsonStr.UNION_NUM1, adultCnt.toString())
            addProperty(JsonStr.UNION_NUM2, childCnt.toString())
        })
        add(JsonStr.UNION_ORDERDATA, JsonArray().apply {
            cartList.forEach { line ->
                add(JsonObject().apply {
                    addProperty(JsonStr.UNION_ITEMCODE, line.getAsString("MM_CODE"))
                    addProperty(JsonStr.UNION_ITEMNAME, line.getAsString("MM_LNM"))
                    addProperty(JsonStr.UNION_QTY, line.getAsString("QTY"))
                    addProperty(JsonStr.UNION_PRICE, line.getAsString("MM_SCOST"))
                    // Every line is sent as not packed.
                    addProperty(JsonStr.UNION_ISPACK, "N")
                    if (line.containsKey("SETITEMS")) {
                        add(JsonStr.UNION_SETMENU, JsonArray().apply {
                            // Each set choice sends its code, count (CNT) and unit price as stored
                            // in SETITEMS.
                            JsonParser.parseString(line.getAsString("SETITEMS")).asJsonArray.forEach { set ->
                                val s = set.asJsonObject
                                add(JsonObject().apply {
                                    addProperty(JsonStr.UNION_ITEMCODE, s["MM_CODE"].asString)
                                    addProperty(JsonStr.UNION_QTY, s["CNT"].asString)
                                    addProperty(JsonStr.UNION_PRICE, s["MM_SCOST"].asString)
                                })
                            }
                        })
                    }
                })
            }
        })
    }

    fun saveOrderUnionExecute() {
        // The body carries the cart as it is at this moment.
        val body = orderBody()
        fileLog("[주문] UNION 주문 요청전문: $body")
        HttpManager().sendPost(UnionposUtil.getApiUrl("ORDER"), unionHeader(), body,
            SaveOrderUnionExecuteCallBack(CommandHandler(), this))
    }

    /** After a POS timeout or a lost reply: asks whether the order with this key was saved. */
    fun checkUnionOrder(isPayment: Boolean = false) {
        // Only the store, table and order key; the POS looks up the order by that key.
        val body = unionBody().apply { addProperty(JsonStr.UNION_SOCKETKEY, unionSocketKey) }
        HttpManager().sendPost(UnionposUtil.getApiUrl("ORDER_RESULT"), unionHeader(), body,
            UnionOrderCallBack(CommandHandler(), this, isPayment))
    }

    fun updateNaverReviewUrl(root: JsonObject, source: String) {
        // Null when DATA is not an object or the URL is missing or JSON null.
        naverReviewUrlForResult = root["DATA"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("NaverReviewUrl")
            ?.takeIf { !it.isJsonNull }?.asString
        fileLog("[주문] $source 네이버 리뷰 URL: $naverReviewUrlForResult")
    }

    fun setPaymentEnable(kind: String, enabled: Boolean) {
        // saveOrder is always cleared. paymentOrder becomes true only for kind "C" with enabled
        // false: ("C", false) gives true, and any other call gives false.
        saveOrder = false
        paymentOrder = !enabled && kind == "C"
    }

    /** The order or call went through: its lines leave the cart, its approvals the payments pending, and the result screen (FragItemResult) lists them. */
    fun showOrderResultScreen() {
        // an order's lines leave the cart (a staff call's don't): the table's next order is an additional one
        if (cartList.removeAll(resultList.toSet())) StaticObject.isFirstOrder = false
        // Totals and the cart button reflect the smaller cart.
        calcCart()
        findViewById<View>(R.id.cart_layout).visibility = View.GONE
        hideCartServiceLayout()
        onClosePaymentLayout()
        // The view model gets the lines, whether points are in use, the QR setting and the review
        // URL before the fragment reads them.
        orderResultViewModel.setResult(resultList, SharedPrefUtil.getPointUseType(pref) != 0, SharedPrefUtil.getNaverQrYN(pref), naverReviewUrlForResult)
        supportFragmentManager.beginTransaction()
            .replace(R.id.order_result_fragment_container, FragItemResult(), FragItemResult.TAG_ITEM_RESULT).commitNowAllowingStateLoss()
        // Runs before the approvals are cleared, while getpay still holds the paid amount.
        earnDodoPoints()
        authPayList.clear()
    }

    /** The paid order is saved: the phone the guest chose to earn with (or just registered) earns Dodo points on the paid amount. */
    private fun earnDodoPoints() {
        val phone = dodoEarnPhone ?: return
        // Cleared before the call, so one paid order earns at most once.
        dodoEarnPhone = null
        // Earns on getpay, the total of the approvals of this payment.
        DodopointApiUtil.dodoCustomerPurchases(SharedPrefUtil.getStoreUuid(pref), SharedPrefUtil.getAccessTokenUuid(pref),
            SharedPrefUtil.getSecretKey(pref), this, phone, getpay) { result ->
            result.onSuccess { fileLog("[도도포인트] 적립 완료: purchaseId=${it.purchaseId}, points=${it.earnedPoints}") }
                .onFailure { fileLog("[도도포인트][확인필요] 적립 실패: amount=$getpay, message=${it.message}") }
        }
    }

    override fun onOrderResultCloseRequested(byTimeout: Boolean) {
        supportFragmentManager.findFragmentByTag(FragItemResult.TAG_ITEM_RESULT)?.let {
            // Removed without state checks, so closing also works while the screen is stopped.
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        orderResultViewModel.clear()
    }

    /** The electronic receipt's print button: the POS prints the table's receipt, with menu names when itemPrintYn is Y. */
    override fun onElectricReceiptPrintRequested(itemPrintYn: String) {
        // A request already in flight ignores the press.
        if (saveOrder) return
        saveOrder = true
        progressON(this)
        HttpManager().sendPost(UnionposUtil.getApiUrl("RECEIPT"), unionHeader(),
            unionBody().apply { addProperty(JsonStr.UNION_ITEMPRINTYN, itemPrintYn) }, ReceiptOutputCallBack(CommandHandler(), this))
    }

    /**
     * Handled as a close that was not caused by a timeout.
     */
    override fun onElectricReceiptCloseRequested() = onOrderResultCloseRequested(false)

    /** The table's ordered lines from the POS. */
    fun requestOrderList() {
        // The adapter is set up on the first request only.
        if (!::orderListAdapter.isInitialized) {
            orderListAdapter = OrderItemAdapter(orderList, this)
            findViewById<RecyclerView>(R.id.order_list).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.order_list).adapter = orderListAdapter
        }
        // Cleared before the request, so a failed request leaves an empty list instead of old
        // lines.
        orderList.clear()
        // POS type 1 reads the orders over the socket instead of the HTTP API.
        if (SharedPrefUtil.getPosType(pref) == 1) return requestOkposOrderList()
        HttpManager().sendPost(UnionposUtil.getApiUrl("ORDER_LIST"), unionHeader(), unionBody(),
            OrderListUnionCallback(CommandHandler(), this, true))
    }

    fun sumResultOrder() {
        // Uses the keys TOTAMT and Qty; missing values count as 0.
        val total = orderList.sumOf { it.getAsString("TOTAMT")?.toDoubleOrNull()?.toInt() ?: 0 }
        val qty = orderList.sumOf { it.getAsString("Qty")?.toDoubleOrNull()?.toInt() ?: 0 }
        findViewById<TextView>(R.id.orderTotalAmt)?.text = ConvertFormat.numberToComma(total)
        findViewById<TextView>(R.id.orderTotalQty)?.text = qty.toString()
    }

    /** Staff call ("Call"), receipt request ("Receipt") or free service items ("Item") to the POS. */
    fun serviceOrder(callType: String) {
        // An item request with nothing picked sends nothing.
        if (callType == "Item" && cartServiceList.isEmpty()) return
        prepareServiceList()
        // Names are set in the current language before the request.
        receiptCallItem.put("MM_LNM", lang.receipt_output)
        manageCallItem.put("MM_LNM", lang.call_staff)
        val body = unionBody().apply {
            add(JsonStr.UNION_CALLDATA, JsonObject().apply {
                addProperty(JsonStr.UNION_CALLTYPE, callType)
                add(JsonStr.UNION_ITEMLIST, JsonArray().apply {
                    // Only "Item" lists items; "Call" and "Receipt" send an empty item list.
                    if (callType == "Item") cartServiceList.forEach { item ->
                        add(JsonObject().apply {
                            addProperty(JsonStr.UNION_ITEMCODE, item.getAsString("MM_CODE"))
                            addProperty(JsonStr.UNION_ITEMNAME, item.getAsString("MM_LNM"))
                            addProperty(JsonStr.UNION_QTY, item.getAsString("QTY"))
                        })
                    }
                })
            })
        }
        // Set only after the body is built, right before the request.
        saveOrder = true
        progressON(this)
        fileLog("[호출] UNION 호출 요청전문: $body")
        HttpManager().sendPost(UnionposUtil.getApiUrl("SERVICE"), unionHeader(), body,
            ServiceOrderUnionCallBack(CommandHandler(), this, callType))
    }

    /** The staff-call popup with the store's service items. */
    private fun showServiceLayout() {
        prepareServiceList()
        findViewById<View>(R.id.service_layout).visibility = View.VISIBLE
    }

    /** The service items' list; the reply to every call (the menu's receipt button too) clears its choice. */
    private fun prepareServiceList() {
        // Service items load from the database once per screen.
        if (!::serviceListAdapter.isInitialized) {
            serviceList.clear()
            serviceList.addAll(dao.selectCVList(DBSql.getUnionCallMsgList(pref), arrayOf(SharedPrefUtil.getBrand(pref), SharedPrefUtil.getStore(pref))))
            serviceListAdapter = ServiceListAdapter(serviceList, this)
            // Three columns.
            findViewById<RecyclerView>(R.id.service_call_list).layoutManager = GridLayoutManager(this, 3)
            findViewById<RecyclerView>(R.id.service_call_list).adapter = serviceListAdapter
        }
    }

    fun hideCartServiceLayout() {
        // The picks are dropped together with the popup, so the next opening starts empty.
        cartServiceList.clear()
        findViewById<View>(R.id.service_layout).visibility = View.GONE
    }

    fun addServiceItem(item: ContentValues, qty: Int?, position: Int) {
        // A copy with QTY (1 when null) and the row's position in serviceList, which
        // deleteServiceItem passes back to the adapter.
        cartServiceList.add(ContentValues(item).apply {
            put("QTY", (qty ?: 1).toString())
            put("POSITION", position)
        })
    }

    fun deleteServiceItem(item: ContentValues) {
        // Removes every pick with that code.
        cartServiceList.removeAll { it.getAsString("MM_CODE") == item.getAsString("MM_CODE") }
    }

    fun deleteServiceItem(position: Int, originalPosition: Int) {
        // The pick is removed when in range, and its row in the service list is unchecked.
        if (position in cartServiceList.indices) cartServiceList.removeAt(position)
        if (::serviceListAdapter.isInitialized) serviceListAdapter.deleteServiceItem(originalPosition)
    }

    fun setSelectServiceItemPosition(position: Int) {
        serviceSelectPosition = position
    }

    fun serviceQtySeting(delta: Int, callBack: AsyncCallBack<ContentValues>) {
        val item = cartServiceList.getOrNull(serviceSelectPosition) ?: return
        // A missing or non-numeric QTY counts as 1; a result below 1 is refused.
        val qty = (item.getAsString("QTY")?.toIntOrNull() ?: 1) + delta
        if (qty < 1) return
        item.put("QTY", qty.toString())
        callBack.call(item)
    }

    /** Sends the same order again with its key; the POS saves an order key only once. */
    fun retransOrder(isPayment: Boolean) {
        // orderBody reuses unionSocketKey, so the resend carries the first attempt's key.
        val body = orderBody()
        fileLog("[주문] UNION 재주문 요청전문: $body")
        HttpManager().sendPost(UnionposUtil.getApiUrl("ORDER"), unionHeader(), body,
            RetransOrderCallback(CommandHandler(), this, isPayment))
    }

    /** Cancels the card approvals of a failed order at the terminal; a postpaid order has none. */
    fun paymentCancellation() {
        // Every payment flag resets, so a new payment can start later.
        progressOFF()
        paymentOrder = false
        PAYMENT_IS_STARTING = false
        PAYMENT_IS_DUTCHPAY = false
        StaticObject.isPaymentCheck = false
        // Cancels one approval per round: the first that is neither a POINT row nor one
        // CashWithoutVanFilter selects. onPaymentScreenResult calls this again while such rows
        // remain, so two card approvals take two rounds. With none, nothing more happens.
        authPayList.firstOrNull { !CashWithoutVanFilter(it) && it.getAsString("PayType") != "POINT" }?.let { approval ->
            progressON(this, lang.proceed_cancel_approval)
            startActivityForResult(
                Intent(this, ActivityPaymentScreen::class.java)
                    .putExtra("PAYMENT_ACTION", "CANCEL")
                    .putExtra("CANCEL_ITEM", approval),
                What.PAYMENT_SCREEN_RESPONSE
            )
        }
    }

    /** A definite order failure after payment: Dodo points used for it are given back first (RevokeDodoPointUseCallback), then the cancellation follows. */
    fun handleExplicitOrderFailureWithDodo(failureContext: String, onPaymentCancellationReady: () -> Unit) {
        fileLog("[주문] $failureContext")
        // Without a point use, the cancellation goes ahead at once.
        val pointUse = dodoPointUse ?: return onPaymentCancellationReady()
        DodopointApiUtil.dodoPointUseDelete(SharedPrefUtil.getStoreUuid(pref), SharedPrefUtil.getAccessTokenUuid(pref), SharedPrefUtil.getSecretKey(pref),
            this, pointUse.id, RevokeDodoPointUseCallback(onPaymentCancellationReady, this, failureContext, pointUse))
    }
    //endregion

    //region remote commands
    // Pushes arrive off the main thread (FCM, RabbitMQ): each command's view work runs on it.
    fun fn_ReCreate() = runOnUiThread {
        // The recreated screen resumes through StartResumeCallback.
        recreate()
    }

    fun mastReset(kind: String) = runOnUiThread {
        fileLog("[원격] 기초데이터 재설정: $kind")
        // "MEDIA_RESET" downloads only the media; any other kind downloads the full master data,
        // and the result resumes the chain.
        startActivityForResult(
            Intent(this, ActivityUnionDownProgress::class.java).apply { if (kind == "MEDIA_RESET") putExtra("mode", "MST_MEDIA") },
            What.SUCCESS_MASTER_DOWN
        )
    }

    fun checkTableCall(kind: String) = runOnUiThread {
        fileLog("[원격] 테이블 확인: $kind")
        // Reopening the menu starts a new table-order query generation.
        showFlat()
    }

    fun fn_ScreenOn() = runOnUiThread {
        // Keeps the screen on and turns it on, then broadcasts the wake-up.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        EtcUtil.sendWakeUpScreenBroadcast(this)
    }

    fun fn_ScreenOff() = runOnUiThread {
        // Clears the same flags, so the system may turn the screen off, then broadcasts sleep
        // mode.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        EtcUtil.sendSleepModeBroadcast(this)
    }

    /** Version check asked for by the store (appName UNION_ORDER or a terminal app). */
    fun newVersionCheckManual(
        kind: String,
        onVersionCheckMessage: ((String) -> Unit)? = null,
        onUpdateAvailable: (() -> Unit)? = null
    ) = runOnUiThread {
        // The app name picks which app's version the POS reports.
        val body = unionBody().apply { addProperty("AppName", kind) }
        HttpManager().sendPost(UnionposUtil.getApiUrl("VERSION"), unionHeader(), body,
            NewVersionCheckManualCallback(CommandHandler(), this, onUpdateAvailable, onVersionCheckMessage))
    }

    private fun openStorePage(packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            fileLog("[버전체크] 스토어 이동 실패: $e")
        }
    }

    /** Downloads the new version's package, then opens it for installation. */
    private fun downloadUpdate() {
        // Messages come on the main looper with "div" set to progress (percent in "data"), finish
        // (open the file) or error.
        ApkDownModule.downApk(this, downUrl, fileName, Handler(Looper.getMainLooper()) { msg ->
            when (msg.data.getString("div")) {
                "progress" -> progressTextChange("${lang.apk_downloading_msg} ${msg.data.getInt("data")}%")
                "finish" -> { progressOFF(); ApkDownModule.showDownloadFile(this) }
                "error" -> { progressOFF(); customTimeoutAlert(9999, lang.apk_downloading_fail_msg) }
            }
            true
        })
    }

    /** First or additional order at this table, for the device status report. */
    fun observedTableOrderMode(): String = if (StaticObject.isFirstOrder) "FIRST" else "ADD"

    fun openPopupRemoteSupport() = runOnUiThread {
        // onActivityResult starts remote support when a result with resultCode
        // REMOTE_SUPPORT_CONFIRM and end true arrives.
        customAlert(What.REMOTE_SUPPORT_CONFIRM, "원격지원을 요청하시겠습니까?", "", true, true)
    }

    /** Connects the store's message queue again (after the broker dropped the consumer). */
    fun fn_RabbitMQStart() {
        // Counts connection attempts.
        internetMQCheck += 1
        // Queue key "<store unique>_<table index>"; for example, unique U1 at table 5 gives
        // "U1_5".
        val key = "${SharedPrefUtil.getStoreUnique(pref)}_${SharedPrefUtil.getTidx(pref)}"
        Thread {
            // one at a time, so overlapping reconnects leave one consumer
            synchronized(this) {
                try {
                    // The old consumer closes before the new one starts, so a reconnect never
                    // leaves two.
                    rabbitMQHelper?.close()
                    rabbitMQHelper = RabbitMQHelper(this, key).also { it.receiveMessage() }
                } catch (e: Exception) {
                    fileLog("[MQ] 연결 실패: $e")
                }
            }
        }.start()
    }
    //endregion

    // Payment
    // Prepaid stores (orderPaymentType 1 or 2) take the payment before the order goes to the POS.
    var authUniqueKey = ""
    var isPgAuth = false
    /**
     * Amount and VAT the card-type choice pays (payByCardType); the other CARD path passes its own
     * amount to openPaymentScreen.
     */
    var vanApprAmt = "0"
    var vanApprVat = 0.0
    /**
     * 0 for a whole payment; type 3 also collects each approval in dutchpayCalcList.
     * setDutchpayType changes it and updates the controller's buttons.
     */
    @JvmField var dutchpayType = 0
    var dutchpayPointOnlyCount = 0
    val dutchpayAmountList = ArrayList<ContentValues>()
    val dutchpayItemList = ArrayList<ContentValues>()
    val dutchpayCalcList = ArrayList<ContentValues>()
    /**
     * The controller and its adapters are created on first use, inside openDutchpay or a payment
     * reply.
     */
    val dutchpayController by lazy { OrderDutchpayController(this) }
    val dutchpayAmountAdapter by lazy { dutchpayController.setAmountList(dutchpayAmountList) }
    val dutchpayItemAdapter by lazy { dutchpayController.setItemList(dutchpayItemList) }
    val dutchpayCalcAdapter by lazy { dutchpayController.setCalcList(dutchpayCalcList) }
    /**
     * The split starts with two payers.
     */
    private var dutchpayUserCount = 2
    private var dutchpayNumberText = "0"
    /**
     * sum4 is the amount due, getpay the amount paid, and sum5 what remains: a 30000 cart with
     * 10000 paid leaves sum5 20000.
     */
    var sum4 = 0
    var sum5 = 0
    var getpay = 0
    var getVatamt = 0
    /**
     * Copy of the approvals sent with the order, filled by saveOrderUnionWithPayment.
     */
    val cancelPaymentInfo = ArrayList<ContentValues>()
    /**
     * Scoped to this screen, so the result fragment reads the same instance.
     */
    val orderResultViewModel by lazy { ViewModelProvider(this)[OrderResultViewModel::class.java] }
    /** Points chosen before the payment, counted as a POINT payment when the payment starts. */
    var pendingPointUse: ContentValues? = null
    /**
     * The point use this order has spent; a failed order gives it back through
     * handleExplicitOrderFailureWithDodo.
     */
    var dodoPointUse: DodoPointUse? = null
    /** The phone that earns Dodo points once this order is paid and saved. */
    var dodoEarnPhone: String? = null

    /**
     * "complete" sends the order with its payments. "next" ends this split payment and lets the
     * controller set up the next. Any other value does nothing.
     */
    val paymentHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.data.getString("div")) {
            "complete" -> saveOrderUnionWithPayment()
            "next" -> {
                progressOFF()
                PAYMENT_IS_STARTING = false
                PAYMENT_IS_DUTCHPAY = false
                dutchpayController.checkPaymentBackground(dutchpayType, authPayList, dutchpayAmountList,
                    dutchpayAmountAdapter, dutchpayItemList, dutchpayItemAdapter)
            }
        }
        true
    }

    /** The cart order button of a prepaid store: the payment choice with the amount to pay. */
    private fun openPaymentConfirm() {
        // Shows the amount left after points chosen earlier: 30000 with 5000 in points shows
        // 25000.
        findViewById<TextView>(R.id.llLastAmount_value)?.text = ConvertFormat.numberToComma(cartTotalAmt - pendingPointAmount())
        findViewById<View>(R.id.llBtnCash)?.visibility = if (SharedPrefUtil.getPaymentCashpayUseyn(pref)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ll_btn_dutchpay)?.visibility = if (SharedPrefUtil.getPaymentDutchpayUseyn(pref)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.llBtnCard).setOnClickListener { payWhole("CARD") }
        findViewById<View>(R.id.llBtnCash).setOnClickListener { payWhole("CASH") }
        findViewById<View>(R.id.pcCancelbtn).setOnClickListener { onClosePaymentLayout() }
        findViewById<View>(R.id.ll_btn_dutchpay).setOnClickListener { openDutchpay() }
        findViewById<View>(R.id.payment_confirm_layout).visibility = View.VISIBLE
    }

    private fun payWhole(type: String) {
        dutchpayType = 0
        // Each whole payment gets a new key from the time to the millisecond.
        authUniqueKey = DateFormat.getSysdate("yyyyMMddHHmmss.SSS")
        val amount = cartTotalAmt - pendingPointAmount()
        // VAT is prorated to the amount paid: a 30000 total with 2727 VAT and 5000 in points pays
        // 25000 with about 2272.5 VAT. A zero total keeps the full VAT.
        paymentStart(amount.toString(), if (cartTotalAmt > 0) cartVatAmt * amount / cartTotalAmt else cartVatAmt, type)
    }

    /**
     * A missing or non-integer TotalAmt counts as 0.
     */
    private fun pendingPointAmount(): Int = pendingPointUse?.getAsString("TotalAmt")?.toIntOrNull() ?: 0

    /** Order confirmation where the guest may use the store's points (FragOrderResult), then the payment choice. */
    private fun openOrderConfirmation() {
        // Any earlier choice of points or earning phone is dropped before the confirmation opens.
        pendingPointUse = null
        dodoPointUse = null
        dodoEarnPhone = null
        // commitNow, so the fragment is attached before this method returns.
        supportFragmentManager.beginTransaction().replace(R.id.order_result_fragment_container,
            FragOrderResult.newInstance(cartTotalAmt, SharedPrefUtil.getPointUseType(pref)), FragOrderResult.TAG).commitNow()
    }

    private fun closeOrderConfirmation() {
        supportFragmentManager.findFragmentByTag(FragOrderResult.TAG)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
    }

    override fun onOrderConfirmationCancelled() {
        // Dropped points leave the payment choice at the full amount.
        pendingPointUse = null
        closeOrderConfirmation()
    }

    override fun onOrderPointSelectionCleared() {
        pendingPointUse = null
    }

    override fun onOrderConfirmationConfirmedWithoutPoint() {
        // Clears the points and closes, then opens the payment choice.
        onOrderConfirmationCancelled()
        openPaymentConfirm()
    }

    /** The chosen points become a POINT payment; points covering the whole order pay it alone. */
    override fun onUnionOrderConfirmationConfirmed(selection: PointCustomerSelection) {
        closeOrderConfirmation()
        // Points are capped at the cart total.
        val point = selection.usePointAmount.coerceAtMost(cartTotalAmt)
        // Zero points means no POINT payment.
        pendingPointUse = if (point <= 0) null else ContentValues().apply {
            put("PayType", "POINT"); put("TotalAmt", point.toString()); put("VAT", "0")
            put("CustCode", selection.custCode); put("HandPhone", selection.phone)
        }
        // Points covering the whole cart pay it alone, with no card or cash step.
        if (point >= cartTotalAmt) payWhole("POINT") else openPaymentConfirm()
    }

    /** The code the guest typed spends the Dodo points (finish URL); like union points they become a POINT payment. */
    override fun onOrderConfirmationConfirmed(selection: DodoPointUseSelection) {
        progressON(this, lang.checking_your_order)
        // The typed code is confirmed first; only a successful confirmation spends the points.
        DodopointApiUtil.dodoVerificationFinish(SharedPrefUtil.getAccessTokenUuid(pref), SharedPrefUtil.getSecretKey(pref), this,
            selection.finishUrl, selection.authKey, selection.phone) { result ->
            progressOFF()
            result.onSuccess { use ->
                dodoPointUse = use
                closeOrderConfirmation()
                pendingPointUse = ContentValues().apply {
                    put("PayType", "POINT"); put("TotalAmt", use.redeem_points.toString()); put("VAT", "0"); put("HandPhone", use.phone)
                }
                // Enough points pay the whole order; otherwise the rest goes to the payment
                // choice.
                if (use.redeem_points >= cartTotalAmt) payWhole("POINT") else openPaymentConfirm()
            }.onFailure { customTimeoutAlert(9999, it.message ?: lang.error_msg) }
        }
    }

    override fun onDodoNewCustomerRegistered(phone: String) {
        // Recorded only; earnDodoPoints uses it once the paid order is saved.
        dodoEarnPhone = phone
    }

    override fun onDodoEarnSelected(phone: String) {
        dodoEarnPhone = phone
    }

    fun onClosePaymentLayout() {
        // Hides both the payment choice and the split-bill popup.
        findViewById<View>(R.id.payment_confirm_layout)?.visibility = View.GONE
        findViewById<View>(R.id.payment_dutchpay_layout)?.visibility = View.GONE
    }

    /** Asks the POS whether the table takes orders (PaymentStartCommand), then pays with type CARD, CASH or POINT. */
    fun paymentStart(totalAmt: String, vatAmt: Double, type: String) {
        if (PAYMENT_IS_STARTING) return
        // The first payment of an order resets the sums; later payments of a split bill keep
        // adding.
        if (authPayList.isEmpty()) {
            sum4 = cartTotalAmt
            getpay = 0
            getVatamt = 0
            sum5 = sum4
        }
        PAYMENT_IS_STARTING = true
        // Any split-bill type other than 0 marks the payment as a split payment.
        PAYMENT_IS_DUTCHPAY = dutchpayType != 0
        paymentOrder = true
        StaticObject.isPaymentCheck = true
        progressON(this, lang.checking_your_order)
        fileLog("[결제] 결제시작: type=$type, amount=$totalAmt, vat=$vatAmt, dutchpayType=$dutchpayType")
        val returnMap = Ref.ObjectRef<HashMap<String, String>>().apply { element = HashMap() }
        // The POS order check comes first; PaymentStartCallback takes the payment only after it
        // passes.
        HttpManager().sendPost(
            UnionposUtil.getApiUrl("ORDER_CHECK"), unionHeader(), unionBody(),
            CheckOrderPossibleCallBack(CommandHandler(), this, returnMap,
                PaymentStartCallback(CommandHandler(), this, type, totalAmt, vatAmt))
        )
    }

    /** Card payment through the terminal app of the store's VAN (ActivityPaymentScreen). */
    fun openPaymentScreen(totalAmt: String, vatAmt: Double, type: String) {
        // The result returns as What.PAYMENT_SCREEN_RESPONSE to onPaymentScreenResult.
        startActivityForResult(
            Intent(this, ActivityPaymentScreen::class.java)
                .putExtra(ActivityPaymentScreen.EXTRA_ACTION, ActivityPaymentScreen.ACTION_APPROVAL)
                .putExtra(ActivityPaymentScreen.EXTRA_PAY_TYPE, type)
                .putExtra(ActivityPaymentScreen.EXTRA_AMOUNT, totalAmt)
                .putExtra(ActivityPaymentScreen.EXTRA_VAT, vatAmt)
                .putExtra(ActivityPaymentScreen.EXTRA_VAN_DIV, SharedPrefUtil.getVanDiv(pref))
                .putExtra(ActivityPaymentScreen.EXTRA_AUTH_KEY, authUniqueKey)
                .putExtra(ActivityPaymentScreen.EXTRA_IS_PG_AUTH, isPgAuth),
            What.PAYMENT_SCREEN_RESPONSE
        )
    }

    private fun onPaymentScreenResult(resultCode: Int, data: Intent?) {
        val action = data?.getStringExtra(ActivityPaymentScreen.EXTRA_ACTION)
        // A cancellation reply: remove the cancelled approval, then cancel the next or finish.
        if (action == ActivityPaymentScreen.ACTION_CANCEL) {
            if (resultCode == RESULT_OK) {
                @Suppress("DEPRECATION")
                val cancelled = data.getParcelableExtra<ContentValues>(ActivityPaymentScreen.EXTRA_CANCEL_ITEM)
                fileLog("[결제취소] 승인취소 완료: ${cancelled?.getAsString("PermitNo")}")
                // Matched by PermitNo; remove(null) is harmless when nothing matched.
                authPayList.remove(authPayList.firstOrNull { it.getAsString("PermitNo") == cancelled?.getAsString("PermitNo") })
                // The same filter as paymentCancellation, so the cancellation rounds stop once
                // only POINT and filtered rows are left.
                if (authPayList.any { !CashWithoutVanFilter(it) && it.getAsString("PayType") != "POINT" }) paymentCancellation()
                else {
                    authPayList.clear()
                    customTimeoutAlert(What.CLOSE_RESULT, lang.cancel_complete)
                }
            } else {
                progressOFF()
                customAlert(9999, data?.getStringExtra(ActivityPaymentScreen.EXTRA_ERROR_MESSAGE) ?: lang.error_msg, lang.payment_cancellation, true, false)
            }
            return
        }
        @Suppress("DEPRECATION")
        val approvals = data?.getParcelableArrayListExtra<ContentValues>(ActivityPaymentScreen.EXTRA_PAYMENT_RESULT)
        // A refused or empty approval resets the payment flags, and the guest may try again.
        if (resultCode != RESULT_OK || approvals.isNullOrEmpty()) {
            fileLog("[결제] 승인실패: ${data?.getStringExtra(ActivityPaymentScreen.EXTRA_ERROR_MESSAGE)}")
            progressOFF()
            paymentOrder = false
            PAYMENT_IS_STARTING = false
            PAYMENT_IS_DUTCHPAY = false
            StaticObject.isPaymentCheck = false
            customAlert(9999, data?.getStringExtra(ActivityPaymentScreen.EXTRA_ERROR_MESSAGE) ?: lang.error_msg, lang.credit_card_payment, true, false)
            return
        }
        approvals.forEach { approval ->
            authPayList.add(approval)
            // Paid amount and VAT accumulate across a split bill's payments.
            getpay += approval.getAsString("TotalAmt")?.toDoubleOrNull()?.toInt() ?: 0
            getVatamt += approval.getAsString("VAT")?.toDoubleOrNull()?.toInt() ?: 0
            if (dutchpayType == 3) {
                dutchpayCalcList.add(ContentValues().apply {
                    put("TOTAMT", approval.getAsString("TotalAmt"))
                    put("VATAMT", approval.getAsString("VAT"))
                })
                dutchpayCalcAdapter.notifyDataSetChanged()
            }
        }
        // Remaining amount: 30000 due with 18000 paid leaves 12000.
        sum5 = sum4 - getpay
        val msg = paymentHandler.obtainMessage()
        // The util picks "complete" or "next" from the split state and the remaining amount.
        msg.data.putString("div", UnionposPaymentUtil.getPaymentResultDiv(PAYMENT_IS_DUTCHPAY, dutchpayType,
            completedDutchpayPaymentCount(), dutchpayAmountList.size, dutchpayItemList.size, sum5))
        paymentHandler.sendMessage(msg)
    }

    /** Sends the paid order with its payments; SaveOrderUnionWithPaymentCallBack handles the reply. */
    fun saveOrderUnionWithPayment() {
        // The body carries the cart and the same order key as a postpaid order.
        progressON(this, lang.checking_your_order)
        val body = orderBody()
        // Every key of every approval is sent as a string property.
        body.add(JsonStr.UNION_PAYMENTARRAY, JsonArray().apply {
            authPayList.forEach { pay ->
                add(JsonObject().apply { pay.keySet().forEach { addProperty(it, pay.getAsString(it)) } })
            }
        })
        // A snapshot of what was sent.
        cancelPaymentInfo.clear()
        cancelPaymentInfo.addAll(authPayList)
        // A local log row for each CARD approval, keyed by the approval's Key or by authUniqueKey.
        // The item text reads like "Noodles=2=16000&Tea=1=3000".
        authPayList.filter { it.getAsString("PayType") == "CARD" }.forEach { card ->
            dao.insert(SaveVO("LOG_CARD", LOGTable.cardLog(pref, card, card.getAsString("Key") ?: authUniqueKey,
                EtcUtil.getVanUnique(pref, dao), DateFormat.getSysdate("yyyyMMdd"), "1", itemName(cartList.firstOrNull() ?: ContentValues()),
                cartList.joinToString("&") { "${itemName(it)}=${it.getAsString("QTY")}=${it.getAsString("TOTAMT")?.toDoubleOrNull()?.toInt()}" })))
        }
        fileLog("[주문&결제] UNION 주문&결제 요청전문: $body")
        HttpManager().sendPost(UnionposUtil.getApiUrl("ORDER_PAYMENT"), unionHeader(), body,
            SaveOrderUnionWithPaymentCallBack(CommandHandler(), this))
    }

    /** Payments finished so far in a split bill (point-only payments included). */
    fun completedDutchpayPaymentCount(): Int = authPayList.map { it.getAsString("Key") }.distinct().size

    fun updateCardTypeFinalAmount(totalAmt: String) {
        // Formats the amount with thousands separators.
        findViewById<TextView>(R.id.ctl_last_amount_value)?.text = ConvertFormat.numberToComma(totalAmt)
    }

    /** The card type choice of a PG payment (PaymentStartCommand): card pays the stored amounts by PG, other by the VAN; cancel ends the start. */
    fun setCardTypeEvents() {
        findViewById<View>(R.id.ctlBtnCard)?.setOnClickListener { payByCardType(true) }
        findViewById<View>(R.id.ctlBtnOther)?.setOnClickListener { payByCardType(false) }
        // Cancel closes the choice and resets every payment flag, so no payment is left
        // half-started.
        findViewById<View>(R.id.ctlCancelbtn)?.setOnClickListener {
            findViewById<View>(R.id.card_type_layout).visibility = View.GONE
            progressOFF()
            paymentOrder = false
            StaticObject.isPaymentCheck = false
            PAYMENT_IS_STARTING = false
            PAYMENT_IS_DUTCHPAY = false
        }
    }

    private fun payByCardType(pg: Boolean) {
        findViewById<View>(R.id.card_type_layout).visibility = View.GONE
        // true pays through PG, false through the VAN; both open the payment screen for CARD.
        isPgAuth = pg
        openPaymentScreen(vanApprAmt, vanApprVat, "CARD")
    }

    /** The points chosen before the payment become a POINT payment of this payment's key. */
    fun applyPendingPointAccounting() {
        // Without chosen points nothing changes.
        val point = pendingPointUse ?: return
        authPayList.add(ContentValues(point).apply {
            put("PayType", "POINT")
            // The POINT row takes the current payment's key, so completedDutchpayPaymentCount
            // counts it with that payment.
            put("Key", authUniqueKey)
        })
        // Points count as paid: 30000 due with 5000 in points leaves sum5 at 25000.
        getpay += point.getAsString("TotalAmt")?.toDoubleOrNull()?.toInt() ?: 0
        sum5 = sum4 - getpay
        pendingPointUse = null
    }

    fun clearPendingDutchpayPoint() {
        pendingPointUse = null
    }

    fun clearDodoPointPaymentState() {
        dodoPointUse = null
        pendingPointUse = null
    }

    fun logDodoCompensationDeferredForOrderCheck(reason: String) {
        fileLog("[도도포인트] $reason - 주문 확인 후 보상 여부 결정: usageId=${dodoPointUse?.id}")
    }

    fun setFirebaseKey(tag: String, code: String) {
        // Only logs the code and the saved topic.
        fileLog("$tag code=$code, topic=${pref.getString("topic", "")}")
    }

    fun setDutchpayType(type: Int) {
        dutchpayType = type
        // The controller marks the chosen type's button.
        dutchpayController.setPaymentTypeButton(type)
    }

    /** Split bill popup: by item, equal amounts, or free amounts. */
    private fun openDutchpay() {
        // The payment choice hides and the split-bill popup shows.
        findViewById<View>(R.id.payment_confirm_layout).visibility = View.GONE
        findViewById<View>(R.id.payment_dutchpay_layout).visibility = View.VISIBLE
        // The controller fills the lists and writes back through these lambdas.
        dutchpayController.openDutchpay(cartList, dutchpayAmountList, dutchpayAmountAdapter, dutchpayItemList,
            dutchpayItemAdapter, dutchpayCalcList, dutchpayCalcAdapter, ContentValues(), ContentValues(),
            cartTotalAmt, cartVatAmt, false,
            onPaymentEnable = { }, onUserCountChanged = { dutchpayUserCount = it },
            onDutchpayTypeChanged = { setDutchpayType(it) }, onNumberTextChanged = { dutchpayNumberText = it },
            onPaidAmtChanged = { getpay = it }, onPaidVatAmtChanged = { getVatamt = it },
            onRemainAmtChanged = { sum5 = it })
        // Lambdas give the controller live reads of the payment state.
        dutchpayController.setPaymentTypeClickEvents(authPayList, { pendingPointUse != null }, { dutchpayType },
            { setDutchpayType(it) }, { paymentOrder }, { fileLog(it) })
        // Digit buttons missing from the theme are skipped.
        val numberButtons = listOf(R.id.pd_calc_num00_btn, R.id.pd_calc_num0_btn, R.id.pd_calc_num1_btn, R.id.pd_calc_num2_btn,
            R.id.pd_calc_num3_btn, R.id.pd_calc_num4_btn, R.id.pd_calc_num5_btn, R.id.pd_calc_num6_btn, R.id.pd_calc_num7_btn,
            R.id.pd_calc_num8_btn, R.id.pd_calc_num9_btn, R.id.pd_calc_num_00_btn, R.id.pd_calc_num_0_btn, R.id.pd_calc_num_1_btn,
            R.id.pd_calc_num_2_btn, R.id.pd_calc_num_3_btn, R.id.pd_calc_num_4_btn, R.id.pd_calc_num_5_btn, R.id.pd_calc_num_6_btn,
            R.id.pd_calc_num_7_btn, R.id.pd_calc_num_8_btn, R.id.pd_calc_num_9_btn).mapNotNullTo(ArrayList()) { findViewById<TextView>(it) }
        // Each payment from the calculator takes a new key before paymentStart.
        dutchpayController.setCalcPaymentClickEvents(numberButtons, { dutchpayNumberText }, { dutchpayNumberText = it },
            { sum5 }, { sum4 }, { cartVatAmt }, { getVatamt.toDouble() },
            { amount, vat, type -> authUniqueKey = DateFormat.getSysdate("yyyyMMddHHmmss.SSS"); paymentStart(amount, vat, type) }, { fileLog(it) })
        // the cash button stays hidden unless the manager opens it with the split-bill password
        dutchpayController.setAdminPasswordClickEvent({ fileLog(it) }) {
            startActivityForResult(Intent(this, ActivityCalculator::class.java).putExtra("type", "dutchpay")
                .putExtra("resultCode", What.dutchcalculator), What.dutchcalculator)
        }
        // The controller closes the popup; the lambdas reset the type and payment flag and hide
        // the payment layouts.
        findViewById<View>(R.id.pd_cancelbtn).setOnClickListener {
            dutchpayController.closeDutchpay(authPayList, dutchpayAmountList, dutchpayItemList, dutchpayCalcList, cancelPaymentInfo,
                { dutchpayType = 0 }, { paymentOrder = false }, { onClosePaymentLayout() })
        }
        // The amount due is the cart total, set after the controller is wired.
        sum4 = cartTotalAmt
    }

    fun calcUserDutchpay(delta: Int) {
        // The controller spreads the amount over the changed number of payers and returns the new
        // count.
        dutchpayUserCount = dutchpayController.calcUserDutchpay(delta, dutchpayUserCount, sum4, cartVatAmt,
            dutchpayAmountList, dutchpayAmountAdapter)
    }

    //region menu pages, cart opening, set popup V2, OKPOS order list and V2 table orders
    /** Blink of the right-arrow scroll hint (RightArrowScrollListener). */
    val hideShowAni: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.hide_show_ano_2) }
    /**
     * Created on first use; logCartTouch hands it the log writes.
     */
    private val cartTouchLogExecutor by lazy { CartTouchLogExecutorFactory() }
    /**
     * Separate from idleHandler, so clearing the preload does not touch the idle tick.
     */
    private val preloadHandler = Handler(Looper.getMainLooper())
    /**
     * Each pager's page, registered when the adapter creates it; waitForPageItems and the language
     * refresh read it.
     */
    private val itemPages = HashMap<ViewPager2, ItemFragment>()

    /** Menu type 1: one page (ItemFragment) a category, shown one at a time. */
    private fun setItemPages(callBack: AsyncCallBack<String>) {
        // The stub inflates only once; a later call finds it gone and reuses what was inflated.
        findViewById<ViewStub?>(R.id.view_content)?.let {
            it.layoutResource = R.layout.view_content_sync
            it.inflate()
        }
        val pages = findViewById<LinearLayout>(R.id.content_item)
        pages.removeAllViews()
        viewPagerList.clear()
        itemPages.clear()
        // Subcategories are read once and filtered per category by MS_PCODE.
        val subCategories = dao.selectCVList(DBSql.getCategorySubList(pref))
        itemCategories.forEachIndexed { index, category ->
            val code = categoryList[index].getAsString("MH_CODE") ?: ""
            // One pager per category with swiping off; only the first starts visible, and
            // showItemPage switches between them.
            val pager = ViewPager2(this)
            pager.id = View.generateViewId()
            pager.isUserInputEnabled = false
            pager.visibility = if (index == 0) View.VISIBLE else View.GONE
            // One page per pager. The item id is the category index, so each pager keeps its own
            // fragment state.
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = 1
                override fun getItemId(position: Int) = index.toLong()
                override fun containsItem(itemId: Long) = itemId == index.toLong()
                // Each created fragment is registered in itemPages; only the first page is told it
                // is the first.
                override fun createFragment(position: Int): Fragment = ItemFragment.newInstance(
                    hashMapOf("MH_CODE" to code), category.name, category.items,
                    ArrayList(subCategories.filter { it.getAsString("MS_PCODE") == code }), index == 0
                ).also { itemPages[pager] = it }
            }
            pages.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            viewPagerList.add(pager)
        }
        // With no category the callback runs at once.
        val firstPage = viewPagerList.firstOrNull() as? ViewPager2 ?: return callBack.call("")
        itemPreparationId += 1
        scrollItemPreparationStartedAt = SystemClock.elapsedRealtime()
        // The build waits for the first page's layout, under a new generation id.
        firstPage.addOnLayoutChangeListener(
            PrepareSelectedItemPagesLayoutListener(itemPreparationId, this, firstPage,
                TouchKeyPreparationFinish(this, callBack, itemPreparationId))
        )
    }

    /** Runs done once the page's items are on screen. */
    fun waitForPageItems(page: ViewPager2, done: () -> Unit) {
        val fragment = itemPages[page]
        // Checks again every 50 ms until the page's fragment exists and has a view.
        if (fragment?.view == null) page.postDelayed({ waitForPageItems(page, done) }, 50L)
        else fragment.doOnItemsPrepared(done)
    }

    private fun showItemPage(position: Int) {
        // Shows only the chosen category's pager.
        viewPagerList.forEachIndexed { index, page -> page.visibility = if (index == position) View.VISIBLE else View.GONE }
        isCategorySelected = false
    }

    /** Loads the menu's item images ahead, a few at a time (PreloadRunnable). */
    private fun startItemImagePreload() {
        // Stops any preload still queued from an earlier build.
        preloadHandler.removeCallbacksAndMessages(null)
        // A snapshot of all items with a shared position counter; PreloadRunnable steps through
        // them on preloadHandler.
        preloadHandler.post(PreloadRunnable(Ref.IntRef(), ArrayList(itemCategories.flatMap { it.items }), this, preloadHandler))
    }

    fun preloadOneItemImage(item: ContentValues) {
        // A finishing screen loads nothing.
        if (isFinishing || isDestroyed) return
        val url = item.getAsString("MM_IMG1") ?: ""
        if (SharedPrefUtil.getPosType(pref) == 0) {
            // POS type 0 loads the image URL into Glide's disk cache; other types preload the
            // local "<MM_CODE>B.png" file when it exists.
            if (url.isNotEmpty()) GlideApp.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        } else {
            val file = File(SharedPrefUtil.getSaveImgPath(pref) + item.getAsString("MM_CODE") + "B.png")
            if (file.exists()) GlideApp.with(this).load(file).preload()
        }
    }

    /** The cart slides in; its list and order button follow (CartContentsPreDrawRunnable, CartShowCallback). */
    private fun openCartContents() {
        // The order button and list stay disabled and hidden until the slide-in completes.
        findViewById<View>(R.id.cart_order_button).isEnabled = false
        findViewById<View>(R.id.cart_list).visibility = View.INVISIBLE
        val contents = findViewById<View>(R.id.cart_contents)
        // The slide starts on the next draw, once the contents have been measured.
        OneShotPreDrawListener.add(contents, CartContentsPreDrawRunnable(contents, this))
    }

    fun logCartTouch(msg: String) {
        // Log writes run on the executor, off the main thread.
        cartTouchLogExecutor.execute { fileLog("[장바구니터치] $msg") }
    }

    // set popup V2: the set's blocks (SetItemAdapterV2, one group after another) and the chosen rows (SetItemSelectAdapter)
    val selectedKeySet: MutableSet<String> = HashSet()
    /**
     * Cleared each time the V2 popup opens.
     */
    val holderSetMap = HashMap<Int, RecyclerView.ViewHolder>()
    /**
     * Rows chosen in the V2 popup, at most one per unique key.
     */
    private val setSelectList = ArrayList<ContentValues>()
    /**
     * Groups of the open set: its set rows, then its choice rows, with empty groups left out.
     */
    private val setGroupList = ArrayList<ArrayList<ContentValues>>()
    private val setGroupAdapters = ArrayList<SetItemAdapterV2>()
    private val setItemAdapters = ArrayList<SetItemAdapter2>()
    /**
     * True while the V2 popup is open; checkSetItemPrice uses it to choose the V2 price.
     */
    private var isSetV2Open = false

    /** The set's fixed rows (optDiv 3: all included) and its choice rows (up to MS_SETCNT each). */
    /** The set's blocks for either view: its set rows (optDiv) and its choice rows (4), each row marked with its block and the item's discount. */
    private fun loadSetGroups(data: ContentValues, purCd: String, optDiv: String) {
        // Keeps the item for the price and confirm steps.
        setItemData = data
        setGroupList.clear()
        // Group 0 holds the set rows with the given optDiv, and group 1 the choice rows with "4".
        // An empty group is skipped, so only the index within the list is reliable.
        listOf(DBSql.getUnionSetMenuList(pref, purCd) to optDiv, DBSql.getUnionChoiceMenuList(pref, purCd) to "4").forEachIndexed { group, (sql, div) ->
            val rows = dao.selectCVList(sql)
            rows.forEach { row ->
                row.put("PARENT_OPTDIV", div)
                // Each row carries the item's discount type and rate, which setOptionPrice
                // applies.
                row.put("PARENT_DCDIV", data.getAsString("MM_DCDIV") ?: "")
                row.put("PARENT_DCRATE", data.getAsString("MM_DCRATE") ?: "0")
                // A key unique within the set, for example "1-M01-2-I05" for group 1.
                row.put("MM_UNIQUE_KEY", "$group-${row.getAsString("MS_MENUCODE")}-${row.getAsString("MS_SERNO")}-${row.getAsString("MS_ITEMCODE")}")
            }
            if (rows.isNotEmpty()) setGroupList.add(rows)
        }
    }

    private fun openSetPopupV2(data: ContentValues, purCd: String, optDiv: String) {
        // The V2 state is cleared before the groups load.
        selectedKeySet.clear()
        holderSetMap.clear()
        setSelectList.clear()
        setGroupAdapters.clear()
        loadSetGroups(data, purCd, optDiv)
        // Set before the first price, so checkSetItemPrice takes the V2 path.
        isSetV2Open = true
        val layout = findViewById<View>(R.id.item_set_layout_v2)
        layout.visibility = View.VISIBLE
        findViewById<TextView>(R.id.item_set_item_name_v2).text = itemName(data)
        findViewById<View>(R.id.item_set_confirm_button_v2).setOnClickListener { confirmSetItemV2() }
        findViewById<View>(R.id.item_set_cancelbtn_v2).setOnClickListener { closeSetPopupV2() }
        val selectList = findViewById<RecyclerView>(R.id.item_set_select_recycler)
        selectList.layoutManager = LinearLayoutManager(this)
        // The chosen-rows list shares selectedKeySet with the group adapters.
        selectList.adapter = SetItemSelectAdapter(selectedKeySet, setSelectList, this)
        val groups = findViewById<ViewGroup>(R.id.item_set_list_v2)
        groups.removeAllViews()
        checkSetItemPrice(true)
        prepareNextTempItemSetGroup(0, layout, groups, true) { checkSetItemPrice() }
    }

    /** Adds the set's block groupIndex to targetList; the next block follows after this one is laid out. */
    fun prepareNextTempItemSetGroup(groupIndex: Int, targetLayout: View, targetList: ViewGroup, useSetItemViewV2: Boolean, onComplete: () -> Unit) {
        // Stops when the popup has closed, so a late layout callback adds nothing.
        if (isFinishing || isDestroyed || targetLayout.visibility != View.VISIBLE) return
        // Past the last group, the chain runs onComplete and ends.
        val rows = setGroupList.getOrNull(groupIndex) ?: return onComplete()
        val group = layoutInflater.inflate(R.layout.item_group_row, targetList, false) as ViewGroup
        // Set rows (optDiv "3") take the item's name as their title; other groups say "select
        // options".
        group.findViewById<TextView>(R.id.group_name).text =
            if (rows[0].getAsString("PARENT_OPTDIV") == "3") itemName(setItemData ?: rows[0]) else lang.select_options
        val list = RecyclerView(this)
        // the default view's rows are 180x230 cards (SetItemAdapter2), side by side in their block
        list.layoutManager = LinearLayoutManager(this, if (useSetItemViewV2) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        list.adapter = if (useSetItemViewV2) SetItemAdapterV2(selectedKeySet, rows, this).also { setGroupAdapters.add(it) }
            else SetItemAdapter2(rows, this).also { setItemAdapters.add(it) }
        group.addView(list)
        targetList.addView(group)
        // The listener continues with the next group after this one is laid out.
        targetList.addOnLayoutChangeListener(NextTempItemSetLayoutListener(targetList, this, groupIndex, targetLayout, useSetItemViewV2, onComplete))
        targetList.requestLayout()
    }

    /** A chosen row joins the chosen list (once); null when it can't be chosen (sold out). */
    fun setSetItemSelectAdd(cv: ContentValues, position: Int): String? {
        // Sold-out rows cannot be chosen.
        if (cv.getAsString("MM_CHECKYN") == "Y") return null
        val key = SelectKeyUtil.uniqueKey(cv)
        // An already chosen key is not added again, but its key is still returned.
        if (setSelectList.none { SelectKeyUtil.uniqueKey(it) == key }) {
            // A new choice starts at count 1.
            if (!cv.containsKey("CNT")) cv.put("CNT", "1")
            setSelectList.add(cv)
            findViewById<RecyclerView>(R.id.item_set_select_recycler).adapter?.notifyDataSetChanged()
        }
        checkSetItemPrice()
        return key
    }

    fun setSetItemSelectRemove(key: String) {
        // Removes every row with that key, then reprices.
        setSelectList.removeAll { SelectKeyUtil.uniqueKey(it) == key }
        findViewById<RecyclerView>(R.id.item_set_select_recycler).adapter?.notifyDataSetChanged()
        checkSetItemPrice()
    }

    /** A row taken out of the chosen list is unchecked in its block. */
    fun setSetItemListRemove(key: String) {
        // The matching row is unchecked and its count reset to "1" in each V2 group.
        setGroupAdapters.forEach { adapter ->
            val index = adapter.dataList.indexOfFirst { SelectKeyUtil.uniqueKey(it) == key }
            if (index >= 0) {
                adapter.dataList[index].put("CNT", "1")
                adapter.selectedIdxSet.remove(index)
                adapter.notifyItemChanged(index)
            }
        }
    }

    /** Chosen count of block menuCode: rows of list whose key is chosen, by their counts (fixed rows don't count). */
    fun getCheckCountByKey(keys: MutableSet<String>, list: ArrayList<ContentValues>, menuCode: String): Int =
        list.filter { it.getAsString("MS_MENUCODE") == menuCode && it.getAsString("PARENT_OPTDIV") != "3" && SelectKeyUtil.uniqueKey(it) in keys }
            .sumOf { it.getAsString("CNT")?.toIntOrNull() ?: 1 }

    /** The price a chosen row adds, as the set adapters show it (block discount included). */
    private fun setOptionPrice(row: ContentValues): Int {
        // Only choice rows (PARENT_OPTDIV "4") carry a price; set rows add 0.
        val price = (if (row.getAsString("PARENT_OPTDIV") == "4") row.getAsString("MS_PRICE") else "0")?.toDoubleOrNull() ?: 0.0
        val rate = row.getAsString("PARENT_DCRATE")?.toDoubleOrNull() ?: 0.0
        // Discount type "P" with a rate of 1 or more prices the row through
        // VatCalc.getDiscountAmt; anything else keeps the plain price.
        return if (row.getAsString("PARENT_DCDIV") == "P" && rate.toInt() > 0) VatCalc.getDiscountAmt(price, rate).toInt() else price.toInt()
    }

    /**
     * Price times count, with a missing count taken as 1: 500 at CNT 3 adds 1500.
     */
    private fun setOptionAmount(row: ContentValues): Int = setOptionPrice(row) * (row.getAsString("CNT")?.toIntOrNull() ?: 1)

    private fun checkSetItemPriceV2() {
        val base = setItemData?.getAsString("MM_SCOST")?.toDoubleOrNull()?.toInt() ?: 0
        // Same sum as the default view, over the V2 chosen rows.
        setItemPrice = base + setSelectList.sumOf { setOptionAmount(it) }
        findViewById<TextView>(R.id.item_set_item_cost_v2).text = ConvertFormat.numberToComma(setItemPrice)
    }

    private fun confirmSetItemV2() {
        val data = setItemData ?: return
        // A copy, so the menu row stays free of set data.
        val item = ContentValues(data)
        val setArray = JsonArray()
        setSelectList.forEach { row ->
            val cnt = row.getAsString("CNT")?.toIntOrNull() ?: 1
            setArray.add(JsonObject().apply {
                addProperty("MM_CODE", row.getAsString("MM_CODE"))
                addProperty("MM_LNM", row.getAsString("MM_LNM"))
                addProperty("MM_SCOST", setOptionPrice(row).toString())
                addProperty("MM_TAXDIV", row.getAsString("MM_TAXDIV"))
                addProperty("QTY", cnt)
                addProperty("CNT", cnt.toString())
            })
        }
        item.put("SETITEMS", setArray.toString())
        // Price of one set unit; setLineQty multiplies it by the line quantity.
        item.put("SETPRICE", setSelectList.sumOf { setOptionAmount(it) })
        closeSetPopupV2()
        // Goes in as a new line of quantity 1.
        addItem(item, 1, 0, true, null, null)
    }

    private fun closeSetPopupV2() {
        isSetV2Open = false
        // Clearing the data makes a second confirm return early.
        setItemData = null
        findViewById<View>(R.id.item_set_layout_v2).visibility = View.GONE
    }

    // OKPOS: the table's orders come from the POS's TableStatus file (OrderListCallBack)
    val callListMap = HashMap<String, ContentValues>()

    private fun requestOkposOrderList() {
        callListMap.clear()
        // Call items indexed by MM_CODE.
        dao.selectCVList(DBSql.getUnionCallMsgList(pref), arrayOf(SharedPrefUtil.getBrand(pref), SharedPrefUtil.getStore(pref))).forEach { callListMap[it.getAsString("MM_CODE")] = it }
        progressON(this)
        // The request: "KON2    ", the business id, the file path padded to 100 characters and 64
        // spaces.
        val body = "KON2    " + SharedPrefUtil.getOkposBsid(pref) +
            EtcUtil.RPad("C:\\_OKPOS\\OKPOSIF\\KOD\\SEND\\TableStatus.json", 100, ' ') + EtcUtil.RPad("", 64, ' ')
        fileLog("[주문내역] OKPOS 요청전문: $body")
        // The frame starts with its length as 8 zero-padded digits: 182 characters give
        // "00000182".
        OkposSocketClient().send(SharedPrefUtil.getOkposIP(pref), SharedPrefUtil.getOkposDemonPort(pref),
            EtcUtil.lpad(body.length.toString(), "0", 8) + body, OrderListCallBack(CommandHandler(), this, false))
    }

    /** An OKPOS order row as the order list shows it. */
    fun getConvertItem(item: JsonObject): ContentValues = ContentValues().apply {
        // Primitive values are stored as text and others as their JSON text.
        item.entrySet().forEach { (key, value) -> put(key, if (value.isJsonPrimitive) value.asString else value.toString()) }
        // productCode stands in when productName is missing.
        put("ItemName", item["productName"]?.takeIf { it.isJsonPrimitive }?.asString ?: getAsString("productCode"))
    }

    // order rules V2: the table's ordered quantities
    val v2OrderQuantities = HashMap<String, Int>()

    /** Asks the POS for the table's orders; LoadV2TableOrdersCallback keeps their quantities. */
    fun loadV2TableOrders(source: String, callback: (JsonObject?, List<RuleOrderLine>, String?) -> Unit = { _, _, _ -> }) {
        // Store and table are captured, so a reply after a settings change is rejected.
        isV2QueryPending = true
        val storeCode = SharedPrefUtil.getUnionStoreCode(pref)
        val tableCode = SharedPrefUtil.getTidx(pref).toString()
        HttpManager().sendPost(UnionposUtil.getApiUrl("TABLE_STATUS"), unionHeader(), unionBody(),
            LoadV2TableOrdersCallback(CommandHandler(), this, source, v2QueryId, callback, lang.check_wifi, storeCode, tableCode, false))
    }

    /**
     * Current only when the screen is alive, the query id is still the latest, and store and table
     * match the settings.
     */
    fun isCurrentV2Query(order: ActivityUnionOrder, queryId: Int, storeCode: String, tableCode: String): Boolean =
        !order.isFinishing && !order.isDestroyed && queryId == order.v2QueryId &&
            storeCode == SharedPrefUtil.getUnionStoreCode(order.pref) && tableCode == SharedPrefUtil.getTidx(order.pref).toString()

    /** Ordered lines by item and group; a row without a group is refused when requireGroup. */
    fun parseOrderRuleV2TableOrders(orderList: JsonArray, requireGroup: Boolean): List<RuleOrderLine> =
        orderList.map { it.asJsonObject }.map { row ->
            val group = row["GrpCode"]?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            // With requireGroup, a row without a group code throws IllegalArgumentException.
            require(!requireGroup || group.isNotBlank()) { "테이블 주문조회 분류코드 누락: ${row["ItemCode"]}" }
            // Quantities are parsed through Double and truncated. Two rows of A in G1 with Qty 1
            // and 2 become one line, A/G1/3.
            Triple(row["ItemCode"].asString, group, row["Qty"].asString.toDouble().toInt())
        }.groupBy { it.first to it.second }.map { (key, rows) -> RuleOrderLine(key.first, key.second, rows.sumOf { it.third }) }

    fun updateV2OrderQuantities(lines: List<RuleOrderLine>) {
        v2OrderQuantities.clear()
        // Sums by item across groups: A/G1 3 and A/G2 1 give 4.
        lines.forEach { v2OrderQuantities[it.itemCode] = (v2OrderQuantities[it.itemCode] ?: 0) + it.quantity }
        refreshOrderRuleV2TableMaxReachedViews()
    }
    //endregion
}
