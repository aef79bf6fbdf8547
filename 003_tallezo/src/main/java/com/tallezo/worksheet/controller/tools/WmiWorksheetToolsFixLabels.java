package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.LabeledElement;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * This command renumbers duplicate labels in a worksheet.
 *
 */
public class WmiWorksheetToolsFixLabels extends WmiWorksheetToolsCommand {

    /**
     * Construct a new command object.
     */
    public WmiWorksheetToolsFixLabels() {
        super("Tools.FixLabels");
    }

    /**
     * This command performs no action when invoked.
     *
     * @param event The action event.
     */
    public void performAction(ActionEvent event)
            throws NoReadAccessException, NoWriteAccessException {

    }

    /**
     * The method ensures that the view is available.
     *
     * @return true if a view is given.
     */
    public boolean isAvailable(WmiView view) {
        return view != null;
    }

    /**
     * Override the abstract class method to provide the resource bundle
     * for the tools menu.
     */
    protected String getResourceBundle() {
        return "com.tallezo.worksheet.controller.tools.resources.Tools";
    }

    /**
     * This method processes the given document model and fixes up any duplicate labels that may be in this
     * model.  This method will return the number of labels it fixed in the model.
     *
     * @param documentModel is the root document node that will be searched for duplicate labels
     * @return the number of duplicate labelled items that were fixed
     */
    public static int fixLabels(DocumentModel documentModel)
            throws NoReadAccessException, NoWriteAccessException {

        // Labels are checked in document order. The first node carrying a label keeps it, and
        // every later node with the same label is renumbered.
        ArrayList labeledNodes = new ArrayList();
        collectLabeledItems(documentModel, labeledNodes);
        int duplicateLabelCount = countDuplicateLabels(labeledNodes);

        // The label index is refreshed and the edit applied only when something was relabeled. An
        // update-access failure is reported, and the count is still returned.
        if (duplicateLabelCount > 0) {
            try {
                if (documentModel instanceof WorksheetModel) {
                    ((WorksheetModel)(documentModel)).refreshLabelIndex();
                }
                documentModel.applyEdit(null);
            } catch (NoUpdateAccessException nuae) {
                ExceptionDialog.report(nuae);
            } 
        }

        return duplicateLabelCount;
    }

    /**
     * Recursively collect all of the labeled elements found in the given element and all of it's children.
     *
     * @param node is the root level to search.
     * @param elements is the storage location for the labeled elements that are found.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected static void collectLabeledItems(ModelNode node, ArrayList elements)
            throws NoReadAccessException, NoWriteAccessException {

        // A labeled element is collected without visiting its children, so labeled nodes nested
        // inside another labeled node are not found.
        if (node instanceof LabeledElement) {
            elements.add((LabeledElement)node);
        } else if (node instanceof CompositeModel) {
            CompositeModel composite = (CompositeModel)node;
            for (int i = 0; i < composite.getChildCount(); i++) {
                collectLabeledItems(composite.getChild(i), elements);
            }
        }

    }

    /**
     * This method checks for and repairs any node which has a duplicate label.
     *
     * @param labeledNodes is the list of LabeledElement nodes to search for duplicate labels.
     * @return the number of duplicates that were fixed.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected static int countDuplicateLabels(ArrayList labeledNodes)
            throws NoReadAccessException, NoWriteAccessException {

        int duplicateCount = 0;
        ArrayList currentLabels = new ArrayList();
        LabeledElement labeledNode = null;
        String label = null;

        for (int i = 0; i < labeledNodes.size(); i++) {
            labeledNode = (LabeledElement)labeledNodes.get(i);
            label = labeledNode.getLabel();

            // Nodes without a label are skipped and never count as duplicates.
            if (label != null) {
                // contains is a linear search, so this pass is quadratic in the number of labeled
                // nodes.
                if (currentLabels.contains(label)) {
                    duplicateCount++;
                    // The fresh label is added to the seen list, so a later node already using
                    // that label is also counted. For example, labels A, A, B give a count of 1,
                    // and the second A is given a new label.
                    currentLabels.add(relabel(labeledNode));
                } else {
                    currentLabels.add(label);
                }
            }
        }

        return duplicateCount;
    }


    /**
     * This method sets a new label to the given labeled element.  This does not perform any checks
     * for duplicates in the document model.
     *
     * @return the new label that was created.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected static String relabel(LabeledElement labeledNode)
            throws NoReadAccessException, NoWriteAccessException {

        // The owner is cast to WorksheetModel, so relabel needs a node owned by a worksheet model.
        WorksheetModel documentModel = (WorksheetModel)(labeledNode.getOwner());
        labeledNode.getLabel();
        String newLabel = documentModel.nextLabelReference();

        // The new label is stored as the "labelreference" attribute and the node is marked dirty.
        // fixLabels then applies the edit once for all relabeled nodes.
        labeledNode.setAttribute("labelreference", newLabel);
        labeledNode.setDirty(true);

        return newLabel;
    }
}
