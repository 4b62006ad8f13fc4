/*
 * Turns consent settings state into the rows a screen shows, and publishes a consents state when
 * data or an error arrives. apply maps a ConsentsState to rows. An empty state gives the view
 * model's error rows. A ConsentInfoState gives an optional section title, a header, one item per
 * consent that has text, and a save button when a consent type is selected. accept publishes to
 * viewModel.navigationEvents, branching on kind: 1 treats the value as loaded ConsentInfo, any
 * other kind as an error. Both methods read the same view model; apply ignores kind.
 */
package app.consents;

import hu.ixvoza.apps.models.privacy.Consent;
import hu.ixvoza.apps.models.privacy.ConsentInfo;
import hu.ixvoza.apps.models.privacy.ConsentType;
import hu.ixvoza.apps.myvodafone.ui.settingsconsents.SettingsConsentsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import localization.LocalizationHelper;

import settings.consents.SettingsConsentsAction;
import settings.consents.SettingsConsentsHeader;
import settings.consents.SettingsConsentsItem;
import settings.consents.SettingsConsentsSection;

public final class ConsentsMapper implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    /**
     * Selects the branch accept takes: 1 for consent data, any other value for an error; apply
     * never reads it.
     */
    public final int kind;
    public final SettingsConsentsViewModel viewModel;

    public ConsentsMapper(final SettingsConsentsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(final Object value) {
        SettingsConsentsViewModel viewModel = this.viewModel;
        // The value must be a ConsentsState; any other type fails here with a ClassCastException.
        SettingsConsentsViewModel.ConsentsState consentsState = (SettingsConsentsViewModel.ConsentsState) value;
        Objects.requireNonNull(viewModel);
        // EmptyState skips everything and falls through to the error rows at the end; a subclass
        // other than the two handled ones throws NoWhenBranchMatchedException.
        if (!(consentsState instanceof SettingsConsentsViewModel.ConsentsState.EmptyState)) {
            if (!(consentsState instanceof SettingsConsentsViewModel.ConsentsState.ConsentInfoState)) {
                throw new NoWhenBranchMatchedException();
            }
            ConsentInfo consentInfo = ((SettingsConsentsViewModel.ConsentsState.ConsentInfoState) consentsState).getConsentInfo();
            Boolean calbeViaMember = null;
            Iterable consents;
            if (consentInfo == null) {
                consents = null;
            } else {
                consents = consentInfo.getConsents();
            }
            // A missing info object and a missing consent list both become an empty list, which
            // yields no items and so the error rows.
            Iterable consentList = consents == null ? kotlin.collections.CollectionsKt.emptyList() : consents;
            ArrayList consentItems = new ArrayList<>();
            Iterator iterator = consentList.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset to 0 on every pass so one consent's result cannot carry into the next.
                int allTextsMissing = 0;
                if (!hasNext) {
                    break;
                }
                Consent consent = (Consent) iterator.next();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consent, "consent");
                // a consent is skipped when both its name and description are missing
                Object[] texts = {consent.getName(), consent.getDescription()};
                int index = 0;
                Object text;
                // Scans name then description and stops at the first non-null one; only when both
                // are null does index reach 2 and set the flag. For a null name and description
                // "X", index goes 0, 1, 2 and the loop ends on "X", so the consent is kept.
                do {
                    if (index >= 2) {
                        allTextsMissing = 1;
                        break;
                    }
                    text = texts[index];
                    index++;
                } while ((text == null ? 1 : 0) != 0);
                SettingsConsentsItem settingsConsentsItem;
                if (allTextsMissing != 0) {
                    settingsConsentsItem = null;
                } else {
                    List values;
                    // A null values list is replaced by an empty list, so every item carries a
                    // non-null list; the selected value is passed through as is.
                    settingsConsentsItem = new SettingsConsentsItem(consent.getId(), consent.getName(), consent.getDescription(),
                            values = (values = consent.getValues()) == null ? kotlin.collections.CollectionsKt.emptyList() : values,
                            consent.getSelectedValue());
                }
                if (settingsConsentsItem != null) {
                    consentItems.add(settingsConsentsItem);
                }
            }
            // If every consent was skipped, error rows replace the whole screen rather than a
            // header with no items.
            if (consentItems.isEmpty()) {
                return viewModel.getErrorItems();
            }
            ArrayList rows = new ArrayList<>();
            ConsentType selectedConsentType = viewModel.selectedConsentType;
            int headerMapping = -1;
            int sectionMapping;
            if (selectedConsentType == null) {
                sectionMapping = -1;
            } else {
                // 2 - ordinal maps ordinal 1 to 1 (general section title) and ordinal 0 to 2
                // (good-things title); any other ordinal, or no selected type (-1), adds no
                // section row.
                sectionMapping = 2 - selectedConsentType.ordinal();
            }
            Integer title;
            if (sectionMapping != 1) {
                if (sectionMapping != 2) {
                    title = null;
                } else {
                    title = hu.ixvoza.apps.myvodafone.R.string.settings_consents_good_things_section_title;
                }
            } else {
                title = hu.ixvoza.apps.myvodafone.R.string.settings_consents_general_section_title;
            }
            SettingsConsentsSection section;
            if (title != null) {
                section = new SettingsConsentsSection(title);
            } else {
                section = null;
            }
            if (section != null) {
                rows.add(section);
            }
            // calbeViaMember stays null when info is null, which counts as not eligible below.
            if (consentInfo != null) {
                calbeViaMember = consentInfo.getCalbeViaMember();
            }
            // The header repeats the same 2 - ordinal mapping, so a type that gets no section also
            // gets the blank header.
            ConsentType selectedConsentType2 = viewModel.selectedConsentType;
            LocalizationHelper localizationHelper = viewModel.localizationHelper;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizationHelper, "localizationHelper");
            if (selectedConsentType2 != null) {
                headerMapping = 2 - selectedConsentType2.ordinal();
            }
            SettingsConsentsHeader header;
            if (headerMapping != 1) {
                if (headerMapping != 2) {
                    // For any other mapping a header row is still added, with an empty subtitle
                    // and every flag false.
                    header = new SettingsConsentsHeader("", false, null, false, null, null, false, null, false);
                } else {
                    String subtitle = localizationHelper.getString("settings_consents_good_things_header_subtitle");
                    String description = localizationHelper.getString("settings_consents_good_things_header_description");
                    // Each flag is true only for a non-empty string, so an empty localized text
                    // hides that part of the header.
                    boolean hasSubtitle = subtitle.length() > 0;
                    boolean hasDescription = description.length() > 0;
                    header = new SettingsConsentsHeader(subtitle, hasSubtitle, null, false, null, description, hasDescription, null, false);
                }
            } else {
                String subtitle = localizationHelper.getString("settings_consents_general_header_subtitle");
                String description = localizationHelper.getString("settings_consents_general_header_description");
                String eligibilityLabel;
                int eligibilityColor;
                // Only Boolean.TRUE counts as eligible; FALSE and null both pick the not-eligible
                // label and color.
                if (kotlin.jvm.internal.Intrinsics.areEqual(calbeViaMember, Boolean.TRUE)) {
                    eligibilityLabel = localizationHelper.getString("settings_consents_general_header_good_things_eligible_yes_label");
                    eligibilityColor = hu.ixvoza.apps.myvodafone.R.color.vfhu_islamic_green;
                } else {
                    eligibilityLabel = localizationHelper.getString("settings_consents_general_header_good_things_eligible_no_label");
                    eligibilityColor = hu.ixvoza.apps.myvodafone.R.color.vfhu_vodafone_red;
                }
                boolean hasSubtitle = subtitle.length() > 0;
                boolean hasDescription = description.length() > 0;
                String linkText = localizationHelper.getString("settings_consents_general_header_what_is_good_things_link_text");
                // Unlike the good-things header, this one also fills in the eligibility label with
                // its color and the link text, with both of their flags set true.
                header = new SettingsConsentsHeader(subtitle, hasSubtitle, eligibilityLabel, true, eligibilityColor, description, hasDescription, linkText, true);
            }
            // Row order is fixed: optional section, header, consent items, then the optional save
            // button.
            rows.add(header);
            rows.addAll(consentItems);
            ConsentType selectedConsentType3 = viewModel.selectedConsentType;
            if (selectedConsentType3 != null) {
                LocalizationHelper localizationHelper2 = viewModel.localizationHelper;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizationHelper2, "localizationHelper");
                // GENERAL gets its own button text and every other selected type uses the
                // good-things text; the button is added with false as its second argument whenever
                // any type is selected, even one that produced no section.
                String buttonText = selectedConsentType3 == ConsentType.GENERAL ? localizationHelper2.getString("settings_consents_general_save_button_text")
                        : localizationHelper2.getString("settings_consents_good_things_save_button_text");
                rows.add(new SettingsConsentsAction(buttonText, false));
            }
            return rows;
        }
        return viewModel.getErrorItems();
    }

    @Override
    public void accept(final Object value) {
        switch (this.kind) {
            case 1:
                {
                    SettingsConsentsViewModel viewModel = this.viewModel;
                    ConsentInfo info = (ConsentInfo) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Data is published only when calbeViaMember is set and the consent list is
                    // non-empty; for example a null flag with three consents still gives
                    // EmptyState.
                    if (info.getCalbeViaMember() != null) {
                        Collection consents = info.getConsents();
                        // The 0/1 expression is 0 only for a non-null, non-empty collection.
                        if ((consents != null && !consents.isEmpty() ? 0 : 1) == 0) {
                            viewModel.navigationEvents.onNext(new SettingsConsentsViewModel.ConsentsState.ConsentInfoState(info));
                            return;
                        }
                    }
                    viewModel.navigationEvents.onNext(SettingsConsentsViewModel.ConsentsState.EmptyState.INSTANCE);
                    return;
                }
            default:
                {
                    // Any kind other than 1 treats the value as a Throwable, logs it at debug
                    // level through Timber and falls back to EmptyState.
                    SettingsConsentsViewModel viewModel = this.viewModel;
                    Throwable error = (Throwable) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    timber.log.Timber.d(error);
                    viewModel.navigationEvents.onNext(SettingsConsentsViewModel.ConsentsState.EmptyState.INSTANCE);
                    return;
                }
        }
    }
}
