package unnamed;

public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    /** A wire number this enum does not know. */
    UNRECOGNIZED(-1);
    public final int value;

    EventType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** The value with the given wire number, or null when none has it. */
    public static EventType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_EVENT;
            case 1:
                return MESSAGE_DELIVERED;
            case 2:
                return MESSAGE_OPEN;
            default:
                return null;
        }
    }
}
