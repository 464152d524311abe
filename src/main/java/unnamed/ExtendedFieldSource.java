/*
 * Adds nothing to FieldSourceBase: its one constructor passes all eleven arguments, in the same
 * order, to the superclass constructor.
 */
package unnamed;

import kotlin.Pair;

public final class ExtendedFieldSource extends FieldSourceBase {
    public ExtendedFieldSource(FieldOwner fieldOwner, FilterContext schedulerContext, WorkerFactory workerFactory, InputMerger inputMerger, boolean enableOrderUpdate, KName name, WorkTagInput workTagInput, JsonConfig kotlinxSerializationJson, int index, boolean flag, Pair pair) {
        super(fieldOwner, schedulerContext, workerFactory, inputMerger, enableOrderUpdate, name, workTagInput, kotlinxSerializationJson, index, flag, pair);
    }
}
