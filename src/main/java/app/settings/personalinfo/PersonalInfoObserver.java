/*
 * Consumer whose kind selects how a value updates the personal-information view model: kind 0
 * emits loaded PersonalInformation as a Loaded state, kind 1 logs an error and emits Empty, and
 * any other kind stores the built row list in personalInfoCardData.
 */
package app.settings.personalinfo;

import hu.ixvoza.apps.models.customer.PersonalInformation;
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformation.SettingsPersonalInformationViewModel;

import java.util.List;

public final class PersonalInfoObserver implements io.reactivex.functions.Consumer {
    public final int kind;
    public final SettingsPersonalInformationViewModel viewModel;

    public PersonalInfoObserver(final SettingsPersonalInformationViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.kind) {
            case 0:
                {
                    SettingsPersonalInformationViewModel viewModel = this.viewModel;
                    PersonalInformation information = (PersonalInformation) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    io.reactivex.subjects.PublishSubject<SettingsPersonalInformationViewModel.PersonalInfoState> stateSubject = viewModel.personalInfoState;
                    // As in PersonalInfoMapper.accept, a null value fails this check before
                    // anything is emitted on personalInfoState.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(information, "it");
                    stateSubject.onNext(new SettingsPersonalInformationViewModel.PersonalInfoState.Loaded(information));
                    return;
                }
            case 1:
                {
                    SettingsPersonalInformationViewModel viewModel = this.viewModel;
                    Throwable error = (Throwable) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    timber.log.Timber.d(error);
                    // Emitting Empty gives subscribers a state to show after the failure;
                    // PersonalInfoMapper.apply maps Empty to the error rows.
                    viewModel.personalInfoState.onNext(SettingsPersonalInformationViewModel.PersonalInfoState.Empty.INSTANCE);
                    return;
                }
            default:
                {
                    SettingsPersonalInformationViewModel viewModel = this.viewModel;
                    // The default branch expects a List; a kind whose value has another type fails
                    // with a ClassCastException.
                    List list = (List) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.personalInfoCardData.setValue(list);
                    return;
                }
        }
    }
}
