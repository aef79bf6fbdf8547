/*
 * Paints a vertically stacked view, filling its whole allocation with the pane's selection color
 * when highlightAll reports true, and records that state so descendant views can ask whether any
 * enclosing view is highlighted. When highlighting stops, the pane is repainted so the old fill is
 * cleared.
 */
package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.View;

public class VerticalLayoutView extends CollapsibleView {
    /**
     * Set only during paint and read by isViewHighlighted, so it reflects the last paint.
     */
    protected boolean isHighlighted = false;
    
    /**
     * Constructs a view that lays out its children along the Y axis.
     *
     * @param elem  the element to represent
     */
    public VerticalLayoutView(Element elem) {
        super(elem,
              View.Y_AXIS);
    }
    
    public void paint(Graphics g, Shape allocation)
    {
        WorksheetPane wPane = ((WorksheetDocument)getDocument()).getWorksheetPane();
        // Returns false here, so only subclasses overriding highlightAll get the fill.
        if (highlightAll()) {
            Color selColor = wPane.getSelectionColor();
            fill(selColor, g, allocation);
            isHighlighted = true;
        } else if (isHighlighted) {
            isHighlighted = false;
            // repaint to remove the highlight color from a view
            wPane.repaint();
        }
        // Children paint after the fill, so their content draws over the selection color.
        super.paint(g, allocation);
    }

    protected void fill(Color color, Graphics g, Shape a) {
      Rectangle rect = null;
      int minx;
      int miny;
      int maxx;
      int maxy;

      if (a instanceof Rectangle) {
          rect = (Rectangle)a;
      } else {
          rect = a.getBounds();
      }      
      
      minx = (int) rect.getMinX();
      miny = (int) rect.getMinY();
      maxx = (int) rect.getMaxX();
      maxy = (int) rect.getMaxY();
      
      // Turns the max corners into width and height: an x span of 10 to 50 gives width 40.
      maxx -= minx;
      maxy -= miny;
      g.setColor(color);
      g.fillRect(minx, miny, maxx, maxy);
    }
    
    public boolean highlightAll() {
        return false;
    }

    public static boolean isViewHighlighted(View view) {
        View checkView;
        boolean rv;
        
        rv = false;
        checkView = view;
        // Checks the view itself, then each ancestor; the first highlighted VerticalLayoutView
        // ends the search.
        while (checkView != null) {
            if (checkView instanceof VerticalLayoutView) {
                if (((VerticalLayoutView) checkView).isHighlighted) {
                    rv = true;
                    break;
                }
            }
            checkView = checkView.getParent();
        }
        return rv;
    }

    public double getWidthNoInsets() {
    	return getWidth() - getLeftInset() - getRightInset();
    }
}
