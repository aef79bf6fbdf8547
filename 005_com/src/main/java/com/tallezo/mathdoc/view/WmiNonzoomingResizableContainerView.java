package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * Resizable container whose zoom factor is fixed, so its contents scale the same way whatever the
 * document zoom.
 */
public abstract class WmiNonzoomingResizableContainerView extends WmiResizableContainerView
{
	/**
	 * This is the factor by which resizable controls are zoomed by regardless of the display.
	 */
	private static int FIXED_CONTAINER_ZOOM = 130;

	/**
	 * Constructs a view supporting non-zooming resizability.  This view
	 * always re-scales the viewer by the same amount.
	 * 
	 * @param resizeModel
	 *            The model the view is used to represent.
	 * @param parentDocumentView
	 *            The document view of the resize view.
	 */
	public WmiNonzoomingResizableContainerView(WmiModel resizeModel, WmiMathDocumentView parentDocumentView)
	{
		super(resizeModel, parentDocumentView);
	}
	
	/**
	 * Constructs a view supporting non-zooming resizability.  This view
	 * always re-scales the viewer by the same amount.
	 * 
	 * @param resizeModel
	 *            The model the view is used to represent.
	 * @param parentDocumentView
	 *            The document view of the resize view.
	 * @param parentCompositeView
	 *            The parent view of the resize view.
	 */
	public WmiNonzoomingResizableContainerView(WmiModel resizeModel, WmiMathDocumentView parentDocumentView, WmiCompositeView parentCompositeView)
	{
		super(resizeModel, parentDocumentView, parentCompositeView);
	}
	

	/**
	 * The resizing factor of this view is a constant scaling factor.
	 */
	public int getZoomFactor()
	{
		// Always 130, whatever the zoom of the document view.
		return FIXED_CONTAINER_ZOOM;
	}

}
