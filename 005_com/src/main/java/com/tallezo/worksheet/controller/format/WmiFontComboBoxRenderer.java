/*
 * Renders combo-box list cells through the basic Swing renderer, then on macOS sets each cell's
 * preferred and maximum size from its text; on all platforms a cell paints its own background only
 * while selected.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * A version of BasicComboBoxRenderer that, on Mac, sizes each cell to fit its text.
 */
public class WmiFontComboBoxRenderer extends BasicComboBoxRenderer {

    private final static int CELL_FONT_SIZE = 14;
    private final static int FIXED_CELL_HEIGHT = 20;

    static final long serialVersionUID = 0;


    public WmiFontComboBoxRenderer() {
        super();
    }


    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        JComponent component = (JComponent) super.getListCellRendererComponent(list, value, index, isSelected,
            cellHasFocus);
        // Strings are measured in the cell's font against the screen context, plus 4 pixels of
        // height; any other value gets 8 pixels per character of its string form and a fixed
        // 20-pixel height, so null ("null", 4 characters) becomes 32 by 20.
        if (RuntimePlatform.isMac()) {
            Dimension d = null;
            if (value instanceof String) {                
                String fontName = (String) value;
                Rectangle2D size = component.getFont().getStringBounds(fontName, WmiFontMetrics.getScreenContext());
                d = new Dimension((int) size.getWidth(), (int) size.getHeight() + 4);                
            }
            
            if (d == null) {
                d = new Dimension(String.valueOf(value).length() * 8, FIXED_CELL_HEIGHT);
            }
            
            component.setMaximumSize(d);
            component.setPreferredSize(d);
        }
        
        // Unselected cells stay transparent so the list background shows through.
        component.setOpaque(isSelected);

        return component;
    }
}
