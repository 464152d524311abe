// Stand-in for an outside library's named task base (flattened): keeps the name and error its subclass passes up.
package unnamed;

public class NamedTask {
    public final String name;
    public final CodedException2 error;

    public NamedTask(String name, CodedException2 error) {
        this.name = name;
        this.error = error;
    }
}
