/*
 * Stores a required DispatcherHolder in a SourceModel subclass; the variant argument changes
 * nothing observable here.
 */
package unnamed;

public final class WrappedSource extends SourceModel {
    public final DispatcherHolder source;
    
    public WrappedSource(final DispatcherHolder source, final int variant) {
        // Every branch, default included, does the same two steps, so any int variant gives the
        // same result. getClass() throws NullPointerException for a null source before the field
        // is set.
        switch (variant) {
            default: {
                source.getClass();
                this.source = source;
                break;
            }
            case 8: {
                source.getClass();
                this.source = source;
                break;
            }
            case 7: {
                source.getClass();
                this.source = source;
                break;
            }
            case 6: {
                source.getClass();
                this.source = source;
                break;
            }
            case 5: {
                source.getClass();
                this.source = source;
                break;
            }
            case 4: {
                source.getClass();
                this.source = source;
                break;
            }
            case 3: {
                source.getClass();
                this.source = source;
                break;
            }
            case 2: {
                source.getClass();
                this.source = source;
                break;
            }
            // Case 1 is the last branch in the switch, so leaving out break changes nothing.
            case 1: {
                source.getClass();
                this.source = source;
            }
        }
    }
}
