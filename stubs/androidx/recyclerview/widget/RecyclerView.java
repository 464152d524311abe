// Stand-in for androidx.recyclerview's RecyclerView as the inlined adapter-helper and item-animator
// code calls it (package-private members and its release build's names, which the served library
// does not expose)
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
  /** The item animator. */
  public Object R0;
  /** The recycler, whose k(holder) unscraps a view holder. */
  public final Recycler y = new Recycler();
  public boolean mItemsAddedOrRemoved;
  public final State mState = new State();
  private boolean animationsPending;
  private unnamed.ItemLayoutManager layoutManager;

  public RecyclerView(Context context) {
    super(context);
  }

  public unnamed.ItemLayoutManager getLayoutManager() {
    return layoutManager;
  }

  /** Makes [layout] lay out this view's children. */
  public void setLayoutManager(unnamed.ItemLayoutManager layout) {
    layoutManager = layout;
    if (layout != null) {
      layout.view = this;
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {}

  /** Schedules the pending item animations. */
  public void S() {
    animationsPending = true;
  }

  /** Adds an animating view holder. */
  public void f(Object holder) {}

  public void offsetPositionRecordsForRemove(int positionStart, int itemCount, boolean applyToPreLayout) {
    mState.mStructureChanged = true;
  }

  public static final class Recycler {
    public void k(Object holder) {}
  }

  public static final class State {
    public int mDeletedInvisibleItemCountSinceLastLayout;
    public boolean mStructureChanged;
  }
}
