/*
 * Feeds contact data into the contact settings view model, with kind choosing the branch. Kind 0
 * only hands the contact to contactSubject. Any other kind prepares the screen for a loaded
 * contact in this order: it posts a fixed-phone text, then rebuilds both validators from the
 * configured validation list. It then stores the contact and passes its e-mail and phone to
 * firstNameLiveData and lastNameLiveData.
 */
package app.ui.callbacks2;

import validation.ValidationRuleSet;
import hu.ixvoza.apps.models.config.Validation;
import hu.ixvoza.apps.models.config.ValidationRule;
import hu.ixvoza.apps.models.customer.PersonalInformationContact;
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontact.SettingsPersonalInformationContactViewModel;

public final class PersonalInformationContactConsumer implements io.reactivex.functions.Consumer {
  /** Selects which callback this instance performs. */
  public final int kind;
  public final SettingsPersonalInformationContactViewModel viewModel;

  public PersonalInformationContactConsumer(SettingsPersonalInformationContactViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        SettingsPersonalInformationContactViewModel model = viewModel;
        PersonalInformationContact personalInformationContact = (PersonalInformationContact) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");

        model.contactSubject.d(personalInformationContact);

        break;
      default:
        SettingsPersonalInformationContactViewModel this$0 = viewModel;
        PersonalInformationContact loadedContact = (PersonalInformationContact) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        // A provider answer equal to the key itself is taken as no text, so the empty string is
        // posted instead of the key.
        String text = this$0.valueProvider.getText("phone_number_input_fixed");
        if (kotlin.jvm.internal.Intrinsics.areEqual(text, "phone_number_input_fixed")) {
          text = "";
        }
        this$0.navigationEvent.k(text);
        // Fresh rule sets are created on each load, so rules from an earlier load are not kept
        // alongside the new ones.
        this$0.firstNameValidator = new ValidationRuleSet();
        this$0.lastNameValidator = new ValidationRuleSet();
        // MSISDN rules go to the first validator, e-mail rules to the second.
        for (Validation validation : this$0.validationProvider.getValidationList()) {
          Iterable<? extends ValidationRule> rules;
          if (kotlin.jvm.internal.Intrinsics.areEqual(validation.getKey(), "settings_personal_information_contact.msisdn")) {
            rules = validation.getValidations();
            if (rules != null) {
              for (ValidationRule rule : rules) {
                String regex = rule.getRegex();
                String message = rule.getMessage();
                Number rank = rule.getRank();
                // A rule missing its regex, message or rank is skipped; rank is truncated by
                // intValue, so 2.7 becomes 2.
                if (regex != null && message != null && rank != null) {
                  this$0.firstNameValidator.withRule(regex, message, rank.intValue());
                }
              }
            }
          }
          // This check is separate from the one above; entries with any other key are ignored, and
          // a null rule list adds nothing.
          if (kotlin.jvm.internal.Intrinsics.areEqual(validation.getKey(), "settings_personal_information_contact.email") && (rules = validation.getValidations()) != null) {
            for (ValidationRule rule : rules) {
              {
                String regex = rule.getRegex();
                String message = rule.getMessage();
                Number rank = rule.getRank();
                if (regex != null && message != null && rank != null) {
                  this$0.lastNameValidator.withRule(regex, message, rank.intValue());
                }
              }
            }
          }
        }
        // The contact is stored only after both validators are built.
        this$0.personalInformationContact = loadedContact;
        this$0.firstNameLiveData.k(loadedContact.getEmail());
        this$0.lastNameLiveData.k(loadedContact.getPhone());

        break;
    }
  }
}
