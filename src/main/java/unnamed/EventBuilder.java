package unnamed;

import java.util.LinkedHashMap;

/**
 * The properties of one analytics event as the forwarder builds them: put one by one, in order,
 * then build hands over the finished properties.
 */
public final class EventBuilder extends LinkedHashMap<String, Object> {

    public EventBuilder build() {
        return this;
    }
}
