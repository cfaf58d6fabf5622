package com.jalnezo.widget.todo.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.List;

@Dao
public interface ToDoItemDao {
    /** The widget's to-dos of one date, in the order they were made. */
    @Query("SELECT * FROM todo_item WHERE widgetId = :widgetId AND calendar = :calendar ORDER BY id")
    List<ToDoItem> queryItems(long widgetId, String calendar);

    /**
     * Update and delete match rows by the primary key id, so the item must keep the id it was
     * loaded with.
     */
    @Update
    void update(ToDoItem item);

    @Delete
    void delete(ToDoItem item);
}
