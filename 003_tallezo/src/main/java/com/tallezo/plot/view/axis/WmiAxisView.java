/*
 * Builds and maintains the rendered form of one plot axis on top of the openviz2 axis library. On
 * first creation it picks a numeric or discrete axis component from the axis's tick setting,
 * applies fonts, label text and colour, builds linear, logarithmic and discrete axis maps, and
 * registers itself with the enclosing axes node. Later option changes arrive through setOption and
 * are routed to range, grid-line or axis-mode handling; a range change updates all three maps,
 * redraws grid lines and recomputes tick spacing. Grid lines in 2D plots are line cells in a field
 * builder that is added once to the axes node's domain and reset on each redraw. The stored axis
 * mode decides whether the log or linear map is handed out and how tick values are generated.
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
 * View for a single plot axis, tied to a PlotDataNode peer whose attributes (axis mode, ticks,
 * labels, fonts, colour, ranges, grid) drive its settings; it holds one axis component and three
 * axis maps, and getAxisMap hands out one of them at a time.
 */
public class WmiAxisView extends PlotNodeOVImp
{

    /**
     * Shorthand status values used to switch tick marks, labels and minor ticks in or out of the
     * rendered axis.
     */
    public static final AxisElementStatusEnum includeStatus = AxisElementStatusEnum.INCLUDE;
    public static final AxisElementStatusEnum excludeStatus = AxisElementStatusEnum.EXCLUDE;

    /**
     * Either a WmiNumericAxis or a WmiDiscreteAxis, chosen once in init; most methods dereference
     * it, so they rely on init having run.
     */
    private IWmiAxis axis;
    /**
     * Only mode 1 counts as logarithmic, so the default 0 gives linear tick values and the linear
     * map.
     */
    private int axisMode = 0;
    /**
     * The three maps are built together in createAxisMaps and updated together on each range
     * change, so whichever one getAxisMap returns already carries the current range.
     */
    private LinearAxisMap linearAxisMap;
    private LogAxisMap logAxisMap;
    private DiscreteAxisMap discreteAxisMap;

    /**
     * Holds the grid-line geometry; created on the first grid draw and attached to the axes domain
     * once, then reset and refilled on later draws.
     */
    private UnstructuredFieldBuilder fieldBuilder;

    /**
     * Cached Class for java.awt.Color, looked up lazily the first time major and minor grid lines
     * need per-line colours.
     */
    static Class colorClass;

    public WmiAxisView(PlotDataNode node)
    {
        super(node);
    }

    /**
     * Runs init only on the first call; later calls do nothing, so the settings made in init are
     * not re-read here.
     */
    public void create(Observable o, Object arg, OVPlotView rootView)
    {
        if (!this.isInitialized()) {
            this.setInitialized(true);
            init();
        }
    }

    protected void init()
    {
        // A missing axis-mode option leaves the mode at its current value, which is 0 on a fresh
        // view.
        AxisModeOption axisModeOpt = (AxisModeOption)getPeer().findAttribute(AttributeKeyEnum.axisMode);
        if (axisModeOpt != null){
            this.axisMode = axisModeOpt.getMode();
        }

        AxesTicksOption ticksOption = (AxesTicksOption)getPeer().findAttribute(AttributeKeyEnum.axesTicks);
        // The peer's direction picks this axis's tick setting; simple ticks give a numeric axis,
        // any other tick kind a discrete one.
        int axis = ((WmiAxisModel)getPeer()).getDirection();
        AxisTick ticks = ticksOption.getAxisTick(axis);

        if (ticks instanceof TickSimple){
             this.axis = new WmiNumericAxis();
        } else {
            this.axis = new WmiDiscreteAxis();
        }
        // The axis enum has to be set before createAxisMaps, which reads it to build the maps for
        // the right dimension.
        this.axis.setAxis(AxisUtil.getAxisEnum(axis));
        this.axis.init();

        createAxisMaps(ticks);

        // 2D plots draw tick lines in the XY plane whatever plane the axis component started with.
        if (getPeer().is2D() && this.axis.getTickLinePlane() != Axis3DPlaneEnum.XY){
            this.axis.setTickLinePlane(Axis3DPlaneEnum.XY);
        }
        
        AxesOVImp axesOVNode = getViewAxesNode();
        Font axisFont = axesOVNode.getAxisFont();
        // Label and tick fonts fall back to the axis font when the axes node gives none for them.
        Font labelFont = axesOVNode.getLabelFont() != null? axesOVNode.getLabelFont() : axisFont;
        Font tickFont = axesOVNode.getTickFont() != null? axesOVNode.getTickFont() : axisFont;


        FontOption fontOpt = (FontOption)getPeer().findAttribute(AttributeKeyEnum.font);
        
        // The minimum font size ends up as the size of the first non-null font in the order axis,
        // label, tick, and stays 10 when all three are null.
        this.axis.setMinimumFontSize(10.0);
        AxesLabelsOption axisLabelsOpt = (AxesLabelsOption)getPeer().findAttribute(AttributeKeyEnum.axesLabels);

        if (axisFont != null){
            this.axis.setMinimumFontSize(axisFont.getSize());
        } else if (labelFont != null){
            this.axis.setMinimumFontSize(labelFont.getSize());
        } else if (tickFont != null){
            this.axis.setMinimumFontSize(tickFont.getSize());
        } else {
            this.axis.setMinimumFontSize(10.0);
        }

        if (labelFont != null){
            AxisUtil.setLabelFont(labelFont, this.axis.getText());
        }

        if (tickFont != null){
            AxisUtil.setTickFont(tickFont, this.axis.getLabels());
        }

        AxisEnum axisEnum = this.axis.getAxis();

        // Label text and its direction come from the labels option for this axis enum; without a
        // labels option the axis text is left untouched.
        if (axisLabelsOpt != null){
            String label = axisLabelsOpt.getLabel(this.axis.getAxis());
            this.axis.getText().setText(label);
            AxisUtil.setLabelDir(this.axis.getText(), axisLabelsOpt.getDirection(axisEnum), axisEnum, getPeer().is2D());
        }

        // The first entry of the peer's colour attribute, if present, colours the axle line, the
        // tick labels and the axis title alike.
        ColorOption rootColorOpt = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.color);
        if (rootColorOpt != null && rootColorOpt.get() != null && rootColorOpt.get().length > 0){
            Color color = rootColorOpt.get()[0];
            this.axis.getLineAttributes().setLineColor(color);
            this.axis.getLabels().setTextColor(color);
            this.axis.getText().setTextColor(color);
        }

        
        // Registration comes after all settings are applied, so the axes node receives a fully
        // configured axis and then has this view as an update listener.
        axesOVNode.addAxis(this);
        axesOVNode.addUpdateListener(this);
    }

    public IWmiAxis getAxisComponent()
    {
        return this.axis;
    }

    /**
     * Builds all three maps from the same ticks, axis enum and canvas-view range, so switching
     * mode or axis kind later only changes which existing map getAxisMap returns.
     */
    protected void createAxisMaps(AxisTick ticks)
    {
         RangeOption currentRangeOption = (RangeOption)getPeer().findAttribute(AttributeKeyEnum.canvasView);
         Range currentRange = currentRangeOption.getRange();

         linearAxisMap = AxisUtil.createLinearAxisMap(ticks, this.axis.getAxis(), currentRange, this);
         logAxisMap = AxisUtil.createLogAxisMap(ticks, this.axis.getAxis(), currentRange, this);
         discreteAxisMap = AxisUtil.createDiscreteAxisMap(ticks, this.axis.getAxis(), currentRange, this);
    }

    public boolean isLogAxis()
    {
        // mode 1 selects logarithmic coordinates
        return this.axisMode == 1;
    }

    /**
     * Dispatches by option type; options of any other type are ignored.
     */
    public void setOption(PlotOption option)
    {
        if (option instanceof RangeOption){
            updateRangeOption((RangeOption)option);
        } else if (option instanceof AxisGridLinesOption){
            updateGridOption((AxisGridLinesOption)option);
        } else if (option instanceof AxisModeOption){
            updateAxisMode((AxisModeOption)option);
        }
    }

    public void setVisible(boolean v)
    {
        this.axis.setVisible(v);
    }

    /**
     * Updates all three maps to the new range, redraws grid lines when the stored grid option
     * applies to this axis, then, for simple ticks only, recomputes tick values and sets the major
     * step from the first two.
     */
    protected void updateRangeOption(RangeOption option)
    {
        Range updateRange = option.getRange();
        AxesTicksOption ticksOption = (AxesTicksOption)getPeer().findAttribute(AttributeKeyEnum.axesTicks);
        AxisTick ticks = ticksOption.getAxisTick(AxisUtil.getAxisAsInt(this.axis.getAxis()));

        // Every map is updated, not only the active one, so a later mode change already finds the
        // new range.
        AxisUtil.updateLogAxisMap(this.logAxisMap, updateRange, this.axis.getAxis());
        AxisUtil.updateLinearAxisMap(this.linearAxisMap, updateRange, this.axis.getAxis());
        AxisUtil.updateDiscreteAxisMap(this.discreteAxisMap, updateRange, this.axis.getAxis(), ticks);

        // Grid lines are redrawn with the stored grid option only when canUpdateGrid accepts it.
        AxisGridLinesOption axisGridLinesOption = (AxisGridLinesOption)getPeer().findAttribute(AttributeKeyEnum.axisGrid);
        if (axisGridLinesOption != null){
            if (canUpdateGrid(axisGridLinesOption)){
                setupGridlines(updateRange, axisGridLinesOption);
            }
        }

        if(ticks instanceof TickSimple){
            TickSimple simpleTicks = (TickSimple)ticks;
            Range range = option.getRange();
            // computeTicks runs on the tick object itself so the tick count read next reflects the
            // new range.
            simpleTicks.computeTicks(range.getMin(this.axis.getAxis()), range.getMax(this.axis.getAxis()));

            int noOfTicks = ((TickSimple)ticks).getNoTicks();

            double axisMinimum = updateRange.getMin(this.axis.getAxis());
            double axisMaximum = updateRange.getMax(this.axis.getAxis());


            // Custom spacing supplies its own numbers; otherwise values come from
            // getAxisTickmarkValues, which follows the log or linear mode. For example min 0, max
            // 10 and 6 ticks give 0, 2, 4, 6, 8, 10, so the first reference is 0 and the step 2.
            double [] values = ticks instanceof TickCustomSpacing? ((TickCustomSpacing)ticks).getNumbers() : getAxisTickmarkValues(axisMinimum, axisMaximum, noOfTicks);

            // Fewer than two values leave no step to derive, so the tick marks and labels are
            // hidden instead.
            if (values.length > 1){
                updateLinearAxisStep(values[0], values[1] - values[0], false);
            } else {
                hideAllTickmarks();
            }
        }
  }

    /**
     * Has no body, so calling it changes nothing.
     */
    protected void updateAxisStyle(AxesStyleOption styleOpt)
    {

    }

    /**
     * Stores the new mode, then hands the axes node's current canvas-view range option back to the
     * axes node's setOption so the range is applied again with the new mode in effect; a null
     * option changes nothing.
     */
    protected void updateAxisMode(AxisModeOption axisModeOpt)
    {
        if (axisModeOpt != null){
            this.axisMode = axisModeOpt.getMode();
            RangeOption currentRange =(RangeOption)getViewAxesNode().getPeer().findAttribute(AttributeKeyEnum.canvasView);
            getViewAxesNode().setOption(currentRange);
        }
    }

    /**
     * Redraws grid lines for a changed grid option against the axes range, falling back to the
     * canvas-view range; if neither exists nothing is drawn.
     */
    protected void updateGridOption(AxisGridLinesOption clop)
    {
        if (clop != null){
            Range range = null;
            RangeOption referenceRangeOption = null;
            referenceRangeOption = (RangeOption)getPeer().findAttribute(AttributeKeyEnum.axesRange);
            if (referenceRangeOption == null){
                referenceRangeOption = (RangeOption)getPeer().findAttribute(AttributeKeyEnum.canvasView);
            }
            if (referenceRangeOption != null){
                range = referenceRangeOption.getRange();
            }

            if (range != null){
                setupGridlines(range, clop);
            }
        }
    }


    /**
     * Accepts the option when it is the very object stored as the peer's grid attribute, or when
     * its axis number is 3 or equals this axis's number; for example an option for axis 0 is
     * refused by the axis-1 view. A null option is refused.
     */
    private boolean canUpdateGrid(AxisGridLinesOption axisGridLinesOption)
    {
        boolean result      = false;

        if (axisGridLinesOption != null){
           result = ((AxisGridLinesOption)getPeer().getAttribute(AttributeKeyEnum.axisGrid)) == axisGridLinesOption;

           if (!result)
           {
               int axis = AxisUtil.getAxisAsInt(getAxisEnum());
               int gridOptionAxis = axisGridLinesOption.getAxis();

               result = gridOptionAxis == 3 || (gridOptionAxis == axis);
           }
        }

        return result;
    }

    /**
     * Only the axle line colour changes here; labels and tick marks keep their colours. A null
     * option, an empty array or a null first colour changes nothing.
     */
    protected void updateColor(ColorOption colopt)
    {
        if (colopt != null){
            Color[] colors = colopt.get();
            if (colors != null && colors.length > 0){
               if (colors[0] != null){
                   Color clr = colopt.get()[0];
                   this.axis.getLineAttributes().setLineColor(clr);
               }
            }
        }
    }


    /**
     * Builds 2D grid lines as one segment per tick value, each running across the whole
     * perpendicular range of the box; nothing happens in 3D or when canUpdateGrid refuses the
     * option.
     */
    private void setupGridlines(Range range, AxisGridLinesOption axisGridLinesOption)
    {
         int i;
         if (getPeer().is2D()){
            if (canUpdateGrid(axisGridLinesOption)){
                AxisGridLinesOption gridlines = (AxisGridLinesOption)getPeer().getAttribute(AttributeKeyEnum.axisGrid);
                // On a soft update with a stored grid option, only the visibility is copied onto
                // the stored option, and the stored option then drives everything below.
                if (axisGridLinesOption.isSoftUpdate() &&  gridlines != null){
                    gridlines.setVisible(axisGridLinesOption.getVisible());
                    axisGridLinesOption = gridlines;
                }

                IMinorTickMarks minorTicks = this.axis.getMinorTickMarks();
                if (minorTicks != null){
                    // Subticks on shows every minor tick mark; off excludes them.
                    if (axisGridLinesOption.getDrawSubticks()){
                       minorTicks.setFrequency(1);
                       minorTicks.setElement(includeStatus);
                      
                    } else {
                      minorTicks.setElement(excludeStatus);
                    }
                }
                int direction = ((WmiAxisModel)getPeer()).getDirection();
                // Valid here because this runs only in 2D, where direction is 0 or 1; direction 0
                // (x) makes axis 1 (y) perpendicular, and each line spans that axis's range.
                int perpendicularAxis = 1 - direction;
                boolean thisAxisisLog = isLogAxis();
                // The perpendicular view's mode decides whether the box bounds are clamped for log
                // use below.
                boolean perpendicularAxisIsLog = getViewAxesNode().getAxis(perpendicularAxis).isLogAxis();
                double min = range.getMin(direction);
                double max = range.getMax(direction);
                double boxMax = range.getMax(perpendicularAxis);
                double boxMin = range.getMin(perpendicularAxis);
                
                // Log scales cannot show zero or negatives: a non-positive max becomes
                // AxisUtil.minPositiveValue, a non-positive min is replaced by the raw minimum,
                // and if that is still not positive or not below max, min becomes the smaller of
                // minPositiveValue and max / 10.
                if (thisAxisisLog){
                     if (max <= 0){
                         max = AxisUtil.minPositiveValue;
                     }
                     if (min <= 0){
                         min = range.getRawMin(direction);
                     }
                     if (min <= 0 || min >= max){
                         min = Math.min(AxisUtil.minPositiveValue, max / 10);
                     }
                }

                // Same clamping for the perpendicular box bounds, except the max / 10 fallback is
                // tried only when the min was non-positive to begin with.
                if (perpendicularAxisIsLog){
                    if (boxMax <= 0){
                        boxMax = AxisUtil.minPositiveValue;
                    }
                     if (boxMin <= 0){
                         boxMin = range.getRawMin(perpendicularAxis);
                         if (boxMin <= 0 || boxMin >= boxMax){
                             boxMin = Math.min(AxisUtil.minPositiveValue, boxMax / 10);
                         }
                     }
                }

                // Default count used when ticks supply no explicit numbers and are not simple
                // ticks.
                int noOfGridlines = 20;
                double [] values = null;
                AxisTick ticks = axisGridLinesOption.getTicks();

                // Implicit-default and soft-update options take their ticks from the axes tick
                // setting for this axis rather than from the grid option.
                if (axisGridLinesOption.isImplicitDefault() || axisGridLinesOption.isSoftUpdate()){
                     AxesTicksOption ticklabels = (AxesTicksOption)getPeer().findAttribute(AttributeKeyEnum.axesTicks);
                     if (ticklabels != null){
                         ticks = ticklabels.getAxisTick(AxisUtil.getAxisAsInt(this.axis.getAxis()));
                    }
                }


                if (ticks != null){ 
                    if (ticks instanceof TickSimple){
                        ((TickSimple)ticks).computeTicks(min, max);
                    }

                    // Explicit tick numbers become grid lines directly, six doubles per line:
                    // start and end vertices as x, y, z. With direction 0, tick 2 and box 0..5 the
                    // line is (2, 0, 0) to (2, 5, 0); the z slots stay 0 from array creation.
                    double [] displayPoints = ticks.getNumbers();
                    if (displayPoints != null){
                        noOfGridlines = displayPoints.length;
                        values = new double[noOfGridlines * 3 * 2];
                        for (i = 0; i < displayPoints.length; i++){
                             values[i * 6 + direction] = displayPoints[i];
                             values[i * 6 + perpendicularAxis] = boxMin;

                             values[i * 6 + direction + 3] = displayPoints[i];
                             values[i * 6 + perpendicularAxis + 3] = boxMax;
                        }

                    } else {
                        // Without explicit numbers the count comes from simple ticks or stays 20,
                        // and at least two are needed before lines are built.
                        if (ticks instanceof TickSimple){
                             noOfGridlines = ((TickSimple)ticks).getNoTicks();
                        }
                        
                        if (noOfGridlines > 1){
                            
                            double [] axisTickValues = ticks instanceof TickCustomSpacing? ((TickCustomSpacing)ticks).getNumbers() : getAxisTickmarkValues(min, max, noOfGridlines);
                            if (axisTickValues == null){
                                ((TickSimple)ticks).computeTicks(min, max);
                                axisTickValues = ((TickCustomSpacing)ticks).getNumbers();
                            }
                            double axisMin = axisTickValues[0];
                            double [] data = new double[noOfGridlines * 3 * 2];

                            double z = 0;
                            // The count is reset to the number of values actually produced, which
                            // can differ from the count requested.
                            noOfGridlines = axisTickValues.length;
                            PrimitiveDoubleArray doubleArray = new PrimitiveDoubleArray(noOfGridlines * 6);
                            for (i = 0; i < noOfGridlines; i++){
                                doubleArray.putAt(i * 6 + direction, axisTickValues[i]);
                                doubleArray.putAt(i * 6 + perpendicularAxis, boxMin);
                                doubleArray.putAt(i * 6 + 2, z);

                                doubleArray.putAt(i * 6 + direction + 3, axisTickValues[i]);
                                doubleArray.putAt(i * 6 + perpendicularAxis + 3, boxMax);
                                doubleArray.putAt(i * 6 + 5, z);

                            }
                            values = doubleArray.getArray();
                        }
                    }
                    if (values != null){
                        // Segments outside the range are removed by Cull; when that happens the
                        // line count is recomputed at six doubles per line.
                        Cull.Result result = Cull.cullData(values, range);
                        if(result.culled){
                            values = result.data;
                            noOfGridlines = values.length / 6;
                        }
                        
                        // After mapping to scene coordinates every vertex, three doubles each,
                        // gets z = -0.5.
                        values = PlotUtil.mapData(values, getViewAxesNode());
                        for (i = 0; i < values.length / 3; i++){                            
                            values[i * 3 + 2] = -0.5;
                        }
                    }

                    if (values != null && values.length > 0){
                        boolean appended = false;

                        // The appended flag records first creation so the builder is added to the
                        // domain only once; later draws reset and reuse it.
                        if (this.fieldBuilder == null){
                            appended = true;
                            this.fieldBuilder = new UnstructuredFieldBuilder();
                        } else {
                            fieldBuilder.reset();
                        }

                        fieldBuilder.appendVerts(values);
                        // values.length / 6 is the number of line cells, two vertices of three
                        // coordinates each.
                        int cellIndex = fieldBuilder.addCellSet(values.length / 6, 0, CellTypeEnum.LINE);

                        Color color = axisGridLinesOption.getColor();


                        // The colour falls back to a brightened first root colour, then to gray.
                        if (color == null){
                            ColorOption rootColorOpt = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.color);
                            if (rootColorOpt != null && rootColorOpt.get() != null){
                                Color [] clrS = rootColorOpt.get();
                                if (clrS.length > 0){
                                    color = HashedColor.brighter(clrS[0]);
                                }
                            }
                        }
                        
                        if (color == null){
                            color = Color.gray;
                        }
                        int lineWidth = axisGridLinesOption.getThickness();
                        
                        int majorLinesFrequency = axisGridLinesOption.getMajorLines();

                        if (majorLinesFrequency > 0 && majorLinesFrequency < noOfGridlines){
                            Color [] clrSArray = new Color[noOfGridlines];

                            Color majorLinesColor = color;
                            Color minorLinesColor = HashedColor.brighter(color);

                            for (int k = 0; k < noOfGridlines; k++){
                                boolean majorLine = k % majorLinesFrequency == 0? true : false;
                                clrSArray[k] = majorLine? majorLinesColor : minorLinesColor;
                            }
		            // Per-line colours are attached as cell data tagged COLOR, with the Color
		            // class loaded once and kept in colorClass.
		            fieldBuilder.addCellDataArray(cellIndex, colorClass == null? (colorClass = WmiAxisView.classForName("java.awt.Color")) : colorClass, clrSArray, null, DataTagEnum.COLOR);

                        } else {
                           fieldBuilder.getLineAttributes().setLineColor(color);
                        }

                        int intLineStyle = mapLineStyle(axisGridLinesOption.getLineStyle());
                        fieldBuilder.getLineAttributes().setLinePatternIndex(intLineStyle);
                        fieldBuilder.getLineAttributes().setLineWidth(lineWidth);

                        boolean visible = axisGridLinesOption.getVisible();
                        fieldBuilder.setVisible(visible);

                        // Visible grid lines leave tick marks in the root colour or black; hidden
                        // ones give the tick marks the grid colour. Both the axis and its box-axis
                        // element are recoloured.
                        if (visible){
                            Color tickmarkColor;

                            ColorOption rootColorOpt = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.color);
                            if (rootColorOpt != null && rootColorOpt.get() != null && rootColorOpt.get().length > 0){
                                tickmarkColor = rootColorOpt.get()[0];
                            } else {
                                tickmarkColor = Color.black;
                            }
                            setTickmarkColor(this.axis, tickmarkColor);

                            Object axisObj = getViewAxesNode().getBoxAxisElement(this);
                            setTickmarkColor(axisObj, tickmarkColor);
                        } else {
                            setTickmarkColor(this.axis, color);
                            Object axisObj = getViewAxesNode().getBoxAxisElement(this);
                            setTickmarkColor(axisObj, color);
                        }
                                                
                        if (appended){
                            getViewAxesNode().getDomain().addChild(fieldBuilder);
                        }
                    }
                }

            }
        }
    }

    /**
     * Does nothing unless the axis component is a NumericAxis. The flag includes every minor tick
     * on the box group when true and excludes them when false.
     */
    private void updateLinearAxisStep(double firstTickRef, double tickStep, boolean hideMinorTickmarks)
    {
        if (this.axis instanceof NumericAxis && this.axis instanceof NumericAxis){
            
            // The box-axis element is used only when it is a numeric group; a discrete group or
            // null is skipped.
            Object axisElement = getViewAxesNode().getBoxAxisElement(this);
            INumericAxisGroup box = null;
            if (axisElement instanceof INumericAxisGroup){
                box = (INumericAxisGroup)axisElement;
            }

            // The first reference and layout are always set on the box group, but its step only
            // for a positive value.
            if (box != null){
                box.getLinearStyle().setMajorTickMarkFirstReference(firstTickRef);
                box.getLinearStyle().setMajorTickMarkLayout(AxisMajorTickMarkLayoutEnum.ANY_REFERENCE);
                if (tickStep > 0){
                    box.getLinearStyle().setMajorTickMarkStep(tickStep);
                }
                if (hideMinorTickmarks){
                   box.getMinorTickMarks().setFrequency(1);
                   box.getMinorTickMarks().setElement(includeStatus);
                } else {
                     box.getMinorTickMarks().setElement(excludeStatus);
                }
            }

            ILinearStyle linearStyle = ((NumericAxis)this.axis).getLinearStyle();
            // The axis's own linear style is touched only for a positive step, and the box step is
            // set again alongside it.
            if (tickStep > 0 && linearStyle != null){
                linearStyle.setMajorTickMarkFirstReference(firstTickRef);
                linearStyle.setMajorTickMarkLayout(AxisMajorTickMarkLayoutEnum.ANY_REFERENCE);
                linearStyle.setMajorTickMarkStep(tickStep);
                if (box != null){
                    box.getLinearStyle().setMajorTickMarkStep(tickStep);
                }                
            }
    }
    }


    /**
     * Excludes minor ticks, major ticks and labels on the axis and on its box-axis element of
     * either group kind.
     */
    private void hideAllTickmarks()
    {
        this.axis.getMinorTickMarks().setElement(excludeStatus);
        this.axis.getMajorTickMarks().setElement(excludeStatus);
        this.axis.getLabels().setElement(excludeStatus);

        Object boxAxisElement = getViewAxesNode().getBoxAxisElement(this);
         if (boxAxisElement instanceof INumericAxisGroup){
              INumericAxisGroup box = (INumericAxisGroup)boxAxisElement;
              box.getMinorTickMarks().setElement(excludeStatus);
              box.getMajorTickMarks().setElement(excludeStatus);
              box.getLabels().setElement(excludeStatus);

          } else if (boxAxisElement instanceof IDiscreteAxisGroup){
              IDiscreteAxisGroup box = (IDiscreteAxisGroup)boxAxisElement;
              box.getMinorTickMarks().setElement(excludeStatus);
              box.getMajorTickMarks().setElement(excludeStatus);
              box.getLabels().setElement(excludeStatus);
          }
    }

    /**
     * Returns evenly spaced round values between min and max. The step starts at the power of ten
     * at or below (max - min)/(noTicks - 1) and grows by 10, 5 or 2 until noTicks - 1 steps cover
     * the range; 0..10 with 6 ticks has interval 2, power 1, and the multiplier doubles to 2. A
     * zero or negative count gives an empty array, and min >= max gives just min.
     */
    double[] getLinearValues(double min, double max, int noTicks)
    {
        double [] values = new double[0];
        if (noTicks > 0){
            noTicks -= 1;
            double range = max - min;
                if (min < max){
                    // Base algorithm
                    double base = 10.0;
                    double interval = range / noTicks;
                    double power = Math.pow(base, Math.floor(Math.log(interval)/Math.log(base)));
                    double multiplier = power;
                    while(noTicks * multiplier < range){
                        if ((noTicks * (multiplier * 10)) > range){
                            if ((noTicks * (multiplier * 5)) > range){
                                if ((noTicks * (multiplier * 2)) > range){
                                    break;
                                } else {
                                    multiplier *= 2;
                                    continue;
                                }
                            } else {
                                multiplier *= 5;
                                continue;
                            }
                        } else {
                            multiplier *= 10;
                            continue;
                        }
                    }

                    //simple adjustment
                    double step = multiplier;
                    // If rounding range/step misses the wanted interval count, the step is divided
                    // by the rounded ratio; range 10 with 3 intervals and step 2 gives round(6/10)
                    // = 1, leaving the step at 2.
                    if (Math.round(range / step) != noTicks){
                        double stepAdjust = Math.round((step * noTicks) / range);
                        if (stepAdjust != 0){
                            step = step / stepAdjust;
                        }
                    }


                    // IEEEremainder rounds to the nearest multiple of step, so first can fall
                    // below min. With min -3 and step 2 the remainder is 1 and first is -4; since
                    // the range spans zero, first becomes -2 * floor(3/2) = -2.
                    double first = min - Math.IEEEremainder(min, step);
                    if (first < min){ // the first tick must not lie below the minimum
                        first = min < 0 & max > 0? -step * Math.floor(Math.abs(min)/step) : first + step;
                    }

                    // The count is recomputed from first, so it can differ from the request; in
                    // the example above with max 7, floor(9/2) + 1 = 5 values, -2 to 6.
                    noTicks = (int)Math.floor((max - first)/step) + 1;


                    values = new double[noTicks];

                    for (int i = 0; i < noTicks; i++){
                        values[i] = first + step * i;
                    }
                     
                } else {
                    values= new double[1];
                    values[0] = min;
                }
        }

        return values;
    }


    /**
     * Linear mode defers to getLinearValues; log mode returns powers of ten, and possibly their
     * 2..9 multiples, inside [min, max] after clamping non-positive bounds.
     */
    private double [] getAxisTickmarkValues(double min, double max, int noOfTickmarks)
    {
        double [] values = null;
        
        if (isLogAxis()){

                if (max <= 0){
                    max = AxisUtil.minPositiveValue;
                }
                if (min <= 0 || min >= max){
                    min = Math.min(max / 10, AxisUtil.minPositiveValue);
                }

                double logmin = Math.log(min)/Math.log(10);
                double logmax = Math.log(max)/Math.log(10);
                double logRange = logmax - logmin;        //Log range
                // A value below one means fewer wanted ticks than decades, which switches to
                // stepping over several decades at a time.
                int noTickmarksPerDecade = (int)Math.floor(noOfTickmarks / logRange);

                int minexponent = (int)Math.floor(Math.log(min)/Math.log(10));
                int maxexponent = (int)Math.ceil(Math.log(max)/Math.log(10));

                double [] array = null;

                // For example min 1, max 1000 and 10 ticks give a log range of 3 and three per
                // decade, so the ticks are 1, 10, 100, 1000. The 2..9 multiples are added only
                // when the tick count exceeds ten times the log range.
                if (noTickmarksPerDecade >= 1){
                    Vector v = new Vector();
                    Double D = null;

                    for (int i = minexponent; i <= maxexponent; i++){
                        double d = Math.pow(10, i);
                      
                        if (d >= min && d <= max){
                            D = new Double(d);
                            v.add(D);
                            
                        }

                        //if space permits add some more ticks
                        if (10 * logRange < noOfTickmarks){
                            for (int j = 2; j < 10; j++){
                                d = j * Math.pow(10, i);
                                if (d >= min && d <= max){
                                    D = new Double(d);
                                    v.add(D);                                    
                                }
                            }
                        }
                    }

                    double [] tickmarks = new double[v.size()];
                    int k = 0;
                    for (int j = 0; j < v.size(); j++){
                         double d = ((Double)v.get(j)).doubleValue();
                         tickmarks[k++] = d;
                    }
                    array = tickmarks;

                } else {
                    // Steps delta decades, starting one delta below the rounded exponent of min
                    // and stopping below maxexponent; 1..1e6 with 3 ticks gives delta 3 and ticks
                    // 1 and 1000.
                    int delta = (int)Math.round(logRange / (noOfTickmarks - 1));
                    int current = (int)Math.round(Math.log(min)/Math.log(10)) - delta;
                    Vector v = new Vector();
                    Double D = null;

                    for (int i = current; i < maxexponent; i += delta){
                        double d = Math.pow(10, i);
                        if (d >= min && d <= max){
                            D = new Double(d);
                            v.add(D);
                        }
                    }
                    
                    double [] tickmarks = new double[v.size()];
                    for (int j = 0; j < v.size(); j++){
                         double d = ((Double)v.get(j)).doubleValue();
                         tickmarks[j] = d;
                    }
                    array = tickmarks;
                }

                values = array;
        } else {
            values = getLinearValues(min, max, noOfTickmarks);
        }

        return values;
    }

    /**
     * Discrete axes use the discrete map; numeric axes get the log or linear map by mode.
     */
    public AxisMapSource getAxisMap()
    {
        AxisMapSource source = null;
        if (this.axis instanceof WmiDiscreteAxis){
            source = (AxisMapSource)this.discreteAxisMap.getOutputAxisMap();
        } else {
            source = getDataAxisMap();
        }

        return source;
    }

    public AxisMapSource getDataAxisMap()
    {
         AxisMapSource source = null;
         if (isLogAxis()){
            source = (AxisMapSource)this.logAxisMap.getOutputAxisMap();
         } else {
            source = this.linearAxisMap.getOutputAxisMap();
         }
         return source;
    }


    /**
     * Returns null when init has not yet created the axis component.
     */
    public AxisEnum getAxisEnum()
    {
        AxisEnum axisEnum = null;
        if (this.axis != null){
            axisEnum = this.axis.getAxis();
        }
        return axisEnum;
    }
    
    public ComponentSceneNode getAxisSceneNode()
    {
        return (ComponentSceneNode)this.axis;
    }

    /**
     * Axis views never report themselves as empty or selected.
     */
    public boolean isEmpty()
    {
         return false;
    }

    public boolean isSelected()
    {
        return false;
    }

    public void releaseView(OVPlotView rootView)
    {
         super.releaseView(rootView);
    }


    /**
     * Colours the box-axis element with the first root colour when one exists, then connects this
     * axis's current map to the box slot for its enum; any enum other than X or Y goes to Z.
     */
    public void setupBoxAxis(AxisSystem box)
    {
        box.getThreeD();
        ColorOption rootColorOpt = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.color);


        Color c = null;
        if (rootColorOpt != null && rootColorOpt.get() != null && rootColorOpt.get().length > 0){
            c = rootColorOpt.get()[0];
        }
        
        AxisMapSource r = getAxisMap();

        setAxisElementsColor(getViewAxesNode().getBoxAxisElement(this), c);

        if (this.axis.getAxis() == AxisEnum.X){
             box.connectXAxisMap(r);
        } else if (this.axis.getAxis() == AxisEnum.Y) {
             box.connectYAxisMap(r);
        } else {
             box.connectZAxisMap(r);
        }
    }

    /**
     * Applies one colour to text, tick marks and axle; does nothing for a null colour or element.
     */
    private void setAxisElementsColor(Object axisElement, Color color)
    {
        if (color != null && axisElement != null){
            setAxisTextElementsColor(axisElement, color);
            setTickmarkColor(axisElement, color);
            setAxleColor(axisElement, color);
        }
    }

    /**
     * Finds the title text and tick labels on whichever of the three element kinds is given; other
     * kinds are left unchanged.
     */
    private void setAxisTextElementsColor(Object axisElement, Color color)
    {
        if (color != null && axisElement != null){
            IAxisText text = null;
            IAxisLabels labels = null;
            if (axisElement instanceof IWmiAxis){
                IWmiAxis axis = (IWmiAxis)axisElement;
                text = axis.getText();
                labels = axis.getLabels();
            } else if (axisElement instanceof INumericAxisGroup){
                INumericAxisGroup  axisGroup = (INumericAxisGroup) axisElement;
                text = axisGroup.getText();
                labels = axisGroup.getLabels();
            } else if (axisElement instanceof IDiscreteAxisGroup){
                IDiscreteAxisGroup  axisGroup = (IDiscreteAxisGroup) axisElement;
                text = axisGroup.getText();
                labels = axisGroup.getLabels();
            }

            if (text != null){
                text.setTextColor(color);
            }

            if (labels != null){
                labels.setTextColor(color);
            }
        }
    }


    /**
     * Same lookup for minor and major tick marks; used both for the axis itself and for its
     * box-axis element.
     */
    private void setTickmarkColor(Object axisElement, Color color)
    {
        if (axisElement != null && color != null){
            IMinorTickMarks minorTicks = null;
            IMajorTickMarks majorTicks = null;
            if (axisElement instanceof IWmiAxis){
                IWmiAxis axis = (IWmiAxis)axisElement;
                minorTicks = axis.getMinorTickMarks();
                majorTicks = axis.getMajorTickMarks();

            } else if (axisElement instanceof NumericAxisGroup){
                NumericAxisGroup  box = (NumericAxisGroup) axisElement;
                minorTicks = box.getMinorTickMarks();
                majorTicks = box.getMajorTickMarks();
            } else if (axisElement instanceof DiscreteAxisGroup){
                DiscreteAxisGroup  box = (DiscreteAxisGroup) axisElement;
                minorTicks = box.getMinorTickMarks();
                majorTicks = box.getMajorTickMarks();
            }

            if (minorTicks != null){
                minorTicks.setColor(color);
            }

            if (majorTicks != null){
                majorTicks.setColor(color);
            }

        }
    }

    /**
     * Sets the axle colour on any of the three element kinds and ignores other objects.
     */
    private void setAxleColor(Object axisElement, Color color)
    {
        if (axisElement != null && color != null){
            IAxle axle = null;
            if (axisElement instanceof IWmiAxis){
                IWmiAxis axis = (IWmiAxis)axisElement;
                axle = axis.getAxle();

            } else if (axisElement instanceof INumericAxisGroup){
                INumericAxisGroup  axisGroup = (INumericAxisGroup) axisElement;
                axle = axisGroup.getAxle();
            } else if (axisElement instanceof IDiscreteAxisGroup){
                IDiscreteAxisGroup  axisGroup = (IDiscreteAxisGroup) axisElement;
                axle = axisGroup.getAxle();
            }

            if (axle != null){
                axle.setColor(color);
            }
        }
    }

    public void markDirty()
    {
        this.axis.markDirty();
    }    
    
    /**
     * Debug text: the view's id followed by the axis component.
     */
    public String toString()
    {
        return new StringBuffer().append(PlotUtil.id(this)).append(" : ").append(axis).toString();
    }
      /**
       * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
       * original as cause; the outer catch passes that error, or anything else thrown, on
       * unchanged through rethrowUnchecked.
       */
      static Class classForName(String className) {
		try{
			try{
				return Class.forName(className);
				}
			catch(ClassNotFoundException classNotFoundException) {
				throw(new NoClassDefFoundError()).initCause(classNotFoundException); }
			}catch(Throwable undeclared){
				throw WmiAxisView.rethrowUnchecked(undeclared);}
		}
	
    
    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through as well; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e)
			throws T
    {
		 
                throw(T)e;
		
    }

    
}
