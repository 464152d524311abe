/*
 * A constructor descriptor copy that reports itself as not inline, not primary and not external,
 * and whose substitution can rename value parameters after names carried by their types.
 * doSubstitute first lets the superclass substitute. It then reads one optional name per parameter
 * type, and only if a name is present and differs from the current one does it build renamed
 * parameter copies. Those copies go through a second superclass substitution via
 * superDoSubstitute, which bypasses this override so the renaming is not applied again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class SubstitutedConstructorDescriptor extends ConstructorDescriptorImpl {
    
    @Override public final boolean isInline() {
        return false;
    }
    @Override  public final boolean isPrimary() {
        return false;
    }
    @Override public final boolean isExternal() {
        return false;
    }
	
    /**
     * Always uses empty annotations, public visibility and no source element, and marks the
     * descriptor as copied; the boolean becomes keepOriginals, which createSubstitutedCopy passes
     * on to every further copy.
     */
    public SubstitutedConstructorDescriptor(final ContainingDeclaration containingDeclar, final SubstitutedConstructorDescriptor sourcePropertyDescr, final int initialPropertyKind, final boolean propertyIsVar) {
		super(containingDeclar, sourcePropertyDescr, Annotations.EMPTY, Visibility.PUBLIC, initialPropertyKind, SourceElement.NO_SOURCE);
        this.copied = true;
        this.keepOriginals = propertyIsVar;
        this.hasNewParams = false;
    }
    
	/**
	 * Ignores the filter, name and source arguments, so a copy keeps only the container, the
	 * original, the kind and this descriptor's keepOriginals flag.
	 */
	@Override public final FunctionDescriptor createSubstitutedCopy(final int kind, final FilterContext partialFilter, final ContainingDeclaration containingDeclar, final OriginalDescriptor original, final KName name, final SourceElement source) {
        return new SubstitutedConstructorDescriptor(containingDeclar, (SubstitutedConstructorDescriptor)original, kind, this.keepOriginals);
    }
    
	@Override public final FunctionDescriptor doSubstitute(final CopyBuilder configger) {
        final SubstitutedConstructorDescriptor substituted = (SubstitutedConstructorDescriptor) super.doSubstitute(configger);
        FunctionDescriptor ctiTakingValueAsArg = substituted;
        // A null from the superclass substitution passes straight through as null.
        if (ctiTakingValueAsArg == null) {
            return null;
        }
        final List valueParameters2 = ctiTakingValueAsArg.getValueParameters();
        final Iterable parameters = (Iterable) valueParameters2;
        final boolean b = parameters instanceof Collection;
        // The parameter list is treated as non-empty when it is not a Collection at all, since
        // emptiness can only be asked of a Collection.
        if (!b || !((Collection) parameters).isEmpty()) {
            // Only rework the parameters when some type carries a parameter name
            final Iterator iterator = parameters.iterator();
            KotlinType type;
            do {
                if (!iterator.hasNext()) {
                    return ctiTakingValueAsArg;
                }
                type = ((ValueParameter) iterator.next()).getType();
            } while (TypeUtils.getRelevantType(type) == null);
            // Builds one entry per parameter, in list order, holding the name read from that
            // parameter's type, or null when the type carries none.
            List valueParameters3 = ctiTakingValueAsArg.getValueParameters();
            final Iterable iterable = (Iterable)valueParameters3;
            final ArrayList list = new ArrayList(ArrayHelper.sizeOrDefault(iterable, 10));
            for (final ValueParameter valueParameter2 : (Iterable<ValueParameter>) iterable) {
                final KotlinType type2 = valueParameter2.getType();
                list.add(TypeUtils.getRelevantType(type2));
            }
            // Compares the parameter count with the number of collected names; only when they
            // match are names checked pairwise for a change.
            final int n = ctiTakingValueAsArg.getValueParameters().size() - list.size();
            if (n == 0) {
                final List valueParameters = ctiTakingValueAsArg.getValueParameters();
                final ArrayList pairs = IterableUtils.zip(list, (Iterable) valueParameters);
                if (pairs.isEmpty()) {
                    return ctiTakingValueAsArg;
                }
                final Iterator iterator2 = pairs.iterator();
                Pair pair;
                do {
                    if (!iterator2.hasNext()) {
                        return ctiTakingValueAsArg;
                    }
                    pair = (Pair) iterator2.next();
                } while (PathUtilsKt.equalsNullable((KName) pair.getFirst(), ((ValueParameter) pair.getSecond()).getName()));
            }
            final Iterable iterable2 = (Iterable) ctiTakingValueAsArg.getValueParameters();
            final ArrayList copies = new ArrayList(ArrayHelper.sizeOrDefault(iterable2, 10));
            for (final ValueParameter obj5 : (Iterable<ValueParameter>) iterable2) {
                KName name = obj5.getName();
                final int index = obj5.index;
                // Looks names up by the parameter's own index field shifted by n rather than by
                // loop position; a negative result keeps the existing name.
                final int i = index - n;
                if (i >= 0) {
                    final KName name2 = (KName) list.get(i);
                    // A null name from the type keeps the parameter's own name. Example: for
                    // parameters a and b where only a's type names it x, the copies are x and b.
                    if (name2 != null) {
                        name = name2;
                    }
                }
                copies.add(obj5.copy(substituted, name, index));
            }
            final CopyBuilder builder = ctiTakingValueAsArg.copy(CopyOptions.DEFAULT);
            // Set when any parameter name could not be taken from its type
            boolean b2 = false;
            final Iterator iterator3 = list.iterator();
            while (iterator3.hasNext()) {
                if ((KName) iterator3.next() == null) {
                    b2 = true;
                    break;
                }
            }
            // hasNewParams ends up true when at least one parameter type gave no name; with names
            // [x, null] it is true.
            builder.hasNewParams = b2;
            builder.valueParameters = copies;
            builder.substitution = substituted.getSubstitution();
            // The second pass runs on the substituted copy, not on this, and reuses that copy's
            // substitution together with the renamed parameters.
            final FunctionDescriptor doSubstitute2 = ((SubstitutedConstructorDescriptor) ctiTakingValueAsArg).superDoSubstitute(builder);
            ctiTakingValueAsArg = doSubstitute2;
        }
        return ctiTakingValueAsArg;
    }

    /**
     * Calls the superclass doSubstitute directly, so doSubstitute can run a substitution without
     * re-entering its own renaming step.
     */
    private FunctionDescriptor superDoSubstitute(final CopyBuilder builder) {
        return super.doSubstitute(builder);
    }
}
