package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.worksheet.controller.drawing.WmiDrawingPalette;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the settings of the visible panel when the toggle check box is selected,
 * and clears the fill when it is deselected.
 */
class ToolCheckListener implements ActionListener
{
    private final FillPropertiesPanel owner;

    ToolCheckListener(FillPropertiesPanel owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Events fired while the palette is updating its controls are ignored, so that update does
        // not write back into the selection.
        if (this.owner.getHUD().isReadingAttributes()) {
            return;
        }

        if (e.getSource() == this.owner.propertyEnabledCheckBox) {
            WmiDrawingPalette.AttributeExchange target = null;
            // When checked, the settings of the first visible panel are applied, tried in the
            // order solid, gradient, image. If none is visible, nothing is applied.
            if (this.owner.propertyEnabledCheckBox.isSelected()) {
                if (this.owner.getSolidPanel().isVisible()) {
                    target = this.owner.getSolidPanel();
                } else if (this.owner.getGradientPanel().isVisible()) {
                    target = this.owner.getGradientPanel();
                } else if (this.owner.getImagePanel().isVisible()) {
                    target = this.owner.getImagePanel();
                }
            } else {
                // When unchecked, this listener clears FILL in the selection attributes and
                // writes into every selection. Its setActiveModel does nothing.
                target = new WmiDrawingPalette.AttributeExchange() {

                    public boolean updateAttributes(WmiAttributeSet selectionAttributes)
                    {
                        selectionAttributes.addAttribute(G2DAttributeKeys.FILL_KEY, null);
                        return true;
                    }

                    public void setActiveModel(WmiModel node, WmiAttributeSet attributes)
                    { }

                };
            }
            if (target != null) {
                this.owner.updateCurrentModels(target);
            }
        }
    }

}
