/*
 * Abstract binding for an error-state layout with a container, a divider and a message text,
 * holding a loading flag and a message string as binding variables. The subclass implements both
 * setters, and the getters return the last stored values, which stay null until a setter has run.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorStateBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final View divider;

  public final TextView messageText;

  public Boolean mLoading;

  public String mMessage;

  public ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.messageText = messageText;
  }

  public Boolean getLoading() {
      return mLoading;
  }

  public abstract void setLoading(Boolean loading);

  public String getMessage() {
      return mMessage;
  }

  public abstract void setMessage(String message);
}
