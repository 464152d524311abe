/*
 * Gathers unrelated conversions behind many small interfaces. The `variant` field changes
 * behaviour only in getStringValue, buildNewField and buildExistingField: 7 picks the simple
 * record types and any other value picks the detailed ones. The calendar and relation helpers turn
 * entities into records field by field. The decompress methods walk nested maps and lists,
 * expanding abbreviated keys and rebuilding element maps. The type code runs resolveMembers →
 * resolvePartType → resolveTypes for each Java callable, merging nullability and mutability
 * qualifiers from its annotations, defaults and overridden declarations into an enhanced
 * descriptor.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import expo.modules.calendar.next.records.AlarmMethod;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.calendar.next.records.CalendarAccessLevel;
import expo.modules.calendar.next.records.Source;
import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.fields.RelationRecord$Existing;
import expo.modules.contacts.next.records.fields.RelationRecord$New;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class NodeConverter implements AnyValueConverter, ConditionChecker, ByteArrayMapper, NativeLibraryLoader, Finishable, Cancellable, RecordValueReader, RelationFieldMapper, FieldFactory, KindProvider, Identifiable, QualifierResolver, FailureHandler, DescriptorErrorReporter {

  public static NodeConverter fallback;

  /**
   * Filled lazily by getInstance under the class lock, and then reused for every later call; it
   * holds a variant 0 instance.
   */
  public static NodeConverter cached;

  /**
   * The numbered constants differ only by `variant`, which matters only for 7. VARIANT_10 is the
   * instance used by copyDynamicNode and by the list branches of decompression, which ignore the
   * variant.
   */
  public static final NodeConverter VARIANT_1 = new NodeConverter(1);

  public static final NodeConverter VARIANT_2 = new NodeConverter(2);

  public static final NodeConverter VARIANT_3 = new NodeConverter(3);

  public static final NodeConverter VARIANT_4 = new NodeConverter(4);

  public static final NodeConverter VARIANT_5 = new NodeConverter(5);

  public static final NodeConverter VARIANT_6 = new NodeConverter(6);

  public static final NodeConverter VARIANT_7 = new NodeConverter(7);

  public static final NodeConverter VARIANT_8 = new NodeConverter(8);

  public static final NodeConverter VARIANT_9 = new NodeConverter(9);

  public static final NodeConverter VARIANT_10 = new NodeConverter(10);

  public static final NodeConverter VARIANT_11 = new NodeConverter(11);

  /**
   * Compared only against 7; every other value, including 0 and 27, takes the default branches.
   */
  public final int variant;

  /**
   * The enhancer argument is not stored, and 27 is not 7, so this instance takes the default
   * branches.
   */
  public NodeConverter(TypeEnhancer enhancer) {
    variant = 27;
  }

  public NodeConverter(int i) {
    variant = i;
  }

  /**
   * Builds a CalendarRecord from a CalendarEntity. Enum-valued lists are matched to the record
   * enums by constant name, and entries that have no match are dropped rather than failing. A null
   * access level gives a null record access level.
   */
  public static CalendarRecord toCalendarRecord(CalendarEntity entity) {
    CalendarAccess rawAccessLevel = entity.calendarAccessLevel;
    CalendarAccessLevel accessLevel;
    if (rawAccessLevel != null) {
      // The mapping is by ordinal, so it depends on CalendarAccess declaring its constants in this
      // order. Adding or reordering constants silently changes the result. An ordinal outside 0..8
      // goes to Unreachable.fail.
      switch (rawAccessLevel.ordinal()) {
        case 0:
          accessLevel = CalendarAccessLevel.CONTRIBUTOR;
          break;
        case 1:
          accessLevel = CalendarAccessLevel.EDITOR;
          break;
        case 2:
          accessLevel = CalendarAccessLevel.FREEBUSY;
          break;
        case 3:
          accessLevel = CalendarAccessLevel.NONE;
          break;
        case 4:
          accessLevel = CalendarAccessLevel.OVERRIDE;
          break;
        case 5:
          accessLevel = CalendarAccessLevel.OWNER;
          break;
        case 6:
          accessLevel = CalendarAccessLevel.READ;
          break;
        case 7:
          accessLevel = CalendarAccessLevel.RESPOND;
          break;
        case 8:
          accessLevel = CalendarAccessLevel.ROOT;
          break;
        default:
          Unreachable.fail();
          return null;
      }
    } else {
      accessLevel = null;
    }

    Iterable rawAttendeeTypes = (Iterable) entity.allowedAttendeeTypes;
    ArrayList attendeeTypes = new ArrayList<>();
    // A linear search over AttendeeType entries by exact, case-sensitive name. An item with no
    // equal name leaves candidate null and is skipped, so the result can be shorter than the
    // input.
    for (AttendeeTypeItem item : (Iterable<AttendeeTypeItem>) rawAttendeeTypes) {
      Iterator iterator = AttendeeType.getEntries().iterator();
      Object candidate;
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
      } while (!Intrinsics.areEqual(((AttendeeType) candidate).name(), item.name()));
      AttendeeType type = (AttendeeType) candidate;
      if (type != null) {
        attendeeTypes.add(type);
      }
    }

    Iterable availabilityIterable = (Iterable) entity.allowedAvailability;
    // The size is only a capacity hint. Names are lowercased with Locale.ROOT so the output does
    // not depend on the device locale; for example, BUSY becomes "busy".
    ArrayList destinationCollection = new ArrayList<>(IterableSizes.sizeOrDefault(availabilityIterable, 10));
    for (AvailabilityItem item : (Iterable<AvailabilityItem>) availabilityIterable) {
      String lowerCaseName = item.name().toLowerCase(Locale.ROOT);
      destinationCollection.add(lowerCaseName);
    }

    Iterable rawAlarmTypes = (Iterable) entity.allowedReminders;
    ArrayList alarmTypesList = new ArrayList<>();
    // Uses the same name lookup as the attendee types: reminders with no AlarmMethod of equal name
    // are dropped.
    for (ReminderItem item : (Iterable<ReminderItem>) rawAlarmTypes) {
      Iterator iterator = AlarmMethod.getEntries().iterator();
      Object candidate;
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
      } while (!Intrinsics.areEqual(((AlarmMethod) candidate).name(), item.name()));
      AlarmMethod method = (AlarmMethod) candidate;
      if (method != null) {
        alarmTypesList.add(method);
      }
    }

    // True only for ROOT, OWNER, EDITOR and CONTRIBUTOR. A null access level gives false, not an
    // exception.
    boolean isOwnerOrContributor = rawAccessLevel != null && (rawAccessLevel == CalendarAccess.ROOT || rawAccessLevel == CalendarAccess.OWNER
        || rawAccessLevel == CalendarAccess.EDITOR || rawAccessLevel == CalendarAccess.CONTRIBUTOR);

    Number color = entity.calendarColor;
    // Masking with 0xffffff drops the alpha byte, so negative ARGB ints still format to six
    // uppercase hex digits. For example, 0xFF3366CC becomes 0x3366CC and then "#3366CC". A null
    // color stays null.
    String formattedColor = color != null
        ? String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color.intValue() & 0xffffff)}, 1))
        : null;

    String id = String.valueOf(entity.id);
    boolean isPrimary = entity.isPrimary;
    boolean isSyncEnabled = entity.syncEvents;
    boolean isVisible = entity.visible;
    String name = entity.name;
    String ownerAccount = entity.ownerAccount;

    String accountName = entity.accountName;
    Source sourceDto;
    // A Source is built only when the account name is present, and that name fills both its first
    // and third arguments. The flag is true only when the account type equals "LOCAL", so a null
    // type gives false.
    if (accountName != null) {
      String accountType = entity.accountType;
      boolean highPriority = Intrinsics.areEqual(accountType, "LOCAL");
      sourceDto = new Source(accountName, accountType, accountName, highPriority);
    } else {
      sourceDto = null;
    }

    String timeZone = entity.calendarTimeZone;
    String title = entity.calendarDisplayName;

    return new CalendarRecord(accessLevel, attendeeTypes, destinationCollection,
        alarmTypesList, isOwnerOrContributor, formattedColor, id, isPrimary, isSyncEnabled, isVisible,
        name, ownerAccount, sourceDto, timeZone, title);
  }

  /**
   * Copies a node tree. A ProgressNode gets a fresh model whose child is copied recursively and
   * whose attributes pass through decompressMap, so abbreviated attribute keys come back expanded.
   * A ListNode gets copies of its items. Any other node type is returned as the same instance.
   */
  public static DynamicNodeDto copyDynamicNode(DynamicNodeDto node) {
    if (node instanceof ProgressNode) {
      ProgressModel progressData = ((ProgressNode) node).model;
      Map attributes = progressData.attributes;
      LinkedHashMap attributesCopy = attributes != null ? VARIANT_10.decompressMap(attributes) : null;
      DynamicNodeDto child = progressData.child;
      DynamicNodeDto childCopy = child != null ? copyDynamicNode(child) : null;

      int value = progressData.value;
      String label = progressData.label;
      ProgressModel modelCopy = new ProgressModel(value, label, childCopy, attributesCopy);
      return new ProgressNode(modelCopy);
    }

    if (node instanceof ListNode) {
      Iterable items = ((ListNode) node).items;
      ArrayList itemsList = new ArrayList<>(IterableSizes.sizeOrDefault(items, 10));
      for (DynamicNodeDto item : (Iterable<DynamicNodeDto>) items) {
        itemsList.add(copyDynamicNode(item));
      }
      // Reassigns the parameter so that the shared return below hands back the new list node.
      node = new ListNode(itemsList);
    }

    return node;
  }

  /**
   * Matches case-insensitively against dashed, dotted and solid; the hashCode switch is Java's
   * string switch with an equals check. Unrecognised text returns null, and a null argument throws
   * on toLowerCase.
   */
  public static LineStyle parseLineStyle(String value) {
    String lowerValue = value.toLowerCase(Locale.ROOT);
    switch (lowerValue.hashCode()) {
      case -1338941519:
        if (lowerValue.equals("dashed")) {
          return LineStyle.DASHED;
        }
        break;
      case -1325970902:
        if (lowerValue.equals("dotted")) {
          return LineStyle.DOTTED;
        }
        break;
      case 109618859:
        if (lowerValue.equals("solid")) {
          return LineStyle.SOLID;
        }
        break;
    }
    return null;
  }

  /**
   * Synchronized so that concurrent first calls cannot create two instances; every caller gets the
   * same variant 0 converter.
   */
  public static synchronized NodeConverter getInstance() {
    NodeConverter existing = cached;
    if (existing == null) {
      existing = new NodeConverter(0);
      cached = existing;
    }
    return existing;
  }

  /**
   * Turns a relation label subtype into a lowercase string. OtherTag and CustomTag keep
   * label.text, CustomLabelTag yields a null label, and any other unlisted subtype fails.
   * label.text is read before the type checks, so a null label throws even for the mapped tags.
   */
  public static RelationRecord$Existing getLabel(ExistingRelation relation) {
    String id = relation.id;
    String name = (String) relation.name;
    RelationLabel label = (RelationLabel) relation.label;
    String labelValue = label.text;
    if (label instanceof AssistantTag) {
      labelValue = "assistant";
    } else if (label instanceof BrotherTag) {
      labelValue = "brother";
    } else if (label instanceof DefaultTag) {
      // DefaultTag maps to "child" here; any change must match the consumers of these strings.
      labelValue = "child";
    } else if (label instanceof DomesticPartnerTag) {
      labelValue = "domesticpartner";
    } else if (label instanceof FatherTag) {
      labelValue = "father";
    } else if (label instanceof FriendTag) {
      labelValue = "friend";
    } else if (label instanceof ManagerTag) {
      labelValue = "manager";
    } else if (label instanceof MotherTag) {
      labelValue = "mother";
    } else if (label instanceof ParentTag) {
      labelValue = "parent";
    } else if (label instanceof PartnerTag) {
      labelValue = "partner";
    } else if (label instanceof ReferredByTag) {
      labelValue = "referredby";
    } else if (label instanceof RelativeTag) {
      labelValue = "relative";
    } else if (label instanceof SisterTag) {
      labelValue = "sister";
    } else if (label instanceof SpouseTag) {
      labelValue = "spouse";
    } else if (!(label instanceof OtherTag) && !(label instanceof CustomTag)) {
      boolean isCustomLabel = label instanceof CustomLabelTag;
      labelValue = null;
      if (!isCustomLabel) {
        Unreachable.fail();
        return null;
      }
    }
    return new RelationRecord$Existing(id, name, labelValue);
  }

  /**
   * Copies a float[] into a React Native WritableArray. Each float is widened to double, so 0.1f
   * arrives as 0.10000000149011612. A null input returns null, and a non-float[] input throws
   * ClassCastException.
   */
  @Override
  public Object convertValue(Object value) {
    float[] values = (float[]) value;
    if (values != null) {
      WritableArray array = Arguments.createArray();
      for (float item : values) {
        array.pushDouble(item);
      }
      return array;
    }
    return null;
  }

  /**
   * Requires every non-null condition to accept the value. Null entries are skipped, and an empty
   * list returns true. The first failing condition returns false without checking the rest.
   */
  @Override
  public boolean isCompatible(ArrayList checkers, long value) {
    for (Condition checker : (ArrayList<Condition>) checkers) {
      if (checker == null || checker.isMet(value)) {
        continue;
      }
      return false;
    }
    return true;
  }

  @Override
  public Object apply(Object inputValue) {
    // Only a cast: null passes through, and any other non-byte[] value throws ClassCastException.
    return (byte[]) inputValue;
  }

  @Override
  public boolean loadLibrary(String str) {
    // Never returns false. A library that cannot be found or linked surfaces as
    // UnsatisfiedLinkError thrown from System.loadLibrary.
    System.loadLibrary(str);
    return true;
  }

  @Override
  public void finish() {
  }

  @Override
  public void cancel() {
  }

  /**
   * Variant 7 reads a SimpleValueRecord and every other variant reads a DynamicValueRecord.
   * Passing the other record type throws ClassCastException.
   */
  @Override
  public String getStringValue(NodeRecord recordValue) {
    switch (this.variant) {
      case 7:
        return (String) ((SimpleValueRecord) recordValue).value;
      default:
        return ((DynamicValueRecord) recordValue).value;
    }
  }

  @Override
  public RelationRecordBase buildRelation(NewRecord record, String id) {
    RelationRecord$New newRelation = (RelationRecord$New) record;
    // The label goes through LabelUtils.normalizeLabel, matching toRelation, so new and existing
    // relations carry labels in the same form.
    return new NewRelationRecord(id, newRelation.getName(), LabelUtils.normalizeLabel(newRelation.getLabel()));
  }

  @Override
  public int getKind() {
    return 1;
  }

  /**
   * Variant 7 puts the text in the third argument of NewSimpleField. Other variants put it in the
   * seventh argument of NewDetailedField. buildExistingField uses the same argument positions and
   * must change with this method.
   */
  @Override
  public RelationRecordBase buildNewField(Object value, String id) {
    switch (variant) {
      case 7:
        {
          String text = (String) value;
          return new NewSimpleField(id, null, text, null, null, 26);
        }
      default:
        {
          String text = (String) value;
          return new NewDetailedField(id, null, null, null, null, null, text, null, null, 446);
        }
    }
  }

  @Override
  public int getId() {
    return 2;
  }

  @Override
  public ValueType getReturnType() {
    return ValueType.FLOAT_ARRAY;
  }

  /**
   * Rebuilds one compressed element map. "p" is replaced by its key-expanded form when it is a
   * map, and "c" goes through decompressValue. Every other entry, including "t", is copied as is,
   * and top-level keys are not expanded. The log message includes the "t" value, which may be
   * null.
   */
  public LinkedHashMap<String, Object> decompressElement(Map<String, Object> map) {
    String message = "decompressElementStructure: Processing element with type=" + map.get("t");
    Log.d("QuavatecDecompressor", message);

    // The copy keeps key order and leaves the caller's map untouched; only the "p" and "c" entries
    // are overwritten.
    LinkedHashMap<String, Object> result = new LinkedHashMap<>(map);

    if (map.get("p") instanceof Map) {
      Map<String, Object> props = (Map<String, Object>) map.get("p");
      Log.d("QuavatecDecompressor", "decompressElementStructure: Original props keys: " + props.keySet());
      LinkedHashMap<String, Object> decompressedProps = decompressMap(props);
      Log.d("QuavatecDecompressor", "decompressElementStructure: Decompressed props keys: " + decompressedProps.keySet());
      result.put("p", decompressedProps);
    }

    Object children = map.get("c");
    if (children != null) {
      Object decompressedChildren = decompressValue(children);
      result.put("c", decompressedChildren);
    }

    return result;
  }

  @Override
  public TypeRef convert(TypeResolverContext context, String hint, QualifiedType base, QualifiedType converted) {
    // Always throws, whatever the arguments.
    throw new IllegalArgumentException("This method should not be used.");
  }

  @Override
  public RecordNode toRelation(ExistingRecord record) {
    RelationRecord$Existing existing = (RelationRecord$Existing) record;
    // requireNonNull makes an existing record without an id fail with NullPointerException here,
    // not later.
    return new ExistingRelation(Objects.requireNonNull(existing.getId()), existing.getName(), LabelUtils.normalizeLabel(existing.getLabel()));
  }

  /**
   * Expands each key through StyleAbbreviations.abbreviations, keeping keys that have no entry. A
   * nested map with a numeric "t" is treated as an element, and any other nested map is expanded
   * recursively. If two keys expand to the same name, the later value replaces the earlier one but
   * keeps the earlier insertion position.
   */
  public LinkedHashMap<String, Object> decompressMap(Map<String, Object> map) {
    LinkedHashMap result = new LinkedHashMap();

    for (Map.Entry<String, Object> entry : map.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();

      String expandedKey = (String) StyleAbbreviations.abbreviations.get(key);

      if (expandedKey == null) {
        expandedKey = key;
      }

      Object finalValue = value;

      if (value instanceof Map) {
        Map nestedMap = (Map) value;
        if (nestedMap.get("t") instanceof Number) {
          Log.d("QuavatecDecompressor", "decompressMap: Detected element structure in prop '" + key + "' (expanded: '" + expandedKey + "')");
          finalValue = decompressElement(nestedMap);
        } else {
          finalValue = decompressMap(nestedMap);
        }
      } else if (value instanceof List) {
        // Inside a list, only map items are rebuilt, by the same "t" test. Nested lists and
        // scalars are copied as they are, so maps inside a list of lists keep their abbreviated
        // keys.
        Iterable listValue = (Iterable) value;
        ArrayList resultList = new ArrayList(IterableSizes.sizeOrDefault(listValue, 10));

        for (Object item : listValue) {
          if (item instanceof Map) {
            Map mapItem = (Map) item;
            if (mapItem.get("t") instanceof Number) {
              // Calls through VARIANT_10 rather than this. Decompression never reads the variant,
              // so the result is the same.
              item = NodeConverter.VARIANT_10.decompressElement(mapItem);
            } else {
              item = NodeConverter.VARIANT_10.decompressMap(mapItem);
            }
          }
          resultList.add(item);
        }
        finalValue = resultList;
      }

      result.put(expandedKey, finalValue);
    }

    return result;
  }

  /**
   * Never returns normally. The failure is rethrown unchanged through sneakyThrow, so callers see
   * the original exception type rather than a wrapper.
   */
  @Override
  public Object handle(FailureException failure) {
    try {
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onBind(ClassDescriptor annotationClass, ArrayList arrayList) {
  }

  /**
   * Unlike decompressMap, a map without a numeric "t" is returned as the same instance, with no
   * key expansion. Lists are rebuilt recursively, including lists nested in lists, and null items
   * are kept. Any other value is returned unchanged.
   */
  public Object decompressValue(Object value) {
    if (value instanceof Map) {
      Map map = (Map) value;
      if (map.get("t") instanceof Number) {
        return decompressElement(map);
      }
      return map;
    }

    if (value instanceof List) {
      Iterable listValue = (Iterable) value;
      ArrayList resultList = new ArrayList(IterableSizes.sizeOrDefault(listValue, 10));

      for (Object item : listValue) {
        Object decompressedItem = item;
        if (item != null) {
          decompressedItem = NodeConverter.VARIANT_10.decompressValue(item);
        }
        resultList.add(decompressedItem);
      }
      return resultList;
    }
    return value;
  }

  /**
   * typeSelector picks one type out of a callable, for example the return or a parameter type. It
   * is applied to the callable and to each declaration it overrides, so resolveTypes can compare
   * the same position across the override chain. It must therefore accept every overridden
   * descriptor as well.
   */
  public TypeRef resolvePartType(JavaCallableDescriptor callable, DescriptorRef typeContainer, boolean covariant, ResolverContext context,
      QualifierApplicabilityType applicability, TypeEnhancementInfo predefined, boolean skipNullability, Function1 typeSelector) {
    TypeEnhancementParts parts = new TypeEnhancementParts(typeContainer, covariant, context, applicability, false);
    TypeRef type = (TypeRef) typeSelector.invoke(callable);
    Collection overridden = callable.getOverridden();
    Iterable overriddenIterable = (Iterable) overridden;
    ArrayList overriddenTypes = new ArrayList<>(IterableSizes.sizeOrDefault(overriddenIterable, 10));
    for (CallableDescriptor overriddenCallable : (Iterable<CallableDescriptor>) overriddenIterable) {
      overriddenTypes.add((TypeRef) typeSelector.invoke(overriddenCallable));
    }
    return resolveTypes(parts, type, overriddenTypes, predefined, skipNullability);
  }

  @Override
  public void reportCannotInferVisibility(CallableDescriptor descriptor) {
  }

  /**
   * Mirrors buildNewField, except that the text is wrapped in a StringValue in the same argument
   * position.
   */
  @Override
  public RecordNode buildExistingField(Object value, String id) {
    switch (variant) {
      case 7:
        {
          String text = (String) value;
          return new ExistingSimpleField(id, null, new StringValue(text), null, null, 26);
        }
      default:
        {
          String text = (String) value;
          return new ExistingDetailedField(id, null, null, null, null, null, new StringValue(text), null, null, 446);
        }
    }
  }

  /**
   * Flattens the type and each overridden type into parts addressed by index. For every part it
   * works out the qualifiers from annotations, defaults and type parameter bounds, then merges
   * them with the parts at the same index of the overridden types. Finally it enhances the
   * unwrapped type using these per-index qualifiers.
   */
  public TypeRef resolveTypes(TypeEnhancementParts parts, TypeRef type, List overriddenTypes, TypeEnhancementInfo predefined, boolean skipNullability) {
    Annotated container = (Annotated) parts.container;
    ResolverContext context = (ResolverContext) parts.context;
    Iterable overridden = (Iterable) overriddenTypes;
    TypeSystemContext typeSystem = TypeSystemContext.INSTANCE;
    boolean covariant = parts.covariant;
    ArrayList ownParts = parts.flattenTypes(type);
    ArrayList overriddenParts = new ArrayList<>(IterableSizes.sizeOrDefault(overridden, 10));
    for (TypeMarker overriddenType : (Iterable<TypeMarker>) overridden) {
      overriddenParts.add(parts.flattenTypes(overriddenType));
    }
    // Only the head type is enhanced when a covariant override differs from an overridden type.
    int count;
    countResolved: {
      checkAll: {
        // Example: covariant with overridden types [A, B] where B differs from the type gives
        // count 1. If every overridden type is equal, or the call is not covariant, or nothing is
        // overridden, every flattened part is processed.
        if (covariant && (!(overridden instanceof Collection) || !((Collection) overridden).isEmpty())) {
          Iterator iterator = overridden.iterator();
          TypeChecker checker;
          TypeRef candidate;
          do {
            if (!iterator.hasNext()) {
              break checkAll;
            }
            TypeMarker marker = (TypeMarker) iterator.next();
            checker = ((ResolverComponents) context.components).typeChecker;
            candidate = (TypeRef) marker;
          } while (((DefaultTypeChecker) checker).equalTypes(type, candidate));
          count = 1;
          break countResolved;
        }
      }
      count = ownParts.size();
    }
    // When count is 1, only index 0 gets computed qualifiers; deeper parts get no entry in this
    // array.
    TypeQualifiers[] qualifiersArray = new TypeQualifiers[count];
    for (int index = 0; index < count; index++) {
      TypeAndDefaults part = (TypeAndDefaults) ownParts.get(index);
      QualifierApplicabilityType applicability = (QualifierApplicabilityType) parts.applicability;
      TypeMarker partType = part.type;
      TypeParameterRef typeParameter = part.typeParameter;
      // Starts as FORCE_FLEXIBILITY and later holds the resolved nullability.
      NullabilityQualifier nullability = NullabilityQualifier.FORCE_FLEXIBILITY;
      MutabilityQualifier mutable = MutabilityQualifier.MUTABLE;
      MutabilityQualifier readOnly = MutabilityQualifier.READ_ONLY;
      NullabilityQualifier nullable = NullabilityQualifier.NULLABLE;
      NullabilityQualifier notNull = NullabilityQualifier.NOT_NULL;
      TypeQualifiers ownQualifiers;
      computed: {
        // A part with no type, whose type parameter has IN variance, gets TypeQualifiers.NONE and
        // skips the annotation scan. It still takes part in the merge with overridden types below.
        if (partType == null) {
          Variance variance;
          if (typeParameter != null) {
            VarianceMarker varianceMarker = typeParameter.getVariance();
            variance = VarianceConverter.toVariance(varianceMarker);
          } else {
            variance = null;
          }
          if (variance == Variance.IN) {
            ownQualifiers = TypeQualifiers.NONE;
            break computed;
          }
        }
        int noTypeParameter;
        if (typeParameter == null) {
          noTypeParameter = 1;
        } else {
          noTypeParameter = 0;
        }
        Iterable emptyAnnotations = EmptyIterable.INSTANCE;
        Iterable annotations;
        if (partType != null) {
          annotations = ((TypeRef) partType).getAnnotations();
        } else {
          annotations = emptyAnnotations;
        }
        TypeParameterMarker parameterMarker;
        TypeParameterRef referencedParameter;
        if (partType != null && (parameterMarker = typeSystem.typeParameterOf(partType)) != null) {
          referencedParameter = TypeParameterUtils.resolve(parameterMarker);
        } else {
          referencedParameter = null;
        }
        int isBoundsPosition;
        if (applicability == QualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
          isBoundsPosition = 1;
        } else {
          isBoundsPosition = 0;
        }
        // Only parts not tied to a type parameter also see the container's annotations. These are
        // placed before the type's own annotations, which matters for the order-sensitive
        // nullability selection below.
        if (noTypeParameter != 0) {
          Iterable containerAnnotations;
          if (container == null || (containerAnnotations = container.getAnnotations()) == null) {
            containerAnnotations = emptyAnnotations;
          }
          annotations = IterableOps.plus(containerAnnotations, annotations);
        }
        Iterator iterator = annotations.iterator();
        MutabilityQualifier mutability = null;
        // Scans for read-only and mutable annotations. Repeats of the same kind keep it, and the
        // first opposite kind clears mutability and ends the scan. For example, ReadOnly, ReadOnly
        // gives READ_ONLY, while ReadOnly, Mutable, ReadOnly gives null. Every path through the
        // rest of the body breaks, so the while loop only drives this scan.
        while (true) {
          if (iterator.hasNext()) {
            QualifiedName annotationName = AnnotationTypeQualifierResolver.fqNameOf(iterator.next());
            MutabilityQualifier found;
            if (IterableOps.contains((Iterable) MutabilityAnnotationNames.readOnly, annotationName)) {
              found = readOnly;
            } else {
              if (!IterableOps.contains((Iterable) MutabilityAnnotationNames.mutable, annotationName)) {
                continue;
              }
              found = mutable;
            }
            if (mutability == null || mutability == found) {
              mutability = found;
              continue;
            }
            mutability = null;
          }
          AnnotationTypeQualifierResolver resolver = ((ResolverComponents) context.components).qualifierResolver;
          QualifierFunction qualifierFilter = new QualifierFunction(parts, 0, part);
          NullabilityQualifierWithMigration selected = null;
          // Takes a direct nullability annotation first, then a qualifier alias. An alias whose
          // report level is IGNORE adds nothing, and any other alias is used with its migration
          // flag tied to the WARN level.
          for (Object annotation : annotations) {
            NullabilityQualifierWithMigration current = resolver.extractNullability(annotation, (Boolean) qualifierFilter.invoke(annotation));
            if (current == null) {
              Object alias = resolver.resolveQualifierAnnotation(annotation);
              if (alias != null) {
                ReportLevel level = resolver.reportLevelOf(annotation);
                if (level == null) {
                  level = ((ReportLevelState) resolver.settings.state).defaultLevel;
                }
                if (level == ReportLevel.IGNORE) {
                  current = null;
                } else {
                  NullabilityQualifierWithMigration aliased = resolver.extractNullability(alias, (Boolean) qualifierFilter.invoke(alias));
                  if (aliased != null) {
                    current = NullabilityQualifierWithMigration.copy(aliased, null, level == ReportLevel.WARN, 1);
                  } else {
                    current = null;
                  }
                }
              } else {
                current = null;
              }
            }
            // Merge rule: nulls and equal values are skipped, a migration value never displaces a
            // strict one, and a strict value replaces a migration one. Two different values with
            // the same migration status conflict, which clears the result and stops the loop. For
            // example, strict NotNull followed by strict Nullable gives no annotation result.
            if (selected != null) {
              boolean selectedMigration = selected.migration;
              if (current == null || current.equals(selected)) {
                continue;
              }
              boolean currentMigration = current.migration;
              if (currentMigration && !selectedMigration) {
                continue;
              }
              if (currentMigration || !selectedMigration) {
                selected = null;
                break;
              }
            }
            selected = current;
          }
          if (selected != null) {
            NullabilityQualifier selectedQualifier;
            // Definitely-not-null is set only for NOT_NULL on a type that refers to a type
            // parameter.
            ownQualifiers = new TypeQualifiers(selectedQualifier = selected.qualifier, mutability, selectedQualifier == notNull && referencedParameter != null, selected.migration);
            break;
          }
          // Parts tied to a type parameter, when not in a bounds position, look up TYPE_USE
          // defaults; every other part uses the context's applicability.
          QualifierApplicabilityType defaultsApplicability = noTypeParameter == 0 && isBoundsPosition == 0 ? QualifierApplicabilityType.TYPE_USE : applicability;
          QualifierDefaults defaults = part.defaults;
          DefaultQualifier defaultQualifier;
          if (defaults != null) {
            defaultQualifier = (DefaultQualifier) defaults.byApplicability.get(defaultsApplicability);
          } else {
            defaultQualifier = null;
          }
          NullabilityQualifierWithMigration parameterBound;
          if (referencedParameter != null) {
            parameterBound = TypeEnhancementParts.boundNullability(referencedParameter);
          } else {
            parameterBound = null;
          }
          NullabilityQualifierWithMigration defaultNullability;
          // A bound from the referenced type parameter wins over the declared default, and it is
          // copied as NOT_NULL.
          if (parameterBound != null) {
            defaultNullability = NullabilityQualifierWithMigration.copy(parameterBound, notNull, false, 2);
          } else if (defaultQualifier != null) {
            defaultNullability = defaultQualifier.nullability;
          } else {
            defaultNullability = null;
          }
          // Also definitely-not-null when the default declares that it affects
          // type-parameter-based types and the part refers to a type parameter.
          boolean definitelyNotNull = (parameterBound != null ? parameterBound.qualifier : null) == notNull
              || referencedParameter != null && defaultQualifier != null && defaultQualifier.affectsTypeParameterBasedTypes;
          NullabilityQualifierWithMigration ownBound;
          if (typeParameter != null && (ownBound = TypeEnhancementParts.boundNullability(typeParameter)) != null) {
            if (ownBound.qualifier == nullable) {
              // A NULLABLE bound on the part's own type parameter becomes FORCE_FLEXIBILITY
              // instead, since the variable nullability still holds that initial value here.
              ownBound = NullabilityQualifierWithMigration.copy(ownBound, nullability, false, 2);
            }
          } else {
            ownBound = null;
          }
          if (ownBound != null) {
            NullabilityQualifier boundQualifier = ownBound.qualifier;
            if (defaultNullability != null) {
              NullabilityQualifier defaultQualifierValue = defaultNullability.qualifier;
              boolean defaultMigration = defaultNullability.migration;
              boolean boundMigration = ownBound.migration;
              // The own bound replaces the default in two cases: when the bound is strict and the
              // default is migration, or when both have the same migration status and the bound's
              // enum ordinal is greater. A migration bound never overrides a strict default.
              if ((!boundMigration || defaultMigration) && (!boundMigration && defaultMigration
                  || boundQualifier.compareTo(defaultQualifierValue) >= 0 && boundQualifier.compareTo(defaultQualifierValue) > 0)) {
                defaultNullability = ownBound;
              }
            } else {
              defaultNullability = ownBound;
            }
          }
          ownQualifiers = new TypeQualifiers(defaultNullability != null ? defaultNullability.qualifier : null, mutability, definitelyNotNull,
              defaultNullability != null && defaultNullability.migration);
          break;
        }
      }
      boolean ownWarning = ownQualifiers.warning;
      ArrayList overriddenQualifiers = new ArrayList<>();
      for (List overriddenPart : (ArrayList<List>) overriddenParts) {
        // getOrNull skips overridden types flattened into fewer parts than this index, as well as
        // parts that have no type.
        TypeAndDefaults overriddenEntry = (TypeAndDefaults) IterableOps.getOrNull(overriddenPart, index);
        TypeMarker overriddenType;
        TypeQualifiers qualifiers;
        if (overriddenEntry != null && (overriddenType = overriddenEntry.type) != null) {
          // Nullability is read from the type itself or, failing that, from its enhancement. The
          // warning flag is true only when it came from the enhancement, because then resolved
          // differs from known.
          NullabilityQualifier known = TypeEnhancementParts.knownNullability(overriddenType);
          NullabilityQualifier resolved;
          if (known == null) {
            TypeRef enhancement = TypeEnhancementUtils.getEnhancement((TypeRef) overriddenType);
            if (enhancement != null) {
              resolved = TypeEnhancementParts.knownNullability(enhancement);
            } else {
              resolved = null;
            }
          } else {
            resolved = known;
          }
          TypeRef lower = typeSystem.lowerBound(overriddenType);
          ElementRef lowerClassifier = lower.getConstructor().getDeclaration();
          ClassDescriptor lowerClass;
          if (lowerClassifier instanceof ClassDescriptor) {
            lowerClass = (ClassDescriptor) lowerClassifier;
          } else {
            lowerClass = null;
          }
          UnsafeQualifiedName lowerName = lowerClass != null ? DescriptorNames.fqNameOf(lowerClass) : null;
          MutabilityQualifier mutabilityQualifier;
          // Read-only is decided by the lower bound's class and, only if that is not read-only,
          // mutable by the upper bound's class; otherwise no mutability.
          if (ClassMapping.readOnlyClasses.containsKey(lowerName)) {
            mutabilityQualifier = readOnly;
          } else {
            ElementRef upperClassifier = typeSystem.upperBound(overriddenType).getConstructor().getDeclaration();
            ClassDescriptor upperClass;
            if (upperClassifier instanceof ClassDescriptor) {
              upperClass = (ClassDescriptor) upperClassifier;
            } else {
              upperClass = null;
            }
            UnsafeQualifiedName upperName = upperClass != null ? DescriptorNames.fqNameOf(upperClass) : null;
            mutabilityQualifier = ClassMapping.mutableClasses.containsKey(upperName) ? mutable : null;
          }
          boolean notNullFlag = typeSystem.isDefinitelyNotNull(overriddenType) || ((TypeRef) overriddenType).unwrap() instanceof NotNullType;
          qualifiers = new TypeQualifiers(resolved, mutabilityQualifier, notNullFlag, resolved != known);
        } else {
          qualifiers = null;
        }
        if (qualifiers != null) {
          overriddenQualifiers.add(qualifiers);
        }
      }
      boolean isCovariantHead;
      if (index == 0 && covariant) {
        isCovariantHead = true;
      } else {
        isCovariantHead = false;
      }
      // Index 0 of a vararg value parameter. A NULLABLE result there is dropped further down.
      int isVarargHead = index == 0 && container instanceof ValueParameterRef && ((ValueParameterRef) container).varargElementType != null ? 1 : 0;
      NullabilityQualifier ownNullability = ownQualifiers.nullability;
      ArrayList strictNullabilities = new ArrayList<>();
      // First pass: only non-warning nullabilities of overridden types, combined with the own
      // value when that is not a warning.
      for (TypeQualifiers overriddenQualifier : (ArrayList<TypeQualifiers>) overriddenQualifiers) {
        NullabilityQualifier candidate;
        if (overriddenQualifier.warning) {
          candidate = null;
        } else {
          candidate = overriddenQualifier.nullability;
        }
        if (candidate != null) {
          strictNullabilities.add(candidate);
        }
      }
      Set strictSet = IterableOps.toSet(strictNullabilities);
      NullabilityQualifier ownStrict;
      if (ownWarning) {
        ownStrict = null;
      } else {
        ownStrict = ownNullability;
      }
      NullabilityQualifier strictResult;
      // Here nullability still holds FORCE_FLEXIBILITY, so an own strict FORCE_FLEXIBILITY is
      // taken as the result without consulting overridden types.
      if (ownStrict == nullability) {
        strictResult = nullability;
      } else {
        strictResult = (NullabilityQualifier) QualifierSelection.select(strictSet, notNull, nullable, ownStrict, isCovariantHead);
      }
      // Second pass, used when the strict pass gave nothing: all overridden nullabilities,
      // warnings included. If the own nullability is FORCE_FLEXIBILITY, the variable keeps that
      // value.
      if (strictResult == null) {
        ArrayList allNullabilities = new ArrayList<>();
        for (TypeQualifiers overriddenQualifier : (ArrayList<TypeQualifiers>) overriddenQualifiers) {
          NullabilityQualifier candidate = overriddenQualifier.nullability;
          if (candidate != null) {
            allNullabilities.add(candidate);
          }
        }
        Set allSet = IterableOps.toSet(allNullabilities);
        if (ownNullability != nullability) {
          nullability = (NullabilityQualifier) QualifierSelection.select(allSet, notNull, nullable, ownNullability, isCovariantHead);
        }
      } else {
        nullability = strictResult;
      }
      ArrayList mutabilities = new ArrayList<>();
      for (TypeQualifiers overriddenQualifier : (ArrayList<TypeQualifiers>) overriddenQualifiers) {
        MutabilityQualifier candidate = overriddenQualifier.mutability;
        if (candidate != null) {
          mutabilities.add(candidate);
        }
      }
      // Mutability is merged the same way, with no strict or warning split.
      MutabilityQualifier resultMutability = (MutabilityQualifier) QualifierSelection.select(IterableOps.toSet(mutabilities), mutable, readOnly,
          ownQualifiers.mutability, isCovariantHead);
      // Nullability is dropped when skipNullability is set, or when a vararg head would come out
      // NULLABLE.
      if (nullability == null || skipNullability || isVarargHead != 0 && nullability == nullable) {
        nullability = null;
      }
      boolean resultWarning;
      // The result is a warning when it came only from the second pass.
      if (nullability != null && strictResult == null) {
        resultWarning = true;
      } else {
        resultWarning = false;
      }
      boolean resultDefinitelyNotNull;
      // Definitely-not-null requires a NOT_NULL result. It then holds when the own qualifiers, or
      // any overridden qualifiers, are definitely-not-null with the same warning status as the
      // result; otherwise it is false.
      definitelyNotNullResolved: {
        checkOverridden: {
          if (nullability == notNull) {
            if (ownWarning != resultWarning || !ownQualifiers.definitelyNotNull) {
              if (overriddenQualifiers.isEmpty()) {
                break checkOverridden;
              }
              Iterator iterator = overriddenQualifiers.iterator();
              TypeQualifiers candidate;
              do {
                if (!iterator.hasNext()) {
                  break checkOverridden;
                }
                candidate = (TypeQualifiers) iterator.next();
              } while (candidate.warning != resultWarning || !candidate.definitelyNotNull);
            }
            resultDefinitelyNotNull = true;
            break definitelyNotNullResolved;
          }
        }
        resultDefinitelyNotNull = false;
      }
      qualifiersArray[index] = new TypeQualifiers(nullability, resultMutability, resultDefinitelyNotNull, resultWarning);
    }
    // The per-index array and the predefined info are combined into the function that enhanceType
    // consults, starting at index 0. resolveMembers treats a null result as no enhancement and
    // falls back to the original type.
    QualifierFunction qualifiersByIndex = new QualifierFunction(predefined, 1, qualifiersArray);
    boolean skipRaw = parts.skipRaw;
    return (TypeRef) TypeEnhancer.enhanceType(type.unwrap(), qualifiersByIndex, 0, skipRaw).type;
  }

  /**
   * Returns one descriptor per input, in order. A Java callable is rebuilt through enhance with
   * resolved receiver, parameter and return types. It is passed through unchanged when nothing
   * resolved and no marker is needed, when its kind is 2 with an original overriding exactly one
   * declaration, or when it is not a Java callable.
   */
  public ArrayList resolveMembers(ResolverContext context, Collection descriptors) {
    TypeLambdas typeCheck = TypeLambdas.TYPE_CHECK;
    Iterable iterable = (Iterable) descriptors;
    ArrayList result = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
    for (CallableDescriptor descriptor : (Iterable<CallableDescriptor>) iterable) {
      enhanced: {
        if (descriptor instanceof JavaCallableDescriptor && (descriptor.getKind() != 2 || descriptor.getOriginal().getOverridden().size() != 1)) {
          // For a Java source with extra annotations, these are wrapped as lazy descriptors and
          // appended to the declared ones. An empty combined list becomes EmptyAnnotations.
          ElementRef source = SourceElements.findSource(descriptor);
          AnnotationsRef annotations;
          if (source == null) {
            annotations = ((AnnotatedElement) descriptor).getAnnotations();
          } else {
            JavaSourceElement javaSource;
            if (source instanceof JavaSourceElement) {
              javaSource = (JavaSourceElement) source;
            } else {
              javaSource = null;
            }
            List extra;
            if (javaSource != null) {
              extra = (List) javaSource.extraAnnotations.getValue();
            } else {
              extra = null;
            }
            Collection extraCollection = (Collection) extra;
            if (extraCollection != null && !extraCollection.isEmpty()) {
              Iterable extraIterable = (Iterable) extra;
              ArrayList lazyAnnotations = new ArrayList<>(IterableSizes.sizeOrDefault(extraIterable, 10));
              for (JavaAnnotationRef annotation : (Iterable<JavaAnnotationRef>) extraIterable) {
                lazyAnnotations.add(new LazyAnnotationDescriptor(annotation, context, true));
              }
              ArrayList combined = IterableOps.plus(((AnnotatedElement) descriptor).getAnnotations(), lazyAnnotations);
              annotations = combined.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationsList(combined, 0);
            } else {
              annotations = ((AnnotatedElement) descriptor).getAnnotations();
            }
          }
          ResolverContext memberContext = ContextUtils.copyWithAnnotations(context, annotations);
          PropertyGetterImpl getter;
          DescriptorRef typeContainer;
          // A property with a non-default getter uses the getter as the type container, so its
          // parameters and annotations drive the resolution.
          if (descriptor instanceof JavaPropertyDescriptor && (getter = ((PropertyImpl) descriptor).getter) != null && !getter.isDefault) {
            typeContainer = getter;
          } else {
            typeContainer = descriptor;
          }
          ReceiverParameter receiver = descriptor.getReceiverParameter();
          QualifierApplicabilityType valueParameterType = QualifierApplicabilityType.VALUE_PARAMETER;
          TypeRef receiverType;
          // The receiver's own annotations come from the receiver parameter stored in the
          // container's user data, when there is one. The receiver is never treated as covariant.
          if (receiver != null) {
            DescriptorRef holder;
            if (typeContainer instanceof UserDataHolder) {
              holder = (UserDataHolder) typeContainer;
            } else {
              holder = null;
            }
            ValueParameterRef receiverParameter;
            if (holder != null) {
              receiverParameter = (ValueParameterRef) holder.getUserData(JavaMethodDescriptor.RECEIVER_PARAMETER_KEY);
            } else {
              receiverParameter = null;
            }
            TypeLambdas receiverSelector = TypeLambdas.RECEIVER_TYPE;
            receiverType = resolvePartType((JavaCallableDescriptor) descriptor, receiverParameter, false,
                receiverParameter != null ? ContextUtils.copyWithAnnotations(memberContext, receiverParameter.getAnnotations()) : memberContext,
                valueParameterType, null, false, receiverSelector);
          } else {
            receiverType = null;
          }
          JavaMethodDescriptor method;
          if (descriptor instanceof JavaMethodDescriptor) {
            method = (JavaMethodDescriptor) descriptor;
          } else {
            method = null;
          }
          EnhancementInfo predefinedInfo;
          // Looks up predefined enhancements by internal class name, then ".", then the JVM method
          // signature; classes with a Kotlin mapping use the mapped id. A versioned entry must
          // start with "2.", or the check fails and the whole call returns null; when it does, its
          // replacement is used.
          if (method != null) {
            ContainerRef container = method.getContainingDeclaration();
            ClassDescriptor owner = (ClassDescriptor) container;
            String signature = JvmSignatures.descriptorOf(method, 3);
            ClassIdRef mappedId = ClassMapping.mapJavaToKotlin(FqNames.unsafeOf(owner).value);
            String key = (mappedId != null ? InternalNames.of(mappedId) : TypeMappings.internalName(owner, MappingConfig.DEFAULT)) + "." + signature;
            predefinedInfo = (EnhancementInfo) PredefinedEnhancements.signatures.get(key);
            if (predefinedInfo != null) {
              String version = predefinedInfo.version;
              if (version != null && !StringChecks.startsWith(version, "2.", false)) {
                Checks.fail("Check failed.");
                return null;
              }
              if (version != null) {
                predefinedInfo = predefinedInfo.replacement;
              }
            } else {
              predefinedInfo = null;
            }
          } else {
            predefinedInfo = null;
          }
          if (predefinedInfo != null) {
            predefinedInfo.parameterInfos.size();
            ((JavaMethodDescriptor) descriptor).getValueParameters().size();
          }
          JavaTypeEnhancementState enhancementState = ((ResolverComponents) context.components).enhancementState;
          boolean skipNullability;
          // Nullability is skipped only when the default annotation package is reported as STRICT
          // and the descriptor carries a true SKIP_NULLABILITY_KEY flag.
          if (((LambdaBase) enhancementState.reportLevelForAnnotation).invoke(AnnotationPackages.DEFAULT) == ReportLevel.STRICT) {
            if (descriptor instanceof UserDataHolder && Intrinsics.areEqual(descriptor.getUserData(JavaMethodDescriptor.SKIP_NULLABILITY_KEY), Boolean.TRUE)) {
              skipNullability = true;
            } else {
              skipNullability = false;
            }
          } else {
            skipNullability = false;
          }
          List valueParameters = typeContainer.getValueParameters();
          Iterable parameterIterable = (Iterable) valueParameters;
          ArrayList parameterTypes = new ArrayList<>(IterableSizes.sizeOrDefault(parameterIterable, 10));
          for (ValueParameterRef parameter : (Iterable<ValueParameterRef>) parameterIterable) {
            // Predefined info is looked up by parameter index; getOrNull gives null when the entry
            // list is shorter.
            TypeEnhancementInfo parameterInfo = predefinedInfo != null ? (TypeEnhancementInfo) IterableOps.getOrNull(predefinedInfo.parameterInfos, parameter.index) : null;
            ParameterTypeSelector selector = new ParameterTypeSelector(7, parameter);
            parameterTypes.add(resolvePartType((JavaCallableDescriptor) descriptor, parameter, false,
                parameter != null ? ContextUtils.copyWithAnnotations(memberContext, parameter.getAnnotations()) : memberContext,
                valueParameterType, parameterInfo, skipNullability, selector));
          }
          PropertyDescriptorRef property;
          if (descriptor instanceof PropertyDescriptorRef) {
            property = (PropertyDescriptorRef) descriptor;
          } else {
            property = null;
          }
          // Java fields use FIELD defaults and everything else uses METHOD_RETURN_TYPE. The return
          // type is the only part resolved covariantly.
          QualifierApplicabilityType returnApplicability = property != null && FieldChecks.isJavaField(property)
              ? QualifierApplicabilityType.FIELD
              : QualifierApplicabilityType.METHOD_RETURN_TYPE;
          TypeEnhancementInfo returnInfo = predefinedInfo != null ? predefinedInfo.returnInfo : null;
          TypeLambdas returnSelector = TypeLambdas.RETURN_TYPE;
          JavaCallableDescriptor callable = (JavaCallableDescriptor) descriptor;
          TypeRef enhancedReturnType = resolvePartType(callable, typeContainer, true, memberContext, returnApplicability, returnInfo, false, returnSelector);
          TypeRef returnType = descriptor.getReturnType();
          Pair enhancementMarker;
          markerResolved: {
            needsMarker: {
              // A marker is attached when the return type, the receiver type or any parameter type
              // contains a part matching TYPE_CHECK. It is built even if no type changed.
              if (!TypeUtils.contains(returnType, typeCheck, null)) {
                ReceiverParameter currentReceiver = descriptor.getReceiverParameter();
                if (currentReceiver != null ? !TypeUtils.contains(currentReceiver.getType(), typeCheck, null) : true) {
                  List parameters = descriptor.getValueParameters();
                  Iterable parametersIterable = (Iterable) parameters;
                  noneMatch: {
                    if (!(parametersIterable instanceof Collection) || !((Collection) parametersIterable).isEmpty()) {
                      Iterator iterator = parametersIterable.iterator();
                      TypeRef parameterType;
                      do {
                        if (!iterator.hasNext()) {
                          break noneMatch;
                        }
                        parameterType = ((ValueParameterRef) iterator.next()).getType();
                      } while (!TypeUtils.contains(parameterType, typeCheck, null));
                      break needsMarker;
                    }
                  }
                  enhancementMarker = null;
                  break markerResolved;
                }
              }
            }
            EnhancementMarker marker = new EnhancementMarker();
            enhancementMarker = new Pair<>(EnhancementKeys.ENHANCED_KEY, marker);
          }
          hasEnhancement: {
            // The descriptor is left as is only when the receiver, the return type and every
            // parameter type resolved to null and no marker is needed.
            if (receiverType == null && enhancedReturnType == null) {
              noParameterTypes: {
                if (!parameterTypes.isEmpty()) {
                  Iterator iterator = parameterTypes.iterator();
                  do {
                    if (!iterator.hasNext()) {
                      break noParameterTypes;
                    }
                  } while ((TypeRef) iterator.next() == null);
                  break hasEnhancement;
                }
              }
              if (enhancementMarker == null) {
                break enhanced;
              }
            }
          }
          // Any part that did not resolve is filled with the descriptor's original type, so
          // enhance always receives complete types.
          if (receiverType == null) {
            ReceiverParameter currentReceiver = descriptor.getReceiverParameter();
            if (currentReceiver != null) {
              receiverType = currentReceiver.getType();
            } else {
              receiverType = null;
            }
          }
          ArrayList finalParameterTypes = new ArrayList<>(IterableSizes.sizeOrDefault(parameterTypes, 10));
          int position = 0;
          for (Object item : parameterTypes) {
            int nextPosition = position + 1;
            // Guards the index against int overflow before it is used to read the original
            // parameter.
            if (position < 0) {
              IterableSizes.throwIndexOverflow();
              throw null;
            }
            TypeRef parameterType = (TypeRef) item;
            if (parameterType == null) {
              parameterType = ((ValueParameterRef) descriptor.getValueParameters().get(position)).getType();
            }
            finalParameterTypes.add(parameterType);
            position = nextPosition;
          }
          if (enhancedReturnType == null) {
            enhancedReturnType = descriptor.getReturnType();
          }
          descriptor = callable.enhance(receiverType, finalParameterTypes, enhancedReturnType, enhancementMarker);
        }
      }
      result.add(descriptor);
    }
    return result;
  }

  public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
    // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package throws NameNotFoundException.
    return manager.getPackageInfo(packageName, 64).signatures;
  }

  @Override
  public ExistingRecord toExistingRecord(NodeRecord record) {
    // The cast fails for any record that is not an ExistingRelation; labels map as in getLabel.
    return getLabel((ExistingRelation) record);
  }

  // Rethrows any throwable without wrapping it or declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check runs and the original throwable propagates. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
