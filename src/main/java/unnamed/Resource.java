/*
 * Contract for something that can report readiness, give a result and be closed, with close
 * returning a boolean.
 */
package unnamed;

public interface Resource {
    Object getResult();

    boolean isReady();

    boolean close();
}
