// Stand-in for a flattened library type: a holder whose c counter reports two values (e, i).
package unnamed;

public class ql {
    public static class Counter {
        public int first;
        public int second;

        public int e() {
            return first;
        }

        public int i() {
            return second;
        }
    }

    public final Counter c = new Counter();
}
