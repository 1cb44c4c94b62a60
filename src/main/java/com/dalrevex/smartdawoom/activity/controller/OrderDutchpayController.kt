/*
 * Runs the split-payment popup of ActivityUnionOrder. It attaches three RecyclerViews: per-person
 * amount rows, per-item rows and the calc list. It builds the amount and item lists from cart rows
 * and order totals, and it wires the clicks for choosing the split type, keying an amount and
 * closing. The lists are owned by the caller and come in as parameters; this class clears and
 * refills them in place and then notifies the matching adapter. Its only own state is
 * isCashPaymentOpenedByAdmin, which makes every later rebuild mark rows with PAYMENTCASHYN. Most
 * handlers reset StaticObject.screenRefreshSec to 0 on each user action.
 */
package com.dalrevex.smartdawoom.activity.controller

import android.content.ContentValues
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.JsonParser
import com.dalrevex.common.util.etc.OnSingleClickListener
import com.dalrevex.common.util.obj.ConvertFormat
import com.dalrevex.common.util.obj.EtcUtil
import com.dalrevex.common.util.obj.VatCalc
import com.dalrevex.smartdawoom.R
import com.dalrevex.smartdawoom.activity.ActivityUnionOrder
import com.dalrevex.smartdawoom.adapter.DutchAmountAdapter
import com.dalrevex.smartdawoom.adapter.DutchCalcAdapter
import com.dalrevex.smartdawoom.adapter.DutchItemAdapter
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.StaticObject
import java.util.ArrayList
import kotlin.math.floor

class OrderDutchpayController(private val activity: ActivityUnionOrder) {
    /**
     * Set to true only by openCashPaymentByAdmin. It is cleared by showDutchpayPopup,
     * resetDutchpay and the end of closeDutchpay's animation. While it is true,
     * createDutchpayAmountList and createDutchpayItemList re-mark freshly built rows with
     * PAYMENTCASHYN = "Y", and applyCashPaymentVisibility shows the cash button whatever the
     * preference says.
     */
    private var isCashPaymentOpenedByAdmin = false

    /**
     * Binds the per-person amount grid (4 columns) and returns its adapter. Callers keep that
     * adapter and pass it back into openDutchpay, calcUserDutchpay and checkPaymentBackground,
     * which clear and refill the same list and then notify it.
     */
    fun setAmountList(dataList: ArrayList<ContentValues>): DutchAmountAdapter {
        val adapter = DutchAmountAdapter( dataList, activity )

        val layoutManager = GridLayoutManager( activity, 4, RecyclerView.VERTICAL, false )
        // Fixed size tells the RecyclerView that changes to the items never change its own bounds,
        // so whole-list refreshes don't trigger a relayout of the parent.
        activity.findViewById<RecyclerView>( R.id.pd_rclviewAmount ).setHasFixedSize( true )
        activity.findViewById<RecyclerView>( R.id.pd_rclviewAmount ).layoutManager = layoutManager
        // With no item animator, the frequent notifyDataSetChanged calls redraw rows at once
        // instead of cross-fading them.
        activity.findViewById<RecyclerView>( R.id.pd_rclviewAmount ).itemAnimator = null
        activity.findViewById<RecyclerView>( R.id.pd_rclviewAmount ).adapter = adapter

        return adapter
    }

    /**
     * Same setup as setAmountList, but for the per-item grid. It is filled by
     * createDutchpayItemList and marked by checkPaymentBackground for split type 1.
     */
    fun setItemList(dataList: ArrayList<ContentValues>): DutchItemAdapter {

        val adapter = DutchItemAdapter( dataList, activity )

        val layoutManager = GridLayoutManager( activity, 4, RecyclerView.VERTICAL, false )
        activity.findViewById<RecyclerView>( R.id.pd_rclviewItem ).setHasFixedSize( true )
        activity.findViewById<RecyclerView>( R.id.pd_rclviewItem ).layoutManager = layoutManager
        activity.findViewById<RecyclerView>( R.id.pd_rclviewItem ).itemAnimator = null
        activity.findViewById<RecyclerView>( R.id.pd_rclviewItem ).adapter = adapter

        return adapter
    }

    /**
     * Binds the calc list in a 3-column grid. Unlike the other two grids, it keeps the default
     * item animator. showDutchpayPopup empties this list each time the popup opens.
     */
    fun setCalcList(dataList: ArrayList<ContentValues>): DutchCalcAdapter {
        val adapter = DutchCalcAdapter( dataList, activity )

        val layoutManager = GridLayoutManager( activity, 3, RecyclerView.VERTICAL, false )
        activity.findViewById<RecyclerView>( R.id.pd_rclviewCalc ).setHasFixedSize( true )
        activity.findViewById<RecyclerView>( R.id.pd_rclviewCalc ).layoutManager = layoutManager
        activity.findViewById<RecyclerView>( R.id.pd_rclviewCalc ).adapter = adapter

        return adapter
    }

    /**
     * The caller decides through shouldHandleClick whether a press is acted on; only accepted
     * presses are logged and forwarded to onOpenRequested.
     */
    fun setOpenDutchpayClickEvent(
        shouldHandleClick: () -> Boolean,
        onOpenRequested: () -> Unit,
        onLog: (String) -> Unit
    ) {
        activity.onPressClick( activity.findViewById<View>(R.id.ll_btn_dutchpay)) {
            if ( shouldHandleClick() ) {
                onLog("# Payment - Dutchpay click")
                onOpenRequested()
            }
        }
    }

    /**
     * Resets the split state for a fresh popup. Payment is disabled, the split type becomes 1 (per
     * item), the person count becomes 2, the keypad reads "0", nothing is marked paid and the
     * remaining amount equals totalAmt. It then rebuilds both lists and shows the popup. The
     * amount list is built before the item list because createDutchpayItemList strips flags from
     * amountList as well.
     */
    fun openDutchpay(
        cartList: ArrayList<ContentValues>,
        amountList: ArrayList<ContentValues>,
        amountAdapter: DutchAmountAdapter,
        itemList: ArrayList<ContentValues>,
        itemAdapter: DutchItemAdapter,
        calcList: ArrayList<ContentValues>,
        calcAdapter: DutchCalcAdapter,
        tableAdultItem: ContentValues,
        tableChildrenItem: ContentValues,
        totalAmt: Int,
        totalVatAmt: Double,
        adjustItemAmounts: Boolean,
        onPaymentEnable: (Boolean) -> Unit,
        onUserCountChanged: (Int) -> Unit,
        onDutchpayTypeChanged: (Int) -> Unit,
        onNumberTextChanged: (String) -> Unit,
        onPaidAmtChanged: (Int) -> Unit,
        onPaidVatAmtChanged: (Int) -> Unit,
        onRemainAmtChanged: (Int) -> Unit
    ) {
        onPaymentEnable( false )

        // Two people is the starting split; calcUserDutchpay then steps this count between 1 and
        // 7.
        val userCount = 2
        onUserCountChanged( userCount )
        onDutchpayTypeChanged( 1 )
        StaticObject.screenRefreshSec = 0
        amountList.clear()
        onNumberTextChanged( "0" )
        onPaidAmtChanged( 0 )
        onPaidVatAmtChanged( 0 )
        onRemainAmtChanged( totalAmt )
        createDutchpayAmountList(userCount, totalAmt, totalVatAmt, amountList, amountAdapter )
        // When adjustItemAmounts is false, both totals are passed as null, so
        // applyPaymentTotalToItems is skipped and item rows keep their cart amounts.
        createDutchpayItemList(
            cartList,
            itemList,
            amountList,
            tableAdultItem,
            tableChildrenItem,
            if ( adjustItemAmounts ) totalAmt else null,
            if ( adjustItemAmounts ) totalVatAmt else null
        )
        // The cash button follows the stored cash-pay preference here, because showDutchpayPopup
        // clears the admin flag before it applies visibility.
        showDutchpayPopup( "0", totalAmt, SharedPrefUtil.getPaymentCashpayUseyn( activity.pref), itemAdapter, calcList, calcAdapter )
    }

    /**
     * Steps the person count by cnt and rebuilds the amount list. At the limits (adding at 7,
     * removing at 1) it returns usercnt unchanged and rebuilds nothing. The guard matches only cnt
     * of exactly 1 or -1. Example: usercnt 3 and cnt -1 give 2, and the list is rebuilt for 2
     * people.
     */
    fun calcUserDutchpay(
        cnt: Int,
        usercnt: Int,
        totalAmt: Int,
        totalVatAmt: Double,
        amountList: ArrayList<ContentValues>,
        amountAdapter: DutchAmountAdapter
    ): Int {
        StaticObject.screenRefreshSec = 0
        if ( cnt == 1 && usercnt == 7 ) {
            return usercnt
        } else if ( cnt == -1 && usercnt == 1 ) {
            return usercnt
        }

        val userCount = usercnt + cnt

        createDutchpayAmountList(userCount, totalAmt, totalVatAmt, amountList, amountAdapter)

        return userCount
    }

    /**
     * Rebuilds amountList as one ISDEFAULT header row followed by usercnt share rows. Each share
     * is rounded down to a multiple of 100, and the first person absorbs the leftover, so the
     * shares always add up to totalAmt. usercnt must be at least 1, because Int division by zero
     * throws.
     */
    fun createDutchpayAmountList(
        usercnt: Int,
        totalAmt: Int,
        totalVatAmt: Double,
        amountList: ArrayList<ContentValues>,
        amountAdapter: DutchAmountAdapter
    ) {
        amountList.clear()

        // totalAmt / usercnt is Int division, and the result is then floored to hundreds. Example:
        // 25000 / 3 = 8333, which becomes 8300; the leftover is 25000 - 24900 = 100, so the rows
        // read 8400, 8300 and 8300.
        val oneDutchpay = floor((totalAmt / usercnt).toDouble()/100)*100
        val oneDutchpayCal = totalAmt - (oneDutchpay * usercnt)

        // VAT is split with Double division and floored to tens. Example: 2272.73 / 3 = 757.58,
        // which becomes 750; the leftover 22.73 goes to the first share, giving 772.73.
        val oneVatAmt = floor((totalVatAmt / usercnt).toDouble()/10)*10
        val oneVatAmtCal = totalVatAmt - (oneVatAmt * usercnt)

        // The header row sits at index 0, so amountList.size is usercnt + 1.
        // checkPaymentBackground always marks this row paid under type 2, and it carries no
        // TOTAMT.
        var amountValue = ContentValues()
        amountValue.put( "ISDEFAULT", "Y" )
        amountList.add(amountValue)

        for( i in 0 until usercnt ) {
            amountValue = ContentValues()

            if ( i == 0 ) {
                amountValue.put("TOTAMT", (oneDutchpay + oneDutchpayCal))
                amountValue.put("VATAMT", (oneVatAmt + oneVatAmtCal))
            } else {
                amountValue.put("TOTAMT", (oneDutchpay))
                amountValue.put("VATAMT", (oneVatAmt))
            }

            amountList.add(amountValue)
        }

        amountAdapter.notifyDataSetChanged()
        // Rows rebuilt after an admin cash unlock would otherwise lose PAYMENTCASHYN. The header
        // row is marked too, and the adapter is notified again so the mark shows.
        if ( isCashPaymentOpenedByAdmin ) {
            openCashPayment( null, amountList )
            amountAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Turns cart rows into payable item rows. A row is kept only if its own TOTAMT plus the TOTAMT
     * of its set options is above 0. Rows with QTY above 1 are expanded into one row per unit. A
     * table-setting fee row is appended after all cart rows. Amounts are rescaled to the payment
     * total when both totals are given. Finally, old payment flags are cleared from both lists.
     */
    fun createDutchpayItemList(
        cartList: ArrayList<ContentValues>,
        itemList: ArrayList<ContentValues>,
        amountList: ArrayList<ContentValues>,
        tableAdultItem: ContentValues,
        tableChildrenItem: ContentValues,
        paymentTotalAmt: Int? = null,
        paymentTotalVatAmt: Double? = null
    ) {
        itemList.clear()

        var value: ContentValues
        cartList.forEach {
            // QTY and TOTAMT are parsed as Double and then truncated, so values such as "2.0" are
            // accepted. A missing key reads as "null" and throws NumberFormatException.
            val qty = it.get("QTY").toString().toDouble().toInt()
            val totAmt = it.get("TOTAMT").toString().toDouble().toInt()
            var totSetAmt = 0

            if ( it.containsKey("SETITEMS") ) {
                val setItems = JsonParser.parseString(it.get("SETITEMS").toString()).asJsonArray
                // The option rows built below only feed totSetAmt. They are never added to
                // itemList; they only decide whether a cart row whose own TOTAMT is 0 is still
                // kept.
                val setItemDataList: ArrayList<ContentValues> = EtcUtil.convertJsonArrToCvList(setItems)

                setItemDataList.forEach { setItem ->
                    value = ContentValues()
                    value.putAll( setItem )
                    // Set-item QTY must be a plain integer string; a value like "1.0" throws here.
                    value.put( "QTY", value.get("QTY").toString().toInt() )

                    // The option amount depends on the parent row's MM_OPTDIV. "2" charges
                    // MM_SCOST times the parent qty with no VAT. "3" is free. "4" takes TOTAMT and
                    // VAT from VatCalc using the option's CNT and MM_TAXDIV. Any other code keeps
                    // the TOTAMT copied from the option itself.
                    when( it.get("MM_OPTDIV").toString() ) {
                        "2" -> {
                            value.put( "TOTAMT", (setItem.get("MM_SCOST").toString().toDouble().toInt() * qty).toString() )
                            value.put( "VATAMT", "0" )
                        }
                        "3" -> {
                            value.put( "TOTAMT", "0" )
                            value.put( "VATAMT", "0" )
                        }
                        "4" -> {
                            val optVatAmt = VatCalc.getVatAmt( setItem.get("MM_SCOST").toString(), value.get("CNT").toString(), value.get("MM_TAXDIV").toString() )

                            value.put( "TOTAMT", optVatAmt.get("totamt").toString().toDouble().toInt().toString() )
                            value.put( "VATAMT", optVatAmt.get("vatamt").toString() )
                        }
                    }
                    totSetAmt += value.get("TOTAMT").toString().toDouble().toInt()
                }
            }

            // Only add non-empty items
            if ( (totAmt + totSetAmt) > 0 ) {
                if ( qty > 1 ) { // QTY가 2 이상이면 1개씩 나눠서 추가
                    addSplitDutchpayItems(it, qty, itemList)
                } else {
                    // The copy constructor gives the item list its own ContentValues, so the
                    // PAYMENTYN and PAYMENTCASHYN flags written later never touch the cart row.
                    itemList.add(ContentValues(it))
                }
            }
        }

        // The fee row is appended last. applyPaymentTotalToItems therefore gives it the rounding
        // remainder, and because it has no "Key", checkPaymentBackground never marks it.
        addTableSettingFee(itemList, tableAdultItem, tableChildrenItem)
        if ( paymentTotalAmt != null && paymentTotalVatAmt != null ) {
            applyPaymentTotalToItems(itemList, paymentTotalAmt, paymentTotalVatAmt)
        }

        // Flags left from an earlier round are stripped before the admin cash mark is reapplied.
        // Reversing these two steps would wipe the fresh cash marks.
        clearPaymentFlags(itemList, amountList)

        if ( isCashPaymentOpenedByAdmin ) {
            openCashPayment( itemList, amountList )
        }
    }

    /**
     * Rescales item amounts so that they add up to paymentTotalAmt. Each row is weighted by TOTAMT
     * + SETTOTAMT and receives a truncated proportional share; the last row takes whatever is
     * left. VAT is spread the same way, but as Double. It does nothing on an empty list, on a
     * weight sum of 0 or less, or when the integer weight sum already equals the target.
     */
    private fun applyPaymentTotalToItems(
        itemList: ArrayList<ContentValues>,
        paymentTotalAmt: Int,
        paymentTotalVatAmt: Double
    ) {
        if ( itemList.isEmpty() ) return

        // Missing or non-numeric amounts count as 0 through orZero, so such rows get a zero weight
        // instead of causing an error.
        val weights = itemList.map { item ->
            item.getAsString("TOTAMT")?.toDoubleOrNull().orZero() +
                item.getAsString("SETTOTAMT")?.toDoubleOrNull().orZero()
        }
        val weightSum = weights.sum()
        if ( weightSum <= 0.0 ) return

        val sourceTotalAmt = weightSum.toInt()
        if ( paymentTotalAmt == sourceTotalAmt ) return

        var assignedAmt = 0
        var assignedVatAmt = 0.0

        // Example: weights 6000 and 4000 (sum 10000) with a target of 9000. The first row gets
        // (9000 * 0.6).toInt() = 5400, and the last row gets 9000 - 5400 = 3600.
        itemList.forEachIndexed { index, item ->
            val isLastItem = index == itemList.lastIndex
            val assignedItemAmt = if ( isLastItem ) {
                paymentTotalAmt - assignedAmt
            } else {
                (paymentTotalAmt * (weights[index] / weightSum)).toInt()
            }.coerceAtLeast(0)
            val assignedItemVatAmt = if ( isLastItem ) {
                paymentTotalVatAmt - assignedVatAmt
            } else {
                paymentTotalVatAmt * (weights[index] / weightSum)
            }.coerceAtLeast(0.0)

            item.put( "TOTAMT", assignedItemAmt )
            item.put( "VATAMT", assignedItemVatAmt )
            // Set amounts are already folded into TOTAMT through the weights, so they are zeroed
            // to avoid counting them twice.
            item.put( "SETTOTAMT", 0 )
            item.put( "SETVATAMT", 0 )

            assignedAmt += assignedItemAmt
            assignedVatAmt += assignedItemVatAmt
        }

        // Rows whose share came out at 0 or less are dropped after rescaling. This can shorten the
        // list that the adapter shows.
        itemList.removeAll { item ->
            item.getAsString("TOTAMT")?.toDoubleOrNull().orZero() <= 0.0
        }
    }

    /**
     * Treats a null parse result as 0.0, so absent keys add nothing to a weight.
     */
    private fun Double?.orZero(): Double {
        return this ?: 0.0
    }

    /**
     * Expands a cart row of qty units into qty rows with QTY "1". Each copy's TOTAMT is the unit
     * price MM_SCOST. SETTOTAMT is divided evenly as a Double. VAT and SETVATAMT are floored to
     * tens per unit, and the first copy takes the leftover, so the VAT totals are kept.
     */
    private fun addSplitDutchpayItems(
        cartItem: ContentValues,
        qty: Int,
        itemList: ArrayList<ContentValues>
    ) {
        // Example: VATAMT 1818 with qty 3. 1818 / 3 = 606, which becomes 600 per unit; the
        // leftover is 1818 - 1800 = 18, so the copies carry 618, 600 and 600.
        val vatAmountTotal = cartItem.get("VATAMT").toString().toDouble().toInt()
        val vatAmountPerItem = floor((vatAmountTotal / qty).toDouble() / 10) * 10
        val vatAmountCal = vatAmountTotal - (vatAmountPerItem * qty.toDouble())

        for (index in 0 until qty) {
            val newItem = ContentValues()
            // putAll copies every cart key, including any "Key". All unit rows therefore share one
            // Key, which is why checkPaymentBackground marks only one unmarked row per approval.
            newItem.putAll( cartItem )
            newItem.put("TOTAMT", cartItem.get("MM_SCOST").toString())

            if (cartItem.containsKey("SETTOTAMT") &&
                cartItem.get("SETTOTAMT").toString().toDouble() > 0
            ) {
                val setAmt = cartItem.get("SETTOTAMT").toString().toDouble() / qty.toDouble()
                newItem.put("SETTOTAMT", setAmt)
            }
            if (cartItem.containsKey("SETVATAMT") &&
                cartItem.get("SETVATAMT").toString().toDouble() > 0
            ) {
                val setVatAmtTotal = cartItem.get("SETVATAMT").toString().toDouble().toInt()
                val setVatAmtPerItem = floor((setVatAmtTotal / qty).toDouble() / 10) * 10
                val setVatAmtCal = setVatAmtTotal - (setVatAmtPerItem * qty.toDouble())

                if (index == 0) {
                    newItem.put("SETVATAMT", setVatAmtPerItem + setVatAmtCal)
                } else {
                    newItem.put("SETVATAMT", setVatAmtPerItem)
                }
            }
            newItem.put("QTY", "1")

            if (index == 0) {
                newItem.put("VATAMT", vatAmountPerItem + vatAmountCal)
            } else {
                newItem.put("VATAMT", vatAmountPerItem)
            }

            itemList.add(newItem)
        }
    }

    /**
     * Adds one combined table-setting fee row, but only when three settings hold: order condition
     * on, person setting on, and a fee type other than "0". The adult part counts only with a
     * non-empty MM_CODE and a QTY above 0. The children part needs only a non-empty MM_CODE. The
     * row is added only if the combined amount is above 0.
     */
    private fun addTableSettingFee(
        itemList: ArrayList<ContentValues>,
        tableAdultItem: ContentValues,
        tableChildrenItem: ContentValues
    ) {
        var totAmt = 0
        var vatAmt = 0.0

        if ( SharedPrefUtil.getOrderConditionYN( activity.pref) && SharedPrefUtil.getPersonSettingUseyn( activity.pref) && SharedPrefUtil.getTableSettingFreeType( activity.pref) != "0" ) {

            if ( tableAdultItem.containsKey("MM_CODE") && tableAdultItem.get("MM_CODE").toString().isNotEmpty() &&
                tableAdultItem.containsKey("QTY") && tableAdultItem.get("QTY").toString().isNotEmpty() &&
                tableAdultItem.get("QTY").toString().toInt() > 0
            ) {
                val vatAmountObj = VatCalc.getVatAmt(
                    tableAdultItem.get("MM_SCOST").toString(),
                    tableAdultItem.get("QTY").toString(),
                    tableAdultItem.get("MM_TAXDIV").toString() )

                // TOTAMT is MM_SCOST times QTY, while VAT comes from VatCalc. Example: an adult
                // fee of 2000 times 3 gives 6000.
                totAmt = tableAdultItem.get("MM_SCOST").toString().toDouble().toInt() * tableAdultItem.get("QTY").toString().toInt()
                vatAmt = vatAmountObj.get("vatamt").toString().toDouble()
            }

            if ( tableChildrenItem.containsKey("MM_CODE") && tableChildrenItem.get("MM_CODE").toString().isNotEmpty()  ) {
                val vatAmountObj = VatCalc.getVatAmt(
                    tableChildrenItem.get("MM_SCOST").toString(),
                    tableChildrenItem.get("QTY").toString(),
                    tableChildrenItem.get("MM_TAXDIV").toString() )

                // Children's amounts are added on top of the adult part. An empty children QTY
                // string makes toInt throw here.
                totAmt += tableChildrenItem.get("MM_SCOST").toString().toDouble().toInt() * tableChildrenItem.get("QTY").toString().toInt()
                vatAmt += vatAmountObj.get("vatamt").toString().toDouble()
            }

            if ( totAmt > 0 ) {
                val tableItem = ContentValues()
                // The same translated label fills every language name column, so the row reads
                // alike in any display language.
                tableItem.put("ML_LNMKOR", activity.lang.table_setting_fee )
                tableItem.put("ML_LNMJPN", activity.lang.table_setting_fee )
                tableItem.put("ML_LNMENG", activity.lang.table_setting_fee )
                tableItem.put("ML_LNMCHN", activity.lang.table_setting_fee )
                tableItem.put("TOTAMT", ( totAmt ).toString() )
                // QTY "0" marks this row as a fee rather than a counted menu item.
                tableItem.put("QTY", ( 0 ).toString() )
                tableItem.put("VATAMT", vatAmt )
                itemList.add(tableItem)
            }
        }
    }

    /**
     * Removes both paid and cash marks from item rows, but only the cash mark from amount rows.
     * PAYMENTYN on amount rows is written only by checkPaymentBackground.
     */
    private fun clearPaymentFlags(itemList: ArrayList<ContentValues>, amountList: ArrayList<ContentValues>) {
        itemList.forEach {
            try {
                it.remove( "PAYMENTCASHYN" )
                it.remove( "PAYMENTYN" )
            } catch (e: Exception) {}
        }
        amountList.forEach {
            try {
                it.remove( "PAYMENTCASHYN" )
            } catch (e: Exception) {}
        }
    }

    /**
     * Reflects approved payments in the popup. With at least one approval, the cancel button and
     * all three type buttons are hidden, so the user can neither switch type nor close the popup
     * from here. It then marks matching rows paid for type 1 (items) or type 2 (amounts). Other
     * types only get the hiding.
     */
    fun checkPaymentBackground(
        dutchpayType: Int,
        authPayList: ArrayList<ContentValues>,
        amountList: ArrayList<ContentValues>,
        amountAdapter: DutchAmountAdapter,
        itemList: ArrayList<ContentValues>,
        itemAdapter: DutchItemAdapter
    ) {
        if ( authPayList.isEmpty() ) {
            return
        }

        activity.findViewById<ImageView>(R.id.pd_cancelbtn).visibility = View.GONE
        activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).visibility = View.GONE
        activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).visibility = View.GONE
        activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).visibility = View.GONE

        when( dutchpayType ) {
            1 -> {
                // Tracks the rows already marked in this pass. Unit rows from
                // addSplitDutchpayItems share a Key, so two approvals with Key K against three K
                // rows mark rows 0 and 1 only.
                val markedIndexes = HashSet<Int>()
                authPayList.forEach { payItem ->
                    for ( (index, item) in itemList.withIndex() ) {
                        // Each approved payment marks at most the first row with the same "Key"
                        // that no earlier payment in this pass has marked. Rows without a "Key"
                        // are never marked.
                        if ( index !in markedIndexes && item.containsKey("Key") && payItem.get("Key").toString() == item.get("Key").toString() ) {
                            item.put("PAYMENTYN", "Y")
                            markedIndexes.add(index)

                            break
                        }
                    }
                }
                itemAdapter.notifyDataSetChanged()
            }

            2 -> {
                if ( amountList.isNotEmpty() ) {
                    // The ISDEFAULT header row is marked paid as soon as any approval exists.
                    amountList[0].put("PAYMENTYN", "Y")
                }
                // Here no index set is kept, so matching for a given Key always stops at the first
                // amount row that carries it.
                authPayList.forEach { payItem ->
                    for ( amount in amountList ) {
                        if ( amount.containsKey("Key") && payItem.get("Key").toString() == amount.get("Key").toString() ) {
                            amount.put("PAYMENTYN", "Y")

                            break
                        }
                    }
                }
                amountAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Wires the three type buttons to selectPaymentType: item selects 1, amount selects 2 and calc
     * selects 3. The callbacks are read on each click, so the current type and approval state are
     * checked at click time rather than when the buttons are wired.
     */
    fun setPaymentTypeClickEvents(
        authPayList: ArrayList<ContentValues>,
        hasPointPayment: () -> Boolean,
        getDutchpayType: () -> Int,
        onDutchpayTypeChanged: (Int) -> Unit,
        isPaymentOrder: () -> Boolean,
        onLog: (String) -> Unit
    ) {
        activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).setOnClickListener(
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    selectPaymentType(
                        2,
                        "# Dutchpay - amount type click",
                        authPayList,
                        hasPointPayment,
                        getDutchpayType,
                        onDutchpayTypeChanged,
                        isPaymentOrder,
                        onLog
                    )
                }
            }
        )

        activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).setOnClickListener(
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    selectPaymentType(
                        1,
                        "# Dutchpay - item type click",
                        authPayList,
                        hasPointPayment,
                        getDutchpayType,
                        onDutchpayTypeChanged,
                        isPaymentOrder,
                        onLog
                    )
                }
            }
        )

        activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).setOnClickListener(
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    selectPaymentType(
                        3,
                        "# Dutchpay - calc type click",
                        authPayList,
                        hasPointPayment,
                        getDutchpayType,
                        onDutchpayTypeChanged,
                        isPaymentOrder,
                        onLog
                    )
                }
            }
        )
    }

    /**
     * Resets both refresh counters before handing off to the caller's admin-password flow.
     * applyCashPaymentVisibility shows this text only while the cash button is hidden.
     */
    fun setAdminPasswordClickEvent(
        onLog: (String) -> Unit,
        onOpenAdminPassword: () -> Unit
    ) {
        activity.findViewById<TextView>(R.id.cl_payment_password_text).setOnClickListener(
            object: OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    onLog("* Dutchpay admin password click")
                    StaticObject.screenRefreshSec = 0
                    StaticObject.resultRefreshSec = 0
                    onOpenAdminPassword()
                }
            }
        )
    }

    /**
     * Wires the calc keypad. Digit keys grow the entered number, capped at the current remaining
     * amount. "All" fills in the remaining amount and clear resets the entry to "0". Confirm
     * starts a CARD payment and the cash key a CASH payment. The raw digits go to
     * onNumberTextChanged, while the result view shows the comma-formatted form.
     */
    fun setCalcPaymentClickEvents(
        numberButtons: ArrayList<TextView>,
        getNumberText: () -> String,
        onNumberTextChanged: (String) -> Unit,
        getRemainAmt: () -> Int,
        getTotalAmt: () -> Int,
        getTotalVatAmt: () -> Double,
        getPaidVatAmt: () -> Double,
        onPaymentStart: (String, Double, String) -> Unit,
        onLog: (String) -> Unit
    ) {
        numberButtons.forEach { button ->
            button.setOnClickListener {
                StaticObject.screenRefreshSec = 0
                // The remaining amount is read at each key press, so the cap follows payments that
                // have completed since the popup opened.
                val numberText = appendCalcNumber(
                    getNumberText(),
                    button.text.toString(),
                    getRemainAmt()
                )
                onNumberTextChanged( numberText )
                activity.findViewById<TextView>(R.id.pd_calc_result_view)
                    .text = ConvertFormat.numberToComma(numberText)
            }
        }

        // The payType strings "CARD" and "CASH" are passed unchanged to onPaymentStart.
        activity.findViewById<TextView>(R.id.pd_calc_confirmbtn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startCalcPayment(
                    "CARD",
                    getNumberText,
                    getTotalAmt,
                    getTotalVatAmt,
                    getRemainAmt,
                    getPaidVatAmt,
                    onPaymentStart,
                    onLog
                )
            }
        })
        activity.findViewById<TextView>(R.id.pd_calc_cashbtn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startCalcPayment(
                    "CASH",
                    getNumberText,
                    getTotalAmt,
                    getTotalVatAmt,
                    getRemainAmt,
                    getPaidVatAmt,
                    onPaymentStart,
                    onLog
                )
            }
        })
        activity.findViewById<TextView>(R.id.pd_calc_all).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                StaticObject.screenRefreshSec = 0
                val remainAmtText = getRemainAmt().toString()
                onNumberTextChanged( remainAmtText )
                activity.findViewById<TextView>(R.id.pd_calc_result_view).text = ConvertFormat.numberToComma(
                    remainAmtText
                )
            }
        })
        activity.findViewById<TextView>(R.id.pd_calc_clearbtn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                StaticObject.screenRefreshSec = 0
                onNumberTextChanged( "0" )
                activity.findViewById<TextView>(R.id.pd_calc_result_view).text = "0"
            }
        })
    }

    /**
     * Appends a key to the entry text. At "0", a "00" key is ignored. Above 999,999,999, only keys
     * other than "00" are accepted. Above 9,999,999,999, every key is ignored. Any result at or
     * above remainAmt is replaced by remainAmt. Example: remainAmt 15000, text "1200" and key "00"
     * give "120000", which becomes "15000".
     */
    private fun appendCalcNumber(
        currentNumberText: String,
        inputText: String,
        remainAmt: Int
    ): String {
        var numberText = currentNumberText

        if ( numberText == "0" ) {
            if ( inputText != "00" ) {
                numberText += inputText
            }
        } else {
            if ( numberText.toDouble() > 9999999999.0 ) {
                // pass
            } else if ( numberText.toDouble() > 999999999.0 ) {
                if ( inputText != "00" ) {
                    numberText += inputText
                }
            } else {
                numberText += inputText
            }
        }

        // Double.toInt saturates at Int.MAX_VALUE, so even very long text still compares correctly
        // against the Int remainAmt.
        if ( numberText.toDouble().toInt() >= remainAmt ) {
            numberText = remainAmt.toString()
        }

        return numberText
    }

    /**
     * Starts a calc-mode payment for the amount shown in the result view; it does not use
     * getNumberText. An amount that does not parse, or one that is 0 or less, shows the
     * enter-amount alert and stops. Otherwise it derives the VAT share, caps it at the VAT still
     * unpaid, and hands amount, VAT and payType to onPaymentStart.
     */
    private fun startCalcPayment(
        payType: String,
        getNumberText: () -> String,
        getTotalAmt: () -> Int,
        getTotalVatAmt: () -> Double,
        getRemainAmt: () -> Int,
        getPaidVatAmt: () -> Double,
        onPaymentStart: (String, Double, String) -> Unit,
        onLog: (String) -> Unit
    ) {
        StaticObject.screenRefreshSec = 0

        var paymentAmount = 0
        var paymentVatAmt: String

        var checkAmount = false
        try {
            // Commas from the formatted display are stripped before parsing. Example: "12,500"
            // becomes 12500.
            paymentAmount = activity.findViewById<TextView>(R.id.pd_calc_result_view).text.toString().trim().replace(",","" ).toDouble().toInt()

            if ( paymentAmount > 0 ) {
                checkAmount = true
            }
        } catch (e: Exception) {
            onLog("Dutchpay calc payment amount parse error: $e")
        }

        if ( !checkAmount ) {
            activity.customAlert(
                9999,
                activity.lang.plz_enter_amount,
                "",
                true,
                false
            )

            return
        }

        // The VAT share comes from EtcUtil.calcVatamt, given this payment, the order total and the
        // total VAT. It is returned as a String and compared as a Double.
        paymentVatAmt = EtcUtil.calcVatamt(
            paymentAmount.toDouble(),
            getTotalAmt().toDouble(),
            getTotalVatAmt()
        )

        // Example: total VAT 2000 with 1900 already paid leaves 100. A computed share of 150 is
        // replaced by "100", with any fraction of the remaining VAT truncated.
        val remainVatAmt = getTotalVatAmt() - getPaidVatAmt()
        if ( paymentVatAmt.toDouble() > remainVatAmt ) { // vat 보다 큰경우 잔여 vat금액으로 변환
            paymentVatAmt = remainVatAmt.toInt().toString()
        }

        onLog("===== Dutchpay calc payment start")
        onLog("[Dutchpay calc payment click. type: $payType, totalAmt: ${getTotalAmt()}, totalVatAmt: ${getTotalVatAmt()}, remainAmt: ${getRemainAmt()}, paymentAmount: $paymentAmount, paymentVatAmt: $paymentVatAmt]")
        onPaymentStart(
            paymentAmount.toString(),
            paymentVatAmt.toDouble(),
            payType
        )

        // This entry is logged after onPaymentStart returns.
        onLog("numbertext : ${getNumberText()} confirm click")
    }

    /**
     * Switches the split type. It does nothing while isPaymentOrder() is true. It refuses with an
     * alert once any card approval or point payment exists. It restyles only when targetType
     * differs from the current type, so re-tapping the active button changes nothing.
     */
    private fun selectPaymentType(
        targetType: Int,
        logMessage: String,
        authPayList: ArrayList<ContentValues>,
        hasPointPayment: () -> Boolean,
        getDutchpayType: () -> Int,
        onDutchpayTypeChanged: (Int) -> Unit,
        isPaymentOrder: () -> Boolean,
        onLog: (String) -> Unit
    ) {
        if ( isPaymentOrder() ) {
            return
        }

        onLog(logMessage)
        StaticObject.screenRefreshSec = 0
        if ( authPayList.isNotEmpty() || hasPointPayment() ) {
            activity.customAlert(
                9999,
                activity.lang.payment_has_not_been_completed,
                "",
                true,
                false
            )
        } else {
            if ( getDutchpayType() != targetType ) {
                onDutchpayTypeChanged( targetType )
                setPaymentTypeButton( targetType )
            }
        }
    }

    /**
     * Closes the popup, unless an approval exists, in which case it shows an alert. Cleanup runs
     * only in the zoom-out animation's end callback, after 300 ms: the admin flag, split type, all
     * four lists and the type buttons are reset, the page is hidden, and payment is re-enabled.
     * Until the callback runs, the lists still hold their rows.
     */
    fun closeDutchpay(
        authPayList: ArrayList<ContentValues>,
        amountList: ArrayList<ContentValues>,
        itemList: ArrayList<ContentValues>,
        calcList: ArrayList<ContentValues>,
        paymentCancelList: ArrayList<ContentValues>,
        onResetDutchpayType: () -> Unit,
        onPaymentEnable: () -> Unit,
        onClosed: () -> Unit
    ) {
        StaticObject.screenRefreshSec = 0
        if ( authPayList.isNotEmpty() ) {
            activity.customAlert(
                9999,
                activity.lang.payment_has_not_been_completed,
                "",
                true,
                false
            )
        } else {
            YoYo.with(Techniques.ZoomOut).duration(300).onEnd {
                isCashPaymentOpenedByAdmin = false
                onResetDutchpayType()
                amountList.clear()
                itemList.clear()
                calcList.clear()
                paymentCancelList.clear()
                // Type 0 styles the buttons like type 1 and shows only the item grid.
                setPaymentTypeButton( 0 )

                activity.findViewById<View>( R.id.fl_dutchpay_page ).visibility = View.GONE
                onPaymentEnable()
                onClosed()
            }.playOn(activity.findViewById(R.id.pd_root_layout))
        }
    }

    /**
     * Shows the popup with the given keypad text and remaining amount. The admin cash flag is
     * cleared first, so the cash button follows isCashPayUse alone. The calc list is emptied, and
     * the page and its four controls are made visible before the zoom-in runs.
     */
    fun showDutchpayPopup(
        numberText: String,
        remainAmt: Int,
        isCashPayUse: Boolean,
        itemAdapter: DutchItemAdapter,
        calcList: ArrayList<ContentValues>,
        calcAdapter: DutchCalcAdapter
    ) {
        isCashPaymentOpenedByAdmin = false

        activity.findViewById<TextView>(R.id.pd_calc_result_view).text = ConvertFormat.numberToComma(
            numberText
        )
        activity.findViewById<TextView>(R.id.pd_remain_value).text = ConvertFormat.numberToComma(
            remainAmt
        )

        applyCashPaymentVisibility( isCashPayUse )
        itemAdapter.notifyDataSetChanged()
        calcList.clear()
        calcAdapter.notifyDataSetChanged()

        activity.findViewById<View>( R.id.fl_dutchpay_page ).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.pd_cancelbtn).visibility = View.VISIBLE

        // The zoom-in waits for the first pre-draw, so the root is laid out before it animates. It
        // is skipped if the activity is finishing or destroyed or the root is no longer shown.
        activity.findViewById<ConstraintLayout>(R.id.pd_root_layout).doOnPreDraw {
            if ( activity.isFinishing || activity.isDestroyed || !activity.findViewById<ConstraintLayout>(R.id.pd_root_layout).isShown) {
                return@doOnPreDraw
            }

            YoYo.with(Techniques.ZoomIn)
                .duration(300)
                .playOn(activity.findViewById<ConstraintLayout>(R.id.pd_root_layout))
        }
    }

    /**
     * Unlocks cash payment for the rows currently shown and for every later rebuild, through the
     * flag, then refreshes both grids and swaps the password text for the cash button.
     */
    fun openCashPaymentByAdmin(
        itemList: ArrayList<ContentValues>,
        itemAdapter: DutchItemAdapter,
        amountList: ArrayList<ContentValues>,
        amountAdapter: DutchAmountAdapter
    ) {
        isCashPaymentOpenedByAdmin = true
        openCashPayment( itemList, amountList )
        itemAdapter.notifyItemRangeChanged( 0, itemList.size )
        amountAdapter.notifyItemRangeChanged(0, amountList.size )
        applyCashPaymentVisibility( isCashPaymentOpenedByAdmin )
    }

    /**
     * Performs the same cleanup as closeDutchpay, but at once, with no approval check and no
     * animation. The optional arguments let a caller keep the popup visible or leave the type
     * buttons hidden, and skip the cancel-list and user-count resets when null.
     */
    fun resetDutchpay(
        amountList: ArrayList<ContentValues>,
        itemList: ArrayList<ContentValues>,
        calcList: ArrayList<ContentValues>,
        paymentCancelList: ArrayList<ContentValues>? = null,
        onResetDutchpayType: () -> Unit,
        onResetUserCount: (() -> Unit)? = null,
        hidePopup: Boolean = true,
        restoreTypeButtons: Boolean = true
    ) {
        isCashPaymentOpenedByAdmin = false
        onResetDutchpayType()
        amountList.clear()
        itemList.clear()
        calcList.clear()
        paymentCancelList?.clear()
        onResetUserCount?.invoke()
        setPaymentTypeButton( 0 )
        if ( hidePopup ) {
            activity.findViewById<View>( R.id.fl_dutchpay_page ).visibility = View.GONE
        }
        if ( restoreTypeButtons ) {
            activity.findViewById<ImageView>(R.id.pd_cancelbtn).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).visibility = View.VISIBLE
        }
    }

    /**
     * Marks every row of each non-null list with PAYMENTCASHYN = "Y". In amountList, that includes
     * the ISDEFAULT header row.
     */
    private fun openCashPayment(
        itemList: ArrayList<ContentValues>? = null,
        amountList: ArrayList<ContentValues>? = null
    ) {
        itemList?.forEach {
            it.put( "PAYMENTCASHYN", "Y" )
        }
        amountList?.forEach {
            it.put( "PAYMENTCASHYN", "Y" )
        }
    }

    /**
     * The cash button and the admin password text are mutually exclusive: exactly one of them is
     * visible at any time.
     */
    private fun applyCashPaymentVisibility( isCashPayUse: Boolean ) {
        val isVisible = isCashPayUse || isCashPaymentOpenedByAdmin
        activity.findViewById<TextView>(R.id.pd_calc_cashbtn).visibility = if ( isVisible ) View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.cl_payment_password_text).visibility = if ( isVisible ) View.GONE else View.VISIBLE
    }

    /**
     * Styles the type buttons and then shows only the matching view: the item grid for 0 or 1, the
     * amount grid for 2, and the calc container for 3. Any other value changes nothing.
     */
    fun setPaymentTypeButton(dutchpayType: Int) {
        when( dutchpayType ) {
            0, 1 -> {
                setItemType()
            }

            2 -> {
                setAmountType()
            }

            3 -> {
                setCalcType()
            }
        }

        when( dutchpayType ) {
            0, 1 -> {
                activity.findViewById<RecyclerView>( R.id.pd_rclviewAmount ).visibility = View.GONE
                activity.findViewById<RecyclerView>( R.id.pd_rclviewItem ).visibility = View.VISIBLE
                activity.findViewById<ConstraintLayout>( R.id.cl_rclviewCalc ).visibility = View.GONE
            }

            2 -> {
                activity.findViewById<RecyclerView>( R.id.pd_rclviewAmount ).visibility = View.VISIBLE
                activity.findViewById<RecyclerView>( R.id.pd_rclviewItem ).visibility = View.GONE
                activity.findViewById<ConstraintLayout>( R.id.cl_rclviewCalc ).visibility = View.GONE
            }

            3 -> {
                activity.findViewById<RecyclerView>( R.id.pd_rclviewAmount ).visibility = View.GONE
                activity.findViewById<RecyclerView>( R.id.pd_rclviewItem ).visibility = View.GONE
                activity.findViewById<ConstraintLayout>( R.id.cl_rclviewCalc ).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Highlights the item button and dims the other two, using the plain drawables for themes 1,
     * 2, 3, 5, 6 and 8 and the _black drawables for themes 0, 4 and 7. For any other theme value,
     * the title and buttons stay as they were.
     */
    private fun setItemType() {

        when( SharedPrefUtil.getThemeType(activity.pref) ) {
            1,2,3,5,6,8 -> {
                activity.findViewById<TextView>(R.id.pd_title_sub).text = "(" + activity.lang.dutchpay_base_item + ")"

                activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).setBackgroundResource( R.drawable.dutchpay_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_item_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_non_red ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).setBackgroundResource( R.drawable.dutchpay_non_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_amount_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray16 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).setBackgroundResource( R.drawable.dutchpay_non_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_calc_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray16 ) )
            }

            0,4,7 -> {
                activity.findViewById<TextView>(R.id.pd_title_sub).text = "(" + activity.lang.dutchpay_base_item + ")"

                activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).setBackgroundResource( R.drawable.dutchpay_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_item_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_orange ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).setBackgroundResource( R.drawable.dutchpay_non_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_amount_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray19 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).setBackgroundResource( R.drawable.dutchpay_non_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_calc_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray19 ) )
            }
        }
    }

    /**
     * Works like setItemType, but highlights the amount button and shows the amount-based
     * subtitle.
     */
    private fun setAmountType() {

        when( SharedPrefUtil.getThemeType(activity.pref) ) {
            1,2,3,5,6,8 -> {
                activity.findViewById<TextView>(R.id.pd_title_sub).text = "(" + activity.lang.dutchpay_base_amount + ")"

                activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).setBackgroundResource( R.drawable.dutchpay_non_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_item_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray16 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).setBackgroundResource( R.drawable.dutchpay_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_amount_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_non_red ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).setBackgroundResource( R.drawable.dutchpay_non_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_calc_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray16 ) )
            }

            0,4,7 -> {
                activity.findViewById<TextView>(R.id.pd_title_sub).text = "(" + activity.lang.dutchpay_base_amount + ")"

                activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).setBackgroundResource( R.drawable.dutchpay_non_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_item_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray19 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).setBackgroundResource( R.drawable.dutchpay_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_amount_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_orange ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).setBackgroundResource( R.drawable.dutchpay_non_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_calc_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray19 ) )
            }
        }
    }

    /**
     * Works like setItemType, but highlights the calc button and shows the calc-based subtitle.
     */
    private fun setCalcType() {

        when( SharedPrefUtil.getThemeType(activity.pref) ) {
            1,2,3,5,6,8 -> {
                activity.findViewById<TextView>(R.id.pd_title_sub).text = "(" + activity.lang.dutchpay_base_calc + ")"

                activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).setBackgroundResource( R.drawable.dutchpay_non_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_item_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray16 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).setBackgroundResource( R.drawable.dutchpay_non_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_amount_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray16 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).setBackgroundResource( R.drawable.dutchpay_click_btn )
                activity.findViewById<TextView>(R.id.cl_payment_calc_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_non_red ) )
            }

            0,4,7 -> {
                activity.findViewById<TextView>(R.id.pd_title_sub).text = "(" + activity.lang.dutchpay_base_calc + ")"

                activity.findViewById<ConstraintLayout>(R.id.cl_payment_item).setBackgroundResource( R.drawable.dutchpay_non_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_item_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray19 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_amount).setBackgroundResource( R.drawable.dutchpay_non_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_amount_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_gray19 ) )
                activity.findViewById<ConstraintLayout>(R.id.cl_payment_calc).setBackgroundResource( R.drawable.dutchpay_click_btn_black )
                activity.findViewById<TextView>(R.id.cl_payment_calc_text).setTextColor(ContextCompat.getColor(activity, R.color.vivid_orange ) )
            }
        }
    }

}
