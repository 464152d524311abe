/*
 * Holds an owner descriptor and two hash sets, pending and active, which start empty; this class
 * never changes them itself.
 */
package unnamed;

import java.util.HashSet;

public final class SessionTracker {

    public final HashSet pending;
    public final HashSet active;

    public final ComponentDescriptor owner;

    public SessionTracker(ComponentDescriptor owner) {
        this.owner = owner;
        this.pending = new HashSet<>();
        this.active = new HashSet<>();
    }
}
