/*
 * Lists three visibility states: visible, invisible and gone.
 */
package unnamed;

public enum ViewVisibility {
   Visible,
   Invisible,
   Gone;
}
