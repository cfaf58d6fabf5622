/*
 * Backs a ListView with the to-do items of one widget and date, read from WidgetTodoDatabase. The
 * constructor loads the items straight away, then shows either the list or an empty-state
 * TextView, depending on whether any items came back. Each row shows a status checkbox, a delete
 * button and the title. The checkbox and the button are wired to listener objects that receive the
 * row's item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.ArrayList;
import java.util.List;

public final class ToDoListAdapter extends BaseAdapter {

    public static final int DEFAULT_VALUE = 0;

    /**
     * loadItems replaces this list as a whole; getCount, getItem and getView all read from it.
     */
    public List<ToDoItem> items = new ArrayList<>();

    public final TextView emptyView;
    public final ListView listView;

    public final String date;

    /**
     * The views are assigned before loadItems runs, because loadItems changes their visibility.
     */
    public ToDoListAdapter(ListView listView, TextView emptyView, String date, long widgetId) {
        this.listView = listView;
        this.emptyView = emptyView;
        this.date = date;
        loadItems(widgetId, date);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ToDoItem item = items.get(position);
        convertView = View.inflate(parent.getContext(), R.layout.item_calendar_todo_layout, null);

        final CheckBox checkBox = convertView.findViewById(R.id.todo_item_status_icon);
        checkBox.setTag(item.id);
        // Status 1 shows as checked; any other value shows as unchecked.
        checkBox.setChecked(item.status == 1);
        checkBox.setOnCheckedChangeListener(new ToDoStatusChangeListener(item));

        final ImageButton deleteBtn = convertView.findViewById(R.id.todo_item_del_btn);
        deleteBtn.setOnClickListener(new ToDoDeleteClickListener(this, item));

        final TextView titleTextView = convertView.findViewById(R.id.todo_item_title);
        titleTextView.setText(item.title);

        return convertView;
    }

    public final void loadItems(long widgetId, String date) {
        items = WidgetTodoDatabase.getInstance().toDoItemDao().queryItems(widgetId, date);

        // An empty query result hides the list and shows emptyView instead.
        if (this.items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }
}
