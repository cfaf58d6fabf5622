/*
 * Provides one Room database holding the to-do item table, built on first use from the app context
 * and kept in a static field.
 */
package com.jalnezo.widget.todo.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.raccoon.dialogwidget.DialogWidgetApp;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

@Database(entities = ToDoItem.class, version = 1, exportSchema = false)
public abstract class WidgetTodoDatabase extends RoomDatabase {
    private static WidgetTodoDatabase instance;
    private static Context instanceContext;

    /**
     * Room generates the body of this method.
     */
    public abstract ToDoItemDao toDoItemDao();

    /**
     * The database of the app's context. ToDoListAdapter queries on the main thread, so that is
     * allowed.
     */
    public static synchronized WidgetTodoDatabase getInstance() {
        Context context = DialogWidgetApp.getContext();
        // Compares by reference: the first call finds instanceContext null and builds, later calls
        // with the same context reuse instance, and a different context object builds a new one.
        if (context != instanceContext) {
            instance = Room.databaseBuilder(context, WidgetTodoDatabase.class, "widget_todo.db")
                    .allowMainThreadQueries()
                    .build();
            instanceContext = context;
        }
        return instance;
    }
}
