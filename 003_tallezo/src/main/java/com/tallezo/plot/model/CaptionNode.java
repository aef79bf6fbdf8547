/*
 * Caption node, parsed like its TitleNode parent but written back under the _CAPTION function
 * name.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;

public class CaptionNode extends TitleNode {

    public CaptionNode(Dag dag, PlotDataNode parent) {
        super(dag, parent);
    }

    protected String toDagFunctionName() {
        return "_CAPTION";
    }
}
