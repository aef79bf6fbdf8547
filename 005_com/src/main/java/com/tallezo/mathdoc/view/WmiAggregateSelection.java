package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Class WmiAggregateSelection has the basic function of a compound
 * selection. It can take in two general types of objects, Views and
 * RangeSelections. In either case, it is capable of managing the object,
 * and providing the information required.
 * 
 */
public class WmiAggregateSelection
	extends WmiSelectionAdapter
{
	
	/**
	 * Stores all of the views that are part of the compound
	 * selection.
	 */
	protected Set<WmiView> views = new HashSet<WmiView>();
	
	/**
	 * Stores all of the selections that are part of the compound
	 * selection.
	 */
	private Set<WmiSelection> selections = new HashSet<WmiSelection>();
	
	/**
	 * Create a new instance of the CompoundSelection class.
	 * 
	 * @param sourceDocument The document associated with the CompoundSelection. 
	 */
	public WmiAggregateSelection(
		WmiMathDocumentView sourceDocument)
	{
		super(sourceDocument);
	}
	
	/**
	 * Returns Full if the view is held directly or any sub-selection fully contains it. Returns
	 * Partial if some sub-selection only partially contains it. Otherwise returns None.
	 */
	public SelectionType contains(WmiView view)
	{
		SelectionType contains = SelectionType.None;
		
		if (this.views.contains(view)) {
			// The view is inclusively included in this compound view.
			contains = SelectionType.Full;
		} else {
			// Next, check to see if the view is considered to be in the
			// selection by any sub-elements of the compound view.
			for (Iterator<WmiSelection> i = this.selections.iterator(); i.hasNext(); ) {
				SelectionType sub = i.next().contains(view);
				if (sub == SelectionType.Full) {
					// If the subselection fully contains the view, then so
					// does this compound selection.
					contains = SelectionType.Full;
					// Full is the strongest result, so the remaining sub-selections cannot change
					// it.
					break;
				} else if (sub == SelectionType.Partial) {
					// The subselection partially contains the selection, then
					// that will be the general case for this selection. (We 
					// still go through the rest of the selection in case
					// we get a Full result somewhere.)
					contains = SelectionType.Partial;
				}
			}
		}
		
		return contains;
	}
	
	public boolean hideCaret() {
		return true;
	}


	public boolean isCompoundSelection()
	{
		return true;
	}
	
	/**
	 * Removes the view's model from its parent. An index error is printed and otherwise ignored.
	 */
	protected void deleteView(WmiView view) 
		throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiModel m = view.getModel();
		WmiCompositeModel parent = m.getParent();
		try {
			parent.removeChild(m);
		} catch (WmiModelIndexOutOfBoundsException moobe) {
			moobe.printStackTrace();
		}
	}
	
	public void deleteSelection()
	{
		boolean success = false;
		
		WmiMathDocumentView sourceDoc = this.getSourceDocument();
		WmiMathDocumentModel docModel = (WmiMathDocumentModel)sourceDoc.getModel();
		
		// The views are copied before the write lock is taken, so the deletion loop does not walk
		// the live set while models are being removed.
		List<WmiView> viewsCopy = new ArrayList<WmiView>();
		
		for (Iterator<WmiView> i = getViewIterator(); i.hasNext(); ) {
			viewsCopy.add(i.next());
		}
		
		try {
			WmiModelLock.writeLock(docModel, true); 
			
			for (WmiView view : viewsCopy) {
				WmiModel m = view.getModel();
				// Models the document reports as immutable are skipped. success becomes true only
				// after at least one removal.
				if (!docModel.isMutableModel(m)) {
					continue;
				}
				
				deleteView(view);
				success = true;
			}
			
		
				// This runs even when nothing was deleted, so an update is issued in every case
				// that reaches here.
				sourceDoc.resetSelectionOnUpdate(); 
				
				String updateString = "DeleteSelection.undo";
				WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
				updateString = resources.getStringForKey(updateString);
				// The update uses a localized undo label read from the view resource package.
				sourceDoc.getModel().update(updateString);
			
		} catch (WmiNoReadAccessException e) {
			e.printStackTrace();
		} catch (WmiNoWriteAccessException e) {
			e.printStackTrace();
		} catch (WmiNoUpdateAccessException e) {
			e.printStackTrace();
		} finally {
			// The lock is released on every path, including after a caught exception.
			WmiModelLock.writeUnlock(docModel);
		}
		
		// Beeps when nothing was removed: the selection was empty, every model was immutable, or
		// an exception came before the first deletion.
		if (!success) {
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
	public boolean isReadOnly()
		throws WmiNoReadAccessException
	{
		return false;
	}

	public boolean isValid()
	{
		return true;
	}

	/**
	 * Adds a view to the compound selection.
	 * 
	 * @param view
	 */
	public void add(WmiView view)
	{
		// Views are kept in a set, so adding the same view twice has no effect.
		this.views.add(view);
		WmiMathDocumentView sourceDoc = this.getSourceDocument();
		// Refresh the document's context so that the aggregate selection
		// replaces whatever selection was active before.
		sourceDoc.getContextManager().setContextForDocument(sourceDoc);
	}

	/**
	 * Adds a RangeSelection to the compound selection.
	 * 
	 * @param selection
	 */
	public void add(WmiSelection selection)
	{
		// Another aggregate is flattened into this one instead of being nested. Unlike
		// add(WmiView), this does not refresh the document context.
		if (selection instanceof WmiAggregateSelection) {
			this.views.addAll(((WmiAggregateSelection)selection).views);
			this.selections.addAll(((WmiAggregateSelection)selection).selections);
		} else {
			this.selections.add(selection);
		}
	}
	
	/**
	 * Removes a view from the compound selection.
	 * 
	 * @param view The view that is to be removed from the selection.
	 */
	public void remove(WmiView view)
	{
		this.views.remove(view);
		WmiMathDocumentView sourceDoc = this.getSourceDocument();
		WmiContextManager contextManager = sourceDoc.getContextManager();
		// Refresh the document's context after the change to the selection.
		if(contextManager != null) {
			contextManager.setContextForDocument(sourceDoc);
		}
	}

	/**
	 * Clears the compound selection of all of its views.
	 */
	public void clear()
	{
		// Unlike add and remove, clearing does not refresh the document context.
		this.views.clear();
		this.selections.clear();
	}
	
	public int getViewCount()
	{
		return this.views.size();
	}
	
	public Iterator<WmiView> getViewIterator()
	{
		return this.views.iterator();
	}
	
	public Iterator<WmiSelection> getSelectionIterator()
	{
		return this.selections.iterator();
	}
}
