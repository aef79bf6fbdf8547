/*
 * Sends the math at the caret to the kernel as an Explore call. doCommand finds the math wrapper
 * and execution group above the caret's model and reads the wrapper's parsed Dag. convertStatseq
 * reshapes a statement sequence, and the result is line-printed inline and evaluated through a
 * kernel adapter bound to that execution group. isEnabled repeats the math lookup under a read
 * lock and also checks that the math is non-empty and parses, so the command is offered only where
 * doCommand has something to print.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.WmiMathParseError;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class WmiWorksheetEditExplore extends WmiWorksheetEditCommand {

    private static final long serialVersionUID = -5950278869558499638L;

    public static final String COMMAND_NAME = "Edit.Explore";

    public WmiWorksheetEditExplore() {
        super(COMMAND_NAME);
    }

    /**
     * Returns non-sequence Dags unchanged. For a statement sequence it keeps the children at even
     * indices 0, 2, 4 and so on. For example, length 4 gives children 0 and 2, which are wrapped
     * in a list Dag. Length 2 gives a single statement, which is returned bare rather than as a
     * one-element list. The sequence must hold at least one statement, because the
     * single-statement branch reads element 0.
     */
    private Dag convertStatseq (Dag math) {
        Dag outdag = math;
        // 46: statement sequence
        if (math.getType() == 46) {
            // Half the child count is the number of even indices when the length is even, so no
            // resizing is needed.
            ArrayList statements = new ArrayList(math.getLength() / 2);
            for (int i = 0; i < math.getLength(); i += 2) {
                statements.add(math.getChild(i));
            }
            if (statements.size() > 1) {
                Dag[] states = new Dag[statements.size()];
                statements.toArray(states);

                outdag = DagUtil.createListDag(states);
            } else {
                outdag = (Dag)statements.get(0);
            }
        }

        return outdag;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiWorksheetView worksheetView = (WmiWorksheetView)this.getDocumentView(e);
        WmiPositionMarker marker = worksheetView.getPositionMarker();
        WmiModelPosition pos = marker.getModelPosition();
        WmiModel activePositionModel = pos.getModel();
        // Both ancestors are looked up from the same caret model. Only the math wrapper is
        // required below; the execution group is handed to the kernel adapter as found.
        WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(activePositionModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        WmiExecutionGroupModel executionGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(activePositionModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));

        if (mathModel == null) {
            return;
        }

        // No Dag means the math could not be parsed into a Dag, so there is nothing to print and
        // the command does nothing.
        Dag dag = WmiExecutionUtils.getParsedDag(mathModel);
        if (dag == null) {
            return;
        }

        // Inline printing with terminators between statements keeps the expression on one line, so
        // it can be spliced into the Explore call text.
        WmiLPrintOptions options = new WmiLPrintOptions();
        options.setInLineIfPossible(true);
        options.setStatementSequenceType(WmiLPrintOptions.StatementSequenceType.TERMINATORS);

        String expression = DagBuilder.lPrint(convertStatseq(dag), options);
        // A null print result ends the command before any kernel call is made.
        if (expression == null) {
            return;
        }

        String command = "Explore(" + expression + ");";

        WmiWorksheetModel worksheetModel = (WmiWorksheetModel)worksheetView.getModel();
        KernelProxy kernel = KernelProxy.getInstance();
        WmiGroupKernelAdapter listener = new WmiGroupKernelAdapter(executionGroup,
                1,
                true);
        // Evaluation is addressed to this worksheet's kernel ID. Results are reported through the
        // listener built for the caret's execution group.
        kernel.evaluate(worksheetModel.getKernelID(), listener, command);
    }

    /**
     * Check whether this command can be executed within the passed in view. It can be executed from nested views.
     * @param view The view within which the command is to be executed.
     * @return true if the command can be executed within the given view, false otherwise.
     */
    public boolean isEnabled(WmiView view) {
        // Only worksheet document views qualify; any other view, or a null view, falls through to
        // false.
        if (view != null && view.getDocumentView() instanceof WmiWorksheetView) {
            // Path backwards from the view until you find a math model. If it's not null and there's a parsedDag attribute, return true.
            WmiWorksheetView docView = (WmiWorksheetView) view.getDocumentView();
            WmiPositionMarker marker = (docView != null) ? docView.getPositionMarker() : null;
            WmiModelPosition pos = (marker != null) ? marker.getModelPosition() : null;
            WmiModel activePositionModel = (pos != null) ? pos.getModel() : null;

            if (activePositionModel != null) {
                WmiMathWrapperModel mathModel = null;
                boolean acceptable = true;
                // The ancestor walk and the empty-math test run only if the lock is granted. A
                // refused lock leaves the method returning false.
                if (WmiModelLock.readLock(activePositionModel, false)) {
                    try {
                        mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(activePositionModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        acceptable = (mathModel != null);
                        if (acceptable) {
                            // Empty math counts as unacceptable even though a wrapper was found.
                            acceptable = !mathModel.isEmptyMath();
                        }
                    } catch (WmiNoReadAccessException ex) {
                        WmiErrorLog.log(ex);
                    } finally {
                        WmiModelLock.readUnlock(activePositionModel);
                    }

                    // Parsing runs after the lock is released. Its result decides enablement, so
                    // math that does not parse disables the command.
                    if (acceptable) {
                        Dag dag = WmiExecutionUtils.getParsedDag(mathModel, new WmiMathParseError(), null, false, false);
                        return dag != null;
                    }
                }
            }
        }

        return false;
    }
}
