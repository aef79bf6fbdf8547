package com.tallezo.plot.view.axis;

import com.avs.openviz2.axis.AxisColorStyleEnum;
import com.avs.openviz2.axis.AxisCoordinateUnitsEnum;
import com.avs.openviz2.axis.AxisDimensionEnum;
import com.avs.openviz2.axis.AxisElementEndsEnum;
import com.avs.openviz2.axis.AxisLabelFittingEnum;
import com.avs.openviz2.axis.AxisLabelRotationEnum;
import com.avs.openviz2.axis.AxisScopeEnum;
import com.avs.openviz2.axis.AxisSystem;
import com.avs.openviz2.axis.BillboardTextAngleRangeEnum;
import com.avs.openviz2.axis.DiscreteAxis;
import com.avs.openviz2.axis.IAxisCross;
import com.avs.openviz2.axis.IAxisText;
import com.avs.openviz2.fw.LabelFilteringEnum;
import com.avs.openviz2.fw.text.BillboardTextSizeModeEnum;
import com.avs.openviz2.fw.text.TextModeEnum;
import com.avs.openviz2.viewer.LineSmoothingEnum;
import com.tallezo.plot.axis.IWmiDiscreteAxis;
import com.tallezo.plot.model.option.AxesStyleOption;

public class WmiDiscreteAxis extends DiscreteAxis implements IWmiDiscreteAxis
{
    public WmiDiscreteAxis()
    {
        // Default scene node name, which toString prints together with the axis.
        this("WmiDiscreteAxis");
    }
    
    public WmiDiscreteAxis(String name)
    {
        super(name);  
    }

    public String toString()
    {
        return (getName()+" "+this.getAxis());
    }

    /**
     * The constructors do not call this, so these defaults take effect only once init runs.
     */
    public void init()
    {
        // set defaults
        setAxisDimension(AxisDimensionEnum.THREE_D);
        // Each axis uses its own local scope instead of one shared with other axes.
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
        //set the fitting of the labels
        getDiscreteStyle().setLabelFitting(AxisLabelFittingEnum.FIXED_LABEL_SIZE);
        //set the rotation of the labels
        getDiscreteStyle().setLabelRotation(AxisLabelRotationEnum.RIGHT_JUSTIFIED_CLOCKWISE);
        //the axis is not pickable
        getSceneNodeAttributes().setPickableSceneNode(false);
        //smooth the axis lines
        getLineAttributes().setLineSmoothing(LineSmoothingEnum.BLEND);
        // position the cross and text in workbox units
        IAxisCross cross = getCross();
        IAxisText txt = getText();
        AxisCoordinateUnitsEnum ace = AxisCoordinateUnitsEnum.WORKBOX;
        cross.setFirstPositionUnits(ace);
        cross.setSecondPositionUnits(ace);
        txt.setFirstPositionUnits(ace);
        txt.setSecondPositionUnits(ace);
    }

    //set the style of the axis
    public void setAxisStyle( AxesStyleOption option )
    {
        // A null option is ignored.
        if ( option != null )
        {
            option.get();
        }
    }

    /**
     * Makes no change to this axis or to the given axis system.
     */
    public void configureBoxAxis( AxisSystem axisSystem )
    {
    }



}
