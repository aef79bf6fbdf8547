/*
 * Builds a palette of element buttons from a resource package through the inherited configurable
 * palette. Each item the base class adds passes through addItem, which swaps in the palette button
 * UI and applies any configured sizes, while getButtonName reads a per-row tooltip from the same
 * configuration.
 */
package com.tallezo.mapletbuilder.ui;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.platform.WmiPaletteButtonUIFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Dimension;
import java.io.IOException;

import javax.swing.AbstractButton;

/**
 * Maplet Builder Element Palette class.
 */
public class ElementPalette extends WmiConfigurablePalette {


    // tooltip key suffix
    private static final String TOOLTIP_SUFFIX = ".tooltip";


    /**
     * Constructor.
     *
     * @param resourceName - the path to the palette resource pkg
     * @param manager - the palette manager
     * @throws java.io.IOException
     */
    public ElementPalette(String resourceName, WmiPaletteManager manager) throws IOException {
        super(resourceName, manager);
    }


    /**
     * Looks up the key made of the item prefix, the row number and ".tooltip", so row 3 reads
     * prefix + "3.tooltip"; a missing entry yields an empty string rather than null.
     */
    public String getButtonName(int row) {
        String tooltip = getConfiguration().getStringForKey(
            getItemPrefix() + row + TOOLTIP_SUFFIX
        );
        return (tooltip != null) ? tooltip : "";
    }


    public AbstractButton addItem(String key, WmiResourcePackage configurationData,
                                  AbstractButton btn) throws WmiItemConfigurationError {
        AbstractButton button;
        button = super.addItem(key, configurationData, btn);

        // Set up the button's UI
        button.setUI(WmiPaletteButtonUIFactory.createUI());

        // Each size is set only when both its width and height differ from -1; a -1 in either
        // dimension leaves that size at the button's default.
        if (paletteItemPreferredWidth != -1 && paletteItemPreferredHeight != -1) {
            button.setPreferredSize(new Dimension(paletteItemPreferredWidth, paletteItemPreferredHeight));
        }

        if (paletteItemMinWidth != -1 && paletteItemMinHeight != -1) {
            button.setMinimumSize(new Dimension(paletteItemMinWidth, paletteItemMinHeight));
        }

        if (paletteItemMaxWidth != -1 && paletteItemMaxHeight != -1) {
            button.setMaximumSize(new Dimension(paletteItemMaxWidth, paletteItemMaxHeight));
        }

        return button;
    }
}
