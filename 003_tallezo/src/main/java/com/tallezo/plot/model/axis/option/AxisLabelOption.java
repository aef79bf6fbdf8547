/*
 * Carries an axis label, either as plain text or, when typeSet is true, as a ready-made typeset
 * Dag. toDag wraps whichever is active in a single _LABEL call, and getUpdateNode routes the
 * option to the axes node. update always returns false, so a later label option never merges into
 * this one. toString builds the same _LABEL text by hand.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;

public class AxisLabelOption extends PlotOption {

    private boolean typeSet = false;

    private String label = null;

    private Dag typeSetDag = null;



    public AxisLabelOption(String label) {
        super(AttributeKeyEnum.AXIS_LABEL_KEY, false);

        this.label = label;
    }



    public boolean isTypeSet() {
        return this.typeSet;
    }



    public String getLabel() {
        return this.label;
    }



    public Dag getTypeSetDag() {
        return this.typeSetDag;
    }



    public PlotDataNode getUpdateNode(PlotDataNode node) {

        if (node != null) {
            return node.getAxesNode();
        }

        return null;
    }



    public boolean update(PlotOption opt) {
        return false;
    }



    public Dag toDag(PlotDataNode node, int depth, int seeAll) {

        Dag result = null;

        Dag[] children = null;

        // Unlike the other axis options, toDag ignores node, depth and seeAll and always builds a
        // result. Example: label "x" with typeSet false gives _LABEL(x), the label made into a
        // name.
        if (this.typeSet) {
            children = new Dag[] { this.typeSetDag };
        } else {
            children = new Dag[] { DagUtil.makeName(this.label) };
        }

        result = DagUtil.makeCallWithArgs("_LABEL", children);

        return result;
    }



    /**
     * The typeset Dag is shared with the copy by reference.
     */
    public Object clone() {
        AxisLabelOption result = new AxisLabelOption(this.label);

        result.typeSetDag = this.typeSetDag;
        result.typeSet = this.typeSet;

        return result;
    }



    /**
     * toString formats the text directly instead of printing toDag. The typeset case prints
     * typeSetDag and the plain case prints the raw label.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("_LABEL");
        sb.append("( ");
        sb.append(this.typeSet ? DagBuilder.printDag(this.typeSetDag) : this.label);
        sb.append(" )");

        return sb.toString();
    }
}
