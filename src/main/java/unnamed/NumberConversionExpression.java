package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 wraps any value but types it as BOOLEAN; kind 1 is double and kind 2 is float.
 */
public final class NumberConversionExpression extends NumericExpression {
    public final int kind;

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((Number) this.value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) this.value).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }

    @Override
    public final TypeRef toType(TypeScope typeScope) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(typeScope, "scope");
                return typeScope.builder().primitive(PrimitiveKind.BOOLEAN);
            case 1:
                Intrinsics.checkNotNullParameter(typeScope, "scope");
                return typeScope.builder().primitive(PrimitiveKind.DOUBLE);
            default:
                Intrinsics.checkNotNullParameter(typeScope, "scope");
                return typeScope.builder().primitive(PrimitiveKind.FLOAT);
        }
    }

    public NumberConversionExpression(double d2) {
        super(Double.valueOf(d2));
        this.kind = 1;
    }

    public NumberConversionExpression(float f) {
        super(Float.valueOf(f));
        this.kind = 2;
    }

    public NumberConversionExpression(Object obj) {
        super(obj);
        this.kind = 0;
    }
}
