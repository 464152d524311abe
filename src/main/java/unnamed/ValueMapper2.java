/*
 * Declares two mapping operations, one plain and one taking a CoroutineStep.
 */
package unnamed;

public interface ValueMapper2 {
    Object apply(Object obj);

    Object convert(CoroutineStep continuation, Object obj);
}
