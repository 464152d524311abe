/*
 * Declares one function that maps an input to a ListenableFuture and may throw
 * InterruptedException or ExecutionException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public interface SingleValueTransform {

    ListenableFuture apply(Object input) throws InterruptedException, ExecutionException;
}
