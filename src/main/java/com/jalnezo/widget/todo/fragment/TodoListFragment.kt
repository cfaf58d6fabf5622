package com.jalnezo.widget.todo.fragment

import com.jalnezo.widget.todo.databinding.AppwidgetTodoFragmentTodoListBinding
import unnamed.BaseBindingFragment
import unnamed.ToDoListAdapter

/**
 * The to-dos of the date in the extra "date" for the widget that started the screen.
 */
class TodoListFragment : BaseBindingFragment<AppwidgetTodoFragmentTodoListBinding>() {
    override fun onInit() {
        val date = extras.get("", String::class.java, "date")
        vb.listView.adapter = ToDoListAdapter(vb.listView, vb.emptyView, date, systemWidgetId.toLong())
    }
}
