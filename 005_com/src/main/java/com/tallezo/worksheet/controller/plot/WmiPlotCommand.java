package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Base for plot menu commands. A command holds an optional fixed PlotOption and a bit mask of the
 * plot types it applies to. It is enabled only when that mask overlaps the current plot's type
 * mask.
 */
public abstract class WmiPlotCommand extends WmiCommand {
	
	public static final int PLOT_NONE = 0;
	/**
	 * Each type flag is a single bit so flags can be combined, e.g. PLOT_2D | PLOT_3D == 3.
	 */
	public static final int PLOT_2D = 1 << 0;
	public static final int PLOT_3D = 1 << 1;
	public static final int PLOT_ANIMATION = 1 << 2;
	
	public static final String RESOURCES = "com.tallezo.worksheet.controller.plot.resources.Plot";
	/**
	 * One controller is shared by all commands. addPlotDataListener and removePlotDataListener
	 * rebind it to the given plot's manager before each change.
	 */
	protected static PlotDataController controller = new PlotDataController();	
	
	protected PlotOption plotOption = null;
	protected int validTypes = 0;
	
	protected WmiPlotCommand(String commandID, PlotOption plotOption, int validTypes){
		super(commandID);
		this.plotOption = plotOption;
		this.validTypes = validTypes;
	}
	
	protected WmiPlotCommand(){
		super(null);		
	}
	
	public void setSelectedPlotOption(PlotOption plotOption, WmiPlotView plotView) throws WmiNoWriteAccessException{		
		if(plotView != null){				
			final WmiModel model = plotView.getModel();
			final WmiPlotModel plotModel =
				model instanceof WmiPlotModel ? (WmiPlotModel) model : null;
			if(plotModel != null){
				setSelectedPlotOption(plotOption, plotModel);	
			}
		}
	}
	/**
	 * A null model or option is a silent no-op.
	 */
	public void setSelectedPlotOption(PlotOption plotOption, WmiPlotModel plotModel) throws WmiNoWriteAccessException{
		// also used by subclasses
		if(plotModel != null && (plotOption != null)){
			plotModel.applyPlotOption(plotOption);
		}
	}
	
	/**
	 * Returns the plot view for the source of the event, if the source is a WmiView.
	 * If none, returns null.
	 */
	public static WmiPlotView getPlotView(ActionEvent e){
		WmiPlotView plotView = null;
		WmiView view = (e.getSource() instanceof WmiView ? (WmiView) e.getSource() : null);		
		if(view != null){
			plotView = WmiPlotUtil.getPlotView(view);
		}
		return plotView;
	}

	public static void addPlotDataListener(WmiView view, PlotDataCtrListener ctrListener){
		WmiPlotView plotView = WmiPlotUtil.getPlotView(view);
		if(plotView != null){
			// Rebind first so the listener attaches to this view's plot manager, not the one bound
			// last.
			controller.setModel(plotView.getPlotManager());
			controller.addCtrListener(ctrListener);
		}
	}
	
	public static void removePlotDataListener(WmiView view, PlotDataCtrListener ctrListener){
		WmiPlotView plotView = WmiPlotUtil.getPlotView(view);
		if(plotView != null){
			controller.setModel(plotView.getPlotManager());
			controller.removeCtrListener(ctrListener);
		}		
	}
	
	/**
	 * Determines if the given PlotOption is set on the WmiPlotView. 
	 * Subclasses overriding this method can determine
	 * if the enable the command for 'selected' (typically used by
	 * ToggleButtons). 
	 * 
	 * By default, return false, the command/button will always be displayed unselected.
	 * @param op the PlotOption whose value will be compared to the current plot
	 * @param view the plotview to check against
	 * 
	 * @return true if the option is the current attribute of the plot.
	 */
	protected boolean isOptionSet(PlotOption op, WmiPlotView view){
		return false;
	}
	
	/**
	 * Sub-classes who don't set their 'plotOption' during the constructor should
	 * override this method and set it accordingly.
	 */
	protected PlotOption getOptionForContext(WmiPlotView plotView){
		return null;
	}
	
	/**
	 * What is the resource path to use for this command? Sub-classes can override this to use
	 * their own resource bundle.
	 */
	protected String getResourcePath(){
		return RESOURCES;
	}
	
	protected PlotOption getPlotOption(){
		return plotOption;
	}
	
	public void doCommand(ActionEvent e) 
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		PlotOption plotOption = null;
		WmiPlotModel plotModel = null;
		final WmiPlotView plotView = getPlotView(e);
		
		// The stored option wins. getOptionForContext is consulted only when no option was given
		// at construction.
		if(plotView != null){
			final WmiModel model = plotView.getModel();
			plotModel = (model instanceof WmiPlotModel ? (WmiPlotModel) model : null);		
			//inspect the 'stored' plot option - not all sub-classes set this, some set
			//the plot option specific to the context.
			plotOption = (this.plotOption != null ? this.plotOption : getOptionForContext(plotView));	
		}
			// Beeps when there is no plot view, the model is not a WmiPlotModel, or no option can
			// be found.
			if(plotModel != null && plotOption != null){
				setSelectedPlotOption(plotOption, plotModel);
			}else{
				Toolkit.getDefaultToolkit().beep();
			}

	}
	
	public boolean isEnabled(WmiView view) {
		boolean enabled = false;
		WmiPlotView plotView = WmiPlotUtil.getPlotView(view);
		if(plotView != null){
			enabled = isEnabled(plotView);
		}	
		return enabled;
	}
	
	protected boolean isEnabled(WmiPlotView plotView){
		int type = WmiPlotUtil.getTypeMask(plotView);
		// validTypes PLOT_2D | PLOT_3D (3) matches a mask containing PLOT_3D (2), since 3 & 2 = 2.
		// A plot without a plot manager is never enabled.
		return (validTypes & type) != 0 &&	// certain mask means certain type, which is right.
		plotView.getPlotManager() != null;
	}
	
	/*
	 * Selected state for the current plot view, if any.
	 * this calls isEnabled but if enabled and the plotOption != null.
	 */
	public boolean isSelected(){
		boolean selected = false;
		WmiPlotView plotView = WmiPlotUtil.getPlotView();
		if(plotView != null){
			selected = isSelected(plotView);
		}
		return selected;
	}

	/**
	 * Selected state for the plot view found from the given document view.
	 */
	public boolean isSelected(WmiMathDocumentView mathView) {
		boolean selected = false;
		WmiPlotView plotView = WmiPlotUtil.getPlotView(mathView);
		if(plotView != null){
			selected = isSelected(plotView);
		}
		return selected;
	}
	protected boolean isSelected(WmiPlotView plotView){
		// isEnabled runs first, so isOptionSet only sees plots of a valid type that have a plot
		// manager.
		return isEnabled(plotView) 
			&& isOptionSet(plotOption, plotView);
	}
}
