/*
 * Fetches one element of an rtable, as a dag, from a 1-based index dag. A one-entry index is a
 * direct position in the table's flat data array. Otherwise the first two entries are a row and a
 * column. The table's order code picks the layout: 0 is column-major, since its formulas step by
 * rowEnd, and 1 is row-major, since they step by colEnd. The storage code then turns the row and
 * column into a zero-based data position. Positions the storage layout does not hold become -1,
 * and the lookup then returns null instead of reading the data.
 */
package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;

/**
 * Utility for returning a given value from an rtable.  The element is
 * given as an index vector or matrix.  The element is returned as
 * another dag.
 */
public class DagElementLookup {
    private DagElementLookup() {
        // to prevent instantiation
    }

    /**
     * @param table  a non-null rtable
     * @param index  a non-null index
     * @return the element, or null if it is not stored
     */
    static public Dag getElement(RtableDag table, Dag index) {
        Dag dag = null;
        // Only a length of exactly 1 takes the vector path; any other length, including more than
        // two entries, is read as a matrix index from its first two children.
        if (index.getLength() == 1) {
            dag = getVectorElement(table, index);
        } else {
            dag = getMatrixElement(table, index);
        }

        return dag;
    }

    /**
     * @param table  a non-null rtable
     * @param index  a non-null index with one entry
     * @return a dag
     */
    static private Dag getVectorElement(RtableDag table, Dag index) {
        // Reads the data array directly without consulting the storage code, so index 1 maps to
        // data position 0 and index 5 to position 4.
        RtableData data = table.getTableData();

        // The data array is zero based.  The table and index are 1-based
        int startIndex = DagUtil.parseInt(index.getChild(0)) - 1;

        // Assume the index is valid

        // Lookup the value
        Dag dag = data.getDagAt(startIndex);
        return dag;
    }


    /**
     * @param table  a non-null rtable
     * @param index  a non-null index with two entries
     * @return the element, or null if it is not stored
     */
    static private Dag getMatrixElement(RtableDag table, Dag index) {

        RtableData data = table.getTableData();
        // row and col stay 1-based; the formulas below subtract 1 themselves where they need a
        // zero-based offset.
        int row = DagUtil.parseInt(index.getChild(0));
        int col = DagUtil.parseInt(index.getChild(1));
        // Used as the column length in order 0 and as the row length in order 1.
        int rowEnd = table.getRangeUpperBound(0);
        int colEnd = table.getRangeUpperBound(1);

        // If the order code is neither 0 nor 1, neither switch runs and data position 0 is read.
        int dataIndex = 0;
        int matrixStyle = table.getOrder();
        // The storage layout is chosen by the table flags; an index of -1
        // means the element is not held in the data array.
        if (matrixStyle == 0) {
            int tableStyle = table.getStorage();
            switch (tableStyle) {
            // No entries are kept, so every element comes back null.
            case 1: {
                dataIndex = -1;
                break;
            }
            // Only the diagonal is stored, one entry per row: (3,3) gives position 2, and (3,1)
            // gives null.
            case 2: {
                if (row != col)
                    dataIndex = -1;
                else
                    dataIndex = row - 1;
                break;
            }
            // A band of s0 diagonals below and s1 above, with s0+s1+1 slots per column; with s0 =
            // s1 = 1, (2,1) gives 3*0+1+1 = 2 and (1,2) gives 3*1-1+1 = 3.
            case 3: {
                int s0 = table.getBandLowerBound();
                int s1 = table.getBandUpperBound();

                if (row - col < -s1 || row - col > s0)
                    dataIndex = -1;
                else
                    dataIndex = (s0 + s1 + 1) * (col - 1) + (row - col) + s1;
                break;
            }
            // Full column-major layout: with rowEnd 3, (2,3) gives 3*2+1 = 7.
            case 4: {
                dataIndex = (rowEnd * (col - 1)) + (row - 1);
                break;
            }
            // Upper triangle with diagonal, packed by column: (2,3) gives 3*2/2+1 = 4. Once col
            // passes rowEnd, each column holds rowEnd entries, so with rowEnd 2, (1,3) gives
            // 3*2/2+0 = 3.
            case 5: {
                if (row > col)
                    dataIndex = -1;
                else if (col > rowEnd)
                    dataIndex = ((2 * col - 1 - rowEnd) * rowEnd / 2) + (row - 1);
                else
                    dataIndex = ((col * (col - 1)) / 2) + (row - 1);
                break;
            }
            // Like code 5 without the diagonal: (2,3) gives 2*1/2+1 = 2.
            case 6: {
                if (row >= col)
                    dataIndex = -1;
                else if (col > rowEnd)
                    dataIndex = ((2 * col - 3 - rowEnd) * rowEnd / 2) + (row - 1);
                else
                    dataIndex = ((col - 1) * (col - 2) / 2) + (row - 1);
                break;
            }
            // Upper triangle plus the first subdiagonal: (1,1) gives 1-1 = 0 and (2,1) gives
            // 1*2/2+0 = 1.
            case 7: {
                if (row > col + 1)
                    dataIndex = -1;
                else if (col > rowEnd)
                    dataIndex = ((2 * col + 1 - rowEnd) * rowEnd / 2) + (row - 2);
                else
                    dataIndex = ((col * (col + 1)) / 2) + (row - 2);
                break;
            }
            // Lower triangle with diagonal, packed by column: with rowEnd 3, (2,2) gives 1*6/2+0 =
            // 3, after (1,1), (2,1) and (3,1).
            case 8: {
                if (row < col)
                    dataIndex = -1;
                else
                    dataIndex = (col - 1) * (2 * rowEnd + 2 - col) / 2 + row - col;
                break;
            }
            // Strict lower triangle: with rowEnd 3, (3,2) gives 1*4/2+0 = 2.
            case 9: {
                if (row <= col)
                    dataIndex = -1;
                else
                    dataIndex = (col - 1) * (2 * rowEnd - col) / 2 + row - col - 1;
                break;
            }
            // Lower triangle plus the first superdiagonal: with rowEnd 3, (1,2) gives 1*6/2+0 = 3
            // and (2,2) gives 1*8/2+0 = 4.
            case 10: {
                if (col > row + 1)
                    dataIndex = -1;
                else if (row >= col)
                    dataIndex = (col - 1) * (2 * rowEnd + 4 - col) / 2 + row - col;
                else
                    dataIndex = (col - 1) * (2 * rowEnd + 2 - col) / 2 + 2 * row - col;
                break;
            }
            // Every position maps to data position 0, so one stored value answers for the whole
            // matrix.
            case 11: {
                dataIndex = 0;
                break;
            }
            // Unknown storage codes give null.
            default: {
                dataIndex = -1;
                break;
            }
            } // end switch
        } else if (matrixStyle == 1) {
            // The same storage codes are laid out row by row here, with colEnd as the row length.
            int tableStyle = table.getStorage();
            switch (tableStyle) {
            case 1: {
                dataIndex = -1;
                break;
            }
            case 2: {
                if (row != col)
                    dataIndex = -1;
                else
                    dataIndex = row - 1;
                break;
            }
            // Each diagonal offset row-col gets a stretch of colEnd slots: with s1 = 1 and colEnd
            // 3, (2,2) gives 1*3+1 = 4.
            case 3: {
                int s0 = table.getBandLowerBound();
                int s1 = table.getBandUpperBound();

                if (row - col < -s1 || row - col > s0)
                    dataIndex = -1;
                else
                    dataIndex = (row - col + s1) * colEnd + col - 1;
                break;
            }
            // With colEnd 3, (2,3) gives 1*3+2 = 5.
            case 4: {
                dataIndex = ((row - 1) * colEnd) + (col - 1);
                break;
            }
            // Upper triangle packed by row: with colEnd 3, (2,2) gives 1*6/2+0 = 3, after (1,1),
            // (1,2) and (1,3).
            case 5: {
                if (row > col)
                    dataIndex = -1;
                else
                    dataIndex = (row - 1) * (2 * colEnd + 2 - row) / 2 + col - row;
                break;
            }
            case 6: {
                if (row >= col)
                    dataIndex = -1;
                else
                    dataIndex = (row - 1) * (2 * colEnd - row) / 2 + col - row - 1;
                break;
            }
            case 7: {
                if (row > col + 1)
                    dataIndex = -1;
                else if (col >= row)
                    dataIndex = (row - 1) * (2 * colEnd + 4 - row) / 2 + col - row;
                else
                    dataIndex = (row - 1) * (2 * colEnd + 2 - row) / 2 + 2 * col - row;
                break;
            }
            // Lower triangle packed by row: (3,2) gives 2*3/2+1 = 4, after (1,1), (2,1), (2,2) and
            // (3,1).
            case 8: {
                if (row < col)
                    dataIndex = -1;
                else if (row > colEnd)
                    dataIndex = ((2 * row - 1 - colEnd) * colEnd / 2) + (col - 1);
                else
                    dataIndex = ((row - 1) * row / 2) + (col - 1);
                break;
            }
            case 9: {
                if (row <= col)
                    dataIndex = -1;
                else if (row > colEnd)
                    dataIndex = ((2 * row - 3 - colEnd) * colEnd / 2) + (col - 1);
                else
                    dataIndex = ((row - 1) * (row - 2) / 2) + (col - 1);
                break;
            }
            case 10: {
                if (col > row + 1)
                    dataIndex = -1;
                else if (row > colEnd)
                    dataIndex = ((2 * row + 1 - colEnd) * colEnd / 2) + (col - 2);
                else
                    dataIndex = ((row * (row + 1)) / 2) + (col - 2);
                break;
            }
            case 11: {
                dataIndex = 0;
                break;
            }
            default: {
                dataIndex = -1;
                break;
            }
            } // end switch
        } // end if
        // An index of -1 returns null without touching the data array.
        Dag value = (dataIndex != -1) ? data.getDagAt(dataIndex) : null;
        return value;
    } // end method

}
