/*
 * Builds a vertical column of labels numbering the rows of a spreadsheet component, each label
 * sized to its row's height. The constructor creates one label per row once. After
 * setUpdateEnabled(true), updateRow resizes a single label to a new height and lays the panel out
 * again. Until then, updateRow does nothing.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;

public class WmiSpreadsheetRowHeader extends JPanel
{
    public static final int FIRST_COLUMN_WIDTH = 30;
    /**
     * Chosen once when the class loads: a one-pixel gray line border on Mac, a raised bevel
     * elsewhere. The one instance is shared by every label.
     */
    private static final Border BORDER =  RuntimePlatform.isMac() ? 
                                            new BorderUIResource(new LineBorder(Color.GRAY, 1)) : 
                                            BorderFactory.createBevelBorder(BevelBorder.RAISED);
    private WmiSpreadsheetComponent component;
    private JLabel[] cells = null;
    /**
     * Starts false, so calls to updateRow are ignored until updates are enabled.
     */
    private boolean enableUpdate = false;

    public WmiSpreadsheetRowHeader(WmiSpreadsheetComponent component)
    {
        super();

        this.component = component;

        int firstColumnWidth = FIRST_COLUMN_WIDTH;
        // The label array is fixed at this count, so updateRow accepts only rows 0 to numRows - 1.
        int numRows = component.getRowCount();

        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Row indexes are zero based, but the labels are shifted so that
        // the first label is reported as "1".

        int iterStart = 1;
        this.cells = new JLabel[numRows];
        for(int r = 0; r < numRows; r++)
        {
            // With iterStart 1, row 0 is labelled "1" and row 4 is labelled "5".
            JLabel cell = new JLabel(Integer.toString(r + iterStart));
            this.cells[r] = cell;

            // Setting minimum, maximum and preferred to the same size stops BoxLayout from
            // stretching or shrinking the label.
            Dimension dim = new Dimension(firstColumnWidth, this.component.getRowHeight(r));
            cell.setMinimumSize(dim);
            cell.setMaximumSize(dim);
            cell.setPreferredSize(dim);

            cell.setHorizontalAlignment(SwingConstants.CENTER);
            cell.setBorder(BORDER);

            this.add(cell);
        }
    }

    /**
     * Enables/disables the updating of the row header.
     *
     * @param state true to enable updates
     */
    public void setUpdateEnabled(boolean state)
    {
        this.enableUpdate = state;
    }
 
    public void updateRow(int row, int newHeight)
    {
        if (this.enableUpdate) {

            // Acquire the tree lock for our component before any other locks.
            synchronized(getTreeLock()) {

                JLabel target = cells[row];
                if (target != null) {
                    Dimension dim = target.getPreferredSize();
                    // The width is kept, so only the height changes.
                    dim.height = newHeight;

                    target.setMinimumSize(dim);
                    target.setMaximumSize(dim);
                    target.setPreferredSize(dim);

                    // Now tell ourselves to do layout.
                    this.invalidate();
                    // Validating re-runs the BoxLayout so labels below the resized one move to
                    // match.
                    this.validate();
                    this.repaint();
                }
            }
        }
    }

}
