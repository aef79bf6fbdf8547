/*
 * Applies an attribute change to math models picked from the document's selection or caret, and
 * commits all changes as one model update. doCommand checks isEnabled, gathers targets with
 * findTargetModels, and runs each WmiMathModel's attributes through modifyAttribute with the
 * context from getModifyContext. It then clears the semantics on that model and on its math
 * ancestors and calls the markChildrenDirty hook. With a selection, both ends are first shifted by
 * adjustSelectionStart and adjustSelectionEnd; without one, the target is the model of
 * targetModelClass at or above the position marker. The docView field is reassigned on every
 * doCommand call and is shared with subclasses.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Superclass for format commands that make modifications to MathML semantics.
 *
 */
public abstract class WmiFormatMathModelAttributeCommand extends WmiFormatMathCommand
{

    private static final long serialVersionUID = 2088230364873414998L;

    /**
     * Compared by exact class equality in getTargetModel; a model whose class differs, including a
     * subclass, falls through to the ancestor search.
     */
    private Class targetModelClass;
    /**
     * Set at the start of each doCommand call, even when the command then returns early, and it
     * keeps that view afterwards for subclasses to use.
     */
    protected WmiMathDocumentView docView;

    protected WmiFormatMathModelAttributeCommand(String resourceName, Class targetModelClass)
    {
        super(resourceName);
        this.targetModelClass = targetModelClass;
    }

    /**
     * Some commands may require specific data in order to function.  This
     * context is passed to the modifyAttribute() method.  This method
     * supplies that context and by default, it is null.
     * @return the context passed to modifyAttribute()
     */
    protected Object getModifyContext()
    {
        return null;
    }

    // see WmiCommand.doCommand()
    @Override
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        docView = getDocumentView(evt);
        if (docView == null || !isEnabled(docView))
        {
            return; // do nothing
        }

        List targetModels = findTargetModels(docView);
        if (targetModels == null)
        {
            return;
        }

        // Fetched once and shared by every target, so a subclass's context is computed once per
        // command rather than once per model.
        Object modifyContext = getModifyContext();

        for (int i = 0; i < targetModels.size(); i++)
        {

            // Entries that are not WmiMathModel instances are skipped.
            if (!(targetModels.get(i) instanceof WmiMathModel))
            {
                continue;
            }
            WmiMathModel mathModel = (WmiMathModel)targetModels.get(i);

            WmiAttributeSet set = mathModel.getAttributes();
            // modifyAttribute may change the given set in place and return that same set, as the
            // rational subclasses do; the result is stored back either way.
            WmiAttributeSet newSet = modifyAttribute(set, modifyContext);

            mathModel.setAttributes(newSet);
            // The attribute change leaves any stored semantics out of date, so they are cleared
            // here and on each enclosing math model below.
            mathModel.setSemantics(null);

            // clear the semantics of every math ancestor up to the math wrapper
            WmiModel parent = mathModel;
            // The walk moves up first and tests afterwards, so the wrapper model itself is reached
            // and is cleared only if it is also a WmiMathModel; the loop stops there or at the
            // root, where getParent gives null.
            while (parent != null && !(parent instanceof WmiMathWrapperModel))
            {
                parent = parent.getParent();
                if (parent instanceof WmiMathModel)
                {
                    ((WmiMathModel)parent).setSemantics(null);
                }
            }

            this.markChildrenDirty(mathModel);
        }

        try
        {
            // A single update covers all targets, and it runs even when the list held no math
            // models; an update-access failure is logged, not thrown.
            docView.getModel().update(getResource(5));
        }
        catch (WmiNoUpdateAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Hook called once per changed model after its attributes and semantics are set; the default
     * does nothing and subclasses may override it.
     */
    protected void markChildrenDirty(WmiMathModel rootModel)
    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return;
    }

    /**
     * The default ignores the context and delegates to the one-argument form, which each concrete
     * command implements.
     */
    public WmiAttributeSet modifyAttribute(WmiAttributeSet set, Object modifyContext)
    {
        return this.modifyAttribute(set);
    }

    public abstract WmiAttributeSet modifyAttribute(WmiAttributeSet set);

    /**
     * Returns null when nothing qualifies (no selection end in math, no shared ancestor, no marker
     * or no matching model), which makes doCommand return without an update; otherwise it returns
     * a new list.
     */
    protected List<WmiModel> findTargetModels(WmiMathDocumentView docView) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        List<WmiModel> targetModels = null;

        WmiSelection selection = docView.getSelection();
        if(selection != null)
        {
            WmiModelPosition selectionStart = adjustSelectionStart(selection.getIntervalStart());
            WmiModelPosition selectionEnd = adjustSelectionEnd(selection.getIntervalEnd());

            WmiModel startModel = null;
            WmiModel endModel = null;
            if (selectionStart != null && selectionEnd != null)
            {
                startModel = selectionStart.getModel();
                endModel = selectionEnd.getModel();
            }
            // Both adjusted ends must lie in math models, so a selection ending in text or other
            // content yields no targets.
            if (startModel instanceof WmiMathModel && endModel instanceof WmiMathModel)
            {
                if (startModel == endModel)
                {
                    targetModels = addTargetModel(startModel, targetModels);
                }
                else
                {
                    // Each stack holds a model and its ancestors with the root on top, so popping
                    // while the tops match walks down from the root and leaves ancestor as the
                    // deepest model on both paths.
                    Stack<WmiModel> startComposites = this.createModelStack(startModel); // bottom --> top
                    Stack<WmiModel> endComposites = this.createModelStack(endModel); // bottom --> top

                    WmiCompositeModel ancestor = null;
                    while (!startComposites.isEmpty() && !endComposites.isEmpty() && startComposites.peek() == endComposites.peek())
                    {
                        ancestor = (WmiCompositeModel)startComposites.pop();
                        endComposites.pop();
                    }

                    if (ancestor != null)
                    {
                        // startModel2 and endModel2 are the first non-common ancestor children.  if a child is null, it is because
                        // the ancestor itself is at the end of the model selection (see comment below, N.B.)

                        WmiModel startModel2 = startComposites.isEmpty() ? null : startComposites.pop();
                        WmiModel endModel2 = endComposites.isEmpty() ? null : endComposites.pop();

                        // Example: the ancestor has children a, b, c, d, the start lies under b
                        // and the end under d, so startIndex is 1, endIndex is 3, and b, c, d
                        // become targets. A missing end child gives -1, which addTargetModels
                        // reads as the last child.
                        int startIndex = startModel2 != null ? ancestor.indexOf(startModel2) : 0;
                        int endIndex = endModel2 != null ? ancestor.indexOf(endModel2) : -1;

                        // Get children between startIndex and endIndex
                        // If endIndex = 0 then there will be only one child
                        // between the selection (i.e. the child at index 0).

                        if (endIndex == 0 && startModel2 == null && endModel2 instanceof WmiCompositeModel)

                        {
                            // startModel2 was null because the ancestor itself was the
                            // start of the selection; use all children of endModel2 instead

                            ancestor = (WmiCompositeModel)endModel2;
                            startIndex = 0;
                            endIndex = -1; // ancestor's last child
                        }

                        targetModels = addTargetModels(ancestor, startIndex, endIndex, targetModels);
                    }
                }
            }
        }
        else
        {
            // No selection: the caret's model, or its nearest ancestor of targetModelClass, is the
            // single target.
            WmiPositionMarker positionMarker = docView.getPositionMarker();
            if (positionMarker != null)
            {
                WmiView view = positionMarker.getView();
                if (view != null)
                {
                    WmiMathModel targetModel = this.getTargetModel(view.getModel());
                    if (targetModel != null)
                    {
                        targetModels = addTargetModel(targetModel, targetModels);
                    }
                }
            }
        }

        return targetModels;
    }

    /**
     * An end below zero means the last child: with 4 children, end -1 becomes 3, and children
     * start through 3 are appended in order. A model with no children adds nothing. The list is
     * created when null.
     */
    protected List<WmiModel> addTargetModels(WmiCompositeModel model, int start, int end, List<WmiModel> targetModels)
    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (targetModels == null)
        {
            targetModels = new ArrayList<WmiModel>();
        }

        if (end < 0)
        {
            end = model.getChildCount() - 1;
        }

        for (int i = start; i <= end; i++)
        {
            targetModels.add(model.getChild(i));
        }

        return targetModels;
    }

    private List<WmiModel> addTargetModel(WmiModel targetModel, List<WmiModel> targetModels)
    {
        if (targetModels == null)
        {
            targetModels = new ArrayList<WmiModel>();
        }

        targetModels.add(targetModel);

        return targetModels;
    }

    /**
     * Pushes the model first and then each parent up to the root, so the root ends on top.
     */
    private Stack<WmiModel> createModelStack(WmiModel model) throws WmiNoReadAccessException
    {
        Stack<WmiModel> models = new Stack<WmiModel>();

        WmiModel curModel = model;
        while (curModel != null)
        {
            models.push(curModel);
            curModel = curModel.getParent();
        }

        return models;
    }

    /**
     * Returns the model whose attributes will be modified, according to the position
     * marker.
     *
     * @param positionMarker  the position marker
     *
     * @return                the model whose attributes should be modified
     */
    protected WmiMathModel findTargetModel(WmiPositionMarker positionMarker) throws WmiNoReadAccessException
    {
         WmiMathModel targetModel = null;

         if (positionMarker == null)
         {
            return targetModel;
         }

         // A null marker or a marker without a view yields null.
         WmiView view = positionMarker.getView();
         if (view != null)
         {
             targetModel = this.getTargetModel(view.getModel());
         }
         return targetModel;
    }

    protected WmiMathModel getTargetModel(WmiModel model) throws WmiNoReadAccessException
    {
        WmiMathModel mathModel = null;

        // The model itself is used only on an exact class match; any other model goes to the
        // ancestor search with a matcher for the same class.
        if (model.getClass().equals(this.targetModelClass))
        {
            mathModel = (WmiMathModel)model;
        }
        else
        {
            mathModel = (WmiMathModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(this.targetModelClass));
        }
        return mathModel;
    }

    /**
     * Determines if this Command should be enabled, based on the given WmiView.
     * In this case, this command is only enabled if the position marker has a
     * target model and is not read-only.
     *
     * @param view, the view to check
     * @return      true if the command is enabled, false if it should be disabled
     */
    @Override
    public boolean isEnabled(WmiView view)
    {
        boolean isEnabled = false;

        WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;
        if (docView != null)
        {

            WmiPositionMarker positionMarker = docView.getPositionMarker();
            // The command stays disabled when the read lock is not granted; the lock is released
            // in finally so a read exception does not leave it held.
            if (WmiModelLock.readLock(view.getModel(), false))
            {
                try
                {
                    // The && short-circuits, so a null marker gives null from findTargetModel and
                    // isReadOnly is never called on it.
                    isEnabled = this.findTargetModel(positionMarker) != null && !positionMarker.isReadOnly();
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(view.getModel());
                }
            }
        }

        return isEnabled;
    }

    /**
     * Moves a start that lies past the beginning of its model forward to the beginning of the
     * following sibling, at offset 0.
     */
    private WmiModelPosition adjustSelectionStart(WmiModelPosition selectionStart) throws WmiNoReadAccessException
    {
        WmiModelPosition start = null;

        if (selectionStart != null)
        {
            WmiModel model = selectionStart.getModel();
            int offset = selectionStart.getOffset();

            // Beginning of simple inline math objects are off by a bit...

            boolean hasEmpty = false;
            // An empty text model directly under an inline math model counts like a nonzero
            // offset, so the start still moves past it.
            if (model instanceof WmiTextModel && ((WmiTextModel)model).getLength() == 0)
            {
                WmiModel parent = model.getParent();
                hasEmpty = parent instanceof WmiInlineMathModel;
            }

            if (offset != 0 || hasEmpty)
            {
                WmiCompositeModel parent = model.getParent();
                int index = parent.indexOf(model);
                int target = parent.getChildCount();
                // Climbs while the model is its parent's last child and the parent is math, since
                // such a model has no next sibling at that level.
                while (index == target - 1 && parent instanceof WmiMathModel)
                {
                    model = parent;
                    parent = model.getParent();
                    index = parent.indexOf(model);

                    target = parent.getChildCount();
                }

                // Example: offset 2 in the second of three children gives index 1, which is less
                // than 2, so the start becomes the third child at offset 0. If the climb stopped
                // on a last child under a non-math parent, the climbed model keeps the original
                // offset.
                if (index < target - 1)
                {
                    model = parent.getChild(index + 1);
                    offset = 0;
                }
            }

            start = new WmiModelPosition(model, offset);
        }

        return start;
    }

    /**
     * Moves an end that lies before the end of its model back to the previous sibling, marked with
     * offset -1.
     */
    private WmiModelPosition adjustSelectionEnd(WmiModelPosition selectionEnd) throws WmiNoReadAccessException
    {
        WmiModelPosition end = null;

        if (selectionEnd != null)
        {
            WmiModel model = selectionEnd.getModel();
            int offset = selectionEnd.getOffset();

            int length = -1;
            // Any model that is neither composite nor text keeps a length of -1, so every offset
            // fails the range test below and the position is kept.
            if (model instanceof WmiCompositeModel)
            {
                length =  ((WmiCompositeModel)model).getChildCount();
            }
            else if (model instanceof WmiTextModel)
            {
                length = ((WmiTextModel)model).getLength();
            }

            // Only an offset from 0 to length-1 moves the end.
            if (offset < 0 || offset >= length)
            {
                // position is left unchanged
            }
            else
            {
                WmiCompositeModel parent = model.getParent();
                int index = parent.indexOf(model);
                // Climbs while the model is the first child of a math parent, as there is no
                // earlier sibling at that level.
                while (index == 0 && parent instanceof WmiMathModel)
                {
                    model = parent;
                    parent = model.getParent();
                    index = parent.indexOf(model);
                }

                // Example: offset 0 in a 3-character text that is child 2 gives index 2, so the
                // end becomes child 1 with offset -1. If the climb stops at index 0 under a
                // non-math parent, the climbed model keeps the original offset.
                if (index > 0)
                {
                    model = parent.getChild(index - 1);
                    offset = -1;
                }
            }

            end = new WmiModelPosition(model, offset);
        }

        return end;
    }
}
