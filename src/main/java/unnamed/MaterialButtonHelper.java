/*
 * Builds and updates a MaterialButton's background as a ripple over an inset stack of two shape
 * layers. createBackground makes three shapes: a background shape with the configured stroke, a
 * surface shape with a transparent fill and a colorSurface or transparent stroke, and a white
 * shape used as the ripple mask. The surface and background are stacked in a LayerDrawable,
 * wrapped in an InsetDrawable, and set as the ripple's content. getLayer digs back through that
 * nesting. updateShape and updateStroke push changed fields into the existing drawables without
 * rebuilding them. The fields must therefore be set before createBackground or the matching update
 * call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import net.cynovia.R;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ShapeModel materialShape;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int cornerRadius;
    public int strokeWidth;
    public ShapeOverlay shapeAppearance;
    public ShapeModifier shapeAppearanceModel;
    public CornerHandler cornerShapeModel;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public int rippleElevation;
    public boolean useSurfaceColor = false;
    public RippleDrawable rippleDrawable;
    public ButtonShapeDrawable pressedLayer;
    /**
     * While this is false, updateInsets rebuilds the whole background so the new insets reach the
     * InsetDrawable.
     */
    public boolean isLayoutDone = false;
    public boolean isCheckable = false;
    public boolean isEnabledState = true;
    public boolean isChecked;

    public MaterialButtonHelper(MaterialButton button, ShapeModel materialShape) {
        this.button = button;
        this.materialShape = materialShape;
    }

    /**
     * Ripple layer 0 is the InsetDrawable, and its inner LayerDrawable holds the surface at 0 and
     * the background at 1. So false returns the background and true returns the surface. Before
     * createBackground has run, the result is null.
     */
    public final ButtonShapeDrawable getLayer(boolean isPressed) {
        LayerDrawable layers = rippleDrawable;
        if (layers != null && layers.getNumberOfLayers() > 0) {
            return (ButtonShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!isPressed ? 1 : 0);
        }
        return null;
    }

    public final void updateInsets(int top, int bottom) {
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        // The old insets are kept so the padding changes only by the difference from the new ones.
        int insetTop = this.insetTop;
        int insetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.isLayoutDone) {
            this.createBackground();
        }
        // Padding shifts by the change in inset. For example, paddingTop 20 with the top inset
        // going from 6 to 10 gives 24.
        button.setPaddingRelative(paddingStart, paddingTop + top - insetTop, paddingEnd, paddingBottom + bottom - insetBottom);
    }

    public final void createBackground() {
        ButtonShapeDrawable background = new ButtonShapeDrawable(this.materialShape);
        if (this.shapeAppearance != null) {
            background.setOverlay(shapeAppearance);
        }
        if (this.shapeAppearanceModel != null) {
            background.setModifier(this.shapeAppearanceModel);
        }
        CornerHandler cornerModel = this.cornerShapeModel;
        if (cornerModel != null) {
            background.cornerHandler = cornerModel;
        }
        background.attachContext(this.button.getContext());
        background.setTintList(this.tintList);
        if (this.tintMode != null) {
            background.setTintMode(this.tintMode);
        }
        // The stroke width is written into the state directly, so invalidateSelf is called here to
        // request a redraw.
        background.drawableState.strokeWidth = this.strokeWidth;
        background.invalidateSelf();
        ShapeDrawableState backgroundState = background.drawableState;
        // The colors are compared by reference. A new list is stored and the state change is
        // replayed so the stroke picks the color for the current drawable state.
        if (backgroundState.strokeColor != this.strokeColor) {
            backgroundState.strokeColor = this.strokeColor;
            background.onStateChange(background.getState());
        }
        ButtonShapeDrawable surface = new ButtonShapeDrawable(this.materialShape);
        if (this.shapeAppearance != null) {
            surface.setOverlay(shapeAppearance);
        }
        if (this.shapeAppearanceModel != null) {
            surface.setModifier(this.shapeAppearanceModel);
        }

        // A tint of 0 makes the surface fill fully transparent. Only its stroke, colorSurface or
        // transparent, can show.
        surface.setTint(0);
        int surfaceColor = this.useSurfaceColor ? ThemeColors.resolveViewColor(this.button, R.attr.colorSurface) : 0;
        surface.drawableState.strokeWidth = this.strokeWidth;
        surface.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState surfaceState = surface.drawableState;
        if (surfaceState.strokeColor != surfaceStroke) {
            surfaceState.strokeColor = surfaceStroke;
            surface.onStateChange(surface.getState());
        }
        this.pressedLayer = new ButtonShapeDrawable(this.materialShape);
        if (this.shapeAppearance != null) {
            pressedLayer.setOverlay(shapeAppearance);
        }

        if (this.shapeAppearanceModel != null) {
            pressedLayer.setModifier(this.shapeAppearanceModel);
        }
        // A tint of -1 is opaque white for the shape that becomes the ripple mask.
        pressedLayer.setTint(-1);
        ColorStateList rippleStateList = RippleColors.sanitize(rippleColor);
        // The surface is drawn first and the background on top of it.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{surface, background});
        // The stored insets shrink the visible shape inside the button's bounds. They are read at
        // build time, which is why updateInsets rebuilds the background.
        InsetDrawable backgroundInsetLayer = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        ButtonShapeDrawable mask = pressedLayer;
        // The pressed shape is passed as the ripple mask, so the ripple is clipped to the button's
        // shape.
        this.button.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleStateList, backgroundInsetLayer, mask));
        // Index 1 of the inner stack, the background, receives the elevation and the button's
        // current drawable state.
        ButtonShapeDrawable unpressed = getLayer(false);
        if (unpressed != null) {
            unpressed.setElevationLevel(this.rippleElevation);
            unpressed.setState(this.button.getDrawableState());
        }
    }

    /**
     * Each of the two stacked layers gets the overlay if one is set, or else the base shape, and
     * then the modifier. After that, the ripple layer at index 2, or at index 1 when there are
     * only two layers, also gets the base shape. After createBackground, index 1 is the mask.
     */
    public final void updateShape() {
        ButtonShapeDrawable layer = getLayer(false);
        if (layer != null) {
            if (shapeAppearance != null) {
                layer.setOverlay(shapeAppearance);
            } else {
                layer.setShapeAppearanceModel(this.materialShape);
            }
            if (shapeAppearanceModel != null) {
                layer.setModifier(shapeAppearanceModel);
            }
        }
        layer = getLayer(true);
        if (layer != null) {
            if (shapeAppearance != null) {
                layer.setOverlay(shapeAppearance);
            } else {
                layer.setShapeAppearanceModel(this.materialShape);
            }
            if (shapeAppearanceModel != null) {
                layer.setModifier(this.shapeAppearanceModel);
            }
        }
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            ShapeAppearanceTarget target;
            if (rippleDrawable.getNumberOfLayers() > 2) {
                target = (ShapeAppearanceTarget) rippleDrawable.getDrawable(2);
            } else {
                target = (ShapeAppearanceTarget) rippleDrawable.getDrawable(1);
            }
            if (target != null) {
                target.setShapeAppearanceModel(this.materialShape);
                if (target instanceof ButtonShapeDrawable) {
                    ButtonShapeDrawable shapeTarget = (ButtonShapeDrawable) target;
                    if (shapeAppearance != null) {
                        shapeTarget.setOverlay(shapeAppearance);
                    }
                    if (shapeAppearanceModel != null) {
                        shapeTarget.setModifier(shapeAppearanceModel);
                    }
                }
            }
        }
    }

    public final void updateStroke() {
        ButtonShapeDrawable background = getLayer(false);
        ButtonShapeDrawable surface = getLayer(true);
        if (background != null) {
            background.drawableState.strokeWidth = strokeWidth;
            background.invalidateSelf();
            ShapeDrawableState backgroundState = background.drawableState;
            if (backgroundState.strokeColor != strokeColor) {
                backgroundState.strokeColor = strokeColor;
                background.onStateChange(background.getState());
            }
            if (surface != null) {
                // The surface stroke follows the same rule as in createBackground. It is skipped
                // when the background layer is missing.
                int surfaceColor = useSurfaceColor ? ThemeColors.resolveViewColor(button, R.attr.colorSurface) : 0;
                surface.drawableState.strokeWidth = strokeWidth;
                surface.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeDrawableState surfaceState = surface.drawableState;
                if (surfaceState.strokeColor != surfaceStroke) {
                    surfaceState.strokeColor = surfaceStroke;
                    surface.onStateChange(surface.getState());
                }
            }
        }
    }
}
