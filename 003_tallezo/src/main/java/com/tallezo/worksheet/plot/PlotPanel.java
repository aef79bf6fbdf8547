/*
 * A Swing panel that holds one plot. The first component added builds a PlotManager from worksheet
 * preferences and puts its interactive component in the panel, and later components are appended
 * to that manager with dimension 2 or 3 taken from twoD. After each change the panel caches the
 * manager's axes range. It stores the animation state (playing, frame, direction, speed, cycle)
 * that arrives through the listener callbacks. addPlotComponent and createPlot lock the panel, and
 * updateSelection wakes any thread waiting on that lock.
 */
package com.tallezo.worksheet.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotCanvas;
import com.tallezo.plot.PlotCanvasFactory;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationCtrListener;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JPanel;

public class PlotPanel extends JPanel implements PlotDataCtrListener, AnimationCtrListener {
    private static final String[] noCoordLabels2D = new String[]{"_NoX", "_NoY"};
    private static final String[] noCoordLabels3D = new String[]{"_NoX", "_NoY", "_NoZ"};

    protected static PlotDataController sharedController = null;

    private WmiPlotView plotView;
    private Component interactiveComponent;
    private PlotManager plotManager;

    // variables for Plot controller

    private boolean twoD;
    private String [] axesLabels;
    private DirectionEnum direction;
    private CycleEnum cycle;
    private PlayingEnum playing;
    private int frame;
    private int speed;
    private Color color;
    private AxesRangeOption axesRange;
    /**
     * Holds the labels of components added through addPlotComponent. Null labels are not stored,
     * so its size can be smaller than componentCount.
     */
    private ArrayList equations = new ArrayList();
    private int componentCount;
    
    
    // Checks whether the plot is an animation
    private boolean isAnimated(Dag dag) {
    	// Only the first child decides the result, and an empty dag counts as not animated.
    	if (dag.getLength() > 0) {
    		return DagUtil.isFunctionNamed(dag.getChild(0), "ANIMATE"); //$NON-NLS-1$
    	}
    	
    	return false;
    }

    /**
     * notifyAll needs the panel's monitor, which is why the method is synchronized.
     */
    private synchronized void wakeWaiters() {
        notifyAll();
    }
    
    protected String[] getAxesLabels() {
    	return axesLabels;
    }
    
    protected ArrayList getEquations() {
    	return equations;
    }
    

	public synchronized void addPlotComponent(Dag dag, String label) {
		// The first call builds the manager from this dag, and every later call appends to it.
		// createPlot is also synchronized, so it re-enters the lock this method already holds.
		if (plotManager == null) {
			createPlot(dag);
		}
		else {
			plotManager.addPlotComponent(dag, twoD ? 2 : 3, label);
		}
    
        if (label != null) {
        	equations.add(label);
        }
        
        // The count grows for every component, including unlabelled ones.
        componentCount++;
        
        // Adding a component can change the manager's range, so the cached copy is read again.
        refreshAxesRange();
	}
	
	
	public WmiWorksheetModel getWorksheetModel() {
		return (WmiWorksheetModel)plotView.getModel().getDocument();
	}

    /**
     * Accessor for the component count.
     * @return the number of components plotted. Equations, etc.
     */
    public int getComponentCount() {
        return componentCount;
    }
    
    public PlotManager getPlotManager() {
       return plotManager; 
    }
    
    public AxesRangeOption getAxesRange() {
    	return axesRange;
    }
    
    public boolean is2D() {
    	return twoD;
    }
    

    public synchronized void createPlot(Dag dag) {
        
        try {
            String rendering = null;
            boolean playLive = true;
            WmiWorksheetProperties pref = WmiWorksheetPropertiesManager.getInstance().getProperties();
            if (pref != null) {
                rendering = pref.getProperty("Worksheets", "PlotRenderer", false);//$NON-NLS-1$ //$NON-NLS-2$
                String displayLegends = pref.getProperty("Worksheets", "Display 2-D Legends", false);//$NON-NLS-1$ //$NON-NLS-2$
                // check to see if we should play live
                // if the pref. does not exist (null) then play live is true
                String using_images_pref = pref.getProperty("Worksheets", "Do Not Use Cached Images", false);
                // A missing preference means live playback. Any other value goes through
                // Boolean.valueOf, so only "true" in any case keeps it on.
                if (null == using_images_pref) {
                	playLive = true;
                }
                else {
                	Boolean using_images = Boolean.valueOf(using_images_pref);
                	playLive = using_images.booleanValue();
                }
                // Boolean.valueOf gives false for a null string, so a missing legend preference
                // turns always-shown legends off.
                PlotManager.setAlwaysShowLegends(Boolean.valueOf(displayLegends));
            }
    
            // Hardware rendering is chosen only when the preference equals "HARDWARE" ignoring
            // case. A null preference selects software.
            PlotCanvasFactory.setUseHardwareRenderer("HARDWARE".equalsIgnoreCase(rendering));
            
            PlotCanvasFactory.setPlayLiveAnimations(playLive);
            
            // use software rendering when no renderer is set or a live animation is shown
            if (rendering == null || ( playLive && isAnimated(dag))) {
            	// For example, rendering "HARDWARE" with live playback and an ANIMATE first child
            	// still ends up as "SOFTWARE" for this manager.
            	rendering = "SOFTWARE";
            }
            plotManager = new PlotManager(dag, twoD ? 2 : 3,
            		rendering, color, true);
    
            interactiveComponent = plotManager.getInteractiveComponent();
            if (interactiveComponent instanceof PlotCanvas) {
            	// so that mouse listeners registered in the parent will
                // get mouse move and drag events
                ((PlotCanvas) interactiveComponent).setAlwaysForwardMouseEvents(true);
            }
            
            add(interactiveComponent);
    
            refreshAxesRange();            
        }
        catch (Exception ex) {
            // Any failure is shown to the user in a dialog rather than thrown, so callers carry
            // on.
            ExceptionDialog.report(ex);
        }
    }

    public void refreshAxesRange() {
        // Copies the manager's current range into the cached field that getAxesRange returns.
        setAxesRange(plotManager.getAxesRange());    	
    }
    
    public void setAxesRange(AxesRangeOption pAxesRange) {
        axesRange = pAxesRange;
    }    
	
	/**
	 * The animation callbacks only record the value they receive, for later reads by this panel.
	 */
	public void updatePlay(PlayingEnum p) {
		playing = p;
	}
	
	public void updateFrame(int f) {
		frame = f;
	}

	public void updateDirection(DirectionEnum d) {
		direction = d;
	}
	
	public void updateSpeed(int s) {
		speed = s;
	}
	
	public void updateCycle(CycleEnum c) {
		cycle = c;
	}
	
	public void update2dPoint(double x, double y, boolean isX) {
		
	}
	
	/**
	 * A selection change carries no stored data. It only releases threads waiting on this panel.
	 */
	public void updateSelection(Object s) {
		wakeWaiters();
	}
	
	public void update3dRotation(float rx, float ry) {
		
	}
	
	
	
}
