package playbilling;

/**
 * Sets the billing stand-in to paid, for the tests alone: purchases go through. reset() brings
 * back the unpaid stand-in with nothing owned.
 */
public class PaidBilling {
    public static void paid() {
        PlayBilling.purchasesGoThrough = true;
    }

    public static void reset() {
        PlayBilling.purchasesGoThrough = false;
        PlayBilling.owned.clear();
    }
}
