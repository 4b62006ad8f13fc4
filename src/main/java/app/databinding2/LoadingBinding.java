/*
 * Holds the views of a loading screen: a progress bar, a message text and an overlay view inside
 * their container. It has no binding variables, so their content comes from the layout itself or
 * from code that uses the exposed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView messageText;

  public final View overlay;

  public final ProgressBar progressBar;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ConstraintLayout container, Guideline progressBarGuideline,
      TextView messageText, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.messageText = messageText;
    this.overlay = overlay;
  }
}
