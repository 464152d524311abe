// Stand-in for library value-converter callbacks (flattened): a value mapped to another, and a value read as bytes.
package unnamed

interface Function2Accessibility {
  fun produce(o: Any?): Any?

  fun asBytes(o: Any?): Any?
}
