/*
 * Captures the arguments of one ScreenContent.render call and replays them, with the given
 * Composer, each time it is invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final ComposeModifier $action;
    public final boolean $isWideLayout;
    public final GlanceTextStyle $overflowActions;
    public final ScreenScope $screen;
    public final ScreenState $state;
    public final String $subtitle;
    public final boolean $title;
    public final int $content;

    /**
     * Fields keep constructor order: the second boolean goes to $title and the GlanceTextStyle to
     * $overflowActions, matching their positions in the render call.
     */
    public ScreenRenderer(boolean z, ScreenState screenState, ComposeModifier action, boolean z2, String subtitle, GlanceTextStyle bodyContent, ScreenScope screen, int i, int i2) {
        this.$isWideLayout = z;
        this.$state = screenState;
        this.$action = action;
        this.$title = z2;
        this.$subtitle = subtitle;
        this.$overflowActions = bodyContent;
        this.$screen = screen;
        this.$content = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags passed in are not forwarded; the render call receives flags derived
        // from a fixed value instead.
        int $changed = ComposeRuntime.updateChangedFlags(2097153);
        ScreenContent.render(this.$isWideLayout, this.$state, this.$action, this.$title, this.$subtitle, this.$overflowActions, this.$screen, this.$content, composer, $changed);
        return Unit.INSTANCE;
    }
}
