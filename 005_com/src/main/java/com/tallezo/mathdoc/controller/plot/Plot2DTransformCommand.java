/*
 * Provides one command per plot mouse mode. Each command switches a plot model into its mode, or
 * zooms the canvas again when that zoom mode is already active. loadSubCommands builds the full
 * set of commands once, guarded by a static flag. isSelected and isEnabled read the same model
 * state that doCommand writes: selection mirrors the model's current mouse mode, and enablement
 * depends on the coordinate system, the plot dimensions and whether transforms or click selection
 * are allowed. getCursor separately supplies a per-mode cursor from a resource bundle, cached in a
 * static map shared by all instances.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.ResourceLoader;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

public class Plot2DTransformCommand extends PlotCommand{
	private static final long serialVersionUID = -2908857065185905124L;
	private static final String TRANSFORM = "Transform.";
	public final static String IMAGE_KEY = ".image";
	public final static String X_SPOT_KEY = ".x";
	public final static String Y_SPOT_KEY = ".y";
	private static String RESOURCE_PATH = null;
	
	/**
	 * Creates a command for every MouseMode value; the constructor does the naming and
	 * registration, so the new objects are not kept here. A second call does nothing because the
	 * flag is set after the loop.
	 */
	static void loadSubCommands()
	{
       if (!COMMANDS_INITIALIZED) {
           PlotMainModel.MouseMode[] modeList = PlotMainModel.MouseMode.values();
           for (int i = 0; i < modeList.length; i++) {
               new Plot2DTransformCommand(modeList[i]);
           }
           COMMANDS_INITIALIZED = true;
       }
	}
    private static boolean COMMANDS_INITIALIZED = false;
    private static Map<PlotMainModel.MouseMode, Cursor> mouseModeCursorMap = new HashMap<PlotMainModel.MouseMode, Cursor>();
    
    /**
     * Reads "<mode>.image", "<mode>.x" and "<mode>.y" from the Plot bundle, loads the image from
     * the bundle's package directory and uses x and y as the cursor's hot spot. The result is
     * cached whatever happens, so a mode whose keys are missing or whose loading fails keeps the
     * default cursor and is never retried.
     */
    public static Cursor getCursor(PlotMainModel.MouseMode mode) {
        Cursor cursor = mouseModeCursorMap.get(mode);
        if (cursor == null) {
            String modeStr = mode.toString();
            // Cursor not created, so create and cache it
            String resources = "com.tallezo.mathdoc.controller.plot.resources.Plot";
            String image = null;
            WmiResourcePackage resPackage = WmiResourcePackage.getResourcePackage(resources);
            if (resPackage != null) {
            	image = resPackage.getStringForKey(modeStr + IMAGE_KEY);
            }
            if (image != null) {
            	if (RESOURCE_PATH == null)
            	{
            		// Computed once from the bundle name.
            		// "com.tallezo.mathdoc.controller.plot.resources.Plot" keeps everything up
            		// to and including its last dot, and the dots become slashes, giving
            		// "com/tallezo/mathdoc/controller/plot/resources/".
            		RESOURCE_PATH = resources.substring(0, resources.lastIndexOf('.')+1).replace('.', '/');
            	}
            	String imagePath = RESOURCE_PATH + image;
            	String xStr = resPackage.getStringForKey(modeStr + X_SPOT_KEY);
            	String yStr = resPackage.getStringForKey(modeStr + Y_SPOT_KEY);
            	// Both hot-spot coordinates are required; if either key is missing, no custom
            	// cursor is built.
            	if (xStr != null && yStr != null)
            	{
            		try {
                    	Image im = ResourceLoader.getResourceAsImage(imagePath);
                    	// A non-numeric x or y makes Integer.valueOf throw, which lands in the
                    	// catch below and leaves cursor null.
                    	cursor = Toolkit.getDefaultToolkit().createCustomCursor(im, new Point(Integer.valueOf(xStr).intValue(), Integer.valueOf(yStr).intValue()), modeStr);
            		} catch (Exception ex) {
            			// ignore
            		}
            	}
            } 
            
            if (cursor == null) {
            	cursor = Cursor.getDefaultCursor();
            }
            
            mouseModeCursorMap.put(mode, cursor);
        }
        return cursor;
    }

    /**
     * Fixed at construction and compared against the model's current mouse mode by doCommand,
     * isSelected and isEnabled.
     */
    protected PlotMainModel.MouseMode mode;

    protected Plot2DTransformCommand(PlotMainModel.MouseMode mode)
    {
        super("Plot." + TRANSFORM + mode.toString(), true, true);

        this.mode = mode;
        // Registered with the task monitor under the same name given to the superclass, so the two
        // strings must stay identical.
        WmiTaskMonitor.registerSafeReadOnlyCommand("Plot." + TRANSFORM + mode.toString());
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PlotMainView plotView = getPlotView(e).findPlotView();
        PlotMainModel model = (PlotMainModel) plotView.getModel();
        
        // if mode is translate or scale but isn't cartesian coords, don't allow it.
        if (model.getCoordinateSystem() != PlotCoordinateSystem.cartesianCoordinateSystem &&
        		(this.mode == PlotMainModel.MouseMode.SCALE || this.mode == PlotMainModel.MouseMode.TRANSLATE))
        {
        	// not cartesian
        }
        else if (model != null) {
            // The first activation only changes the model's mode. Once the modes match, repeating
            // zoom-in or zoom-out performs one zoom step about UNCHANGED_POINT, with true meaning
            // in and false meaning out. Repeating any other mode does nothing.
            if (this.mode != model.getMouseMode()) {

                model.setMouseMode(this.mode);

            } else {
                if (this.mode == PlotMainModel.MouseMode.SCALE_ZOOM_IN) {

                    plotView.getPlotCanvas().zoomCanvas(Plot2DCanvasView.UNCHANGED_POINT, true);

                } else if (this.mode == PlotMainModel.MouseMode.SCALE_ZOOM_OUT) {

                    plotView.getPlotCanvas().zoomCanvas(Plot2DCanvasView.UNCHANGED_POINT, false);

                }
            }
        }

    }
    
    public boolean isSelected() {
        return isSelected(WmiMathDocumentView.getActiveDocumentView());
    }

    /**
     * Returns true only when the document has a plot view whose model's mouse mode equals this
     * command's mode; a missing plot view, main view or model yields false.
     */
    public boolean isSelected(WmiMathDocumentView docView) {
        boolean selected = false;
        PlotView pv = getPlotView(docView);
        if (pv != null) {
            PlotMainView plotView = pv.findPlotView();
            if (plotView != null) {
                PlotMainModel model = (PlotMainModel) plotView.getModel();
                if (model != null) {
                    selected = this.mode == model.getMouseMode();
                }
            }
        }
        return selected;
    }
    

    public int getType()
    {
        return 1;
    }
    
    public boolean isEnabled(WmiView context) {
        boolean enabled = super.isEnabled(context);
        
        if (enabled) {
            PlotMainView plotView = getTopPlotView(context);
            
            if (plotView == null) {
                enabled = false;
            } else {
                PlotMainModel plotData = (PlotMainModel) plotView.getModel();
                
                if (plotData == null) {
                    enabled = false;
                } else {
                
                    // If the read lock is not obtained, the command is disabled rather than
                    // reading the model without a lock.
                    boolean modelHasRead = WmiModelLock.readLock(plotData, false);
    
                    if (modelHasRead) {
                        try {
                            // If transforms aren't allowed, don't allow zoom, translate and scale.
                            // We also can't set to pan/zoom/rotate mode if
                            // the coordinate system isn't cartesian
                            if (plotData.getCoordinateSystem() != PlotCoordinateSystem.cartesianCoordinateSystem &&
                            		(Plot2DCanvasMouseListener.isScaleMode(this.mode) || this.mode == PlotMainModel.MouseMode.TRANSLATE))
                            {
                                enabled = false;
                            }
                            
                            // These assignments replace the earlier result instead of combining
                            // with it. CLICK_AND_DRAG is therefore enabled exactly for 2D plots
                            // that allow clicks, and ROTATE exactly for 3D plots, whatever the
                            // coordinate check decided. For example, a 2D plot gives ROTATE
                            // getDimensions() == 2 and so false.
                            if (this.mode == PlotMainModel.MouseMode.CLICK_AND_DRAG) {
                                // Enable CLICK_AND_DRAG if this is a 2d plot and click selection is allowed
                                // Otherwise disable it.
                                enabled = plotData.getDimensions() == 2;
                                if (enabled) {
                                    enabled = plotData.isClickOnPlotAllowed();
                                }
                            }
                            if (this.mode == PlotMainModel.MouseMode.ROTATE) {
                                enabled = plotData.getDimensions() == 3;
                            }
                            // Runs last, so a plot that disallows transforms disables a transform
                            // mode even after the dimension checks enabled it.
                            if (enabled && Plot2DCanvasMouseListener.isTransformMode(this.mode) && !plotData.isTransformAllowed()) {
                                enabled = false;
                            }
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        }  finally {
                            WmiModelLock.readUnlock(plotData);
                        }
                    } else {
                        enabled = false;
                    }
                }
            }        
        }     
        return enabled;
    }  
}
