package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.awt.Point;
import java.io.Serializable;
import java.util.HashMap;

import javax.swing.text.SimpleAttributeSet;

/**
 * Snapshot of a rectangular block of cells, keyed by each cell's row and column offset from the
 * block's first corner, so it can be pasted at any position.
 */
public class SpreadsheetMemento implements Serializable
{
    
/**
 * Serializable copy of one cell's state; a Dag output is held as its dotm text with isDotM set.
 */
private static class CellMemento implements Serializable
{
    public Object input;
    public Object output;
    public boolean isDotM;
    public SimpleAttributeSet attributes;
    public boolean isStale;
}

private CellMemento toMemento(MapleSpreadsheetCell src)
{
    if (src == null)
    {
        return null;
    }
    
    CellMemento mem = new CellMemento();
    Object input = src.getInput();
    mem.input = input;
    
    
    Object output = src.getOutput();
    mem.isDotM = false;
    // A Dag output is stored as dotm text so it can be serialized; toCell parses it back when
    // isDotM is set. Outputs that are not Serializable are dropped.
    if (output instanceof Dag)
    {
        mem.output = DagBuilder.createDotm((Dag)output);
        mem.isDotM = true;
    }
    else if (output instanceof Serializable)
    {
        mem.output = output;
    }
    else
    {
        mem.output = null;
    }
    mem.isStale = src.isStale();
    // The cast requires getCellOptions to return a SimpleAttributeSet; any other type throws
    // ClassCastException.
    mem.attributes = (SimpleAttributeSet)src.getCellOptions();
    return mem;
}

/**
 * Convert a CellMemento to a MapleSpreadsheetCell. The references in the input of the memento will be 
 * translated to point to the cell selected for the Paste operation.
 */
private MapleSpreadsheetCell toCell(CellMemento mem, MapleSpreadsheet src, int row, int col)
{
    if (mem == null)
    {
        return null;
    }
    MapleSpreadsheetCell result = null;
    
    // Only SpreadsheetInput has its references shifted to the paste cell; any other input is
    // copied unchanged.
    if (mem.input instanceof SpreadsheetInput)
    {
        SpreadsheetInput props = (SpreadsheetInput)mem.input;
        props = props.translateReferences(src, row, col);
        result = new MapleSpreadsheetCell(props);
    }
    else 
    {
        result = new MapleSpreadsheetCell(null);
        result.setInput(mem.input);
    }
    result.setCellOptions(mem.attributes);
    
    result.setStale(mem.isStale);
    // The restored cell is stale unless an output is recovered below: a parsed dotm output or a
    // String output clears it.
    result.setStale(true);
    if (mem.isDotM) 
    { 
        try
        {
            // The dotm text is turned back into bytes with the platform default charset. A parse
            // failure leaves the output null and the cell stale.
            Dag d = DagBuilder.createDag((String)mem.output);
            if (d != null)
            {
                result.setOutput(d);
                result.setStale(false);
            }
        }
        catch (Exception e)
        {
            result.setOutput(null);
            e.printStackTrace();
        }
    }
    else if (mem.output instanceof String)
    {
        // Only String outputs are restored here; other serializable outputs are not set on the
        // cell.
        result.setOutput(mem.output);
        result.setStale(false);
    }
    return result;

}

private String spreadName;

private HashMap cellMap = new HashMap();
private MapleSpreadsheet source;
private int r1;
private int c1;
private int r2;
private int c2;
private boolean bounded;

/**
 * Create a memento of the region bounded by the input points.
 * @param src The MapleSpreadsheet.
 * @param r1 First corner row.
 * @param c1 First corner column.
 * @param r2 Second corner row.
 * @param c2 Second corner column.
 */
protected SpreadsheetMemento(MapleSpreadsheet src, int r1, int c1, int r2, int c2)
{
    this.r1 = r1;
    this.c1 = c1;
    this.r2 = r2;
    this.c2 = c2;
    bounded = true;
    
    // save cell data.
    for (int row = r1; row <= r2; row++)
    {
        for (int col = c1; col <= c2; col++)
        {
            MapleSpreadsheetCell tmp = 
                ((SpreadsheetTableModel)src.getModel()).getCellAt(row, col);
            if (tmp != null)
            {
                // Point.x holds the row offset and Point.y the column offset. For example, with
                // r1=2 and c1=3, cell (4,5) is stored at (2,2). Empty cells get no entry.
                cellMap.put(new Point((row - r1), (col - c1)), toMemento(tmp));
            }
        }
    }
    // save spreadsheet properties
    spreadName = src.getSpreadsheetName();
}

/**
 * Clipboard version, where the region bounded by the source selection is copied to
 * an unbounded region.
 */
protected SpreadsheetMemento(MapleSpreadsheet src, int r1, int c1)
{
    // Captures from (r1,c1) to the last row and column of the spreadsheet. bounded is cleared
    // after the call so that copyValues uses the caller's range as given.
    this(src, r1, c1, src.getRowCount() - 1, src.getColumnCount() - 1);
    bounded = false;
}

/**
 * Restore cell data from this memento.
 * @param dest
 */
protected void restoreValues(MapleSpreadsheet dest)
{
    // Writes the cells back to the coordinates they were captured from.
    copyValues(dest, r1, c1, r2, c2);
}

/**
 * Copy cell data from this memento into the insertion range of the destination.
 * @param dest
 */
protected void copyValues(MapleSpreadsheet dest)
{
    // The range is read as first row, first column, last row, last column.
    int[] range = dest.getInsertionRange();
    
    copyValues(dest, range[0], range[1], range[2], range[3]);
    dest = null;
}

/**
 * Return the name of the saved spreadsheet, if present.
 */
public String getSavedSpreadsheetName()
{
    return spreadName;
}

/**
 * Helper method to handle logic for different copy versions
 * @param dest
 * @param r1
 * @param c1
 * @param r2
 * @param c2
 */
private void copyValues(MapleSpreadsheet dest, int r1, int c1, int r2, int c2)
{
    // A bounded memento keeps its captured size. A block taken from (2,3)-(4,6) and pasted at
    // (5,1) fills (5,1)-(7,4). An unbounded memento fills the given range exactly.
    if (this.bounded)
    {
        // adjust end points based on input boundaries.
        int save_r2 = this.r2 - this.r1;
        int save_c2 = this.c2 - this.c1;
        r2 = r1 + save_r2;
        c2 = c1 + save_c2;
    }

    try
    {
        // If beginEvaluation throws, nothing is pasted and endEvaluation is not called.
        dest.beginEvaluation();
    }
    catch (Exception e)
    {
        e.printStackTrace();
        return;
    }

    SpreadsheetTableModel srcModel = (SpreadsheetTableModel)dest.getModel();

    for (int row = r1; row <= r2; row++)
    {
        for (int col = c1; col <= c2; col++)
        {
            // An offset with no stored cell yields a null cell, so a blank source cell clears the
            // matching destination cell.
            CellMemento cm = (CellMemento)cellMap.get(new Point((row - r1), (col - c1)));
            MapleSpreadsheetCell tempCell = toCell(cm, dest, row, col);
            srcModel.setCellAt(row, col, tempCell);
            if (tempCell != null)
            {
                // Mark the pasted cell stale and force its evaluation
                Object oldInput = cm.input;
                // Only cells whose input is a SpreadsheetInput are marked stale and evaluated
                // again.
                if (oldInput instanceof SpreadsheetInput)
                {
                    SpreadsheetInput inp = (SpreadsheetInput)oldInput;
                    srcModel.setStale(row, col, true);
                    srcModel.evaluate(row, col);
                }
            }                
        }
    }
    // Pairs with beginEvaluation and runs only if the loop completes without throwing.
    dest.endEvaluation();
}

}
