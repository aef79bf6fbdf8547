package com.tallezo.worksheet.view;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Color;

public class WmiSpreadsheetCellView extends WmiRowView
{
    SpreadsheetCell2 cellModel = null;
    private Color backgroundColor = Color.WHITE;
    /**
     * The input is the composite model of the cell.
     */
    private Object input = null;
    /**
     * cached width of the corresponding column.
     */
    private int columnWidth = 65;
    /**
     * should be displayed a cutoff indicator?
     */
    private boolean cutoff = false;

    public WmiSpreadsheetCellView(ModelNode model, WmiMathDocumentView view)
    {
        super(model, view);
    }


    /**
     * Determine this widthConstraint: the width of the column is used.
     * 
     * @param lastWidth unused
     * @return the width defined for the column.
     * @see com.tallezo.mathdoc.view.WmiRowView#getWidthConstraint(boolean)
     */
    public int getWidthConstraint(boolean lastWidth)
    {
        return this.columnWidth;
    }

    /**
     * Derives from the row view.
     * 
     * @return the width defined for the column in spreadsheet.
     */
    public int getLinebreakWidth()
    {
        return this.columnWidth;
    }


    /**
     * Does nothing unless layout is invalid and the parent is a WmiSpreadsheetView, whose model
     * must be a SpreadsheetModel.
     */
    public void layoutView()
        throws NoReadAccessException
    {

        if (!this.isLayoutValid()) {
            WmiView parentView = this.getParentView();

            if (parentView instanceof WmiSpreadsheetView) {
                ModelNode cellModel = this.getModel();

                AttributeSet3 cellAttrs = null;

                if (cellModel != null) {
                    cellAttrs = cellModel.getAttributes();
                }

                WmiSpreadsheetView spreadsheetView = (WmiSpreadsheetView) parentView;

                SpreadsheetModel spreadsheetModel = (SpreadsheetModel) spreadsheetView.getModel();


                if (cellAttrs instanceof SpreadsheetCell2) {
                    this.cellModel = (SpreadsheetCell2) cellAttrs;
                    int column = this.cellModel.getColumn();

                    Object output = this.cellModel.getInput();
                    // Each layout that finds cell attributes overwrites any input set through
                    // setInput.
                    this.input = output;

                    // The background int is read as opaque RGB.
                    Color bgColor = new Color(this.cellModel.getBackground());
                    this.backgroundColor = bgColor;

                    this.columnWidth = spreadsheetView.extractColumnWidth(spreadsheetModel, column);
                }

                // lay out the contents only when the column has a width
                if (this.columnWidth > 0) {
                    super.layoutView();
                }

                // auto-resize the column, or row to match this contents
                if (this.children.length > 0 && spreadsheetModel.isUpdating()) {
                    this.performAutoResize();
                }
            }
        }
    }


    /**
     * Grows the column and row of this cell to fit its math content.
     */
    private void performAutoResize()
    {

        WmiSpreadsheetView spreadsheetView = (WmiSpreadsheetView) this.getParentView();
        WmiSpreadsheetComponent spreadsheetComp = spreadsheetView.getComponent();

        // find the Math inline view so can get its dimension for autoresize.
        WmiInlineView mathView = null;

        try {
            // If the search throws, the error is reported and no resize happens.
            mathView = (WmiInlineView) WmiViewUtil
                    .findFirstDescendantOfTag(this, ModelType.MATH);
        } catch (Exception e) {
            ExceptionDialog.report(e);
        }

        if (mathView != null) {
            int rowIndex = this.getRowIndex();
            int colIndex = this.getColumnIndex();
            int rowHeight = spreadsheetComp.getRowHeight(rowIndex);
            int colWidth = spreadsheetComp.getColumnWidth(colIndex);

            // Adds 6 px of padding around the math view. Column and row only grow, capped at 200
            // wide and 100 tall. E.g. math 250 wide gives 256, so the column is set to 200.
            int mathWidth = mathView.getWidth() + 6;
            int mathHeight = mathView.getHeight() + 6;

            // TODO: these sizes should be globals
            // make sure column/row are at least as large as the slot in which the contents of the cell are displayed
            if (colWidth < mathWidth) {
                spreadsheetComp.setColumnWidth(colIndex, Math.min(mathWidth, 200));
            }

            if (rowHeight < mathHeight) {
                spreadsheetComp.setRowHeight(rowIndex, Math.min(mathHeight, 100));
            }

            // force the component manager to do a resync so that it picks
            // up on these dimension changes.
            spreadsheetComp.forceModelResync();
        }

    }

    /**
     * @return input of the cell.
     */
    public Object getInput()
    {
        return this.input;
    }


    /**
     * Set the cells input from outside.
     * 
     * @param input
     */
    public void setInput(Object input)
    {
        this.input = input;
    }



    /**
     * Get the row (index) that this view represents in the 
     * spreadsheet. This data is cached from the cell attributes.
     *
     * @return The row that this view represents.
     */
    public int getRowIndex()
    {
        // -1 until a layout has read the cell attributes.
        return this.cellModel != null ? this.cellModel.getRow() : -1;
    }


    public int getColumnIndex()
    {
        return this.cellModel != null ? this.cellModel.getColumn() : -1;
    }


    public Color getBackground()
    {
        return this.backgroundColor;
    }

    public void showCutoff(boolean cutoff)
    {
        this.cutoff = cutoff;
    }

    public boolean hasCutoffIndicator()
    {
        return this.cutoff;
    }


    public void setResizing(boolean resizing)
    {}




    /**
     * set if the cell model needs to be "refreshed".
     * 
     * @param stale
     */
    public void setStale(boolean stale)
    {
        // The write lock is released in finally even when a step fails. Access errors are
        // reported, not thrown.
        ModelNode cellNode = this.getModel();
        DocumentModel documentModel = cellNode.getOwner();

        try {
            ModelLock.acquireWrite(documentModel, true);
            SpreadsheetCell2 cellAttrs = (SpreadsheetCell2) cellNode.getAttributes();
            cellAttrs.setStale(stale);
            cellNode.setAttributes(cellAttrs);

            // tell the document that the edit is over with
            documentModel.applyEdit(null);
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoUpdateAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            ModelLock.releaseWrite(documentModel);
        }
    }


    /**
     * Does the cell need to be re-evaluated in order to update
     * its display.
     *  
     * @return true if calculated contents of the cell are out of date.
     */
    public boolean isStale()
    {
        return this.cellModel != null ? this.cellModel.isStale() : false;
    }


    public int getCalculationPrecision()
    {
        // 5 is returned before the cell attributes are known.
        return this.cellModel != null ? this.cellModel.getCalculationPrecision() : 5;
    }


    public boolean isFloatingPoint()
    {
        // Only evaluation type 1 counts; false before the cell attributes are known.
        return this.cellModel != null ? (this.cellModel.getEvaluationType() == 1) : false;
    }


    /**
     * convenient utility to access the cached output {@link Dag}.
     * 
     * @return the evaluated content of the cell.
     */
    public Object getOutput()
    {
        Dag output = null;

        ModelNode model = this.getModel();
        boolean readLocked = false;

        try {
            // Takes a read lock only when this thread does not already hold the write lock, and
            // releases only a lock it took. Returns null when there is no math expression or the
            // read fails.
            if (!ModelLock.isWriteLockedByCurrent(model)) {
                readLocked = ModelLock.acquireRead(model, true);
            }

            MathExpression mathExpression = (MathExpression) MathTreeUtils.findNextWithTag(model, ModelType.MATH);

            if (mathExpression != null) {
                output = mathExpression.getRootDag();
            }
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            if (readLocked) {
                ModelLock.releaseRead(model);
            }
        }

        return output;
    }


    /**
     * set the evaluated value of the spreadsheet cell
     * 
     * @param output evaluated contents of the cell.
     */
    public void setOutput(Object output)
    {
        // Sets the value on the model node itself, cast to SpreadsheetCell, not on the cached
        // SpreadsheetCell2 attributes.
        SpreadsheetCell cellModel = (SpreadsheetCell) this.getModel();

        cellModel.setValue(output);
    }
    
    public boolean isNavagableView()
    {
        return false;
    }
}
