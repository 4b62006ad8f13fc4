/*
 * Wraps another AppCompatDelegate and forwards every call to it, changing only how the base
 * context is built. attachBaseContext2 swaps in a context whose configuration carries the helper's
 * language. applyLanguage makes the same change on an activity that is already running: it updates
 * the activity's resources in place, fires the main screen's refresh event, and rebuilds the views
 * of the other fragments. Both paths read the language from the helper at call time.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;
import java.util.Locale;
import localization.LocalizationHelper;

/**
 * The activity's own AppCompatDelegate, wrapped so that the activity's context runs in the
 * language the LocalizationHelper holds; everything else is passed on to the wrapped delegate.
 * It lives in this package because AppCompatDelegate can only be extended from here.
 */
public class LocalizedDelegate extends AppCompatDelegate {
    /**
     * The real delegate; every override ends up here.
     */
    private final AppCompatDelegate delegate;
    /**
     * Read on each call, so a language changed in the helper shows in the next context or the next
     * applyLanguage.
     */
    private final LocalizationHelper localizationHelper;

    public LocalizedDelegate(AppCompatDelegate delegate, LocalizationHelper localizationHelper) {
        this.delegate = delegate;
        this.localizationHelper = localizationHelper;
    }

    @Override
    public Context attachBaseContext2(Context context) {
        // A copy, so the incoming context's own configuration is not changed.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Only the language is set: a code such as en gives a locale with no country.
        configuration.setLocale(new Locale(localizationHelper.currentLanguage()));
        // The wrapped delegate still gets its own attachBaseContext2 turn, now on the localized
        // context.
        return delegate.attachBaseContext2(context.createConfigurationContext(configuration));
    }

    /**
     * Applies the language in use to the resources of the running activity, as attachBaseContext2
     * does when it is created, once the configuration of a newly chosen language is loaded: the
     * screens the activity holds besides the caller are made again, so that they and the screens
     * shown from then on read their string resources in it; the tray's tab titles and the month
     * names that dates are written with follow.
     */
    public void applyLanguage(FragmentActivity activity, Fragment caller) {
        Resources resources = activity.getResources();
        // Copied, then written back with updateConfiguration, which changes the activity's
        // existing Resources object in place, so texts loaded after this call use the new
        // language.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(localizationHelper.currentLanguage()));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The main screen's event that sets the tray's tab titles and the formatter's month names in it.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).viewModel.getEvents().setValue(kotlin.Unit.INSTANCE);
        }
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Only fragments this manager holds directly are listed; a null caller rebuilds every one
        // that has a view.
        for (Fragment fragment : fragments.getFragments()) {
            // Fragments without a view are skipped; they read the new resources when their view is
            // next created.
            if (fragment != caller && fragment.getView() != null) {
                // Two transactions: within one, the fragment would end as it was, its view kept.
                fragments.beginTransaction().detach(fragment).commitNow();
                // commitNow finishes the detach before the attach starts, so the view is destroyed
                // and created anew.
                fragments.beginTransaction().attach(fragment).commitNow();
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Passed through unchanged; the language is applied only in attachBaseContext2.
        delegate.attachBaseContext(context);
    }

    @Override
    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.getMenuInflater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        delegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forwarded as given; the helper's language is not applied to newConfig here.
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public void onPostResume() {
        delegate.onPostResume();
    }

    @Override
    public void setTheme(int themeResId) {
        delegate.setTheme(themeResId);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return delegate.findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        delegate.setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        delegate.setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        delegate.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        delegate.addContentView(v, lp);
    }

    @Override
    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return delegate.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return delegate.hasWindowFeature(featureId);
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return delegate.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        delegate.installViewFactory();
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return delegate.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        delegate.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return delegate.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public boolean applyDayNight() {
        return delegate.applyDayNight();
    }

    @Override
    public void setLocalNightMode(int mode) {
        delegate.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return delegate.getLocalNightMode();
    }
}
