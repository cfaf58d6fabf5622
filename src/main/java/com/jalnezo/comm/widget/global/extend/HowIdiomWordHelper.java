package com.jalnezo.comm.widget.global.extend;

import android.content.Context;

import com.example.raccoon.dialogwidget.DialogWidgetApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.HotWordItem;
import unnamed.HotWordStore;
import unnamed.ItemStore;

/**
 * The hot words (idioms) the widget shows, kept in the app's word store. A filter is -1 for all
 * words, 0 for shown and 1 for hidden ones.
 */
public final class HowIdiomWordHelper {
    /**
     * store and storeContext change together, only inside the synchronized store().
     */
    private static ItemStore store;
    private static Context storeContext;

    private static synchronized ItemStore store() {
        Context context = DialogWidgetApp.getContext();
        // This is also true on the first call, when storeContext is null. A null app context here
        // throws NullPointerException at getFilesDir.
        if (context != storeContext) {
            store = new HotWordStore(new File(context.getFilesDir(), "hot_words.json"));
            storeContext = context;
        }
        return store;
    }

    /**
     * Fills an empty store from the bundled list, assets/hot_words.txt, one word a line.
     */
    public static synchronized void init() {
        // Only an empty store is filled, so words and show states already stored are kept.
        if (!store().queryAll("").isEmpty()) {
            return;
        }
        List<HotWordItem> words = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                storeContext.getAssets().open("hot_words.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Blank lines are skipped and other lines are trimmed. Repeated words become
                // separate items.
                if (!line.isBlank()) {
                    words.add(new HotWordItem(line.trim()));
                }
            }
        } catch (IOException e) {
            // A read failure happens before replaceAll, so the store is left as it was.
            throw new UncheckedIOException(e);
        }
        store().replaceAll(words);
    }

    public static int getTotalCount() {
        return store().queryAll("").size();
    }

    public static HotWordItem findByWord(String word) {
        return store().find(word);
    }

    public static void updateWordShowStatus(String word, int showStatus) {
        HotWordItem item = store().find(word);
        // An unknown word changes nothing.
        if (item != null) {
            item.showStatus = showStatus;
            store().update(item);
        }
    }

    public static List<HotWordItem> getWordsByFilter(int filterType) {
        return searchWordsByFilter("", filterType);
    }

    /**
     * The words that contain keyword and pass the filter, in list order.
     */
    public static List<HotWordItem> searchWordsByFilter(String keyword, int filterType) {
        List<HotWordItem> result = new ArrayList<>();
        for (HotWordItem item : store().queryAll(keyword)) {
            // -1 passes every word. Any other value passes only words whose showStatus equals it.
            if (filterType == -1 || item.showStatus == filterType) {
                result.add(item);
            }
        }
        return result;
    }

    /** Shows every word; returns how many there are. */
    public static int showAllWords() {
        return setAllShowStatus(0);
    }

    /** Hides every word; returns how many there are. */
    public static int hideAllWords() {
        return setAllShowStatus(1);
    }

    /**
     * The whole list is written back in one replaceAll call. The count returned is 0 for an empty
     * store.
     */
    private static int setAllShowStatus(int showStatus) {
        List<HotWordItem> all = store().queryAll("");
        for (HotWordItem item : all) {
            item.showStatus = showStatus;
        }
        store().replaceAll(all);
        return all.size();
    }
}
