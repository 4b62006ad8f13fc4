/*
 * Maps offer details events to the OfferDetails2 screen state, and turns stream errors into a Back
 * event. A Details event with at least one of name, short description or description becomes a
 * content state with its usable action buttons and additional info link. Details with none of
 * them, and Back, both give the error state with the error icon and label, while Dismiss gives the
 * no-good-things state. accept logs an error and pushes the same Back event that apply maps to the
 * error state.
 */
package offer.details;

import app.offer.details.OfferDetails2;
import app.offer.details.OfferDetailsAction;

import hu.ixvoza.apps.models.common.ActionBase;
import hu.ixvoza.apps.models.common.ActionButtonTheme;
import hu.ixvoza.apps.models.offer.OfferActionButton;
import hu.ixvoza.apps.models.offer.OfferDetails;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

public final class OfferDetailsStateMapper implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final OfferDetailsViewModel viewModel;

    public OfferDetailsStateMapper(OfferDetailsViewModel offerDetailsViewModel) {
        this.viewModel = offerDetailsViewModel;
    }

    @Override
    public Object apply(Object obj) {
        OfferDetails2 offerDetails2;
        OfferDetailsViewModel offerDetailsViewModel = this.viewModel;
        OfferDetailsViewModel.Event event = (OfferDetailsViewModel.Event) obj;
        // All five config and localized strings are read for every event, even by branches that
        // don't use them, and each one must be non-null or checkNotNullParameter throws.
        String errorIcon = offerDetailsViewModel.configValueProvider.getImageUrl("offer_details_error_image");
        String errorLabel = offerDetailsViewModel.localizationHelper.getString("offer_details_error_label");
        String noCalbeViaIcon = offerDetailsViewModel.configValueProvider.getImageUrl("offer_details_no_good_things_image");
        String noCalbeViaTitle = offerDetailsViewModel.localizationHelper.getString("offer_details_no_good_things_title");
        String noCalbeViaDescription = offerDetailsViewModel.localizationHelper.getString("offer_details_no_good_things_description_label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "offerDetailsStatus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorIcon, "errorIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorLabel, "errorLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noCalbeViaIcon, "noCalbeViaIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noCalbeViaTitle, "noCalbeViaTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noCalbeViaDescription, "noCalbeViaDescription");
        if (event instanceof OfferDetailsViewModel.Event.Details) {
            OfferDetails details = ((OfferDetailsViewModel.Event.Details) event).getDetails();
            Object[] texts = {details.getName(), details.getShortDescription(), details.getDescription()};
            // allTextsNull is cleared at the first non-null text, so a details event falls back to
            // the error state only when all three texts are null.
            boolean allTextsNull = true;
            int textIndex = 0;
            while (true) {
                if (textIndex >= 3) {
                    break;
                } else if (texts[textIndex] != null) {
                    allTextsNull = false;
                    break;
                } else {
                    textIndex++;
                }
            }
            if (allTextsNull) {
                // This is the same state the Back branch builds: content off, empty texts and
                // actions, and the error view on with errorIcon and errorLabel.
                return new OfferDetails2(false, (String) null, "", false, "", false, "", false, "", "", false, CollectionsKt.emptyList(), false, true, errorIcon, errorLabel, false, (String) null, "", "");
            }
            Iterable actions = details.getActions();
            // Null actions are treated as an empty list, which later makes actionsVisible false.
            if (actions == null) {
                actions = CollectionsKt.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            for (Object action : actions) {
                OfferActionButton offerActionButton = (OfferActionButton) action;
                OfferDetailsAction offerDetailsAction = null;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerActionButton, "offerActionButton");
                Object[] targets = {offerActionButton.getId(), offerActionButton.getLink()};
                // Buttons without id and link are skipped
                boolean noTarget;
                // noTarget is set only when both id and link are null, so a button with a link but
                // no id is kept with a null id.
                int targetIndex = 0;
                while (true) {
                    if (targetIndex >= 2) {
                        noTarget = true;
                        break;
                    } else if (targets[targetIndex] != null) {
                        noTarget = false;
                        break;
                    } else {
                        targetIndex++;
                    }
                }
                if (!noTarget) {
                    String id = offerActionButton.getId();
                    String title = offerActionButton.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    ActionButtonTheme theme = offerActionButton.getTheme();
                    // The theme ordinal plus one picks the style: 1 Primary, 2 Secondary, 3
                    // Tertiary, 4 Link, and a null or any other theme Primary; for example,
                    // ordinal 3 gives 4 and the Link style.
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
                    String link = offerActionButton.getLink();
                    Boolean isActive = offerActionButton.isActive();
                    // A missing isActive defaults to true and a missing isReportable to false.
                    boolean active = isActive == null ? true : isActive.booleanValue();
                    Boolean isReportable = offerActionButton.isReportable();
                    boolean reportable = isReportable == null ? false : isReportable.booleanValue();
                    offerDetailsAction = new OfferDetailsAction(id, title, style, link, active, reportable);
                }
                if (offerDetailsAction != null) {
                    arrayList.add(offerDetailsAction);
                }
            }
            String imageUrl = details.getImageUrl();
            String name = details.getName();
            // Each visible flag only mirrors whether the field is present; the field itself is
            // passed on even when null.
            boolean nameVisible = details.getName() != null;
            String shortDescription = details.getShortDescription();
            boolean shortDescriptionVisible = details.getShortDescription() != null;
            String description = details.getDescription();
            boolean descriptionVisible = details.getDescription() != null;
            ActionBase additionalInfoLink = details.getAdditionalInfoLink();
            String str = null;
            String linkTitle = additionalInfoLink == null ? null : additionalInfoLink.getTitle();
            ActionBase additionalInfoLink2 = details.getAdditionalInfoLink();
            String link = additionalInfoLink2 == null ? null : additionalInfoLink2.getLink();
            Object[] linkParts = new Object[2];
            ActionBase additionalInfoLink3 = details.getAdditionalInfoLink();
            linkParts[0] = additionalInfoLink3 == null ? null : additionalInfoLink3.getTitle();
            ActionBase additionalInfoLink4 = details.getAdditionalInfoLink();
            if (additionalInfoLink4 != null) {
                str = additionalInfoLink4.getLink();
            }
            linkParts[1] = str;
            // The additional info link is shown only when both its title and link are present
            boolean linkVisible = true;
            // linkVisible starts true and is cleared at the first null part, so a missing link
            // object, title or URL hides the link.
            int partIndex = 0;
            while (true) {
                if (partIndex >= 2) {
                    break;
                } else if (linkParts[partIndex] == null) {
                    linkVisible = false;
                    break;
                } else {
                    partIndex++;
                }
            }
            // False when no buttons were sent or every button was skipped.
            boolean actionsVisible = !arrayList.isEmpty();
            // Content is on and both the error and no-good-things views are off.
            offerDetails2 = new OfferDetails2(true, imageUrl, name, nameVisible, shortDescription, shortDescriptionVisible, description, descriptionVisible, linkTitle, link, linkVisible, arrayList, actionsVisible, false, (String) null, "", false, (String) null, "", "");
        } else if (event instanceof OfferDetailsViewModel.Event.Back) {
            offerDetails2 = new OfferDetails2(false, (String) null, "", false, "", false, "", false, "", "", false, CollectionsKt.emptyList(), false, true, errorIcon, errorLabel, false, (String) null, "", "");
        } else if (event instanceof OfferDetailsViewModel.Event.Dismiss) {
            // Dismiss turns off content and the error view and shows the no-good-things view with
            // its icon, title and description.
            offerDetails2 = new OfferDetails2(false, (String) null, "", false, "", false, "", false, "", "", false, CollectionsKt.emptyList(), false, false, (String) null, "", true, noCalbeViaIcon, noCalbeViaTitle, noCalbeViaDescription);
        } else {
            // Any event other than Details, Back or Dismiss throws.
            throw new NoWhenBranchMatchedException();
        }
        return offerDetails2;
    }

    @Override
    public void accept(Object obj) {
        // Logs the stream error and emits Back, which apply maps to the error state.
        OfferDetailsViewModel offerDetailsViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerDetailsViewModel, "this$0");
        timber.log.Timber.d(error);
        offerDetailsViewModel.events.onNext(OfferDetailsViewModel.Event.Back.INSTANCE);
    }
}
