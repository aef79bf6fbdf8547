/*
 * Describes grid lines for one axis or for all axes under the AXIS_GRIDLINES key: ticks, major
 * line count, thickness, line style, color, subtick drawing and visibility. getUpdateNode picks
 * where the option lives, either the axes node or one axis child. update merges a newer option
 * into this one field by field and reports whether anything differed. toDag writes the state as a
 * _GRIDLINES function whose children come from the ticks and from nested option DAGs. Style
 * setters clear implicitDefault, which marks the option as user-set.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.TickSimple;

import java.awt.Color;
import java.util.Iterator;
import java.util.Vector;

public class AxisGridLinesOption extends PlotOption
{

	/**
	 * The no-tick constructors fill this with a new TickSimple. When it is null, toDag writes
	 * DEFAULT in its place.
	 */
	private AxisTick ticks = null;
	private int majorLines = 0;
	private int lineStyle = 0;
	private int thickness = 1;
	private Color color = null;
	private boolean drawSubticks = false;
	/**
	 * Indices 0 to 2 name X, Y and Z in AXIS_NAMES, and 3 means all axes. Every constructor
	 * overwrites the -1 start value.
	 */
	private int axis = -1;

	protected boolean isVisible = true;
	
	public static final String [] AXIS_NAMES = new String []{"X", "Y", "Z", "All"};
	
	public AxisGridLinesOption(){
		// Creates an implicit default for all axes by way of the two-argument constructor, which
		// passes axis 3.
		this(new TickSimple(), true);
	}
	
	public AxisGridLinesOption(int axis){
		// Creates an explicitly set option for one axis with default TickSimple ticks.
		this(new TickSimple(), false, axis);
	}
	
	public AxisGridLinesOption(int axis, boolean implicitDefault){
		this(new TickSimple(), implicitDefault, axis);
	}
	
	public AxisGridLinesOption(AxisTick ticks){
		this(ticks, false);
	}
	
	// Axis index 3 stands for all axes
	public AxisGridLinesOption(AxisTick ticks, boolean implicitDefault){
		this(ticks, implicitDefault, 3);
	}
	
	public AxisGridLinesOption(AxisTick ticks, boolean implicitDefault, int axis){
		super(AttributeKeyEnum.AXIS_GRIDLINES, implicitDefault);
		this.ticks = ticks;
		this.axis = axis;
	}
	
	public int getAxis(){
		return this.axis;
	}

	public boolean isSoftUpdate()
	{
		return false;
	}

	public Object clone()
	{
		// The parent clone provides the copy. The helper then replaces its ticks with the result
		// of ticks.clone().
		AxisGridLinesOption option = (AxisGridLinesOption)super.clone();
		clone(option);
		return option;
	}

	protected void clone(AxisGridLinesOption option)
	{
		if (option != null)
		{
			option.ticks = (this.ticks == null) ? null : (AxisTick) this.ticks.clone();
		}
	}

	/**
	 * The _GRIDLINES option can be set to each axis or to ALL.
	 * The model structure will become hierarchical is some cases
	 * 
	 * If _GRIDLINES is set for _ALL, all of the axes have this option
	 * set for them.
	 * _AXES[_GRIDLINES = [...]] // X and Y standard
	 * 
	 * For 3D plots:
	 * _AXES[_GRIDLINES = [...]] // X, Y, AND Z
	 * _AXES = [_Z[_GRIDLINES = [...]] // X and Y standard
	 */
	public PlotDataNode getUpdateNode(PlotDataNode model)
	{
		PlotDataNode toReturn = null;

		if (model != null) {
			AxesNode axes = model.getAxesNode();
			toReturn = axes;
			// For a single axis, the loop scans the axes node's children until one's direction
			// equals the axis index. Every child it visits must be a WmiAxisModel, or the cast
			// throws. If nothing matches, the axes node is returned. For example, axis 2 on a plot
			// with only X and Y children falls back to the axes node.
			if(getAxis() != 3){
				Iterator i = axes.getChildren().iterator();
				boolean found = false;
				while(!found && i.hasNext()){
					WmiAxisModel axis = (WmiAxisModel)i.next();
					found = axis.getDirection() == this.getAxis();
					if(found){
						toReturn = axis;
					}
				}
			}
		}
		return toReturn;
	}

	public boolean update(PlotOption newOption)
	{
		boolean modelChanged = false;
		if (newOption != null)
		{
			// Null and options of any other type leave this option as it was and return false.
			// Unlike the setters, update never touches implicitDefault.
			if (newOption instanceof AxisGridLinesOption)
			{
				AxisGridLinesOption grid_line_opt = (AxisGridLinesOption)newOption;
				// If any of the properties have changed, 
				// make sure ot set modelChanged to true
				if (grid_line_opt.thickness != this.thickness)
				{
					modelChanged = true;
					this.thickness = grid_line_opt.thickness;
				}

				if (grid_line_opt.lineStyle != this.lineStyle)
				{
					modelChanged = true;
					this.lineStyle = grid_line_opt.lineStyle;
				}

				if (this.majorLines != grid_line_opt.majorLines)
				{
					modelChanged = true;
					this.majorLines = grid_line_opt.majorLines;
				}
				
				// Color is compared by reference, so a distinct Color object with equal components
				// still counts as a change and is adopted.
				if (grid_line_opt.color != this.color)
				{
					modelChanged = true;
					this.color = grid_line_opt.color;
				}
				
				if(this.axis != grid_line_opt.axis){
					modelChanged = true;
					this.axis = grid_line_opt.axis;
				}
				
				if(this.drawSubticks != grid_line_opt.drawSubticks){
					modelChanged = true;
					this.drawSubticks = grid_line_opt.drawSubticks;
				}
				
				if(this.isVisible != grid_line_opt.isVisible){
					modelChanged = true;
					this.isVisible = grid_line_opt.isVisible;
				}
				
				// The null check comes first so a null current ticks value can be compared. The
				// new option's ticks object is then held by reference.
				if(this.ticks == null ? grid_line_opt.ticks != null : !this.ticks.equals(grid_line_opt.ticks)){
					modelChanged = true;
					this.ticks = grid_line_opt.ticks;
				}
			}
		}
		return modelChanged;
	}

	public Dag toDag(PlotDataNode model, int model_type, int option_type)
	{
		Dag toReturn = null;
		
		// Output is produced only when model_type is above 9 and the model is a WmiAxisModel.
		// Otherwise the result is null, so passing an AxesNode yields nothing.
		if ( model_type > 9 && model instanceof WmiAxisModel)
		{
			Vector v = new Vector();
			Dag tickDag = null;
			if(this.ticks != null)
			{
				boolean is3d = (model != null) ? model.is3D() : false;
				// The tick DAG is built differently depending on whether the model is 3-D.
				tickDag = this.ticks.toDag(is3d);
				v.add(tickDag);
			} else 
			{
				tickDag = DagUtil.createNameDag("DEFAULT");
				v.add(tickDag);
			}
			// Add major lines
			tickDag = DagUtil.createFunctionDag("_MAJORLINES", new Dag[]{
				DagUtil.createIntDag(this.majorLines)});
			v.add(tickDag);

			// Thickness, line style and color are written through their own option classes, so the
			// nested entries take those classes' DAG form. Each is built with a null model.
			ThicknessOption thickness_opt = new ThicknessOption(this.thickness, false);
			tickDag = thickness_opt.toDag(null, model_type, option_type);
			v.add(tickDag);

			// When the grid is hidden, the numeric style is replaced by LINESTYLE(_TICKS) while
			// the other children stay.
			if(this.isVisible)
			{
				LineStyleOption line_style = new LineStyleOption(lineStyle, false);
				tickDag = line_style.toDag(null, model_type, option_type);
			}
			else
			{
				Dag _ticks = DagUtil.createNameDag("_TICKS");
				tickDag = DagUtil.createFunctionDag("LINESTYLE", new Dag[]{_ticks});
			}

			v.add(tickDag);
			
			// Color is left out entirely when unset.
			if(this.color != null)
			{
				ColorOption __color = new ColorOption(color, false);
				tickDag = __color.toDag(null, model_type, option_type);
				v.add(tickDag);
			}
	
			// The boolean is written as a name, either true or false.
			tickDag = DagUtil.createFunctionDag("_SUBTICKS", new Dag[]{
					DagUtil.createNameDag(String.valueOf(this.drawSubticks))});
			v.add(tickDag);
			// Children keep this order: ticks, _MAJORLINES, thickness, line style, optional color,
			// _SUBTICKS. A fresh option therefore gives its TickSimple DAG, _MAJORLINES(0),
			// thickness 1, style 0, no color and _SUBTICKS(false).
			toReturn = DagUtil.createFunctionDag("_GRIDLINES", (Dag[])v.toArray(new Dag[]{null}));
		}
		
		return toReturn;
	}

	public boolean getVisible()
	{
		return isVisible;
	}
	public void setVisible(boolean b)
	{
		this.isVisible = b;
	}

	public void setTicks(AxisTick ticks)
	{
		this.ticks = ticks;
	}
	public AxisTick getTicks()
	{
		return this.ticks;
	}

	/**
	 * Each style setter also clears implicitDefault, so any user edit makes the option explicit.
	 */
	public void setColor(Color color)
	{
		this.color = color;
		this.implicitDefault = false;
	}
	public Color getColor()
	{
		return this.color;
	}

	public void setLineStyle(int style)
	{
		this.lineStyle = style;
		this.implicitDefault = false;
	}
	public int getLineStyle()
	{
		return this.lineStyle;
	}

	public void setMajorLines(int lines)
	{
		this.majorLines = lines;
		this.implicitDefault = false;
	}
	public int getMajorLines()
	{
		return this.majorLines;
	}

	public void setThickness(int thickness)
	{
		this.thickness = thickness;
		this.implicitDefault = false;
	}
	public int getThickness()
	{
		return this.thickness;
	}
	
	public void setDrawSubticks(boolean b)
	{
		this.drawSubticks = b;
		this.implicitDefault = false;
	}
	
	/**
	 * Unlike the style setters, this one leaves implicitDefault unchanged.
	 */
	public void setAxis(int axis){
		this.axis = axis;
	}
	
	public boolean getDrawSubticks()
	{
		return drawSubticks;
	}

	public String toString()
	{
		String result = PlotUtil.id(this);
		result += "[axis=" + AxisGridLinesOption.getAxisAsString(this.axis);
		result += ", color=[" + this.color + "]";
		result += ", drawTicks=" + this.drawSubticks + ", isVisible=" + this.isVisible;
		result += ", lineStyle=" + this.lineStyle + ", majorLines=" + this.majorLines;
		result += ", thickness=" + this.thickness;
		result += ", ticks=";
		// A TickSimple is shown by its tick count. Any other ticks value, including null, is shown
		// through PlotUtil.id.
		if (this.ticks instanceof TickSimple)
		{
			TickSimple tick = (TickSimple)this.ticks;
			result += tick.getNoTicks();
		}
		else
		{
			result += PlotUtil.id(this.ticks);
		}
		return result;
	}
	
	public static String getAxisAsString(int axis){
		String toReturn = "Unknown";
		// Indices outside 0 to 3 give Unknown. For example, -1 and 4 both map to it.
		if(axis > -1 && axis < AXIS_NAMES.length){
			toReturn = AXIS_NAMES[axis];
		}
		return toReturn;
	}
}
