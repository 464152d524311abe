// Stand-in for Google Play services internals: a binder call carrying a request, a PendingIntent and a result callback.
package unnamed

import android.os.Binder
import android.os.Parcel

interface ServiceRequest : android.os.Parcelable

interface ServiceProxy {
  fun obtainParcel(): Parcel

  fun transact(parcel: Parcel, code: Int)

  /** A one-way call. */
  fun transactOneway(parcel: Parcel, code: Int) = transact(parcel, code)
}

class ResultForwarder(@JvmField val result: Any?)

class ResultCallbackStub(@JvmField val future: ResultForwarder) : Binder()

class SizedBuffer {
  @JvmField var count: Int = 0
  @JvmField val items: MutableList<Any?> = ArrayList()
}

class ErrorHolder {
  @JvmField var error: Throwable? = null
}
