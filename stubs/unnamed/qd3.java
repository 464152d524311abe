// Stand-in for a kotlinx.coroutines continuation frame under a flattened name: state label, held cause and resume result.
package unnamed;

public class qd3 implements xo1 {
    public final xo1 completion;
    public int X;
    public Throwable x;
    public Object y;

    public qd3(xo1 completion) {
        this.completion = completion;
    }
}
