package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.WmiParseObserver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Stack;

/**
 * A line-based import: each line that passes isLineValid becomes one paragraph holding one text
 * model, inserted into the target model starting at the requested index.
 */
abstract public class WmiAbstractTextParser implements WmiImportParser
{
    private WmiModel activeModel = null;
    private Stack<WmiAttributeSet> charAttributeStack = new Stack<WmiAttributeSet>();

    /**
     * The root model currently containing the parsed text.  Valid during a
     * parse.
     */
    protected WmiCompositeModel rootModel = null;

    /**
     * The index at which new models are added to rootModel.  Valid during
     * a parse.
     */
    private int rootLevelOffset = 0;

    /**
     * The character attributes currently being used.
     */
    protected WmiFontAttributeSet charAttr = new WmiFontAttributeSet();

    /**
     * Lines for which this returns false are dropped without producing any paragraph.
     */
    abstract protected boolean isLineValid(String line);

    /**
     * Children of the root go in at rootLevelOffset, which then advances, so consecutive lines
     * keep their order. Parsing at index 3 puts three paragraphs at 3, 4 and 5 ahead of the
     * existing children. Deeper levels simply append.
     */
    protected void commitChild(WmiModel child) throws WmiNoWriteAccessException
    {
        // Ignore bogus situations.
        if ((child == null) || !(activeModel instanceof WmiCompositeModel)) {
            return;
        }
        WmiCompositeModel parent = (WmiCompositeModel) activeModel;
        // If we're at the rootModel, we need to offset the index
        if (parent == rootModel) {
            try {
                parent.addChild(child, rootLevelOffset++);
            } catch (WmiModelIndexOutOfBoundsException e) {
                // This terrible, but shouldn't ever happen.
                WmiErrorLog.log(e);
            }
        } else {
            // Add to append at the end of the parent's children.  This is the
            // usual case.
            parent.appendChild(child);
        }
    }

    protected WmiModel getActiveModel()
    {
        return activeModel;
    }

    /**
     * Gets the import action used for defining paragraphs.  Currently, there is only one, but
     * subclasses may provide others.
     * @return a WmiImportAction for paragraphs.
     */
    protected WmiTextParagraphImportAction getParagraphAction()
    {
        return new WmiTextParagraphImportAction();
    }

    protected boolean parseBuffer(BufferedReader reader) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean cont = true;
        String line = reader.readLine();
        // A false from parseLine stops reading; the remaining lines are never consumed.
        while (cont && line != null) {
            cont = parseLine(line);
            line = reader.readLine();
        }
        return cont;
    }

    protected boolean parseLine(String line) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if ( isLineValid(line)){
            WmiImportAction action = getParagraphAction();
            action.beginAction(this, line);
            defineTextContent(line);
            action.endAction(this, line);

        }
        // Always true here, so the whole input is read unless a subclass returns false.
        return true;
    }


    public void closeModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A null argument closes whatever model is currently active.
        if (model == null) {
            model = activeModel;
        } else {
            // First go up the activeModel list until we reach "model".  If
            // that fails, then there's some sort of error.
            while (activeModel != null && model != activeModel) {
                activeModel = activeModel.getParent();
            }

            // If activeModel is null, then "model" was not an ancestor.  Ignore
            // this instead of taking down the whole show.
            if (activeModel == null) {
                return;
            }
        }

        // "model" is now the active model; step up to its parent and commit it there.
        if (model != null) {
            // The active model moves up before the commit, so commitChild adds "model" to its
            // parent and not to itself.
            activeModel = activeModel.getParent();
            commitChild(model);
        }
    }

    public String decode(String input)
    {
        // Don't alter the string by default.
        return input;
    }

    public void defineTextContent(String input) throws WmiNoWriteAccessException
    {
        if (input != null) {
            commitChild(new WmiTextModel(getDocument(), input, getActiveCharAttributes()));
        }
    }

    public void flush()
    {
        // Update the document so all of the changes are reflected in the UI.
        WmiMathDocumentModel document = getDocument();
        if (document != null) {
            try {
                document.update(null);
            } catch (WmiNoUpdateAccessException e) {
                // This shouldn't happen, but it's non-fatal if it does.
                WmiErrorLog.log(e);
            }
        }
    }

    public WmiFontAttributeSet getActiveCharAttributes()
    {
        // It's not necessary to have much variety in the character attribute
        // set for this parser.
        return charAttr;
    }

    public WmiMathDocumentModel getDocument()
    {
        // Null outside a parse, because parse clears rootModel when it finishes.
        return (rootModel == null) ? null : rootModel.getDocument();
    }

    /**
     * Opening is ignored unless the active model is composite. The matching closeModel(null) then
     * closes whatever model is active instead.
     */
    public void openModel(WmiModel model) throws WmiNoWriteAccessException
    {
        // Track the parent/child model relationship.
        if ((model != null) && (activeModel instanceof WmiCompositeModel)) {
            // The parent is set before the child is committed, so closeModel can walk up through
            // getParent while the child is still open.
            model.setParent((WmiCompositeModel) activeModel);
            activeModel = model;
        }
    }

    public boolean parse(InputStream stream, WmiCompositeModel model, int index) throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // No charset is given, so the platform default encoding is used.
        return parse(new InputStreamReader(stream), model, index);
    }

    public boolean parse(Reader input, WmiCompositeModel model, int index) throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        if (model == null) {
            throw new WmiParseException("Bad parameter", input);
        }

        // The caller must already hold the model's write lock; nothing is parsed otherwise.
        if (!WmiModelLock.hasLock(model, 2)) {
            throw new WmiNoWriteAccessException(model);
        }
        // Make sure that the given index is within the valid range.
        if (index < 0) {
            throw new WmiModelIndexOutOfBoundsException(model, index);
        }
        // An index equal to the child count is allowed and means append after the last child.
        if (index > model.getChildCount()) {
            throw new WmiModelIndexOutOfBoundsException(model, index);
        }

        // Discards attribute sets left on the stack by an earlier parse. charAttr itself is not
        // reset.
        charAttributeStack.clear();

        try {
            rootModel = model;
            rootLevelOffset = index;
            activeModel = model;
            // The finally block clears the parse state and updates the model on every path,
            // including a failed read.
            return parseBuffer(new BufferedReader(input));
        } catch (IOException e) {
            throw new WmiParseException(e.toString(), input);
        } finally {
            try {
                activeModel = null;
                rootModel = null; // We're done with it.
                model.update(null);
            } catch (WmiNoUpdateAccessException e) {
                // This unlikely, but non-fatal.
                WmiErrorLog.log(e);
            }
        }
    }

    public void popCharacterAttributes()
    {
        if (!charAttributeStack.empty()) {
            // Restores the set saved by the last push; on an empty stack this does nothing.
            charAttr = (WmiFontAttributeSet) charAttributeStack.peek();
            charAttributeStack.pop();
        }
    }

    /**
     * Get rid of the current encoding and go to the previous one.
     * This is a no-op for our purposes since we do not deal with encoding.
     * 
     */
    public void popTextEncoding()
    {
        // do nothing
    }

    public WmiFontAttributeSet pushCharacterAttributes()
    {
        // A copy is saved, and the live set is returned for the caller to change; pop brings the
        // copy back.
        charAttributeStack.push(charAttr.copyAttributes());
        return getActiveCharAttributes();
    }

    /** 
     * Establish encoding for incoming text, wrt particular font.
     * This is a no-op for our purposes since we do not deal with encoding.
     * 
     * @param fontEncoding font for which given encoding is valid
     */
    public void pushTextEncoding(String fontEncoding)
    {
        // do nothing
    }

    public boolean registerObserver(WmiParseObserver observer)
    {
        // It's not necessary for this import to handle observers.
        return false;
    }

    public void reportObjectError(String arg0, Object arg1, WmiModel arg2, Object arg3)
    {
        // This import does not report any errors.  Don't do anything here.
    }

    public void reportObjectWarning(int arg0, String arg1, Object arg2, WmiModel arg3, Object arg4)
    {
        // This import does not report any warnings.  Do nothing here.
    }

    public boolean confirmLicense(File arg0, boolean arg1)
    {
        return true;
    }

    public void setActiveCharAttributes(WmiAttributeSet arg0)
    {
        // This import does not currently accept any custom formatting.
    }
}
