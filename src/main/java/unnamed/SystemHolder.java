/*
 * Holds one ServiceSource reference, fixed at construction.
 */
package unnamed;

public final class SystemHolder {

    public final ServiceSource system;

    public SystemHolder(ServiceSource system) {
        this.system = system;
    }
}
