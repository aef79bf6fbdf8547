package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;

/**
 * View that exists at the Tickmark container for 2D elements.
 *
 */
public class Plot2DTickmarkContainerView
	extends AbstractPlotContainerView
{
	public Plot2DTickmarkContainerView(ModelNode model, WmiMathDocumentView docView)
	{
		super(model, docView);
	}


    /**
     * The parent must be a WmiPositionedView. Its size replaces whatever size super.layoutView()
     * produced.
     */
    public void layoutView()
		throws NoReadAccessException
	{
		super.layoutView();

 		// this container takes the height and width of its parent
        WmiPositionedView parent = (WmiPositionedView) getParentView();
        height = parent.getHeight();
        width = parent.getWidth();
    }
}
