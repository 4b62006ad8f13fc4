/*
 * Kind chooses what is done with target; the received value is ignored in both branches. Kind 0
 * treats target as a BaseViewModel2 and sets its dialog state to false, true and the flag. Any
 * other kind treats target as a VelneRaViewModel and fills the top-up confirmation LiveData from
 * its top-up service: title and button visibility from the flag, then the formatted amount, the
 * contact name with formatted number, and the selected payment method label. It also sets an
 * expiry label that compares the amount with a configured limit, and a footnote built around the
 * amount.
 */
package app.velnera.handlers;

import app.localization.LocalizedFormatter;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.topup.TopUpContactBase;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.velnera.VelneRaViewModel;
import parsing.ConfigParser;
import app.payment3.AddPaymentItem;
import app.payment3.LastFourDigitsItem;
import app.payment3.PaymentMethodItem;
import app.payment3.PaymentSelectorItem;
import kotlin.Triple;
import viewmodel.BaseViewModel2;

public final class VelneRaHandler implements io.reactivex.functions.Consumer {
	public final int kind;

	/**
	 * Its runtime type must match kind; a mismatch fails at the cast with a ClassCastException.
	 */
	public final Object target;
	public final boolean flag;

	public VelneRaHandler(Object target, boolean flag, int kind) {
		this.kind = kind;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void accept(Object p0) {
		switch (kind) {
		case 0: {
			BaseViewModel2 viewModel = (BaseViewModel2) target;
			boolean showRetry = flag;
			viewModel.getDialogState().setValue(new Triple<>(Boolean.FALSE, true, showRetry));
			return;
		}

		default: {
			VelneRaViewModel viewModel = (VelneRaViewModel) target;
			boolean isGeneral = flag;
			// flag true gives the general title and a visible button; false gives the self top-up
			// title and hides it.
			viewModel.getTitle().setValue(isGeneral ? Integer.valueOf(R.string.topup_confirmation_title_general) : Integer.valueOf(R.string.topup_confirmation_title_self));
			viewModel.isButtonVisible().setValue(isGeneral);
			Money money = viewModel.getTopUpService().getAmount();

			String currencyUnit;
			 
			String unit = "", amount;

			Number value;
			
			if (money == null) {
				currencyUnit = null;
			} else {
				currencyUnit = money.getUnit();
			}

			// A missing money or unit falls back to an empty unit so formatCurrency is never handed
			// null.
			if (currencyUnit == null) {
				currencyUnit = unit;
			}

			Money money2 = viewModel.getTopUpService().getAmount();
			
			if (money2 == null) {
				value = null;
			} else {
				value = money2.getValue();
			}

			if (value == null) {
				// Without money or a value no formatting is done, and the amount later becomes an
				// empty string.
				amount = null;
			} else {
				amount = viewModel.getFormatter().formatCurrency(value.doubleValue(), currencyUnit);
			}

			 
			// Both start empty and are never reassigned; they serve only as empty fallbacks below.
			String descriptionText = "", topUpServiceMsisdn = "", contactMsisdn;

			if (amount == null) {
				amount = descriptionText;
			}

			viewModel.getAmountText().setValue(amount);

			androidx.lifecycle.MutableLiveData<String> description = viewModel.getDescription();
			LocalizedFormatter formatter = viewModel.getFormatter();
			TopUpContactBase contact = viewModel.getTopUpService().getSelectedContact();

			if (contact == null) {
				contactMsisdn = null;
			} else {
				contactMsisdn = contact.getMsisdn();
			}

			// A missing contact or number hands formatMsisdn an empty string.
			if (contactMsisdn == null) {
				contactMsisdn = topUpServiceMsisdn;
			}

			String msisdn = formatter.formatMsisdn(contactMsisdn);
			TopUpContactBase contact2 = viewModel.getTopUpService().getSelectedContact();

			// The name falls back to empty, so with no contact the description starts with a space
			// before the formatted number.
			String name = topUpServiceMsisdn;
			
			if (contact2 != null) {
				name = contact2.getName();
			}
			if (name == null) {
				name = topUpServiceMsisdn;
			}
			description.setValue(name + ' ' + msisdn);

			String label, expiryText;

			PaymentSelectorItem selector = viewModel.getTopUpService().getSelectedMethod();

			// Only these three selector types supply a label; any other selector, or none, leaves
			// the subtitle empty.
			if (selector instanceof LastFourDigitsItem) {
				label = ((LastFourDigitsItem) selector).getLabel();
			} else if (selector instanceof PaymentMethodItem) {
				label = ((PaymentMethodItem) selector).getLabel();
			} else if (selector instanceof AddPaymentItem) {
				label = ((AddPaymentItem) selector).getLabel();
			} else {
				label = descriptionText;
			}

			viewModel.getSubtitle().setValue(label);

			androidx.lifecycle.MutableLiveData<String> buttonText = viewModel.getButtonText();

			// All four texts are fetched even when the limit or amount is missing and none of them
			// is used.
			String prefix = viewModel.getLocalizationHelper().getString("topup_confirmation_credit_expiry_label_prefix");
			String postifsz = viewModel.getLocalizationHelper().getString("topup_confirmation_credit_expiry_label_postfix");
			String lesser = viewModel.getLocalizationHelper().getString("topup_confirmation_expiration_days_less_than_limit");
			String greater = viewModel.getLocalizationHelper().getString("topup_confirmation_expiration_days_greater_or_equal_than_limit");
			String limitText = viewModel.getConfigValueProvider().getText("topup_expiration_days_limit");
			Double expDaysLimit = ConfigParser.parseDoubleOrNull(limitText);
			Money money3 = viewModel.getTopUpService().getAmount();
			Double amountValue;
	 	
			if (money3 == null) {
				amountValue = null;
			} else {
				amountValue = money3.getValue();
			}

			// The expiry label depends on whether the amount reaches the configured limit
			if (expDaysLimit == null || amountValue == null) {
				// A missing limit or amount gives an empty expiry label.
				expiryText = descriptionText;
			} else {
				// The comparison is inclusive: with a limit of 5000, an amount of 5000 picks the
				// greater-or-equal text and 4999 the less-than text, each wrapped in prefix and
				// postfix.
				expiryText = prefix + (amountValue.doubleValue() >= expDaysLimit.doubleValue() ? greater : lesser) + postifsz;
			}
			// The expiry label is what goes into the buttonText LiveData.
			buttonText.setValue(expiryText);

			// Uses the amount after its empty fallback, so a missing amount leaves just the prefix
			// followed by the postfix.
			viewModel.getFootnote().setValue(viewModel.getLocalizationHelper().getString("topup_confirmation_topup_button_text_prefix") + amount + viewModel.getLocalizationHelper().getString("topup_confirmation_topup_button_text_postfix"));

			return; 
		}
		}
	}
}
