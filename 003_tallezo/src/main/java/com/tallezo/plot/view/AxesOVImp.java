/*
 * Builds and keeps up to date the axes of one plot: a box-style AxisSystem plus one WmiAxisView
 * per direction, all gathered into a Domain that is handed to the plot view node. create() runs
 * once and resolves the fonts, box labels and range. It then has the child nodes create their
 * views, supplies a Z axis map for 2D plots, configures the box and positions the axes through
 * updateRange. preNormalization() and postNormalization() bracket a normalization pass: the first
 * shows every box part, and the second hides most of them again and reapplies the axes style.
 * Later option changes reach setOption() or update(), which recompute visibility, crossing
 * positions or tick lengths and forward the change to the registered axis listeners.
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
import java.util.Observable;
import java.util.Vector;

public class AxesOVImp extends PlotNodeOVImp {

    /**
     * Shorthand statuses used by the box setup methods to switch box elements on or off.
     */
    private static final AxisElementStatusEnum includeStatus = AxisElementStatusEnum.INCLUDE;
    private static final AxisElementStatusEnum excludeStatus = AxisElementStatusEnum.EXCLUDE;

    /**
     * One slot per axis direction (0 = x, 1 = y, 2 = z), sized 2 or 3 in the constructor;
     * setTickLength, setAxisVisibility and setAxisCrossLocations index slots 0 and 1 directly, so
     * those must be filled before they run.
     */
    private WmiAxisView[] axisViews = null;
    /**
     * The box axis system; its per-axis groups are shown for the frame and box styles, while the
     * individual axis views are shown for the normal style.
     */
    private AxisSystem axisSystem = new AxisSystem();

    /**
     * Fonts resolved in create(); any of them stays null when no font option supplies one, and
     * setBoxTextProperties falls back to size 10.
     */
    private Font axisFont;
    private Font tickFont;
    private Font labelFont;

    /**
     * Current axes range, in the form returned by RangeOption.getRange(); setAxesStyle reads it to
     * place the axis crossings, so it must be set before that runs.
     */
    private Range range;

    /**
     * Collects the axis scene nodes and the box system; create() registers it with the plot view
     * node.
     */
    private Domain domain = new Domain( "Axes Frame" );

    public AxesOVImp(PlotDataNode peer) {
        super(peer);
        // A 2D plot gets only x and y slots, so code touching slot 2 checks the array length
        // first.
        axisViews = new WmiAxisView[peer.is2D()?2:3];
    }


    /**
     * Stores the view in the slot given by its model's direction, replacing any earlier view of
     * that direction, then wires it into the box system, the domain and the plot's axis maps.
     */
    public void addAxis(WmiAxisView axis) {
        WmiAxisModel axisModel = (WmiAxisModel)axis.getPeer();

        axisViews[axisModel.getDirection()] = axis;

        if (axis != null) {
            // Registers the axis so that fireUpdateEvent in update() and setOption() reaches it.
            addUpdateListener(axis);

            // setup axis
            axis.setupBoxAxis(axisSystem);

            // add axis scenenode to domain
            ComponentSceneNode node = axis.getAxisSceneNode();

            // The map wiring happens only when the axis has a scene node: the data map goes to the
            // plot node so data is mapped through it, and the axis map is connected to the domain.
            if (node != null) {
                domain.addAxis(node);
                AxisMapSource axisMap = axis.getAxisMap();
                AxisMapSource dataAxisMap = axis.getDataAxisMap();

                AxisEnum axisEnum = axis.getAxisEnum();
                PlotOVImp node2 = getViewPlotNode();

                // Any axis enum other than X or Y is wired as Z.
                if (axisEnum == AxisEnum.X) {
                    node2.setXAxisMapSource(dataAxisMap);
                    domain.connectXAxisMap(axisMap);
                } else if (axisEnum == AxisEnum.Y) {
                    node2.setYAxisMapSource(dataAxisMap);
                    domain.connectYAxisMap(axisMap);
                } else {
                    node2.setZAxisMapSource(dataAxisMap);
                    domain.connectZAxisMap(axisMap);
                }
            }
        }
    }



    public Font getAxisFont() {
        return axisFont;
    }


    public Font getTickFont() {
        return tickFont;
    }


    public Font getLabelFont() {
        return labelFont;
    }


    /**
     * Rejects negative or too-large directions with PlotInternalError; a valid direction whose
     * slot is still empty has no view to ask.
     */
    public IAxisMapSource getDataAxisMap(int direction) {
        if (direction < 0 || direction >= axisViews.length) {
            throw new PlotInternalError("invalid axis direction " + direction + " in getDataAxisMap");
        }
        return axisViews[direction].getDataAxisMap();
    }


    public Domain getDomain() {
        return domain;
    }


    /**
     * Returns null when the direction is past the last slot or the slot has not been filled yet.
     */
    public WmiAxisView getAxis(int direction) {
        WmiAxisView axis = null;

        if (direction < axisViews.length) {
            axis = axisViews[direction];
        }

        return axis;
    }


    /**
     * Only the first call does any work, guarded by the initialized flag; later calls are no-ops.
     */
    public void create(Observable peer, Object arg, OVPlotView sceneView) {
        if (!isInitialized()) {
            setInitialized(true);
            AxesLabelsOption axesLabels = (AxesLabelsOption)getPeer().getAttribute(AttributeKeyEnum.axesLabels);
            AxesTicksOption axesTicks = (AxesTicksOption)getPeer().getAttribute(AttributeKeyEnum.axesTicks);

            // Fonts are cleared first so that a missing option leaves them null rather than
            // keeping an old value.
            labelFont = null;
            tickFont = null;
            axisFont = null;

            // The node's own font option wins over the root node's; any exception while converting
            // it to a Java font is swallowed and leaves axisFont null.
            if (getPeer().getAttribute(AttributeKeyEnum.font) != null) {
                try {
                    axisFont = ((FontOption)getPeer().getAttribute(AttributeKeyEnum.font)).getFont().getJavaFont();
                } catch (Exception e) { }
            } else if (getPeer().getRootNode().getAttribute(AttributeKeyEnum.font) != null) {
                try {
                    axisFont = ((FontOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.font)).getFont().getJavaFont();
                } catch (Exception e) { }
            }

            // Tick and label fonts come from their own options and fall back to axisFont, so a
            // plot with only a general font uses it everywhere.
            if (axesLabels != null) {
                labelFont = axesLabels.getFont();
            }
    
            if (labelFont == null) {
                labelFont = axisFont;
            }

            if (axesTicks != null) {
                tickFont = axesTicks.getFont();
            }
    
            if (tickFont == null) {
                tickFont = axisFont;
            }

            // Box labels are set before setupBox(), whose setBoxTextProperties may apply labelFont
            // to the same text again.
            setBoxAxisLabels(axesLabels);

            // Uses the axes range option if present, else the root's canvasView range; the root
            // branch casts and dereferences without a null check, so that attribute is expected to
            // exist.
            if (getPeer().getAttribute(AttributeKeyEnum.axesRange) != null) {
                range = ((RangeOption)getPeer().getAttribute(AttributeKeyEnum.axesRange)).getRange();
            } else {
                range = ((RangeOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.canvasView)).getRange();
            }

            // create the views of all children
            for (PlotDataNode child : (Vector<PlotDataNode>)((AxesNode)getPeer()).getChildren()) {
                // updateRange() below calls setupBoxAxis on every axisViews slot, so the axis
                // views must be in place once the children have created their views.
                child.createView(sceneView);
            }

            // if this is 2D then we need to add a z axis map
            if (getPeer().is2D()) {
                // A 2D plot still needs a Z axis map on the plot node; it is built from the root
                // data range's Z extent, or left without start and end values when there is no
                // root range.
                Range rootRange = getPeer().getRootNode().getDataRange();
                PlotOVImp viewPlotNode = getViewPlotNode();

                // An existing Z map, for example one set through addAxis, is kept.
                if (viewPlotNode.getZAxisMap() == null) {
                    LinearAxisMap axisMap = new LinearAxisMap();

                    if (rootRange != null) {
                        double min = rootRange.getMin(AxisEnum.Z);
                        double max = rootRange.getMax(AxisEnum.Z);

                        axisMap.setStartValue(new Double(min));
                        axisMap.setEndValue(new Double(max));
                    }

                    viewPlotNode.setZAxisMapSource(axisMap.getOutputAxisMap());
                }
            }

            // The box is configured before the system is added to the domain.
            setupBox();

            domain.addAxis(axisSystem);

            // If a canvasView option is found, its range replaces the one chosen above, and the
            // style, axis setup and map wiring are reapplied with it.
            updateRange((RangeOption)getPeer().findAttribute(AttributeKeyEnum.canvasView));

            // Registers the domain with the plot view node.
            getViewPlotNode().addAxisDomain(domain);

            markDirty();
        }
    }


    /**
     * Hides the tick lines on all six box faces for every axis, and draws scale labels only on the
     * bottom-right, front-left and bottom-front edges; it then applies the text settings. Called
     * from create() and postNormalization().
     */
    private void setupBox() {
        I3DAxisSystem threedAxisSystem = axisSystem.getThreeD();

        threedAxisSystem.getXTickLines().setBack(excludeStatus);
        threedAxisSystem.getYTickLines().setBack(excludeStatus);
        threedAxisSystem.getZTickLines().setBack(excludeStatus);

        threedAxisSystem.getXTickLines().setFront(excludeStatus);
        threedAxisSystem.getYTickLines().setFront(excludeStatus);
        threedAxisSystem.getZTickLines().setFront(excludeStatus);

        threedAxisSystem.getXTickLines().setLeft(excludeStatus);
        threedAxisSystem.getYTickLines().setLeft(excludeStatus);
        threedAxisSystem.getZTickLines().setLeft(excludeStatus);

        threedAxisSystem.getXTickLines().setRight(excludeStatus);
        threedAxisSystem.getYTickLines().setRight(excludeStatus);
        threedAxisSystem.getZTickLines().setRight(excludeStatus);

        threedAxisSystem.getXTickLines().setTop(excludeStatus);
        threedAxisSystem.getYTickLines().setTop(excludeStatus);
        threedAxisSystem.getZTickLines().setTop(excludeStatus);

        threedAxisSystem.getXTickLines().setBottom(excludeStatus);
        threedAxisSystem.getYTickLines().setBottom(excludeStatus);
        threedAxisSystem.getZTickLines().setBottom(excludeStatus);

        IScales[] scales = { threedAxisSystem.getXScales(), threedAxisSystem.getYScales(),
            threedAxisSystem.getZScales() };

        for (int i = 0; i < scales.length; i++) {
            IScales scale = scales[i];

            // Absent scale groups are skipped.
            if (scale != null) {
                // Blocking, visible and hidden elements are all included; the edge settings that
                // follow decide which edges carry the scale.
                scale.setBlocking(includeStatus);
                scale.setVisible(includeStatus);
                scale.setHidden(includeStatus);

                scale.setBottomLeft(excludeStatus);
                scale.setLeftBack(excludeStatus);
                scale.setBottomBack(excludeStatus);
                scale.setFrontRight(excludeStatus);
                scale.setRightBack(excludeStatus);
                scale.setTopBack(excludeStatus);
                scale.setTopFront(excludeStatus);
                scale.setTopLeft(excludeStatus);
                scale.setTopRight(excludeStatus);
                scale.setBottomRight(includeStatus);
                scale.setFrontLeft(includeStatus);
                scale.setBottomFront(includeStatus);
            }
        }
        
        setBoxTextProperties();
    }


    /**
     * Includes every tick-line face and every scale edge, the inverse of the face and edge
     * settings in setupBox(); used by preNormalization() so the whole box is present during that
     * step.
     */
    private void showAllBox() {
        I3DAxisSystem threedAxisSystem = axisSystem.getThreeD();

        threedAxisSystem.getXTickLines().setBack(includeStatus);
        threedAxisSystem.getYTickLines().setBack(includeStatus);
        threedAxisSystem.getZTickLines().setBack(includeStatus);

        threedAxisSystem.getXTickLines().setFront(includeStatus);
        threedAxisSystem.getYTickLines().setFront(includeStatus);
        threedAxisSystem.getZTickLines().setFront(includeStatus);

        threedAxisSystem.getXTickLines().setLeft(includeStatus);
        threedAxisSystem.getYTickLines().setLeft(includeStatus);
        threedAxisSystem.getZTickLines().setLeft(includeStatus);

        threedAxisSystem.getXTickLines().setRight(includeStatus);
        threedAxisSystem.getYTickLines().setRight(includeStatus);
        threedAxisSystem.getZTickLines().setRight(includeStatus);

        threedAxisSystem.getXTickLines().setTop(includeStatus);
        threedAxisSystem.getYTickLines().setTop(includeStatus);
        threedAxisSystem.getZTickLines().setTop(includeStatus);

        threedAxisSystem.getXTickLines().setBottom(includeStatus);
        threedAxisSystem.getYTickLines().setBottom(includeStatus);
        threedAxisSystem.getZTickLines().setBottom(includeStatus);

        IScales[] scales = { threedAxisSystem.getXScales(), threedAxisSystem.getYScales(),
            threedAxisSystem.getZScales() };

        for (int i = 0; i < scales.length; i++) {
            IScales scale = scales[i];

            if (scale != null) {
                scale.setBlocking(includeStatus);
                scale.setVisible(includeStatus);
                scale.setHidden(includeStatus);

                scale.setBottomLeft(includeStatus);
                scale.setLeftBack(includeStatus);
                scale.setBottomBack(includeStatus);
                scale.setFrontRight(includeStatus);
                scale.setRightBack(includeStatus);
                scale.setTopBack(includeStatus);
                scale.setTopFront(includeStatus);
                scale.setTopLeft(includeStatus);
                scale.setTopRight(includeStatus);
                scale.setBottomRight(includeStatus);
                scale.setFrontLeft(includeStatus);
                scale.setBottomFront(includeStatus);
            }
        }
    }


    /**
     * Applies label layout, minimum font size, fonts, label orientation and default tick lengths
     * to the box system.
     */
    private void setBoxTextProperties() {
        I3DAxisSystem threedAxisSystem = axisSystem.getThreeD();

        // text fitting determines how the text is laid out. It can be
        //   squeezed into a small area, fitted to look good, etc.
        IDiscreteAxisGroup[] groups = {
                threedAxisSystem.getXDiscreteAxisGroup(),
                threedAxisSystem.getYDiscreteAxisGroup(),

                threedAxisSystem.getZDiscreteAxisGroup()
        };

        // Discrete labels keep a fixed size instead of being fitted to space; null groups are
        // skipped.
        for (int i = 0; i < groups.length; i++) {
            IDiscreteAxisGroup group = groups[i];
            if (group != null) {
                group.getDiscreteStyle().setLabelFitting(AxisLabelFittingEnum.FIXED_LABEL_SIZE);
            }
        }
        
        // The minimum font size comes from the first non-null of axisFont, labelFont and tickFont,
        // else 10; for example, with no axis font and a 14-point label font it becomes 14.
        if (axisFont != null) {
            axisSystem.setMinimumFontSize(axisFont.getSize());

        } else if (labelFont != null) {
            axisSystem.setMinimumFontSize(labelFont.getSize());

        } else if (tickFont != null) {
            axisSystem.setMinimumFontSize(tickFont.getSize());
        } else {
            axisSystem.setMinimumFontSize(10);
        }

        if (tickFont != null) {
            // The tick font goes to the tick labels and the label font goes to the axis titles
            // (getText()).
            AxisUtil.setTickFont(tickFont, axisSystem.getLabels());
        }

        if (labelFont != null) {
            AxisUtil.setLabelFont(labelFont, axisSystem.getText());
        }

        // Labels stay upright, all labels are kept (no filtering), and a small clearance separates
        // them from the axis.
        axisSystem.getLabels().setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum.ZERO_DEGREE);
        axisSystem.getLabels().setFiltering(LabelFilteringEnum.NONE);
        axisSystem.getLabels().setClearance(0.01);

        // Default tick length of 0.05; setTickLength() later overrides it per axis group.
        axisSystem.getMajorTickMarks().setLength(0.05);
        axisSystem.getMinorTickMarks().setLength(0.05);
    }


    // sets the major tick lengths (minor ticks get half of them) on the box axis groups
    //   and on the individual axes, so that they stay lined up
    void setTickLength(double x, double y, double z) {
        // Example: x = 0.1 gives major ticks 0.1 and minor ticks 0.05 on both the numeric and
        // discrete X groups and on the x axis view.
        I3DAxisSystem threedAxisSystem = axisSystem.getThreeD();
            
        threedAxisSystem.getXNumericAxisGroup().getMajorTickMarks().setLength(x);
        threedAxisSystem.getXDiscreteAxisGroup().getMajorTickMarks().setLength(x);

        threedAxisSystem.getXNumericAxisGroup().getMinorTickMarks().setLength(x/2.);
        threedAxisSystem.getXDiscreteAxisGroup().getMinorTickMarks().setLength(x/2.);

        threedAxisSystem.getYNumericAxisGroup().getMajorTickMarks().setLength(y);
        threedAxisSystem.getYDiscreteAxisGroup().getMajorTickMarks().setLength(y);

        threedAxisSystem.getYNumericAxisGroup().getMinorTickMarks().setLength(y/2.);
        threedAxisSystem.getYDiscreteAxisGroup().getMinorTickMarks().setLength(y/2.);

        // Z groups are touched only for 3D plots; slots 0 and 1 must hold views because they are
        // dereferenced unchecked below.
        if (getPeer().is3D()) {

            threedAxisSystem.getZNumericAxisGroup().getMajorTickMarks().setLength(z);
            threedAxisSystem.getZDiscreteAxisGroup().getMajorTickMarks().setLength(z);

            threedAxisSystem.getZNumericAxisGroup().getMinorTickMarks().setLength(z/2.);
            threedAxisSystem.getZDiscreteAxisGroup().getMinorTickMarks().setLength(z/2.);
        }
    
        axisViews[0].getAxisComponent().getMajorTickMarks().setLength(x);
        axisViews[0].getAxisComponent().getMinorTickMarks().setLength(x/2.);
          
        axisViews[1].getAxisComponent().getMajorTickMarks().setLength(y);
        axisViews[1].getAxisComponent().getMinorTickMarks().setLength(y/2.);

        // The third slot exists only in 3D and may still be empty.
        if (axisViews.length > 2 && axisViews[2] != null) {
            axisViews[2].getAxisComponent().getMajorTickMarks().setLength(z);
            axisViews[2].getAxisComponent().getMinorTickMarks().setLength(z/2.);
        }
    }


    private void setAxisTickFont(AxesTicksOption axesTicks) {     
        if (axesTicks != null && axesTicks.getFont() == null) {
            FontOption font = (FontOption)getPeer().getAttribute(AttributeKeyEnum.font);
            if (font != null && font.getFont() != null) {
                font.getFont().getJavaFont();
            }
        }
    }

    private void setAxisFont(IWmiAxis axis) {
        FontOption fontNode = (FontOption)getPeer().findAttribute(AttributeKeyEnum.font);
        if (fontNode != null) {
            Font f = fontNode.getFont().getJavaFont();
            axis.setMinimumFontSize(f.getSize());
        } else {
            axis.setMinimumFontSize(10);
        }
    }


    /**
     * Uses the node's axesStyle option; nothing changes when it is absent.
     */
    public void setAxisVisibility() {
        setAxisVisibility((AxesStyleOption)getPeer().getAttribute(AttributeKeyEnum.axesStyle));
    }


    /**
     * Works out which axes are visible, then shows either the box groups (frame, box) or the
     * individual axis views (normal), each only if its axis is visible.
     */
    private void setAxisVisibility(AxesStyleOption axesStyle) {
        if (axesStyle != null) {
            boolean isXVisible = true,
                    isYVisible = true,
                    isZVisible = true;

            ProjectionOption projection = (ProjectionOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.projection);
            OrientationOption orientation = (OrientationOption)getPeer().getRootNode().getAttribute(AttributeKeyEnum.orientation);
            
            AxesStyleEnum style = axesStyle.get();

            // The plot frame is shown only for the box style.
            getViewPlotNode().setShowFrame( style == AxesStyleEnum.box );

            // The angle-based hiding applies only when both orientation and projection options
            // exist and the projection is orthogonal.
            if (orientation != null && projection != null) {
                if (projection.isOrthogonal()) {
                    // in orthographic projections one of the axis lines is turned off,
                    //   depending on phi/theta.
                    float epsilon = 10.f;

                    // An angle within 10 degrees (epsilon) of a multiple of 180 or 90 counts as
                    // aligned with it.
                    float phi = orientation.getPhi();
                    float theta = orientation.getTheta();

                    // the actual axis used for visibility does not depend on 'actual' phi/theta, but on the
                    //   reduced version of phi/theta, which is what we do with % 180 and % 90 here
                    float tMod180 = Math.abs(theta % 180);
                    // Java's % keeps the sign of theta, hence abs: theta = -95 gives tMod180 = 95
                    // and tMod90 = 5.
                    float tMod90 = Math.abs(theta % 90);

                    float pMod180 = Math.abs(phi % 180);
                    float pMod90 = Math.abs(phi % 90);

                    // Phi near 0 or 180 hides Z: phi = 175 gives 180 - 175 = 5 < 10. Otherwise,
                    // phi near 90 leads to the theta tests.
                    if (pMod180 < epsilon || ((180 - pMod180) < epsilon))
                    {
                        isZVisible = false;

                    } else if (pMod90 < epsilon || ((90 - pMod90) < epsilon))
                    {
                        // With phi near 90, theta near 0 or 180 hides X (theta = 0); otherwise
                        // theta with tMod90 under 10 hides Y (theta = 95 gives 5).
                        if (tMod180 < epsilon || ((180 - tMod180) < epsilon))
                        {
                            isXVisible = false;

                        } else if (tMod90 < epsilon || ((180 - tMod90) < epsilon))
                        {
                            isYVisible = false;
                        }
                    }
                }
            }

            // A 2D plot never shows Z, whatever the angles.
            if (getPeer().is2D()) {
                isZVisible = false;
            }

            // the frame and the box are both the same box shown in different ways
            boolean doFrame = (style == AxesStyleEnum.frame || style == AxesStyleEnum.box);

            // For any style other than frame or box, all three box groups are hidden.
            showBox(doFrame && isXVisible, doFrame && isYVisible, doFrame && isZVisible);

            boolean doNormal = (style == AxesStyleEnum.normal);

            // The individual axis views are shown only for the normal style.
            axisViews[0].setVisible(doNormal && isXVisible);
            axisViews[1].setVisible(doNormal && isYVisible);

            if (axisViews.length > 2 && axisViews[2] != null) {
                axisViews[2].setVisible(doNormal && isZVisible);
            }
        }
    }


    private void showBox(boolean xVisible, boolean yVisible, boolean zVisible) {
        axisSystem.getThreeD().getXAxisGroup().setVisible(xVisible);
        axisSystem.getThreeD().getYAxisGroup().setVisible(yVisible);
        axisSystem.getThreeD().getZAxisGroup().setVisible(zVisible);
    }


    /**
     * Pairs with postNormalization(), whose setupBox() call hides again most of what showAllBox()
     * turns on here.
     */
    void preNormalization() {
        // make every bit of the box appear
        showAllBox();
        axisSystem.setVisible( true );
    }


    // make the box visible based on the current axes style, after the normalization
    void postNormalization() {
        // Restores the reduced box, then reapplies the style; a node without an axesStyle option
        // gets a default option built for its dimension.
        setupBox();
        
        AxesStyleOption axesStyle = (AxesStyleOption)getPeer().getAttribute(AttributeKeyEnum.axesStyle);
        
        if (axesStyle == null) {
            axesStyle = new AxesStyleOption(getPeer().is2D(), true);
        }
        
        setAxesStyle(axesStyle);
    }
    
    
    /**
     * Applies visibility, and for the normal style computes where each axis line crosses the
     * others, in box coordinates from -1 to 1, from the range, the dimension and any locate
     * options.
     */
    private void setAxesStyle(AxesStyleOption axesStyle) {
        if (axesStyle != null) {
            AxesStyleEnum style = axesStyle.get();
            setAxisVisibility(axesStyle);
            getViewPlotNode().setShowFrame( style == AxesStyleEnum.box );
            
            // if it isn't normal then there is no position to specify
            if (style == AxesStyleEnum.normal) {
                // positions of the axis crossings, one pair per axis
                Double[][] positions = new Double[3][];
                // Each entry holds the two crossing positions (first, second) of one axis.
                for (int i = 0; i < positions.length; i++) {
                    positions[i] = new Double[2];
                }

                // if this is 0 then the axis goes to the origin of the other axes. Otherwise
                // it is placed at the given location.
                int[] followAxes = new int[3];
                Arrays.fill(followAxes, 0);

                // A nonzero locate value for an axis replaces its computed origin position.
                for (int i = 0; i < axisViews.length; i++) {
                    if (axisViews[i] != null) {
                        AxisLocationOption loc = (AxisLocationOption)axisViews[i].getPeer().getAttribute(AttributeKeyEnum.locate);
                        if (loc != null) {
                            followAxes[i] = loc.getAxisLocation();
                        }
                    }
                }

                double boxAxisX = 0;
                double boxAxisY = 0, boxAxisZ = 0;
                
                double boxAround1 = 0, boxAround2 = 0, boxAround3 = 0;

                // map log ranges so that the axis lines line up with the data
                Range finalRange = PlotUtil.mapForLogRange(this.range, getViewAxesNode());

                // get the ranges of the axes
                double minXR = finalRange.getMin(0);
                // Range indices 0, 1 and 2 are x, y and z.
                double maxXR = finalRange.getMax(0);

                double minYR = finalRange.getMin(1);
                double maxYR = finalRange.getMax(1);

                double minZR = finalRange.getMin(2);
                double maxZR = finalRange.getMax(2);

                // x, y, z correspond to the range for (minXR, maxXR), etc.
                if (getPeer().is2D() && (minZR == maxZR) && maxZR == 0) {
                    // A flat zero z range in 2D is widened to -100..0, which keeps getOrigin from
                    // computing 0/0; for -100..0 it returns -1 + 2*100/100 = 1.
                    minZR = -100;
                    maxZR = 0;
                }
                
                // Where zero falls on each axis, as -1..1.
                double x = getOrigin(minXR, maxXR);
                double y = getOrigin(minYR, maxYR);
                double z = getOrigin(minZR, maxZR);

                // location in the range -1..1: -1 is full left, 0 is the centre, 1 is full right
                if (followAxes[0] == 0) {
                    // move the x axis along y, z
                    boxAround1 = y;
                    // The x axis is placed at the y and z origins, or at its locate value when one
                    // is set.
                    boxAround2 = z;

                } else {
                    // position along the axis we follow
                    boxAround1 = boxAround2 = followAxes[0];
                }

                // this will take the above information and use it for the axis line for the X axis
                positions[0][0] = boxAround1;
                // The z axis's second position copies the x axis's first and the y axis's second
                // copies the x axis's second, so all lines meet at one point; for example, origins
                // y = -0.5 and z = 1 put the x line at (-0.5, 1), the z line's second at -0.5 and
                // the y line's second at 1.
                positions[0][1] = boxAround2;

                positions[2][1] = positions[0][0];
                positions[1][1] = positions[0][1];
                
                // The y axis's first position is the x origin unless a locate value is set.
                if (followAxes[1] == 0) {
                    boxAxisY = x;
                } else {
                    boxAxisY = followAxes[1];
                }
                positions[1][0] = boxAxisY;

                // In 2D the z axis's first position stays null.
                if (getPeer().is3D()) {
                    if (followAxes[2] == 0) {
                        boxAxisZ = x;
                    } else {
                        boxAxisZ = followAxes[2];
                    }
                    positions[2][0] = boxAxisZ;
                }

                if (getPeer().is2D()) {
                    // In 2D the second positions of the x and y lines are fixed at 1 instead of
                    // the z origin.
                    positions[0][1] = 1.;
                    positions[1][1] = positions[0][1];
                }
                
                setAxisCrossLocations(positions);
            }
        }
    }


    /**
     * Examples: 2..8 gives -1 and -8..-2 gives 1; -2..6 gives -1 + 2*2/8 = -0.5; 0..5 gives -1. A
     * zero-width range at 0 would divide 0 by 0.
     */
    private double getOrigin(double minXR, double maxXR) {
        // which is it on x? min, max, or neither. This is a range [-1, 0, 1] (0 in the center, etc)
        double xLoc;
        if (minXR > 0 && maxXR > 0) {
            xLoc = -1;
        } else if (minXR < 0 && maxXR < 0) {
            xLoc = 1;
        } else {
            xLoc = -1 + 2*Math.abs(minXR) / (maxXR-minXR);
        }

        return xLoc;
    }


    // this will move the intersection of the axes to the location specified.
    private void setAxisCrossLocations(Double[][] where) {
        // Requires views in slots 0 and 1; the z cross and text are fetched only in 3D.
        IAxisCross xLine = null, yLine = null, zLine = null;
        IAxisText xText = null, yText = null, zText = null;

        xLine = axisViews[0].getAxisComponent().getCross();
        yLine = axisViews[1].getAxisComponent().getCross();
        if (getPeer().is3D()) {
            zLine = axisViews[2].getAxisComponent().getCross();
        }

        xText = axisViews[0].getAxisComponent().getText();
        yText = axisViews[1].getAxisComponent().getText();
        if (zLine != null) {
            zText = axisViews[2].getAxisComponent().getText();
        }

        // move axis lines first
        xLine.setFirstPosition(where[0][0]);
        // The x title is shifted halfway toward the far side of the y line's position: -0.5 gives
        // (-0.5 + 1)/2 = 0.25, while 0.6 gives (0.6 - 1)/2 = -0.2.
        xLine.setSecondPosition(where[0][1]);

        // now move text out of the way (move it so we never overlap the axis lines)
        if (where[1][0] < 0) {
            xText.setFirstPosition(new Double((where[1][0] + 1.)/2.));
        } else {
            xText.setFirstPosition(new Double((where[1][0] - 1.)/2.));
        }

        // The y line and its title use the same scheme, with the title placed against the x line's
        // first position.
        yLine.setFirstPosition(where[1][0]);
        yLine.setSecondPosition(where[1][1]);

        // now move text out of the way
        if (where[0][0] < 0) {
            yText.setFirstPosition(new Double((where[0][0] + 1.)/2.));
        } else {
            yText.setFirstPosition(new Double((where[0][0] - 1.)/2.));
        }
        
        // The z line moves only in 3D with a z cross and z positions, and its title is placed
        // against the x line's second position.
        if (getPeer().is3D() && zLine != null && where[2] != null) {
            zLine.setFirstPosition(where[2][0]);
            zLine.setSecondPosition(where[2][1]);

            // now move text out of the way
            if (where[0][1] < 0) {
                zText.setFirstPosition(new Double((where[0][1] + 1.)/2.));
            } else {
                zText.setFirstPosition(new Double((where[0][1] - 1.)/2.));
            }
        }
    }


    /**
     * Sets each axis title on both the numeric and discrete box groups, so it shows whichever kind
     * the axis is. It then applies the font and the label direction; a null option changes
     * nothing.
     */
    private void setBoxAxisLabels(AxesLabelsOption labels) {
        if (labels != null) {
            I3DAxisSystem threedAxisSystem = axisSystem.getThreeD();

            String xLabel = labels.getLabel(0);
            String yLabel = labels.getLabel(1);
            String zLabel = labels.getLabel(2);

            threedAxisSystem.getXDiscreteAxisGroup().getText().setText(xLabel);
            threedAxisSystem.getXNumericAxisGroup().getText().setText(xLabel);

            threedAxisSystem.getYDiscreteAxisGroup().getText().setText(yLabel);
            threedAxisSystem.getYNumericAxisGroup().getText().setText(yLabel);

            // X and Y titles are set even when null; the Z title is set only in 3D and when
            // present.
            if (getPeer().is3D() && zLabel != null) {
                threedAxisSystem.getZDiscreteAxisGroup().getText().setText(zLabel);
                threedAxisSystem.getZNumericAxisGroup().getText().setText(zLabel);
            }

            Font font = labels.getFont();

            // Without a font in the labels option, the node's own font option is used, if any.
            if (font == null) {
                FontOption f = (FontOption)getPeer().getAttribute(AttributeKeyEnum.font);
                if (f != null && f.getFont() != null) {
                    font = f.getFont().getJavaFont();
                }
            }

            if (font != null) {
                AxisUtil.setLabelFont(font, axisSystem.getText());
            }

            // The 2D flag is passed so AxisUtil can adjust the label direction for flat plots.
            AxisUtil.setLabelDir(threedAxisSystem.getXDiscreteAxisGroup().getText(), labels.getXDirection(), AxisEnum.X, getPeer().is2D());
            AxisUtil.setLabelDir(threedAxisSystem.getXNumericAxisGroup().getText(), labels.getXDirection(), AxisEnum.X, getPeer().is2D());

            AxisUtil.setLabelDir(threedAxisSystem.getYDiscreteAxisGroup().getText(), labels.getYDirection(), AxisEnum.Y, getPeer().is2D());
            AxisUtil.setLabelDir(threedAxisSystem.getYNumericAxisGroup().getText(), labels.getYDirection(), AxisEnum.Y, getPeer().is2D());

            if (getPeer().is3D()) {
                AxisUtil.setLabelDir(threedAxisSystem.getZDiscreteAxisGroup().getText(), labels.getZDirection(), AxisEnum.Z, getPeer().is2D());
                AxisUtil.setLabelDir(threedAxisSystem.getZNumericAxisGroup().getText(), labels.getZDirection(), AxisEnum.Z, getPeer().is2D());
            }
        }
    }


    /**
     * Calls the base update first, then handles two cases, and marks everything dirty in every
     * case.
     */
    public void update(Observable peer, Object arg, OVPlotView sceneView) {
        super.update(peer, arg, sceneView);

        // A double[] from this node's own peer carries the x, y and z tick lengths and needs at
        // least three entries.
        if (getPeer() == peer && (arg instanceof double[])) {
            // set tick length
            double[] lengths = (double[])arg;
            setTickLength(lengths[0], lengths[1], lengths[2]);
        }

        // Any PlotOption change on a PlotDataNode is forwarded to the listeners registered in
        // addAxis.
        if (peer instanceof PlotDataNode && arg instanceof PlotOption) {
            PlotDataNode node = (PlotDataNode)peer;
            PlotOption option = (PlotOption)arg;
            fireUpdateEvent(new UpdateEvent(node, option));
        }

        markDirty();
    }


    /**
     * Ignores null. Otherwise it stores the range and reapplies the style, so the crossing
     * positions follow the new range; it then re-runs box setup and map wiring for every axis slot
     * and passes the range on. Every slot must hold a view.
     */
    private void updateRange(RangeOption range) {
        if (range != null) {
            this.range = range.getRange();
            setAxesStyle((AxesStyleOption)getPeer().getAttribute(AttributeKeyEnum.axesStyle));

            PlotOVImp node = getViewPlotNode();
            
            for (int i = 0; i < axisViews.length; i++) {
                WmiAxisView axis = axisViews[i];
                
                axis.setupBoxAxis(axisSystem);
                
                // The wiring follows the axis's own enum, not the slot index; a direction other
                // than 0 to 2 is skipped.
                int direction = AxisUtil.getAxisAsInt(axis.getAxisEnum());
                
                AxisMapSource axisMap = axis.getAxisMap();
                AxisMapSource dataAxisMap = axis.getDataAxisMap();
                
                switch (direction) {
                    case 0:
                        node.setXAxisMapSource(dataAxisMap);
                        domain.connectXAxisMap(axisMap);
                        break;

                    case 1:
                        node.setYAxisMapSource(dataAxisMap);
                        domain.connectYAxisMap(axisMap);
                        break;

                    case 2:
                        node.setZAxisMapSource(dataAxisMap); 
                        domain.connectZAxisMap(axisMap);
                        break;

                    default:
                        break;
                }
            }
            
            // Listeners are told first, then the plot view node receives the same option.
            fireUpdateEvent(new UpdateEvent(getPeer(), range));
            getViewPlotNode().setOption(range);
        }
    }


    // returns the box axis group that matches the given axis view
    public Object getBoxAxisElement(WmiAxisView axisView) {
        // Returns null for a null view, for an axis that is neither numeric nor discrete, or for
        // an enum other than X, Y or Z.
        Object element = null;

        if (axisView != null) {
            IWmiAxis axis = axisView.getAxisComponent();
            AxisEnum axisType = axisView.getAxisComponent().getAxis();

            if (axisType == AxisEnum.X) {
                if (axis instanceof IWmiNumericAxis) {
                    element = axisSystem.getThreeD().getXNumericAxisGroup();
                } else if (axis instanceof IWmiDiscreteAxis) {
                    element = axisSystem.getThreeD().getXDiscreteAxisGroup();
                }
            } else if (axisType == AxisEnum.Y) {
                if (axis instanceof IWmiNumericAxis) {
                    element = axisSystem.getThreeD().getYNumericAxisGroup();
                } else if (axis instanceof IWmiDiscreteAxis) {
                    element = axisSystem.getThreeD().getYDiscreteAxisGroup();
                }
            } else if (axisType == AxisEnum.Z) {
                if (axis instanceof IWmiNumericAxis) {
                    element = axisSystem.getThreeD().getZNumericAxisGroup();
                } else if (axis instanceof IWmiDiscreteAxis) {
                    element = axisSystem.getThreeD().getZDiscreteAxisGroup();
                }
            }
        }

        return element;
    }


    /**
     * Style options are applied here and passed to the plot node, range options go through
     * updateRange, and axis mode options only go to the listeners; other options are ignored apart
     * from the repaint mark.
     */
    public void setOption(PlotOption option) {
        if (option != null) {
            if (option instanceof AxesStyleOption) {
                setAxesStyle((AxesStyleOption)option);
                getViewPlotNode().setOption(option);

            } else if (option instanceof RangeOption) {
                updateRange((RangeOption)option);

            } else if (option instanceof AxisModeOption) {
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
        }

        markDirty();
    }


    /**
     * Marks the box system and the axis views for redraw; the loop stops at the first empty slot,
     * so a view stored after a gap is not marked.
     */
    public void markDirty() {
        if (axisSystem != null) {
            axisSystem.markDirty();
        }

        for (int i = 0; i < axisViews.length; i++) {
            if (axisViews[i] != null) {
                axisViews[i].markDirty();
            } else {
                break;
            }
        }
    }
}
