/*
 * Checks what RxJavaPlugins.onError hands to the current thread's uncaught exception handler: an
 * IOException arrives wrapped in UndeliverableException, while an IllegalStateException arrives
 * unwrapped.
 */
package unnamed

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RxErrorReporterTest {
    private fun reported(error: Throwable): Throwable? {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        var caught: Throwable? = null
        // Captures the error instead of letting it crash the test thread.
        thread.setUncaughtExceptionHandler { _, e -> caught = e }
        try {
            RxJavaPlugins.onError(error)
        } finally {
            // Restored in finally, so a throwing call still leaves the thread's handler as it was.
            thread.uncaughtExceptionHandler = previous
        }
        return caught
    }

    @Test
    fun anUndeliverableErrorReachesTheThreadsHandlerWrapped() {
        val error = IOException("no consumer")
        val caught = reported(error)
        assertTrue(caught is UndeliverableException)
        var cause = caught?.cause
        // Peels any number of UndeliverableException layers before comparing.
        while (cause is UndeliverableException) cause = cause.cause
        assertSame(error, cause)
    }

    @Test
    fun aBugTypePassesUnwrapped() {
        val error = IllegalStateException("bug")
        assertSame(error, reported(error))
    }
}
