/*
 * Abstract binding exposing the two animation views, left and right, of the splash layout, with no
 * binding variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final LottieAnimationView leftAnimation;

  public final LottieAnimationView rightAnimation;

  public LottieAnimationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView leftAnimation, LottieAnimationView rightAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAnimation = leftAnimation;
    this.rightAnimation = rightAnimation;
  }

    /** Inflates R.layout.fragment_splash, as the mapper binds it. */
    public static LottieAnimationsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null binding component leaves the library's default mapper to pick the concrete
        // binding, and the cast holds only while this layout maps to this type.
        return (LottieAnimationsBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.fragment_splash, root, attachToRoot, null);
    }
}
