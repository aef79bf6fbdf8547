package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelPosition;

/**
 * This class has a dual functionality.  It will reset the selection for the view that it is operating
 * upon.  It also has the potential to move the leading edge of a selection.
 */
public class WmiDefaultSelectionUpdateHandler implements WmiPositionUpdateHandler
{
    private WmiMathDocumentView docView;
	private WmiSelection selection;
	private WmiModelPosition position;
	private boolean autoscroll = true;

	/**
	 * Construct an update for the view with a selection and a position that represents the leading edge of that selection.
	 * @param docView - the WmiMathDocumentView upon which the position update is occurring.
	 * @param selection - the selection to be set
	 * @param position - the position indicating the leading edge of the selection
	 */
	public WmiDefaultSelectionUpdateHandler(WmiMathDocumentView docView,
							        		WmiSelection selection,
							        		WmiModelPosition position)
	{
		super();
		this.docView= docView;
		this.selection = selection;
		this.position = position;
	}

	/**
	 * Construct an update for the view with a selection.
	 * @param docView - the WmiMathDocumentView upon which the position update is occurring.
	 * @param selection - the selection to be set
	 */
	public WmiDefaultSelectionUpdateHandler(WmiMathDocumentView docView,
							        	    WmiSelection selection)
	{
		this(docView, selection, null);
	}

	/**
	 * @param automatic Scrolling will not occur with value of false.
	 */
	public void setAutoscroll(boolean automatic)
	{
		autoscroll = automatic;
	}

	/**
	 * Set the selection for the view that this update is operating on.
	 */
	@Override
	public void updatePosition() throws WmiNoReadAccessException
	{
		// A null position, as from the two-argument constructor, leaves the insertion point where
		// it is and only sets the selection.
		if (this.position != null) {
			docView.updatePosition(this.position, autoscroll ? 1 : 0);
		}
		// The position is moved first and the selection set last. A null selection clears it, as
		// in the position handler.
		docView.setSelection(selection);
	}
}
