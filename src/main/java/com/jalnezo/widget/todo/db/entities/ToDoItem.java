package com.jalnezo.widget.todo.db.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A to-do of one widget on one date.
 */
@Entity(tableName = "todo_item")
public class ToDoItem {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long widgetId;
    /**
     * queryItems compares calendar by exact string equality, so all writers must use one date
     * format.
     */
    public String calendar;
    public String title;
    /** 1 done, 0 not. */
    public int status;
}
