/*
 * Builds the personal-information screen rows from a state, and publishes loaded data as a state.
 * apply sorts cards with PersonalInfoCardRankComparator and each card's items with
 * PersonalInfoRankComparator. It keeps only items and cards that have something to show, and puts
 * a section title row before them. When no card is kept, or the state is Empty, it returns the
 * view model's error rows instead. accept wraps PersonalInformation in a Loaded state and emits it
 * on viewModel.personalInfoState.
 */
package app.settings.personalinfo;

import hu.ixvoza.apps.models.common.ActionButton;
import hu.ixvoza.apps.models.common.ActionButtonTheme;
import hu.ixvoza.apps.models.customer.PersonalInfoCard;
import hu.ixvoza.apps.models.customer.PersonalInfoItem;
import hu.ixvoza.apps.models.customer.PersonalInformation;
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformation.SettingsPersonalInformationViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import settings.personalinfo.SettingsPersonalInformationCardAction;
import settings.personalinfo.SettingsPersonalInformationCardItem;
import settings.personalinfo.SettingsPersonalInformationCard;
import settings.personalinfo.PersonalInfoRankComparator;
import settings.personalinfo.SettingsPersonalInformationSection;

public final class PersonalInfoMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final SettingsPersonalInformationViewModel viewModel;

    public PersonalInfoMapper(SettingsPersonalInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        SettingsPersonalInformationViewModel viewModel = this.viewModel;
        SettingsPersonalInformationViewModel.PersonalInfoState state = (SettingsPersonalInformationViewModel.PersonalInfoState) value;
        Objects.requireNonNull(viewModel);
        List result;
        // Empty goes to the error rows at the end; a state that is neither Empty nor Loaded throws
        // NoWhenBranchMatchedException.
        if (!(state instanceof SettingsPersonalInformationViewModel.PersonalInfoState.Empty)) {
            if (!(state instanceof SettingsPersonalInformationViewModel.PersonalInfoState.Loaded)) {
                throw new NoWhenBranchMatchedException();
            }
            List<PersonalInfoCard> personalInfoCards = ((SettingsPersonalInformationViewModel.PersonalInfoState.Loaded) state).getPersonalInformation()
                    .getPersonalInfoCards();
            // A null card list becomes empty, which leaves cardRows empty and returns error rows;
            // sortedWith returns a new sorted list and leaves the source list unchanged.
            Iterable cards = CollectionsKt.sortedWith(personalInfoCards == null ? CollectionsKt.emptyList() : personalInfoCards, new PersonalInfoCardRankComparator<>());
            ArrayList cardRows = new ArrayList<>();
            Iterator iterator = cards.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset to true for each card so an inactive action on one card does not carry
                // into the next; it stays true unless the action says otherwise.
                boolean actionActive = true;
                if (!hasNext) {
                    break;
                }
                PersonalInfoCard card = (PersonalInfoCard) iterator.next();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "card");
                List personalInfoItems = card.getPersonalInfoItems();
                if (personalInfoItems == null) {
                    personalInfoItems = CollectionsKt.emptyList();
                }
                Iterable items = CollectionsKt.sortedWith(personalInfoItems, new PersonalInfoRankComparator<>());
                ArrayList itemRows = new ArrayList<>();
                Iterator itemIterator = items.iterator();
                Object row;
                while (true) {
                    boolean hasNextItem = itemIterator.hasNext();
                    // row is cleared before each item so a skipped item adds nothing; it is also
                    // null once the loop ends, which the card step below relies on.
                    row = null;
                    if (!hasNextItem) {
                        break;
                    }
                    PersonalInfoItem item = (PersonalInfoItem) itemIterator.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                    // An item is kept when it has a label or a value; for example label "Name"
                    // with a null value gives hasLabel true and hasValue false, while both null
                    // drops the item.
                    if (item.getLabel() != null || item.getValue() != null) {
                        String id = item.getId();
                        String label = item.getLabel();
                        boolean hasLabel = item.getLabel() != null;
                        String itemValue = item.getValue();
                        boolean hasValue = item.getValue() != null;
                        row = new SettingsPersonalInformationCardItem(id, label, hasLabel, itemValue, hasValue);
                    }
                    if (row != null) {
                        itemRows.add(row);
                    }
                }
                // A card with no kept items still appears if it has a title, with an empty item
                // list; a card with neither is dropped.
                if (!itemRows.isEmpty() || card.getTitle() != null) {
                    String id = card.getId();
                    String title = card.getTitle();
                    boolean hasTitle = card.getTitle() != null;
                    ActionButton action = card.getAction();
                    SettingsPersonalInformationCardAction actionRow;
                    // An action row is built only when the action exists and has an id or a link;
                    // a title alone is not enough, and a missing title becomes an empty string.
                    if (action == null || action.getId() == null && action.getLink() == null) {
                        actionRow = null;
                    } else {
                        String actionId = action.getId();
                        String actionTitle = action.getTitle();
                        if (actionTitle == null) {
                            actionTitle = "";
                        }
                        ActionButtonTheme theme = action.getTheme();
                        int themeMapping;
                        if (theme == null) {
                            themeMapping = -1;
                        } else {
                            // ordinal + 1 maps theme ordinal 0 to Primary, 1 to Secondary, 2 to
                            // Tertiary and 3 to Link; a null theme (-1) or any higher ordinal also
                            // falls back to Primary.
                            themeMapping = theme.ordinal() + 1;
                        }
                        int style;
                        if (themeMapping != 1) {
                            if (themeMapping == 2) {
                                style = hu.ixvoza.apps.myvodafone.R.style.AppButton_LightBackground_Secondary;
                            } else if (themeMapping == 3) {
                                style = hu.ixvoza.apps.myvodafone.R.style.AppButton_LightBackground_Tertiary;
                            } else if (themeMapping == 4) {
                                style = hu.ixvoza.apps.myvodafone.R.style.AppButton_LightBackground_Link;
                            } else {
                                style = hu.ixvoza.apps.myvodafone.R.style.AppButton_LightBackground_Primary;
                            }
                        } else {
                            style = hu.ixvoza.apps.myvodafone.R.style.AppButton_LightBackground_Primary;
                        }
                        String link = action.getLink();
                        Boolean active = action.isActive();
                        if (active != null) {
                            // A null isActive leaves the action active.
                            actionActive = active;
                        }
                        actionRow = new SettingsPersonalInformationCardAction(actionId, actionTitle, style, link, actionActive);
                    }
                    row = new SettingsPersonalInformationCard(id, title, hasTitle, itemRows, actionRow);
                }
                if (row != null) {
                    cardRows.add(row);
                }
            }
            // The section title row is added only when at least one card is kept, so the title
            // never appears without cards.
            if (!cardRows.isEmpty()) {
                ArrayList sectionRows = new ArrayList<>();
                result = sectionRows;
                sectionRows.add(new SettingsPersonalInformationSection(hu.ixvoza.apps.myvodafone.R.string.settings_personal_information_section_title));
                sectionRows.addAll(cardRows);
                return result;
            }
            return viewModel.buildErrorItems();
        }
        result = viewModel.buildErrorItems();
        return result;
    }

    @Override
    public void accept(Object value) {
        SettingsPersonalInformationViewModel viewModel = this.viewModel;
        PersonalInformation information = (PersonalInformation) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Wraps the loaded PersonalInformation in a Loaded state and pushes it on
        // personalInfoState; a null value fails checkNotNullExpressionValue before anything is
        // emitted.
        io.reactivex.subjects.PublishSubject<SettingsPersonalInformationViewModel.PersonalInfoState> stateSubject = viewModel.personalInfoState;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(information, "it");
        stateSubject.onNext(new SettingsPersonalInformationViewModel.PersonalInfoState.Loaded(information));
    }
}
