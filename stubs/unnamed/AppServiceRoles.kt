// Stand-in for library internals behind the other roles of AppServices: executor holders, byte-array casts, window bounds, descriptor refs and keyed types.
package unnamed

import android.app.Activity
import android.graphics.Rect
import java.util.concurrent.ExecutorService

interface ExecutorFactory {
  fun get(): Any
}

class ExecutorHolder(@JvmField val executor: ExecutorService)

interface ByteArrayCaster {
  fun apply(value: Any?): Any?
}

interface BoundsProvider {
  fun computeWindowBounds(activity: Activity): Rect
}

enum class ReturnType { INT_ARRAY }

class ClassDescriptorRef(@JvmField val name: Any?)

class MemberDescriptorRef

class TypeKey

enum class KeyedType(@JvmField val key: TypeKey?) {
  NONE(null),
}

class OperationFailedException(cause: Throwable) : Exception(cause)
