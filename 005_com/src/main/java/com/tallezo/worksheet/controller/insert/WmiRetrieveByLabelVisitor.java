package com.tallezo.worksheet.controller.insert;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

// Can this just be a subclass of WmiDESELLabelVisitor that overrides visitExecutionGroupModel to fit our needs?
class WmiRetrieveByLabelVisitor extends WmiLabelVisitor
{
    /**
     * The label to match, compared with each execution group's label key.
     */
    private String label;
    /**
     * Length-1 array shared with the caller and with every recursive instance, so a match found
     * anywhere ends up in the caller's slot.
     */
    private Dag[] result;

    /**
     * Constructs a visitor that, when run, will retrieve the dag of the execution group with the given label.
     *
     * @param label The label of the execution group whose DAG is desired.
     * @param result An array of length 1 which the result will be placed into.
     */
    WmiRetrieveByLabelVisitor(String label, Dag[] result)
    {
        this.label = label;
        this.result = result;
    }

    @Override
    protected WmiLabelVisitor createRecursiveInstance(WmiSectionModel sectionModel)
    {
        // Passes the same result array on, so a match inside a nested section is not lost in a
        // fresh array.
        return new WmiRetrieveByLabelVisitor(this.label, this.result);
    }

    @Override
    protected int processExecutionGroup(WmiExecutionGroupModel executionGroupModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Only groups with 2D output and exactly this label are examined; every other group is
        // passed over.
        if (!executionGroupModel.has2DOutput() || !executionGroupModel.getLabelKey().equals(this.label)) {
            return 1;
        }
        // Get the first descendant of the output that's a math model
        WmiMathModel mathModel = (WmiMathModel) WmiModelSearcher.findFirstDescendantForward(executionGroupModel.getOutput(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
        // A matching group with no math model in its output yields nothing.
        if (mathModel == null) {
            return 1;
        }
        // At this point, we know we have one of the execution groups we care about
        WmiModelLock.readLock(mathModel, true);
        try {
            Dag dag = null;
            if (mathModel instanceof WmiMathWrapperModel) {
                // Get the MTM DAG and check that it's typeset (having the parse broken out would be best)
                dag = WmiLabelModel.getSemanticsDag((WmiMathWrapperModel)mathModel);
                // A missing semantics DAG, or one that is only typesetting, is replaced by parsing
                // the math model.
                if (dag == null || WmiMathWrapperModel.isTypesettingDag(dag)) {
                    dag = WmiExecutionUtils.getParsedDag((WmiMathWrapperModel)mathModel, null);
                }
            } else {
                dag = mathModel.toDag();
            }
            // A null DAG leaves any earlier result in place, while a later match overwrites an
            // earlier one.
            if (dag != null) {
                this.result[0] = dag;
            }
        } catch (WmiNoReadAccessException readAccessException) {
            WmiErrorLog.log(readAccessException);
        } finally {
            WmiModelLock.readUnlock(mathModel);
        }
        return 1;
    }
}
