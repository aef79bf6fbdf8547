package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.model.WorksheetModelType;

import java.awt.Point;
import java.awt.event.MouseEvent;

public class WksPlotView extends Plot2DView
{

	/**
	 * Constructs a new WksPlotView on the given model node with the given
	 * MathDocumentView.
	 *
	 * @param node the model rendered by this view
	 * @param docView the document view this view belongs to
	 */
	public WksPlotView(ModelNode node, WmiMathDocumentView docView)
	{
		super(node, docView);
	}

	public WmiPositionedView getChildView(Point where)
	{
		WmiWorksheetView docView = (WmiWorksheetView) this.getDocumentView();
		// A synthetic click at the given point lets the event-based resize-region test be reused.
		// Its source is set to this view so the test is made against this view.
		MouseEvent e = new MouseEvent(docView, 0, 0, 0, where.x, where.y, 1, false);
		e.setSource(this);
		// Points on the resize handles belong to no child, so null is returned and no child view
		// claims them.
		if (resizer != null && WmiEightPointResizer.isEventInResizeRegion(e))
		{
			return null;
		}
		// in toolbar context 1 the drawing root child receives the point
		if (this.getCurrentToolbarContext() == 1)
		{
			WmiView view = null;
			boolean viewFound = false;
			// Only the first child whose model is tagged DRAWING_ROOT is taken. If there is none,
			// null is returned.
			for(int i = 0; i < this.getChildCount() && !viewFound; i++)
			{
				WmiView child = this.getChild(i);
				viewFound = child != null && child.getModel() != null && WorksheetModelType.DRAWING_ROOT == child.getModel().getTag();
				if (viewFound)
				{
					view = child;
				}
			}

			return (WmiPositionedView) view;
		}
		return super.getChildView(where);
	}

	public int getCurrentToolbarContext()
	{
		WmiWorksheetView docView = (WmiWorksheetView) this.getDocumentView();
		// 9: plot context, 10: animatable plot context
		int context = 9;
		// The model must be an AnimatedPlot2DModel. Any other model type throws ClassCastException
		// here.
		if (((AnimatedPlot2DModel) getModel()).isAnimatable())
		{
			context = 10;
		}
		return ContextToolBar.findContextIndex(context, docView);
	}
}
