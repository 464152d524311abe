// Stands in for react-native-svg's SVGLength, for its unit type enum.
package com.horcrux.svg

class SVGLength(@JvmField val value: Double, @JvmField val unit: UnitType) {
  enum class UnitType { UNKNOWN, NUMBER, PERCENTAGE, EMS, EXS, PX, CM, MM, IN, PT, PC }
}
