package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

/**
 * Splits a model tree at a position by moving the trailing content into new models of the same
 * types.
 */
public class WmiWorksheetSplitter
{
    private boolean emptyComposites = false;
    private boolean copyAttributes = false;

    /**
     * Constructor.
     *
     * @param emptyComposites whether empty composite models are created at the split
     * @param copyAttributes whether the attributes of split models are copied to the new models
     */
    public WmiWorksheetSplitter(boolean emptyComposites, boolean copyAttributes)
    {
        this.emptyComposites = emptyComposites;
        this.copyAttributes = copyAttributes;
    }

    // true if the path points to the first index at every level from startDepth on
    private boolean atModelBeginLimit(WmiModelPath position, int startDepth)
    {
        // With startDepth at or past the path depth, no levels are checked and the result is true.
        boolean atBegin = true;
        for (int depthIndex = startDepth; atBegin && depthIndex < position.depth(); ++depthIndex)
        {
            atBegin = (position.peek(depthIndex) == 0);
        }
        return atBegin;
    }

    // true if the path points to the end of the model at every level from startDepth on
    private boolean atModelEndLimit(WmiCompositeModel model, WmiModelPath position, int startDepth) throws WmiNoReadAccessException
    {
        boolean atEnd = true;
        // The comparison is done index by index against the path of the model's last position,
        // level for level.
        WmiModelPath maxPath = WmiModelUtil.mapEndOfCompositeModel(model);

        for (int depthIndex = startDepth; atEnd && depthIndex < position.depth(); ++depthIndex)
        {
            atEnd = (position.peek(depthIndex) == maxPath.peek(depthIndex));
        }

        return atEnd;
    }

    /**
     * Create a new, empty composite model with the same type as the one passed in. The empty model
     * may be placed in the same region as the one passed in. I.e. - a new WmiExecutionGroupModel
     * may be made and assiciated with the Execution group passed in. The label will be moved from
     * the old model to the new.
     *
     * @param model
     * @return WmiCompositeModel
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private WmiCompositeModel createEquivalentModel(WmiCompositeModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Returns null for types not listed here; performSplit stops descending at that point.
        WmiCompositeModel newModel = null;
        WmiMathDocumentModel doc = model.getDocument();
        boolean labelMoved = false;

        if (model instanceof WmiExecutionGroupModel)
        {
            newModel = new WmiExecutionGroupModel(doc);
            WmiExecutionGroupModel oldExecGroupModel = (WmiExecutionGroupModel) model;
            ((WmiExecutionGroupModel) newModel).copyPresentationSettings(oldExecGroupModel);
            ((WmiExecutionGroupModel) newModel).moveLabel(oldExecGroupModel);

            labelMoved = true;
        }
        else if (doc instanceof WmiCodeEditorModel && model instanceof WmiMathWrapperModel)
        {
            newModel = new WmiMathWrapperModel(doc);
        }
        else if (doc instanceof WmiCodeEditorModel && model instanceof WmiInlineMathModel)
        {
            newModel = new WmiInlineMathModel(doc);
        }
        else if (model instanceof WmiSectionModel)
        {
            newModel = WmiSectionModel.createEmptySection(doc);
        }
        else if (model instanceof WmiInputRegionModel)
        {
            newModel = new WmiInputRegionModel(doc);
        }
        else if (model instanceof WmiParagraphModel)
        {
            newModel = ((WmiParagraphModel) model).createEmptyParagraph();
        }
        else if (model instanceof WmiPresentationBlockModel)
        {
            newModel = new WmiPresentationBlockModel(doc);
        }

        //Child models will be moved over when the split is performed so there's no need to copy them too.

        if (copyAttributes && !labelMoved && (newModel != null))
        {
            newModel.setAttributes(model.getAttributes());
        }

        return newModel;
    }


    /**
     *
     * This method splits up a model tree at a given position.
     *
     * The content of modelEnd from modelPosition on is moved into a new model of the same type,
     * which is inserted right after modelEnd. Unless empty composites are requested, ancestors
     * that would stay empty are not copied into the new sub-tree. If the position lies inside a
     * text model, that text model is split at the position's offset.
     *
     * @param modelPosition the position to split at
     * @param modelEnd the model to split
     * @return the new model, or null if nothing was split
     *
     * @throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
     *
     */
    public WmiCompositeModel performSplit(WmiModelPosition modelPosition, WmiCompositeModel modelEnd)
    throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean documentChanged = false;

        WmiModelPath modelPositionPath = new WmiModelPath(modelPosition);
        // Example: modelEnd at path [0] gives level 1. For position [0,2,1] the split model is
        // created, level becomes 2, and the first child index used is peek(1) = 2.
        int level = new WmiModelPath(modelEnd).depth();

        WmiCompositeModel newSplitModel = null;
        // At the very start of modelEnd, with empty composites off, nothing is created and the
        // method returns null without changes.
        if (emptyComposites || !atModelBeginLimit(modelPositionPath, level))
        {
            newSplitModel = createEquivalentModel(modelEnd);
            level++;
        }

        WmiCompositeModel targetModel = newSplitModel;
        WmiCompositeModel currentModel = modelEnd;

        while (targetModel != null && level <= modelPositionPath.depth())
        {
            WmiCompositeModel newTargetModel = null;
            WmiCompositeModel newCurrentModel = null;

            //  startIndex: the index where modelPosition begins
            int startIndex = modelPositionPath.peek(level - 1);
            WmiModel child = currentModel.getChild(startIndex);
            if (child instanceof WmiCompositeModel)
            {
                newCurrentModel = (WmiCompositeModel) child;
                if (!emptyComposites && atModelBeginLimit(modelPositionPath, level))
                {
                    // The whole child moves over intact. At the next level target and current are
                    // the same model, so nothing moves inside it.
                    newTargetModel = newCurrentModel;
                }
                else if (!emptyComposites && atModelEndLimit(newCurrentModel, modelPositionPath, level))
                {
                    // continue with the next sibling
                    startIndex++;
                    child = currentModel.getChild(startIndex);
                    if (child instanceof WmiCompositeModel)
                    {
                        newTargetModel = (WmiCompositeModel)child;
                    }
                }
                else
                {
                    newTargetModel = createEquivalentModel(newCurrentModel);
                    if(newTargetModel != null)
                    {
                        documentChanged = true;
                        targetModel.appendChild(newTargetModel);
                    }
                    // The partly split child stays behind. Its tail is moved into newTargetModel
                    // at the next level.
                    startIndex++;
                }
            }
            else // the child is not a composite; split the text model at the position if needed
            {
                WmiModel positionModel = modelPosition.getModel();
                // At offset 0 the whole text model moves with its siblings. At the end offset
                // nothing is split, but the model stays behind.
                if (modelPosition.getOffset() > 0)
                {
                    if (positionModel instanceof WmiTextModel)
                    {
                        WmiTextModel positionTextModel = (WmiTextModel)positionModel;
                        if (modelPosition.getOffset() < positionTextModel.getLength())
                        {
                            documentChanged = true;
                            // The tail is expected as the next sibling. For example, "abcdef" at
                            // offset 2 leaves "ab" and moves "cdef".
                            positionTextModel.splitModel(modelPosition.getOffset());
                        }
                        startIndex++;
                    }
                }
            }

            // move the remaining children, from startIndex on, into the target model.
            int numChildren = currentModel.getChildCount();
            if (numChildren > startIndex && targetModel != currentModel)
            {
                documentChanged = true;
                int count = numChildren - startIndex;
                // Children are copied out first because removing them shifts the indices.
                WmiModel[] children = new WmiModel[count];
                // we set up an array of equal size, but we ensured it begins from startIndex, we don't begin from zero.
                for (int childIndex = startIndex; childIndex < numChildren; ++childIndex)
                {
                    children[childIndex - startIndex] = currentModel.getChild(childIndex);
                }

                currentModel.removeChildren(startIndex, count);

                // Appended after whatever the target already holds, so document order is kept.
                targetModel.addChildren(children, targetModel.getChildCount());
            }

            level++;
            targetModel = newTargetModel;
            currentModel = newCurrentModel;
        }

        // The new model is inserted only if something actually moved or split. modelEnd must have
        // a parent.
        if (documentChanged && newSplitModel != null)
        {
            WmiCompositeModel parent = modelEnd.getParent();
            int index = parent.indexOf(modelEnd);
            parent.addChild(newSplitModel, index + 1);
            if(newSplitModel instanceof WmiSectionModel)
            {
                ((WmiSectionModel)newSplitModel).adjustTitlesForDepth();
            }
        }

        return documentChanged ? newSplitModel : null;
   }

}
