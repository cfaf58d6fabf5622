package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class WindowUtils {

    public static StatusBarApi getStatusBarApi() {
        return new StatusBarApi();
    }

    public static final class StatusBarApi {

        public void setLightStatusBar(Activity activity, boolean light) {
            // A null activity fails the setter's instanceof check, so nothing changes.
            LightStatusBarSetter.setLightStatusBar(activity, light);
        }

        public static final class LightStatusBarSetter {

            /**
             * Sets or clears the light status bar flag on the window of the activity that context
             * is; any other context has no window, so nothing changes.
             */
            public static void setLightStatusBar(Context context, boolean light) {
                if (!(context instanceof Activity)) {
                    return;
                }
                View decor = ((Activity) context).getWindow().getDecorView();
                // The current flags are read first so only the light status bar bit changes and
                // every other flag stays.
                int flags = decor.getSystemUiVisibility();
                decor.setSystemUiVisibility(light
                        ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
