/*
 * Schema operations on messages: creating, merging from another message, from bytes or from a
 * reader, writing, sizing, hashing, comparing, checking initialization and making a message
 * immutable.
 */
package unnamed;

public interface SchemaOps {
    boolean equalsMessage(ContentNode contentNode, ContentNode contentNode2);

    int getSerializedSize(ContentNode contentNode);

    int hashOf(ContentNode contentNode);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ParseContext parseContext);

    void mergeFromReader(Object obj, InputReader reader, ExtensionLookup extensions);

    void mergeInto(Object obj, Object obj2);

    Object newInstance();

    void writeTo(Object obj, OutputWriter writer);
}
