/*
 * Runtime-retained annotation carrying a single Class value, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassKeyed {
    Class clazz();
}
