package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Base class for commands that toggle a paragraph attribute on the current
 * paragraph or on the paragraphs in the selection.
 */
public abstract class WmiFormatSetParagraphAttributeCommand extends WmiWorksheetFormatCommand {

    /**
     * Constructs the command.
     */
    protected WmiFormatSetParagraphAttributeCommand(String name) {
        super(name);
    }

    /**
     * This is overidden so that the paragraph attribute cannot be changed if we
     * are in the middle of a dirty state.
     */
    public boolean isEnabledFor(WmiView view) {
        // Disabled when there is no view, model or document, and also while the document is dirty.
        boolean enabled = false;

        if (view != null) {
            ModelNode node = view.getModel();
            if (node != null) {
                DocumentModel doc = node.getDocument();
                if (doc != null) {
                    enabled = !doc.isDirty();
                }
            }
        }

        return enabled;
    }

    /**
     * Returns the priority of this command.
     */
    public int getPriority() {
        return 1;
    }

    /**
     * Returns true if the current paragraph is set, where set is defined
     * by the child classes.
     */
    public boolean applyToView(WmiMathDocumentView view) {
        // Query used to show the toggle state. With a selection, every paragraph in the range is
        // checked; without one, only the paragraph at the caret.
        WmiSelection sel = view.getSelection();
        ModelNode node = view.getModel();
        boolean localIsSet = false;
        // lock the model, query the model, and then release the lock
        if (ModelLock.acquireRead(node, false)) {
            try {
                if (sel != null) {
                    localIsSet = querySelection((WmiWorksheetView)view, sel);
                } else {
                    localIsSet = queryParagraph((WmiWorksheetView) view);
                }
            } catch (InvalidModelInitException ex) {
                // nothing can be done about this here
            } catch (NoReadAccessException nrae) {
                // A refused read is shown to the user, and the state is reported as not set. An
                // InvalidModelInitException is also reported as not set, without a dialog.
                ExceptionDialog.report(nrae);
            }
            finally {
                // Released in finally so the lock is freed even when a query throws.
                ModelLock.releaseRead(node);
            }
        }
        return localIsSet;
    }

    /**
     * If a selection is applied to the text, change the attribute of the selected
     * text.  If no selection is applied to the text, change the attribute of the
     * paragraph that the caret is on.
     */
    public void handleAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        WmiSelection sel = null;
        Object source = evt.getSource();

        // Events whose source is not a view are ignored.
        if (source instanceof WmiView) {
            WmiView fromView = (WmiView) source;
            // get the document view, and get the selection.  If the selection is null
            // the change will be applied to the paragraph.  Otherwise, the change will
            // be applied to all text in the selection.
            WmiWorksheetView docView = (WmiWorksheetView) fromView.getDocumentView();
            // A null selection means the change applies only to the paragraph at the caret.
            sel = docView.getSelection();

            try {
                if (sel != null) {
                    applyToSelection(docView, sel);
                } else {
                    applyToParagraph(docView);
                }
                // applyEdit commits everything changed above as a single edit under the undo name
                // from getUndoName(5).
                DocumentModel doc = (DocumentModel) docView.getModel();
                doc.applyEdit(this.getUndoName(5));
            } catch (InvalidModelInitException imie) {
                ExceptionDialog.report(imie);
            } catch (NoUpdateAccessException nuae) {
                ExceptionDialog.report(nuae);
            }
        }
    }

    /**
     * Applies the attribute to the current paragraph that the caret is in.
     * If the paragraph was not changed by this (it already had the attribute),
     * the attribute is removed from it instead.
     *
     * @param docView  the worksheet view containing the caret
     */
    protected void applyToParagraph(WmiWorksheetView docView) throws NoReadAccessException, NoWriteAccessException {
        TextContainer oldContainer = docView.getCurrentParagraphModel();
        // Toggle rule: first try to apply. If nothing changed because the paragraph already had
        // the attribute, remove it instead. A null paragraph is skipped.
        if (oldContainer != null && !applyToParagraphModel(oldContainer)) {
            removeFromParagraphModel(oldContainer);
        }
    }
    
    protected boolean queryParagraph(WmiWorksheetView docView) throws NoReadAccessException {
        TextContainer oldContainer = docView.getCurrentParagraphModel();
        return isParagraphSet(oldContainer);
    }

    /**
     * Applies the change to the text in the selection.
     */
    protected void applyToSelection(WmiWorksheetView docView, WmiSelection sel) throws InvalidModelInitException, NoReadAccessException {
        if (sel == null) {
            return;
        }
        
        WmiViewPath startPath = sel.getSelectionStartPath();
        WmiViewPath endPath = sel.getSelectionEndPath();
        
        // A selection that is missing either end changes nothing.
        if (startPath == null || endPath == null) {
            return;
        }
        
        // get the start and end positions
        //
        ModelPosition startPos = startPath.createModelPosition(docView);
        ModelPosition endPos = endPath.createModelPosition(docView);
        NodePath startNode = new NodePath(startPos);
        NodePath endNode = new NodePath(endPos);
        // model positions might have adjusted slightly to models that can
        // actually contain the text properly.
        startNode = MathTreeUtils.normalizePath(startPath.createModelPosition(docView), TextFieldModel.ALLOWED_TYPES, true);
        endNode = MathTreeUtils.normalizePath(endPath.createModelPosition(docView), TextFieldModel.ALLOWED_TYPES, false);

        // If either end cannot be normalized, nothing is changed.
        if (startNode!= null && endNode != null) {
            // create a range, and the call forEachCell.
            PositionRange range = new PositionRange(startNode, endNode);
            // this create the visitor that visits each node in the range
            WmiFormatSetParagraphAttributeCommand$1 changer = new WmiFormatSetParagraphAttributeCommand$1(this, true);
            DocumentModel doc = (DocumentModel) docView.getModel();
            // visit each node in the range
            range.forEachCell(doc, changer);
            //
            if (!WmiFormatSetParagraphAttributeCommand$1.isChanged(changer)) {
                // the text was not changed, so we remove the attribute instead.
                changer = new WmiFormatSetParagraphAttributeCommand$1(this, false);
                // Removal runs only when no paragraph in the range changed. In a range where two
                // of three paragraphs already have the attribute, the third is set and nothing is
                // removed.
                range.forEachCell(doc, changer);
            }
        }
    }

    /**
     * Returns true if every paragraph in the selection has the attribute set.
     * This is defined by the subclasses.
     */
    protected boolean querySelection(WmiWorksheetView docView, WmiSelection sel) throws InvalidModelInitException, NoReadAccessException {
        // Callers pass a non-null selection; only its two end paths are checked here.
        WmiViewPath startPath = sel.getSelectionStartPath();
        WmiViewPath endPath = sel.getSelectionEndPath();
        boolean localIsSet = false;
        
        if (startPath != null && endPath != null) {
            // get the start and end positions
            //
            ModelPosition startPos = startPath.createModelPosition(docView);
            ModelPosition endPos = endPath.createModelPosition(docView);
            NodePath startNode = new NodePath(startPos);
            NodePath endNode = new NodePath(endPos);
            // model positions might have adjusted slightly to models that can
            // actually contain the text properly.
            startNode = MathTreeUtils.normalizePath(startPath.createModelPosition(docView), TextFieldModel.ALLOWED_TYPES, true);
            endNode = MathTreeUtils.normalizePath(endPath.createModelPosition(docView), TextFieldModel.ALLOWED_TYPES, false);
            // create a range, and the call forEachCell.
            PositionRange range = new PositionRange(startNode, endNode);
            // this create the visitor that visits each node in the range
            WmiFormatSetParagraphAttributeCommand$3 changer = new WmiFormatSetParagraphAttributeCommand$3(this);
            DocumentModel doc = (DocumentModel) docView.getModel();
            // visit each node in the range
            range.forEachCell(doc, changer);
            // True only if every visited paragraph has the attribute. A range with no paragraphs
            // reports true, because the visitor starts at true.
            localIsSet = WmiFormatSetParagraphAttributeCommand$3.isChanged(changer);
        }
        
        return localIsSet;
    }

     /**
     * Subclasses implement this method to set their attribute on the
     * paragraph.
     * @param oldContainer the paragraph to change
     * @return true if the paragraph was changed
     */
    protected abstract boolean applyToParagraphModel(TextContainer oldContainer) throws NoReadAccessException, NoWriteAccessException;

    /**
     * Subclasses implement this to remove their attribute from the paragraph.
     * @param atts the paragraph to change
     * @return true if the paragraph was changed
     */
     protected abstract boolean removeFromParagraphModel(TextContainer atts) throws NoReadAccessException, NoWriteAccessException;

    /**
     * Returns true if the given paragraph has the attribute set.
     */
    protected abstract boolean isParagraphSet(TextContainer container) throws NoReadAccessException;

}
