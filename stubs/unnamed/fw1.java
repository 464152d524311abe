// Stand-in for one kind of library state record (an nz8) under a flattened name.
package unnamed;

public class fw1 extends nz8 {
    public fw1(int a) {
        super(a);
    }
}
