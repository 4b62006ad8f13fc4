/*
 * Turns the devices screen state into the ordered list of items the screen shows, and turns
 * fetched equipment data into that state. apply handles two states. NoDevices gives a section
 * title, an error button and an optional SIM info section. WithEquipment gives the title, a
 * devices card built from the sorted equipment (or a no-devices item), the optional SIM section
 * and any offer tiles. accept pushes a WithEquipment state into the view model's stateSubject, the
 * same ViewState type apply consumes, and every config text and link is read through the view
 * model's configValues.
 */
package myservices2;


import androidx.appcompat.widget.w0_2;

import app.configuration.TextProvider;

import deviceitems.ButtonItem;
import device.DeviceEntry;
import deviceitems.DevicesItem;
import deviceitems.EquipmentComparator;
import deviceitems.MyServicesDevicesItem;
import deviceitems.ServiceDeviceItem;
import app.siminfo.SimInfoItem;
import app.sim.data.SimInfoSection;

import hu.ixvoza.apps.models.common.ActionButton;
import hu.ixvoza.apps.models.common.ActionButtonTheme;
import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.customer.SubscriptionType;
import hu.ixvoza.apps.models.offer.OfferTile;
import hu.ixvoza.apps.models.product.Equipment;
import hu.ixvoza.apps.models.product.EquipmentInfoV2;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.myservicesdevices.MyServicesDevicesViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;


public final class DevicesListMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Source of config values, the current session, SIM availability and the state subject; final,
     * so both methods always use the same view model.
     */
    public final MyServicesDevicesViewModel viewModel;

    public DevicesListMapper(MyServicesDevicesViewModel myServicesDevicesViewModel) {
        this.viewModel = myServicesDevicesViewModel;
    }

    @Override
    public Object apply(Object obj) {
        List list;
        MyServicesDevicesViewModel myServicesDevicesViewModel = this.viewModel;
        MyServicesDevicesViewModel.ViewState viewState = (MyServicesDevicesViewModel.ViewState) obj;
        // Fails with NullPointerException before any branch reads the view model.
        Objects.requireNonNull(myServicesDevicesViewModel);
        if (viewState instanceof MyServicesDevicesViewModel.ViewState.NoDevices) {
            // The error image URL comes from config and goes into the ButtonItem with the error
            // label and its top margin resource.
            String imageUrl = myServicesDevicesViewModel.configValues.getImageUrl("my_services_devices_error_image");
            list = new ArrayList();
            list.add(new SimInfoItem(R.string.my_services_devices_current_devices_section_title));
            list.add(new ButtonItem(imageUrl, Integer.valueOf(R.string.my_services_devices_error_label), R.dimen.my_services_devices_error_margin_top));
            // The SIM info section comes after the devices content and only when the view model
            // reports a SIM action; the WithEquipment branch follows the same rule.
            if (myServicesDevicesViewModel.isSimActionAvailable()) {
                String link = myServicesDevicesViewModel.configValues.getLink("my_services_devices_sim_info_link");
                list.add(new SimInfoSection(link));
            }
        } else if (viewState instanceof MyServicesDevicesViewModel.ViewState.WithEquipment) {
            EquipmentInfoV2 equipment = ((MyServicesDevicesViewModel.ViewState.WithEquipment) viewState).getEquipment();
            list = new ArrayList();
            list.add(new SimInfoItem(R.string.my_services_devices_current_devices_section_title));
            Collection<Equipment> equipmentCollection = equipment.getEquipment();
            boolean noEquipment = false;
            // A null or empty equipment list skips the card building and adds the no-devices item
            // in the final else branch instead.
            if (equipmentCollection == null || equipmentCollection.isEmpty()) {
                noEquipment = true;
            }
            if (!noEquipment) {
                SubscriptionType subscriptionType = null;
                // Without a current subscription the type stays null, which later hides the
                // support link and leaves supportLink null.
                Subscription subscription = myServicesDevicesViewModel.sessionManager.getCurrentSubscription();
                if (subscription != null) {
                    subscriptionType = subscription.getType();
                }
                TextProvider textProvider = myServicesDevicesViewModel.configValues;
                // Throws if configValues is null, before any equipment is mapped.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textProvider, "configValueProvider");
                List<Equipment> equipmentList = equipment.getEquipment();
                // lastIndex comes from the unsorted list, but sorting keeps the size, so it marks
                // the last sorted position: with three items lastIndex is 2 and only the third
                // sorted item loses its divider.
                int lastIndex = equipmentList == null ? 0 : CollectionsKt.getLastIndex(equipmentList);
                List<Equipment> unsortedEquipment = equipment.getEquipment();
                // Sorting uses EquipmentComparator on a new list, and a null equipment list sorts
                // as empty.
                Iterable sortedEquipment = CollectionsKt.sortedWith(unsortedEquipment == null ? CollectionsKt.emptyList() : unsortedEquipment, new EquipmentComparator<>());
                ArrayList<DeviceEntry> deviceEntries = new ArrayList<>();
                int index = 0;
                for (Object next : sortedEquipment) {
                    int nextIndex = index + 1;
                    // index becomes negative only after int overflow, and throwIndexOverflow then
                    // throws an ArithmeticException.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Equipment item = (Equipment) next;
                    boolean isLast = index == lastIndex;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "equipment");
                    Object[] values = {item.getName(), item.getResourceId(), item.getType()};
                    // Equipment without name, resource id and type is skipped
                    boolean allNull = false;
                    // The scan stops at the first non-null field; only reaching valueIndex 3 sets
                    // allNull, which leaves deviceEntry null so nothing is added.
                    int valueIndex = 0;
                    while (true) {
                        if (valueIndex >= 3) {
                            allNull = true;
                            break;
                        } else if (values[valueIndex] != null) {
                            break;
                        } else {
                            valueIndex++;
                        }
                    }
                    DeviceEntry deviceEntry = null;
                    if (!allNull) {
                        boolean showDivider = true;
                        // singleValue is true when exactly one of the three fields is set; with
                        // two or three fields each present field gets its own row instead.
                        boolean onlyName = item.getName() != null && item.getResourceId() == null && item.getType() == null;
                        boolean onlyResourceId = item.getName() == null && item.getResourceId() != null && item.getType() == null;
                        boolean onlyType = item.getName() == null && item.getResourceId() == null && item.getType() != null;
                        boolean singleValue = onlyName || onlyResourceId || onlyType;
                        String singleValueText;
                        if (singleValue) {
                            String name = item.getName();
                            if (name == null) {
                                name = "";
                            }
                            String resourceId = item.getResourceId();
                            if (resourceId == null) {
                                resourceId = "";
                            }
                            String type = item.getType();
                            if (type == null) {
                                type = "";
                            }
                            // In single-value mode the two missing fields become empty strings and
                            // all three go to w0_2.r, whose result becomes singleValueText; with
                            // more than one field singleValueText stays null.
                            singleValueText = w0_2.r(name, resourceId, type);
                        } else {
                            singleValueText = null;
                        }
                        String id = item.getId();
                        String icon = item.getIcon();
                        if (icon == null) {
                            // An item without an icon uses this placeholder icon name.
                            icon = "ic_placeholder_round_bcg";
                        }
                        // Each row flag needs its field present and singleValue false, so in
                        // single-value mode all three rows are hidden; absent fields are passed as
                        // empty text.
                        boolean nameVisible = item.getName() != null && !singleValue;
                        String name = item.getName();
                        String nameText = name == null ? "" : name;
                        boolean resourceIdVisible = item.getResourceId() != null && !singleValue;
                        String resourceId = item.getResourceId();
                        String resourceIdText = resourceId == null ? "" : resourceId;
                        boolean typeVisible = item.getType() != null && !singleValue;
                        String type = item.getType();
                        String typeText = type == null ? "" : type;
                        // Only the last sorted position drops its divider; if that item was
                        // skipped for having no fields, the last kept entry keeps its divider.
                        if (isLast) {
                            showDivider = false;
                        }
                        deviceEntry = new DeviceEntry(id, icon, singleValue, singleValueText, nameVisible, nameText, resourceIdVisible, resourceIdText, typeVisible, typeText, showDivider);
                    }
                    if (deviceEntry != null) {
                        deviceEntries.add(deviceEntry);
                    }
                    index = nextIndex;
                }
                MyServicesDevicesItem myServicesDevicesItem = null;
                ActionButton manageEquipmentAction = equipment.getManageEquipmentAction();
                ServiceDeviceItem actionItem;
                // No action item is built when the button is missing or has neither id nor link; a
                // title alone is not enough.
                if (manageEquipmentAction == null || (manageEquipmentAction.getId() == null && manageEquipmentAction.getLink() == null)) {
                    actionItem = null;
                } else {
                    String actionId = manageEquipmentAction.getId();
                    String title = manageEquipmentAction.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    ActionButtonTheme theme = manageEquipmentAction.getTheme();
                    // The theme ordinal plus one picks the style: 1 Primary, 2 Secondary, 3
                    // Tertiary, 4 Link; a null theme gives -1 and, like any other value, falls
                    // back to Primary. For example, ordinal 2 gives 3 and the Tertiary style.
                    int themeIndex = theme == null ? -1 : theme.ordinal() + 1;
                    int style;
                    if (themeIndex == 1) {
                        style = R.style.AppButton_LightBackground_Primary;
                    } else if (themeIndex == 2) {
                        style = R.style.AppButton_LightBackground_Secondary;
                    } else if (themeIndex != 3) {
                        style = themeIndex != 4 ? R.style.AppButton_LightBackground_Primary : R.style.AppButton_LightBackground_Link;
                    } else {
                        style = R.style.AppButton_LightBackground_Tertiary;
                    }
                    String actionLink = manageEquipmentAction.getLink();
                    Boolean isActive = manageEquipmentAction.isActive();
                    // A null isActive counts as active.
                    actionItem = new ServiceDeviceItem(actionId, title, style, actionLink, isActive == null ? true : isActive.booleanValue());
                }
                // If every item was skipped, deviceEntries is empty, no DevicesItem is built and
                // the card falls back to createNoDevicesItem below.
                if (!deviceEntries.isEmpty()) {
                    // True only when an action exists and the last entry has no divider, which
                    // holds unless the last sorted item was skipped.
                    boolean actionAfterLastEntry = actionItem != null && !CollectionsKt.last(deviceEntries).showDivider;
                    boolean hasAction = actionItem != null;
                    boolean supportedType = subscriptionType == SubscriptionType.POSTPAID || subscriptionType == SubscriptionType.PREPAID || subscriptionType == SubscriptionType.INTERNET || subscriptionType == SubscriptionType.TV;
                    // Boolean.parseBoolean gives false for null or any text other than a
                    // case-insensitive true, so the link is hidden unless the config says true and
                    // the type is one of the four listed.
                    boolean supportLinkEnabled = Boolean.parseBoolean(textProvider.getText("my_services_devices_device_support_link_enabled"));
                    boolean supportLinkVisible = supportedType && supportLinkEnabled;
                    int typeIndex;
                    if (subscriptionType == null) {
                        typeIndex = -1;
                    } else {
                        typeIndex = subscriptionType.ordinal() + 1;
                    }
                    String supportLink;
                    // The link key follows the type ordinal plus one: ordinals 0 and 1 give the
                    // mobile link, 2 internet, 3 tv, and 4 or a null type give none; a larger
                    // ordinal throws. supportLink can be set while supportLinkVisible is false.
                    if (typeIndex == -1) {
                        supportLink = null;
                    } else if (typeIndex == 1 || typeIndex == 2) {
                        supportLink = textProvider.getLink("my_services_devices_device_support_link_mobile");
                    } else if (typeIndex == 3) {
                        supportLink = textProvider.getLink("my_services_devices_device_support_link_internet");
                    } else if (typeIndex == 4) {
                        supportLink = textProvider.getLink("my_services_devices_device_support_link_tv");
                    } else if (typeIndex == 5) {
                        supportLink = null;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    myServicesDevicesItem = new DevicesItem(deviceEntries, actionAfterLastEntry, hasAction, actionItem, supportLinkVisible, supportLink);
                }
                if (myServicesDevicesItem == null) {
                    myServicesDevicesItem = myServicesDevicesViewModel.createNoDevicesItem();
                }
                list.add(myServicesDevicesItem);
            } else {
                list.add(myServicesDevicesViewModel.createNoDevicesItem());
            }
            if (myServicesDevicesViewModel.isSimActionAvailable()) {
                String simInfoLink = myServicesDevicesViewModel.configValues.getLink("my_services_devices_sim_info_link");
                list.add(new SimInfoSection(simInfoLink));
            }
            List<OfferTile> offerTiles = equipment.getOfferTiles();
            // The appender writes into the same list, so offer tiles come after the SIM section; a
            // null tile list adds nothing.
            OfferTilesAppender offerTilesAppender = new OfferTilesAppender(list, myServicesDevicesViewModel);
            if (offerTiles != null) {
                offerTilesAppender.append(offerTiles);
            }
        } else {
            // A ViewState that is neither NoDevices nor WithEquipment throws.
            throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    @Override
    public void accept(Object obj) {
        MyServicesDevicesViewModel myServicesDevicesViewModel = this.viewModel;
        EquipmentInfoV2 equipmentInfoV2 = (EquipmentInfoV2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myServicesDevicesViewModel, "this$0");
        io.reactivex.subjects.BehaviorSubject<MyServicesDevicesViewModel.ViewState> stateSubject = myServicesDevicesViewModel.stateSubject;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(equipmentInfoV2, "it");
        stateSubject.onNext(new MyServicesDevicesViewModel.ViewState.WithEquipment(equipmentInfoV2));
    }
}
