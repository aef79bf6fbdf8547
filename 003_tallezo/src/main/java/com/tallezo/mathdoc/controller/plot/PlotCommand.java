package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.plot.axis.PlotGridlinesPropertiesCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotCanvasList;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.Plot2DAxisView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.Plot2DViewView;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * The base class of the plot commands.  Provides useful
 * static methods for shared capabilities.
 *
 */
public class PlotCommand extends WmiCommand{
	
    /**
     * Global switch exposed through isCommandsEnabled and setCommandsEnabled; nothing in this
     * class reads it itself.
     */
    private static boolean enabled = true;
    /**
     * Guards registerCommands so the plot command families are created only once.
     */
    private static boolean initialized = false;

    public static boolean isCommandsEnabled() {
        return PlotCommand.enabled;
    }

    public static void setCommandsEnabled(boolean enabled) {
        PlotCommand.enabled = enabled;
    }

    /**
     * The flag is set only after every command below is created, so an exception part way through
     * leaves it false and a later call starts over.
     */
    public static void registerCommands() {
        if (!PlotCommand.initialized) {
        	PlotSingleAttributeCommand.registerCommands();
        	PlotAnimationCommand.registerCommands();
       	 	Plot2DTransformCommand.registerCommands();
        	Plot2DExportCommand.registerCommands();
        	PlotTitleCommand.registerCommands();
        	PlotAxisLabelCommand.registerCommands();
        	
        	//these commands do register themselves on init
        	new PlotAxisPropertiesCommand();  
        	new PlotAxisDefaultGridlinesCommand(); 
        	new PlotGridlinesPropertiesCommand(); 
        	
        	
        	
        	new Plot2DEditLegendCommand();
        	new PlotAddLegendCommand();
        	new PlotRemoveLegendCommand();
        	
            PlotCommand.initialized = true;
        }
    }

    /**
     * Building a PlotCommand with no key first makes sure all plot commands are registered.
     */
    public PlotCommand() {
    	//make sure that the commands have been registered
        super("");
        if (!PlotCommand.initialized) {
            PlotCommand.registerCommands();
            initialized = true;
        }
    }
    
	public PlotCommand(String key) {
            super(key);
	}
	
	public boolean runOnActiveDocument(){
		WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
		return runOnDocumentView(view);
	}
	
	/**
	 * Holds a read lock on the plot model while applyToPlot runs and always releases it. Returns
	 * false if no plot view is found, the lock is refused or a read error is reported; otherwise
	 * it returns applyToPlot's result.
	 */
	public boolean runOnDocumentView(WmiMathDocumentView view){
		boolean ret = false;
		PlotView plotView = getPlotView(view);

        if (plotView != null && ModelLock.acquireRead(plotView.getModel(), false)) {
        	try {
				PlotAttributes attrs = (PlotAttributes) plotView.getModel().getAttributes();
				return applyToPlot(attrs);
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			}
			finally{
				ModelLock.releaseRead(plotView.getModel());
			}
        }
		return ret;
	}

	//by default, return false since there is no default implementation.
	protected boolean applyToPlot(PlotAttributes attrs){
		// Subclasses override this; returning false makes runOnDocumentView report that nothing
		// was applied.
		return false;
		
	}
	
    /**
     * Subclasses can override this to change how the target plot is found.
     */
    protected PlotView getPlotView(WmiView view) {
		return findPlotView2(view);
	}
    
   
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
    	//this is overridden
    }
    
    /**
     * Touches only the X and Y axes of the first canvas view (index 0) and the first gridline view
     * under each axis. Any missing level is skipped quietly.
     */
    protected void invalidateAxes(PlotView plotView) throws NoReadAccessException, NoWriteAccessException {
		//Repaint the axis
		Plot2DView view = plotView.findPlotView();
		if (view != null) {
			Plot2DCanvasView canvas = view.getPlotCanvas();
			if (canvas != null) {
				Plot2DViewView pview = canvas.getView(0);
				if (pview != null) {
					PlotCoordinate[] coords = new PlotCoordinate[] { PlotCoordinate.X, PlotCoordinate.Y };
					
					for (int i = 0; i < coords.length; i++) {
						Plot2DAxisView axisView = pview.getAxisView(coords[i]);
						if (axisView != null) {
							axisView.invalidate(1);
							WmiView gridLinesView = WmiViewUtil.findFirstDescendantOfTag(axisView, PlotComponentType.plot2dGridline);
							if (gridLinesView != null) {
								gridLinesView.invalidate(1);
							}
						}
						
					}
				}
			}
		}
	}
    
   
	/**
	 * True only when a 2D plot view is reachable from the view, its ancestors or the document's
	 * position marker.
	 */
	public boolean isApplicable(WmiView view) {
		boolean ret = false;
		if(view != null){
			Plot2DView plotView = this.findPlot2DView(view);
			ret = (plotView != null);
		}		
		return ret;	
	}

	protected String getResourceName() {
		return "com.tallezo.mathdoc.controller.plot.resources.Plot";
	}
	
	/**
	 * Recomputes the axes of the first canvas (index 0) only. A null range, canvas list or canvas
	 * ends the call quietly.
	 */
	protected void applyToPlotModel(Plottable model) throws NoReadAccessException, NoWriteAccessException{
		AnimatedPlot2DModel range = model.getRange();
		if(range != null){
			PlotCanvasList canvases = range.getDataModel();
			if(canvases != null){
				Plot2DRange canvas = canvases.getCanvas(0);		
				if(canvas != null){
					canvas.updateAxes();
				}
			}
		}
	}
	
	protected static PlotView getPlotViewFromEvent(ActionEvent e) {
		// Only a WmiView source is used. Any other source becomes null, which gives a null result.
		return findPlotView2((e.getSource() instanceof WmiView) ? (WmiView)e.getSource() : null);
	}
	
	/**
	 * Lookup order: the view itself if it is a PlotView, then a plot selection in its document,
	 * then the position marker's view or its nearest PlotView ancestor.
	 */
	public static PlotView findPlotView2(WmiView view) {
		PlotView plotView = null;
		if (view != null) {
			
			plotView = view instanceof PlotView ? (PlotView)view : null;
			if (plotView == null) {
				
				WmiMathDocumentView docView = view.getDocumentView();
				if (docView != null) {
					
					WmiSelection selection = docView.getSelection();
					if (selection instanceof PlotSelection) {
						
						plotView = ((PlotSelection)selection).getView();
					}
					else {
						
						WmiPositionMarker posMarker = docView.getPositionMarker();
						if (posMarker != null) {
							
							WmiPositionedView amView = posMarker.getView();
							if (amView instanceof PlotView) {
								plotView = (PlotView)amView;
							}
							else {
								// The PlotView class is loaded by name on first use and cached in
								// plotViewClass.
								plotView = (PlotView)WmiViewUtil.findAncestorOfClass(amView, plotViewClass == null ? PlotCommand.plotViewClass = loadClass("com.tallezo.mathdoc.view.plot.PlotView") : PlotCommand.plotViewClass);
								
								// Climbs past non-selectable plot views while the parent is also a
								// PlotView. The result is the nearest selectable one, or the top
								// of the plot chain.
								while (plotView != null && !plotView.isSelectable() && plotView.getParentView() instanceof PlotView) {
									plotView = (PlotView)plotView.getParentView();
								}
							}
						}
					}
				}
			}
		}
		
		return plotView;
	}
	
	 /** 
	  * @param d The dialog being popped up at the location.
	  * @param positionRelTarget The view the dialog should be positioned
	  * 		relative to.
	  */   
    public static void positionDialog(JDialog d, WmiPositionedView positionRelTarget)
    {
    	// Avoid throwing a null pointer exception.
    	if (d == null || positionRelTarget == null) {
    		return;
    	}
    	    	
    	Point docLoc = positionRelTarget.getDocumentView().getLocationOnScreen();
        JScrollPane docScrollPane = WmiViewUtil.getDocumentScrollPane(positionRelTarget);
    	Point docScrollPaneLoc = (docScrollPane != null) ? docScrollPane.getLocationOnScreen() : null;
    	Point targetLoc = WmiViewUtil.getAbsoluteOffset(positionRelTarget);
    	Dimension screenDims = Toolkit.getDefaultToolkit().getScreenSize();
    	
    	// The "loc" parameter to setLocation has to be in screen coordinates.  We have the
    	// location of the view in document coordinates.  To get to screen coordinates, translate
    	// the relative location by the location of the document on the screen.
    	targetLoc.translate(docLoc.x, docLoc.y);    	
    	
    	// We now have the location of the target invocation component on the screen.
    	// We want to find out what part of the target on the screen is visible.
    	Rectangle visibleRect = null;
    	if (docScrollPaneLoc != null) {
    		visibleRect = new Rectangle(docScrollPaneLoc.x, docScrollPaneLoc.y, docScrollPane.getWidth(), docScrollPane.getHeight());
    	}
    	
    	Rectangle targetRect = new Rectangle(targetLoc.x, targetLoc.y, positionRelTarget.getWidth(), positionRelTarget.getHeight());
    	
    	// With no scroll pane the whole target counts as visible.
    	Rectangle visibleTargetRect = (visibleRect != null) ? visibleRect.intersection(targetRect) : targetRect;
    	
    	int x;
    	
    	// First, try and see if the dialog will appear at the side of the invocation target.
    	// If not, place it on the other side.
    	if ((visibleTargetRect.x+visibleTargetRect.width + d.getWidth()) <= screenDims.width) {
    		// Leaves a one-pixel gap on the right. Example: visible x=100, width=400, dialog 300,
    		// screen 1280: 800 <= 1280, so x=501.
    		x = visibleTargetRect.x+visibleTargetRect.width+1;
    	} else {
    		// Go off to the left. If we don't have room, start at zero.
    		x = Math.max(0, visibleTargetRect.x-d.getWidth()-1);
    	}
    	
    	// Next, calculate the y value the same way.
    	int y;
    	// Centres the dialog on the visible height. Example: 400 visible, dialog 200 gives offset
    	// 100; a taller dialog gives a negative offset.
    	int visibleYRelTarget = (visibleTargetRect.height-d.getHeight())/2;
    	
    	if ((visibleTargetRect.y + visibleYRelTarget + d.getHeight()) <= screenDims.height) {
    		y = visibleTargetRect.y + visibleYRelTarget;
    	} else {
    		// If it would run past the bottom, it is pinned to the bottom edge, and never above 0.
    		y = Math.max(0, screenDims.height-d.getHeight());
    	}
    	
    	d.setLocation(x, y);
    	
    }
    
    /**
     * Given a view, locate the top-most owning plot view.
     */
    protected static Plot2DView findPlot2DView(WmiView view) {
		
		Plot2DView plotView = null;
		if (view != null) {
			
			// The view's model must be non-null here.
			if (view.getModel().getTag() == PlotComponentType.plot2d) {
				
				// The Plot2DView is the top-most owner of the view.
				plotView = (Plot2DView)view;
			}
			else {
				
				// The view is a component that is owned by the Plot2DView -
				// find its owner.
				plotView = (Plot2DView)WmiViewUtil.findAncestorOfTag(view, PlotComponentType.plot2d);
			}
			
			// The position marker is tried only when neither the view nor its ancestors carry the
			// plot2d tag.
			if (plotView == null && view.getDocumentView() != null) {
				
				// If we don't have a handle to the plot yet, perhaps we need
				// to check the position marker and see if it is "inside" a
				// plot.
				WmiPositionMarker posMarker = view.getDocumentView().getPositionMarker();
				if (posMarker != null) {
					
					WmiPositionedView amView = posMarker.getView();
					if (amView != null && amView.getModel() != null && amView.getModel().getTag() == PlotComponentType.plot2d) {
						plotView = (Plot2DView)amView;
					}
					else {
						plotView = (Plot2DView)WmiViewUtil.findAncestorOfTag(amView, PlotComponentType.plot2d);
					}
				}
			}
		}
		
		return plotView;
	}
    
    /**
     * Lazily filled cache used by findPlotView2.
     */
    static Class plotViewClass;

    /**
     * Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError that keeps the original
     * cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
