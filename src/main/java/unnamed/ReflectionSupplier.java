/*
 * Computes reflection data about owner, with kind choosing what. Kind 0 lists the owner class's
 * declared nested classes after filtering and mapping them through ClassPredicates. Kind 1 maps
 * enum constant names to their field entries. Any other kind joins the owner's base members with
 * its additional members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectionSupplier implements Factory {
    public final int kind;
    public final ClassOwner owner;

    public ReflectionSupplier(final ClassOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ClassOwner owner = this.owner;
        switch (kind) {
            case 0: {
                final Class[] declaredClasses = owner.classInfo.type.getDeclaredClasses();
                final ElementSequence sequence = ArrayOps.asSequence(declaredClasses);
                final ClassPredicates predicate = ClassPredicates.CLASS_FILTER;
                // Declared classes go through SequenceFilter with CLASS_FILTER, then through
                // CLASS_TRANSFORM, and are collected into a list.
                return IterableUtils.toList((Iterable) (Collection) SequenceOps.collect(
                        SequenceOps.transform(new SequenceFilter(sequence, false, predicate), ClassPredicates.CLASS_TRANSFORM)));
            }
            case 1: {
                final Iterable iterable = (Iterable) owner.classInfo.getFields();
                final ArrayList list = new ArrayList<>();
                for (final Object next : iterable) {
                    // Only fields that are enum constants pass, in the order getFields yields
                    // them.
                    if (((EnumEntry) next).field.isEnumConstant()) {
                        list.add(next);
                    }
                }
                final int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(list, 10));
                // The capacity comes from the filtered count but is never below 16. The map keeps
                // field order, and a repeated name keeps its first position with the later entry.
                final Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (final Object next : list) {
                    map.put(((EnumEntry) next).getName(), next);
                }
                return map;
            }
            default: {
                return CollectionOps.plus(owner.getBaseMembers(), (Iterable) owner.getAdditionalMembers());
            }
        }
    }
}
