package unnamed;

import android.view.View;

import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

/**
 * A to-do row's delete button: removes the item, then reloads the adapter's date for the
 * item's widget and refreshes the list.
 */
public final class ToDoDeleteClickListener implements View.OnClickListener {
    public final ToDoListAdapter adapter;
    public final ToDoItem item;

    public ToDoDeleteClickListener(ToDoListAdapter adapter, ToDoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        WidgetTodoDatabase.getInstance().toDoItemDao().delete(item);
        // Reload follows the delete so the list drops the row; it uses the item's widget and the
        // adapter's date.
        adapter.loadItems(item.widgetId, adapter.date);
        adapter.notifyDataSetChanged();
    }
}
