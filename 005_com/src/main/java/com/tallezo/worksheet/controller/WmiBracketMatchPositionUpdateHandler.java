package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeEditorContainerView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import javax.swing.SwingUtilities;

/**
 * Highlights the bracket or quote that pairs with the character just before the caret, searching
 * the executable text models of the caret's execution group. A token type holds its kind in the
 * low 16 bits plus an OPENING or CLOSING flag. Quotes carry neither flag, since the same character
 * opens and closes.
 */
public class WmiBracketMatchPositionUpdateHandler implements WmiPositionUpdateHandler {

    private final static int FORWARDS = 1;
    private final static int BACKWARDS = 2;

    private final static int IGNORED_CHAR = 0;
    private final static int ROUND_BRACKET = 1;
    private final static int SQUARE_BRACKET = 2;
    private final static int CURLY_BRACKET = 4;
    private final static int DOUBLE_QUOTE = 8;
    private final static int SINGLE_QUOTE = 16;
    private final static int UNEVAL_QUOTE = 32;
    private final static int COMMENT_START = 64;
    private final static int NEWLINE = 128;
    private final static int BACKSLASH = 256;
    /**
     * These flags lie above the low 16 bits, so maskOpenClose strips them and leaves the kind. For
     * example, ')' is 131072 | 1 = 131073 and masks to 1.
     */
    private final static int OPENING = 65536;
    private final static int CLOSING = 131072;

    // Lexing states. The bitwise arrangement is not guranteed
    // to be stable beyond the class.
    private final static byte PROCESS_TEXT_RUN_IN_DOUBLE_QUOTE = 0x01;
    private final static byte PROCESS_TEXT_RUN_IN_SINGLE_QUOTE = 0x02;
    private final static byte PROCESS_TEXT_RUN_IN_UNEVAL_QUOTE = 0x04;
    private final static byte PROCESS_TEXT_RUN_ESCAPED = 0x08;
    private final static byte PROCESS_TEXT_RUN_SHOULD_BREAK = 0x10;
    private final static byte PROCESS_TEXT_RUN_LAST_CHAR_ESCAPED = 0x20;
    private final static byte PROCESS_TEXT_RUN_IN_COMMENT = 0x40;

    /**
     * MATCH_COMPLIMENT closes the stacked token. MATCH_DIFFERENT is a clashing bracket that ends
     * the search. A result of 0 means neither, so the token is skipped or stacked.
     */
    private final static byte MATCH_COMPLIMENT = 1;
    private final static byte MATCH_DIFFERENT = 2;

    private WmiWorksheetView docView = null;
    private WmiScrollableContainerView container = null;
    private WmiBracketMatchHighlightPainter painter = null;
    private boolean isPainterInView = false;

    public WmiBracketMatchPositionUpdateHandler(WmiWorksheetView docView) {
        super();
        this.docView = docView;
    }

    /**
     * Needs read access to the model; setVisible takes a read lock before calling it. The
     * highlight is removed whenever the caret is not after a matched character in an executable
     * text model.
     */
    public void updatePosition() throws WmiNoReadAccessException {
        WmiCaret caret = this.docView.getCaret();
        boolean found = false;
        if (caret != null) {
            WmiTextView textView = getTextView(caret);
            if (textView != null) {
                WmiModel model = textView.getModel();
                if (WmiExecutionGroupModel.isExecutable(model)) {
                    if (model instanceof WmiTextModel) {
                        // Note, we find the container view at this point, since the view might
                        // be a table field, or other sub-document, in which case we want to
                        // paint highlight for that view, not the document view
                        WmiScrollableContainerView view = WmiViewUtil.findEnclosingContainer(textView);
                        // Because we invoke this handler on the AWT event queue,
                        // its possible that it might receive a position update after tabbing to
                        // another view, such as a Table Field. By the time this handler is processed
                        // the painter may have been released on a different view. When the event is
                        // processed the container will have been updated for the active context, and
                        // the painter reference will still be valid. If this occurs, we delete an
                        // invalid painter.
                        if (container != null && view != container) {
                            // The painter must be removed through the old container before
                            // container is reassigned, because addPainter and removePainter choose
                            // the target view from container. Reassigning first would leave the
                            // highlight registered on the old view.
                            releasePainter();
                        }
                        container = view;

                        found = matchBracketInTextModel(caret, (WmiTextModel) model, textView.getStartOffset());
                    }
                }
            }
        }

        // If the caret was not near an opening or closing bracket/quote
        // remove the painter (if it exists).
        if (!found) {
            releasePainter();
        }
    }

    /**
     * isPainterInView is cleared at once in both branches, before the deferred update runs, so the
     * next setHighlight registers the painter again. Hiding removes the painter but keeps the
     * reference for reuse.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    // Acquiring a read lock is a bit superfluous, as the updatePosition
                    // function does not permit model mutation, but it is required to
                    // allow certain hierarchy navigation to succeed.
                    WmiModel model = docView.getModel();
                    // If the read lock cannot be obtained, the update is skipped.
                    if (model != null && WmiModelLock.readLock(model, false)) {
                        try {
                            updatePosition();
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(model);
                        }
                    }
                }
            });

        } else {
            if (painter != null) {
                removePainter(painter);
                painter.repaint();
            }
        }

        isPainterInView = false;
    }

    private WmiTextView getTextView(WmiCaret caret) throws WmiNoReadAccessException {
        WmiTextView view = null;

        WmiPositionedView view1 = caret.getView();
        if (view1 instanceof WmiTextView) {
            view = (WmiTextView) view1;
        }

        return view;
    }

    private WmiExecutionGroupModel findExecutionGroupParent(WmiTextModel model) throws WmiNoReadAccessException {
        WmiExecutionGroupModel parent = null;

        parent = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher
                .matchModelClass(WmiExecutionGroupModel.class));

        return parent;
    }

    private void setHighlight(WmiTextModel model, int offset) throws WmiNoReadAccessException {
        if (painter == null) {
            painter = new WmiBracketMatchHighlightPainter(docView, model, offset);
        } else {
            // Reuse the existing painter for the new target range.
            painter.updateBounds(model, offset);
        }

        if (!isPainterInView) {
            addPainter(painter);
            isPainterInView = true;
        }

        painter.repaint();
    }

    private void releasePainter() {
        if (painter != null && isPainterInView) {
            removePainter(painter);
            painter.repaint();
            isPainterInView = false;
        }
    }

    /**
     * Only the document view and code editor containers hold the painter; for any other container
     * nothing is removed. Add and remove must see the same container value.
     */
    private void removePainter(WmiBracketMatchHighlightPainter painter) {
        if ((container == null) || container.isDocumentView()) {
            docView.removeHighlightPainter(painter);
        } else if (container instanceof WmiECCodeEditorContainerView) {
            ((WmiECCodeEditorContainerView) container).removeBracketMatchPainter();
        }
    }

    private void addPainter(WmiBracketMatchHighlightPainter painter) {
        if ((container == null) || container.isDocumentView()) {
            docView.addHighlightPainter(painter);
        } else if (container instanceof WmiECCodeEditorContainerView) {
            ((WmiECCodeEditorContainerView) container).addBracketMatchPainter(painter);
        }
    }

    private boolean matchBracketInTextModel(WmiCaret caret, WmiTextModel model, int startOffset)
            throws WmiNoReadAccessException {
        boolean found = false;

        // The text view may show only part of the model, beginning at startOffset, so the caret's
        // view offset is shifted to a model offset. For example, a view starting at 10 with caret
        // offset 3 gives position 13, and the character examined is at 12.
        int caretPosition = startOffset + caret.getOffset();

        String text = model.getText();

        // The caret must follow a character of this text model.
        if (caretPosition < 1 || caretPosition > text.length()) {
            return false;
        }

        WmiExecutionGroupModel group = findExecutionGroupParent(model);
        if (group == null) {
            return false;
        }

        // This char is the one the caret is immediately after.
        char c = text.charAt(caretPosition - 1);

        int tokenType = getTokenType(c);
        if (tokenType != IGNORED_CHAR) {
            MatchingNode node = null;

            boolean quotes = isQuotationDelimiter(tokenType);
            // A closing bracket searches only backwards and an opening bracket only forwards. A
            // quote may open or close, so it tries backwards first and searches forwards only when
            // nothing is found behind it.
            boolean search_backwards = quotes || ((tokenType & CLOSING) != 0);
            boolean search_forwards = quotes || ((tokenType & OPENING) != 0);

            if (search_backwards) {
                node = findBackwards(group, model, caretPosition, tokenType);
                if (node != null) {
                    search_forwards = false;
                }
            }
            if (search_forwards) {
                node = findForwards(group, model, caretPosition, tokenType);
            }

            if (node != null) {
                found = true;
                setHighlight(node.model, node.offset);
            }
        }

        return found;
    }

    private MatchingNode findForwards(WmiExecutionGroupModel group, WmiTextModel textModel, int caretPosition,
            int tokenType) throws WmiNoReadAccessException {
        LinkedList nodes = getTokenList(group, textModel, caretPosition, FORWARDS);
        return bracketMatchSearch(tokenType, nodes, FORWARDS);
    }

    private MatchingNode findBackwards(WmiExecutionGroupModel group, WmiTextModel textModel, int caretPosition,
            int tokenType) throws WmiNoReadAccessException {
        LinkedList nodes = getTokenList(group, textModel, caretPosition, BACKWARDS);
        return bracketMatchSearch(tokenType, nodes, BACKWARDS);
    }

    /**
     * The stack starts with the caret's token. Tokens are taken from the end of the list going
     * backwards and from the start going forwards. For example, with "(a[b])" and the caret after
     * ')', the backward list is '(' '[' ']': ']' is stacked, '[' pops it, and '(' pops ')',
     * leaving '(' as the match. If the list runs out before the stack empties, the result is null.
     */
    private MatchingNode bracketMatchSearch(int tokenType, LinkedList nodes, int direction) {
        MatchingNode match = null;

        Stack bracketStack = new Stack();
        bracketStack.push(new Integer(tokenType));

        boolean quotesActive = isQuotationDelimiter(tokenType);

        while (!bracketStack.isEmpty()) {
            if (nodes.isEmpty()) {
                // A bracket couldn't be found parsing either in the
                // current text model or a parent execution group.
                match = null;
                break;
            }

            if (direction == BACKWARDS) {
                match = (MatchingNode) nodes.getLast();
            } else {
                match = (MatchingNode) nodes.getFirst();
            }

            int top = ((Integer) bracketStack.peek()).intValue();

            byte matchResult = MATCH_DIFFERENT;

            if (direction == BACKWARDS) {
                // match takes the opening side first, so the arguments swap with direction: going
                // backwards, the token found stands on the opening side of the stacked one.
                matchResult = match(match.type, top);
            } else {
                matchResult = match(top, match.type);
            }

            if (matchResult == MATCH_COMPLIMENT) {
                // We've found a complimentary bracket that, if quotes are
                // active, is not overloaded quotes.
                if (quotesActive) {
                    // The stack is never pushed while quotes are active, so the first quote of the
                    // same kind settles the result. matchQuotes then checks whether it opens or
                    // closes a string.
                    match = matchQuotes(tokenType, direction, match);
                    break;
                } else {
                    if (direction == BACKWARDS) {
                        nodes.removeLast();
                    } else {
                        nodes.removeFirst();
                    }
                    bracketStack.pop();
                }
            } else if (matchResult == MATCH_DIFFERENT) {
                // We've encountered a mismatched bracket which is immediately
                // invalidating.
                match = null;
                break;
            } else {
                // The token doesn't close the top of the stack. A bracket
                // nested in the same direction is stacked; other quotes
                // are skipped.
                if (direction == BACKWARDS) {
                    nodes.removeLast();
                } else {
                    nodes.removeFirst();
                }
                if (!quotesActive) {
                    bracketStack.push(new Integer(match.type));
                }
            }
        }

        return match;
    }

    /**
     * Relies on the lexer status stored with the node, which is the state after that quote was
     * read. An opening quote has its IN_*_QUOTE bit set and a closing one has it clear.
     */
    private MatchingNode matchQuotes(int tokenType, int direction, MatchingNode node) {
        int stackMask = 0;
        switch (tokenType) {
            case DOUBLE_QUOTE:
                stackMask = PROCESS_TEXT_RUN_IN_DOUBLE_QUOTE;
                break;
            case SINGLE_QUOTE:
                stackMask = PROCESS_TEXT_RUN_IN_SINGLE_QUOTE;
                break;
            case UNEVAL_QUOTE:
                stackMask = PROCESS_TEXT_RUN_IN_UNEVAL_QUOTE;
                break;
        }

        if (direction == BACKWARDS) {
            // If we are searching for the first position, then
            // it won't have a corresponding active quote.
            if (((node.status & stackMask) == 0)) {
                // Going backwards the partner must be the opening quote, so a quote whose bit is
                // clear closes an earlier string and is rejected.
                node = null;
            }
        } else {
            // If we're searching for the second position marker,
            // then by the time we reach it, quotes are unstacked.
            // If we still see an active quote marker here, it
            // likely is an open->close pair. We assume this by
            // fiat, because it only causes a problem if we have
            // a string with only one set of quotes, and garbage
            // text outside of it, and trying to select the
            // second quotation mark.
            if ((node.status & stackMask) != 0) {
                node = null;
            }
        }

        return node;
    }

    /**
     * Returns MATCH_COMPLIMENT for two quotes of the same kind, or for an opener followed by its
     * own closer. Returns MATCH_DIFFERENT for an opener followed by a different closer. Returns 0
     * otherwise, including a quote against a bracket, two openers, or a closer in the first
     * argument.
     */
    private byte match(int openingType, int closingType) {
        byte retval = 0;

        if (isQuotationDelimiter(openingType) || isQuotationDelimiter(closingType)) {
            // Quotes are the easiest to match.
            if (maskOpenClose(openingType) == maskOpenClose(closingType)) {
                retval = MATCH_COMPLIMENT;
            }
        } else {
            boolean openOpener = ((openingType & OPENING) != 0);
            boolean closeOpener = ((closingType & OPENING) != 0);

            if (openOpener && !closeOpener) {
                if (getMatchingType(openingType) == closingType) {
                    retval = MATCH_COMPLIMENT;
                } else {
                    retval = MATCH_DIFFERENT;
                }
            }
        }

        return retval;
    }

    /**
     * Tokenizes every executable text model of the group in document order. The lexer status
     * carries between models, so strings, comments and escapes can span them. A backward list ends
     * at the caret. A forward list keeps only tokens after the caret, because processTextRun
     * clears the earlier ones.
     */
    private LinkedList getTokenList(WmiExecutionGroupModel group, WmiTextModel textModel, int caretPosition,
            int searchDirection) throws WmiNoReadAccessException {
        LinkedList tokenList = new LinkedList();

        int status = 0;

        WmiModelSearch textModels = WmiModelSearcher.searchDepthFirstForward(group, WmiModelSearcher
                .matchAnyModelTag(WmiWorksheetTag.TEXT_TAGS));

        for (Iterator iter = textModels.iterator(); iter.hasNext();) {
            WmiTextModel model = (WmiTextModel) iter.next();
            // We only consider text models within executable groups
            if (!WmiExecutionGroupModel.isExecutable(model)) {
                continue;
            }

            String text = model.getText();

            status = processTextRun(model, textModel, caretPosition, searchDirection, status, tokenList, text);

            if ((status & PROCESS_TEXT_RUN_IN_COMMENT) != 0) {
                // If we are in a comment, spanning a row, we really can't tell what the
                // next row would be, so the search stops here. A backward search
                // discards the tokens found so far.
                if (searchDirection == BACKWARDS) {
                    tokenList.clear();
                }
                break;
            }

            if ((status & PROCESS_TEXT_RUN_SHOULD_BREAK) != 0) {
                // The processTextRun function flagged that the search should abort 
                // completely.
                break;
            }
        }

        if (searchDirection == BACKWARDS) {
            if (!tokenList.isEmpty()) {
                // The last token is the one we are searching for a match for! It must be
                // eliminated from the backward token search. It is ok on the forward
                // search.
                tokenList.removeLast();
            }
        }

        return tokenList;
    }

    private int processTextRun(WmiTextModel model, WmiTextModel caretModel, int caretOffset, int searchDirection,
            int status, LinkedList tokenList, String text) throws WmiNoReadAccessException {
        // caretOffset is a model offset, so the substring ends just after the character before the
        // caret, and that character's token is the last one extracted.
        if (model == caretModel) {
            // Tokenize the text up to and including the character before the caret.
            String subtext = text.substring(0, caretOffset);

            status = extractTokens(model, subtext, tokenList, status, 0);

            // If the character before the caret is escaped or inside an open quote,
            // there can be no match.
            boolean continueProcessing = true;
            if ((status & PROCESS_TEXT_RUN_LAST_CHAR_ESCAPED) != 0
                    || quoteStillOpen(subtext.charAt(caretOffset - 1), status)) {
                tokenList.clear();
                continueProcessing = false;
            }

            // A backward search ends at the caret, so it is flagged for termination.
            if (searchDirection == BACKWARDS) {
                status |= PROCESS_TEXT_RUN_SHOULD_BREAK;
                continueProcessing = false;
            }

            if ((status & PROCESS_TEXT_RUN_IN_COMMENT) != 0) {
                continueProcessing = false;
            }

            // A forward search continues with the tokens after the caret.
            if (continueProcessing) {
                tokenList.clear();
                // Indices in the remaining text are shifted by caretOffset, so nodes record
                // positions in the whole model text.
                status = extractTokens(model, text.substring(caretOffset), tokenList, status, caretOffset);
            }
        } else {
            status = extractTokens(model, text, tokenList, status, 0);
        }

        return status;
    }

    /**
     * Scans falseText, updating the lexer status and appending bracket and quote tokens with
     * adjOffset added to each index. Brackets are kept only outside strings and comments. A quote
     * is kept only when no other kind of quote and no comment is active. A backslash escapes the
     * next character even inside strings or comments, and the escape carries into the next call
     * when the text ends with a backslash.
     */
    private int extractTokens(WmiTextModel model, String falseText, List tokenList, int status, int adjOffset) {
        for (int i = 0; i < falseText.length(); i++) {
            char c = falseText.charAt(i);
            boolean good = false;
            int tokenType;

            // A character following a backslash is skipped.
            if ((status & PROCESS_TEXT_RUN_ESCAPED) != 0) {
                status &= ~PROCESS_TEXT_RUN_ESCAPED;

                if (i == falseText.length() - 1) {
                    status |= PROCESS_TEXT_RUN_LAST_CHAR_ESCAPED;
                }
            } else {
                tokenType = getTokenType(c);
                if (tokenType != IGNORED_CHAR) {
                    switch (tokenType) {
                        case DOUBLE_QUOTE:
                            if (noOtherQuotesOrCommentActive(DOUBLE_QUOTE, status)) {
                                // XOR toggles the quote: the first occurrence opens it and the
                                // next one closes it.
                                status ^= PROCESS_TEXT_RUN_IN_DOUBLE_QUOTE;
                                good = true;
                            }
                            break;
                        case SINGLE_QUOTE:
                            if (noOtherQuotesOrCommentActive(SINGLE_QUOTE, status)) {
                                status ^= PROCESS_TEXT_RUN_IN_SINGLE_QUOTE;
                                good = true;
                            }
                            break;
                        case UNEVAL_QUOTE:
                            if (noOtherQuotesOrCommentActive(UNEVAL_QUOTE, status)) {
                                status ^= PROCESS_TEXT_RUN_IN_UNEVAL_QUOTE;
                                good = true;
                            }
                            break;
                        case COMMENT_START:
                            if (noQuotesActive(status)) {
                                // A comment replaces the whole status rather than setting one bit,
                                // so any other state is dropped. It lasts until a newline.
                                status = PROCESS_TEXT_RUN_IN_COMMENT;
                            }
                            good = false;
                            break;
                        case NEWLINE:
                            if ((status & PROCESS_TEXT_RUN_IN_COMMENT) != 0) {
                                status &= ~PROCESS_TEXT_RUN_IN_COMMENT;
                            }
                            good = false;
                            break;
                        case BACKSLASH:
                            status |= PROCESS_TEXT_RUN_ESCAPED;
                            good = false;
                            break;
                        default:
                            good = ((status & PROCESS_TEXT_RUN_IN_COMMENT) == 0) && noQuotesActive(status);
                            break;
                    }

                    if (good) {
                        // The node stores the status after this token, which is what matchQuotes
                        // tests.
                        tokenList.add(new MatchingNode(model, adjOffset + i, tokenType, status, c));
                    }
                }
            }
        }

        return status;
    }

    private int getTokenType(char c) {
        int retval = IGNORED_CHAR;

        switch (c) {
            case '(':
                retval = OPENING | ROUND_BRACKET;
                break;
            case ')':
                retval = CLOSING | ROUND_BRACKET;
                break;
            case '[':
                retval = OPENING | SQUARE_BRACKET;
                break;
            case ']':
                retval = CLOSING | SQUARE_BRACKET;
                break;
            case '{':
                retval = OPENING | CURLY_BRACKET;
                break;
            case '}':
                retval = CLOSING | CURLY_BRACKET;
                break;
            case '\"':
                retval = DOUBLE_QUOTE;
                break;
            case '\'':
                retval = SINGLE_QUOTE;
                break;
            case '`':
                retval = UNEVAL_QUOTE;
                break;
            case '#':
                retval = COMMENT_START;
                break;
            case '\n':
            case '\r':
                retval = NEWLINE;
                break;
            case '\\':
                retval = BACKSLASH;
                break;
            default:
                break;
        }

        return retval;
    }

    /**
     * Only reached with openers. Flipping both flags turns an opener into its closer: '(' is
     * 65537, ^ 65536 ^ 131072 gives 131073, which is ')'. Quote types carry no flags and come back
     * unchanged.
     */
    private int getMatchingType(int type) {
        int retval = -1;

        // The quotes are handled with maskOpenClose, so they are equivalent at this point!
        if (type == DOUBLE_QUOTE || type == SINGLE_QUOTE || type == UNEVAL_QUOTE) {
            retval = type;
        } else {
            retval = (type ^ OPENING) ^ CLOSING;
        }

        return retval;
    }

    private boolean isQuotationDelimiter(int type) {
        boolean retval = false;
        int switchVar = maskOpenClose(type);

        if (switchVar == DOUBLE_QUOTE) {
            retval = true;
        } else if (switchVar == SINGLE_QUOTE) {
            retval = true;
        } else if (switchVar == UNEVAL_QUOTE) {
            retval = true;
        }
        return retval;
    }

    private int maskOpenClose(int type) {
        return type & 0x0000FFFF;
    }

    private boolean noQuotesActive(int status) {
        return ((status & (PROCESS_TEXT_RUN_IN_DOUBLE_QUOTE | PROCESS_TEXT_RUN_IN_SINGLE_QUOTE | PROCESS_TEXT_RUN_IN_UNEVAL_QUOTE)) == 0);
    }

    private boolean noOtherQuotesOrCommentActive(int quoteType, int status) {
        boolean retval = (status & PROCESS_TEXT_RUN_IN_COMMENT) == 0;

        if (retval) {
            switch (quoteType) {
                case DOUBLE_QUOTE:
                    retval = (status & PROCESS_TEXT_RUN_IN_SINGLE_QUOTE) == 0
                            && (status & PROCESS_TEXT_RUN_IN_UNEVAL_QUOTE) == 0;
                    break;
                case SINGLE_QUOTE:
                    retval = (status & PROCESS_TEXT_RUN_IN_DOUBLE_QUOTE) == 0
                            && (status & PROCESS_TEXT_RUN_IN_UNEVAL_QUOTE) == 0;
                    break;
                case UNEVAL_QUOTE:
                    retval = (status & PROCESS_TEXT_RUN_IN_DOUBLE_QUOTE) == 0
                            && (status & PROCESS_TEXT_RUN_IN_SINGLE_QUOTE) == 0;
                    break;
            }
        }

        return retval;
    }

    /**
     * True when the status says a quote is open and c is not that quote's delimiter, meaning c
     * lies inside a string. When c is the delimiter, it has just opened the quote and can still be
     * matched forwards.
     */
    private boolean quoteStillOpen(char c, int status) {
        boolean open = false;
        if ((status & PROCESS_TEXT_RUN_IN_DOUBLE_QUOTE) != 0) {
            open = c != '\"';
        } else if ((status & PROCESS_TEXT_RUN_IN_SINGLE_QUOTE) != 0) {
            open = c != '\'';
        } else if ((status & PROCESS_TEXT_RUN_IN_UNEVAL_QUOTE) != 0) {
            open = c != '`';
        }

        return open;
    }

    /**
     * A bracket or quote found by the lexer: its model, its offset in that model's text, its token
     * type, and the lexer status after it was read.
     */
    private static class MatchingNode {

        public int type = IGNORED_CHAR;
        public int offset = 0;
        public WmiTextModel model = null;
        public int status = 0;
        public char c = ' ';

        public MatchingNode(WmiTextModel model, int offset, int type, int status, char c) {
            this.model = model;
            this.offset = offset;
            this.type = type;
            this.status = status;
            this.c = c;
        }
    }
}
