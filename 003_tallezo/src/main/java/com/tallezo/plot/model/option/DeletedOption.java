/*
 * Marks a plot element as deleted or not, attaches it to the root's selected node, and produces no
 * Dag output. update copies the other option's flag and calls the superclass update() only when
 * the flag changes.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class DeletedOption extends PlotLocalOption {

    private boolean deleted;

    public DeletedOption(boolean b) {
        this(b, false);
    }

    /**
     * This constructor is private, so outside code always gets the second flag as false; only
     * clone() passes a different value, copied from isImplicitDefault().
     */
    private DeletedOption(boolean b, boolean bool) {
        super(AttributeKeyEnum.DELETED, bool);
        deleted = b;
    }

    public Object clone() {
        return new DeletedOption(deleted, isImplicitDefault());
    }

    public boolean get() {
        return deleted;
    }

    public PlotDataNode getUpdateNode(PlotDataNode root) {
        return root.getSelectedNode();
    }

    public Dag toDag(PlotDataNode data,int width, int height) {
        return null;
    }

    public String toString(String indt) {
        return "DELETED: " + deleted;
    }

    public boolean update(PlotOption other) {
        boolean changed = false;
        boolean newDeleted = ((DeletedOption)other).get();
        if (deleted != newDeleted) {
            deleted = newDeleted;
            changed = true;
            super.update();
        }
        return changed;
    }

}
