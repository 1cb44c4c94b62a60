/*
 * Holds one SetupDraft in LiveData and replaces it with an immutable copy on every edit, so
 * observers of draft receive each change as a new value. initialize seeds the draft once, clamping
 * the numeric indices and normalizing the auth, payment and table sub-drafts. Each later mutator
 * reads currentDraft, builds a copy and publishes it; most skip publishing when nothing changed.
 * Auth edits all pass through updateAuth, which also copies the normalized auth posType into
 * paymentPosType so the two stay in step.
 */
package com.dalrevex.smartdawoom.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SetupViewModel : ViewModel() {
    private val _draft = MutableLiveData<SetupDraft>()
    val draft: LiveData<SetupDraft> = _draft

    fun initialize(initial: SetupDraft) {
        // Ignores any call once a draft exists, so repeated initialization keeps edits already
        // made.
        if (_draft.value != null) return

        // Normalized once so that auth and paymentPosType come from the same normalized value.
        val normalizedAuth = initial.auth.normalized()
        _draft.value = initial.copy(
            soundVolume = initial.soundVolume.coerceIn(0, SOUND_VOLUME_MAX_INDEX),
            mediaSwitchTime = initial.mediaSwitchTime.coerceIn(0, MEDIA_SWITCH_TIME_MAX_INDEX),
            itemTextSize = initial.itemTextSize.toDisplayTextSize(),
            itemDescriptionTextSize = initial.itemDescriptionTextSize.toDisplayTextSize(),
            setItemTextSize = initial.setItemTextSize.toDisplayTextSize(),
            groupTextSize = initial.groupTextSize.toDisplayTextSize(),
            staffCallItemTextSize = initial.staffCallItemTextSize.toDisplayTextSize(),
            cartItemTextSize = initial.cartItemTextSize.toDisplayTextSize(),
            tableNameTextSize = initial.tableNameTextSize.toDisplayTextSize(),
            payment = initial.payment.normalized(),
            paymentPosType = normalizedAuth.posType,
            table = initial.table.normalized(),
            auth = normalizedAuth
        )
    }

    /**
     * Falls back to a default SetupDraft before initialize runs. The fallback is not stored until
     * some mutator publishes a copy built from it.
     */
    fun currentDraft(): SetupDraft = _draft.value ?: SetupDraft()

    fun setAuthCredentials(businessNumber: String, authKey: String) {
        updateAuth { auth ->
            auth.copy(
                unique = businessNumber,
                uniqueCheck = authKey
            )
        }
    }

    fun setAuthTableSelection(
        floorIndex: Int,
        tableIndex: Int,
        floorName: String,
        tableName: String,
        okposFloorIndex: String,
        okposTableIndex: String
    ) {
        // tableId is built from the names, so floor "1F" and table "A3" give "1F-A3". Clearing
        // tableSelectionPending marks the selection as made.
        updateAuth { auth ->
            auth.copy(
                tableId = "$floorName-$tableName",
                floorIndex = floorIndex,
                tableIndex = tableIndex,
                floorName = floorName,
                tableName = tableName,
                okposFloorIndex = okposFloorIndex,
                okposTableIndex = okposTableIndex,
                tableSelectionPending = false
            )
        }
    }

    fun reloadAuthPreferences(savedAuth: AuthSetupDraft) {
        val current = currentDraft().auth
        // Keep the in-progress POS connection settings while the store stays the same
        val keepSelectionState = current.unionStoreCode.isNotEmpty() &&
            current.unionStoreCode == savedAuth.unionStoreCode
        // All other fields come from savedAuth. tableSelectionPending is carried over from the
        // current draft whether or not the store matches.
        updateAuth {
            savedAuth.copy(
                tableSelectionPending = current.tableSelectionPending,
                posConnectionType = if (keepSelectionState) current.posConnectionType else savedAuth.posConnectionType,
                unionPosIP = if (keepSelectionState) current.unionPosIP else savedAuth.unionPosIP
            )
        }
    }

    /**
     * The lambda's result is normalized before the comparison, so an edit that normalizes back to
     * the current auth publishes nothing.
     */
    fun updateAuth(update: (AuthSetupDraft) -> AuthSetupDraft) {
        val current = currentDraft()
        val updated = update(current.auth).normalized()
        if (current.auth == updated) return
        // paymentPosType is rewritten on every published auth change and is not stored
        // independently of auth.
        _draft.value = current.copy(
            auth = updated,
            paymentPosType = updated.posType
        )
    }

    /**
     * The setter normalizes the table after assigning, so reading masterDiv back may not return
     * the assigned value.
     */
    var masterDiv: Int
        get() = currentDraft().table.masterDiv
        set(value) {
            val current = currentDraft()
            val updated = current.table.copy(masterDiv = value).normalized()
            if (current.table == updated) return
            _draft.value = current.copy(table = updated)
        }

    /**
     * Works like updateAuth, without a mirrored field. Callers must return a TableSetupDraft,
     * which is normalized before the change check.
     */
    fun updateTable(update: (TableSetupDraft) -> TableSetupDraft) {
        val current = currentDraft()
        val updated = update(current.table).normalized()
        if (current.table == updated) return
        _draft.value = current.copy(table = updated)
    }

    fun updatePayment(update: (PaymentSetupDraft) -> PaymentSetupDraft) {
        val current = currentDraft()
        val updated = update(current.payment).normalized()
        if (current.payment == updated) return
        _draft.value = current.copy(payment = updated)
    }

    fun setPaymentLocalSettingsEnabled(enabled: Boolean) {
        val current = currentDraft()
        if (current.paymentLocalSettingsEnabled == enabled) return
        _draft.value = current.copy(paymentLocalSettingsEnabled = enabled)
    }

    /**
     * The toggles publish on every call with no change check. Two calls in a row restore the
     * original value.
     */
    fun toggleMongle() {
        val current = currentDraft()
        _draft.value = current.copy(mongleEnabled = !current.mongleEnabled)
    }

    /**
     * Publishes even when the value is unchanged, unlike setPaymentLocalSettingsEnabled.
     */
    fun setMongleEnabled(enabled: Boolean) {
        val current = currentDraft()
        _draft.value = current.copy(mongleEnabled = enabled)
    }

    fun toggleScreenImage() {
        val current = currentDraft()
        _draft.value = current.copy(screenImageEnabled = !current.screenImageEnabled)
    }

    fun toggleOptionSetTag() {
        val current = currentDraft()
        _draft.value = current.copy(optionSetTagEnabled = !current.optionSetTagEnabled)
    }

    fun toggleSmoothEdge() {
        val current = currentDraft()
        _draft.value = current.copy(smoothEdgeEnabled = !current.smoothEdgeEnabled)
    }

    fun setSoundVolume(value: Int) {
        val current = currentDraft()
        // The accepted range is 0..4: 7 becomes 4 and -1 becomes 0. The clamped value is compared,
        // so input that clamps to the current volume does nothing.
        val normalized = value.coerceIn(0, SOUND_VOLUME_MAX_INDEX)
        if (current.soundVolume == normalized) return
        _draft.value = current.copy(soundVolume = normalized)
    }

    fun setMediaSwitchTime(value: Int) {
        val current = currentDraft()
        // The accepted range is 0..6, with the same clamp-then-compare rule as setSoundVolume.
        val normalized = value.coerceIn(0, MEDIA_SWITCH_TIME_MAX_INDEX)
        if (current.mediaSwitchTime == normalized) return
        _draft.value = current.copy(mediaSwitchTime = normalized)
    }

    fun setDisplayTextSize(type: DisplayTextSizeType, value: Int) {
        val current = currentDraft()
        val normalized = value.toDisplayTextSize()
        // The when is exhaustive over the enum, so adding a DisplayTextSizeType constant requires
        // a branch here.
        val updated = when (type) {
            DisplayTextSizeType.ITEM -> current.copy(itemTextSize = normalized)
            DisplayTextSizeType.ITEM_DESCRIPTION -> current.copy(itemDescriptionTextSize = normalized)
            DisplayTextSizeType.SET_ITEM -> current.copy(setItemTextSize = normalized)
            DisplayTextSizeType.GROUP -> current.copy(groupTextSize = normalized)
            DisplayTextSizeType.STAFF_CALL_ITEM -> current.copy(staffCallItemTextSize = normalized)
            DisplayTextSizeType.CART_ITEM -> current.copy(cartItemTextSize = normalized)
            DisplayTextSizeType.TABLE_NAME -> current.copy(tableNameTextSize = normalized)
        }
        // The whole draft is compared, so a size that clamps to its current value leaves observers
        // untouched.
        if (updated != current) {
            _draft.value = updated
        }
    }

    /**
     * Clamps to 0..2. initialize and setDisplayTextSize share it, so both paths apply the same
     * range.
     */
    private fun Int.toDisplayTextSize(): Int {
        return coerceIn(0, DISPLAY_TEXT_SIZE_MAX_INDEX)
    }

    /**
     * Each constant is an inclusive upper bound. The lower bound is always 0.
     */
    private companion object {
        const val SOUND_VOLUME_MAX_INDEX = 4
        const val MEDIA_SWITCH_TIME_MAX_INDEX = 6
        const val DISPLAY_TEXT_SIZE_MAX_INDEX = 2
    }
}
