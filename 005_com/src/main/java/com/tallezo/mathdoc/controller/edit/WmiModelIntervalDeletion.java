/*
 * Removes the part of a math document that lies between two model positions taken from an interval
 * selection. The constructor turns each endpoint into a stack of models running from the document
 * down to that endpoint, and lifts the deeper endpoint while it sits on its parent's edge. It then
 * pops the shared ancestors, so parentModel is the deepest common ancestor and each stack's top is
 * that ancestor's child on one branch. deleteSelection trims the end branch, removes whole
 * children between the branches, trims the start branch, merges the models meeting at the gap,
 * updates the delete manager and places the cursor.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiRootModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMapleTACompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiTaskRegionModel;

import java.awt.Toolkit;
import java.util.Stack;

public class WmiModelIntervalDeletion {

    /**
     * Selection endpoints. The constructor may lift them to an ancestor, deleteModel sets one to
     * null when it removes that model, and postDeleteMerge walks them upward, so they hold the
     * current state rather than the original selection.
     */
    protected WmiModel startModel;
    protected WmiModel endModel;
    /**
     * Deepest model shared by both endpoint paths, or the document for a select-all. It is null if
     * the stacks differ from the top.
     */
    protected WmiModel parentModel;
    /**
     * Ancestor at which deleteModel stops climbing into emptied parents, as mapped by the view's
     * getDeleteBoundary.
     */
    protected WmiModel deleteLimit;
    /**
     * Offsets inside startModel and endModel. pruneHead sets endOffset to the text length when a
     * text model is not cross-boundary subselectable.
     */
    protected int startOffset;
    protected int endOffset;

    /**
     * Each stack has the document at the top and the deepest model at the bottom (element 0).
     * After the constructor, each top is parentModel's child on that branch, and the prune methods
     * consume the stacks from the top down.
     */
    private Stack<WmiModel> startStack;
    private Stack<WmiModel> endStack;
    /**
     * Collects parents whose children were swapped for placeholders, plus the cursor target set by
     * text merges. deleteSelection calls update once, after all pruning.
     */
    private WmiDeleteManager manager;
    private WmiMathDocumentView docView;

    /**
     * Reads the tree under a read lock to build both stacks, narrow the endpoints and pick
     * parentModel and deleteLimit. No model is changed here; the deletion itself happens in
     * deleteSelection.
     */
    private WmiModelIntervalDeletion(WmiModelPosition startPosition, WmiModelPosition endPosition, WmiMathDocumentView docView) {
        int startDepth;
        int endDepth;
        WmiMathDocumentModel docModel;
        boolean deleteWholeSelection;
        boolean endLocked = false;
        
        this.docView = docView;
        manager = new WmiDeleteManager();
        startModel = startPosition.getModel();
        startOffset = startPosition.getOffset();
        endModel = endPosition.getModel();
        endOffset = endPosition.getOffset();

        docModel = (WmiMathDocumentModel)docView.getModel();
        // The document itself at offset -1 on both ends marks a select-all, which skips trimStacks
        // below.
        deleteWholeSelection = startModel == docModel && endModel == docModel && startOffset == -1 && endOffset == -1;
        startStack = createStack(startModel, startOffset, false);
        endStack = createStack(endModel, endOffset, true);
        
        try {
            // The returned flag says whether the lock was taken, and finally releases it only in
            // that case.
            endLocked = WmiModelLock.readLock(startModel, true);
            
            startDepth = startStack.size();
            endDepth = endStack.size();
            
            // Lifts the deeper endpoint one level at a time while the depths differ and neither
            // stack is empty. Start climbs only while it is its parent's first child, and end only
            // while it is the last child, since only then does the endpoint cover its parent's
            // edge. For example, a start text at index 0 of a paragraph, one level deeper than
            // end, becomes that paragraph.
            while(startDepth != endDepth && startDepth*endDepth != 0) {
                if (startDepth > endDepth) {
                    WmiCompositeModel parent = startModel.getParent();
                    if (parent.indexOf(startModel) == 0) {
                        startModel = parent;
                        // Element 0 is the bottom of the stack and holds the deepest model, so
                        // this drops the old startModel and leaves the new one as the bottom.
                        startStack.remove(0);
                        startDepth--;
                    } else {
                        break;
                    }
                } else {
                    WmiCompositeModel parent = endModel.getParent();
                    if(parent.indexOf(endModel) == parent.getChildCount()-1) {
                        endModel = parent;
                        endStack.remove(0);
                        endDepth--;
                    } else {
                        break;
                    }
                }
            }
            // For select-all the document is the parent, and its entry is popped from both stacks.
            if (deleteWholeSelection) {
                parentModel = docModel;
                startStack.pop();
                endStack.pop();
            } else {
                // Otherwise the last shared entry popped from both stacks becomes parentModel.
                parentModel = trimStacks(startStack, endStack);
            }
            deleteLimit = null;
            if (startModel != null) {
                // A single-model selection stops at that model's parent; a span stops at the
                // common ancestor.
                deleteLimit = (startModel == endModel)? startModel.getParent(): parentModel;
                if (deleteLimit != null) {
                    deleteLimit = docView.getDeleteBoundary((WmiCompositeModel)deleteLimit);
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            if (endLocked) {
                WmiModelLock.readUnlock(startModel);
            }
        }
    }

       
    /**
     * The selection supplies both endpoints and the document view whose model is edited.
     */
    public static WmiModelIntervalDeletion createDeleteHandler(WmiModelIntervalSelection selection) {
        return new WmiModelIntervalDeletion(selection.getIntervalStart(), selection.getIntervalEnd(), selection.getSourceDocument());
    }
    
    /**
     * Decides whether removing the child at index should remove parent too. The answer is false
     * whenever forceDeleteHandling holds. Otherwise it is true when the child is the only child,
     * the parent is a task region, getRemainingChildCount is 1 with index at
     * getFirstNonDeletePlaceHolderPosition, or no other child is visible. For example, three
     * children where the ones at indices 0 and 2 are invisible give true for index 1.
     */
    private boolean canDeleteParent(WmiCompositeModel parent, int index) throws WmiNoReadAccessException {
        boolean deleteParent = false;

        if (!forceDeleteHandling(parent)) {
            if ((index == 0) && (parent.getChildCount() == 1)) {
                deleteParent = true;
            } else if (parent instanceof WmiTaskRegionModel) {
                deleteParent = true;
            } else if ((WmiModelUtil.getRemainingChildCount(parent) == 1) && 
                       (index == WmiModelUtil.getFirstNonDeletePlaceHolderPosition(parent))) { 
                deleteParent = true;               
            } else {
                boolean temporaryChild = false;
                int childCount = parent.getChildCount();
                
                for (int childNum = 0; childNum < childCount; childNum++) {
                    if ((childNum != index) && parent.getChild(childNum).isVisible()) {
                        temporaryChild = true;
                        break;
                    }
                }
                deleteParent = !temporaryChild;
            }
        }
        return deleteParent;
    }

    /**
     * Builds one endpoint's stack under a document read lock by walking the model path from the
     * document. The walk stops at the first child that is not composite, and the models are pushed
     * deepest first so the document ends on top. The parameter shadows the startModel field.
     */
    private Stack<WmiModel> createStack(WmiModel startModel, int offset, boolean goingForwards) {
        int depth;
        WmiModel[] pathModels;
        Stack<WmiModel> stack = new Stack<WmiModel>();
        WmiModel docModel = docView.getModel();
        try {
            WmiModelLock.readLock(docModel, true);
            WmiModelPath path = new WmiModelPath(startModel);
            depth = path.depth();
            WmiModel currentChild;
            // Slot 0 holds the document and slot level+1 the child at each level. Slots past an
            // early stop stay null.
            pathModels = new WmiModel[depth + 1];
            WmiCompositeModel parent = (WmiCompositeModel)docModel;
            pathModels[0] = docModel;
            boolean foundDeep = false;

            for (int level = 0; level < depth; level++) {
                currentChild = parent.getChild(path.peek(level));
                pathModels[level + 1] = currentChild;

                if (currentChild instanceof WmiCompositeModel) {
                    parent = (WmiCompositeModel) currentChild;
                } else {
                    if (foundDeep) {
                        if (currentChild instanceof WmiTextModel) {
                            if (goingForwards == false) {
                                startOffset = 0;
                            } else {
                                endOffset = ((WmiTextModel)currentChild).getLength();
                            }
                        }
                    }

                    break;
                }
            }

            // Pushing from the deepest slot down to the document leaves the document on top; null
            // slots are skipped.
            for (int level = depth; level >= 0; level--) {
                if (pathModels[level] != null) {
                    stack.push(pathModels[level]);
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.readUnlock(docModel);
        }
        return stack;
    }

    /**
     * Pops both tops while they are the same object, so the result is the last shared model on the
     * way down, which is the deepest common ancestor. It returns null if the tops differ at once
     * or a stack is empty. Both stacks are left with that ancestor's branch children on top.
     */
    private WmiModel trimStacks(Stack<WmiModel> startStack, Stack<WmiModel> endStack) {
        WmiModel parentModel = null;

        while ((startStack.isEmpty() != true) && (endStack.isEmpty() != true)) {
            if (startStack.peek() == endStack.peek()) {
                parentModel = startStack.peek();
                startStack.pop();
                endStack.pop();
            } else {
                break;
            }
        }
        return parentModel;
    }

    public void deleteSelection() throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException {
        // Math ancestors above parentModel have their semantics cleared before any child changes.
        refreshSemantics(parentModel);

        if ((startModel == endModel) && !startModel.isSubselectable()) {
            deleteModel(startModel);
        } else if (parentModel instanceof WmiCompositeModel) {
            WmiCompositeModel actualParent = (WmiCompositeModel) parentModel;

            // Both endpoints lifted to the common ancestor means the ancestor is covered entirely.
            if ((startModel == endModel) && (startModel == parentModel)) {
                deleteModel(parentModel);
            } else {
                if ((startStack.isEmpty() != true) && (endStack.isEmpty() != true)) {
                    // Positions of the two branch children under the common ancestor.
                    int startIndex = actualParent.indexOf(startStack.peek());
                    int endIndex = actualParent.indexOf(endStack.peek());

                    if (startIndex != endIndex) {
                        // The end branch is trimmed first. A true result means its branch child is
                        // covered to its end, so endIndex moves past it and pruneIntermediates
                        // removes it as well. Removals to the right of startIndex do not shift
                        // startIndex.
                        if (pruneHead(endStack) == true) {
                            endIndex++;
                        }
                        pruneIntermediates(actualParent, startIndex, endIndex);
                    }
                }
                // The start branch is trimmed last, and then the models left on either side of the
                // gap are merged.
                pruneTail(startStack);
                postDeleteMerge();
            }
        } else if (parentModel instanceof WmiTextModel) {
            // Both endpoints lie in one text model, so only the characters between the offsets go.
            deleteText((WmiTextModel) parentModel, startOffset, endOffset);
        } else if (parentModel != null) {
            deleteModel(parentModel);
        }

        // The manager is updated once, after every prune step, before the cursor override reads
        // the manager's reposition target.
        manager.update();
        overrideCursorPosition();
    }
  
    /**
     * Pops the next model of the end branch and removes everything in it before the end position,
     * recursing down the branch. It returns true when the model is covered to its end, so the
     * caller should remove it too. A composite deletes its children before the path child, plus
     * that child when the recursion returns true. A text model deletes up to endOffset, and any
     * other leaf returns true.
     */
    private boolean pruneHead(Stack<WmiModel> stack) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        boolean head = false;
        WmiModel child = stack.pop();

        if ((child instanceof WmiCompositeModel) && (stack.isEmpty() == false)) {
            WmiCompositeModel parent = (WmiCompositeModel) child;
            WmiModel nextChild = stack.peek();

            if (nextChild != null) {
                int deletionStart = parent.indexOf(nextChild);
                int len = parent.getChildCount();
                
                if (pruneHead(stack) == true) {
                    deletionStart++;
                }
                // deleteChildren takes a count, so this removes indices 0 to deletionStart-1.
                if (deletionStart > 0) {
                    deleteChildren(parent, 0, deletionStart);
                }

                // len is the child count before deletion, so head is true only when no child
                // remains beyond the removed range. For example, 3 children with the path child at
                // index 2 and a true recursion delete all 3 and return true.
                if (len > deletionStart) {
                    head = false;
                } else {
                    head = true;
                }

            }
        } else if (child instanceof WmiTextModel) {
            WmiTextModel text = (WmiTextModel) child;
            int remainingLength;
            
            // A text that cannot be split across a boundary is treated as covered to its end.
            if (!text.isCrossBoundarySubselectable()) {
                endOffset = text.getLength();
            }            
            remainingLength = text.getLength();
            // A text covered to its end is left for the caller to remove whole. An end offset of 0
            // in non-empty text deletes nothing.
            if (endOffset == remainingLength) {
                head = true;
            } else if ((endOffset > 0) || (remainingLength == 0)) {                
                deleteText(text, 0, endOffset);
            } else {
                head = false;
            }
        } else {
            head = true;
        }
        return head;
    }

    /**
     * Removes the children strictly between the two branch indices, after clamping endIndex to the
     * child count. For example, startIndex 1 and endIndex 4 remove indices 2 and 3, and adjacent
     * indices remove nothing.
     */
    private void pruneIntermediates(WmiCompositeModel parent, int startIndex, int endIndex) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException {
        if (endIndex > parent.getChildCount()) {
            endIndex = parent.getChildCount();
        }

        if (endIndex - startIndex > 1) {
            deleteChildren(parent, startIndex + 1, endIndex - startIndex - 1);
        }
    }

    /**
     * Without a delete handler, the range goes in one call after the composite children are
     * unmarked in the manager. With a handler, each child is replaced in place by a placeholder,
     * so indices do not shift and start+childNum stays correct.
     */
    private void deleteChildren(WmiCompositeModel parent, int start, int count) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
        WmiDeleteHandler deleteHandler = parent.getDeleteHandler();

        if (deleteHandler == null) {
            for (int childNum = start; childNum < start + count; childNum++) {
                WmiModel child = parent.getChild(childNum);

                if (child instanceof WmiCompositeModel) {
                    manager.unMark((WmiCompositeModel) child);
                }
            }

            parent.removeChildren(start, count);
        } else {
            for (int childNum = 0; childNum < count; childNum++) {
                deleteChild(parent, start + childNum);
            }
        }
    }

    /**
     * Removes the child outright when the parent has no delete handler. Otherwise it swaps the
     * child for a placeholder at the same index and marks the parent in the manager.
     */
    private void deleteChild(WmiCompositeModel parent, int childNum) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
        WmiDeleteHandler deleteHandler = parent.getDeleteHandler();
        if (deleteHandler == null) {
            parent.removeChild(childNum);
        } else {
            WmiModel child = parent.getChild(childNum);
            parent.replaceChild(new WmiDeletePlaceholderModel(child), childNum);
            manager.mark(parent);
        }
    }

    /**
     * Used when child is not found among parent's children: it appends a placeholder wrapping
     * child and marks the parent. A parent without a delete handler is left unchanged.
     */
    private void appendChildForDelete(WmiCompositeModel parent, WmiModel child) throws WmiNoWriteAccessException {
        WmiDeleteHandler deleteHandler = parent.getDeleteHandler();

        if (deleteHandler != null) {
            parent.appendChild(new WmiDeletePlaceholderModel(child));
            manager.mark(parent);
        }
    }

    /**
     * Pops the start branch from the top and removes everything after the start position at each
     * level. A composite deletes the children after the path child. A text model deletes from
     * startOffset to its end and ends the walk. Any other model reached, including a composite at
     * the bottom, is removed whole.
     */
    private void pruneTail(Stack<WmiModel> stack) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        while (stack.isEmpty() != true) {
            WmiModel child = stack.pop();

            if ((child instanceof WmiCompositeModel) && (stack.isEmpty() == false)) {
                WmiCompositeModel parent = (WmiCompositeModel) child;
                WmiModel nextChild = stack.peek();

                if (nextChild != null) {
                    int index = 0;
                    int len = 0;

                    // When the view is a WmiMapleTACompositeView, len stays 0, so nothing is
                    // removed at this level.
                    WmiView view = WmiViewUtil.modelToView(docView, parent, 0);
                    if (view instanceof WmiMapleTACompositeView) {
                        WmiMapleTACompositeView parentView = (WmiMapleTACompositeView) view;
                        parentView.getCurrentView().getModel();
                        
                        len = 0;
                    } else {
                        index = parent.indexOf(nextChild);
                        len = parent.getChildCount() - (index + 1);
                    }

                    if (len > 0) {
                        deleteChildren(parent, index + 1, len);
                    }
                }
            } else if (child instanceof WmiTextModel) {
                int length = ((WmiTextModel) child).getLength();
                // startOffset 0 removes the whole text through deleteText; an offset at or past
                // the text's end removes nothing.
                if (length > startOffset || startOffset == 0) {
                    deleteText((WmiTextModel)child, startOffset, length);
                }
                break;
            } else {
                deleteModel(child);
            }
        }
    }

    /**
     * Deletes the characters from start to end, where a negative end means the text's end. A range
     * covering the whole text removes the model instead, which may also remove emptied parents,
     * and a negative start does nothing. For example, start 2 and end 5 on a text of length 8
     * delete 3 characters.
     */
    private void deleteText(WmiTextModel text, int start, int end) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException {
        int length = text.getLength();

        if (end < 0) {
            end = length;
        }

        if ((start == 0) && (end >= length)) {
            deleteModel(text);
        } else if (start >= 0) {
            text.deleteText(start, (end - start));
        }
    }
	
	/**
	 * Decides whether the paragraph holding child may be removed along with it. It qualifies if
	 * isEmpty(child) holds. Otherwise it must be neither parentModel nor related to it by
	 * isModelAncestorOfModel.
	 */
	private boolean isDeleteableParagraph(WmiParagraphModel paragraph, WmiModel child) throws WmiNoReadAccessException {
		boolean deleteable;
		
		if (paragraph.isEmpty(child)) {
			deleteable = true;
		} else {
			deleteable = (paragraph != this.parentModel) && !WmiModelUtil.isModelAncestorOfModel(paragraph, this.parentModel);
		}
		
		// A paragraph inside a deletion boundary may only go if another paragraph remains there
		if (deleteable) {
			// Finds the nearest ancestor that is a deletion boundary. When there is none, the
			// answer computed above stands.
			WmiCompositeModel testModel = paragraph.getParent();
			
			while ((testModel != null)) {
				if (testModel.isDeletionBoundary()) {
					break;
				} else {
					testModel = testModel.getParent();
				}
			}
		
			if ((testModel != null) && testModel.isDeletionBoundary()) {
				WmiModelMatchCondition condition = WmiModelSearcher.matchModelClass(WmiParagraphModel.class);
				// Another paragraph under the boundary, searched forwards and then backwards from
				// this one, allows the removal.
				WmiModel nextModel = WmiModelSearcher.findNextDescendantForwards(testModel, paragraph, condition);
				
				if (nextModel != null) {
					deleteable = true;
				} else {
					nextModel = WmiModelSearcher.findNextDescendantBackwards(testModel, paragraph, condition);
					
					if (nextModel != null) {
						deleteable = true;
					} else {
						deleteable = false;
					}
				}
			}
		}
		
		return deleteable;
	}
    
    /**
     * Removes a model, and climbs into its parent whenever canDeleteParent agrees. The climb stops
     * at the document, at deleteLimit, or at a paragraph that isDeleteableParagraph keeps. Those
     * stop points delete only the child, clear the manager and move the cursor to the start of the
     * parent.
     */
    private void deleteModel(WmiModel model) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException {
        // Clearing an endpoint field when its model goes prevents postDeleteMerge from merging.
        if (model == endModel) {
            endModel = null;
        }
        if (model == startModel) {
            startModel = null;
        }

        // The document itself is not removed: all its children are cleared and the cursor goes to
        // its start.
        if (model instanceof WmiMathDocumentModel) {
            WmiMathDocumentModel docModel = (WmiMathDocumentModel) model;
            docModel.removeChildren(0, docModel.getChildCount());
            manager.clear();
            docView.setPendingPosition(new WmiModelPosition(docModel, 0));
        } else {
            WmiCompositeModel parent = model.getParent();
            if (parent != null) {
                int index = parent.indexOf(model);
                if (index >= 0) {
                    if (canDeleteParent(parent, index)) {
                        if (parent instanceof WmiMathDocumentModel) {
                            manager.clear();
                            parent.removeChild(index);
                            docView.setPendingPosition(new WmiModelPosition(parent, 0));
                        } else if (parent == deleteLimit) {
                            manager.clear();
                            deleteChild(parent, index);
                            docView.setPendingPosition(new WmiModelPosition(parent, 0));                  
                        } else if ((parent instanceof WmiParagraphModel) && !isDeleteableParagraph((WmiParagraphModel)parent, model)) {
                            manager.clear();
                            deleteChild(parent, index);
                            docView.setPendingPosition(new WmiModelPosition(parent, 0));
                        } else {
                            // The parent is removed in place of the child, so its manager marks
                            // are dropped first.
                            manager.unMark(parent);
                            deleteModel(parent);
                        }
                    } else {
                        deleteChild(parent, index);
                    }
                } else if (parent instanceof WmiMathFencedModel) {
                    appendChildForDelete(parent, model);
                } else if ((parent instanceof WmiRootModel) || (parent instanceof WmiFractionModel)) {
                    Toolkit.getDefaultToolkit().beep();
                } else {
                    throw new WmiModelIndexOutOfBoundsException(model, index);
                }
            } else {
                // A model with no parent cannot be removed, so the user hears a beep.
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Looks for the pair of models to join across the gap. Both endpoints must still exist, and
     * the document's hierarchy validator must grant post-delete permission for startModel's tag.
     * The endpoints then climb together until they share a parent, and both tags at every level
     * must be permitted; a null or a refusal cancels the merge.
     */
    private void postDeleteMerge() throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        boolean notNull = (endModel != null) && (startModel != null);
        WmiMathDocumentModel document = (startModel != null) ? startModel.getDocument() : null;
        WmiMathDocumentHierarchyValidator validator = (document != null) ? document.getModelHierarchyValidator() : null;
        boolean hasValidator = (validator != null) & (startModel != null);
        boolean checkFurther = notNull & (hasValidator && validator.hasPostDeletePermission(startModel.getTag()));

        while (checkFurther && (startModel.getParent() != endModel.getParent())) {
            startModel = startModel.getParent();
            endModel = endModel.getParent();

            if ((startModel == null) || (endModel == null)) {
                checkFurther = false;
            } else if (!validator.hasPostDeletePermission(startModel.getTag())) {
                checkFurther = false;
            } else if (!validator.hasPostDeletePermission(endModel.getTag())) {
                checkFurther = false;
            }
        }

        if (checkFurther) {
            postDeleteMerge(startModel, endModel);
        }
    }

    /**
     * Joins two models whose tags are the same object. For composites, the second's children are
     * appended to the first, the second is removed from its parent, and the two children now
     * meeting at the seam are merged in turn. For example, a first model with 2 children and a
     * second with 3 leaves 5, then merges children 1 and 2. Text models are joined only when their
     * font attributes are equal.
     */
    private void postDeleteMerge(WmiModel firstModel, WmiModel secondModel) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiCompositeModel parent;
        int index;

        if (firstModel.getTag() == secondModel.getTag()) {
            if (firstModel instanceof WmiCompositeModel) {
                WmiCompositeModel firstCompositeModel = (WmiCompositeModel) firstModel;
                WmiCompositeModel secondCompositeModel = (WmiCompositeModel) secondModel;

                if (firstCompositeModel != secondCompositeModel) {
                    int firstChildCount = firstCompositeModel.getChildCount();
                    int secondChildCount = secondCompositeModel.getChildCount();                    
                    
                    for (int nextChild = 0; nextChild < secondChildCount; nextChild++) {
                        firstCompositeModel.appendChild(secondCompositeModel.getChild(nextChild));
                    }
                    parent = secondModel.getParent();
                    index = parent.indexOf(secondModel);
                    if (index >= 0) {
                        parent.removeChild(index);
                    }
                    
                    // Skipped when the first model had no children or nothing was appended, since
                    // then there is no seam.
                    if ((firstChildCount > 0) && (firstChildCount < firstCompositeModel.getChildCount())) {
                        postDeleteMerge(firstCompositeModel.getChild(firstChildCount - 1), firstCompositeModel.getChild(firstChildCount));
                    }
                }
            } else if (firstModel instanceof WmiTextModel) {
                WmiTextModel firstText = (WmiTextModel) firstModel;
                WmiTextModel secondText = (WmiTextModel) secondModel;

                WmiFontAttributeSet firstAttributes = (WmiFontAttributeSet) firstText.getAttributes();
                WmiFontAttributeSet secondAttributes = (WmiFontAttributeSet) secondText.getAttributes();

                if (firstAttributes.equals(secondAttributes)) {
                    parent = secondModel.getParent();
                    index = parent.indexOf(secondModel);

                    if (index >= 0) {
                        int endOffset = firstText.getLength();
                        // The cursor target is the join point: merging "ab" and "cd" puts it at
                        // offset 2 of "abcd".
                        manager.setModelToReposition(new WmiModelPosition(firstText, endOffset));
                        firstText.appendText(secondText.getText());
                        parent.removeChild(index);
                    }
                }
            }
        }
    }

    /**
     * Debug text for both endpoints with their offsets; the identity hashes tell apart models that
     * print alike.
     */
    @Override
	public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("WmiDeletionHandler[");
        buffer.append(startModel);
        buffer.append("@");
        buffer.append(System.identityHashCode(startModel));
        buffer.append(":");
        buffer.append(startOffset);
        buffer.append("-->");
        buffer.append(endModel);
        buffer.append("@");
        buffer.append(System.identityHashCode(endModel));
        buffer.append(":");
        buffer.append(endOffset);
        buffer.append("]");
        return buffer.toString();
    }
    
    /**
     * Runs after the manager update. When a text merge recorded a reposition target, a position
     * update handler for it is installed on the view.
     */
    private void overrideCursorPosition() {
        WmiModelPosition modelToReposition = manager.getModelToReposition();
        if (modelToReposition != null && modelToReposition.getModel() != null) {
            WmiDefaultPositionUpdateHandler positionHandler = new WmiDefaultPositionUpdateHandler(docView, modelToReposition);
            docView.setPendingPositionUpdateHandler(positionHandler);
        }
    }
    
    /**
     * Clears the semantics of each consecutive math-model ancestor of model, starting at its
     * parent and stopping at the first ancestor that is not a math model. The model itself is
     * untouched.
     */
    private void refreshSemantics(WmiModel model) throws WmiNoReadAccessException {
        WmiCompositeModel parentModel = model.getParent();
        while (parentModel instanceof WmiMathModel) {
            ((WmiMathModel)parentModel).setSemantics(null);
            parentModel = parentModel.getParent();
        }
    }
    
    /**
     * Determines if the requested parent model is directly involved with the given deletion selection.
     * 
     * @param parent The parent model to test.
     * @return true if deleteHandling should be force on the given parent model. 
     */
    public boolean forceDeleteHandling(WmiCompositeModel parent) throws WmiNoReadAccessException {
        // Returns false whenever isModelAncestorOfModel relates startModel or endModel to parent,
        // so parents on the selection's own branches are not forced. In every other case the
        // parent's delete handler decides, and a parent without a handler yields false.
        boolean forceDeleteHandling = false;
        
        if (startModel != null && WmiModelUtil.isModelAncestorOfModel(startModel, parent)) {
            forceDeleteHandling = false;
        } else if (endModel != null && WmiModelUtil.isModelAncestorOfModel(endModel, parent)) {
            forceDeleteHandling = false;
        } else {
            WmiDeleteHandler deleteHandler = parent.getDeleteHandler();
            if (deleteHandler != null) {
                forceDeleteHandling = deleteHandler.forceDeleteHandling();
            }
        }
        
        return forceDeleteHandling;
    }

}
