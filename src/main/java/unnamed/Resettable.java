/*
 * Contract for objects that can be reset and that receive StateUpdate values through onUpdate.
 */
package unnamed;

public interface Resettable {
    void reset();

    void onUpdate(StateUpdate update);
}
