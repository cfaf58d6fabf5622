/*
 * Tests callback dispatch of FragmentCallbackDispatcher, placed in androidx.fragment.app; each
 * test treats the NullPointerException from a null or bare callback as proof that dispatch reached
 * it.
 */
package androidx.fragment.app

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.launch

@RunWith(RobolectricTestRunner::class)
class FragmentCallbackDispatcherTest {
    private val activity = launch(Fragment::class.java)
    private val activityManager = activity.supportFragmentManager

    @Test
    fun aChildManagersDispatchReachesTheParentManagersDispatcherFirst() {
        val parent = activityManager.findFragmentById(android.R.id.content)!!
        parent.childFragmentManager.beginTransaction().add(Fragment(), "child").commitNow()
        val child = FragmentCallbackDispatcher.of(parent.childFragmentManager)
        // Passes before the null entry exists, so the later throw can only come from that entry on
        // the parent manager.
        child.dispatchOnFragmentAttached(false)
        FragmentCallbackDispatcher.of(activityManager).callbacks.add(null)
        assertThrows(NullPointerException::class.java) { child.dispatchOnFragmentAttached(false) }
    }

    @Test
    fun aRegisteredCallbackThrowsUnlessBypassed() {
        val dispatcher = FragmentCallbackDispatcher.of(activityManager)
        dispatcher.callbacks.add(FragmentCallbackDispatcher.FragmentLifecycleCallback())
        // true skips the registered callbacks, while false runs them and the bare callback throws.
        dispatcher.dispatchOnFragmentStarted(true)
        assertThrows(NullPointerException::class.java) { dispatcher.dispatchOnFragmentStarted(false) }
    }
}
