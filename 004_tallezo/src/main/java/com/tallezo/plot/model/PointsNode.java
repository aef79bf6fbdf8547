/*
 * Builds a points leaf from a POINTS function dag. The first argument, either an rtable or the run
 * of point lists, becomes a Points object, and later arguments become options or, in 2D, a legend.
 * A default legend entry is added when none was given. The data range is computed from the points
 * on first request and kept as a DATA_RANGE attribute, and toDagLocalData turns the points back
 * into an expression sequence.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.OptionAssociationEnum;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.model.option.LegendEntryOption;
import com.tallezo.plot.util.Points;
import com.tallezo.plot.util.Range;

public class PointsNode extends LeafNode {

    private Points pts = null;

    public PointsNode(Dag dag, PlotDataNode parent) {
        this(dag, parent, true);
    }

    /**
     * If options is false, then we construct a model that only has points
     * in it. This is used in plot building blocks.
     */
    public PointsNode(Dag dag, PlotDataNode parent, boolean options) {
        Dag args;
        int i = 0;
        boolean defaultLegend = true;

        this.setParent(parent);
        // The node joins its parent before any argument is parsed.
        parent.addChild(this);

        // Child 1 of the function dag holds its arguments; when there are none, pts stays null and
        // the node counts as empty.
        args = dag.getChild(1);

        if (args.getLength() > 0) {
            if (args.getChild(i) instanceof RtableDag) {
                this.pts = new Points(args.getChild(i), parent.is3D());
            } else if (DagUtil.isList(args.getChild(i))) {
                this.pts = new Points(args, parent.is3D());
                // This moves i to the last point list: with three points i becomes 2, so the
                // loop's first ++i reads argument 3.
                i = i + (this.pts.size() - 1);
            }

            // With options false the short-circuit skips ++i, so no argument after the points is
            // read.
            while (options && (++i < args.getLength())) {
                if (this.is2D() &&
                        DagUtil.isFunctionNamed(args.getChild(i), "LEGEND")) {
                    // In an animation a LEGEND argument is dropped, and no default entry is made
                    // either.
                    if (!this.isAnimation()) {
                        this.parseLegend(args.getChild(i));
                        defaultLegend = false;
                    }
                } else {
                    this.parseOption(args.getChild(i));
                }
            }

            // No LEGEND was given, so assign a default legend entry.
            if (this.is2D() && defaultLegend && !this.isAnimation() &&
                    !this.isEmptyPlot()) {
                // The default text comes from the legend node, and the entry is both set on the
                // local option node and registered with the legend.
                LegendNode legend = this.getLegendNode();
                LegendEntryOption leo;
                String defaultText = legend.getDefaultEntry(this);
                leo = new LegendEntryOption(defaultText, true);
                this.chooseOptionNode(OptionAssociationEnum.LOCAL)
                        .setAttribute(AttributeKeyEnum.LEGEND_ENTRY, leo);
                legend.addLegend(this.chooseOptionNode(OptionAssociationEnum.LOCAL));
            }
        }
    }

    /**
     * @return The Range of this plot's data or null if the plot is empty.
     */
    public Range getDataRange() {
        DataRangeOption dro = null;
        Range r = null;
        dro = (DataRangeOption)
                this.getLocalAttribute(AttributeKeyEnum.DATA_RANGE);

        // A stored DATA_RANGE wins. Otherwise the first call stores the range taken from the
        // points, and an empty plot gets null with nothing stored.
        if (dro != null) {
            r = dro.getRange();
        } else {
            if (this.isEmptyPlot()) {
                return null;
            }
            r = this.pts.getRange();
            this.setAttribute(AttributeKeyEnum.DATA_RANGE, new DataRangeOption(r));
        }
        return r;
    }

    public Object getAttribute(AttributeKeyEnum key) {
        // For the POINTS key this returns the node's own Points object rather than a stored
        // attribute.
        if (key.equals(AttributeKeyEnum.POINTS)) {
            return this.pts;
        } else {
            return super.getAttribute(key);
        }
    }

    protected boolean isEmptyPlot() {
        if (this.pts != null && !this.pts.isEmptyPlot()) {
            return false;
        }
        return true;
    }

    /**
     * Returns a new Dag representing the local data within the LeafNode.
     * An empty expression sequence is returned if the plot is empty.
     */
    protected Dag toDagLocalData(int format, int freshenRanges) {
        Dag pointsDag;

        if (this.isEmptyPlot()) {
            pointsDag = Dag.createDag(29, null, null, false);
        } else {
            pointsDag = this.pts.toDag(this.is3D());
            if (!DagUtil.isExpSeq(pointsDag)) {
                // A lone non-sequence dag is wrapped, so callers always receive an expression
                // sequence.
                pointsDag = DagUtil.createExpSeqDag(new Dag[]{pointsDag});
            }
        }
        return pointsDag;
    }

    protected String toDagFunctionName() {
        return "POINTS";
    }

    public String toString(String indent) {
        String s = "";

        s += "POINTS NODE:";
        int length = s.length();
        // With an empty indent the bound is 80 - 12 - 0 - 11 = 57, which gives 56 asterisks after
        // the 12-character title.
        for (int i = 1; i < 80 - length - indent.length() - 11; i++) {
            s += "*";
        }

        s += "\n" + indent + "-points:\n";
        if (!this.isEmptyPlot()) {
            s += this.pts.toString(indent);
        }
        s += this.optionsToString(indent);
        s += "\n" + this.childrenToString(indent);

        return s;
    }
}
