/*
 * A lite protocol-buffer style message holding one repeated message field (field 1, a list of
 * Item) plus any unknown fields. The parsing constructor reads tags from a CodedInputStream,
 * collects items and copies unrecognised fields into a byte blob. isInitialized and
 * getSerializedSize cache their answers in the two memoized fields. writeTo emits the items first
 * and then the unknown bytes. The builder methods start from an empty ListBuilder and merge this
 * message into it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends MessageLite2 {

    public List items;
    /**
     * Holds -1 while unknown, then 1 or 0 once isInitialized has checked every item.
     */
    public byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize computes and stores the total.
     */
    public int memoizedSerializedSize;
    public final ByteBlob unknownFields;
    public static final MessageParser PARSER = new MessageParser(11);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    public ItemListMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteBlob.EMPTY;
    }

    public ItemListMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Starts as the shared empty list, so a message with no field-1 entries allocates no
            // list; an ArrayList replaces it on the first item.
            this.items = Collections.EMPTY_LIST;
            ByteBlobBuilder byteBlobBuilder = new ByteBlobBuilder();
            CodedWriter unknownFieldsWriter = CodedWriter.newInstance(byteBlobBuilder, 1);
            boolean done = false;
            boolean itemsMutable = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 10 is field number 1 with wire type 2 (length-delimited), since
                            // 1 << 3 | 2 = 10, so each such tag carries one nested Item.
                            if (tag == 10) {
                                if (!itemsMutable) {
                                    this.items = new ArrayList();
                                    itemsMutable = true;
                                }
                                this.items.add(codedInputStream.readMessage(Item.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // skipField copies the unknown field into unknownFieldsWriter; when it
                            // returns false, the loop ends as it does on tag 0.
                            if (codedInputStream.skipField(tag, unknownFieldsWriter)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // Attaches the partly built message to the exception so the caller can
                        // inspect what was parsed before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidMessageException invalidMessageException = new InvalidMessageException(e.getMessage());
                        invalidMessageException.unfinishedMessage = this;
                        throw invalidMessageException;
                    }
                }
            } finally {
                // Runs on success and on failure alike, so even a partial message ends with a
                // read-only list and an assigned unknownFields.
                if (itemsMutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    unknownFieldsWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    // Runs even if flush throws, so the final unknownFields field is always
                    // assigned before the constructor leaves.
                    this.unknownFields = byteBlobBuilder.build();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown without wrapping it, including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public ItemListMessage(ListBuilder listBuilder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = listBuilder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        if (1 == this.memoizedIsInitialized) {
            return true;
        }
        if (0 == this.memoizedIsInitialized) {
            return false;
        }
        // The first uninitialized item decides the answer, and that answer is cached as 0.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Item) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // A cached size is returned as is. For example, two items of 5 encoded bytes each, plus 3
        // unknown bytes, give 13 on the first call and 13 from the cache afterwards.
        if (-1 != i) {
            return i;
        }
        int itemsSize = 0;
        for (int index = 0; index < this.items.size(); index++) {
            itemsSize += CodedWriter.computeMessageSize(1, (MessageLite) this.items.get(index));
        }
        int totalSize = this.unknownFields.size() + itemsSize;
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) {
        // Computes and caches the sizes before writing, so the length-prefixed nested messages can
        // be written from stored sizes.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedWriter.writeMessage(1, (MessageLite) this.items.get(i));
        }
        // Unknown fields are written after the items, so bytes this class did not recognise are
        // kept on re-serialisation.
        codedWriter.writeBytes(this.unknownFields);
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        ListBuilder listBuilder;
        listBuilder = new ListBuilder(0);
        listBuilder.items = Collections.EMPTY_LIST;
        return listBuilder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ListBuilder listBuilder;
        listBuilder = new ListBuilder(0);
        listBuilder.items = Collections.EMPTY_LIST;
        // Copies this message's contents into the fresh builder; newBuilderForType skips this step
        // and so stays empty.
        listBuilder.mergeFrom(this);
        return listBuilder;
    }

    public final ListBuilder copyBuilder() {
        ListBuilder listBuilder;
        listBuilder = new ListBuilder(0);
        listBuilder.items = Collections.EMPTY_LIST;
        listBuilder.mergeFrom(this);
        return listBuilder;
    }

    // Rethrows checked exceptions from parsing without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The no-argument constructor leaves items null, so the default instance gets an empty
        // list here after it is constructed.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

}
