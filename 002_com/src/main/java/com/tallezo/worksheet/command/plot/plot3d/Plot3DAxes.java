/*
 * Four radio-style commands that set and report the axes style of the selected worksheet plot.
 * Each subclass passes a name and icon to the shared constructor, which adds the "^" prefix to its
 * command name. The subclass then stores the AxesStyleEnum it stands for in selectedValue.
 * isSelected compares that enum's string form with the axes style that the selected plot's
 * PlotManager reports.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

public abstract class Plot3DAxes extends Plot3DCommand {

	/**
	 * Set by each subclass constructor after the super call; isSelected compares its toString with
	 * the plot's current axes style string.
	 */
	protected AxesStyleEnum selectedValue;
	
    protected Plot3DAxes(String actionName, String imagePathString) {
    	// With the "^" prefix, the full command name becomes, for example, "^Plot3D.Axes.None".
    	super(actionName, imagePathString, "^");
    }

    protected byte getEnabledFlags() {
    	return 7;
    }
    
    public int getCommandType() {
        return 1;
    }
    
    /**
     * Returns false when no worksheet plot is selected; otherwise true only when the manager's
     * style string exactly equals this command's enum string.
     */
    public boolean isSelected() {
    	boolean selected = false;
    	WorksheetPlotModel selectedPlotModel = PlotCommand.getSelectedWksPlotModel();
        
        if (selectedPlotModel != null) {
    		PlotManager plotManager = selectedPlotModel.getPlotManager();
    		selected = selectedValue.toString().equals(plotManager.getAxesStyleAsString());
        }
        return selected;
    }    
    
    public static class Plot3DAxesNone extends Plot3DAxes {
        public Plot3DAxesNone(){
        	super("Axes.None", "p3axnone");
        	selectedValue = AxesStyleEnum.NONE;
        }        
        public String getActionName() {
            return "Axes None";
        }
    }

    public static class Plot3DAxesNormal extends Plot3DAxes {
        public Plot3DAxesNormal(){
        	super("Axes.Normal", "p3axnorm");
        	selectedValue = AxesStyleEnum.NORMAL;
        }
        public String getActionName() {
            return "Axes Normal";
        }
    }

    public static class Plot3DAxesFramed extends Plot3DAxes {
        public Plot3DAxesFramed(){
        	super("Axes.Framed", "p3axfrme");
        	selectedValue = AxesStyleEnum.FRAME;
        }
        public String getActionName() {
            return "Axes Framed";
        }
    }

    public static class Plot3DAxesBoxed extends Plot3DAxes {
        public Plot3DAxesBoxed(){
        	super("Axes.Boxed", "p3axbox");
        	selectedValue = AxesStyleEnum.BOX;
        }
        public String getActionName() {
            return "Axes Boxed";
        }
    }
}
