// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the tick labels of an axis.
package com.avs.openviz2.axis;

import com.avs.openviz2.fw.LabelFilteringEnum;
import com.avs.openviz2.fw.text.FontStyleEnum;
import com.avs.openviz2.fw.text.FontWeightEnum;
import java.awt.Color;

public interface IAxisLabels {
    void setElement(AxisElementStatusEnum status);

    void setFontFamily(String family);

    void setFontStyle(FontStyleEnum style);

    void setFontWeight(FontWeightEnum weight);

    void setSize(int size);

    void setTextColor(Color color);

    void setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum range);

    void setFiltering(LabelFilteringEnum filtering);

    void setClearance(double clearance);
}
