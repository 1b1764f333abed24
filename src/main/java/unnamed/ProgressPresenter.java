/*
 * Edits a SettingsMessage held in field b: each setter calls b() first, then setMinimum stores a
 * mode and setMaximum stores a layout.
 */
package unnamed;

public final class ProgressPresenter extends spa {
    public ProgressPresenter(final ProtoMessageBase message) {
        super(message);
    }
    
    public final void setMinimum(final int mode) {
        this.b();
        ((SettingsMessage)this.b).setMode(mode);
    }
    
    public final void setMaximum(final int layout) {
        this.b();
        ((SettingsMessage)this.b).setLayout(layout);
    }
}
