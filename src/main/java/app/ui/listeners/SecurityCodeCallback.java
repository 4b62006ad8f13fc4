/*
 * Two consumers for the view model of the new personal security code screen, chosen by kind. Kind
 * 0 takes an Optional and writes its value, or null, into the view model's error event. Any other
 * kind ignores the Unit it receives and reloads the code's numeric limits and its validation rules
 * from config into the view model's fields.
 */
package app.ui.listeners;

import app.preferences.SingleLiveEvent;
import hu.ixvoza.apps.models.config.Validation;
import hu.ixvoza.apps.models.config.ValidationRule;
import hu.ixvoza.apps.myvodafone.ui.loginnewpersonalsecuritycode.LoginNewPersonalSecurityCodeViewModel;
import util.optional.Optional;
import validation.ValidationRuleSet;

public final class SecurityCodeCallback implements io.reactivex.functions.Consumer {

    public final int kind;
    // 0: publishes the received destination
    // else: loads the security code limits and validation rules from the config
    public final LoginNewPersonalSecurityCodeViewModel viewModel;

    public SecurityCodeCallback(LoginNewPersonalSecurityCodeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final java.lang.Object p0) {
        switch (kind) {
            case 0: {
                LoginNewPersonalSecurityCodeViewModel viewModel = this.viewModel;
                Optional prevOldPasswordError = (Optional) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ((SingleLiveEvent) viewModel.getErrorEvent()).setValue(prevOldPasswordError.getValueOrNull());
                break;
            }
            default: {
                LoginNewPersonalSecurityCodeViewModel viewModel = this.viewModel;
                kotlin.Unit prevOldPasswordError = (kotlin.Unit) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Each limit is parsed with toIntOrNull, so a config text that is not a whole
                // number leaves that field null instead of throwing. For example, "6" gives 6,
                // while "six" or "6.5" gives null.
                viewModel.minLength = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_length_min"));
                viewModel.maxLength = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_length_max"));
                viewModel.maxRepeatedDigits = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_max_of_repeated_digits"));
                viewModel.maxIncreasingDigits = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_max_of_increasing_digits"));
                viewModel.maxDecreasingDigits = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_max_of_decreasing_digits"));
                // The excluded ranges come as start and end pairs for codes of 4, 5 and 6 digits.
                // Each bound is parsed on its own, so one bound of a pair can be null while the
                // other is set.
                viewModel.excludedRange4Start = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_min_of_excluded_range_4_digits"));
                viewModel.excludedRange4End = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_max_of_excluded_range_4_digits"));
                viewModel.excludedRange5Start = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_min_of_excluded_range_5_digits"));
                viewModel.excludedRange5End = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_max_of_excluded_range_5_digits"));
                viewModel.excludedRange6Start = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_min_of_excluded_range_6_digits"));
                viewModel.excludedRange6End = kotlin.text.StringsKt.toIntOrNull(viewModel.configValueProvider.getText("login_new_personal_security_code_psc_max_of_excluded_range_6_digits"));
                // The rules checker is replaced before rules are added, so running this branch
                // again rebuilds the rules rather than adding to the old set.
                viewModel.rulesChecker = new ValidationRuleSet();
                for (Validation validation : viewModel.configValidationProvider.getValidations()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(validation.getKey(), "login_new_personal_security_code.personal_security_code")) {
                        Iterable validations = validation.getValidations();
                        if (validations == null) {
                            continue;
                        }
                        for (ValidationRule rule : (Iterable<ValidationRule>) validations) {
                            String regex = rule.getRegex();
                            String message = rule.getMessage();
                            Number rank = rule.getRank();
                            // A rule is kept only when its regex, message and rank are all
                            // non-null, and only from entries keyed for the personal security code
                            // field. The rank is truncated to an int, so 3.9 becomes 3.
                            if (regex != null && message != null && rank != null) {
                                int i2 = rank.intValue();
                                viewModel.rulesChecker.withRule(regex, message, i2);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
