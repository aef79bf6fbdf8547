/*
 * Builds and maintains one OpenViz axis component for a plot axis node, together with its linear,
 * log and discrete axis maps and, for 2D plots, its gridlines. create runs init once; init reads
 * the mode, tick, font, label and color attributes from the peer, picks a numeric or discrete axis
 * by tick type, builds all three maps from the canvas view range and then registers with the
 * parent axes node. Later changes arrive through setOption: range changes refresh every map, the
 * gridlines and the major tick step, grid options rebuild the gridline geometry, and mode changes
 * switch between the log and linear maps. getAxisMap chooses which map setupBoxAxis connects to
 * the box AxisSystem.
 */
package com.tallezo.plot.view.axis;

import com.avs.openviz2.axis.Axis3DPlaneEnum;
import com.avs.openviz2.axis.AxisElementStatusEnum;
import com.avs.openviz2.axis.AxisMajorTickMarkLayoutEnum;
import com.avs.openviz2.axis.AxisSystem;
import com.avs.openviz2.axis.DiscreteAxisGroup;
import com.avs.openviz2.axis.IAxisLabels;
import com.avs.openviz2.axis.IAxisText;
import com.avs.openviz2.axis.IAxle;
import com.avs.openviz2.axis.IDiscreteAxisGroup;
import com.avs.openviz2.axis.ILinearStyle;
import com.avs.openviz2.axis.IMajorTickMarks;
import com.avs.openviz2.axis.IMinorTickMarks;
import com.avs.openviz2.axis.INumericAxisGroup;
import com.avs.openviz2.axis.NumericAxis;
import com.avs.openviz2.axis.NumericAxisGroup;
import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.fw.base.AxisMapSource;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.avs.openviz2.layout.DiscreteAxisMap;
import com.avs.openviz2.layout.LinearAxisMap;
import com.avs.openviz2.layout.LogAxisMap;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.axis.IWmiAxis;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.model.axis.option.AxisModeOption;
import com.tallezo.plot.model.option.AxesLabelsOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.HashedColor;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.PrimitiveDoubleArray;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.util.TickCustomSpacing;
import com.tallezo.plot.util.TickSimple;
import com.tallezo.plot.view.AxesOVImp;
import com.tallezo.plot.view.Cull;
import com.tallezo.plot.view.OVPlotView;
import com.tallezo.plot.view.PlotNodeOVImp;

import java.awt.Color;
import java.awt.Font;
import java.util.Observable;
import java.util.Vector;

/**
 * View node that holds the visual components used
 * to represent a single axis.
 */
public class WmiAxisView extends PlotNodeOVImp
{

	/**
	 * Shorthand element states used to switch tick marks, labels and minor ticks on or off on both
	 * the axis and its box axis element.
	 */
	public static final AxisElementStatusEnum SHOW = AxisElementStatusEnum.INCLUDE;
	public static final AxisElementStatusEnum HIDE = AxisElementStatusEnum.EXCLUDE;

	/**
	 * Set only in init, so every method except getAxisEnum dereferences it and needs init to have
	 * run first.
	 */
	private IWmiAxis axis;
	/**
	 * A value of 1 means logarithmic (see isLogAxis); any other value is treated as linear. It is
	 * read from AXIS_MODE in init and updateAxisMode.
	 */
	private int currMode = 0;
	/**
	 * The three maps are built together in createAxisMaps and updated together in
	 * updateRangeOption, so switching mode only changes which map's output getAxisMap and
	 * getDataAxisMap return.
	 */
	private LinearAxisMap linearAxisMap;
	private LogAxisMap logAxisMap;
	private DiscreteAxisMap discreteAxisMap;
	/**
	 * Stays null until the first non-empty gridline build; after that the same builder is reset
	 * and refilled, so it is added to the domain only once.
	 */
	private UnstructuredFieldBuilder gridLines;

	public WmiAxisView(PlotDataNode peer)
	{
		super(peer);
	}
	
	/**
	 * isInitialized guards init, so repeated create calls after the first do nothing.
	 */
	public void create(Observable n, Object arg, OVPlotView plotView)
	{
		if(! isInitialized())
		{
			setInitialized(true);
			init();
		}
	}
	
	protected void init()
	{
		// check the axis mode; mode 1 is the logarithmic mode
		AxisModeOption option = (AxisModeOption)getPeer().findAttribute(AttributeKeyEnum.AXIS_MODE);
		if (option != null) {
			currMode = option.getMode();
		} 
		
		// ticksOption is dereferenced without a null check, so AXES_TICKS must be resolvable from
		// the peer before init runs.
		AxesTicksOption ticksOption = (AxesTicksOption)getPeer().findAttribute(AttributeKeyEnum.AXES_TICKS);
		int direction = ((WmiAxisModel)getPeer()).getDirection();
		
		// A TickSimple tick (including subclasses such as TickCustomSpacing) gives a numeric axis;
		// any other tick type gives a discrete axis.
		AxisTick axisTick = ticksOption.getAxisTick(direction);
		if( axisTick instanceof TickSimple )
			axis = new WmiNumericAxis();
		else
			axis = new WmiDiscreteAxis();
		
		// The axis enum has to be set here because createAxisMaps and the label setup below read
		// it through axis.getAxis().
		axis.setAxis(AxisUtil.getAxisEnum(direction));
		axis.init();

		createAxisMaps(axisTick);
		
		if(getPeer().is2D() && axis.getTickLinePlane() != Axis3DPlaneEnum.XY)
		{
			// 2D axes draw their tickmarks in the XY plane
			axis.setTickLinePlane(Axis3DPlaneEnum.XY);
		} 
		
		// color is taken only from the peer's own COLOR attribute through getAttribute, not
		// through findAttribute as the other options are.
		ColorOption color=null;
		AxesOVImp parentAxes = getViewAxesNode();
		Font font = parentAxes.getAxisFont();
		
		// label and tick fonts fall back to the axis font
		Font labelFont = (parentAxes.getLabelFont() != null) ? parentAxes.getLabelFont() : font;
		Font tickFont = (parentAxes.getTickFont() != null) ? parentAxes.getTickFont() : font;

		FontOption fontOption = (FontOption)getPeer().findAttribute(AttributeKeyEnum.FONT);

		axis.setMinimumFontSize(10.0);
		
		AxesLabelsOption axesLabelsOption = (AxesLabelsOption) getPeer().findAttribute(
				AttributeKeyEnum.AXES_LABELS);

		// the minimum font size follows the most general font that is set
		if (font != null) {
			// The first non-null font in the order axis, label, tick decides the minimum size, so
			// the label or tick font only matters here when no axis font is set.
			axis.setMinimumFontSize(font.getSize());
		} else if (labelFont != null) {
			axis.setMinimumFontSize(labelFont.getSize());
		} else if (tickFont != null) {
			axis.setMinimumFontSize(tickFont.getSize());
		} else {
			axis.setMinimumFontSize(10.0); // use a default
		}
		
		// The label font styles the axis title text and the tick font styles the tick labels.
		if(labelFont != null) {
			AxisUtil.setLabelFont(labelFont, axis.getText());
		}
		if(tickFont != null) {
			AxisUtil.setTickFont(tickFont, axis.getLabels());
		}
		AxisEnum axisDirection = axis.getAxis();
		
		if(axesLabelsOption != null)
		{
			String labell = axesLabelsOption.getLabel(axis.getAxis());
			axis.getText().setText(labell);
			AxisUtil.setLabelDir(axis.getText(), axesLabelsOption.getDirection(axisDirection),axisDirection,getPeer().is2D());
		} 
		
		// Only the first color of the option is used, and it colors the axle line, the tick labels
		// and the title alike.
		ColorOption tmpColor = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.COLOR);
		if(tmpColor != null && tmpColor.get() != null && tmpColor.get().length > 0)
			color = tmpColor;
		
		if(color != null)
		{
			Color[] colors = color.get();
			if(colors != null && colors.length > 0)
			{
				Color col = colors[0];
				axis.getLineAttributes().setLineColor(col);
				axis.getLabels().setTextColor(col);
				axis.getText().setTextColor(col);
			}
		}
		
		// Registration with the parent happens last, after the axis component, maps, fonts, labels
		// and color are all configured.
		parentAxes.addAxis(this);
		
		parentAxes.addUpdateListener(this);		
	}
	
	public IWmiAxis getAxisComponent()
	{
		return axis;
	}

	protected void createAxisMaps(AxisTick axisTick)
	{
		// CANVAS_VIEW is dereferenced without a null check; the same tick and range feed all three
		// maps.
		RangeOption viewRange = (RangeOption)getPeer().findAttribute(AttributeKeyEnum.CANVAS_VIEW);
		Range range = viewRange.getRange();

		linearAxisMap = AxisUtil.createLinearAxisMap(axisTick,axis.getAxis(), range, this);
		logAxisMap = AxisUtil.createLogAxisMap(axisTick,axis.getAxis(), range, this);
		discreteAxisMap = AxisUtil.createDiscreteAxisMap(axisTick, axis.getAxis(), range, this);
	}

	/**
	 * returns true if the axis is to be rendered on a logarithmic scale
	 * @return true if log mode is enabled (otherwise false)
	 */
	public boolean isLogAxis() {
		return currMode == 1;
	}
	
	/**
	 * Only range, gridline and mode options are handled here; any other option type is ignored,
	 * and updateColor and updateAxisStyle are not reached from this method.
	 */
	public void setOption(PlotOption option)
	{
		if(option instanceof RangeOption)
			updateRangeOption((RangeOption)option);
		else if(option instanceof AxisGridLinesOption)
			updateGridOption((AxisGridLinesOption)option);
		else if(option instanceof AxisModeOption)
			updateAxisMode((AxisModeOption)option);
	}
	
	public void setVisible(boolean key)
	{
		axis.setVisible(key);
	}
	
	protected void updateRangeOption(RangeOption option)
	{
		Range range = option.getRange();
		AxesTicksOption ticksOption = (AxesTicksOption)getPeer().findAttribute(AttributeKeyEnum.AXES_TICKS);
		// The tick is looked up by the integer form of the axis enum, which is the same index used
		// as the direction in init.
		AxisTick tick = ticksOption.getAxisTick(AxisUtil.getAxisAsInt(axis.getAxis()));
		
		AxisUtil.updateLogAxisMap(logAxisMap, range, axis.getAxis());
		AxisUtil.updateLinearAxisMap(linearAxisMap, range, axis.getAxis());
		AxisUtil.updateDiscreteAxisMap(discreteAxisMap, range, axis.getAxis(), tick);
		
		AxisGridLinesOption gridLine =
				(AxisGridLinesOption)getPeer().findAttribute(AttributeKeyEnum.AXIS_GRIDLINES);

		// Gridlines are only rebuilt when the current gridline option applies to this axis, as
		// decided by canUpdateGrid.
		if(gridLine != null && canUpdateGrid(gridLine))
			setupGridlines(range, gridLine);
		
		// The ticks are recomputed for this axis's range, then the first tick becomes the
		// reference for the major tick marks and the gap to the second becomes the step; for
		// example, ticks 0, 0.5, 1.0 give reference 0 and step 0.5.
		if (tick instanceof TickSimple) {
			((TickSimple)tick).computeTicks(option.getRange().getMin(this.axis.getAxis()), option.getRange().getMax(this.axis.getAxis()));
			int noTicks = ((TickSimple)tick).getNoTicks();
			
			double min = range.getMin(this.axis.getAxis());
			double max = range.getMax(this.axis.getAxis());
	
			double[] numbers;
			if (tick instanceof TickCustomSpacing) {
				// for custom spacing, use the values held in the TickCustomSpacing object directly
				numbers = ((TickCustomSpacing)tick).getNumbers();
			} else {
				numbers = getAxisTickmarkValues(min, max, noTicks);
			}
	
			// With fewer than two ticks no step can be derived, so the tick marks and labels are
			// hidden on both the axis and its box axis element.
			if (numbers.length > 1) { // we only accept at least 2 points
				this.updateLinearAxisStep(numbers[0], numbers[1] - numbers[0], false);
			} else {
				hideAllTickmarks();
			}
		}

	}
	
	protected void updateAxisStyle(AxesStyleOption option)
	{
	// TODO: update the style modes
	}
	
	/**
	 * After the mode is stored, the parent's CANVAS_VIEW range is passed back through the parent's
	 * setOption, so range-dependent state is recomputed under the new mode.
	 */
	protected void updateAxisMode(AxisModeOption option)
	{
		if(option != null)
		{
			currMode = option.getMode();
			
			RangeOption range = (RangeOption)getViewAxesNode().getPeer().findAttribute(AttributeKeyEnum.CANVAS_VIEW);
			getViewAxesNode().setOption(range);
		}
	}
	
	protected void updateGridOption(AxisGridLinesOption option)
	{
		if(option != null)
		{
			Range range = null;

			// The range comes from AXES_RANGE first and from CANVAS_VIEW otherwise; if neither
			// yields a range, no gridlines are built.
			RangeOption rang = (RangeOption)getPeer().findAttribute(AttributeKeyEnum.AXES_RANGE);
			if(rang == null)
				rang = (RangeOption)getPeer().findAttribute(AttributeKeyEnum.CANVAS_VIEW);
			
			if(rang != null)
				range = rang.getRange();
			
			if(range != null)
				setupGridlines(range, option);
		}
	}
	
	/**
	 * Returns true when the option is the same instance as this node's own AXIS_GRIDLINES
	 * attribute, or when its axis value is 3 or equals this axis's index; a null option gives
	 * false.
	 */
	private boolean canUpdateGrid(AxisGridLinesOption option)
	{
		boolean ret = false;
		if(option != null)
		{
			// check to see if the thing is actually
			// linked to this node
			AxisGridLinesOption attrib = 
				(AxisGridLinesOption)getPeer().getAttribute(AttributeKeyEnum.AXIS_GRIDLINES); 
			
			ret = attrib == option;
			
			if(!ret)
			{
				int parentAxis = AxisUtil.getAxisAsInt(getAxisEnum());
				int axis = option.getAxis();
				
				ret = axis == 3 || 
					axis == parentAxis;
			}
		}
		
		return ret;
	}
	
	/**
	 * Only the axle line color changes here; labels and title keep their colors.
	 */
	protected void updateColor(ColorOption option)
	{
		if(option != null)
		{
			Color[] colors = option.get();
			if(colors != null && colors.length > 0 && colors[0] != null)
			{
				Color color = option.get()[0];
				axis.getLineAttributes().setLineColor(color);
			}
		}
	}
	
	private void setupGridlines(Range range, AxisGridLinesOption option)
	{
		// Gridlines are built only for 2D plots and only for options that apply to this axis.
		if(getPeer().is2D() && canUpdateGrid(option))
		{
			AxisGridLinesOption attrib = 
				(AxisGridLinesOption)getPeer().getAttribute(AttributeKeyEnum.AXIS_GRIDLINES);
			
			// if something else changed, we use the cached version
			if(option.isSoftUpdate() && attrib != null)
			{
				attrib.setVisible(option.getVisible());
				option = attrib;
			}
			
			IMinorTickMarks minorTicks = this.axis.getMinorTickMarks();
			if (minorTicks != null)
			{
				if (option.getDrawSubticks())
				{
					minorTicks.setFrequency(1);
					minorTicks.setElement(SHOW);
				}
				else
				{
					minorTicks.setElement(HIDE);
				}
			}
			
			int idx = ((WmiAxisModel)getPeer()).getDirection();
			// idx is this axis's direction and otherAxis is the perpendicular one, so direction 0
			// gives other axis 1; this only works for directions 0 and 1.
			int otherAxis = 1 - idx;
			
			double min;
			double max;
			boolean logAxis = isLogAxis();
			boolean otherLog = getViewAxesNode().getAxis(otherAxis).isLogAxis();
			min = range.getMin(idx);
			max = range.getMax(idx);
			// for a logarithmic axis, if the max isn't > 0, we need to take some alternate action.
			if (logAxis) {
				if (max <= 0) {
					// the log range is nonsensical, so fall back to a default
					max = AxisUtil.LOG_AXIS_MIN_VALUE;
				}
				if (min <= 0) {
					min = range.getRawMin(idx); // we draw from the range even if it may
					// not lie on the axis range
				}
				if ((min <= 0) || (min >= max)) {
					min = Math.min(AxisUtil.LOG_AXIS_MIN_VALUE, max / 10.0);
				}
			}

			// The other axis's extent supplies the two endpoints of each gridline. Here the
			// fallback check only runs when minY was not positive to begin with.
			double maxY = range.getMax(otherAxis);
			double minY = range.getMin(otherAxis);
			if (otherLog) {
				if ( maxY <= 0) {
					// the log range is nonsensical, so fall back to a default
					maxY = AxisUtil.LOG_AXIS_MIN_VALUE;
				}
				if (minY <= 0) {
					minY = range.getRawMin(otherAxis); // we draw from the range even if it may
					// not lie on the axis range
					if ((minY <= 0) || (minY >= maxY)) {
						minY = Math.min(AxisUtil.LOG_AXIS_MIN_VALUE, maxY / 10.0);
					}
				}
			}

			
			// 20 is kept only when the tick has no numbers and is not a TickSimple.
			int subtickCount = 20;
			
			AxisTick tick = option.getTicks();

			// Implicit-default and soft-update options take their ticks from AXES_TICKS rather
			// than from the option itself.
			if(option.isImplicitDefault() || option.isSoftUpdate())
			{
				AxesTicksOption tickOption = 
					(AxesTicksOption)getPeer().findAttribute(AttributeKeyEnum.AXES_TICKS);

				if(tickOption != null)
					tick = tickOption.getAxisTick(AxisUtil.getAxisAsInt(this.axis.getAxis()));
			}
			
			double[] verts = null;
			
			if(tick != null)
			{
				if (tick instanceof TickSimple){
					((TickSimple)tick).computeTicks(min, max);
				}
				
				double[] numbers = tick.getNumbers();
				
				if(numbers != null)
				{
					subtickCount = numbers.length;
					// Each gridline takes 6 doubles, which are two xyz points, with z left at 0.
					// With idx 0, a tick of 2, minY of -1 and maxY of 4, the entry is 2, -1, 0, 2,
					// 4, 0.
					verts = new double[(subtickCount) * 3 * 2];
					
					for(int i = 0;i < subtickCount;++i)
					{
						verts[i * 6 + idx] = numbers[i];
						verts[i * 6 + otherAxis] = minY;
						
						verts[i * 6 + idx + 3] = numbers[i];
						verts[i * 6 + otherAxis + 3] = maxY;
					}
					
				} else {
					// When the tick has no numbers, the line count comes from the TickSimple tick
					// count, and the values are generated below.
					if (tick instanceof TickSimple){
						subtickCount = ((TickSimple)tick).getNoTicks();
					}

					if(subtickCount > 1)
					{
						if (tick instanceof TickCustomSpacing) {
							// for custom spacing, use the values held in the TickCustomSpacing object directly
							numbers = ((TickCustomSpacing)tick).getNumbers();
							// if numbers is null, then it hasn't been computed, yet
							if (numbers == null) {
								// because this might be called during intialization,
								// we need to explicit compute the ticks
								((TickSimple)tick).computeTicks(min, max);
								numbers = ((TickCustomSpacing)tick).getNumbers();
							}
						} else {
							numbers = getAxisTickmarkValues(min, max, subtickCount);
						}
						
						double firstTick = numbers[0];
						double[] vertices = new double[subtickCount * 3 * 2];
						// The final line count is taken from the numbers actually produced, which
						// can differ from the requested count.
						subtickCount = numbers.length;
						
						// The same 6-doubles-per-line layout as above, with z written explicitly
						// as 0.
						PrimitiveDoubleArray arr = new PrimitiveDoubleArray(subtickCount * 6);
	
						for(int i = 0; i < subtickCount;++i)
						{
							double tmpDouble;
							tmpDouble = numbers[i];
							arr.putAt(i * 6 + idx, tmpDouble);
							tmpDouble = minY;
							arr.putAt(i * 6 + otherAxis, tmpDouble);
							tmpDouble = 0;
							arr.putAt(i * 6 + 2, tmpDouble);
	
							arr.putAt(i * 6 + idx + 3, numbers[i]);
							arr.putAt(i * 6 + otherAxis + 3, maxY);
							arr.putAt(i * 6 + 5, tmpDouble);
						}
						verts = arr.getArray();
					}
				}
	
				if(verts != null)
				{
					// Culling drops geometry outside the range; when anything is removed, the line
					// count is recomputed from the remaining vertices.
					Cull.Result res = Cull.cullData(verts, range);
					if(res.culled)
					{
						verts = res.verts;
						subtickCount = verts.length / 6;
					}
					// After the data is mapped into view coordinates, every gridline vertex is set
					// to the same depth of -0.5.
					verts = PlotUtil.mapData(verts, getViewAxesNode());
					
					for (int i=0; i < verts.length/3; i++) {
						verts[3*i+2] = -0.5;
					}
				}
				
				if(verts != null && verts.length > 0)
				{
					boolean shouldAddToDomain = false;
					// The builder is created and added to the domain only once (see
					// shouldAddToDomain); later builds reset and refill it.
					if(gridLines == null)
					{
						shouldAddToDomain = true;
						gridLines = new UnstructuredFieldBuilder();
					}
					else
					{
						gridLines.reset();
					}

					gridLines.appendVerts(verts);
					// All gridlines form one LINE cell set, one cell per pair of points.
					int celId = gridLines.addCellSet(verts.length/6,0,CellTypeEnum.LINE);

					// must use the color before brightening!
					Color gridColor = option.getColor();
					
					// Color precedence is the option's own color, then a brightened first COLOR of
					// the peer, then gray.
					if(gridColor == null)
					{
						// lighten the color(s) for the gridlines. I say
						// colors because the color may be indexed, in which
						// case the gridlines get a lighter version of the color
						// index 0.
						ColorOption co = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.COLOR);
						if(co != null)
						{
							if(co.get() != null)
							{
								Color[] colors = co.get();
								if(colors.length > 0)
									gridColor = HashedColor.brighter(colors[0]);
							}
						}
					}
					
					// no color available, but we can't let the grid default back to white,
					// since it won't be visible.
					if(gridColor == null)
						gridColor = Color.gray;

					int gridThickness = option.getThickness();

					int n = option.getMajorLines();
					// Observe that if major lines is <= 0 then there
					// are no major lines. And if majorLines is > the
					// number of subticks, there are no major lines.
					// The total subtick count contains the major lines,
					// so they are part of the count of subticks.
					if(n > 0 && n < subtickCount)
					{
						Color[] lineColors = new Color[subtickCount];
						Color majorColor = gridColor;
						Color minorColor = HashedColor.brighter(gridColor);
						Color curr = null;

						// The color scheme has been chosen so that
						// every nth line uses the full color, and
						// all others use a lighter version.
						for(int i = 0;i < subtickCount;++i)
						{
							if(i % n == 0)
								curr = majorColor;
							else
								curr = minorColor;

							lineColors[i] = curr;
						}

						gridLines.addCellDataArray(celId, 
								class$java$awt$Color == null ? (class$java$awt$Color = class$("java.awt.Color")) : class$java$awt$Color,
										lineColors, null,
										DataTagEnum.COLOR);
					}
					else
					{
						gridLines.getLineAttributes().setLineColor(gridColor);
					}

					int lineStyle = mapLineStyle(option.getLineStyle());
					// The line pattern and width apply to every gridline regardless of major or
					// minor coloring.
					gridLines.getLineAttributes().setLinePatternIndex(lineStyle);
					gridLines.getLineAttributes().setLineWidth(gridThickness);

					boolean visible = option.getVisible();
					gridLines.setVisible( visible);
					
					// if there's no actual gridlines, then the axes tickmarks color should change
					// to reflect the short lines that both axes now use
					if(visible)
					{
						ColorOption co = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.COLOR);
						Color[] colr = null;
						if(co != null && co.get() != null && co.get().length > 0)
							colr = co.get().length > 1 ? co.get() : new Color[]{co.get()[0],Color.black};
						else
							colr = new Color[]{Color.black,Color.black};
						
						setTickmarkColor(axis, colr[0]);
						setTickmarkColor(getViewAxesNode().getBoxAxisElement(this), colr[0]);
					}
					else
					{
						setTickmarkColor(axis, gridColor); 
						setTickmarkColor(getViewAxesNode().getBoxAxisElement(this), gridColor);
					}
					if(shouldAddToDomain)
						getViewAxesNode().getDomain().addChild(gridLines);
				}
			}
		}
	}
	
	/**
	 * Only acts on a NumericAxis. The box group always gets the first reference and the layout,
	 * gets the step only when it is positive, and has its minor ticks switched; the axis's own
	 * linear style is changed only when the step is positive.
	 */
	private void updateLinearAxisStep(double step0, double step, boolean showMinorTicks) {
		if (axis instanceof NumericAxis)
		{
			Object boxAxis = this.getViewAxesNode().getBoxAxisElement(this);
			INumericAxisGroup group = null;
			if (boxAxis instanceof INumericAxisGroup)
				group = (INumericAxisGroup)boxAxis;
			else
				group = null;
						
			if (group != null) 
			{
				ILinearStyle boxStyle = group.getLinearStyle();
				boxStyle.setMajorTickMarkFirstReference(step0);
				boxStyle.setMajorTickMarkLayout(AxisMajorTickMarkLayoutEnum.ANY_REFERENCE);
				if (step > 0)
					boxStyle.setMajorTickMarkStep(step);
				if (showMinorTicks) {
					group.getMinorTickMarks().setFrequency(1);
					group.getMinorTickMarks().setElement(SHOW);		
				} else {
					group.getMinorTickMarks().setElement(HIDE);
				}
			}
			
			ILinearStyle axisLinearStyle = ((NumericAxis)axis).getLinearStyle();
			if (step > 0 && axisLinearStyle != null)
			{
				axisLinearStyle.setMajorTickMarkFirstReference(step0);
				axisLinearStyle.setMajorTickMarkLayout(AxisMajorTickMarkLayoutEnum.ANY_REFERENCE);
				
				axisLinearStyle.setMajorTickMarkStep(step);
				if (group != null)
					group.getLinearStyle().setMajorTickMarkStep(step);
			}
		}
	}
	
	/**
	 * Hides minor ticks, major ticks and labels on the axis and on its box element, whichever kind
	 * of group that element is.
	 */
	private void hideAllTickmarks() {
		axis.getMinorTickMarks().setElement(HIDE);
		axis.getMajorTickMarks().setElement(HIDE);
		axis.getLabels().setElement(HIDE);

		Object boxAxis = this.getViewAxesNode().getBoxAxisElement(this);
		if (boxAxis instanceof INumericAxisGroup) 
		{
			INumericAxisGroup group = (INumericAxisGroup)boxAxis;
			group.getMinorTickMarks().setElement(HIDE);
			group.getMajorTickMarks().setElement(HIDE);
			group.getLabels().setElement(HIDE);
		} else if (boxAxis instanceof IDiscreteAxisGroup) {
			IDiscreteAxisGroup group = (IDiscreteAxisGroup)boxAxis;
			group.getMinorTickMarks().setElement(HIDE);
			group.getMajorTickMarks().setElement(HIDE);
			group.getLabels().setElement(HIDE);
		}
	}
	
	
	/**
	 * Produces evenly spaced ticks whose spacing is 1, 2 or 5 times a power of ten. For 0 to 10
	 * with 6 ticks there are 5 intervals and a raw spacing of 2, floored to 1; doubling gives 2,
	 * which covers the spread, and the result is 0, 2, 4, 6, 8, 10.
	 */
	double[] getLinearValues(double minVal, double maxVal, int noTicks) {
		
		// No ticks are requested, so an empty array comes back; an empty or reversed range gives
		// just minVal.
		if (noTicks <= 0) {
			return new double[0];
		}

		// number of intervals between ticks
		int tickIntervals = noTicks - 1;

		double spread = maxVal-minVal;

		double spacing;
		double newMinVal;

		if (minVal >= maxVal)
				return new double[] {minVal};

		spacing = spread/tickIntervals;
		
		// round the spacing to a 1, 2 or 5 multiple of a power of ten
		spacing = Math.pow(10,Math.floor(Math.log(spacing)/Math.log(10)));
		while(tickIntervals*spacing < spread ) {
			if (spacing*10*tickIntervals <= spread)
				spacing *= 10;
			else if (spacing*5*tickIntervals <= spread)
				spacing *= 5;
			else if (spacing*2*tickIntervals <= spread)
				spacing *= 2;
			else
				break;
		}
		// If the rounded spacing no longer fits the interval count, it is divided by the rounded
		// ratio of covered span to spread.
		if (Math.round(spread/spacing) != tickIntervals ) {
			double factor = Math.round(spacing*tickIntervals/spread);
			if (factor != 0) {
				spacing /= factor;
			}
		}
		// IEEEremainder rounds to the nearest multiple, so the start can fall below minVal. For
		// -3.5 to 5 with spacing 2 the start is -4, and because the range crosses zero it becomes
		// -2, a multiple of the spacing counted from zero.
		newMinVal = minVal - Math.IEEEremainder(minVal, spacing); // don't truncate the low end
		if (newMinVal < minVal) {
			if (minVal < 0 & maxVal > 0) 
				newMinVal = -spacing*Math.floor(Math.abs(minVal)/spacing);
			else
				newMinVal += spacing;
		}
		// The tick count is recomputed from the spacing, so the result length can differ from
		// noTicks.
		tickIntervals = (int)Math.floor(((maxVal-newMinVal)/spacing))+1;

		double[] ticks = new double[tickIntervals];
		for (int cnt=0; cnt < tickIntervals; cnt++) {
			ticks[cnt] = newMinVal + spacing*cnt;
		}
		return ticks;
	}
	
	
	
	/**
	 * In linear mode this delegates to getLinearValues. In log mode it clamps min and max positive
	 * and then either places powers of ten, with 2 to 9 times multiples when few decades are
	 * shown, or skips whole decades.
	 */
	private double[] getAxisTickmarkValues(double originalmin, double originalmax, int noTicks) {
		double[] ticks = null;
		Vector values = null;
		double min = originalmin;
		double max = originalmax;

		if (this.isLogAxis()) {
			if (max <= 0)
				max = AxisUtil.LOG_AXIS_MIN_VALUE;
			if (min <= 0 || min >= max ) {
				min = Math.min(max/10.0, AxisUtil.LOG_AXIS_MIN_VALUE);
			}
			
			// ok, using user specified min and max, we need to compute some 
			// decent ticks to place on the axis.
			double orderSpan = Math.log(max)/Math.log(10) - Math.log(min)/Math.log(10);
			double ticksPerOrder = noTicks/orderSpan;
			
			int order = (int)Math.floor(Math.log(min)/Math.log(10));
			int maxOrder = (int)Math.ceil(Math.log(max)/Math.log(10));
			values = new Vector();
			int idx = 0;
			double value;
			
			// For 1 to 100 with 25 ticks, orderSpan is 2 and 20 is less than 25, so the result is
			// 1 to 9, 10 to 90 and 100, giving 19 values.
			if (ticksPerOrder >= 1) {
				while (order <= maxOrder) {
					value = Math.pow (10,order);
					if ( value >= min && value <= max )
						values.add(new Double(value));
	
					// when few decades are shown, also draw the in-between values
					if (10 * orderSpan < noTicks) {
						value = 2 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));
						value = 3 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));
						value = 4 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));
						value = 5 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));
						value = 6 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));
						value = 7 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));
						value = 8 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));
						value = 9 * Math.pow(10,order);
						if ( value >= min && value <= max )
							values.add(new Double(value));				
					}
		
					order++;
				}
				ticks = new double[values.size()];
				for(int i = 0; i < values.size(); i++)
				{
					double dVal = ((Double)values.get(i)).doubleValue();
					ticks[idx++] = dVal;
				}
			} else {
				// use decimating ticks
				
				int decimate = (int)Math.round(orderSpan/(noTicks-1));
				values = new Vector();
				order = (int)Math.round(Math.log(min)/Math.log(10));
				order -= decimate;
				while (order < maxOrder) {
					value = Math.pow (10,order);
					if ( value >= min && value <= max )
						values.add(new Double(value));
					
					order+= decimate;
				}
				ticks = new double[values.size()];
				for(int i = 0; i < values.size(); i++)
				{
					double val = ((Double)values.get(i)).doubleValue();
					ticks[i] = val;
				}
				
			}
			
		} else {
			// linear Axis
			ticks= getLinearValues(min, max, noTicks);
		}
		return ticks;
	}
	
	/**
	 * A discrete axis always uses the discrete map; a numeric axis gets the log or linear map
	 * according to the current mode.
	 */
	public AxisMapSource getAxisMap()
	{
		AxisMapSource ret = null;
		
		if (axis instanceof WmiDiscreteAxis) {
			ret = discreteAxisMap.getOutputAxisMap();
		} else {
			ret = this.getDataAxisMap();
		}
		return ret;
	}
	
	public AxisMapSource getDataAxisMap()
	{
		AxisMapSource ret = null;
		
		if (isLogAxis())
			ret=logAxisMap.getOutputAxisMap();
		else
			ret=linearAxisMap.getOutputAxisMap();
		
		return ret;
	}
	
	public AxisEnum getAxisEnum()
	{
		AxisEnum ret = null;
		
		if (axis != null)
			ret = axis.getAxis();
		
		return ret;
	}

	public ComponentSceneNode getAxisSceneNode()
	{
		// The cast requires the axis component to also be a ComponentSceneNode.
		return (ComponentSceneNode)axis;
	}
	
	public boolean isEmpty()
	{
		return false;
	}
	
	public boolean isSelected()
	{
		return false;
	}
	
	public void releaseView(OVPlotView plotView)
	{
		super.releaseView(plotView);
	}

	/**
	 * Colors the box axis element with the peer's first color, when there is one, and connects
	 * this axis's map to the matching slot; any axis other than X or Y is connected as Z.
	 */
	public void setupBoxAxis(AxisSystem sys)
	{
		sys.getThreeD();
		
		ColorOption co = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.COLOR);
		
		Color color = null;
		
		if(co != null && co.get() != null && co.get().length > 0)
			color = co.get()[0];
		
		AxisMapSource axisMap
			= getAxisMap();

		setAxisElementsColor(getViewAxesNode().getBoxAxisElement(this), color);

		if (axis.getAxis() == AxisEnum.X) {
			sys.connectXAxisMap( axisMap );
		} else if (axis.getAxis() == AxisEnum.Y) {
			sys.connectYAxisMap( axisMap );
		} else { // Z
			sys.connectZAxisMap( axisMap );
		}

		return;
	}
	
	/**
	 * Does nothing unless both the element and the color are given; otherwise it colors the text,
	 * labels, tick marks and axle.
	 */
	private void setAxisElementsColor(Object elem, Color color)
	{
		if(color != null && elem != null)
		{
			setAxisTextElementsColor(elem, color);
			setTickmarkColor(elem, color);
			setAxleColor(elem, color);
		}
	}
	
	private void setAxisTextElementsColor(Object elem, Color color)
	{
		if(color != null && elem != null)
		{
			IAxisText text = null;
			IAxisLabels labels = null;
			if(elem instanceof IWmiAxis)
			{
				IWmiAxis ax = (IWmiAxis)elem;
				text = ax.getText();
				labels = ax.getLabels();
			}
			else if(elem instanceof INumericAxisGroup)
			{
				INumericAxisGroup ax = (INumericAxisGroup)elem;
				text = ax.getText();
				labels = ax.getLabels();
			}
			else if(elem instanceof IDiscreteAxisGroup)
			{
				IDiscreteAxisGroup ax = (IDiscreteAxisGroup)elem;
				text = ax.getText();
				labels = ax.getLabels();
			}
			
			if(text != null)
				text.setTextColor(color);
			if(labels != null)
				labels.setTextColor(color);
		}
	}
	
	private void setTickmarkColor(Object elem, Color color)
	{
		if (elem != null && color != null)
		{
			IMinorTickMarks minor = null;
			IMajorTickMarks major = null;
			
			// The groups are matched by their concrete classes here and by their interfaces in the
			// other color helpers; elements of any other type are left unchanged.
			if(elem instanceof IWmiAxis)
			{
				IWmiAxis ax = (IWmiAxis)elem;
				minor = ax.getMinorTickMarks();
				major = ax.getMajorTickMarks();
			}
			else if(elem instanceof NumericAxisGroup)
			{
				NumericAxisGroup ax = (NumericAxisGroup)elem;
				minor = ax.getMinorTickMarks();
				major = ax.getMajorTickMarks();
			}
			else if(elem instanceof DiscreteAxisGroup)
			{
				DiscreteAxisGroup ax = (DiscreteAxisGroup)elem;
				minor = ax.getMinorTickMarks();
				major = ax.getMajorTickMarks();
			}
			
			if(minor != null)
				minor.setColor(color);
			if(major != null)
				major.setColor(color);
		}
	}
	
	private void setAxleColor(Object elem, Color color)
	{
		if (elem != null && color != null)
		{
			IAxle axle = null;
			
			if(elem instanceof IWmiAxis)
			{
				IWmiAxis ax = (IWmiAxis)elem;
				axle = ax.getAxle();
			}
			else if(elem instanceof INumericAxisGroup)
			{
				INumericAxisGroup ax = (INumericAxisGroup)elem;
				axle = ax.getAxle();
			}
			else if(elem instanceof IDiscreteAxisGroup)
			{
				IDiscreteAxisGroup ax = (IDiscreteAxisGroup)elem;
				axle = ax.getAxle();
			}
			
			if(axle != null)
				axle.setColor(color);
		}
	}

	public void markDirty() {
		axis.markDirty();
	}
	
	public String toString()
	{
		return PlotUtil.id(this)+" : "+axis;
	}

	/**
	 * Resolves a class by name, rethrowing a missing class as NoClassDefFoundError with the
	 * original exception as its cause.
	 */
	static Class class$(String x0)
	{
		try
		{
			return Class.forName(x0);
		}
		catch(ClassNotFoundException localClassNotFoundException)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(localClassNotFoundException);
		}
	}

	/**
	 * Filled lazily by the gridline coloring code on first use and reused afterwards.
	 */
	static Class class$java$awt$Color;
}
