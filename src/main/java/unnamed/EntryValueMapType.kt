/*
 * Subclasses TypeReference with the type argument Map<String, EntryValue>, fixing it in the
 * class's declared supertype.
 */
package unnamed

internal class EntryValueMapType : TypeReference<Map<String, EntryValue>>()
