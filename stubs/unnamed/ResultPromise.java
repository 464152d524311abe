// Stand-in for a promise that takes a result (Expo/RN internals, not served).
package unnamed;

public class ResultPromise {
    public Object result;
    public boolean resolved;

    public void resolve(Object value) {
        result = value;
        resolved = true;
    }
}
