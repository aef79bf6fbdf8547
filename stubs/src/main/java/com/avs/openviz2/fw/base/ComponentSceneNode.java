// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a component of the scene graph: a group of child nodes that may take an input field and hands on
// an output field (by default its input).
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.field.IField;
import java.util.Vector;

public class ComponentSceneNode extends AttributeSceneNode implements IGroupSceneNode, IFieldSource {
    private final Vector children = new Vector();
    private IFieldSource input;

    public ComponentSceneNode() {
        super();
    }

    public ComponentSceneNode(String name) {
        super(name);
    }

    public void addChild(ISceneNode child) {
        if (child != null && !children.contains(child)) {
            children.add(child);
            child.setParentSceneNode(this);
            markDirty();
        }
    }

    public void removeChild(ISceneNode child) {
        if (children.remove(child)) {
            if (child.getParentSceneNode() == this) {
                child.setParentSceneNode(null);
            }
            markDirty();
        }
    }

    public void removeAllChildren() {
        for (Object child : new Vector(children)) {
            removeChild((ISceneNode) child);
        }
    }

    public Vector getChildren() {
        return new Vector(children);
    }

    public void connectInputField(IFieldSource source) {
        input = source;
        markDirty();
    }

    public IFieldSource getInputField() {
        return input;
    }

    public IFieldSource getOutputField() {
        return this;
    }

    public IField getField() {
        return input == null ? null : input.getField();
    }
}
