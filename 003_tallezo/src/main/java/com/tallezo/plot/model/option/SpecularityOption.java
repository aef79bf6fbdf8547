/*
 * Holds a specular fraction between 0 and 1 for a plot node, keyed as glossiness. For version 9 or
 * later it writes the value as a call named after the key's string form, with one float argument.
 * The no-argument form is an implicit default of 0. update sets the value and clears the mark
 * directly rather than through the base update.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class SpecularityOption extends PlotLocalOption {
    private float specularity = 0.0f;

    public SpecularityOption() {
        super(AttributeKeyEnum.glossiness, true);
    }

    /**
     * float constructor
     *
     * @param percentage
     * @throws IllegalArgumentException
     */
    public SpecularityOption(float percentage) throws IllegalArgumentException {
        super(AttributeKeyEnum.glossiness, false);
        // Values outside 0 to 1, such as 1.5 or -0.1, are rejected; 0 and 1 themselves are
        // allowed.
        if (percentage < 0.0f || percentage > 1.0f) {
            throw new IllegalArgumentException("Specular value must be a float value between 0 and 1");
        }
        this.specularity = percentage;

    }

    @Override
    public Object clone() {
        // Starts from the implicit-default constructor, then copies both the value and the mark,
        // so an explicit option clones as explicit.
        SpecularityOption c = new SpecularityOption();
        c.specularity = this.specularity;
        c.implicitDefault = this.implicitDefault;
        return c;
    }

    @Override
    public boolean update(PlotOption option) {
        boolean retVal = false;
        // Other option types are ignored and report no change.
        if (option instanceof SpecularityOption) {
            float newPercentage = ((SpecularityOption)option).specularity;
            if (newPercentage != this.specularity) {
                this.specularity = newPercentage;
                this.implicitDefault = false;
                retVal = true;
            }
        }
        return retVal;
    }

    public float get() {
        return this.specularity;
    }

    @Override
    public Dag toDag(PlotDataNode node, int version, int flags) {
        Dag retVal = null;
        if (!this.isImplicitDefault() && version >= 9) {

            retVal = DagUtil.makeCallWithArgs(this.key.toString(), new Dag[]{DagUtil.fromFloat(this.specularity)});
        }
        return retVal;
    }

    @Override
    public boolean canCoalesce() {
        return true;
    }

    @Override
    public String toString() {
        return new StringBuffer().append(this.key).append("( ").append(this.specularity).append(" )").toString();
    }
}
