/*
 * Holds hot words in memory, loaded once from the JSON file if it exists, and rewrites the whole
 * file after every add, remove, replaceAll and update; all overriding methods are synchronized on
 * the store, so a query never sees a half-applied change.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The word store: every hot word keyed by its word, in list order, kept in one JSON file that is
 * written again after each change. A query string matches words that contain it.
 */
public final class HotWordStore extends ItemStore {
    private static final int PAGE_SIZE = 20;

    private final Gson gson = new Gson();
    /**
     * Keyed by word: putting a word again replaces its item but keeps its first position, which
     * fixes both query order and file order.
     */
    private final LinkedHashMap<String, HotWordItem> items = new LinkedHashMap<>();
    private final File file;

    public HotWordStore(File file) {
        this.file = file;
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                for (HotWordItem item : gson.fromJson(reader, HotWordItem[].class)) {
                    items.put(item.word, item);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public synchronized void add(HotWordItem item) {
        items.put(item.word, item);
        save();
    }

    @Override
    public synchronized HotWordItem find(String word) {
        return items.get(word);
    }

    @Override
    public synchronized void remove(String word) {
        items.remove(word);
        save();
    }

    @Override
    public synchronized ArrayList<HotWordItem> queryAll(String keyword) {
        ArrayList<HotWordItem> result = new ArrayList<>();
        for (HotWordItem item : items.values()) {
            // Case-sensitive substring test: an empty keyword matches every word, and a null one
            // throws.
            if (item.word.contains(keyword)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public synchronized void replaceAll(List<HotWordItem> list) {
        items.clear();
        for (HotWordItem item : list) {
            items.put(item.word, item);
        }
        save();
    }

    @Override
    public synchronized ArrayList<HotWordItem> queryPage(int page, String keyword) {
        ArrayList<HotWordItem> all = queryAll(keyword);
        // Pages are zero-based: with 45 matches, page 2 spans 40 to 45 and page 3 clamps start to
        // 45, giving an empty list.
        int start = Math.min(page * PAGE_SIZE, all.size());
        return new ArrayList<>(all.subList(start, Math.min(start + PAGE_SIZE, all.size())));
    }

    @Override
    public synchronized void update(HotWordItem item) {
        // A put by word, so an unknown word is inserted rather than ignored.
        add(item);
    }

    private void save() {
        // Overwrites the file in map order; on an IO error the map has already changed when
        // UncheckedIOException is thrown.
        try (Writer writer = new FileWriter(file)) {
            gson.toJson(items.values(), writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
