/*
 * A runnable that calls one of two TaskOwner methods, chosen by its kind.
 */
package unnamed;

public final class DeferredTask implements Runnable {
  public final int kind;
  public final TaskOwner owner;

  public DeferredTask(TaskOwner taskOwner, int i) {
    this.kind = i;
    this.owner = taskOwner;
  }

  @Override
  public final void run() {
    // Kind 0 calls process(false); every other kind value calls finish.
    switch (this.kind) {
      case 0: {
        TaskOwner owner = this.owner;
        owner.process(false);
        break;
      }
      default: {
        TaskOwner owner = this.owner;
        owner.finish();
      }
    }
  }
}
