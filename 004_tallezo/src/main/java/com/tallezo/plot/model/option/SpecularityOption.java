/*
 * Holds a specular reflection value from 0 to 1 as a per-node option. It is serialized as a
 * function named by its key, but only for format version 9 and later and only once it is no longer
 * an implicit default.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class SpecularityOption extends PlotLocalOption
{
    private float specular = 0.0f;

    public SpecularityOption()
    {
        super(AttributeKeyEnum.SPECULARITY,true);
    }

    /**
     * Bounds are inclusive, so 0 and 1 are accepted and 1.5 throws.
     */
    public SpecularityOption(float spec) throws IllegalArgumentException
    {
        super(AttributeKeyEnum.SPECULARITY, false);

        if (spec < 0 || spec > 1)
        {
            throw new IllegalArgumentException("Specular value must be a float value between 0 and 1");
        }

        specular = spec;
    }

    public Object clone()
    {
        SpecularityOption returnMe = new SpecularityOption();
        returnMe.specular = specular;
        // Copied directly because the no-argument constructor always marks the copy as an implicit
        // default.
        returnMe.implicitDefault = this.implicitDefault;
        return returnMe;
    }

    public boolean update(PlotOption newOption)
    {
        boolean updated = false;
        // Options of other types are ignored and report no change. A changed value clears the
        // implicit-default flag, so toDag starts emitting it.
        if(newOption instanceof SpecularityOption)
        {
            float newSpec = ((SpecularityOption)newOption).specular;
            if(newSpec != specular)
            {
                this.specular = newSpec;
                implicitDefault = false;
                updated = true;
            }
        }
        return updated;
    }

    public float get()
    {
        return specular;
    }

    public Dag toDag(PlotDataNode children, int version, int level)
    {
        Dag dag = null;
        if (!this.isImplicitDefault()) {
            if (version >= 9) {
                dag = DagUtil.createFunctionDag(key.toString(), new Dag[]{DagUtil.createFloatDag(specular)});
            }
        }
        return dag;
    }

    public boolean canCoalesce()
    {
        return true;
    }

    public String toString()
    {
        return key+"( "+specular+" )";
    }
}
