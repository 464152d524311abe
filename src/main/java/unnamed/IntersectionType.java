/*
 * Type constructor for an intersection: its member set is its supertypes, it has no declaration
 * descriptor or parameters, and it is not denotable. Equality and hash use only the member set,
 * and toString renders the members sorted, e.g. {A & B}.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IntersectionType implements TypeInterface, TypeConstructorMarker {
    public FilterNode alternativeType;
    public final LinkedHashSet types;
    public final int hash;

    public IntersectionType(AbstractCollection types) {
        types.getClass();
        types.isEmpty();

        // Copying into a LinkedHashSet drops duplicates and keeps first-seen order; the hash is
        // taken once here.
        this.types = new LinkedHashSet(types);
        this.hash = this.types.hashCode();
    }

    @Override
    public ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public Collection getSupertypes() {
        return types;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    public MemberScope createMemberScope() {
        return TypeFactory.simpleTypeWithScope(TypeAttributes.EMPTY,
                this,
                EmptyList.INSTANCE,
                false,
                ScopeFactory.create(
                        "member scope for intersection type",
                        types
                ),
                new IndexedLambda(22, this)
        );
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof IntersectionType)) {
            return false;
        }

        IntersectionType other = (IntersectionType) object;

        // Set equality, so member order does not affect the result.
        return PathUtilsKt.equalsNullable(types, other.types);
    }

    public String renderTypes(Function1 renderer) {
        // Sorts with a comparator built from renderer, renders each member through it and joins
        // them with " & " inside braces.
        return IterableUtils.joinToString(
                IterableUtils.sortedWith(
                        types,
                        new SelectorComparator(3, renderer)
                ),
                " & ",
                "{",
                "}",
                new IndexedTransform(1, renderer),
                24
        );
    }

    @Override
    public BuiltIns getSupertypeBuiltIns() {
        // Uses the first member's constructor, so the set must be non-empty or next throws
        // NoSuchElementException.
        return ((FilterNode) types.iterator().next()).getConstructor().getSupertypeBuiltIns();
    }

    @Override
    public List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return renderTypes(RenderFunctions.DEFAULT);
    }
}
