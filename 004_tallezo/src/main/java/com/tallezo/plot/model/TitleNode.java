/*
 * Holds a plot title string and an optional font, read from a TITLE structure and written back
 * out. A title given inside an animation sequence is attached to the sequence's parent instead.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.util.MapleFont;

import java.util.Vector;

public class TitleNode extends LeafNode {
    private String title = null;
    private MapleFont font = MapleFont.DEFAULT;
    /**
     * font always holds a value, so this flag is what lets output repeat a font only when the
     * input had one.
     */
    private boolean hasFont = false;

    public TitleNode(final Dag dag, PlotDataNode parent) {
        // Skipping past a SequenceNode places the title on the node holding the whole animation
        // rather than beside its frames.
        if(parent instanceof SequenceNode){
            parent = parent.getParent();
        }
        this.setParent(parent);

        parent.addChild(this);
        
        final Dag data = dag.getChild(1);
        // The first data element is taken as the title string; a second element counts only when
        // it is a FONT call.
        title = data.getChild(0).getData();
        if (data.getLength() > 1) {
            final Dag option = data.getChild(1);
            if(DagUtil.isFunctionNamed(option, "FONT")){
                this.font = new MapleFont(option);
                hasFont = true;
            }
        }
    }

    public Object getAttribute(final AttributeKeyEnum key) {
        if (key.equals(AttributeKeyEnum.TITLE)) {
            return title;
        }
        if (key.equals(AttributeKeyEnum.FONT)) {
            // A new FontOption is built on each call, with the default font when none was parsed.
            return new FontOption(font);
        }
        return super.getAttribute(key);
    }

    protected boolean isEmptyPlot() {
        return false;
    }

    protected Dag toDagLocalData(final int version, final int serialVersion) {
        final Vector<Dag> dataDag = new Vector<Dag>();
        dataDag.add(DagUtil.createStringDag(this.title));
        if( hasFont ) {
            dataDag.add(font.toDag());
        }
        return Dag.createDag(29, dataDag.toArray(new Dag[1]), null, false);
    }

    protected String toDagFunctionName() {
        return "TITLE";
    }

    public String toString(final String indent) {
        String ret = "";
        String header = this.toDagFunctionName() + " NODE:";
        int len = header.length();
        // With "TITLE NODE:" and an empty indent, this loop adds 57 asterisks.
        for (int i = 1; i < 80 - len - indent.length() - 11; i++) {
            header += "*";
        }

        ret += header + "\n";
        ret += indent + "-title:  " + this.title;
        ret += "\n" + indent + "-font:   " + this.font;
        ret += "\n" + this.optionsToString(indent);
        ret += "\n" + this.childrenToString(indent);
        return ret;
    }
}
