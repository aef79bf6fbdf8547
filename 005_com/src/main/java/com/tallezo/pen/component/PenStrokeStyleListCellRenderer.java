/*
 * Shows one pen stroke style per list row by storing that row's state on a single shared component
 * and then painting from it. The list calls getListCellRendererComponent for each row. That method
 * copies the pen width, height, opacity and color from the style's attributes, together with the
 * row index and selection flag, and returns this same instance. paint then fills a striped
 * background and draws the 1-based row number, inside a filled circle when the row is selected.
 * Last, it draws a horizontal sample line in the pen's color, width and opacity.
 */
package com.tallezo.pen.component;

import com.tallezo.pen.model.PenStrokeStyleAttributeSet;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * A renderer for a pen stroke style. This renderer is suitable for displaying stroke styles in a
 * {@code JList}.
 */
public class PenStrokeStyleListCellRenderer extends JComponent implements ListCellRenderer {
	private static final long serialVersionUID = 0L;
	/**
	 * Fixed row size set as minimum, maximum and preferred size; getPreferredSize can still report
	 * a taller height for wide pens.
	 */
	private static final Dimension LIST_ITEM_SIZE = new Dimension(200, 36);
	private static final int LIST_ITEM_INSET = 6;
    private static final int NUMBER_ICON_BORDER = 8;

    private int penWidth = 0;
    private int penHeight = 0;
    private Color penColor = null;
    private float penOpacity = 0.f;
    private int index = 0;
    private boolean isSelected = false;

    /**
     * Constructs a new renderer for pen stroke styles.
     */
    public PenStrokeStyleListCellRenderer() {
        super();
    
        setMinimumSize(LIST_ITEM_SIZE);
        setMaximumSize(LIST_ITEM_SIZE);
        setPreferredSize(LIST_ITEM_SIZE);
    }
    
    /**
     * Paints a line stroke in a sample of the specified color. 
     * @param graphics the graphics context.
     */
    @Override
	public void paint(Graphics graphics) {
    	Graphics2D g = (Graphics2D)graphics;
    	Stroke oldStroke = g.getStroke();
    	Color oldColor = g.getColor();
        Composite oldComp = g.getComposite();

        // The index is 0-based, so the first row (index 0) gets the even-row background.
        if (index % 2 == 0) {
            graphics.setColor(PenComponentConstants.LIST_EVEN_ROW_BACKGROUND);
        } else {
            graphics.setColor(PenComponentConstants.LIST_ODD_ROW_BACKGROUND);
        }
        graphics.fillRect(0, 0, getWidth(), getHeight());

        // draw the list item number
        String s = Integer.toString(index + 1);
        TextLayout tl = new TextLayout(s, g.getFont(), g.getFontRenderContext());
        Rectangle2D bounds = tl.getBounds();
        // The marker is a square sized to the number's height plus a border on each side; a
        // 10-pixel-high number gives 10 + 2 * 8 = 26.
        int markerDim = (int)bounds.getHeight() + 2 * NUMBER_ICON_BORDER;

        if (isSelected) {
            graphics.setColor(UIManager.getColor("Table.selectionBackground"));
            g.fillOval(6, LIST_ITEM_INSET, markerDim, markerDim);
        }
        if (isSelected) {
            graphics.setColor(UIManager.getColor("Table.selectionForeground"));
        } else {
        	graphics.setColor(Color.BLACK);
        }
        // Centres the number across the marker width; with a 26-pixel marker and a 7-pixel-wide
        // number, x is 6 + (26 - 7) / 2 = 15.
        g.drawString(s, LIST_ITEM_INSET + (markerDim - (int)bounds.getWidth()) / 2,
                     LIST_ITEM_INSET + 8 + (int)bounds.getHeight());

        g.setColor(this.penColor);
        g.setStroke(new BasicStroke(this.penWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        // At full opacity the existing composite is kept unchanged.
        if (this.penOpacity < 1.f) {
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, this.penOpacity));
        }
        // Starts the line past the number and inset by half the pen width, which is how far the
        // round cap reaches past the end point; width 4 and a 7-pixel number give 2 + 7 + 30 = 39,
        // and the line ends the same distance from the right edge.
        int xStart = this.penWidth / 2 + (int)bounds.getWidth() + 30;
        int y = getHeight() / 2;
        g.drawLine(xStart, y, getWidth() - xStart, y);

        // Restores stroke, color and composite so later painting with the same graphics context
        // does not inherit the pen settings.
        g.setStroke(oldStroke);
        g.setColor(oldColor);
        g.setComposite(oldComp);
    }
    
	@Override
	public Dimension getPreferredSize() {
		Dimension dim = new Dimension(super.getPreferredSize());
		// Height is at least the fixed 36 pixels, or the pen width plus 12 for wide pens; a width
		// of 30 gives 42.
		dim.height = Math.max(LIST_ITEM_SIZE.height, this.penWidth + 12);
		return dim;
	}
    
    @Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
    	// For any other value the pen fields keep whatever the previous call stored, while index
    	// and selection are still updated.
    	if (value instanceof PenStrokeStyleAttributeSet) {
			PenStrokeStyleAttributeSet set = (PenStrokeStyleAttributeSet)value;
			this.penWidth = set.getNumericAttribute("pen-width").intValue();
			this.penHeight = set.getNumericAttribute("pen-height").intValue();
            this.penOpacity = set.getNumericAttribute("pen-opacity").floatValue();
			this.penColor = (Color)set.getAttribute("pen-color");
		}
        this.index = index;
        this.isSelected = isSelected;
		
    	return this;
	}
}
