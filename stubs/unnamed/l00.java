// Stand-in for a library settings record under a flattened name: a is the value applied to players.
package unnamed;

public class l00 {
    public final Object a;

    public l00(Object a) {
        this.a = a;
    }
}
