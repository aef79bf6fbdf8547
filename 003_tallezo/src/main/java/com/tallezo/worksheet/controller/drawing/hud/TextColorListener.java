package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.worksheet.controller.drawing.DrawingPalette.ModelUpdateListener;
import com.tallezo.worksheet.controller.drawing.hud.HudPanel.TextColorHandler;

import java.awt.Color;

/**
 * The function of this class is to provide an attached listener for changes on text color
 * 
 */
class TextColorListener extends ColorSelectionListener
{

    private final TextColorHandler source;
    private final HudPanel owner;

    TextColorListener(TextColorHandler source, HudPanel owner)
    {
        // A qualified superclass constructor call, so this listener is bound as an inner instance
        // of the text handler's color selector.
        TextColorHandler.getColorSelector(source).super();
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void onColorChanged(Color color)
    {
        // The color is stored first, so the handler passed to applyChange carries it. While the
        // palette is updating, it is only stored.
        TextColorHandler.setTextColor(this.source, color);

        if (!TextColorHandler.getPanel(this.source).getPalette().isUpdating()) {
            TextColorHandler.getPanel(this.source).applyChange((ModelUpdateListener) this.source);
        }
    }

}
