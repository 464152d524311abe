/*
 * Holds one quick action's fields as a record and converts it to an Android Bundle. toBundle
 * writes id, title, subtitle and icon as strings. It then copies params into a nested Bundle
 * stored under "params", choosing each put method from the value's runtime type.
 */
package expo.modules.quickactions

import android.os.Bundle
import android.os.Parcelable
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.io.Serializable

internal class ActionObject(
  @Field val id: String,
  @Field val title: String,
  @Field val subtitle: String?,
  @Field val icon: String?,
  @Field val params: Map<String, Any>?
) : Record {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString("id", id)
    bundle.putString("title", title)
    bundle.putString("subtitle", subtitle)
    bundle.putString("icon", icon)

    // With null params the bundle gets no "params" key at all, rather than an empty nested bundle.
    if (params == null) {
      return bundle
    }
    val paramsBundle = Bundle()
    params.forEach {
      val key = it.key
      val value = it.value

      // Branches are tried in order, so a Bundle goes through putBundle before the Parcelable
      // branch can catch it. A value that is both Parcelable and Serializable is stored as
      // Parcelable. For example, params {count: 3L} gives putLong("count", 3).
      when (value) {
        is Int -> paramsBundle.putInt(key, value)
        is Long -> paramsBundle.putLong(key, value)
        is CharSequence -> paramsBundle.putCharSequence(key, value)
        is String -> paramsBundle.putString(key, value)
        is Float -> paramsBundle.putFloat(key, value)
        is Double -> paramsBundle.putDouble(key, value)
        is Boolean -> paramsBundle.putBoolean(key, value)
        is Bundle -> paramsBundle.putBundle(key, value)
        is Parcelable -> paramsBundle.putParcelable(key, value)
        is Serializable -> paramsBundle.putSerializable(key, value)
        else -> {
          val valueType = value::class.java

          throw IllegalArgumentException("Unsupported bundle component ($valueType)")
        }
      }
    }

    return bundle.apply { putBundle("params", paramsBundle) }
  }

  companion object
}
