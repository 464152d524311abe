/*
 * Function1 predicate that compares by reference, not equals, against one TabsScreenTarget and
 * returns a boxed Boolean. The argument must match kind: kind 0 expects a TabsScreenFragment,
 * other kinds a TabsScreenTarget. Any other argument type fails the cast with ClassCastException.
 */
package unnamed;

import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class IdentityMatcher implements Function1 {
    public final int kind;
    public final TabsScreenTarget target;

    public IdentityMatcher(TabsScreenTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        TabsScreenTarget target = this.target;

        // kind 0 matches fragments showing the target, any other kind matches the target itself
        switch (kind) {
            case 0: {
                TabsScreenFragment screen = (TabsScreenFragment) object;
                return Boolean.valueOf(screen.tabsScreen == target);
            }
            default: {
                TabsScreenTarget other = (TabsScreenTarget) object;
                return Boolean.valueOf(other == target);
            }
        }
    }
}
