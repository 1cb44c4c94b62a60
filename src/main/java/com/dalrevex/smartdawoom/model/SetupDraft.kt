/*
 * Holds a snapshot of setup screen settings as an immutable value and moves it to and from
 * SharedPreferences. readPreferences builds a draft by reading each field through SharedPrefUtil
 * getters and the nested payment, table and auth drafts' own readers. savePreferences writes the
 * draft back into an editor that the caller supplies. The nested drafts are written before the
 * flat keys.
 */
package com.dalrevex.smartdawoom.model

import android.content.SharedPreferences
import com.dalrevex.smartdawoom.util.SharedPrefUtil

data class SetupDraft(
    val mongleEnabled: Boolean = false,
    val screenImageEnabled: Boolean = true,
    val optionSetTagEnabled: Boolean = false,
    val smoothEdgeEnabled: Boolean = true,
    val soundVolume: Int = 0,
    val mediaSwitchTime: Int = 1,
    val itemTextSize: Int = 0,
    val itemDescriptionTextSize: Int = 0,
    val setItemTextSize: Int = 0,
    val groupTextSize: Int = 0,
    val staffCallItemTextSize: Int = 0,
    val cartItemTextSize: Int = 0,
    val tableNameTextSize: Int = 0,
    val payment: PaymentSetupDraft = PaymentSetupDraft(),
    val paymentLocalSettingsEnabled: Boolean = true,
    val paymentPosType: Int = 0,
    val table: TableSetupDraft = TableSetupDraft(),
    val auth: AuthSetupDraft = AuthSetupDraft()
) {
    /**
     * Only stages values in the given editor and never calls apply or commit, so nothing is
     * persisted until the caller does.
     */
    fun savePreferences(edit: SharedPreferences.Editor) {
        auth.savePreferences(edit)
        table.savePreferences(edit)
        // Payment receives true only when the auth draft's posType is 0, so a posType of 2 passes
        // false.
        payment.savePreferences(edit, auth.posType == 0)
        edit.putInt("soundVolume", soundVolume)
        edit.putInt("mediaSwitchTime", mediaSwitchTime)
        // Several boolean keys carry a "Useyn" suffix but are still written as booleans here.
        edit.putBoolean("screenImageUseyn", screenImageEnabled)
        edit.putBoolean(
            "testSettingUseyn",
            paymentLocalSettingsEnabled
        )
        edit.putBoolean("optionSetTagUseyn", optionSetTagEnabled)
        // Smooth edge is stored as the string "Y" or "N" rather than a boolean, which matches the
        // string comparison in readPreferences.
        edit.putString("smoothEdgeYn", if (smoothEdgeEnabled) "Y" else "N")
        // The pager flag is always written as false, whatever the draft holds.
        edit.putBoolean("pagerUseyn", false)
        edit.putInt("itemTextSize", itemTextSize)
        edit.putInt("itemDescriptionTextSize", itemDescriptionTextSize)
        edit.putInt("setItemTextSize", setItemTextSize)
        edit.putInt("groupTextSize", groupTextSize)
        edit.putInt("staffCallItemTextSize", staffCallItemTextSize)
        edit.putInt("cartItemTextSize", cartItemTextSize)
        edit.putInt("tableNameTextSize", tableNameTextSize)
        edit.putBoolean("mongleUseYn", mongleEnabled)
    }

    companion object {
        /**
         * smoothEdgeEnabled is true only when the stored string equals "Y" exactly, so "N", "y" or
         * any other value reads as false.
         */
        fun readPreferences(pref: SharedPreferences): SetupDraft {
            return SetupDraft(
                mongleEnabled = SharedPrefUtil.getMongleDashboard(pref),
                screenImageEnabled = SharedPrefUtil.getScreenImageUseyn(pref),
                optionSetTagEnabled = SharedPrefUtil.getOptionSetTagUseyn(pref),
                smoothEdgeEnabled = SharedPrefUtil.getSmoothEdgeYn(pref) == "Y",
                soundVolume = SharedPrefUtil.getSoundVolume(pref),
                mediaSwitchTime = SharedPrefUtil.getMediaSwitchTime(pref),
                itemTextSize = SharedPrefUtil.getItemTextSize(pref),
                itemDescriptionTextSize = SharedPrefUtil.getItemDescriptionTextSize(pref),
                setItemTextSize = SharedPrefUtil.getSetItemTextSize(pref),
                groupTextSize = SharedPrefUtil.getGroupTextSize(pref),
                staffCallItemTextSize = SharedPrefUtil.getStaffCallItemTextSize(pref),
                cartItemTextSize = SharedPrefUtil.getCartItemTextSize(pref),
                tableNameTextSize = SharedPrefUtil.getTableNameTextSize(pref),
                payment = PaymentSetupDraft.readPreferences(pref),
                paymentLocalSettingsEnabled = SharedPrefUtil.getTestSettingUseyn(pref),
                table = TableSetupDraft.readPreferences(pref),
                auth = AuthSetupDraft.readPreferences(pref)
            )
        }
    }
}
