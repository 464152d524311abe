package unnamed

// Awaits one of the provider container's operations, chosen by kind.
class ProviderLoadCoroutine(
  val owner: SessionBuilder,
  val kind: Int,
) {
  /**
   * Kind 0 awaits load, 1 the primary task, any other value the secondary.
   */
  suspend fun load(): Any? = when (kind) {
    0 -> owner.providerContainer.awaitLoad()
    1 -> (owner.providerContainer.primaryTask() as SuspendResultImpl).await()
    else -> (owner.providerContainer.secondaryTask() as SuspendResultImpl).await()
  }
}
