/*
 * Hit-tests a React Native view tree for a touch point. The entry method seeds coords with the
 * point and calls hitTestView, which uses the view's pointer-events mode to decide whether the
 * view, its children or both may be hit. hitTestView then calls findTouchTargetInChildren, which
 * maps coords into each child's local space and recurses back into hitTestView. Each view on the
 * hit path adds a TouchTargetEntry after its subtree returns, so the list runs from the hit view
 * up to the root. The static scratch objects are shared by every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.cynovia.R;

public abstract class TouchTargetHelper {
    /**
     * These scratch values are shared by all hit tests. findTouchTargetInChildren copies them into
     * coords before recursing, so deeper levels reusing them do not disturb the caller's values.
     */
    public static final PointF tmpPoint = new PointF();
    public static final float[] tmpPoints = new float[2];
    public static final Matrix tmpInverseMatrix = new Matrix();

    /**
     * Returns the hit path's entries leaf first, after dropping the views without a positive id at
     * the leaf end, and returns an empty list when nothing is hit. coords is written in place and
     * on return holds the point in the originally hit view's local space.
     */
    public static final ArrayList findTouchTargetViewsWithPointerEvents(float x, float y, ViewGroup viewGroup, float[] coords) {
        viewGroup.getClass();
        coords.getClass();
        UiThreadUtil.assertOnUiThread();
        coords[0] = x;
        coords[1] = y;
        ArrayList arrayList = new ArrayList();
        View hitTestView = hitTestView(viewGroup, arrayList, coords);
        if (hitTestView != null) {
            int i = 0;
            while (true) {
                // Walks up from the hit view to the first one with a positive id, counting the
                // skipped views. For example, a leaf with id -1 under a parent with id 7 gives i =
                // 1 and stops at the parent.
                if (hitTestView == null || hitTestView.getId() > 0) {
                    break;
                }
                ViewParent parent = hitTestView.getParent();
                hitTestView = parent instanceof View ? (View) parent : null;
                i++;
            }
            // The skipped views are the first i entries, since entries are added leaf first. The
            // size check covers a walk that went past the views recorded in the list.
            if (i > 0 && i <= arrayList.size()) {
                arrayList.subList(0, i).clear();
            }
            if (hitTestView != null) {
                float localX = coords[0];
                float localY = coords[1];
                // coords still hold the point in the originally hit view's space, even when the
                // walk moved up to an ancestor.
                int reactTagForTouch = hitTestView instanceof TouchTargetView ? ((TouchTargetView) hitTestView).reactTagForTouch(localX, localY) : hitTestView.getId();
                // A TouchTargetView may report a different tag for the point. That tag goes first,
                // as an entry with no view.
                if (reactTagForTouch != hitTestView.getId()) {
                    arrayList.add(0, new TouchTargetEntry(null, reactTagForTouch));
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the deepest hit among the children when CHILD is allowed, or else the view itself
     * when SELF is allowed and the point is inside, or null. coords must hold the point in view's
     * local space. On a hit they are left in the target's local space; on a miss they are
     * restored.
     */
    public static View findTouchTargetInChildren(float[] coords, View view, EnumSet enumSet, List list) {
        View child;
        View target;

        if (enumSet.contains(TouchTargetType.CHILD) && (view instanceof ViewGroup)) {
            // A point outside the view's bounds may still reach children drawn outside them unless
            // the checks below reject it. Returning null here skips the SELF test, which would
            // fail anyway for a point outside the view.
            if (!isPointInView(view, coords[0], coords[1])) {
                if (view instanceof OverflowView) {
                    float x = coords[0];
                    float y = coords[1];
                    OverflowView overflowView = (OverflowView) view;
                    // Children are only reachable inside the overflow inset and when overflow is not clipped
                    Rect overflowInset = overflowView.getOverflowInset();
                    if (!(x >= overflowInset.left) || !(x < view.getWidth() - overflowInset.right)
                            || !(y >= overflowInset.top) || !(y < view.getHeight() - overflowInset.bottom)) {
                        return null;
                    }
                    String overflow = overflowView.getOverflow();
                    if ("hidden".equals(overflow) || "scroll".equals(overflow)) {
                        return null;
                    }
                }
                // Any ViewGroup that clips its children also ends the search for a point outside
                // it.
                if (((ViewGroup) view).getClipChildren()) {
                    return null;
                }
            }
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are tried from the highest index down, and the first child hit wins.
            for (int childCount = viewGroup.getChildCount() - 1; -1 < childCount; childCount--) {
                child = viewGroup.getChildAt(childCount);

                child.getClass();
                float parentX = coords[0];
                float parentY = coords[1];
                // Maps the point into the child's untransformed frame. For example, x 150 in a
                // parent scrolled by 20, with the child's left at 100, gives 150 + 20 - 100 = 70.
                float scrollX = parentX + viewGroup.getScrollX() - child.getLeft();
                float scrollY = parentY + viewGroup.getScrollY() - child.getTop();

                // A matrix stored under the skew animation tag replaces the child's own transform
                // matrix.
                Object tag = child.getTag(R.id.skew_animation_matrix);
                Matrix matrix = null;
                if (tag instanceof Matrix) {
                    matrix = (Matrix) tag;
                }

                if (matrix == null) {
                    matrix = child.getMatrix();
                }

                if (!matrix.isIdentity()) {
                    Matrix inverse = tmpInverseMatrix;

                    // A matrix that cannot be inverted, such as one with zero scale, gives no way
                    // back to local coordinates, so that child is skipped.
                    if (!matrix.invert(inverse)) {
                        continue;
                    }

                    float[] points = tmpPoints;
                    points[0] = scrollX;
                    points[1] = scrollY;
                    inverse.mapPoints(points);
                    scrollX = points[0];
                    scrollY = points[1];
                }

                PointF tmpPoint = TouchTargetHelper.tmpPoint;
                tmpPoint.set(scrollX, scrollY);

                // The caller's point is saved because the recursive call overwrites coords. It is
                // restored when this child misses, so the next sibling starts from the parent's
                // point.
                float[] backupPoints = {coords[0], coords[1]};
                coords[0] = tmpPoint.x;
                coords[1] = tmpPoint.y;

                target = hitTestView(child, list, coords);

                // On a hit the coordinates stay in the target's local space
                if (target != null) {
                    return target;
                }

                coords[0] = backupPoints[0];
                coords[1] = backupPoints[1];
            }
        }
        // Reached when no child was hit or children were not searched, so coords are the view's
        // own local point.
        if (enumSet.contains(TouchTargetType.SELF) && isPointInView(view, coords[0], coords[1])) {
            return view;
        }
        return null;
    }

    /**
     * Applies the view's pointer-events mode, treating views that report none as AUTO, and returns
     * the hit view or null. Whenever it returns a non-null view, it also adds an entry for this
     * view to list, if list is non-null.
     */
    public static View hitTestView(View view, List list, float[] coords) {
        View target;
        PointerEvents pointerEvents = view instanceof PointerEventsView ? ((PointerEventsView) view).getPointerEvents() : PointerEvents.AUTO;

        // A disabled view is downgraded: ordinal 2 becomes NONE and ordinal 3 becomes BOX_NONE,
        // while other modes stay as they are.
        if (!view.isEnabled()) {
            int ordinal = pointerEvents.ordinal();
            if (ordinal != 2) {
                if (ordinal == 3) {
                    pointerEvents = PointerEvents.BOX_NONE;
                }
            } else {
                pointerEvents = PointerEvents.NONE;
            }
        }

        int effectiveOrdinal = pointerEvents.ordinal();
        // Ordinal 0 hits nothing, so neither this view nor its subtree can be a target.
        if (effectiveOrdinal != 0) {
            // Ordinal 1 searches only the children. If none is hit, a TouchTargetView can still
            // claim the point when it reports a tag other than its own id there.
            if (effectiveOrdinal == 1) {
                TouchTargetType childType = TouchTargetType.CHILD;
                EnumSet childOnly = EnumSet.of(childType);
                childOnly.getClass();
                target = findTouchTargetInChildren(coords, view, childOnly, list);
                if (target != null) {
                    if (list != null) {
                        list.add(new TouchTargetEntry(view, view.getId()));
                    }
                    return target;
                }
                if ((view instanceof TouchTargetView) && isPointInView(view, coords[0], coords[1]) && ((TouchTargetView) view).reactTagForTouch(coords[0], coords[1]) != view.getId()) {
                    if (list != null) {
                        list.add(new TouchTargetEntry(view, view.getId()));
                    }
                    return view;
                }
            } else if (effectiveOrdinal != 2) {
                // Any other ordinal searches the children, then the view itself. A
                // TouchInterceptView that intercepts at the point is taken before its children are
                // tried.
                TouchTargetType selfType = TouchTargetType.SELF;
                // A mode other than AUTO reaching this branch is logged but still handled like
                // AUTO.
                if (pointerEvents != PointerEvents.AUTO) {
                    Log2.s("ReactNative", "Unknown pointer event type: " + pointerEvents);
                }
                if ((view instanceof TouchInterceptView) && isPointInView(view, coords[0], coords[1]) && ((TouchInterceptView) view).interceptsTouchEvent(coords[0], coords[1])) {
                    if (list != null) {
                        list.add(new TouchTargetEntry(view, view.getId()));
                    }
                    return view;
                }
                EnumSet selfAndChild = EnumSet.of(selfType, TouchTargetType.CHILD);
                selfAndChild.getClass();
                target = findTouchTargetInChildren(coords, view, selfAndChild, list);
                if (target != null && list != null) {
                    list.add(new TouchTargetEntry(view, view.getId()));
                }
            } else {
                // Ordinal 2 lets only the view itself be hit, never its children.
                EnumSet selfOnly = EnumSet.of(TouchTargetType.SELF);
                selfOnly.getClass();
                target = findTouchTargetInChildren(coords, view, selfOnly, list);
                if (target != null && list != null) {
                    list.add(new TouchTargetEntry(view, view.getId()));
                }
            }
            return target;
        }
        return null;
    }

    /**
     * Bounds are half-open, [0, width) by [0, height), widened by a HitSlopView's slop rect. For
     * example, width 100 with left and right slop of 10 accepts x from -10 up to, but not
     * including, 110.
     */
    public static boolean isPointInView(View view, float x, float y) {
        HitSlopView hitSlopView = view instanceof HitSlopView ? (HitSlopView) view : null;
        Rect rect = hitSlopView != null ? hitSlopView.getHitSlopRect() : null;
        if (!(rect != null
                ? x >= ((float) (-rect.left)) && x < ((float) (rect.right + view.getWidth())) && y >= ((float) (-rect.top)) && y < ((float) (rect.bottom + view.getHeight()))
                : x >= 0.0f && x < ((float) view.getWidth()) && y >= 0.0f && y < ((float) view.getHeight())
        )) {
            return false;
        }

        return true;
    }
}
