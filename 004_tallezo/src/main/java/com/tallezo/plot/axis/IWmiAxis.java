/*
 * Declares the contract for a wrapper around one plot axis. It has getter and setter pairs for
 * scalar settings such as scope, plane, orientation and visibility, and getters for sub-objects
 * such as the axle, labels, tick marks and lines, text, unit and cross. It also has methods that
 * map between picks, selection lists and axis parts, and hooks for setup, styling and axis-map
 * connection. The types come from the imported openviz2 axis, framework, text and viewer packages
 * and from the plot option model. The interface holds no state, so when init, markDirty and the
 * setters must be called is decided by each implementation.
 */
package com.tallezo.plot.axis;

import com.avs.openviz2.axis.Axis3DOrientationEnum;
import com.avs.openviz2.axis.Axis3DPlaneEnum;
import com.avs.openviz2.axis.AxisColorMapValueEnum;
import com.avs.openviz2.axis.AxisDimensionEnum;
import com.avs.openviz2.axis.AxisElementEnum;
import com.avs.openviz2.axis.AxisJustificationEnum;
import com.avs.openviz2.axis.AxisScaleResolutionEnum;
import com.avs.openviz2.axis.AxisScopeEnum;
import com.avs.openviz2.axis.AxisSystem;
import com.avs.openviz2.axis.IAxisCross;
import com.avs.openviz2.axis.IAxisLabels;
import com.avs.openviz2.axis.IAxisText;
import com.avs.openviz2.axis.IAxisUnit;
import com.avs.openviz2.axis.IAxle;
import com.avs.openviz2.axis.IMajorTickLines;
import com.avs.openviz2.axis.IMajorTickMarks;
import com.avs.openviz2.axis.IMinorTickLines;
import com.avs.openviz2.axis.IMinorTickMarks;
import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.fw.base.IAxisMapSource;
import com.avs.openviz2.fw.base.IDataMapSource;
import com.avs.openviz2.fw.base.ILineAttributes;
import com.avs.openviz2.fw.text.BillboardTextSizeModeEnum;
import com.avs.openviz2.fw.text.TextModeEnum;
import com.avs.openviz2.viewer.GeometrySceneNode;
import com.avs.openviz2.viewer.ISelectionList;
import com.tallezo.plot.model.option.AxesStyleOption;

/**
 * IWmiAxis is the analog of AVS/Express AxisGroup. It is a wrapper class for
 * AxisGroup providing more Maple specific capabilities. Users will want to be
 * able to use the IWmiAxis class instead of AxisGroup.
 * 
 */

public interface IWmiAxis {

	/**
	 * The sub-object getters, such as getAxle, getLabels, getCross and getUnit, have no matching
	 * setter in this interface.
	 */
	public boolean getAutoLayout();

	public com.avs.openviz2.fw.AxisEnum getAxis();

	public com.avs.openviz2.axis.AxisDimensionEnum getAxisDimension();

	/**
	 * These two methods go from an axis element or a bin index to an ISelectionList.
	 * getSelectedAxisElement, getSelectedBinIndex and getSelectedString go back from a selection
	 * list.
	 */
	public ISelectionList getAxisElementSelectionList(
			com.avs.openviz2.axis.AxisElementEnum element);

	public com.avs.openviz2.axis.AxisScopeEnum getAxisScope();

	public IAxle getAxle();

	public BillboardTextSizeModeEnum getBillboardTextSizeMode();

	public ISelectionList getBinIndexSelectionList(int binIndex);

	public IDataMapSource getColorMap();

	public com.avs.openviz2.axis.AxisColorMapValueEnum getColorMapValue();

	public IAxisCross getCross();

	public com.avs.openviz2.axis.AxisJustificationEnum getJustification();

	public IAxisLabels getLabels();

	public ILineAttributes getLineAttributes();

	public IMajorTickLines getMajorTickLines();

	public IMajorTickMarks getMajorTickMarks();

	public double getMinimumFontSize();

	public IMinorTickLines getMinorTickLines();

	public IMinorTickMarks getMinorTickMarks();

	public com.avs.openviz2.axis.Axis3DOrientationEnum getOrientation();

	/**
	 * getPickedAxisElement takes only the scene node. getPickedBinIndex and getPickedString also
	 * take a view ID, so those results can depend on which view was picked.
	 */
	public AxisElementEnum getPickedAxisElement(GeometrySceneNode fwObject);

	public int getPickedBinIndex(GeometrySceneNode fwObject, int viewID);

	public String getPickedString(GeometrySceneNode fwObject, int viewID);

	public com.avs.openviz2.axis.Axis3DPlaneEnum getPlane();

	public com.avs.openviz2.axis.AxisScaleResolutionEnum getScaleResolution();

	public com.avs.openviz2.axis.AxisElementEnum getSelectedAxisElement(
			ISelectionList selectionList);

	public int getSelectedBinIndex(ISelectionList selectionList);

	public String getSelectedString(ISelectionList selectionList);

	public IAxisText getText();

	public com.avs.openviz2.fw.text.TextModeEnum getTextMode();

	public com.avs.openviz2.axis.Axis3DPlaneEnum getTickLinePlane();

	public IAxisUnit getUnit();

	public boolean getVisible();

	/**
	 * init and markDirty take no arguments and return nothing, so their whole effect is inside the
	 * implementing class.
	 */
	public void init();

	public void markDirty();

	public void setAutoLayout(boolean autoLayout);

	public void setAxis(com.avs.openviz2.fw.AxisEnum axis);

	public void setAxisDimension(com.avs.openviz2.axis.AxisDimensionEnum axisDimension);

	public void setAxisScope(com.avs.openviz2.axis.AxisScopeEnum axisScope);

	public void setBillboardTextSizeMode(
			BillboardTextSizeModeEnum billboardTextSizeMode);

	public void setColorMap(IDataMapSource colorMap);

	public void setColorMapValue(
			com.avs.openviz2.axis.AxisColorMapValueEnum colorMapValue);

	public void setJustification(
			com.avs.openviz2.axis.AxisJustificationEnum justification);

	/**
	 * The interface sets no range for this value.
	 */
	public void setMinimumFontSize(double minimumFontSize);

	public void setOrientation(
			com.avs.openviz2.axis.Axis3DOrientationEnum orientation);

	public void setPlane(com.avs.openviz2.axis.Axis3DPlaneEnum plane);

	public void setScaleResolution(
			com.avs.openviz2.axis.AxisScaleResolutionEnum resolution);

	public void setTextMode(com.avs.openviz2.fw.text.TextModeEnum textMode);

	public void setTickLinePlane(
			com.avs.openviz2.axis.Axis3DPlaneEnum tickLinePlane);

	public void setVisible(boolean visible);

	/**
	 * This is a convenience method that's used for configuring the axes.
	 * 
	 * @param axisSystem
	 */
	void configureBoxAxis(AxisSystem axisSystem);

	/**
	 * Unlike the other setters, this one takes an AxesStyleOption from the plot option model
	 * instead of an openviz2 enum.
	 */
	void setAxisStyle(AxesStyleOption axesStyle);

	/**
	 * Provided by AxisGroup
	 */
	void connectAxisMap(IAxisMapSource axisMap);

} // IWmiAxis
