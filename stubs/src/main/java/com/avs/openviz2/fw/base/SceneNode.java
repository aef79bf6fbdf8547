// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the base of all scene nodes: a name, a parent and a visibility.
package com.avs.openviz2.fw.base;

public class SceneNode implements ISceneNode {
    private String name;
    private IGroupSceneNode parent;
    private boolean visible = true;
    private boolean dirty = true;

    public SceneNode() {
        this(null);
    }

    public SceneNode(String name) {
        this.name = name == null ? getClass().getName() : name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IGroupSceneNode getParentSceneNode() {
        return parent;
    }

    public void setParentSceneNode(IGroupSceneNode parent) {
        this.parent = parent;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        markDirty();
    }

    /** Marks this node as changed since it was last drawn. */
    public void markDirty() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    /** Announces a change to whatever draws this node; nothing is cached here, so it only clears the mark. */
    public void sendUpdateNeeded() {
        dirty = false;
    }
}
