/*
 * Gives a fragment a public view model slot that click handlers read; it is null until assigned.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;

/**
 * A screen that keeps its view model in the viewModel field, set once the view model is created
 * (MultiClickListener kind 2 reads it on a click).
 */
public abstract class ViewModelFragment extends Fragment {
    public ViewModelContract viewModel;
}
