/*
 * Builds and keeps the axes of a plot scene on the openViz axis library. It holds one axis view
 * per direction, two for a 2D plot and three for a 3D one, plus a single shared AxisSystem (the
 * box) that draws framed and boxed styles. A Domain joins the axis scene nodes, the box and each
 * direction's axis map. create runs once: it resolves fonts and the view range, lets child nodes
 * build their views, sets up the box and then applies the range. Later options arrive through
 * update and setOption, which switch the axes style, move the axis crossings, change tick lengths
 * and re-fire events to the axis views.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.axis.AxisElementStatusEnum;
import com.avs.openviz2.axis.AxisLabelFittingEnum;
import com.avs.openviz2.axis.AxisSystem;
import com.avs.openviz2.axis.BillboardTextAngleRangeEnum;
import com.avs.openviz2.axis.I3DAxisSystem;
import com.avs.openviz2.axis.IAxisCross;
import com.avs.openviz2.axis.IAxisText;
import com.avs.openviz2.axis.IDiscreteAxisGroup;
import com.avs.openviz2.axis.IScales;
import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.fw.LabelFilteringEnum;
import com.avs.openviz2.fw.base.AxisMapSource;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.base.IAxisMapSource;
import com.avs.openviz2.layout.Domain;
import com.avs.openviz2.layout.LinearAxisMap;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.axis.IWmiAxis;
import com.tallezo.plot.axis.IWmiDiscreteAxis;
import com.tallezo.plot.axis.IWmiNumericAxis;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisLocationOption;
import com.tallezo.plot.model.axis.option.AxisModeOption;
import com.tallezo.plot.model.option.AxesLabelsOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.axis.AxisUtil;
import com.tallezo.plot.view.axis.WmiAxisView;
import com.tallezo.plot.view.event.UpdateEvent;

import java.awt.Font;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

/**
*	The openViz implementation of the axes object.
*/

public class AxesOVImp extends PlotNodeOVImp
{
    public static final double ticklength = 0.06;
    /**
     * Short aliases for the include and exclude statuses, used to show or hide each element of the
     * box.
     */
    private static final AxisElementStatusEnum SHOW = AxisElementStatusEnum.INCLUDE;
    private static final AxisElementStatusEnum HIDE = AxisElementStatusEnum.EXCLUDE;

    /**
     * Indexed by the direction the axis model reports. The constructor fixes the length at 2 or 3,
     * and a slot stays null until addAxis fills it.
     */
    private WmiAxisView[] axes = null;
    /**
     * One box shared by every direction. setupBox and showAllBox reconfigure it, and each axis
     * view adds its own setup through setupBoxAxis.
     */
    private AxisSystem box = new AxisSystem();

    /**
     * Set by create. The tick and label fonts fall back to this one, and all three may stay null
     * when no font is configured.
     */
    private Font axisFont;
    private Font tickFont;
    private Font labelFont;
    /**
     * The current view range. It comes from AXES_RANGE or the root's CANVAS_VIEW in create, is
     * replaced by updateRange, and setAxesStyle reads it to place the axis crossings.
     */
    private Range theView;
    private Domain domain = new Domain("Axes Frame");

	/**
	*	Constructor. Associates this viewing node with the given data model node.
	*	@param plotNode The data model object that this viewing node depends on.
	*/
	public AxesOVImp( PlotDataNode plotNode )
	{
		super(plotNode);
		// Index 2 exists only for 3D plots, so every access to axes[2] first checks the length or
		// the 3D flag.
		axes = new WmiAxisView[( plotNode.is2D() )?2:3];
	}

	/**
	*	Adds an axis for the given axis to the axes object.
	*	@param axisView WmiAxisView
	*/
	public void addAxis(WmiAxisView axisView)
	{
		// The model's direction is used as the array index, so it must lie in 0..1 for 2D and 0..2
		// for 3D.
		WmiAxisModel axisModel = (WmiAxisModel)axisView.getPeer();
		axes[axisModel.getDirection()] = axisView;
		if(axisView != null)
		{

			// Registers the axis view as an update listener of this node before the box is
			// configured for it.
			addUpdateListener(axisView);
			//pre-configure the axisSystem with this axisView
			axisView.setupBoxAxis(box);
			// Only views that supply a scene node join the domain and get their maps wired.
			ComponentSceneNode aNode = axisView.getAxisSceneNode();
			if((aNode != null))
			{
				domain.addAxis(aNode);
				AxisMapSource amss = axisView.getAxisMap();
				AxisMapSource damss = axisView.getDataAxisMap();
				AxisEnum ae = axisView.getAxisEnum();
                // Each axis has two maps. The data axis map goes to the plot node for the plotted
                // data, and the axis map is connected to the domain. updateRange repeats the same
                // wiring.
                PlotOVImp imp = getViewPlotNode();
				if( ae == AxisEnum.X )
                {
                    imp.setXAxisMapSource(damss);
					domain.connectXAxisMap(amss);
                }
				else if( ae == AxisEnum.Y)
                {
                    imp.setYAxisMapSource(damss);
                	domain.connectYAxisMap(amss);
                }
				else
                {
                    imp.setZAxisMapSource(damss);
                	domain.connectZAxisMap(amss);
                }
     		}
		}
	}

	/**
	 * Returns null until create has run, or when neither the node nor the root has a font.
	 */
	public Font getAxisFont()
	{
		return axisFont;
	}

	public Font getTickFont()
	{
		return tickFont;
	}

	public Font getLabelFont()
	{
		return labelFont;
	}

	/**
	*	Convenience method.
	*	Returns the DataAxisMap for the axis identified by 'direction' from the corresponding view.
	*	@return: IAxisMapSource, the DataAxisMap of the indicated axis.
	*/
	public IAxisMapSource getDataAxisMap(int direction)
	{
		// Only indices 0 to axes.length-1 are accepted. Any other value raises PlotInternalError
		// instead of returning null.
		if ((direction >= 0) && (direction < axes.length))
		{
			return axes[direction].getDataAxisMap();
		}

		throw new PlotInternalError("invalid axis direction " + direction + " in getDataAxisMap");
	}
	public Domain getDomain()
	{
		return domain;
	}
	/**
	*	Convenience method.
	*	@param direction @see WmiAxisModel
	*	@return The WmiAxisView object representing the X, Y, or Z axis of the data plot.
	*/
	public WmiAxisView getAxis(int direction)
	{
		// Returns null when direction is past the end of the array or when no view was added for
		// it.
		WmiAxisView a = null;
		if( direction < axes.length )
			a = axes[direction];
		return a;
	}

	/**
	*	Called when the data model for this view is created and somebody is listening in.
	*/
	public void create(Observable o, Object arg, OVPlotView plotView)
	{
		// The initialized flag makes the rest run only once, so later calls do nothing.
		if( !isInitialized())
		{
			setInitialized(true);

			AxesLabelsOption alop = (AxesLabelsOption)getPeer().getAttribute( AttributeKeyEnum.AXES_LABELS);
			AxesTicksOption atop = (AxesTicksOption)getPeer().getAttribute( AttributeKeyEnum.AXES_TICKS);

			// Fonts are cleared first so a failed lookup below leaves them null rather than stale.
			labelFont = tickFont = axisFont = null;

			// The node's own FONT wins over the root's FONT. An exception while converting either
			// leaves axisFont null.
			if(getPeer().getAttribute(AttributeKeyEnum.FONT) != null)
			{
				try
				{
					axisFont = ((FontOption)getPeer().getAttribute(AttributeKeyEnum.FONT)).getFont().getJavaFont();
				}
				catch (Exception ignored) {}
			}
			else if(getPeer().getRootNode().getAttribute(AttributeKeyEnum.FONT) != null)
			{
				try
				{
					axisFont = ((FontOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.FONT)).getFont().getJavaFont();
				}
				catch(Exception ignored) {}
			}
			// The label and tick fonts take their option's font when one is set, otherwise
			// axisFont. For example, a tick option with no font and a 12 pt node font gives a 12
			// pt tick font.
			if(alop != null)
			{
				labelFont = alop.getFont();
			}
			if(labelFont == null)
				labelFont = axisFont;
			if(atop != null)
			{
				tickFont = atop.getFont();
			}
			if(tickFont == null)
				tickFont = axisFont;

			// Titles go onto the box here. setupBox below also applies labelFont to the box text
			// through setBoxTextProperties.
			setBoxAxisLabels(alop);

			// A range set on the axes node wins. Otherwise the root must carry CANVAS_VIEW,
			// because its result is cast and read without a null check.
			theView = (getPeer().getAttribute( AttributeKeyEnum.AXES_RANGE ) != null)?
				((RangeOption)getPeer().getAttribute(AttributeKeyEnum.AXES_RANGE)).getRange():
				((RangeOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.CANVAS_VIEW)).getRange();

			// Give all the children a chance to create their corresponding
			// view nodes
			Vector children = ((AxesNode)getPeer()).getChildren();
			// Child nodes build their views here. updateRange below reads every slot of axes, so
			// all axis views must have been added by the end of this loop.
			Enumeration e = children.elements();
			while(e.hasMoreElements())
			{
				PlotDataNode node= (PlotDataNode)e.nextElement();
				node.createView(plotView);
			}

			// A 2D plot still gets a Z map on the plot node. If none exists, a linear map is built
			// over the data range's Z limits, or left at its defaults when there is no data range.
			if( getPeer().is2D())
			{
				Range dataRange = getPeer().getRootNode().getDataRange();
                PlotOVImp view = getViewPlotNode();
                if(view.getZAxisMap() == null)
				{
					LinearAxisMap lMap = new LinearAxisMap();
					
					if ( dataRange != null )
					{
						double min = dataRange.getMin(AxisEnum.Z);
						double max = dataRange.getMax(AxisEnum.Z);
						lMap.setStartValue(new Double(min));
						lMap.setEndValue(new Double(max));
					}
					
					view.setZAxisMapSource(lMap.getOutputAxisMap());
				}
			}
			// The order matters. The box is configured, added to the domain, then updateRange
			// applies style, range and map wiring before the domain is handed to the plot node.
			setupBox();
			domain.addAxis(box);
			// findAttribute is used here rather than getAttribute. A null result makes updateRange
			// do nothing.
			updateRange((RangeOption)getPeer().findAttribute(AttributeKeyEnum.CANVAS_VIEW));
			getViewPlotNode().addAxisDomain(domain);
			markDirty();
		}
	}

	/**
	 * Hides the tick lines on every face of the box for all three directions. For each scale group
	 * that exists, it keeps only three edges, bottom-right, front-left and bottom-front, and hides
	 * the other nine. It then reapplies the text properties. create and postNormalization both
	 * call it.
	 */
	private void setupBox()
	{
		I3DAxisSystem axis = box.getThreeD();
		axis.getXTickLines().setBack(HIDE);
		axis.getYTickLines().setBack(HIDE);
		axis.getZTickLines().setBack(HIDE);
		axis.getXTickLines().setFront(HIDE);
		axis.getYTickLines().setFront(HIDE);
		axis.getZTickLines().setFront(HIDE);
		axis.getXTickLines().setLeft(HIDE);
		axis.getYTickLines().setLeft(HIDE);
		axis.getZTickLines().setLeft(HIDE);
		axis.getXTickLines().setRight(HIDE);
		axis.getYTickLines().setRight(HIDE);
		axis.getZTickLines().setRight(HIDE);
		axis.getXTickLines().setTop(HIDE);
		axis.getYTickLines().setTop(HIDE);
		axis.getZTickLines().setTop(HIDE);
		axis.getXTickLines().setBottom(HIDE);
		axis.getYTickLines().setBottom(HIDE);
		axis.getZTickLines().setBottom(HIDE);

		IScales scales[] = {axis.getXScales(), axis.getYScales(), axis.getZScales()};
		for (int i = 0; i < 3; i++)
		{
			IScales s = scales[i];
			if (s == null) continue;
			
			s.setBlocking(SHOW);
			s.setVisible(SHOW);
			s.setHidden(SHOW);
			s.setBottomLeft(HIDE);
			s.setLeftBack(HIDE);
			s.setBottomBack(HIDE);
			s.setFrontRight(HIDE);
			s.setRightBack(HIDE);
			s.setTopBack(HIDE);
			s.setTopFront(HIDE);
			s.setTopLeft(HIDE);
			s.setTopRight(HIDE);
			s.setBottomRight(SHOW);
			s.setFrontLeft(SHOW);
			s.setBottomFront(SHOW);
		}
		setBoxTextProperties();
	}

	/**
	 * The inverse of setupBox: every tick line and all twelve scale edges are included. Text
	 * properties are left as they are.
	 */
	private void showAllBox()
	{
		I3DAxisSystem axis = box.getThreeD();
		axis.getXTickLines().setBack(SHOW);
		axis.getYTickLines().setBack(SHOW);
		axis.getZTickLines().setBack(SHOW);
		axis.getXTickLines().setFront(SHOW);
		axis.getYTickLines().setFront(SHOW);
		axis.getZTickLines().setFront(SHOW);
		axis.getXTickLines().setLeft(SHOW);
		axis.getYTickLines().setLeft(SHOW);
		axis.getZTickLines().setLeft(SHOW);
		axis.getXTickLines().setRight(SHOW);
		axis.getYTickLines().setRight(SHOW);
		axis.getZTickLines().setRight(SHOW);
		axis.getXTickLines().setTop(SHOW);
		axis.getYTickLines().setTop(SHOW);
		axis.getZTickLines().setTop(SHOW);
		axis.getXTickLines().setBottom(SHOW);
		axis.getYTickLines().setBottom(SHOW);
		axis.getZTickLines().setBottom(SHOW);
		IScales[] scales = {axis.getXScales(),axis.getYScales(),axis.getZScales()};
		for (int i = 0; i < 3; i++) 
		{
			IScales s = scales[i];
			if (s == null) continue;

			s.setBlocking(SHOW);
			s.setVisible(SHOW);
			s.setHidden(SHOW);
			s.setBottomLeft(SHOW);
			s.setLeftBack(SHOW);
			s.setBottomBack(SHOW);
			s.setFrontRight(SHOW);
			s.setRightBack(SHOW);
			s.setTopBack(SHOW);
			s.setTopFront(SHOW);
			s.setTopLeft(SHOW);
			s.setTopRight(SHOW);
			s.setBottomRight(SHOW);
			s.setFrontLeft(SHOW);
			s.setBottomFront(SHOW);
		}
	}

	/**
	 * Discrete groups get fixed-size labels. The box's minimum font size comes from the first
	 * non-null of axisFont, labelFont and tickFont, else 10. For example, with no axis font and a
	 * 14 pt label font it is 14.
	 */
	private void setBoxTextProperties()
	{
		I3DAxisSystem axis = box.getThreeD();
		IDiscreteAxisGroup xGroup = axis.getXDiscreteAxisGroup();
		IDiscreteAxisGroup yGroup = axis.getYDiscreteAxisGroup();
		IDiscreteAxisGroup zGroup = axis.getZDiscreteAxisGroup();
		IDiscreteAxisGroup groups[] = {xGroup,yGroup,zGroup};
		for (int i = 0; i < 3; i++) 
		{
			IDiscreteAxisGroup group = groups[i];
			if (group == null) continue;

			group.getDiscreteStyle().setLabelFitting(AxisLabelFittingEnum.FIXED_LABEL_SIZE);
		}
		if(axisFont != null)
			box.setMinimumFontSize(axisFont.getSize());
		else if(labelFont != null)
			box.setMinimumFontSize(labelFont.getSize());
		else if(tickFont != null)
			box.setMinimumFontSize(tickFont.getSize());
		else
			box.setMinimumFontSize(10.0d);

		// The tick font styles the box's numeric labels and the label font styles its titles, each
		// only when set.
		if(tickFont != null)
			AxisUtil.setTickFont(tickFont,box.getLabels());
		if(labelFont != null)
			AxisUtil.setLabelFont(labelFont,box.getText());

		// since we are dealing numeric labels, set orientation to be near horizontal
		box.getLabels().setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum.ZERO_DEGREE);
		// Filtering is turned off so no tick label is dropped, and labels sit 0.01 from the axis.
		box.getLabels().setFiltering(LabelFilteringEnum.NONE);
		box.getLabels().setClearance(0.01);

		// probably should be calculated based on length of axis.
		double xlength = 0.05;
		// A fixed box-wide tick length for major and minor marks. setTickLength later sets
		// per-group lengths.
		box.getMajorTickMarks().setLength(xlength);
		box.getMinorTickMarks().setLength(xlength);
	}

        /**
         * Sets major lengths to the given values and minor lengths to half, on both the numeric
         * and discrete groups of the box and on each axis view. For example, x = 0.06 gives X
         * minor ticks of 0.03. Z is changed only in 3D, and axes[0] and axes[1] must already be
         * set.
         */
        void setTickLength( double x, double y, double z )
	{
		// major axial length
		I3DAxisSystem axis = box.getThreeD();
		axis.getXNumericAxisGroup().getMajorTickMarks().setLength(x);
		axis.getXDiscreteAxisGroup().getMajorTickMarks().setLength(x);
		axis.getXNumericAxisGroup().getMinorTickMarks().setLength(x/2);
		axis.getXDiscreteAxisGroup().getMinorTickMarks().setLength(x/2);

		axis.getYNumericAxisGroup().getMajorTickMarks().setLength(y);
		axis.getYDiscreteAxisGroup().getMajorTickMarks().setLength(y);
		axis.getYNumericAxisGroup().getMinorTickMarks().setLength(y/2);
		axis.getYDiscreteAxisGroup().getMinorTickMarks().setLength(y/2);

		if( getPeer().is3D() )
		{
			axis.getZNumericAxisGroup().getMajorTickMarks().setLength(z);
		        axis.getZDiscreteAxisGroup().getMajorTickMarks().setLength(z);
			axis.getZNumericAxisGroup().getMinorTickMarks().setLength(z/2);
			axis.getZDiscreteAxisGroup().getMinorTickMarks().setLength(z/2);
		}

		// axes tick length
		axes[0].getAxisComponent().getMajorTickMarks().setLength(x);
		axes[0].getAxisComponent().getMinorTickMarks().setLength(x/2);
		axes[1].getAxisComponent().getMajorTickMarks().setLength(y);
		axes[1].getAxisComponent().getMinorTickMarks().setLength(y/2);

		if(axes.length > 2 && axes[2] != null)
		{
			axes[2].getAxisComponent().getMajorTickMarks().setLength(z);
			axes[2].getAxisComponent().getMinorTickMarks().setLength(z/2);
		}
	}

	private void setAxisTickFont(AxesTicksOption p)
	{
		if(p != null)
		{
			if(p.getFont() == null)
			{
				FontOption fp = (FontOption)getPeer().getAttribute(AttributeKeyEnum.FONT);
				if(fp != null && fp.getFont() != null)
				{
					fp.getFont().getJavaFont();
				}
			}
		}
	}

	private void setAxisFont( IWmiAxis axis )
	{
		// Uses the nearest FONT option's size as the axis's minimum font size, or 10 when there is
		// none.
		FontOption fp = (FontOption)getPeer().findAttribute(AttributeKeyEnum.FONT);
		if(fp != null)
		{
			axis.setMinimumFontSize(fp.getFont().getJavaFont().getSize());
		}
		else
			axis.setMinimumFontSize(10.0d);
	}

	public void setAxisVisibility()
	{
		// Reads the node's own AXES_STYLE. A null style leaves visibility unchanged.
		setAxisVisibility((AxesStyleOption)getPeer().getAttribute(AttributeKeyEnum.AXES_STYLE));
	}
	/**
	 * BOX and FRAME show the box groups and NORMAL shows the individual axis views. Any other
	 * style value hides both. In an orthogonal projection, an axis seen end-on is also hidden.
	 */
	private void setAxisVisibility(AxesStyleOption value)
	{
		if(value != null)
		{
			boolean showX = true;
			boolean showY = true;
			boolean showZ = true;
			ProjectionOption pop = (ProjectionOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.PROJECTION);
			OrientationOption oop = (OrientationOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.ORIENTATION);
			AxesStyleEnum axesStyle = value.get();
			getViewPlotNode().setShowFrame(axesStyle == AxesStyleEnum.BOX);
			if(oop != null && pop != null && pop.isOrthogonal())
			{
				// get angle modulo
				float threshhold = (float)(10.0);
				// Java's % keeps the sign of phi, so abs folds negative angles. For example, phi =
				// -175 gives xphi = 175 and 180 - 175 = 5 < 10, so Z is hidden.
				float phi = oop.getPhi();
				float theta = oop.getTheta();
				float xphi = Math.abs(phi % 180.0f);
				float xxphi = Math.abs(phi%90.0f);
				float theta90 = Math.abs(theta%180.0f);
				float theta45 = Math.abs(theta%90.0f);
				if( xphi < threshhold || 180.0f - xphi < threshhold )
				{
					showZ = false;
				}
				else if( xxphi < threshhold || 90.0f - xxphi < threshhold )
				{
					if( theta90 < threshhold || 180.0f - theta90 < threshhold )
					{
						showX = false;
					}
					else if( theta45 < threshhold || 180.0f - theta45 < threshhold )
					{
						showY = false;
					}
				}
			}
			if( getPeer().is2D() )
			{
				// A 2D plot never shows Z, whatever the angles.
				showZ = false;
			}
			boolean showFrame = axesStyle == AxesStyleEnum.FRAME || axesStyle == AxesStyleEnum.BOX;
			boolean showBox  = axesStyle == AxesStyleEnum.NORMAL;
			showBox(showFrame&&showX,showFrame&&showY,(showFrame&&showZ));
			// axes[0] and axes[1] must be present; axes[2] is checked because it exists only in
			// 3D.
			axes[0].setVisible(showX&&showBox);
			axes[1].setVisible(showY&&showBox);
			if(axes.length > 2 && axes[2] != null)
				axes[2].setVisible(showZ&&showBox);
		}
	}
	private void showBox( boolean showX, boolean showY, boolean showZ )
	{
		// Each direction's group on the box is switched on or off on its own.
		box.getThreeD().getXAxisGroup().setVisible(showX);
		box.getThreeD().getYAxisGroup().setVisible(showY);
		box.getThreeD().getZAxisGroup().setVisible(showZ);
	}
	/**
	 * Shows every box element and the box itself. postNormalization is then needed to restore the
	 * restricted edge set and the configured style.
	 */
	void preNormalization()
	{
		showAllBox();
		box.setVisible(true);
	}
	void postNormalization()
	{
		setupBox();
		AxesStyleOption value = (AxesStyleOption)getPeer().getAttribute(AttributeKeyEnum.AXES_STYLE);
		// When the node has no style, a default option is built from the 2D flag so the box is
		// still restored.
		if(value == null)
			value = new AxesStyleOption(getPeer().is2D(),true);
		setAxesStyle(value);
	}

	/**
	 * Applies visibility first. In the NORMAL style it then computes where each axis crosses the
	 * other two, in normalized coordinates from -1 to 1.
	 */
	private void setAxesStyle(AxesStyleOption value)
	{
		if(value != null)
		{
			AxesStyleEnum axesStyle = value.get();
			setAxisVisibility(value);
			getViewPlotNode().setShowFrame(axesStyle == AxesStyleEnum.BOX);
			if(axesStyle == AxesStyleEnum.NORMAL)
			{
				// loc[a] holds the two coordinates of axis a in the other directions: X gets (y,
				// z), Y gets (x, z) and Z gets (x, y).
				Double[][] loc = new Double[3][];
				for(int i = 0; i < loc.length; i++)
					loc[i] = new Double[2];
				int locOptions[] = new int[3];
				// 0 means automatic placement at the data origin. A non-zero location option is
				// used directly as the coordinate.
				Arrays.fill(locOptions,0);
				for(int i = 0; i < axes.length; i++)
				{
					if(axes[i] != null)
					{
						AxisLocationOption option = (AxisLocationOption)axes[i].getPeer().getAttribute(AttributeKeyEnum.LOC);
						if(option != null)
							locOptions[i] = option.getAxisLocation();
					}
				}

				double minX = 0;
				double maxX = 0;
				double minY = 0;
				double maxY = 0;
				double minZ = 0;
				double maxZ = 0;

				// The view range is passed through the log mapping of this axes node before the
				// origin is placed.
				Range r = PlotUtil.mapForLogRange(theView,getViewAxesNode());
				minX = r.getMin(0);
				maxX = r.getMax(0);
				minY = r.getMin(1);
				maxY = r.getMax(1);
				minZ = r.getMin(2);
				maxZ = r.getMax(2);
				if(getPeer().is2D())
				{
					// A 2D plot with a zero-width Z range at 0 gets -100..0 instead. getOrigin
					// then gives -1 + 2*100/100 = 1 for Z.
					if( minZ == maxZ && maxZ == 0.0d )
					{
						minZ = -100.0d;
						maxZ = 0.0d;
					}
				}
				double xPos = getOrigin(minX,maxX);
				double yPos = getOrigin(minY,maxY);
				double zPos = getOrigin(minZ,maxZ);

				if(locOptions[0] == 0)
				{
					loc[0][0] = new Double(yPos);
					loc[0][1] = new Double(zPos);
				}
				else
				{
					// A non-zero X location option sets both of X's coordinates to the same value.
					loc[0][0] = loc[0][1] = new Double(locOptions[0]);
				}
				// Z shares its y with X and Y shares its z with X, so in automatic mode all axes
				// meet at one point.
				loc[2][1] = loc[0][0];
				loc[1][1] = loc[0][1];
				if(locOptions[1] == 0)
					loc[1][0] = new Double(xPos);
				else
					loc[1][0] = new Double(locOptions[1]);

				// In 2D, loc[2][0] stays null, and setAxisCrossLocations never reads it there.
				if( getPeer().is3D() )
				{
					if( locOptions[2] == 0)
						loc[2][0] = new Double(xPos);
					else
						loc[2][0] = new Double(locOptions[2]);
				}
				if( getPeer().is2D())
				{
					// In 2D, the second coordinate of X and Y is forced to 1.0, whatever the Z
					// origin.
					loc[0][1] = new Double(1.0);
					loc[1][1] = loc[0][1];
				}
				setAxisCrossLocations(loc);
			}
		}
	}

	/**
	 * Maps where zero falls in [start, end] onto -1..1. An all-positive range gives -1, the low
	 * end, and an all-negative range gives 1. Otherwise the result is linear: start = -2 and end =
	 * 6 give -1 + 2*2/8 = -0.5.
	 */
	private double getOrigin(double start, double end)
	{
		double result = -1.0d;
		if(start > 0.0d && end > 0.0d)
			result = -1.0d;
		else if(start < 0.0d && end < 0.0d)
			result = 1.0d;
		else
			result = -1.0d + 2.0d * Math.abs(start)/(end - start);
		return result;
	}

	/**
	 * Sets both crossing coordinates on each axis. Each axis title goes midway between the
	 * crossing and the farther end: a crossing at p < 0 puts it at (p+1)/2, for example p = -0.5
	 * gives 0.25, the middle of [-0.5, 1]. A crossing at p >= 0 puts it at (p-1)/2.
	 */
	private void setAxisCrossLocations(Double[][] loc)
	{
		IAxisCross xax = null;
		IAxisCross yax = null;
		IAxisCross zax = null;

		IAxisText xtext = null;
		IAxisText ytext = null;
		IAxisText ztext = null;

		xax = axes[0].getAxisComponent().getCross();
		yax = axes[1].getAxisComponent().getCross();
		if( getPeer().is3D() )
			zax = axes[2].getAxisComponent().getCross();

		xtext = axes[0].getAxisComponent().getText();
		ytext = axes[1].getAxisComponent().getText();
		if( zax != null )
			ztext = axes[2].getAxisComponent().getText();

		xax.setFirstPosition(loc[0][0]);
		xax.setSecondPosition(loc[0][1]);
		// The X title's position depends on where the Y axis crosses X, loc[1][0].
		if(loc[1][0].doubleValue() < 0.0d)
			xtext.setFirstPosition(new Double((loc[1][0].doubleValue() + 1.0d)/2.0d));
		else
			xtext.setFirstPosition(new Double((loc[1][0].doubleValue() - 1.0d)/2.0d));

		yax.setFirstPosition(loc[1][0]);
		yax.setSecondPosition(loc[1][1]);
		// The Y title's position depends on where X crosses Y, loc[0][0].
		if(loc[0][0].doubleValue() < 0.0d)
			ytext.setFirstPosition(new Double((loc[0][0].doubleValue() + 1.0d)/2.0d));
		else
			ytext.setFirstPosition(new Double((loc[0][0].doubleValue() - 1.0d)/2.0d));

		if( getPeer().is3D() && zax != null)
		{
			zax.setFirstPosition(loc[2][0]);
			zax.setSecondPosition(loc[2][1]);
			// The Z title's position depends on X's z coordinate, loc[0][1].
			if(loc[0][1].doubleValue() < 0.0d)
				ztext.setFirstPosition(new Double((loc[0][1].doubleValue() + 1.0d)/2.0d));
			else
				ztext.setFirstPosition(new Double((loc[0][1].doubleValue() - 1.0d)/2.0d));
		}
	}

	/**
	 * Puts each title on both the numeric and the discrete group of that direction, since either
	 * kind may be in use. Z is set only in 3D and only when its name is non-null. A null option
	 * changes nothing.
	 */
	private void setBoxAxisLabels(AxesLabelsOption value)
	{
		if(value != null)
		{
			I3DAxisSystem axis = box.getThreeD();
			String xName = value.getLabel(0);
			String yName = value.getLabel(1);
			String zName = value.getLabel(2);

			// todo: formatted text
			axis.getXDiscreteAxisGroup().getText().setText(xName);
			axis.getXNumericAxisGroup().getText().setText(xName);
			axis.getYDiscreteAxisGroup().getText().setText(yName);
			axis.getYNumericAxisGroup().getText().setText(yName);
			if( getPeer().is3D() && (zName != null))
			{
				axis.getZDiscreteAxisGroup().getText().setText(zName);
				axis.getZNumericAxisGroup().getText().setText(zName);
			}

			// A local variable that shadows the field. The option's font is tried first, then the
			// node's own FONT, not the root's, and the field is left unchanged.
			Font labelFont = value.getFont();
			if(labelFont == null)
			{
				FontOption fo = (FontOption)getPeer().getAttribute(AttributeKeyEnum.FONT);
				if(fo != null && fo.getFont() != null)
				{
					 labelFont = fo.getFont().getJavaFont();
				}
			}
			if(labelFont != null)
			{
				AxisUtil.setLabelFont(labelFont,box.getText());
			}

			// Text direction comes from the option for each direction, and the 2D flag is passed
			// on to AxisUtil.
			AxisUtil.setLabelDir(axis.getXDiscreteAxisGroup().getText(),value.getXDirection(),AxisEnum.X,getPeer().is2D());
			AxisUtil.setLabelDir(axis.getXNumericAxisGroup().getText(),value.getXDirection(),AxisEnum.X,getPeer().is2D());
			AxisUtil.setLabelDir(axis.getYDiscreteAxisGroup().getText(),value.getYDirection(),AxisEnum.Y,getPeer().is2D());
			AxisUtil.setLabelDir(axis.getYNumericAxisGroup().getText(),value.getYDirection(),AxisEnum.Y,getPeer().is2D());
			if(getPeer().is3D())
			{
				AxisUtil.setLabelDir(axis.getZDiscreteAxisGroup().getText(),value.getZDirection(),AxisEnum.Z,getPeer().is2D());
				AxisUtil.setLabelDir(axis.getZNumericAxisGroup().getText(),value.getZDirection(),AxisEnum.Z,getPeer().is2D());
			}
		}
	}

	public void update(Observable rdm, Object arg, OVPlotView pv)
	{
		// Runs the superclass first. A double[] sent by this node's own model is taken as X, Y and
		// Z tick lengths, so it needs three entries even in 2D.
		super.update(rdm,arg,pv);
		if(getPeer() == rdm && (arg instanceof double[]))
		{
			double[] tickLength = (double[])arg;
			setTickLength(tickLength[0],tickLength[1],tickLength[2]);
		}
		// Any option sent by a plot data node is re-fired as an UpdateEvent. markDirty then always
		// runs.
		if( rdm instanceof PlotDataNode && arg instanceof PlotOption)
		{
			fireUpdateEvent(new UpdateEvent( (PlotDataNode)rdm, (PlotOption)arg));
		}
		markDirty();
	}

	/**
	**	Update the view of the axes given an axes view model.
	**	@param value New view range.
	*/
	private void updateRange(RangeOption value)
	{
		if(value != null)
		{
			theView = value.getRange();
			setAxesStyle((AxesStyleOption)getPeer().getAttribute(AttributeKeyEnum.AXES_STYLE));
			PlotOVImp pimp = getViewPlotNode();
			for(int i = 0; i < axes.length; i++)
			{
				WmiAxisView a = axes[i];
				a.setupBoxAxis(box);
				int axND = AxisUtil.getAxisAsInt(a.getAxisEnum());
				AxisMapSource amss = a.getAxisMap();
				AxisMapSource damss = a.getDataAxisMap();

				// AxisUtil supplies the index for each axis. A value other than 0, 1 or 2 skips
				// the wiring for that view.
				switch(axND)
				{
					case 0:
						pimp.setXAxisMapSource(damss);
						domain.connectXAxisMap( amss );
						break;
					case 1:
						pimp.setYAxisMapSource(damss);
	           	    	domain.connectYAxisMap( amss );
						break;
					case 2:
                                                pimp.setZAxisMapSource(damss);
		   				    domain.connectZAxisMap( amss );
						break;
				}
			}
			fireUpdateEvent(new UpdateEvent(getPeer(),value));
			getViewPlotNode().setOption(value);
		}
	}
	/**
	 * Picks the box's group for the view's direction and kind, numeric or discrete. It returns
	 * null for a null view or for an axis of neither kind.
	 */
	public Object getBoxAxisElement(WmiAxisView axisView)
	{
		Object e = null;
		if(axisView != null)
		{
			IWmiAxis axis = axisView.getAxisComponent();
			AxisEnum axen = axisView.getAxisComponent().getAxis();
			if( axen == AxisEnum.X) 
			{
				if( axis instanceof IWmiNumericAxis )
					e = box.getThreeD().getXNumericAxisGroup();
				else if( axis instanceof IWmiDiscreteAxis )
					e = box.getThreeD().getXDiscreteAxisGroup();
			}
			else if ( axen == AxisEnum.Y)
			{
				if( axis instanceof IWmiNumericAxis )
					e = box.getThreeD().getYNumericAxisGroup();
				else if( axis instanceof IWmiDiscreteAxis )
					e = box.getThreeD().getYDiscreteAxisGroup();
			}
			else if( axen == AxisEnum.Z ) 
			{
				if( axis instanceof IWmiNumericAxis )
					e = box.getThreeD().getZNumericAxisGroup();
				else if( axis instanceof IWmiDiscreteAxis )
					e = box.getThreeD().getZDiscreteAxisGroup();
			}
		}
		return e;
	}

	/**
	 * AxesStyleOption restyles the axes and is forwarded to the plot node. RangeOption goes
	 * through updateRange, which forwards it itself, and AxisModeOption is only re-fired to
	 * listeners. Other options, and null, only mark the scene dirty.
	 */
	public void setOption(PlotOption option)
	{
		if(option != null)
		{
			if( option instanceof AxesStyleOption )
			{
				setAxesStyle((AxesStyleOption)option);
				getViewPlotNode().setOption(option);
			}
			else if( option instanceof RangeOption )
				updateRange((RangeOption)option);
			else if( option instanceof AxisModeOption )
				fireUpdateEvent(new UpdateEvent(getPeer(),option));
		}
		markDirty();
	}
	/**
	 * Marks the box, then the axis views in index order, stopping at the first empty slot.
	 */
	public void markDirty()
	{
		if(box != null)
		{
			box.markDirty();
		}
		for(int i = 0; i < axes.length; i++)
		{
			if(axes[i] != null)
				axes[i].markDirty();
			else
				break;
		}
	}
}
