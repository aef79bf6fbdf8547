// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a data domain: the plotted components and the axes drawn around them, with the axis maps
// that place data in it.
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.base.IAxisMapSource;
import java.util.ArrayList;
import java.util.List;

public class Domain extends ComponentSceneNode {
    private final List<ComponentSceneNode> axes = new ArrayList<ComponentSceneNode>();
    private final IAxisMapSource[] maps = new IAxisMapSource[3];

    public Domain() {
        super();
    }

    public Domain(String name) {
        super(name);
    }

    public void addAxis(ComponentSceneNode axis) {
        if (!axes.contains(axis)) {
            axes.add(axis);
            addChild(axis);
        }
    }

    public void removeAxes() {
        for (ComponentSceneNode axis : axes) {
            removeChild(axis);
        }
        axes.clear();
    }

    public void connectXAxisMap(IAxisMapSource map) {
        maps[0] = map;
    }

    public void connectYAxisMap(IAxisMapSource map) {
        maps[1] = map;
    }

    public void connectZAxisMap(IAxisMapSource map) {
        maps[2] = map;
    }
}
