/*
 * Creates a new SimpleDialogNavigator for id 0, or a new ToastPresenter for any other id, on each
 * get(). The holder is only null-checked, never passed on.
 */
package app.di2;

import dialog.SimpleDialogNavigator;
import toast.ToastPresenter;

import java.util.Objects;

public final class ProviderFactory
  implements javax.inject.Provider {
  public final int id;

  public final MainActivityHolder module;

  public ProviderFactory(MainActivityHolder mainActivityHolder, int i) {
    this.id = i;
    this.module = mainActivityHolder;
  }

  @Override
  public Object get() {
    switch (this.id){
      case 0:
        MainActivityHolder mainActivityHolder= this.module;
        // A null module makes get() throw NullPointerException before anything is created.
        Objects.requireNonNull(mainActivityHolder);
        return new SimpleDialogNavigator();
      case 1:
      default:
        MainActivityHolder mainActivityHolder2 = this.module;
        Objects.requireNonNull(mainActivityHolder2);
        return new ToastPresenter();
    }

  }
}
