/*
 * Finds execution groups whose label key repeats one seen earlier in the document and gives each
 * repeat a freshly created label. fixBrokenLabelReferences gathers the groups in document order
 * with collectExecutionGroups and passes them to fixDuplicateLabels. fixDuplicateLabels calls
 * replaceLabel for each repeat; replaceLabel rewrites the group's "labelreference" attribute and
 * invalidates the groups that referred to the old key. Afterwards, if anything changed and an
 * update was requested, the document is updated once.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class WmiWorksheetToolsFixLabels extends WmiWorksheetToolsCommand
{
    private static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Tools.FixLabels";

    public WmiWorksheetToolsFixLabels()
    {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    }

    public boolean isEnabled(WmiView view)
    {
        // Enabled whenever any view is supplied; the label repair itself is reached through the
        // static methods.
        return view != null;
    }

    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.tools.resources.Tools";
    }

    /**
     * Same as the two-argument form with performUpdate set to true, so any relabelling is followed
     * by a document update.
     */
    public static int fixBrokenLabelReferences(WmiMathDocumentModel document) throws
    		WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return fixBrokenLabelReferences(document, true);
    }

    /**
     * Labels are rewritten whenever duplicates exist, even when performUpdate is false; the flag
     * only controls whether the resequencer is armed and update(null) runs. The return value is
     * the number of groups that were relabelled.
     */
    public static int fixBrokenLabelReferences(WmiMathDocumentModel document, boolean performUpdate) throws
 WmiNoReadAccessException, WmiNoWriteAccessException
    {
        ArrayList<WmiExecutionGroupModel> execGroups = new ArrayList<WmiExecutionGroupModel>();

        collectExecutionGroups(document, execGroups);
        int count = fixDuplicateLabels(execGroups);
        // Zero duplicates means nothing was modified, so the update is skipped whatever the flag
        // says.
        if (count > 0 && performUpdate)
        {
            try
            {
                if (document instanceof WmiWorksheetModel)
                {
                    WmiWorksheetModel wsDoc = (WmiWorksheetModel) document;
                    // Only a worksheet model has a label resequencer, and it is armed before
                    // update(null) is called.
                    wsDoc.armLabelResequencer();
                }
                document.update(null);
            }
            catch (WmiNoUpdateAccessException e)
            {
                // A refused update is logged rather than thrown, and the count is still returned
                // even though the changes were not pushed through.
                WmiErrorLog.log(e);
            }
        }
        return count;
    }

    /**
     * Depth-first walk in child order, so the list follows document order. Recursion stops at an
     * execution group, so a group nested inside another group is never collected.
     */
    protected static void collectExecutionGroups(WmiModel model, ArrayList<WmiExecutionGroupModel> executionGroups) 
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (model instanceof WmiExecutionGroupModel)
        {
            executionGroups.add((WmiExecutionGroupModel) model);
        }
        else if (model instanceof WmiCompositeModel)
        {
            WmiCompositeModel composite = (WmiCompositeModel) model;
            for (int i = 0; i < composite.getChildCount(); i++)
            {
            	collectExecutionGroups(composite.getChild(i), executionGroups);
            }
        }
    }

    /**
     * The first holder of a label keeps it and later holders are relabelled. Example keys A, B, A,
     * null, A: the second A gets new label L1 and the third gets L2, null is skipped, and the
     * result is 2. New labels are added to the list, so a later group that already holds L1 would
     * also count as a duplicate.
     */
    protected static int fixDuplicateLabels(ArrayList<WmiExecutionGroupModel> executionGroups)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        int duplicateCount = 0;

        ArrayList<String> labels = new ArrayList<String>();
        for (int i = 0; i < executionGroups.size(); i++)
        {
            WmiExecutionGroupModel execGroupModel = executionGroups.get(i);
            String currentLabel = execGroupModel.getLabelKey();

            if (currentLabel != null)
            {
                if (labels.contains(currentLabel))
                {
                    duplicateCount++;
                    labels.add(replaceLabel(execGroupModel));
                }
                else
                {
                    labels.add(currentLabel);
                }
            }
        }

        return duplicateCount;
    }

    /**
     * Requires the group's document to be a WmiWorksheetModel, because of the cast. The
     * referencing groups are fetched before the attribute is overwritten, and the old key is
     * passed on so those groups can be invalidated against the key they still hold.
     */
    protected static String replaceLabel(WmiExecutionGroupModel execGroupModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiWorksheetModel document = (WmiWorksheetModel) execGroupModel.getDocument();
        String oldLabel = execGroupModel.getLabelKey();
        String newLabel = document.createLabelReference();

        ArrayList<WmiCompositeModel> referencingExecutionGroups =
                execGroupModel.getReferenceGroups();

        execGroupModel.addAttribute("labelreference",
                newLabel);
        execGroupModel.invalidateReferencingLabels(true, referencingExecutionGroups, oldLabel);
        return newLabel;
    }
}
