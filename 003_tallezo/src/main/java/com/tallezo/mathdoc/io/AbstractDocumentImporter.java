package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * This abstract class provides the basic support for document importers. It builds
 * a model tree below a root model and forwards import events to its listeners.
 */
abstract public class AbstractDocumentImporter implements ImportSession
{
    /**
     * The #proxies field maps action names to the import actions that handle them.
     */
    private HashMap proxies = new HashMap();
    /** The #contextStack field stores the context. */
    private Stack contextStack = new Stack();

    /**
     * The #currentContext field stores the style context to apply to the current models.
     */
    protected WmiFontAttributeSet currentContext;
    /**
     * The #rootModel field is the root of the current model tree that is being built.
     */
    protected WmiCompositeModel rootModel;
    /**
     * The #currentModel field is the reader's pointer to the current location in the
     * model.
     */
    private WmiModel currentModel = null;
    /**
     * The #childIndex field remembers the current child position. It increases with
     * every model that #dispatchModel inserts directly into the #rootModel.
     */
    private int childIndex = 0;

    /** The #listeners field is a collection of reader listener. */
    private ArrayList listeners = new ArrayList();

    /**
     * The #nameStack field is a hierarchy of names for readers. This allows readers to drill in
     * or keep the same name.
     */
    private Stack nameStack = new Stack();

    /**
     * Sets up the style context before initialize runs, so a subclass can use registerAction and
     * the context from inside initialize.
     */
    protected AbstractDocumentImporter()
    {
        currentContext = new WmiFontAttributeSet();
        rootModel = null;
        // initialize is called from this constructor, so it runs before any subclass field
        // initializer or constructor body; subclass fields still hold their default values inside
        // it.
        initialize();
    }

    /**
     * Called exactly once, by the constructor. The proxies, stacks and currentContext already
     * exist at that point, but rootModel is still null.
     */
    protected abstract void initialize();

    /**
     * Sets the current model to the current model's parent. If the
     * current model is null this method does nothing.
     *
     * @throws WmiNoReadAccessException If we are operating on a model
     *                               that the thread locks prevent reading.
     */
    protected void moveToParent() throws WmiNoReadAccessException
    {
        if (this.currentModel != null)
        {
            this.currentModel = this.currentModel.getParent();
        }
    }

    /**
     * This method adds the model node supplied as an argument as a child of the
     * current model. This method does nothing if the node argument is null or
     * the current model is not a composite.
     *
     * @param node The node to append to the model tree.
     * @throws WmiNoWriteAccessException If we are writing to a model
     *                                we do not have write access for.
     */
    protected void dispatchModel(WmiModel node) throws WmiNoWriteAccessException
    {
        if (node != null)
        {
            // A null node, or a current model that is not a composite, drops the node without
            // reporting an error.
            if (this.currentModel instanceof WmiCompositeModel)
            {
                WmiCompositeModel parent = (WmiCompositeModel)this.currentModel;

                // Models added to the root model are inserted at childIndex;
                // any other composite has the node appended to its children.
                if (parent == this.rootModel)
                {
                    try
                    {
                        // The index is incremented before addChild runs, so it advances even when
                        // the insert throws. For example, beginImport(root, 2) places the first
                        // dispatched node at 2 and the next at 3.
                        parent.addChild(node, this.childIndex++);
                    }
                    catch (WmiModelIndexOutOfBoundsException oobe)
                    {
                        // The failure is sent to the listeners and not rethrown, so the import
                        // continues with the next node.
                        this.fireError(parent.getTag().toString(), null, parent, oobe);
                    }
                }
                else
                {
                    // Below the root, nodes are always appended at the end and childIndex is left
                    // unchanged.
                    parent.appendChild(node);
                }
            }
        }
    }

    public WmiModel getCurrentModel()
    {
        return this.currentModel;
    }

    public void setCurrentModel(WmiModel currentModel)
    {
        this.currentModel = currentModel;
    }

    /**
     * Returns null when no name has been pushed.
     */
    protected String peekName()
    {
        String name = null;
        if (!this.nameStack.empty())
        {
            name = (String)this.nameStack.peek();
        }
        return name;
    }

    /**
     * Returns true if the current model is of the same type as the class supplied
     * in the argument. This method will return true if we are the type or if any parent
     * of this model is of the type this method checks for.
     *
     * @param type The model type to check this model or any of it parents against.
     * @return True if the current model has the same model type.
     * @throws WmiNoReadAccessException If the current model is locked and cannot be read.
     */
    protected boolean matchesType(WmiModelTag type) throws WmiNoReadAccessException
    {
        boolean matches = false;
        
        // With no current model, nothing can match and the result is false.
        if (this.currentModel != null)
        {
            // First test the current model.
            if (this.currentModel.getTag() == type)
            {
                matches = true;
            }
            else
            {
                // Now check the parents.
                WmiModel node = WmiModelUtil.findAncestorOfTag(this.currentModel, type);
                matches = (node != null);
            }
        }
        
        return matches;
    }

    /**
     * Returns true if the current model is one of the listed types. This method will
     * return true if this model is the specified type or if any of its parent models are of
     * the specified type. This will require that the complete tree be traversed if no
     * match is made.
     *
     * @param types An array of WmiModelTags to check for.
     * @return True if the current model either is or has a parent that is one of the specified
     *         model types.
     * @throws WmiNoReadAccessException If the current model is locked and cannot be read.
     *
     * @see com.tallezo.mathdoc.model.WmiModelTag
     */
    protected boolean matchesAnyType(WmiModelTag[] types) throws WmiNoReadAccessException
    {
        boolean matches = false;

        if (this.currentModel != null)
        {
            // First, check the current model.
            for (int i = 0; !matches && i < types.length; i++)
            {
                WmiModelTag type = types[i];
                if (this.currentModel.getTag() == type)
                {
                    matches = true;
                }
            }

            if (!matches)
            {
                // No match was found so the parents need to be checked.
                WmiModel node = WmiModelUtil.findAncestorOfTag(this.currentModel, types);
                matches = (node != null);
            }
        }

        return matches;
    }

    /**
     * Sets the root model and the child index at which models are inserted into it,
     * and clears the context and name stacks.
     */
    protected void beginImport(WmiCompositeModel model, int childIndex)
    {
        // Neither the current model nor the style context is touched here; enterModel must be
        // called to point the current model at the new root.
        this.rootModel = model;
        this.childIndex = childIndex;

        this.contextStack.clear();
        this.nameStack.clear();
    }

    /**
     * This is a helper method called internally when reading into a new model takes place.
     */
    protected void fireBeginModel()
    {
        if (this.listeners != null)
        {
            // Synchronous fire.
            for (int i = 0; i < this.listeners.size(); i++)
            {
                ImportEventListener listener = (ImportEventListener)this.listeners.get(i);
                // getModelTree is null when no root model is set, so listeners must accept a null
                // document.
                listener.onStartDocument(this.getModelTree());
            }
        }
    }

    /**
     * This is a helper method called internally when reading from a model has finished.
     */
    protected void fireEndModel()
    {
        if (this.listeners != null)
        {
            // Synchronous fire.
            for (int i = 0; i < this.listeners.size(); i++)
            {
                ImportEventListener listener = (ImportEventListener)this.listeners.get(i);
                listener.onEndDocument(this.getModelTree());
            }
        }
    }

    protected void fireBeginAction(String type, Object value)
    {
        if (this.listeners != null)
        {
            // Synchronous fire.
            for (int i = 0; i < this.listeners.size(); i++)
            {
                ImportEventListener listener = (ImportEventListener)this.listeners.get(i);
                listener.onProperty(type, value);
            }
        }
    }

    protected void fireEndAction(String type, Object value)
    {
        if (this.listeners != null)
        {
            // Synchronous fire.
            for (int i = 0; i < this.listeners.size(); i++)
            {
                ImportEventListener listener = (ImportEventListener)this.listeners.get(i);
                listener.onPropertyEnd(type, value);
            }
        }
    }

    // ---------------------------------------------------------------------
    // ----------------- ACTION REGISTRATION FOR READERS ------------------
    // ---------------------------------------------------------------------

    /**
     * Registers the import action proxy that handles actions for the given model type.
     * The action can later be looked up by name with #findAction.
     */
    public void registerAction(WmiModelTag type, ImportActionProxy listener)
    {
        this.registerAction(type.toString(), listener);
    }

    public void registerAction(String type, ImportActionProxy listener)
    {
        // Keys are plain strings and WmiModelTag registrations use type.toString(), so a later
        // registration under the same name replaces the earlier one.
        this.proxies.put(type, listener);
    }

    public void registerAction(WmiModelTag type, String className, String actionName)
    {
        this.registerAction(type, new ImportActionProxy(className, actionName));
    }

    public void registerAction(String type, String className, String actionName)
    {
        this.registerAction(type, new ImportActionProxy(className, actionName));
    }

    /**
     * File-format tags (e.g. ClassicTag) register under their label, like the string forms.
     */
    public void registerAction(ModelType type, String className, String actionName)
    {
        this.registerAction(type.toString(), className, actionName);
    }

    public void registerActionProxy(ModelType type, ImportActionProxy listener)
    {
        this.registerAction(type.toString(), listener);
    }

    /**
     * Keeps rootModel, childIndex and currentContext. Only the stacks and the current model
     * position are dropped.
     */
    public void reset2()
    {
        // Drops the context, the names and the reference to the current model.
        this.contextStack.clear();
        this.nameStack.clear();
        this.currentModel = null;
        // Listeners are notified after the current model has been cleared.
        this.fireEndModel();
    }

    /**
     * This method is used to check the current set of proxies for an action contained in the
     * value of the argument. All strings are checked as they are supplied, then in lower case
     * format and finally in upper case form.
     *
     * @param value The value to check for an ImportActionProxy
     * @return The ImportActionProxy for the current value or null if none is found.
     */
    public ImportActionListener findAction(String value)
    {
        // The exact key is tried first, then the lower-case form, then the upper-case form. A key
        // "font" is found for "Font" or "FONT", but a key "Font" is found only for "Font".
        ImportActionListener action = (ImportActionListener)this.proxies.get(value);

        if (action == null)
        {
            // Try the lower case version.
            action = (ImportActionListener)this.proxies.get(value.toLowerCase());
        }

        if (action == null)
        {
            // Try the upper case version.
            action = (ImportActionListener)this.proxies.get(value.toUpperCase());
        }

        return action;
    }

    /**
     * This method is used to initialize a model import. The current
     * model will be the root of the document model tree after this method is called.
     */
    public void enterModel()
    {
        // Listeners see the start event before the current model points at the root.
        this.fireBeginModel();
        // If no root model is set, the current model stays null and dispatchModel drops every
        // node.
        this.currentModel = this.rootModel;
    }

    /**
     * This method is used to close a model. This will cause the current model to go to
     * its parent. If the argument is supplied then the hierarchy will be traversed until
     * the parent of the model is found. The argument must be some model in the current
     * hierarchy.
     *
     * @param model The location that the current model should be set to. If this argument is
     *              provided then it must be some model in the current tree hierarchy.
     * @throws WmiNoReadAccessException  If we are traversing a model that is locked and cannot
     *                                be read.
     * @throws WmiNoWriteAccessException If we are writing to a model that is locked and cannot be
     *                                updated.
     */
    public void insertModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The model returned to when this method is called must be some
        // parent in the current hierarchy.
        if (model == null)
        {
            // Without an argument the current model is closed.
            model = this.currentModel;
        }
        else
        {
            // Traverse the hierarchy to find the model passed into this method. This method must be
            // some parent of the current model.
            while (this.currentModel != null && model != this.currentModel)
            {
                // Walks up from the current model until the given model is reached; the given
                // model must be the current model or one of its ancestors.
                this.currentModel = this.currentModel.getParent();
            }
            // A failed search leaves the current model null, so later nodes are dropped until
            // enterModel or setCurrentModel is called.
            if (this.currentModel == null)
            {
                // We did not find the model given in the argument.
                String message = "Tried to close model that did not exist in hierarchy.";
                this.fireError(null, null, model, message);
                // Send an error and do not try to add the model into the hierarchy.
                return;
            }
        }

        // Move up to the parent and add the closed model to it.
        if (model != null)
        {
            // The closed model is handed to its parent. When that parent is the root, the model is
            // inserted at childIndex. For example: enterModel, appendModel(p), appendModel(t),
            // insertModel(null) puts t into p; a second insertModel(null) then puts p into the
            // root.
            this.currentModel = this.currentModel.getParent();
            this.dispatchModel(model);
        }
    }

    public String resolveResource(String resourceId)
    {
        // By default, resource ids are returned unchanged.
        return resourceId;
    }

    /**
     * Inserts the text into the current model as text models, one for each line.
     */
    public void loadDocument(String text) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (text != null)
        {
            // An empty string still yields one empty text node rather than none; null yields
            // nothing.
            if (text.length() == 0)
            {
                // The text provided is the empty string -- insert a text model that is the empty string.
                this.dispatchModel(new WmiTextModel(this.getModelTree(), text, (WmiFontAttributeSet)this.getRootModel().copyAttributes()));
            }
            else
            {
                int start = 0;
                while (start < text.length())
                {
                    int newline = text.indexOf('\n', start);
                    // Without a further newline the rest of the string becomes the last line.
                    if (newline < 0)
                    {
                        // Treats the last character as the line end, so the substring below runs
                        // to the end of the text.
                        newline = text.length() - 1;
                    }

                    // Each line keeps its '\n'. "ab\ncd" gives "ab\n" and "cd"; "ab\n" gives only
                    // "ab\n", with no empty node after it.
                    String line = text.substring(start, newline + 1);
                    // Every line gets the result of its own copy() call on the current style
                    // context.
                    this.dispatchModel(new WmiTextModel(this.getModelTree(), line, (WmiFontAttributeSet)this.getRootModel().copyAttributes()));
                    start = newline + 1;
                }
            }
        }
    }

    /**
     * This signals the importer that an import session is at the end. Any operations on
     * models must be finished before this method is called. The pending edit of the
     * document being built is applied here.
     */
    public void finish()
    {
        WmiMathDocumentModel document = this.getModelTree();
        if (document != null)
        {
            try
            {
                // Errors are reported to the listeners instead of being thrown; nothing happens
                // when there is no root model.
                document.update(null);
            }
            catch (WmiNoUpdateAccessException use)
            {
                this.fireError(document.getTag().toString(), null, document, use);
            }
        }
    }

    /**
     * This method returns the current style context.
     *
     * @return The style context applied to the current models.
     */
    public WmiFontAttributeSet getRootModel()
    {
        // Returns the live currentContext object that applyEdit modifies, not the root model.
        return this.currentContext;
    }

    /**
     * This method returns the document of the root model, or null if there is no root model.
     */
    public WmiMathDocumentModel getModelTree()
    {
        WmiMathDocumentModel document = null;
        if (this.rootModel != null)
        {
            document = this.rootModel.getDocument();
        }
        return document;
    }

    /**
     * Appends in the node given into the current model hierarchy. This node will become the
     * current model.
     *
     * @param node the node to append into the model tree.
     * @throws WmiNoReadAccessException  If the current model that is being appended to is
     *                                locked and cannot be read.
     * @throws WmiNoWriteAccessException If the current model is locked and cannot be updated.
     */
    public void appendModel(WmiModel node) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (node != null)
        {
            // The node becomes the current model but is only given a parent link here.
            // dispatchModel adds it as a child when insertModel closes it.
            if (this.currentModel instanceof WmiCompositeModel)
            {
                node.setParent((WmiCompositeModel)this.currentModel);
                this.currentModel = node;
            }
            else
            {
                // The current model is left unchanged, so the following nodes still go to the old
                // position.
                this.fireError(node.toString(), null, this.currentModel, "Active model is not a valid parent.");
            }
        }
    }

    /**
     * This method is used to read a document from the input stream and insert it as a child of the
     * root model at the given index. This assumes that the input stream provided is a stream which
     * contains encoding of a model that can be inserted as a child of the root model. It is the
     * caller's responsibility to ensure these conditions are met.
     *
     * @param stream     The stream to read in document information from.
     * @param rootModel  The current root model for this session.
     * @param childIndex The index that the child model should be placed at.
     * @return True if this session could read this stream.
     * @throws ReaderException                   If there were exceptions specific to this document type or
     *                                           possibly Java in general when reading this document.
     * @throws WmiNoReadAccessException             If the requested root model is locked and the importer cannot
     *                                           read existing models in this tree.
     * @throws WmiNoWriteAccessException            If the target model or a tree above the target model is locked
     *                                           and cannot be updated.
     * @throws WmiModelIndexOutOfBoundsException    If the index at which the model should be inserted is not valid.
     */
    public boolean readDocument(InputStream stream, WmiCompositeModel rootModel, int childIndex) throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // InputStreamReader without a charset decodes the stream with the platform default
        // charset.
        return this.readDocument(new InputStreamReader(stream), rootModel, childIndex);
    }

    // ----------------------------------------------------------------------
    // ------------- CONTEXT METHODS FOR NESTED IMPORTS ---------------------
    // ----------------------------------------------------------------------

    /**
     * This method exits from the scope that has been entered by calling getDocument(). This method
     * restores the style context saved by that call.
     */
    public void reset()
    {
        if (!this.contextStack.empty())
        {
            // Restores the object saved by the most recent getDocument. Nested calls are undone
            // innermost first, and calling this with an empty stack does nothing.
            WmiFontAttributeSet context = (WmiFontAttributeSet)this.contextStack.peek();

            this.currentContext = context;
            this.contextStack.pop();
        }
    }


    /**
     * This method closes the current property name and drops back to the previous
     * name. This method does not drop context but it does drop name levels.
     */
    public void close()
    {
        if (!this.nameStack.empty())
        {
            // Calling this with no names pushed does nothing. The style context is never changed
            // here.
            this.nameStack.pop();
        }
    }

    /**
     * This method saves a copy of the current style context, to be restored by #reset,
     * and returns the current context.
     */
    public WmiFontAttributeSet getDocument()
    {
        // Save off any context for this import.
        Object context = this.currentContext.copyAttributes();
        // Every call must be balanced by one reset, or saved contexts pile up on the stack.
        this.contextStack.push(context);
        // Returns the live context, not the saved copy. Edits made to it through applyEdit are
        // discarded when reset restores the copy.
        return this.getRootModel();
    }

    /**
     * This method pushes a name onto the name stack. A null name repeats the
     * current name.
     */
    public void setDocumentName(String name)
    {
        // A null name with an empty stack pushes null.
        name = (name != null) ? name : this.peekName();
        this.nameStack.push(name);
    }

    // ----------------------------------------------------------------------
    // ----------------------- LISTENER METHODS -----------------------------
    // ----------------------------------------------------------------------

    public boolean addListener(ImportEventListener listener)
    {
        if (listener != null)
        {
            // Null is ignored. The same listener added twice is notified twice. The result is
            // always true.
            this.listeners.add(listener);
        }
        return true;
    }

    public void fireError(String type, Object prop, WmiModel model, Object error)
    {
        if (this.listeners != null)
        {
            // Synchronous fire.
            for (int i = 0; i < this.listeners.size(); i++)
            {
                ImportEventListener listener = (ImportEventListener)this.listeners.get(i);
                listener.onElement(type, prop, model, error);
            }
        }
    }

    public void fireEvent(int type, String label, Object prop, WmiModel model, Object content)
    {
        // Any type other than -1, -2 or -3 is ignored.
        switch (type)
        {
            // End of an action.
            case -3:
                this.fireEndAction(label, prop);
                break;

            // Start of an action.
            case -2:
                this.fireBeginAction(label, prop);
                break;

            // Error.
            case -1:
                this.fireError(label, prop, model, content);
                break;
        }
    }

    // ----------------------------------------------------------------------
    // ----------------------- STYLE METHODS --------------------------------
    // ----------------------------------------------------------------------

    public void applyEdit(WmiAttributeSet style)
    {
        // Merges into the live context; reset discards the change if the context was saved with
        // getDocument beforehand.
        this.currentContext.addAttributes(style);
    }

    // ----------------------------------------------------------------------
    // ----------------------- BUILD METHODS --------------------------------
    // ----------------------------------------------------------------------

    public boolean openFile(File file)
    {
        boolean ok = true;

        return ok;
    }

}
