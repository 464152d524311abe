/*
 * A two-argument suspend lambda with two variants fixed by the constructor used: kind 0 comes from
 * the tr7 constructor and kind 1 from the text constructor. invoke casts its arguments, asks
 * create for a fresh instance with the same captured fields and the new completion, and runs
 * invokeSuspend on that copy with Unit. invokeSuspend keys on label: 0 does the work and 1 returns
 * the resumed result. Several fields hold different types per kind, so every branch casts them,
 * and a mismatch throws ClassCastException.
 */
package unnamed

import java.io.File
import java.io.Serializable

/**
 * Suspend lambda for bundle downloads. Kind 0 starts one task per entry and
 * waits for all of them; kind 1 delegates to [BundleStorage.download].
 */
class FileDownloadCoroutine : w69, Function2<Any?, Any?, Any?> {
  /**
   * Resume point: 0 means the work has not started and 1 means the awaited call is pending. Any
   * other value reaches the av8.o branch, and invokeSuspend returns null.
   */
  @JvmField
  var label: Int = 0

  @JvmField
  val kind: Int

  @JvmField
  val storage: BundleStorage

  @JvmField
  val name: String

  /** Text argument for kind 1, the coroutine scope for kind 0. */
  @JvmField
  var argument: Any? = null

  @JvmField
  val payload: Any?

  @JvmField
  val parameters: Map<*, *>

  /**
   * A tr7 under kind 0, whose x field supplies the entries to download, and a String under kind 1.
   */
  @JvmField
  val reference: Serializable

  @JvmField
  val resource: Any?

  @JvmField
  val settings: Any?

  @JvmField
  val primaryFile: File

  @JvmField
  val secondaryFile: File

  @JvmField
  val callback: Function1<Any?, Any?>

  /**
   * Builds a kind 1 lambda; here argument holds the text that create copies into each new
   * instance.
   */
  constructor(
    storage: BundleStorage,
    name: String,
    argument: String,
    payload: String,
    parameters: Map<*, *>,
    reference: String,
    assets: BundleAssets,
    selection: PersistedSelection,
    primaryFile: File,
    secondaryFile: File,
    callback: Function1<Any?, Any?>,
    completion: vo1?,
  ) : super(2, completion) {
    kind = 1
    this.storage = storage
    this.name = name
    this.argument = argument
    this.payload = payload
    this.parameters = parameters
    this.reference = reference
    this.resource = assets
    this.settings = selection
    this.primaryFile = primaryFile
    this.secondaryFile = secondaryFile
    this.callback = callback
  }

  /**
   * Kind 0 copies store the incoming value, the scope, in argument because their constructor takes
   * none; kind 1 copies reuse this instance's text and ignore value.
   */
  override fun create(value: Any?, completion: vo1): vo1 {
    val settings = this.settings
    val resource = this.resource
    val reference = this.reference
    return when (this.kind) {
      0 -> {
        val ref = reference as tr7
        val config = settings as CacheConfig
        val file = resource as File
        val coroutine = FileDownloadCoroutine(
          ref, storage, primaryFile, config, parameters, name, secondaryFile, file, payload, callback, completion,
        )
        coroutine.argument = value
        coroutine
      }

      else -> {
        val text = this.argument as String
        val payloadText = this.payload as String
        val referenceText = reference as String
        val assets = resource as BundleAssets
        val selection = settings as PersistedSelection
        FileDownloadCoroutine(
          storage, name, text, payloadText, parameters, referenceText, assets, selection, primaryFile,
          secondaryFile, callback, completion,
        )
      }
    }
  }

  /**
   * Both branches do the same thing; since each call works on a new instance from create, this
   * object's label stays at 0 and it can be invoked again.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as vq1
    val completion = p2 as vo1
    return when (this.kind) {
      0 -> (create(scope, completion) as FileDownloadCoroutine).invokeSuspend(Unit)
      else -> (create(scope, completion) as FileDownloadCoroutine).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val settings = this.settings
    val resource = this.resource
    val reference = this.reference
    return when (this.kind) {
      0 -> {
        val ref = reference as tr7
        val scope = this.argument as vq1?
        val label = this.label
        val outcome: Any?
        if (label != 0) {
          if (label == 1) {
            mya.c(result)
            outcome = result
          } else {
            av8.o("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          mya.c(result)
          // The single qh8 built with 16 is handed to every FileDownloadTask, so all tasks of one
          // run share it.
          val semaphore = qh8(16)
          val entries = va1.r0(ref.x as Iterable<*>) as Iterable<*>
          val config = settings as CacheConfig
          val file = resource as File
          val tasks = ArrayList<Any?>(wa1.c(entries, 10))
          // One task per entry; an entry that is not a BundleEntry throws ClassCastException
          // before any later task is created.
          for (entry in entries) {
            tasks.add(
              hvb.a(
                scope, null, null,
                FileDownloadTask(
                  semaphore, storage, entry as BundleEntry, primaryFile, config, parameters, name, secondaryFile,
                  file, payload, callback, ref, null,
                ),
                3,
              ),
            )
          }
          // The scope is cleared before waiting so the suspended lambda no longer holds it.
          this.argument = null
          // label moves to 1 before the call so a later resume takes the label 1 branch instead of
          // starting the tasks again.
          this.label = 1
          outcome = yqb.a(tasks, this)
        }
        outcome
      }

      else -> {
        val label = this.label
        val outcome: Any?
        if (label != 0) {
          if (label == 1) {
            mya.c(result)
            outcome = result
          } else {
            av8.o("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          mya.c(result)
          val text = this.argument as String
          val payloadText = this.payload as String
          val referenceText = reference as String
          val assets = resource as BundleAssets
          val selection = settings as PersistedSelection
          this.label = 1
          outcome = storage.download(
            name, text, payloadText, parameters, referenceText, assets, selection, primaryFile, secondaryFile,
            callback, this,
          )
        }
        outcome
      }
    }
  }

  /**
   * Builds a kind 0 lambda; argument stays null here and is filled by create with the scope.
   */
  constructor(
    ref: tr7,
    storage: BundleStorage,
    primaryFile: File,
    config: CacheConfig,
    parameters: Map<*, *>,
    name: String,
    secondaryFile: File,
    resourceFile: File,
    payload: Any?,
    callback: Function1<Any?, Any?>,
    completion: vo1?,
  ) : super(2, completion) {
    kind = 0
    this.reference = ref
    this.storage = storage
    this.primaryFile = primaryFile
    this.settings = config
    this.parameters = parameters
    this.name = name
    this.secondaryFile = secondaryFile
    this.resource = resourceFile
    this.payload = payload
    this.callback = callback
  }
}
