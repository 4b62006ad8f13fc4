/*
 * Turns an inflated widget view and its layout resource id into the matching generated binding.
 * The layout id is translated through a static table to a case number, and the view's tag is
 * checked against the single tag that layout's root must carry. Only then is the binding built. A
 * known layout with a missing or wrong tag throws instead of returning null.
 */
package hu.ixvoza.apps.widget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.w0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdvancedSwitchViewBindingImpl;
import app.databinding.WidgetAdvancedToolbarBindingImpl;
import app.databinding.WidgetAlertViewBindingImpl;
import app.databinding.WidgetConfirmationDialogBindingImpl;
import app.databinding.WidgetErrorViewBindingImpl;
import app.databinding.WidgetInfoTileBindingImpl;
import app.databinding.WidgetLightAppNotificationBindingImpl;
import app.databinding.WidgetSimpleSwitchBindingImpl;
import app.databinding.WidgetToastBindingImpl;
import app.databinding.WidgetToastBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.TrayBinding;
import app.databinding.TrayActionBinding;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Maps the layout ids of the widgets (the widget_ layouts) to their bindings, in the same way as the
 * app's mapper: each layout has a local id from 1 to 13, and getDataBinder checks the view's tag
 * before it builds the binding. A layout that is not in the table gives null, so another mapper
 * can take it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids, values 1 to 13. SparseIntArray.get returns 0 for a missing key, which
     * is why no case uses 0. The initial capacity of 13 fits every entry without growing.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        layoutIds.put(R.layout.widget_advanced_switch_view, 1);
        layoutIds.put(R.layout.widget_advanced_toolbar, 2);
        layoutIds.put(R.layout.widget_alert_view, 3);
        layoutIds.put(R.layout.widget_confirmation_dialog, 4);
        layoutIds.put(R.layout.widget_error_view, 5);
        layoutIds.put(R.layout.widget_info_tile, 6);
        layoutIds.put(R.layout.widget_light_app_notification, 7);
        layoutIds.put(R.layout.widget_simple_switch, 8);
        layoutIds.put(R.layout.widget_toast, 9);
        layoutIds.put(R.layout.widget_toast_message, 10);
        layoutIds.put(R.layout.widget_toolbar, 11);
        layoutIds.put(R.layout.widget_tray, 12);
        layoutIds.put(R.layout.widget_tray_action, 13);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example R.layout.widget_tray gives 12, and any layout id that was never put in the
        // table gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // 0 means the layout is not a widget layout, so the tag is never read and the method falls
        // through to null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag cannot be matched to a layout variant, so it is rejected with
            // an unchecked exception rather than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, of the form layout/<layout name>_0. A view from a
            // differently qualified copy of the layout, or from another layout, reaches the throw,
            // and the exception message carries the tag it received.
            switch(localizedLayoutId) {
            case  1:
            {
                if ("layout/widget_advanced_switch_view_0".equals(tag)) {
                    return new AdvancedSwitchViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_advanced_switch_view is invalid. Received: ", tag));
            }
            case  2:
            {
                if ("layout/widget_advanced_toolbar_0".equals(tag)) {
                    return new WidgetAdvancedToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_advanced_toolbar is invalid. Received: ", tag));
            }
            case  3:
            {
                if ("layout/widget_alert_view_0".equals(tag)) {
                    return new WidgetAlertViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_alert_view is invalid. Received: ", tag));
            }
            case  4:
            {
                if ("layout/widget_confirmation_dialog_0".equals(tag)) {
                    return new WidgetConfirmationDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_confirmation_dialog is invalid. Received: ", tag));
            }
            case  5:
            {
                if ("layout/widget_error_view_0".equals(tag)) {
                    return new WidgetErrorViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_error_view is invalid. Received: ", tag));
            }
            case  6:
            {
                if ("layout/widget_info_tile_0".equals(tag)) {
                    return new WidgetInfoTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_info_tile is invalid. Received: ", tag));
            }
            case  7:
            {
                if ("layout/widget_light_app_notification_0".equals(tag)) {
                    return new WidgetLightAppNotificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_light_app_notification is invalid. Received: ", tag));
            }
            case  8:
            {
                if ("layout/widget_simple_switch_0".equals(tag)) {
                    return new WidgetSimpleSwitchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_simple_switch is invalid. Received: ", tag));
            }
            case  9:
            {
                if ("layout/widget_toast_0".equals(tag)) {
                    return new WidgetToastBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_toast is invalid. Received: ", tag));
            }
            // widget_toast_message binds with WidgetToastBinding2 rather than an Impl class.
            // Likewise widget_toolbar, widget_tray and widget_tray_action use ToolbarBinding,
            // TrayBinding and TrayActionBinding, so a renamed binding class must be changed in its
            // case here.
            case  10:
            {
                if ("layout/widget_toast_message_0".equals(tag)) {
                    return new WidgetToastBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_toast_message is invalid. Received: ", tag));
            }
            case  11:
            {
                if ("layout/widget_toolbar_0".equals(tag)) {
                    return new ToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_toolbar is invalid. Received: ", tag));
            }
            case  12:
            {
                if ("layout/widget_tray_0".equals(tag)) {
                    return new TrayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_tray is invalid. Received: ", tag));
            }
            case  13:
            {
                if ("layout/widget_tray_action_0".equals(tag)) {
                    return new TrayActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for widget_tray_action is invalid. Received: ", tag));
            }
            }
        }
        // Reached only when the table has no entry for layoutId, since for every entry from 1 to
        // 13 the switch either returns or throws.
        return null;
    }

    /** No widget layout is a merge of several root views, so this gives null. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before the table is consulted, so views[0] below always
        // exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a mapped layout the first root view must still carry a tag or this throws. With a
        // tag, or for an unmapped id, the result is null either way.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
