/*
 * Writes one user-entered value into the rtable through the kernel. On success it updates the data
 * table's cache and marks the browser's image stale. The command lists the full index tuple
 * followed by the entered text, inserted as is and unquoted. Any Dag result counts as success.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;

import java.awt.Toolkit;

class StoreValueQuery extends BlockingEvaluation {

    private final RTableDataTable owner3;

    private int[] indices;

    int column;

    int row;

    String newValue;

    StoreValueQuery(RTableDataTable owner3, int[] indices, int column, int row, String newValue) {

        super(RTableDataTable.dimensionsOf(owner3).getModel().getKernelID(), RTableDataTable.dimensionsOf(owner3).getModel().getKernelListener());
        this.owner3 = owner3;

        this.indices = indices;
        this.column = column;
        this.row = row;
        this.newValue = newValue;
    }

    protected String getCommand() {

        StringBuffer sb = new StringBuffer();
        sb.append("RTABLE_QUERY(");
        sb.append(RTableDataTable.dimensionsOf(owner3).getVersion());
        sb.append(",'store'");

        // add indices...
        for (int i = 0; i < indices.length; i++) {
            sb.append(",");
            sb.append(indices[i]);
        }

        sb.append(",");
        // Example: indices {2,3} and text x+1 give RTABLE_QUERY(v,'store',2,3,x+1); where v is the
        // version.
        sb.append(newValue);
        sb.append(");");

        return sb.toString();
    }

    protected void update() {
        // if dag is returned, we'll assume that things are okay

        if (getResult() instanceof Dag) {

            int index = (row * RTableDataTable.rowCountOf(owner3)) + column;
            // The cache keeps the typed text, not the kernel's printed form of it.
            RTableDataTable.cellValuesOf(owner3)[index] = newValue;

            RTableDataTable.browserOf(owner3).invalidateImage();

        } else {

            // On failure the cache is left unchanged, so the cell keeps its old value.
            Toolkit.getDefaultToolkit().beep();
            WmiMessageDialog dialog = new WmiMessageDialog( "com.tallezo.worksheet.controller.tools.rtable.resources.RTable");
            dialog.setTitle("RTable_Browse_Error");
            dialog.setMessage("Cant_change_value");
            dialog.setMessageType(102);
            dialog.show();

        }
    }

}
