/*
 * Stores rendering arguments at construction and, when invoked with a Composer and a changed
 * value, forwards them to one of two Renderer entry points. The mode field picks the path: 0 calls
 * render with value cast to ContentLambda, any other mode calls renderAlternate with value cast to
 * ContentBlock. Both paths return Unit.INSTANCE, so the lambda yields no result of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda that passes its captured arguments on to {@link Renderer}.
 */
public final class DeferredInvoker extends LambdaBase implements Function2 {

    public final HostProvider host;
    public final LazyIntProvider scope;
    public final Combinable spec;
    public final CacheKey key;
    public final int flags;
    public final float weight;
    public final Shape shape;
    public final boolean enabled;
    public final Function1 callback;
    public final Arrangement arrangement;
    public final Layout layout;
    public final Padding padding;
    /**
     * Cast in invoke according to mode, so the caller must pass a ContentLambda for mode 0 and a
     * ContentBlock otherwise, or a ClassCastException follows.
     */
    public final Object value;
    /**
     * Chooses the Renderer method in invoke: 0 for render, anything else for renderAlternate.
     */
    public final int mode;

    public DeferredInvoker(
            LazyIntProvider scope,
            Combinable spec,
            HostProvider host,
            CacheKey key,
            int flags,
            float weight,
            Object value,
            Shape shape,
            boolean enabled,
            Function1 callback,
            Arrangement arrangement,
            Layout layout,
            Padding padding,
            int reserved,
            int mode) {
        // Arity 2 for LambdaBase, matching the two-argument invoke.
        super(2);
        this.mode = mode;
        this.scope = scope;
        this.spec = spec;
        this.host = host;
        this.key = key;
        this.flags = flags;
        this.weight = weight;
        this.value = value;
        this.shape = shape;
        this.enabled = enabled;
        this.callback = callback;
        this.arrangement = arrangement;
        this.layout = layout;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.mode == 0) {
            Composer compose = (Composer) composer;
            ((Number) changed).intValue();
            // Renderer gets a key from Counters.nextKey(49) rather than the caller's changed
            // value.
            int alt = Counters.nextKey(49);
            Renderer.render(
                    this.scope,
                    this.spec,
                    this.host,
                    this.key,
                    this.flags,
                    this.weight,
                    (ContentLambda) this.value,
                    this.shape,
                    this.enabled,
                    this.callback,
                    this.arrangement,
                    this.layout,
                    this.padding,
                    compose,
                    alt);
            return Unit.INSTANCE;
        } else {
            Composer comp = (Composer) composer;
            ((Number) changed).intValue();
            // Same key source as the mode 0 path, so both paths pass Renderer an identical final
            // argument.
            int alt = Counters.nextKey(49);
            Renderer.renderAlternate(
                    this.scope,
                    this.spec,
                    this.host,
                    this.key,
                    this.flags,
                    this.weight,
                    (ContentBlock) this.value,
                    this.shape,
                    this.enabled,
                    this.callback,
                    this.arrangement,
                    this.layout,
                    this.padding,
                    comp,
                    alt);
            return Unit.INSTANCE;
        }
    }
}
