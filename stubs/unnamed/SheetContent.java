// Stand-in for a bottom-sheet library's sheet content (flattened name; the library is not on the class path): the type of a node's content field.
package unnamed;

public class SheetContent {
}
