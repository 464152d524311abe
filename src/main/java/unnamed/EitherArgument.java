/*
 * Converts a value for a two-armed Either type by resolving converters for both of its type
 * arguments. The constructor reads the first and second type arguments of a parameterized type and
 * obtains a converter and expected type for each, keeping them in final fields. convert then tries
 * both arms through EitherConversion.convertCandidates and wraps the original value, the candidate
 * results and the two types in an Either.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.types.Either;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class EitherArgument extends DynamicValueConverter {
    public final ExpectedType firstExpectedType;
    public final ExpectedType secondExpectedType;
    public final ValueConverter firstType;
    public final ValueConverter secondType;
    public final TypeInfo second;
    public final TypeInfo first;

    /**
     * Plain and wildcard kinds have no arguments, so they end in an IllegalStateException with
     * "Required value was null."; any other non-parameterized kind is treated as unreachable. For
     * example, Either<Int, String> gives first Int at index 0 and second String at index 1.
     */
    public EitherArgument(ConverterProvider provider, TypeInfo type) {
        List firstCandidates;
        List secondCandidates = EmptyList.INSTANCE;
        TypeKind kind = type.kind;
        if (kind instanceof PlainTypeKind) {
            firstCandidates = EmptyList.INSTANCE;
        } else if (kind instanceof ParameterizedTypeKind) {
            Iterable arguments = ((ParameterizedTypeKind) kind).arguments;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(arguments, 10));
            int i = 0;
            for (Object obj : arguments) {
                int i2 = i + 1;
                // i goes negative only after int overflow, which throwIndexOverflow reports. Each
                // argument is wrapped with a TypeArgumentProvider holding the parent type and its
                // index.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                arrayList.add(new TypeInfo((TypeKind) obj, new TypeArgumentProvider(type, i, 1)));
                i = i2;
            }
            firstCandidates = arrayList;
        } else {
            if (!ObjectUtils.areEqual(kind, WildcardTypeKind.INSTANCE)) {
                Errors.unreachable();
                throw null;
            }
            firstCandidates = EmptyList.INSTANCE;
        }
        TypeInfo firstInfo = (TypeInfo) ListUtils.getOrNull(firstCandidates, 0);
        if (firstInfo == null) {
            Checks.illegalState("Required value was null.");
            throw null;
        }
        this.first = firstInfo;
        TypeKind kind2 = type.kind;
        if (kind2 instanceof PlainTypeKind) {
            secondCandidates = EmptyList.INSTANCE;
        } else if (kind2 instanceof ParameterizedTypeKind) {
            // The same argument list is rebuilt here, and this time entry 1 is taken, so a type
            // with a single argument fails below.
            Iterable arguments2 = ((ParameterizedTypeKind) kind2).arguments;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arguments2, 10));
            int i3 = 0;
            for (Object obj2 : arguments2) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                arrayList2.add(new TypeInfo((TypeKind) obj2, new TypeArgumentProvider(type, i3, 1)));
                i3 = i4;
            }
            secondCandidates = arrayList2;
        } else if (!ObjectUtils.areEqual(kind2, WildcardTypeKind.INSTANCE)) {
            Errors.unreachable();
            throw null;
        }
        TypeInfo secondInfo = (TypeInfo) ListUtils.getOrNull(secondCandidates, 1);
        if (secondInfo == null) {
            Checks.illegalState("Required value was null.");
            throw null;
        }
        this.second = secondInfo;
        // Converters and expected types are looked up once here and reused by every
        // getExpectedType and convert call.
        this.firstType = provider.obtainConverter(this.first);
        this.secondType = provider.obtainConverter(this.second);
        this.firstExpectedType = this.firstType.getExpectedType();
        this.secondExpectedType = this.secondType.getExpectedType();
    }

    @Override
    public final ExpectedType getExpectedType() {
        return ExpectedTypes.merge(this.firstExpectedType, this.secondExpectedType);
    }

    @Override
    public final Object convert(Object obj, RuntimeContext context, boolean strict) {
        // The types and the (expected type, converter) pairs are listed in the same order, first
        // then second, so entries at the same index belong together.
        List types = CollectionUtils.listOf(new TypeInfo[]{this.first, this.second});
        List converters = CollectionUtils.listOf(new Pair[]{new Pair<>(this.firstExpectedType, this.firstType), new Pair<>(this.secondExpectedType, this.secondType)});
        ArrayList converted = EitherConversion.convertCandidates(obj, context, converters, types);
        // The converted list is copied before it is handed to Either, so later changes to the list
        // returned by convertCandidates do not reach it.
        return new Either<>(obj, new ArrayList<>(converted), types);
    }

    @Override
    public final boolean isTrivial() {
        return false;
    }
}
