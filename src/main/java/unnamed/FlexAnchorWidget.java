package unnamed;

import java.util.ArrayList;

public final class FlexAnchorWidget extends LayoutWidget {
    public boolean dirty;
    /**
     * -1 marks percent, marginLeft and marginRight as unset; b only uses one that differs from -1.
     */
    public float percent = -1.0f;
    public int marginLeft = -1;
    public int marginRight = -1;
    public vi1 anchor1 = this.I;
    public int mode = 0;

    public FlexAnchorWidget() {
        // Makes anchor1 the only entry of Q and fills every slot of P with it, so each side lookup
        // through P reaches the same anchor.
        this.Q.clear();
        this.Q.add(this.anchor1);
        int length = this.P.length;
        for (int i = 0; i < length; i++) {
            this.P[i] = this.anchor1;
        }
    }

    @Override
    public final void L(LayoutSystem layoutSystem, boolean z) {
        // With no parent S there is nothing to place against, so X, Y and the sizes stay
        // unchanged.
        if (this.S == null) {
            return;
        }
        vi1 constraintAnchor = this.anchor1;
        int n = LayoutSystem.n(constraintAnchor);
        // Mode 1 puts the solved value in X, zeroes Y and passes the parent's k() to G. Mode 0
        // does the mirror: the value goes in Y, and n() goes to J.
        if (this.mode == 1) {
            this.X = n;
            this.Y = 0;
            G(this.S.k());
            J(0);
            return;
        }
        this.X = 0;
        this.Y = n;
        J(this.S.n());
        G(0);
    }

    public final void setOffset(int i) {
        this.anchor1.l(i);
        // Flags the pending value for b, which applies it once and clears the flag; x and y report
        // it until then.
        this.dirty = true;
    }

    public final void setMode(int i) {
        if (this.mode != i) {
            this.mode = i;
            ArrayList arrayList = this.Q;
            arrayList.clear();
            if (this.mode == 1) {
                this.anchor1 = this.H;
            } else {
                this.anchor1 = this.I;
            }
            arrayList.add(this.anchor1);
            vi1[] constraintAnchorArr = this.P;
            for (int j = 0; j < constraintAnchorArr.length; j++) {
                constraintAnchorArr[j] = this.anchor1;
            }
        }
    }

    @Override
    public final void b(LayoutSystem layoutSystem, boolean z) {
        LayoutRoot layoutRoot = (LayoutRoot) this.S;
        if (layoutRoot == null) {
            return;
        }
        vi1 startAnchor = layoutRoot.i(2);
        vi1 endAnchor = layoutRoot.i(4);
        LayoutWidget layoutWidget = this.S;
        // parentWraps tests o0 index 0 for mode 1 and index 1 for mode 0, matching the parent
        // sides chosen: 2 and 4 against 3 and 5.
        boolean parentWraps = layoutWidget != null && layoutWidget.o0[0] == 2;
        if (this.mode == 0) {
            startAnchor = layoutRoot.i(3);
            endAnchor = layoutRoot.i(5);
            LayoutWidget layoutWidget2 = this.S;
            parentWraps = layoutWidget2 != null && layoutWidget2.o0[1] == 2;
        }
        // The pending offset is used only while anchor1.c is true. Otherwise control falls to the
        // margin rules below, and dirty stays set for a later pass.
        if (this.dirty && this.anchor1.c) {
            tt8 variable = layoutSystem.k(this.anchor1);
            // Hands the anchor's own d() value to the system instead of deriving it from a margin
            // or fraction.
            layoutSystem.d(variable, this.anchor1.d());
            int begin = this.marginLeft;
            if (begin != -1) {
                if (parentWraps) {
                    layoutSystem.f(layoutSystem.k(endAnchor), variable, 0, 5);
                }
            } else {
                int end = this.marginRight;
                if (end != -1 && parentWraps) {
                    tt8 endVariable = layoutSystem.k(endAnchor);
                    // With marginRight set and a wrapping parent, the anchor variable is related
                    // to both parent ends with margin 0 and strength 5.
                    layoutSystem.f(variable, layoutSystem.k(startAnchor), 0, 5);
                    layoutSystem.f(endVariable, variable, 0, 5);
                }
            }
            // Cleared only on this path, so the offset is consumed by exactly one successful pass.
            this.dirty = false;
        } else {
            int begin = this.marginLeft;
            if (begin != -1) {
                tt8 variable = layoutSystem.k(this.anchor1);
                // marginLeft is taken as an offset from the parent's start side, with strength 8.
                layoutSystem.e(variable, layoutSystem.k(startAnchor), begin, 8);
                if (parentWraps) {
                    layoutSystem.f(layoutSystem.k(endAnchor), variable, 0, 5);
                }
            } else {
                int end = this.marginRight;
                if (end != -1) {
                    tt8 variable = layoutSystem.k(this.anchor1);
                    tt8 endVariable = layoutSystem.k(endAnchor);
                    // The offset is negated so marginRight counts back from the end side. For
                    // example, marginRight 16 is passed as -16 against the end variable.
                    layoutSystem.e(variable, endVariable, -end, 8);
                    if (parentWraps) {
                        layoutSystem.f(variable, layoutSystem.k(startAnchor), 0, 5);
                        layoutSystem.f(endVariable, variable, 0, 5);
                    }
                } else {
                    float f = this.percent;
                    if (f != -1.0f) {
                        tt8 variable = layoutSystem.k(this.anchor1);
                        tt8 endVariable = layoutSystem.k(endAnchor);
                        // Builds a row with coefficient -1 on the anchor and percent on the
                        // parent's end. With percent 0.25 and an end of 400, the row balances at
                        // anchor 100.
                        LinearRow row = layoutSystem.l();
                        row.coefficients.g(variable, -1.0f);
                        row.coefficients.g(endVariable, f);
                        layoutSystem.c(row);
                    }
                }
            }
        }
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final vi1 i(int i) {
        // Returns anchor1 only for the sides matching the orientation: cases 1 and 3 in mode 1,
        // cases 2 and 4 in mode 0. Every other side gets null.
        switch (ExceptionWrapper.x(i)) {
            case 1:
            case 3:
                if (this.mode == 1) {
                    return this.anchor1;
                }
                return null;
            case 2:
            case 4:
                if (this.mode == 0) {
                    return this.anchor1;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean x() {
        return this.dirty;
    }

    @Override
    public final boolean y() {
        return this.dirty;
    }
}
