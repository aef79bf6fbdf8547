/*
 * Reads release 3 classic worksheets. readToken splits the character stream into braced groups,
 * quoted strings and bare words. For braces it returns special tokens whose initializers either
 * push a newly read group onto tokenStack or finish the top group and pop it into its parent. When
 * a brace follows unquoted text, the text is returned first and the brace is deferred through
 * pendingBlock or pendingClose to the next call. initialize maps region tags to action classes by
 * name, parseAll flattens a spurious outer scope after parsing, and loadDocument applies the input
 * style to text found inside an INP_R group.
 */
package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.worksheet.io.classic.GroupToken;
import com.tallezo.worksheet.io.classic.Token;
import com.tallezo.worksheet.io.classic.ClassicImporter;
import com.tallezo.worksheet.model.ScopeModel;

import java.io.IOException;

public class WmiClassicRelease3Importer extends ClassicImporter
{

    /**
     * Set when "{" arrives after a run of text. The text token is returned now, and the
     * group-opening token on the next call.
     */
    private boolean pendingBlock = false;

    /**
     * Reads the next token from the input.
     * 
     * @param lenient
     * @return the token read, or null if there is none
     * @throws IOException
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */

    protected Token readToken(boolean lenient)
        throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Token token = null;
        // isStartQuoted: currently inside quotes; isEndQuoted: a quote has been seen
        boolean isStartQuoted = false;
        boolean isEndQuoted = false;

        // If we have a pending close, deliver it now
        if (pendingClose) {
            pendingClose = false;
            // The anonymous initializer does its work while the token is constructed. It finishes
            // the top group, pops it, and attaches it to the new top. If the stack becomes empty,
            // the finished group is attached to nothing.
            return new Token(this) {

                {
                    Token child = (Token)tokenStack.peek();
                    try {
                        child.finish();
                    } catch (WmiNoReadAccessException e) {
                        fireError(null, null, null, e);
                    } catch (WmiNoWriteAccessException e) {
                        fireError(null, null, null, e);
                    } catch (Exception e) {
                        fireError(null, null, null, e);
                    }
                    // The pop happens even when finish reported an error, so each close still
                    // removes one group.
                    tokenStack.pop();
                    if (!tokenStack.empty()) {
                        Token parent = (Token)tokenStack.peek();
                        if (parent != null) {
                            parent.addChild(child);
                        }
                    }
                }
            };
        }

        // Deferred "{". The brace was consumed on the previous call, so this token reads the token
        // after it leniently and pushes it as the new open group.
        if (pendingBlock) {
            pendingBlock = false;
            return new Token(this) {

                {
                    Token temp = readToken(true);
                    if (temp != null) {
                        tokenStack.push(temp);
                    } else {
                        Object t = null;
                        String name = null;
                        if (!tokenStack.isEmpty()) {
                            Token obj = (Token)tokenStack.peek();
                            if (obj instanceof GroupToken) {
                                name = ((GroupToken)obj).getName();
                            }
                        }
                        // Reached when no token follows the brace. The error names the enclosing
                        // group when the top of the stack is a GroupToken.
                        fireError(name, temp, null, "Failed to get the next token.");
                    }
                }
            };
        }
        StringBuffer data = new StringBuffer();

        // Read until we run out of content or hit a token terminator
        while (true) {
            int i = reader.read();
            if (i == -1) {
                break;
            }

            // a backslash keeps the next character, skipping any line breaks before it
            if (i == '\\') {
                // The backslash itself is kept in data, and any line breaks straight after it are
                // dropped. For example, a backslash, a newline, then "n" appends a backslash
                // followed by "n".
                data.append((char)i);
                char ch;
                for (ch = (char)reader.read(); ch == '\n' || ch == '\r'; ch = (char)reader.read()) {
                }
                data.append(ch);
                continue;
            }

            if (i != '\n' && i != '\r') {
                if (i == '"') {
                    // The quote character is dropped. isEndQuoted stays set, so an empty pair of
                    // quotes still yields a token made from "".
                    isStartQuoted = !isStartQuoted; // switch a boolean flag
                    isEndQuoted = true;
                    continue;
                }
                // Inside quotes, spaces and braces are kept as text; only backslashes, quotes and
                // line breaks are treated specially.
                if (isStartQuoted) {
                    data.append((char)i);
                    continue;
                }
                if (i == '{') {
                    // we are opening a sub group
                    // check if there was data read.
                    if (!isStartQuoted && data.length() > 0) {
                        // The text read so far is returned first, and the brace is remembered for
                        // the next call.
                        pendingBlock = true;
                    } else {
                        // An opening brace with no pending text builds a token whose initializer
                        // reads the following token and pushes it as the new open group.
                        token = new Token(this) {

                            {
                                Token temp = readToken(true);
                                if (temp != null) {
                                    tokenStack.push(temp);
                                } else {
                                    Object t = null;
                                    String name = null;
                                    if (!tokenStack.isEmpty()) {
                                        Token obj = (Token)tokenStack.peek();
                                        if (obj instanceof GroupToken) {
                                            name = ((GroupToken)obj).getName();
                                        }
                                    }
                                    fireError(name, temp, null, "Failed to get the next token.");
                                }
                            }
                        };
                    }
                } else if (i == '}') {
                    // A close with nothing read ends the current group at once. If text or an
                    // empty quoted string came before it, that text is returned now and the close
                    // is delivered through pendingClose.
                    if (data.length() == 0 && !isEndQuoted) {
                        // no data, this is a nested end of block.
                        token = new Token(this) {

                            {
                                Token child = (Token)tokenStack.peek();
                                try {
                                    child.finish();
                                } catch (WmiNoReadAccessException e) {
                                    fireError(null, null, null, e);
                                } catch (WmiNoWriteAccessException e) {
                                    fireError(null, null, null, e);
                                } catch (Exception e) {
                                    fireError(null, null, null, e);
                                }
                                tokenStack.pop();

                                // If the stack isn't empty yet, we have some nesting to work out.
                                if (!tokenStack.empty()) {
                                    Token parent = (Token)tokenStack.peek();
                                    if (parent != null) {
                                        parent.addChild(child);
                                    }
                                }
                            }
                        };
                    } else {
                        // we have text left to process; deliver the close next time
                        pendingClose = true;
                    }
                } else {
                    // Non-space characters accumulate. A space before any data is skipped, and a
                    // space after data ends the token.
                    if (i != ' ') {
                        data.append((char)i);
                        continue;
                    }
                    // we ignore leading white space
                    if (data.length() == 0 && !isEndQuoted) {
                        continue;
                    }
                }
            } else if (isStartQuoted || data.length() == 0 && !isEndQuoted) {
                // line breaks inside quotes or before any data are skipped
                continue;
            }
            // Reached after a brace, a separating space, or a line break following data; each of
            // these ends the current token.
            break;
        }

        // token is already set only by a brace with no pending text. Otherwise the collected text,
        // or "" after a bare pair of quotes, becomes the token. The result is null at end of input
        // when nothing was read.
        if (token == null) {
            if (data.length() != 0) {
                token = makeToken(data.toString(), lenient);
            } else if (isEndQuoted) {
                token = makeToken("", lenient);
            }
        }
        return token;
    }

    @Override
    protected void initialize()
    {
        // Actions are registered by package and class name. COM_R, INP_R, OUT_R, SCP_R, SEP_R and
        // TEXT3 use this package, VERSION3 the shared classic package, and END and GLOBALS a
        // generic ignoring action. Other tags such as DAG or GRH_R are not registered by this
        // method.
        String rel3 = "com.tallezo.worksheet.io.classic.release3"; //$NON-NLS-1$
        String classic = "com.tallezo.worksheet.io.classic"; //$NON-NLS-1$
        String mathdoc = "com.tallezo.mathdoc.io"; //$NON-NLS-1$

        this.registerAction(RegionTag.COM_R, rel3, "WmiClassicRelease3CommentRegionImportAction"); //$NON-NLS-1$
        this.registerAction(RegionTag.END, mathdoc, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
        this.registerAction(RegionTag.GLOBALS, mathdoc, "WmiGenericIgnoreImportAction"); //$NON-NLS-1$
        this.registerAction(RegionTag.INP_R, rel3, "WmiClassicRelease3InputRegionImportAction"); //$NON-NLS-1$
        this.registerAction(RegionTag.OUT_R, rel3, "WmiClassicRelease3OutputRegionImportAction");//$NON-NLS-1$
        this.registerAction(RegionTag.SCP_R, rel3, "WmiClassicRelease3ScopeRegionImportAction"); //$NON-NLS-1$
        this.registerAction(RegionTag.SEP_R, rel3, "WmiClassicRelease3SeparatorImportAction"); //$NON-NLS-1$
        this.registerAction(RegionTag.TEXT3, rel3, "WmiClassicRelease3TextElementImportAction"); //$NON-NLS-1$

        this.registerAction(RegionTag.VERSION3, classic, "WmiClassicVersionImportAction"); //$NON-NLS-1$
    }

    @Override
    protected void parseAll() throws WmiNoReadAccessException, WmiNoWriteAccessException, IOException
    {
        super.parseAll();

        // Check for a redundant SCP_R wrapping the root document
        boolean exceptionThrown = false;
        // A missing or non-numeric version attribute, or an index error, is caught and reported as
        // one SCP_R error instead of propagating out of parseAll.
        try {
            WmiMathDocumentModel dmToken = this.getModelTree();
            AttributeSet3 attribs = dmToken.getDocumentAttributes();

            Object object;
            int major, minor;

            object = attribs.getValue("version_major");
            major = Integer.parseInt(object.toString());
            object = attribs.getValue("version_minor");
            minor = Integer.parseInt(object.toString());

            // Correct the spurious SCP_R container if any have occurred.
            if (major >= 1 && minor > 0) {
                // Only a root with exactly one child, a ScopeModel whose own first child is a
                // ScopeModel, is flattened. For example, root [S[A,B,C]] with A a scope becomes
                // root [A,B,C].
                if (rootModel.size2() == 1 && rootModel.getChild(0) instanceof ScopeModel) {
                    ScopeModel scopeModel = (ScopeModel)rootModel.getChild(0);
                    int scopeCount = scopeModel.size2();
                    // if there are scope children inside the SCPR move them out to the root
                    if (scopeCount > 0 && scopeModel.getChild(0) instanceof ScopeModel) {
                        WmiModel[] mArray = new WmiModel[scopeCount];
                        Object dump;
                        for (int u = 0; u < scopeCount; u++) {
                            dump = scopeModel.getChild(u);
                            mArray[u] = (WmiModel)dump;
                        }
                        // The children are detached from the wrapper before replaceRange swaps the
                        // wrapper at index 0 for them.
                        scopeModel.removeRange(0, scopeCount);
                        rootModel.replaceRange(mArray, 0, 1);
                    }
                }
            }
        } catch (WmiModelIndexOutOfBoundsException e) {
            exceptionThrown = true;
        } catch (NumberFormatException e) {
            exceptionThrown = true;
        } catch (NullPointerException e) {
            exceptionThrown = true;
        }
        if (exceptionThrown) {
            fireError(RegionTag.SCP_R.toString(), null, null,
                "Could not correct for redundant SCP_R.  Structure may be corrupted."); //$NON-NLS-1$
        }
    }

    public void loadDocument(String doc) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        TextStyle ts = getTextStyle();

        // The top token is popped briefly to inspect the group beneath it. If that group is INP_R,
        // the document's input style element is applied to the current text style. The token is
        // pushed back, leaving the stack as it was.
        if (!tokenStack.isEmpty()) {
            Object temp = tokenStack.pop();
            // Check the region.  If it is an input region, get the prompt
            // information...
            if (!tokenStack.isEmpty()) {
                GroupToken inputRegion = (GroupToken)tokenStack.peek();
                if (RegionTag.INP_R.toString().equals(inputRegion.getName())) {
                    WmiMathDocumentModel documentWrapper = getModelTree();
                    if (documentWrapper != null) {
                        AttributeSet3 mapleInput = (AttributeSet3)documentWrapper
                            .getElement("Maple Input");
                        ts.applyAttributes(mapleInput);
                    }
                }
            }
            tokenStack.push(temp);
        }

        super.loadDocument(doc);
        // The importer is reset after each loaded text, whether or not a style was applied.
        this.reset();
    }

}
