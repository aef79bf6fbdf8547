package com.tallezo.worksheet.command.plot.plot2d;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

/**
 * The <code>Plot2DAxes</code> class represents commands that set the style of the 
 * axes of a 2D plot.
 */
public abstract class Plot2DAxes extends Plot2DCommand 
{
    /**
     * Each subclass constructor sets this; isSelected calls toString on it, so it must be set
     * before isSelected runs.
     */
    protected AxesStyleEnum selectedValue;

    /**
     * Makes a new Plot2DAxes with the given name and id. Calls its super's constructor
     */
    protected Plot2DAxes(String name, String id)
    {
        // The "^" prefix gives full names such as "^Plot2D.Axes.Boxed", which are the keys listed
        // by the 2D toolbar.
        super(name, id, "^");
    }

    /**
     * The enabled constraints of the Plot2DAxes commands.
     * @return byte - byte representing the enabled constraints
     */
    protected byte getEnabledFlags() {
		return 7;
	}

    /**
     * Returns the command type of the axes menu item
     */
    public int getCommandType()
    {
        return 1;
    }

    
    /**
     * Responsible for determining whether the Plot2DAxes menu item should have either no axes
     * framed axes, boxed axes or normal axes selected based on a 2D model's axes style.
     * 
     * @return boolean - true if the axes style of this command matches the axes
     *      style of the selected <code>WorksheetPlotModel</code>
     *      False, otherwise.
     */
    public boolean isSelected()
    {
        // With no plot selected, no axes item shows as checked.
        boolean selected = false;
        WorksheetPlotModel selectedWksPlotModel = PlotCommand.getSelectedWksPlotModel();
        if (selectedWksPlotModel != null) {
            PlotManager plotManager = selectedWksPlotModel.getPlotManager();
            // The comparison is by string, so the enum's toString must match what
            // getAxesStyleAsString returns.
            selected = (selectedValue.toString()).equals(plotManager.getAxesStyleAsString());        
        }
        return selected;
    }

    /**
     * The <code>Plot2DAxesNone</code> class represents commands that have no axes for a
     * 2D plot.
     */
    public static class Plot2DAxesNone extends Plot2DAxes 
    {
    	public Plot2DAxesNone(){
    		super("Axes.None", "p2axnone");
    		selectedValue = AxesStyleEnum.NONE;
    	}
    	
    	public String getActionName() { return "Axes None"; }
    }

    /**
     * The <code>Plot2DAxesNormal</code> class represents commands that can have normal 
     * axes for a 2D Plot.
     */
    public static class Plot2DAxesNormal extends Plot2DAxes 
    {
    	public Plot2DAxesNormal(){
    		super("Axes.Normal", "p2axnorm");
    		selectedValue = AxesStyleEnum.NORMAL;
    	}
    	
    	public String getActionName() { return "Axes Normal"; }
    }

    /**
     * The <code>Plot2DAxesFramed</code> class represents commands that can have framed 
     * axes for a 2D Plot.
     */
    public static class Plot2DAxesFramed extends Plot2DAxes 
    {
    	public Plot2DAxesFramed(){
    		super("Axes.Framed", "p2axfrme");
    		selectedValue = AxesStyleEnum.FRAME;
    	}
    	
    	public String getActionName() { return "Axes Framed"; }
    }

    /**
     * The <code>Plot2DAxesBoxed</code> class represents commands that can have boxed 
     * axes for a 2D Plot.
     */
    public static class Plot2DAxesBoxed extends Plot2DAxes 
    {
    	public Plot2DAxesBoxed(){
    		super("Axes.Boxed", "p2axbox");
    		selectedValue = AxesStyleEnum.BOX;
    	}
    	
    	public String getActionName() { return "Axes Boxed"; }
    }
}
