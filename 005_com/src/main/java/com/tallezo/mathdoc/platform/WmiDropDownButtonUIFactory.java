package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.components.WmiDropDownButton;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;

/**
 * A UI factory for creating the drop down toolbar button UI.
 *
 */
public class WmiDropDownButtonUIFactory {


    /**
     * Creates the platform specific UI for the button.
     *
     * @return the UI delegate
     */
    public static ButtonUI createUI() {
        // The Mac and Windows/Unix delegates share the 15-pixel right padding and the drop-down
        // arrow painting.
        if (RuntimePlatform.isMac()) {
            return new MacDropDownButtonUI();
        }
        return new WindowsUnixDropDownButtonUI();
    }

    /**
     * Does nothing when the button has no drop-down icon. For a 40x24 button with a 10x6 icon, the
     * icon goes at (27, 11).
     */
    static void paintDropDownArrow(Graphics g, WmiDropDownButton button) {
        Icon dropDownIndicator = button.getDropDownIcon();
        if (dropDownIndicator != null) {
            // Right-aligned, slightly below the vertical centre
            dropDownIndicator.paintIcon(button, g, button.getWidth() - dropDownIndicator.getIconWidth() - 3,
                    (button.getHeight() - dropDownIndicator.getIconHeight()) / 2 + 2);
        }
    }


    private WmiDropDownButtonUIFactory() {
    }

    public static class MacDropDownButtonUI extends WmiToolBarButtonUIFactory.MacToolBarButtonUI {


        /**
         * Installs the UI on the provided component.
         *
         * @param c
         *            the component to install the UI on
         */
        @Override
        public void installUI(JComponent c) {
            super.installUI(c);
            // Adjust the border to provide added padding around the text/icon,
            // to make room for the drop down menu arrow.
            c.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 15));
        }

        /**
         * Paints the button, with the drop-down arrow on top.
         *
         * @param g
         *            the graphics context
         * @param c
         *            the component to paint
         */
        @Override
        public void paint(Graphics g, JComponent c) {
            super.paint(g, c);
            // Put the drop-down arrow on top of the standard tool button painting
            paintDropDownArrow(g, (WmiDropDownButton) c);
        }

    }

    public static class WindowsUnixDropDownButtonUI extends WmiToolBarButtonUIFactory.WindowsUnixToolBarButtonUI {

        /**
         * Installs the UI on the provided component.
         *
         * @param c
         *            the component to install the UI on
         */
        @Override
        public void installUI(JComponent c) {
            super.installUI(c);

            // Adjust the border to provide added padding around the text/icon,
            // to make room for the drop down menu arrow.
            c.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 15));
        }

        /**
         * Paints the button, with the drop-down arrow on top.
         *
         * @param g
         *            the graphics context
         * @param c
         *            the component to paint
         */
        @Override
        public void paint(Graphics g, JComponent c) {
            super.paint(g, c);
            // Put the drop-down arrow on top of the standard tool button painting
            paintDropDownArrow(g, (WmiDropDownButton) c);
        }

        /**
         * Paints the button background, adding a highlighted section
         * indicating that the menu is open if the menu visible flag is set.
         *
         * @param g
         *            the graphics context
         * @param b
         *            the component to paint
         */
        @Override
        protected void paintBackground(Graphics g, AbstractButton b) {
            super.paintBackground(g, b);
            // These delegates must only be installed on WmiDropDownButton, or this cast fails.
            WmiDropDownButton button = (WmiDropDownButton) b;

            // If the menu is visible, paint a button with a highlighted right side
            // to indicate which button is open.
            if (button.isMenuVisible()) {
                g.setColor(Color.GRAY);
                // The highlight starts 2 pixels inside the 15-pixel right padding. A 60-pixel
                // button gives sep = 47, and anything past the right edge is clipped.
                int sep = b.getWidth() - 15 + 2;
                g.fillRoundRect(sep, 0, 15, b.getHeight(), 2, 2);
                // The square fill covers the rounded left corners, so only the right side of the
                // highlight stays rounded.
                g.fillRect(sep, 0, 2, b.getHeight());
            }
        }

        /**
         * Paints the divider line between the main button, and the button to drop down
         * the menu.
         *
         * @param g
         *            the graphics context
         * @param b
         *            the button to paint
         */
        @Override
        protected void paintBorder(Graphics g, AbstractButton b) {
            super.paintBorder(g, b);
            ButtonModel model = b.getModel();

            // If the button is not in some active state don't paint a line.
            // the drop-down button will be "unattached" without a line, unless
            // c is in some active state.
            if (model.isSelected() || model.isRollover() || model.isPressed()) {
                g.setColor(Color.GRAY);

                // This uses the same offset as the open-menu highlight, so the divider lines up
                // with its left edge.
                int sep = b.getWidth() - 15 + 2;
                g.drawLine(sep, 0, sep, b.getHeight());

                // A lighter line beside the grey one gives the divider an etched look. It is one
                // pixel shorter at each end.
                g.setColor(b.getBackground().brighter());
                g.drawLine(sep + 1, 1, sep + 1, b.getHeight() - 2);
            }
        }
    }
}
