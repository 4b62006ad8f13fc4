/*
 * Adapts a dashboard account view model to two RxJava callbacks that read its fields directly. As
 * a Function it merges the configured tray_account menu with a loaded menu, sorts them with
 * MenuItemRankComparator and turns each into an AccountMenuItem with a localized title. As a
 * Consumer it pushes a received menu into the view model's menuResult stream.
 */
package app.dashboard2;

import hu.ixvoza.apps.models.menu.Menu;
import hu.ixvoza.apps.models.menu.MenuItem;
import hu.ixvoza.apps.myvodafone.ui.dashboardaccount.DashboardAccountViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import localization.LocalizationHelper;
import accountitems.AccountMenuItem;

public final class DashboardMenuMapper implements Function, Consumer {
    public final DashboardAccountViewModel viewModel;

    public DashboardMenuMapper(final DashboardAccountViewModel viewModel1) {
        this.viewModel = viewModel1;
    }

    @Override
    public final Object apply(final Object it) {
        final DashboardAccountViewModel this$0 = this.viewModel;
        final Menu menu = (Menu) it;
        // Fails fast with a NullPointerException if the mapper was built without a view model.
        Objects.requireNonNull(this$0);
        // Configured account menu items first, then the loaded ones, sorted together
        final List<MenuItem> arrayList = new ArrayList<>();
        final Menu accountMenu = this$0.configMenuProvider.getMenu("tray_account");
        // A missing tray_account menu or a null item list adds nothing, so the result may hold
        // only the loaded items, or be empty.
        List<MenuItem> staticItems = accountMenu == null ? null : accountMenu.getItems();
        if (staticItems != null) {
            arrayList.addAll(staticItems);
        }
        final List<MenuItem> dynamicItems = menu.getItems();
        if (dynamicItems != null) {
            arrayList.addAll(dynamicItems);
        }
        final List<MenuItem> sortedItems = CollectionsKt.sortedWith(arrayList, new MenuItemRankComparator<MenuItem>());
        final Iterable<MenuItem> iterable = sortedItems;
        // Presizes the list to the sorted list's size; the default of 10 applies only to
        // non-Collection iterables.
        final Collection<AccountMenuItem> dashboardItems = new ArrayList<AccountMenuItem>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final MenuItem menuItem : iterable) {
            final LocalizationHelper localizationHelper = this$0.localizationHelper;
            final String title = menuItem.getTitle();
            final String localizedTitle = title != null ? localizationHelper.localize(title) : null;
            // A null title, or one that localizes to null, becomes an empty string; id, icon and
            // link pass through unchanged.
            dashboardItems.add(new AccountMenuItem(menuItem.getId(), localizedTitle == null ? "" : localizedTitle, menuItem.getIcon(), menuItem.getLink()));
        }
        return (List<AccountMenuItem>) dashboardItems;
    }

    @Override
    public final void accept(final Object it) {
        final DashboardAccountViewModel this$0 = this.viewModel;
        Menu menu = (Menu) it;
        Objects.requireNonNull(this$0);
        this$0.menuResult.onNext(menu);
    }
}
