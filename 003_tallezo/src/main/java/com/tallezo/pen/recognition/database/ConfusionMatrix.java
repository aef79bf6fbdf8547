/*
 * Counts how often pairs of keys occur together in a sparse table that can be saved through
 * PersistableMatrix. addSample and add both go through addEntry, which creates one CellStats per
 * unordered key pair and stores it in the RowMap of both keys. Later adds in either order
 * therefore hit the same cell. addEntry also tallies per-key values in rowEntries and records the
 * distinct row and column keys. getCells lays the cells out as a two-dimensional array, and
 * toString dumps each RowMap.
 */
package com.tallezo.pen.recognition.database;

import com.tallezo.pen.recognition.character.MatrixEntry;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ConfusionMatrix implements PersistableMatrix, Serializable {
    // maps each key to its row of cells, keyed by the other key of each cell.
    private Map rows = new HashMap();
    // maps each key to the values counted for it
    private Map rowEntries = new HashMap();
    /**
     * Holds only keys passed as rowKey, while rows also gains every column key, so getRowCount can
     * be smaller than the number of RowMaps.
     */
    private Set rowKeys = new HashSet();
    private Set columnKeys = new HashSet();
    // determines the count of non-zero entries
    private int entryCount = 0;
    /**
     * Sum of every accepted count, including later increments to cells that already exist.
     */
    private int totalCount = 0;

    /**
     * Protected, so new instances come from subclasses or this package.
     */
    protected ConfusionMatrix() {
    }

    /**
     * called by addSample or add to update the entry for that cell.
     */
    private void addEntry(Object rowKey, Object columnKey, float weight, int count,
                          Object rowString, Object columnString, boolean isSample) {
        // A pair with a null key is dropped without changing any count.
        if (rowKey == null || columnKey == null) {
            return;
        }

        // check if both keys are equal.
        boolean bothEqual = rowKey.equals(columnKey);
        // look up the cells for this key
        RowMap rowMap = (RowMap) rows.get(rowKey);
        if (rowMap == null) {
            rowMap = new RowMap(null);
            rows.put(rowKey, rowMap);
        }

        // if the column is different, look up its cells too
        RowMap columnMap = null;
        if (!bothEqual) {
            columnMap = (RowMap) rows.get(columnKey);
            if (columnMap == null) {
                columnMap = new RowMap(null);
                rows.put(columnKey, columnMap);
            }
        }

        // Because the cell is also stored in the column key's map under rowKey, add(a, b) followed
        // by add(b, a) finds one shared cell, and entryCount stays 1.
        CellStats entry = (CellStats) rowMap.get(columnKey);
        if (entry == null) {
            entry = new CellStats();
            entry.row = rowKey;
            entry.column = columnKey;
            rowMap.put(columnKey, entry);
            // Totals grow only when a cell is created, so add(a, b, w, 3) then add(a, b, w, 2)
            // leaves the total at 3 while the cell count is 5.
            rowMap.total += count;
            if (!bothEqual) {
                columnMap.put(rowKey, entry);
                columnMap.total += count;
            }
            this.entryCount++;
        }

        if (!isSample) {
            entry.count += count;
            entry.weight += weight;
        }

        // With a negative weight, each sample adds 0.3 when the two strings are equal and 0.1
        // otherwise. addSample passes the same string twice, so three calls add about 0.9.
        if (isSample) {
            entry.count += count;
            if (weight < 0) {
                entry.weight += rowString.equals(columnString) ? 0.3F : 0.1F;
            } else {
                entry.weight += weight;
            }
        }

        // addSample always takes this branch because its row key is the sample string, so the
        // tally lands in the origin key's row with the sample as value. add passes null strings,
        // so a non-String row key records no row values.
        if (rowKey instanceof String) {
            if (((String) rowKey).length() == 0) {
                // Prints a stack trace for an empty string key but still records the values.
                Thread.dumpStack();
            }
            addRowValue(columnKey, rowKey, 1.0F, count);
        } else {
            if (rowString != null) {
                addRowValue(rowKey, rowString, 1.0F, count);
            }
            if (!bothEqual && columnString != null) {
                addRowValue(columnKey, columnString, 1.0F, count);
            }
        }
        totalCount += count;

        // Set membership makes repeat keys count once in getRowCount and getColumnCount.
        rowKeys.add(rowKey);
        columnKeys.add(columnKey);
    }

    public void addSample(String sample, Object originKey) {
        Object key = sample;
        // A weight of -1 selects the default sample weighting in addEntry, with a count of 1.
        this.addEntry(key, originKey, -1, 1, sample, sample, true);
    }

    /**
     * adds the specified count to the cell of the given row and column.
     */
    public void add(Object rowKey, Object columnKey, float weight, int count) {
        // Counts of zero or below are ignored entirely, weight included.
        if (count > 0) {
            this.addEntry(rowKey, columnKey, weight, count, null, null, false);
        }
    }

    /**
     * adds the weight and count to the entry for value in the row of key.
     */
    private void addRowValue(Object key, Object value, float weight, int count) {
        // Each call adds the given weight once whatever the count, so two calls with count 3 give
        // weight 2.0 and count 6.
        HashMap row = (HashMap) this.rowEntries.get(key);
        if (row == null) {
            row = new HashMap();
            this.rowEntries.put(key, row);
        }
        MatrixEntry entry = (MatrixEntry) row.get(value);
        if (entry == null) {
            entry = new MatrixEntry();
            entry.key = value;
            row.put(value, entry);
        }
        entry.weight += weight;
        entry.count += count;
    }

    /**
     * Returns null for a key with no values; the array order follows HashMap iteration.
     */
    public MatrixEntry[] getRowEntries(Object key) {
        MatrixEntry[] entryArray = null;
        // look up the row for this key
        HashMap row = (HashMap) this.rowEntries.get(key);
        if (row != null) {
            Collection c = row.values();
            entryArray = (MatrixEntry[]) c.toArray(new MatrixEntry[c.size()]);
        }
        return entryArray;
    }

    public int getRowCount() {
        return this.rowKeys.size();
    }

    public int getColumnCount() {
        return this.columnKeys.size();
    }

    public int getEntryCount() {
        return this.entryCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String toString() {
        StringBuffer out = new StringBuffer();

        // Every key with a RowMap is printed as a row, so a cell between two different keys
        // appears twice, once under each key.
        for (Iterator row = this.rows.keySet().iterator(); row.hasNext();) {
            Object rowKey = row.next();
            RowMap columns = (RowMap) this.rows.get(rowKey);
            Iterator columnIter = columns.keySet().iterator();

            out.append("==============================================\n" +
                    "row=");
            out.append(rowKey);
            out.append("\n");

            while (columnIter.hasNext()) {
                Object column = columnIter.next();
                out.append("[");
                out.append(column);
                out.append("] : [");
                out.append(columns.get(column));
                out.append("]\n");
            }
        }
        return out.toString();
    }

    public Object[] getRowKeys(Object[] array) {
        // Follows Collection.toArray: a large enough array is filled, otherwise a new array of its
        // runtime type is returned.
        return rowKeys.toArray(array);
    }

    public Object[] getColumnKeys(Object[] array) {
        return columnKeys.toArray(array);
    }

    public Object[] getRowKeysArray() {
        return getRowKeys(new Object[0]);
    }

    public Object[] getColumnKeysArray() {
        return getColumnKeys(new Object[0]);
    }

    /**
     * Returns null for an unknown key; otherwise iterates the live cells touching that key on
     * either side.
     */
    public Iterator valuesOf(Object key) {
        Iterator rowValues = null;
        RowMap row = (RowMap) rows.get(key);
        if (row != null) {
            rowValues = row.values().iterator();
        }

        return rowValues;
    }

    public Object[][] getCells() {
        Object[] rowKeys = getRowKeysArray();
        Object[] columnKeys = getColumnKeysArray();

        int rowCount = rowKeys.length;
        int colCount = columnKeys.length;

        CellStats[][] stats = new CellStats[rowCount][colCount];

        for (int i = 0; i < rowCount; i++) {
            // A row key always has a RowMap, because addEntry puts it into rows before adding it
            // to rowKeys.
            RowMap row = (RowMap) rows.get(rowKeys[i]);
            for (int j = 0; j < colCount; j++) {
                // A null cell means that pair was never added; both arrays follow HashSet order,
                // so indices hold only while the sets are unchanged.
                CellStats entry = (CellStats) row.get(columnKeys[j]);
                stats[i][j] = entry;
            }
        }

        return stats;


    }

    public String getExtension() {
        // saveToFile appends this, with a leading dot, to a path that lacks it.
        return "confusionmatrix";
    }
}
