/*
 * Collects small callback implementations on one class: it resumes Kotlin coroutine continuations
 * (through their dispatcher, through the thread's unconfined event loop, or inline), writes Glide
 * ByteBuffers to files, builds Gson maps, turns a Play services task into a Bundle or an
 * IOException, and adapts an IBinder to the app-update service interface. The class has no
 * instance fields, so the methods share no per-object state; the static fields hold ready-made
 * instances, marker symbols and attribute arrays. Order matters only inside resumeCancellable,
 * where the event loop's use count is raised before an inline resume and lowered after it.
 */
package app.update;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.bumptech.glide.load.Encoder;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;

import okhttp3.Route;
import okhttp3.Request;

import com.google.android.play.core.appupdate.internal.zze;
import com.google.android.play.core.appupdate.internal.zzf;

import hu.ixvoza.apps.myvodafone.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;

import l5.i9_2;

import kotlin.coroutines.CoroutineContext;

import async.task.Observer;
import async.task.Disposable;

import kotlinx.coroutines.internal.Symbol;

import q5.l2_2;
import q5.m2_2;
import q5.n2_2;

import kotlin.jvm.functions.Function1;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public class AppUpdateHelper implements Encoder, l2_2, com.google.android.gms.tasks.Continuation, okhttp3.Authenticator, async.task.Function, ObjectConstructor {
    /**
     * Null until AppUpdateManager's constructor creates it under the AppUpdateHelper class lock.
     */
    public static AppUpdateHelper instance = null;
    public static final AppUpdateHelper defaultInstance = new AppUpdateHelper();
    public static final int[] labelIconAttrs = {16842753, 16842754};
    public static final AppUpdateHelper sharedInstance = new AppUpdateHelper();
    public static final AppUpdateHelper reusableInstance = new AppUpdateHelper();
    public static final AppUpdateHelper lazyInstance = new AppUpdateHelper();
    public static String tag = null;
    /**
     * Marker objects compared by identity; their names only label them.
     */
    public static final Symbol undefinedState = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimedState = new Symbol("REUSABLE_CLAIMED");
    public static final int[] lottieAttrs = {R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition, R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter, R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.lottie_fileName, R.attr.lottie_ignoreDisabledSystemAnimations, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_speed, R.attr.lottie_url};

    public AppUpdateHelper() {
    }

    /**
     * The arguments are ignored, so this builds the same object as the no-argument constructor.
     */
    public AppUpdateHelper(int i11, float f11, float f12) {
    }

    // Resumes the continuation, dispatching it when its dispatcher requires that
    // and otherwise running it directly on the current event loop.
    public static final void resumeCancellable(kotlin.coroutines.Continuation continuation, Object result, Function1 onCancellation) {
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            kotlinx.coroutines.internal.DispatchedContinuation dispatched = (kotlinx.coroutines.internal.DispatchedContinuation) continuation;
            // The result may be wrapped together with onCancellation, so that a cancelled resume
            // can still notify the handler.
            Object state = kotlinx.coroutines.CompletionStateKt.toState(result, onCancellation);
            // When the dispatcher needs to dispatch, the state is stored with resume mode 1 and
            // the continuation itself is handed to the dispatcher, which resumes it later.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                ThreadLocalEventLoop holder = ThreadLocalEventLoop.INSTANCE;
                EventLoop eventLoop = holder.getEventLoop$kotlinx_coroutines_core();
                // If this thread already runs an unconfined loop, the continuation is queued on
                // that loop instead of being resumed nested inside the current call.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched._state = state;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // Marks the loop active before resuming inline; every path, including a
                    // failing handler, unmarks it with decrementUseCount(true).
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = dispatched.getContext().get(Job.Key);
                        int cancelled;
                        // A missing Job counts as active. With an inactive Job the result is
                        // dropped: the cancellation handler, if any, receives the cause, and the
                        // continuation resumes with that failure instead.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            if (state instanceof kotlinx.coroutines.CompletedWithCancellation) {
                                ((kotlinx.coroutines.CompletedWithCancellation) state).onCancellation.invoke(cause);
                            }
                            dispatched.resumeWith(kotlin.ResultKt.createFailure(cause));
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            kotlin.coroutines.Continuation delegate = dispatched.continuation;
                            Object marker = dispatched.countOrElement;
                            CoroutineContext context = delegate.getContext();
                            // Context state is swapped in for the delegate call and restored in the
                            // finally block, even if the delegate throws, unless an undispatched
                            // completion still holds it and restores it itself.
                            Object oldState = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, marker);
                            UndispatchedCoroutine undispatched;
                            if (oldState != kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS) {
                                undispatched = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldState);
                            } else {
                                undispatched = null;
                            }
                            try {
                                dispatched.continuation.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
                                }
                            }
                        }
                        // Drains continuations queued on the unconfined loop during this resume
                        // before the loop is released.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable th) {
                        try {
                            // Failures from the resume go to the continuation's fatal-exception
                            // handler instead of being thrown to the caller.
                            dispatched.handleFatalException$kotlinx_coroutines_core(th, null);
                        } catch (Throwable th2) {
                            eventLoop.decrementUseCount(true);
                            throw th2;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // Other continuation types are resumed directly, and onCancellation is not used on
            // this path.
            continuation.resumeWith(result);
        }
    }

    public static void resumeCancellableDefault(kotlin.coroutines.Continuation continuation, Object result, Function1 onCancellation, int mask) {
        // Forwards with a null handler, so neither onCancellation nor mask reaches
        // resumeCancellable.
        resumeCancellable(continuation, result, null);
    }

    @Override
    public Object a() {
        m2_2 ignored = n2_2.b;
        return i9_2.q.a().h();
    }

    @Override
    public Object apply(Object obj) {
        ((Observer) obj).onComplete();
        return new Disposable();
    }

    public Object c(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        // A binder that already implements the interface in-process is returned as is; otherwise
        // it is wrapped by zze.zzb.
        return queryLocalInterface instanceof zzf ? (zzf) queryLocalInterface : zze.zzb(iBinder);
    }

    @Override // Encoder
    public boolean encode(Object obj, File file, com.bumptech.glide.load.Options g_2Var) {
        boolean z11;
        // The object must be a ByteBuffer, or the cast throws ClassCastException before any write.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(byteBuffer, file);
            z11 = true;
        } catch (IOException unused) {
            // A failed write reports false instead of propagating the IOException.
            z11 = false;
        }
        return z11;
    }

    @Override // ObjectConstructor
    public Object construct() {
        // Each call returns a new empty map, so callers never share one.
        return new LinkedTreeMap<>();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override // Continuation
    public Object then(com.google.android.gms.tasks.Task gVar) {
        try {
            // A successful task returns its result cast to Bundle.
            if (gVar.isSuccessful()) {
                return (Bundle) gVar.getResult();
            }
            if (Log.isLoggable("Rpc", 3)) {
                String valueOf = String.valueOf(gVar.getException());
                new StringBuilder(valueOf.length() + 22);
            }
            // A failed task becomes an IOException with message SERVICE_NOT_AVAILABLE and the
            // task's exception as its cause.
            throw new IOException("SERVICE_NOT_AVAILABLE", gVar.getException());
        } catch (Throwable th) {
            // then cannot declare IOException, so anything thrown here, including a failed Bundle
            // cast, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Request authenticate(Route g0Var, okhttp3.Response d0Var) {
        // Returning null tells OkHttp not to retry the request with credentials.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
