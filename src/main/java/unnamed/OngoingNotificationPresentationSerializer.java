/*
 * Encodes and decodes AndroidOngoingNotificationPresentation with a fixed descriptor of eight
 * named fields. Field indexes 0 to 7 link the descriptor, the writes in serialize, the cases in
 * deserialize and the codec array from childSerializers. All four must stay in the same order.
 * Every field is nullable.
 */
package unnamed;

public final class OngoingNotificationPresentationSerializer implements KSerializer {
  public static final OngoingNotificationPresentationSerializer INSTANCE;
  private static final DescriptorType descriptor;

  static {
    OngoingNotificationPresentationSerializer ongoingNotificationPresentationSerializer = new OngoingNotificationPresentationSerializer();
    INSTANCE = ongoingNotificationPresentationSerializer;
    // The count of 8 must match the number of addElement calls that follow and the cases handled
    // in deserialize.
    GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("quavatec.ongoingnotification.AndroidOngoingNotificationPresentation", ongoingNotificationPresentationSerializer, 8);
    // Each element is added with the flag set to true, and the order of these calls fixes each
    // field's index.
    pluginGeneratedSerialDescriptor.addElement("visibility", true);
    pluginGeneratedSerialDescriptor.addElement("color", true);
    pluginGeneratedSerialDescriptor.addElement("category", true);
    pluginGeneratedSerialDescriptor.addElement("timeoutMs", true);
    pluginGeneratedSerialDescriptor.addElement("localOnly", true);
    pluginGeneratedSerialDescriptor.addElement("group", true);
    pluginGeneratedSerialDescriptor.addElement("sortKey", true);
    pluginGeneratedSerialDescriptor.addElement("allowSystemGeneratedContextualActions", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(WriterContext encoder, Object value) {
    AndroidOngoingNotificationPresentation presentation = (AndroidOngoingNotificationPresentation)value;
    presentation.getClass();
    Boolean allowSystemGeneratedContextualActions = presentation.allowSystemGeneratedContextualActions;
    String sortKey = presentation.sortKey;
    String group = presentation.group;
    Boolean localOnly = presentation.localOnly;
    Long timeoutMs = presentation.timeoutMs;
    String category = presentation.category;
    String color = presentation.color;
    String visibility = presentation.visibility;
    DescriptorType serialDescriptor = descriptor;
    // Every field is written inside one structure that begins here and ends at endStructure.
    StructureWriter writer = encoder.beginStructure(serialDescriptor);
    // A null field is skipped unless the writer encodes defaults, in which case the null is
    // written explicitly; the same rule applies to all eight fields.
    if ((writer.encodesDefaults(serialDescriptor) || visibility != null)) {
      writer.encodeNullableElement(serialDescriptor, 0, StringCodec.INSTANCE, visibility);
    }
    if ((writer.encodesDefaults(serialDescriptor) || color != null)) {
      writer.encodeNullableElement(serialDescriptor, 1, StringCodec.INSTANCE, color);
    }
    if ((writer.encodesDefaults(serialDescriptor) || category != null)) {
      writer.encodeNullableElement(serialDescriptor, 2, StringCodec.INSTANCE, category);
    }
    if ((writer.encodesDefaults(serialDescriptor) || timeoutMs != null)) {
      writer.encodeNullableElement(serialDescriptor, 3, LongCodec.INSTANCE, timeoutMs);
    }
    if ((writer.encodesDefaults(serialDescriptor) || localOnly != null)) {
      writer.encodeNullableElement(serialDescriptor, 4, BooleanCodec.INSTANCE, localOnly);
    }
    if ((writer.encodesDefaults(serialDescriptor) || group != null)) {
      writer.encodeNullableElement(serialDescriptor, 5, StringCodec.INSTANCE, group);
    }
    if ((writer.encodesDefaults(serialDescriptor) || sortKey != null)) {
      writer.encodeNullableElement(serialDescriptor, 6, StringCodec.INSTANCE, sortKey);
    }
    if ((writer.encodesDefaults(serialDescriptor) || allowSystemGeneratedContextualActions != null)) {
      writer.encodeNullableElement(serialDescriptor, 7, BooleanCodec.INSTANCE, allowSystemGeneratedContextualActions);
    }
    writer.endStructure(serialDescriptor);
  }

  @Override
  public final Object deserialize(ReaderContext decoder) {
    DescriptorType serialDescriptor = descriptor;
    ValueReader reader = decoder.beginStructure(serialDescriptor);
    // One bit per field index, set when that field appears in the input; for example, input with
    // only color and timeoutMs gives 2 | 8 = 10. The constructor receives this mask along with the
    // values.
    int seenMask = 0;
    String visibility = null;
    String color = null;
    String category = null;
    Long timeoutMs = null;
    Boolean localOnly = null;
    String group = null;
    String sortKey = null;
    Boolean allowSystemGeneratedContextualActions = null;
    boolean reading = true;
    while (reading) {
      // The reader gives the index of the next field present; -1 means the structure has no more
      // fields.
      int index = reader.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1: {
          reading = false;
          break;
        }
        case 0: {
          // The value read so far is passed as the previous value, so if a field repeats, the
          // reader sees the earlier result.
          visibility = (String)reader.decodeNullableElement(serialDescriptor, 0, StringCodec.INSTANCE, visibility);
          seenMask |= 1;
          break;
        }
        case 1: {
          color = (String)reader.decodeNullableElement(serialDescriptor, 1, StringCodec.INSTANCE, color);
          seenMask |= 2;
          break;
        }
        case 2: {
          category = (String)reader.decodeNullableElement(serialDescriptor, 2, StringCodec.INSTANCE, category);
          seenMask |= 4;
          break;
        }
        case 3: {
          timeoutMs = (Long)reader.decodeNullableElement(serialDescriptor, 3, LongCodec.INSTANCE, timeoutMs);
          seenMask |= 8;
          break;
        }
        case 4: {
          localOnly = (Boolean)reader.decodeNullableElement(serialDescriptor, 4, BooleanCodec.INSTANCE, localOnly);
          seenMask |= 16;
          break;
        }
        case 5: {
          group = (String)reader.decodeNullableElement(serialDescriptor, 5, StringCodec.INSTANCE, group);
          seenMask |= 32;
          break;
        }
        case 6: {
          sortKey = (String)reader.decodeNullableElement(serialDescriptor, 6, StringCodec.INSTANCE, sortKey);
          seenMask |= 64;
          break;
        }
        case 7: {
          allowSystemGeneratedContextualActions = (Boolean)reader.decodeNullableElement(serialDescriptor, 7, BooleanCodec.INSTANCE, allowSystemGeneratedContextualActions);
          seenMask |= 128;
          break;
        }
        default: {
          // An index outside 0 to 7 means the input doesn't match the descriptor and stops
          // decoding with an exception.
          throw new UnknownIndexException(index);
        }
      }
    }
    reader.endStructure(serialDescriptor);
    // Fields absent from the input stay null here, and their bits stay clear in seenMask.
    return new AndroidOngoingNotificationPresentation(seenMask, visibility, color, category, timeoutMs, localOnly, group, sortKey, allowSystemGeneratedContextualActions);
  }

  @Override
  public final ValueCodec[] childSerializers() {
    StringCodec string = StringCodec.INSTANCE;
    ValueCodec visibilityCodec = CodecHelpers.nullable(string);
    ValueCodec colorCodec = CodecHelpers.nullable(string);
    ValueCodec categoryCodec = CodecHelpers.nullable(string);
    ValueCodec timeoutCodec = CodecHelpers.nullable(LongCodec.INSTANCE);
    BooleanCodec bool = BooleanCodec.INSTANCE;
    return new ValueCodec[]{visibilityCodec, colorCodec, categoryCodec, timeoutCodec, CodecHelpers.nullable(bool), CodecHelpers.nullable(string), CodecHelpers.nullable(string), CodecHelpers.nullable(bool)};
  }

  @Override
  public final DescriptorType getDescriptor() {
    return descriptor;
  }
}
