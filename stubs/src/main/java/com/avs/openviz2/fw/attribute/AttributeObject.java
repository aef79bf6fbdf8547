// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a named attribute whose value is any object.
package com.avs.openviz2.fw.attribute;

public class AttributeObject implements IAttribute {
    private final String name;
    private Object object;
    private boolean dirty;
    private AttributeSourceModeEnum mode = AttributeSourceModeEnum.INHERITED;

    public AttributeObject(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
        this.mode = AttributeSourceModeEnum.SET_BY_USER;
        this.dirty = true;
    }

    public void resetValue() {
        object = null;
        dirty = true;
    }

    public void setDirtyFlag(boolean dirty) {
        this.dirty = dirty;
    }

    public void setInheritedSourceMode(AttributeSourceModeEnum mode, boolean propagate) {
        this.mode = mode;
    }
}
