package com.tallezo.worksheet.command.plot;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.ProjectionEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.TransformAction;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.plot.animate.AnimateCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.ResizableComponent;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyledEditorKit;

/**
 * Base class for commands relating to plots in worksheets.
 * Class holds a shared <code>ResourceBundle</code> for the plot commands, set through
 * <code>setStaticResourceBundle()</code>.
 * If you are creating a new class based on this one, and you would like it to share the same <code>ResourceBundle</code>,
 * you can use the <code>getStaticResourceBundle()</code> method from this class.
 */
public abstract class PlotCommand
    extends MapleCommand
{
    /**
     * Shared by every plot command; this is the bundle returned by getStaticResourceBundle.
     */
    private static ResourceBundle plotResources = null;
    /**
     * Built lazily by initOptionMap on the first getPlotOption call and then reused by all
     * commands.
     */
    private static HashMap optionMap = null;
    /**
     * Static and shared by all commands. It is cleared when a popup menu opens and set when a
     * command applies an option, so it reports whether any command ran since the last popup
     * opened.
     */
    private static boolean menuTriggeredCommand = false;
    
    /**
     * Static, so all commands and toolbars drive the same controller. It is created lazily by
     * setActiveToolBar or updateSelectedPlot.
     */
    protected static PlotDataController controller = null;
    
    // These flags are designed to allow commands that are only enabled on 2D or 3D plots
    // to specifically state which kind of plot they are enabled on.  Subclasses can specify
    // that a command is enabled on 2D or 3D plots by overriding the <code>getEnabledFlags()</code>
    // method, which by default returns all three flags, specifying the command is enabled
    // with any valid plot (in this case, checking for valid plots is all that is done by the
    // <code>isEnabled()</code> method).
    protected static final byte ENABLED_ON_2D = 1;
    /**
     * The flags are distinct powers of two, so they can be combined with | and tested with &.
     */
    protected static final byte ENABLED_ON_3D = 2;
    protected static final byte ENABLED_ON_ANIMATION = 4;
    
    protected PlotCommand(String pluginName, String groupName) {
        super(pluginName, groupName);
    }
    
    /**
     * doCommand looks this name up in the option table. A subclass that relies on doCommand must
     * return one of the keys registered in initOptionMap.
     */
    public String getActionName() {
        return null;
    }
    
    public static void popupMenuWillBecomeVisible() {
        PlotCommand.menuTriggeredCommand = false;
    }
    
    protected static void notifyCommandTriggered() {
        PlotCommand.menuTriggeredCommand = true;
    }
    
    public static boolean didPopupMenuTriggerCommand() {
        return PlotCommand.menuTriggeredCommand;
    }
    /**
     * This method creates the controller if needed and, when a plot is selected, adds
     * the toolbar as a listener. It should be called when the toolbar is
     * first activated for the given plot.
     */
    public static void setActiveToolBar(PlotDataCtrListener toolbar) {
    	// The controller is created even when no plot is selected. The toolbar is only registered
    	// when a plot is selected.
    	WorksheetPlotModel model = getSelectedWksPlotModel();

    	if (PlotCommand.controller == null)
    		PlotCommand.controller = new PlotDataController();
    	
    	if (model != null) {
    		PlotCommand.controller.addCtrListener(toolbar);
    	}
    }

    /**
     * This method updates the model and controller for the current plot.
     * It also removes the controller's listeners and adds the selected plot model as a listener.
     * It needs to be called before a PlotDataController method is called by all
     * classes.
     */
    public static void updateSelectedPlot() {
    	WorksheetPlotModel model = getSelectedWksPlotModel();
    	
    	if (PlotCommand.controller == null) {
    		PlotCommand.controller = new PlotDataController();
    	}
    	
    	// The animation state is refreshed even when no plot is selected, before the controller is
    	// rebound.
    	AnimateCommand.updateSelectedPlot();
    	
    	if (model != null) {
    		PlotCommand.controller.setModel(model.getPlotManager());
    		// Listeners are removed before the model is added, so the selected plot model ends up
    		// as the controller's only listener. Any toolbar added by setActiveToolBar is dropped
    		// here.
    		PlotCommand.controller.removeCtrListeners();
    		PlotCommand.controller.addCtrListener(model);
    	}
    }
    
    public static boolean isSelectedPlot2D() {
    	PlotView.WorksheetPlot plot = getSelectedWksPlot();
    	boolean result = false;
    	
    	if (plot != null) {
    		result = plot.is2D();
    	}
    	
        return result;
    }
    
    /**
     * This returns false when nothing is selected, so it is not simply the negation of
     * isSelectedPlot2D.
     */
    public static boolean isSelectedPlot3D() {
    	PlotView.WorksheetPlot plot = getSelectedWksPlot();
    	boolean result = false;
    	
    	if (plot != null) {
    		result = !plot.is2D();
    	}
    	
        return result;
    }
    
    /**
     * A null model or a null option leaves everything unchanged. Otherwise the controller is first
     * rebound to the selected plot, so the change lands on that plot rather than one selected
     * earlier.
     */
    public static void setSelectedPlotOption(PlotOption option) {
    	WorksheetPlotModel model = getSelectedWksPlotModel();
    	
    	if (model != null && option != null) {
    		PlotCommand.controller.setModel(model.getPlotManager());
    		PlotCommand.controller.changePlotOption(option);
    		// This records that a command ran since the popup menu opened; see
    		// didPopupMenuTriggerCommand.
    		PlotCommand.menuTriggeredCommand = true;
    	}
    }
    
    /**
     * This is a convenience method that returns a reference to the plot that is currently
     * selected.  If there is no plot selected, or the component selected is not a plot,
     * this method returns <code>null</code>.
     * @return the plot that is currently selected, or <code>null</code> if no plot is selected
     */
    public static PlotView.WorksheetPlot getSelectedWksPlot() {
        PlotView.WorksheetPlot plot = null;
        WorksheetPane activeWorksheet = WorksheetPane.getActiveWorksheet();
    
        if (activeWorksheet != null) {
        	ResizableComponent comp = activeWorksheet.getComponentFocused();

        	// instanceof is false for null, so any focused component that is not a plot gives
        	// null.
        	if (comp != null && comp instanceof PlotView.WorksheetPlot) {
        		plot = (PlotView.WorksheetPlot)comp;
        	}
        }
        
        return plot;
    }
    
    /**
     * This is a convenience method that returns a reference to the plot model for the
     * plot that is currently selected.  If there is no plot selected, or the component
     * selected is not a plot, this method returns <code>null</code>.
     * @return the model of the plot that is currently selected, or <code>null</code> if no plot is selected
     */
    public static WorksheetPlotModel getSelectedWksPlotModel() {
    	WorksheetPlotModel model = null;
    	PlotView.WorksheetPlot plot = getSelectedWksPlot();
    	
    	if (plot != null) {
    		model = plot.getPlotModel();
    	}

    	return model;
    }
    
    public static void incrementSelected3dRotation(int thetaOffset, int phiOffset) {
    	WorksheetPlotModel model =  getSelectedWksPlotModel();

    	if (model != null) {
    		OrientationOption rotation = model.getPlotManager().getOrientation();
    		
    		if (rotation != null) {
	    		// The orientation is stored as floats but applied as ints. The cast truncates
	    		// toward zero, so a theta of 45.7 with an offset of 5 becomes 50.
	    		float theta = rotation.getTheta();
	    		float phi = rotation.getPhi();
	    		PlotCommand.controller.change3dRotation( (int)theta + thetaOffset, (int)phi + phiOffset);
    		}
    	}
    }
    
    /**
     * The fractional parts are dropped. For example, 30.9 and -10.5 are applied as 30 and -10.
     */
    public static void setSelected3dRotation(float theta, float phi) {
    	PlotCommand.controller.change3dRotation((int)theta, (int)phi);
    }
    
    /**
     * This method returns a new <code>PlotOption</code> based on some supplied key.
     * @param key key supplied to return a specific option.
     * @return a new PlotOption instance representing a plot option based on the key that was supplied
     */
    protected static PlotOption getPlotOption(String key) {
        // The key must be one of the names registered in initOptionMap. The stored entry is a
        // shared prototype, so a clone is returned and callers never get the prototype itself.
        if (optionMap == null) {
            initOptionMap();
        }
        return (PlotOption) ((PlotOption)optionMap.get(key)).clone();
    }
    
    private static void initOptionMap() {
        optionMap = new HashMap();
        // Keys are the action names returned by the commands. Each value is a prototype instance
        // that getPlotOption clones.
        optionMap.put("Axes Boxed", new AxesStyleOption(AxesStyleEnum.BOX));
        optionMap.put("Axes Framed", new AxesStyleOption(AxesStyleEnum.FRAME));
        optionMap.put("Axes Normal", new AxesStyleOption(AxesStyleEnum.NORMAL));
        optionMap.put("Axes None", new AxesStyleOption(AxesStyleEnum.NONE));
        
        optionMap.put("Legend Show", new LegendVisibleOption(true));
        optionMap.put("Legend Hide", new LegendVisibleOption(false));
        
        optionMap.put("Scaling Constrained", new ScalingOption(ScalingEnum.CONSTRAINED));
        optionMap.put("Scaling Unconstrained", new ScalingOption(ScalingEnum.UNCONSTRAINED));

        /* Styles for 2D plots */
        optionMap.put("Style Line", new PlotStyleOption(PlotStyleEnum.LINE));
        optionMap.put("Style Point", new PlotStyleOption(PlotStyleEnum.POINT));
        optionMap.put("Style Patch w/o Grid", new PlotStyleOption(PlotStyleEnum.PATCHNOGRID));
        optionMap.put("Style Patch", new PlotStyleOption(PlotStyleEnum.PATCH));
        // The no-argument constructors give the "Default" choice of each menu.
        optionMap.put("Style Default", new PlotStyleOption());
            
        optionMap.put("Style Symbol Box", new SymbolGlyphOption(SymbolEnum.BOX));
        optionMap.put("Style Symbol Circle", new SymbolGlyphOption(SymbolEnum.CIRCLE));
        optionMap.put("Style Symbol Cross", new SymbolGlyphOption(SymbolEnum.CROSS));
        optionMap.put("Style Symbol Diamond", new SymbolGlyphOption(SymbolEnum.DIAMOND));
        optionMap.put("Style Symbol Point", new SymbolGlyphOption(SymbolEnum.POINT));
        // The boolean selects the 2D (true) or the 3D (false) default symbol.
        optionMap.put("Style Symbol Default 2D", new SymbolGlyphOption(true));
        optionMap.put("Style Symbol Default 3D", new SymbolGlyphOption(false));
        
        // The line styles are given as plain ints, 1 to 4, in menu order.
        optionMap.put("Style Line Style Solid", new LineStyleOption(1));
        optionMap.put("Style Line Style Dot", new LineStyleOption(2));
        optionMap.put("Style Line Style Dash", new LineStyleOption(3));
        optionMap.put("Style Line Style DashDot", new LineStyleOption(4));
        optionMap.put("Style Line Style Default", new LineStyleOption());
        
        /* 3D Plot style menu */
        optionMap.put("Plot3D Style Patch", new PlotStyleOption(PlotStyleEnum.PATCH));
        optionMap.put("Plot3D Style Patch w/o Grid", new PlotStyleOption(PlotStyleEnum.PATCHNOGRID));
        optionMap.put("Plot3D Style Patch and Contour", new PlotStyleOption(PlotStyleEnum.PATCHCONTOUR));
        optionMap.put("Plot3D Style Hidden Line", new PlotStyleOption(PlotStyleEnum.HIDDEN));
        optionMap.put("Plot3D Style Contour", new PlotStyleOption(PlotStyleEnum.CONTOUR));
        optionMap.put("Plot3D Style WireFrame", new PlotStyleOption(PlotStyleEnum.LINE));
        optionMap.put("Plot3D Style Point", new PlotStyleOption(PlotStyleEnum.POINT));
        optionMap.put("Plot3D Style Default", new PlotStyleOption());
        
        /* 3D Plot style wireframe options */
        optionMap.put("Plot3D Style Grid Style Triangular", new GridStyleOption(GridStyleEnum.TRIANGULAR));
        optionMap.put("Plot3D Style Grid Style Rectangular", new GridStyleOption(GridStyleEnum.RECTANGULAR));
        
        /* Plot color menu */
        optionMap.put("Plot Color XYZ", new ColorMapOption(ColorMapEnum.XYZSHADING));
        optionMap.put("Plot Color XY", new ColorMapOption(ColorMapEnum.XYSHADING));
        optionMap.put("Plot Color Z", new ColorMapOption(ColorMapEnum.ZSHADING));
        optionMap.put("Plot Color Z Hue", new ColorMapOption(ColorMapEnum.ZHUE));
        optionMap.put("Plot Color Z Grayscale", new ColorMapOption(ColorMapEnum.ZGREYSCALE));
        optionMap.put("Plot Color No Coloring", new ColorMapOption(ColorMapEnum.NONE));

        /* Plot preset color menu */
        optionMap.put("Plot Color Black", new ColorOption(Color.black));
        optionMap.put("Plot Color Blue", new ColorOption(Color.blue));
        optionMap.put("Plot Color Cyan", new ColorOption(Color.cyan));
        // The float constructor takes components in the range 0 to 1. Here 204/255 ≈ 0.80, 127/255
        // ≈ 0.50 and 50/255 ≈ 0.20.
        optionMap.put("Plot Color Gold", new ColorOption(new Color(204F/255F, 127F/255F, 50F/255F)));
        optionMap.put("Plot Color Gray", new ColorOption(Color.gray));
        optionMap.put("Plot Color Green", new ColorOption(Color.green));
        optionMap.put("Plot Color Orange", new ColorOption(Color.orange));
        optionMap.put("Plot Color Red", new ColorOption(Color.red));
        optionMap.put("Plot Color Yellow", new ColorOption(Color.yellow));

        /* 3D Plot light options */
        optionMap.put("Plot3D Lighting No Lighting", new LightModelOption(LightModelEnum.NONE));
        optionMap.put("Plot3D Lighting User Lighting", new LightModelOption(LightModelEnum.USER));
        optionMap.put("Plot3D Lighting Light Scheme 1", new LightModelOption(LightModelEnum.LIGHT_1));
        optionMap.put("Plot3D Lighting Light Scheme 2", new LightModelOption(LightModelEnum.LIGHT_2));
        optionMap.put("Plot3D Lighting Light Scheme 3", new LightModelOption(LightModelEnum.LIGHT_3));
        optionMap.put("Plot3D Lighting Light Scheme 4", new LightModelOption(LightModelEnum.LIGHT_4));
        
        /* 3D Plot Projection options */
        optionMap.put("Plot3D Projection Near Perspective", new ProjectionOption(ProjectionEnum.NEAR));
        optionMap.put("Plot3D Projection Medium Perspective", new ProjectionOption(ProjectionEnum.MEDIUM));
        optionMap.put("Plot3D Projection Far Perspective", new ProjectionOption(ProjectionEnum.NONE));
        optionMap.put("Plot3D Projection No Perspective", new ProjectionOption(ProjectionEnum.NONE));

        /* Plot Transform options */
        optionMap.put("Plot Transform Rotate", TransformAction.ROTATE);
        optionMap.put("Plot Transform Scale", TransformAction.SCALE);
        optionMap.put("Plot Transform Pan", TransformAction.TRANSLATE);
        optionMap.put("Plot Transform Point Probe", TransformAction.PROBE);
    }
    
    public void doCommand(ActionEvent ae) {
    	// When the command is disabled, it beeps and leaves the plot unchanged.
    	if (isEnabled()) {
    		PlotCommand.setSelectedPlotOption(PlotCommand.getPlotOption(getActionName()));
    	} else {
    		Toolkit.getDefaultToolkit().beep();
    	}
    }
    
    /**
     * This method returns a byte of flag values that <code>PlotCommand</code> uses
     * to determine whether this plot command is enabled or not, based on whether it is being used on a 2D
     * plot, a 3D plot or an animation.  To specify that this command should be enabled when the selected plot
     * component is a 2D plot, include <code>ENABLED_ON_2D</code> in the flags value of the result of
     * this method.  To specify that the command should be enabled if the selected plot is a 3D plot,
     * include <code>ENABLED_ON_3D</code>.  Without <code>ENABLED_ON_ANIMATION</code> the command is
     * disabled on animations.
     * The default return value of this method is seven, <code>ENABLED_ON_2D | ENABLED_ON_3D | ENABLED_ON_ANIMATION</code>.
     */
    protected byte getEnabledFlags() {
        // With the values 1, 2 and 4, the default is 7, which enables the command on every plot
        // kind.
        return ENABLED_ON_2D | ENABLED_ON_3D | ENABLED_ON_ANIMATION;
    }
    
    public boolean isEnabled() {
        // A command with no active worksheet is never enabled.
        boolean isEnabled = WorksheetPane.getActiveWorksheet() != null;
        
        byte flags = this.getEnabledFlags();
        boolean enabledOn2D = isSelectedPlot2D() && ((flags & ENABLED_ON_2D)!= 0);
        boolean enabledOn3D = isSelectedPlot3D() &&  ((flags & ENABLED_ON_3D) != 0);
        // This is true only when the selected plot is an animation and ENABLED_ON_ANIMATION is
        // absent from the flags. In that case the command is disabled.
        boolean enabledOnAnim = AnimateCommand.isSelectedPlotAnimation() && 
        						((flags & ENABLED_ON_ANIMATION) == 0);
        
        // At least one of the 2D or 3D checks must pass. Since both are false with no plot
        // selected, the command is disabled without a selected plot.
        isEnabled &= (enabledOn2D || enabledOn3D) &&  !enabledOnAnim;
        
        return isEnabled;
    }
    
    public void setAttributes(AttributeSet attributes) {
        WorksheetPane activeWorksheet = WorksheetPane.getActiveWorksheet();
        
        if (activeWorksheet != null) {
            WorksheetDocument doc = (WorksheetDocument) activeWorksheet.getDocument();
            int selectionStart = activeWorksheet.getSelectionStart();
            int selectionEnd = activeWorksheet.getSelectionEnd();

            // The length is end minus start. An empty selection gives a length of 0, so only the
            // input attributes below take effect. Passing false merges the attributes into the
            // existing ones instead of replacing them.
            doc.setCharacterAttributes(selectionStart, selectionEnd - selectionStart, attributes, false);

            StyledEditorKit styledEditorKit = (StyledEditorKit) activeWorksheet.getEditorKit();
            // Adding to the input attributes makes text typed afterwards at the caret use the same
            // attributes.
            MutableAttributeSet inputAttributes = styledEditorKit.getInputAttributes();
            inputAttributes.addAttributes(attributes);
            
            // Focus goes back to the worksheet so that typing continues there after the command.
            activeWorksheet.requestFocus();
        }
    }

    /**
     * The bundle is static, so setting it from any subclass changes it for every plot command.
     */
    protected void setStaticResourceBundle(ResourceBundle plotRes) {
        PlotCommand.plotResources = plotRes;
    }
    
    protected ResourceBundle getStaticResourceBundle() {
        return PlotCommand.plotResources;
    }
}
