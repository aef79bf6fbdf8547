/*
 * Encodes an arrowhead attribute as a string Dag holding the arrowhead's name, which
 * DefaultAttributeWriter.createDag then wraps in a call named by the key.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DArrowhead;
import com.tallezo.worksheet.model.drawing.WmiDrawingArrowheads;

public class ArrowAttributeWriter extends DefaultAttributeWriter {
    public ArrowAttributeWriter(String keyName){
        super(keyName);
    }

    protected Dag createValueDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key, Object attrVal){
        G2DArrowhead arrow = (G2DArrowhead) attrVal;
        Dag valDag = null;
        // A null arrowhead leaves valDag null, so createDag returns null and the attribute is
        // dropped instead of being written with no value.
        if (arrow != null){
            valDag  = DagUtil.createStringDag(WmiDrawingArrowheads.getNameForArrowhead(arrow));
        }
        return valDag;
    }
}
