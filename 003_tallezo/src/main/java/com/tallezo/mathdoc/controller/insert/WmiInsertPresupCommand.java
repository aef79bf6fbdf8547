/*
 * Builds the structure for the "Insert.Presup" command as an ElisionGroup made from six slots: a
 * placeholder, two gaps, a divider, a gap and a final placeholder.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ElisionGroup;
import com.tallezo.mathdoc.model.math.MathContext;

public class WmiInsertPresupCommand extends InsertMathStructureCommand {

    public WmiInsertPresupCommand() {
        super("Insert.Presup");
    }

    public CompositeModel createStructure(DocumentModel model, MathContext context) throws NoWriteAccessException {
        ElisionGroup subsuperscriptExpr = null;
        ModelNode[] initializerList = new ModelNode[6];

        // Each placeholder is created separately, so the two slots never share a node.
        initializerList[0] = createPlaceholder(model, context);
        initializerList[1] = new ElisionGroup.Gap(model);
        initializerList[2] = new ElisionGroup.Gap(model);
        initializerList[3] = new ElisionGroup.Divider(model);
        initializerList[4] = new ElisionGroup.Gap(model);
        initializerList[5] = createPlaceholder(model, context);

        try{
            subsuperscriptExpr = new ElisionGroup(model, initializerList);

        } catch(InvalidModelInitException e){
            // When the ElisionGroup constructor rejects the slot list, the error is reported and
            // null is returned.
            ExceptionDialog.report(e);
        }

        return subsuperscriptExpr;
    }

    /**
     * Returns 5 to the base insertion command. WmiInsertPresubCommand swaps the last two slots and
     * returns 4.
     */
    protected int getInsertCount() {
        return 5;
    }

}
