/*
 * Binds a bill chart card whose layout includes seven chart-column sub-layouts and three range
 * labels. The constructor maps the inflated views into a 23-slot array, passes them to the
 * CardGridBinding superclass and links each included column binding back to this one. One
 * dirty-flag word records what changed: bits 0x1 to 0x40 track the seven observed columns, 0x80 a
 * new view model and 0x100 a full invalidation. executeBindings consumes the flags, writes the
 * labelMax, labelMid and labelMin strings when the model or everything changed, and then runs
 * every column's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bills.BillsChart;
import hu.ixvoza.apps.myvodafone.R;

public class BillChartBinding extends CardGridBinding {
    /**
     * Tells mapBindings which slots hold included layouts; it is shared by every instance and read
     * on each inflation.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the binding
     * array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits, read and cleared under the instance lock so that a bit set on another
     * thread is not lost between the read and the reset.
     */
    public long dirtyFlags;

    static {
        // Sized to match the 23 slots passed to mapBindings in the public constructor.
        INCLUDES = new IncludedLayouts(23);
        // Under the root at slot 0, seven copies of the same column layout fill slots 5 to 11.
        INCLUDES.setIncludes(0, new String[] { "include_chart_column", "include_chart_column", "include_chart_column", "include_chart_column", "include_chart_column", "include_chart_column", "include_chart_column" }, new int[] { 5, 6, 7, 8, 9, 10, 11 }, new int[] { R.layout.include_chart_column, R.layout.include_chart_column, R.layout.include_chart_column, R.layout.include_chart_column, R.layout.include_chart_column, R.layout.include_chart_column, R.layout.include_chart_column });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.bill_chart__lines, 4);
        // Slots 12 to 22 hold the background, the seven x-axis labels in reverse order (label 6 at
        // 13, label 0 at 19) and the max, mid and min range containers at 20, 21 and 22.
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__bg, 12);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__x_label_6, 13);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__x_label_5, 14);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__x_label_4, 15);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__x_label_3, 16);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__x_label_2, 17);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__x_label_1, 18);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__x_label_0, 19);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__range_max_container, 20);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__range_mid_container, 21);
        BillChartBinding.VIEWS_WITH_IDS.put(R.id.bill_chart__range_min_container, 22);
    }

    public BillChartBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, BillChartBinding.INCLUDES, BillChartBinding.VIEWS_WITH_IDS));
    }

    private BillChartBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 7 is the number of observed local fields and matches cases 0 to 6 in onFieldChange;
        // slot 0 (the root) and slots 1 to 3 (the three text views) are the ones that carry
        // binding tags.
        super(bindingComponent, view, 7, (View)array[12], (LoadingBinding)array[11], (LoadingBinding)array[10], (LoadingBinding)array[9], (LoadingBinding)array[8], (LoadingBinding)array[7], (LoadingBinding)array[6], (LoadingBinding)array[5], (View)array[4], (TextView)array[1], (CardView)array[20], (TextView)array[2], (CardView)array[21], (TextView)array[3], (CardView)array[22], (TextView)array[19], (TextView)array[18], (TextView)array[17], (TextView)array[16], (TextView)array[15], (TextView)array[14], (TextView)array[13]);
        // Every bit is set, so any pass that ran before invalidateAll would treat everything as
        // changed.
        this.dirtyFlags = -1L;
        // Setting the containing binding lets a rebind that an included column requests be
        // forwarded up to this binding; the null checks skip any column the mapping did not
        // produce.
        if (this.tileOne != null) {
            this.tileOne.mContainingBinding = this;
        }
        if (this.tileTwo != null) {
            this.tileTwo.mContainingBinding = this;
        }
        if (this.tileThree != null) {
            this.tileThree.mContainingBinding = this;
        }
        if (this.tileFour != null) {
            this.tileFour.mContainingBinding = this;
        }
        if (this.tileFive != null) {
            this.tileFive.mContainingBinding = this;
        }
        if (this.tileSix != null) {
            this.tileSix.mContainingBinding = this;
        }
        if (this.tileSeven != null) {
            this.tileSeven.mContainingBinding = this;
        }
        this.titleOne.setTag(null);
        this.valueOne.setTag(null);
        this.titleTwo.setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Assigns flag 0x100 and invalidates every column, so the first pass writes the labels.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BillsChart mViewModel = this.viewModel;
        // view model replaced or all bindings invalidated
        final long n2 = n & 0x180L;
        String labelMax2;
        String labelMax3;
        String labelMax4;
        // Labels are read only when a relevant bit is set and a model exists; otherwise all three
        // stay null.
        if (n2 != 0L && mViewModel != null) {
            labelMax2 = mViewModel.labelMin;
            final String s = mViewModel.labelMax;
            labelMax3 = mViewModel.labelMid;
            labelMax4 = s;
        }
        else {
            labelMax2 = null;
            labelMax3 = null;
            labelMax4 = labelMax2;
        }
        // Column bits fall outside the 0x180 mask, so a column change reruns only the columns. For
        // example, flags 0x4 give 0x4 & 0x180 = 0 and this block is skipped.
        if (n2 != 0L) {
            // titleOne shows the max label, valueOne the mid label and titleTwo the min label.
            TextViewBindingAdapter.setText(this.titleOne, labelMax4);
            TextViewBindingAdapter.setText(this.valueOne, labelMax3);
            TextViewBindingAdapter.setText(this.titleTwo, labelMax2);
        }
        // Runs on every pass, whatever this binding's own flags were.
        executeBindingsOn(this.tileSeven);
        executeBindingsOn(this.tileSix);
        executeBindingsOn(this.tileFive);
        executeBindingsOn(this.tileFour);
        executeBindingsOn(this.tileThree);
        executeBindingsOn(this.tileTwo);
        executeBindingsOn(this.tileOne);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks this binding's own flags first, then reports pending work if any one of the seven
        // columns has some.
        return this.tileSeven.hasPendingBindings() || this.tileSix.hasPendingBindings() || this.tileFive.hasPendingBindings() || this.tileFour.hasPendingBindings() || this.tileThree.hasPendingBindings() || this.tileTwo.hasPendingBindings() || this.tileOne.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which lies inside the 0x180 mask; the value is assigned rather than
            // ORed, so it replaces any earlier bits.
            this.dirtyFlags = 256L;
        }
        this.tileSeven.invalidateAll();
        this.tileSix.invalidateAll();
        this.tileFive.invalidateAll();
        this.tileFour.invalidateAll();
        this.tileThree.invalidateAll();
        this.tileTwo.invalidateAll();
        this.tileOne.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the column's local field index (0 to 6) and n2 the changed property id. Only n2 ==
        // 0 marks the column dirty and returns true. For example, n = 3 and n2 = 0 set bit 0x8.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void setViewModel(final BillsChart viewModel) {
        // The field is assigned before the flag is raised, so a pass triggered by the flag sees
        // the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // Notifies this binding's own property listeners before the rebind is scheduled.
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }
}
