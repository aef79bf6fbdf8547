/*
 * Stores the legend text of a plot node and writes it as a LEGEND function Dag only when the
 * node's legend is shown. toDag reads the LegendVisibleOption held by the node's legend node, so
 * that attribute must be present there. update never changes anything, and getUpdateNode gives
 * null.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.PlotDataNode;

public class LegendEntryOption extends PlotLocalOption {

    private String text = "";

    public LegendEntryOption(String text) {
        this(text, false);
    }

    public LegendEntryOption(String text, boolean implicitDefault) {
        super(AttributeKeyEnum.LEGEND_ENTRY, implicitDefault);
        this.text = text;
    }

    public Object clone() {
        return new LegendEntryOption(this.text, this.isImplicitDefault());
    }

    public PlotDataNode getUpdateNode(PlotDataNode node) {
        return null;
    }

    public String getString() {
        return this.text;
    }

    public void setString(String text) {
        this.text = text;
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        PlotDataNode n = node;

        // An implicit default is skipped only while the legend node is hidden; an explicit entry
        // still goes on to the visibility check below.
        if (this.isImplicitDefault() && !n.getLegendNode().isVisible()) {
            return null;
        }

        if (PlotManager._debug) {
            System.out.println(new StringBuffer().append("\nLegendEntryOption->toDag()  ").append(this.getClass().getName()).toString());
        }

        Dag retVal = null;
        // Even a non-default entry yields null when LEGEND_VISIBLE is false, so the text is
        // written only for a visible legend.
        LegendVisibleOption legendvisible = (LegendVisibleOption)n.getLegendNode().getAttribute(AttributeKeyEnum.LEGEND_VISIBLE);
                if (legendvisible.get()) {
                      retVal = DagUtil.createFunctionDag("LEGEND", new Dag[] {DagUtil.createNameDag(this.text)});
                }
        return retVal;
    }


    public String toString(String prefix) {
        return new StringBuffer().append("LEGEND_ENTRY: ").append(this.text).toString();
    }

    public boolean update(PlotOption option) {
        return false;
    }
}
