/*
 * Robolectric tests of the widget style screen for serial id 3: features are picked by type from
 * screen.features, their radio buttons clicked, and results read back from the widget_3
 * preferences. VIP is switched with RaccoonComm.setVipForTest and turned off after each test.
 */
package com.jalnezo.comm.widget.global.fragment

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.feature.CommBluetoothTypeIconFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTextGravityFeature
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.jni.RaccoonComm
import com.jalnezo.widget.app.box.feature.AppBoxColNumFeatureView
import com.jalnezo.widget.app.box.feature.GridRowNumFeature
import com.jalnezo.widget.music.feature.MusicAlbumShapeFeature
import com.jalnezo.widget.news.feature.RssPreviewFeature
import com.jalnezo.widget.news.feature.RssUpdateRateFeature
import com.jalnezo.widget.time.feature.TargetDateFeature
import com.jalnezo.widget.usage.stats.feature.AppUsageStatsGridColFeature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FeatureCheckListener
import unnamed.FeatureCheckedListener
import unnamed.launch

@RunWith(RobolectricTestRunner::class)
class WidgetStyleFragmentTest {
    private val screen = launch(WidgetStyleFragment::class.java, CyIntent().apply { widgetSerialId = 3 })
        .supportFragmentManager.findFragmentById(android.R.id.content) as WidgetStyleFragment
    /**
     * The same store the screen opens for serial id 3.
     */
    private val store = RuntimeEnvironment.getApplication().getSharedPreferences("widget_3", Context.MODE_PRIVATE)

    @After
    fun notPaid() = RaccoonComm.setVipForTest(false)

    /**
     * single() fails the test when the screen holds no feature of that type, or more than one.
     */
    private inline fun <reified T> feature(): T = screen.features.filterIsInstance<T>().single()
    private fun AbsVBFeature<*>.button(id: Int) = view.findViewById<RadioButton>(id)
    private fun AbsVBFeature<*>.check(id: Int) = button(id).performClick()
    /**
     * Runs posted main-looper work; some features write their choice only from there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * A RadioGroup is returned without searching inside it; other ViewGroups are searched
     * depth-first.
     */
    private fun groups(view: View): List<RadioGroup> = when (view) {
        is RadioGroup -> listOf(view)
        is ViewGroup -> view.children.flatMap { groups(it) }.toList()
        else -> emptyList()
    }

    @Test
    fun everyKindStoresTheValueItsCheckedButtonShows() {
        // With VIP on, VIP-only buttons keep their choice instead of being undone.
        RaccoonComm.setVipForTest(true)
        val groups = screen.features.flatMap { groups(it.view) }
        // Pins the total number of radio groups across all features; adding or removing a group
        // changes it.
        assertEquals(40, groups.size)
        for (button in groups.flatMap { it.children.toList() }) {
            // Cleared before each click, so the store then holds exactly what that click wrote.
            store.edit().clear().commit()
            button.performClick()
            idle()
            // Each button's tag is the value its group stores, and the click writes no other key.
            assertEquals(listOf(button.tag), store.all.values.toList())
        }
    }

    @Test
    fun choicesReachTheWidgetsStore() {
        feature<CommFontBoldFeature>().check(R.id.bold_rb)
        feature<CommTextGravityFeature>().check(R.id.text_gravity_right)
        feature<RssUpdateRateFeature>().check(R.id.rb_manual)
        feature<CommBluetoothTypeIconFeature>().check(R.id.icon_type_2)
        feature<TargetDateFeature>().check(R.id.lunar_rb)
        assertTrue(store.getBoolean("font_bold", false))
        // text_gravity holds the Gravity constant itself.
        assertEquals(Gravity.RIGHT, store.getInt("text_gravity", 0))
        // Manual updating is stored as -1.
        assertEquals(-1, store.getInt("rss_update_rate", 0))
        assertEquals(2, store.getInt("bluetooth_type_icon", 0))
        assertEquals("lunar", store.getString("target_date", null))
    }

    @Test
    fun positionsAreOneBasedAndUnknownIdsFallBack() {
        val cols = feature<AppBoxColNumFeatureView>()
        cols.check(R.id.num_2)
        // num_2 stores 2: positions count from one.
        assertEquals(2, store.getInt("app_box_col", 0))
        // View.NO_ID, as a cleared group reports, writes a fallback; the expected fallbacks are 3
        // here, 3 for quick_row and 2 for grid_col, not simply the listener's number.
        FeatureCheckListener(cols, 3).onCheckedChanged(null, View.NO_ID)
        assertEquals(3, store.getInt("app_box_col", 0))
        val rows = feature<GridRowNumFeature>()
        rows.check(R.id.num_5)
        assertEquals(5, store.getInt("quick_row", 0))
        FeatureCheckedListener(rows, 6).onCheckedChanged(null, View.NO_ID)
        assertEquals(3, store.getInt("quick_row", 0))
        FeatureCheckListener(feature<AppUsageStatsGridColFeature>(), 17).onCheckedChanged(null, View.NO_ID)
        assertEquals(2, store.getInt("grid_col", 0))
    }

    @Test
    fun vipOnlyChoicesAreUndoneWithoutVip() {
        // Each triple holds a feature, a button kept without VIP, then a VIP-only button.
        val cases = listOf(
            Triple(feature<CommSquareFeature>(), R.id.normal_rb, R.id.square_rb),
            Triple(feature<MusicAlbumShapeFeature>(), R.id.normal_rb, R.id.square_rb),
            Triple(feature<RssPreviewFeature>(), R.id.default_rb, R.id.inner_rb))
        RaccoonComm.setVipForTest(true)
        cases.forEach { (feature, first, _) -> feature.check(first) }
        // Before idling only rss_preview_mode is stored; the other two write from posted work.
        assertEquals(setOf("rss_preview_mode"), store.all.keys)
        idle()
        val stored = store.all.toMap()
        assertEquals(3, stored.size)
        RaccoonComm.setVipForTest(false)
        for ((feature, first, second) in cases) {
            feature.check(second)
            // Without VIP the click is reverted to the earlier button, and after idling the store
            // is unchanged.
            assertTrue(feature.button(first).isChecked)
            assertFalse(feature.button(second).isChecked)
        }
        idle()
        assertEquals(stored, store.all)
    }
}
