/*
 * Table model for the selector, which lists one row per rtable dimension. It lets the user pick
 * which dimension fills the data table's columns, which fills its rows, and the fixed index of
 * each remaining dimension. Reads and writes go straight to the shared RTableDimensions, and every
 * edit ends by asking the browser dialog to reset its views. The FIXED column exists only when the
 * owning table was built with four columns, which it is for rtables of more than two dimensions.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;

import java.awt.Toolkit;

import javax.swing.table.AbstractTableModel;

class RTableSelectionModel extends AbstractTableModel {

    private final RTableSelectionTable owner;

    /**
     * Model column positions; they also select the renderers and editors in RTableSelectionTable.
     */
    public static final int DIMENSION = 0;

    public static final int COLUMN = 1;

    public static final int ROW = 2;

    public static final int FIXED = 3;

    RTableSelectionModel(RTableSelectionTable owner) {
        super();
        this.owner = owner;
    }

    public int getRowCount() {
        return RTableSelectionTable.dimensionCountOf(owner);
    }

    public int getColumnCount() {
        return RTableSelectionTable.columnCountOf(owner);
    }

    public String getColumnName(int column) {
        String toRet = null;

        if (column == DIMENSION) {
            toRet = RTableSelectionTable.resourcesOf(owner).getStringForKey("Dimension");
        } else if (column == ROW) {
            // The ROW column sets the primary index, which drives the data table's columns, so it
            // is headed with the Column string; COLUMN likewise gets Row.
            toRet = RTableSelectionTable.resourcesOf(owner).getStringForKey("Column");
        } else if (column == COLUMN) {
            toRet = RTableSelectionTable.resourcesOf(owner).getStringForKey("Row");
        } else if (column == FIXED) {
            toRet = RTableSelectionTable.resourcesOf(owner).getStringForKey("Fixed");
        }
        return toRet;
    }

    public boolean isCellEditable(int row, int col) {
        boolean toRet = false;

        // The dimension number column is read-only, and columns outside the four constants also
        // stay non-editable.
        switch (col) {
            case 0:
                toRet = false;
                break;
            case COLUMN:
            case ROW:
            case FIXED:
                toRet = true;
                break;
        }

        return toRet;
    }

    public Object getValueAt(int row, int column) {
        Object toRet = null;
        switch (column) {
            case DIMENSION:
                // Dimensions are shown 1-based: model row 0 reads as 1.
                toRet = Integer.toString(row + 1);
                break;
            case COLUMN:
                // (fixed) secondary row
                toRet = (RTableSelectionTable.dimensionsOf(owner).getSecondaryIndex() == row) ? Boolean.TRUE : Boolean.FALSE;

                break;
            case ROW:
                // (fixed) primary column
                toRet = (RTableSelectionTable.dimensionsOf(owner).getPrimaryIndex() == row) ? Boolean.TRUE : Boolean.FALSE;
                break;
            case FIXED:
                // fixed row or column..
                // check it it is a row or column...if it is then return null
                toRet = (row == RTableSelectionTable.dimensionsOf(owner).getPrimaryIndex() || row == RTableSelectionTable.dimensionsOf(owner).getSecondaryIndex()) ? null : Integer.toString(RTableSelectionTable.dimensionsOf(owner).getValue(row));
                break;
        }

        return toRet;
    }

    public void setValueAt(Object aValue, int row, int column) {
        boolean cantChangeValue = false;

        if (column == ROW) {
            // primary index
            if (aValue != null && aValue.equals(Boolean.TRUE)) {
                // Only a ticked box is acted on; unticking is ignored, so each checkbox column
                // keeps one ticked row.
                RTableSelectionTable.dimensionsOf(owner).setPrimaryIndex(row);
                owner.repaint();
            }

        } else if (column == COLUMN) {
            // secondary index
            if (aValue != null && aValue.equals(Boolean.TRUE)) {
                RTableSelectionTable.dimensionsOf(owner).setSecondaryIndex(row);
                owner.repaint();
            }

        } else if (column == FIXED) {
            // user has fixed a value
            try {
                // Non-numeric text throws NumberFormatException, which is caught below and
                // reported like an out-of-range value. Example: with bounds 1..5, 3 is stored and
                // 7 is refused.
                int value = Integer.parseInt(aValue.toString());
                if (value >= RTableSelectionTable.dimensionsOf(owner).getLowerBound(row)
                    && value <= RTableSelectionTable.dimensionsOf(owner).getUpperBound(row)) {

                    // user has modified value in correct range...update our set and redraw
                    RTableSelectionTable.dimensionsOf(owner).setValue(row, value);

                    owner.repaint();
                } else {
                    cantChangeValue = true;
                }

            } catch (Exception e) {
                cantChangeValue = true;
            }

        }

        if (cantChangeValue) {
            Toolkit.getDefaultToolkit().beep();
            WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.controller.tools.resources.Tools");
            dialog.setTitle("RTable_Browse_Error");
            dialog.setMessage("Value_outside_range");
            dialog.setMessageType(102);
            dialog.show();

        }

        // Runs after every edit, including refused ones and unticked boxes.
        RTableSelectionTable.browserOf(owner).resetViews();

    }
}
