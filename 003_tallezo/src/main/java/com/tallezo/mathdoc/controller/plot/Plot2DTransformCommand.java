/*
 * Plot transform modes for 2D plots: none, probe, scale and translate, numbered 0 to 3. A
 * command's mode is applied by storing it as the model's frame stride, and the command reports
 * itself active when the current stride equals its mode. A static cursor cache provides the mouse
 * cursor for each mode, built from images and hotspots named in the plot resource bundle.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.ResourceLoader;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class Plot2DTransformCommand extends PlotCommand {
    /**
     * Parallel arrays: modeNames[i] names the command and the cursor keys for mode value
     * modeValues[i].
     */
    private static final String[] modeNames = { "MODE_NONE", "MODE_PPROBE", "MODE_SCALE", "MODE_TRANSLATE"};
    private static final int[] modeValues = {0, 1, 2, 3};

    /**
     * Cursor cache indexed by mode value, filled lazily by getCursor.
     */
    private static final Cursor[] cursors = new Cursor[4];
    private static String resourcePrefix = null;
    private static boolean registered = false;


    protected int mode;

    /**
     * Creates the four mode commands once, then the drag actions.
     */
    public static void registerCommands(){
        if (!registered){
            for (int i=0; i<modeValues.length; i++){
                new Plot2DTransformCommand(modeNames[i],modeValues[i]);
            }
            Plot2DTransformCommand$TransformAction.registerCommands();
            registered = true;
        }
    }



    /**
     * An out-of-range index falls back to mode 0. For example, getCursor(7) returns the default
     * cursor.
     */
    public static Cursor getCursor(int i){
        if (i < 0 || i > modeNames.length-1){
            i = 0;
        }
        String key = modeNames[i];
        Cursor result = cursors[i];
        if (result == null){
            // Mode 0 always uses the default cursor.
            if (i == 0){
                result = Cursor.getDefaultCursor();
            }else{
                LocalizedStrings str = LocalizedStrings.create("com.tallezo.mathdoc.controller.plot.resources.Plot");
                // The image file name comes from "<MODE_NAME>.image", for example
                // "MODE_SCALE.image".
                String imageName = (str!=null)?str.getString(key+".image"):null;

                if (imageName != null){
                    String resourcePath = resourcePrefix;
                    if (resourcePath == null){
                        // The bundle name gives the image directory:
                        // "com.tallezo.mathdoc.controller.plot.resources.Plot" becomes
                        // "com/tallezo/mathdoc/controller/plot/resources/". It is computed once.
                        resourcePath = "com.tallezo.mathdoc.controller.plot.resources.Plot".substring(0,"com.tallezo.mathdoc.controller.plot.resources.Plot".lastIndexOf('.')+1).replace('.','/');
                        resourcePrefix = resourcePath;
                    }
                    resourcePath = resourcePath+imageName;
                    String ptX = str.getString(key+".x");
                    String ptY = str.getString(key+".y");

                    // Both hotspot coordinates, "<MODE_NAME>.x" and ".y", must be present;
                    // non-numeric values or a failed image load fall through to the default
                    // cursor.
                    if (ptX != null && ptY != null){
                       try{
                           Image img = ResourceLoader.loadImage(resourcePath);
                           Toolkit toolkit = Toolkit.getDefaultToolkit();
                           result = toolkit.createCustomCursor(img,new Point(Integer.valueOf(ptX).intValue(),Integer.valueOf(ptY).intValue()),key);
                       }catch(Exception e){
                           // falls back to the default cursor below
                       }
                    }
                }

                if (result == null){
                    result = Cursor.getDefaultCursor();
                }
            }
            // The fallback is cached as well, so a failed load is not retried.
            cursors[i] = result;
        }
        return result;
    }

    /**
     * The full name "Plot.Transform.<command>" is also added to the dispatcher's list of command
     * names.
     */
    protected Plot2DTransformCommand(String command, int mode){
        super("Plot.Transform."+command);
        this.mode = mode;
        CommandDispatcher.addCommandName("Plot.Transform."+command);
    }


    /**
     * Switches the plot to this command's mode by writing the mode as the model's frame stride; an
     * equal value is left untouched.
     */
    public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException{
        PlotView pView = getPlotViewFromEvent(evt);
        AnimatedPlot2DModel model = (AnimatedPlot2DModel) (pView.findPlotView().getModel());
        if (model != null){
            int stride = this.mode;
            if (stride != model.getFrameStride()){
                model.setFrameStride(stride);
            }
        }
    }



    public boolean runOnActiveDocument(){
        return runOnDocumentView(WmiMathDocumentView.getActiveDocumentView());
    }



    /**
     * Returns true only when the 2D plot's frame stride equals this command's mode, which marks
     * the current mode's command as active; it returns false when there is no plot or model.
     */
    public boolean runOnDocumentView(WmiMathDocumentView docView){
        boolean result = false;
                
        PlotView pView = findPlotView2(docView);
        if (pView != null){
            Plot2DView v2d = pView.findPlotView();
            if (v2d != null){
                AnimatedPlot2DModel model = (AnimatedPlot2DModel) v2d.getModel();
                if (model != null){
                    result = this.mode == model.getFrameStride();
                }
            }
        }
        return result;
    }



    public int getGroup(){
        return 1;
    }
}
