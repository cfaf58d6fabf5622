package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one interface
 * every view-binding class implements.
 */
public interface ViewBinding {
    View getRoot();
}
