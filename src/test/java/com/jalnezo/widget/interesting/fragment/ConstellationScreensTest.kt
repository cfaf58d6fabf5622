/*
 * Robolectric tests of two constellation screens for serial id 5: a JSON string is put under
 * "data" in widget_5 before launch, and the TextViews filled from it are checked. Missing or
 * unparsable data must leave the fields empty.
 */
package com.jalnezo.widget.interesting.fragment

import android.content.Context
import android.widget.TextView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.launch

@RunWith(RobolectricTestRunner::class)
class ConstellationScreensTest {
    private val data = """{"summary":"今日运势平稳","datetime":"2026-12-12","all":80,"qfriend":"天秤座","color":"蓝色","number":7}"""

    /**
     * commit() writes synchronously so the data exists before launch; a null value removes the
     * key.
     */
    private fun store(json: String?) = RuntimeEnvironment.getApplication()
        .getSharedPreferences("widget_5", Context.MODE_PRIVATE).edit().putString("data", json).commit()

    private fun start(screen: Class<out androidx.fragment.app.Fragment>) =
        launch(screen, CyIntent().apply { widgetSerialId = 5 })

    private fun SDKFunctionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun summaryShowsStoredDataAndCloseEndsTheTask() {
        store(data)
        val activity = start(ConstellationSummaryFragment::class.java)
        assertEquals("今日运势平稳", activity.text(R.id.summary))
        // The info line puts a fixed label before the stored datetime.
        assertEquals("更新时间：2026-12-12", activity.text(R.id.info_tv))
        activity.findViewById<android.view.View>(R.id.close_img).performClick()
        // Close finishes the host activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun summary2ShowsEveryField() {
        store(data)
        val activity = start(ConstellationSummary2Fragment::class.java)
        assertEquals("今日运势平稳", activity.text(R.id.summary))
        // The all score shows with a percent sign, 80 as "80%".
        assertEquals("80%", activity.text(R.id.all_per_tv))
        assertEquals("天秤座", activity.text(R.id.friend_tv))
        assertEquals("蓝色", activity.text(R.id.lucky_color_tv))
        // The lucky number 7 is shown as plain text.
        assertEquals("7", activity.text(R.id.lucky_num_tv))
    }

    @Test
    fun noDataOrBadDataFillsNothing() {
        // Covers both an absent key and a value that is not JSON.
        for (json in listOf(null, "not json")) {
            store(json)
            val activity = start(ConstellationSummary2Fragment::class.java)
            assertEquals("", activity.text(R.id.summary))
            assertEquals("", activity.text(R.id.lucky_num_tv))
        }
    }
}
