/*
 * Narrows the return type of the fluent calls on a Glide RequestBuilder so that chained calls keep
 * yielding GlideRequestBuilder. Most overrides forward to the superclass method of the same name
 * and cast the result. Four wrappers give typed entry points onto the same superclass calls:
 * applyOptions, sizeOverride, placeholderResource and transitionOptions. Instances are created by
 * GlideRequestManager.l, which passes in its own manager and the requested Class.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import bitmap.DownsampleStrategy;
import engine.DiskCacheStrategy;
import load.Key;
import load.Option;
import load.Transformation;
import request.BaseRequestOptions;
import request.RequestListener;

/**
 * Extends the raw RequestBuilder, so TranscodeType is checked only in the signatures of the typed
 * wrappers. Each cast to GlideRequestBuilder throws ClassCastException if a superclass call
 * returns a different builder type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public BaseRequestOptions D(boolean z) {
        return (GlideRequestBuilder) super.D(z);
    }

    @Override
    public RequestBuilder E(RequestListener listener) {
        return (GlideRequestBuilder) super.E(listener);
    }

    @Override
    public RequestBuilder F_2(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    public RequestBuilder K(Uri uri) {
        // Routes the Uri through M rather than super.K, so Uri loads and generic-object loads (see
        // L) share one path.
        return (GlideRequestBuilder) M(uri);
    }

    @Override
    public RequestBuilder L(Object obj) {
        return (GlideRequestBuilder) M(obj);
    }

    @Override
    public RequestBuilder O(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.O(transitionOptions);
    }

    public GlideRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> requestOptions) {
        // Makes the same call as F_2; the bounded parameter type only adds compile-time checking.
        return (GlideRequestBuilder) super.F_2(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c_4() {
        return (GlideRequestBuilder) super.c_4();
    }

    public GlideRequestBuilder<TranscodeType> sizeOverride(int size) {
        // Calls super.j directly; the local j override does the same forwarding, so both routes
        // give the same builder.
        return (GlideRequestBuilder) super.j(size);
    }

    public GlideRequestBuilder<TranscodeType> placeholderResource(int resourceId) {
        return (GlideRequestBuilder) super.s(resourceId);
    }

    /**
     * Narrower than O: it accepts only TransitionOptions whose second type argument is
     * TranscodeType or a supertype, then makes the same super.O call.
     */
    public GlideRequestBuilder<TranscodeType> transitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.O(transitionOptions);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        // Delegates to super.F_2, not super.a, so a and F_2 yield the same result for the same
        // options.
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy comes from the c_4 override instead of Object.clone, so it has already passed
        // the GlideRequestBuilder cast.
        return c_4();
    }

    @Override
    public BaseRequestOptions d(Class cls) {
        return (GlideRequestBuilder) super.d(cls);
    }

    @Override
    public BaseRequestOptions e(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.e(diskCacheStrategy);
    }

    @Override
    public BaseRequestOptions f(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions j(int i) {
        return (GlideRequestBuilder) super.j(i);
    }

    @Override
    public BaseRequestOptions l() {
        super.I = true;
        return this;
    }

    @Override
    public BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public BaseRequestOptions r(int i, int i2) {
        return (GlideRequestBuilder) super.r(i, i2);
    }

    @Override
    public BaseRequestOptions s(int i) {
        return (GlideRequestBuilder) super.s(i);
    }

    @Override
    public BaseRequestOptions t(Priority priority) {
        return (GlideRequestBuilder) super.t(priority);
    }

    @Override
    public BaseRequestOptions v(Option option, Object obj) {
        return (GlideRequestBuilder) super.v(option, obj);
    }

    @Override
    public BaseRequestOptions w(Key key) {
        return (GlideRequestBuilder) super.w(key);
    }

    @Override
    public BaseRequestOptions x(boolean z) {
        return (GlideRequestBuilder) super.x(z);
    }

    @Override
    public BaseRequestOptions y(Transformation transformation) {
        // Forwards to z with true as the second argument, instead of calling super.y.
        return (GlideRequestBuilder) z(transformation, true);
    }
}
