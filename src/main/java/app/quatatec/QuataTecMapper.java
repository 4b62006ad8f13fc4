/*
 * Builds the offer menu entries for a QuataTecViewModel. As a Consumer it forwards each received
 * Menu into the view model's menuResult subject. As a Function it merges the configured
 * tray_offers menu items with that Menu's items and sorts them by rank. It then maps each one to a
 * QuataTecMenuItem with a localized title.
 */
package app.quatatec;

import kotlin.collections.CollectionsKt;

import dashboard.QuataTecMenuItem;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import hu.ixvoza.apps.models.menu.Menu;
import hu.ixvoza.apps.models.menu.MenuItem;
import hu.ixvoza.apps.myvodafone.ui.quatatec.QuataTecViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import localization.LocalizationHelper;

public final class QuataTecMapper implements Consumer, Function {
    public final QuataTecViewModel viewModel;

    public QuataTecMapper(QuataTecViewModel quataTecViewModel) {
        this.viewModel = quataTecViewModel;
    }

    @Override
    public Object apply(Object obj) {
        QuataTecViewModel quataTecViewModel = this.viewModel;
        Menu menu = (Menu) obj;
        ArrayList allItems = new ArrayList();
        // Configured tray items are added before the received menu's items. Kotlin's sortedWith is
        // stable, so items of equal rank keep the configured ones first.
        Menu trayMenu = quataTecViewModel.configMenuProvider.getMenu("tray_offers");
        List<MenuItem> items = trayMenu == null ? null : trayMenu.getItems();
        if (items != null) {
            allItems.addAll(items);
        }
        List<MenuItem> menuItems = menu.getItems();
        if (menuItems != null) {
            allItems.addAll(menuItems);
        }
        Iterable sortedItems = CollectionsKt.sortedWith(allItems, new app.dashboard2.MenuItemRankComparator<>());
        // The output is presized to the item count, or to 10 when the iterable's size is unknown.
        ArrayList offerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedItems, 10));
        Iterator it = sortedItems.iterator();
        while (true) {
            // A missing title, or one that localize turns into null, becomes an empty string.
            String displayTitle = "";
            if (!it.hasNext()) {
                return offerItems;
            }
            MenuItem menuItem = (MenuItem) it.next();
            LocalizationHelper localizationHelper = quataTecViewModel.localizationHelper;
            String id = menuItem.getId();
            String title = menuItem.getTitle();
            // The raw title is used as the localization key.
            String localizedTitle = title == null ? null : localizationHelper.localize(title);
            if (localizedTitle != null) {
                displayTitle = localizedTitle;
            }
            offerItems.add(new QuataTecMenuItem(id, displayTitle, menuItem.getIcon(), menuItem.getLink()));
        }
    }

    @Override
    public void accept(Object obj) {
        QuataTecViewModel quataTecViewModel = this.viewModel;
        Menu menu = (Menu) obj;
        quataTecViewModel.menuResult.onNext(menu);
    }
}
