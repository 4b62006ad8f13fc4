/*
 * Stand-in for the operator's card payment gateway / billing system behind processPayment: every
 * charge (a bill paid by card, a top-up bought by card) is put to it, and it answers UNPAID
 * (declined) unless a test has called acceptNextPayment() for that charge. It records each charge
 * it was asked for, so a test can see what was tried. No money moves anywhere.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

public final class Billing {
    public enum Outcome { PAID, UNPAID }

    /** One charge as the stand-in saw it. */
    public static final class Charge {
        public final String transactionId;
        public final String purpose;
        public final String paymentMethodId;
        public final double amount;
        public final String currency;
        public final Outcome outcome;

        Charge(String transactionId, String purpose, String paymentMethodId, double amount, String currency, Outcome outcome) {
            this.transactionId = transactionId;
            this.purpose = purpose;
            this.paymentMethodId = paymentMethodId;
            this.amount = amount;
            this.currency = currency;
            this.outcome = outcome;
        }
    }

    private int toAccept;
    private final List<Charge> charges = new ArrayList<>();

    /** Lets the next single charge be paid; later ones are declined again. */
    public synchronized void acceptNextPayment() { toAccept++; }

    /** Withdraws any acceptance not used yet. */
    public synchronized void declinePayments() { toAccept = 0; }

    public synchronized List<Charge> charges() { return new ArrayList<>(charges); }

    synchronized Outcome charge(String transactionId, String purpose, String paymentMethodId, double amount, String currency) {
        Outcome outcome = Outcome.UNPAID;
        if (toAccept > 0 && amount > 0) {
            toAccept--;
            outcome = Outcome.PAID;
        }
        charges.add(new Charge(transactionId, purpose, paymentMethodId, amount, currency, outcome));
        return outcome;
    }
}
