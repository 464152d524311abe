// Stand-in for a list value of the widget payload (app model, flattened): its items.
package unnamed;

public class ListValue {
    public final Iterable items;

    public ListValue(Iterable items) {
        this.items = items;
    }
}
