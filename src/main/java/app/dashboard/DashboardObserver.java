/*
 * Consumes the results of a dashboard load for a DashboardViewModel. With kind 0 the value is a
 * Throwable and leads to a LoadFailed event; with any other kind the value is the new list of
 * dashboard rows. For a row list, it first hands the "dashboard_greeting" text to greeting. It
 * then copies UI state from the previously held rows onto new rows with the same id: primary rows
 * get the old state, carousel rows the old position and offset. Finally it hands the updated list
 * to rowsData. New rows whose id has no previous match keep the values they arrived with.
 */
package app.dashboard;

import hu.ixvoza.apps.myvodafone.ui.dashboard.DashboardViewModel;
import app.dashboard.row.CarouselRow;
import app.dashboard.row.DashboardRow;
import app.dashboard.row.PrimaryRow;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DashboardObserver implements io.reactivex.rxjava3.functions.Consumer {
  public final DashboardViewModel viewModel;
  /**
   * 0 selects the error branch; every other value selects the row-list branch.
   */
  public final int kind;

  public DashboardObserver(DashboardViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0: {
        DashboardViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The error is passed to Timber before LoadFailed is emitted.
        timber.log.Timber.d(error);
        viewModel.events.d(DashboardViewModel.Event.LoadFailed.INSTANCE);
        return;
      }
      default: {
        DashboardViewModel viewModel = this.viewModel;
        List rows = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.greeting.k(viewModel.textProvider.getText("dashboard_greeting"));
        NamedLiveData<List<DashboardRow>> rowsData = viewModel.rows;
        // rows is changed in place, so the list handed on at the end is this same object with the
        // restored state written into it.
        Intrinsics.checkNotNullExpressionValue(rows, "dashboardRows");
        ArrayList newPrimaryRows = new ArrayList<>();
        for (Object row : rows) {
          if (row instanceof PrimaryRow) {
            newPrimaryRows.add(row);
          }
        }
        ArrayList newCarouselRows = new ArrayList<>();
        for (Object row : rows) {
          if (row instanceof CarouselRow) {
            newCarouselRows.add(row);
          }
        }
        // Rows shown so far; their state is carried over to matching new rows.
        Iterable currentRows = (List<DashboardRow>) viewModel.rows.d();
        Iterable oldPrimaryRows;
        if (currentRows == null) {
          oldPrimaryRows = null;
        } else {
          ArrayList filtered = new ArrayList<>();
          oldPrimaryRows = filtered;
          for (Object row : currentRows) {
            if (row instanceof PrimaryRow) {
              filtered.add(row);
            }
          }
        }
        // A null previous list becomes empty, so nothing is carried over and the new rows keep
        // their own state.
        if (oldPrimaryRows == null) {
          oldPrimaryRows = EmptyList.INSTANCE;
        }
        Iterable currentRows2 = (List<DashboardRow>) viewModel.rows.d();
        Iterable oldCarouselRows;
        if (currentRows2 == null) {
          oldCarouselRows = null;
        } else {
          ArrayList filtered = new ArrayList<>();
          oldCarouselRows = filtered;
          for (Object row : currentRows2) {
            if (row instanceof CarouselRow) {
              filtered.add(row);
            }
          }
        }
        if (oldCarouselRows == null) {
          oldCarouselRows = EmptyList.INSTANCE;
        }
        // Each new row does a linear search of the old rows, and with duplicate old ids the first
        // match wins. Example: with old primary rows a (state S) and b and new rows a and c, the
        // new a gets S and c keeps its own state.
        for (PrimaryRow newRow : (ArrayList<PrimaryRow>) newPrimaryRows) {
          Iterator iterator = oldPrimaryRows.iterator();
          Object match;
          do {
            if (!iterator.hasNext()) {
              match = null;
              break;
            }
            match = iterator.next();
          } while (!Intrinsics.areEqual(((PrimaryRow) match).id, newRow.id));
          PrimaryRow oldRow = (PrimaryRow) match;
          if (oldRow != null) {
            ((PrimaryRow) rows.get(rows.indexOf(newRow))).state = oldRow.state;
          }
        }
        // Matching works as for primary rows, but only position and offset are copied.
        for (CarouselRow newRow : (ArrayList<CarouselRow>) newCarouselRows) {
          Iterator iterator = oldCarouselRows.iterator();
          Object match;
          do {
            if (!iterator.hasNext()) {
              match = null;
              break;
            }
            match = iterator.next();
          } while (!Intrinsics.areEqual(((CarouselRow) match).id, newRow.id));
          CarouselRow oldRow = (CarouselRow) match;
          if (oldRow != null) {
            CarouselRow target = (CarouselRow) rows.get(rows.indexOf(newRow));
            target.position = oldRow.position;
            target.offset = oldRow.offset;
          }
        }
        rowsData.k(rows);
        return;
      }
    }
  }
}
