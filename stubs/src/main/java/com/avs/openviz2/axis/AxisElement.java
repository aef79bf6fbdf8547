// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// one drawn element of an axis (its line, cross position, title, labels, tick marks, tick lines
// or scales), keeping the properties set on it.
package com.avs.openviz2.axis;

import com.avs.openviz2.fw.LabelFilteringEnum;
import com.avs.openviz2.fw.text.FontStyleEnum;
import com.avs.openviz2.fw.text.FontWeightEnum;
import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * Every setter only records its value in a private map that is never read, so no setting changes
 * anything, whereas the OpenViz renderer draws the axis element with these settings.
 */
public class AxisElement implements IAxle, IAxisCross, IAxisText, IAxisLabels, IMajorTickMarks, IMinorTickMarks,
        IMajorTickLines, IMinorTickLines, IAxisUnit, ITickLines, IScales {
    private final Map<String, Object> properties = new HashMap<String, Object>();

    private void set(String name, Object value) {
        properties.put(name, value);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    public void setText(String text) {
        set("text", text);
    }

    public void setFirstPosition(Double position) {
        set("firstPosition", position);
    }

    public void setSecondPosition(Double position) {
        set("secondPosition", position);
    }

    public void setFirstPositionUnits(AxisCoordinateUnitsEnum units) {
        set("firstPositionUnits", units);
    }

    public void setSecondPositionUnits(AxisCoordinateUnitsEnum units) {
        set("secondPositionUnits", units);
    }

    public void setFontFamily(String family) {
        set("fontFamily", family);
    }

    public void setFontStyle(FontStyleEnum style) {
        set("fontStyle", style);
    }

    public void setFontWeight(FontWeightEnum weight) {
        set("fontWeight", weight);
    }

    public void setSize(int size) {
        set("size", Integer.valueOf(size));
    }

    public void setTextColor(Color color) {
        set("textColor", color);
    }

    public void setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum range) {
        set("billboardTextAngle", range);
    }

    public void setFiltering(LabelFilteringEnum filtering) {
        set("filtering", filtering);
    }

    public void setClearance(double clearance) {
        set("clearance", Double.valueOf(clearance));
    }

    public void setElement(AxisElementStatusEnum status) {
        set("element", status);
    }

    public void setLength(double length) {
        set("length", Double.valueOf(length));
    }

    public void setEnds(AxisElementEndsEnum ends) {
        set("ends", ends);
    }

    public void setColorStyle(AxisColorStyleEnum style) {
        set("colorStyle", style);
    }

    public void setFrequency(int frequency) {
        set("frequency", Integer.valueOf(frequency));
    }

    public void setBack(AxisElementStatusEnum status) {
        set("back", status);
    }

    public void setFront(AxisElementStatusEnum status) {
        set("front", status);
    }

    public void setLeft(AxisElementStatusEnum status) {
        set("left", status);
    }

    public void setRight(AxisElementStatusEnum status) {
        set("right", status);
    }

    public void setTop(AxisElementStatusEnum status) {
        set("top", status);
    }

    public void setBottom(AxisElementStatusEnum status) {
        set("bottom", status);
    }

    public void setVisible(AxisElementStatusEnum status) {
        set("visible", status);
    }

    public void setHidden(AxisElementStatusEnum status) {
        set("hidden", status);
    }

    public void setBlocking(AxisElementStatusEnum status) {
        set("blocking", status);
    }

    public void setBottomBack(AxisElementStatusEnum status) {
        set("bottomBack", status);
    }

    public void setBottomFront(AxisElementStatusEnum status) {
        set("bottomFront", status);
    }

    public void setBottomLeft(AxisElementStatusEnum status) {
        set("bottomLeft", status);
    }

    public void setBottomRight(AxisElementStatusEnum status) {
        set("bottomRight", status);
    }

    public void setTopBack(AxisElementStatusEnum status) {
        set("topBack", status);
    }

    public void setTopFront(AxisElementStatusEnum status) {
        set("topFront", status);
    }

    public void setTopLeft(AxisElementStatusEnum status) {
        set("topLeft", status);
    }

    public void setTopRight(AxisElementStatusEnum status) {
        set("topRight", status);
    }

    public void setFrontLeft(AxisElementStatusEnum status) {
        set("frontLeft", status);
    }

    public void setFrontRight(AxisElementStatusEnum status) {
        set("frontRight", status);
    }

    public void setLeftBack(AxisElementStatusEnum status) {
        set("leftBack", status);
    }

    public void setRightBack(AxisElementStatusEnum status) {
        set("rightBack", status);
    }
}
