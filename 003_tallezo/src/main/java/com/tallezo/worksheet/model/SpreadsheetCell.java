/*
 * Represents one spreadsheet cell in the document tree and rebuilds its visible output. setValue
 * sends a DAG to setDag and anything else to setText. Both take the document write lock and
 * replace all current children with one output wrapper, whose alignment comes from the cell's
 * format attributes. getDisplayString turns the cell's Formula into command text. commitToSheet
 * records that formula with the sheet's undo support at most once, until clearDirty resets the
 * dirty flag. The attribute setters and copyFrom reapply alignment to the existing output, and the
 * DagRenderContext methods forward property lookups to the owning worksheet.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.DagSession;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelBaseSnapshot;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.connection.UndoSupport;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.model.spreadsheet.FormulaParser;

import java.util.HashMap;

public class SpreadsheetCell extends ElementContainer implements DagRenderContext {
    protected static HashMap cache = null;
    /**
     * Set once commitToSheet has run; while it is set, later commits, including those from
     * applyEdit, are skipped until clearDirty resets it.
     */
    private boolean dirty = false;

    public SpreadsheetCell(WmiMathDocumentModel owner) {
        super(owner);
    }

    public ModelType getType() {
        return WorksheetModelTypes.CELL;
    }

    public boolean isEditable() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Builds the cell's attribute set around the nearest SpreadsheetModel ancestor. The lookup
     * runs under a read lock on this cell. If the lock is not obtained or the lookup fails, the
     * attribute set is given a null sheet.
     */
    protected WmiAttributeSet createAttributes() {
        // Get Spreadsheet Model from Tree Ancestor
        SpreadsheetModel sm = null;
        if (WmiModelLock.readLock(this, true)) {
            try {
                sm = (SpreadsheetModel) MathTreeUtils.findAncestorOfClass(this, SpreadsheetModel.class);
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }
        return new SpreadsheetCell2(sm);
    }

    /**
     * Updates the cell's representation with a specified value.
     */
    public void setValue(Object value) {
        // A DAG is normalized and rendered as math. Any other value is shown as text, and null
        // becomes an empty string.
        if (value instanceof Dag) {
            setDag(DagBuilder.normalize((Dag) value));
        } else {
            setText(value != null ? value.toString() : "");
        }
    }

    /**
     * Updates the cell's representation using a DAG, for a computed cell
     */
    public void setDag(Dag dag) {
        WmiMathDocumentModel doc = getOwner();
        // Nothing changes if the write lock is not obtained. Failures inside are reported, and the
        // finally block releases the lock in every case.
        if (WmiModelLock.writeLock(doc, true)) {
            try {
                TextFieldModel output = this.createOutput();
                MathExpression result = new MathExpression(doc);
                // Passes this cell to the math builder as the DagRenderContext before the
                // expression renders the DAG.
                DagMathBuilder.applyContext(this);
                result.setName("2D Output");
                result.renderDagPair(dag, dag, (TextStyle) result.getAttributesCopy());
                output.insertChild(result);
                // Replacing the whole range from 0 to size2() leaves the new wrapper as the only
                // child, which is where refreshAlignment later looks for it.
                int tableSize = this.size2();
                this.replaceRange(new WmiModel[]{output}, 0, tableSize);
            } catch (WmiNoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            } catch (WmiNoWriteAccessException nwae) {
                ExceptionDialog.report(nwae);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(doc);
            }


        }
    }

    /**
     * Updates the cell's representation using text.  This can be an expression using normal Maple
     * syntax, or a function value that has already been evaluated
     */
    public void setText(String value) {
        WmiMathDocumentModel doc = getOwner();
        if (WmiModelLock.writeLock(doc, true)) {
            try {
                // Create the display element for the result
                TextFieldModel output = this.createOutput();
                // The value is shown as-is in a single text node; nothing is parsed or evaluated
                // here.
                TextNode expr = new TextNode(doc, value);
                expr.setName("2D Output");
                output.insertChild(expr);
                int tableSize = this.size2();
                this.replaceRange(new WmiModel[]{output}, 0, tableSize);
            } catch (WmiNoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            } catch (WmiNoWriteAccessException nwae) {
                ExceptionDialog.report(nwae);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }


    /**
     * Output wrapper shared by setDag and setText. It already carries the current alignment, so
     * callers only add content to it.
     */
    private TextFieldModel createOutput() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Create the output wrapper
        TextFieldModel output = new TextFieldModel(this.getOwner());
        output.setName("2D Output");
        output.setName("Maple Output");
        // Update the horizontal alignment
        this.applyAlignment(output);
        return output;
    }

    private void applyAlignment(TextFieldModel output) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Assumes the cell's attributes are a WorksheetFormat. getAlignment() is used as an index
        // into WorksheetFormat.ALIGNMENTS, so it must lie within that array.
        WorksheetFormat attrs = (WorksheetFormat) this.getAttributes();
        String alignment = WorksheetFormat.ALIGNMENTS[attrs.getAlignment()];
        output.setAttribute("alignment", alignment);
    }


    private void refreshAlignment() throws WmiNoWriteAccessException {
        WmiModel displayElem;
        try {
            // Only the first child is checked, and only a TextFieldModel there gets the new
            // alignment.
            if ((displayElem = this.getChild(0)) instanceof TextFieldModel) {
                this.applyAlignment((TextFieldModel) displayElem);
            }
        } catch (WmiNoReadAccessException nrae) {
            ExceptionDialog.report(nrae);
        }
    }

    /**
     * Builds the command text for the cell's formula. A multi-statement formula gives a fixed
     * ERROR(...) command, and so does a circular reference. Otherwise the formula renders into
     * cmdBuf, or a cached user value is appended instead.
     */
    public String getDisplayString(boolean clearCached, boolean evaluate) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        StringBuffer cmdBuf = new StringBuffer();
        boolean isOK = true;
        String cmd = "";
        SpreadsheetCell2 atts = (SpreadsheetCell2) this.getAttributesCopy();
        Formula f = atts.getInput();
        if (f.isMultiStatement()) {
            // Display a cell with content a ';' terminated command containing more than one statement as an error, whether evaluating the cell or not.
            cmd = "ERROR(\"Multiple commands are not allowed in a cell\");";
            atts.setStale(false);
        } else if (f.isDependent()) {
            cmd = "ERROR(\"Circular reference\");";
            atts.setStale(false);
        } else if (!f.isEmpty()) {
            String val = f.getUserValue();
            // The cached value is reused only when the input is not stale, the call is evaluating,
            // and a value exists.
            if (!atts.isStale() && evaluate && null != val) {
                cmdBuf.append(val);
            } else {
                // Only an evaluating call clears the stale flag, so a display-only render leaves
                // the cell marked for recomputation.
                if (evaluate) {
                    atts.setStale(false);
                }

                // With evaluation type 1 the rendered text is wrapped in evalf; for example,
                // precision 10 and rendered text X give evalf[10](X).
                boolean useFloatEvaluation = atts.getEvaluationType() == 1;

                // wrap the command in evalf[precision](...)
                if (useFloatEvaluation) {
                    int moreDigits = atts.getCalculationPrecision();
                    cmdBuf.append("evalf[").append(moreDigits).append("](");
                }

                // isOK keeps render's result so that a failed render is never parsed or cached
                // below.
                isOK = f.render(this, cmdBuf, evaluate);

                if (useFloatEvaluation) {
                    cmdBuf.append(")");
                }
            }
        }

        // Parses and caches only when clearCached is true, the formula is constant, the buffer
        // holds text and rendering succeeded. The parser's result replaces the command unless it
        // is null, and the final command becomes the formula's user value either way.
        if (clearCached && f.isConstant() && cmdBuf.length() > 0 && isOK) {
            cmd = cmdBuf.toString();
            WmiWorksheetModel wm = (WmiWorksheetModel) this.getOwner();
            String userValue = new FormulaParser(wm, cmd).parse();
            atts.setStale(false);
            if (userValue != null) {
                cmd = userValue;
            }
            f.setUserValue(cmd);
        } else if (f.isConstant()) {
            cmd = cmdBuf.toString();
        }

        // Writes the changed attributes, including the stale flag, back into this cell; through
        // the copyFrom override this also reapplies alignment.
        this.copyFrom(atts);
        return cmd;
    }

    /**
     * Returns the root DAG of the first math node that findNextWithTag finds from this cell.
     * Returns null if there is none or if reading fails.
     */
    public Object getDag() {
        Dag dag = null;

        boolean releaseLock = false;
        WmiMathDocumentModel doc = this.getOwner();
        try {
            // A caller that already holds the document write lock reads without taking a second
            // lock. releaseLock is true only when this method took the read lock, so it only
            // releases a lock it acquired itself.
            if (!WmiModelLock.ownsWriteLock(doc)) {
                releaseLock = WmiModelLock.readLock(doc, true);
            }

            MathExpression me = (MathExpression) MathTreeUtils.findNextWithTag(this, ModelType.MATH);
            if (me != null) {
                // Get the dag
                dag = me.getRootDag();
            }
        } catch (WmiNoReadAccessException nrae) {
            ExceptionDialog.report(nrae);
        } finally {
            if (releaseLock) {
                WmiModelLock.readUnlock(doc);
            }
        }


        return dag;
    }

    public void clearDirty() {
        dirty = false;
    }

    /**
     * Records the current formula with the sheet's undo support at the cell's row and column, once
     * per dirty cycle. The cast assumes the cell's group is a SpreadsheetModel. The dirty flag is
     * set even when there is no formula.
     */
    public void commitToSheet() throws WmiNoReadAccessException {
        if (!dirty) {
            // Put the formula into the sheet
            SpreadsheetCell2 atts = (SpreadsheetCell2) this.getAttributes();
            Formula fcell = atts.getInput();
            if (fcell != null) {
                int row = atts.getRow();
                int col = atts.getColumn();
                // Store the undo information
                SpreadsheetModel sm = (SpreadsheetModel) this.getGroup();
                UndoSupport undoSupport = sm.getUndoManager();
                undoSupport.recordFormula(fcell, row, col);
            }

            dirty = true;
        }
    }

    /**
     * Only the alignment key triggers an output refresh; other keys just update the attributes.
     */
    public void setAttribute(Object key, Object value) throws WmiNoWriteAccessException {
        super.setAttribute(key, value);
        if (key.equals("alignment")) {
            this.refreshAlignment();
        }
    }

    public void setAttributes(WmiAttributeSet set) throws WmiNoWriteAccessException {
        super.setAttributes(set);
        this.refreshAlignment();
    }

    public void copyFrom(WmiAttributeSet source) throws WmiNoWriteAccessException {
        super.copyFrom(source);
        this.refreshAlignment();
    }

    /**
     * After the base edit, the formula is committed to the sheet. Because of the dirty flag, this
     * records nothing if the cell was already committed.
     */
    public void applyEdit(String type) throws WmiNoUpdateAccessException {
        super.applyEdit(type);

        try {
            this.commitToSheet();
        } catch (WmiNoReadAccessException nrae) {
            ExceptionDialog.report(nrae);
        }
    }

    /**
     * Snapshot whose undo first drops the cell from the sheet's cell map when oldElements is null,
     * then runs the base undo.
     */
    public WmiUndoableEdit createSnapshot() {
        return new ModelBaseSnapshot(this) {
            public void undo() throws WmiNoUpdateAccessException {
                if (oldElements == null) {
                    // If the cell is being removed, remove it from the cell structure
                    try {
                        // The cast assumes the cell's group is a SpreadsheetModel.
                        SpreadsheetModel sm = (SpreadsheetModel) model.getGroup();
                        SpreadsheetCell cell = (SpreadsheetCell) this.model;
                        sm.removeCell(cell);
                    } catch (WmiNoReadAccessException nrae) {
                        // the group is not accessible; ignored
                    }
                }
                super.undo();
            }
        };
    }


    /**
     * Returns the owning worksheet's DAG session, or null when the cell has no owner.
     */
    public DagSession getRenderGraph() {

        DagSession result = null;
        WmiWorksheetModel wm = (WmiWorksheetModel) this.getOwner();
        if (wm != null)
            result = wm.getDagSession();

        return result;
    }

    /**
     * Forwards to the owning worksheet; with no owner the result is false, whatever defaultVal is.
     */
    public boolean getBooleanProperty(String key, boolean defaultVal) {
        WmiWorksheetModel wm = (WmiWorksheetModel) this.getOwner();
        if (wm != null)
            defaultVal = wm.getBooleanProperty(key, defaultVal);
        else {
            defaultVal = false;
        }
        return defaultVal;
    }

    /**
     * The displayprecision key is answered from this cell's SpreadsheetCell2 attributes, and every
     * other key goes to the owning worksheet with defaultVal. The result is 0 when the attributes
     * are another type, reading fails, or there is no owner.
     */
    public int getIntProperty(String key, int defaultVal) {
        int result = 0;
        // Special key to indicate that we're talking about local spreadsheet settings
        if (key.equals("displayprecision")) {
            try {
                WmiAttributeSet attributes = this.getAttributes();
                if (attributes instanceof SpreadsheetCell2) {
                    result = ((SpreadsheetCell2) attributes).getDisplayPrecision();
                }
            } catch (WmiNoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            }
        } else {
            // Go up to the parent doc to ask for other vals
            WmiWorksheetModel wm = (WmiWorksheetModel) this.getOwner();
            if (wm != null) {
                result = wm.getIntProperty(key, defaultVal);
            }
        }
        return result;
    }

    /**
     * Forwards to the owning worksheet; returns null when there is no owner.
     */
    public Object getProperty(String key) {
        Object result = null;
        WmiWorksheetModel wm = (WmiWorksheetModel) this.getOwner();
        if (wm != null)
            result = wm.getProperty(key);
        return result;
    }

}
