// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// what the numeric and discrete axes share: their elements and layout properties.
package com.avs.openviz2.axis;

import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.base.IAxisMapSource;
import com.avs.openviz2.fw.base.IDataMapSource;
import com.avs.openviz2.fw.text.BillboardTextSizeModeEnum;
import com.avs.openviz2.fw.text.TextModeEnum;
import com.avs.openviz2.viewer.GeometrySceneNode;
import com.avs.openviz2.viewer.ISelectionList;
import com.avs.openviz2.viewer.SelectionList;

/**
 * Keeps every axis setting in a plain field that its getter and setter read or write with no
 * checks or side effects; the defaults are automatic layout on, the X axis, a minimum font size of
 * 0 and null for the other settings. Nine separate AxisElement objects, one per axis part, are
 * handed out through their element interfaces. connectAxisMap only stores the map and calls
 * markDirty. The picking and selection queries ignore their arguments: the two list getters return
 * a new SelectionList on each call, and the others give null or -1.
 */
public class Axis extends ComponentSceneNode {
    private final AxisElement axle = new AxisElement();
    private final AxisElement cross = new AxisElement();
    private final AxisElement labels = new AxisElement();
    private final AxisElement text = new AxisElement();
    private final AxisElement unit = new AxisElement();
    private final AxisElement majorTickMarks = new AxisElement();
    private final AxisElement minorTickMarks = new AxisElement();
    private final AxisElement majorTickLines = new AxisElement();
    private final AxisElement minorTickLines = new AxisElement();
    private boolean autoLayout = true;
    private AxisEnum axis = AxisEnum.X;
    private AxisDimensionEnum axisDimension;
    private AxisScopeEnum axisScope;
    private BillboardTextSizeModeEnum billboardTextSizeMode;
    private IDataMapSource colorMap;
    private AxisColorMapValueEnum colorMapValue;
    private AxisJustificationEnum justification;
    private double minimumFontSize;
    private Axis3DOrientationEnum orientation;
    private Axis3DPlaneEnum plane;
    private AxisScaleResolutionEnum scaleResolution;
    private TextModeEnum textMode;
    private Axis3DPlaneEnum tickLinePlane;
    private IAxisMapSource axisMap;

    public Axis(String name) {
        super(name);
    }

    public boolean getAutoLayout() {
        return autoLayout;
    }

    public void setAutoLayout(boolean autoLayout) {
        this.autoLayout = autoLayout;
    }

    public AxisEnum getAxis() {
        return axis;
    }

    public void setAxis(AxisEnum axis) {
        this.axis = axis;
    }

    public AxisDimensionEnum getAxisDimension() {
        return axisDimension;
    }

    public void setAxisDimension(AxisDimensionEnum axisDimension) {
        this.axisDimension = axisDimension;
    }

    public AxisScopeEnum getAxisScope() {
        return axisScope;
    }

    public void setAxisScope(AxisScopeEnum axisScope) {
        this.axisScope = axisScope;
    }

    public BillboardTextSizeModeEnum getBillboardTextSizeMode() {
        return billboardTextSizeMode;
    }

    public void setBillboardTextSizeMode(BillboardTextSizeModeEnum mode) {
        billboardTextSizeMode = mode;
    }

    public IDataMapSource getColorMap() {
        return colorMap;
    }

    public void setColorMap(IDataMapSource colorMap) {
        this.colorMap = colorMap;
    }

    public AxisColorMapValueEnum getColorMapValue() {
        return colorMapValue;
    }

    public void setColorMapValue(AxisColorMapValueEnum colorMapValue) {
        this.colorMapValue = colorMapValue;
    }

    public AxisJustificationEnum getJustification() {
        return justification;
    }

    public void setJustification(AxisJustificationEnum justification) {
        this.justification = justification;
    }

    public double getMinimumFontSize() {
        return minimumFontSize;
    }

    public void setMinimumFontSize(double minimumFontSize) {
        this.minimumFontSize = minimumFontSize;
    }

    public Axis3DOrientationEnum getOrientation() {
        return orientation;
    }

    public void setOrientation(Axis3DOrientationEnum orientation) {
        this.orientation = orientation;
    }

    public Axis3DPlaneEnum getPlane() {
        return plane;
    }

    public void setPlane(Axis3DPlaneEnum plane) {
        this.plane = plane;
    }

    public AxisScaleResolutionEnum getScaleResolution() {
        return scaleResolution;
    }

    public void setScaleResolution(AxisScaleResolutionEnum resolution) {
        scaleResolution = resolution;
    }

    public TextModeEnum getTextMode() {
        return textMode;
    }

    public void setTextMode(TextModeEnum textMode) {
        this.textMode = textMode;
    }

    public Axis3DPlaneEnum getTickLinePlane() {
        return tickLinePlane;
    }

    public void setTickLinePlane(Axis3DPlaneEnum tickLinePlane) {
        this.tickLinePlane = tickLinePlane;
    }

    public IAxle getAxle() {
        return axle;
    }

    public IAxisCross getCross() {
        return cross;
    }

    public IAxisLabels getLabels() {
        return labels;
    }

    public IAxisText getText() {
        return text;
    }

    public IAxisUnit getUnit() {
        return unit;
    }

    public IMajorTickMarks getMajorTickMarks() {
        return majorTickMarks;
    }

    public IMinorTickMarks getMinorTickMarks() {
        return minorTickMarks;
    }

    public IMajorTickLines getMajorTickLines() {
        return majorTickLines;
    }

    public IMinorTickLines getMinorTickLines() {
        return minorTickLines;
    }

    /** The map that places data along this axis. */
    public void connectAxisMap(IAxisMapSource map) {
        axisMap = map;
        markDirty();
    }

    // Picking and selection: nothing is drawn here, so nothing of an axis is ever picked.

    public ISelectionList getAxisElementSelectionList(AxisElementEnum element) {
        return new SelectionList();
    }

    public ISelectionList getBinIndexSelectionList(int binIndex) {
        return new SelectionList();
    }

    public AxisElementEnum getPickedAxisElement(GeometrySceneNode node) {
        return null;
    }

    public int getPickedBinIndex(GeometrySceneNode node, int viewID) {
        return -1;
    }

    public String getPickedString(GeometrySceneNode node, int viewID) {
        return null;
    }

    public AxisElementEnum getSelectedAxisElement(ISelectionList selectionList) {
        return null;
    }

    public int getSelectedBinIndex(ISelectionList selectionList) {
        return -1;
    }

    public String getSelectedString(ISelectionList selectionList) {
        return null;
    }
}
