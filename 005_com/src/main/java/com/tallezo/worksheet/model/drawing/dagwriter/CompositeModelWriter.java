/*
 * Builds a model's Dag from its listed attributes followed by one CHILDREN call holding each
 * child's Dag. Each child's Dag comes from the visitor, so nested composites nest the same way.
 * The same rootModel is passed to every level, so references stay relative to one root.
 * writeArguments runs the superclass step first, so attributes always come before CHILDREN.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.util.ArrayList;
import java.util.List;

public class CompositeModelWriter extends DefaultModelWriter {
    public CompositeModelWriter(WmiAttributeKey[] attributes){
        super(attributes);
    }

    protected void writeArguments(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model,
                                  List argList) throws WmiNoReadAccessException {
        super.writeArguments(visitor, rootModel, model, argList);
        // A subclass that calls super.writeArguments gets CHILDREN placed ahead of its own extra
        // arguments.
        writeChildren(visitor, rootModel, model, argList);
    }

    protected void writeChildren(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model,
                                 List argList) throws WmiNoReadAccessException {
        WmiCompositeModel theModel = (WmiCompositeModel) model;
        List<Dag> childDags = new ArrayList<Dag>();
        // Null children, and children whose Dag comes back null, are skipped. A model with no
        // writable children still adds a CHILDREN entry, built from an empty array.
        for (int i = 0; i < theModel.getChildCount(); i++){
            Object child = theModel.getChild(i);
            if (child != null){
                Dag childDag = visitor.createModelDag(rootModel, (WmiModel) child);
                if (childDag != null){
                    childDags.add(childDag);
                }
            }
        }
        Dag[] children = new Dag[childDags.size()];
        childDags.toArray(children);
        Dag childListDag = createDagForChildren(children);
        argList.add(childListDag);
    }

    private static Dag createDagForChildren(Dag[] children) {
        String funcName = "CHILDREN";
        return WmiDrawingDagWriter.createUnevalFunctionDag(funcName, children);
    }

}
