// Stand-in for a flattened library type: the factory holding gr2's dependencies.
package unnamed;

public class zd1 {
    public Object x;
    public Object y;
    public Object X;
    public Object Y;
    public Object Z;
    public Object l0;
    public Object m0;
}
