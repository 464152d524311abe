/*
 * Abstract result whose subclasses supply a boxed, possibly null, integer code and a details
 * object.
 */
package unnamed;

public abstract class ResultHolder {
    public abstract Integer getCode();

    public abstract ResultDetails getDetails();
}
