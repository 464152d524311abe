// Stand-in for an error-reporting library's running-process entry: its name and owner.
package unnamed;

public class ProcessEntry {
    public String name;
    public Object owner;
}
