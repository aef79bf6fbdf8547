/*
 * Strips task marks from the selected region of a worksheet. doCommand finds the nearest common
 * parent of the selection and walks the selected children of its view depth-first with
 * postOrderFind. It then checks that parent itself and climbs its ancestors with parentFind. Every
 * task inline wrapper or task-placeholder math action found goes into one shared queue, and
 * placeholder attributes are reset on the models visited along the way. Only after the search ends
 * is each queued model replaced in its parent by its own children, so the tree is not changed
 * while it is being walked.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.WmiQueue;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Removes task marks from the selection. Each task inline wrapper, and each math action whose
 * actiontype is "tallezo:task-placeholder", is unwrapped: its children take its place in its
 * parent. Placeholder styling is also reset on the models that are visited.
 */
public class WmiWorksheetTaskRemove extends WmiWorksheetTaskAuthoringCommand {
    private static final long serialVersionUID = 1L;

    public static final String COMMAND_NAME = "Format.TaskAuthoring.RemoveMark";

    public WmiWorksheetTaskRemove() {
        super(COMMAND_NAME);
    }

    /**
     * Fills the metatag for this command; the optional attribute is stored as the string form of
     * Boolean.TRUE.
     */
    protected void editMetatag(WmiMetadataManager metadataManager, WmiMetatag metatag) {
        metatag.setName("Task");
        metatag.setCategory("Task Optional");
        metatag.addAttribute("optional", Boolean.TRUE.toString());
    }

    /**
     * Enabled for any target view without inspecting the selection; when the selection holds no
     * marks the queue stays empty and no structural edit is made.
     */
    public boolean isEnabled(WmiView targetView) {
        return (targetView != null);
    }

    /**
     * Unwraps parent by copying its children, in order, into an array and having the grandparent
     * replace the single slot at parent's index with them. For example, a wrapper at index 2
     * holding A and B leaves A at index 2 and B at index 3. The children are read out before
     * replaceChildren runs, and parent must have a parent of its own, since gparent is
     * dereferenced.
     */
    private void moveChildrenUp(WmiCompositeModel parent) throws WmiModelException {
        WmiMathDocumentModel document = parent.getDocument();
        document.startUndoableEdit(getResource(5));
        WmiCompositeModel gparent = parent.getParent();
        int index = gparent.indexOf(parent);
        WmiModel[] newChildren = new WmiModel[parent.getChildCount()];
        for (int i = 0; i < parent.getChildCount(); i++) {
            newChildren[i] = parent.getChild(i);
        }
        gparent.replaceChildren(newChildren, index, 1);
    }

    /**
     * Only models whose attributes are a font attribute set are touched. Each such model is marked
     * placeholder false. If its font style is the task placeholder style named in the resources,
     * it takes font style and foreground from the nearest enclosing math wrapper or, failing that,
     * the nearest text field. If neither exists, the placeholder style is left in place.
     */
    private void removePlaceholderAttributes(WmiModel model) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        if (model.getAttributes() instanceof WmiFontAttributeSet) {
            model.addAttribute("placeholder", "false");
            // The null test keeps equals from being called when the model has no font style name.
            if ((model.getAttributes().getAttribute("font_style_name") != null) && (model.getAttributes().getAttribute("font_style_name").equals(getResource("Task.Placeholder.style")))) {
                WmiMathWrapperModel wrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
                WmiAttributeSet parentAttributes = null;
                if (wrapper != null) {
                    // The font_style_name attribute is on the wrapper.
                    parentAttributes = wrapper.getAttributesForRead();
                } else {
                    // There is no parent wrapper -- maybe we anchor to a text field?
                    WmiTextFieldModel textField = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiTextFieldModel.class));
                    if (textField != null) {
                        parentAttributes = textField.getAttributesForRead();
                    }
                }
                
                if (parentAttributes != null) {
                    model.addAttribute("font_style_name", parentAttributes.getAttribute("font_style_name"));
                    model.addAttribute("foreground", parentAttributes.getAttribute("foreground"));
                }
            }
        }
    }

    /**
     * Resets placeholder styling on model, then queues it when it is a task inline wrapper or a
     * math action whose actiontype is the task placeholder.
     */
    private void processModel(WmiModel model, WmiQueue queue) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        removePlaceholderAttributes(model);
        if(model instanceof WmiTaskInlineWrapperModel) {
            queue.enqueue(model);
        }else if(model instanceof WmiMathActionModel && ((WmiMathActionModel)model).getAttributesForRead().getAttribute("actiontype").equals("tallezo:task-placeholder")) {
            queue.enqueue(model);
        }
    }
    
    /**
     * Children are handled before their parent, so nested marks are enqueued inner first. For a
     * wrapper W holding a placeholder P, P enters the queue before W.
     */
    private void postOrderFind(WmiModel model, WmiQueue queue) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if(model instanceof WmiCompositeModel) {
            WmiCompositeModel composite = (WmiCompositeModel)model;
            for(int i=0; i<composite.getChildCount(); i++) {
                postOrderFind(composite.getChild(i), queue);
            }
        }
        processModel(model, queue);
    }
    
    /**
     * Covers marks that enclose the selection rather than lie inside it. The first loop queues
     * each task inline wrapper above model, nearest first. The second climbs from model to the
     * root, resetting placeholder styling on the direct children of each composite it passes and
     * queueing placeholder math actions above model.
     */
    private void parentFind(WmiModel model, WmiQueue queue) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel ancestor = model;
        // Each search restarts from the last wrapper found, so the loop ends once no further
        // wrapper lies above it.
        while((ancestor=WmiModelSearcher.findFirstAncestor(ancestor, WmiModelSearcher.matchModelClass(WmiTaskInlineWrapperModel.class))) != null) {
            queue.enqueue(ancestor);
        }
        for(WmiModel child=model; child!=null; child=child.getParent()) {
            if(child instanceof WmiCompositeModel) {
                WmiCompositeModel composite = (WmiCompositeModel)child;
                for(int i=0; i<composite.getChildCount(); i++) {
                    removePlaceholderAttributes(composite.getChild((i)));
                }
            }
            // check here for a placeholder as well, so placeholders among the ancestors are caught too
            // model itself was queued by processModel already
            if(child != model && child instanceof WmiMathActionModel && child.getAttributesForRead().getAttribute("actiontype").equals("tallezo:task-placeholder")) {
                queue.enqueue(child);
            }
        }
    }
    /**
     * The event source must be the worksheet view. The common parent of the selection's start and
     * end models is mapped to its view; when that view is composite, only children the selection
     * touches at least partly are searched. All unwrapping happens inside a single undoable edit
     * followed by a document update, and a model exception is logged rather than thrown.
     */
    public void doCommand( ActionEvent e ) {
        try {
            WmiWorksheetView view = (WmiWorksheetView)e.getSource();
            WmiSelection selection = view.getSelection();
            
            // Find the NEAREST common parent of the selected region
            WmiModel start = selection.getIntervalStart().getModel();
            WmiMathDocumentModel document = start.getDocument();
            WmiModel parent = WmiModelUtil.commonParent(start, selection.getEndModel());
            WmiView parentView = WmiViewUtil.modelToView(view, parent, 0);
            
            WmiQueue queue = new WmiQueue();
            
            if(parentView instanceof WmiCompositeView) {
                WmiCompositeView viewAsComposite = (WmiCompositeView)parentView;
                
                for(int i=0; i<viewAsComposite.getChildCount(); i++) {
                    if(selection.contains(viewAsComposite.getChild(i)) != WmiSelection.SelectionType.None) {
                        postOrderFind(viewAsComposite.getChild(i).getModel(), queue);
                    }
                }
            }
            
            // The common parent is checked too, since it may itself be a mark enclosing the whole
            // selection.
            processModel(parentView.getModel(), queue);
            
            parentFind(parentView.getModel(), queue);
            
            // With nothing queued, no undoable edit is opened and no update is sent.
            if(!queue.isEmpty()) {
                document.startUndoableEdit(getResource(5));
                while(!queue.isEmpty()) {
                    moveChildrenUp((WmiCompositeModel)queue.dequeue());
                }
                document.endUndoableEdit();
                document.update(getResource(5));
            }
            
        }catch (WmiModelException e1) {
            WmiErrorLog.log(e1);
        }
    }
}
