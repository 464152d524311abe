/*
 * Marks a field with a required tag number and an integer encoding that defaults to DEFAULT.
 */
package unnamed;

public @interface ProtoField {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    int tag();
}
