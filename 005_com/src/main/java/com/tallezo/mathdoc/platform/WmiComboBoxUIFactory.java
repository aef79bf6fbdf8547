package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.CellRendererPane;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * A factory for flat, transparent combo box UI delegates.
 */
public final class WmiComboBoxUIFactory {

    public static final int LIGHT_COLOR = 1;
    public static final int DARK_COLOR = 2;

    public static final Color LIGHT_SELECTED_BACKGROUND_PAINT = new Color(215, 231, 255);
    public static final Color LIGHT_BACKGROUND_PAINT = new Color(247, 247, 247);
    public static final Color DARK_BACKGROUND_PAINT = new Color(220, 220, 220);


    /**
     * The value should be LIGHT_COLOR or DARK_COLOR. Any value other than LIGHT_COLOR is painted
     * with the dark background and border colours.
     */
    public static ComboBoxUI createUI(int color) {
        return new WmiComboBoxUI(color);
    }


    private static class WmiComboBoxUI extends BasicComboBoxUI {

        private int color;

        public WmiComboBoxUI(int color) {
            super();
            this.color = color;
        }

        /**
         * Installs the UI on the provided component.
         *
         * @param c
         *            the component to install the UI on
         */
        @Override
        public void installUI(JComponent c) {
            // This must be assigned before super.installUI, because the base install adds
            // currentValuePane to the combo box. Assigning it afterwards would leave the default
            // opaque pane in the component tree.
            currentValuePane = new TransparentCellRendererPane();
            super.installUI(c);
            c.setOpaque(false);
            c.setBorder(null);
            ((JComboBox) c).setRenderer(new ListItemRenderer());
        }

        /**
         * Creates an arrow-shaped button to display as the drop-down indicator.
         *
         * @return the button
         */
        @Override
        protected JButton createArrowButton() {
            JButton button = new TransparentArrowButton();

            return button;
        }

        /**
         * Returns the insets for padding and border, with the left set to be
         * larger than the default.
         *
         * @return the current insets
         */
        @Override
        protected Insets getInsets() {
            Insets insets = super.getInsets();
            // Adds 8 pixels on the left only, so the current value sits clear of the left border.
            insets.left += 8;
            return insets;
        }

        /**
         * Paints the component, with support for anti-aliasing enabled, and the square
         * border look and feel.
         *
         * @param g
         *            the graphics context
         * @param c
         *            the component to paint
         */
        @Override
        public void paint(Graphics g, JComponent c) {
            Rectangle bounds = c.getBounds();
            Graphics2D g2d = (Graphics2D) g;

            // The caller's rendering hints are saved here and restored at the end, so that later
            // painters sharing this Graphics are unaffected.
            WmiFontMetrics.RenderingHintsContainer rhinter =
                    WmiFontMetrics.getRenderingHints(g2d);
            WmiFontMetrics.setRenderingHints(g2d);

            // While the popup is open, the field shows the selection highlight. setPopupVisible
            // repaints the field so this takes effect.
            if (isPopupVisible(comboBox)) {
                g2d.setColor(LIGHT_SELECTED_BACKGROUND_PAINT);
            } else {
                g2d.setColor((color == LIGHT_COLOR) ? LIGHT_BACKGROUND_PAINT : DARK_BACKGROUND_PAINT);
            }
            // The fill stops one pixel short on the right and bottom. drawRect below covers that
            // last row and column.
            g2d.fillRect(0, 0, bounds.width - 1, bounds.height - 1);

            // The current value is painted over the fill. paintCurrentValueBackground does
            // nothing, so the fill is not overwritten.
            super.paint(g2d, c);

            // The border is drawn last so it lies on top of the content.
            g2d.setColor(color == LIGHT_COLOR ? Color.GRAY : Color.DARK_GRAY);
            g2d.drawRect(0, 0, bounds.width - 1, bounds.height - 1);

            WmiFontMetrics.setRenderingHints(g2d, rhinter);
        }

        /**
         * Paints the provided value into the given graphics context.
         *
         * @param g
         *            the graphics context
         * @param bounds
         *            the bounds for the contents
         * @param hasFocus
         *            whether or not the component has the focus
         */
        @Override
        public void paintCurrentValue(Graphics g, Rectangle bounds, boolean hasFocus) {
            super.paintCurrentValue(g, bounds, hasFocus);
        }

        /**
         * Paints the background. This method is overwritten to do nothing, since the
         * paint method paints the background.
         *
         * @param g
         *            the graphics context
         * @param bounds
         *            the bounds for the contents
         * @param hasFocus
         *            whether the component has the focus
         */
        @Override
        public void paintCurrentValueBackground(Graphics g, Rectangle bounds, boolean hasFocus) {
            // this is handled in the paint method
        }

        /**
         * Returns the minimum display size (aside from any padding/border/etc).
         *
         * @return the minimum display size
         */
        @Override
        protected Dimension getDisplaySize() {
            Dimension displaySize = super.getDisplaySize();

            final int MAX_SHOWN_COLS = 10;
            // Long items cannot widen the combo box past ten label-font characters. With a font
            // size of 12, the cap is 120 pixels.
            displaySize.width = Math.min(displaySize.width, (MAX_SHOWN_COLS * WmiFontResolver.LABEL_FONT_SIZE));

            return displaySize;
        }

        /**
         * Shows or hides the popup list from the drop-down button. This version repaints
         * the entire component afterwards.
         *
         * @param comboBox
         *            the combo box to show or hide the popup list for
         * @param popupVisible
         *            whether the popup list should be visible
         */
        @Override
        public void setPopupVisible(JComboBox comboBox, boolean popupVisible) {
            super.setPopupVisible(comboBox, popupVisible);
            // The whole component is repainted, not just the arrow, because paint picks the
            // background colour from the popup state.
            comboBox.repaint();
        }
    }

    private WmiComboBoxUIFactory() {
    }


    private static class TransparentArrowButton extends BasicArrowButton {

        private static final long serialVersionUID = 1L;

        public TransparentArrowButton() {
            super(BasicArrowButton.SOUTH, null, Color.GRAY, Color.DARK_GRAY, null);
            setOpaque(false);
        }

        /**
         * Paints the arrow button.
         *
         * @param g
         *            the graphics context
         */
        @Override
        public void paint(Graphics g) {

            int w = getSize().width;
            int h = getSize().height;

            // This flag only selects the triangle's shading in paintTriangle.
            boolean isPressed = getModel().isPressed() || isEnabled();

            // The triangle is a third of the smaller dimension after 4 pixels of padding, and is
            // never under 2. For example, a 20x16 button gives min(4, 5) = 4, drawn at (8, 6).
            int size = Math.min((h - 4) / 3, (w - 4) / 3);
            size = Math.max(size, 2);

            paintTriangle(g, (w - size) / 2, (h - size) / 2, size, direction, isPressed);
        }
    }


    private static class TransparentCellRendererPane extends CellRendererPane {

        private static final long serialVersionUID = 1L;

        /**
         * Paints the component, ensuring that the component is made transparent.
         *
         * @param graphics
         *            the graphics context
         * @param comp
         *            the component to paint
         * @param container
         *            the parent component
         * @param x
         *            the x position to paint at
         * @param y
         *            the y position to paint at
         * @param width
         *            the width available for painting
         * @param height
         *            the height available for painting
         * @param shouldValidate
         *            whether or not the component should be validated first
         */
        @Override
        public void paintComponent(Graphics graphics, Component comp, Container container, int x, int y, int width,
                int height, boolean shouldValidate) {

            Color color = Color.BLACK;
            if (container instanceof JComboBox) {
                // The cast requires the combo box's UI to be WmiComboBoxUI. That holds while this
                // pane is the one WmiComboBoxUI installed.
                if (((WmiComboBoxUI) ((JComboBox) container).getUI()).color == DARK_COLOR) {
                    color = Color.BLACK;
                }
            }
            // Every value passed through this pane gets this foreground before it is painted.
            comp.setForeground(color);

            if (comp instanceof JComponent) {
                JComponent jcomp = (JComponent) comp;
                // Ensure that the component is transparent
                jcomp.setOpaque(false);
            }

            // Pass on to the base class to handle the painting, from here on the
            // components should be fully transparent so the standard Swing painting
            // should work fine.
            super.paintComponent(graphics, comp, container, x, y, width, height, shouldValidate);
        }
    }


    protected static class ListItemRenderer extends BasicComboBoxRenderer implements ListCellRenderer<Object> {

        private static final long serialVersionUID = 1L;

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {

            BasicComboBoxRenderer renderer = (BasicComboBoxRenderer) super.getListCellRendererComponent(list, value,
                    index, isSelected, cellHasFocus);

            // Only the selected row is opaque and shows its highlight. Other rows let the popup
            // background show through.
            renderer.setOpaque(isSelected);

            return renderer;
        }
    }
}
