// Stand-in for kotlin-reflect's Java-to-Kotlin class map (flattened): each read-only collection's mutable counterpart, by name.
package unnamed

object CollectionMappings {
  @JvmField
  val readOnlyToMutable: Map<Any?, QualifiedName> =
    listOf("Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry").associate { name ->
      "kotlin.collections.$name" to QualifiedName().apply { value = "kotlin.collections.Mutable$name" }
    }
}
