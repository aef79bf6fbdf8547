/*
 * Exposes an accessible context's children through Swing's table model interface as a single row
 * with one column per child. Every call reads the context again, so counts and values follow
 * changes to the children.
 */
package com.tallezo.worksheet.document.spreadsheet;

import javax.accessibility.AccessibleContext;
import javax.swing.table.AbstractTableModel;

/**
 * Presents the accessible children of a context as a table with a single row.
 */
class AccessibleChildrenModel extends AbstractTableModel {
    private final MapleSpreadsheet.AccessibleMapleSpreadsheet owner;
    private final AccessibleContext accessibleContext;
    AccessibleChildrenModel(MapleSpreadsheet.AccessibleMapleSpreadsheet ms, AccessibleContext ac) {
        this.owner = ms;
        this.accessibleContext = ac;
    }
    public int getColumnCount() {
        return accessibleContext.getAccessibleChildrenCount();
    }
    public int getRowCount() {
        return 1;
    }
    /**
     * The row index is ignored because only row 0 exists.
     */
    public Object getValueAt(int rowIndex, int colIndex) {
        return accessibleContext.getAccessibleChild(colIndex);
    }
}
