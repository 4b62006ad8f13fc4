/*
 * Lets a click handler pass the clicked button's action to a screen's view model.
 */
package app.viewmodel;

import app.norsalix.handlers.ViewModelAction;

/**
 * The view model side of a screen whose action buttons hand their action to the view model
 * (MultiClickListener kind 2).
 */
public interface ViewModelContract {
    void onActionClicked(ViewModelAction action);
}
