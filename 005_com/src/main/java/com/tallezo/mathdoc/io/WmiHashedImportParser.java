package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * Base import parser that dispatches on keys through a table of import actions and tracks the
 * model being built. The active model moves down on openModel and back up on closeModel, and a
 * model is attached to its parent only when it is closed.
 */
public abstract class WmiHashedImportParser implements WmiImportParser
{
    /**
     * Keys are matched exactly first, then in lower case, then in upper case; see getParseAction.
     */
    private HashMap<String, WmiImportActionProxy> actionTable;
    /**
     * Saved sets from pushCharacterAttributes; the active set is charAttr, not the top of this
     * stack.
     */
    private Stack<WmiAttributeSet> charAttributeStack;
    private WmiModel activeModel;
    /**
     * Next index in rootModel for a top-level child; it grows by one with each child committed to
     * the root.
     */
    private int rootLevelOffset;
    private ArrayList<WmiParseObserver> observers;
    /**
     * Empty means no encoding has been pushed, and getTextEncoding then returns null.
     */
    private Stack<String> textEncodingStack;


    protected WmiFontAttributeSet charAttr;
    protected WmiCompositeModel rootModel;

    protected WmiHashedImportParser()
    {
        this.actionTable = new HashMap<String, WmiImportActionProxy>();
        this.charAttributeStack = new Stack<WmiAttributeSet>();

        this.activeModel = null;
        this.rootLevelOffset = 0;

        this.observers = new ArrayList<WmiParseObserver>();
        
        this.textEncodingStack = new Stack<String>();
        
        this.charAttr = new WmiFontAttributeSet();
        this.rootModel = null;
        
        // Called last, after actionTable exists, because subclasses register through addAction
        // from here. An override runs before the subclass's own field initializers, so it must not
        // rely on them.
        hashActions();
    }
    
    protected abstract void hashActions();

    /**
     * protected method used by parse implementations to abort the active model.
     */
    protected void cancelActiveModel() throws WmiNoReadAccessException
    {
        // go up one in the stack
        if (this.activeModel != null)
        {
            // Moves up without committing, so the abandoned model is never added to its parent.
            this.activeModel = this.activeModel.getParent();
        }
    }


    /**
     * protected method used by parse implementations to add a child to the
     * active model.
     */
    protected void commitChild ( WmiModel child ) throws WmiNoWriteAccessException
    {
        // A child is dropped silently when it is null or when the active model is not a composite,
        // including before openRootModel, when activeModel is null.
        if (child != null && this.activeModel instanceof WmiCompositeModel)
        {
            WmiCompositeModel composite = (WmiCompositeModel)this.activeModel;

            // add the child to this composite
            if (composite == this.rootModel)
            {
                // Top-level children are inserted at rootLevelOffset rather than appended, and the
                // post-increment keeps them in arrival order: with offset 2, the first child goes
                // to index 2 and the next to index 3.
                try
                {
                    // add this to the end of the doc, and inc the offset for
                    // subsequent objects
                    composite.addChild(child, this.rootLevelOffset++);
                }
                catch (WmiModelIndexOutOfBoundsException couldHappen)
                {
                    // This should not get any throws because we are really
                    //  appending at the end of the list.
                    reportObjectError(composite.getTag().toString(), null, composite, couldHappen);
                }
            }
            else
            {
                // append it to end of all roots
                composite.appendChild(child);
            }
        }
    }

    /**
     * <p>Retrieve the current active model of this import session.
     *
     * <p>
     *
     * Subclasses utilizing WmiHashedImportParser should use this
     * method to set the active model they are building up.
     * </p>
     *
     * @return The current active model of this particular import session.
     */
    public WmiModel getActiveModel()
    {
        return this.activeModel;
    }

    /**
     * <p>Set the active model that the current import session occurs on.</p>
     *
     * <p>
     * This method is called by the parse implementation of classes utilizing
     * WmiHashedImportParser.
     * </p>
     *
     * @param activeModel The model to set the active model to.
     */
    public void setActiveModel(WmiModel activeModel)
    {
        this.activeModel = activeModel;
    }

    /**
     * <p>
     * Retrieve the currently active text encoding for this input session
     * of the importer.
     * </p>
     *
     * @return The currently active text encoding type. If this value has not been
     * set, it will return <code>null</code> which will set the current encoding type
     * to whatever the JVM default is.
     */
    protected String getTextEncoding()
    {
        String encoding = null;

        if (!this.textEncodingStack.empty())
        {
            // The innermost pushed encoding wins; it may itself be null if null was pushed while
            // the stack was empty.
            encoding = this.textEncodingStack.peek();
        }

        return encoding;
    }

    /**
     * protected method used by parse implementations to test if we have a
     * parent with the given tag (i.e., is this "inside" something)
     *
     * @param parentTag
     *            the tag of the parent we're checking.
     * @return true if the active object has a parent with this tag.
     */
    protected boolean hasAncestor(WmiModelTag parentTag) throws WmiNoReadAccessException
    {
        boolean result = false;
        if (this.activeModel != null)
        {
            // The active model itself counts as a match, not only its ancestors. Tags are compared
            // by identity.
            if (this.activeModel.getTag() == parentTag)
            {
                result = true;
            }
            else
            {
                WmiModel parent = WmiModelSearcher.findFirstAncestor(
                        this.activeModel, WmiModelSearcher.matchModelTag(parentTag));
                if (parent != null)
                {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * protected method used by parse implementations to test if we have a
     * parent with the given tag (i.e., is this "inside" something)
     * <p>
     * Note that this returns true for the first node up the hierarchy that 
     * matches something in the group, so this is not exactly a generic 
     * "has ancestor".
     *
     * @param parentTags
     *            the tag of the parent we're checking.
     * @return true if the active object has a parent with this tag.
     */
    protected boolean hasAncestor(WmiModelTag[] parentTags) throws WmiNoReadAccessException
    {
        boolean result = false;
        if (this.activeModel != null)
        {
            // Stops at the first tag equal to the active model's own tag.
            for (int ii = 0; !result && ii < parentTags.length; ii++)
            {
                if (this.activeModel.getTag() == parentTags[ii])
                {
                    result = true;
                }
            }
            if (!result)
            {
                // Only searched when the active model itself matched none of the tags.
                WmiModel parent = WmiModelSearcher.findFirstAncestor(
                        this.activeModel, WmiModelSearcher.matchAnyModelTag(parentTags));
                if (parent != null)
                {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * This initialization *must* be done before actually parsing a document.
     *
     * @param rootModel the Composite to which top-level objects will be added.
     *        This is freqently a WmiMathDocument, but could be a WmiPlotComponent
     *        in some cases, and it could be any WmiCompositeModel in general.
     * @param rootLevelOffset location in rootModel to append top-level
     *        objects, must be between 0 and rootModel.size()-1, since the
     *        offset increments after the insertion.
     */
    protected void parserInitialization(WmiCompositeModel rootModel, int rootLevelOffset)
    {
        // Only resets state; activeModel stays unchanged until openRootModel points it at
        // rootModel.
        this.rootModel = rootModel;
        this.rootLevelOffset = rootLevelOffset;
        
        // Stacks left from an earlier parse would otherwise carry attributes and encodings into
        // this one.
        this.charAttributeStack.clear();
        this.textEncodingStack.clear();
        
    }

    /**
     * called to tell registered observers about progress of parse.
     *
     */
    protected void reportParseBegin()
    {
        if (this.observers != null)
        {
            // Observers are notified in registration order.
            for (int ii = 0; ii < this.observers.size(); ii++)
            {
                this.observers.get(ii).parseBegin(this.getDocument());
            }
        }
    }

    /**
     * called to tell registered observers about progress of parse.
     *
     */
    protected void reportParseEnd()
    {
        if (this.observers != null)
        {
            for (int ii = 0; ii < this.observers.size(); ii++)
            {
                this.observers.get(ii).parseEnd(this.getDocument());
            }
        }
    }

    /**
     * called to tell registered observers if they have a problem with an
     * object in the input stream at a specified location.
     *
     * @param location description of the location to help observer
     * @param object a description of the object understood to help observer
     */
    protected void reportUnrecognizedObject(String location, Object object)
    {
        if (this.observers != null)
        {
            for (int ii = 0; ii < this.observers.size(); ii++)
            {
                this.observers.get(ii).unrecognizedInputObject(
                    /*ruleName*/ location, /*input*/ object);
            }
        }
    }

    /**
     * called to tell registered observers if they have a problem with an
     * object in the input stream at a specified location.
     *
     * @param location description of the location to help observer
     * @param object a description of the object not yet supported to help
     * observer
     */
    protected void reportUnsupportedObject(String location, Object object)
    {
        if (this.observers != null)
        {
            for (int ii = 0; ii < this.observers.size(); ii++)
            {
                this.observers.get(ii).unsupportedInputObject(
                    /*ruleName*/ location, /*input*/ object);
            }
        }
    }

    /**
     * 
     * Adds an import action for a given model tag.
     *
     * @param tag  the tag associated with the action.
     * @param proxy  the import action to link to the key.
     */
    public void addAction(WmiModelTag tag, WmiImportActionProxy proxy)
    {
        // Tag keys are stored under tag.toString(), so a tag and its string form share one entry.
        this.addAction(tag.toString(), proxy);
    }

    /**
     * 
     * Adds a keyed action to the lookup table.
     *
     * @param key  the key to assign the action to.
     * @param proxy  the import action to link to the key.
     */
    public void addAction(String key, WmiImportActionProxy proxy)
    {
        // A later registration under the same key replaces the earlier action.
        this.actionTable.put(key, proxy);
    }

    /**
     * 
     * This is a convenience method that wraps both the specified tag
     * and the action proxy into the appropriate types before calling the
     * <CODE>addAction</CODE> method.
     * <p>
     *
     *  
     * @param tag  the model tag that associated to the action being added.
     * @param packageName  the path where the fully qualified class is found.
     * @param className  the name of the implementing class.
     * @see WmiImportActionProxy
     * @see WmiImportAction
     */
    public void addAction(WmiModelTag tag, String packageName, String className)
    {
        // The proxy may load the class immediately; see WmiImportActionProxy.
        this.addAction(tag, new WmiImportActionProxy(packageName, className));
    }

    /**
     * 
     * This is a convenience method that wraps the action proxy
     * before calling the <CODE>addAction</CODE> method.
     * <p>
     *
     * @param key  the key to assign to the new action.
     * @param packageName  the path where the fully qualified class is found.
     * @param className  the name of the implementing class.
     * @see WmiImportActionProxy
     * @see WmiImportAction
     */
    public void addAction(String key, String packageName, String className)
    {
        this.addAction(key, new WmiImportActionProxy(packageName, className));
    }

    /**
     * Implement WmiImportParser.confirmLicense.
     *
     * @param file the file to confirm.
     * @param interactive pass true if it is ok to notify the user via
     * interface dialog, pass false for a purely programmatic response.
     * @return true if the file can be parsed in this license.
     */
    public boolean confirmLicense(File file, boolean interactive)
    {
        // Every file is accepted here.
        return true;
    }

    /**
     * <p>
     * Called when a root model is closed and the parse session is ended.
     * </p>
     *
     * <p>
     *
     * This method will reset the parse sesssion.The typical usage is to
     * prepare for parsing of a new file.
     * </p>
     */
    public void closeRootModel()
    {
        // Stacks are cleared before observers hear parseEnd; rootModel is kept, so getDocument
        // still answers during parseEnd.
        this.charAttributeStack.clear();
        this.textEncodingStack.clear();
        
        this.activeModel = null;
        this.reportParseEnd();
    }

    /**
     * 
     * This retrieves an instance of a specific import action that
     * has been associated with a given key.
     *
     *
     * @param key  the key that associates with a particular import action.
     * @return <CODE>WmiImportAction</CODE> instance created from within
     *  the proxy, which wraps the action which is associated with the
     *  requested key.
     * @see WmiModelTag
     * @see WmiImportAction.beginAction
     * @see WmiImportActionProxy
     * @see WmiImportAction
     */ 
    public WmiImportAction getParseAction(String key)
    {
        // A stored WmiImportActionProxy is returned as the action itself; it loads the real class
        // when first used.
        WmiImportAction action = this.actionTable.get(key);
        
        // Try to recover if the key isn't spelled right. Specifically, this
        // tests a lower-case and upper-case version of the initial key to
        // see if it maps to an action.
        if (action == null)
        {
            // With a null key that is not in the table, this call throws NullPointerException.
            action = this.actionTable.get(key.toLowerCase());
        }
        if (action == null)
        {
            action = this.actionTable.get(key.toUpperCase());
        }
            
        return action;
    }

    /**
     * Method called when the root model is opened and the parse session has
     * started.
     */
    public void openRootModel()
    {
        // Observers hear parseBegin before the active model is set. parserInitialization must come
        // first so that rootModel, and so getDocument, are set.
        this.reportParseBegin();
        this.activeModel = this.rootModel;
    }

    /**
     * Called when a WmiCompositeModel in an import session is closed.
     *
     * @param correspondingModel The WmiCompositeModel that is being closed.
     * @throws WmiNoWriteAccessException
     */
    public void closeModel(WmiModel correspondingModel) throws
            WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (correspondingModel == null)
        {
            // A null argument closes whatever model is currently active.
            correspondingModel = this.activeModel;
        }
        else
        {
            // see if this is an objet that matches the one you're supposed to close
            // if not, then go one up the parent hierarchy until it is.
            while (this.activeModel != null && correspondingModel != this.activeModel)
            {
                // Unwinds past models that were opened but never closed; they are abandoned, not
                // committed.
                this.activeModel = this.activeModel.getParent();
            }
    
            // The model wasn't even part of the hierarchy, something didn't close
            if (this.activeModel == null)
            {
                // activeModel is null at this point, so later openModel and commitChild calls find
                // no parent until the active model is set again.
                reportObjectError(null, null, correspondingModel, "Tried to close model that did not exist in hierarchy.");
                return;
            }
        }
        
        // close out the object (ie, go to parent), and add this completed object 
        // to it's parent
        if (correspondingModel != null)
        {
            // The closed model is attached to its parent only now, and that parent becomes the
            // active model again.
            this.activeModel = this.activeModel.getParent();
            this.commitChild(correspondingModel);            
        }
    }

    /**
     * <p>
     * Default 'no-op' decoder implementation for Wmi importers. Simply returns
     * whatever text it currently received as Importers will need to override
     * this method to appropriately handle internationalized content.
     * </p>
     *
     * @param text The current text to be written to the document.
     * @return The resulting decoded text to be written to the document. These
     * results should be placed in their appropriate <code>WmiTextModel</code>
     * objects.
     */
    public String decode(String text)
    {
        return text;
    }

    /**
     * <p>
     * Create a child <code>WmiTextModel</code> for the current active model of this
     * import stream with text related font information.
     * </p>
     *
     * @param text The string to include as the <code>WmiTextModel</code>'s text content;
     * <code>null</code> is ignored.
     */
    public void defineTextContent(String text)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (text != null)
        {
            // An empty string still gets its own text model.
            if (text.length() == 0)
            {
                // Without this branch the loop below would create nothing for empty text.
                this.commitChild(new WmiTextModel(this.getDocument(), text,
                                                  (WmiFontAttributeSet)this.getActiveCharAttributes().copyAttributes()));
                return;
            }

            // Every identifiable line gets its own text model.
            int i = 0;
            while (i < text.length())
            {
                int entryPoint = i;
                // For "ab\ncd", the first pass finds '\n' at 2 and commits "ab\n"; the second
                // finds none, sets i to 4 and commits "cd". Each section keeps its trailing
                // newline, and text ending in '\n' yields no empty last section.
                i = text.indexOf('\n', entryPoint);
                
                // No linebreaks are found, set i to end the loop and create a 
                // text model for the last segment of text.
                if (i < 0)
                {
                    i = text.length() - 1;                
                }

                String textSection = text.substring(entryPoint, i + 1);
                
                // Each text model gets its own result of copyAttributes rather than charAttr
                // itself, which later setActiveCharAttributes calls add to.
                this.commitChild(new WmiTextModel(this.getDocument(), textSection,
                                                  (WmiFontAttributeSet)this.getActiveCharAttributes().copyAttributes()));
                
                // Change i to move the cursor position to the next character
                // after the return.
                i += 1;
            }
        }
    }

    /**
     * <p>
     * Flush any buffered data to the underlying document model
     * </p>
     * <p>
     * 
     * flush causes any buffered calculated to be flushed to the document.
     * </p>
     * <p>
     * 
     * This method must be called, to ensure that data is not lost.
     * </p>
     */
    public void flush()
    {
        WmiMathDocumentModel doc = this.getDocument();
        if (doc != null)
        {
            // post an "update" command at the doc level
            try
            {
                // Update failures go to observers rather than to the caller.
                doc.update(null);
            }
            catch (WmiNoUpdateAccessException e)
            {
                reportObjectError(doc.getTag().toString(), null, doc, e);
            }
        }
    }

    /**
     * <p>
     * This method obtains the current character attributes assigned to this
     * import session.
     * </p>
     *
     * @return The current character attribute set
     * @see This method should also be called before creating any text model
     * object according to the current active text attributes.
     */
    public WmiFontAttributeSet getActiveCharAttributes()
    {
        // This is the live set used by the session; changes made through it affect later text
        // models.
        return this.charAttr;
    }

    /**
     * <p>Get the <code>WmiMathDocument</code> associated with this import
     * session.</p>
     *
     * <p>
     *
     * This method will allow any import filter to obtain the
     * <code>WmiMathDocument</code> associated with this document. The
     * document is not guaranteed to be associated with any
     * <code>WmiWorksheetView</code>, and should generally be considered as
     * read-only. Changes to the resultant document will not be guaranteed to be
     * reflected by associated worksheets.
     * </p>
     *
     * @return The associated <code>WmiMathDocument</code> that this import filter
     * is importing the file to. <code>null</code> will be returned if no
     * root model has been set yet.
     * @see WmiWorksheetView
     */
    public WmiMathDocumentModel getDocument()
    {
        WmiMathDocumentModel doc = null;
        if (this.rootModel != null)
        {
            doc = this.rootModel.getDocument();
        }
        
        return doc;
    }

    /**
     * <p>
     * Called when a new <code>WmiCompositeModel</code> object is created
     * to handle all of the <code>WmiModel</code> objects that will be children of it.
     *
     * </p>
     *
     * @param openedModel The newly created model object.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void openModel(WmiModel openedModel) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        if (openedModel != null)
        {
            // drop down one, by setting parent, and making this active
            if (this.activeModel instanceof WmiCompositeModel)
            {
                // Only the parent link is set here; the model joins the parent's children in
                // closeModel.
                openedModel.setParent((WmiCompositeModel)this.activeModel);
                this.activeModel = openedModel;
            }
            else
            {
                // The active model is left unchanged, so a matching closeModel will not find this
                // model in the hierarchy.
                this.reportObjectError(openedModel.toString(), null, this.activeModel, "Active model is not a valid parent.");
            }
        }
    }

    /**
     * <p>
     * Parse the given input stream and create the resulting model content.
     * The stream is read through a reader using the default charset.
     * </p>
     *
     *
     * @param inputStream The input stream of the filesource to parse.
     *
     * @param rootModel The <code>WmiCompositeModel</code> to add the imported data to.
     *
     * @param rootLevelOffset The index of the model to which the imported data is to be appended.
     *
     * @return Boolean indicating success of the parse operation.
     *
     */
    public boolean parse(InputStream inputStream, WmiCompositeModel rootModel, int rootLevelOffset)
        throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException, 
        WmiModelIndexOutOfBoundsException
    {
        // The reader uses the platform default charset; the text encoding stack does not affect
        // it.
        return this.parse(new InputStreamReader(inputStream), rootModel, rootLevelOffset);
    }

    /**
     * <p>
     * Called when returning to the previously defined character attributes.
     * This is typically implemented as a stack.
     * </p>
     *
     */
    public void popCharacterAttributes()
    {
        if (!this.charAttributeStack.empty())
        {
            // The saved set becomes charAttr itself, replacing the set that was active; an empty
            // stack leaves charAttr unchanged.
            this.charAttr = (WmiFontAttributeSet)this.charAttributeStack.peek();
            this.charAttributeStack.pop();
        }
    }

    /**
     * <p>
     * Pop the current text encoding value, returning to the value defined
     * in the enclosing scope.
     * </p>
     *
     * <p>
     *
     * In essence, this returns the encoding of this import to that of the one
     * active before the scope change.
     *

     * </p>
     * @see #getTextEncoding
     * @see WmiImportParser.pushTextEncoding
     */
    public void popTextEncoding()
    {
        // Popping an empty stack does nothing, so unbalanced pops leave the encoding at null.
        if (!this.textEncodingStack.empty())
        {
            this.textEncodingStack.pop();
        }
    }

    /**
     * <p>
     * This method pushes the current character attributes in the parse session
     * onto the stack for later retrieval. The typical use of this method is
     * when a new style needs to be entered or a diversion in text structure is
     * necessary temporarily. Then when the context ends, the attributes pushed
     * here can be popped and the style of the active parse session is returned.
     * </p>
     *
     * <p>
     *
     * This should generally be coupled with a call to popCharacterAttributes.
     * </p>
     *
     * @return The active attribute set.
     * @see This method is generally only called from within the parser of the
     * importer plugin.
     */
    public WmiFontAttributeSet pushCharacterAttributes()
    {
        // The stack gets the copyAttributes result while charAttr stays active, so changes after
        // this call apply to charAttr and popCharacterAttributes brings back the saved set.
        this.charAttributeStack.push(this.charAttr.copyAttributes());
        return this.getActiveCharAttributes();
    }

    /**
     * <p>
     * Push the current text encoding value for later retrieval, as inner scopes
     * create new encodings.
     * </p>
     *
     * <p>
     *
     * </p>
     * @param encoding The text encoding value currently used by the input stream.
     * If <code>null</code>, the current encoding is pushed again.
     * @see WmiImportParser.popTextEncoding
     * @see #getTextEncoding
     */
    public void pushTextEncoding(String encoding)
    {
        if (encoding == null)
        {
            // Re-pushing the current value keeps every push paired with one pop.
            encoding = this.getTextEncoding();
        }

        this.textEncodingStack.push(encoding);
    }

    /**
     * 
     * Registers the observer with the parse session.
     * <p>
     *
     *  
     * @param observer  the observer to register.
     * @return true if the observer successfully attached.
     * @see WmiParseObserver
     */
    public boolean registerObserver(WmiParseObserver observer)
    {
        if (observer != null)
        {
            this.observers.add(observer);
        }

        // Always true; a null observer is ignored but still reported as attached.
        return true;
    }

    /**
     * <p>
     * Inform all listeners of an error that caused the parse to fail in some
     * maner.
     * </p>
     *
     * <p>
     *
     * This method is typically called when an error occurs in parsing that does
     * not automatically make it apparent that an error has occurred. This does
     * not have to imply that the parse stops in its tracks, but that a minor
     * error has occurred in the parsing that may have unintended consequences
     * in the resultant document.
     * </p>
     *
     * @param ruleName The file specific description of the error.
     * @param input The offending file input that caused the error if such data
     * is available. Otherwise the object can be a non-descript or disabled.
     * @param parser The model involved in the error, or null if there is none.
     * @param error Description of the error that occurred.
     * @see WmiAbstractParseObserver
     * @see WmiImportParser.registerObserver.
     */
    public void reportObjectError(String ruleName, Object input, WmiModel parser, Object error)
    {
        if (this.observers != null)
        {
            for (int ii = 0; ii < this.observers.size(); ii++)
            {
                this.observers.get(ii).objectError(ruleName, input, parser, error);
            }
        }
    }
        
    /**
     * 
     * This method reports all 3 warning types for WmiImportParser.
     *
     * @param warningLevel Highest level is WARNING_PARSE_ERROR which 
     * is the same as objectError. Calls WmiParseObserver.objectError().
     * Second level is WARNING_NO_ACTION, designed 
     * primarily for notifying the user that some input was ignored. 
     * Calls WmiParseObserver.unrecognizedInputObject().
     * Lowest level is WARNING_UNSUPPORTED which informs the user input
     * is known by the importer but is not supported. Calls
     * WmiParseObserver.unsupportedInputObject().
     * Other levels are ignored.
     * @param ruleName The file specific description of the error.
     * @param input The offending file input that caused the error if such data
     * is available. Otherwise the object can be a non-descript or disabled.
     * @param parser The model involved in the error, or null if there is none.
     * @param errorDesc Description of the error that occurred.
     * @see WmiAbstractParseObserver
     * @see WmiImportParser.registerObserver.
     */
    public void reportObjectWarning(int warningLevel, String ruleName, Object input, WmiModel parser, Object errorDesc)
    {
        switch ( warningLevel )
        {
        // The case values equal WARNING_PARSE_ERROR, WARNING_NO_ACTION and WARNING_UNSUPPORTED;
        // any other level is dropped without notice.
        case -1:
            this.reportObjectError(ruleName, input, parser, errorDesc);
            break;
        case -2:
            // The unrecognized and unsupported paths pass on only ruleName and input; the model
            // and errorDesc are not reported.
            this.reportUnrecognizedObject(ruleName, input);
            break;
        case -3:
            this.reportUnsupportedObject(ruleName, input);
            break;
        }
    }

    /**
     * <p>
     * This method is for when a user wishes to include certain attributes to
     * the current active attribute set. Only modified attributes need to be
     * specified here.
     * </p>
     *
     * @param styleAttributes Attributes to add to the active attributes.
     * @see This method is generally called from within the parser on an
     * importer plugin.
     */
    public void setActiveCharAttributes(WmiAttributeSet styleAttributes)
    {
        // Adds to the current set in place; attributes not named in styleAttributes keep their
        // values.
        this.charAttr.addAttributes(styleAttributes);
    }
}
