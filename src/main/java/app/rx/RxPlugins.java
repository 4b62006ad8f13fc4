/*
 * Provides two RxJava plugin hooks. createScheduler builds a Scheduler from a Callable and rejects
 * a null result. reportError normalises an error and hands it to the current thread's uncaught
 * exception handler.
 */
package app.rx;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.internal.util.ExceptionHelper;

public final class RxPlugins
{
    public static Scheduler createScheduler(Callable<Scheduler> callable)
    {
        try
        {
            // A null result raises NullPointerException inside the try block, so it also goes
            // through wrapOrThrow rather than escaping on its own.
            return Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null");
        }
        catch (Throwable th)
        {
            // Checked exceptions from the callable are rethrown through ExceptionHelper.wrapOrThrow.
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    /**
     * Throwables of the listed bug types, including their subclasses, are passed on unchanged; an
     * IllegalStateException reaches the handler as itself. Any other throwable is wrapped, so an
     * IOException arrives as an UndeliverableException whose cause is that IOException. A null
     * argument is replaced by a NullPointerException with an explanatory message.
     */
    public static void reportError(Throwable th)
    {
        Throwable th_ = th;
        if (th_ == null)
        {
            th_ = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // errors that are not one of the known bug types are wrapped as undeliverable
        else if (!(th_ instanceof OnErrorNotImplementedException
                || th_ instanceof MissingBackpressureException
                || th_ instanceof IllegalStateException
                || th_ instanceof NullPointerException
                || th_ instanceof IllegalArgumentException
                || th_ instanceof CompositeException))
        {
            th_ = new UndeliverableException(th_);
        }

        // The error is printed first, then given to the current thread's handler. When no handler
        // has been set on the thread, Java returns the thread's group as the handler.
        th_.printStackTrace();
        final Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th_);
    }
}
