package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.AbstractDocumentImporter;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.io.IOException;
import java.io.Reader;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * Reads the classic format as a stream of brace-delimited tokens. Opening a
 * group pushes its name token on a stack; closing a group finishes the token
 * on top of the stack and adds it to its parent. Extensions complete the
 * process.
 */
public abstract class ClassicParser extends AbstractDocumentImporter {

    /**
     * Set when '}' ends a token that still has text; the next readToken call closes the group
     * before reading anything else.
     */
    protected boolean pendingClose = false;
    protected Reader reader;
    /**
     * Open groups, innermost on top; parseAll replaces it for each parse.
     */
    public Stack tokenStack = null;



    protected ClassicParser() {
    }


    /**
     * Read the next token, but react immediately.
     * 
     * @param lookupAction
     *            whether to check for registered actions
     * @return next token from stream; null on EOS
     */
    public Token readToken(boolean lookupAction) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException {
        Token answer = null;
        boolean quoted = false, quote = false;
        int ch;
        final StringBuffer str = new StringBuffer();

        // Handle a synthetic close.
        if (pendingClose == true) {
            pendingClose = false;

            // The work happens in the initializer, so the group is closed as soon as this token is
            // created. The returned token is not a container, so parseAll drops it.
            return new Token(this) {
                {
                    Token child = (Token) tokenStack.peek();

                    try {
                        child.finish();
                    }
                    catch (WmiNoReadAccessException nre) {
                        fireError(null, null, null, nre);
                    }
                    catch (WmiNoWriteAccessException nwe) {
                        fireError(null, null, null, nwe);
                    }
                    catch (Exception nwe) {
                        fireError(null, null, null, nwe);
                    }

                    // The finished group is popped before peeking so that the parent, not the
                    // group itself, receives it.
                    tokenStack.pop();

                    if (!tokenStack.empty()) {
                        // add the finished group to its parent
                        Token parent = (Token) tokenStack.peek();
                        if (parent != null) {
                            parent.addChild(child);
                        }
                    }

                    // nothing gets added to the stack for a {} end-group token
                }
            };
        }

        // Read characters from the input.
        while ((ch = reader.read()) != -1) {

            // Handle escape codes for key characters.
            if (ch == '\\') {
                // The backslash is kept with the following character so the escape survives into
                // the token text for later unescaping.
                str.append((char) ch);
                str.append((char) reader.read());
            }

            // Line breaks end a token unless quoted or nothing has been read yet.
            else if (ch == '\n' || ch == '\r') {
                // Line breaks inside quotes are dropped, not kept, and leading line breaks are
                // skipped.
                if (quote == true || (str.length() == 0 && quoted == false)) {
                    // skip it
                }
                else {
                    break;
                }
            }

            // Toggle quoting; a quoted token may be empty.
            else if (ch == '"') {
                // quoted stays true once any quote is seen, so "" still yields an empty token.
                quote = (quote == false ? true : false);
                quoted = true;
            }

            // We're quoted, and we're still reading text; carry on.
            else if (quote == true) {
                // Inside quotes, braces, spaces and line-ending rules do not apply; escapes are
                // still handled above.
                str.append((char) ch);
            }

            // An opening brace reads the group's name token and pushes it.
            else if (ch == '{') {
                answer = new Token(this) {

                    {
                        // The group name is read with lookupAction true, so it becomes a
                        // GroupToken or ActionScope that will receive the children.
                        Token tok = readToken(true);

                        if (tok != null) {
                            tokenStack.push(tok);
                        }
                        else {
                            String prefix = null;
                            if (!tokenStack.isEmpty()) {
                                Token topToken = (Token)tokenStack.peek();
                                if (topToken instanceof GroupToken) {
                                    prefix = ((GroupToken)topToken).getName();
                                }
                            }
                            // When the stream ends right after '{', the error is reported and
                            // nothing is pushed.
                            fireError(prefix, tok, null, "Failed to get the next token.");
                        }
                    }
                };

                break;
            }

            // A closing brace finishes the current group, or is deferred until
            // the pending text has been returned as a token.
            else if (ch == '}') {

                // With no pending text the group closes now; otherwise the text is returned first
                // and the close happens on the next call through pendingClose.
                if (str.length() == 0 && quoted == false) {
                    // Close up the group now.
                    answer = new Token(this) {
                        {
                            Token child = (Token) tokenStack.peek();

                            try {
                                child.finish();
                            }
                            catch (WmiNoReadAccessException nre) {
                                fireError(null, null, null, nre);
                            }
                            catch (WmiNoWriteAccessException nwe) {
                                fireError(null, null, null, nwe);
                            }
                            catch (Exception nwe) {
                                fireError(null, null, null, nwe);
                            }

                            tokenStack.pop();

                            if (!tokenStack.empty()) {
                                // add the finished group to its parent
                                Token parent = (Token) tokenStack.peek();
                                if (parent != null) {
                                    parent.addChild(child);
                                }
                            }

                            // nothing gets added to the stack for a }
                            // end-group token
                        }
                    };
                }
                else {
                    // So, we have something before this.
                    pendingClose = true;
                }

                break;
            }

            // Spaces separate tokens; leading ones are skipped.
            else if (ch == ' ') {
                // Leading spaces are skipped; a space after text ends the token.
                if (str.length() == 0 && quoted == false) {
                    continue;
                }
                else {
                    break;
                }
            }

            // Any other character belongs to the token.
            else {
                str.append((char) ch);
            }
        }

        // Turn the collected text into a token.
        if (answer == null) {
            if (str.length() != 0) {
                answer = makeToken(str.toString(), lookupAction);
            }

            // An empty quoted string is still a token.
            else if (quoted == true) {
                // Reached only when quotes were seen and nothing else was collected.
                answer = makeToken("", lookupAction);
            }

            // Otherwise the stream has ended; return null.
        }

        return answer;
    }


    /**
     * Creates a token for the given text. When actions are looked up, the
     * token is a group that dispatches the registered action when it is
     * finished; otherwise it is a plain value token.
     */
    protected Token makeToken(String tok, boolean lookupAction) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Creates a token for the given text. Group names get a GroupToken or ActionScope; other
        // text becomes a value token.
        Token answer = null;

        if (lookupAction) {
            final ImportActionListener action = findAction(tok);

            // Unsupported actions report the end action when the group is finished.
            if (action instanceof WmiClassicUnsupportedImportAction) {

                // Unsupported actions fire the end action with the collected children when the
                // group is finished.
                answer = new GroupToken(this, tok) {
                    public void finish() throws WmiNoReadAccessException, WmiNoWriteAccessException {
                        dispatchEnd(parser, getName(), children);
                        super.finish();
                    }
                };
            }

            // a registered action handles the group
            else if (action != null) {
                answer = new ActionScope(this, tok, action);
            }
            else {
                // A name with no registered action fires the begin action with its children when
                // finished.
                answer = new GroupToken(this, tok) {
                    public void finish() throws WmiNoReadAccessException, WmiNoWriteAccessException {
                        dispatchBegin(parser, getName(), children);
                        super.finish();
                    }
                };
            }
        }
        else {
            // Value tokens report themselves as containers so parseAll adds them to the open
            // group; their text comes back through toString, which getStringChild reads.
            answer = new Token(this) {
                private String value;

                {
                    value = tok;
                }

                public String toString() {
                    return value;
                }

                public boolean isContainer() {
                    return true;
                }
            };
        }

        return answer;
    }



    /**
     * Reads all tokens from the input, adding container tokens to the group
     * on top of the stack, then closes any groups left open.
     */
    protected void parseAll() throws WmiNoReadAccessException, WmiNoWriteAccessException, IOException {
        // Groups push and close themselves while tokens are read; the loop only attaches values to
        // the open group.
        enterModel();
        tokenStack = new Stack();
        Token tok;

        while ((tok = readToken(false)) != null) {


            // Tokens read while no group is open are dropped.
            if (!tokenStack.empty()) {
                if (tok.isContainer()) {
                    // add the token to the open group
                    Token parent = (Token) tokenStack.peek();
                    if (parent != null) {
                        parent.addChild(tok);
                    }
                }
            }

        }

        // Groups still open at end of input are reported and closed here.
        while(!tokenStack.empty()){
            tok = (Token)tokenStack.peek();
            String name = null;
            boolean unexpectedState = true;
            // an unclosed RTABLE2 group is not reported
            if(tok instanceof GroupToken){
                name = ((GroupToken)tok).getName();
                // An unclosed RTABLE2 group is not reported.
                unexpectedState = !(ClassicTag.RTABLE2.toString().equals(name));
            }
            
            // We are expecting an empty stack at the end of the input.
            if(unexpectedState){
                fireError(name, tok, null, "The token stack was not empty at the end of parsing.");
            }
            
            // hit the end action manually, as is done when a '}' is read.
            try {
                // Closes the group now on top, the one reported above. An EmptyStackException,
                // should one occur, is caught and ignored.
                new Token(this) {
                    {
                        Token child = (Token) tokenStack.peek();

                        try {
                            child.finish();
                        }
                        catch (WmiNoReadAccessException nre) {
                            fireError(null, null, null, nre);
                        }
                        catch (WmiNoWriteAccessException nwe) {
                            fireError(null, null, null, nwe);
                        }
                        catch (Exception nwe) {
                            fireError(null, null, null, nwe);
                        }

                        tokenStack.pop();

                        if (!tokenStack.empty()) {
                            // add the finished group to its parent
                            Token parent = (Token) tokenStack.peek();
                            if (parent != null) {
                                parent.addChild(child);
                            }
                        }
                    }
                };
            }
            catch (EmptyStackException empty) {}

        }

        reset2();
    }


    protected void onParseComplete() throws WmiNoWriteAccessException {}


    /**
     * Requires a non-null model, a write lock, and 0 <= i <= size; i equal to the size is
     * accepted.
     */
    public boolean readDocument(Reader in, WmiCompositeModel m, int i) throws ReaderException, WmiNoReadAccessException,
            WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        if (m == null) {
            throw new ReaderException("Bad parameter", in);
        }
        if (!WmiModelLock.hasLock(m, WmiModelLock.WRITE_LOCK)) {
            throw new WmiNoWriteAccessException(m);
        }
        if (i < 0) {
            throw new WmiModelIndexOutOfBoundsException(m, i);
        }
        else {
            try {
                if (i > m.getChildCount()) {
                    throw new WmiModelIndexOutOfBoundsException(m, i);
                }
            }
            catch (WmiNoReadAccessException e) {
                // A read failure while checking the index is reported as a ReaderException.
                throw new ReaderException("Could not verify input parameters.", in);
            }
        }

        reader = in;
        beginImport(m, i);
        // i is only used for the checks and beginImport; the parse does not depend on it.
        i = 0;

        try {
            parseAll();
            onParseComplete();

            return true;
        }
        catch (IOException ioe) {
            // I/O failures are rethrown as ReaderException.
            throw new ReaderException(ioe.toString(), in);
        }
        finally {

            // finish runs whether parsing succeeds or throws.
            finish();
        }
    }


    /**
     * Lets the anonymous GroupTokens fire the end action on their parser.
     */
    static void dispatchEnd(ClassicParser p, String name, Object data) {
        p.fireEndAction(name, data);
    }


    /**
     * Lets the anonymous GroupTokens fire the begin action on their parser.
     */
    static void dispatchBegin(ClassicParser p, String name, Object data) {
        p.fireBeginAction(name, data);
    }
}
