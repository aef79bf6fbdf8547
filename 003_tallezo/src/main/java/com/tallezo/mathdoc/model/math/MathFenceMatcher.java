package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.controller.insert.InsertionHelper;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.util.WmiUnicodeMapper;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Walks a mathml tree and determines if there are any fence operator pairs that can
 * be matched together. If there are, the pairs are turned into a single MFenced
 * element (which is a mathml block type node)
 */
public class MathFenceMatcher {

	// each entry: fence character, matching fence, sometimes-matching fence, initial kind
	private static int[][] bracketPairs = new int[][] {{ (int)'{', (int)'}', FenceEntry.NO_FENCE, FenceEntry.LEFT},
		                                                { (int)'}', (int)'{', FenceEntry.NO_FENCE, FenceEntry.RIGHT},
		                                                { (int)'(', (int)')', (int)']', FenceEntry.LEFT},
		                                                { (int)')', (int)'(', (int)'[', FenceEntry.RIGHT},
		                                                { (int)'[', (int)']', (int)')', FenceEntry.LEFT},
		                                                { (int)']', (int)'[', (int)'(', FenceEntry.RIGHT},
		                                                { 0x3C, 0x3E, 0x232A, FenceEntry.LEFT | FenceEntry.OPERATOR},
		                                                { 0x3E, 0x3C, 0x2329, FenceEntry.RIGHT | FenceEntry.OPERATOR},
		                                                { 0x7C, 0x7C, 0x23A2, 43},
		                                                { 0x23A2, 0x23A5, 0x7C, 43},
			                                            { 0x2329, 0x232A, 0x3E, FenceEntry.LEFT},
			                                            { 0x232A, 0x2329, 0x3C, FenceEntry.RIGHT},
			                                            { 0x300A, 0x300B, FenceEntry.NO_FENCE, FenceEntry.LEFT},
			                                            { 0x300B, 0x300A, FenceEntry.NO_FENCE, FenceEntry.RIGHT},
			                                            { 0x2308, 0x2309, 0x230B, FenceEntry.LEFT},
			                                            { 0x2309, 0x2308, 0x230A, FenceEntry.RIGHT},
			                                            { 0x230A, 0x230B, 0x2309, FenceEntry.LEFT},
			                                            { 0x230B, 0x230A, 0x2308, FenceEntry.RIGHT},
			                                            { 0x27E6, 0x27E7, FenceEntry.NO_FENCE, FenceEntry.LEFT},
			                                            { 0x27E7, 0x27E6, FenceEntry.NO_FENCE, FenceEntry.RIGHT},
			                                            { 0x2225, 0x2225, 0x2016, 19},
			                                            { 0x2016, 0x2016, 0x2225, 19}};

	/**
	 * Maps each fence character to its bracketPairs row (character, match, sometimes-match,
	 * initial kind). It stays null until initUnicodeMapper runs, so getUnicodeMapper must not be
	 * used before ensureInitialized.
	 */
	private static WmiUnicodeMapper unicodeMapper = null;

	/**
	 * External call to initialize the unicode mapper.
	 */
	static void ensureInitialized() {
		initUnicodeMapper();
	}

	/**
	 * Lazily initializes the singleton mapper from the bracket pairs.
	 */
	private static void initUnicodeMapper() {

		// The mapper is built once and reused, so later changes to bracketPairs have no effect
		// after the first call.
		if (unicodeMapper == null) {
			unicodeMapper = new WmiUnicodeMapper();
			for (int i = 0; i < bracketPairs.length; i++) {
				unicodeMapper.put((char)bracketPairs[i][FenceEntry.UNICODE_VALUE], bracketPairs[i]);
			}
		}
	}

	/**
	 * Match fences is the external entry point to the algorithm
	 *
	 * @param node - the MathElement in the mathml tree that will be analyzed
	 * @param selections - an optional array that should be updated with the operator parameters created
	 * @param currentPosition - the ModelPosition of the caret
	 * @return The updated currentPosition - may be different now that the tree has changed
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	public static ModelPosition matchFences(MathElement node, ArrayList selections, ModelPosition currentPosition) throws NoReadAccessException, NoWriteAccessException {

		// FenceCollector adds each MFENCED's open fence before its children and its close fence
		// after them, so this list is in document order, which the stack in resolvePairs relies
		// on.
		ArrayList fences = new ArrayList();
		// collect the various fenced operators to prepare for matching
		FenceCollector fc = new FenceCollector(fences);
		MathTreeUtils.search(node, fc);

		// first pass, assign roles to individual fences
		assignFenceRoles(fences);
			
		// second pass, match fences to each other
		if (resolvePairs(fences, selections, currentPosition)) {
			// third pass, create MFenced elements
			return buildFencedPairs(fences, currentPosition);
		}

		// With no usable pairs the tree is left as it is and the caret comes back unchanged.
		return currentPosition;
	}

	/**
	 * resolvePairs is a stack based algorithm that attempts to pair opening fences with a 
	 * compatible closing fence. An open fence is pushed onto the stack and each closing
	 * fence is classified against the fence on top of the stack. When they match, the pair
	 * is marked.
	 * 
	 * @param fences
	 * @param selections
	 * @param currentPosition
	 * @return
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	private static boolean resolvePairs(ArrayList fences, ArrayList selections, ModelPosition currentPosition) throws NoReadAccessException, NoWriteAccessException {
		
		boolean failedMatch = false, fullMatch = false, partialMatch = false;
		Stack stack = new Stack();
		int count = fences.size(), matchLevel;
		FenceEntry current, throwaway;

		for (int i = 0; i < count; i++ ) {
			
			current = (FenceEntry)fences.get(i);
			
			// Kinds are compared by equality, so a fence still holding a combined table kind such
			// as LEFT | OPERATOR is neither pushed nor tested here.
			if (FenceEntry.getKind(current) == FenceEntry.LEFT) {
				stack.push(current);
				
			} else if (FenceEntry.getKind(current) == FenceEntry.RIGHT) {
				// Only the fence on top of the stack is tried, so a closer can never skip over an
				// inner opener that is still unmatched.
				throwaway =  stack.empty() ? null : (FenceEntry)stack.peek();
				
				matchLevel = (throwaway == null? FenceEntry.NONE: classifyPair(throwaway, current, selections, currentPosition));
				if (matchLevel != FenceEntry.NONE) {
					if (matchLevel == FenceEntry.FULL_MATCH) {
						fullMatch = true;
					} else if (matchLevel == FenceEntry.PARTIAL_MATCH) {
						partialMatch = true;
					}
					// A BOTH level is marked as a pair but sets neither flag, so pairs that
					// already form an MFENCED never cause a rebuild on their own.
					markPair(throwaway, current, matchLevel);
					stack.pop();
				} else {
					failedMatch = true;
					// On a mismatch every open fence is dropped, so an opener before the bad
					// closer can never pair with a later closer. Fences after it can still match
					// each other.
					stack.clear();
				}
			}
		}
		
		// there are mismatched fences
		if (!stack.empty()) { 
			failedMatch = true;
		}

		// A run with failures still builds when it has full matches and no partial ones. For
		// example, one full pair plus a stray "(" gives failedMatch, fullMatch and not
		// partialMatch, so this returns true.
		return (!failedMatch && (fullMatch || partialMatch)) || (fullMatch && !partialMatch);
	}

	
	/**
	 * Examines the fences to check if they qualify as a match: the fence characters must be
	 * compatible, and full or partial matches must also be structurally pairable in the tree.
	 * 
	 * @param left
	 * @param right
	 * @param selections
	 * @param currentPosition
	 * @return
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	public static int classifyPair(FenceEntry left, FenceEntry right, ArrayList selections, ModelPosition currentPosition) throws NoReadAccessException, NoWriteAccessException {

		int thisresult = FenceEntry.NONE;

		if (left != null && right != null) {

			// An exact match needs the right fence's character to equal the left's MATCH column.
			// NO_FENCE is 0, and FenceCollector never records character 0, so a NO_FENCE column
			// never matches.
			if (FenceEntry.getPairInfo(left)[FenceEntry.MATCH] == FenceEntry.getPairInfo(right)[FenceEntry.UNICODE_VALUE]) {
				
				// Both owners being null counts as the same owner, so two loose operators in a row
				// give FULL_MATCH.
				if (FenceEntry.getOwner(left) == FenceEntry.getOwner(right)) {
					thisresult = FenceEntry.FULL_MATCH;
					if (FenceEntry.isOwned(left) && FenceEntry.isOwned(right)) {
						// Both are the open and close fences of the same MFENCED, so the pair
						// already has its structure.
						thisresult = FenceEntry.BOTH;
					} else if (FenceEntry.isOwned(left) || FenceEntry.isOwned(right)) {
						thisresult = FenceEntry.PARTIAL_MATCH;
					}
				} else {
					thisresult = FenceEntry.PARTIAL_MATCH;
				}
				
			} else if (FenceEntry.getPairInfo(left)[FenceEntry.SOMETIMES_MATCH] == FenceEntry.getPairInfo(right)[FenceEntry.UNICODE_VALUE]) {
				
				thisresult = FenceEntry.PARTIAL_MATCH;
			}
			
			// BOTH skips the tree check because its fences already sit in one MFENCED.
			if ((thisresult == FenceEntry.FULL_MATCH || thisresult == FenceEntry.PARTIAL_MATCH) && !isPairable(left, right, selections, currentPosition)) {
				thisresult = FenceEntry.NONE;
			}
		}

		return thisresult;
	}

	
	/**
	 * Determines if the left and right fences can be merged meaningfully in the mml tree.
	 * It works by traversing the tree back to the common ancestor of the two fences and
	 * checking the containers below that ancestor on both sides.
	 *  
	 * @param left
	 * @param right
	 * @param selections
	 * @param currentPosition
	 * @return
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	private static boolean isPairable(FenceEntry left, FenceEntry right, ArrayList selections, ModelPosition currentPosition) throws NoReadAccessException, NoWriteAccessException {

		boolean pairable = true;
		
		// put the left and right fences' ancestry into separate stacks. Since the stacks are filled
		// from the ancestor down to the parent, the two stacks will have a common ancestor which we will
		// use as the boundary of our first traversal
		Stack fancestry = new Stack();
		Stack pancestry = new Stack();
		CompositeModel parent = null;
		
		// An owned fence starts its ancestry at its MFENCED and a loose one at its parent. Each
		// stack holds the ancestors below MATH, with the topmost on top.
		parent = (FenceEntry.isOwned(left)? FenceEntry.getOwner(left) : FenceEntry.getNode(left).getParent());
		while ((parent != null) && (parent.getTag() != ModelType.MATH)) {
			fancestry.push(parent);
			parent = parent.getParent();
		}
		
		parent = (FenceEntry.isOwned(right)? FenceEntry.getOwner(right) : FenceEntry.getNode(right).getParent());
		while (parent != null && parent.getTag() != ModelType.MATH) {
			pancestry.push(parent);
			parent = parent.getParent();
		}

		CompositeModel ancestor = null;
		// Pop the shared top part. ancestor ends as the deepest shared container, or null if the
		// two share none below MATH.
		while (!fancestry.isEmpty() && !pancestry.isEmpty() && (fancestry.peek() == pancestry.peek())) {
			ancestor = (CompositeModel)fancestry.peek();
			fancestry.pop();
			pancestry.pop();
		}

		// walk the left fence's ancestry below the common ancestor, looking for a parent tag we understand
		while (!fancestry.isEmpty() && pairable) {
			// Below the shared ancestor, the left side may pass only through MROW or MFENCED. A
			// script is allowed only when the path enters its base (child 0) and selections is
			// non-null, and that script is then recorded in selections.
			CompositeModel ancestorParent = (CompositeModel)fancestry.pop();
			ModelType ancestorTag = ancestorParent.getTag();
			if (ancestorTag == ModelType.MSUB || ancestorTag == ModelType.MSUP || ancestorTag == ModelType.MSUBSUP) {
				CompositeModel candidateAncestor = fancestry.isEmpty() ? null : ((CompositeModel)fancestry.peek());
				if (candidateAncestor != null && ancestorParent.getChild(0) == candidateAncestor && selections != null) {
					//TODO: implement logic for synchronizing selections of the fences and this
					// structure to give us something sensible
					CursorUtil.prepareSelection((CompositeModel)ancestorParent);
					selections.add(ancestorParent);
				} else {
					pairable = false;
				}
			} else if (ancestorTag != ModelType.MROW && ancestorTag != ModelType.MFENCED) {
				pairable = false;
			}
		}

		// walk the right fence's ancestry below the common ancestor, ensuring that it is all legit
		if (pairable) {
			boolean ispositioned = false;
			ModelNode component = FenceEntry.getNode(right);
			// currentPosition must be non-null. Caret placement only matters when the caret is on
			// the right fence itself.
			ispositioned = (currentPosition.getNode() == component);
			CompositeModel containerParent = (FenceEntry.isOwned(right)? FenceEntry.getOwner(right) : FenceEntry.getNode(right).getParent());
			// If ancestor is null this climbs past the root. containerParent then becomes null,
			// its tag is null, and the walk ends unpairable.
			while (component != ancestor) {
				
				ModelType parentTag = (containerParent == null ? null : containerParent.getTag());

				if (parentTag == ModelType.MFENCED) {
					// Entering an MFENCED means the caret is no longer at the right fence, so only
					// MROW and MFENCED levels are allowed from here on.
					ispositioned = false;
					
				}
				else if (parentTag == ModelType.MROW) {
					if (ispositioned) {
						// The caret stays "positioned" only while each row level has the path as
						// its last child.
						ispositioned = (containerParent.getChild(containerParent.getChildCount() - 1) == component);
					}
				} else if (!ispositioned) {
					// Without the caret at the right fence, only MROW and MFENCED containers may
					// lie between the fence and the shared ancestor.
					pairable = false;
					break;
				} 
				else if (parentTag == ModelType.MSQRT || parentTag == ModelType.MROOT) {
					// With the caret at the right fence, a root or square root may be passed only
					// through child 0.
					if (containerParent.getChild(0) != component) {
						pairable = false;
						break;
					}
				}
				else if (parentTag == ModelType.MSUP || parentTag == ModelType.MSUB || parentTag == ModelType.MSUBSUP) {
					// A script may be passed only through its script part, never its base.
					if (containerParent.getChild(0) == component) {
						pairable = false;
						break;
					}
				}
				else if (parentTag != ModelType.MFRAC && parentTag != ModelType.MOVER && parentTag != ModelType.MUNDER && parentTag != ModelType.MUNDEROVER) {
					// Fractions, overscripts and underscripts are passed through without any
					// position check.
					pairable = false;
					break;
				}
				
				component = containerParent;
				containerParent = component.getParent();
				
			}
		}

		return pairable;

	}

	
	/**
	 * Marks a pair as being matched, recording each fence as the other's partner.
	 *  
	 * @param left
	 * @param right
	 * @param fullMatch
	 * @throws NoReadAccessException
	 */
	public static void markPair(FenceEntry left, FenceEntry right, int fullMatch) throws NoReadAccessException {
		// The partner link is set in both directions, and buildFencedPairs depends on that to find
		// a pair from either fence.
		FenceEntry.setPartner(left,right);
		FenceEntry.setPartner(right, left);
		FenceEntry.setState(left, fullMatch);
		FenceEntry.setState(right, fullMatch);
	}
	
	
	/**
	 * Takes all of the fenced pairs that were marked as matched and join them together under a common
	 * MFenced branch node for later use in parsing to Maple.
	 * 
	 * @param fences
	 * @param currentPosition
	 * @return
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	private static ModelPosition buildFencedPairs(ArrayList fences, ModelPosition currentPosition) throws NoReadAccessException, NoWriteAccessException {
		
		/*
		 * Preprocessing step - we need to clear the owner field of any fences that were not
		 * matched as both owned by their fenced node.
		 */
		for (int i = 0, count = fences.size(); i < count; i++) {
			FenceEntry unmatchedFence = (FenceEntry)fences.get(i);
			
			// State defaults to NONE, so fences left unmatched also lose their MFENCED ownership
			// here, not just PARTIAL and FULL pairs.
			if (FenceEntry.getState(unmatchedFence) != FenceEntry.BOTH) {
				clearOwnerFences(unmatchedFence, fences);
			}
		}

		/*
		 * Main step - we need to identify partners and turn them into fenced structures with
		 * the open parameter and close parameters set to left and right fence chars.
		 */
		while(!fences.isEmpty()) {

			FenceEntry currentFence = (FenceEntry)fences.get(0);
			FenceEntry associatedFence = FenceEntry.getPartner(currentFence);

			if (associatedFence != null) {
				fences.remove(associatedFence);
				// A BOTH pair is already one MFENCED, so it only leaves the list.
				if (FenceEntry.getState(associatedFence) != FenceEntry.BOTH) {
					currentPosition = replaceWithFence(currentFence, associatedFence, currentPosition);
				}
			}

			// A fence without a partner is simply dropped.
			fences.remove(0);
		}		

		return currentPosition;
	}



	/**
	 * Turns the entry for an MFENCED's own open or close fence into a plain operator entry. It
	 * points the entry at the row node at the matching place and clears its owner. Calling it
	 * again on a cleared entry does nothing.
	 */
	private static  void  clearOwnerFences(FenceEntry toClear, ArrayList fences) throws NoReadAccessException, NoWriteAccessException {

		if (FenceEntry.isOwned(toClear)) {
		
			FencedModel parentFence = FenceEntry.getOwner(toClear);
	
			if (parentFence != null ) {	
				// Span of the fenced contents once laid out in a row. For two non-row children
				// this is 2*2-1 = 3, and with both fences it becomes 5.
				int max = (2 * parentFence.getChildCount() - 1);
				MathElement left = parentFence.getOpenFence(), right = parentFence.getCloseFence();

				// the special case - MFenced ostensibly has two children, but
				// it's really one MROW with a number of children. 
				if (parentFence.getChildCount() == 1) {
					ModelNode temp = parentFence.getChild(0);
					if (temp != null && temp.getTag() == ModelType.MROW) {
						// With a single MROW child, the span is that row's length. For three
						// children and both fences, max becomes 5.
						max = ((CompositeModel)temp).getChildCount();
					}
				}
				
				// the number of elements in the fence in an ordinary mrow context
				// expands by one for each of the left open and right close fences
				if (left != null) max++;
				if (right != null) max++;
				ModelPosition position = parentFence.getChildPosition(0);
				ModelNode leftFence = (position != null ? position.getNode(): null), rightFence = null;
				
				if (right != null && leftFence != null) {
					CompositeModel parent = leftFence.getParent();
					int index = parent.indexOf(leftFence);
					// The right fence is taken as the last node of the span that starts at child
					// 0's node. For a span of 5, it sits at index(leftFence) + 4.
					rightFence = parent.getChild(index + max - 1);
				}
				
				// if the left fence is blank, we just clear the field and the owner
				if (left == null) {
					leftFence = null;
				}
				
				// The nodes found here must be WmiMathOperatorModel, or the casts below throw.
				for (int i = 0, count = fences.size(); i < count; i++) {
					FenceEntry fence = (FenceEntry)fences.get(i);
					if (FenceEntry.getNode(fence) == left) {
						FenceEntry.setNode(fence, (WmiMathOperatorModel)leftFence);
						FenceEntry.setOwner(fence, null);
						FenceEntry.setOwned(fence, false);
					} else if (FenceEntry.getNode(fence) == right) {
						FenceEntry.setNode(fence, (WmiMathOperatorModel)rightFence);
						FenceEntry.setOwner(fence, null);
						FenceEntry.setOwned(fence, false);
					}
				}
			}
		}
	}
	
	
	
	private static ModelPosition replaceWithFence (FenceEntry left, FenceEntry right, ModelPosition currentPosition) throws NoReadAccessException, NoWriteAccessException {
		try {
			// gather the nodes that we are going to completely replace with an MFENCED

			ModelNode leftParen = FenceEntry.getNode(left);
			ModelNode rightParen = FenceEntry.getNode(right);
			char leftParenChar = (char)FenceEntry.getPairInfo(left)[FenceEntry.UNICODE_VALUE];
			char rightParenChar = (char)FenceEntry.getPairInfo(right)[FenceEntry.UNICODE_VALUE];

			// Angle brackets written as less-than or greater-than are swapped for the angle
			// bracket characters before the MFENCED is built. The swap only changes the tree text
			// when the character differs from the table row.
			if (leftParenChar == '<' || rightParenChar == '>') {
				setFenceChar(left, (char)0x2329);
				setFenceChar(right, (char)0x232A);		
			}

			//Try to preserve the selection, if it existed. We want to figure out the range of selected nodes that are 
			// in the same position as the fences and replace them
			ModelPosition selectionRange = InsertionHelper.computeSelectionRange(new ModelPosition(leftParen,0), new ModelPosition(rightParen, -1));
			// The node this range starts at is what moves inside the new MFENCED. It is looked up
			// before the fences are removed.
			ModelNode closestLeften = (selectionRange == null? null: selectionRange.getNode());
			CompositeModel containingParent = (closestLeften == null? null : closestLeften.getParent());
			int rowIndex = (containingParent == null? -1 : containingParent.indexOf(closestLeften));

			// The style comes from the left fence before it leaves the tree.
			MathContext leftParenContext = MathExpression.toStyleContext(leftParen.getAttributes());
			
			// Remove references to the nodes that we are going to either put into an MFENCED or
			// move out of the way
			CompositeModel leftParentParen = leftParen.getParent();
			int leftIndex = (leftParentParen != null ? leftParentParen.indexOf(leftParen) : -1);
			if (leftIndex >= 0) {
				leftParentParen.removeChild(leftIndex);
				if (leftParentParen == containingParent && leftIndex < rowIndex) {
					rowIndex--;
				}
			}

			CompositeModel rightParentParen = rightParen.getParent();
			// The right index is read after the left fence is gone, so it is still correct within
			// a shared row.
			int rightIndex = (rightParentParen != null ? rightParentParen.indexOf(rightParen) : -1);
			if (rightIndex >= 0) {
				rightParentParen.removeChild(rightIndex);
			}

			// create the fenced node, which needs at least one child
			DocumentModel factory = leftParen.getDocument();
			MathElement[] temp = new MathElement[]{};
			// The children array starts empty, and the content is added as child 0 below.
			FencedModel fenced =  new FencedModel(factory, temp, leftParenContext);

			String leftBracketString = toEntityText((TextNode)leftParen);
			String rightBracketString = toEntityText((TextNode)rightParen);
			fenced.setAttribute("open", leftBracketString);
			fenced.setAttribute("close", rightBracketString);
			

			if (rowIndex >= 0) {
				// The MFENCED takes over the content's slot first, and the content is then moved
				// under it as its only child.
				containingParent.setChild(fenced, rowIndex);
			
				if (closestLeften != null) {
					fenced.insertChild(closestLeften, 0);
				} else {
					fenced.insertChild(DagMathBuilder.createSymbolEntity(fenced.getDocument(), "", leftParenContext), 0);
				}
			}



			// A caret on the left fence moves to the start of the content. A caret on the right
			// fence moves to the end of the MFENCED.
			if (currentPosition.getNode() == leftParen) {
				currentPosition = new ModelPosition(fenced.getChild(0), 0);
			} else if (currentPosition.getNode() == rightParen) {
				currentPosition = new ModelPosition(fenced, -1);
			}

		

		} catch (ModelIndexOutOfBoundsException mioobe) {
			ExceptionDialog.report(mioobe);
		} catch (InvalidModelInitException imie) {
			ExceptionDialog.report(imie);
		}

		return currentPosition;
	}	
		/**
		 * This function tries to turn character data in the toElide node
		 * into an xml entity.
		 * 
		 * @param toElide
		 * @return
		 * @throws NoReadAccessException
		 */
		private static String toEntityText(TextNode toElide) throws NoReadAccessException {
			String initialText = toElide.getText();
			String returnedText = initialText;
			
			// Only single characters above 0x7F are converted. For those, a mapped name "x"
			// becomes "&x;". ASCII text, longer text, text with no mapped name and null are
			// returned unchanged.
			if (returnedText != null && returnedText.length() == 1) {
				char firstChar = returnedText.charAt(0);
				if (firstChar > 0x7f) {
					String transformed = WmiMathEntityNameMapper.entityNameForChar(firstChar);
		
					if (transformed != null) {
						StringBuffer newStr = new StringBuffer();
						newStr.append("&").append(transformed).append(";");
						returnedText = newStr.toString();
					}
				}
			}
			
			
			return returnedText;
		}


	
	/**
	 * The first pass in the algorithm - the goal here is to determine what role a fence might play. A fence
	 * might be an opening or closing fence, or might actually be a 
	 * binary operator (for example, vertical bars or angle brackets)
	 * @param fences
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	private static void  assignFenceRoles(ArrayList fences) throws NoReadAccessException, NoWriteAccessException {
		// The angle, bar and double-bar counters are kept separately, and each tracks how many of
		// its fences are open at this point in the scan.
		int openAngleCount = 0, openBarCount = 0, openDoubleBarCount = 0;
		int count = fences.size();
		ArrayList addedFences = new ArrayList();

		for (int i = 0; i < count; i++) {
			FenceEntry left = (FenceEntry)fences.get(i);

			char leftUnicode = (char)FenceEntry.getPairInfo(left)[FenceEntry.UNICODE_VALUE];
			// Only an owned fence has a partner here: the other fence of the same MFENCED.
			FenceEntry right = findPartnerFence(fences, left);
			switch (leftUnicode) {
			case 0x3c: /* < */ 
			case 0x2329: /* left angle bracket */ 
				if (right != null) {
					//TODO: better heuristics here
					if (!hasOnlyBlankGap(left, FenceEntry.LEFT) && !hasOnlyBlankGap(right, FenceEntry.RIGHT)) {
						// Content on both outer sides makes an owned angle pair into comparison
						// operators, so both fences leave the list at the end. Setting the right
						// one here also makes its own case skip it later.
						FenceEntry.setKind(left, FenceEntry.OPERATOR);
						FenceEntry.setKind(right, FenceEntry.OPERATOR);
						setFenceChar(left, '<');
						setFenceChar(right, '>');
						addedFences.add(left);
						break;
					} else {
						openAngleCount++;
						FenceEntry.setKind(left, FenceEntry.LEFT);
						FenceEntry.setKind(right, FenceEntry.RIGHT);
					}

				} else if (hasOnlyBlankGap(left, FenceEntry.LEFT)){
					// An unpaired angle bracket opens only if nothing but blanks lies to its left.
					// Otherwise it becomes an operator.
					openAngleCount++;
					FenceEntry.setKind(left, FenceEntry.LEFT);
				} else {
					FenceEntry.setKind(left, FenceEntry.OPERATOR);
					setFenceChar(left, '<');
				}
				break;
			case 0x3E: /* > */ 
			case 0x232A: /* right angle bracket */ 

				if (right != null && FenceEntry.getKind(left) == FenceEntry.RIGHT) {
					openAngleCount--;
				}
				// A closer already made an operator by its partner is skipped. An owned closer
				// keeps the kind its partner's case gave it.
				if (FenceEntry.getKind(left) != FenceEntry.OPERATOR) {
					if (right == null) {
						if (hasOnlyBlankGap(left, FenceEntry.RIGHT)){
							openAngleCount--;
							FenceEntry.setKind(left, FenceEntry.RIGHT);
						} else {
							FenceEntry.setKind(left, FenceEntry.OPERATOR);
							if (leftUnicode == (char)0x232A) {
								setFenceChar(left, '>');
							}
						}
					}
				}
				break;
			case 0x7C:
				// A bar is classified only when no angle bracket is open. Otherwise it keeps its
				// table kind, which is neither LEFT nor RIGHT, and is dropped at the end.
				if (openAngleCount == 0) {
					//if it is in a binary position, it is always an operator
					if (isSurroundedByOperands(left)) {
						FenceEntry.setKind(left, FenceEntry.BINARY);
						addedFences.add(left);
						break;
					} else if (openBarCount == 0 || hasOnlyBlankGap(left, FenceEntry.LEFT)){ 
						// Bars toggle. In |a| the first bar opens (count 1), and the second has
						// "a" to its left and a bar already open, so it closes.
						openBarCount++;
						FenceEntry.setKind(left, FenceEntry.LEFT);
					} else {
						openBarCount--;
						FenceEntry.setKind( left, FenceEntry.RIGHT);
					}
				}
				break;

			case 0x2016:
			case 0x2225:
				//if it is in a binary position, it is always an operator
				if (isSandwichedByOps(left)) {
					// A double bar between operands is not a fence and is dropped at the end.
					FenceEntry.setKind(left, FenceEntry.UNIDENTIFIED);
					addedFences.add(left);
					break;
				} else if (openDoubleBarCount == 0 || hasOnlyBlankGap(left, FenceEntry.LEFT)) {
					openDoubleBarCount++;
					FenceEntry.setKind(left, FenceEntry.LEFT);
				} else {
					openDoubleBarCount--;
					FenceEntry.setKind(left, FenceEntry.RIGHT);
				}


				break;
			}
		}
		
		count = addedFences.size();
		while (count > 0) {
			FenceEntry current = (FenceEntry)addedFences.get(0);
			addedFences.remove(0);
			FencedModel owner = null;
			
			if (FenceEntry.isOwned(current)) {
				owner = FenceEntry.getOwner(current);
				owner.getChildPosition(0);
				
				for (int i = addedFences.size() - 1; i >= 0; i--) {
					FenceEntry associated =  (FenceEntry)addedFences.get(i);
					
					if (FenceEntry.isOwned(associated) && FenceEntry.getOwner(associated) == owner) {
						
						addedFences.remove(i);
					}
				}
				
				
			}
			count = addedFences.size();

		}
		// Only LEFT and RIGHT entries survive. The index moves on only when an entry is kept,
		// because removal shifts the list.
		for (int i = 0; i < fences.size(); ) {
			FenceEntry toCheck = (FenceEntry)fences.get(i);
			if (FenceEntry.getKind(toCheck) == FenceEntry.LEFT || FenceEntry.getKind(toCheck) == FenceEntry.RIGHT ) {
				i++;
				continue;
			}
			fences.remove(i);
		}
	}

	/**
	 * Returns the entry for the other fence of the same MFENCED, or null for a loose fence or when
	 * that fence was not collected.
	 */
	private static FenceEntry findPartnerFence(ArrayList fences, FenceEntry toFind) throws NoReadAccessException {
		
		MathElement node = null;
		FenceEntry left = null;
		

		if (FenceEntry.isOwned(toFind)) {
			FencedModel owner = FenceEntry.getOwner(toFind);
			MathElement candidateLeft = owner.getOpenFence(),candidateRight = owner.getCloseFence();
			if (candidateLeft == FenceEntry.getNode(toFind)) {
				node = candidateRight;
			} else if (candidateRight == FenceEntry.getNode(toFind)) {
				node = candidateLeft;
			}
		}
		
		if (node != null) {
			for (int i = 0, count = fences.size(); i < count; i++) {
				FenceEntry candidate = (FenceEntry)fences.get(i);
				
				if (FenceEntry.getNode(candidate) == node) {
					left = candidate;
					break;
				}
			}
		}
	
		return left;
			
	}
	
	/**
	 * Applies an orginally parsed character to tree replacing the parsed value with a
	 * user-specified char
	 * 
	 * @param fence
	 * @param toApply
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	private static void setFenceChar(FenceEntry fence, char toApply) throws NoReadAccessException, NoWriteAccessException {
		// Only the tree text is rewritten. The entry's pairInfo keeps the character it was
		// collected with.
		if (toApply != (char)FenceEntry.getPairInfo(fence)[FenceEntry.UNICODE_VALUE]) {
			TextNode node =	(TextNode)FenceEntry.getNode(fence);
			int index = node.getTextLength();
			try {
				node.replaceText(Character.toString(toApply), 0, index);
			} catch (ModelIndexOutOfBoundsException mioobe) {
				ExceptionDialog.report(mioobe);
			}
		}
	}	


	/**
	 * This function helps us make a determination of whether the fence is an opening fence
	 * or a closing fence. If there is no pairable match, we can use this to see if there are
	 * only "blank" nodes on the given side up to the row's end or the next operator
	 * 
	 * @param candidateFence
	 * @param side
	 * @return
	 * @throws NoReadAccessException
	 */	
	private static boolean hasOnlyBlankGap(FenceEntry candidateFence, int side) throws NoReadAccessException {
		
		boolean blanksAsExpected = true;
		ModelNode parent = FenceEntry.getNode(candidateFence);
		
		// An owned fence looking outward is measured from its MFENCED, so the scan covers the
		// MFENCED's siblings rather than its contents.
		if (FenceEntry.isOwned(candidateFence)) {
			FencedModel fenced = FenceEntry.getOwner(candidateFence);
			if (fenced != null) {
				if (fenced.getOpenFence() == parent && side == FenceEntry.LEFT) {
					parent = parent.getParent();
				} else if (fenced.getCloseFence() == parent && side == FenceEntry.RIGHT) {
					parent = parent.getParent();
				}
			}
		}
		// Outside an MROW there is nothing to scan, and the gap counts as blank.
		CompositeModel grand = parent.getParent();
		if (grand != null && grand.getTag() == ModelType.MROW) {
			int candidateIndex = grand.indexOf(parent), boundIndex = grand.getChildCount();
			int increment = 1;
			if (side == FenceEntry.LEFT) {
				increment = -1;
				boundIndex = -1;
			}

			// The scan goes from the neighbour outward to the row's end, and reaching the end
			// still counts as blank.
			candidateIndex += increment;
			
			while (candidateIndex != boundIndex) {
				
				ModelNode candidate = grand.getChild(candidateIndex);
				ModelType candidateType = (candidate != null ? candidate.getTag() : null);
				
				if (candidateType != ModelType.MSPACE) { 

					if (candidateType == ModelType.MO) {
						String data  = ((TextNode)candidate).getText();
						// a real operator ends the gap
						if (!data.equals(" ") && !data.equals("&InvisibleTimes;")) {
							// A real operator ends the gap as blank. Spaces, invisible times and
							// MSPACE are skipped.
							break;
						}
					} else if (candidateType == ModelType.MI) {
						String data  = ((TextNode)candidate).getText();
						// An empty MI counts as blank. Any other MI, number or structure means the
						// fence has content on that side.
						if (!data.equals("")) {
							blanksAsExpected = false;
							break;
						}			
					} else {
						blanksAsExpected = false;
						break;
					}
				}
				candidateIndex += increment;
				
			}
		}
		
		return blanksAsExpected;
	}
		
	private static boolean isSurroundedByOperands(FenceEntry candidateFence) throws NoReadAccessException {
		
		boolean isSurrounded = false;
		ModelNode parent = FenceEntry.getNode(candidateFence);

		CompositeModel grand = parent.getParent();
		if (grand != null) {
			if (grand.getTag() != ModelType.MROW) {
				// A bar directly inside a subscript is always treated as binary.
				if (grand.getTag() ==  ModelType.MSUB) {
					isSurrounded = true;
				}
			}
			else {
				int candidateIndex = grand.indexOf(parent), boundIndex = grand.getChildCount();

				// This requires a left neighbour and at least two siblings after the bar. In a
				// five-child row, only indices 1 and 2 qualify.
				if (candidateIndex > 0 && candidateIndex < (boundIndex - 2)) {
				
					ModelNode isOperandPre = grand.getChild(candidateIndex - 1);
					ModelNode isOperandPost = grand.getChild(candidateIndex + 1);
					
					//TODO: this is sloppy - it should just be that neither of these is an mo or an operator tag
					if (MathTreeUtils.findNextWithTag(isOperandPre, ModelType.MPHANTOM) != null &&
						MathTreeUtils.findNextWithTag(isOperandPost, ModelType.MPHANTOM) != null) {
						isSurrounded = true;
					} 
						
	
				}
			}
		}
		
		return isSurrounded;
	}

	private static boolean isSandwichedByOps(FenceEntry candidateFence) throws NoReadAccessException {
		
		boolean isSandwiched = false;
		ModelNode parent = FenceEntry.getNode(candidateFence);

		CompositeModel grand = parent.getParent();
		if (grand != null) {
			if (grand.getTag() == ModelType.MROW) {
				int candidateIndex = grand.indexOf(parent), boundIndex = grand.getChildCount();

				if (candidateIndex > 0 && candidateIndex < (boundIndex - 2)) {
				
					ModelNode isOperandPre = grand.getChild(candidateIndex - 1);
					ModelNode isOperandPost = grand.getChild(candidateIndex + 1);
					
					//TODO: this is sloppy - it should just be that neither of these is an mo or an operator tag
					if (isOperandPre.getTag() == ModelType.MI &&	(isOperandPost.getTag() == ModelType.MI || isOperandPost.getTag() == ModelType.MN)) {
						// This needs an MI before the bar and an MI or MN after it, under the same
						// index limits as isSurroundedByOperands.
						isSandwiched = true;
					} 
						
	
				}
			}
		}
		
		return isSandwiched;
	}

	static WmiUnicodeMapper getUnicodeMapper() {
		return unicodeMapper;
	}
}
