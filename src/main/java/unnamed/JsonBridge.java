/*
 * Converts between JSON trees and plain Java values or dynamic DTOs. parseCrashHistory reads an
 * org.json object into a CrashHistory. toMap and toPlainValue turn a JsonNode tree into maps,
 * lists and scalars. toJsonValue and toJsonElement go from Java values and DynamicNodeDto to
 * JsonNode. toNodeValue goes back from JsonNode to DynamicNodeDto. A reference is written as an
 * object with a single "$r" number key by toJsonElement, and toNodeValue reads that same shape
 * back into a DynamicRefDto.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBridge {
/**
 * A missing "bundles" array counts as empty. Each entry must have "bundleId" and "crashedAt",
 * otherwise getString or getLong throws JSONException. A missing "crashCount" defaults to 1 and a
 * missing "maxHistorySize" to 10.
 */
public static CrashHistory parseCrashHistory(JSONObject json) throws JSONException {
    JSONArray bundlesArray = json.optJSONArray("bundles");
    if (bundlesArray == null) {
      bundlesArray = new JSONArray();
    }

    List<CrashRecord> bundles = new ArrayList<>();
    int length = bundlesArray.length();
    for (int i = 0; i < length; i++) {
      JSONObject bundleJson = bundlesArray.getJSONObject(i);
      String bundleId = bundleJson.getString("bundleId");
      long crashedAt = bundleJson.getLong("crashedAt");
      int crashCount = bundleJson.optInt("crashCount", 1);
      CrashRecord newRecord = new CrashRecord(crashedAt, bundleId, crashCount);
      bundles.add(newRecord);
    }

    int maxHistorySize = json.optInt("maxHistorySize", 10);
    
    InterruptedLaunch interruptedLaunch = null;
    JSONObject interrupted = json.optJSONObject("interruptedLaunch");
    // An interrupted launch is recorded only when its object exists and has a bundleId;
    // "retryReady" defaults to false.
    if (interrupted != null) {
      String interruptedBundleId = JsonUtils.optString(interrupted, "bundleId");
      if (interruptedBundleId != null) {
        boolean retryReady = interrupted.optBoolean("retryReady", false);
        interruptedLaunch = new InterruptedLaunch(interruptedBundleId, retryReady);
      }
    }

    return new CrashHistory(bundles, maxHistorySize, interruptedLaunch);
  }

    /**
     * Keeps the object's key order through LinkedHashMap and converts each value recursively with
     * toPlainValue. Any node that is not an object is reported, and null is returned.
     */
    public static final LinkedHashMap toMap(JsonNode node) {
        JsonObjectNode root = node instanceof JsonObjectNode ? (JsonObjectNode) node : null;

        if (root != null) {
            LinkedHashMap result = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) root.values.entrySet()) {
                result.put((String) entry.getKey(), toPlainValue((JsonNode) entry.getValue()));
            }
            return result;
        }

        Unreachable2.reportUnexpected(node, "Expected JSON object but found: ");
        return null;
    }

    public static final Object toPlainValue(JsonNode node) {
        // A JSON null becomes Java null; this check comes before the type checks below.
        if (node.equals(JsonNullNode.INSTANCE)) {
            return null;
        }

        if (node instanceof JsonObjectNode) {
            return toMap(node);
        }
        
        if (node instanceof JsonArrayNode) {
            Iterable iterable = (Iterable) node;
            // The size only sets the initial list capacity: the iterable's size when available,
            // otherwise 10.
            int size = ArrayHelper.sizeOrDefault(iterable, 10);
            ArrayList mapped = new ArrayList(size);
            for (Object item : iterable) {
                mapped.add(toPlainValue((JsonNode) item));
            }
            return mapped;
        }
        
        if (node instanceof JsonPrimitiveNode) {
            JsonPrimitiveNode primitive = (JsonPrimitiveNode) node;
            // Primitives are tried in a fixed order: string content, boolean, number, long, then
            // date. The first conversion that gives a non-null value wins.
            if (primitive.isString()) {
                return primitive.getContent();
            }
            if (JsonElements.toBooleanOrNull(primitive) != null) {
                return JsonElements.toBooleanOrNull(primitive);
            }
            if (JsonElements.toNumberOrNull(primitive) != null) {
                return JsonElements.toNumberOrNull(primitive);
            }
            // NumberParser errors are swallowed, so content that is not a long falls through to
            // the date check instead of failing.
            Long parsed = null;
            try {
                parsed = new NumberParser(primitive.getContent()).parseLong();
            } catch (JsonParseException ignored) {
                parsed = null;
            }
            if (parsed != null) {
                parsed = null;
                try {
                    parsed = new NumberParser(primitive.getContent()).parseLong();
                } catch (JsonParseException ignored) {
                    parsed = null;
                }
                return parsed;
            }
            // Date parsing is the last resort; content that matches none of the forms above is
            // reported as unsupported.
            if (DateParser.parseOrNull(primitive.getContent()) != null) {
                return DateParser.parseOrNull(primitive.getContent());
            }
            Unreachable2.reportUnexpected(node, "Unsupported JSON primitive: ");
            return null;
        }
        
        Unreachable2.unreachable();
        return null;
    }

    /**
     * Maps each DTO kind to JSON. A TextValue becomes a text node and an array is converted
     * element by element. A reference becomes {"$r": index}, so index 3 gives {"$r": 3}. A held
     * value is passed through format using the ProgressModel serializer.
     */
    public static final JsonNode toJsonElement(JsonFormat format, DynamicNodeDto value) {
        if (value instanceof TextValue) {
            return JsonElements.textNode(((TextValue) value).text);
        }

        if (value instanceof DynamicArrayDto) {
            Iterable items = ((DynamicArrayDto) value).items;
            int size = ArrayHelper.sizeOrDefault(items, 10);
            ArrayList mapped = new ArrayList(size);
            for (Object item : items) {
                mapped.add(toJsonElement(format, (DynamicNodeDto) item));
            }
            return new JsonArrayNode(mapped);
        }

        if (value instanceof DynamicRefDto) {
            JsonPrimitiveNode jsonPrimitive = JsonElements.numberNode(((DynamicRefDto) value).index);
            Map mapOf = MapUtils2.mapOf(new Pair("$r", jsonPrimitive));
            return new JsonObjectNode(mapOf);
        }

        if (value instanceof DynamicValueDto) {
            return format.decode((ValueCodec) ProgressModel.Companion.serializer(), ((DynamicValueDto) value).value);
        }

        Unreachable2.unreachable();
        return null;
    }

    
    /**
     * Converts a plain Java value tree to JSON. Null becomes JsonNullNode, a DynamicNodeDto goes
     * to toJsonElement, and maps and lists recurse. Strings, booleans and the four boxed numeric
     * types map to matching nodes.
     */
    public static final JsonNode toJsonValue(JsonFormat format, Object obj) {
        if (obj == null) {
            return JsonNullNode.INSTANCE;
        }

        if (obj instanceof DynamicNodeDto) {
            return toJsonElement(format, (DynamicNodeDto) obj);
        }

        if (obj instanceof Map) {
            Iterable entries = (Iterable) ((Map) obj).entrySet();
            int entriesSize = ArrayHelper.sizeOrDefault(entries, 10);
            // The map capacity never goes below 16, even for an empty or tiny map.
            int capacity = MapUtils2.mapCapacity(entriesSize);
            if (capacity < 16) {
                capacity = 16;
            }
            Map map = new LinkedHashMap(capacity);
            for (Object entryObj : entries) {
                Map.Entry entry = (Map.Entry) entryObj;
                Object keyObj = entry.getKey();
                Object valueObj = entry.getValue();
                
                String keyString = null;
                if (keyObj instanceof String) {
                    keyString = (String) keyObj;
                }
                
                // Every key must be a String; the first non-string key is reported and the whole
                // conversion returns null.
                if (keyString != null) {
                    JsonNode jsonEntry = toJsonValue(format, valueObj);
                    map.put(keyString, jsonEntry);
                } else {
                    Unreachable2.reportUnexpected(keyObj, "Dynamic object keys must be strings: ");
                    return null;
                }
            }
            return new JsonObjectNode(map);
        }

        if (obj instanceof List) {
            Iterable list = (Iterable) obj;
            int listSize = ArrayHelper.sizeOrDefault(list, 10);
            ArrayList entries = new ArrayList(listSize);
            for (Object item : list) {
                entries.add(toJsonValue(format, item));
            }
            return new JsonArrayNode(entries);
        }

        if (obj instanceof String) {
            return JsonElements.textNode((String) obj);
        }

        if (obj instanceof Boolean) {
            ElementType defaultType = JsonElements.DEFAULT_TYPE;
            return new JsonLiteralNode((Boolean) obj, false, null);
        }

        if (obj instanceof Integer) {
            return JsonElements.numberNode((Number) obj);
        }

        if (obj instanceof Long) {
            return JsonElements.numberNode((Number) obj);
        }

        if (obj instanceof Float) {
            return JsonElements.numberNode((Number) obj);
        }

        if (obj instanceof Double) {
            return JsonElements.numberNode((Number) obj);
        }

        // Any other non-number type throws ValueSerializationException naming the class's simple
        // name.
        if (!(obj instanceof Number)) {
            Class objClass = obj.getClass();
            ReflectionFactory reflectionHelper = Reflections.INSTANCE;
            KClassRef kClass = reflectionHelper.classOf(objClass);
            String message = HashHelper.buildMessage("Unsupported dynamic value type: ", kClass.simpleName());
            throw new ValueSerializationException(message);
        }

        // Remaining Number types are stored as doubles; a Short of 7, for example, becomes 7.0.
        return JsonElements.numberNode(((Number) obj).doubleValue());
    }

    
    /**
     * The getClass calls throw NullPointerException when either argument is null. String
     * primitives become TextValue and other primitives are reported. Arrays recurse element by
     * element. An object with "$r" becomes a reference whose value must convert to an integer. An
     * object with "t" is decoded as a ProgressModel. Any other object shape is reported. "$r" is
     * checked first, so an object with both keys is treated as a reference.
     */
    public static final DynamicNodeDto toNodeValue(JsonNode node, JsonFormat format) {
        node.getClass();
        format.getClass();

        if (node instanceof JsonPrimitiveNode) {
            JsonPrimitiveNode primitiveNode = (JsonPrimitiveNode) node;
            if (primitiveNode.isString()) {
                String content = primitiveNode.getContent();
                return new TextValue(content);
            }
            Unreachable2.reportUnexpected(node, "Unsupported QuavatecNode primitive: ");
            return null;
        }

        if (node instanceof JsonArrayNode) {
            JsonArrayNode arrayNode = (JsonArrayNode) node;
            Iterable iterable = (Iterable) arrayNode;
            int mapped = ArrayHelper.sizeOrDefault(iterable, 10);
            ArrayList list = new ArrayList(mapped);
            for (JsonNode childNode : (Iterable<JsonNode>) iterable) {
                list.add(toNodeValue(childNode, format));
            }
            return new DynamicArrayDto(list);
        }

        if (node instanceof JsonObjectNode) {
            JsonObjectNode objectNode = (JsonObjectNode) node;
            
            if (objectNode.containsKey("$r")) {
                JsonNode numberNode = (JsonNode) MapUtils.getValue(objectNode, "$r");
                JsonPrimitiveNode primitiveNode = JsonElements.toPrimitive(numberNode);
                Integer rawIndex = JsonElements.toNumberOrNull(primitiveNode);
                
                if (rawIndex != null) {
                    int index = rawIndex.intValue();
                    return new DynamicRefDto(index);
                }
                
                Unreachable2.reportUnexpected(node, "QuavatecNode ref must be an integer: ");
                return null;
            }
            
            if (objectNode.containsKey("t")) {
                ValueCodec deserializer = (ValueCodec) ProgressModel.Companion.serializer();
                NodeDecoder decoder;
                
                // Decodes the object node with an ObjectDecoder and the ProgressModel
                // deserializer, then wraps the result in a DynamicValueDto.
                if (node instanceof JsonObjectNode) {
                    decoder = new ObjectDecoder(format, (JsonObjectNode) node, null, 12);
                } else if (node instanceof JsonArrayNode) {
                    decoder = new ArrayDecoder(format, (JsonArrayNode) node);
                } else {
                    if (!(node instanceof JsonLiteralNode)) {
                        if (!PathUtilsKt.areEqual(((JsonObjectNode) node).values, JsonNullNode.INSTANCE)) {
                            Unreachable2.unreachable();
                            return null;
                        }
                    }
                    JsonPrimitiveNode primitiveNode = (JsonPrimitiveNode) node;
                    decoder = new PrimitiveDecoder(format, primitiveNode, null);
                }
                
                ProgressModel decoded = (ProgressModel) decoder.decode(deserializer);
                return new DynamicValueDto(decoded);
            }
            Unreachable2.reportUnexpected(node, "Unsupported QuavatecNode shape: ");
            return null;
        }
        
        Unreachable2.unreachable();
        return null;
    }
}
