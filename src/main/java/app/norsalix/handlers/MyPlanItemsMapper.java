/*
 * Turns plan data into screen items, and as a consumer publishes plan states. apply maps a
 * MyPlanEmpty state to one placeholder item. It maps a MyPlanItem to a list built in a fixed
 * order: validation notification, retention notification, active services header, one combined
 * tariff/allowances/actions item, data usage, active services, then offer tiles. The helper
 * mappers append to the same list, so the order of their calls is the display order. accept uses
 * kind: 0 wraps plan info into a MyPlanItem for the action subject, and any other kind logs a
 * Throwable and emits MyPlanEmpty.
 */
package app.norsalix.handlers;

import kotlin.collections.EmptyList;
import app.localization.LocalizedFormatter;
import hu.ixvoza.apps.models.common.ActionButton;
import hu.ixvoza.apps.models.common.ErrorResponse;
import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.customer.SubscriptionType;
import hu.ixvoza.apps.models.offer.OfferTile;
import hu.ixvoza.apps.models.product.ActiveServiceInfo;
import hu.ixvoza.apps.models.product.AllowanceInfo;
import hu.ixvoza.apps.models.product.DataUsageInfo;
import hu.ixvoza.apps.models.product.MyPlanInfoV2;
import hu.ixvoza.apps.models.product.Product;
import hu.ixvoza.apps.models.product.ProductUsage;
import hu.ixvoza.apps.models.product.RetentionNotification;
import hu.ixvoza.apps.models.product.StatusText;
import hu.ixvoza.apps.models.product.StatusTextTheme;
import hu.ixvoza.apps.models.product.TariffInfo;
import hu.ixvoza.apps.models.product.ValidationNotification;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import localization.LocalizationHelper;
import app.logging.Logger2;
import app.myservices2.ActionButtonRankComparator;
import app.myservices2.AdditionalActions;
import app.myservices2.AllowanceItem;
import app.myservices2.Allowances;
import app.myservices2.NorsaLixNoItem;
import app.myservices2.PlanAction;
import app.myservices2.ProductUsageRankComparator;
import app.myservices2.NorsaLixSection;
import app.myservices2.TariffAllowancesServices;
import app.myservices2.NorsaLixTariff;
import app.myservices2.TypedItem;
import util.BuilderUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MyPlanItemsMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
	/**
	 * Read only by accept; apply behaves the same for every kind.
	 */
	public final int kind;
	public final NorsaLixViewModel viewModel;

	public MyPlanItemsMapper(NorsaLixViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	// Builds the list items of the screen from the plan state
	@Override
	public Object apply(Object p0) {
		NorsaLixViewModel viewModel  = this.viewModel;
		// The state must be MyPlanEmpty or MyPlanItem; any other subtype reaches the
		// NoWhenBranchMatchedException at the end.
		NorsaLixViewModel.MyPlanState myPlanState  = (NorsaLixViewModel.MyPlanState)p0;

		String warningImage;
		Integer error = R.string.my_services_my_plan_error_label;
		int margin4 = R.dimen.my_services_my_plan_error_margin_top;
		
		List plan;
		
		if (myPlanState instanceof NorsaLixViewModel.MyPlanState.MyPlanEmpty) {
			warningImage = viewModel.configValueProvider.getImageUrl("my_services_my_plan_warning_image");
			// The empty state gets a single placeholder holding the configured warning image, the
			// error label and the top margin, and returns at once.
			plan = CollectionsKt.listOf(new NorsaLixNoItem(warningImage, error, margin4));
			return plan;
		}
		
		if (myPlanState instanceof NorsaLixViewModel.MyPlanState.MyPlanItem) {

			MyPlanInfoV2 plan2 = ((NorsaLixViewModel.MyPlanState.MyPlanItem) myPlanState).info;

			// This list is passed to every helper mapper below, and each one appends to it.
			ArrayList<TypedItem> arrayList = new ArrayList<>();
			ValidationNotification notification = plan2.getValidationNotification();
			// Each mapper is built whether or not there is data, but is invoked only when its
			// input is non-null.
			ValidationNotificationMapper mapper = new ValidationNotificationMapper(arrayList);
			
			if (notification != null) {
				mapper.invoke(notification);
			}

			RetentionNotification notificationResponse = plan2.getRetentionNotification();
			RetentionNotificationMapper notificationMapper = new RetentionNotificationMapper(arrayList);

			if (notificationResponse != null) {
				notificationMapper.invoke(notificationResponse);
			}
			// The header sits after any notifications and before the combined tariff item.
			arrayList.add(new NorsaLixSection(R.string.my_services_my_plan_active_services_header_title));
			TariffInfo tariffInfo = plan2.getTariffInfo();
			AllowanceInfo allowanceInfo = plan2.getAllowanceInfo();
			Iterable<ActionButton> actions = plan2.getAdditionalActions();
			// With no subscription the type stays null and counts as not prepaid, so the bill
			// closure date is used.
			Subscription subscription = viewModel.subscriptionService.getSubscription();

			SubscriptionType subscriptionType;
			if (subscription == null) {
				subscriptionType = null;
			} else {
				subscriptionType = subscription.getType();
			}

			LocalizedFormatter formatter = viewModel.formatter;
			LocalizationHelper localizationHelper = viewModel.localizationHelper;

			String closingDate;

			boolean isPrepaid = false;
			if (subscriptionType == SubscriptionType.PREPAID) {
				isPrepaid = true;
			}

			// Prepaid lines show the credit expiry date; all others show the bill closure date.
			// Both are null without tariff info.
			if (isPrepaid) {
				if (tariffInfo != null) {
					closingDate = tariffInfo.getTariffCreditExpiry();
				} else {
					closingDate = null;
				}
			} else {
				if (tariffInfo != null) {
					closingDate = tariffInfo.getTariffBillClosure();
				} else {
					closingDate = null;
				}
			}

			String closingDateText;

			if (closingDate == null) {
				closingDateText = null;
			} else {
				closingDateText = formatter.formatDate(closingDate);
			}

			int color = R.color.vfhu_anthracite;
			// If there is no date, or formatting it yields null, a "not available" text for the
			// matching line type replaces it and its colour becomes red.
			if (closingDateText == null) {
				if (isPrepaid) {
					closingDateText = localizationHelper.getString("my_services_my_plan_tariff_credit_expiry_date_not_available_label");
				} else {
					closingDateText = localizationHelper.getString("my_services_my_plan_tariff_bill_closure_date_not_available_label");
				}
				color = R.color.vfhu_vodafone_red;
			}

			// tariffSucceeded is true only when tariff info exists and getSuccess equals TRUE, so
			// a null success counts as failure. tariffFailed is always its exact negation.
			boolean tariffFailed = false;
			boolean hasTariffInfo = false;

			boolean tariffSucceeded = false;
			if (tariffInfo != null) {
				hasTariffInfo = true;
			}			
			if (hasTariffInfo) {
				tariffSucceeded = kotlin.jvm.internal.Intrinsics.areEqual(tariffInfo.getSuccess(), Boolean.TRUE);
			}

			if (!tariffSucceeded) {
				tariffFailed = true;
			}
			

			// Same test as tariffSucceeded, repeated to choose the error text.
			boolean succeeded = false;
			if (tariffInfo != null) {
				succeeded = kotlin.jvm.internal.Intrinsics.areEqual(tariffInfo.getSuccess(), Boolean.TRUE);
			}

			// Success gives an empty error text. Otherwise the server's error message is used, or
			// the localized fallback label when there is no tariff info, no error or no message.
			String tariffError;
			if (succeeded) {
				tariffError = "";
			} else {
				String message = null;
				if (tariffInfo != null) {
					ErrorResponse error3 = tariffInfo.getError();
					
					if (error3 != null) {
						message = error3.getMessage();
					}
				}
				tariffError = message;

				if (tariffError == null) {
					tariffError = localizationHelper.getString("my_services_my_plan_tariff_not_available_label");
				}
			}

			String statusText;
			// Missing tariff info or a missing status both give an empty status text.
			if (tariffInfo == null) {
				statusText = "";
			} else {
				StatusText status = tariffInfo.getStatus();
				
				if (status == null) {
					statusText = null;
				} else {
					statusText = status.getStatus();
				}

				if (statusText == null) {
					statusText = "";
				}
			}
			
			StatusTextTheme theme;
			if (tariffInfo == null) {
				theme = null;
			} else {
				StatusText status2 = tariffInfo.getStatus();
				
				if (status2 == null) {
					theme = null;
				} else {
					theme = status2.getTheme();
				}
			}

			int themeIndex = -1;
			if (theme != null) {
				// The theme's place in its enum, counted from 1: 1 gives green, 2 red, anything
				// else, including no theme, orange.
				themeIndex = theme.ordinal() + 1;
			}

			int statusColor;
			if (themeIndex != 1) {
				if (themeIndex == 2) {
					statusColor = R.color.vfhu_vodafone_red;
				} else {
					statusColor = R.color.vfhu_fresh_orange;
				}
			} else {
				statusColor = R.color.vfhu_islamic_green;
			}

			// Title, period and name each fall back to an empty string when tariff info or the
			// field is missing.
			String availabilityTitle;
			if (tariffInfo == null) {
				availabilityTitle = "";
			} else {
				availabilityTitle = tariffInfo.getTariffAvailabilityTitle();
				
				if (availabilityTitle == null) {
					availabilityTitle = "";
				}
			}
			
			String availabilityPeriod;
			if (tariffInfo == null) {
				availabilityPeriod = null;
			} else {
				availabilityPeriod = tariffInfo.getTariffAvailabilityPeriod();
			}

			if (availabilityPeriod == null) {
				availabilityPeriod = "";
			}

			String name;
			if (tariffInfo == null) {
				name = "";
			} else {
				name = tariffInfo.getTariffName();
				
				if (name == null) {
					name = "";
				}
			}

			String tariffDescriptions2;
			if (tariffInfo == null) {
				tariffDescriptions2 = null;
			} else {
				tariffDescriptions2 = tariffInfo.getTariffDescriptions();
			}

			boolean hasMultipleDescriptions = false;
			// tariffInfo cannot be null here, because non-null descriptions can only come from it.
			// The flag also requires success TRUE.
			if (tariffDescriptions2 != null && kotlin.jvm.internal.Intrinsics.areEqual(tariffInfo.getSuccess(), Boolean.TRUE)) {
				hasMultipleDescriptions = true;
			}

			String descriptionsText;
			if (tariffInfo == null) {
				descriptionsText = "";
			} else {
				descriptionsText = tariffInfo.getTariffDescriptions();
				
				if (descriptionsText == null) {
					descriptionsText = "";
				}
			}
			// Label resource for the date row, picked by the same prepaid test as closingDate.
			int i9 = isPrepaid ? R.string.my_services_my_plan_tariff_credit_expiry_date_label : R.string.my_services_my_plan_tariff_bill_closure_date_label;
			TariffInfo tariffInfo2 = tariffInfo;
			List<ActionButton> actions2 = tariffInfo2 == null ? null : tariffInfo2.getTariffActions();
			
			// Tariff actions are sorted by rank, then converted. Buttons that fromActionButton
			// turns into null are dropped.
			Iterable sortedActions = CollectionsKt.sortedWith(actions2 == null ? EmptyList.INSTANCE : actions2, new ActionButtonRankComparator<>());
			Collection collection = new ArrayList();

			Iterator iterator = sortedActions.iterator();
			while (iterator.hasNext()) {
				PlanAction planAction = PlanAction.fromActionButton((ActionButton) iterator.next());
				
				if (planAction != null) {
					collection.add(planAction);
				}
			}

			NorsaLixTariff tariffItem = new NorsaLixTariff(tariffSucceeded, tariffFailed, tariffError, statusText, Integer.valueOf(statusColor), availabilityTitle, availabilityPeriod, name, hasMultipleDescriptions, descriptionsText, i9, closingDateText, Integer.valueOf(color), (List) collection);
			List<ProductUsage> usages = allowanceInfo == null ? null : allowanceInfo.getAllowances();
			Iterable sourceUsages = usages == null ? EmptyList.INSTANCE : usages;

			Iterable sortedUsages = CollectionsKt.sortedWith(sourceUsages, 
					new ProductUsageRankComparator<>());
			// Uses the iterable's size as the initial capacity when it is a Collection, and 10
			// otherwise.
			int count = CollectionsKt.collectionSizeOrDefault(sortedUsages, 10);
			ArrayList<AllowanceItem> arrayList2 = new ArrayList<>(count);

			Iterator it2 = sortedUsages.iterator();
			while (it2.hasNext()) {
				
				ProductUsage productUsage = (ProductUsage) it2.next();

				String usageText;
				int usageColor;
				// With neither a value nor a description, the usage shows a red "not available"
				// label. Otherwise the two are joined with nulls as empty text. The colour is dark
				// grey when the value is missing and red when it is present, so a description
				// alone gives dark grey.
				if (productUsage.getUsageDescription() == null && productUsage.getUsageValue() == null) {
					usageText = viewModel.localizationHelper.getString("my_services_my_plan_allowances_allowance_usage_not_available_label");
					usageColor = R.color.vfhu_vodafone_red;
				} else {
					String usageValue = productUsage.getUsageValue();
					
					if (usageValue == null) {
						usageValue = "";
					}
					
					String usageDescription = productUsage.getUsageDescription();
					if (usageDescription == null) {
						usageDescription = "";
					}
					
					usageText = BuilderUtils.join(usageValue, usageDescription);
					usageColor = productUsage.getUsageValue() == null ? R.color.vfhu_dark_grey : R.color.vfhu_vodafone_red;
				}
				
				boolean hasRollOver = false;
				// Roll-over shows when its name, value or description is present; a proportion by
				// itself does not count.
				if (productUsage.getRollOverName() != null || productUsage.getRollOverValue() != null || productUsage.getRollOverDescription() != null) {
					hasRollOver = true;
				}
				
				String id2 = productUsage.getId();
				
				String name2 = productUsage.getName();
				if (name2 == null) {
					name2 = "";
				}
				
				boolean hasUsageProportion = productUsage.getUsageProportion() != null;
				
				Double usageProportion = productUsage.getUsageProportion();
				float usageProportionValue;
				// A missing proportion becomes 1.0f for the bar, and hasUsageProportion being
				// false marks it as absent.
				if (usageProportion == null) {
					usageProportionValue = 1.0f;
				} else {
					usageProportionValue = (float)(double) usageProportion;
				}
				
				String icon = productUsage.getIcon();
				
				if (icon == null) {
					icon = "ic_placeholder_round_bcg";
				}

				boolean hasAction = productUsage.getAction() != null;
				
				ActionButton actionButton = productUsage.getAction();

				// action is null when there is no button, or when fromActionButton returns null
				// for it.
				PlanAction action = actionButton == null ? null : PlanAction.fromActionButton(actionButton);
				
				String limitationDescription = productUsage.getLimitationDescription();
				
				boolean hasLimitation = productUsage.getLimitationDescription() != null;
				
				String rollOverName = productUsage.getRollOverName();
				
				if (rollOverName == null) {
					rollOverName = "";
				}
				
				Double rollOverProportion = productUsage.getRollOverProportion();
				
				float rollOverProportionValue;
				
				if (rollOverProportion == null) {
					rollOverProportionValue = 1.0f;
				} else {
					rollOverProportionValue = (float)(double) rollOverProportion;
				}
				
				String rollOverValue = productUsage.getRollOverValue();
				
				if (rollOverValue == null) {
					rollOverValue = "";
				}
				
				String rollOverDescription = productUsage.getRollOverDescription();
				if (rollOverDescription == null) {
					rollOverDescription = "";
				}
				
				String rollOverText = BuilderUtils.join(rollOverValue, rollOverDescription);
				// The roll-over bar needs both a roll-over to show and an actual proportion; the
				// 1.0f fallback alone never shows.
				boolean showRollOverProportion = hasRollOver && productUsage.getRollOverProportion() != null;
				
				arrayList2.add(
						new AllowanceItem(id2, name2, usageText, Integer.valueOf(usageColor), hasUsageProportion, usageProportionValue, icon, hasAction, action, limitationDescription, hasLimitation, rollOverName, rollOverProportionValue, rollOverText, hasRollOver, showRollOverProportion));
			}
			boolean allowancesFailed = true;
			// Shown only when allowance info exists, reports success TRUE and yields at least one
			// item. Success with an empty list is neither shown nor failed.
			boolean showAllowances = allowanceInfo != null && kotlin.jvm.internal.Intrinsics.areEqual(allowanceInfo.getSuccess(), Boolean.TRUE) && !arrayList2.isEmpty();

			// Failed only when allowance info exists and success is not TRUE. Null allowance info
			// is not treated as a failure.
			if (allowanceInfo == null || kotlin.jvm.internal.Intrinsics.areEqual(allowanceInfo.getSuccess(), Boolean.TRUE)) {
				allowancesFailed = false;
			}

			String allowancesError = "";
			// For null info this still fills the fallback label, but it is not displayed as a
			// failure since allowancesFailed is false.
			if (allowanceInfo == null || !kotlin.jvm.internal.Intrinsics.areEqual(allowanceInfo.getSuccess(), Boolean.TRUE)) {
				ErrorResponse error2 = allowanceInfo == null ? null : allowanceInfo.getError();

				if (error2 == null) {
					allowancesError = null;
				} else {
					allowancesError = error2.getMessage();
				}

				if (allowancesError == null) {
					allowancesError = localizationHelper.getString("my_services_my_plan_allowances_not_available_label");
				}
			}

			// The fourth argument is the block's visibility: shown when there are items to show or
			// an error to show.
			Allowances allowances = new Allowances(showAllowances, allowancesFailed, allowancesError, showAllowances || allowancesFailed, arrayList2);

			// Plan-level additional actions are kept in their received order, unsorted, and
			// unconvertible buttons are dropped. The block is visible only when at least one
			// action remains.
			Iterable actionSource = actions == null ? EmptyList.INSTANCE : actions;

			ArrayList<PlanAction> planActions = new ArrayList<PlanAction>();
			Iterator it = actionSource.iterator();
			
			while (it.hasNext()) {
				PlanAction action2 = PlanAction.fromActionButton((ActionButton) it.next());
				
				if (action2 != null) {
					planActions.add(action2);
				}
			}
			AdditionalActions additionalActions = new AdditionalActions(!planActions.isEmpty(), planActions);
			arrayList.add(new TariffAllowancesServices(tariffItem, allowances, additionalActions));

			// Data usage, active services and offer tiles are appended after the combined item, in
			// this order, each only when its data is present.
			DataUsageInfo dataUsageInfo = plan2.getDataUsageInfo();
			DataUsageMapper usageMapper = new DataUsageMapper(arrayList, viewModel);
			if (dataUsageInfo != null) {
				usageMapper.invoke(dataUsageInfo);
			}

			ActiveServiceInfo activeServiceInfo = plan2.getActiveServiceInfo();
			List<Product> activeServiceProducts = activeServiceInfo == null ? null : activeServiceInfo.getServices();
			ActiveServicesMapper servicesMapper = new ActiveServicesMapper(arrayList, plan2, viewModel);
			
			if (activeServiceProducts != null) {
				servicesMapper.invoke(activeServiceProducts);
			}

			List<OfferTile> offerTiles = plan2.getOfferTiles();

			OfferTilesMapper offerTilesMapper = new OfferTilesMapper(arrayList, viewModel);
			if (offerTiles != null) {
				offerTilesMapper.invoke(offerTiles);
			}
			return arrayList;
		} else {
			// Reached by any MyPlanState subtype other than the two handled above.
			throw new NoWhenBranchMatchedException();
		}
	}



	@Override
	public void accept(Object p0) {
		// Kind 0 does the same as MyPlanInfoHandler's kind 0. Any other kind expects a Throwable,
		// logs it and emits MyPlanEmpty, which apply turns into the placeholder item.
		switch (kind) {
		case 0: {
			NorsaLixViewModel viewModel = this.viewModel;
			MyPlanInfoV2 info = (MyPlanInfoV2) p0;

			viewModel.getActionSubject().onNext(new NorsaLixViewModel.MyPlanState.MyPlanItem(info));
			return;
		}

		default: {
			NorsaLixViewModel viewModel = this.viewModel;
			Throwable error = (Throwable) p0;

			Logger2.forest.log(error);
			viewModel.getActionSubject().onNext(NorsaLixViewModel.MyPlanState.MyPlanEmpty.INSTANCE);
			return;
		}
		}
	}

}
