/*
 * Map key that matches on the identity of owner and the value of name, so two keys are equal only
 * when they share the same owner object.
 */
package unnamed;

public final class CacheKey {
    public final Object owner;
    public final String name;
    public CacheKey(Object owner, String name)
    {
        this.owner = owner;
        this.name = name;
    }
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof CacheKey))
            return false;
        CacheKey w = (CacheKey)o;
        // Name must be non-null, since both equals and hashCode call methods on it.
        return owner == w.owner && name.equals(w.name);
    }
    public int hashCode()
    {
        // Uses the identity hash of owner to match the == test in equals.
        return 31 * System.identityHashCode(owner) + name.hashCode();
    }
}
