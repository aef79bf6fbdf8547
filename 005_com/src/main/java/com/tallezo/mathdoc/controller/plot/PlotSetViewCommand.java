/*
 * Provides two commands that move a 2D plot component between the first and second axis by setting
 * its view number attribute to 0 or 1. loadCommands builds both commands once. isEnabled offers a
 * command only on a 2D component view, in a plot with at least two views, when the component is
 * not already on the target view. applyValue writes the attribute through the base class and then
 * notifies the plot's canvas.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.AbstractPlot2DComponentView;
import com.tallezo.mathdoc.view.plot.PlotView;

public class PlotSetViewCommand extends PlotSingleAttributeCommand {

    private static final long serialVersionUID = -723525757555058757L;
    /**
     * This flag makes repeated calls to loadCommands create the commands only once.
     */
    private static boolean COMMANDS_INITIALIZED = false;
    /**
     * names and values are parallel arrays. For example, index 1 pairs "VIEW1" with 1, giving the
     * command "Axes.VIEW1" that sets view number 1.
     */
    private static final String [] names = {"VIEW0","VIEW1"};
    private static final int [] values = {0,1}; 
    private int viewnumber;
    
    public static void loadCommands(){
        if (!COMMANDS_INITIALIZED) {
            for (int i = 0; i < names.length; i++) {
                // Each instance is created for its constructor's effects, and no reference to it
                // is kept here.
                new PlotSetViewCommand(names[i],values[i]);
            }
            COMMANDS_INITIALIZED = true;
        }
    }

    private PlotSetViewCommand(String viewName,int number) {
        super("Axes." + viewName,PlotAttributeSet.VIEWNUMBER_KEY, new Integer(number),false,true,true);
        // The target view is kept so that isEnabled can compare it with the component's current
        // view.
        viewnumber = number;
        WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        boolean isEnabled = super.isEnabled(view);
        
        if (isEnabled) {
            PlotView plotView = this.getPlotView(view);
            // Views that are not 2D components are always disabled.
            if (plotView instanceof AbstractPlot2DComponentView) {
                PlotModel model = (PlotModel) plotView.getModel();
                if(model != null) {
                    if (WmiModelLock.readLock(model, true)) {
                        try {
                            PlotMainModel mainModel = model.findPlotModel();
                            // When no main model is found, the view-count check is skipped.
                            if(mainModel != null) {
                                if ( mainModel.getNumberOfViews() < 2 ) {
                                    isEnabled = false;
                                } 
                            }

                            if ( isEnabled ) {
                                PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();
                                int viewnum = attributes.getViewNumber();
                                // A command whose target is already the current view is disabled.
                                // For example, VIEW1 is disabled on a component whose view number
                                // is 1.
                                if ( viewnum == viewnumber ) {
                                    isEnabled = false;
                                }
                            }
                        } catch (WmiNoReadAccessException ex) {
                            WmiErrorLog.log(ex);
                        } finally {
                            WmiModelLock.readUnlock(model);
                        }
                    } 
                }
            } else {
                isEnabled = false;
            }
        }

        return isEnabled;
    }

    protected void applyValue(PlotModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Only component models receive the attribute. Any other model is left unchanged, and the
        // attempt is logged.
        if ( model instanceof AbstractPlotComponentModel ) {
            super.applyValue(model);
            PlotMainModel mainModel = model.findPlotModel();
            if ( mainModel != null ) {
                PlotCanvasModel canvasModel = mainModel.getCanvasModel();
                if (canvasModel != null ) {
                    // The canvas is notified so it reacts to the component moving to another axis.
                    canvasModel.notifyContentsChanged();
                }
            }
        } else {
            WmiErrorLog.log(new Exception("Tried to change view of a non-component."));
        }
    }

}
