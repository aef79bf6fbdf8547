package com.tallezo.worksheet.view;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Color;

/**
 * Spreadsheet cell view.
 *
 */
public class WmiSpreadsheetCellView extends WmiRowView
{
    // Default number of significant figures for floating point evaluations
    private static final int DEFAULT_CALCULATION_PRECISION = 5;
    // Default evaluation type for spreadsheet calculations
    private static final boolean DEFAULT_FLOATING_EVAL = false;
    // How much additional room should be added to the cell width and height -- a buffer.
    private static final int CELL_BUFFER_SIZE = 6;
    // Upper limit on the bounding cell size in cell autoresize mode 
    private static final int MAX_CELL_AUTORESIZE_WIDTH = 200;
    private static final int MAX_CELL_AUTORESIZE_HEIGHT = 100;
    // cell properties
    WmiSpreadsheetCellAttributeSet attributes = null;
    private Color background = Color.WHITE;
    private Object input = null;
    /**
     * Column width from the spreadsheet replaces this on each layout that finds cell attributes.
     */
    private int breakWidth = 65;  // must be > 0 for rows to draw themselves
    private boolean hasCutoff = false;

    /**
     * The constructor for the view is identical to
     * <code>WmiRowView</code>.
     *
     * @param model The model used to create the view.
     * @param docView The associated document view.
     */
    public WmiSpreadsheetCellView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView);
    }

    /**
     * Used by rows to adjust the space between lines.
     * In this case, the value set by spreadsheet column width switch is used
     *
     * @return the break width of the view
     */
    public int getLinebreakWidth()
    {
        return breakWidth;
    }

    /**
     * Updates the view's layout.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (!this.isLayoutValid()) {
            final WmiView parent = getParentView();

            // Outside a spreadsheet view, nothing is laid out and the layout is not marked valid
            // here.
            if (parent instanceof WmiSpreadsheetView) {
                final WmiModel model = getModel();
                final WmiAttributeSet attrs = (model != null) ? model.getAttributesForRead() : null;

                // The parent's model is cast without a check, and it is later asked whether
                // auto-resize is allowed.
                final WmiSpreadsheetModel ssModel = (WmiSpreadsheetModel) parent.getModel();

                if (attrs instanceof WmiSpreadsheetCellAttributeSet) {
                    final WmiSpreadsheetCellAttributeSet ssAttrs = (WmiSpreadsheetCellAttributeSet) attrs;

                    // The cached attributes drive the row, column, stale and precision getters.
                    // Until then, those getters return their fallbacks.
                    this.attributes = ssAttrs;

                    final int col = ssAttrs.getColumnIndex();
                    this.input = ssAttrs.getInput();
                    this.background = new Color(ssAttrs.getBackground());
                    this.breakWidth = ((WmiSpreadsheetView) parent).extractColumnWidth(ssModel, col);
                }

                // A column width of zero or less skips the row layout entirely.
                if (breakWidth > 0) {
                    super.layoutView();
                }

                // Resizing needs at least one child view and a spreadsheet model that permits it.
                if(this.children.length > 0 && ssModel.canAutoResize()) {
                    performAutoResize();
                }
            }
        }
    }

    // Calculates the size of the cell based on the first math descendant view's size and the size of the
    // margins around it.  The size is recorded in the spreadsheet's rows and columns
    private void performAutoResize() {
        final WmiSpreadsheetComponent ssComponent =
                ((WmiSpreadsheetView) this.getParentView()).getComponent();       
        final WmiInlineView childView;
        WmiInlineView tmpView =null;
        
        // A failed search is logged and handled the same as finding no math view.
        try {
            tmpView = (WmiInlineView) WmiViewSearcher.findFirstDescendantForward(
                this, WmiViewSearcher.matchModelTag(WmiModelTag.MATH));
        } catch (Exception e) {           
            WmiErrorLog.log(e);
        }
        childView = tmpView;

        if(childView != null) {
            final int row = this.getRowIndex();
            final int col = this.getColumnIndex();

            int rowHeight = ssComponent.getRowHeight(row);
            int colWidth = ssComponent.getColumnWidth(col);

            final int desiredWidth = childView.getWidth() + CELL_BUFFER_SIZE;
            final int desiredHeight = childView.getHeight() + CELL_BUFFER_SIZE;

            if(colWidth < desiredWidth)
                ssComponent.setColumnWidth(col, Math.min(desiredWidth, this.MAX_CELL_AUTORESIZE_WIDTH));

            if(rowHeight < desiredHeight)
                ssComponent.setRowHeight(row, Math.min(desiredHeight, this.MAX_CELL_AUTORESIZE_HEIGHT));

            // The model is resynced whenever a math view exists, even if no size changed.
            ssComponent.forceModelResync();
        }
    }

    /**
     * Returns the text used to calculate the output for this cell.
     */
    public Object getInput()
    {
        return this.input;
    }

    /**
     * Sets the text used for the input value.  The attribute set
     * is not modified.
     */
    public void setInput(Object input)
    {
        this.input = input;
    }

    /**
     * Returns the row position of the cell.
     *
     * @return The row position.
     */
    public int getRowIndex()
    {
        // Returns -1 until a layout has read the cell attributes.
        return (this.attributes != null) ? this.attributes.getRowIndex() : -1;
    }

    /**
     * Returns the column position of the cell.
     *
     * @return The column position.
     */
    public int getColumnIndex()
    {
        return (this.attributes != null) ? this.attributes.getColumnIndex() : -1;
    }

    /**
     * Return the background colour of the cell.
     *
     * @return The background colour of the cell.
     */
    public Color getBackground()
    {
        return this.background;
    }

    /**
     * Has no effect.
     */
    public void setResizing(boolean isResizable)
    {
        return;
    }

    /**
     * Sets the staled state for the row.
     *
     * @param isStale If the row is stale or not.
     */
    public void setStale(boolean isStale)
    {
        final WmiModel model = this.getModel();
        final WmiMathDocumentModel doc = model.getDocument();

        try {
            // The write lock covers both the attribute change and the document update. It is
            // released in finally, and access failures are only logged.
            WmiModelLock.writeLock(doc, true);
            // The cast assumes the model carries spreadsheet cell attributes.
            final WmiSpreadsheetCellAttributeSet attrs = (WmiSpreadsheetCellAttributeSet) model.getAttributes();
            attrs.setStale(isStale);
            model.setAttributes(attrs);
            doc.update(null);
        } catch (WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

    /**
     * Gets the staled state for the row.
     *
     * @return If the row is stale or not.
     */
    public boolean isStale()
    {
        return (this.attributes != null) ? this.attributes.getStale() : false;
    }

    /**
     * Returns the calculation precision for this cell.
     *
     * @return The number of significant digits.
     */
    public int getCalculationPrecision()
    {
        return (this.attributes != null) ? this.attributes.getCalculationPrecision() : DEFAULT_CALCULATION_PRECISION;
    }

    /**
     * Returns whether floating point evaluation is set.
     *
     * @return The floating point evaluation flag.
     */
    public boolean isFloatingPoint()
    {
        // evaluation type 1 is floating point
        return (this.attributes != null) ? this.attributes.getEvaluationType() == 1 : DEFAULT_FLOATING_EVAL;
    }

    /**
     * Returns the output value of the cell.
     *
     * This value is shared with the model, and modifying
     * the contents of the DAG will affect the model.
     *
     * @return The output value from the DAG.
     */
    public Object getOutput()
    {
        Object out = null;
        final WmiModel model = this.getModel();
        boolean readLocked = false;

        try {
            // The read lock is skipped when the caller already holds the write lock. It is
            // released only if it was taken here.
            if (!WmiModelLock.ownsWriteLock(model)) {
                readLocked = WmiModelLock.readLock(model, true);
            }
            // The output is the DAG of the first MATH descendant, or null when the cell has none.
            WmiModel mathModel = WmiModelSearcher.findFirstDescendantForward(this.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

            if(mathModel != null) {
                out = ((WmiMathWrapperModel)mathModel).getDag();
            }
        } catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            if (readLocked) {
                WmiModelLock.readUnlock(model);
            }
        }
        return out;
    }

    /**
     * Sets the output value of the cell.
     *
     * The value is shared with the model, beware.
     *
     * @param output The DAG to set the output.
     */
    public void setOutput(Object output)
    {
        final WmiSpreadsheetCellModel model = (WmiSpreadsheetCellModel) this.getModel();
        model.setOutput(output);
    }

    /**
     * Return false since this view is not navigable with arrow keys.
     *
     * @return false
     */
    @Override
    public boolean isNavagableView() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getWidthConstraint(boolean editing)
    {
        // The same value is returned whether or not the cell is being edited.
        return this.breakWidth;
    }

    /**
     * Indicates that the cell would display a dotted entry if
     * it was edited.
     *
     * @param visible Boolean indicator whether to show the indicator.
     */
    public void showCutoff(boolean visible) {
        this.hasCutoff = visible;
    }

    /**
     * indicates whether the cell would display a dotted box if selected.
     *
     * @return True if the view would display the cut off, otherwise false.
     */
    public boolean hasCutoffIndicator() {
        return this.hasCutoff;
    }
}
