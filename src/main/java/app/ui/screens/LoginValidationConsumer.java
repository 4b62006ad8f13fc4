/*
 * Applies login stream results and configuration to a login view model, both as an RxJava consumer
 * whose role depends on kind and as a LiveData observer. Kind 0, and any kind other than 1 or 2,
 * pushes a received state onto the login event subject as a state-changed event. Kind 1 clears the
 * in-progress flag after a failure. Kind 2 rebuilds the username and password validators from the
 * validation config and fills the link, text and flag live data from config values. The observer
 * recomputes the session flag from a loading value and the stored config flag.
 */
package app.ui.screens;

import androidx.lifecycle.Observer;
import app.support.AppUtils;
import hu.ixvoza.apps.models.config.Validation;
import hu.ixvoza.apps.models.config.ValidationRule;
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import validation.ValidationRuleSet;

/* compiled from: LoginViewModel */
public final class LoginValidationConsumer implements io.reactivex.functions.Consumer, Observer {
    public final int kind;

    public final LoginViewModel viewModel;

    public LoginValidationConsumer(LoginViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LoginViewModel loginViewModel = this.viewModel;
                LoginViewModel.LoginState destination = (LoginViewModel.LoginState) obj;
                Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                io.reactivex.subjects.BehaviorSubject<LoginViewModel.LoginEvent> events = loginViewModel.loginEventSubject;
                Intrinsics.checkNotNullExpressionValue(destination, "destination");
                // The behavior subject keeps this event as its latest value, so a subscriber that
                // arrives later still receives it.
                events.onNext(new LoginViewModel.LoginEvent.StateChanged(destination));
                return;
            case 1:
                LoginViewModel failedModel = this.viewModel;
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(failedModel, "this$0");
                // Only the live in-progress flag is cleared here; the loading flag and the
                // isLoginInProgress field keep their values.
                failedModel.loginInProgressLive.setValue(Boolean.FALSE);
                return;
            case 2:
                LoginViewModel configModel = this.viewModel;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(configModel, "this$0");
                // Both validators are replaced with fresh rule sets before being filled, so
                // running this again drops rules from an earlier config instead of adding to them.
                configModel.usernameValidator = new ValidationRuleSet();
                configModel.passwordValidator = new ValidationRuleSet();
                for (Validation validation : configModel.validationProvider.getValidations()) {
                    if (Intrinsics.areEqual(validation.getKey(), "login.username")) {
                        Iterable validations = validation.getValidations();
                        if (validations != null) {
                            for (ValidationRule rule : (Iterable<ValidationRule>) validations) {
                                String regex = rule.getRegex();
                                String message = rule.getMessage();
                                Number rank = rule.getRank();
                                // A rule missing its regex, message or rank is skipped. The rank
                                // is narrowed with intValue, so a fractional rank such as 2.7
                                // becomes 2.
                                if (regex != null && message != null && rank != null) {
                                    int intValue = rank.intValue();
                                    configModel.usernameValidator.withRule(regex, message, intValue);
                                }
                            }
                        }
                    }
                    if (Intrinsics.areEqual(validation.getKey(), "login.password")) {
                        Iterable validations = validation.getValidations();
                        // A password entry without a rule list moves on to the next entry; because
                        // this is the last check in the loop body, continue only ends this
                        // iteration.
                        if (validations == null) {
                            continue;
                        }
                        for (ValidationRule rule : (Iterable<ValidationRule>) validations) {
                            String regex = rule.getRegex();
                            String message = rule.getMessage();
                            Number rank = rule.getRank();
                            if (regex != null && message != null && rank != null) {
                                int intValue = rank.intValue();
                                configModel.passwordValidator.withRule(regex, message, intValue);
                            }
                        }
                    }
                }
                androidx.lifecycle.MutableLiveData<String> infoMessageLive = configModel.infoMessageLive;
                // With no forgotten-password link configured, the info message is set to null.
                // Otherwise the link becomes a deep link carrying three named parameters: the
                // configured exit link, a fixed finish link and a finish destination built from
                // the login deep link.
                String forgottenPasswordLink = configModel.configValueProvider.getLink("login_forgotten_password_link");
                String noLink = null;
                String forgottenPasswordTarget;
                if (forgottenPasswordLink == null) {
                    forgottenPasswordTarget = null;
                } else {
                    AppUtils utils = AppUtils.secondary;
                    Pair[] pairs = new Pair[3];
                    // The exit link may be null, and it is put into the parameter map as it is.
                    String exitLink = configModel.configValueProvider.getLink("login_forgotten_password_exit_link");
                    pairs[0] = new Pair<>("backOnlyFinishLink", exitLink);
                    pairs[1] = new Pair<>("finishLink", "https://www.operator.example/mva2/postlogin");
                    String finishDestination = AppUtils.buildDeepLink$default(utils, configModel.deepLinkBuilder.loginLink(), null, null, 6);
                    pairs[2] = new Pair<>("finishDestination", finishDestination);
                    forgottenPasswordTarget = AppUtils.buildDeepLink$default(utils, forgottenPasswordLink, null, kotlin.collections.MapsKt.mapOf(pairs), 2);
                }
                infoMessageLive.setValue(forgottenPasswordTarget);
                androidx.lifecycle.MutableLiveData<String> titleLive = configModel.titleLive;
                // The help link follows the same pattern with its own exit link key, and its
                // result goes to the title live data.
                String loginHelpLink = configModel.configValueProvider.getLink("login_get_help_logging_in_link");
                String loginHelpTarget;
                if (loginHelpLink == null) {
                    loginHelpTarget = null;
                } else {
                    AppUtils utils = AppUtils.secondary;
                    Pair[] pairs = new Pair[3];
                    String exitLink = configModel.configValueProvider.getLink("login_get_help_logging_in_exit_link");
                    pairs[0] = new Pair<>("backOnlyFinishLink", exitLink);
                    pairs[1] = new Pair<>("finishLink", "https://www.operator.example/mva2/postlogin");
                    String finishDestination = AppUtils.buildDeepLink$default(utils, configModel.deepLinkBuilder.loginLink(), null, null, 6);
                    pairs[2] = new Pair<>("finishDestination", finishDestination);
                    loginHelpTarget = AppUtils.buildDeepLink$default(utils, loginHelpLink, null, kotlin.collections.MapsKt.mapOf(pairs), 2);
                }
                titleLive.setValue(loginHelpTarget);
                // Boolean.parseBoolean gives true only for a case-insensitive "true", so a missing
                // or any other text gives false. The result is also stored in isSessionChecked for
                // the observer below.
                boolean salesLinkEnabled = configModel.isSessionChecked = Boolean.parseBoolean(configModel.configValueProvider.getText("login_sales_link_enabled"));
                configModel.sessionLive.setValue(salesLinkEnabled);
                androidx.lifecycle.MutableLiveData<String> salesLinkLive = configModel.salesLinkLive;
                String salesLink = configModel.configValueProvider.getLink("login_sales_link");
                // Unlike the two links above, the sales link gets no extra parameters, and it
                // becomes null when it is not configured.
                salesLinkLive.setValue(salesLink != null ? AppUtils.buildDeepLink$default(AppUtils.secondary, salesLink, null, null, 6) : noLink);
                // postValue delivers later on the main thread, so observers see this value after
                // the values set directly above.
                configModel.buttonTextLive.postValue(configModel.deepLinkBuilder.loginLanguageSelectorLink());
                configModel.navigationEvent.setValue(Unit.INSTANCE);
                androidx.lifecycle.MutableLiveData usernameErrorLive = configModel.usernameErrorLive;
                // Reposting each error live data's current value delivers it to observers again
                // once the config has been applied.
                usernameErrorLive.postValue(usernameErrorLive.getValue());
                androidx.lifecycle.MutableLiveData passwordErrorLive = configModel.passwordErrorLive;
                passwordErrorLive.postValue(passwordErrorLive.getValue());
                androidx.lifecycle.MutableLiveData errorMessageLive = configModel.errorMessageLive;
                errorMessageLive.postValue(errorMessageLive.getValue());
                return;
            default:
                LoginViewModel stateModel = this.viewModel;
                LoginViewModel.LoginState destination2 = (LoginViewModel.LoginState) obj;
                Intrinsics.checkNotNullParameter(stateModel, "this$0");
                io.reactivex.subjects.BehaviorSubject<LoginViewModel.LoginEvent> events2 = stateModel.loginEventSubject;
                Intrinsics.checkNotNullExpressionValue(destination2, "destination");
                // This works the same as kind 0: the state reaches subscribers as a state-changed
                // event.
                events2.onNext(new LoginViewModel.LoginEvent.StateChanged(destination2));
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        LoginViewModel loginViewModel = viewModel;
        Boolean loading = (Boolean) obj;
        Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
        // The flag is true only when loading is false and the stored config flag is true. For
        // example, loading false with the flag true gives true, while loading true gives false. A
        // null loading value would throw when unboxed.
        loginViewModel.sessionLive.setValue(!loading && loginViewModel.isSessionChecked);
    }
}
