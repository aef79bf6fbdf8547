/*
 * Removes error sections from the execution groups covered by the current selection.
 * removeOutputFromSelection maps both ends of the selection to ancestor paths of the group type,
 * visits each cell in the range between them to collect ErrorSection nodes, and then removes each
 * collected section from its group. removeOutput calls it and commits the result with applyEdit,
 * reporting model exceptions in a dialog. The command is enabled whenever the document view has a
 * selection.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.ModelType;

import java.util.ArrayList;

public class WmiWorksheetEditRemoveOutputFromSelection extends WmiWorksheetEditRemoveOutputCmd {

    /**
     * Only the group tag is used when widening the selection ends to ancestor paths.
     */
    private static final ModelType[] targetTypes = new ModelType[]{ModelType.GROUP};


    public WmiWorksheetEditRemoveOutputFromSelection() {
        super("Edit.RemoveOutput.Selection");
    }


    protected void removeOutputFromSelection(WmiMathDocumentView docView, WmiSelection selection) throws InvalidModelInitException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {

        WmiViewPath startPath = selection.getSelectionStartPath();
        WmiViewPath endPath = selection.getSelectionEndPath();
        // Start and end are each converted to a model position and then to the path of a group
        // ancestor; the boolean flag differs between the two calls.
        NodePath startNodePath = MathTreeUtils.ancestorPath(startPath.createModelPosition(docView), targetTypes, true);
        NodePath endNodePath = MathTreeUtils.ancestorPath(endPath.createModelPosition(docView), targetTypes, false);
        PositionRange range = new PositionRange(startNodePath, endNodePath);
        DocumentModel model = (DocumentModel) docView.getModel();
        ArrayList collection = new ArrayList();

        NodeFlagVisitor visitor = new NodeFlagVisitor() {
            ArrayList collected;


            {
                this.collected = collection;
            }


            public void visit(ModelNode node, boolean flag) {
                if (node instanceof ErrorSection) {
                    collected.add(node);
                }
            }
        };

        // Sections are collected first and removed afterwards, so the model is not changed while
        // the range is being traversed.
        range.forEachCell(model, visitor);
        for (int i = 0; i < collection.size(); i++) {
            ErrorSection section = (ErrorSection) collection.get(i);
            CompositeModel group = section.getGroup();
            // A collected section with no group is skipped.
            if (group != null) {
                group.removeAt(group.indexOf(section));
            }
        }
        collection.clear();
    }


    protected void removeOutput(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException {

        WmiSelection selection = view.getSelection();
        // With no selection, nothing is removed and no beep is made.
        if (selection != null) {
            try {
                this.removeOutputFromSelection(view, selection);
                ((DocumentModel) view.getModel()).applyEdit(getEditName(5));
            } catch (InvalidModelInitException e) {
                ExceptionDialog.report(e);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }


    public boolean isEnabled(WmiView eventView) {
        boolean enabled = false;
        WmiMathDocumentView docView = null;

        if (eventView != null)
            docView = eventView.getDocumentView();

        if (docView != null)
            enabled = (docView.getSelection() != null);

        return enabled;
    }
}
