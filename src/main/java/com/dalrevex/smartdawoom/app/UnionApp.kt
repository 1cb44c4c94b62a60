/*
 * Application subclass holding process-wide state: the selected language strings, default shared
 * preferences, a database helper and a DAO. All of it is reachable through a static instance that
 * onCreate sets. onCreate then picks the language from preferences and initializes the push,
 * device and table-status helpers with this application. The preferences, database helper and DAO
 * are created lazily on first access, and the DAO wraps that same helper.
 */
package com.dalrevex.smartdawoom.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.dalrevex.common.manager.db.DBDao
import com.dalrevex.common.manager.db.SmartDBHelper
import com.dalrevex.common.util.etc.MqttPushHelper
import com.dalrevex.common.util.obj.SunmiCustomerManager
import com.dalrevex.smartdawoom.util.SharedPrefUtil
import com.dalrevex.smartdawoom.util.TableStatusReporter
import com.dalrevex.smartdawoom.util.lang.Lang
import com.dalrevex.smartdawoom.util.lang.Lang_en
import com.dalrevex.smartdawoom.util.lang.Lang_ja
import com.dalrevex.smartdawoom.util.lang.Lang_ko
import com.dalrevex.smartdawoom.util.lang.Lang_vi
import com.dalrevex.smartdawoom.util.lang.Lang_zn

class UnionApp : Application() {
    /**
     * Volatile so other threads see the object that initLanguageFromPrefs assigns; reading it
     * before the first assignment throws because it is lateinit.
     */
    @Volatile
    lateinit var lang: Lang
        private set

    val pref: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    val dbhp: SmartDBHelper by lazy {
        SmartDBHelper.getInstance(applicationContext, "UNIONORDER.db")
    }

    val dao: DBDao by lazy { DBDao(dbhp) }

    override fun onCreate() {
        super.onCreate()
        // Stored first so getInstance and appContext work from here on; any call to them before
        // this point throws.
        instance = this
        initLanguageFromPrefs()

        // ✅ MQTT 푸시 헬퍼 초기화
        MqttPushHelper.initialize(this)
        // the Sunmi device service: the power commands read the model and serial it saves
        SunmiCustomerManager.initialize(this)

        // ✅ 테이블 상태 리포터 초기화
        TableStatusReporter.initialize(this)
    }

    fun initLanguageFromPrefs() {
        // A null or blank stored code falls back to "kor".
        val langCode = SharedPrefUtil.getLang(pref).let {
            if (it.isNullOrBlank()) "kor" else it
        }

        lang = when (langCode) {
            "kor" -> Lang_ko()
            "eng" -> Lang_en()
            "jpn" -> Lang_ja()
            "chn" -> Lang_zn()
            "vnm" -> Lang_vi()
            else -> {
                // Any unrecognized code, such as "fra", selects Korean and also overwrites the
                // stored "lang" value with "kor".
                val defaultLang = Lang_ko()
                pref.edit { putString("lang", "kor") }
                defaultLang
            }
        }
    }

    companion object {
        private lateinit var instance: UnionApp

        fun getInstance(): UnionApp = instance
        fun appContext(): Context = getInstance().applicationContext
    }
}
