package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Class <code>WmiSpreadsheetCellRenderer</code> renders cells
 * within the spreadsheet. This is achieved
 * using tag-specific render views.
 */
public class WmiSpreadsheetCellRenderer extends DefaultTableCellRenderer {

    private static final Color backgroundColor = new Color(230, 230, 230);
    private static final Color borderColor = Color.LIGHT_GRAY;
    private WmiSpreadsheetComponent spreadsheetComponent;
    /**
     * One renderer instance paints every cell. The cell view, focus and selection are kept from
     * getTableCellRendererComponent for the paint call that follows.
     */
    private WmiSpreadsheetCellView cellView = null;
    private boolean focused = false;
    private boolean selected = false;

    WmiSpreadsheetCellRenderer(WmiSpreadsheetComponent spreadsheetComponent) {
        super();
        this.spreadsheetComponent = spreadsheetComponent;
    }

    /**
     * Prepare the renderer
     * 
     * @param table The spreadsheet component.
     * @param value The value of the cell, normally its cell view.
     * @param isSelected Whether the cell is selected.
     * @param hasFocus Whether the cell is focused
     * @param row The row index.
     * @param column The column index.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // draw the selection grid around the specified cell
        WmiMathDocumentView documentView = spreadsheetComponent.getSpreadsheetView().getDocumentView();
        // Reset on every call, so a value that is not a cell view paints no content left over from
        // an earlier cell.
        this.cellView = null;
        if (value instanceof WmiSpreadsheetCellView) {
            this.cellView = (WmiSpreadsheetCellView)value;
        }

        setFont(table.getFont());
        
        if (!isSelected) {
            super.setForeground(table.getForeground());
            
            Color background;
            background = cellView != null ? cellView.getBackground() : table.getBackground();
            
            super.setBackground(background);
            setBorder(noFocusBorder);
        } else {
            // determine if the current spreadsheet is active or not
            boolean reverse = false;
            // Selection colours come from the document view, except when this table is not the
            // active spreadsheet.
            Color foreground = documentView.getColor(3);
            Color background = documentView.getColor(4);

            WmiSpreadsheetComponent activeSpreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
            
            // Selected cells in an inactive spreadsheet get a light gray fill and a light gray
            // border whatever their focus.
            if (activeSpreadsheet != table) {
                foreground = Color.BLACK;
                background = WmiSpreadsheetCellRenderer.backgroundColor;
                reverse = true;
            }

            setForeground(foreground);
            setBackground(background);
            if (reverse) {
                setBorder(new BorderUIResource(new LineBorder(borderColor)));
            }
            else if (hasFocus) {
                setBorder(new BorderUIResource(new LineBorder(Color.black)));
            } else {
                setBorder(noFocusBorder);
            }
        }

        this.focused = hasFocus;
        this.selected = isSelected;

        return this;
    }

    /**
     * Paint the cell
     * 
     * @param g The graphics context
     */
    public void paint(Graphics g) {
        // The background and border are painted first, so the cell content and indicators are
        // drawn on top of them.
        super.paint(g);
        if (this.cellView != null) {
            WmiMathDocumentView docView = this.cellView.getDocumentView();
            if (docView != null) {
                WmiRenderPath rr = new WmiRenderPath(docView);
                
                WmiSpreadsheetSelection selection = null;
                if (selected) {
                    // Only selected cells get a selection, sized to the whole cell.
                    selection = new WmiSpreadsheetSelection(getWidth(), getHeight());
                }
                rr.setSelection(selection);
                
                // center the content vertically when the cell is taller than it
                int contentHeight = cellView.getHeight();
                
                int renderHeight = getHeight();
                if (renderHeight > contentHeight) {
                    // Content shorter than the cell is centred vertically. For a 30-pixel cell
                    // with 20-pixel content, it is shifted down by 5.
                    rr.push(0, (renderHeight - contentHeight) / 2);
                }

                // no buddy is required to draw the cell, just its contents
                this.cellView.draw(g, rr, null);

                // detect if the cell is being over drawn
                // if so, draw a small indicator in the bottom right corner
                boolean cutoff = cellView.getHeight() > getHeight();
                // The cutoff flag is updated on every paint, so it follows the current row height.
                this.cellView.showCutoff(cutoff);
                if (cutoff) {
                    this.drawCutoffIndicator(g, getWidth(), getHeight(), docView.isPrintView());
                }

                // Indicate if a cell is stale
                if (!spreadsheetComponent.getSpreadsheetView().getDocumentView().isPrintView() && this.cellView.isStale()) {
                    this.drawStaleIndicator(g);
                }
            }
        }
    }

    /**
     * Draw the cutoff indicator, which appears as a triangle in the corner of the cell
     * 
     * @param g A rendering grapichs context
     * @param width The width of the cell
     * @param height The height of the cell
     * @param printView Whether the spreadsheet is in print view mode
     */
    private void drawCutoffIndicator(Graphics g, int width, int height, boolean printView) {
        // set the rendering hints
        Graphics2D g2d = (Graphics2D) g;
        // Antialiasing smooths the diagonal edge of the triangle.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Store the old composite
        Composite oldComposite = g2d.getComposite();

        // If the document view is in print mode, the indicator is always gray
        if (printView) {
            // The colour order is print gray, then black for focus, then the document selection
            // colour, then half-transparent gray.
            g2d.setColor(Color.GRAY);
        } else if (this.focused) {
            g2d.setColor(Color.BLACK);
        } else if (this.selected && this.cellView != null) {
            g2d.setColor(this.cellView.getDocumentView().getColor(3));
        } else {
            // Set the alpha for the indicator so it's not drawn too strong
            Composite alpha1 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f );
            g2d.setComposite(alpha1);
            g2d.setColor(Color.GRAY);
        }

        // Calculate the position of the triangle
        int xPoints[] = new int[] { width - 12, width, width };
        int yPoints[] = new int[] { height, height, height - 12 };
        Polygon triangle = new Polygon(xPoints, yPoints, 3);

        // Fill the triangle to indicate the orientation
        g2d.fill(triangle);

        // Restore the old composite
        g2d.setComposite(oldComposite);
    }

    /**
     * Draw the stale indicator, which fills the area with a transparent version of the background color and draws
     * diagonal lines to indicate the staleness of the cell
     * 
     * @param g The rendering graphics context
     */
    private void drawStaleIndicator(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;

        // The colour and composite are saved so the cross-hatch settings do not affect later
        // painting.
        Color old = g.getColor();
        Composite oldc = g2d.getComposite();

        // Get the background color of the document
        g2d.setColor(this.cellView.getDocumentView().getBackground());
        g2d.setStroke(new BasicStroke(1.0f));

        // Set the alpha for the background fill
        Composite alpha1 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f);
        g2d.setComposite(alpha1);
        // A 20% wash of the document background dims the whole cell.
        g2d.fillRect(0, 0, getWidth(), getHeight());

        // Draw a mask of diagonal lines
        g2d.setColor(Color.GRAY);
        Composite alpha2 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
        g2d.setComposite(alpha2);

        // Every 6 pixels, one line leans right by 6 and one runs from i+3 to i-3, which crosses
        // the pair. At i=0 the lines are (0,0)-(6,h) and (3,0)-(-3,h).
        for (int i = 0; i < this.getBounds().width; i+=6) {
            g2d.drawLine(i, 0, i + 6, this.getBounds().height);
            g2d.drawLine(i + 3, 0, i - 3, this.getBounds().height);
        }

        // Restore the old color and composite
        g.setColor(old);
        g2d.setComposite(oldc);
    }

}
