// Stand-in for a bottom-sheet library's style (flattened name; the library is not on the class path): whether the sheet can be dragged.
package unnamed;

public class SheetStyle {
    public boolean draggable;

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
