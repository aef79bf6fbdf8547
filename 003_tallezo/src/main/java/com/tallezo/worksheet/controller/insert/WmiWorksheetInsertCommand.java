package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.AssessmentPart;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;

import javax.swing.SwingUtilities;

/**
 * Base for insert commands. It finds an insertion point from the position marker and places new
 * models relative to it.
 */
public abstract class WmiWorksheetInsertCommand extends WmiCommand {

    /**
     * Cached Class object
     */
    static Class cachedParagraphViewClass;

    protected WmiWorksheetInsertCommand(String commandKey) {
        super(commandKey);
    }

    /**
     * If the entity lies in a section, cleans up the children next to it and
     * switches the entity to the presentation view.
     *
     * @param entity the entity to reposition
     */

    protected void normalizeEntityPlacement(GroupModel entity) throws NoReadAccessException, NoWriteAccessException {
        // Only children of a SectionGroup are adjusted; elsewhere the entity is left unchanged.
        CompositeModel parent = entity.getParent();

        if (parent instanceof SectionGroup) {
            SectionGroup group = (SectionGroup) parent;

            int index = group.indexOf(entity);
            if (index < group.getChildCount() - 1) {
                // The higher index is handled first, so a change there cannot shift the entity's
                // own index used next.
                group.cleanupChildAt(index + 1);
            }
            if (index > 0) {
                group.cleanupChildAt(index);
            }
            entity.setAttribute("view", "presentation");
        }
    }

    /**
     * Inserting before an AssessmentPart (offset 0) always targets its AssessmentSection.
     * Inserting after it (offset 1) targets the section only when the section is collapsed, so an
     * expanded section keeps the part as target. Other offsets and targets are returned as given.
     */
    private ModelNode resolveInsertTarget(ModelNode node, int offset, ModelNode target)
            throws NoReadAccessException {
        if ((target != null) && (target instanceof AssessmentPart)) {
            ModelNode parent = target.getParent();
            if (parent instanceof AssessmentSection) {
                if (offset == 0) {
                    target = parent;
                } else if (offset == 1) {
                    if (((AssessmentSection) parent).isCollapsed()) {
                        target = parent;
                    }
                }
            }
        }
        return target;
    }


    /**
     * Returns the model of the view at the position marker.
     *
     * @param view the current context of this command
     * @return the model at the position marker, or null if there is none
     */

    protected ModelNode getPositionModel(WmiMathDocumentView view) {
        // Returns null for a null view, no marker, or a marker without a view.
        ModelNode positionModel = null;
        WmiView selectedView = null;

        if (view != null) {
            WmiPositionMarker marker = view.getPositionMarker();
            if (marker != null) {
                WmiView markerView = marker.getView();
                if (markerView != null) {
                    positionModel = markerView.getModel();
                }
            }
        }
        return positionModel;
    }


    /**
     * Returns true if content may be inserted given the current selection of the view.
     *
     * @param view WmiMathDocumentView object whose selection is checked.
     * @return true if there is no selection, or the selection is a non-table interval
     *         inside a paragraph; false otherwise.
     */
    protected boolean isInsertAllowed(WmiMathDocumentView view) {
        // The view must not be null. Selections that are neither null nor a WmiWorksheetInterval
        // disallow insertion, as do table selections.
        boolean result = false;
        WmiSelection selection = view.getSelection();
        if (selection == null) {
            result = true;
        } else if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval interval = (WmiWorksheetInterval) selection;
            if (!interval.isTableSelection()) {
                WmiViewPath path1 = interval.getSelectionStartPath();
                WmiViewPath path2 = interval.getSelectionEndPath();
                WmiViewPath mergePath = WmiViewPath.commonParent(path1, path2);

                // only allow insertion into an interval where an ancestor of the
                // interval is a paragraph view
                WmiView v1 = mergePath.extractView(view);
                if (v1 != null) {
                    // A paragraph view is accepted either as the common ancestor itself or as any
                    // ancestor of it.
                    result = v1 instanceof WmiParagraphView || WmiViewUtil.findAncestorOfClass(v1,
                            (cachedParagraphViewClass == null)
                                    ? (cachedParagraphViewClass = loadClass("com.tallezo.mathdoc.view.WmiParagraphView"))
                                    : cachedParagraphViewClass)
                            != null;
                }
            }
        }
        return result;
    }


    /**
     * Inserts the <code>model</code> into the model associated with <code>view</code> at
     * the <code>WmiPositionMarker</code> position.
     *
     * @param view      the <code>WmiMathDocumentView</code> that holds the WmiPositionMarker representing the
     *                  insertion point.
     * @param model     the <code>Model</code> to be inserted into <code>view</code>'s model
     * @param offset    the offset from the parent of the current position to place the new model.  Use
     *                  0 for before the focus, 1 for after the focus.
     * @param modelTags the tags of the models that may be considered the insertion point
     * @return true if the model was inserted
     */
    protected boolean insertModelAtMarker(WmiMathDocumentView view, ModelNode model, int offset, ModelType[] modelTags)
            throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        return insertModelAt(view, model, getPositionModel(view), offset, modelTags);
    }

    /**
     * Inserts the <code>model</code> into the model associated with <code>view</code> at
     * the specified position.
     *
     * @param view      the <code>WmiMathDocumentView</code> whose model receives the new model.
     * @param model     the <code>Model</code> to be inserted into <code>view</code>'s model
     * @param position  the model at the insertion point, or null to insert at the start of the document
     * @param offset    the offset from the parent of the current position to place the new model.  Use
     *                  0 for before the focus, 1 for after the focus.
     * @param modelTags the tags of the models that may be considered the insertion point
     * @return true if the model was inserted
     */
    protected boolean insertModelAt(WmiMathDocumentView view, ModelNode model, ModelNode position, int offset, ModelType[] modelTags)
            throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        boolean result = false;
        int index = -1;
        CompositeModel parent = null;
        ModelNode node;
        // A null view, model or tag array is rejected outright.
        if ((view == null) || (model == null) || (modelTags == null)) {
            throw new IllegalArgumentException();
        }

        // With no position, the model goes first in the document root and the ancestor search
        // below is skipped.
        if (position == null) {
            parent = (CompositeModel) view.getModel();
            index = 0;
        }
        // Inside math, the search starts from the math node instead of the inner position.
        node = MathTreeUtils.findAncestorWithTag(position, ModelType.MATH);
        if (node != null) {
            position = node;
            index = 0;
        }
        if ((position != null) && (parent == null)) {
            ModelNode resolvedPosition = resolveInsertTarget(model, offset,
                    MathTreeUtils.findAncestorWithAnyTag(position, modelTags));
            if (resolvedPosition != null) {
                parent = resolvedPosition.getParent();
                if (parent != null) {
                    // For example, a target at child index 3 yields index 3 with offset 0 and 4
                    // with offset 1.
                    index = parent.indexOf(resolvedPosition) + offset;
                }
            }
            // When both are groups, copyPropertiesFrom is called on the new cell with the existing
            // cell as the argument.
            if ((resolvedPosition instanceof GroupModel) && (model instanceof GroupModel)) {
                GroupModel cell = (GroupModel) resolvedPosition;
                GroupModel newCell = (GroupModel) model;
                newCell.copyPropertiesFrom(cell);
            }
        }
        // Without a parent no insertion happens, false is returned and the model is untouched. A
        // successful insert clears the selection.
        if ((parent != null) && (index >= 0)) {
            parent.insertChild(model, index);
            view.setSelection(null);
            result = true;
        }
        return result;
    }


    /**
     * Performs a delayed scroll to the given model within a view.   This is useful for making a newly placed
     * model visible after the view has been updated.
     *
     * @param view the view to scroll within
     * @param m    the model to make visible
     */

    protected void scrollToModel(WmiMathDocumentView view, ModelNode m) throws NoReadAccessException {
        // Null arguments are ignored.
        if (view == null || m == null) {
            return;
        }

        WmiView insertedView = WmiViewUtil.modelToView(view, m, 0);
        if (insertedView instanceof WmiPositionedView) {
            // Deferred to the event thread's queue, so the scroll runs after pending work already
            // queued there.
            SwingUtilities.invokeLater(new WmiWorksheetInsertCommand$2(view, (WmiPositionedView) insertedView, null));
        }
    }

    /**
     * Inserts the specified model into the parent of the text field at the current position marker
     * and updates the marker position afterwards.  Beeps if nothing could be inserted.
     *
     * @param view         the view where the model will be inserted
     * @param model        the model to insert in the document
     * @param addToSection if true, the model is inserted relative to the enclosing execution group
     *                     instead of the text field
     */

    protected void insertModelBeforeMarker(WmiMathDocumentView view, ModelNode model, boolean addToSection) throws NoReadAccessException, NoWriteAccessException {
        // A null model returns before the beep check, so it is silent.
        if (model == null) {
            return;
        }

        boolean operationCompleted = false;
        WorksheetModel wsModel = (WorksheetModel) view.getModel();

        try {
            WmiPositionMarker marker = view.getPositionMarker();
            WmiSelection selection = view.getSelection();
            if (marker != null && selection == null) {
                WmiView markerView = marker.getView();
                int offset = marker.getOffset();
                ModelNode markerPositionModel;
                ModelNode actualInsertionModel;

                if (markerView instanceof WmiTextView) {
                    // Text views may start partway into their model, so the offset is made
                    // model-relative.
                    offset += ((WmiTextView) markerView).getStartOffset();
                }

                if (markerView != null) {
                    markerPositionModel = markerView.getModel();
                    actualInsertionModel = markerPositionModel;

                    // if we are within a math tree, move up to that node
                    ModelNode mathAncestor = MathTreeUtils.findAncestorWithTag(actualInsertionModel, ModelType.MATH);
                    if (mathAncestor != null) {
                        actualInsertionModel = mathAncestor;
                        // Inside math, the insertion point moves to after the last child of the
                        // math node.
                        offset = ((CompositeModel) mathAncestor).getChildCount();
                    }

                    // Captured before the offset is translated, so the pending handler restores
                    // the marker to the original spot.
                    ModelPosition position =
                            new ModelPosition(actualInsertionModel, offset);
                    ModelNode editableParent = MathTreeUtils.findAncestorWithTag(actualInsertionModel, WorksheetModelTypes.TEXT_FIELD);
                    // The marker must lie inside a text field; otherwise nothing is inserted and
                    // the finally block beeps.
                    if (editableParent != null) {
                        if (addToSection) {
                            WmiExecutionGroupView groupView =
                                    (WmiExecutionGroupView) WmiViewUtil.findAncestorOfTag(markerView, WorksheetModelTypes.GROUP);
                            if (groupView != null) {
                                editableParent = groupView.getModel();
                            }
                        }

                        String name = createEditName(5);
                        wsModel.beginUndo(name);
                        try {
                            CompositeModel parent = (CompositeModel) editableParent.getParent();

                            // translate the offset through each ancestor up to the parent
                            while (actualInsertionModel != parent) {
                                offset = MathTreeUtils.shiftChildIndex(actualInsertionModel, offset);
                                actualInsertionModel = actualInsertionModel.getParent();
                            }

                            parent.insertChild(model, offset);

                            view.setPendingPositionUpdateHandler(
                                    new WmiDefaultPositionUpdateHandler(view, position));

                            wsModel.applyEdit(name);
                        } finally {
                            wsModel.endUndo();
                        }
                        operationCompleted = true;
                    }
                }
            }
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        } catch (NoUpdateAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            // Beeps for every path that did not insert, including no marker, an active selection,
            // a caught exception, or a marker outside a text field.
            if (!operationCompleted) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }


    /**
     * Checks if the Editor is currently positioned at an editable spot.
	 * If not, return false.
     *
     * @param view              the <code>WmiMathDocumentView</code> containing the Editor
     * @param allowInsertInMath if false, a position inside math is not considered editable
     * @return true if the position marker is at an editable spot and there is no selection
     */

    protected boolean isMarkerAtEditableSpot(WmiMathDocumentView view, boolean allowInsertInMath) throws NoReadAccessException {
        boolean editableSpot = false;
        WmiPositionMarker marker = view.getPositionMarker();
        WmiSelection selection = view.getSelection();
        // Any selection makes the spot not editable, as does a missing marker, view, model or
        // document.
        if (marker != null && selection == null) {
            WmiView markerView = marker.getView();
            ModelNode model;
            model = (markerView == null) ? null : markerView.getModel();
            DocumentModel docModel = (model == null) ? null : model.getDocument();
            if (docModel != null) {
                editableSpot = docModel.canEditElement(model);
                if (editableSpot && !allowInsertInMath) {
                    ModelNode mathAncestor = MathTreeUtils.findAncestorWithTag(model, ModelType.MATH);
                    if (mathAncestor != null) {
                        editableSpot = false;
                    }
                }
            }
        }
        return editableSpot;
    }

    protected java.lang.String getResourceName() {
        return "com.tallezo.worksheet.controller.insert.resources.Insert";
    }

    public boolean isApplicableTo(WmiView view) {
        boolean enabled = false;
        WmiMathDocumentView docView = (view == null) ? null : view.getDocumentView();

        // Requires a position marker on the document view, plus an insertion-compatible selection.
        if ((docView != null) && (docView.getPositionMarker() != null)) {
            enabled = isInsertAllowed(docView);
        }
        return enabled;
    }

    /**
     * Checks whether the position marker of the document view containing the given view
     * is located within a subcontainer.
     *
     * @param selectedView The WmiView object to check
     * @return true if the WmiPositionMarker object is located within a subcontainer,
     *         false otherwise.
     */
    public static boolean hasMarkerInSubcontainer(WmiView selectedView) {
        // False for a null view or a view with no document view.
        boolean markerFound = false;
        if (selectedView != null) {
            WmiMathDocumentView docView = selectedView.getDocumentView();
            if (docView != null) {
                markerFound = docView.isMarkerInSubcontainer();
            }
        }
        return markerFound;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as NoClassDefFoundError, with the lookup failure
            // attached as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
