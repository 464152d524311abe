/*
 * Runs as a three-argument suspending function: invoke builds a fresh loader, stores the argument
 * array and starts it. Step one reads the source from args[0] and a name from args[1], obtains the
 * React context and prepares a File on the IO dispatcher. Step two wraps that file in
 * MediaFileInfo and runs a second IO task whose File is returned. The flag read from the source
 * decides whether the prepared file is deleted, both on success and on any failure once the file
 * exists. The fields keep locals alive across suspensions.
 */
package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.image.Image
import expo.modules.kotlin.types.Either
import java.io.File

/**
 * Prepares a file from the given image source and passes it on on the IO dispatcher;
 * the prepared file is deleted afterwards when the source asks for it.
 */
class ImageFileLoader(
  completion: Continuation?,
  @JvmField val owner: ImageContext,
) : SuspendLambda(3, completion), ThreeArgFunction {
  /**
   * Locals spilled across suspension points; each is cleared once the following steps stop needing
   * it.
   */
  @JvmField var name: String? = null
  @JvmField var context: ReactApplicationContext? = null
  @JvmField var file: File? = null
  @JvmField var spilledInt = 0
  @JvmField var deleteAfter = false
  /**
   * 0 on entry, 1 after the prepare task, 2 after the save task; any other value is rejected.
   */
  @JvmField var label = 0
  /**
   * Set by invoke and nulled as soon as its values have been read.
   */
  @JvmField var args: Array<Any?>? = null

  /**
   * scope is ignored; a new loader is made on each call so state never carries over between runs.
   */
  override fun invoke(scope: Any?, args: Any?, completion: Any?): Any? {
    val loader = ImageFileLoader(completion as Continuation, owner)
    loader.args = args as Array<Any?>
    return loader.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val args = this.args
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var outcome = result
    val deleteAfter: Boolean
    val file: File
    // Labels 0 and 1 share the code after the prepare task; label 1 only restores the saved
    // locals.
    if (label == 0 || label == 1) {
      val spilled: Int
      val context: ReactApplicationContext?
      val name: String?
      if (label == 0) {
        ResultChecks.throwOnFailure(outcome)
        spilled = 0
        val first = args!![0]
        name = args[1] as String
        val source = first as Either<*, *>
        // With no context, the error is reported and the body returns null before any file is
        // prepared.
        context = owner.appContext.b.f()
        if (context == null) {
          ContextErrors.reportMissingContext()
          return null
        }
        // resolves the Image class before preparing the file
        Image::class
        // The value of source.b(1) is kept as deleteAfter and controls every delete below.
        deleteAfter = source.b(1)
        val dispatcher = IoDispatcher.instance
        val prepare = UploadRequestBody(deleteAfter, source, context, null)
        // Locals are stored before label changes, so a resume at label 1 can read them back.
        this.args = null
        this.name = name
        this.context = context
        this.spilledInt = 0
        this.deleteAfter = deleteAfter
        label = 1
        outcome = Coroutines.withContext(dispatcher, prepare, this)
        if (outcome === suspended) {
          return suspended
        }
      } else {
        deleteAfter = this.deleteAfter
        spilled = spilledInt
        context = this.context
        name = this.name
        ResultChecks.throwOnFailure(outcome)
      }
      file = outcome as File
      // From here on, any failure deletes the prepared file when deleteAfter is set and then
      // rethrows it.
      try {
        val info = MediaFileInfo(file.toURI().toString(), MediaKind.DEFAULT, name, file.absolutePath)
        val dispatcher = IoDispatcher.instance
        val save = MultiOperationSuspendLambda(context, info, null, 19)
        // Only file and deleteAfter are still needed after the save step, so name and context are
        // released.
        this.args = null
        this.name = null
        this.context = null
        this.file = file
        this.spilledInt = spilled
        this.deleteAfter = deleteAfter
        label = 2
        val saved = Coroutines.withContext(dispatcher, save, this)
        if (saved === suspended) {
          return suspended
        }
        outcome = saved
      } catch (e: Throwable) {
        if (deleteAfter) {
          file.delete()
        }
        throw e
      }
    } else if (label == 2) {
      // Resume after the save task: a failed result still triggers the delete before it is
      // rethrown.
      deleteAfter = this.deleteAfter
      file = this.file as File
      try {
        ResultChecks.throwOnFailure(outcome)
      } catch (e: Throwable) {
        if (deleteAfter) {
          file.delete()
        }
        throw e
      }
    } else {
      Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    // A failed cast of the save result also deletes the prepared file.
    val saved: File
    try {
      saved = outcome as File
    } catch (e: Throwable) {
      if (deleteAfter) {
        file.delete()
      }
      throw e
    }
    // On success, the prepared file is removed when the flag is set; the returned File is the one
    // the save task produced.
    if (deleteAfter) {
      file.delete()
    }
    return saved
  }
}
