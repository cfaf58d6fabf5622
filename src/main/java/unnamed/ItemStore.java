package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract store of HotWordItem entries, each looked up and removed by a String key.
 */
public abstract class ItemStore {
    public abstract void add(HotWordItem item);

    public abstract HotWordItem find(String word);

    public abstract void remove(String word);

    public abstract ArrayList<HotWordItem> queryAll(String keyword);

    /**
     * Replaces the full contents with the given list.
     */
    public abstract void replaceAll(List<HotWordItem> list);

    /**
     * Returns one page of results for the given page index and query string.
     */
    public abstract ArrayList<HotWordItem> queryPage(int page, String keyword);

    public abstract void update(HotWordItem item);
}
