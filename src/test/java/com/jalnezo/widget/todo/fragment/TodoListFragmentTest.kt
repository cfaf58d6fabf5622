package com.jalnezo.widget.todo.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.todo.db.WidgetTodoDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.idleUntil
import unnamed.launch

@RunWith(RobolectricTestRunner::class)
class TodoListFragmentTest {
    /**
     * A getter, so each use asks getInstance() again.
     */
    private val dao get() = WidgetTodoDatabase.getInstance().toDoItemDao()

    @Before
    fun putTodos() {
        val db = WidgetTodoDatabase.getInstance().openHelper.writableDatabase
        for (row in listOf(arrayOf<Any>(7, "2026-12-12", "买菜"), arrayOf<Any>(7, "2026-12-13", "开会"),
                arrayOf<Any>(8, "2026-12-12", "别的组件"), arrayOf<Any>(7, "2026-12-12", "跑步"))) {
            // All start undone; insertion order is the order the list test expects.
            db.execSQL("INSERT INTO todo_item (widgetId, calendar, title, status) VALUES (?, ?, ?, 0)", row)
        }
    }

    private fun open(date: String): ListView = launch(TodoListFragment::class.java,
        CyIntent().apply { systemWidgetId = 7; putExtra("date", date) }).findViewById(R.id.list_view)

    private fun ListView.row(i: Int): View {
        // Rows appear only after posted layout work, so wait until the ListView has enough
        // children.
        idleUntil { childCount > i }
        return getChildAt(i)
    }

    @Test
    fun listsOnlyThatWidgetsTodosOfTheDateInOrder() {
        val list = open("2026-12-12")
        // Of the four rows, only two are widget 7's on this date.
        assertEquals(2, list.count)
        assertEquals("买菜", list.row(0).findViewById<TextView>(R.id.todo_item_title).text.toString())
        assertEquals("跑步", list.row(1).findViewById<TextView>(R.id.todo_item_title).text.toString())
    }

    @Test
    fun theCheckboxStoresDoneAndUndone() {
        val box = open("2026-12-12").row(0).findViewById<CheckBox>(R.id.todo_item_status_icon)
        box.performClick()
        // The new status is read back from the database, not the view.
        assertEquals(1, dao.queryItems(7, "2026-12-12")[0].status)
        box.performClick()
        assertEquals(0, dao.queryItems(7, "2026-12-12")[0].status)
    }

    @Test
    fun deleteRemovesTheTodoAndReloads() {
        val list = open("2026-12-12")
        list.row(0).findViewById<View>(R.id.todo_item_del_btn).performClick()
        assertEquals(listOf("跑步"), dao.queryItems(7, "2026-12-12").map { it.title })
        // The adapter reloads, so the list drops to one row.
        assertEquals(1, list.count)
    }

    @Test
    fun aDateWithoutTodosShowsTheEmptyView() {
        val list = open("2026-12-14")
        // With no to-dos the list is hidden and the empty view shown.
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, list.rootView.findViewById<View>(R.id.empty_view).visibility)
    }
}
