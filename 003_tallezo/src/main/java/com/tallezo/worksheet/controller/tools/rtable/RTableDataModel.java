/*
 * Table model that shows an rtable's cached values in the data table and reads and writes them
 * through kernel queries. A read takes the cell from the owner's column-major cache. For a missing
 * cell it queues a retrieval with the batcher and returns null until a later repaint finds the
 * value. A write sends a store query at once.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import javax.swing.table.AbstractTableModel;

class RTableDataModel extends AbstractTableModel {

        // batches value retrieval requests
        RetrievalBatcher batcher;

        // reference to owner table
        private final RTableDataTable owner;

        RTableDataModel(RTableDataTable owner) {

            super();

            this.owner = owner;
            batcher = new RetrievalBatcher(owner);

        }

        public int getRowCount() {
            return RTableDataTable.rowCountOf(owner);
        }

        public int getColumnCount() {
            return RTableDataTable.columnCountOf(owner);
        }

        public String getColumnName(int column) {
            // Headers count from the primary lower bound; with one dimension that bound is 1, so
            // the single column is titled 1.
            return Integer.toString(column + RTableDataTable.dimensionsOf(owner).getPrimaryLower());
        }

        public boolean isCellEditable(int row, int column) {
            return true;
        }

        public Object getValueAt(int row, int column) {
            String toRet = null;
            if (RTableDataTable.cellValuesOf(owner) != null) {
                // Cells are stored column by column: with 5 rows, row 2 of column 1 is index 7.
                int index = (column * RTableDataTable.rowCountOf(owner)) + row;
                if (index < RTableDataTable.cellValuesOf(owner).length) {
                    toRet = RTableDataTable.cellValuesOf(owner)[index];
                    if (toRet == null) {
                        // queue a request to retrieve the value (stored when it arrives)
                        int[] indices = RTableDataTable.dimensionsOf(owner).buildIndices(row, column);
                        RetrieveValuesQuery rsvq = new RetrieveValuesQuery(owner, indices,row, column);
                        batcher.enqueue(rsvq);
                    }
                }
            }

            return toRet;
        }

        public void setValueAt(Object aValue, int row, int column) {

            int[] indices = RTableDataTable.dimensionsOf(owner).buildIndices(row, column);

            // aValue must be non-null, since its text becomes the stored value.
            StoreValueQuery svq = new StoreValueQuery(owner, indices, row, column, aValue.toString());
            svq.internalProcess();
        }

    }
