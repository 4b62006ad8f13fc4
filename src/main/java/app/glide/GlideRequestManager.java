/*
 * Makes every builder this manager creates a GlideRequestBuilder, and makes sure any
 * RequestOptions it is given become GlideRequestOptions before reaching the superclass.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder l(Class cls) {
        // Passes the inherited p and q into the Glide and Context slots of the builder
        // constructor, with this manager as owner.
        return new GlideRequestBuilder<>(p, this, cls, q);
    }

    @Override
    public RequestBuilder m() {
        // Builds a Bitmap builder and applies the shared RequestManager.z options through F_2.
        return (GlideRequestBuilder) l(Bitmap.class).F_2(RequestManager.z);
    }

    @Override
    public void q(RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.q(options);
        } else {
            // Wraps plain options by copying them into a fresh GlideRequestOptions, so super.q
            // always receives the subclass.
            super.q(new GlideRequestOptions().applyOptions(options));
        }
    }

    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) l(Drawable.class);
    }
}
