package com.tallezo.mathdoc.controller.edit;

import static com.tallezo.mathdoc.model.WmiModelTag.*;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableDataModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableRowModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.model.math.WmiRootModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A utility class for analysing and handling automatic delete operations within
 * Maple Math. This utility contains methods to support a range of functionality,
 * such as deleting models and promoting children to a parent tag.
 */
public class WmiMathDeleteUtil {

    /*
     * The set of model tags that should promote their children, when they are removed, up
     * to their parent model
     */
    private static HashSet<WmiModelTag> PROMOTABLE_MODELS = new HashSet<WmiModelTag>();
    static {
        // getChildrenToPromote promotes only the first child of these tags.
        PROMOTABLE_MODELS.add(MATH_SQUARE_ROOT);
        PROMOTABLE_MODELS.add(MATH_NROOT);
    }

    /**
     * A private constructor to clarify that this is a 'utility' class
     * and to ensure that it is not instantiated.
     */
    private WmiMathDeleteUtil() {
    }
    
    /**
     * Determine whether the selection is a delete operation in the
     * document
     *
     * @param view - the view used for determining a delete action
     */
    public static boolean isMathSelectionDelete(WmiMathDocumentView view) throws WmiNoReadAccessException {
    	boolean result = false;
    	
        WmiSelection selection = view.getSelection();
        if (selection != null) {
        	WmiModel s = selection.getStartModel();
        	WmiModel e = selection.getEndModel();
        	
        	if ( (s != null) && (e != null)) {
		        // We're interested in what happens when we delete a
		        // selection whose start and end lie within the same math model
	        	WmiCompositeModel m = WmiModelSearcher.findFirstAncestor(s, WmiModelSearcher.matchModelTag(MATH));
	        	// The null check is needed, since two models with no MATH ancestor both give null
	        	// and would compare equal.
	        	if ( (m == WmiModelSearcher.findFirstAncestor(e, WmiModelSearcher.matchModelTag(MATH))) && (m != null)) {
        			result = true;
	        	}
	        }
        }
        
        return result;
    }
    
    /**
     * Delete operation when the selection lives in a Math model.
     * 
     * @param view The view to operate on
     * @param commandName The command name should be the name of the command trying to perform the delete action (eg delete)
     * @throws WmiNoReadAccessException
     */
    public static boolean deleteMathSelection(WmiMathDocumentView view, String commandName) throws WmiNoReadAccessException {
        boolean didDelete = false;
        WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();

        // We know that the user is trying to delete some text from within
        // the document.  So right away, we should gain the write lock to
        // prevent other threads from messing with the document
        try {
            WmiModelLock.writeLock(model, true);

            WmiSelection selection = view.getSelection();

            WmiModel startModel = selection.getStartModel();
            WmiModel endModel = selection.getEndModel();
            int startOffset = selection.getStartOffset();
            int endOffset = selection.getEndOffset();

            // Don't bother doing any of the following if either of the
            // start and end selection models is not mutable
            boolean same_math = true;
            // If either end is null, same_math stays true. The first branch then fails its null
            // check, and the second branch receives the nulls.
            if ((startModel != null) && (endModel != null)) {
            	same_math =  model.isMutableModel(startModel) && model.isMutableModel(endModel);
            }
            
            // Delete a selection within the same text model. Don't
            // even bother doing a tokenization for the delete in
            // that case, particularly because we'll run into problems
            // when dealing with large blocks of pure text
            if ( same_math && 
            	(startModel != null) && (startModel == endModel) && (startModel instanceof WmiTextModel)) {

                // -1 stands for the end of the text. For "abc", start 1 and end -1 become end 3,
                // and 2 characters are deleted.
                if (endOffset == -1) {
                    endOffset = ((WmiTextModel)endModel).getLength();
                }

                // An empty or reversed range deletes nothing and returns false.
                if (endOffset > startOffset) {
                    // We are doing a delete on text within the same text
                    // model, but there may be more that is selected that
                    // that.  So we delete what is necessary, but then
                    // retokenize the text up to the start position
                    WmiTextModel text = (WmiTextModel)startModel;
                    text.deleteText(startOffset, endOffset - startOffset);

                    // Retokenizing from the start offset rejoins the text around the gap. The
                    // returned position becomes the cursor.
                    WmiModelPosition pos = MathTokenizer.retokenize(text, startOffset);
                    view.setPendingPosition(pos);
                    model.update(commandName);
                    didDelete = true;
                }
            } else if (same_math && !isMultiTableCellDelete(startModel, endModel)){
                // This is the more complicated case, where we are deleting some
                // more math structure.  In this case, we try to delete something
                // by doing a wrap, and then deleting the newly inserted wmath
                // model, giving an empty text model in its place.  This text model
                // will then get retokenized, leaving us with 'pure' math again.

                WmiModelPosition pos = MathInsertUtil.wrapSelection(view);

                // If wrapping fails, nothing is deleted and the method returns false.
                if (pos != null) {
                    WmiModel selModel = pos.getModel();
                    WmiCompositeModel parentModel = selModel.getParent();
                    int index = parentModel != null ? parentModel.indexOf(selModel) : -1;
                    // If the wrapper has no parent, nothing is replaced, yet the update still runs
                    // and true is returned.
                    if (index >= 0) {

                        WmiTextModel emptyTextModel;
                        WmiFontAttributeSet atts = model.getActiveEditAttributes();
                        if (atts != null) {
                            // A null attribute set is passed on unchanged to the new text model.
                            atts = (WmiFontAttributeSet)atts.copyAttributes();
                        }

                        emptyTextModel = new WmiTextModel(model, "", atts);
                        
                        // Swapping the wrapper for an empty text model and retokenizing at 0 turns
                        // the surrounding text back into math tokens.
                        parentModel.replaceChild(emptyTextModel, index);

                        WmiModelPosition cursorPos = MathTokenizer.retokenize(emptyTextModel, 0);
                        view.setPendingPosition(cursorPos);
                    }

                    model.update(commandName);
                    didDelete = true;
                }
            }
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            // Released on every path, including the logged exceptions.
            WmiModelLock.writeUnlock(model);
        }

        return didDelete;
    }

    /**
     * Determine whether a delete should be handled within math text
     *
     * @param view - the view used for determining a delete action
     */
    public static boolean isMathDelete(WmiMathDocumentView view) throws WmiNoReadAccessException {
    	boolean result = false;
    	
        WmiSelection selection = view.getSelection();
        WmiPositionMarker marker = view.getPositionMarker();
        WmiView posView = (marker != null) ? marker.getView() : null;
        WmiModel posModel = (posView != null) ? posView.getModel() : null;
        
        // Only a caret delete with no selection, in a mutable model, is handled here.
        if ((posModel != null) && (selection == null) && posModel.getDocument().isMutableModel(posModel)) {
	        // We're interested in what happens when we delete the math
	        // content itself from within a math model
	        result = WmiModelSearcher.findFirstAncestor(posModel, WmiModelSearcher.matchModelTag(MATH)) != null;
	        if ( result ) {
	        	// Additional check to make sure that the math model is not empty, but
	        	// also accounting for the fact that an empty math model can have certain
	        	// structures that exist inside of it. eg. an empty inline math model 
	        	// (for a new row)
	        	result = !isEmptyMath(posModel);
	        }
        }
        
        return result;
    }

    /**
     * Return true if the math model contains nothing useful, including
     * spaces or other structures. 
     * 
     * @param m The math model that is being checked
     * @return True if the math model contains only useless content, False otherwise
     * @throws WmiNoReadAccessException
     */
    public static boolean isEmptyMath(WmiModel m) throws WmiNoReadAccessException  {
    	boolean result = false;
    	// A null model gives false. A model with no MATH ancestor counts as empty.
    	if (m != null) {
	    	WmiCompositeModel mathModel = null;
	    	if (m.getTag() == MATH) {
	    		mathModel = (WmiCompositeModel)m;
	    	} else {
	    		mathModel = WmiModelSearcher.findFirstAncestor(m, WmiModelSearcher.matchModelTag(MATH));
	    	}
    		
    		if (mathModel != null) {
		    	// The math model is empty if it holds no structures and no text
		    	// models with any characters, looking through nested MATH_ROWs
    			result = !hasContent(mathModel);
    		} else {
    			// Treat this as an existing empty model
    			result = true;
    		}
    	}
    	
    	return result;
    }
    
    /**
     * Recursively traverse the composite model to ensure that it has at least one
     * non-text leaf model, or at least one non-empty text leaf model. 
     * 
     * @param model The math model to check for content
     * @return True if the math model contains actual content, False otherwise
     * @throws WmiNoReadAccessException This should not happen and has to do a permission
     * 			issue related to accessing the model
     */
    private static boolean hasContent(WmiCompositeModel model) throws WmiNoReadAccessException {
    	boolean result = false;
		
		int len = (model != null) ? model.getChildCount() : 0;
		for (int i=0; i<len; i++) {
			// Check for model content
			WmiModel child = model.getChild(i);
			// MATH_ROW children are searched recursively. A row with no content leaves result
			// false, and the scan goes on.
			if ((child != null) && (child.getTag() == MATH_ROW)) {
				result = hasContent((WmiCompositeModel)child);
			} else if (child instanceof WmiTextModel) {
				int textLen = ((WmiTextModel)child).getLength();
				if (textLen > 0) {
					result = true;
				}
			} else {
				// All non-text models are valid content for this search
				result = true;
			}
			
			if (result) {
				// we need to get back out as soon as we have some
				// content to return
				break;
			}
		}
    	
    	return result;
    }
    
    /**
     * Delete action operating within a math model for a specific view. 
     * 
     * @param view - the Math view where the delete is taking place
     * @param commandName - The name of the command that is performing the deletion action
     * @param delta - the direction of the delete (negative for left, positive for right)
     */
    public static boolean deleteInMath(WmiMathDocumentView view, String commandName, int delta) throws WmiNoReadAccessException {
        boolean retValue = false;
        
        WmiPositionMarker marker = view.getPositionMarker();
        WmiView posView = (marker != null) ? marker.getView() : null;
        WmiModel posModel = (posView != null) ? posView.getModel() : null;
        WmiSelection selection = view.getSelection();
        
    	// Ensure that the delete doesn't do anything if we have 
    	//     - no current view, 
    	//     - no position model
    	//     - an active selection
        if ((posModel != null) && (selection == null)) {
	        // Determine if the insertion point lies at the end or the beginning of the model that is selected
	        int selStart = marker.getOffset();
	        if ((posView instanceof WmiTextView) && (selStart >= 0)) {
	        	// A text view may show only part of its model, so the marker offset is shifted to
	        	// a model offset. A view starting at 5 with marker offset 2 gives 7. A negative
	        	// offset is kept as is.
	        	selStart += ((WmiTextView)posView).getStartOffset();
	        }
	        WmiModelPosition pos = new WmiModelPosition(posModel, selStart);
	
	        // Move the insertion point in the direction of the delete, except when
	        // deleting to the left from a line-breaking MSPACE
	        int dir = (delta > 0) ? 1 : -1;
	        // A left delete from a line-breaking MSPACE keeps the position on the MSPACE, so that
	        // model itself gets deleted.
	        boolean delMSpace = (dir != 1) && MathTokenizer.isLinebreakingMSpace(posModel);
	        if (!delMSpace) {
	        	pos = (pos != null) ? MathInsertUtil.updateInsertionPoint(pos, dir) : pos;
	        }
	        
	        if (pos != null) {
	        	// When the position lies within a MATH_PHANTOM, delete starting
	        	// from the phantom itself
	        	WmiCompositeModel phantom = WmiModelSearcher.findFirstAncestor(pos.getModel(), WmiModelSearcher.matchModelTag(MATH_PHANTOM));
	        	if (phantom != null) { 
	        		// Deleting anywhere inside a phantom starts from the phantom itself, which
	        		// deleteInMath then removes whole.
	        		pos = new WmiModelPosition(phantom, 0);
	        	}
	        	
	        	// Fences are expanded before strings, because the fence conversion may hand back a
	        	// different model for expandMathString to examine.
	        	pos = expandMathFences(view, pos, delta);
	        	pos = expandMathString(pos, delta);
	        	retValue = deleteInMath(view, pos, true, delta);
	            if (retValue) {
	                WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();
	                // The private deleteInMath has already released its own lock, so the update
	                // takes a fresh write lock.
	                WmiModelLock.writeLock(model, true);
	
	                try {
	                    model.update(commandName);
	                } catch (WmiNoUpdateAccessException e) {
	                    WmiErrorLog.log(e);
	                } finally {
	                    WmiModelLock.writeUnlock(model);
	                }
	            }
	        }
        }
        return retValue;
    }

    /*
     * Determine whether the start and end models of a selection lie in different
     * math table cells.
     *
     * @param startModel The model at the start of the selection
     * @param endModel The model at the end of the selection
     */
    private static boolean isMultiTableCellDelete(WmiModel startModel, WmiModel endModel) throws WmiNoReadAccessException {
        Object startCell = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(MATH_TABLE_CELL));
        Object endCell = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(MATH_TABLE_CELL));
        // Two models outside any table both give null and count as the same cell.
        if (endCell != startCell) {
        	return true;
        }
        return false;
    }

    /**
     * A low level delete method. This method will generously delete any model given the appropriate direction is passed
     * into it. All deletion in math operates within the context of this method, operating on the deleted models as well
     * as causing other perimeters to change (direction, position, etc)
     *
     * @param view - view that is being deleted on
     * @param startingPos - position for the delete to take place
     * @param xTraverse - whether the delete may traverse into the children of the model
     * @param dir - direction in which the selection was applied
     */
    private static boolean deleteInMath(WmiMathDocumentView view, WmiModelPosition startingPos, boolean xTraverse, int dir) throws WmiNoReadAccessException {
        boolean retValue = false;
    	WmiModel posModel = startingPos.getModel();
        int offset = startingPos.getOffset();
        
        WmiMathDocumentModel docModel = (posModel != null) ? posModel.getDocument() : null;
        // A position with no model or document deletes nothing, and no lock is taken.
        if (docModel == null) {
        	return false;
        }
        
        try {
            WmiModelLock.writeLock(docModel, true);

            // The order of these checks picks the handler. Phantoms, spaces and any model that is
            // not a WmiMathModel are deleted whole, even a text model of that kind.
            if (posModel instanceof WmiMathPhantomModel) {
            	retValue = deleteModel(view, posModel, dir);
            } else if (posModel instanceof WmiMathSpaceModel) {
            	retValue = deleteModel(view, posModel, dir);
            } else if (!(posModel instanceof WmiMathModel)) {
            	// We could be trying to delete an iframe or other leaf model
            	retValue = deleteModel(view, posModel, dir);
            } else if (posModel instanceof WmiTextModel) {
                // Call through to the in text method to follow MISM logic
                retValue = deleteInMathText(view, (WmiTextModel)posModel, offset, xTraverse, dir);
            } else if ((posModel instanceof WmiRootModel) && (offset == 0)) {
                // A root model selected with an offset of 0 needs special
                // handling for placing the insertion point afterwards
                retValue = deleteMathRootModel(view, posModel, dir);
            } else if (posModel.getTag() == MATH_ROW) {
                // This is necessary, because the math row model switches to represent
                // an inline math structure if its parent is a fenced model.  If this
                // happens, the generic composite model below will try to delete an entire
                // row of math instead of the last element in a row.
                WmiInlineMathModel parentModel = (WmiInlineMathModel)posModel;
                int numChildren =parentModel.getChildCount();
                boolean canDeleteParent = false;
                // A row is removed only when it has no children or holds a single text model with
                // no characters.
                if (numChildren == 0) {
                    // If there are no children to the math row, then delete the row.
                    canDeleteParent = true;
                } else if (numChildren == 1) {
                    WmiModel child = parentModel.getChild(0);
                    if ((child instanceof WmiTextModel) &&
                        (((WmiTextModel)child).getLength() == 0)) {
                        // There is only 1 child, and that child is a text model
                        // with no characters in it.  Once again, we can delete this
                        // model
                        canDeleteParent = true;
                    }
                } 
                
                if (canDeleteParent) {
                	retValue = deleteModel(view, parentModel, dir);
                } else {
                	// The math row cannot be deleted. Instead, move the position
                	// to the first or last child, depending on the offset. Don't 
                	// traverse when the offset is anywhere else.
                	if (offset == 0) {
                		posModel = parentModel.getChild(0);
                		offset = 0;
                	} else if (offset == -1) {
                		posModel = parentModel.getChild(parentModel.getChildCount()-1); 
                		offset = -1;
                	} else {
                		xTraverse = false;
                	}
                	
                	if (xTraverse) {
                		WmiModelPosition pos = expandMathFences(view, new WmiModelPosition(posModel, offset), dir);
                		// Fence expansion runs before string expansion, since converting a fence
                		// can change the model that expandMathString inspects.
                		retValue = deleteInMath(view, expandMathString(pos, dir), true, dir);
                	}
                }
            } else if (posModel instanceof WmiMathMultiscriptModel) {
                // Do a traverse in the factor
                int start = 0;
                int end = 0;

                WmiMathMultiscriptModel multiModel = (WmiMathMultiscriptModel)posModel;
                int multiLen = multiModel.getChildCount();

                boolean postscript = true;
                // Child 0 is the base, so scanning starts at 1. Before the prescript marker, each
                // real child updates end. After it, the first real child sets start. For [base, a,
                // b, PRESCRIPT, c, d], start is 4 and end is 2.
                for (int i=1; i<multiLen; i++) {
                    WmiModel child = multiModel.getChild(i);

                    if (child instanceof WmiMathMultiscriptModel.WmiMathNoneModel) {
                        continue;
                    }

                    if (child instanceof WmiMathMultiscriptModel.WmiMathPrescriptModel) {
                        postscript = false;
                        continue;
                    }

                    if (!postscript) {
                        start = i;
                        break;
                    } else {
                        end = i;
                    }
                }

                WmiModel factor;
                // Offset 0 enters the first prescript (or the base if there is none). Any other
                // offset enters the last postscript (or the base).
                if (offset == 0) {
                    factor = multiModel.getChild(start);
                } else {
                    factor = multiModel.getChild(end);
                }

                // Returning inside the try still runs the finally block, so the lock is released.
                return deleteInMath(view, new WmiModelPosition(factor, offset), true, dir);
            } else {
            	// While traversing it's possible that we go from position
            	// A --> posModel --> ..... --> posModel, so we should keep track
            	// of the models as they are encountered and then stop doing to
            	// avoid going into an infinite loop
            	WmiModel previousModel = null;
            	List mTraverseSet = new ArrayList();

            	WmiModel model = posModel;

            	// Traverse into a composite model to find where the selection lives
		        while (model instanceof WmiCompositeModel) {
					// Seeing the same model twice means the fence expansion left the position
					// where it was. A fenced parent is converted and the delete retried one step
					// over, unless the fence's only child is this inline math model.
					if (model == previousModel) {
						// get the parent of the model, and determine if its a 
						// MATH_FENCED model. If it is, and it has more than just
						// a inline MATH_ROW as a child, then we should convert instead
						WmiCompositeModel r = model.getParent();
						if (r instanceof WmiMathFencedModel) {
							if (!((r.getChildCount() > 1) || !(model instanceof WmiInlineMathModel))) {
								// Do nothing
								break;
							}
							
							((WmiMathFencedModel)r).convertToInlineMath(4);
							// Uses startingPos, which the fenced branch below may already have
							// replaced with the expanded position.
							WmiModelPosition pos = MathInsertUtil.updateInsertionPoint(startingPos, (dir < 0) ? -1 : 1);
							retValue = deleteInMath(view, pos, xTraverse, dir);
						}
						
						break;
					} 
					previousModel = model;
			
		            WmiCompositeModel comp = (WmiCompositeModel)model;
		            if (comp instanceof WmiMathPhantomModel) {
		            	retValue = deleteModel(view, comp, dir);
		            	break;
		            } else if (comp instanceof WmiMathFencedModel) {
		            	startingPos = expandMathString(expandMathFences(view, new WmiModelPosition(comp, offset), dir), dir);
		            	model = startingPos.getModel();
		            } else {
			            int count = comp.getChildCount();
			            // Offset 0 descends into the first child. Any other offset descends into
			            // the last child at its end (-1). An empty composite yields null, and
			            // nothing is deleted.
			            if (offset == 0) {
			                model = (count > 0) ? comp.getChild(0) : null;
			            } else {
			                model = (count > 0) ? comp.getChild(count -1) : null;
			                offset = -1;
			            }
		            }
	            	// Guards against cycles through fence expansion. A revisited model stops the
	            	// descent without deleting.
	            	if (mTraverseSet.contains(model)) {
	            		WmiConsoleLog.debug("WmiMathDeleteUtil visited the same model twice. Giving up...");
	            		break;
	            	}
	            	mTraverseSet.add(model);
				}

		        // Once we've made it down to the leaf editable component, do a in 
		        // text delete if it is a text model
		        if (model instanceof WmiTextModel) {
		            WmiTextModel textModel = (WmiTextModel)model;
		            // A text model reached by descending is entered from its near side: offset 0
		            // for a right delete, its length for a left one.
		            int delOffset = (dir > 0) ? 0 : textModel.getLength();
		            retValue = deleteInMathText(view, textModel, delOffset, true, dir);
		        }
            }
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(docModel);
        }

        return retValue;
    }
    
    /**
     * Given a model to delete, this method will attempt to remove that model from the document. If the model exists
     * as a child model of some parent, then the model will be removed or replaced with a noop model and the model will
     * swap up the hierarchy to find an appropriate model to display for insertion.
     *
     * @param view - The view of the document where the deletion is taking place
     * @param modelToDelete - the model for which we are trying to delete
     * @param dir - the direction in which the model is being deleted
     * @return true if the model successfully deleted, false otherwise
     */
    private static boolean deleteModel(WmiMathDocumentView view, WmiModel modelToDelete, int dir) throws WmiNoReadAccessException, WmiNoWriteAccessException,WmiModelIndexOutOfBoundsException {
    	boolean retValue = false;
		WmiCompositeModel parentModel = modelToDelete.getParent();
		WmiCompositeModel curParentModel = (parentModel != null) ? parentModel.getParent() : null;
		int index = (parentModel != null) ? parentModel.indexOf(modelToDelete) : -1;
		int pIndex = (curParentModel != null) ? curParentModel.indexOf(parentModel) : -1;
		
		WmiModel newActiveModel = null;
		
		// -1 puts the cursor at the end of the next active model for a left delete. Other
		// directions start at 0.
		int offset = (dir < 0) ? -1 : 0;

		boolean isTableCellDeleted = false;
		// A table cell is handled entirely by deleteMathTableCell. The placeholder and promotion
		// logic below is skipped for it.
		if (parentModel instanceof WmiMathTableDataModel) {
	    	isTableCellDeleted = true;
			retValue = deleteMathTableCell(view, (WmiMathTableDataModel)parentModel, dir);
		}

		// Direct children of a MATH model are never removed here, so the method returns false for
		// them. A model with no parent is also left alone.
		if ((parentModel != null) && (parentModel.getTag() != MATH)) {
			WmiModel[] children = null;
			if (!isTableCellDeleted) {
				// we wish to promote the children of some models and not
				// others.  In  this case, we get the children first, and
				// add them back in after removing the original node, but
				// only if the node is one of the models for promotion
				children = getChildrenToPromote(parentModel, index);
				
				if (parentModel.getDeleteHandler() != null) {
					// This is one of our models that supports custom delete behaviour, so the
					// deleted model is replaced with a placeholder
					if (children != null) {
						// put the children to add and bump the index so that the updates are properly inserted
						parentModel.addChildren(children, index+1);
						children = null;
					}
					// The children were added at index+1 first, so the placeholder takes the
					// deleted model's slot at index and the promoted children follow it.
					WmiDeletePlaceholderModel delModel = new WmiDeletePlaceholderModel(modelToDelete);
					parentModel.replaceChild(delModel, index);
				}
				
				// The parent is dropped only when nothing is promoted and every other child is a
				// MATH_PHANTOM. For example, deleting x from [x, phantom] removes the parent too.
				boolean isAllDeleted = (children == null);
				if (isAllDeleted) {
		            // The parent has no other children that will be kept. So delete the parent
		        	for (int i=0; i<parentModel.getChildCount(); i++) {
		        		if ((i != index) && (parentModel.getChild(i).getTag() != MATH_PHANTOM) ) {
		        			isAllDeleted = false;
		        			break;
		        		}
		        	}
				}
				
				if (isAllDeleted) {
					// A recursive call basically...
					retValue = deleteModel(view, parentModel, dir);
					newActiveModel = null;
				} else if (parentModel.getDeleteHandler() == null) {
		            // Remove the original node and put any promoted
		            // children back in its place
		            parentModel.removeChild(index);
		            if (children != null) {
		                parentModel.addChildren(children, index);
		            }
		            // Taken after the removal, so it is the new child count.
		            int childCount = parentModel.getChildCount();
		            
		            // A left delete moves to the previous sibling, with the offset kept at -1 so
		            // the cursor lands at its end. Removing index 2 gives index 1; removing index
		            // 0 gives index 0 with offset 0.
		            if (offset < 0) {
		            	index--;
		            	if (index < 0) {
		            		offset = 0;
		            		index = 0;
		            	}
		            }
		            	
		            // After the child has been removed, find the next model
		            // over which we should mark
		            if (childCount > index) {
		            	newActiveModel = parentModel.getChild(index);
		            } else {
		            	// otherwise fall back to the last child
		            	if (childCount > 0) {
			            	newActiveModel = parentModel.getChild(parentModel.getChildCount()-1);
			            } else {
			            	newActiveModel = null;
			            }
		            }
		            retValue = true;
		        } else {
		        	// This model has a delete handler. Simply mark the model and call update to have the delete
		        	// handler do it's work
		        	WmiDeleteManager deleteManager = new WmiDeleteManager();
		        	// The delete handler does the actual removal during update. It may also remove
		        	// parentModel itself, which the check below allows for.
		        	deleteManager.mark(parentModel);
		        	deleteManager.update();
		            
		            // After the child has been removed, find the next model
		            // over which we should mark
		        	if (curParentModel != null) {
		        		if (dir < 0) {
			        		int childCount = parentModel.getChildCount();
				            if (offset < 0) {
				            	index--;
				            	if (index < 0) {
				            		offset = 0;
				            		index = 0;
				            	}
				            }
				            	
				            if ((childCount > index)) {
				            	newActiveModel = parentModel.getChild(index);
				            } else {
				            	// otherwise fall back to the last child
				            	if (childCount > 0) {
					            	newActiveModel = parentModel.getChild(parentModel.getChildCount()-1);
					            } else {
					            	newActiveModel = null;
					            }
				            }
		        		}
			            // Falls back to whatever now sits at the parent's old index pIndex in the
			            // grandparent.
			            if ((newActiveModel == null) || (curParentModel.indexOf(newActiveModel) == -1)) {
			            	// If the parent model no longer exists either (because it was removed is a result of the 
			            	// deleteHandler, then we need to jump up one level and keep searching. 
			            	newActiveModel = curParentModel.getChild(pIndex);
			            	// though for padded parents (FRAC, SUB, SUP, SUB_SUP), we want to allow the position
			            	// model to fall back to the right and selection of '-1' when deleting across parent
			            	// models
			            	if (dir > 0) {
			            		WmiModelTag tag = parentModel.getTag();
			            		// For these tags, a right delete that did not start at the first
			            		// child puts the cursor at the end (-1) of the fallback model.
			            		if ((index != 0) && ((tag == MATH_FRAC) || (tag == MATH_SUPERSCRIPT) || (tag == MATH_SUBSCRIPT) || (tag == MATH_SUB_SUP))) {
				            		offset = -1;	
			            		}
			            	}
			            }
		        	}
			        retValue = true;
		        }
			}
				
			if (newActiveModel != null) {
	            // On a left delete into a text model, the cursor goes after its last character. A
	            // right delete lands at offset 0 unless the end (-1) was chosen above.
	            if (dir < 0) {
	            	// reset the offset if we're a text model
	            	if (newActiveModel instanceof WmiTextModel) {
	            		offset = ((WmiTextModel)newActiveModel).getLength(); 
	            		
	            	}
	            	
					WmiModelPosition pos = new WmiModelPosition(newActiveModel, offset);
		            view.setPendingPosition(pos);
	            } else {
	                view.setPendingPosition(new WmiModelPosition(newActiveModel, offset));
	            }
			}
		}
		
		return retValue;
    }

    /**
     * Function to handle deleting a root model. The insertion point is moved to the text
     * preceding the root, or into the root's first text model.
     * 
     * @param view - the view on which the deletion of the math root model is taking place
     * @param root - the math root model for deletion
     * @param dir - direction in which the deletion is taking place
     */
    private static boolean deleteMathRootModel(WmiMathDocumentView view, WmiModel root, int dir) throws WmiNoReadAccessException,WmiNoWriteAccessException,WmiModelIndexOutOfBoundsException {
        WmiTextModel textModel = null;
        int offset = 0;

        // Determine whether the insertion point should be moved into the
        // textual content preceeding the square root, or the first child
        // in the square root model
        WmiCompositeModel parentModel = root.getParent();
        // root must have a parent, or this throws.
        int index = parentModel.indexOf(root);
        // The cursor target is found before the delete removes the root. With a preceding sibling,
        // the target is that sibling's text, or its first text descendant, at its end (-1).
        if (index > 0) {
            WmiModel model = parentModel.getChild(index - 1);
            if (model instanceof WmiTextModel) {
                textModel = (WmiTextModel)model;
                offset = -1;
            } else if (model != null) {
                textModel = (WmiTextModel)WmiModelSearcher.findFirstDescendantForward(model,
                        WmiModelSearcher.matchModelClass(WmiTextModel.class));
                offset = -1;
            }
        }

        // With no usable preceding text, the cursor goes to the root's first text model at offset
        // 0.
        if (textModel == null) {
            textModel = (WmiTextModel)WmiModelSearcher.findFirstDescendantForward(root,
                    WmiModelSearcher.matchModelClass(WmiTextModel.class));
        }

        boolean didDelete = deleteModel(view, root, dir);

        if (didDelete && textModel != null) {
            WmiModelPosition pos = MathTokenizer.retokenize(textModel, offset);
            view.setPendingPosition(pos);
        }
        return didDelete;
    }
    
    /**
     * Operation for specifically handling a delete of a table cell and the side effects that happen to the adjacent rows/cols.
     * 
     * @param view - the view containing the table on which we are trying to perform a delete
     * @param cell - the specific table cell on which we are trying to perform a delete
     * @param dir - the direction of the delete being performed on the table
     */
    private static boolean deleteMathTableCell(WmiMathDocumentView view, WmiMathTableDataModel cell, int dir) throws WmiNoReadAccessException,WmiNoWriteAccessException,WmiModelIndexOutOfBoundsException {
    	// Stays true even when no row or column was removed.
    	boolean didDelete = true;

    	boolean isEmptyRow = cell.isInEmptyRow();
    	boolean isEmptyCol = cell.isInEmptyColumn();
        
    	WmiMathTableModel table = (WmiMathTableModel)WmiModelSearcher.findFirstAncestor(cell, 
    		WmiModelSearcher.matchModelTag(MATH_TABLE));
    	WmiMathTableRowModel row = (WmiMathTableRowModel)cell.getParent();
    	int index = row.indexOf((WmiModel)cell);

    	int rowNum = table.indexOf(row);
	
		// Delete the column with the cell in it from every row
		if (isEmptyCol && (row.getChildCount() > 1) && (index > 0)) {
			for (int i=0; i<table.getChildCount(); i++) {
				WmiMathTableRowModel workingRow = (WmiMathTableRowModel)table.getChild(i);
				workingRow.removeChild(index);
			}
		}
		
		// The row is removed after the column pass, so rowNum still refers to it.
		if (isEmptyRow) {
			table.removeChild(rowNum);
		}
		
		// Get a model to give focus to
		WmiModel m = null;
		int offset = 0;

		// When the last row is gone, the table itself is deleted through deleteModel.
		if (table.getChildCount() == 0) {
            // If there are no other children, delete the table
			didDelete = deleteModel(view, table, dir);
		} else {
			// Move to the adjacent cell or row in the direction of the delete
			if (dir < 0 ) {
				if (isEmptyRow) {
					if (rowNum > 0) {
						m = table.getChild(rowNum-1);
						offset = -1;
					} else {
						m = table.getChild(0); 
					}
				} else {
					if (index > 0) {
						m = row.getChild(index-1);
						offset = -1;
					} else if (rowNum > 0) {
						m = table.getChild(rowNum-1);	
						offset = -1;
					} else {
						m = table.getChild(0);
					}
				}
			} else {
				// A right delete moves to the next cell or row at offset 0. From the last row it
				// moves to the end (-1) of that row.
				int ubound = table.getChildCount()-1;
				if (isEmptyRow) {
					if (rowNum < ubound) {
						m = table.getChild(rowNum+1);
					} else {
						m = table.getChild(ubound);
						offset = -1;
					}
				} else {
					if (index < (row.getChildCount()-1)) {
						m = row.getChild(index+1);
					} else if (rowNum < ubound) {
						m = table.getChild(rowNum+1);	
					} else {
						m = table.getChild(ubound);
						offset = -1;
					}
				}
			}
		}	

		// Finally, set the pending position
		if (m != null) {
			WmiModelPosition pos = new WmiModelPosition(m, offset);
			view.setPendingPosition(pos);
		}
		return didDelete;
	}
    
    /**
     * An action for deleting text within math. This will generously delete text within a math model given the appropriate
     * direction and delete action
     *
     * @param view - the view that is being deleted on
     * @param model - text model in which to delete text
     * @param offset - offset at which you wish to delete in the specified text model
     * @param xTraverse - tells whether or not the traversal of the text into the different parts is ok
     * @param dir - direction in which the text is being deleted
     */
    private static boolean deleteInMathText(WmiMathDocumentView view, WmiTextModel model, int offset, boolean xTraverse, int dir) throws WmiNoReadAccessException,WmiNoWriteAccessException,WmiModelIndexOutOfBoundsException {
    	WmiModel selectedModel = null;
    	WmiMathDocumentModel mathDoc = model.getDocument();
    	boolean isImplicitTimes = false;
    	// A single-space text model between a number and an identifier is treated as an implicit
    	// multiplication. Deleting it removes the model instead of retokenizing it.
    	if (model.getAllText().equals(" ")) {
    		selectedModel = WmiModelSearcher.findNextDescendantBackwards(mathDoc, model, WmiModelSearcher.matchLeafModel());
    		WmiModel nextModel = WmiModelSearcher.findNextDescendantForwards(mathDoc, model, WmiModelSearcher.matchLeafModel());
    		if ((selectedModel instanceof WmiNumericModel) && (nextModel instanceof WmiIdentifierModel)) {
    			// implicit times delete for number followed by word
    			isImplicitTimes = true;
    		}
    	}
    	
        boolean didDelete = false;
        int textLen = model.getLength();

        // -1 means the end of the text and becomes its length.
        if (offset < 0) {
            offset = textLen;
        }
        
        if (dir < 0) {
        	
            // "abc" at offset 2 deleting left removes 'b' and leaves the cursor at 1.
            if (offset > 0) {
                // We are deleting to the left, so take off
                // one, but only if we can do so without going
                // over the beginning of the text
                offset--;
                model.deleteText(offset, 1);
                retokenizeAndReposition(model, offset, isImplicitTimes, view);
                didDelete = true;
            } else if (xTraverse) { 
                // Try to move up into the parent of this text
                // model. If it will go over a boundary, then
                // try again using the boundary adjusted position
                WmiCompositeModel model2 = model.getParent();
                // Climbs past ancestors that have only this one child. Traversal continues only if
                // the first ancestor with siblings is a MATH_ROW.
                while (model2 != null && model2.getChildCount() == 1) {
                    model2 = model2.getParent();
                }

                if (model2 != null) {
                    if (model2.getTag() == WmiModelTag.MATH_ROW) {
                        // Now that we're in a math row, it's possible to delete
                    	WmiModelPosition pos = MathInsertUtil.updateInsertionPoint(new WmiModelPosition(model, offset), -1);
                        // Recursing with xTraverse false keeps the step-over from jumping another
                        // boundary.
                        didDelete = deleteInMath(view, pos, false, dir);
                    } else {
                        // Other composite models are not handled
                    }
                }
            }
        } else {
            // A right delete removes the character at the offset, so at offset textLen nothing
            // remains to delete in this model.
            if (offset < textLen) {
                // Delete to the right, forward
                model.deleteText(offset, 1);
                retokenizeAndReposition(model, offset, isImplicitTimes, view);
                didDelete = true;
            } else if (xTraverse) {
                // We're deleting to the right, but at the boundary
                // so we need to try to jump out and delete from the
                // adjusted position
                WmiModelPosition pos = MathInsertUtil.updateInsertionPoint(new WmiModelPosition(model, offset), +1);
                didDelete = deleteInMath(view, pos, false, dir);
            }
        }
        
        // An empty text model that could not delete toward a neighbour is removed itself.
        if (!didDelete && (textLen == 0)) {
        	// In this case, we can try to remove the text model and fill in the gap.
        	didDelete = deleteModel(view, model, dir);
        }
        
        return didDelete;
    }
    
    /**
     * When the user is selecting and then moving into a math text model, we want the
     * fenced model to expand but we also want the text model that we're moving too
     * to operate as if they were navigating through a selection (ie the entire model
     * should be selected initially when navigating left or right).
     * 
     * @param view The view that the user was traversing
     * @param pos The position at which the user wishes to place the marker
     * @param dir The direction of the traversal (left/right only)
     * @return The new position of the marker.
     * @throws WmiNoReadAccessException
     */
    private static WmiModelPosition expandMathFences(WmiMathDocumentView view, WmiModelPosition pos, int dir) throws WmiNoReadAccessException {
    	WmiModel m = pos.getModel();
    	int offset = pos.getOffset();

    	if (m instanceof WmiMathFencedModel) {
        	try {
            	WmiModelLock.writeLock(m, true);
            	
            	// Handle movement within the fence
	    		if ( (offset != 0) && (dir < 0) ) {
	        		pos = ((WmiMathFencedModel)m).convertToInlineMath(3);
	    		} else if ( (offset == 0) && (dir > 0) ) {
	            	pos = ((WmiMathFencedModel)m).convertToInlineMath(0);
	    		} else if ( (offset == 0) && (dir < 0) ) {
	            	// Do a callback to left arrow so that when we traverse into the fenced model
	            	// the selection takes this into account
	            	String cmdName = "move.left";
            		WmiCommand cmd = WmiCommand.getCommandInstance(cmdName);
            		cmd.doCommand(new ActionEvent(view, 0, cmdName));
            		
                    WmiPositionMarker posMarker = view.getPositionMarker();
                    pos = (posMarker != null) ? posMarker.getModelPosition() : pos;
                    if (pos.getModel() instanceof WmiMathFencedModel) {
                		pos = ((WmiMathFencedModel)pos.getModel()).convertToInlineMath(1);
                    }
	    		}
        	} catch (WmiNoWriteAccessException e) {
        		WmiErrorLog.log(e);
        	} finally {
        		WmiModelLock.writeUnlock(m);
        	}
    	} else {
    		// Look for an enclosing fence model in the lineage of the starting position model
    		WmiCompositeModel p = WmiModelSearcher.findFirstAncestor(m, WmiModelSearcher.matchModelTag(MATH_FENCED));
    		if (p != null) {
            	try {
                	WmiModelLock.writeLock(m, true);
                	
                	// Handle movement within the fence
		    		if ( (offset == 0) && (dir < 0) ) {
		        		// Converts only when m is at the very start of the fence, meaning every
		        		// step up to p is the first child of its parent.
		        		WmiModel mPrime = m;
			    		while ( (mPrime != p) && (mPrime != null)) {
		        			WmiCompositeModel mpp = mPrime.getParent();
			    			if (mpp.getChild(0) != mPrime) {
			    				mPrime = null;
			    				break;
			    			}
	        				mPrime = mpp;
		        		}
		        		
		        		if (mPrime != null) { 
		        			pos = ((WmiMathFencedModel)p).convertToInlineMath(1);
		        		}
		    		} else {
		        		int len = 0;
		        		boolean isAtEnd = false;
		        		if (m instanceof WmiTextModel) {
		        			len = ((WmiTextModel)m).getLength();
		        			// For text, both -1 and the text length count as the end. For other
		        			// models, only -1 does.
		        			isAtEnd = (offset == -1) || (offset == len);
		        		} else {
		        			isAtEnd = (offset == -1);
		        		}

	        			if (isAtEnd && (dir > 0)) {
			        		WmiModel mPrime = m;
				    		// Converts only when every step up to p is the last child of its
				    		// parent.
				    		while ( (mPrime != p) && (mPrime != null)) {
			        			WmiCompositeModel mpp = mPrime.getParent();
				    			if (mpp.getChild(mpp.getChildCount()-1) != mPrime) {
				    				mPrime = null;
				    				break;
				    			}
		        				mPrime = mpp;
			        		}
			        		
			        		if (mPrime != null) { 
			        			pos = ((WmiMathFencedModel)p).convertToInlineMath(2);
			        		}
		        		} 
		    		}
	        	} catch (WmiNoWriteAccessException e) {
	        		WmiErrorLog.log(e);
	        	}
	        	finally {
	        		WmiModelLock.writeUnlock(m);
	            }
    		}
    	}
    	
    	return pos;
    }

    /**
     * When the position lies at certain offsets of a math string model, convert the
     * string model to an identifier.
     * 
     * @param pos The position at which the user wishes to place the marker
     * @param dir The direction of the traversal (left/right only)
     * @return The new position of the marker. 
     * @throws WmiNoReadAccessException
     */
    private static WmiModelPosition expandMathString(WmiModelPosition pos, int dir) throws WmiNoReadAccessException {
    	WmiModel m = pos.getModel();
    	int offset = pos.getOffset();
    	
    	if (m instanceof WmiMathStringModel) {
    		int len = ((WmiMathStringModel)m).getLength();
    		// Only dir values of exactly 1 or -1 match. With len 5, a right delete converts at
    		// offsets 0 and 4, and a left delete at 1, 5 or -1.
    		if ( ((dir == 1) && (offset == 0)) || 
    			((dir == -1) && (offset == 1)) ||
    			((dir == 1) && (offset == len-1)) ||
    			((dir == -1) && (offset == -1)) ||
    			((dir == -1) && (offset == len)) ) {
    			
		        try {
		        	WmiModelLock.writeLock(m, true);
		        	pos = ((WmiMathStringModel)m).convertToIdentifier(offset);
		        } catch (WmiNoWriteAccessException e) {
		            WmiErrorLog.log(e);
		        } finally {
		            WmiModelLock.writeUnlock(m);
		        }
    		}
    	}
    	
    	return pos;
    }
    
    /**
     * Helper function to retokenize the text for a model, and also to set the offset. In some cases, it may
     * be necessary to also delete a text model when it has become empty
     *
     * @param model - the text model that is being deleted
     * @param offset - the current offset in the given text model
     * @param removeModel - boolean value indicating that the model is to be removed
     * @param view - the view that is currently being used in the action
     */
    private static void retokenizeAndReposition(WmiTextModel model, int offset, boolean removeModel, WmiMathDocumentView view) throws WmiNoReadAccessException,WmiNoWriteAccessException,WmiModelIndexOutOfBoundsException {
        WmiModelPosition pos = null;
        WmiMathDocumentModel doc = model.getDocument();
        if (!removeModel) {
	        pos = MathTokenizer.retokenize(model, offset);
        } else {
	        // Place the position at the end of the preceding leaf model, then remove
	        // the text model from its parent
	        WmiModel nextModel = WmiModelSearcher.findNextDescendantBackwards(doc, model, WmiModelSearcher.matchLeafModel());
	        pos = new WmiModelPosition(nextModel, -1);
		        
    		WmiCompositeModel parent = model.getParent();
    		parent.removeChild(parent.indexOf(model));
    		// Called after the removal, so the parent's semantics reflect its remaining children.
    		WmiInsertGenericMathCommand.refreshSemantics(parent);
        }
        
        view.setPendingPosition(pos);
    }

    /*
     * Code here is for determining what models should be promoted. If a delete has the effect of 
     * obliterating a structure that has a sensible content for promotion, then that content should
     * show up in the document. This code determines whether a content model should be promoted.
     *
     * @param posModel The model to check for promotion
     * @param offset The offset of the current position model
     */
    private static WmiModel[] getChildrenToPromote(WmiModel posModel, int offset) {
    	WmiModel[] children = null;
        try {
    		WmiModel deletingModel = null;
    	
	    	if (posModel instanceof WmiCompositeModel) {
	    		// offset is the child index of the model being deleted within posModel.
	    		deletingModel = ((WmiCompositeModel)posModel).getChild(offset);
	    	}
	
	    	if (deletingModel instanceof WmiCompositeModel) {
	    		WmiModelTag t = deletingModel.getTag();
	        	if (PROMOTABLE_MODELS.contains(t)) {
	    	    	WmiCompositeModel comp = (WmiCompositeModel)deletingModel;
	        		int len = comp.getChildCount();
	        		if (len > 0) {
	            		// Get all models that should be promoted from the model
	            		if ((t == MATH_SQUARE_ROOT) || (t == MATH_NROOT)) {
	            			// For root tags, only the first child is promoted.
	            			len = 1;
	            		}
	        			
	            		ArrayList l = new ArrayList();
	        			for (int i=0; i<len; i++) {
	        				WmiModel c = comp.getChild(i);
	        				// Null children are skipped. When nothing is left, the result stays
	        				// null, which callers read as nothing to promote.
	        				if (c != null) {
	        					l.add(c);
	        				}
	        			}
	        			
	        			int aLen = l.size();
	        			if (aLen > 0) {
	            			children = new WmiModel[aLen];
	            			l.toArray(children);
	        			}
	        		}
	        	}
	    	}
        } catch (WmiNoReadAccessException e) {
            // A read failure is logged, and null is returned as if nothing were promoted.
            WmiErrorLog.log(e);
        }
        
    	return children;
    }
}
