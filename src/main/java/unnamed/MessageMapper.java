/*
 * Converts a KeyCollection into a CollectionInfo message. It copies the primary id, then builds
 * one EntryInfo per entry with type, status, prefix and id, and appends each in list order.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class MessageMapper {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }

    public static CollectionInfo buildMessage(KeyCollection collection) {
        MessageBuilder infoBuilder = CollectionInfo.newBuilder();
        int primaryId = collection.getPrimaryId();
        // copyOnWrite() comes before every setter so that each write goes into the builder's own
        // instance.
        infoBuilder.copyOnWrite();
        CollectionInfo.setPrimaryId((CollectionInfo) infoBuilder.instance, primaryId);
        List<KeyEntry> entries = collection.getEntries();
        for (KeyEntry entry : entries) {
            MessageBuilder entryBuilder = EntryInfo.newBuilder();
            // The type comes from the entry's data, not from the entry itself.
            String type = entry.getData().getType();
            entryBuilder.copyOnWrite();
            EntryInfo.setType((EntryInfo) entryBuilder.instance, type);
            EntryStatus status = entry.getStatus();
            entryBuilder.copyOnWrite();
            EntryInfo.setStatus((EntryInfo) entryBuilder.instance, status);
            PrefixType prefix = entry.getPrefix();
            entryBuilder.copyOnWrite();
            EntryInfo.setPrefix((EntryInfo) entryBuilder.instance, prefix);
            int id = entry.getId();
            entryBuilder.copyOnWrite();
            EntryInfo.setId((EntryInfo) entryBuilder.instance, id);
            EntryInfo entryInfo = (EntryInfo) entryBuilder.build();
            infoBuilder.copyOnWrite();
            // Entries keep getEntries() order; an empty list gives a message that holds only the
            // primary id.
            CollectionInfo.addEntry((CollectionInfo) infoBuilder.instance, entryInfo);
        }
        return (CollectionInfo) infoBuilder.build();
    }
}
