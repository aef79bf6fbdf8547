package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.util.MathMLEntityMap;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.util.WmiUnicodeMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public final class BracketMatcher {

    /////////////////////////////////////////////////////////////////////////////
    //
    // Statics for the candidate's type
    //
    private static final int OPEN_BRACKET =       0x00000001;
    /**
     * Flag bits combine in a record to list every role a character may take; disambiguation then
     * narrows bracketType to a single value.
     */
    private static final int CLOSE_BRACKET =      0x00000002;
    private static final int RELATIONAL_OPERATOR= 0x00000004;
    private static final int EVAL_OPERATOR =      0x00000008;
    private static final int CONCATENATE_OPERATOR=0x00000010;
    private static final int COLUMN_SEP_OPERATOR= 0x00000020;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Indices into the data in the candidate map. The first element of the record
    // is the bracket candidate itself.
    //
    private static final int BRACKET_INDEX =      0;
    private static final int STRONG_MATCH_INDEX = 1;
    private static final int WEAK_MATCH_INDEX =   2;
    private static final int FLAGS_INDEX =        3;

    /**
     * These are compared by equality, not as bits; NOOP marks a pair that already forms one fence.
     */
    private static final int INCOMPATIBLE_BRACKETS = 0x00000000;
    private static final int STRONG_MATCH_BRACKETS = 0x00000001;
    private static final int WEAK_MATCH_BRACKETS =   0x00000002;
    private static final int NOOP_MATCH_BRACKETS =   0x00000003;

    private static final int LEFT_BIAS = 0;
    private static final int RIGHT_BIAS = 1;

    // Each record holds the bracket character, its strong match, its weak match
    // (0 for none) and the flags giving the candidate's possible types.
    private static int[][] BRACKET_CANDIDATES = {
            {'{', '}', 0, OPEN_BRACKET},
            {'}', '{', 0, CLOSE_BRACKET},
            {'(', ')', ']', OPEN_BRACKET},
            {')', '(', '[', CLOSE_BRACKET},
            {'[', ']', ')', OPEN_BRACKET},
            {']', '[', '(', CLOSE_BRACKET},
            {'<', '>', 0x232a, OPEN_BRACKET | RELATIONAL_OPERATOR},
            {'>', '<', 0x2329, CLOSE_BRACKET | RELATIONAL_OPERATOR},
            {'|', '|', 0x23a2, OPEN_BRACKET | CLOSE_BRACKET | EVAL_OPERATOR | COLUMN_SEP_OPERATOR},
            {0x23a2, 0x23a5, '|', OPEN_BRACKET | CLOSE_BRACKET | EVAL_OPERATOR | COLUMN_SEP_OPERATOR},
            {0x2329, 0x232a, '>', OPEN_BRACKET},
            {0x232a, 0x2329, '<', CLOSE_BRACKET},
            {0x300a, 0x300b, 0, OPEN_BRACKET},
            {0x300b, 0x300a, 0, CLOSE_BRACKET},
            {0x2308, 0x2309, 0x230b, OPEN_BRACKET},
            {0x2309, 0x2308, 0x230a, CLOSE_BRACKET},
            {0x230a, 0x230b, 0x2309, OPEN_BRACKET},
            {0x230b, 0x230a, 0x2308, CLOSE_BRACKET},
            {0x27e6, 0x27e7, 0, OPEN_BRACKET},
            {0x27e7, 0x27e6, 0, CLOSE_BRACKET},
            {0x2225, 0x2225, 0x2016, OPEN_BRACKET | CLOSE_BRACKET | CONCATENATE_OPERATOR},
            {0x2016, 0x2016, 0x2225, OPEN_BRACKET | CLOSE_BRACKET | CONCATENATE_OPERATOR}
    };

    // Used to speed lookup of candidate brackets.
    private static WmiUnicodeMapper candidateMap = null;

    /**
     * Built once on first use and keyed by column 0 of each record.
     */
    private static void initializeCandidateMap() {
        if (candidateMap == null) {
            // Index the bracket array with integers from the bracket candidates
            candidateMap = new WmiUnicodeMapper();

            for (int i = 0; i < BRACKET_CANDIDATES.length; i++) {
                candidateMap.put((char) (BRACKET_CANDIDATES[i][BRACKET_INDEX]), BRACKET_CANDIDATES[i]);
            }
        }
    }

    /**
     * Determine whether the specified model is a candidate for a the bracket
     * matching algorithm. Candidate models are limited to WmiMathOperatorModels
     * that look like one of the bracket characters.
     *
     * @param model the model to be tested
     * @return true if and only if the specified model is a bracket candidate
     */
    public static boolean isCandidateBracket(WmiModel model) throws WmiNoReadAccessException {
        boolean isBracket = false;

        initializeCandidateMap();

        if (model instanceof WmiMathOperatorModel) {
            String s = ((WmiMathOperatorModel) model).getText();

            if (s.length() == 1) {
                char c = s.charAt(0);

                isBracket = candidateMap.get(c) != null;
            }
        }

        return isBracket;
    }

    /**
     * Match the brackets in a subtree and replace matched pairs by fence models.
     *
     * @param root the root of the subtree on which the algorithm is to be run.
     */
    public static WmiModelPosition matchBrackets(WmiMathModel root, List<? super WmiCompositeModel> toAddToLexicalPromotion, WmiModelPosition cursor) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        /////
        // 1. Get a list of all the bracket candidates
        ArrayList<BracketCandidate> brackets = new ArrayList<BracketCandidate>();

        // Candidates are collected in document order; the matching stack depends on this order.
        WmiModelSearcher.visitDepthFirst(root, new BracketMatcher.BracketCollectionVisitor(brackets));

        /////
        // 2. Analyze whether a candidate is open, close, n-ary operator
        // or something else entirely (possibly fence boundaries)
        disambiguateCandidates(brackets);

        /////
        // 3. Match open and close candidates
        boolean addedtoLexicalPromotion = matchCandidates(brackets, toAddToLexicalPromotion, cursor);

        /////
        // 4. Translate matched brackets
        if (addedtoLexicalPromotion) {
            cursor = createFenceModels(brackets, cursor);
        }

        return cursor;
    }

    private static boolean matchCandidates(ArrayList<BracketCandidate> brackets, List<? super WmiCompositeModel> toAddToLexicalPromotion, WmiModelPosition cursor) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean weakMatch = false;
        boolean matchRoot = false;
        boolean unmatched = false;

        // Make a stack
        Stack<BracketCandidate> openBrackets = new Stack<BracketCandidate>();

        // Now find where the matches fall by pushing opening brackets and popping them when their
        // matches show up.
        int nbrackets = brackets.size();
        int index = 0;

        while (index < nbrackets) {
            BracketCandidate tok = brackets.get(index);

            if (tok.bracketType == OPEN_BRACKET) {
                // push the bracket
                openBrackets.push(tok);
            } else {
                if (tok.bracketType == CLOSE_BRACKET) {
                    BracketCandidate top = !openBrackets.isEmpty() ? openBrackets.peek() : null;
                    int compatibility = top != null ? areCompatible(top, tok, toAddToLexicalPromotion, cursor) : INCOMPATIBLE_BRACKETS;

                    if (compatibility != INCOMPATIBLE_BRACKETS) {
                        if (compatibility == STRONG_MATCH_BRACKETS) {
                            matchRoot = true;
                        } else if (compatibility == WEAK_MATCH_BRACKETS) {
                            weakMatch = true;
                        }
                        // match the top bracket
                        matchBrackets(top, tok, compatibility);
                        // pop it off the stack
                        openBrackets.pop();
                    } else {
                        // Get rid of candidates that might be otherwise matched
                        // because the existence of an incompatible candidate
                        // implies no matching is possible.
                        openBrackets.clear();
                        unmatched = true;
                    }
                }
            }

            index++;
        }

        if (!openBrackets.isEmpty()) {
            unmatched = true; // open brackets left without a match
        }

        // True when no bracket was left unmatched and at least one strong or weak match was made,
        // or when a strong match was made and no weak match was seen, even if some brackets stayed
        // unmatched.
        return unmatched == false &&   // no visible unmatched brackets
               (matchRoot == true ||     // found strong match or
               weakMatch) ||             // found weak match
               (matchRoot == true &&     // found strong match and
               !weakMatch);              // saw no weak match
    }

    public static int areCompatible(BracketCandidate left, BracketCandidate right, List<? super WmiCompositeModel> toAddToLexicalPromotion, WmiModelPosition cursor) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        int matchStatus = INCOMPATIBLE_BRACKETS;

        if (left != null && right != null) {
            // Brackets must be compatible in usage
            if (left.record[BRACKET_INDEX + 1] == right.record[BRACKET_INDEX]) {
                // Brackets in the same fence match strongly unless they are fence boundaries
                if (left.parentFence == right.parentFence) {
                    matchStatus = STRONG_MATCH_BRACKETS;

                    if (left.fenceBoundary && right.fenceBoundary) {
                        matchStatus = NOOP_MATCH_BRACKETS;
                    } else if (left.fenceBoundary || right.fenceBoundary) {
                        matchStatus = WEAK_MATCH_BRACKETS;
                    }
                } else {
                    matchStatus = WEAK_MATCH_BRACKETS;
                }
            } else if (left.record[BRACKET_INDEX + 2] == right.record[BRACKET_INDEX]) {
                // The right candidate does not match the left but template indicated that could
                // be acceptable.
                matchStatus = WEAK_MATCH_BRACKETS;
            }

            // NOOP and INCOMPATIBLE results skip the structural check, so they never change the
            // tree.
            if ((matchStatus == STRONG_MATCH_BRACKETS || matchStatus == WEAK_MATCH_BRACKETS) &&
                !checkStructuralCompatibility(left, right, toAddToLexicalPromotion, cursor)) {
                matchStatus = INCOMPATIBLE_BRACKETS;
            }
        }

        return matchStatus;
    }

    private static boolean checkStructuralCompatibility(BracketCandidate left, BracketCandidate right, List<? super WmiCompositeModel> toAddToLexicalPromotion, WmiModelPosition cursor) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean canMatch = true;
        Stack<WmiCompositeModel> leftStack = new Stack<WmiCompositeModel>();
        Stack<WmiCompositeModel> rightStack = new Stack<WmiCompositeModel>();
        WmiCompositeModel leftAnc;
        WmiCompositeModel rightAnc;

        // Search for common ancestors in the subtree of the selection's common parent
        // (A better solution would be to use a hash table for all ancestors in the left selection
        // and then walk down the right selection's parents searching for a match)
        leftAnc = left.fenceBoundary ? left.parentFence : left.model.getParent();

        while (leftAnc != null && leftAnc.getTag() != WmiModelTag.MATH) {
            leftStack.push(leftAnc);
            leftAnc = leftAnc.getParent();
        }

        rightAnc = right.fenceBoundary ? right.parentFence : right.model.getParent();

        while (rightAnc != null && rightAnc.getTag() != WmiModelTag.MATH) {
            rightStack.push(rightAnc);
            rightAnc = rightAnc.getParent();
        }

        WmiModel commonParent = null;

        // Pops the shared outer ancestors; the last one popped is the innermost common parent, or
        // null if the chains share nothing.
        while (!leftStack.isEmpty() && !rightStack.isEmpty() && leftStack.peek() == rightStack.peek()) {
            commonParent = (WmiModel) leftStack.peek();
            leftStack.pop();
            rightStack.pop();
        }

        // Below the common parent the left side may only pass through rows and fences,
        // or through scripts whose base leads to the left bracket; such scripts are detached.
        while (!leftStack.isEmpty() && canMatch) {
            WmiCompositeModel ancestor = leftStack.pop();
            WmiModelTag tag = ancestor.getTag();
            boolean allowMatch = false;

            if (MathTokenizer.isScript(ancestor)) {
                if (!leftStack.isEmpty()) {
                    WmiModel top = (WmiModel) leftStack.peek();

                    // Without a promotion list a script on the left side always blocks the match.
                    if (ancestor.getChild(0) == top && toAddToLexicalPromotion != null) {
                        // The script is detached and queued here, before the right side is
                        // checked, so this change stays even when the right side then rejects the
                        // match.
                        MathTokenizer.doScriptDetachment(ancestor);
                        toAddToLexicalPromotion.add(ancestor);
                        allowMatch = true;
                    }
                }
            } else if (tag == WmiModelTag.MATH_ROW || tag == WmiModelTag.MATH_FENCED) {
                allowMatch = true;
            }

            canMatch = allowMatch;
        }

        if (canMatch) {
            // Traverse the model chain from the right side
            WmiModel node = right.model;
            // insideCursor starts true only when the cursor is on the right bracket itself, and
            // stays true while each row crossed ends with the node being climbed from.
            boolean insideCursor = cursor.getModel() == node ? true : false;
            WmiCompositeModel parent = right.fenceBoundary ? right.parentFence : right.model.getParent();

            while (node != commonParent) {
                WmiModelTag tag = parent != null ? parent.getTag() : null;

                // Crossing a fence resets insideCursor, so no further scripts, roots, fractions or
                // over/under structures can be crossed after it.
                if (tag == WmiModelTag.MATH_FENCED) {
                    insideCursor = false;
                } else if (tag == WmiModelTag.MATH_ROW) {
                    if (insideCursor) {
                        insideCursor = parent.getChild(parent.getChildCount() - 1) == node;
                    }
                } else {
                    // Other structures can only be crossed while the cursor ends the right side.
                    if (!insideCursor) {
                        return false;
                    }

                    // Scripts may be crossed from a script argument but never from the base, the
                    // reverse of the rule on the left side.
                    if (tag == WmiModelTag.MATH_SUBSCRIPT || tag == WmiModelTag.MATH_SUPERSCRIPT || tag == WmiModelTag.MATH_SUB_SUP) {
                        // The right bracket may not lie in the base of a script.
                        if (parent.getChild(0) == node) {
                            return false;
                        }
                    } else if (tag == WmiModelTag.MATH_SQUARE_ROOT || tag == WmiModelTag.MATH_NROOT) {
                        // Traverse into the base of the root but not into an optional argument
                        if (parent.getChild(0) != node) {
                            return false;
                        }
                    } else if (!(tag == WmiModelTag.MATH_FRAC || tag == WmiModelTag.MATH_OVER ||
                                tag == WmiModelTag.MATH_UNDER || tag == WmiModelTag.MATH_UNDER_OVER)) {
                        return false;
                    }
                }

                node = parent;
                parent = node.getParent();
            }
        }

        return canMatch;
    }

    public static void matchBrackets(BracketCandidate left, BracketCandidate right, int matchType) {
        left.match = right;
        right.match = left;
        left.matchType = right.matchType = matchType;
    }

    /**
     * Expands the fence boundaries of matched brackets into inline math, then
     * creates fence models for the matched pairs.
     */
    private static WmiModelPosition createFenceModels(ArrayList<BracketCandidate> brackets, WmiModelPosition cursor) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        int nbrackets = brackets.size();
        int i = 0;

        // All fence boundaries are expanded before any fence is built, because expandFence
        // repoints tok.model of every candidate and createFence relies on those models being
        // inline.
        for (i = 0; i < nbrackets; i++) {
            BracketCandidate tok = brackets.get(i);

            // NOOP pairs are both boundaries of one existing fence, so that fence is kept as it is
            // instead of being expanded and rebuilt.
            if (tok.matchType != NOOP_MATCH_BRACKETS) {
                expandFence(tok, brackets);
            }
        }

        // Match brackets and update their parents so we can create the fences that we need
        while (!brackets.isEmpty()) {
            BracketCandidate tok = brackets.get(0);
            BracketCandidate closeTok = tok.match;

            if (closeTok != null) {
                // Remove the closing bracket first so that we can do the replaces
                // properly.
                brackets.remove(closeTok);

                if (closeTok.matchType != NOOP_MATCH_BRACKETS) {
                    cursor = createFence(tok, closeTok, cursor);
                }
            }

            brackets.remove(0);
        }

        return cursor;
    }

    private static void expandFence(BracketCandidate tok, ArrayList<BracketCandidate> brackets) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (tok.fenceBoundary) {
            WmiMathFencedModel fence = tok.parentFence;

            if (fence != null) {
                // Number of nodes the converted fence is taken to occupy in its parent. For 3
                // children this gives 3 * 2 - 1 = 5, plus 1 for each boundary, so 7 when both
                // exist and newRight sits 6 places after newLeft.
                int nnodes = (fence.getChildCount() * 2);

                nnodes--;

                if (fence.getChildCount() == 1) {
                    WmiModel child = fence.getChild(0);

                    if (child != null && child.getTag() == WmiModelTag.MATH_ROW) {
                        // A single row child counts its own children instead, for example 4 for a
                        // row holding four nodes.
                        nnodes = ((WmiCompositeModel) child).getChildCount();
                    }
                }

                WmiMathModel left = fence.getModelForLeft();
                WmiMathModel right = fence.getModelForRight();

                if (left != null) {
                    nnodes++;
                }

                if (right != null) {
                    nnodes++;
                }

                WmiModelPosition position = fence.convertToInlineMath(0);
                WmiModel newLeft = position != null ? position.getModel() : null;
                WmiModel newRight = null;

                if (right != null && newLeft != null) {
                    WmiCompositeModel parent = newLeft.getParent();

                    newRight = parent.getChild(parent.indexOf(newLeft) + nnodes - 1);
                }

                // newLeft is the start of the converted content; it stands for the left bracket
                // only when the fence had a left model.
                if (left == null) {
                    newLeft = null;
                }

                // Point candidates for the former fence boundaries at their inline replacements
                int count = brackets.size();
                for (int i = 0; i < count; i++) {
                    BracketCandidate tok1 = brackets.get(i);

                    if (tok1.model == left) {
                        tok1.model = (WmiMathOperatorModel) newLeft;
                        tok1.parentFence = null;
                        tok1.fenceBoundary = false;
                    } else if (tok1.model == right) {
                        tok1.model = (WmiMathOperatorModel) newRight;
                        tok1.parentFence = null;
                        tok1.fenceBoundary = false;
                    }
                }
            }
        }
    }

    private static WmiModelPosition createFence(BracketCandidate leftToken, BracketCandidate rightToken, WmiModelPosition cursor) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        try {
            WmiModel leftMember = leftToken.model;
            WmiModel rightMember = rightToken.model;
            int left = leftToken.record[BRACKET_INDEX];
            int right = rightToken.record[BRACKET_INDEX];

            // If either side is an angle character both are rewritten to the pair 0x2329 and
            // 0x232a, so a mixed pair gets consistent delimiters.
            if (left == '<' || right == '>') {
                updateBracket(leftToken, (char) 0x2329);
                updateBracket(rightToken, (char) 0x232a);
            }

            WmiModelPosition startOfLeft = new WmiModelPosition(leftMember, 0);
            WmiModelPosition endOfRight = new WmiModelPosition(rightMember, -1);
            // The wrap happens while both brackets are still in the tree; its result is the model
            // that becomes the single child of the new fence.
            WmiModelPosition newRight = MathInsertUtil.wrapSelection(startOfLeft, endOfRight);
            WmiModel newRightModel = newRight != null ? newRight.getModel() : null;
            WmiCompositeModel parentOfRight = newRightModel != null ? newRightModel.getParent() : null;
            int childPLocOfRight = parentOfRight != null ? parentOfRight.indexOf(newRightModel) : -1;

            // Create context from left.
            WmiMathContext context = WmiMathWrapperModel.createContext(leftMember.getAttributesForRead());
            WmiCompositeModel parent = leftMember.getParent();
            int childParentPLoc = parent != null ? parent.indexOf(leftMember) : -1;

            // remove left member
            if (childParentPLoc >= 0) {
                parent.removeChild(childParentPLoc);
            }

            parent = rightMember.getParent();
            childParentPLoc = parent != null ? parent.indexOf(rightMember) : -1;

            // remove the right member
            if (childParentPLoc >= 0) {
                parent.removeChild(childParentPLoc);
            }

            // Add fence
            WmiMathDocumentModel document;

            document = leftMember.getDocument();

            WmiMathModel[] children = new WmiMathModel[0]; // will add children below
            WmiMathFencedModel fenceComponent = new WmiMathFencedModel(document, children, context);
            String leftString = getBracketText((WmiTextModel) leftMember);
            String rightString = getBracketText((WmiTextModel) rightMember);

            fenceComponent.addAttribute("open", leftString);
            fenceComponent.addAttribute("close", rightString);

            // Move right node of selection into compound component
            if (childPLocOfRight >= 0) {
                parentOfRight.replaceChild(fenceComponent, childPLocOfRight);

                if (newRightModel != null) {
                    fenceComponent.addChild(newRightModel, 0);
                } else {
                    // With nothing wrapped the fence still gets one child, an empty identifier.
                    fenceComponent.addChild(WmiMathFactory.createMathIdentifierToken(fenceComponent.getDocument(), "", context), 0);
                }
            }

            // Move cursor. If the dot is now in a fence model, reset it.
            // (Because these positions might not be valid now).
            if (cursor.getModel() == leftMember) {
                cursor = new WmiModelPosition(fenceComponent.getChild(0), 0);
            } else if (cursor.getModel() == rightMember) {
                cursor = new WmiModelPosition(fenceComponent, -1);
            }
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }

        return cursor;
    }

    private static String getBracketText(WmiTextModel bracket) throws WmiNoReadAccessException {
        String text = bracket.getText();

        if (text != null && text.length() == 1) {
            char c = text.charAt(0);

            if (c > 127) {
                // Characters above 127 are written as an entity reference when the mapper has a
                // name for them; other text is returned unchanged.
                String entityName = WmiMathEntityNameMapper.getEntityName(c);

                if (entityName != null) {
                    text = "&" + entityName + ";";
                }
            }
        }

        return text;
    }

    /////////////////////////////////////////////////////////////////////////////
    //
    // CLASSES
    //

    private static class BracketCandidate {

        private WmiMathOperatorModel model; // the model that is matched

        private WmiMathFencedModel parentFence; // the fence containing the candidate

        /**
         * True when the model is the left or right model of parentFence, not merely inside it.
         */
        private boolean fenceBoundary;

        private int[] record; // the entire candidate record from the map

        private BracketCandidate match;  // the matched candidate

        private int matchType;
        /**
         * Starts as the record's flags and may hold several bits until disambiguateCandidates sets
         * one value.
         */
        private int bracketType;

        private BracketCandidate(WmiMathOperatorModel model, int[] record, WmiMathFencedModel parentFence) throws WmiNoReadAccessException {
            this.model = model;
            this.record = record;
            this.parentFence = parentFence;
            fenceBoundary = false;
            bracketType = this.record[FLAGS_INDEX];

            if (this.parentFence != null && ((parentFence.getModelForLeft() == model) || (parentFence.getModelForRight() == model))) {
                fenceBoundary = true;
            }
        }
    }

    private static class BracketCollectionVisitor implements WmiSearchVisitor {

        private ArrayList<BracketCandidate> list;

        private WmiMathFencedModel parentFence;

        private BracketCollectionVisitor(ArrayList<BracketCandidate> list) {
            this(list, null);
        }

        private BracketCollectionVisitor(ArrayList<BracketCandidate> list, WmiMathFencedModel parentFence) {
            this.list = list;
            this.parentFence = parentFence;
            initializeCandidateMap();
        }

        @Override
        public int visitMatch(Object o) {
            boolean skipChildren = false;

            try {
                if (o instanceof WmiMathModel) {
                    WmiModelTag tag = ((WmiMathModel) o).getTag();

                    if (tag == WmiModelTag.MATH_OPERATOR) {
                        addCandidate((WmiMathOperatorModel) o, null);
                    } else if (tag == WmiModelTag.MATH_FENCED) {
                        WmiMathFencedModel fence = (WmiMathFencedModel) o;
                        WmiAttributeSet attr = fence.getAttributesForRead();
                        boolean isSyntaxFence = true;

                        if (attr instanceof WmiMathAttributeSet) {
                            // A fence carrying semantics is not a syntax fence; neither its
                            // boundaries nor its children are collected.
                            isSyntaxFence = (((WmiMathAttributeSet) attr).getSemantics() == null);
                        }

                        if (isSyntaxFence) {
                            WmiMathModel leftModel = fence.getModelForLeft();
                            WmiMathModel rightModel = fence.getModelForRight();

                            // Return value 1 keeps the outer search out of the children. They are
                            // visited below with a visitor that records this fence as their
                            // parent, so boundaries and inner candidates come out in left-to-right
                            // order.
                            skipChildren = true; // the children are visited below with a fence-aware visitor

                            addCandidate(leftModel, fence);

                            BracketMatcher.BracketCollectionVisitor visitor = new BracketMatcher.BracketCollectionVisitor(list, fence);
                            int nchildren = fence.getChildCount();

                            // Visit the children of the fence and then deal with the remaining fence right.
                            for (int i = 0; i < nchildren; i++) {
                                WmiModel node = fence.getChild(i);

                                // Recursively find all other brackets in the children of the fence
                                WmiModelSearcher.visitDepthFirst(node, visitor);
                            }

                            addCandidate(rightModel, fence);
                        } else {
                            // The children of a semantic fence are not searched
                            skipChildren = true;
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                // Return value 2 ends the whole search after a read failure, so the candidate list
                // may be partial.
                return 2; // terminate search
            }

            return skipChildren ? 1 : 0;
        }

        private void addCandidate(WmiMathModel model, WmiMathFencedModel parentFence) throws WmiNoReadAccessException {
            if (model instanceof WmiMathOperatorModel) {
                if (parentFence == null) {
                    parentFence = this.parentFence;
                }

                String text = ((WmiMathOperatorModel) model).getText();
                int length = text.length();
                char c = 0;

                // Text longer than one character that starts with '&' is looked up as an entity
                // and its first character is used; an unknown entity gives 0 and is ignored. Other
                // longer text is keyed by its first character.
                if (length > 1) {
                    c = text.charAt(0);
                    if (c == '&') {
                        Object entityValue = MathMLEntityMap.getInstance().get(text);
                        if (entityValue != null) {
                            c = entityValue.toString().charAt(0);
                        } else {
                            c = 0;
                        }
                    }
                } else if (length == 1) {
                    c = text.charAt(0);
                }

                if (c != 0) {
                    Object hit = candidateMap.get(c);
                    WmiMathDocumentModel document = model.getDocument();

                    // Only models the document reports as mutable become candidates.
                    if (hit != null && document.isMutableModel(model)) {
                        int[] bracketRecord = (int[]) hit;

                        list.add(new BracketCandidate((WmiMathOperatorModel) model, bracketRecord, parentFence));
                    }
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////// Disambiguation code
    ///////////////////////////////////////////////////////////////////////////

    private static void disambiguateCandidates(ArrayList<BracketCandidate> brackets) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        int angleBracketCount = 0;
        int absoluteBracketCount = 0;
        int concatBracketCount = 0;
        int count = brackets.size();
        List<BracketCandidate> evalOrConcatTokens = new ArrayList<BracketCandidate>();
        HashMap<WmiMathOperatorModel, BracketCandidate> brackMap = getMap(brackets);

        for (int i = 0; i < count; i++) {
            BracketCandidate tok = brackets.get(i);
            final char tokenChar = (char) tok.record[BRACKET_INDEX];
            final BracketCandidate matchingRight = findMathingFenceBoundary(brackMap, tok);

            switch (tokenChar) {
                case '<':
                case 0x2329:

                    if (matchingRight != null) {
                        // A match means that the left angle bracket is an open bracket
                        // if either side is bounded by an operator.
                        if (isBoundingOperator(tok, 0) == true || isBoundingOperator(matchingRight, 1) == true) {
                            // open bracket
                            angleBracketCount++;
                            tok.bracketType = OPEN_BRACKET;
                            matchingRight.bracketType = CLOSE_BRACKET;
                        } else {
                            // Treat both fence boundaries as relational operators.
                            tok.bracketType = RELATIONAL_OPERATOR;
                            matchingRight.bracketType = RELATIONAL_OPERATOR;

                            updateBracket(tok, '<');
                            updateBracket(matchingRight, '>');

                            // the fence is converted to inline math below
                            evalOrConcatTokens.add(tok);
                        }
                    } else {
                        // A lone '<' is an open bracket only if it begins its row or follows an
                        // operator; anything else makes it a relational operator and its text is
                        // set back to '<'.
                        if (isBoundingOperator(tok, 0) == false) {
                            // treat it as a relational operator
                            tok.bracketType = RELATIONAL_OPERATOR;
                            updateBracket(tok, '<');
                        } else { // standard open bracket
                            angleBracketCount++;
                            tok.bracketType = OPEN_BRACKET;
                        }
                    }
                    break;

                case '>':
                case 0x232a:
                    // bracketType can only equal CLOSE_BRACKET here if an earlier '<' fence
                    // boundary set it, because the record's own flags also carry
                    // RELATIONAL_OPERATOR.
                    if (tok.bracketType == CLOSE_BRACKET) {
                        // possibly have pushed this onto the stack
                        angleBracketCount--;
                    }

                    // If this is meant to be a close then, we might need to update its matching model to be consistent
                    if (tok.bracketType != RELATIONAL_OPERATOR && matchingRight == null) {
                        if (angleBracketCount > 0 && isBoundingOperator(tok, 1) == true) {
                            // treat it as close bracket
                            tok.bracketType = CLOSE_BRACKET;
                            angleBracketCount--;
                        } else {
                            // treat it as a relational operator
                            tok.bracketType = RELATIONAL_OPERATOR;

                            if (tokenChar == 0x232a) {
                                updateBracket(tok, '>');
                            }
                        }
                    }
                    break;

                case '|':
                    // Bars are classified only outside angle brackets; otherwise they keep their
                    // combined flags and are removed below. For "|x|" the first bar opens (count
                    // 0) and the second closes, because a bar is pending and its left neighbour x
                    // is not an operator.
                    if (angleBracketCount == 0) {
                        if (evalTest(tok)) {
                            tok.bracketType = EVAL_OPERATOR;
                            evalOrConcatTokens.add(tok);
                        } else if (absoluteBracketCount != 0 && isBoundingOperator(tok, 0) == false) {
                            tok.bracketType = CLOSE_BRACKET;
                            absoluteBracketCount--;
                        } else {
                            tok.bracketType = OPEN_BRACKET;
                            absoluteBracketCount++;
                        }
                    }
                    break;

                case 0x2016: // double bar
                case 0x2225:
                    if (isConcatOperator(tok)) {
                        tok.bracketType = CONCATENATE_OPERATOR;
                        evalOrConcatTokens.add(tok);
                    } else if (concatBracketCount != 0 && isBoundingOperator(tok, 0) == false) {
                        tok.bracketType = CLOSE_BRACKET;
                        concatBracketCount--;
                    } else {
                        tok.bracketType = OPEN_BRACKET;
                        concatBracketCount++;
                    }

                    break;
            } // end switch
        }

        // Convert fences whose boundaries turned out to be relational, eval or
        // concatenation operators into inline math.
        while (evalOrConcatTokens.size() > 0) {
            BracketCandidate tok = evalOrConcatTokens.get(0);
            evalOrConcatTokens.remove(0);

            if (tok.fenceBoundary) {
                WmiMathFencedModel fence = tok.parentFence;
                fence.convertToInlineMath(0);

                // Drop the remaining tokens that belong to the same fence.
                for (int j = evalOrConcatTokens.size() - 1; j >= 0; j--) {
                    BracketCandidate e = evalOrConcatTokens.get(j);

                    if (e.fenceBoundary && e.parentFence == fence) {
                        evalOrConcatTokens.remove(j);
                    }
                }
            }
        }

        for (int i = 0; i < brackets.size();) {
            BracketCandidate tok = brackets.get(i);

            // Only candidates set to exactly OPEN_BRACKET or CLOSE_BRACKET survive. A record whose
            // flags combine several bits never equals either one, so a candidate the switch did
            // not reclassify (for example a bar seen while angleBracketCount is non-zero, or
            // 0x23a2) is dropped here.
            if (tok.bracketType == OPEN_BRACKET || tok.bracketType == CLOSE_BRACKET) {
                i++;
            } else {
                brackets.remove(i);
            }
        }
    }

    /**
     * Returns the candidate for the opposite boundary of the same fence (the left one when tok is
     * the right), or null when tok is not a boundary or that boundary was not collected.
     */
    private static BracketCandidate findMathingFenceBoundary(HashMap<WmiMathOperatorModel, BracketCandidate> brackMap, BracketCandidate tok) throws WmiNoReadAccessException {
        WmiMathModel opMathModel = null;
        BracketCandidate matchingRight = null;

        if (tok.fenceBoundary) {
            WmiMathFencedModel fence = tok.parentFence;
            WmiMathModel fenceLeft = fence.getModelForLeft();
            WmiMathModel fenceRight = fence.getModelForRight();

            if (fenceLeft == tok.model) {
                opMathModel = fenceRight;
            } else if (fenceRight == tok.model) {
                opMathModel = fenceLeft;
            }
        }

        if (opMathModel != null) {
            matchingRight = brackMap.get(opMathModel);
        }

        return matchingRight;
    }

    private static void updateBracket(BracketCandidate tok, char newChar) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The comparison is against the character the candidate was collected with, not the
        // model's current text; the whole text is replaced by one character.
        if (newChar != (char) tok.record[BRACKET_INDEX]) {
            WmiTextModel model = tok.model;
            int charCount = model.getLength();

            try {
                model.replaceText(Character.toString(newChar), 0, charCount);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    private static HashMap<WmiMathOperatorModel, BracketCandidate> getMap(ArrayList<BracketCandidate> brackets) {
        // The key is the operator model, which lets a fence's boundary models be turned back into
        // their candidates.
        HashMap<WmiMathOperatorModel, BracketCandidate> brackMap = new HashMap<>(brackets.size() * 2);

        for (int i = 0; i < brackets.size(); i++) {
            BracketCandidate tok = brackets.get(i);

            brackMap.put(tok.model, tok);
        }

        return brackMap;
    }

    private static boolean isBoundingOperator(BracketCandidate tok, int side) throws WmiNoReadAccessException {
        WmiModel model = tok.model;
        boolean result = true;

        if (tok.fenceBoundary) {
            WmiMathFencedModel fence = tok.parentFence;

            if (fence != null) {
                WmiMathModel leftModel = fence.getModelForLeft();

                if (leftModel == model && side == 0) {
                    model = model.getParent();
                } else {
                    WmiMathModel rightModel = fence.getModelForRight();

                    if (rightModel == model && side == 1) {
                        model = model.getParent();
                    }
                }
            }
        }

        // A fence boundary on the side being checked has been replaced by its fence, so the
        // fence's own neighbours in the enclosing row are examined.
        WmiCompositeModel row = model.getParent();

        if (row != null && row.getTag() == WmiModelTag.MATH_ROW) {
            int index = row.indexOf(model);
            int terminalIndex = row.getChildCount(); // not there
            int inc = 1;

            if (side == 0) {
                inc = -1;
                terminalIndex = -1; // not there
            }

            index += inc;

            while (index != terminalIndex) {
                WmiModel neighbor = row.getChild(index);
                WmiModelTag tag = neighbor != null ? neighbor.getTag() : null;

                // Spaces, operators whose text is " " or "&InvisibleTimes;", and empty identifiers
                // are skipped. Any other operator gives true, any other content gives false, and
                // reaching the row edge gives true.
                if (tag != WmiModelTag.MATH_SPACE) {
                    if (tag == WmiModelTag.MATH_OPERATOR) {
                        String neighborText = ((WmiTextModel) neighbor).getText();

                        if (!(neighborText.equals(" ") || neighborText.equals("&InvisibleTimes;"))) {
                            return result; // found a neighboring operator
                        }
                    } else if (tag != WmiModelTag.MATH_IDENTIFIER || !((WmiTextModel) neighbor).getText().equals("")) {
                        // only empty identifiers are skipped
                        return false;
                    }
                }

                index += inc;
            }
        }

        return true;
    }

    private static boolean evalTest(BracketCandidate tok) throws WmiNoReadAccessException {
        boolean result = false;
        WmiModel model = tok.model;
        WmiCompositeModel parent = model.getParent();

        // An eval bar sits in a row between neighbours that both contain phantoms,
        // or directly inside a subscript.
        if (parent != null) {
            if (parent.getTag() == WmiModelTag.MATH_ROW) {
                int i = parent.indexOf(model);

                // Needs at least two siblings after the bar. In a row of 5 children, indices 1 and
                // 2 qualify but 3 does not.
                if (i > 0 && i < (parent.getChildCount() - 2)) {
                    WmiModel left = parent.getChild(i - 1);
                    WmiModel right = parent.getChild(i + 1);

                    WmiModel tmp = WmiModelSearcher.findFirstDescendantForward(left, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_PHANTOM));

                    if (tmp != null) {
                        tmp = WmiModelSearcher.findFirstDescendantForward(right, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_PHANTOM));

                        if (tmp != null) {
                            result = true;
                        }
                    }
                }
            } else if (parent.getTag() == WmiModelTag.MATH_SUBSCRIPT) {
                result = true;
            }
        }

        return result;
    }

    private static boolean isConcatOperator(BracketCandidate tok) throws WmiNoReadAccessException {
        boolean result = false;
        WmiModel model = tok.model;
        WmiCompositeModel parent = model.getParent();

        if (parent != null && (parent.getTag() == WmiModelTag.MATH_ROW)) {
            int i = parent.indexOf(model);

            // The same bounds as evalTest apply. A double bar counts as concatenation only between
            // an identifier on the left and an identifier or number on the right.
            if (i > 0 && i < (parent.getChildCount() - 2)) {
                WmiModel left = parent.getChild(i - 1);
                WmiModel right = parent.getChild(i + 1);

                if (left.getTag() == WmiModelTag.MATH_IDENTIFIER &&
                        (right.getTag() == WmiModelTag.MATH_IDENTIFIER ||
                         right.getTag() == WmiModelTag.MATH_NUMERIC)) {
                    result = true;
                }
            }
        }

        return result;
    }

}
