/*
 * Base type for every plot setting: each option carries its attribute key and an implicit-default
 * mark. Subclasses supply how to merge another option, which node takes the update, and how to
 * serialize to a Dag. A subclass clears the mark through the protected update() on a real change.
 * Options are undoable and not coalescible unless overridden.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public abstract class PlotOption implements Cloneable {

    protected AttributeKeyEnum key = null;

    protected boolean implicitDefault = false;

    protected PlotOption(AttributeKeyEnum key, boolean implicitDefault) {
        this.key = key;
        this.implicitDefault = implicitDefault;
    }

    public Object clone() {
        PlotOption retVal = null;

        try {
            // Makes a shallow field copy; if cloning is refused, the exception is dropped and null
            // is returned.
            retVal = (PlotOption)super.clone();
        }
        catch (CloneNotSupportedException ex) {}

        return retVal;
    }

    public AttributeKeyEnum getKey() {
        return this.key;
    }

    public abstract PlotDataNode getUpdateNode(PlotDataNode node);

    public boolean isImplicitDefault() {
        return this.implicitDefault;
    }

    public boolean isUndoable(){
        return true;
    }

    protected void update() {
        this.implicitDefault = false;
    }

    public abstract boolean update(PlotOption option);

    public abstract Dag toDag(PlotDataNode node, int version, int flags);

    public String toString() {
        return this.toString("");
    }

    public boolean canCoalesce(){
        return false;
    }

    public String toString(String prefix) {
        return new StringBuffer().append("").append(this.getClass().getName()).toString();
    }
}
