package unnamed

import android.os.Looper
import androidx.fragment.app.Fragment
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts a screen as the app does: launchFragment, then the host starts the activity it asked for. */
fun launch(screen: Class<out Fragment>, intent: CyIntent = CyIntent()): SDKFunctionActivity {
    val app = RuntimeEnvironment.getApplication()
    // This only asks for the activity; Robolectric records the intent, and nextStartedActivity
    // supplies it to buildActivity.
    SDKFunctionActivity.launchFragment(app, intent, screen)
    return Robolectric.buildActivity(SDKFunctionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

/** Runs the main looper until the condition holds, while background work finishes. */
fun idleUntil(condition: () -> Boolean) {
    // Five seconds in all; a condition already true after the first idle returns at once.
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        // Gives background threads time to post their results between idles.
        Thread.sleep(10)
    }
}
