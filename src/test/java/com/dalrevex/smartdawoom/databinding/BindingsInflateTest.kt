/*
 * Lists the generated binding classes next to ActivityAlertBinding.class and inflates each one by
 * reflection in a themed activity. Failures are gathered instead of stopping at the first, so one
 * run reports every broken layout. The test runs with a plain Application in place of the app's
 * own.
 */
package com.dalrevex.smartdawoom.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalrevex.smartdawoom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Inflates every layout through its binding class, so a view a binding needs and its layout lacks fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesAndBinds() {
        // The theme is set before create(), so theme attributes in the layouts resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_SmartDawoom) }.create().get()
        val inflater = LayoutInflater.from(activity)
        // Reads the class directory on disk; this works only while the bindings are loose class
        // files, not inside a jar.
        val dir = File(ActivityAlertBinding::class.java.getResource("ActivityAlertBinding.class")!!.toURI()).parentFile!!
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // A low count means the wrong directory was listed, so the test fails here instead of
        // passing on nothing.
        assertTrue(names.size > 200)
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.dalrevex.smartdawoom.databinding.$name")
            try {
                // A binding whose inflate takes (LayoutInflater, ViewGroup) and nothing else needs
                // a parent, so it gets a FrameLayout. All others use the one-argument inflate.
                val merge = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java)) }
                if (merge != null) merge.invoke(null, inflater, FrameLayout(activity))
                else cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                // Only InvocationTargetException, an error thrown by inflate itself, is collected.
                // Reflection errors still fail the test at once.
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // With no failures, joinToString gives "", and the failure message lists every broken
        // binding on its own line.
        assertEquals("", failures.joinToString("\n"))
    }
}
