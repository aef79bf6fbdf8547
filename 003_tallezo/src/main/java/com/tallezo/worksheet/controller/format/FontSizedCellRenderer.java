/*
 * Renders combo box cells. On Mac it sizes each cell to its own text, and on every platform it
 * paints the background only for the selected cell.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class FontSizedCellRenderer extends BasicComboBoxRenderer
{
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        JComponent superComp = (JComponent) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (RuntimePlatform.isMac()) {
            Dimension prefSize = null;
            if (value instanceof String) {
                String s = (String) value;
                Font f = superComp.getFont();
                // The bounds come from the cell's current font, measured against the shared screen
                // context, and 4 pixels are added to the height.
                Rectangle2D bounds = f.getStringBounds(s, WmiFontMetrics.getScreenContext());
                prefSize = new Dimension((int) bounds.getWidth(), (int) bounds.getHeight() + 4);
            }
            
            if (prefSize == null) {
                // For non-string values the width is 8 pixels per character of String.valueOf and
                // the height is 20; the Integer 12 gives "12" and so 16 by 20.
                prefSize = new Dimension(String.valueOf(value).length() * 8, 20);
            }
            
            superComp.setMaximumSize(prefSize);
            superComp.setPreferredSize(prefSize);
        }
        // A cell that is not opaque does not paint its own background.
        superComp.setOpaque(isSelected);
        return superComp;
    }
}
