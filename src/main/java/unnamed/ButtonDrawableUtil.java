/*
 * Returns the drawable that a CompoundButton draws as its check mark or radio indicator.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class ButtonDrawableUtil {

    public static Drawable buttonDrawableOf(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
