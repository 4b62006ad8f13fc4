package app.di2;

import app.di.AppComponent2;
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;

/**
 * The main screen's object graph: built per MainActivity instance from the application
 * component, it fills the activity's injected fields.
 */
public interface AppComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder mainActivityHolder(MainActivityHolder mainActivityHolder);

        Builder appComponent2(AppComponent2 appComponent2);

        AppComponent build();
    }
}
