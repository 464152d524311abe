// Stand-in for a bottom-sheet library's style hook (flattened name; the library is not on the class path): a node that applies a SheetStyle.
package unnamed;

public interface SheetConfigurer {
    void applyStyle(SheetStyle sheetStyle);
}
