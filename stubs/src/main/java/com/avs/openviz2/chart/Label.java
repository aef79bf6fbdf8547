// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a text label (such as a plot title or caption), plain or formatted.
package com.avs.openviz2.chart;

import com.avs.openviz2.fw.base.ManageableComponentSceneNode;

public class Label extends ManageableComponentSceneNode {
    private String text = "";
    private boolean formattedText;

    public void setText(String text) {
        this.text = text;
        markDirty();
    }

    public void setFormattedText(boolean formatted) {
        formattedText = formatted;
    }
}
