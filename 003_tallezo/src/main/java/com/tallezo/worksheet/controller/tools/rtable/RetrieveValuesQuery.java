/*
 * Fetches rtable values from the kernel, either for one cell or for a block of index ranges, and
 * stores their printed form in the data table's cell cache. getCommand lists each dimension's
 * index, writing a range only where start and end differ. update unwraps the result and fills one
 * slot or, for an rtable result, every slot of the block. A failed block result turns off block
 * mode on the owner, while in single-cell mode a failed result stores the placeholder _ so that
 * cell is not asked for again.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;

class RetrieveValuesQuery extends BlockingEvaluation {

    private final RTableDataTable owner4;

    int[] startIndices;

    int[] endIndices;

    int column;

    int row;

    RetrieveValuesQuery(RTableDataTable owner4, int[] indices, int column, int row) {

        super(RTableDataTable.dimensionsOf(owner4).getModel().getKernelID(), RTableDataTable.dimensionsOf(owner4).getModel().getKernelListener());
        this.owner4 = owner4;

        // A single cell is a block whose start and end share one array.
        this.startIndices = this.endIndices = indices;
        this.column = column;
        this.row = row;

    }

    RetrieveValuesQuery(RTableDataTable owner4, int[] startIndices, int[] endIndices, int column, int row) {

        super(RTableDataTable.dimensionsOf(owner4).getModel().getKernelID(), RTableDataTable.dimensionsOf(owner4).getModel().getKernelListener());
        this.owner4 = owner4;

        this.startIndices = startIndices;
        this.endIndices = endIndices;
        this.column = column;
        this.row = row;
    }

    public int[] getStartIndices() {
       return startIndices;
    }

    public int[] getEndIndices() {
       return endIndices;
    }

    public int getColumn() {
       return column;
    }

    public int getRow() {
       return row;
    }

    protected String getCommand() {

        StringBuffer sb = new StringBuffer();
        sb.append("RTABLE_QUERY(");
        sb.append(RTableDataTable.dimensionsOf(owner4).getVersion());
        sb.append(",'retrieve'");

        for (int i=0; i<startIndices.length; i++) {
            sb.append(",");
            sb.append(startIndices[i]);
            // Example: start {2,1} and end {2,3} add ,2,1..3 to the command.
            if (startIndices[i] != endIndices[i]) {
                sb.append("..");
                sb.append(endIndices[i]);
            }
        }

        sb.append(");");
        return sb.toString();
    }

    protected void update() {

        Object toRet = getResult();
        // The block's storage order depends on whether the secondary dimension comes after the
        // primary one in index order.
        boolean rowMajor = (RTableDataTable.dimensionsOf(owner4).getSecondaryIndex() > RTableDataTable.dimensionsOf(owner4).getPrimaryIndex()) ? true : false;

        int index = (row * RTableDataTable.rowCountOf(owner4)) + column;

        if (toRet instanceof Dag) {

            Dag rtDag = DagUtil.getDisplayDataFromPrintslash((Dag)toRet);
            // unwrap the first child of a type 29 result
            if(rtDag.getType() == 29){
                rtDag = rtDag.getChild(0);
            }
            // type 38 is an rtable holding the whole requested block
            if (rtDag.getType() == 38) {

                RtableDag rtableDag = (RtableDag)rtDag;
                RtableDagData rtableDagData = (RtableDagData)rtableDag.getTableData();

                if (rtableDagData == null) {
                    // something has gone wrong
                    RTableDataTable.setMultiDimensional(owner4, false);

                } else {
                    int secondaryIndex = RTableDataTable.dimensionsOf(owner4).getSecondaryIndex();
                    int secondarySpan = endIndices[secondaryIndex] - startIndices[secondaryIndex] + 1;
                    int primarySpan = endIndices[RTableDataTable.dimensionsOf(owner4).getPrimaryIndex()] - startIndices[RTableDataTable.dimensionsOf(owner4).getPrimaryIndex()] + 1;
                    for (int primaryIndex = 0; primaryIndex < primarySpan; primaryIndex++) {
                        for (int secondaryPos = 0; secondaryPos < secondarySpan; secondaryPos++) {
                            // Cache slot: the block starts at offset row*rowCount+column, and each
                            // primary step moves one rowCount stride.
                            int pos = ((row + primaryIndex) * RTableDataTable.rowCountOf(owner4)) + secondaryPos + column;
                            // Example: with 2 secondary and 3 primary positions, secondaryPos 1
                            // and primary offset 0 read data element 3 in row-major order and
                            // element 1 otherwise.
                            int dataIndex = rowMajor ? secondaryPos * primarySpan + primaryIndex : primaryIndex * secondarySpan + secondaryPos;
                            RTableDataTable.cellValuesOf(owner4)[pos] = DagBuilder.lPrint(rtableDagData.getDagAt(dataIndex), owner4.printOptions);
                        }
                    }
                }
            } else {
                // Any other result is a single value for this query's own slot.
                RTableDataTable.cellValuesOf(owner4)[index] = DagBuilder.lPrint(rtDag,owner4.printOptions);
            }

        } else {

            // block retrieval failed; later requests are sent one at a time
            if (RTableDataTable.isMultiDimensionalOf(owner4)) {
                // Block mode is dropped without storing anything, so the cells stay null and are
                // requested again one by one when next painted.
                RTableDataTable.setMultiDimensional(owner4, false);
            } else {
                // single dimension...error occured
                RTableDataTable.cellValuesOf(owner4)[index] = "_";
            }

        }
    }

}
