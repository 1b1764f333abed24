package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of a generated protobuf-lite message of the files, over protobuf-javalite's. */
public class MessageBuilder extends GeneratedMessageLite.Builder<ProtoMessageBase, MessageBuilder> {
    public MessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }

    /** Copies the message being built before a change, once it has been handed out. */
    public final void ensureMutable() {
        copyOnWrite();
    }

    /** [value] between [prefix] and [suffix]. */
    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** "[firstLabel][first][secondLabel][second][thirdLabel]", a message that ends with a third value. */
    public static String threeParts(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        return firstLabel + first + secondLabel + second + thirdLabel;
    }
}
