/*
 * Declares one operation that builds a Primitive from a ResultHolder key, with failures reported
 * as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {

    Primitive createPrimitive(ResultHolder key) throws GeneralSecurityException;

}
