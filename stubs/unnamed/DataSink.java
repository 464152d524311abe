// Stand-in for a holder of a pending value (library internals, flattened name).
package unnamed;

public class DataSink {
    public Object pending;
    public Object value;
}
