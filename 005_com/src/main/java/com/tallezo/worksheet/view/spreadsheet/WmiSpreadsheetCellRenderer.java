/*
 * Draws spreadsheet cells in a JTable using the WmiSpreadsheetCellView supplied as each cell's
 * value. getTableCellRendererComponent picks the colours and border and records the cell, focus
 * and selection. paint then uses those to draw the cell view over the default background. State is
 * shared between the two calls through currentCell, hasFocus and isSelected, so paint depends on a
 * preceding getTableCellRendererComponent call for the same cell. On top of the cell, paint adds a
 * corner triangle when the content is taller than the row, and a hatch pattern over stale cells
 * except when printing.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.worksheet.view.WmiSpreadsheetCellView;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.table.DefaultTableCellRenderer;

public class WmiSpreadsheetCellRenderer extends DefaultTableCellRenderer {
    /**
     * Size of the corner triangle. WmiSpreadsheetCellResizeListener hit-tests the same 12x12
     * corner, so the two pairs of constants need to stay equal.
     */
    private static final int CUTOFF_INDICATOR_WIDTH = 12;
    private static final int CUTOFF_INDICATOR_HEIGHT = 12;

    /**
     * Grey used when the selection belongs to a spreadsheet that is not the active one.
     */
    private static final Color INACTIVE_SELECT_BACKGROUND = new Color( 230, 230, 230 );
    private static final Color INACTIVE_SELECT_BORDER = Color.LIGHT_GRAY;

    private WmiSpreadsheetComponent spreadsheet;
    /**
     * Replaced on every getTableCellRendererComponent call. It is null when the value is not a
     * cell view, and then paint draws only the default rendering.
     */
    private WmiSpreadsheetCellView currentCell = null;

    private boolean hasFocus = false;
    private boolean isSelected = false;

    WmiSpreadsheetCellRenderer(WmiSpreadsheetComponent spreadsheet)
    {
        this.spreadsheet = spreadsheet;
    }


    /**
     * Returns this renderer configured for one cell. An unselected cell uses the cell view's own
     * background. A selected cell takes colours 3 and 4 from the document view, or black on light
     * grey when its table is not the active spreadsheet.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column)
    {
        WmiMathDocumentView docView = this.spreadsheet.getSpreadsheetView().getDocumentView();
        this.currentCell = null;
        if (value instanceof WmiSpreadsheetCellView) {
            this.currentCell = (WmiSpreadsheetCellView)value;
        }
        this.setFont(table.getFont());

        if (!isSelected) {
            super.setForeground(table.getForeground());
            super.setBackground((this.currentCell != null) ? this.currentCell.getBackground()
                : table.getBackground());

            setBorder(noFocusBorder);
        }
        else {
            boolean renderAsInactive = false;

            // The document view is looked up through the spreadsheet component, not the cell, so
            // it is found even when value is not a cell view.
            Color foreground = docView.getColor(3);
            Color background = docView.getColor(4);

            // Inactive rendering takes priority over focus: a focused cell in a non-active
            // spreadsheet still gets the light grey border.
            if (WmiSpreadsheetComponent.getActiveSpreadsheet() != table) {
                renderAsInactive = true;
                foreground = Color.BLACK;
                background = INACTIVE_SELECT_BACKGROUND;
            }

            this.setForeground(foreground);
            this.setBackground(background);

            if (renderAsInactive) {
                this.setBorder(new BorderUIResource(new LineBorder(INACTIVE_SELECT_BORDER)));
            }
            else if (hasFocus) {
                this.setBorder(new BorderUIResource(new LineBorder(Color.black)));
            }
            else {
                this.setBorder(noFocusBorder);
            }
        }


        // Kept for paint and drawCutoffIndicator, which run after this method returns.
        this.hasFocus = hasFocus;
        this.isSelected = isSelected;

        return this;
    }

    // need to override this function to support our custom drawing of the cell:
    public void paint(Graphics g)
    {
        // The superclass paints background and border first; the cell view is then drawn over
        // them.
        super.paint(g);
        if (this.currentCell != null) {

            WmiMathDocumentView docView = this.currentCell.getDocumentView();

            if (docView != null) {
                WmiRenderContext context = new WmiRenderContext(docView);
                // The selection object covers the renderer's full width and height, and only when
                // the cell is selected.
                context.setSelection(this.isSelected ? new WmiSpreadsheetSelection(this.getWidth(), this.getHeight()) :
                    null);

                // draw the cell vertically centred when it is shorter than the row
                int min = this.currentCell.getHeight();
                int max = this.getHeight();
                // Centres shorter content: a 20-pixel cell in a 40-pixel row is pushed down (40 -
                // 20) / 2 = 10. Taller content gets no offset and starts at the top.
                if (max > min) {
                    context.push(0, (max - min) / 2);
                }

                this.currentCell.draw(g, context, null);


                // The cutoff state is recomputed and passed to the cell on every paint.
                boolean showCutoffIndicator = this.currentCell.getHeight() > this.getHeight();
                this.currentCell.showCutoff(showCutoffIndicator);

                if (showCutoffIndicator) {
                    this.drawCutoffIndicator(g, this.getWidth(), this.getHeight(),
                        docView.isPrintView());
                }

                // Mark stale cells, except when printing
                if (!this.spreadsheet.getSpreadsheetView().getDocumentView().isPrintView()
                    && this.currentCell.isStale()) {
                    this.drawStaleIndicator(g);
                }
            }
        }
    }

    /**
     * Fills a triangle in the bottom-right corner. The colour is chosen in this order: grey when
     * printing, black with focus, document colour 3 when selected, and otherwise half-transparent
     * grey. Rendering hints and composite are saved and restored around the fill.
     */
    private void drawCutoffIndicator(Graphics g, int width, int height, boolean isPrinting)
    {
        Graphics2D g2d = (Graphics2D)g;
        WmiFontMetrics.RenderingHintsContainer originalHints = WmiFontMetrics.getRenderingHints(g2d);
        WmiFontMetrics.setRenderingHints(g2d);
        Composite composite = g2d.getComposite();

        if (isPrinting) {
            g2d.setColor(Color.GRAY);
        }
        else if (this.hasFocus) {
            g2d.setColor(Color.BLACK);
        }
        else {
            if (this.isSelected && this.currentCell != null) {
                g2d.setColor(this.currentCell.getDocumentView().getColor(3));
            }
            else {
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
                g2d.setColor(Color.GRAY);
            }
        }

        // For width 100 and height 30 the corners are (88,30), (100,30) and (100,18).
        g2d.fill(new Polygon(new int[] { width - CUTOFF_INDICATOR_WIDTH, width, width }, new int[] {
                height, height, height - CUTOFF_INDICATOR_HEIGHT }, 3));
        g2d.setComposite(composite);

        WmiFontMetrics.setRenderingHints(g2d, originalHints);
    }

    /**
     * Draw a pattern across the spreadsheet cell that indicates that this cell
     * is in an inconsistent state.
     *
     * @param g
     */
    private void drawStaleIndicator(Graphics g)
    {

        Graphics2D g2d = (Graphics2D)g;

        // Cache attributes
        Color previousColor = g.getColor();
        Composite previousComposite = g2d.getComposite();

        // Fill the cell with a light transparency
        g2d.setColor(this.currentCell.getDocumentView().getBackground());
        g2d.setStroke(new BasicStroke(1f));
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f));
        // The document background at 20% opacity lightens the whole cell before the hatching.
        g2d.fillRect(0, 0, this.getWidth(), this.getHeight());

        // Draw a gray hatch pattern
        g2d.setColor(Color.GRAY);
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
        // Each 6-pixel step draws two lines sloping in opposite directions, so they cross. At a =
        // 0 these run from (0,0) to (6,h) and from (3,0) to (-3,h).
        for (int a = 0; a < this.getBounds().width; a += 6) {
            g2d.drawLine(a, 0, a + 6, this.getBounds().height);
            g2d.drawLine(a + 3, 0, a - 3, this.getBounds().height);
        }

        // Reapply attributes
        g.setColor(previousColor);
        g2d.setComposite(previousComposite);
    }

}
