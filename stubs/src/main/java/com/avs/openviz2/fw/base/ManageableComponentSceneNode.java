// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a component that a layout container can place (such as a title or a legend).
package com.avs.openviz2.fw.base;

public class ManageableComponentSceneNode extends ComponentSceneNode {
    public ManageableComponentSceneNode() {
        super();
    }

    public ManageableComponentSceneNode(String name) {
        super(name);
    }
}
