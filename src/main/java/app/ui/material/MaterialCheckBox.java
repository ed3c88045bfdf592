/*
 * A checkbox that can tint its button with colours taken from the theme. The constructor reads an
 * explicit button tint and the useMaterialThemeColors flag from styled attributes.
 * onAttachedToWindow then applies the theme-derived tint only when the flag is on and no tint is
 * set yet, so an explicit tint wins. The theme tint list is built once per instance and cached.
 */
package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import app.ui.color.ColorStateListHelper;
import app.ui.resources.AttrResources;
import app.ui.resources.LayoutAttrResources;
import app.ui.resources.StyleResources;
import app.ui.style.StyleHelper;
import app.ui.theme.ThemeUtils;

public class MaterialCheckBox extends AppCompatCheckBox {
    private static final int defStyleRes = StyleResources.WIDGET_MATERIAL_CHECK_BOX;
    /**
     * Order matters: ColorStateList uses the first set that matches, and each set lines up with
     * one colour built in getMaterialThemeColorsTintList: enabled checked, enabled unchecked, then
     * disabled checked and disabled unchecked.
     */
    private static final int[][] stateSets = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, AttrResources.CHECKBOX_STYLE_ATTR);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int colorControlActive = ThemeUtils.resolveColor(this, AttrResources.ACTIVE_COLOR);
            int colorControlNormal = ThemeUtils.resolveColor(this, AttrResources.INACTIVE_COLOR);
            int colorSurface = ThemeUtils.resolveColor(this, AttrResources.BASE_COLOR);
            // The surface colour is the first argument to ThemeUtils.blend each time, with
            // fraction 1.0 for enabled checked, 0.54 for enabled unchecked and 0.38 for both
            // disabled states.
            this.materialTintList = new ColorStateList(stateSets, new int[]{ThemeUtils.blend(colorSurface, colorControlActive, 1.0f), ThemeUtils.blend(colorSurface, colorControlNormal, 0.54f), ThemeUtils.blend(colorSurface, colorControlNormal, 0.38f), ThemeUtils.blend(colorSurface, colorControlNormal, 0.38f)});
        }
        return this.materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the button tint entirely, including one set from the
            // button tint attribute.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(StyleHelper.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        // getContext returns the context that StyleHelper.wrap produced with the default style,
        // and attributes are resolved against it.
        Context themedContext = getContext();
        TypedArray buttonAttributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, LayoutAttrResources.CHECKBOX_STYLEABLE, defStyleAttr, defStyleRes);
        if (buttonAttributes.hasValue(LayoutAttrResources.CHECKBOX_BUTTON_TINT)) {
            CompoundButtonCompat.setButtonTintList(this, ColorStateListHelper.getColorStateList(themedContext, buttonAttributes, LayoutAttrResources.CHECKBOX_BUTTON_TINT));
        }
        this.useMaterialThemeColors = buttonAttributes.getBoolean(LayoutAttrResources.CHECKBOX_USE_MATERIAL_THEME_COLORS, false);
        // The TypedArray is recycled only after both reads, and nothing can be read from it
        // afterwards.
        buttonAttributes.recycle();
    }
}
