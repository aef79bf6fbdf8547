// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a named attribute of a scene node.
package com.avs.openviz2.fw.attribute;

public interface IAttribute {
    String getName();

    void resetValue();

    void setDirtyFlag(boolean dirty);

    void setInheritedSourceMode(AttributeSourceModeEnum mode, boolean propagate);
}
