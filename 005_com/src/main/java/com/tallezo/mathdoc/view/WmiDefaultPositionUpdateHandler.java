package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelPosition;

/**
 * A position updater to move the leading edge of a selection.
 */
public class WmiDefaultPositionUpdateHandler implements WmiPositionUpdateHandler
{
    protected WmiMathDocumentView docView;
    private WmiModelPosition position;
	/**
	 * By default the handler scrolls to the position and clears the selection.
	 */
	private boolean autoscroll = true;
	private boolean clearSelection = true;

	/**
	 * Construct a position update for the view.
	 * @param docView - the WmiMathDocumentView upon which the position update is occurring.
	 * @param position - the position to move to
	 */
	public WmiDefaultPositionUpdateHandler(WmiMathDocumentView docView,
							        	   WmiModelPosition position)
	{
		super();
		this.docView = docView;
		this.position = position;
	}

	/**
	 * @param automatic Scrolling will not occur with value of false.
	 */
	public void setAutoscroll(boolean automatic)
	{
		autoscroll = automatic;
	}

	/**
	 * Set the flag to clear the current selection when updatePosition() is called.
	 * @param flag - the flag indicating whether or not to clear the current selection.
	 */
	public void setClearSelection(boolean flag)
	{
		this.clearSelection = flag;
	}

	/**
	 * Move the position of the insertion point.
	 */
	@Override
	public void updatePosition() throws WmiNoReadAccessException
	{
		// The autoscroll flag is passed as 1 or 0. The position is moved before the selection is
		// cleared.
		docView.updatePosition(this.position, autoscroll ? 1 : 0);
		// With setClearSelection(false), any existing selection is kept.
		if (this.clearSelection) {
			docView.setSelection(null);
		}
	}

    /**
     * Return the position that we are setting.
     */
    protected WmiModelPosition getPosition()
    {
        return this.position;
    }

    /**
     * Set the model position that we will be updating to.
     */
    protected void setPosition(WmiModelPosition position)
    {
        this.position = position;
    }
}
