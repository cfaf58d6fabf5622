/*
 * Sets the held item's status before passing it to the to-do DAO's update, so the in-memory item
 * and the stored row carry the same value after each toggle.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

/**
 * A to-do row's checkbox: stores the item's new status, 1 checked and 0 not.
 */
public final class ToDoStatusChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ToDoItem item;

    public ToDoStatusChangeListener(ToDoItem item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        item.status = isChecked ? 1 : 0;
        WidgetTodoDatabase.getInstance().toDoItemDao().update(item);
    }
}
