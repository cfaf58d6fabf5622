package unnamed;

/**
 * A hot word (idiom). pinyin, explanation, derivation, example and wordSex hold encrypted text.
 */
public class HotWordItem {
    /**
     * HotWordStore keys on word, so two items with the same word replace each other.
     */
    public String word;
    public String pinyin;
    public String explanation;
    public String derivation;
    public String example;
    public String wordSex;
    public int showCount;
    /** 0 shown on the widget, 1 hidden. */
    public int showStatus;

    public HotWordItem(String word) {
        this.word = word;
    }
}
