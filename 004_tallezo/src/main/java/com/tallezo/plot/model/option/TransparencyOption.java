/*
 * Stores a transparency value as a per-node option, 0.0 when none is given, with a forceUpdate
 * flag fixed at construction and carried over by clone. It serializes as TRANSPARENCY with one
 * float argument, only for format version 9 and later and only when it is not an implicit default.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class TransparencyOption extends PlotLocalOption
{
    private float trans;
    private boolean forceUpdate = false;

    public TransparencyOption()
    {
        this(false);
    }

    public TransparencyOption(boolean isDefault)
    {
        this(0.0f, isDefault);
    }

    public TransparencyOption(float trans)
    {
        this(trans, false);
    }

    public TransparencyOption(float trans, boolean isDefault)
    {
        this(trans, isDefault, false);
    }



    /**
     * Every other constructor chains here with forceUpdate false, so only this one can set it.
     */
    public TransparencyOption(float trans, boolean isDefault, boolean forceUpdate)
    {
        super(AttributeKeyEnum.TRANSPARENCY, isDefault);
        this.trans = trans;
        this.forceUpdate = forceUpdate;
    }

    public Object clone()
    {
        return new TransparencyOption(trans, this.isImplicitDefault(), forceUpdate);
    }

    public float get()
    {
        return trans;
    }

    public Dag toDag(PlotDataNode children, int version, int level)
    {
        // The version check comes first, so older formats never get the value even when it was set
        // explicitly.
        if (version < 9) {
            return null;
        }

        if (isImplicitDefault()) {
            return null;
        }

        Vector args = new Vector();
        args.add(DagUtil.createFloatDag(trans));
        return DagUtil.createFunctionDag("TRANSPARENCY", (Dag[]) args.toArray(new Dag[1]));
    }

    public boolean forceUpdate()
    {
        return forceUpdate;
    }

    public String toString(String indent)
    {
        return "TRANSPARENCY: "+trans;
    }

    public boolean canCoalesce()
    {
        return true;
    }

    public boolean update(PlotOption newOption)
    {
        boolean updated = false;
        // newOption must be a TransparencyOption. Only the value is copied, not forceUpdate, and
        // super.update() runs only on a real change.
        float newTrans = ((TransparencyOption)newOption).get();
        if (trans != newTrans) {
            trans = newTrans;
            updated = true;
            super.update();
        }
        return updated;
    }

}
