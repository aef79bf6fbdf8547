package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Collection;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 *
 *
 * This is an abstract PlotView implementation for container style plots
 * focused on the implementation of the PlotView functions.
 *
 * Many of the PlotView functions are simply providing default null behaviour or
 * simply passing the call to each of their children. Any classes that need to
 * change this behaviour should override the specific PlotView method.
 */

public abstract class AbstractPlotContainerView extends AbstractPlotView implements PlotView {

	/**
	 * Create an instance of this class to represent the given model within the given document view.
	 * 
	 * @param model the model this view will represent
	 * @param documentView the document this view will be associated with
	 */
	public AbstractPlotContainerView(ModelNode model, WmiMathDocumentView documentView) {
		super(model, documentView);
	}

	
	
	/**
	 * Chains the layout-limit enumerations of the PlotView children in child order. Every child
	 * receives the same extents and flags arrays. Children whose enumeration is null or empty are
	 * skipped.
	 */
	public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(final double[] layoutExtents, final boolean[] layoutFlags) throws NoReadAccessException
	{
		return (new PlotLayoutLimitEnumeration()
        {
            // The outer, limiting extents to look for
            private double[] extents = null;

            // The currently plotView we are enumerating
            private Enumeration currentEnumeration = null;

            // The plots next enumeration
            private Enumeration nextEnumeration= null;

            //Plot currently being enumerated
            int currentIndex = -1;

            // The next plot to be enumerated
            int nextIndex = -1;

            // The initializer below always replaces this default with the caller's layoutFlags.
            boolean[] limitFlags = {false,false};

            {
                // Do some checking on incoming parameters
                if(layoutExtents.length<4)
                {
                    // Checking in the initializer makes bad input fail when the enumeration is
                    // created, not on first use. A null layoutExtents throws NullPointerException
                    // here.
                    throw new IllegalArgumentException("PlotLayoutLimitContainerEnumeration must have at least 4 extents.");
                }

                // The arrays are held by reference, not copied, so all child enumerations share
                // them.
                this.extents = layoutExtents;
                this.limitFlags = layoutFlags;
            }

            public boolean hasMoreElements()
            {
                // The current enumeration is tried first, then the pending next one. Children are
                // searched only when both are exhausted, starting after currentIndex.
                boolean result = false;

                // Look to be sure we need the next plotView
                if((currentEnumeration!=null) && (currentEnumeration.hasMoreElements()))
                {
                    result = true;
                }
                else if((nextEnumeration!=null) && (nextEnumeration.hasMoreElements()))
                {
                    result = true;
                }
                else
                {
                    // We need the next plot
                    int childCount = getChildCount();

                    // Loop thru children
                    for(int i=(currentIndex+1); i<childCount; i++)
                    {
                        Object child = getChild(i);
                        if(child instanceof PlotView)
                        {
                            try
                            {
                                // The enumeration is stored even if it is empty. The loop keeps
                                // going until a child yields elements.
                                Enumeration e = ((PlotView)child).getLayoutLimitEnumeration(this.extents, this.limitFlags);
                                // The next enumeration is either holding null, don't waste time, or is either holding
                                // one element or is iterable

                                nextEnumeration = e;
                                nextIndex = i;

                                if((nextEnumeration != null) && nextEnumeration.hasMoreElements())
                                {
                                    result = true;
                                    break;
                                }
                            }
                            catch(NoReadAccessException ne)
                            {
                                // A child that cannot be read is reported and skipped, and the
                                // search continues with the next child.
                                ExceptionDialog.report(ne);
                            }
                        }
                    }

                    // No later child has elements. Clearing the pending slot makes nextElement
                    // throw NoSuchElementException.
                    if(!result)
                    {
                        //reset these items
                        nextEnumeration = null;
                        nextIndex = -1;
                    }
                }

                return result;
            }


            // Elements come from the current enumeration while it has any. After that, the pending
            // enumeration found by hasMoreElements takes over, and that search also runs here if
            // the caller skipped hasMoreElements.
            public Object nextElement()
            {
                Object result = null;

                if((currentEnumeration!=null) && (currentEnumeration.hasMoreElements()))
                {
                    // Get the next element from the current enumeration
                    result = currentEnumeration.nextElement();
                }
                else if((nextEnumeration==null) && !this.hasMoreElements())
                {
                    // Something is wrong
                    throw new NoSuchElementException();
                }
                else
                {
                    // Set the current cache items
                    currentEnumeration = nextEnumeration;
                    // The pending slot becomes current and is cleared, so the next search starts
                    // after this child.
                    currentIndex = nextIndex;

                    // Clobber the next cache items
                    nextEnumeration = null;
                    nextIndex = -1;

                    // Return the first element
                    result = currentEnumeration.nextElement();
                }

                return result;
            }
        });
				
	}

    /**
     * Default implementation looks for a parent plot cavas view. For composite
     * components, this is the default, assume no deviation.
     */
    public Plot2DCanvasView findCanvasView() {
        // The cast assumes the ancestor tagged plot2dCanvas is a Plot2DCanvasView.
        return (Plot2DCanvasView)WmiViewUtil.findAncestorOfTag(this, PlotComponentType.plot2dCanvas);
    }

    /**
     * Same order as elsewhere: a child's state is set before its descendants are set up. Non-plot
     * children are skipped.
     */
    public void setupAllStates() throws NoReadAccessException {
    	 for (int i = 0; i < this.getChildCount(); i++)
         {
             WmiView child = this.getChild(i);

             if(child instanceof AbstractPlotView)
             {
                 AbstractPlotView childView = (AbstractPlotView)child;
                 childView.setRenderState();
                 childView.setupAllStates();
             }
         }
    }

	/**
	 * This method will return the font used for this plot component. For the default implementation,
	 * the font used is that of the parent view
	 * 
	 * @return Font object representing the current state of the font to be used on this view
	 */
	public Font getFont() {
		// The font comes from the nearest ancestor that overrides getFont. A parent that is not a
		// PlotView throws ClassCastException.
		return ((PlotView)getParentView()).getFont();

	}

    
    /**
     * Draws each child view, advancing the render path after each one.
     */
    protected void drawChildren(Graphics g2, WmiRenderPath renderPath, Rectangle clipArea)
    {
        // Every child must be a WmiPositionedView, or the cast throws.
        for (int i = 0; i < this.getChildCount(); i++)
        {

            WmiPositionedView child = (WmiPositionedView)getChild(i);

            // A null child is not drawn, but the render path still advances, so the path index
            // stays aligned with the child index.
            if (child != null)
            {
                child.draw(g2, renderPath, clipArea);
            }

            // Move the index of the render path
            renderPath.next();
        }
    }

    /**
     * Draw the view.  Draws the all the child views
     *
     * @param g2
     *            The <code>Graphics2D</code> object to draw on.
     * @param renderPath
     *            The <code>WmiRenderPath</code> instance to use for the
     *            rendering operation
     * @param clipArea
     *            The clip area to be used for the rendering operation
     */
    protected void doDraw(Graphics2D g2, WmiRenderPath renderPath,
                        Rectangle clipArea)
    {
    	// convert from parent to local coordinate system
        renderPath.push(this.getHorizontalOffset(), this.getVerticalOffset());
        
        // Children are drawn in this view's coordinates. The push above and the pop below must
        // stay paired, or later siblings are drawn at the wrong offset.
        drawChildren(g2, renderPath, clipArea);
        
        // restore renderPath to parent coordinate system
        renderPath.pop();
    }

    /**
     * Passes the call on to each child plot view.
     */
    public void preLayoutCalculations() throws NoReadAccessException
    {
        // Only PlotView children take part. Other views are skipped.
        for (int i = 0; i < this.getChildCount(); i++)
        {
            WmiView child = this.getChild(i);

            if (child instanceof PlotView)
            {
                ((PlotView) child).preLayoutCalculations();
            }
        }
    }

   /**
    * Passes the call on to each child plot view.
    */
   public void postLayoutCalculations() throws NoReadAccessException
   {
       // Only PlotView children take part. Other views are skipped.
       for (int i = 0; i < this.getChildCount(); i++)
       {
           WmiView child = this.getChild(i);

           if (child instanceof PlotView)
           {
               ((PlotView) child).postLayoutCalculations();
           }
       }
    }

   /**
    * Passes the call on to each child plot view.
    */
   public void collectNearestComponentCandidates(Collection candidates, Point2D point, float tolerance)
   {
       // Every PlotView child adds to the same candidates collection.
       for (int i = 0; i < this.getChildCount(); i++)
       {
           WmiView child = this.getChild(i);

           if (child instanceof PlotView)
           {
               ((PlotView) child).collectNearestComponentCandidates(candidates, point, tolerance);
           }
       }
   }

    /**
     * Containers cannot be selected, so setPositionMarker does nothing on them.
     */
    public boolean isSelectable()
    {
        return false;
    }
}
