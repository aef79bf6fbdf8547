package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;
import com.tallezo.mathdoc.model.math.MathBlockContainer;
import com.tallezo.mathdoc.model.math.MathCompositeModel;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;
import com.tallezo.mathdoc.model.math.SelectionTextModel;
import com.tallezo.mathdoc.model.math.MathNodeUtil;
import com.tallezo.mathdoc.model.math.QuotedText;
import com.tallezo.mathdoc.model.math.MathSumContainer;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.ElisionGroup;
import com.tallezo.mathdoc.model.math.MathScriptContainer;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.MathOperatorContainer;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextFragmentView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPathInterval;

import java.awt.event.ActionEvent;
import java.io.StringReader;
import java.util.Hashtable;

public abstract class WmiInsertGenericMathCommand extends WmiInsert2DMathCommand {

	// Operator token texts, each mapped to the characters that do not make the token special.
	private static Hashtable tokenExclusions = null;
	static {
		tokenExclusions = new Hashtable();
		// A token whose exclusion list contains the skip character passed to findNeighborSkipping
		// is not treated as special; an empty list means no character excludes it.
		tokenExclusions.put("limit", new char[]{});
		tokenExclusions.put("lim", new char[]{'i'});
		tokenExclusions.put("&Sum;", new char[]{});
		tokenExclusions.put("&sum;", new char[]{});
		tokenExclusions.put("&Product;", new char[]{});
		tokenExclusions.put("&prod;", new char[]{});
		tokenExclusions.put("&Integral;", new char[]{});
		tokenExclusions.put("&int;", new char[]{});
	}
	
	public WmiInsertGenericMathCommand(String mnemonic) {
		super(mnemonic);
	}

    public WmiInsertGenericMathCommand(String mnemonic, boolean expand) {
        super(mnemonic, expand);
    }
	
	protected String getInsertText(){
		return null;
	}
	
	public boolean isApplicableTo(WmiView view){
		boolean enabled = false;
		WmiMathDocumentView dv = (view != null ? view.getDocumentView() : null);
		if (dv != null) {
			WmiPositionMarker pos = dv.getPositionMarker();
			WmiSelection selection = dv.getSelection();
			WmiView positionView = null;
			if (pos != null || selection != null) {
				if (selection != null && !selection.isCompoundSelection()){
					ModelNode[] selectedNodes = new ModelNode[2];
					int[] selectedOffsets = new int[2];
					selection.getModelInterval(selectedNodes, selectedOffsets);
					if (selectedNodes[0] != null && selectedNodes[1] != null){
						ModelLock.acquireRead(selectedNodes[0], true);
						try {
							// Check if the selection is in a math context.
							CompositeModel startMath = MathTreeUtils.findAncestorWithTag(selectedNodes[0], ModelType.MATH);
							CompositeModel endMath = MathTreeUtils.findAncestorWithTag(selectedNodes[1], ModelType.MATH);
							// A selection that leaves math, or whose ends lie in different math
							// nodes, drops the marker so the command stays disabled.
							if (startMath == null || endMath != startMath){
								pos = null;
							}
						}
						catch(NoReadAccessException e) {
							ExceptionDialog.report(e);
						}
						finally {
							ModelLock.releaseRead(selectedNodes[0]);
						}
					}
				}
				if (pos != null) {
					positionView = pos.getView();
				}
				ModelNode posNode = null;
				if (positionView != null ){
					posNode = positionView.getModel();
					enabled = posNode instanceof MathElement;
				}
				
				if (posNode != null){
					// This lock is released only if it was acquired, unlike the selection lock
					// above, which is always released.
					boolean success = ModelLock.acquireRead(positionView.getModel(), false);
					try {
						if (!enabled){
							CompositeModel parent = posNode.getParent();
							enabled = (parent != null ? parent instanceof MathElement : false);
						}
						// pos is non-null here, because posNode is only set through pos.getView().
						enabled &= !pos.isReadOnly(); // Position marker should allow edits.
					}
					catch (NoReadAccessException e) {
						enabled = false;
					}
					finally {
						if (success) {
							ModelLock.releaseRead(positionView.getModel()); // Release the lock we acquired.
						}
					}
				}
			}
		}
		return enabled;
	}
	/**
	 * Insert the input represented by this insert command into the document.
	 * @param dv1DView
	 * @param context the inherited math attributes of the target node.
	 * @return <code>true</code> if the command succeded.
	 */
	protected boolean insertMath(WmiMathDocumentView dv1DView, MathContext context) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException {
		/*
		 * Do nothing for the base class.  
		 */
		return false;
	}
		
	public static void removeFromParent(ModelNode node) throws NoReadAccessException {
		
		// Removes the node from its container, not necessarily its direct parent.
		CompositeModel parent = node.getContainer();
		parent.remove(node);
	}
	
	public boolean insertInput(WmiMathDocumentView docView, String mnemonic) throws NoReadAccessException, NoWriteAccessException {
		
		boolean result = false;
		/*
		 * Inside a string or text token, insert the text directly into the selection or token.
		 */
		if (isInsideTextNode(docView)){
			//
			// Check for MathML input, only trap errors
			//
	        if (!tryInsertMathML(docView, mnemonic)) {
    		    String undoAction = LocalizedStrings.create("com.tallezo.mathdoc.view.resources.View").getString("InsertText.undo");
	            DocumentModel model = (DocumentModel)docView.getModel();
	            model.beginUndo(undoAction);
	            result = insertIntoSelection(docView, mnemonic);
	            try {
	                docView.getModel().applyEdit(undoAction);
	            }
	            catch (NoUpdateAccessException e) {
	                ExceptionDialog.report(e);
	            }
	            // endUndo runs even when applyEdit fails, because that failure is reported and
	            // caught.
	            model.endUndo();
	        }
	        else {
	            java.awt.Toolkit.getDefaultToolkit().beep();
	        }
		}
		else if (canInsertToken(docView)){
			result = insertCharToken(docView, mnemonic);
			
		}
		else if (isPromptInline(docView)){
			result = insertDefaultToken(docView, mnemonic);
		}
		else {
			/*
			 * Insert in isolation (not inside a token)
			 */
			result = insertAtPosition(docView, mnemonic);
		}
		
		return result;
	}
	
	/**
	 * Try to parse the input as MathML, this is only successful if the input is a valid MathML expression.
	 * 
	 * Returns true if successful, which shuts off default behaviour.
	 */
	private boolean tryInsertMathML(WmiMathDocumentView docView, String mnemonic) {
	    
	    MathElement newElement = null;
	    
	    String text = (mnemonic != null ? mnemonic.trim() : null);
	    // Only input of the form "<...>" with at least three characters after trimming is tried as
	    // MathML; anything else returns false without parsing.
	    if (text != null && 
	        text.length() > 2 && 
	        text.charAt(0) == '<' && 
	        text.charAt(text.length()-1) == '>') {
	    	
	        DocumentModel model = (DocumentModel)docView.getModel();
	        MathMLParser parser = new MathMLParser();
	        CompositeModel parentElement = new TypedNode(model, null);
			// The parser (below) expects any ampersands to be xml encoded 
			// so we have to apply it to the mathml here.
			text = text.replaceAll("&", "&amp;");
			
			StringReader reader = new StringReader(text);
	        try {
	            parser.parse(reader, parentElement, 0);
	            // If this didn't throw an exception we should have parsed MathML.
	            newElement = (MathElement)parentElement.getChild(0);
	        }
	        catch (NoReadAccessException e) {
	            ExceptionDialog.report(e);
	        } catch (ModelIndexOutOfBoundsException e) {
	            ExceptionDialog.report(e);
	        } catch (NoWriteAccessException e) {
	            ExceptionDialog.report(e);
	        } catch (ReaderException e) {
	            // It wasn't really a MathML
	        }
	        
	    }
	    // Return true if we parsed MathML ok
	    return newElement != null;
	}
	
	/**
	 * Insert the target Insert into the document's model
	 */
	protected boolean insertAtPosition(WmiMathDocumentView docView, String mnemonic) throws NoReadAccessException, NoWriteAccessException {
		ModelNode templateNode = null;
		ModelNode parent = null;
		ModelNode node = null;
		MathContext context = null;
		
		boolean wasInserted = false;
		
		if (docView != null && isApplicableTo(docView)){
			WmiPositionMarker pos = docView.getPositionMarker();
			boolean readOnly = false;
			if (pos != null) {
				readOnly = pos.isReadOnly();
			}
			WmiSelection selection = docView.getSelection();
			// isApplicableTo returned true only with a non-null marker, so getTargetNode can
			// dereference pos.
			ModelNode p = getTargetNode(pos, selection, docView);
			selection = docView.getSelection();
			
			// Nothing is inserted when the target is a root node or the marker is read-only.
			if (p != null && p.getParent() != null && !readOnly){
				
				parent = p.getContainer();				
				context = getInheritedAttributes(p);
				try {
					wasInserted = insertMath(docView, context);
					
				} catch (NoUpdateAccessException e1) {
					ExceptionDialog.report(e1);
				} catch (ModelIndexOutOfBoundsException e) {
					ExceptionDialog.report(e);
				}
				
			}
		}
		return wasInserted;
	}

	/**
	 * Command implementation that insert the desired text into the document.
	 * If the command is not applicable a system beep is emitted.
	 */
	public void doInsert(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
		
		WmiMathDocumentView docView = getDocumentView(event);
		// The view is checked before inserting; the user hears a beep when the command does not
		// apply.
		if (docView != null && isApplicableTo(docView)){
			insertInput(getDocumentView(event), getInsertText());
		}
		else {
			java.awt.Toolkit.getDefaultToolkit().beep();
		}
		
	}
	
	/**
	 * @param originalNode the node which is the subject of the insert
	 * @param direction the position (left or right) of the insertion point on the node.
	 * @return the node to insert at, currently always the original node
	 */
	public static ModelNode adjustNode(ModelNode originalNode, int direction) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException{
		
		ModelNode newNode = originalNode;
		return newNode;
	}

	// Inserts the element at the position marker; inside a row container the element
	// is grouped together with the node at the marker.
	public static void insertNodeAtMarker(CompositeModel parent, MathElement elem, WmiPositionMarker insertionPoint, int index, DocumentModel model) 
		throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
			
		ModelNode nodeToReplace = null;
		int posOffset = 0;
		ModelPosition pos = insertionPoint.getModelPosition();
		if (pos != null) {
			nodeToReplace = pos.getNode();
			posOffset = pos.getOffset();
		}
		
		// posOffset is passed as the direction: an offset of 0 looks left, anything else looks
		// right.
		ModelNode neighbor = findNeighbor(nodeToReplace, posOffset);
		if (neighbor != null){
			nodeToReplace = neighbor;
			parent = nodeToReplace.getParent();
			index = parent.indexOf(nodeToReplace);
			int neighborOffset = 0;
			// Moving left puts the marker at the end of the left neighbour's text; moving right
			// leaves it at offset 0, the start of the right neighbour.
			if (posOffset == 0 && nodeToReplace instanceof TextNode){
				neighborOffset = ((TextNode)nodeToReplace).getText().length();
			}
			
			insertionPoint.updateMarkerPosition(nodeToReplace, neighborOffset);
		}
		
		if (MathNodeUtil.isRowContainer(parent)) {
			// If we are inside an mrow, insert this new math node into the parent mrow.
			ExpressionGroup group = new ExpressionGroup(model);
			// Read before nodeToReplace is added to the group, so setAt puts the group back in the
			// slot the node came from.
			int childIndex = parent.indexOf(nodeToReplace);
			
			ModelPosition currentPos = insertionPoint.getModelPosition();
			if (currentPos.getNode() == nodeToReplace) {
				group.insertChild(nodeToReplace);
				
				int splitOffset = currentPos.getOffset();
				int spliceIndex = 0;
				if (nodeToReplace instanceof TextNode){
					nodeToReplace = ((TextNode)nodeToReplace).splitAt(splitOffset);
					// The element goes after the node returned by the split when the split offset
					// equals its length, otherwise before it.
					spliceIndex = ((splitOffset == ((TextNode)nodeToReplace).getLength()) ? 1 : 0);
				}
				group.insertAt(elem, group.indexOf(nodeToReplace)+spliceIndex);
			}
			else {
				group.insertChild(nodeToReplace);
				group.insertChild(elem);
			}
			
			parent.setAt(group, childIndex);
			CursorUtil.updateCursor(new ModelPosition(group, 0));
		}
		else {
			parent.insertAt(elem, index);
			CursorUtil.updateCursor(new ModelPosition(elem, 0));
		}
		
	}
	
	
	protected ModelNode getTargetNode(WmiPositionMarker pos, WmiSelection selection, WmiMathDocumentView docView) throws NoReadAccessException, NoWriteAccessException {
		
		// The result is always the marker's node; pos must not be null.
		ModelNode target = pos.getModelPosition().getNode();
		if (selection != null) {
			ModelNode nodeList[] = new ModelNode[2];
			int offsetList[] = new int[2];
			selection.getModelInterval(nodeList, offsetList);
		}

		return target;
	}
	
	protected boolean canInsertToken(WmiMathDocumentView docView) throws NoReadAccessException{
		return isInsertAllowed(docView, getInsertText());
	}
	/**
	 * Test to see if the current insert type is allowed in a given document view context.
	 * 
	 *  The rules here are:
	 *  	text is allowed in an empty mi or mo that is not the only part of a larger mrow
	 *  	text is allowed in guarded or quoted text that is not terminated
	 *  	text is allowed after an escape backslash
	 *  	text is allowed in text starting with an underscore
	 */
	public static boolean isInsertAllowed(WmiMathDocumentView docView, String mnemonic) throws NoReadAccessException{
		
		boolean allow = false;
		// Token inserts need a marker and no selection; a null or empty mnemonic is never allowed.
		if(mnemonic != null && mnemonic.length() > 0 && docView != null && docView.getSelection() == null && docView.getPositionMarker() != null){
			
			ModelPosition docPos = docView.getPositionMarker().getModelPosition();
			
			ModelNode currentNode = docPos.getNode();
			int currentOffset = docPos.getOffset();
			ModelType nodeType = (currentNode != null ?  currentNode.getType() : null);
			
			if (nodeType == ModelType.MI || nodeType == ModelType.MO){
				
				TextNode tNode = (TextNode)currentNode;
				
				if (tNode.getLength() == 0){
					// Currently placed inside an empty character container.
					
					CompositeModel p = tNode.getParent();
					ModelType pType = (p != null ?  p.getType() : null);
					// An empty token with no parent is not allowed.
					if (pType != null && pType != ModelType.MROW) {
						allow = true;
					}
					else if (pType == ModelType.MROW) {
						// Inside an mrow the empty token must be the only child, e.g. an mrow with
						// two children refuses.
						allow = p.childCount() == 1; // The empty node is the only child in the mrow
					}
				}
				else if (tNode.getLength() > 0){
					
					// Processing the current text string.
					String originalText = tNode.getText();
					int length = originalText.length();
					// A single "`" (length 1) counts as unterminated, as does "`abc"; "`abc`" is
					// terminated and refused. The '"' rule below works the same way.
					if (originalText.charAt(0) == '`'
							&& (length == 1 || originalText.charAt(length - 1) != '`')) {
						// Allow inserts into guarded text that is not terminated.
						allow = true;
					} else if (originalText.charAt(0) == '"' && 
							(length == 1 || originalText.charAt(length-1) != '"')) {
						// Allow inserts into quoted text which is not terminated
						allow = true;
					} else if (currentOffset > 0 && currentOffset <= tNode.getLength() 
							&& originalText.charAt(currentOffset-1) == '\\') {
						// Allow inserts after an escape backslash
						allow = true;						
					} else if (originalText.startsWith("_")) {
						// Allow all inserts after _
						allow = true;
					}

				}
			}
		}
		
		return allow;
	}
	
	
	protected boolean insertCharToken(WmiMathDocumentView docView, String mnemonic) throws NoReadAccessException, NoWriteAccessException{
		
		boolean result = false;
		try {
			// When an underscore is typed, remove a preceding escape backslash.
			if (mnemonic.equals("_")) {
				removeEscapeBackslash(docView);
			}
			// Only the first character of the mnemonic is inserted.
			WmiInsertTokenCommand.insertTokenInView(mnemonic.charAt(0),docView, null);
			result = true;
		} catch (ModelIndexOutOfBoundsException e) {
			ExceptionDialog.report(e);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (NoUpdateAccessException e) {
			ExceptionDialog.report(e);
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		}
		
		return result;
	}
	
	// If an underbar is typed after a backslash, remove the backslash which isn't needed.
	private void removeEscapeBackslash(WmiMathDocumentView docView) throws NoReadAccessException, NoWriteAccessException {
		
		if(docView != null && docView.getSelection() == null && docView.getPositionMarker() != null){
			
			ModelPosition docPos = docView.getPositionMarker().getModelPosition();
			
			ModelNode currentNode = docPos.getNode();
			int currentOffset = docPos.getOffset();
			ModelType nodeType = (currentNode != null ?  currentNode.getType() : null);
			
			if (nodeType == ModelType.MI || nodeType == ModelType.MO){
				
				TextNode tNode = (TextNode)currentNode;
				// Processing the current text string.
				String originalText = tNode.getText();
				int length = tNode.getLength();
				// The offset must lie in 1..length so that charAt(currentOffset-1) stays in range.
				if (length > 0 && currentOffset > 0 && currentOffset <= length 
						&& originalText.charAt(currentOffset-1) == '\\') {
					
					// The backslash is needed if it is not preceding an underscore
					try {
						// The marker moves back one before the character is deleted so it does not
						// point past the shortened text. Example: "a\" at offset 2 leaves "a" with
						// the marker at 1.
						docView.updatePosition(new ModelPosition(currentNode, currentOffset - 1), 0);
						tNode.replaceText("", currentOffset-1, 1);
					} catch (ModelIndexOutOfBoundsException e) {
						ExceptionDialog.report(e);
					} 
				}
			}
			
		}
	}
	protected static ModelNode findNeighbor(ModelNode originalNode, int direction) throws NoReadAccessException{
		return findNeighborSkipping(originalNode, direction, '\0');
	}

	/**
	 * Direction 0 means the marker is at the start of the token, so the search steps left to the
	 * previous sibling of the token's container; any other value steps right. Parent and
	 * grandparent must be non-null whenever the token is special, since both are dereferenced
	 * without checks.
	 */
	protected static ModelNode findNeighborSkipping(ModelNode originalNode, int direction, char skipChar) throws NoReadAccessException{
		
		ModelNode newNode = null;
		CompositeModel parent = originalNode.getParent();
		
		if (isSpecialToken(originalNode, direction, skipChar)){
			
			CompositeModel grandParent = parent.getParent();
			int grandParentIndex = grandParent.indexOf(parent);
			int step = direction == 0 ? -1 : 1;
			int newIndex = grandParentIndex + step;
			if (newIndex >= 0 && newIndex < grandParent.childCount()) {
				newNode = grandParent.getChild(newIndex);
				CompositeModel ggP = grandParent;
				
				// Descending into a composite resets ggP and newIndex to the leaf's own parent, so
				// the placeholder skip that follows walks that leaf's siblings rather than the
				// grandparent's.
				while (true) {
					// A run of empty placeholders is skipped. If the node after it is a composite,
					// the last placeholder is returned instead, which keeps the insertion point
					// out of a math composite. If the run reaches the end of the row, the
					// placeholder itself is returned.
					if (MathTreeUtils.isEmptyPlaceholder(newNode)){
						// skip past this
						newIndex += step;
						if (newIndex >= 0 && newIndex < ggP.childCount()){

							newNode = ggP.getChild(newIndex);
							if (!(newNode instanceof CompositeModel) && !(newNode instanceof MathCompositeModel)){
								continue;
							}
							
							// The insertion point should never be in a math composite.
							newNode = ggP.getChild(newIndex-step);
						}
						return newNode;
					}
					if (!(newNode instanceof CompositeModel)){
						return newNode;
					}
					
					/*
					 * When a composite is found traverse into it.
					 */
					if (step == 1){
						newNode = MathTreeUtils.findFirstLeaf((CompositeModel) newNode);
					}
					else if (step == -1){
						newNode = MathTreeUtils.findLastLeaf((CompositeModel) newNode);
					}

					ggP = newNode.getParent();
					newIndex = ggP.indexOf(newNode);
				}
			}
		}
		return newNode;
	}
	
	private static boolean isSpecialToken(ModelNode originalNode, int direction, char skipChar) throws NoReadAccessException{
		
		boolean special = false;
				
		CompositeModel parent = originalNode.getParent();
		// Only tokens directly inside these containers can be special; an identifier must be a key
		// of tokenExclusions, and an operator must be a large operator.
		if (parent instanceof MathOperatorContainer
				|| parent instanceof MathIntegralContainer 
				|| parent instanceof DecoratedEntity
				|| parent instanceof MathSumContainer
				|| parent instanceof MathBlockContainer
				|| parent instanceof MathScriptContainer
				|| parent instanceof ElisionGroup
				){
			if (originalNode instanceof MathIdentifier){
				String name = ((MathIdentifier)originalNode).getText();
				if (tokenExclusions.containsKey(name)){
					// The token counts only when the offset is at either end of its text, e.g. 0
					// or 3 for "lim". An offset inside the name is never special.
					if (direction == 0 || direction == name.length()){
						// findNeighbor passes '\0', which no exclusion list holds, so there every
						// mapped name counts. A caller passing 'i' makes "lim" non-special.
						if (!containsChar((char[])tokenExclusions.get(name), skipChar)){
							special = true;
						}
					}
				}
			}
			else if(originalNode instanceof WmiMathOperatorModel ){
				if (((WmiMathOperatorModel)originalNode).getAttributes().isLargeOperator()){
					special = true;
				}
			}
		}
		return special;
	}
	
	private static boolean containsChar(char[] charList, char skipChar){
		
		boolean contains = false;
		// A null list holds nothing, so the token is not excluded.
		if (charList != null) {
			for (int i = 0; i < charList.length && !contains; i++) {
				contains = charList[i] == skipChar;
			}
		}
		return contains;
	}
	
	/**
	 * Inserts the text as a token at the current position, using the
	 * command's own insert text when none is given.
	 */
	protected boolean insertDefaultToken(WmiMathDocumentView docView, String mnemonic) throws NoReadAccessException, NoWriteAccessException{
		
		if (mnemonic == null){
			mnemonic = getInsertText();
		}
		if(mnemonic != null){
			WmiInsertTokenCommand.insertTextAtPosition(mnemonic, docView, 
	        WmiInsertTokenCommand.insertTokenCommand.getTokenType(5), false);
		}
		// Returns true even when no mnemonic or insert text was available and nothing was
		// inserted.
		return true;
	}
	
	/**
	 * Detects if the position marker is inside an inline view whose first child
	 * is text starting with '?'.
	 * This indicates that a prompt is available for insert.
	 */
	private boolean isPromptInline(WmiMathDocumentView docView) throws NoReadAccessException{
		
		boolean inline = false;
		WmiPositionMarker pos = docView.getPositionMarker();
		WmiView view = null;
		WmiCompositeView parentView = null;
		
		if (pos != null){
			
			view = pos.getView();
			if (view != null){
				parentView = view.getParentView();
				if (parentView instanceof WmiInlineView){
					WmiView parentsChild0 = parentView.getChild(0);
					if (parentsChild0 instanceof WmiTextView){
						String contents = ((WmiTextView)parentsChild0).getText();
						// Only the first child of the enclosing inline view is checked, and only
						// for a leading '?'.
						inline = contents.startsWith("?");
					}
				}
			}
		}
		
		return inline;
	}

	protected static boolean insertIntoSelection(WmiMathDocumentView docView, String mnemonic) throws NoReadAccessException, NoWriteAccessException{
		
		if (mnemonic != null){
			WmiSelection selection = docView.getSelection();
			
			if (selection != null){
				ModelNode[] selectedNodes = new ModelNode[2];
				int[] offsets = new int[2];
				selection.getModelInterval(selectedNodes, offsets);
				
				if (selectedNodes[0] != null && selectedNodes[1] != null){
					ModelPosition startPos = new ModelPosition(selectedNodes[0], offsets[0]);
					ModelPosition endPos = new ModelPosition(selectedNodes[1], offsets[1]);
					
					// determine if the start node is the selection model
					boolean isSelectionTextModel = false;
					// Offsets into a SelectionTextModel are converted to real model positions.
					// When both ends share that node, the end reuses the start's converted node
					// with the raw second offset.
					if (selectedNodes[0] instanceof SelectionTextModel) {
						// start by getting the position for the start offset
						startPos = ((SelectionTextModel)selectedNodes[0]).positionAt(offsets[0]);
						isSelectionTextModel = true;
					}
					if (selectedNodes[1] instanceof SelectionTextModel) {
						// get the end position
						if (selectedNodes[1] != selectedNodes[0]) {
							endPos = ((SelectionTextModel)selectedNodes[1]).positionAt(offsets[1]);
						} 
						else {
							// if the node is the same, just get the model position for the 
							// second offset
							endPos = new ModelPosition(startPos.getNode(), offsets[1]);
						}
						isSelectionTextModel = true;

					}
					
					// A selection text model gets its own undo step and a new selection
					DocumentModel model = (DocumentModel)docView.getModel();
					boolean markUndoPoint = false;
					
					// Only the SelectionTextModel case opens its own undo step; the edit applied
					// so far is committed before a fresh selection is built from the converted
					// positions.
					if (isSelectionTextModel) {

						markUndoPoint = true;
						
						model.beginUndo(WmiViewPathInterval.replaceUndoName);
						try {
							model.applyEdit(null);
						}
						catch (NoUpdateAccessException e) {
							ExceptionDialog.report(e);
						}
						
						selection = docView.getViewFactory().getSelectionFactory().createSelection(startPos.getNode(), startPos.getOffset(), endPos.getNode(), endPos.getOffset());
					}
					
					if (selection != null) {
						
						selection.replaceSelection(mnemonic);
						WmiPositionMarker pos = docView.getPositionMarker();
						
						if (pos != null){
							WmiView view = pos.getView();
							if (view != null){
								ModelNode selectionContent = view.getModel();
								
								// For quoted text, the pending position is set to the start of the
								// text after the quotes are stripped, before that node is
								// detached.
								if (selectionContent instanceof QuotedText) {
									int offset = pos.getOffset();
									ModelPosition startOfText = ((QuotedText)selectionContent).stripQuotesAt(offset);
									// need to update the document position
									docView.setPendingPosition(startOfText);
									removeFromParent(startOfText.getNode());
								}
								else {
									removeFromParent(selectionContent);
								}
							}
						}
					}

					// clean up undo if we needed to do one here
					if (markUndoPoint) {
						// Closes the undo step opened above only when one was opened.
						model.endUndo();
					}
				}
			}
			else {
				WmiPositionMarker pos = docView.getPositionMarker();
				WmiView view = (pos != null ? pos.getView() : null);
				if (view instanceof WmiTextView) {
					TextNode model = (TextNode)view.getModel();
					int offset = pos.getOffset();
					
					String sourceText = model.getText();
					String newText;
					// newText is the text expected after the insert; comparing it with the model
					// text below shows whether parsing rewrote the string.
					if (offset == 0){
						newText = new StringBuffer().append(mnemonic).append(sourceText).toString();
					}
					else if (offset >= sourceText.length()){
						newText = new StringBuffer().append(sourceText).append(mnemonic).toString();
					}
					else {
						newText = new StringBuffer().append(sourceText.substring(0, offset)).append(mnemonic).append(sourceText.substring(offset)).toString();
					}

					((WmiTextView)view).insertString(mnemonic, offset);
					int cursorOffset = offset+mnemonic.length();

					if (model instanceof AnnotatedElement){
						String modelText = ((AnnotatedElement)model).getText();
						if ( ! newText.equals(modelText)) {
							int adjustedOffset = WmiInsertGenericMathCommand.adjustOffset(modelText, newText, cursorOffset);
							// view needs to add the fragment start offset.
							if (view instanceof WmiTextFragmentView) {
								adjustedOffset += ((WmiTextFragmentView)view).getStartOffset();
							}
							docView.setPendingPosition(new ModelPosition(model, adjustedOffset));
						}
					}
					
				}
			}
		}
		return true;
	}
	
	/**
	 * Adjust offset of cursor if parsing of a string has transformed it in any way
	 * @param oldText - text held by the model
	 * @param newText - expected text after the insert
	 * @param offset - position of cursor in string
	 * @return offset - relocated offset if the model text differs from the expected text 
	 */
	private static int adjustOffset(String oldText, String newText, int offset) {
		
		int result = offset;

		// The cursor is moved only when parsing changed text before the cursor but left the text
		// after it intact; it is then kept the same distance from the end. Example: expected
		// "x**2" with offset 3, model text "x^2": dist = 4 - 3 = 1, result = 3 - 1 = 2, just
		// before "2".
		if ( ! oldText.startsWith(newText.substring(0, offset)) && oldText.endsWith(newText.substring(offset))) {
			int dist = newText.length() - offset;
			result = oldText.length() - dist;
		}

		return result;
	}
	
	protected static boolean isInsideTextNode(WmiMathDocumentView docView) throws NoReadAccessException {
		
		boolean inText = false;
		WmiPositionMarker pos = docView.getPositionMarker();
		WmiSelection sel = docView.getSelection();
		
		if (sel != null){
			
			ModelNode[] modelIntervalList = new ModelNode[2];
			int[] offsetIntervalList = new int[2];
			sel.getModelInterval(modelIntervalList, offsetIntervalList);
			// A selection counts as inside text only when both ends lie in the same MS or MTEXT
			// node.
			if (modelIntervalList[0] == modelIntervalList[1] && modelIntervalList[0] != null){
				
				if (modelIntervalList[0].getType() == ModelType.MS ||
						modelIntervalList[0].getType() == ModelType.MTEXT){
					inText = true;
				}
			}
		}
		else if(pos != null){
			
			WmiView view = pos.getView();
			ModelNode node = (view != null ? view.getModel() : null);
			ModelType nodeType = (node != null? node.getType() : null);
			if (nodeType == ModelType.MS || nodeType == ModelType.MTEXT){
				// In a string context, exclude  the current offset is at the 
				// border of delimiter.
				int offset = pos.getOffset();
				int length = 0;
				if (view instanceof WmiTextFragmentView) {
					// 0 offset is the start of the text fragment, not the container
					// possible insertion points are from 1..(length-1) 
					// first and last character positions are precluded 
					// because they are part of the container
					length = ((WmiTextFragmentView)view).getEndOffset() - ((WmiTextFragmentView)view).getStartOffset() - 1;
				} 
				else {
					length = ((TextNode)node).getLength();
				}
				// Both ends are excluded, so a marker touching a delimiter falls through to the
				// token and position paths.
				inText = offset > 0 && offset < length; 
				
			}
		}
		return inText;
	}
	
	
}
