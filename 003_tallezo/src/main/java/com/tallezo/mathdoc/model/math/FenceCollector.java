/*
 * Gathers fence-candidate operators from a math subtree into a shared list, working as a search
 * visitor. An operator element's character is looked up in the matcher's bracket table, and a
 * FenceEntry is appended when that character is found and the document can edit the node. For a
 * fenced element, the collector records its open fence, then searches each child with a nested
 * collector that knows the fenced element, then records its close fence. This keeps entries in
 * open, contents, close order.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.util.MathMLEntityMap;
import com.tallezo.util.WmiSearchVisitor;

import java.util.ArrayList;

/**
 * Keeps track of all of the fences that are in a MathElement's subtree.
 */
class FenceCollector implements WmiSearchVisitor {

	private ArrayList fences;
	private FencedModel enclosing;
	
	
	FenceCollector(ArrayList fences) {
		this(fences, (FencedModel)null);
	}
	
	private FenceCollector(ArrayList fences,FencedModel enclosing) {
		this.fences = fences;
		this.enclosing = enclosing;
		// The table must exist before collectFence reads it through getUnicodeMapper.
		MathFenceMatcher.ensureInitialized();
	}


	public int visitMatch(Object elem) {
		int control = 0;
		try {
			if (elem instanceof MathElement ) {
				ModelType type = ((MathElement)elem).getTag();
				if (type == ModelType.MO) {
					collectFence((WmiMathOperatorModel)elem, null);
				} else if (type == ModelType.MFENCED) {	
					FencedModel theFence = (FencedModel)elem;

					MathElement leftParen = theFence.getOpenFence();
					MathElement rightParen = theFence.getCloseFence();

					// the children are searched below with a collector that knows this fence
					control = 1;
					collectFence(leftParen, theFence);
					
					FenceCollector childCollector = new FenceCollector(fences,theFence);
					
					for (int i = 0, count = theFence.getChildCount(); i < count; i++) {
						MathTreeUtils.search(theFence.getChild(i), childCollector);
					}
					
					collectFence(rightParen, theFence);
				}
				
			}
		} catch (NoReadAccessException nrae) {
			ExceptionDialog.report(nrae);
			// The read failure is reported, and 2 is returned to the search instead of 0 or 1.
			control = 2;
		}
		return control;
	}

	
	private void collectFence(MathElement element, FencedModel parent) throws NoReadAccessException {
		if (element instanceof WmiMathOperatorModel ) {
			if (parent == null) {
				// A null parent comes from a plain operator visit, so the entry takes this
				// collector's enclosing fenced element, which is null at the top level.
				parent = enclosing;
			}
			
			WmiMathOperatorModel node = (WmiMathOperatorModel)element;
			String text = node.getText();
			char opChar = (char)0;
			int length = text.length();

			// Multi-character text uses its first character, except text starting with '&'. That
			// whole text is looked up as an entity, and an unmapped entity gives 0, so no entry is
			// added. Empty text also stays 0.
			if (length > 1) {
				opChar = text.charAt(0);
				// entity references are mapped to their character
				if (opChar == '&') {
					Object glyph = MathMLEntityMap.getInstance().get(text);
					if (glyph != null) {
						opChar = glyph.toString().charAt(0);
					} else {
						opChar = (char)0;
					}
				}
			} else if (length == 1) {
				opChar = text.charAt(0);
				
			}
			if (opChar != (char)0) {
				Object padding = MathFenceMatcher.getUnicodeMapper().get(opChar);
				DocumentModel document = element.getDocument();
				if (padding != null && document.canEditElement(node)) {
					
					int[] params = (int[])padding;
					FenceEntry childFence = new FenceEntry((WmiMathOperatorModel)element, params, parent);
					fences.add(childFence);
				}

			} 
		}
	}
	
}
