/*
 * Exercises library classes on their own: a dialog built from a layout, image options from their
 * builder, a list spacing decoration, and the registry that creates lifecycle proxies by class
 * name. The tests share only a plain activity. JUnit makes a new instance of the class for each
 * test, so each test gets a new activity.
 */
package com.midaza.shortvideo.greathit

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.component.IActivityLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.proxy.idiom.ActivityProxyRegistry
import com.renrilin.stepaward.business.dialog.LayoutDialog
import com.renrilin.stepaward.business.drawable.ImageOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Implements IActivityLifecycle so that getProxy, given this class's name, can hand it back as a
 * proxy; it adds no behaviour.
 */
class LifecycleProxy : IActivityLifecycle

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun layoutDialogShowsItsLayoutAndDismisses() {
        val dialog = LayoutDialog(activity, R.layout.activity_about)
        dialog.show()
        assertTrue(dialog.isShowing)
        // Finding a view from activity_about shows the dialog holds that layout.
        assertNotNull(dialog.findViewById<View>(R.id.about_app_name))
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun imageOptionsCarryTheTimeoutAndTheDefaults() {
        val builder = ImageOptions.ImageOptionsBuilder().setTimeoutMs(1500)
        val options = builder.build()
        assertEquals(1500, options.timeoutMs)
        // Defaults differ by field: width and placeholder start at 0, while height, fallback and
        // both multipliers start at -1.
        assertEquals(0, options.overrideWidth)
        assertEquals(-1, options.overrideHeight)
        assertEquals(-1, options.fallbackId)
        assertEquals(0, options.placeholderId)
        assertEquals(-1f, options.sizeMultiplier)
        assertEquals(-1f, options.thumbnailMultiplier)
        assertNull(options.decodeFormat)
        // Each build returns a new options object.
        assertNotSame(options, builder.build())
    }

    @Test
    fun spaceItemDecorationSpacesEveryItemBelowAndOnlyTheFirstAbove() {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.addItemDecoration(SpaceItemDecoration())
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        }
        // Measure and layout make the list create its two children and apply the decoration insets
        // read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)

        // 20 dp in pixels, rounded half up; at density 1.0 this is (20 + 0.5).toInt() = 20.
        val gap = (20 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val layout = list.layoutManager!!
        assertEquals(gap, layout.getTopDecorationHeight(list.getChildAt(0)))
        assertEquals(gap, layout.getBottomDecorationHeight(list.getChildAt(0)))
        // Only the first item gets a top gap, while every item gets one below.
        assertEquals(0, layout.getTopDecorationHeight(list.getChildAt(1)))
        assertEquals(gap, layout.getBottomDecorationHeight(list.getChildAt(1)))
    }

    @Test
    fun activityProxyRegistryMakesProxiesAndKnowsOnlyItsActivities() {
        val proxy = ActivityProxyRegistry.getProxy(LifecycleProxy::class.java.name)
        assertTrue(proxy is LifecycleProxy)
        // Each call makes a new proxy rather than reusing one.
        assertNotSame(proxy, ActivityProxyRegistry.getProxy(LifecycleProxy::class.java.name))
        // An unknown class name gives null, not an exception.
        assertNull(ActivityProxyRegistry.getProxy("com.proxy.idiom.NoSuchProxy"))
        assertNull(ActivityProxyRegistry.getClassName("no such key"))
        // A plain Activity is not one the registry reports.
        assertFalse(ActivityProxyRegistry.isOA(activity))
    }
}
