/*
 * Lays out a 2D plot frame whose children are drawn in a fixed order: polygon children first, then
 * everything else, then text, so text is painted over filled areas. layoutView rebuilds that order
 * only when the layout is invalid, after sizing each positioned child to this frame and
 * invalidating it, and before running the base layout. drawChildren follows the ordered list
 * rather than child index order and advances the render path once per entry.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * View that exists at the Plot2DStaticFrame model component.  This layout
 * container will layout 2D elements in a method that accounts for text and
 * fill area placement.
 */
public class Plot2DStaticFrameView
	extends AbstractPlotContainerView
{
    /**
     * Filled only by layoutView, so a draw before the first layout draws no children.
     */
    private ArrayList orderedChildren = new ArrayList();
    private PlotGraphicsState graphicsState2 = null;

	public Plot2DStaticFrameView(ModelNode model, WmiMathDocumentView docView)
	{
		super(model, docView);
        graphicsState2 = new PlotGraphicsState();
	}

	public void layoutView()
		throws NoReadAccessException
	{
		if(!isLayoutValid()) {
            // Attributes are read into a separate graphics state owned by this view on every
            // relayout.
            graphicsState2.setupState( (PlotAttributes) getModel().getAttributes() );
            orderedChildren.clear();
            //order the children according to the type of their view
            ArrayList polygons = new ArrayList();
            ArrayList text = new ArrayList();
            ArrayList others = new ArrayList();

            WmiView child = null;
            for( int i = 0; i < childCount; i++ ) {
                child = getChild( i );
                if (child instanceof WmiPositionedView) {
                    ((WmiPositionedView)child).setWidth(width);
                    ((WmiPositionedView)child).setHeight(height);
                }
                child.invalidate( 1 );
                PlotComponentType type = (PlotComponentType) child.getModel().getType();
                if( type == PlotComponentType.plot2dPolygons ) {
                    // Polygons are inserted at the front, so they end up in reverse child order,
                    // e.g. children P1, P2 are drawn as P2 then P1.
                    polygons.add( 0, child );
                }
                else if( type == PlotComponentType.plot2dText ){
                    text.add( child );
                }
                else {
                    others.add( child );
                }
            }

            //fill it all in
            orderedChildren.addAll( polygons );
            orderedChildren.addAll( others );
            orderedChildren.addAll( text );

            super.layoutView();
            markValid( 1 );
		}
	}


	protected void drawChildren(Graphics g, WmiRenderPath path, Rectangle damage)
	{
        WmiPositionedView child;

        for( int i = 0; i < orderedChildren.size(); i++ ) {
            child = (WmiPositionedView) orderedChildren.get( i );

            if(child != null) {
                 child.draw(g, path, damage);
            }

			// path.next() is called once per list entry, including null ones.
			path.next();
        }
	}
}
