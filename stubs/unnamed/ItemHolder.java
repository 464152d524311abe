// Stands in for RecyclerView.ViewHolder: the item view and the recycling flags that animators read.
package unnamed;

import android.view.View;

public abstract class ItemHolder {
    public final View itemView;
    public final View view;
    /**
     * Never set in this stub, so shouldIgnore and isRemoved always return false.
     */
    private boolean ignored;
    private boolean removed;
    private int recycleLocks;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
        this.view = itemView;
    }

    public boolean shouldIgnore() {
        return ignored;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setIsRecyclable(boolean recyclable) {
        recycleLocks = recyclable ? Math.max(0, recycleLocks - 1) : recycleLocks + 1;
    }

    public boolean isRecyclable() {
        return recycleLocks == 0;
    }
}
