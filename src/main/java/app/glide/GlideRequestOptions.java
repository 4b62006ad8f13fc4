/*
 * Mirrors GlideRequestBuilder for option sets. Each override calls the matching superclass method,
 * or a related one, and casts the result back to GlideRequestOptions so chained calls keep the
 * subclass type. GlideRequestManager.q relies on applyOptions to turn any other RequestOptions
 * into an instance of this class. Because the class is final, each cast succeeds only when the
 * object is exactly this type.
 */
package app.glide;

import com.bumptech.glide.Priority;

import bitmap.DownsampleStrategy;
import engine.DiskCacheStrategy;
import load.Key;
import load.Option;
import load.Transformation;
import request.BaseRequestOptions;
import request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public BaseRequestOptions c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies via super.c_4 instead of Object.clone; the cast throws ClassCastException if the
        // copy is not a GlideRequestOptions.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public BaseRequestOptions D(boolean z) {
        return (GlideRequestOptions) super.D(z);
    }

    public GlideRequestOptions applyOptions(BaseRequestOptions<?> other) {
        // Makes the same super.a call as the a override, exposed with a bounded parameter and a
        // GlideRequestOptions return type for callers such as GlideRequestManager.q.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public BaseRequestOptions d(Class cls) {
        return (GlideRequestOptions) super.d(cls);
    }

    @Override
    public BaseRequestOptions e(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    public BaseRequestOptions f(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions j(int i) {
        return (GlideRequestOptions) super.j(i);
    }

    @Override
    public BaseRequestOptions l() {
        super.I = true;
        return this;
    }

    @Override
    public BaseRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public BaseRequestOptions r(int i, int i2) {
        return (GlideRequestOptions) super.r(i, i2);
    }

    @Override
    public BaseRequestOptions s(int i) {
        return (GlideRequestOptions) super.s(i);
    }

    @Override
    public BaseRequestOptions t(Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    public BaseRequestOptions v(Option option, Object obj) {
        return (GlideRequestOptions) super.v(option, obj);
    }

    @Override
    public BaseRequestOptions w(Key key) {
        return (GlideRequestOptions) super.w(key);
    }

    @Override
    public BaseRequestOptions x(boolean z) {
        return (GlideRequestOptions) super.x(z);
    }

    @Override
    public BaseRequestOptions y(Transformation transformation) {
        // Goes through z with true as the second argument, rather than calling super.y.
        return (GlideRequestOptions) z(transformation, true);
    }
}
