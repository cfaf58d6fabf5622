/*
 * Mutable holder for one view's style settings: rows, text, margins and visibility flags.
 */
package unnamed;

public final class ViewStyleConfig {
    public int[] rowIndices;
    public int maxLines;
    public int textColor;
    public int textSize;
    public int marginBottom;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public boolean showBorder;
    public boolean showTitle;
}
