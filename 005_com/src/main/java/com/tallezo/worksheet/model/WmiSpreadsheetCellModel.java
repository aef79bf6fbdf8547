package com.tallezo.worksheet.model;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetSyntaxCheck;

import java.util.HashMap;

/**
 * Class responsible for the internal representation of a cell in a
 * spreadsheet composite.
 */
public class WmiSpreadsheetCellModel extends WmiAbstractArrayCompositeModel implements DagRenderContext {

    /**
     * Constants used as defaults for all new cell models.
     */
    public static final int DEFAULT_ROW_INDEX = 0;
    public static final int DEFAULT_COLUMN_INDEX = 0;
    public static final String DEFAULT_INPUT = "";

    /**
     * Static instance of the keymap
     */
    protected static HashMap keymap = null;

	/**
	 * Flag used to signal whether this cell needs to re-create its reference
	 * list.
	 */
	private boolean validDependencies = false;

    /**
     * Constructor
     *
     * @param doc the owning document
     */
    public WmiSpreadsheetCellModel(WmiMathDocumentModel doc) {
		super(doc);
	}

    /**
     * Returns the tag type for WmiSpreadsheetCellModel
     *
     * @return the model tag
     */
    public WmiModelTag getTag() {
		return WmiWorksheetTag.SS_CELL;
	}

    /**
     * Returns true if this model is partially or fully
     * visible on the screen.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Overridden to return an instance of WmiSpreadsheetCellAttributeSet.
     *
     * @return WmiSpreadsheetCellAttributeSet
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        WmiSpreadsheetModel spreadsheetModel = null;
        // If the read lock is not granted or the search fails, the attribute set is built with a
        // null spreadsheet.
        if (WmiModelLock.readLock(this, true)) {
            try {
                spreadsheetModel =
                    (WmiSpreadsheetModel)WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelClass(WmiSpreadsheetModel.class));
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }

        return new WmiSpreadsheetCellAttributeSet(spreadsheetModel);
    }

    /**
     * Sets the output of the cell. A DAG is normalized before it is
     * rendered; any other object is shown as its String representation.
     *
     * @param dag - DAG to be parsed and rendered
     */
    public void setOutput(Object dag) {
        // A Dag is normalized before rendering, and the cast keeps the call on the Dag overload.
        // Null becomes an empty string, and any other object is shown through toString().
        if (dag instanceof Dag) {
            setOutput(DagBuilder.normalize((Dag)dag));
        } else {
            // Parameter is a String, Error, or unexpected object: convert
            // it to its String representation.
            String output = (dag != null) ? dag.toString() : "";
            // output is declared as String, so this call goes to the String overload and not back
            // into this method.
            setOutput(output);
        }
    }

    /**
     * Sets the output of this cell to the result of the DAG.
     *
     * @param dag - DAG to be rendered
     */
    public void setOutput(Dag dag) {

        WmiMathDocumentModel doc = getDocument();

        // The lock is taken on the document, not on this cell, because children are replaced. If
        // the lock is not granted, the cell keeps its previous output.
        if (WmiModelLock.writeLock(doc, true)) {
            try {
                WmiMathWrapperModel mathModel;

                WmiTextFieldModel tfModel = createTextFieldModel();

                mathModel = new WmiMathWrapperModel(doc);
                // This cell is a DagRenderContext and is set as the factory context before the
                // math children are built from the Dag.
                WmiMathFactory.updateContext(this);
                mathModel.updateFontStyle("2D Output");
                WmiFontAttributeSet attr = (WmiFontAttributeSet)mathModel.getAttributes();
                mathModel.createMathChildren(dag, dag, attr);
                tfModel.appendChild(mathModel);

                // Replacing the range 0 to getChildCount() removes every existing child. The cell
                // is left with exactly one text field child, which is the child 0 that
                // syncChildAlignment looks for.
                replaceChildren(new WmiModel[]{tfModel}, 0, getChildCount());
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    /**
     * Displays the given text as the content of the cell.
     *
     * @param output - String content
     */
    public void setOutput(String output) {

        WmiMathDocumentModel doc = getDocument();

        if (WmiModelLock.writeLock(doc, true)) {
            try {
                WmiTextModel textModel;

                WmiTextFieldModel tfModel = createTextFieldModel();

                textModel = new WmiTextModel(doc, output);
                textModel.updateFontStyle("2D Output");
                tfModel.appendChild(textModel);

                replaceChildren(new WmiModel[]{tfModel}, 0, getChildCount());
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    /**
     * Handles the creation of the WmiTextFieldModel to be used by the
     * setOutput() methods above.  The returned model will already have
     * styles and alignment applied to it.
     *
     * @return the newly create WmiTextFieldModel.
     */
    private WmiTextFieldModel createTextFieldModel() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiTextFieldModel tfModel = new WmiTextFieldModel(getDocument());

        tfModel.updateFontStyle("2D Output");
        tfModel.updateLayoutStyle("Maple Output");
        syncTextFieldAlignment(tfModel);

        return tfModel;
    }

    /**
     * The stored alignment is used directly as an index into ALIGNMENT_OPTIONS, so it must lie
     * within that array.
     */
    private void syncTextFieldAlignment(WmiTextFieldModel textField) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiAbstractSpreadsheetAttributeSet attr =
                (WmiAbstractSpreadsheetAttributeSet)getAttributesForRead();

        int align = attr.getAlignment();
        textField.addAttribute("alignment",
                               WmiAbstractSpreadsheetAttributeSet.ALIGNMENT_OPTIONS[align]);
    }

    /**
     * Only a text field child takes the alignment. Any other child 0 is left unchanged.
     */
    private void syncChildAlignment() throws WmiNoWriteAccessException {
        try {
            WmiModel child = getChild(0);
            if (child instanceof WmiTextFieldModel) {
                syncTextFieldAlignment((WmiTextFieldModel)child);
            }
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }

    /**
     * Retrieves the contents of the cell, and returns an expansion
     * of the input, including the contents of referenced cells.
     *
     * If the checkSyntax flag is true, an attempt will be made to
     * correct any syntax errors in the expansion.
     *
     * @param checkSyntax - whether an attempt should be made to fix
     * simple syntactic errors in the expansion.
     *
     * @param useCache - whether an already calculated expansion should
     * be reused if available.
     *
     * @return the full evaluatable input
     */
    public String processInput(boolean checkSyntax, boolean useCache)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Checks run in this order: multiple commands, then circular reference, then non-empty
        // input. For empty input the expansion stays empty and the syntax check is skipped.
        StringBuffer expansion = new StringBuffer();
        String finalExpansion = "";
        boolean referencesValid = true;
        WmiSpreadsheetCellAttributeSet attr =
            (WmiSpreadsheetCellAttributeSet)getAttributes();
        WmiSpreadsheetCellInput input = attr.getInput();

        // Handle invalid input caused by multiple-commands in the cell
        if (input.isMultipleCommand()) {
            // The error text goes into finalExpansion, not into expansion. The syntax check block
            // requires a non-empty expansion, so it never sees this text.
            finalExpansion =
                "ERROR(\"Multiple commands are not allowed in a cell\");";
            attr.setStale(false);

            // Handle invalid input caused by a circular reference
        } else if (input.isCircular()) {
            finalExpansion = "ERROR(\"Circular reference\");";
            attr.setStale(false);

            // If the input isn't empty, process normally
        } else if (!input.isEmpty()) {

            // See if we have a cache of the last process command
            String cachedExpansion = input.getCachedExpansion();

            // See if we can use the cached value
            if (attr.getStale() || !useCache || cachedExpansion == null) {
                // The stale flag is cleared only when caching is in use. A forced recompute with
                // useCache false leaves the flag for later cached callers.
                if (useCache) {
                    attr.setStale(false);
                }

                // evaluation type 1 requests a decimal (evalf) result
                boolean applyEvalf = (attr.getEvaluationType() == 1);

                // With calculation precision 10, the expansion becomes "evalf[10](" followed by
                // whatever processReferences appends, then ")".
                if (applyEvalf) {
                    int precision = attr.getCalculationPrecision();
                    expansion.append("evalf[" + precision + "](");
                }
                referencesValid = input.processReferences(this, expansion, useCache);
                if (applyEvalf) {
                    expansion.append(")");
                }
            } else {
                // The cached text is appended as stored, with no evalf wrapper added.
                expansion.append(cachedExpansion);
            }
        }

        // We still need to process syntax
        if (checkSyntax && input.isValid() && expansion.length() > 0 && referencesValid) {

            // Convert the expansion to a String to pass to syntax check
            String expansionString = expansion.toString();

            // Apply syntax correction
            WmiWorksheetModel docModel =
                (WmiWorksheetModel)getDocument();
            WmiSpreadsheetSyntaxCheck check =
                new WmiSpreadsheetSyntaxCheck(docModel, expansionString);
            String correctedExpansion = check.correctSyntax();
            attr.setStale(false);

            // A null correction means the processed but uncorrected expansion is used.
            if (correctedExpansion != null) {
                // correctedExpansion isn't null, so return it
                finalExpansion = correctedExpansion;
            } else {
                // correctedExpansion is null, so return the uncorrected, but processed input
                finalExpansion = expansionString;
            }

            // Store the result of the correction
            input.setExpansion(finalExpansion);

            // The input was good, so just use the processed input
        } else if (input.isValid()) {
            // Without a syntax check, the expansion is returned but not stored in the input.
            finalExpansion = expansion.toString();
        }

        // Writing the attributes back records the stale flag changes. Through the override below,
        // it also re-syncs the output alignment.
        setAttributes(attr);

        return finalExpansion;
    }

    /**
     * Retrieves the output from inside the math child of the cell,
     * and returns it as a Dag.
     *
     * @return the output Dag
     */
    public Object getOutput() {
        Dag result = null;
        boolean readLock = false;
        WmiMathDocumentModel doc = getDocument();

        try {
            // A caller that already holds the write lock gets no read lock here. readLock records
            // whether an unlock is owed in the finally block.
            if (!WmiModelLock.ownsWriteLock(doc)) {
                readLock = WmiModelLock.readLock(doc, true);
            }

            WmiMathWrapperModel mathModel =
                (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            // After text-only output there is no math descendant, so the result is null.
            if (mathModel != null) {
                result = mathModel.getDag();
            }
        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        } finally {
            if (readLock) {
                WmiModelLock.readUnlock(doc);
            }
        }
        return result;
    }

	/**
	 * Invalidates the cache of cell dependencies.
	 */
	public void invalidateDependencyCache() {
		validDependencies = false;
	}

	/**
	 * @return true if the reference list is valid, false otherwise.
	 */
	public boolean isDependencyCacheValid() {
		return validDependencies;
	}

	/**
	 * Ensures that the cell's reference list is valid. If the dependencies
	 * are invalid, they will be regenerated.
	 */
	public void checkDependencies() throws WmiNoReadAccessException {
		// Registration with the evaluator happens once until invalidateDependencyCache is called.
		// The flag is set even when there is no input.
		if (!validDependencies) {
            WmiSpreadsheetCellAttributeSet attr =
                (WmiSpreadsheetCellAttributeSet)getAttributesForRead();
            WmiSpreadsheetCellInput cellInput = attr.getInput();
            if (cellInput != null) {
                int row = attr.getRowIndex();
                int column = attr.getColumnIndex();

                // The parent is cast to WmiSpreadsheetModel, so the cell must sit directly under a
                // spreadsheet.
                WmiSpreadsheetModel spreadsheet =
                    (WmiSpreadsheetModel)getParent();
                spreadsheet.getEvaluator().addToReferenceList(cellInput, row, column);
            }

			// prevents the references from being regenerated on repeated calls
			validDependencies = true;
		}
	}

    /**
     * Passes the alignment attribute on to the existing output
     * TextField model.
     *
     * @param name the attribute name
     * @param value the attribute value
     * @throws WmiNoWriteAccessException
     */
    public void addAttribute(Object name, Object value)
    throws WmiNoWriteAccessException {
        super.addAttribute(name, value);

        // Only the "alignment" key reaches the output. addAttributes and setAttributes re-sync
        // every time.
        if (name.equals("alignment")) {
            syncChildAlignment();
        }
    }

    /**
     * @see WmiSpreadsheetCellModel#addAttribute
     */
    public void addAttributes(WmiAttributeSet copyAttr)
    throws WmiNoWriteAccessException {
        super.addAttributes(copyAttr);
        syncChildAlignment();
    }

    /**
     * @see WmiSpreadsheetCellModel#addAttribute
     */
    public void setAttributes(WmiAttributeSet copyAttr)
    throws WmiNoWriteAccessException {
        super.setAttributes(copyAttr);
        syncChildAlignment();
    }

	/**
	 * Updates this model and makes sure the cell dependencies are valid.
	 */
    public void update(String kernelBreakoutId) throws WmiNoUpdateAccessException {
		// The model is updated first, then dependencies are checked. A read failure is logged, not
		// thrown.
		super.update(kernelBreakoutId);
		try {
            checkDependencies();
		} catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
		}
	}

    /**
     * {@inheritDoc}
     */
    public WmiUndoableEdit createUndoableEdit() {
        return new WmiUndoableSpreadsheetCellModelEdit(this);
    }

    /**
     * Getter method forwards to the document.
     * @return the full properties map for this document
     */
    public KernelInterfaceProperties getInterfaceProperties() {
        WmiWorksheetModel doc = (WmiWorksheetModel)getDocument();
        return doc != null ? doc.getInterfaceProperties() : null;
    }

    /**
     * Forwards to the worksheet.
     * @param property the property name
     * @param defaultValue the default value
     * @return the interface boolean property
     */
    public boolean getInterfaceProperty(String property, boolean defaultValue) {
        WmiWorksheetModel doc = (WmiWorksheetModel)getDocument();
        return doc != null ? doc.getInterfaceProperty(property, defaultValue) : false;
    }

    /**
     * Forwards to the worksheet, except for the display precision,
     * which is taken from the cell attributes.
     * @param property the property name
     * @param defaultValue the default value
     * @return the interface int property
     */
    public int getInterfaceProperty(String property, int defaultValue) {
        int precision = 0;
        // Display precision comes from the cell's own attributes, ignoring defaultValue and the
        // worksheet. It is 0 if the attribute set is not a cell set or cannot be read.
        if (property.equals("displayprecision")) {
            try {
                WmiAttributeSet attr = getAttributesForRead();
                if (attr instanceof WmiSpreadsheetCellAttributeSet) {
                    WmiSpreadsheetCellAttributeSet sheetAttr =
                        (WmiSpreadsheetCellAttributeSet)attr;
                    precision = sheetAttr.getDisplayPrecision();
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            }
        } else {
            WmiWorksheetModel doc = (WmiWorksheetModel)getDocument();
            if (doc != null) {
                // Every other property goes to the worksheet, and the result is 0 when there is no
                // document.
                precision = doc.getInterfaceProperty(property, defaultValue);
            }
        }

        return precision;
    }

    /**
     * Forwards to the document.
     * @param property the property name
     * @return the interface property
     */
     public Object getInterfaceProperty(String property) {
         WmiWorksheetModel doc = (WmiWorksheetModel)getDocument();
         return doc != null ? doc.getInterfaceProperty(property) : null;
     }

	/**
	 * Model edit class which manages undo events.
	 */
    protected static class WmiUndoableSpreadsheetCellModelEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit {

        protected WmiUndoableSpreadsheetCellModelEdit(WmiAbstractArrayCompositeModel model) {
			super(model);
		}

		/**
		 * Removes the model from its SpreadsheetModel parent,
		 * and undoes edits on its children
		 */
        public void undo() throws WmiNoUpdateAccessException {
            // When no earlier children were recorded, undo also removes the cell from its
            // spreadsheet before the children are restored.
            if (oldChildren == null) {
                try {
                    WmiSpreadsheetModel spreadsheet =
                        (WmiSpreadsheetModel)model.getParent();
                    spreadsheet.removeCell((WmiSpreadsheetCellModel)model);
                } catch (WmiNoReadAccessException ex) {
                }
            }
			super.undo();
		}
	}
}
