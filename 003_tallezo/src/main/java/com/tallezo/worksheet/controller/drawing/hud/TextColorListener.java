package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.worksheet.controller.drawing.WmiDrawingPalette;
import com.tallezo.worksheet.controller.drawing.hud.AbstractDrawingPropertiesHUDPanel.ColorChooserAdapter;
import com.tallezo.worksheet.controller.drawing.hud.FillPropertiesPanel.SolidColorFillPanel;

import java.awt.Color;

/**
 * The function of this class is to provide an attached listener for changes on the solid fill
 * colour
 * 
 */
class TextColorListener extends ColorChooserAdapter
{

    private final SolidColorFillPanel source;
    private final FillPropertiesPanel owner;

    TextColorListener(SolidColorFillPanel source, FillPropertiesPanel owner)
    {
        // A qualified superclass constructor call, so this listener is bound as an inner instance
        // of the solid colour panel's HUD panel, whose undo edit brackets a colour drag.
        source.getParentPanel().super();
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void colorSelected(Color color)
    {
        // The color is stored first, so the panel passed to updateCurrentModels carries it. While
        // the HUD is reading attributes, it is only stored.
        this.source.setColor(color);

        if (!this.source.getParentPanel().getHUD().isReadingAttributes()) {
            this.source.getParentPanel().updateCurrentModels((WmiDrawingPalette.AttributeExchange) this.source);
        }
    }

}
