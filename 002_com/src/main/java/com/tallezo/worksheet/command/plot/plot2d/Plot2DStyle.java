package com.tallezo.worksheet.command.plot.plot2d;

import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

/**
 * The <code>Plot2DStyle</code> class represents commands that change
 * the style of the 2D plot.
 */
public abstract class Plot2DStyle extends Plot2DCommand
{
    /**
     * This is compared through toString with the plot manager's style string, so every subclass
     * constructor must set it before isSelected runs.
     */
    protected Object selectedValue;
    
    /**
     * Makes a new Style. It calles its parent's constructor using
     * the superclass's constructor.
     */
    protected Plot2DStyle(String name, String id)
    {
        // The two-argument form uses "^", so "Style.Patch w/o Grid" becomes "^Plot2D.Style.Patch
        // w/o Grid", the toolbar's key.
        this(name, id, "^");
    }

    /**
     * Makes a new Style. It calles its parent's constructor using
     * the superclass's constructor.
     */
    protected Plot2DStyle(String name, String id, String prefix)
    {
        super(name, id, prefix);
    }

    /**
     * The Plot2DStyle menu item is a checkbox type menu item
     * @return int - the checkbox command type
     */
    public int getCommandType()
    {
        return 1;
    }

    /**
     * Determines whether the style of this command matches the style of
     * the selected worksheet plot model.
     */
    public boolean isSelected()
    {
        boolean selected = false;
        WorksheetPlotModel selectedWksPlotModel = PlotCommand.getSelectedWksPlotModel();
        // With no plot selected, no style item shows as checked.
        if (selectedWksPlotModel != null) {
            PlotManager plotManager = selectedWksPlotModel.getPlotManager();
            selected = selectedValue.toString().equals(plotManager.getStyleAsString());
        }
        return selected;
    }

    public abstract String getActionName();
    
    /**
     * The <code>Plot2DStyleDefault</code> class represents commands that
     * sets the default style of a 2D plot.
     */
    public static class Plot2DStyleDefault extends Plot2DStyle 
    {
    	public Plot2DStyleDefault(){
    		// The empty prefix gives "Plot2D.Style.Default", a name the toolbar does not list.
    		super("Style.Default", null, "");
    		selectedValue = "";
    	}
    	
    	public String getActionName() { return "Style Default"; }
        
        /**
         * The enabled constraints of the Plot2DStyleDefault command.
         */
        protected byte getEnabledFlags() {
            return 7;
        }
        
        /**
         * The Plot2DStyleDefault will not have a checkbox dialog
         * @return int the plain command type
         */
        public int getCommandType()
        {
        	// This overrides the command type shared by the other style commands, but isSelected
        	// is still inherited.
        	return 0;
        }
    }

    /**
     * The <code>Plot2DPatch</code> class represents commands that
     * sets the patch style of a 2D plot.
     */
    public static class Plot2DPatch extends Plot2DStyle 
    {
    	public Plot2DPatch(){
    		super("Style.Patch", "p2ptchng");
    		selectedValue = PlotStyleEnum.PATCH;
    	}
    	
    	public String getActionName() { return "Style Patch"; }
        /**
         * The enabled constraints of the Plot2DPatch command.
         */
        protected byte getEnabledFlags() {
            return 7;
    	}
    }

    /**
     * The <code>Plot2DPatchNoGrid</code> class represents commands that
     * sets the patch with no grid style of a 2D plot.
     */
    public static class Plot2DPatchNoGrid extends Plot2DStyle 
    {
        public Plot2DPatchNoGrid()
        {
            super("Style.Patch w/o Grid", "p2patch");
            selectedValue = PlotStyleEnum.PATCHNOGRID;
        }
        
        public String getActionName()
        {
            return "Style Patch w/o Grid";
        }
        
        /**
         * The enabled constraints of the Plot2DPatchNoGrid command.
         */
        protected byte getEnabledFlags() {
        	return 7;
        }
    }

    /**
     * The <code>Plot2DPoint</code> class represents commands that
     * sets the point style of a 2D plot.
     */
    public static class Plot2DPoint extends Plot2DStyle 
    {
    	public Plot2DPoint(){
    		super("Style.Point", "p2point");
    		selectedValue = PlotStyleEnum.POINT;
    	}
    	
    	public String getActionName() { return "Style Point"; }
    	
        /**
         * The enabled constraints of the Plot2DPoint command.
         */
        protected byte getEnabledFlags() {
        	return 7;
        }
    }

    /**
     * The <code>Plot2DLine</code> class represents commands that
     * sets the line style of a 2D plot.
     */
    public static class Plot2DLine extends Plot2DStyle 
    {
    	public Plot2DLine(){
    		super("Style.Line", "p2line");
    		selectedValue = PlotStyleEnum.LINE;
    	}
    	
    	public String getActionName() { return "Style Line"; }
    	
    	/**
    	 * Should the selected plot be a 2d plot and the super's check
    	 * return true, then the command is selected
    	 */
        public boolean isSelected()
        {
            // Only the line style adds this 2D check; the other styles compare the style string
            // alone.
            return PlotCommand.isSelectedPlot2D() && super.isSelected();
        }
    }
}
