// Stand-in for a Play services Task as the barcode scanner uses it (flattened onto the name of AndroidX's ViewModelStore): listeners told on completion.
package unnamed;

public class ViewModelStore {
    private final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void addListener(Object listener) {
        listeners.add(listener);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized void complete() {
        complete = true;
    }

    synchronized void finish(Object result, Exception exception) {
        if (complete) {
            return;
        }
        this.result = result;
        this.exception = exception;
        complete = true;
    }
}
