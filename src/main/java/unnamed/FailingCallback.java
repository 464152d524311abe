/*
 * Object writer whose write never returns normally, plus a static block that registers a nested
 * chain of FormatSpec type entries with TypeRegistry2 when the class loads.
 */
package unnamed;

public final class FailingCallback implements ObjectWriter {

    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        TypeRegistry2.register(
                TypeRegistry2.ofType(
                        FormatSpec.class,
                        TypeRegistry2.wrap(
                                TypeRegistry2.ofType(
                                        FormatSpec.class,
                                        TypeRegistry2.wrap(
                                                TypeRegistry2.ofType(FormatSpec.class, new ValueEncoderFactory(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void write(Object o, Object o1) {
        if (o == null) {
            WriterContext context = (WriterContext) o1;
            // throw null raises a NullPointerException. A null first argument therefore ends
            // there, unless o1 is not a WriterContext, in which case the cast throws
            // ClassCastException first; any non-null first argument ends in ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
