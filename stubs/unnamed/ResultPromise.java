// Stand-in for a promise that takes a result or a rejection (Expo/RN internals, not served).
package unnamed;

public class ResultPromise {
    public Object result;
    public boolean resolved;
    public Object error;
    public boolean rejected;

    public void resolve(Object value) {
        result = value;
        resolved = true;
    }

    public void reject(Object reason) {
        error = reason;
        rejected = true;
    }
}
