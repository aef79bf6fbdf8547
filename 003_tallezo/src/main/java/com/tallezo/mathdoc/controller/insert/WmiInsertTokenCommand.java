package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.util.ArrayList;

/**
 * 
 * Generic class for inserting a token string into the
 * current position.
 * 
 */
public class WmiInsertTokenCommand extends WmiInsertGenericMathCommand {

    /**
     * Structure types that a newline is moved out of before it is inserted.
     */
    private static ModelType[] tokenKinds = new ModelType[] { 
        ModelType.MSUB,
        ModelType.MSUP,
        ModelType.MSUBSUP,
        ModelType.MSQRT,
        ModelType.MMULTISCRIPTS,
        ModelType.MFRAC,
        ModelType.MTABLE,
        ModelType.MFENCED
    };
    
    
    /**
     * Shared instance. Its action name is the default undo name when a caller passes no key.
     */
    public static WmiInsertTokenCommand insertTokenCommand = new WmiInsertTokenCommand("Insert.Token");
    
    public static WmiInsertTokenCommand defaultCommand = insertTokenCommand;
    
    
    /**
     * Constructs this command with the given name.
     * 
     * @param commandName the name associated with the command
     */
    public WmiInsertTokenCommand(String commandName){
        super(commandName);
    }

    /**
     * Inserts the given token character at the position marker of the
     * document view that contains the given view.
     * 
     * @param token the token character to insert
     * @param view the view in which the token will be inserted.
     * @param token_action_key the undo action name, or null for the default one
     * @throws ModelIndexOutOfBoundsException
     * @throws NoReadAccessException
     * @throws NoUpdateAccessException
     * @throws NoWriteAccessException
     */
    public static final void insertTokenInView(char token, WmiView view, String token_action_key) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException {
        WmiMathDocumentView documentView = view.getDocumentView();
        DocumentModel model = (DocumentModel) documentView.getModel();
        WmiPositionMarker positionMarker = documentView.getPositionMarker();
        if (positionMarker != null && positionMarker.getModelPosition() != null) {
            insertTokenAtSelection(token, positionMarker, documentView.getSelection(), model, documentView, token_action_key);
        }        
    }
    
    
    /**
     * Inserts a single character at the position marker. It beeps instead when the marker is
     * read-only or the selection crosses table cells or MATH elements.
     */
    public static final void insertTokenAtSelection(char token, WmiPositionMarker positionMarker, WmiSelection selection, DocumentModel model,
            WmiMathDocumentView view, String token_action_key) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException {
        boolean mustUnfold = true; 


        /*
         * With a selection, the insert is only allowed when both ends of the
         * selection lie in the same table cell and the same MATH element.
         */
        if (selection != null) {
            ModelNode[] range = new ModelNode[2];
            int[] overlap = new int[2];
            selection.getModelInterval(range, overlap);
            CompositeModel startTD = MathTreeUtils.findAncestorWithTag(range[0], ModelType.MTD);
            CompositeModel endTD = MathTreeUtils.findAncestorWithTag(range[1], ModelType.MTD);

            CompositeModel startMath = MathTreeUtils.findAncestorWithTag(range[0], ModelType.MATH);
            CompositeModel endMath = MathTreeUtils.findAncestorWithTag(range[1], ModelType.MATH);

            // Don't allow an structure insert is the selection is beyond a single table cell
            if(startTD != null && endTD!= startTD) {
        	mustUnfold = false;
            }else if(endTD !=null && endTD!=startTD) {
        	mustUnfold = false;
            }

            // Don't allow an structure insert if the selection is beyond a single MATH tag        	
            if(startMath != endMath) {
        	mustUnfold = false;
            }
        }

        if (positionMarker.isReadOnly() || !mustUnfold) {
        	 Toolkit.getDefaultToolkit().beep();
        } else {
            if(token_action_key == null) //structure creation
        	token_action_key = insertTokenCommand.getActionName(5);                

            // tokenStyle is false here, unlike insertText, so cursor placement may go through
            // CursorUtil.
            insertTextAtPosition(Character.toString(token), view, token_action_key, false);  
        }                
    }
    
    /**
     * Puts the text at the current document point. The position does not
     * depend on the current selection, it is always at the position marker.
     * 
     * @param text
     * @param view
     */
    public static void insertText(String text, WmiMathDocumentView view, String undoActionName) {
        insertTextAtPosition(text, view, undoActionName, true);
    }

    /**
     * Given a view and an action name, inserts an empty text node at the
     * position marker.
     * 
     * @param documentView the View into which to insert the text node.
     * @param actionName The Text descripion of this actions name.
     * @return the TextNode that was inserted into the document.
     */
    public static TextNode insertTextAtView(WmiMathDocumentView documentView, String actionName) {
        return insertTextAtPosition("", documentView, actionName, true);
    }

    /**
     * Inserts the given text into a text node at the position marker
     * of the given view.
     * 
     * @param text
     * @param documentView
     * @param actionName
     * @param tokenStyle
     * @return the text node the text was inserted into, or null
     */
    public static TextNode insertTextAtPosition(String text, WmiMathDocumentView documentView,
            String actionName, boolean tokenStyle) {
        WmiPositionMarker positionMarker = documentView.getPositionMarker();
        // A non-null action name marks an interactive edit, which is wrapped in its own undo
        // group.
        boolean interactiveEdit = actionName != null;
        ModelNode resultNode = null;

        if (positionMarker != null) {
            DocumentModel model = (DocumentModel) documentView.getModel();            
            try {
                // The write lock is released in the finally block, even when one of the access
                // exceptions is reported.
                ModelLock.acquireWrite(model, true);
                if(interactiveEdit) {
                    model.beginUndo(actionName);
                }
                
                // On the direct path the result is the model of the marker's view. If that is not
                // a TextNode, the method returns null.
                if (canInsertTextDirectly(documentView)) {
                	insertTextDirectly(documentView, text);
                    WmiView geometryView = positionMarker.getView();
                    if (geometryView != null) {
                        resultNode = geometryView.getModel();
                    }
                } else {
                    // find the insertion location
                    ModelPosition position = InsertionHelper.positionFromView(documentView);
                    WmiSelection selection = documentView.getSelection();
                    ModelNode[] nodes=null;
                    int[] overlap=null;                    
                    if(selection != null) {
                    	nodes = new ModelNode[2];
                    	overlap = new int[2];
                    	selection.getModelInterval(nodes, overlap);
                    } 
                    
                    // With no position from the view, the marker at offset 0 is used. Otherwise
                    // the cursor is moved by 0.
                    if (position == null){
                    	position = InsertionHelper.positionFromMarker(positionMarker, 0);
                    }else {
                    	int offset = 0;
                    	position = InsertionHelper.moveCursor(position, offset);	
                    }	

                    // A newline is never inserted inside a script, fraction, root, table or fence.
                    // It goes at the outermost such structure.
                    if ("\n".equals(text)) {
                        // move position outside any inserted elements
                        position = ascendPastTokens(position);
                    }
                    
                    // Wrapping and then splitting leaves the position on a text node, which the
                    // cast below depends on.
                    InsertionHelper.wrapNodeInGroup(position);
                    
                    position = InsertionHelper.splitTextNode(position, new ArrayList());
                    resultNode = position.getNode();
                    int index = position.getOffset();
                    ((TextNode)resultNode).insertText(text, index);
                    
                    // CursorUtil adjusts the caret only when neither the node's style nor the
                    // tokenStyle flag is token style. Otherwise the caret goes to the end of the
                    // text.
                    if (!((TextStyle) resultNode.getAttributes()).isTokenStyle() && !tokenStyle) {
                        position = CursorUtil.adjustPosition((TextNode)resultNode, ((TextNode)resultNode).getLength());
                    } else {                        
                        position = new ModelPosition(resultNode, ((TextNode)resultNode).getLength());                		
                    }
                    
                    documentView.setPendingPosition(position);
                }
                
                // applyEdit runs even when actionName is null. Only the undo group depends on it.
                model.applyEdit(actionName);

                if(interactiveEdit) {
                    model.endUndo();
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (NoWriteAccessException e) {
                ExceptionDialog.report(e);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseWrite(model);
            }
        }
        
        // Returns null when there is no marker or the result node is not a TextNode.
        return resultNode instanceof TextNode ? (TextNode)resultNode : null;
    }
    
    
    /**
     * Moves the position up to the outermost enclosing structure of one of the
     * token kinds, if there is one.
     */
    private static ModelPosition ascendPastTokens(ModelPosition position) throws NoReadAccessException {
    	// Keeps climbing while another enclosing token-kind structure exists, so head ends up at
    	// the outermost one.
    	ModelNode head = position.getNode();
    	boolean ascend = false;

        ModelNode nextHead = MathTreeUtils.findAncestorWithAnyTag(head, tokenKinds);
    	while(nextHead != null) {
    		head = nextHead;
    		nextHead = MathTreeUtils.findAncestorWithAnyTag(head, tokenKinds);
            ascend = true;
    	}
    	// Without any enclosing token-kind structure, the position is returned unchanged.
    	if(ascend){
    		// position at the outermost structure
    		position = new ModelPosition(head, -1);
    	}
    	
    	return position;
    }    
}
