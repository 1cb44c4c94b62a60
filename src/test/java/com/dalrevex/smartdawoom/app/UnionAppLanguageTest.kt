/*
 * Checks how initLanguageFromPrefs turns the stored "lang" code into a Lang object: kor, eng and
 * jpn each choose their class, and an unknown code falls back to Korean and is written back as
 * "kor".
 */
package com.dalrevex.smartdawoom.app

import androidx.core.content.edit
import com.dalrevex.smartdawoom.util.lang.Lang_en
import com.dalrevex.smartdawoom.util.lang.Lang_ja
import com.dalrevex.smartdawoom.util.lang.Lang_ko
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnionAppLanguageTest {
    private val app = RuntimeEnvironment.getApplication() as UnionApp

    /**
     * Writes the code, runs the init again on the same application and returns its lang, so each
     * call replaces the last one.
     */
    private fun languageFor(stored: String) = app.run {
        pref.edit { putString("lang", stored) }
        initLanguageFromPrefs()
        lang
    }

    @Test
    fun choosesTheLanguageFromTheStoredCode() {
        assertTrue(languageFor("kor") is Lang_ko)
        assertTrue(languageFor("eng") is Lang_en)
        assertTrue(languageFor("jpn") is Lang_ja)
    }

    @Test
    fun resetsAnUnknownCodeToKorean() {
        assertTrue(languageFor("xyz") is Lang_ko)
        // The fallback also rewrites the preference, not just the language in memory.
        assertEquals("kor", app.pref.getString("lang", null))
    }
}
