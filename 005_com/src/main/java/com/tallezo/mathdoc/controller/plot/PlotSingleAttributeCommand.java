/*
 * Builds and registers the plot context-menu commands that each set one plot attribute to one
 * fixed value, then apply that value to a plot model and refresh the document. loadSubCommands
 * walks parallel static tables of keys, name prefixes, values and 2D/3D flags to build one command
 * per value. It adds hand-written extras and triggers the other plot command loaders. At run time
 * doCommand resolves the plot view from the event, writes the value through applyValue and then
 * updates the document. isSelected compares the attribute's current string value with the stored
 * value, exactly or within a tolerance, and two nested subclasses toggle legend visibility and
 * scaling instead of setting a fixed value.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

public class PlotSingleAttributeCommand extends PlotCommand {

	private static final long serialVersionUID = 7225896404339136793L;
	
	/**
	 * Guards loadSubCommands so the commands are built once; it only turns true after every
	 * command has been constructed.
	 */
	private static boolean COMMANDS_INITIALIZED = false;
	
	/* The InheritedAttributeKey arrays are the keys for all the attributes that can be set
	 * through the context menu. The name arrays are used to prefix each of the attribute
	 * values (with ".") and the value arrays hold the attribute values. The validOn3D and 2D
	 * arrays are boolean values that identify if a particular value is valid on 3D and 2D
	 * plots. The applyToPlotArray identifies if the attribute applies to the plot view or 
	 * if it applies to the sub plot view.
	 */
	private static final InheritedAttributeKey [] keys = 
		new InheritedAttributeKey [] {
			PlotAttributeSet.AXES_STYLE_KEY,
			PlotAttributeSet.PLOT_STYLE_KEY,
			GfxAttributeKeys.SYMBOL_KEY,
			PlotAttributeSet.GRIDSTYLE_KEY,
			GfxAttributeKeys.LINESTYLE_KEY,
			PlotTopLevelAttributeSet.LEGEND_POSITION_KEY,
			GfxAttributeKeys.SHADINGSCHEME_KEY  
		};
	
	/**
	 * Row i here, in values, validOn2D, validOn3D and applyToPlotArray all describe keys[i], so
	 * the arrays must stay in the same order and keys.length rows long.
	 */
	private static final String [] names= 
		new String [] {
			"Axes",
			"Style",
			"Symbol",
			"Gridstyle",
			"Linestyle",
			"Legend.LegendPosition",
			"Color"    
		};
	
	/**
	 * Each row lists the values offered for the key at the same index; the loader builds one
	 * command per entry, so adding a value here adds a menu command.
	 */
	private static final Object [][] values = 
		new Object [][] {
			new Object [] {
				"BOX",
				"FRAME",
				"NONE",
				"NORMAL"
			}, // -- axes style values
			new Object [] {
				"LINE",
				"PATCH",
				"PATCHNOGRID",
				"POINT",
				"_POINTLINE",
				"SURFACECONTOUR",
				"SURFACE",
				"SURFACENOGRID",
				"CONTOUR",
				"HIDDEN",
				"DEFAULT" }, // -- style values
			new Object [] {
				"_ASTERISK",
				"_DIAGONALCROSS",
				"BOX",
				"CIRCLE",
				"CROSS",
				"DIAMOND",
				"POINT",
				"_SOLIDBOX",
				"_SOLIDCIRCLE",
				"_SOLIDDIAMOND",
				"DEFAULT" }, // -- symbol values
			new Object [] {
				"RECTANGULAR",
				"TRIANGULAR",
				"DEFAULT" }, // -- grid style values
			new Object [] {
				"DASHDOT",
				"DASH",
				"DOT",
				"_LONGDASH",
				"_SPACEDASH",
				"_SPACEDOT",
				"SOLID",
				"DEFAULT" }, // -- line style values
			new Object [] {
				"_TOP",
				"_BOTTOM",
				"_LEFT",
				"_RIGHT" }, //-- legend position values
			new Object [] {
				"XYSHADING",
				"XYZSHADING",
				"ZSHADING",
				"ZHUE",
				"ZGREYSCALE",
				"DEFAULT",
				"NONE" } //-- shading scheme values
		};
	
	/**
	 * The loader reads validOn2D[i][j] for every j below values[i].length, so each row needs at
	 * least as many flags as its values row or the loop throws ArrayIndexOutOfBoundsException.
	 */
	private static final boolean [][] validOn2D = new boolean [][] {
			{true, true, true, true}, // -- axes values on 2D plot
			{true, true, true, true, true, false, false, false, false, false, true}, // -- style values on 2D plot
			{true, true, true, true, true, true, true, true, true, true, true}, // -- symbol values on 2D plot
			{false, false, false}, // -- grid style values on 2D plot
			{true, true, true, true, true, true, true, true, true}, // -- line style values on 2D plot
			{true, true, true, true}, // -- legend position on 2D plot
            {false, false, false, false, false, false, false} //-- shading scheme values on 2D plot
		}; 
	
	private static final boolean [][] validOn3D = new boolean [][] {
			{true, true, true, true}, // -- axes values on 3D plot
			{true, false, false, true, true, true, true, true, true, true, true}, // -- style values on 3D plot
			{true, true, true, true, true, true, true, true, true, true, true}, // -- symbol values on 3D plot
			{true, true, true}, // -- grid style values on 3D plot
			{true, true, true, true, true, true, true, true, true}, // -- line style values on 3D plot
			{false, false, false, false}, // -- legend position on 3D plot
            {true, true, true, true, true, true, true} //-- shading scheme values on 3D plot
		};
	
	private static final boolean [] applyToPlotArray = 
		new boolean [] {
			true,  // -- axes values
			false, // -- style values
			false, // -- symbol values
			false, // -- grid style values
			false, // -- line style values
			true,  // -- legend position values
			false  // -- color values
		};
	
	/**
	 * Attribute written by applyValue and read by getValueToCheck; doCommand does nothing while it
	 * is null.
	 */
	protected InheritedAttributeKey theKey;
    /**
     * Fixed value to apply; the toggle subclasses replace it on each doCommand call, and the
     * tolerance constructor stores it as a Double.
     */
    protected Object theValue;
    /**
     * When true the value goes to the enclosing plot model found by findPlotModel and the command
     * targets the top plot view, not the sub plot under the cursor.
     */
    protected boolean applyAttributeToPlot = false;
    /**
     * Set only by the tolerance constructor, switching isValueSet from equals to a numeric
     * comparison.
     */
    private boolean useCheckTolerance = false;
    private double checkTolerance;
    
    /* This method will create all the PlotSingleAttributeCommand's that are necessary.
     * Repeated calls do nothing once the commands are created. This method is not
     * thread safe and must not be called concurrently by multiple threads.
     */
    static void loadSubCommands() {
    	// The flag is checked before and set after the work, so a call made during loading would
    	// build every command again.
    	if (!COMMANDS_INITIALIZED) {
	    	for (int i = 0; i < keys.length; i ++) {
	    		for (int j = 0; j < values [i].length; j ++) {
	    			// The command name joins prefix and value and then gains "Plot." in the
	    			// constructor; for i=5, j=0 this gives "Plot.Legend.LegendPosition._TOP" with
	    			// key LEGEND_POSITION_KEY, value "_TOP", plot-level, valid on 2D and not on
	    			// 3D.
	    			new PlotSingleAttributeCommand(
	    					names [i] + '.' + values [i][j], 
	    					keys [i],
	    					values [i][j],
	    					applyToPlotArray [i], 
	    					validOn2D [i][j],
	    					validOn3D [i][j]
	    			);
	    		}
	    	}
	    	
	    	// 3D-only command that stores the value "PATCH" under the name "Style.SURFACE".
	    	new PlotSingleAttributeCommand(
	    			"Style.SURFACE",
	    			PlotAttributeSet.PLOT_STYLE_KEY, 
	    			"PATCH", 
    				false, 
    				false, 
    				true
    		); 
	    	
	    	new PlotSingleAttributeCommand(
	    			"Style.SURFACENOGRID",
	    			PlotAttributeSet.PLOT_STYLE_KEY, 
	    			"PATCHNOGRID", 
    				false, 
    				false, 
    				true
    		); 
	    	
	    	// These four axes commands store Integer values rather than the strings used in the
	    	// table, and are marked valid on both 2D and 3D.
	    	new PlotSingleAttributeCommand(
                    "Axes.NORMAL3D",
                    PlotAttributeSet.AXES_STYLE_KEY, 
                    Integer.valueOf(1), 
                    true, 
                    true, 
                    true
            );
	    	
	    	new PlotSingleAttributeCommand(
                    "Axes.FRAME3D",
                    PlotAttributeSet.AXES_STYLE_KEY, 
                    Integer.valueOf(3), 
                    true, 
                    true, 
                    true
            );
	    	
	    	new PlotSingleAttributeCommand(
                    "Axes.BOX3D",
                    PlotAttributeSet.AXES_STYLE_KEY, 
                    Integer.valueOf(2), 
                    true, 
                    true, 
                    true
            );
	    	
	    	new PlotSingleAttributeCommand(
                    "Axes.NONE3D",
                    PlotAttributeSet.AXES_STYLE_KEY, 
                    Integer.valueOf(4), 
                    true, 
                    true, 
                    true
            );
	    	
	    	// Loads the colour, view, integer-dialog and slider-dialog command families here, so
	    	// one call to loadSubCommands sets up all of them.
	    	PlotColorAttributeCommand.loadCommands();
	    	PlotSetViewCommand.loadCommands();
	    	PlotIntegerValueWithDialogCommand.loadSubCommands();
            PlotFloatValueWithSliderDialogCommand.loadSubCommands();
            
            // The two toggle commands are built once here; each is constructed with a null value,
            // which doCommand fills in.
            new PlotScalingCommand();
            new PlotShowLegendCommand();
            
            // Each argument list is name, key, value, plot-level flag, tolerance, 2D flag, 3D
            // flag; the 0.01 tolerance lets a stored 0.25 still match an attribute read back as
            // "0.25" after parsing.
            new PlotSingleAttributeCommand("Transparency.TRANSPARENCY00", GfxAttributeKeys.TRANSPARENCY_KEY, 0.0, false, 0.01, true, true);
            new PlotSingleAttributeCommand("Transparency.TRANSPARENCY25", GfxAttributeKeys.TRANSPARENCY_KEY, 0.25, false, 0.01, true, true);
            new PlotSingleAttributeCommand("Transparency.TRANSPARENCY50", GfxAttributeKeys.TRANSPARENCY_KEY, 0.5, false, 0.01, true, true);
            new PlotSingleAttributeCommand("Transparency.TRANSPARENCY75", GfxAttributeKeys.TRANSPARENCY_KEY, 0.75, false, 0.01, true, true);
            new PlotSingleAttributeCommand("Transparency.TRANSPARENCY100", GfxAttributeKeys.TRANSPARENCY_KEY, 1.0, false, 0.01, true, true);
            
            // Glossiness commands pass false for 2D, so they are valid on 3D plots only, while
            // transparency is valid on both.
            new PlotSingleAttributeCommand("Glossiness.GLOSSINESS00", PlotAttributeSet.GLOSSINESS_KEY, 0.0, false, 0.01, false, true);
            new PlotSingleAttributeCommand("Glossiness.GLOSSINESS25", PlotAttributeSet.GLOSSINESS_KEY, 0.25, false, 0.01, false, true);
            new PlotSingleAttributeCommand("Glossiness.GLOSSINESS50", PlotAttributeSet.GLOSSINESS_KEY, 0.5, false, 0.01, false, true);
            new PlotSingleAttributeCommand("Glossiness.GLOSSINESS75", PlotAttributeSet.GLOSSINESS_KEY, 0.75, false, 0.01, false, true);
            new PlotSingleAttributeCommand("Glossiness.GLOSSINESS100", PlotAttributeSet.GLOSSINESS_KEY, 1.0, false, 0.01, false, true);
            
            COMMANDS_INITIALIZED = true;
    	}
    }
	
    /**
     * Builds an exact-match command; the "Plot." prefix is added before the name reaches the
     * superclass, and the full prefixed name is then passed to
     * WmiTaskMonitor.registerSafeReadOnlyCommand.
     */
    protected PlotSingleAttributeCommand(
    		String name, 
    		InheritedAttributeKey theKey, 
    		Object theValue, 
    		boolean applyAttributeToPlot, 
    		boolean b2D,
    		boolean b3D) 
    {
        super("Plot." + name, b2D, b3D);
        this.theKey= theKey;
        this.theValue= theValue;
        this.applyAttributeToPlot= applyAttributeToPlot;
        
        WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
    }
    
    /**
     * Builds a numeric command that isValueSet compares within the tolerance instead of by equals;
     * checkValue is boxed into a Double.
     */
    protected PlotSingleAttributeCommand(
    		String name, 
    		InheritedAttributeKey theKey, 
    		double checkValue, 
    		boolean applyAttributeToPlot, 
    		double tolerance, 
    		boolean b2D,
    		boolean b3D) {
        super("Plot." + name, b2D, b3D);
        
        // A negative tolerance is rejected with IllegalArgumentException before any field is set,
        // since the strict less-than test in isValueSet could never pass with one.
        if(tolerance < 0) {
            throw new IllegalArgumentException("tolerance value must be greater than or equal to zero.");
        }
        
        this.theKey= theKey;
        this.theValue= new Double(checkValue);
        this.applyAttributeToPlot= applyAttributeToPlot;
        
        WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
        this.useCheckTolerance = true;
        this.checkTolerance = tolerance;
    }

    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (this.theKey != null && this.theValue != null) {
            // The event source is used only when it is a WmiView; otherwise null is passed and the
            // superclass decides which view to use.
            PlotView view = this.getViewForCommand((evt.getSource() instanceof WmiView)? ((WmiView) evt.getSource()) : null);
            if (view != null) {
                PlotModel m = (PlotModel) view.getModel();
                if (m != null) {
                    applyValue(m);
                    // Axis views are invalidated after the model changes and before the document
                    // update, so the update repaints axes drawn from the new value.
                    this.invalidateAxisViews(view);
                    
                    // Resource index 5 gives the scope string passed to the document update.
                    String updateScope = this.getResource(5);
                    try {
                        m.getDocument().update(updateScope);
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        }
    }

    protected void applyValue(PlotModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // For plot-level attributes the sub plot model is swapped for the enclosing plot model; if
        // none is found the value is silently not applied.
        if (this.applyAttributeToPlot) {
            model = model.findPlotModel();
        }
        if (model != null) {
            model.addAttributeAndPropagate(this.theKey, this.theValue);
        }
    }
    
    /**
     * Always computes the enclosing plot view, but returns it only for plot-level commands;
     * otherwise the superclass's view is returned as is, and it may be null.
     */
    protected PlotView getViewForCommand(WmiView view) {
        PlotView v = super.getViewForCommand(view);
        PlotView pmv = (v == null) ? null : v.findPlotView();
        if (this.applyAttributeToPlot) {
            v = pmv;
        }
        return v;
    }
    
    protected boolean isSelected(PlotAttributeSet atts) {
        // A disabled command never shows as selected, even when the plot already holds its value.
        return (this.isEnabled() && this.isValueSet(getValueToCheck(atts)));
    }
    
    protected boolean isValueSet(Object valueToCheck) {
    	if(useCheckTolerance) {
    		// Both sides are parsed through toString so a String attribute and a Double value
    		// compare as numbers; for "0.3" against 0.25 the difference is 0.05, which is not
    		// below 0.01, so the command is not selected.
    		Double dValueToCheck = Double.parseDouble(valueToCheck.toString());
    		Double dTheValue= Double.parseDouble(theValue.toString());
    		
    		return (Math.abs(dValueToCheck - dTheValue) < checkTolerance);
    	}

    	// Without a tolerance the match uses equals, so the string read from the attribute must
    	// equal the stored value exactly, including case.
    	return (this.theValue != null && this.theValue.equals(valueToCheck));
    }
    
    /**
     * Returns the key's string form from the attribute set, or null when the key or the set is
     * missing.
     */
    protected Object getValueToCheck(PlotAttributeSet atts) {
        Object value = null;
        
        if (this.theKey != null && atts != null) {
            value = this.theKey.getStringValue(atts);
        }
        return value;
    }
 
    public int getType() {
        return 1;
    }
    
    /**
     * Toggles legend visibility on the top plot rather than setting a fixed value; its selected
     * and enabled state come from the legend model.
     */
    public static class PlotShowLegendCommand extends PlotSingleAttributeCommand {
		private static final long serialVersionUID = 249997046448693951L;

		public PlotShowLegendCommand() {
            super("Legend.SHOW", PlotAttributeSet.LEGEND_VISIBILITY_KEY, null, true, true, true);
            
            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
        }
        
        public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // The no-argument isSelected decides the direction: a visible legend gets FALSE,
            // otherwise TRUE, and the chosen value stays in theValue on this shared instance.
            if (this.isSelected()) {
                // we are visible, so we should hide
                this.theValue = Boolean.FALSE;
            } else {
                this.theValue = Boolean.TRUE;
            }
            super.doCommand(evt);
        }
   
        protected boolean isSelected(PlotAttributeSet atts) {
            // Reads legend visibility directly from the attribute set, so enabled state and stored
            // value play no part here, unlike the base class.
            return ((atts != null) && atts.getLegendVisibility());
        }
        
        public int getType() {
            return 1;
        }
        
        public boolean isSelected(WmiMathDocumentView ignored) {
            boolean isSelected = false;
            
            // The document view is passed through getViewForCommand, which for this plot-level
            // command yields the top plot view.
            PlotView view = this.getViewForCommand(ignored);
            if (view != null) {
                PlotLegendModel model = this.getLegendModel(view);
                isSelected = (model == null)? false : model.isVisible();
            }
            
            return isSelected;
        }
        
        /**
         * Returns true if there are any legend entries
         * @param bundle The view for which to test the command
         * @return <code>true</code> if there are legend entries, <code>false</code> if there are none
         */
        public boolean isEnabled(WmiView bundle) {
            PlotLegendModel lmodel = getLegendModel(this.getViewForCommand(bundle));
            boolean isEnabled = false;
            if (lmodel != null) {
                // readLock returning false leaves isEnabled false, so a legend that cannot be
                // locked shows the command as disabled; the unlock in finally runs only after a
                // successful lock.
                if (WmiModelLock.readLock(lmodel, true)) {
                    try {
                        isEnabled = (lmodel.getChildCount() > 0);
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.readUnlock(lmodel);
                    }
                }
            }

            return isEnabled;
        }
        
        /**
         * Walks from any plot view up to the main plot view, then reads its model's legend model
         * under a read lock; it returns null on any missing link, a failed lock or a read error.
         */
        private PlotLegendModel getLegendModel(PlotView pview) {
            PlotLegendModel plModel = null;
            if (pview != null) {
                PlotMainView pmv = pview.findPlotView();
                if (pmv != null) {
                    PlotMainModel pmModel = (PlotMainModel) pmv.getModel();
                    if (pmModel != null) {
                        if (WmiModelLock.readLock(pmModel, true)) {
                            try {
                                plModel = pmModel.getLegendModel();
                            } catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            } finally {
                                WmiModelLock.readUnlock(pmModel);
                            }
                        }
                    }
                }
            }
            
            return plModel;
        }
    }
    
    /**
     * Toggles the plot's scaling attribute between "CONSTRAINED" and "UNCONSTRAINED" on the top
     * plot.
     */
    public static class PlotScalingCommand extends PlotSingleAttributeCommand {
		private static final long serialVersionUID = 8066202483432696794L;

		public PlotScalingCommand() {
            super("SCALING", PlotAttributeSet.SCALING_KEY, null, true, true, true);
            
            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
        }
        
        public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // When the command is currently selected it switches to "UNCONSTRAINED", otherwise to
            // "CONSTRAINED", then the base doCommand writes the chosen value.
            if (this.isSelected()) {
                this.theValue = "UNCONSTRAINED"; //$NON-NLS-1$
            } else {
                this.theValue = "CONSTRAINED"; //$NON-NLS-1$
            }
            super.doCommand(evt);
        }
        
        protected boolean isSelected(PlotAttributeSet atts) {
            // Selected exactly when the attribute set reports a scaling of 1; a null set counts as
            // not selected.
            return ((atts != null) && atts.getScaling() == 1);
        }
        
        public int getType() {
            return 1;
        }
    }


}
