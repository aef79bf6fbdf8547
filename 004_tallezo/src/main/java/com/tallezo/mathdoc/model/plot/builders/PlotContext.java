/*
 * Holds the mutable per-plot state that builders and option parsers share while one plot structure
 * is turned into models. Attribute sets form a stack whose top is the current set: the constructor
 * seeds it with a base axis set, and PlotFactory.createPlotModel pushes an inherited copy before
 * building and pops it afterwards. Warnings pile up in one list as parsing goes on. Per-axis
 * labels, ticks and label directions live in three-slot arrays indexed by
 * PlotCoordinate.getIndex(). Fonts, view, axis modes, grid-line visibility, scaling and
 * number-format flags are plain fields. Subclasses supply only the dimension.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;

import java.util.ArrayList;
import java.util.List;

public abstract class PlotContext {
	/**
	 * The last element is the current attribute set, and the constructor makes sure there is at
	 * least one entry.
	 */
	protected ArrayList attributeStack = null;
	/**
	 * Warnings are kept in the order they were added, and getWarnings hands out this same list
	 * rather than a copy.
	 */
	protected ArrayList warnings = null;

	/**
	 * Three slots read and written by a raw int index, so an axis outside 0..2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	protected Dag axisDag[] = {null,null,null};
	
	/**
	 * Indexed by PlotCoordinate.getIndex(); a slot stays null until something sets it.
	 */
	private Dag labels[] = {null, null, null}, ticks[] = {null, null, null};
	/**
	 * Defaults to empty strings rather than null, so a getter returns null only if null was
	 * stored.
	 */
	private String labeldirections[] = {"", "", ""};
	
	private int axisStyle = 1; // axisstyle - 'typical', 'boxed', 'corner', 'normal', 'frame'
	
	private Dag viewDag = null;
	private Dag axisLabelFontDag = null; // axis label font
	private Dag axisFontDag = null; // axis tick marks, other fonts?
	private Dag legendFontDag = null; // font for model legends only
	
	/**
	 * Only two axes have a mode; index 2 throws.
	 */
	private int axisModes[] = {0, 0};
	/**
	 * Set by setAxisMode alongside the mode, so callers can tell an explicit mode 0 from the
	 * untouched default 0.
	 */
	private boolean axisModeChanged[] = {false, false};

	private String numericFormat = null; // default style for automatic axis labeling, for npoints
	private boolean engineeringFormat = false; // whether to produce engineering notation even if component is Rational/Integer
	private boolean applyInteger = false; // whether to format integer components. If false, ints go straight to display
	private boolean applyRational = false; // whether to format Rational components.
	
	private int gridLineVisibility = 1; // whether and when to display grid lines
	
	private int scaling = 0;
	
	/**
	 * Pushing a base axis set here means getCurrentAttributes is non-null from the start, which
	 * createPlotModel relies on when it copies the current set.
	 */
	protected PlotContext() {
		warnings = new ArrayList();
		PlotAttributeSet attr = new PlotAxisAttributeSet();
		pushAttributes(attr);
	}

	/**
	 * Creates the stack on first use; the pushed set stays current until the matching
	 * popAttributes.
	 */
	public void pushAttributes(PlotAttributeSet attrs) {
		if (attributeStack == null) {
			attributeStack = new ArrayList();
		}
		attributeStack.add(attrs);
	}

	/**
	 * Peeks without removing and returns null only when the stack is empty, for example after the
	 * base set has been popped.
	 */
	public PlotAttributeSet getCurrentAttributes() {
		PlotAttributeSet attrs = null;
		if (attributeStack != null && attributeStack.size() > 0) {
			attrs = (PlotAttributeSet) attributeStack.get(attributeStack.size() - 1);
		}
		return attrs;
	}

	/**
	 * Returns null when the stack is empty; each call should pair with an earlier push so that the
	 * base set stays at the bottom.
	 */
	public PlotAxisAttributeSet popAttributes() {
		PlotAxisAttributeSet attrs = null;
		if (attributeStack != null && attributeStack.size() > 0) {
			attrs = (PlotAxisAttributeSet) attributeStack.remove(attributeStack.size() - 1);
		}
		return attrs;
	}

	public void addWarning(Object warning) {
		warnings.add(warning);
	}

	public List getWarnings() {
		return warnings;
	}

	// --------- up to here, stuff that is inherited ---------
	public abstract int getDimension();

	// Label stuff
	public void setAxisLabel(AbstractPlotModel.PlotCoordinate axis, Dag label) {
		labels[axis.getIndex()] = label;
	}

	public Dag getAxisLabel(AbstractPlotModel.PlotCoordinate axis) {
		return labels[axis.getIndex()];
	}

	public void setAxisLabelDirection(AbstractPlotModel.PlotCoordinate axis, String dir) {
		labeldirections[axis.getIndex()] = dir;
	}

	public String getAxisLabelDirection(AbstractPlotModel.PlotCoordinate axis) {
		return labeldirections[axis.getIndex()];
	}

	// Tick stuff
	public void setAxistickDag(Dag tickDag, AbstractPlotModel.PlotCoordinate axis) {
		ticks[axis.getIndex()] = tickDag;
	}
	
	public void setAxisDag(Dag axisDag, int axis) {
		this.axisDag[axis] = axisDag;
	}
	
	public Dag getAxisDag(int axis) {
		return axisDag[axis];
	}

	public Dag getAxistickDag(AbstractPlotModel.PlotCoordinate axis) {
		return ticks[axis.getIndex()];
	}
	
	//	Font stuff
	public void setAxisTickFontDag(Dag tickFont) {
		this.axisFontDag = tickFont;
	}

	public Dag getAxisTickFontDag() {
		return axisFontDag;
	}
	
	public void setLegendFontDag(Dag legendFonts) {
		this.legendFontDag = legendFonts;
	}

	public Dag getLegendFontDag() {
		return legendFontDag;
	}

	public int getAxisStyle() {
		return axisStyle;
	}

	public void setAxisStyle(int axisStyle) {
		this.axisStyle = axisStyle;
	}	

	public Dag getViewDag() {
		return viewDag;
	}

	public void setViewDag(Dag viewDag) {
		this.viewDag = viewDag;
	}

	public void setAxisLabelFontDag(Dag fontDag) {
		this.axisLabelFontDag = fontDag;
	}

	public Dag getAxisLabelFontDag() {
		return axisLabelFontDag;
	}
	
	/**
	 * Marks the axis as changed even when the new mode equals the old one.
	 */
	public void setAxisMode(int axis, int mode) {
		axisModes[axis] = mode;
		axisModeChanged[axis] = true;
	}
	
	public int getAxisMode(int axis) {
		return axisModes[axis];
	}
	
	public boolean getAxisModeChanged(int axis) {
		return axisModeChanged[axis];
	}

	public int getGridlineVisibility() {
		return gridLineVisibility;
	}

	public void setGridLineVisibility(int gridLineVisibility) {
		this.gridLineVisibility = gridLineVisibility;
	}
	
	public void setScaling(int scaling) {
		this.scaling = scaling;
	}
	
	public int getScaling() {
		return scaling;
	}
	
	public void setFormatMask(String format) {
		this.numericFormat = format;
	}
	
	public String getFormatMask() {
		return numericFormat;
	}

	public void setUseEngineeringFormat(boolean flag) {
		engineeringFormat = flag;
	}

	public boolean getUseEngineeringFormat() {
		return engineeringFormat;
	}

	public void setApplyToRational(boolean flag) {
		applyRational = flag;
	}

	public boolean getApplyToRational() {
		return applyRational;
	}

	public void setApplyToInteger(boolean flag) {
		applyInteger = flag;
	}

	public boolean getApplyToInteger() {
		return applyInteger;
	}
}
