package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.worksheet.controller.drawing.WmiDrawingPalette;
import com.tallezo.worksheet.controller.drawing.hud.AbstractDrawingPropertiesHUDPanel.ColorChooserAdapter;
import com.tallezo.worksheet.controller.drawing.hud.FillPropertiesPanel.GradientFillPanel;

import java.awt.Color;

/**
 * The function of this class is to provide an attached listener for changes on the second colour
 * of the gradient fill
 * 
 */
class StrokeColorListener extends ColorChooserAdapter
{

    private final GradientFillPanel source;
    private final FillPropertiesPanel owner;

    StrokeColorListener(GradientFillPanel source, FillPropertiesPanel owner)
    {
        // A qualified superclass constructor call, so this listener is bound as an inner instance
        // of the gradient panel's HUD panel, whose undo edit brackets a colour drag.
        source.getParentPanel().super();
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void colorSelected(Color color)
    {
        // The color is stored first, so the panel passed to updateCurrentModels carries it. While
        // the HUD is reading attributes, the change is only stored and repainted, not applied.
        this.source.setColor2(color);

        FillPropertiesPanel panel = this.source.getParentPanel();
        if (!panel.getHUD().isReadingAttributes()) {
            panel.updateCurrentModels((WmiDrawingPalette.AttributeExchange) this.source);
        }
        this.source.repaint();
    }

}
