/*
 * Holds one text label in a plot: a position, a string and optional horizontal and vertical
 * alignments, read from a plot structure and written back out. The constructor appends the node to
 * its parent and parses the data list. getAttribute exposes the four fields under their attribute
 * keys. getDataRange derives a bounding range from the position and caches it.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AlignEnum;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;
import com.tallezo.util.WmiEntityConverter;

import java.util.Vector;

/**
 * pt stays null unless a data list with at least a point and a string is parsed, and null counts
 * as an empty plot.
 */
public class TextNode extends LeafNode {
    private String text;
    private Point pt;
    private AlignEnum hAlign;
    private AlignEnum vAlign;

    public TextNode(final Dag dag, final PlotDataNode parent) {
        this(dag, parent, true);
    }

    public TextNode(final Dag dag, final PlotDataNode parent, boolean addObserver) {
        text = "";
        pt = null;
        hAlign = AlignEnum.DEFAULT();
        vAlign = AlignEnum.DEFAULT();

        this.setParent(parent);
        parent.addChild(this);

        final Dag data = dag.getChild(1);

        // A data list with zero or one element leaves the empty text, null point and default
        // alignments in place.
        if (data.getLength() > 1) {
            // point
            int i = 0;
            final Dag ptDag = data.getChild(i++);
            // The parent's 3D flag decides how the point structure is read.
            pt = new Point(ptDag, parent.is3D());

            // text
            final Dag textDag = data.getChild(i++);
            text = textDag.getData();
            // Entity names in the string are turned into Unicode characters before the text is
            // stored.
            text = WmiEntityConverter.convertEntityNameToUnicode(text, false);

            // the rest
            while (i < data.getLength()) {
                final Dag child = data.getChild(i++);
                // Alignment names may repeat; a later one overrides an earlier one on the same
                // axis, so ALIGNLEFT followed by ALIGNRIGHT leaves ALIGNRIGHT.
                if (DagUtil.isNameNamed(child, "ALIGNLEFT")) {
                    hAlign = AlignEnum.ALIGNLEFT;
                }
                else if (DagUtil.isNameNamed(child, "ALIGNRIGHT")) {
                    hAlign = AlignEnum.ALIGNRIGHT;
                }
                else if (DagUtil.isNameNamed(child, "ALIGNABOVE")) {
                    vAlign = AlignEnum.ALIGNABOVE;
                }
                else if (DagUtil.isNameNamed(child, "ALIGNBELOW")) {
                    vAlign = AlignEnum.ALIGNBELOW;
                }
                else if( addObserver && !DagUtil.isFunctionNamed( child, "LEGEND" )) {
                    // legend options are skipped here; all other options are parsed.
                    parseOption( child );
                }
            }
        }
    }

    public Range getDataRange() {
        DataRangeOption opt = null;
        Range range = null;
        // A data range already stored on this node takes precedence over one computed from the
        // point.
        if ((opt = (DataRangeOption)this.getLocalAttribute(AttributeKeyEnum.DATA_RANGE)) != null) {
            range = opt.getRange();
        }
        else if (this.isEmptyPlot()) {
            range = null;
        }
        else {
            // A single point gives a degenerate range with both corners at pt; it is stored as an
            // attribute, so later calls return it through the first branch.
            range = new Range(pt, pt);
            this.setAttribute(AttributeKeyEnum.DATA_RANGE, new DataRangeOption(range));
        }
        return range;
    }

    protected boolean isEmptyPlot() {
        if (pt == null || pt.isEmptyPlot()) {
            return true;
        }
        return false;
    }
    
    public Object getAttribute(final AttributeKeyEnum key) {
        if (key.equals(AttributeKeyEnum.TEXT)) {
            return text;
        }
        if (key.equals(AttributeKeyEnum.POINT)) {
            return pt;
        }
        if (key.equals(AttributeKeyEnum.HORIZONTAL_ALIGNMENT)) {
            return hAlign;
        }
        if (key.equals(AttributeKeyEnum.VERTICAL_ALIGNMENT)) {
            return vAlign;
        }
        return super.getAttribute(key);
    }

    protected String toDagFunctionName() {
        return "TEXT";
    }

    protected Dag toDagLocalData(final int version, final int serialVersion) {
        final Vector<Dag> dataDag = new Vector<Dag>();
        // An empty plot writes no point and no text, only any non-centred alignments.
        if (!isEmptyPlot()) {
            dataDag.add(pt.toDag(is3D()));
            dataDag.add(DagUtil.createStringDag(text));
        }

        // Only output if not the default
        if( hAlign != AlignEnum.ALIGNCENTRE ) {
            dataDag.add(DagUtil.createNameDag(hAlign.toString()));
        }

        // only output if not the default.
        if( vAlign != AlignEnum.ALIGNCENTRE ) {
            dataDag.add(DagUtil.createNameDag(vAlign.toString()));
        }

        // ignore the options
        final Dag dag = Dag.createDag(29, null, null, false);
        // With nothing collected, the result stays a type 29 structure with no children.
        if (!dataDag.isEmpty()) {
            dag.setChildren(dataDag.toArray(new Dag[1]));
        }

        return dag;
    }

    public String toString(final String indent) {
        String ret = "";
        String header = "TEXT NODE:";
        int len = header.length();
        // The loop adds 80 - 11 - header length - indent length - 1 asterisks; for "TEXT NODE:"
        // and an empty indent that is 58.
        for (int i = 1; i < 80 - len - indent.length() - 11; i++) {
            header += "*";
        }

        ret += header + "\n";
        ret += indent + "-text:       " + this.text + "\n";
        ret += indent + "-point:      " + this.pt   + "\n";
        ret += indent + "-hAlign:     " + this.hAlign + "\n";
        ret += indent + "-vAlign:     " + this.vAlign + "\n";
    
        ret += "\n" + this.optionsToString(indent);
        ret += "\n" + this.childrenToString(indent);
    
        return ret;
    }

}
