package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract store of StoredItem entries, each looked up and removed by a String key.
 */
public abstract class ItemStore {
    public abstract void add(StoredItem storedItem);

    public abstract StoredItem find(String str);

    public abstract void remove(String str);

    public abstract ArrayList queryAll(String str);

    /**
     * Replaces the full contents with the given list.
     */
    public abstract void replaceAll(List<StoredItem> list);

    /**
     * Returns one page of results for the given page index and query string.
     */
    public abstract ArrayList queryPage(int i, String str);

    public abstract void update(StoredItem storedItem);
}
