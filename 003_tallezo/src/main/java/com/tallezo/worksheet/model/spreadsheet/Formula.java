/*
 * Keeps a cell's formula text split into literal text pieces and CellRange references in source
 * order; text holding more than one statement keeps no pieces. isDependent consults the model's
 * ConnectionRegistry once and caches the answer, which decides isConstant. render writes the
 * pieces either as reference text or as evaluated cell values, and shifted reuses render to
 * rebuild the text after moving every relative reference.
 */
package com.tallezo.worksheet.model.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.connection.ConnectionRegistry;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.model.SpreadsheetModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Internal representation of a formula.  Formulas are responsible for parsing themselves, returning
 * Iterators to the cell references and generating a new, shifted Formula.
 */
public class Formula
{

    /**
     * Alternates String pieces and CellRange objects; referenceIterator and render walk it in
     * order.
     */
    private ArrayList parts = new ArrayList();

    /**
     * Set to the text of the first reference found dependent.
     */
    private String resolvedText = null;

    private String text = null;

    private SpreadsheetModel model = null;

    private boolean multiStatement = false;

    private boolean dependencyChecked = false;

    private boolean dependent = false;

    private String userValue = null;

    /**
     * The owning cell, passed with each referenced cell to ConnectionRegistry.isDependentOn.
     */
    private int row = -1;

    private int col = -1;

    public Formula(SpreadsheetModel model, String text, int row, int column)
    {
        this.model = model;
        parse(text);
        this.row = row;
        this.col = column;
    }

    /**
     * Stores the trimmed text but scans the untrimmed argument for tildes: "~A1+~B2*2" gives the
     * pieces "", A1, "+", B2, "*2". A reference that throws while parsing leaves a lone "~" piece
     * and scanning resumes after it.
     */
    public void parse(String text)
    {
        this.text = text.trim();

        checkMultiStatement();

        if(isMultiStatement())
        {
            return;
        }

        // extract references

        int position = 0;
        String scratchBuffer = text;

        while((position = scratchBuffer.indexOf("~")) != -1)
        {
            parts.add(scratchBuffer.substring(0, position));
            scratchBuffer = scratchBuffer.substring(position);

            try
            {
                CellRange ref = new CellRange();
                scratchBuffer = ref.parseLeadingRef(scratchBuffer);
                parts.add(ref);
            }
            catch(Exception exception)
            {
                parts.add(scratchBuffer.substring(0, 1)); // extract the tilde.
                scratchBuffer = scratchBuffer.substring(1);
            }
        }

        parts.add(scratchBuffer);
    }

    public boolean isMultiStatement()
    {
        return multiStatement;
    }

    /**
     * Computed on the first call only; later registry changes are not seen.
     */
    public boolean isDependent()
    {
        if(!dependencyChecked)
        {
            resolveDependencies();
            dependencyChecked = true;
        }

        return dependent;
    }

    public boolean isEmpty()
    {
        return text == null || text.length() == 0;
    }

    /*
     * checks each cell refrence in the formula to find out if the spreadsheet cell that it
     * points to is effectively dependent on this spreadsheet cell
     */
    private void resolveDependencies()
    {
        dependent = false;

        // Without a model the formula is never dependent.
        if(model != null)
        {
            Iterator refs = referenceIterator();
            ConnectionRegistry manager = model.getUndoManager();

            while(refs.hasNext())
            {
                CellRange ref = (CellRange)refs.next();

                // Asks about every cell in each range and stops at the first positive answer.
                for(int currentRow = ref.minRow(); currentRow <= ref.maxRow(); currentRow++)
                {
                    for(int currentColumn = ref.minCol(); currentColumn <= ref.maxCol(); currentColumn++)
                    {
                        if(manager.isDependentOn(row, col, currentRow, currentColumn))
                        {
                            resolvedText = ref.toReference();
                            dependent = true;
                            return;
                        }
                    }
                }
            }
        }
    }

    public boolean isConstant()
    {
        return !isMultiStatement() && !isDependent();
    }

    public String getUserValue()
    {
        return userValue;
    }

    public void setUserValue(String value)
    {
        userValue = value;
    }

    /*
     * Check if the formula is a multiple statement.
     */
    private void checkMultiStatement()
    {
        // check to see if we have any complex expressions or matrix data. If we do, then we've got to become dependent on
        // our parent spreadsheet.

        int colon = text.indexOf(';');

        // Only the first semicolon is checked: "1;" is a single statement, while "0;0" and "1;2;"
        // are multi-statement.
        if(colon != -1 && colon != text.length() - 1)
        {
            // crazy data like 0;0;0. This is not a valid expression.
            multiStatement = true;
        }
        else
        {
            multiStatement = false;
        }
    }

    /**
     * Re-parses the same text into a new Formula, moves each reference, then renders without
     * evaluation so the new text carries the moved references: "~A1+1" shifted by one row and one
     * column becomes "~B2+1". Multi-statement text is copied unchanged.
     */
    public Formula shifted(int rows, int columns) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Formula result = new Formula(model, text, row, col);

        Iterator refs = result.referenceIterator();

        while(refs.hasNext())
        {
            CellRange ref = (CellRange)refs.next();
            ref.shift(rows, columns);
        }

        // render without evaluation
        if(!result.isMultiStatement())
        {
            StringBuffer text = new StringBuffer();
            result.render(null, text, false);
            result.text = text.toString();
        }

        return result;
    }

    /**
     * With evaluate set and a cell given, references are replaced by values read from the cell's
     * group model; otherwise toReference writes them back. Returns false as soon as a reference
     * inlined stale input text, after marking the cell stale through a copy of its attributes,
     * leaving only the pieces written so far in the buffer.
     */
    public boolean render(SpreadsheetCell cell, StringBuffer buffer, boolean evaluate) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        SpreadsheetModel model = null;

        if(cell != null)
        {
            model = (SpreadsheetModel)cell.getGroup();
        }

        for(int i = 0; i < parts.size(); i++)
        {
            Object part = parts.get(i);

            if(part instanceof String)
            {
                // append text.
                buffer.append(part);
            }
            else if(part instanceof CellRange)
            {
                CellRange ref = (CellRange)part;

                if(evaluate && model != null)
                {
                    String result = ref.evaluate(model);
                    buffer.append(result);

                    if(ref.isLiteral())
                    {
                        SpreadsheetCell2 attributes = (SpreadsheetCell2)cell.getAttributesCopy();
                        attributes.setStale(true);
                        cell.copyFrom(attributes);

                        return false;
                    }
                }
                else
                {
                    buffer.append(ref.toReference());
                }
            }
        }

        return true;
    }

    public String toString()
    {
        return text;
    }

    public Iterator referenceIterator()
    { // maybe should be package scoped?

        Iterator result = new Iterator()
        {

            int index = 0;

            public boolean hasNext()
            {
                while(index < parts.size() && !(parts.get(index) instanceof CellRange))
                {
                    index++;
                }

                if(index >= parts.size())
                {
                    return false;
                }

                return true;
            }

            // next does not skip text pieces, so it must follow a hasNext call, which moves index
            // onto the next CellRange.
            public Object next()
            {
                return parts.get(index++);
            }

            public void remove()
            {
                throw new UnsupportedOperationException();
            }
        };

        return result;
    }

}
