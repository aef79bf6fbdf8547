package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

/**
 * Maple presents us with many dialogs for several choices, where a button
 * is intended to help us choose a color.  The user expects the button to
 * display the color they have currently selected.  No such look is provided
 * by the standard button, so we subclass it.
 * 
 */
public class WmiDialogColorSelectButton extends WmiDialogButton implements WmiDialogUpdateLink, G2DColorPicker.ColorPickerSource {

    private static final long serialVersionUID = 0;

    private Color colour = Color.black;
    private ArrayList<WmiDialogUpdateListener> updateListeners = new ArrayList<WmiDialogUpdateListener>();

    /**
     * Construct a new dialog button
     *
     * @param buttonText The initial text for the button
     */
    public WmiDialogColorSelectButton(String buttonText) {

        super(buttonText);

        // Mac-specific style for a Mac UI.
        if (RuntimePlatform.isMac()) {
            this.putClientProperty("JButton.buttonType", "toolbar");  //$NON-NLS-1$//$NON-NLS-2$
        }

        // Every click notifies the listeners here, even if no new colour is chosen. updateValue
        // ignores its argument, so null is enough.
        this.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { chooseColour(); updateValue(null); } } );
    }

    private void chooseColour()
    {
        G2DColorPicker picker = new G2DColorPicker(this, false, false, false);
        picker.displayPopup(this);
    }

    public Color getColour()
    {
        return this.colour;
    }

    public void setColorIndex(int i)
    {
        // new Color(int) keeps only the low 24 RGB bits and makes the colour opaque. For example,
        // setColorIndex(0xFF0000) makes getColorIndex() return 0xFFFF0000 (-65536).
        this.colour = new Color(i);
        // A fresh icon instance makes the button repaint. The icon reads colour when it paints, so
        // it shows the value set just above.
        this.setIcon(new WmiColourIcon());
        this.updateValue(this.colour);
    }

    public int getColorIndex()
    {
        return this.getColour().getRGB();
    }

    public void addDialogUpdateListener(WmiDialogUpdateListener listener) {
        if (listener != null) {
            this.updateListeners.add(listener);
        }
    }

    /**
     * Listeners run in the order they were added. A listener added twice is notified twice.
     */
    public void updateValue(Object value) {
        // we're being notified, so we should inform people who want to
        // hear about changes that our content has changed. We ignore the
        // value
        for (Iterator i = this.updateListeners.iterator(); i.hasNext(); ) {
            WmiDialogUpdateListener listener = (WmiDialogUpdateListener) i.next();
            listener.update();
        }
    }

    public Component getComponent() {
        return this;
    }

    private class WmiColourIcon implements Icon {

        private final static int ICON_HEIGHT = 5;
        private final static int ICON_WIDTH = 10;

        public int getIconHeight() {

            // Taller on the Mac. The width is ICON_WIDTH on every platform.
            if (RuntimePlatform.isMac()) {
                return 10;
            } else {
                return 5;
            }
        }

        public int getIconWidth() {
            return ICON_WIDTH;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {

            // Reads the enclosing button's field on every paint, so the swatch follows the latest
            // setColorIndex.
            g.setColor(colour);
            g.fillRect(x, y, getIconWidth(), getIconHeight());
        }
    }
}
