/*
 * Represents a selection of exactly one plot component view, and paints its own highlight. The
 * start and end paths both point at that view, containment is true only for it, and the highlight
 * geometry is the view's absolute rectangle, cached on first use. Deleting the selection removes
 * the component's model under a write lock, drops its legend entry, marks the main plot dirty and
 * commits a document update labelled with the undo text. Hit testing maps the mouse point into the
 * enclosing main plot view and asks that view for the nearest object.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionAdapter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.MissingResourceException;

public class PlotSelection extends WmiSelectionAdapter implements WmiHighlightPainter
{
	PlotView selectedView;
	WmiMathDocumentView docView;

    /**
     * Filled lazily by getBounds from the view's absolute offset and size, and handed out only as
     * copies.
     */
    Rectangle bounds; // cached bounds
    
    /**
     * Undo label passed to document.update on deletion; it stays null if the resource key cannot
     * be loaded, after the failure is logged.
     */
    private static String undoDeleteSelectionText = null;
    
    static {
        // Load the undo text used when the selection is deleted.
        try {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
            undoDeleteSelectionText = resources.getStringForKey("DeleteSelection.undo");
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
    }
    
	public PlotSelection(PlotView selectedView)
	{
		super(selectedView.getDocumentView());
		
		if (selectedView != null)
		{
			this.selectedView = selectedView;
			this.docView = this.selectedView.getDocumentView();
		}
	}
	
	/**
	 * @see WmiSelection#contains(WmiView)
	 */
	public WmiSelection.SelectionType contains(WmiView view)
	{
		if (view == selectedView)
		{
			return WmiSelection.SelectionType.Full;
		}
		
		return WmiSelection.SelectionType.None;
	}

	/**
	 * @see WmiSelection#contains(com.tallezo.mathdoc.view.WmiView, int)
	 */
	public boolean contains(WmiView view, int position)
	{
		final boolean result;
		
		if (contains(view) == WmiSelection.SelectionType.Full)
		{
			result = true;
		}
		else
		{
			result = false;
		}
		
		return result;
	}

    /**
	 * @see WmiSelection#contains ( com.tallezo.mathdoc.view.WmiViewPath )
	 */
	public WmiSelection.SelectionType contains (WmiViewPath wmiViewPath)
	{
		// Resolves the path against the document view and tests the resulting view.
		return contains ( wmiViewPath.extractView ( docView ) );
	}
	
    public boolean hideCaret()
    {
        return true;
    }
	
	/**
	 * @see WmiSelection#getSelectionStartPath()
	 */
	public WmiViewPath getSelectionStartPath()
	{
		// Start and end paths both name the one selected view, so the selection has no extent
		// inside it; null when no view is held.
		WmiViewPath path = null;
		
		if (selectedView != null)
		{
			path = new WmiViewPath(this.selectedView);
		}
		
		return path;
	}

	/**
	 * @see WmiSelection#getSelectionEndPath()
	 */
	public WmiViewPath getSelectionEndPath()
	{
		WmiViewPath path = null;
		
		if (selectedView != null)
		{
			path = new WmiViewPath(this.selectedView);
		}
		
		return path;
	}

	/**
	 * @see WmiSelection#isCompoundSelection()
	 */
	public boolean isCompoundSelection()
	{
		return false;
	}

	/**
	 * @see WmiSelection#deleteSelection()
	 */
	public void deleteSelection()
	{
		if (selectedView != null)
		{
			PlotModel model = (PlotModel)selectedView.getModel();
			
			if (model != null)
			{
				// only if we can write-lock
				if (WmiModelLock.writeLock(model, true))
				{
					// The lock was taken, so the finally block below releases it even when a
					// logged exception ends the deletion early.
					try {
						WmiMathDocumentModel document = model.getDocument();
	
			            model.getParent().removeChild(model);
			            
			            PlotMainModel mainModel = model.findPlotModel();
			            if (mainModel != null)
			            {
			            	PlotLegendModel legendModel = mainModel.getLegendModel();
			            
			            	// Only the first legend entry pointing at the removed model is
			            	// removed; the break matters because removeChild shifts later entries
			            	// down one index.
			            	for (int i = 0; i < legendModel.getChildCount(); i++)
			            	{
			            		PlotLegendEntryModel entryModel = (PlotLegendEntryModel)legendModel.getChild(i);
			            	
			            		if (entryModel.getEntry() == model)
			            		{
			            			// remove the entry corresponding to this model
			            			legendModel.removeChild(i);
			            			break;
			            		}
			            	}
			            	
			            	PlotCanvasModel canvasModel = mainModel.getCanvasModel();
			            	if (canvasModel != null)
			            	{
			            		canvasModel.notifyContentsChanged();				
			            	}
			            	
			            	// Marks the whole main plot dirty so that the document update that
			            	// follows processes it.
			            	document.markDirty(mainModel);
			            }
						
			            // Reset the selection
		                docView.resetSelectionOnUpdate();
		                
			            // Update the document
			            document.update(undoDeleteSelectionText);
					} catch (WmiNoWriteAccessException e) {
		                WmiErrorLog.log(e);
					} catch (WmiNoUpdateAccessException e) {
		                WmiErrorLog.log(e);
					} catch (WmiModelIndexOutOfBoundsException e) {
		                WmiErrorLog.log(e);
					} catch (WmiNoReadAccessException e) {
		                WmiErrorLog.log(e);
					} finally {
						WmiModelLock.writeUnlock(model);
					}
				}
			}
		}
		
	}

	public boolean isReadOnly() throws WmiNoReadAccessException 
	{
		return false;
	}
	
	public boolean isValid() 
	{
		return true;
	}

	/**
	 * The selection is its own highlight painter, so the boundary, bounds and hit-test methods
	 * below define the highlight.
	 */
	public WmiHighlightPainter getSelectionHighlighter() 
	{
		return this;
	}
	
    public void repaintDirtyRegions()
    { 
		if (selectedView != null)
		{
			// Repaints the whole enclosing main plot view at once instead of tracking dirty
			// regions; nothing happens when no main view is found.
			PlotMainView view = selectedView.findPlotView();
			if (view != null)
			{
				view.forceImmediateRepaint();
			}
		}
    }
	
	/**
	 * @see com.tallezo.mathdoc.view.WmiHighlightPainter#shouldDrawAsHighlighted(com.tallezo.mathdoc.view.WmiView)
	 */
	public boolean shouldDrawAsHighlighted(WmiView view) 
	{
		// Returns true for any view, without checking it against the selection.
		return true;
	}
	
	/**
	 * Return a DAG that represents the selected plot component, wrapped in an
	 * expression sequence.
	 *
	 * @return Dag - the Dag representing this selection, or null if none exists
	 * @throws WmiNoReadAccessException if the selection cannot be read
	 */

	public Dag getSelectionDag() throws WmiNoReadAccessException
	{
		Dag dag = null;
		if (selectedView != null)
		{
			AbstractPlotModel model = (AbstractPlotModel)selectedView.getModel();
			// Converts the selected component model with PlotModelDagFactory and wraps the single
			// result in an expression sequence; null when no view is held.
			dag = DagUtil.createExpSeqDag(new Dag[]{PlotModelDagFactory.toDag(model, 11, 0)});
		}
		
		return dag;
	}

	/**
	 * Return a DAG that represents a Plot structure for the selection.
	 *
	 * @return always null
	 */

	public Dag getSelectionAsPlotDag()
	{
		return null;
	}
	
	/**
	 * Returns the number of dimensions of the view represented by this selection.
	 * @return The number of dimensions of the view represented by this selection.
	 */
	public int getDimensions()
	{
		// Stays 0 when there is no view, no enclosing main plot view or no model; otherwise it is
		// the main model's dimension count.
		int dimensions = 0;
		
		if (selectedView != null)
		{
			PlotMainView view = selectedView.findPlotView();
			
			if (view != null)
			{
				PlotMainModel model = (PlotMainModel)view.getModel();
		
				if (model != null)
				{
					dimensions = model.getDimensions();
				}
			}
		}
		
		return dimensions;
	}
	
	/**
	 * Returns the <code> PlotView </code> that this selection represents.
	 * @return The <code> PlotView </code> object represented by this selection.
	 */
	public PlotView getView()
	{
		return selectedView;
	}


    
    public void paint(Graphics g)
    {
    }

    /**
     * Returns the left edge of the cached bounds when yPos lies in the inclusive vertical band,
     * else -1. Example: bounds x 10, y 20, width 100, height 50 give 10 for yPos 30 and for 70,
     * but -1 for 71.
     */
    public int getLeftBoundary( int yPos )
    {
        int retVal = -1;
        Rectangle b = getBounds();
        if ( b != null && yPos >= b.y && yPos <= b.y + b.height )
        {
            retVal = b.x;
        }
        return retVal;
    }

    /**
     * Same band test as getLeftBoundary, returning x plus width; the example bounds give 110.
     */
    public int getRightBoundary( int yPos )
    {
        int retVal = -1;
        Rectangle b = getBounds();
        if ( b != null && yPos >= b.y && yPos <= b.y + b.height )
        {
            retVal = b.x + b.width;
        }
        return retVal;
    }

    /**
     * Mirror of the left and right tests for the horizontal band: returns the top edge when xPos
     * lies between x and x plus width inclusive, else -1.
     */
    public int getTopBoundary( int xPos )
    {
        int retVal = -1;
        Rectangle b = getBounds();
        if ( b != null && xPos >= b.x && xPos <= b.x + b.width )
        {
            retVal = b.y;
        }
        return retVal;
    }

    /**
     * Bottom edge, y plus height, under the same horizontal band test; the example bounds give 70.
     */
    public int getBottomBoundary( int xPos )
    {
        int retVal = -1;
        Rectangle b = getBounds();
        if ( b != null && xPos >= b.x && xPos <= b.x + b.width )
        {
            retVal = b.y + b.height;
        }
        return retVal;
    }

    /**
     * Computes the rectangle from the view's absolute offset and size only while the cache is
     * empty, then returns a clone so callers cannot change the cached value; null when there is
     * neither a cache nor a view.
     */
    public Rectangle getBounds()
    {
        Rectangle b = null;
        if ( bounds == null && selectedView != null )
        {
            Point offset = WmiViewUtil.getAbsoluteOffset( selectedView );
            bounds = new Rectangle( offset.x, offset.y, selectedView.getWidth(), selectedView.getHeight() );
        }
        if ( bounds != null )
        {
            b = ( Rectangle ) bounds.clone();
        }
        return b;
    }

    public Rectangle[] intersect( int dX, int dY, int dWidth, int dHeight )
    {
        Rectangle[] rects = null;
        return rects;
    }


    public boolean isInsideHighlight( Point mousePoint )
    {
        boolean result = false;

        // Requires a selected view; its enclosing main plot view is the frame of reference for the
        // hit test.
        PlotMainView pMV = selectedView.findPlotView();
        
        // While the main view is in drawing mode the point never counts as inside.
        if (pMV != null && !pMV.isDrawingMode())
        {
            Point p = new Point( mousePoint );
            Point offsets = WmiViewUtil.getAbsoluteOffset( pMV );
            // Translates the mouse point from absolute coordinates into the main view's own
            // coordinates. Example: offset (200, 100) turns mouse (250, 130) into (50, 30), which
            // passes the bounds test for a view at least 50 wide and 30 high.
            p.translate( -( int ) offsets.getX(), -( int ) offsets.getY() );
            if ( p.x >= 0 && p.x <= pMV.getWidth() && p.y >= 0 && p.y <= pMV.getHeight() )
            {
                PlotMainModel pMM = (PlotMainModel)pMV.getModel();
                if ( pMM != null )
                {
                    // findNearestObject receives the translated point, which is why the
                    // translation comes first.
                    PlotView foundView = pMV.findNearestObject( p );

                    // the mouse could be over any number of containers, so compare
                    // the nearest object against the selected view
                    if ( foundView != null && selectedView == foundView )
                    {
                        result = true;
                    }
                }
            }
        }

        return result;
    }
    

    public int getDrawingLayer()
    {
        return 0;
    }
}
