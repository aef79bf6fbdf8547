package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionAdapter;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;

import java.awt.Toolkit;

/**
 * This class characterizes a selection in a worksheet.  It wraps both an
 * interval selection and a table cell selection and delegates to whichever
 * of the two is currently active.  In addition, this declaration also contains
 * constants that serve as offsets for identifying particular properties
 * (namely the upper and lower bounds) in a parameter context.
 */
public class WmiWorksheetInterval extends WmiSelectionAdapter
{
	//
	// Constants:
	//

	/**
	 * This integer constant may be used to identify a particular property of
	 * interest, the lower bound, in a parameter context.
	 */
	public static final int LOWER_BOUND_INDEX = 0;
	
	/**
	 * This integer constant may be used to identify a particular property of
	 * interest, the upper bound, in a parameter context.
	 */
	public static final int UPPER_BOUND_INDEX = 1;

	
	/**
	 * This integer constant may be used to identify the set of properties that
	 * define the model boundaries (the label/offset pairs that identify 
	 * content to be added to a selection.
	 */
	public static final int MODEL_BOUNDARIES = 2;

	//
	// Instance Variables:
	//

	private WmiModelIntervalSelection interval = null;
	/**
	 * The two selections wrapped here. The active field is always one of them or null, and every
	 * delegating method returns its default value (None, false or null) while it is null.
	 */
	private WmiTableCellSelection cellSelection = null;		
	private WmiSelection active = null;
	
	//
	// Constructors:
	//
	
	/**
	 * Creates a selection covering a block of cells in a table.  If the
	 * corner cells cannot be found, a beep is sounded and nothing is selected.
	 *
	 * @param view the MathDocumentView to which the selection applies
	 * @param tableView the table containing the selected cells
	 * @param path the table selection indices
	 */
	public WmiWorksheetInterval(WmiMathDocumentView view, WmiTableView tableView, int[] path)
	{
		super(view);

		// The path must hold at least four entries: entries 0 and 2 locate the start cell, and
		// entries 1 and 3 locate the end cell.
		WmiTableCellView startCell = tableView.findCell(path[0], path[2]);
		WmiTableCellView endCell = tableView.findCell(path[1], path[3]);
		if (startCell != null && endCell != null) {

			WmiModel startModel = startCell.getModel();
			WmiModel endModel = endCell.getModel();
			
			this.cellSelection = new WmiTableCellSelection(view, tableView, path);

			// A text interval from offset 0 of the start cell to offset 0 of the end cell is built
			// alongside the cell selection, so the move methods have an interval to switch to when
			// the selection leaves the table.
			WmiModelPosition startPosition = new WmiModelPosition(startModel, 0);
			WmiModelPosition endPosition = new WmiModelPosition(endModel, 0);
			interval = new WmiWorksheetViewPathInterval(view, startPosition, endPosition);
			
			active = this.cellSelection;
			
		} else {
			// All three fields stay null here. isTableSelection then reports true because both
			// fields are null, and isValid reports false.
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
    /**
     * Builds both selections over the same text range. Whether the cell selection is valid decides
     * which one starts active.
     */
    public WmiWorksheetInterval(WmiMathDocumentView view, WmiModel startTextModel, int startOffset, WmiModel endTextModel, int endOffset)
    {

        super(view);
        this.interval = new WmiWorksheetViewPathInterval(view, new WmiModelPosition(startTextModel, startOffset), new WmiModelPosition(endTextModel, endOffset));
        this.cellSelection = new WmiTableCellSelection(view, startTextModel, endTextModel);
        
        // Prefer the table cell selection, but fall back to the interval if the
        // table cell selection is not valid.
        this.active = cellSelection.isValid() ? cellSelection : interval; 
    }

    /**
	 * This method returns the bounding position for the interval.
	 * 
	 * @return the starting position of the selection interval
	 * @throws WmiNoReadAccessException if we try to access the model without a
	 * readlock that would enforce normalization.  Note that this exception
	 * should never be thrown, but this method should not be called from
	 * outside of the selection package.
	 */
	public WmiModelPosition getSelectionStartPosition() throws WmiNoReadAccessException
	{
        // No start position is reported for table selections.
        if (isTableSelection()) {
            return null;
        }

        // A text interval's start model may be folded down to find the begin
        // position of a compound selection.
        final WmiModel startModel = this.getStartModel();
        // Descends through first children, resetting the offset to 0 at each step. The original
        // offset survives only when the start model is a leaf or an empty composite.
        int startOffset = this.getStartOffset();
        WmiModel child = startModel;
        while (child instanceof WmiCompositeModel) {
            WmiCompositeModel compChild = (WmiCompositeModel) child;
            if (compChild.getChildCount() > 0) {
                child = compChild.getChild(0);
                startOffset = 0;
            }
            else {
                // nothing more to fold
                break;
            }
        }

        // The position stays null only when getStartModel returned null.
        WmiModelPosition startPosition = null;
        if (child != null) {
            startPosition = new WmiModelPosition(child, startOffset);
        }
        
        return startPosition;
	}
	
	/**
	 * This method returns the bounding position for the interval.
	 * 
	 * @return the ending position of the selection interval
	 * @throws WmiNoReadAccessException if we try to access the model without a
	 * readlock that would enforce normalization.  Note that this exception
	 * should never be thrown, but this method should not be called from
	 * outside of the selection package.
	 */
	public WmiModelPosition getSelectionEndPosition() throws WmiNoReadAccessException
	{
        // No end position is reported for table selections.
        if (isTableSelection()) {
            return null;
        }
        
		// A text interval's end model may be folded down to find the end
        // position of a compound selection.
        final WmiModel startModel = this.getEndModel();
        // Descends through last children, using the last child's index as the offset. For example,
        // a composite with 3 children yields child 2 at offset 2. The descent stops at a leaf or
        // an empty composite.
        int endOffset = this.getEndOffset();
        WmiCompositeModel parent;
        WmiModel child = startModel;
        while (child instanceof WmiCompositeModel) {
            parent = (WmiCompositeModel) child;
            int nchildren = parent.getChildCount() - 1;
            if (nchildren >= 0) {
                child = parent.getChild(nchildren);
                endOffset = nchildren;
            }
            else {
                break;
            }
        }

        WmiModelPosition endPosition = null;
        if (child != null) {
            endPosition = new WmiModelPosition(child, endOffset);
        }

        return endPosition;
	}

	/**
	 * This method provides access to the underlying WmiModelIntervalSelection.
	 * 
	 * @return the underlying WmiModelIntervalSelection for the WmiWorksheetInterval
	 */
	public WmiModelIntervalSelection getInterval()
	{
		return interval;
	}
		
	@Override
	public WmiSelection.SelectionType contains(WmiView view)
	{
		WmiSelection.SelectionType result = WmiSelection.SelectionType.None;
		if (active != null) {
			result = active.contains(view);
		}
		
		return result;
	}
	
	@Override
	public WmiSelection.SelectionType contains(WmiModel model) throws WmiNoReadAccessException
	{
		WmiSelection.SelectionType result = WmiSelection.SelectionType.None;
		if (active != null) {
			result = active.contains(model);
		}

		return result;
	}
	
	@Override
	public boolean contains(WmiView view, int x)
	{
		boolean result = false;
		
		if (active != null) {
			result = active.contains(view, x);
		}
		
		return result;
	}
	
	@Override
	public boolean hideCaret()
	{
        // The caret is hidden whatever selection is active.
        return true;
    }

	@Override
	public boolean isCompoundSelection() {
		boolean result = false;
		
		if (active != null) {
			result = active.isCompoundSelection();
		}
		
		return result;
	}

	/**
	 * When the selection ends inside a MapleTA section and the next sibling of the end model is a
	 * button, moves the end to offset 0 of that button. Nothing changes if there is no end
	 * position or the read lock is refused.
	 */
	private void adjustSelectionForMapleTA() {
		WmiModelPosition end;
		WmiModel endModel;
		end = getIntervalEnd();
		if (end == null){
			return;
		} 
		endModel = end.getModel();
		// The lock is released in the finally block only when it was actually acquired.
		if (WmiModelLock.readLock(endModel, true)){
			try {
				WmiSectionModel section;
				WmiModel nextModel;
				section = WmiSectionModel.findMapleTAAncestor(endModel);
				if (section != null) {
					nextModel = WmiModelUtil.getNextSibling(endModel);
					if (nextModel instanceof WmiECButtonModel){
						WmiModelPosition start;
						WmiModelPosition newEnd;
						start = getIntervalStart();
						newEnd = new WmiModelPosition(nextModel, 0);
						((WmiModelIntervalSelection)this.active).updateModelSelection(start, newEnd);
					}
				}
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(endModel);
			}
		}
	}

	/**
	 * Sets the static delete limit to false unless the common parent of the interval ends is a
	 * section that is either a top-level question or inside a MapleTA section. A null common
	 * parent (missing models or a refused lock) also sets it to false.
	 */
	private void limitMapleTADelete() {
		WmiModel commonParent = null;
		WmiModel endModel;
		WmiModel startModel;
		// This reads the interval, not the active selection, so it sees any end that
		// adjustSelectionForMapleTA moved.
		startModel = interval.getStartModel();
		endModel   = interval.getEndModel();
		
		if (startModel != null && endModel != null){
			if (WmiModelLock.readLock(startModel, true)) {
				try {
					commonParent = WmiModelUtil.commonParent(startModel, endModel);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(startModel);
				}
			}
		}
		
		if (commonParent instanceof WmiSectionModel){
			WmiSectionModel section;
			section = (WmiSectionModel)commonParent;
			/*
			 * Deleting a top-level question is allowed.
			 */
			if (!section.isTopLevelQuestion()){
				if (WmiSectionModel.findMapleTAAncestor(commonParent) == null) {
					/*
					 * The common parent is not inside a MapleTA section.
					 */
					WmiSectionModel.limitDelete(false);
				}
			}
		} else {
			WmiSectionModel.limitDelete(false);
		}
	}
	
	@Override
	public void deleteSelection() 
	{
		// Order matters: the end is adjusted first, the limit is computed from the adjusted range,
		// the delete runs, and the limit is then restored to true.
		if (active != null) {
			adjustSelectionForMapleTA();
			limitMapleTADelete();
			// Lock the worksheet up so we can process the 'label cleanup' which must occur before the deletion
			WmiModel model = _docView.getModel();
            if (WmiModelLock.readLock(model, true)) {
                try {
                    WmiLabelModel.invalidateLabelsForDocument((WmiMathDocumentModel) _docView.getModel());
                } catch(WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(_docView.getModel());
                }
            }
            
			active.deleteSelection();
		}
		// Restored even when nothing is active, so the flag never stays false after this call.
		WmiSectionModel.limitDelete(true);
	}

	@Override
	public void deleteSelectionForReplace()
	{
		// Same sequence as deleteSelection, but without the label cleanup.
		if (active != null) {
			adjustSelectionForMapleTA();
			limitMapleTADelete();
			active.deleteSelectionForReplace();
		}
		WmiSectionModel.limitDelete(true);
	}
	
	@Override
	public void replaceSelection(String replacement) 
	{
		// Same sequence as deleteSelection, but without the label cleanup.
		if (active != null) {
			adjustSelectionForMapleTA();
			limitMapleTADelete();
			active.replaceSelection(replacement);
		}
		WmiSectionModel.limitDelete(true);
	}

	@Override
	public void resync() throws WmiNoReadAccessException
	{
		if (active != null) {
			active.resync();
		}
	}

	@Override
	public boolean isReadOnly() throws WmiNoReadAccessException
	{
		boolean result = false;
		
		if (active != null) {
			result = active.isReadOnly();
		}
		
		return result;
	}

	@Override
	public WmiHighlightPainter getSelectionHighlighter()
	{
		WmiHighlightPainter result = null;
		
		if (active != null) {
			result = active.getSelectionHighlighter();
		}
		
		return result;
	}

	/**
	 * Updates both the interval and the table selection so that table
	 * selections remain valid, then picks the active one.
	 */
	@Override
	public void updateSelection(WmiModelPosition newEnd)
	{
		WmiMathDocumentView documentView = getSourceDocument();

		// Kept so the view is repainted only when the active selection switches.
		WmiSelection originalActive = this.active;
		
		if (interval != null) {
			// Both selections are extended so that either one can take over without being rebuilt.
			interval.updateSelection(newEnd);
		}

        if (cellSelection != null) {
            cellSelection.updateSelection(newEnd);
            // The cell selection wins while it stays valid. Otherwise the text interval becomes
            // active.
            this.active = cellSelection.isValid() ? cellSelection : interval;     
        }
        else {
            this.active = interval;
        }

		
		// Repaint when the active selection has changed.
		if (originalActive != active) {
			documentView.repaint();
		}
	}

	@Override
	public void repaintDirtyRegions()
	{
		if (active != null) {
			active.repaintDirtyRegions();
		}		
	}
	
	public boolean isTableSelection()
	{
		return this.active == this.cellSelection;
	}
	
	/**
	 * Provide a way to retrieve the table bounds.
	 * 
	 * @return <code>true</code> if the current selection is table 
	 *         related, <code>false</code> otherwise.
	 */
	public boolean getTableBounds(int[] path)
	{
	    boolean retValue = false;
	    // The path is filled only for a table selection. Otherwise the caller's array is left
	    // untouched.
	    if (this.active == this.cellSelection && this.cellSelection != null) {
	        retValue = true;
	        this.cellSelection.getSelectionIndices(path);
	    }
	    
	    return retValue;
	}

	public WmiTableView getTable()
	{
	    // Null unless the cell selection is active.
	    return active != null && active == cellSelection ? cellSelection.getTable() : null;
	}
	
	@Override
	public WmiModelPosition getIntervalStart() {
		WmiModelPosition result = null;
		if (active != null) {
			if (active == interval) {
				result = interval.getIntervalStart();
			} else {
				result = cellSelection.getIntervalStart();
			}
		}
		
		return result;
	}

	@Override
	public WmiModelPosition getIntervalEnd() {
		WmiModelPosition result = null;
		if (active != null) {
			if (active == interval) {
				result = interval.getIntervalEnd();
			} else {
				result = cellSelection.getIntervalEnd();
			}
		}
		
		return result;
	}

	public boolean moveLeft() throws  WmiNoReadAccessException
	{
		boolean result = false;
		// Acts only while the cell selection is active. Otherwise it returns false without moving.
		if (active == cellSelection && active != null) {
			// Captured before the move so the new anchor comes from the table the selection
			// started in.
			WmiModel originalTable = cellSelection.getTable().getModel();
			if (cellSelection.moveLeft()) {
				WmiMathDocumentView documentView = getSourceDocument();
				WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();
				// When the cell selection reports true, the selection becomes a text interval
				// extended to the beginning of the table, and the position marker follows it.
				WmiModelPosition newAnchor = WmiModelUtil.mapBeginningOfCompositeModel((WmiCompositeModel) originalTable).getModelPosition(document);
				interval.updateSelection(newAnchor);
				active = interval;
				documentView.getPositionMarker().updateMarkerPosition(newAnchor.getModel(), newAnchor.getOffset());
			} 

			result = verifyAfterMove();
		}
		
		return result;
	}

	public boolean moveRight() throws  WmiNoReadAccessException
	{
		boolean result = false;
		if (active == cellSelection && active != null) {
			WmiModel originalTable = cellSelection.getTable().getModel(); 
			if (cellSelection.moveRight()) {
				WmiMathDocumentView documentView = getSourceDocument();
				WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();
				// As in moveLeft, but the interval is extended to the end of the table.
				WmiModelPosition newAnchor = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel) originalTable).getModelPosition(document);
				interval.updateSelection(newAnchor);
				documentView.getPositionMarker().updateMarkerPosition(newAnchor.getModel(), newAnchor.getOffset());
				active = interval;
			} 
			
			result = verifyAfterMove();
		}
		
		return result;
	}

	public boolean moveUp() throws  WmiNoReadAccessException
	{
		boolean result = false;
		if (active == cellSelection && active != null) {
			WmiModel originalTable = cellSelection.getTable().getModel();
			if (cellSelection.moveUp()) {
				
				WmiMathDocumentView documentView = getSourceDocument();
				WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();				
				// As in moveLeft: the interval is extended to the beginning of the table.
				WmiModelPosition newAnchor = WmiModelUtil.mapBeginningOfCompositeModel((WmiCompositeModel) originalTable).getModelPosition(document);
				interval.updateSelection(newAnchor);
				active = interval;
				documentView.getPositionMarker().updateMarkerPosition(newAnchor.getModel(), newAnchor.getOffset());
			} 
			result = verifyAfterMove();
		}
		
		return result;
	}

	public boolean moveDown() throws  WmiNoReadAccessException
	{
		boolean result = false;
		if (active == cellSelection && active != null) {
			WmiModel originalTable = cellSelection.getTable().getModel();
			if (cellSelection.moveDown()) {
				WmiMathDocumentView documentView = getSourceDocument();
				WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();
				// As in moveRight: the interval is extended to the end of the table.
				WmiModelPosition newAnchor = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel) originalTable).getModelPosition(document);
				interval.updateSelection(newAnchor);
				int[] anchor = new int[1];
				documentView.getPositionMarker().updateMarkerPosition(newAnchor.getModel(), newAnchor.getOffset());
				active = interval;
			}
			result = verifyAfterMove();
		}
		
		return result;
	}

	/**
	 * Returns false when the cell selection is no longer valid after a move. It then collapses the
	 * selection to offset 0 of the table cell enclosing the interval anchor, if there is one.
	 * Callers ensure cellSelection is non-null.
	 */
	private boolean verifyAfterMove() throws  WmiNoReadAccessException
	{
		boolean result = true;
		if (!cellSelection.isValid()) {
			result = false;
			WmiMathDocumentView documentView = getSourceDocument();
			WmiCompositeModel cellModel = WmiModelSearcher.findFirstAncestor(interval.getAnchor().getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
			// Only act if the ancestor found is actually a table cell.
			if (cellModel instanceof WmiTableCellModel) {
				// This may switch the active selection and repaint, through updateSelection.
				updateSelection(new WmiModelPosition(cellModel, 0));

				documentView.getPositionMarker().updateMarkerPosition(cellModel, 0);
				
				documentView.repaint();
			}
		}
		
		return result;
	}
	
	@Override
	public boolean isValid() 
	{
	    // False when nothing is active or when active matches neither wrapped selection.
	    if (active != null) {
            if (active == cellSelection) {
                return cellSelection.isValid();
            } else if (active == interval) {
                return interval.isValid();
            } else {
                return false;
            }
        } else {
            return false;
        }
	}
}
