// Stand-in for merged library internals: RecyclerView's adapter-helper callback (applies update ops to
// its view), a Dagger factory (javax.inject), a hot-updater validation provider (kind) and the HTTP client of hot-updater's download service
package unnamed;

import javax.inject.Provider;

public class CopyFileOwner implements Lookupable {
  public final int kind;
  public Object view;
  public Provider dependency;
  public Object client;

  public CopyFileOwner(int kind) {
    this.kind = kind;
  }

  public CopyFileOwner(Provider dependency) {
    this.kind = 0;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    return dependency != null ? dependency.get() : null;
  }

  /** Called before an op is applied. */
  public void prepare(UpdateOp op) {}

  public void notifyInserted(int positionStart, int itemCount) {}

  public void notifyUpdated(int positionStart, int itemCount) {}

  public void notifyMoved(int from, int to) {}
}
