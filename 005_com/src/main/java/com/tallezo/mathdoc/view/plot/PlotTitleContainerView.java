/*
 * Holds one title view per animation frame and shows only the one whose frame number matches the
 * parent main plot view's current frame. Width and maximum height set on the container are
 * forwarded to the children, and layoutView lays each child out against them and grows the
 * container to the tallest child, within the cap. Titles add no axis layout limits, take no part
 * in picking and cannot be selected; bounds and text-editing requests go to the current frame's
 * title.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.util.Collection;

/**
 * <code>PlotTitleContainerView</code>
 */
public class PlotTitleContainerView extends AbstractPlotView implements PlotTitleView
{
    //
    // Variables
    //
    
    private int maxHeight=0;

    //
    // Constructors
    //
    
    /**
     * Constructs a new empty <code>PlotTitleContainerView</code>.
     *
     * @param model The <code>WmiModel</code> containing child models.
     * @param docView The <code>WmiMathDocumentView</code> containing this view.
     * @param parent The parent <code>WmiCompositeView</code>, may be null.
     */
    public PlotTitleContainerView( WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent )
    {
        super( model, docView, parent );
    }

    public PlotTitleContainerView( WmiModel model, WmiMathDocumentView docView )
    {
        this( model, docView, null );
    }

    //
    // Methods
    //

    
    public void doDraw( Graphics2D g2d, WmiRenderContext context, Rectangle regionOfInterest )
    {
        // The clip and the render context are changed below, and both are restored at the end so
        // that views drawn afterwards are unaffected.
        Shape originalClip = g2d.getClip();
        context.push( getHorizontalOffset(), getVerticalOffset() );
        // The clip reaches one pixel past width and height, so content drawn on the far edges is
        // kept.
        g2d.clipRect( context.getHorizontalOffset(), context.getVerticalOffset(), width + 1, height + 1 );
        PlotMainView view = (PlotMainView)getParentView();
        // Without a parent main view the frame is -1, so only titles numbered -1 are drawn.
        int currentFrameNumber = ( view == null ) ? -1 : view.getCurrentFrameNumber();

        // only the title for the current frame is drawn
        for ( int childIndex = 0; childIndex < length; childIndex++ )
        {
            WmiPositionedView childView = ( WmiPositionedView ) getChild( childIndex );
            AbstractPlotFrameTitleModel model = (AbstractPlotFrameTitleModel)childView.getModel();
            if ( model != null && model.getFrameNumber() == currentFrameNumber )
            {
                childView.draw( g2d, context, regionOfInterest );
            }
            // next() runs for every child, drawn or not, keeping the context in step with the
            // child index.
            context.next();
        }
        
        context.pop();
        g2d.setClip( originalClip );
    }
    
    public void layoutView() throws WmiNoReadAccessException
    {
        // Layout runs only when it is invalid. The height is never reset here, so it only grows;
        // while maxHeight is still its initial 0, the cap brings any taller child back to 0.
        // Example: maxHeight 40, height 0, child heights 25 then 60 give 25, then 60 capped to 40.
        if(!isLayoutValid()){
            int i, childH;
            PlotFrameTitleView childView;

            for (i = 0; i < getChildCount(); i++)
            {
                // Every child is cast to PlotFrameTitleView here, while setWidth and
                // setMaximumHeight touch only the children tagged PLOT_TITLE.
                childView = (PlotFrameTitleView)getChild(i);
                childView.setMaximumHeight(maxHeight);
                childView.setWidth(width);
                // The child is invalidated before its layout so that it recomputes against the
                // width and height cap just set.
                childView.markInvalid(1);
                childView.layoutView();
                
                // grow to the tallest child, capped at the maximum height
                childH = childView.getHeight();
                if(childH>height){
                    height=childH;
                    if(height>maxHeight)
                        height=maxHeight;
                }
            }
            
            super.layoutView();
        }
        

    }    
    
    public PlotCanvasView findCanvasView()
    {
        return null;
    }

    /**
     * Stores the cap for later layouts and passes it at once to each child tagged PLOT_TITLE.
     */
    public void setMaximumHeight(int mh)
    {
        int i;
        
        maxHeight=mh;
        for(i=0;i<getChildCount();i++)
            if(getChild(i).getModel().getTag()==PlotModelTag.PLOT_TITLE)
                ((PlotFrameTitleView)getChild(i)).setMaximumHeight(mh);    
    }


    
    /**
     * Sets this view's width first, then gives the same width to each child tagged PLOT_TITLE.
     */
    public void setWidth(int w)
    {
        int i;
        super.setWidth(w);
        for(i=0;i<getChildCount();i++)
            if(getChild(i).getModel().getTag()==PlotModelTag.PLOT_TITLE)
                ((PlotFrameTitleView)getChild(i)).setWidth(w);
    }

    public Font getFont()
    {
        return(((PlotView)getParentView()).getFont());
    }
    
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] transforms, int axisType) throws WmiNoReadAccessException
    {
        // An empty enumeration, so titles add no limits to the plot layout.
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }
    
    public void setupAllStates() throws WmiNoReadAccessException
    {
    }

    public void collectNearestComponentCandidates(Collection<PlotView.NearestCandidate> nearestCandidates, Point2D pickingPoint, float z)
    {
    }
    
    public boolean isSelectable()
    {
        return false;
    }

    public void postLayoutCalculations() throws WmiNoReadAccessException
    {
    }
    
    
    
    public Rectangle getTitleBounds()
    {
        PlotTitleView currentTitle = getCurrentTitle();
        if ( currentTitle != null )
        {
            return currentTitle.getBounds();
        }
        return null;
    }
    
    
    
    /**
     * Scans every child without stopping, so if several share the current frame number the last
     * one wins; null when none matches. Requires the parent to be a PlotMainView.
     */
    public PlotTitleView getCurrentTitle()
    {
        int currentFrameNumber = ( ( PlotMainView ) getParentView() ).getCurrentFrameNumber();
        PlotTitleView result = null;
        for( int i=0; i < length; i++ )
        {
            WmiPositionedView childView = ( WmiPositionedView ) getChild( i );
            AbstractPlotFrameTitleModel model = ( AbstractPlotFrameTitleModel )childView.getModel();
            if ( model.getFrameNumber() == currentFrameNumber )
            {
                result = ( PlotTitleView )childView;
            }
        }
        return result;
    }


    public G2DDrawingContainerView findEditableTextView( Point p )
    {
        G2DDrawingContainerView result = null;
        PlotTitleView currentTitle = getCurrentTitle();
        if ( currentTitle != null )
        {
            result = currentTitle.findEditableTextView( p );
        }
        return result;
    }

}
