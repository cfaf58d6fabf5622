/*
 * Robolectric tests of the hot word detail and manage screens; the manage screen loads pages in
 * background work, so tests poll with idleUntil. Hiding and the search button need VIP, which is
 * turned off after each test.
 */
package com.jalnezo.widget.interesting.fragment

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.extend.HowIdiomWordHelper
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.jni.RaccoonComm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.idleUntil
import unnamed.launch

@RunWith(RobolectricTestRunner::class)
class HotWordScreensTest {
    @After
    fun notPaid() = RaccoonComm.setVipForTest(false)

    /**
     * A null word launches without the "word" extra.
     */
    private fun detail(word: String?) = launch(HotWordDetailFragment::class.java,
        CyIntent().apply { if (word != null) putExtra("word", word) })

    @Test
    fun detailShowsTheWordAndItsShowCount() {
        HowIdiomWordHelper.init()
        val activity = detail("画蛇添足")
        assertEquals("画蛇添足", activity.findViewById<TextView>(R.id.word_tv).text.toString())
        assertEquals("首次出现", activity.findViewById<TextView>(R.id.show_num_tv).text.toString())
    }

    @Test
    fun detailHideIsForVipOnly() {
        HowIdiomWordHelper.init()
        val activity = detail("画蛇添足")
        val hide = activity.findViewById<ImageView>(R.id.hide_img)
        // Without VIP the click leaves showStatus at 0.
        hide.performClick()
        assertEquals(0, HowIdiomWordHelper.findByWord("画蛇添足").showStatus)
        RaccoonComm.setVipForTest(true)
        hide.performClick()
        assertEquals(1, HowIdiomWordHelper.findByWord("画蛇添足").showStatus)
        // Once hidden, the icon switches to the visibility drawable.
        assertEquals(R.drawable.vector_visibility_24px, shadowOf(hide.drawable).createdFromResId)
    }

    @Test
    fun detailWithoutAWordEndsTheTask() {
        // Without a word the screen finishes its host straight away.
        assertTrue(detail(null).isFinishing)
    }

    /**
     * Wraps the manage screen's views; words() gives "null" for a position with no laid-out row.
     */
    private class Manage(val activity: SDKFunctionActivity) {
        val list: RecyclerView = activity.findViewById(R.id.recycler_view)
        val toolbar: Toolbar = activity.findViewById(R.id.toolbar)
        fun count() = list.adapter!!.itemCount
        fun words() = (0 until count()).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.word_tv)?.text.toString() }
        fun tap(id: Int) = toolbar.menu.performIdentifierAction(id, 0)
        /**
         * type is the popup's item id: 0 lists shown words and 1 hidden ones, as in showStatus.
         */
        fun filter(type: Int) {
            tap(R.id.filter_btn)
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(type))
        }
        fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        /**
         * The search dialog's view is the EditText, and confirm presses its positive button.
         */
        fun search(text: String) {
            tap(R.id.search_btn)
            (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as EditText).setText(text)
            confirm()
        }
    }

    private fun manage(): Manage {
        val screen = Manage(launch(HotWordManageFragment::class.java))
        // The first page holds 20 words.
        idleUntil { screen.count() == 20 }
        return screen
    }

    @Test
    fun manageLoadsTwentyWordsThenTheRestOnScroll() {
        val screen = manage()
        // The info line counts 30 words in all.
        assertEquals("共收录30个词汇 | 显示全部词汇", screen.activity.findViewById<TextView>(R.id.detail_info_tv).text.toString())
        // Scrolling to the last loaded row fetches the next page, bringing in the other 10.
        screen.list.scrollToPosition(19)
        idleUntil { screen.count() == 30 }
    }

    @Test
    fun manageToolbarDoesNothingWithoutVip() {
        val screen = manage()
        screen.tap(R.id.search_btn)
        // Without VIP, tapping search opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun manageSearchesThroughTheDialog() {
        RaccoonComm.setVipForTest(true)
        val screen = manage()
        screen.search("一")
        idleUntil { screen.count() == 3 }
        // The three words containing 一, in this order.
        assertEquals(listOf("一帆风顺", "一鸣惊人", "一石二鸟"), screen.words())
    }

    @Test
    fun manageSearchWhileTheFirstPageLoadsShowsOnlyTheSearch() {
        RaccoonComm.setVipForTest(true)
        HowIdiomWordHelper.init()
        // Holding the word store's lock keeps the first page load running until the search starts.
        val screen = synchronized(HowIdiomWordHelper::class.java) {
            Manage(launch(HotWordManageFragment::class.java)).apply { search("一") }
        }
        idleUntil { screen.count() == 3 }
        // After the search rows appear, the sleep and idle let any late first-page result land; it
        // must not replace them.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("一帆风顺", "一鸣惊人", "一石二鸟"), screen.words())
    }

    @Test
    fun manageRowHideUnderShownFilterRemovesTheRow() {
        RaccoonComm.setVipForTest(true)
        val screen = manage()
        screen.filter(0)
        // Waiting for the info line too keeps the unfiltered first page from passing as the
        // result.
        idleUntil { screen.count() == 20 && screen.activity.findViewById<TextView>(R.id.detail_info_tv).text.contains("仅显示「显示词汇」") }
        screen.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Item 1 of the row popup hides the word.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(1))
        assertEquals(1, HowIdiomWordHelper.findByWord("一帆风顺").showStatus)
        // Under the shown filter the hidden row leaves the list at once, 20 to 19.
        assertEquals(19, screen.count())
        screen.list.scrollToPosition(18)
        idleUntil { screen.count() >= 28 }
        // The next page adds the rest: 30 words minus the hidden one gives 29.
        assertEquals(29, screen.count())
    }

    @Test
    fun manageHideAllThenHiddenFilterListsEveryWord() {
        RaccoonComm.setVipForTest(true)
        val screen = manage()
        screen.tap(R.id.all_hide_btn)
        // Confirms the hide-all dialog.
        screen.confirm()
        // Hiding runs in the background, so wait until all 30 words report hidden.
        idleUntil { HowIdiomWordHelper.getWordsByFilter(1).size == 30 }
        screen.filter(1)
        idleUntil { screen.count() == 20 }
        screen.list.scrollToPosition(19)
        // Under the hidden filter paging reaches all 30 words.
        idleUntil { screen.count() == 30 }
    }
}
