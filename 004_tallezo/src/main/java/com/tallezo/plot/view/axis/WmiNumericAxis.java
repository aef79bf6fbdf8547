package com.tallezo.plot.view.axis;

import com.avs.openviz2.axis.AxisColorStyleEnum;
import com.avs.openviz2.axis.AxisCoordinateUnitsEnum;
import com.avs.openviz2.axis.AxisDimensionEnum;
import com.avs.openviz2.axis.AxisElementEndsEnum;
import com.avs.openviz2.axis.AxisScopeEnum;
import com.avs.openviz2.axis.AxisSystem;
import com.avs.openviz2.axis.BillboardTextAngleRangeEnum;
import com.avs.openviz2.axis.IAxisCross;
import com.avs.openviz2.axis.IAxisText;
import com.avs.openviz2.axis.NumericAxis;
import com.avs.openviz2.fw.LabelFilteringEnum;
import com.avs.openviz2.fw.text.BillboardTextSizeModeEnum;
import com.avs.openviz2.fw.text.TextModeEnum;
import com.avs.openviz2.viewer.LineSmoothingEnum;
import com.tallezo.plot.axis.IWmiNumericAxis;
import com.tallezo.plot.model.option.AxesStyleOption;

public class WmiNumericAxis extends NumericAxis implements IWmiNumericAxis
{

    public WmiNumericAxis()
    {
        // Default scene node name, which toString prints together with the axis.
        this("WmiNumericAxis");
    }

    public WmiNumericAxis(String name)
    {
        super(name);
    }

    public String toString()
    {
        return (getName()+" "+this.getAxis());
    }

    /**
     * Applies the same defaults as WmiDiscreteAxis.init, except for the discrete label fitting and
     * rotation. The constructors do not call this.
     */
    public void init()
    {
        // set scope
        setAxisScope(AxisScopeEnum.LOCAL);
        // put text on the screen in 2D
        setBillboardTextSizeMode(BillboardTextSizeModeEnum.FONT_SIZE);
        setTextMode(TextModeEnum.BILLBOARD);
        // set labels to be horizontal
        getLabels().setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum.ZERO_DEGREE);
        // make all labels appear
        getLabels().setFiltering(LabelFilteringEnum.NONE);
        //set the Clearance for the labels
        getLabels().setClearance(0.01); 
        //set the major ticks to include the end points
        getMajorTickMarks().setEnds(AxisElementEndsEnum.SUPPRESS_NONE);
        // set the major ticks to a color
        getMajorTickMarks().setColorStyle(AxisColorStyleEnum.CONSTANT); 
        //set the Clearance for the major ticks
        getMajorTickMarks().setClearance(0.01);
        //set the Clearance for the minor ticks
        getMinorTickMarks().setClearance(0.01);
        //the axis is not pickable
        getSceneNodeAttributes().setPickableSceneNode(false);
        //smooth the axis lines
        getLineAttributes().setLineSmoothing(LineSmoothingEnum.BLEND);
        //set the dimension to three
        setAxisDimension(AxisDimensionEnum.THREE_D);
        // position the cross and text in workbox units
        IAxisCross cross = getCross();
        IAxisText txt = getText();
        AxisCoordinateUnitsEnum ace = AxisCoordinateUnitsEnum.WORKBOX;
        cross.setFirstPositionUnits(ace);
        cross.setSecondPositionUnits(ace);
        txt.setFirstPositionUnits(ace);
        txt.setSecondPositionUnits(ace);
    }

    /**
     * Makes no change to this axis or to the given axis system.
     */
    public void configureBoxAxis( AxisSystem axisSystem )
    {
    }

    /**
     * The option, including null, is ignored.
     */
    public void setAxisStyle( AxesStyleOption option )
    {
    }
}
