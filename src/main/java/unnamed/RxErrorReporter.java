/*
 * Last-resort handler for RxJava errors: it normalises the throwable, prints it, and passes it to
 * the current thread's uncaught-exception handler.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * RxJava 错误兜底处理：不属于已知类型的错误包装为 UndeliverableException，
 * 打印后交给当前线程的未捕获异常处理器。
 */
public final class RxErrorReporter {

    public static void reportError(Throwable error) {
        // A null error is replaced by a NullPointerException carrying a fixed message.
        if (error == null) {
            error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!isUndeliverable(error)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * instanceof also matches subclasses, so a NumberFormatException passes through unwrapped as
     * an IllegalArgumentException.
     */
    private static boolean isUndeliverable(Throwable error) {
        return error instanceof OnErrorNotImplementedException
                || error instanceof MissingBackpressureException
                || error instanceof IllegalStateException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof CompositeException;
    }

}
