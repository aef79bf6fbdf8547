package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.worksheet.controller.drawing.DrawingPalette.ModelUpdateListener;
import com.tallezo.worksheet.controller.drawing.hud.HudPanel.ShapeColorHandler;

import java.awt.Color;

/**
 * The function of this class is to provide an attached listener for changes on stroke color
 * 
 */
class StrokeColorListener extends ColorSelectionListener
{

    private final ShapeColorHandler source;
    private final HudPanel owner;

    StrokeColorListener(ShapeColorHandler source, HudPanel owner)
    {
        // A qualified superclass constructor call, so this listener is bound as an inner instance
        // of the handler's color selector.
        ShapeColorHandler.getColorSelector(source).super();
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void onColorChanged(Color color)
    {
        // The color is stored first, so the handler passed to applyChange carries it. While the
        // palette is updating, the change is only stored and repainted, not applied.
        ShapeColorHandler.setStrokeColor(this.source, color);

        HudPanel panel = ShapeColorHandler.getPanel(this.source);
        if (!panel.getPalette().isUpdating()) {
            panel.applyChange((ModelUpdateListener) this.source);
        }
        this.source.repaint();
    }

}
