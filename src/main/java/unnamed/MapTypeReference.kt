package unnamed

// Type reference for maps from string keys to values.
class MapTypeReference : TypeReference<Map<String, MapValue>>()
