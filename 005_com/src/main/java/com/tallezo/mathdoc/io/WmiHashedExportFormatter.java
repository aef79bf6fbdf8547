package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;
import java.util.HashMap;

/**
 * <p>The <code>WmiHashedExportFormatter</code> is a custom extension of
 * the <code>WmiExportFormatter</code> that implements the traversal of the
 * document model hierarchy and delegates export processing for each model to
 * the appropriate exporter. The association of models to export actions is
 * defined in a map constructed during initialization.</p>
 * <p>This class is designed to address any common requirements for traversing
 * the document model which can be leveraged by formatters which do not produce
 * character data. That is to say, the methods <code>writeAttribute()</code>
 * and <code>writeTextModel()</code> are provided by this class for convenience.</p> 
 *
 */
public abstract class WmiHashedExportFormatter extends WmiExportFormatter {
  
    /**
     * Holds one action per tag. Registering the same tag again replaces the earlier action.
     */
    private HashMap<WmiModelTag, WmiExportAction> actionTable;
    
    /**
     * Constructs an empty <code>WmiHashedExportFormatter</code>.
     */
    protected WmiHashedExportFormatter() {
        super();
        this.actionTable = new HashMap<WmiModelTag, WmiExportAction>();
        // Called from the constructor before sub-class field initializers run, so hashActions
        // overrides must not rely on sub-class instance fields.
        this.hashActions();
    }

    /**
     * Called when the formatter is created to initialize the hash table of
     * model tokens to action classes.
     */
    protected abstract void hashActions();
    
    protected void addAction(WmiModelTag tag, WmiExportAction action) {
        this.actionTable.put(tag, action);
    }
    
    /**
     * Used by subclasses to obtain the action for a desired tag.
     *
     * @param tag The model tag for which an action is looked up.
     *
     * @return The action in use, or <code>null</code> if there is no action
     *         for the requested tag.
     */
    protected WmiExportAction getFormatAction(WmiModelTag tag) {
        return this.actionTable.get(tag);
    }
    
    /**
     * Hook for the hidden-model check. The default asks the model itself.
     */
    protected boolean isModelVisible(WmiModel model) throws WmiNoReadAccessException {
        return model.isVisible();
    }
    
    /**
     * reset all the formatters, ensuring they are in a proper initial state 
     * before the document/model tree they format is traversed.
     * Indivual formatters will override this method as needed to change their state.
     */
    protected void preFormat() throws IOException {
        // do nothing
    }
    
    /**
     * Run after formatting of a document/model tree is completed.
     * Indivual formatters will override this method as needed to change their state.
     */
    protected void postFormat() throws IOException {
    	// do nothing
    }
    
    /**
     * Method to process a given <CODE>WmiModel</CODE> by exporting it, and, if
     * the given model is a <CODE>WmiCompositeModel</CODE>, processing all of 
     * its children via a depth-first search.
     * @param model the <CODE>WmiModel</CODE> to process
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    public void processModel(WmiModel model) throws WmiNoReadAccessException, IOException {
        // A hidden model is skipped together with its whole subtree, and nothing is reported. This
        // check sits outside the try block.
        if (ignoreHiddenModels() && !isModelVisible(model)) {
            return;
        }

        // A null model or a model without a tag is reported to the observers rather than thrown.
        WmiModelTag tag = (model != null) ? model.getTag() : null;
        if (tag != null) {
            boolean processChildren = false;
            WmiExportAction action = this.getFormatAction(tag);
            // Any Throwable from openModel or from a child is logged and swallowed, so one failing
            // model does not stop its siblings. closeModel still runs, but its own exceptions
            // propagate.
            try {
                if (action != null) {
                    action.openModel(this, model);
                    processChildren = action.processChildModels();
                } else {
                    // For an unrecognized tag processChildren stays false, so the subtree is
                    // skipped.
                    this.reportUnrecognizedTag(model);
                }
    
                if (processChildren && model instanceof WmiCompositeModel) {
                    WmiCompositeModel compositeModel = (WmiCompositeModel)model;
                    // Depth-first traversal. The recursion depth equals the tree depth, and the
                    // child count is re-read on every iteration.
                    for (int i = 0; i < compositeModel.getChildCount(); i++) {
                        this.processModel(compositeModel.getChild(i));
                    }
                }
            } catch (Throwable ex) {
                WmiErrorLog.log(ex);
            } finally {
                if (action != null) {
                    action.closeModel(this, model);
                }
            }
        } else {
            this.reportModelError(model, "Could not identify model tag.");
        }
    }

    /**
     * Runs the actual export. This will start at the indicated root, and
     * iterate over all the descendants of the root, exporting each model
     * using the action that was hashed for that model tag. 
     * @return 0 on success, -1 otherwise
     */
    protected int format() throws WmiFormatException, WmiNoReadAccessException {
        WmiModel root = this.getRootModel();
        // 0 is FORMAT_SUCCESS and -1 is FORMAT_FAILURE.
        int retVal = 0;
        
        this.reportFormatBegin();
        try {
            // An IOException from preFormat skips processModel and postFormat. Inside
            // processModel, most IOExceptions are already swallowed, except those from closeModel.
            this.preFormat();           				// throws IOException
            this.processModel(root);
            this.postFormat();							// throws IOException
        } catch (IOException ex) {
            // there should be no exceptions while writing to the stream
            WmiErrorLog.log(ex);
            retVal = -1;
        }
        // Reached after an IOException too, so every begin report is paired with an end report.
        // Other exceptions skip it.
        this.reportFormatEnd();        
        return retVal;
    }
    
    /**
     * Write an attribute entry into the stream. The name and value are
     * inserted into the stream using <code>writeText</code>, separated by
     * <code>writeBinary</code>. This produces output such as:
     * <BLOCKQUOTE><CODE>
     * <I>name</I><B>=</B><I>value</I>
     * </CODE></BLOCKQUOTE>
     * If the exporting is done to a different format, or if the <code>name</code>
     * and <code>value</code> entities must be separated by something other than
     * an <SAMP>=</SAMP> sign, then this method must be overridden.
     * 
     * @param name The attribute name.
     * @param value The attribute value.
     * @exception IOException If a low level input/output error occurs
     */
    public void writeAttribute(Object name, Object value) throws IOException {
        // The name and value are encoded, but "=" is written raw. For example, ("width", 12) gives
        // width=12. A null name or value throws.
        this.writeText(name.toString());
        this.writeBinary("=");
        this.writeText(value.toString());
    }
    
    /**
     * Called when writing out a <CODE>WmiTextModel</CODE>. The text content of
     * the model will be encoded and written to the output stream.
     * 
     * @param textModel The model to export.
     * @exception IOException If a low level input/output error occurs
     */
    public void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException, IOException {
        this.writeText(textModel.getText());
    }

}
