// Stand-in for expo-modules-core internals (flattened): a converter of a native return value to its JavaScript form, with the kind of value it returns.
package unnamed

interface ReturnValueConverter {
  fun toWritableArray(value: Any?): Any?

  fun getReturnType(): Any?
}
