/*
 * Abstract random-access list of doubles kept in a public array, with subclasses supplying resize
 * and add.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList
extends AbstractBaseList
implements RandomAccess {
    public double[] values;
    public abstract void resize(int size);

    public abstract void add(double value);
}
