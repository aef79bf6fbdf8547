package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.font.WmiFontResolver;

/**
 * A set of common metrics to make components appear consistent.
 * This should be used for the layout, line spacing, component
 * sizes that can be used in multiple places.
 *
 */
public class WmiComponentMetrics {
    
    public static final int TOOLBAR_MAIN_BUTTON_SPACING = 2;
    public static final int TOOLBAR_CONTEXT_BUTTON_SPACING = 1;
    public static final int TOOLBAR_HORIZONTAL_STRUT_SIZE = 10;
    /**
     * These heights scale with the font scaling setting. The trailing number is the unscaled pixel
     * value.
     */
    public static final int TOOLBAR_SMALL_HEIGHT = WmiFontResolver.getScaledFontSize(28.f); //28
    public static final int TOOLBAR_LARGE_HEIGHT = WmiFontResolver.getScaledFontSize(44.f); //44
    /**
     * Icon sizes are fixed pixel values and are not scaled.
     */
    public static final int TOOLBAR_ICON_SMALL_SIZE = 16;
    public static final int TOOLBAR_ICON_LARGE_SIZE = 32;
    public static final int STATUS_BAR_MINIMUM_HEIGHT = WmiFontResolver.getScaledFontSize(16.f); //16
    
}
