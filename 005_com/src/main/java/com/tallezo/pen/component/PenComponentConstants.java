package com.tallezo.pen.component;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * Colours and small components shared by the pen windows, tool panels and training views.
 */
public class PenComponentConstants {

    /**
     * Light tints with every channel between 240 and 255 out of 255.
     */
    public static final Color PALE_BLUE = new Color(240, 240, 250);
    public static final Color PALE_YELLOW = new Color(250, 250, 240);

    /**
     * Alternating row backgrounds of lists and tables; row 0 takes the even colour.
     */
    public static final Color LIST_EVEN_ROW_BACKGROUND = Color.WHITE;
    public static final Color LIST_ODD_ROW_BACKGROUND = new Color(240, 240, 240);

    /**
     * Returns a new vertical separator that puts some space between the items of a horizontal
     * tool bar. A new one is made on each call, because a component can have only one parent.
     */
    public static JSeparator createHorizontalToolbarSeparator() {
        JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
        Dimension size = new Dimension(12, 20);
        separator.setPreferredSize(size);
        separator.setMinimumSize(size);
        return separator;
    }

    private PenComponentConstants() {
        // Constants only; not meant to be instantiated
    }
}
