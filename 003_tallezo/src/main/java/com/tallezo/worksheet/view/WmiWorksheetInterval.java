package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewPathInterval;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedButtonModel;

import java.awt.Toolkit;

/**
 * Worksheet selection that keeps both a view path interval and a table cell selection.
 * activeSelection points at one of them, and most methods delegate to it. The table selection wins
 * whenever it is valid.
 */
public class WmiWorksheetInterval implements WmiSelection {
    private WmiMathDocumentView documentView;
    private WmiViewPathInterval pathInterval = null;

    private WmiTableCellSelection tableCellSelection = null;
    private WmiSelection activeSelection = null;

    /**
     * Construct a new interval based on a pair of view paths.
     *
     * @param documentView The document that created this selection.
     * @param beginPath The begin view path for this selection.
     * @param endPath The end view path for this selection.
     */
    public WmiWorksheetInterval(WmiMathDocumentView documentView, WmiViewPath beginPath, WmiViewPath endPath) {
    	this.documentView = documentView;
    	
    	// Both forms are always built, so a later updateSelection can switch between them.
    	this.pathInterval = new WmiWorksheetViewPathInterval(documentView, beginPath, endPath);
    	this.tableCellSelection = new WmiTableCellSelection(documentView, beginPath, endPath);
    	
    	this.activeSelection = this.tableCellSelection.isValid() ? 
    			this.tableCellSelection : this.pathInterval;
    }

    /**
     * Construct a new interval based on a set of contiguous table cells.
     *
     * @param documentView The document that created this selection.
     * @param table The table that holds the cells that are part of this selection.
     * @param bounds Intersects the cells contained in this selection.
     */
    public WmiWorksheetInterval(WmiMathDocumentView documentView, WmiTableView table, int[] bounds) {
    	// bounds holds lower row, upper row, left column and right column. The begin cell is
    	// (bounds[0], bounds[2]) and the end cell is (bounds[1], bounds[3]), so at least four
    	// elements are required.
    	WmiTableCellView beginCell = table.findCell(bounds[0], bounds[2]);
    	WmiTableCellView endCell = table.findCell(bounds[1], bounds[3]);
    	
    	this.documentView = documentView;
    	
    	// When a cell is missing, all three selection fields stay null. The delegating methods
    	// then return 0, false or null.
    	if(beginCell == null || endCell == null) {
    		Toolkit.getDefaultToolkit().beep();
    		return;
    	}
    	
    	WmiViewPath beginPath = new WmiViewPath(beginCell);
    	WmiViewPath endPath = new WmiViewPath(endCell);
    	
    	this.tableCellSelection = new WmiTableCellSelection(documentView, table, bounds);
    	this.pathInterval = new WmiWorksheetViewPathInterval(documentView, beginPath, endPath);
    	
    	// The table selection becomes active here without an isValid check.
    	this.activeSelection = this.tableCellSelection;
    }

    /**
     * Construct a new interval based on a pair of model offsets.
     *
     * @param documentView The document that created this selection.
     * @param beginNode The begin model for this selection.
     * @param beginOffset The begin offset for this selection.
     * @param endNode The end model for this selection.
     * @param endOffset The end offset for this selection.
     */
    public WmiWorksheetInterval(WmiMathDocumentView documentView, ModelNode beginNode, int beginOffset, ModelNode endNode, int endOffset) {
    	this.documentView = documentView;
    	
    	// A read access failure is reported and construction continues. The table selection is
    	// still built and decides which form is active.
    	try {
			this.pathInterval = new WmiWorksheetViewPathInterval(documentView);
			this.pathInterval.updateSelection(beginNode, beginOffset, endNode, endOffset);
		} catch (NoReadAccessException noReadAccessEx) {
			ExceptionDialog.report(noReadAccessEx);
		}
    	this.tableCellSelection = new WmiTableCellSelection(documentView, beginNode, endNode);
    	
    	this.activeSelection = this.tableCellSelection.isValid() ? 
    			this.tableCellSelection : this.pathInterval;
    }

    /**
     * Gets the model lower and upper bounds for this selection.
     *
     * @param bounds The ModelPosition array that will be filled in with the lower
     * and upper bounds for this selection. Filling the lower and upper bounds means
     * putting <code>ModelPosition</code> objects into bounds[0] and bounds[1] respectively.
     * It is the callers's responsibility to make sure that bounds is at least a two
     * element array.
     * @return <code>true</code> if the selection has valid bounds, <code>false</code>
     * otherwise. If this method returns <code>false</code>, it is not necessary to check
     * the contents of <code>bounds</code>. The value of <code>bounds</code> is not
     * guaranteed to be the same in this case.
     */
    public boolean getSelectionBounds(ModelPosition[] bounds) throws NoReadAccessException {
		boolean validLayout = false;
		
		// Cleared first, so every false return leaves both entries null.
		bounds[1] = null;
		bounds[0] = null;

		// Table selections have no model bounds.
		if(isTableSelection()) {
			return validLayout;
		}

		ModelNode[] mathInterval = new ModelNode[2];
		int[] offsets = new int[2];
		
		Object mathEndPoint;

		//endpoints
		this.getModelInterval(mathInterval, offsets);
		
		// The start descends through first children to a leaf, with offset 0 at each step. An
		// empty composite stops the descent.
		while((mathEndPoint = mathInterval[0]) instanceof CompositeModel) {
			CompositeModel compositeModel = (CompositeModel)mathEndPoint;
			int childCount = compositeModel.getChildCount();
			if(childCount > 0) {
				mathInterval[0] = compositeModel.getChild(0);
				offsets[0] = 0;
			} else {
				break;
			}
		}
		
		// The end descends through last children. The offset becomes that child's index, so a
		// composite with 3 children gives child 2 at offset 2.
		while((mathEndPoint = mathInterval[1]) instanceof CompositeModel) {
			CompositeModel compositeModel = (CompositeModel)mathEndPoint;
			int childCount = compositeModel.getChildCount();
			if(childCount-1 >= 0) {
				mathInterval[1] = compositeModel.getChild(childCount-1);
				offsets[1] = childCount-1;
			} else {
				break;
			}
		}
		
		// Endpoints that getModelInterval left null mean no bounds.
		if (mathInterval[0] == null || mathInterval[1] == null) {
			return validLayout;
		}
 
		bounds[0] = new ModelPosition(mathInterval[0], offsets[0]);
		bounds[1] = new ModelPosition(mathInterval[1], offsets[1]);

		// Always true here, because both positions were just constructed.
		validLayout = (bounds[0] != null) && (bounds[1] != null);
		return validLayout;
    }

    /**
     * Gets the view path interval for this selection.
     *
     * @return THe view path interval for this selection.
     */
    public WmiViewPathInterval getInterval() {
		return this.pathInterval;
    }

	/**
	 * Checks to see if this selection contains a specified view.
	 *
	 * @param view The view that is tested for containment inside this selection.
	 * @return <code>Inside</code> if the view is completely contained inside this
	 * selection, <code>Outside</code> if the view not contained by this interval,
	 * and <code>Partial</code> if the view is partially inside this interval.
	 */
    public int contains(WmiView view) {
		// 0 is returned when there is no active selection.
		int result = 0;

		if(this.activeSelection != null) {
			result = this.activeSelection.contains(view);
		}

		return result;
    }

	/**
	 * Checks a particular view offset to see if it is contained in this selection.
	 *
	 * @param view The view to check for containment.
	 * @param offset The offset in the view to check for containment.
	 * @return <code>true</code> if the view offset is inside the interval,
	 * <code>false</code> otherwise.
	 */
    public boolean contains(WmiView view, int offset) {
		boolean result = false;
		
		if(this.activeSelection != null) {
			result = this.activeSelection.contains(view, offset);
		}

		return result;
    }

	/**
	 * Tests if a view path is contained in this selection. The view path is considered to be
	 * contained in the selection if its start point appears later than the starting point of
	 * the interval and if its endpoint occurs before the endpoint of the interval. Note that
	 * this method does not imply that the view path is actually an interval.
	 *
     * @param path The view path that is tested for containment.
	 * @return <code>Inside</code> if the view is completely contained inside this
	 * selection, <code>Outside</code> if the view does not overlap with this interval,
	 * and <code>Partial</code> if the view partially overlaps this interval.
	 */
    public int contains(WmiViewPath path) {
		int result = 0;

		if(this.activeSelection != null) {
			result = this.activeSelection.contains(path);
		}
		
		return result;
    }

	/**
	 * Tests to see if the caret should be drawn in a text component when this interval
	 * is created.
	 *
	 * @return <code>true</code> if the caret should be drawn, <code>false</code> otherwise.
	 */
    public boolean hideCaret() {
    	// True whichever form is active.
    	return true;
    }

	/**
	 * Gets a path to the starting point of the selection.
	 *
	 * @return A view path to the beginning of the selection
	 */
    public WmiViewPath getSelectionStartPath() {
    	WmiViewPath result = null;

		if(this.activeSelection != null) {
			result = this.activeSelection.getSelectionStartPath();
		}
    	
    	return result;
    }

	/**
	 * Gets a path to the end point of the selection.
	 *
	 * @return A view path to the end of the selection.
	 */
    public WmiViewPath getSelectionEndPath() {
    	WmiViewPath result = null;
    	
		if(this.activeSelection != null) {
			result = this.activeSelection.getSelectionEndPath();
		}
		
		return result;
    }

	/**
	 * Tests to see if this selection is a compound selection. Compound selections can contain
	 * disjoint view path ranges. Simple selections contain only one contiguous section.
	 * 
	 * @return <code>true</code> if this is a compound selection, <code>false</code> otherwise.
	 */
    public boolean isCompoundSelection() {
		boolean result = false;
		
		if(this.activeSelection != null) {
			result = this.activeSelection.isCompoundSelection();
		}
		
		return result;
    }
    
    /**
     * If the end model lies in a question section and its next sibling is an EmbeddedButtonModel,
     * the end is moved to offset 0 of that sibling. The start is kept.
     */
    private void adjustSelectionForMapleTA() {
		//Let the selection span across the composite pattern matching answer fields
        //Get the right most view in this selection
    	WmiViewPath endPath = this.getSelectionEndPath();
        WmiPositionedView endView = (WmiPositionedView) endPath.extractView(documentView);
        if (endView == null) {
            return;
        }
        
        //if the last view is in a question and is followed by a PMA, then
        //abandon the 0 length part of the selection and point the end of selection to
        //the PMA
        ModelNode n = endView.getModel();
        // The read lock on the end model is released in finally, and only if it was acquired.
        boolean mapleTALockAcquired = ModelLock.acquireRead(n, true);
        if (mapleTALockAcquired) {
            try {
				AssessmentSection section = AssessmentSection.findQuestionSection(n);
				if(section != null) {
					ModelNode nextModel = MathTreeUtils.nextSibling(n);
					if (nextModel instanceof EmbeddedButtonModel) {
						//select until the PMA
		            	ModelPosition beginPos = this.getSelectionStartPath().createModelPosition(documentView);
		                ((WmiViewPathInterval)this.activeSelection).updateSelection(beginPos.getNode(), beginPos.getOffset(), nextModel, 0);
		        	}
				}
            } catch (NoReadAccessException noReadAccessEx) {
				ExceptionDialog.report(noReadAccessEx);
			} catch (InvalidModelInitException invalidInitEx) {
				ExceptionDialog.report(invalidInitEx);
			} finally {
				ModelLock.releaseRead(n);
			}
        }
    }
    
    /**
     * Turns AssessmentSection editing off globally unless the selection's common ancestor is a
     * question section or lies inside one. Callers must set it back to enabled afterwards.
     */
    private void limitMapleTADelete() {
        //Limit MapleTA delete
    	WmiViewPath ancestorPath = WmiViewPath.commonParent(this.getSelectionStartPath(), this.getSelectionEndPath());
    	ModelPosition commonAncestorPosition = pathInterval.pathToModel(ancestorPath);
    	ModelNode pn = commonAncestorPosition.getNode();

    	if(!(pn instanceof AssessmentSection)) {
    		AssessmentSection.setEnabled(false);
    	}else if(!((AssessmentSection)pn).isQuestion() && AssessmentSection.findQuestionSection(pn) == null) {
    		AssessmentSection.setEnabled(false);
    	}
    }
    
    /**
     * Deletes the selected document contents.
     */
    public void deleteSelection() {
    	// The adjustment must run before the limit, because the limit reads the start and end
    	// paths that the adjustment may move.
    	if(this.activeSelection != null) {
    		this.adjustSelectionForMapleTA();
    		this.limitMapleTADelete();
    	}
        
		if(this.activeSelection != null) {
			this.activeSelection.deleteSelection();
		}
		// Restores the global flag that limitMapleTADelete may have cleared.
		AssessmentSection.setEnabled(true);
    }

	/**
	 * Replaces the current selection with specified text.
	 *
	 * @param str The text that will replace the current selection.
	 */
    public void replaceSelection(String str) {
    	if(this.activeSelection != null) {
    		this.adjustSelectionForMapleTA();
    		this.limitMapleTADelete();
    	}
		
		if(this.activeSelection != null) {
			this.activeSelection.replaceSelection(str);
		}
		// Restores the global flag that limitMapleTADelete may have cleared.
		AssessmentSection.setEnabled(true);
    }

	/**
	 * This method is called when the selection state changes. When this happens
	 * the selection end points may be altered. This method can be used to update
	 * any cached state that this selection may refer to.
	 */
    public void resync() throws NoReadAccessException {
		if(this.activeSelection != null) {
			this.activeSelection.resync();
		}
    }

	/**
	 * Tests if this selection represents a read-only section of the document.
	 *
	 * @return <code>true</code> if the selection cannot be changed,
	 * <code>false</code> otherwise.
	 */
    public boolean isReadOnly() throws NoReadAccessException {
		boolean result = false;

		if(this.activeSelection != null) {
			result = this.activeSelection.isReadOnly();
		}
		
		return result;
    }

	/**
	 * Gets the highlight painter that is associated with this
	 * document interval.
	 *
	 * @return A highlight painter that is used to highlight this interval.
	 */
    public WmiHighlightPainter getSelectionHighlighter() {
    	WmiHighlightPainter result = null;
		if(this.activeSelection != null) {
			result = this.activeSelection.getSelectionHighlighter();
		}
    	return result;
    }

    /**
	 * Updates the interval endpoint to coincide with a specific view path.
	 *
     * @param path The view path that will be used to set the new position of the interval.
	 */
    public void updateSelection(WmiViewPath path) {
    	// The old form is kept so a repaint happens only when the active form changes.
    	WmiSelection oldActiveSelection = this.activeSelection;
    	
    	if(this.pathInterval != null) {
    		// The path interval is updated even while the table form is active, so it is current
    		// if the table selection turns invalid.
    		this.pathInterval.updateSelection(path);
    	}

    	if(this.tableCellSelection != null) {
    		this.tableCellSelection.updateSelection(path);
    		this.activeSelection =
    			this.tableCellSelection.isValid() ?
    					(WmiSelection)this.tableCellSelection : (WmiSelection)this.pathInterval;
    	} else {
    		this.activeSelection = this.pathInterval;
    	}

    	if(oldActiveSelection != this.activeSelection) {
    		this.documentView.repaint();
    	}
    }

    /**
     * This method is called during geometry updates to determine which regions
     * of a document display should be invalidated. This method should repaint
     * only those regions painted by <code>markSelectionRegions</code>.
     */
    public void repaintDirtyRegions() {
		if(this.activeSelection != null) {
			this.activeSelection.repaintDirtyRegions();
		}
    }

    /**
     * Tests to see if the selection is based on table cell endpoints instead
     * of view endpoints.
     *
     * @return <code>true</code> if this is a table selection, <code>false</code>
     * otherwise.
     */
    public boolean isTableSelection() {
    	// Compares by reference to tell which form is active.
    	return this.activeSelection == this.tableCellSelection;
    }

    /**
     * Gets the table bounds for this table selection.
     * 
     * @param bounds The int array that will be filled in with the table bounds.
     * The indices are as follows: <code>lowerRow</code>, <code>upperRow</code>,
     * <code>leftColumns</code>, <code>rightColumns</code>. These specify the
     * table indecies of each table cell endpoint.
     * @return <code>true</code> if the table indices are valid, <code>false</code>
     * otherwise. If this method returns <code>false</code>, the contents of
     * <code>bounds</code> is undefined.
     */
    public boolean getTableBounds(int[] bounds) {
		boolean valid = false;

		// Get the lower and upper bounds for this selection;
		if(this.activeSelection == this.tableCellSelection && this.tableCellSelection != null) {
			valid = true;
			this.tableCellSelection.getSelectionIndices(bounds);
		}
		
		return valid;
    }

    /**
     * Gets the table that contains this selection.
     * 
     * @return The table that contains the cells being selected.
     */
    public WmiTableView getTable() {
		// Get the table that contains this selection.
		return (this.activeSelection == this.tableCellSelection && this.tableCellSelection != null) ? this.tableCellSelection.getTable() : null;
    }

	public boolean getModelInterval(ModelNode[] path, int[] offsets) {
		int len = 0;
		
		if(this.activeSelection == null) {
			return false;
		}
		// Reads from whichever form is active.
		return ((this.activeSelection == this.pathInterval) ?
				this.pathInterval.getModelInterval(path, offsets) : this.tableCellSelection.getModelInterval(path, offsets));
	}

    /**
     * Gets the document view containing this selection.
     *
     * @return The view containing this selection.
     */
    public WmiMathDocumentView getSourceDocument() {
    	return this.documentView;
    }

    /**
     * Moves the selection left based on table indicies. Normally, programs will move
     * the caret left by a certain number of charaters or models. The user, however,
     * expects the left arrow key to move the selection left by one cell if a table
     * processing context is active for the selection. If any part of the table is
     * selected, pressing the left arrow key should just move to the cell immediately
     * to the left. If a single cell is active, then the table selection should be
     * abandoned for a typical caret selection.
     *
     * @return <code>true</code> if the movement was valid, <code>false</code>
     * otherwise.
     */
    public boolean moveLeft() throws NoReadAccessException {
    	WmiTableView table;
    	WmiViewPath path;
		boolean result = false;
		
    	// Acts only while a table selection is active. Otherwise false is returned.
    	if(this.activeSelection == this.tableCellSelection && this.activeSelection != null) {
    		table = this.tableCellSelection.getTable();
    		// When the table selection reports the move, the selection becomes a caret at the
    		// start of the table and the position marker follows it. verifyAfterMove runs in
    		// either case.
    		if(this.tableCellSelection.moveLeft()) {
    			path = WmiViewUtil.mapBeginningOfCompositeView(table);
    			this.pathInterval.updateSelection(path);
				this.activeSelection = this.pathInterval;
				int[] offsets = new int[1];
				WmiView view = path.extractView(this.documentView, offsets);
		    	documentView.getPositionMarker().updateMarkerPosition(view.getModel(), offsets[0]); 
    		}
    		result = this.verifyAfterMove();
    	}
    	
    	return result;
	}

    /**
     * Moves the selection right based on table indicies. Normally, programs will move
     * the caret right by a certain number of charaters or models. The user, however,
     * expects the right arrow key to move the selection right by one cell if a table
     * processing context is active for the selection. If any part of the table is
     * selected, pressing the right arrow key should just move to the cell immediately
     * to the right. If a single cell is active, then the table selection should be
     * abandoned for a typical caret selection.
     *
     * @return <code>true</code> if the movement was valid, <code>false</code>
     * otherwise.
     */
    public boolean moveRight() throws NoReadAccessException {
    	boolean result = false;
    	
    	if(this.activeSelection == this.tableCellSelection && this.activeSelection != null) {
    		WmiTableView table = this.tableCellSelection.getTable();
    		// As in moveLeft, but the caret goes to the end of the table.
    		if(this.tableCellSelection.moveRight()) {
    			WmiViewPath path = WmiViewUtil.mapEndOfCompositeView(table);
    			this.pathInterval.updateSelection(path);
				int[] offsets = new int[1];
				WmiView view = path.extractView(this.documentView, offsets);
		    	documentView.getPositionMarker().updateMarkerPosition(view.getModel(), offsets[0]); 
				this.activeSelection = this.pathInterval;
    		}
    		result = this.verifyAfterMove();
    	}
    	
    	return result;
	}

    /**
     * Moves the selection up based on table indicies. Normally, programs will move
     * the caret up by a certain number of charaters or models. The user, however,
     * expects the up arrow key to move the selection up by one cell if a table
     * processing context is active for the selection. If any part of the table is
     * selected, pressing the up arrow key should just move to the cell immediately
     * above. If a single cell is active, then the table selection should be
     * abandoned for a typical caret selection.
     *
     * @return <code>true</code> if the movement was valid, <code>false</code>
     * otherwise.
     */
    public boolean moveUp() throws NoReadAccessException {
    	boolean result = false;
    	
    	if(this.activeSelection == this.tableCellSelection && this.activeSelection != null) {
    		WmiTableView table = this.tableCellSelection.getTable();
    		// As in moveLeft, with the caret at the start of the table.
    		if(this.tableCellSelection.moveUp()) {
    			WmiViewPath path = WmiViewUtil.mapBeginningOfCompositeView(table);
	    		this.pathInterval.updateSelection(path);
				this.activeSelection = this.pathInterval;
				int[] offsets = new int[1];
				WmiView view = path.extractView(this.documentView, offsets);
		    	documentView.getPositionMarker().updateMarkerPosition(view.getModel(), offsets[0]); 
    		}
    		result = this.verifyAfterMove();
    	}
    	
    	return result;
	}

    /**
     * Moves the selection down based on table indicies. Normally, programs will move
     * the caret down by a certain number of charaters or models. The user, however,
     * expects the down arrow key to move the selection down by one cell if a table
     * processing context is active for the selection. If any part of the table is
     * selected, pressing the down arrow key should just move to the cell immediately
     * below. If a single cell is active, then the table selection should be
     * abandoned for a typical caret selection.
     *
     * @return <code>true</code> if the movement was valid, <code>false</code>
     * otherwise.
     */
    public boolean moveDown() throws NoReadAccessException {
    	boolean result = false;
    	
    	if(this.activeSelection == this.tableCellSelection && this.activeSelection != null) {
    		WmiTableView table = this.tableCellSelection.getTable();
    		// As in moveRight, with the caret at the end of the table.
    		if(this.tableCellSelection.moveDown()) {
    			WmiViewPath path = WmiViewUtil.mapEndOfCompositeView(table);
    			this.pathInterval.updateSelection(path);
				int[] offsets = new int[1];
				WmiView view = path.extractView(this.documentView, offsets);
		    	documentView.getPositionMarker().updateMarkerPosition(view.getModel(), offsets[0]); 
				this.activeSelection = this.pathInterval;
    		}
    		result = this.verifyAfterMove();
    	}
    	
    	return result;
	}
    
    /**
     * Verifies that the selection still represents a logical contiguous selection.
     * The selection may have been moved into a context which was outside of the
     * current context set. The context set should be changed if possible.
     *
     * @return <code>true</code> if the selection is valid, <code>false</code>
     * otherwise. If this method returns <code>false</code>, the selection may
     * have been moved to the end of the enclosing table cell.
     */
    private boolean verifyAfterMove() throws NoReadAccessException {
		boolean result = true;

		// If the selection is left in an invalid state, it should be
		// moved into a valid state state.
		if(!this.tableCellSelection.isValid()) {
			result = false;

			// The selection should now be one cell.
			WmiTableCellView cell;
			WmiView anchorView = this.pathInterval.getAnchor().extractView(this.documentView);
			WmiView enclosingCell = WmiViewUtil.findAncestorOfTag(anchorView, ModelType.TABLE_CELL);
			if(enclosingCell instanceof WmiTableCellView) {
				// Get the extent of this new cell.
				cell = (WmiTableCellView)enclosingCell;
				WmiViewPath endPath = WmiViewUtil.mapEndOfCompositeView(cell);
				// updateSelection may also re-pick the active form and repaint.
				this.updateSelection(endPath);
				// Redraw the selection.
				int[] offsets = new int[1];
				WmiView view = endPath.extractView(this.documentView, offsets);
				this.documentView.getPositionMarker().updateMarkerPosition(view.getModel(), offsets[0]); 
				this.documentView.repaint();
			}
		}

		return result;
    }

    /**
     * Tests if the selection is in fact selecting valid document contents.
     *
     * @return <code>true</code> if this selection is valid,
     * <code>false</code> otherwise.
     */
    public boolean isValid() {
    	boolean result = false;
		
    	// Only the active form's validity counts. With no active form the result is false.
    	if(this.activeSelection != null) {
    		if(this.activeSelection == this.tableCellSelection) {
    			result = this.tableCellSelection.isValid();
    		} else if(this.activeSelection == this.pathInterval) {
    			result = this.pathInterval.isValid();
    		}
    	}
    	
    	return result;
    }
}
