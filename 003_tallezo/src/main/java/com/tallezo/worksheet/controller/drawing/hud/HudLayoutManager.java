/*
 * Lays out the fill properties panel. The owner's check box sits at the top, with the solid,
 * gradient and image buttons below it in three equal-width columns. Beneath them goes only the
 * panel matching the selected button, and the other two are shrunk to zero size. Minimum and
 * preferred size are the parent's current width and a height of 232.
 */
package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.mathdoc.components.EmptyLayoutManager;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;

class HudLayoutManager extends EmptyLayoutManager
{
    private final FillPropertiesPanel owner;

    HudLayoutManager(FillPropertiesPanel owner)
    {
        this.owner = owner;
    }

    public void layoutContainer(Container parent)
    {
        final int BUTTONS_HEIGHT = 14;

        int width;
        JComponent component1 = null, component2 = null, component3 = null;
        // The button row starts 4 pixels under the check box's preferred height. With a 16-pixel
        // check box, the buttons span y 20 to 34 and the chosen panel begins at 38.
        int buttonTop = this.owner.propertyEnabledCheckBox.getPreferredSize().height + 4;

        this.owner.propertyEnabledCheckBox.setLocation(0, 4);
        this.owner.propertyEnabledCheckBox.setSize(this.owner.propertyEnabledCheckBox.getPreferredSize());

        Dimension size = parent.getSize();
        // Integer division can leave up to 2 pixels unused on the right. For example, a width of
        // 200 gives three 66-pixel buttons ending at 198.
        width = size.width / 3;

        this.owner.getSolidButton()
                .setBounds(0, buttonTop, width, BUTTONS_HEIGHT);
        this.owner.getGradientButton().setBounds(width, buttonTop, width,
                BUTTONS_HEIGHT);
        this.owner.getImageButton().setBounds(2 * width, buttonTop, width,
                BUTTONS_HEIGHT);

        if (this.owner.getSolidButton().isSelected()) {
            component1 = this.owner.getSolidPanel();
            component2 = this.owner.getGradientPanel();
            component3 = this.owner.getImagePanel();
        } else if (this.owner.getGradientButton().isSelected()) {
            component1 = this.owner.getGradientPanel();
            component2 = this.owner.getSolidPanel();
            component3 = this.owner.getImagePanel();
        } else if (this.owner.getImageButton().isSelected()) {
            component1 = this.owner.getImagePanel();
            component2 = this.owner.getSolidPanel();
            component3 = this.owner.getGradientPanel();
        }
        component1.setBounds(0, buttonTop + BUTTONS_HEIGHT + 4, size.width, size.height
                - buttonTop - BUTTONS_HEIGHT - 4);

        component2.setBounds(0, 0, 0, 0);
        component3.setBounds(0, 0, 0, 0);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return new Dimension(parent.getWidth(), 232);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return new Dimension(parent.getWidth(), 232);
    }

}
