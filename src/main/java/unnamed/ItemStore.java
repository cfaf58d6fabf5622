package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract store of HotWordItem entries, each looked up and removed by a String key.
 */
public abstract class ItemStore {
    public abstract void add(HotWordItem item);

    public abstract HotWordItem find(String str);

    public abstract void remove(String str);

    public abstract ArrayList queryAll(String str);

    /**
     * Replaces the full contents with the given list.
     */
    public abstract void replaceAll(List<HotWordItem> list);

    /**
     * Returns one page of results for the given page index and query string.
     */
    public abstract ArrayList queryPage(int i, String str);

    public abstract void update(HotWordItem item);
}
