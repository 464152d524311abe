// Stand-in for a library's stored map value (flattened name): the value type of a String-keyed map read by type; no members are called.
package unnamed

class MapValue
