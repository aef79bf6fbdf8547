// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the title text of an axis and where it is placed.
package com.avs.openviz2.axis;

import com.avs.openviz2.fw.text.FontStyleEnum;
import com.avs.openviz2.fw.text.FontWeightEnum;
import java.awt.Color;

public interface IAxisText {
    void setText(String text);

    void setFirstPosition(Double position);

    void setFirstPositionUnits(AxisCoordinateUnitsEnum units);

    void setSecondPositionUnits(AxisCoordinateUnitsEnum units);

    void setFontFamily(String family);

    void setFontStyle(FontStyleEnum style);

    void setFontWeight(FontWeightEnum weight);

    void setSize(int size);

    void setTextColor(Color color);

    void setRestrictBillboardTextAngle(BillboardTextAngleRangeEnum range);
}
