package com.dalrevex.smartdawoom.util.lang

import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Every language gives every string of Lang, with the same format placeholders as the Korean text,
 * so String.format and MessageFormat calls work in any language.
 */
class LangPlaceholderTest {
    private val placeholder = Regex("""%(\d+\$)?[-#+ 0,(]*\d*(\.\d+)?[a-zA-Z%]|\{\d+}""")

    // Positional placeholders may move within a sentence; plain ones must keep their order.
    private fun placeholders(text: String): List<String> {
        val found = placeholder.findAll(text).map { it.value }.toList()
        return if (found.isNotEmpty() && found.all { '$' in it }) found.sorted() else found
    }

    @Test
    fun everyLanguageGivesEveryStringWithTheKoreanPlaceholders() {
        val getters = Lang::class.java.declaredMethods
            .filter { Modifier.isAbstract(it.modifiers) && it.parameterCount == 0 && it.returnType == String::class.java }
        assertTrue(getters.size > 500)
        val korean = Lang_ko()
        val mismatches = mutableListOf<String>()
        for (lang in listOf<Lang>(Lang_en(), Lang_ja(), Lang_zn(), Lang_vi())) {
            for (getter in getters) {
                val expected = placeholders(getter.invoke(korean) as String)
                val actual = placeholders(getter.invoke(lang) as String)
                if (expected != actual) mismatches += "${lang.javaClass.simpleName}.${getter.name}: $actual, Korean $expected"
            }
        }
        assertEquals("", mismatches.joinToString("\n"))
    }
}
