package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The base of the generated protobuf-lite messages of the files, over protobuf-javalite's
 * GeneratedMessageLite, which does the building, parsing and writing.
 *
 * <p>The messages answer the runtime through one dispatch method that takes the kind of call as
 * its ordinal + 1 (1 get-memoized-is-initialized, 2 set-memoized-is-initialized, 3 build message
 * info, 4 new mutable instance, 5 new builder, 6 get default instance, 7 get parser). They name it
 * dynamicMethod, dispatch or invokeMethod; each of these names hands on to the next, so a message
 * overrides the one it names. The message info and the parser that a message returns are handed
 * to the runtime in the runtime's own form.
 */
public abstract class ProtoMessageBase extends GeneratedMessageLite<ProtoMessageBase, MessageBuilder>
        implements ProtoLite {

    /** The dispatch method of the messages, by ordinal + 1 of the kind of call. */
    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    /** The dispatch method under its second name. */
    public Object dispatch(int method) {
        return invokeMethod(method);
    }

    /** The dispatch method under its third name. */
    public Object invokeMethod(int method) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no call " + method);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dynamicMethod(method.ordinal() + 1);
        if (result instanceof RawInfo) {
            RawInfo info = (RawInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        if (result instanceof MessageInfo) {
            MessageInfo info = (MessageInfo) result;
            return newMessageInfo(info.schema, info.encodedInfo, info.objects);
        }
        if (result instanceof MessageParser) {
            ((MessageParser) result).bind((ProtoMessageBase) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal() + 1));
        }
        return result;
    }

    /** Registers the default instance of a message class. */
    public static void registerDefault(Class<? extends ProtoMessageBase> messageClass, ProtoMessageBase defaultInstance) {
        registerDefaultInstance((Class) messageClass, defaultInstance);
    }

    /** A new builder over this message's default instance. */
    public final MessageBuilder newBuilderInstance() {
        return createBuilder();
    }

    /** Parses a message of the default instance's type from data. */
    public static ProtoMessageBase parseMessage(ProtoMessageBase defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    /** Parses a message of the default instance's type from data. */
    public static ProtoMessageBase parseMessage(ProtoMessageBase defaultInstance, byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, extensionRegistry);
    }

    /** Parses a message of the default instance's type from input. */
    public static ProtoMessageBase parseWith(ProtoMessageBase defaultInstance, CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input, extensionRegistry);
    }

    /** Parses a message of the default instance's type from input, leaving missing required fields unchecked. */
    static ProtoMessageBase parsePartial(ProtoMessageBase defaultInstance, CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new DefaultInstanceBasedParser<ProtoMessageBase>(defaultInstance).parsePartialFrom(input, extensionRegistry);
    }

    /** Parses a message of the default instance's type from data, leaving missing required fields unchecked. */
    static ProtoMessageBase parsePartial(ProtoMessageBase defaultInstance, byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parsePartial(defaultInstance, CodedInputStream.newInstance(data), extensionRegistry);
    }
}
