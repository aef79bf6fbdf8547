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
 * One instance is reused for every list cell: getListCellRendererComponent loads the cell's values
 * into fields and returns this, so paint draws whatever was loaded last.
 */
public class PenSwatchRenderer
    extends JComponent
    implements ListCellRenderer
{


    // Metrics for drawing swatches
    private static final Dimension previewSize = new Dimension(200, 36);


    // Information about the swatch that will be drawn
    private int penWidth = 0;
    private int penHeight = 0;
    private Color penColor = null;
    private float penOpacity = 0;
    private int index = 0;
    private boolean selected = false;

    public PenSwatchRenderer()
    {
        super();

        this.setMinimumSize(previewSize);
        this.setMaximumSize(previewSize);
        this.setPreferredSize(previewSize);
    }


    /**
     * Sets up the graphics context to draw the widget and delegates the actual drawing.
     */
    public void paint(Graphics g)
    {

        Graphics2D g2 = (Graphics2D)g;
        Stroke originalStroke = g2.getStroke();
        Color originalColor = g2.getColor();
        Composite originalComposite = g2.getComposite();

        // Rows alternate background colour by index parity.
        if(this.index % 2 == 0)
        {
            g.setColor(PenComponentConstants.LIST_EVEN_ROW_BACKGROUND);
        }
        else
        {
            g.setColor(PenComponentConstants.LIST_ODD_ROW_BACKGROUND);
        }
        g.fillRect(0,0,this.getWidth(), this.getHeight());


        // Paint the numbers on the left
        String number = Integer.toString(this.index + 1);
        TextLayout layout = new TextLayout(number, g2.getFont(), g2.getFontRenderContext());
        Rectangle2D bounds = layout.getBounds();
        // colWidth is the diameter of the selection circle, text height plus 16; text 10 high
        // gives a 26 pixel circle drawn at (6,6).
        int colWidth = (int)bounds.getHeight() + 16;
        if(this.selected)
        {
            g.setColor(UIManager.getColor("Table.selectionBackground"));
            g2.fillOval(6, 6, colWidth, colWidth);
        }
        if(this.selected)
        {
            g.setColor(UIManager.getColor("Table.selectionForeground"));
        }
        else
        {
            g.setColor(Color.BLACK);
        }

        // The number is centred horizontally within the circle's column.
        g2.drawString(number, 6 +(colWidth - (int)bounds.getWidth()) / 2, 14+(int)bounds.getHeight());


        /* Draw the swatch */
        g2.setColor(this.penColor);
        g2.setStroke(new BasicStroke(this.penWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        // At opacity 1 or above the existing composite is kept.
        if(penOpacity < 1)
        {
            // Only set an alpha composite if opacity is below 1.
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, this.penOpacity));
        }

        // Draw a line from the end of the numbers to the right
        int x = this.penWidth / 2 + (int)bounds.getWidth() + 30;
        int y = this.getHeight() / 2;

        // The line runs from x to width minus x, so it is inset equally on both sides; width 200,
        // pen width 4 and a number 7 wide give x = 2 + 7 + 30 = 39 and a line from 39 to 161.
        g2.drawLine(x, y, this.getWidth() - x, y);



        /* Restore the original graphics states */
        g2.setStroke(originalStroke);
        g2.setColor(originalColor);
        g2.setComposite(originalComposite);
    }




    public Dimension getPreferredSize()
    {
        // Width should only be as large as it needs to be.  Height should be at least as
        // big as the preview swatch
        Dimension preferredSize = new Dimension(super.getPreferredSize());
        // The height grows with the pen width, never below 36; a 30 wide pen gives 42.
        preferredSize.height = Math.max(previewSize.height, this.penWidth + 12);

        return preferredSize;
    }


    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // A value that is not PenStrokeStyleAttributeSet keeps the pen values from the previous cell.
        if(value instanceof PenStrokeStyleAttributeSet)
        {
            PenStrokeStyleAttributeSet attributes = (PenStrokeStyleAttributeSet)value;
            this.penWidth = attributes.getNumericAttribute("pen-width").intValue();
            this.penHeight = attributes.getNumericAttribute("pen-height").intValue();
            this.penOpacity = attributes.getNumericAttribute("pen-opacity").floatValue();
            this.penColor = (Color)attributes.getAttribute("pen-color");
        }
        this.index = index;

        this.selected = isSelected;

        return this;
    }

}
