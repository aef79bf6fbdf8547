/*
 * Paints buttons itself in three passes (background, border, then icon and label), with colors
 * chosen from the button model's state. stateColor is the single place that maps state to color,
 * so subclasses can override it or any one pass. Rollover is turned on at install, so the model
 * reports hover and the highlight follows the mouse.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.components.StickyButtonModel;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This <code>ButtonUI</code> class provides rollover highlighting for Maple button components.
 */
public class WmiRolloverHighlightButtonUI extends BasicButtonUI {

    /**
     * Background used for selected buttons; it is set in the static block at the end of the class.
     */
    protected static final Color selectionColor;

    /**
     * {@inheritDoc}
     */
    public void installUI(JComponent component) {
        super.installUI(component);
        // Replaces any existing border with a 2-pixel empty inset.
        component.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        ((AbstractButton)component).setRolloverEnabled(true);
    }

    /**
     * Selects the colour to use for painting a button depending on the paint state.
     *
     * @param paintState is <code>1</code> to get the colour to use for painting the button background
     * or <code>2</code> for the colour to use when painting the button outline.
     * @param button is the button being painted.
     * @return the colour to use for painting the button in the specified paint state.
     */
    protected Color stateColor(int paintState, AbstractButton button) {
        // The states are checked in a fixed order: latched, pressed, selected, rollover. A latched
        // button that is also selected gets the latched yellow, not the selection color. When no
        // state applies, or paintState is neither 1 nor 2, the result is null, and callers then
        // paint nothing.
        Color paintColor = null;
        ButtonModel buttonModel = button.getModel();
        boolean latched = false;
        if (buttonModel instanceof StickyButtonModel) {
            latched = ((StickyButtonModel)buttonModel).isLatched();
        }
        if (paintState == 1) {
            if (latched) {
                paintColor = new Color(0xff, 0xfc, 0xa3); // pale yellow
            } else if (buttonModel.isPressed()) {
                // The pressed and rollover colors are derived from the button's own background, so
                // they follow whatever background it has.
                paintColor = button.getBackground().darker();
            } else if (buttonModel.isSelected()) {
                paintColor = selectionColor;
            } else if (buttonModel.isRollover()) {
                paintColor = button.getBackground().brighter();
            }
        } else if (paintState == 2) {
            if (latched) {
                paintColor = new Color(0xff, 0xd1, 0x10); // orange
            } else if (buttonModel.isPressed()) {
                paintColor = Color.GRAY;
            } else if (buttonModel.isSelected()) {
                paintColor = Color.BLUE;
            } else if (buttonModel.isRollover()) {
                paintColor = Color.LIGHT_GRAY;
            }
        }
        return paintColor;
    }

    protected void paintBackground(Graphics graphics, AbstractButton button) {
        Color backgroundColor = stateColor(1, button);
        // An opaque button gets its plain background first, with the state color painted over it.
        // A non-opaque button in no special state gets no fill at all.
        if (button.isOpaque()) {
            graphics.setColor(button.getBackground());
            graphics.fillRect(0, 0, button.getWidth(), button.getHeight());
        }
        if (backgroundColor != null) {
            graphics.setColor(backgroundColor);
            graphics.fillRect(0, 0, button.getWidth(), button.getHeight());
        }
    }

    protected void paintBorder(Graphics graphics, AbstractButton button) {
        Color foregroundColor = stateColor(2, button);
        if (foregroundColor != null) {
            graphics.setColor(foregroundColor);
            // Drawn at width - 1 and height - 1 so the one-pixel outline fits inside the
            // component.
            graphics.drawRect(0, 0, button.getWidth() - 1, button.getHeight() - 1);
        }
    }

    protected void paintContent(Graphics graphics, AbstractButton button) {
        // Draw the Icon, if it has one
        Icon icon = null;
        // A disabled button uses its disabled icon, falling back to the normal icon when that is
        // null.
        if (!button.isEnabled()) {
            icon = button.getDisabledIcon();
        }
        if (icon == null) {
            icon = button.getIcon();
        }
        if (icon != null) {
            // Pressing shifts the icon one pixel right, from (2, 2) to (3, 2).
            if (button.getModel().isPressed()) {
                icon.paintIcon(button, graphics, 3, 2);
            } else {
                icon.paintIcon(button, graphics, 2, 2);
            }
        }
        String label = button.getText();
        if (label != null) {
            Rectangle viewRect = IconResources.getLabelBounds(button);
            FontMetrics fontMetrics = graphics.getFontMetrics();
            // A selected button keeps the foreground color even when disabled; other disabled
            // buttons draw gray text.
            if (button.isEnabled() || button.isSelected()) {
                graphics.setColor(button.getForeground());
            } else {
                graphics.setColor(Color.GRAY);
            }
            BasicGraphicsUtils.drawStringUnderlineCharAt(
                    graphics,
                    label,
                    -1,
                    viewRect.x + getTextShiftOffset(),
                    viewRect.y + fontMetrics.getAscent() + getTextShiftOffset());
            
        }
    }

    /**
     * Does not call super.paint; the three passes replace BasicButtonUI's painting, and their
     * order puts the border and content on top of the background.
     */
    public void paint(Graphics graphics, JComponent component) {
        AbstractButton button = (AbstractButton)component;
        paintBackground(graphics, button);
        paintBorder(graphics, button);
        paintContent(graphics, button);
    }

    static {
        selectionColor = new Color(0xd7, 0xe7, 0xff); // pale blue
    }

}
