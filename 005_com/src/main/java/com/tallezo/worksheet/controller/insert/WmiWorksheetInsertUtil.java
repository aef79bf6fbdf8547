package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Simple helper class to be used in conjunction with WmiWorksheetInsert commands, or custom actions.
 * Provides methods for determining whether a command is allowable based on the current caret position,
 * such as whether a command is valid relative to and within a given context.
 */
public final class WmiWorksheetInsertUtil 
{
	/**
	 * Determine if a command might be valid within a table cell, or within a table
	 * 
	 * @param view The WmiView on whose behalf the availability is being checked
	 * @return Whether the command should be considered valid
	 */
	public static boolean enableInsertRelativeToTable( WmiView view ) 
	{
		// The result stays false without a document view or caret, with an active selection, when
		// the caret view has no model, or on a read failure.
		boolean canInsert = false;

		// view must not be null.
		WmiMathDocumentView docView = view.getDocumentView();
		if ( docView != null ) 
		{
			WmiPositionMarker caret = docView.getPositionMarker();
			WmiSelection selection = docView.getSelection();
			WmiModel currentModel;

			if ( caret != null && selection == null ) 
			{
				WmiView caretView = caret.getView();
				currentModel = (caretView != null) ? caretView.getModel() : null;

				boolean updateLockAcquired = false;
				if ( currentModel != null ) 
				{
					try
					{
						// If this thread already holds the write lock, no read lock is taken, and
						// the search runs under the write lock.
						if ( !WmiModelLock.ownsWriteLock( currentModel ) ) 
						{
							updateLockAcquired = WmiModelLock.readLock( currentModel, true );
						}
						// Any table ancestor counts, so the caret may be inside a cell or
						// elsewhere in the table.
						canInsert = ( WmiModelSearcher.findFirstAncestor( currentModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE)) != null );
					}
					catch ( WmiNoReadAccessException e ) 
					{
						WmiErrorLog.log( e );
					}
					finally
					{
						// Only a lock taken here is released, never the caller's write lock.
						if ( updateLockAcquired ) 
						{
							WmiModelLock.readUnlock( currentModel );
						}
					}
				}
			}
		}
		return canInsert;
	}
}
