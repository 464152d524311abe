// Stand-in for the lazy parts of react-native-enriched-markdown's style config (RN library, not served): each kind makes its default part.
package unnamed;

import java.util.ArrayList;

public class StyleLazyInitializer implements Factory {
    public final int kind;
    public final ComponentState state;

    public StyleLazyInitializer(int kind, ComponentState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return new ResolvedTextStyle(14.0f, "", "normal", 0, 0.0f, 0.0f, 0.0f, new StyleExtras());
            case 1: return new SpanStyleType();
            case 2: return new FontArrayType[0];
            case 3: return new BorderStyleType();
            case 4: return new PaddingStyleValue();
            case 5: return new PaintCacheType();
            case 6: return new DimensionsValue();
            case 7: return new TextStyleValue();
            case 8: return new TextMetricsType();
            case 11: return new LayoutCacheType();
            case 14: return new TextConfigType();
            case 15: return new ArrayList<Object>();
            case 17: return new FontFamilyType();
            case 18: return new FontLoaderType();
            case 19: return new LayoutMetricsValue();
            case 20: return new InteractionStyle();
            case 21: return new ShadowStyleType();
            case 22: return new TransformStyleType();
            case 23: return new StrokeStyleValue();
            case 24: return new FontCacheType();
            case 25: return new FontInfoType();
            case 26: return new RootStyleType();
            case 27: return new EffectStyleValue();
            case 28: return new ImageSourceType();
            default: return new Object();
        }
    }
}
