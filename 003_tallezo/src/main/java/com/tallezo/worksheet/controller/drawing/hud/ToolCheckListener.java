package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.worksheet.controller.drawing.DrawingPalette.ModelUpdateListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the settings of the visible panel when the toggle check box is selected,
 * and clears the fill when it is deselected.
 */
class ToolCheckListener implements ActionListener
{
    private final HudPanel owner;

    ToolCheckListener(HudPanel owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Events fired while the palette is updating its controls are ignored, so that update does
        // not write back into the selection.
        if (this.owner.getPalette().isUpdating()) {
            return;
        }

        if (e.getSource() == this.owner.toggleCheckBox) {
            ModelUpdateListener target = null;
            // When checked, the settings of the first visible panel are applied, tried in the
            // order fill, stroke, text. If none is visible, nothing is applied.
            if (this.owner.toggleCheckBox.isSelected()) {
                if (HudPanel.getFillPanel(this.owner).isVisible()) {
                    target = HudPanel.getFillPanel(this.owner);
                } else if (HudPanel.getStrokePanel(this.owner).isVisible()) {
                    target = HudPanel.getStrokePanel(this.owner);
                } else if (HudPanel.getTextPanel(this.owner).isVisible()) {
                    target = HudPanel.getTextPanel(this.owner);
                }
            } else {
                // When unchecked, this listener clears FILL in the selection attributes and
                // accepts every selection. Its per-node apply does nothing.
                target = new ModelUpdateListener() {

                    public boolean accepts(AttributeSet selectionAttributes)
                    {
                        selectionAttributes.setValue(PropertyKeys.FILL, null);
                        return true;
                    }

                    public void apply(ModelNode node, AttributeSet attributes)
                    { }

                };
            }
            if (target != null) {
                this.owner.applyChange(target);
            }
        }
    }

}
