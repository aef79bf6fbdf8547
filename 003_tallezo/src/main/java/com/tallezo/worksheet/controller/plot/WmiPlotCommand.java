package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.worksheet.plot.PlotViews;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Base for plot commands. It holds the option to apply and the mask of plot flags for which the
 * command can be enabled.
 */
public abstract class WmiPlotCommand extends WmiCommand {
    
    /**
     * One controller is shared by every command, and each addListener or removeListener call first
     * rebinds it to that plot's manager.
     */
    protected static PlotDataController dataController;
    
    static {
        dataController = new PlotDataController();
    }
    
    protected PlotOption option = null;
    /**
     * <code>applicableMask</code> corresponds with a mask value set for a specific command
     * impl.  <code>applicableMask</code> is compared with the plot flags of a plot view
     * (see {@link com.tallezo.worksheet.plot.PlotViews#getPlotFlags PlotViews.getPlotFlags}); 
     * the command can only be enabled for views whose flags share a bit with this mask.  
     * @see #isEnabledForPlot(WmiPlotView) isEnabledForPlot;
     */
    protected int applicableMask = 0;
    

    /**
     * Creates a plot command.
     *
     * @param commandName the name of the command.
     * @param option the option applied by this command, or <code>null</code>
     * @param applicableMask the mask of plot flags for which the command can be enabled
     */
    protected WmiPlotCommand(String commandName, PlotOption option, int applicableMask) {
        super(commandName);
        
        this.option = option;
        this.applicableMask = applicableMask;
    }

    /**
     * Creates a plot command without a name.
     */
    protected WmiPlotCommand() {
        // Leaves option null and applicableMask 0, so isEnabledForPlot is always false, since 0 &
        // flags is 0.
        super(null);
    }


    
    /**
     * Applies the specified <code>PlotOption</code> to the specified <code>WmiPlotView</code>.  If 
     * the specified option is <code>null</code>, the method does nothing.  
     */
    public void applyOption(PlotOption option, WmiPlotView view) throws NoWriteAccessException {

        // A null view, or one whose model is not a PlotModel, is ignored without any signal.
        if (view != null) {
            ModelNode node = view.getModel();
            PlotModel plotModel = (node instanceof PlotModel ? (PlotModel)node : null);
        
            if (plotModel != null) {
                setOptionOnModel(option, plotModel);
            }
        }
        
    }

    
    /**
     * Sets the specified <code>PlotOption</code> on the specified <code>WmiPlotModel</code> only if 
     * the plot and option are valid.  
     */
    public void setOptionOnModel(PlotOption option, PlotModel plotModel) throws NoWriteAccessException { 
        // A null option is a no-op here, so callers need not check it first.
        if (plotModel != null && option != null) {        
            plotModel.applyPlotOption(option);
        }
    }
    
    
    
    /**
     * Attempts to acquire the <code>WmiPlotView</code> from the specified <code>ActionEvent.</code>
     * @return the <code>WmiPlotView</code> or <code>null</code> if it could not be 
     * determined 
     */
    public static WmiPlotView getViewFromEvent(ActionEvent evt) {

        // Null when the source is not a WmiView or when PlotViews finds no plot view for it.
        WmiView component = (evt.getSource() instanceof WmiView ? (WmiView)evt.getSource() : null);
        WmiPlotView view = null;
        
        if (component != null) {
            view = PlotViews.findPlotView(component);
        }

        return view;
        
    }

    
    /**
     * Adds the specified <code>PlotCtrListener</code> to the passed-in WmiView.  
     * @param view the view to get the plot out of
     * @param listener the listener to add to the plot
     */
    public static void addListener(WmiView view, PlotDataCtrListener listener) {

        WmiPlotView plotView = PlotViews.findPlotView(view);
        
        if (plotView != null ) {
            // The rebind must come before the add, so the controller works on this view's plot
            // manager when the listener is added.
            dataController.setModel(plotView.getPlotManager());
            dataController.addCtrListener(listener);
        }
        
    }

    
    /**
     * Removes the specified <code>PlotCtrListener</code> from the passed-in WmiView.  
     * @param view the view to get the plot out of
     * @param listener the listener to remove to the plot
     */
    public static void removeListener(WmiView view, PlotDataCtrListener listener) {

        WmiPlotView plotView = PlotViews.findPlotView(view);
        
        if (plotView != null ) {
            // Rebinds before removing, just as addListener rebinds before adding. A view without a
            // plot view is ignored.
            dataController.setModel(plotView.getPlotManager());
            dataController.removeCtrListener(listener);
        }
        
    }

    
    /**
     * Returns whether or not the specified option is valid for the specified view.
     */
    protected boolean isApplicable(PlotOption option, WmiPlotView view) {
        // Refuses every option by default, so isAvailable stays false for subclasses that override
        // neither this nor isAvailable.
        return false;
    }

    
    /**
     * Returns a default <code>PlotOption</code>.  Subclasses should override this default method 
     * to return any default <code>PlotOptions</code> necessary.  
     */
    protected PlotOption getDefaultOption(WmiPlotView view) {
        // Consulted by execute only when the option field is null.
        return null;
    }


	/**
	 * @see com.tallezo.mathdoc.controller.WmiCommand#getBundleName()
	 */
	protected String getBundleName() {
		return "com.tallezo.worksheet.controller.plot.resources.Plot";   //$NON-NLS-1$
	}
	
	
	public void execute(ActionEvent evt) throws NoReadAccessException,
			NoWriteAccessException {

        PlotOption currentOption = null;
        PlotModel plotModel = null;
        WmiPlotView view = WmiPlotCommand.getViewFromEvent(evt);
        
        if (view != null) {
            ModelNode node = view.getModel();
            plotModel = (node instanceof PlotModel ? (PlotModel)node : null);
            
        	// A non-null option field takes precedence over getDefaultOption.
        	currentOption = (this.option != null ? this.option : getDefaultOption(view));
        }

        // Beeps when there is no plot view, when the model is not a PlotModel, or when no option
        // is available.
        if (plotModel != null && currentOption != null) {
        	setOptionOnModel(currentOption, plotModel);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
        
	}
    

    /**
     * Checks only the mask and the plot manager. Unlike isAvailable, it never calls isApplicable.
     */
    public boolean isEnabledForView(WmiView component) {        
        boolean enabledForView = false;
        WmiPlotView view = PlotViews.findPlotView(component);
        
        if (view != null) {
            enabledForView = isEnabledForPlot(view);
        }

        return enabledForView;
    }

    
    
    /**
     * Returns whether or not this command is enabled for the specified plot view.  The returned value
     * indicates whether or not the plot is enabled only.  Commands should use the following method to
     * determine whether or not the command is actually enabled.  Calling this method is sufficient when
     * sub-classes know for certain what <code>PlotOptions</code> they support.  
     * @param view the view in question
     * @return if the command is appropriate for the view or not
     * @see #isEnabledInActiveView() isEnabledInActiveView;
     */
    protected boolean isEnabledForPlot(WmiPlotView view) {

        boolean enabled = false;        
        int type = PlotViews.getPlotFlags(view);
        
        // if 'view' is of an acceptable type, 
        boolean correctType = ((applicableMask & type) != 0x00);
        
        // For example, mask 5 with flags 0x4 gives 4, which is non-zero, so the command is
        // enabled. Mask 2 with flags 0x1 gives 0. A matching view still needs a plot manager.
        if (correctType && view.getPlotManager() != null) {
            enabled = true;
        }
        
        return enabled;
        
    }

    
    
    /**
     * Returns whether or not this command is enabled in the currently active plot view.  This 
     * command uses <code>isAvailable(view)</code> to allow for extending the default policy of 
     * enabling commands based on the view alone.  Commands should use this 
     * method to determine whether or not commands are actually enabled.  
     * @return <code>true</code> if the current plot view can support a 
     * <code>PlotOption</code> provided by this command for the specified view.
     */
    public boolean isEnabledInActiveView() {
    
        boolean enabledForView = false;
        // Same check as isEnabledForDocument, but it uses whichever plot view is currently active.
        WmiPlotView view = PlotViews.getActivePlotView();
        
        if (view != null) {
            enabledForView = isAvailable(view);
        }

        return enabledForView;
        
    }

    
    public boolean isEnabledForDocument(WmiMathDocumentView document) {
        
        boolean enabledForView = false;
        // Resolves the plot view from the document view, then defers to isAvailable.
        WmiPlotView view = PlotViews.findPlotView(document);
        
        if (view != null) {
            enabledForView = isAvailable(view);
        }

        return enabledForView;
        
    }

    
    
    /**
     * Returns whether or not this command is enabled for the specified view, this includes checking 
     * whether or not this command can actually 'do' anything with the passed in 
     * <code>WmiPlotView.</code>
     * @param view the view to check
     * @return if the command is enabled for the plot
     */
    protected boolean isAvailable(WmiPlotView view) {
        // Both the mask check and the option check must pass. If the mask check fails, && skips
        // isApplicable.
        return isEnabledForPlot(view) && isApplicable(option, view);
    }
}
