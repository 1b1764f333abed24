/*
 * Defines one shared SoundEffect instance named "paywall_restore_purchase", with zero numeric
 * values and defaults mask 126 passed unchanged to the superclass.
 */
package unnamed;

public final class PaywallRestorePurchaseEvent extends SoundEffect {

    public static final PaywallRestorePurchaseEvent PAYWALL_RESTORE;

    static {
        PAYWALL_RESTORE = new PaywallRestorePurchaseEvent("paywall_restore_purchase",0L, 0f, 0f, 126);
    }

    public PaywallRestorePurchaseEvent(String name, long longValue, float firstValue, float secondValue, int defaultsMask) {
        super(name, longValue, firstValue, secondValue, defaultsMask);
    }

}
