// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a discrete (labelled) axis and its styles.
package com.avs.openviz2.axis;

import com.avs.openviz2.viewer.GeometrySceneNode;
import com.avs.openviz2.viewer.ISelectionList;
import com.avs.openviz2.viewer.SelectionList;

public class DiscreteAxis extends Axis {
    private final AxisStyle style = new AxisStyle();

    public DiscreteAxis(String name) {
        super(name);
    }

    public IDiscreteStyle getDiscreteStyle() {
        return style;
    }

    public IHierarchicalStyle getHierarchicalStyle() {
        return style;
    }

    // Nothing is drawn here, so no tree node of the axis is ever picked.

    public int getPickedTreeNodeIndex(GeometrySceneNode node, int treeNodeLevel) {
        return -1;
    }

    public int getSelectedTreeNodeIndex(ISelectionList selectionList) {
        return -1;
    }

    public ISelectionList getTreeNodeIndexSelectionList(int treeNodeIndex) {
        return new SelectionList();
    }
}
