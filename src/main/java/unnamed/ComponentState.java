/*
 * Bundles the React props, a RenderContext built from the Android context and the app's
 * AssetManager with twenty-nine lazily computed style, font and layout values. Each SafeLazy wraps
 * a StyleLazyInitializer that is given an index and this object, so its computation can draw on
 * the props and on other values of the same state. getResolvedStyle lets a cached style override
 * the default one. Equality and hashing read the same list of values in the same order, which
 * leaves out five of the lazies.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.facebook.react.bridge.ReadableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ComponentState {

    public final ReadableMap readableProps;
    public final RenderContext renderer;
    public final AssetManager assets;
    public final SafeLazy defaultRootStyle;
    public final SafeLazy fontArray;
    public final SafeLazy baseStyle;
    public final SafeLazy textConfig;
    public final SafeLazy fontList;
    public final SafeLazy textLayout;
    public final SafeLazy fontFamily;
    public final SafeLazy fontLoader;
    public final SafeLazy layoutMetrics;
    public final SafeLazy fontWeight;
    public final SafeLazy layoutCache;
    public final SafeLazy shadowStyle;
    public final SafeLazy transformStyle;
    public final SafeLazy strokeStyle;
    public final SafeLazy fontCache;
    public final SafeLazy fontInfo;
    public final SafeLazy rootStyle;
    public final SafeLazy effectStyle;
    public final SafeLazy imageSource;
    public final SafeLazy spanStyle;
    public final SafeLazy borderStyle;
    public final SafeLazy paddingStyle;
    public final SafeLazy paintCache;
    public final SafeLazy dimensions;
    public final SafeLazy textStyle;
    public final SafeLazy textMetrics;
    public final SafeLazy filterStyle;
    public final SafeLazy animationStyle;
    public final SafeLazy maskStyle;

    /**
     * When set, this replaces defaultRootStyle in getResolvedStyle, and therefore in equals and
     * hashCode; null means the lazy default is used.
     */
    public ResolvedTextStyle cachedRootStyle;
    /**
     * These three maps start as the shared EmptyMap and are public and reassignable; they take
     * part in equality and hashing, so replacing one changes both results.
     */
    public Map fontsByFamily;
    public Map fontsByName;
    public Map paintsByName;

    /**
     * Stores the props, builds the RenderContext, takes the context's AssetManager and creates the
     * lazies; the context itself is not kept as a field.
     */
    public ComponentState(ReadableMap readableProps, Context context, boolean flag, float f) {
        // getClass() is used only as a null check here, so it fails before any field is set.
        readableProps.getClass();

        this.readableProps = readableProps;
        // Built from the same context whose AssetManager is kept below; the flag and the float are
        // passed through unchanged.
        this.renderer = new RenderContext(context, flag, f);
        AssetManager assets = context.getAssets();
        // A second null check, so a missing AssetManager fails at construction.
        assets.getClass();
        this.assets = assets;

        // Indices 0 through 28 each appear exactly once across the twenty-nine lazy fields; the
        // index picks which value an initializer produces.
        this.defaultRootStyle = new SafeLazy(new StyleLazyInitializer(0, this));
        this.fontArray = new SafeLazy(new StyleLazyInitializer(2, this));
        this.baseStyle = new SafeLazy(new StyleLazyInitializer(13, this));
        this.textConfig = new SafeLazy(new StyleLazyInitializer(14, this));
        this.fontList = new SafeLazy(new StyleLazyInitializer(15, this));
        this.textLayout = new SafeLazy(new StyleLazyInitializer(16, this));
        this.fontFamily = new SafeLazy(new StyleLazyInitializer(17, this));
        this.fontLoader = new SafeLazy(new StyleLazyInitializer(18, this));
        this.layoutMetrics = new SafeLazy(new StyleLazyInitializer(19, this));
        this.fontWeight = new SafeLazy(new StyleLazyInitializer(20, this));
        this.layoutCache = new SafeLazy(new StyleLazyInitializer(11, this));
        this.shadowStyle = new SafeLazy(new StyleLazyInitializer(21, this));

        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.fontsByFamily = emptyMap;
        this.fontsByName = emptyMap;
        this.paintsByName = emptyMap;

        // These lazies, like the ones above, receive this, so their initializers can reach the
        // props and the other values of the same state.
        this.transformStyle = new SafeLazy(new StyleLazyInitializer(22, this));
        this.strokeStyle = new SafeLazy(new StyleLazyInitializer(23, this));
        this.fontCache = new SafeLazy(new StyleLazyInitializer(24, this));
        this.fontInfo = new SafeLazy(new StyleLazyInitializer(25, this));
        this.rootStyle = new SafeLazy(new StyleLazyInitializer(26, this));
        this.effectStyle = new SafeLazy(new StyleLazyInitializer(27, this));
        this.imageSource = new SafeLazy(new StyleLazyInitializer(28, this));
        this.spanStyle = new SafeLazy(new StyleLazyInitializer(1, this));
        this.borderStyle = new SafeLazy(new StyleLazyInitializer(3, this));
        this.paddingStyle = new SafeLazy(new StyleLazyInitializer(4, this));
        this.paintCache = new SafeLazy(new StyleLazyInitializer(5, this));
        this.dimensions = new SafeLazy(new StyleLazyInitializer(6, this));
        this.textStyle = new SafeLazy(new StyleLazyInitializer(7, this));
        this.textMetrics = new SafeLazy(new StyleLazyInitializer(8, this));
        this.filterStyle = new SafeLazy(new StyleLazyInitializer(9, this));
        this.animationStyle = new SafeLazy(new StyleLazyInitializer(10, this));
        this.maskStyle = new SafeLazy(new StyleLazyInitializer(12, this));
    }

    /**
     * Each typed getter reads its SafeLazy and casts the result; a value of another type would
     * fail here with ClassCastException.
     */
    public final FontCacheType getFontCache() {
        return (FontCacheType) fontCache.getValue();
    }

    public final RootStyleType getRootStyle() {
        return (RootStyleType) rootStyle.getValue();
    }

    public final LayoutCacheType getLayoutCache() {
        return (LayoutCacheType) layoutCache.getValue();
    }

    public final FontLoaderType getFontLoader() {
        return (FontLoaderType) fontLoader.getValue();
    }

    /**
     * The array is compared with Arrays.equals and hashed with Arrays.hashCode, so two states
     * match by array contents, not by identity.
     */
    public final FontArrayType[] getFontArray() {
        return (FontArrayType[]) fontArray.getValue();
    }

    /**
     * Returns true at once for the same object. Otherwise the other object must be a
     * ComponentState that matches on the resolved style first and then on each listed value in
     * turn. readableProps, renderer, assets, baseStyle, textLayout, filterStyle, animationStyle
     * and maskStyle take no part.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComponentState) {
                // getResolvedStyle is used, so a state with cachedRootStyle set is compared by
                // that style rather than by its default.
                ResolvedTextStyle resolvedStyle = this.getResolvedStyle();
                ComponentState otherState = (ComponentState) other;
                if (PathUtilsKt.equalsNullable(resolvedStyle, otherState.getResolvedStyle())) {
                    // The && chain short-circuits, so values after the first mismatch are not read
                    // by this call.
                    if (Arrays.equals(this.getFontArray(), otherState.getFontArray()) &&
                            PathUtilsKt.equalsNullable(this.getTextConfig(), otherState.getTextConfig()) &&
                            PathUtilsKt.equalsNullable(this.getFontList(), otherState.getFontList()) &&
                            PathUtilsKt.equalsNullable(this.getFontFamily(), otherState.getFontFamily()) &&
                            PathUtilsKt.equalsNullable(this.getFontLoader(), otherState.getFontLoader()) &&
                            PathUtilsKt.equalsNullable(layoutMetrics.getValue(), otherState.layoutMetrics.getValue()) &&
                            PathUtilsKt.equalsNullable(fontWeight.getValue(), otherState.fontWeight.getValue()) &&
                            PathUtilsKt.equalsNullable(this.getLayoutCache(), otherState.getLayoutCache()) &&
                            PathUtilsKt.equalsNullable(this.getShadowStyle(), otherState.getShadowStyle()) &&
                            PathUtilsKt.equalsNullable(this.getTransformStyle(), otherState.getTransformStyle()) &&
                            PathUtilsKt.equalsNullable(strokeStyle.getValue(), otherState.strokeStyle.getValue()) &&
                            PathUtilsKt.equalsNullable(this.getFontCache(), otherState.getFontCache()) &&
                            PathUtilsKt.equalsNullable(this.getFontInfo(), otherState.getFontInfo()) &&
                            PathUtilsKt.equalsNullable(this.getRootStyle(), otherState.getRootStyle()) &&
                            PathUtilsKt.equalsNullable(effectStyle.getValue(), otherState.effectStyle.getValue()) &&
                            PathUtilsKt.equalsNullable(this.getImageSource(), otherState.getImageSource()) &&
                            PathUtilsKt.equalsNullable(this.getSpanStyle(), otherState.getSpanStyle()) &&
                            PathUtilsKt.equalsNullable(this.getBorderStyle(), otherState.getBorderStyle()) &&
                            PathUtilsKt.equalsNullable(paddingStyle.getValue(), otherState.paddingStyle.getValue()) &&
                            PathUtilsKt.equalsNullable(this.getPaintCache(), otherState.getPaintCache()) &&
                            PathUtilsKt.equalsNullable(dimensions.getValue(), otherState.dimensions.getValue()) &&
                            PathUtilsKt.equalsNullable(textStyle.getValue(), otherState.textStyle.getValue()) &&
                            PathUtilsKt.equalsNullable(this.getTextMetrics(), otherState.getTextMetrics()) &&
                            PathUtilsKt.equalsNullable(this.fontsByFamily, otherState.fontsByFamily) &&
                            PathUtilsKt.equalsNullable(this.fontsByName, otherState.fontsByName) &&
                            PathUtilsKt.equalsNullable(this.paintsByName, otherState.paintsByName))
                        return true;
                }
            }
            // Reached for null, for a non-ComponentState, or on any mismatch.
            return false;
        }
        return true;
    }

    public final TextMetricsType getTextMetrics() {
        return (TextMetricsType) textMetrics.getValue();
    }

    public final ShadowStyleType getShadowStyle() {
        return (ShadowStyleType) shadowStyle.getValue();
    }

    public final TextConfigType getTextConfig() {
        return (TextConfigType) textConfig.getValue();
    }

    public final List getFontList() {
        return (List) fontList.getValue();
    }

    public final FontInfoType getFontInfo() {
        return (FontInfoType) fontInfo.getValue();
    }

    public final BorderStyleType getBorderStyle() {
        return (BorderStyleType) borderStyle.getValue();
    }

    /**
     * cachedRootStyle wins whenever it is non-null, and defaultRootStyle is read only when no
     * cached style exists.
     */
    public final ResolvedTextStyle getResolvedStyle() {
        ResolvedTextStyle style = this.cachedRootStyle;
        if (style == null) {
            return (ResolvedTextStyle) defaultRootStyle.getValue();
        } else {
            return style;
        }
    }

    public final PaintCacheType getPaintCache() {
        return (PaintCacheType) paintCache.getValue();
    }

    public final FontFamilyType getFontFamily() {
        return (FontFamilyType) fontFamily.getValue();
    }

    public final ImageSourceType getImageSource() {
        return (ImageSourceType) imageSource.getValue();
    }

    public final SpanStyleType getSpanStyle() {
        return (SpanStyleType) spanStyle.getValue();
    }

    public final TransformStyleType getTransformStyle() {
        return (TransformStyleType) transformStyle.getValue();
    }

    /**
     * Builds a text style from spec using the default root style's extras. With bold true, the
     * family is spec.boldFontFamily unless that string is empty, the weight is the literal bold
     * and the style is spec.boldFontStyle. With bold false, all three come from the plain spec
     * fields. Example: bold true with an empty boldFontFamily keeps spec.fontFamily but still
     * forces weight bold and boldFontStyle.
     */
    public final ResolvedTextStyle buildTextStyle(ImageSourceType spec, boolean bold) {
        // Null check on spec before any of its fields is read.
        spec.getClass();
        String fontFamily = spec.boldFontFamily;
        // This is always the lazy default, even when cachedRootStyle is set, so the result carries
        // the default's extras.
        ResolvedTextStyle rootStyle = (ResolvedTextStyle) this.defaultRootStyle.getValue();
        float fontSize = spec.fontSize;
        String fontFamilyToUse;
        if (bold) {
            // A null boldFontFamily throws here, because length() is called on it without a check.
            if (fontFamily.length() > 0) {
                fontFamilyToUse = fontFamily;
            } else {
                fontFamilyToUse = spec.fontFamily;
            }
        } else {
            fontFamilyToUse = spec.fontFamily;
        }
        String fontWeightToUse;
        if (!bold) {
            fontWeightToUse = spec.fontWeight;
        } else {
            fontWeightToUse = "bold";
        }
        int fontStyleToUse;
        if (bold) {
            fontStyleToUse = spec.boldFontStyle;
        } else {
            fontStyleToUse = spec.fontStyle;
        }
        float lineHeightParam = spec.lineHeight;
        // The extras must be non-null; getClass() throws otherwise.
        StyleExtras rootWrapper = rootStyle.extras;
        rootWrapper.getClass();
        // The two floats after the font style are always 0.0, while fontSize and lineHeight pass
        // through from spec unchanged.
        return new ResolvedTextStyle(fontSize, fontFamilyToUse, fontWeightToUse, fontStyleToUse, 0.0f, 0.0f, lineHeightParam, rootWrapper);
    }

    /**
     * Folds in the same values that equals compares, in the same order. Each step computes
     * (valueHash + h) * 31; for example, a resolved-style hash of 2 gives 62 before the font array
     * is added.
     */
    public final int hashCode() {
        int h = this.getResolvedStyle().hashCode() * 31;
        h = (Arrays.hashCode(this.getFontArray()) + h) * 31;
        h = (this.getTextConfig().hashCode() + h) * 31;
        h = (this.getFontList().hashCode() + h) * 31;
        h = (this.getFontFamily().hashCode() + h) * 31;
        h = (this.getFontLoader().hashCode() + h) * 31;
        // layoutMetrics, fontWeight and paddingStyle add their unwrapped value field through
        // ResolutionFiller.mixHash rather than the wrapper's hashCode.
        h = ResolutionFiller.mixHash(((LayoutMetricsValue) layoutMetrics.getValue()).value, h, 31);
        h = ResolutionFiller.mixHash(((FontWeightValue) fontWeight.getValue()).value, h, 31);
        h = (this.getLayoutCache().hashCode() + h) * 31;
        h = (this.getShadowStyle().hashCode() + h) * 31;
        h = (this.getTransformStyle().hashCode() + h) * 31;
        // strokeStyle likewise adds its value field, here through Strings.mixFieldHash.
        h = Strings.mixFieldHash(((StrokeStyleValue) strokeStyle.getValue()).value, h, 31);
        h = (this.getFontCache().hashCode() + h) * 31;
        h = (this.getFontInfo().hashCode() + h) * 31;
        h = (this.getRootStyle().hashCode() + h) * 31;
        h = (((EffectStyleValue) effectStyle.getValue()).hashCode() + h) * 31;
        h = (this.getImageSource().hashCode() + h) * 31;
        h = (this.getSpanStyle().hashCode() + h) * 31;
        h = (this.getBorderStyle().hashCode() + h) * 31;
        h = ResolutionFiller.mixHash(((PaddingStyleValue) paddingStyle.getValue()).value, h, 31);
        h = (this.getPaintCache().hashCode() + h) * 31;
        h = (((DimensionsValue) dimensions.getValue()).hashCode() + h) * 31;
        h = (((TextStyleValue) textStyle.getValue()).hashCode() + h) * 31;
        // fontsByFamily and fontsByName are folded in by Strings.mixObjectHash, and paintsByName
        // is added last without a final multiply.
        h = Strings.mixObjectHash(Strings.mixObjectHash((this.getTextMetrics().hashCode() + h) * 31, 31, this.fontsByFamily), 31, this.fontsByName);
        return this.paintsByName.hashCode() + h;
    }
}
