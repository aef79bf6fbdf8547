package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A handler that attempts to move the position to the nearest valid location
 * after the model that contained the caret position may have been deleted.
 * This handler looks along the selected path to locate the next model.
 * 
 * 
 */
public class WmiPostDeletePositionUpdateHandler extends WmiDefaultPositionUpdateHandler
{

    /**
     * Only a positive bias searches forward. Zero or a negative value searches backward.
     */
    public static final int FORWARD_BIAS = 1;
    public static final int REVERSE_BIAS = -1;
    public static final int DEFAULT_BIAS = REVERSE_BIAS;

    private LinkedList<SearchNode> forwardSearchPath;
    private LinkedList<SearchNode> reverseSearchPath;
    private int bias = DEFAULT_BIAS;

    public WmiPostDeletePositionUpdateHandler(WmiMathDocumentView docView, WmiModelPosition pos)
            throws WmiNoReadAccessException
    {
        this(docView, pos, DEFAULT_BIAS);
    }

    /**
     * 
     * @param docView The doc view in which the position is being set
     * @param pos The current caret position
     * @param bias The mode to use when looking for alternative views
     * @throws WmiNoReadAccessException If the model cannot be read
     */
    public WmiPostDeletePositionUpdateHandler(WmiMathDocumentView docView, WmiModelPosition pos, int bias)
            throws WmiNoReadAccessException
    {
        super(docView, pos);
        WmiModel model = pos.getModel();
        // Both paths are captured from the model as it stood at construction. adjustPosition later
        // re-checks each entry with isLiveModel because parts may since have been deleted.
        this.forwardSearchPath = this.createSearchPath(model, FORWARD_BIAS);
        this.reverseSearchPath = this.createSearchPath(model, REVERSE_BIAS);
        this.bias = bias;
    }

    /**
     * Builds the path from the start model up to the root, recording for each
     * ancestor the siblings lying in the bias direction.
     * 
     * @param start The model to start from
     * @param bias The search direction
     * @return The search path
     * @throws WmiNoReadAccessException If the model cannot be read
     */
    private LinkedList<SearchNode> createSearchPath(WmiModel start, int bias) throws WmiNoReadAccessException
    {
        // Entry 0 holds the start model with no siblings. The following entries are its ancestors,
        // nearest first, each listing the siblings of the level below in bias order. For children
        // [A,B,C,D] with C current, forward records D, and reverse records B then A.
        LinkedList<SearchNode> path = new LinkedList<SearchNode>();
        // the first element carries only the start model
        path.add(new SearchNode(start));

        WmiCompositeModel parent = null;
        WmiModel currentModel = start;
        while ((currentModel != null) &&
                ((parent = currentModel.getParent()) != null))
        {
            SearchNode lnk = new SearchNode(parent);
            path.add(lnk);
            int index = parent.indexOf(currentModel);
            // for left bias, iterate downward from the model's index
            // for right bias, iterate right
            if (bias > 0)
            {
                // right bias
                int childCount = parent.getChildCount();

                for (int i = index + 1; i < childCount; ++i)
                {
                    lnk.addChild(parent.getChild(i));
                }
            }
            else
            {
                // left bias
                for (int i = index - 1; i >= 0; --i)
                {
                    lnk.addChild(parent.getChild(i));
                }
            }

            currentModel = parent;
            parent = (currentModel != null) ? currentModel.getParent() : null;
        }

        return path;
    }

    public void updatePosition() throws WmiNoReadAccessException
    {

        this.adjustPosition();
        // The position is adjusted first so that the default update works on a location that still
        // exists.
        super.updatePosition();
    }

    /**
     * Attempts to locate views lying to the bias direction. Note that this search is
     * performed on the model hierarchy.
     * 
     * If this method does not succeed, we will search once more in the reverse
     * direction, but will not continue after that. This reverse search will ensure that we
     * end up somewhere if that position on the path has been deleted.
     *  
     */
    private void adjustPosition() throws WmiNoReadAccessException
    {
        this.adjustPosition(true);
    }

    private void adjustPosition(boolean doReversePass) throws WmiNoReadAccessException
    {
        WmiModelPosition bestPosition = this.getPosition();

        int adjustedOffset = bestPosition.getOffset();

        // Because the reverse pass negates this.bias, the flipped direction persists for later
        // calls.
        LinkedList<SearchNode> searchPath = (this.bias > 0) ? this.forwardSearchPath : this.reverseSearchPath;
        int pathLen = searchPath.size();

        boolean foundPath = false;

        for (int i = 0; i < pathLen && !foundPath; i++)
        {
            SearchNode lnk = searchPath.get(i);
            WmiModel model = lnk.parent;
            // Dead or hidden ancestors are skipped, and the search moves one level further up.
            if (this.isLiveModel(model) && model.isVisible())
            {
                // only link up against visible models that are still
                // live.
                List<WmiModel> siblings = lnk.children;
                // Entry 0 carries no siblings. If the start model is still live and visible, the
                // caret stays in it at its old offset.
                if (siblings != null)
                {
                    int siblingCount = siblings.size();
                    for (int j = 0; j < siblingCount; j++)
                    {
                        WmiModel sibling = siblings.get(j);
                        if (this.isLiveModel(sibling) && sibling.isVisible())
                        {
                            WmiModel leafModel = this.getTraversableModel(sibling);
                            // A null descent result skips this sibling and tries the next one.
                            if (leafModel == null)
                            {
                                continue;
                            }

                            // The caret lands on the first leaf found, at offset 0 going forward
                            // or offset -1 going backward.
                            bestPosition = new WmiModelPosition(leafModel, (this.bias > 0) ? 0 : -1);

                            foundPath = true;
                            break;
                        }
                    }
                }
                else if (i == 0)
                {
                    // explore the parent and return its offset
                    bestPosition = new WmiModelPosition(model, adjustedOffset);
                    foundPath = true;
                    break;
                }
            }
        }

        if (foundPath)
        {
            this.setPosition(bestPosition);
        }
        else
        {
            if (doReversePass)
            {
                // try again, but search the reverse direction
                this.bias = -this.bias;
                // Only one retry is made in the opposite direction, so the recursion depth is at
                // most two.
                this.adjustPosition(false);
            }
            else
            {
                // The last resort is offset 0 of the document model.
                this.setPosition(new WmiModelPosition(this.docView.getModel(), 0));
            }
        }
    }

    /**
     * Attempts to dig down to the model-level tree to find a leaf model that can
     * actually be traversed by a component at the view level. We cannot rely solely
     * on the model level tree to do this traversal because certain key views, such
     * as the input and hint views are not reflected in the model level tree.
     * @param modelToTraverse The model to explore for traversable leaf models
     * @return The model reached by the descent, which may be null
     * @throws WmiNoReadAccessException If the model is inaccessible
     */
    private WmiModel getTraversableModel(WmiModel modelToTraverse)
            throws WmiNoReadAccessException
    {

        // first, see if model even has a view that can be traversed
        WmiView modelView = WmiViewUtil.modelToView(this.docView, modelToTraverse, 0);
        WmiModel currentModel = modelToTraverse;
        // The descent repeatedly takes the first visible child going forward, or the last going
        // backward, until a traversable view is reached or a non-composite or empty composite
        // stops it.
        while (!(modelView instanceof WmiTraversableView) && (currentModel instanceof WmiCompositeModel))
        {
            // alright, we iterate over models

            WmiCompositeModel modelCandidate = (WmiCompositeModel) currentModel;

            int cmCount = modelCandidate.getChildCount();

            // nothing to descend into
            if (cmCount == 0)
            {
                break;
            }
            if (this.bias > 0)
            {

                // locate the first child of this element
                for (int i = 0; i < cmCount; i++)
                {
                    currentModel = modelCandidate.getChild(i);
                    if ((currentModel == null) ||
                            !currentModel.isVisible())
                    {
                        continue;
                    }

                    // potential match found, now to test the view
                    modelView = WmiViewUtil.modelToView(this.docView, currentModel, 0);
                    break;
                }
            }
            else
            {

                // locate the last child of this element
                for (int i = cmCount - 1; i >= 0; --i)
                {
                    currentModel = modelCandidate.getChild(i);
                    if ((currentModel == null) ||
                            !currentModel.isVisible())
                    {
                        continue;
                    }

                    // potential match found, now to test the view
                    modelView = WmiViewUtil.modelToView(this.docView, currentModel, 0);
                    break;
                }
            }
        }

        return currentModel;
    }

    /**
     * A model is live only if every link up to the document is still present in its parent's child
     * list. A detached model, whose parent is null below the document, is not live.
     */
    private boolean isLiveModel(WmiModel model) throws WmiNoReadAccessException
    {
        WmiCompositeModel parent = null;
        // first, traverse the path to determine if this model is still live
        boolean isLive = true;

        WmiMathDocumentModel document = (model != null) ? model.getDocument() : null;

        WmiModel currentModel = model;
        while (isLive &&
                (currentModel != null) &&
                (currentModel != document))
        {
            parent = currentModel.getParent();
            boolean foundPathElement = false;
            if (parent != null)
                foundPathElement = (parent.indexOf(currentModel) >= 0);

            if (!foundPathElement)
            {
                isLive = false;
                break;
            }
            currentModel = parent;
            parent = (currentModel != null) ? currentModel.getParent() : null;
        }

        return isLive;
    }

    /**
     * children stays null when no siblings were recorded, and adjustPosition tests for that.
     */
    private class SearchNode
    {

        private WmiModel parent;
        private List<WmiModel> children;

        private SearchNode(WmiModel parent)
        {
            this.parent = parent;
        }

        private void addChild(WmiModel model)
        {
            if (this.children == null)
                this.children = new ArrayList<WmiModel>();

            this.children.add(model);
        }

    }

}
