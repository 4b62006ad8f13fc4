package app.update;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import b3.d;

import bo.d0_2;
import bo.n0_2;
import bo.x0_2;
import bo.z0_2;

import c5.c_2;

import fo.g0_2;
import fo.z_2;

import g7.g_2;
import g7.x_2;
import g7.y;

import hu.ixvoza.apps.myvodafone.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;

import l5.i9_2;
import l5.m4_2;

import ln.f_2;

import async.task.q_2;
import async.task.w_2;

import o1.p_2;

import q5.l2_2;
import q5.m2_2;
import q5.n2_2;

import rn.l_2;

import u9.m_2;
import u9.n_2;

/**
 * Stateless object that serves many single-method interfaces, so any of its static instances can
 * be passed wherever one is needed.
 */
public class AppUpdateHelper implements d, l2_2, v5.a_2, g_2, c_2, fo.b_2, nb.b_2, n_2 {
    /**
     * Filled lazily by AppUpdateManager while it holds the AppUpdateHelper class lock; the final
     * instances below are separate objects.
     */
    public static AppUpdateHelper instance = null;
    public static final AppUpdateHelper defaultInstance = new AppUpdateHelper();
    public static final int[] labelIconAttrs = {16842753, 16842754};
    public static final AppUpdateHelper sharedInstance = new AppUpdateHelper();
    public static final AppUpdateHelper reusableInstance = new AppUpdateHelper();
    public static final AppUpdateHelper lazyInstance = new AppUpdateHelper();
    public static String tag = null;
    public static final p_2 undefinedState = new p_2("UNDEFINED", 10);
    public static final p_2 reusableClaimedState = new p_2("REUSABLE_CLAIMED", 10);
    public static final int[] lottieAttrs = {R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition, R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter, R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.lottie_fileName, R.attr.lottie_ignoreDisabledSystemAnimations, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_speed, R.attr.lottie_url};

    public AppUpdateHelper() {
    }

    public AppUpdateHelper(int i11, float f11, float f12) {
    }

    // Resumes the continuation, dispatching it when its dispatcher requires that
    // and otherwise running it directly on the current event loop.
    public static final void resumeCancellable(ln.d continuation, Object result, l_2 onCancellation) {
        // Only this dispatched type gets dispatcher and event-loop handling; any other
        // continuation is resumed directly at the end.
        if (continuation instanceof do_.c_2) {
            do_.c_2 dispatched = (do_.c_2) continuation;
            Object state = m4_2.A(result, onCancellation);
            // When the dispatcher asks to dispatch, the state and mode 1 are stored on the
            // continuation before it is handed over, so it runs later with them.
            if (dispatched.s.s0(dispatched.c())) {
                dispatched.u = state;
                dispatched.r = 1;
                dispatched.s.r0(dispatched.c(), dispatched);
            } else {
                x0_2 holder = x0_2.a;
                d0_2 eventLoop = x0_2.a();
                // A loop already running on this thread only queues the task, so nested resumes
                // don't grow the stack.
                if (eventLoop.x0()) {
                    dispatched.u = state;
                    dispatched.r = 1;
                    eventLoop.v0(dispatched);
                } else {
                    // Marks the loop active before resuming inline; every path, including a
                    // failing handler, unmarks it with t0(true).
                    eventLoop.w0(true);
                    try {
                        n0_2 job = dispatched.c().get(n0_2.b_2.p);
                        int cancelled;
                        // A job that is no longer active resumes the continuation with its
                        // cancellation cause, so the delegate body never runs.
                        if (job != null && !job.b()) {
                            CancellationException cause = job.R();
                            if (state instanceof bo.n_2) {
                                ((bo.n_2) state).b.e(cause);
                            }
                            dispatched.d(m4_2.i(cause));
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            ln.d delegate = dispatched.t;
                            Object marker = dispatched.v;
                            f_2 context = delegate.c();
                            // Context state is swapped in for the delegate call and always
                            // restored in the finally block, even if the delegate throws.
                            Object oldState = do_.p_2.b(context, marker);
                            z0_2 undispatched;
                            if (oldState != do_.p_2.a_5) {
                                undispatched = a7.d.H(delegate, context, oldState);
                            } else {
                                undispatched = null;
                            }
                            try {
                                dispatched.t.d(result);
                            } finally {
                                if (undispatched != null) {
                                    throw null;
                                }
                                do_.p_2.a(context, oldState);
                            }
                        }
                        // Drains tasks queued while resuming before the loop is released.
                        while (eventLoop.y0()) {
                        }
                    } catch (Throwable th) {
                        try {
                            // Any failure during the inline run is passed to the continuation's
                            // handler, not thrown to the caller.
                            dispatched.h(th, null);
                        } catch (Throwable th2) {
                            eventLoop.t0(true);
                            throw th2;
                        }
                    }
                    eventLoop.t0(true);
                }
            }
        } else {
            continuation.d(result);
        }
    }

    public static void resumeCancellableDefault(ln.d continuation, Object result, l_2 onCancellation, int mask) {
        // Both the cancellation handler and the mask are ignored; null is always passed on.
        resumeCancellable(continuation, result, null);
    }

    @Override
    public Object a() {
        m2_2 ignored = n2_2.b;
        return i9_2.q.a().h();
    }

    @Override
    public Object b(Object obj) {
        ((q_2) obj).a();
        return new w_2();
    }

    @Override // g7.g_2
    public Object c(IBinder iBinder) {
        int i11 = x_2.a;
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns its local interface directly; any other binder is wrapped
        // in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        return queryLocalInterface instanceof y ? (y) queryLocalInterface : new g7.w_2(iBinder);
    }

    @Override // b3.d
    public boolean e(Object obj, File file, b3.g_2 g_2Var) {
        boolean z11;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // An IOException while writing the buffer to the file is reported as false rather than
        // thrown.
        try {
            w3.a_2.d(byteBuffer, file);
            z11 = true;
        } catch (IOException unused) {
            z11 = false;
        }
        return z11;
    }

    @Override // u9.n_2
    public Object f() {
        return new m_2<>(m_2.x, true);
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override // v5.a_2
    public Object k(v5.g_2 gVar) {
        try {
            // A successful task yields its result as a Bundle; otherwise its exception becomes the
            // cause of a SERVICE_NOT_AVAILABLE IOException.
            if (gVar.n()) {
                return (Bundle) gVar.j();
            }
            if (Log.isLoggable("Rpc", 3)) {
                String valueOf = String.valueOf(gVar.i());
                new StringBuilder(valueOf.length() + 22);
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", gVar.i());
        } catch (Throwable th) {
            // Lets the checked IOException leave a method that declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public z_2 d(g0_2 g0Var, fo.d0_2 d0Var) {
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
