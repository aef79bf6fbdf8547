/*
 * Gives canvas, root and composite nodes one CHILDREN(...) argument after their attributes. It
 * builds that argument by asking the context for each direct child's dag, so the whole node tree
 * is written recursively.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;

import java.util.ArrayList;
import java.util.List;

public class ChildrenDagWriter extends ListDagWriter {

    public ChildrenDagWriter(AttributeAccessor[] attributes) {
        super(attributes);
    }

    protected void collect(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        super.collect(context, model, node, list);
        writeChildren(context, model, node, list);
    }

    protected void writeChildren(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        WmiCompositeModel composite = (WmiCompositeModel) node;
        List childDags = new ArrayList();
        // Children whose writer returns null, such as shapes without point data, are skipped, so
        // CHILDREN may hold fewer arguments than the node has children, or none.
        for (int i = 0; i < composite.size2(); i++) {
            Dag child_dag = context.dagFor(model, composite.getChild(i));
            if (child_dag != null) {
                childDags.add(child_dag);
            }
        }
        Dag[] dags = new Dag[childDags.size()];
        childDags.toArray(dags);
        // CHILDREN is appended even when it is empty.
        list.add(toChildrenDag(dags));
    }

    private static Dag toChildrenDag(Dag[] dags) {
        return DagWriterContext.call("CHILDREN", dags);
    }

}
