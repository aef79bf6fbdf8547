// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how text is drawn.
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.text.FontStyleEnum;
import com.avs.openviz2.fw.text.FontWeightEnum;
import com.avs.openviz2.fw.text.TextHorizontalAlignmentEnum;
import com.avs.openviz2.fw.text.TextVerticalAlignmentEnum;
import java.awt.Color;

public interface ITextAttributes {
    void setFontFamily(String family);

    void setFontSize(int size);

    void setFontStyle(FontStyleEnum style);

    void setFontWeight(FontWeightEnum weight);

    void setTextColor(Color color);

    void setTextHorizontalAlignment(TextHorizontalAlignmentEnum alignment);

    void setTextVerticalAlignment(TextVerticalAlignmentEnum alignment);

    /** The AWT font these attributes describe. */
    java.awt.Font getFont();
}
