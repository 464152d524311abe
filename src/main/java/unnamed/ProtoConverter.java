/*
 * Converts a RecordSet into a RecordSetInfo message. The primary id is set first. Each entry then
 * becomes a RecordEntryInfo carrying its type name, status, kind and id, and is appended in the
 * source's iteration order. prepareWrite is called on a builder before every setter that touches
 * its message. An empty source yields a message holding only the primary id.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class ProtoConverter {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }

    public static RecordSetInfo toProto(RecordSet source) {
        NodeBase infoBuilder = RecordSetInfo.newBuilder();
        int primaryId = source.getPrimaryId();
        infoBuilder.prepareWrite();
        RecordSetInfo.setPrimaryId((RecordSetInfo) infoBuilder.message, primaryId);

        Iterable<RecordEntry> entries = (Iterable<RecordEntry>) source.getEntries();
        Iterator iterator = entries.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            // An element that is not a RecordEntry fails this checked cast with
            // ClassCastException.
            RecordEntry it = (RecordEntry) (Object) iterator.next();

            NodeBase entryBuilder = RecordEntryInfo.newBuilder();
            String typeName = it.getData().getTypeName();
            entryBuilder.prepareWrite();
            RecordEntryInfo.setTypeName((RecordEntryInfo) entryBuilder.message, typeName);

            EntryStatus status = it.getStatus();
            entryBuilder.prepareWrite();
            RecordEntryInfo.setStatus((RecordEntryInfo) entryBuilder.message, status);

            EntryKind kind = it.getKind();
            entryBuilder.prepareWrite();
            RecordEntryInfo.setKind((RecordEntryInfo) entryBuilder.message, kind);

            int id = it.getId();
            entryBuilder.prepareWrite();
            RecordEntryInfo.setId((RecordEntryInfo) entryBuilder.message, id);

            // Each entry message is finished before it is appended, and a fresh builder is made
            // per entry, so no builder spans two entries.
            RecordEntryInfo build = (RecordEntryInfo) entryBuilder.build();

            infoBuilder.prepareWrite();
            RecordSetInfo.addEntry((RecordSetInfo) infoBuilder.message, build);
        }

        return (RecordSetInfo) infoBuilder.build();
    }
}
