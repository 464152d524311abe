/*
 * Supplies descriptor data from the stored DescriptorSource, choosing the query by the `kind`
 * fixed at construction. Kind 0 gathers class, function and property descriptors, each step gated
 * by the ALL filter, into one unmodifiable collection. Kinds 1 to 3 and every other value each
 * return a single source query: constructors, function names, property names or class names, with
 * a fixed filter.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DescriptorSetSupplier implements Factory {
  /**
   * Selects the branch of invoke: 0, 1, 2 and 3 have their own cases, and any other value,
   * including negatives, takes the class-names default.
   */
  public final int kind;
  public final DescriptorSource target;

  public DescriptorSetSupplier(DescriptorSource source, int kind) {
    this.kind = kind;
    this.target = source;
  }

  public final Object invoke() {
    int kind = this.kind;
    DescriptorSource target = this.target;
    switch (kind) {
      case 0:
        {
          // With the ALL filter and the NO_OP visitor, the only things that can drop names here
          // are the filter's accepts checks and its exclusion list.
          DescriptorFilter kindFilter = DescriptorFilter.ALL;
          ObserverHolder.DEFAULT.getClass();
          NameVisitor nameFilter = NameVisitor.NO_OP;
          kindFilter.getClass();
          List<Exclusions> exclude = kindFilter.excluded;
          // A LinkedHashSet keeps descriptors in the order they were found, classes first, then
          // functions, then properties, and adds a descriptor only once even if it is returned for
          // more than one name.
          LinkedHashSet result = new LinkedHashSet();
          boolean accepts = kindFilter.accepts(DescriptorFilter.CLASSES);
          LookupLocation location = LookupLocation.WHEN_GET_ALL_DESCRIPTORS;
          if (accepts) {
            Set<KName> classNames = target.classNames(kindFilter, nameFilter);
            for (Object element : classNames) {
              KName name = (KName) element;
              nameFilter.invoke(name);
              ClassDescriptor clazz = target.getClassDescriptor(name, location);
              // A name that has no class descriptor at this location is skipped rather than added
              // as null.
              if (clazz != null) {
                result.add(clazz);
              }
            }
          }
          if (kindFilter.accepts(DescriptorFilter.FUNCTIONS)) {
            // Functions and properties are skipped when the exclusions contain Exclusions.ALL; the
            // class step above does not check the exclusions.
            if (!exclude.contains(Exclusions.ALL)) {
              Set<KName> functionNames = target.functionNames(kindFilter, nameFilter);
              for (Object element : functionNames) {
                KName name = (KName) element;
                nameFilter.invoke(name);
                result.addAll(target.getFunctionDescriptors(name, location));
              }
            }
          }
          if (kindFilter.accepts(DescriptorFilter.PROPERTIES)) {
            if (!exclude.contains(Exclusions.ALL)) {
              Set<KName> propertyNames = target.propertyNames(kindFilter);
              for (Object element : propertyNames) {
                KName name = (KName) element;
                nameFilter.invoke(name);
                result.addAll(target.getPropertyDescriptors(name, location));
              }
            }
          }
          // The caller receives a read-only view, so it cannot add to or remove from the gathered
          // set.
          return (Collection) IterableUtils.unmodifiable(result);
        }
      case 1:
        return target.constructors();
      case 2:
        return target.functionNames(DescriptorFilter.VALUE_PARAMETERS, null);
      case 3:
        return target.propertyNames(DescriptorFilter.SYNTHETIC);
      default:
        return target.classNames(DescriptorFilter.CONSTRUCTORS, null);
    }
  }
}
