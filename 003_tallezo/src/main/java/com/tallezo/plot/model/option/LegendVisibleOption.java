/*
 * Holds whether the legend is shown, and is kept on the legend node rather than on the node it is
 * applied to. It has no Dag form of its own; LegendEntryOption reads it to decide whether to write
 * legend text.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class LegendVisibleOption extends PlotGlobalOption {

    private boolean visible;

    public LegendVisibleOption() {
        // Defaults to a hidden legend that is not marked as an implicit default.
        this(false, false);
    }

    public LegendVisibleOption(boolean visible) {
        this(visible, false);
    }

    public LegendVisibleOption(boolean visible, boolean implicitDefault) {
        super(AttributeKeyEnum.LEGEND_VISIBLE, implicitDefault);
        this.visible = visible;
    }

    public Object clone() {
        return new LegendVisibleOption(this.visible, this.isImplicitDefault());
    }

    public boolean get() {
        return this.visible;
    }

    // Forced to be a LegendNode
    public PlotDataNode getUpdateNode(PlotDataNode node) {
        return node.getLegendNode();
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        return null;
    }

    public String toString(String prefix) {
        return new StringBuffer().append("LEGEND_VISIBILE: ").append(this.visible).toString();
    }

    /**
     * Takes the other option's flag; only a real change returns true and calls the base update,
     * which clears the implicit-default mark.
     */
    public boolean update(PlotOption option) {
        boolean retVal = false;

        boolean options = ((LegendVisibleOption)option).get();

        if (this.get() != options) {
            this.visible = options;
            retVal = true;

            super.update();
        }

        return retVal;
    }
}
