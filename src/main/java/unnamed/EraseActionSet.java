package unnamed;

/**
 * A holder of actions handed on together, each read back with the cast its user needs: the erase
 * screen's brush slider callbacks (the size changes and ends, the secondary value changes and
 * ends, and the size preview is shown or hidden).
 */
public final class EraseActionSet {
    public Object onValueChange;
    public Object onValueChangeFinished;
    public Object onSecondaryValueChange;
    public Object onSecondaryValueChangeFinished;
    public Object onPreviewVisibilityChange;
}
