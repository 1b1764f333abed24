package unnamed;

/**
 * Holds a current value and a pending one; StateResetTask applies the pending value or drops it.
 */
public class StateController {
    public Object currentValue;
    public Object pendingValue;
}
