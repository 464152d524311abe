package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** One size variant of a payload: its key, its size in dp (0 when not given) and its node. */
class WidgetVariant(
  @JvmField val key: String,
  @JvmField val width: Float,
  @JvmField val height: Float,
  @JvmField val node: DynamicNodeDto
)

/**
 * A widget payload: the size variants, the nodes (a main node, a default node and nodes by key), and the
 * metadata and extras handed on to the renderer.
 */
class WidgetPayload(
  @JvmField val variants: List<WidgetVariant>?,
  @JvmField val node: DynamicNodeDto?,
  @JvmField val defaultNode: DynamicNodeDto?,
  @JvmField val nodesByKey: Map<String, DynamicNodeDto>?,
  @JvmField val metadata: Map<String, Any?>?,
  @JvmField val extras: Map<String, Any?>?
)

/**
 * The element types of a payload node ("t"). An element of another type draws its child in a box.
 * Column, row and box draw their child (a node or a list of nodes); a text draws its "text" prop, else
 * the texts of its child; an image draws its "source"; a spacer takes the size its props give.
 */
object NodeType {
  const val COLUMN = 1
  const val ROW = 2
  const val BOX = 3
  const val TEXT = 4
  const val IMAGE = 5
  const val SPACER = 6
}

/** Turns JSON text into plain values: maps, lists, strings, numbers, booleans and null. */
class JsonConverter {
  fun decode(json: String): Any? = toPlain(JSONObject(json))

  fun toPlain(value: Any?): Any? = when (value) {
    null, JSONObject.NULL -> null
    is JSONObject -> {
      val map = LinkedHashMap<String, Any?>()
      for (key in value.keys()) map[key] = toPlain(value.opt(key))
      map
    }
    is JSONArray -> (0 until value.length()).map { toPlain(value.opt(it)) }
    else -> value
  }
}

/**
 * Reads a widget payload.
 *
 * Payload: `{"variants": …, "node": n, "defaultNode": n, "nodes": {key: n}, "refs": [n…], "metadata": {…},
 * "extras": {…}}`. `variants` is a list of `{"key", "width", "height", "node"}` or an object from key to
 * a node or to `{"width", "height", "node"}`. A node is `{"t": type ([NodeType]), "i": id, "p": props, "c": child}`,
 * where the child is a node, a list of nodes or a string; `{"$r": index}` stands for entry `index` of
 * `refs`. Short prop keys are expanded (StyleAbbreviations).
 */
object WidgetPayloadParser {
  @JvmField
  val converter = JsonConverter()

  @JvmStatic
  fun parse(json: String): WidgetPayload {
    @Suppress("UNCHECKED_CAST")
    val root = converter.decode(json) as Map<String, Any?>
    val refs = ArrayList<DynamicNodeDto?>()
    (root["refs"] as? List<*>)?.forEach { refs.add(node(it, refs)) }
    val nodesByKey = (root["nodes"] as? Map<*, *>)?.entries
      ?.mapNotNull { (key, value) -> node(value, refs)?.let { key.toString() to it } }
      ?.toMap()
    return WidgetPayload(
      variants(root["variants"], refs),
      node(root["node"], refs),
      node(root["defaultNode"], refs),
      nodesByKey,
      stringMap(root["metadata"]),
      stringMap(root["extras"])
    )
  }

  private fun variants(value: Any?, refs: List<DynamicNodeDto?>): List<WidgetVariant>? = when (value) {
    is List<*> -> value.mapIndexedNotNull { index, entry ->
      (entry as? Map<*, *>)?.let { variant((it["key"] ?: index).toString(), it, refs) }
    }
    is Map<*, *> -> value.entries.mapNotNull { (key, entry) ->
      val map = entry as? Map<*, *>
      if (map != null && "node" in map) {
        variant(key.toString(), map, refs)
      } else {
        node(entry, refs)?.let { WidgetVariant(key.toString(), 0f, 0f, it) }
      }
    }
    else -> null
  }

  private fun variant(key: String, map: Map<*, *>, refs: List<DynamicNodeDto?>): WidgetVariant? {
    val content = node(map["node"], refs) ?: return null
    return WidgetVariant(key, (map["width"] as? Number)?.toFloat() ?: 0f, (map["height"] as? Number)?.toFloat() ?: 0f, content)
  }

  /**
   * A node from its JSON form: the element structure with its prop keys expanded (NodeConverter.decompressValue),
   * read by CoroutineScopesKt.parseElement; null for null, an unknown form or an empty list.
   */
  private fun node(value: Any?, refs: List<DynamicNodeDto?>): DynamicNodeDto? =
    CoroutineScopesKt.parseElement(NodeConverter.VARIANT_10.decompressValue(value), refs)

  private fun stringMap(value: Any?): Map<String, Any?>? =
    (value as? Map<*, *>)?.entries?.associate { (key, entry) -> key.toString() to entry }
}
