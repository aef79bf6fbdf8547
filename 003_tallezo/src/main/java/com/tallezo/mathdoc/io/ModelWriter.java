package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;
import java.util.HashMap;

/**
 * ModelWriter writes a model tree, starting with the model of the writer,
 * through handlers registered for the model types. Subclasses register the
 * handlers.
 *
 */
public abstract class ModelWriter extends AbstractModelWriter {
    /**
     * handlers - maps the WmiModelTag to an ModelImportHandler.
     */    
    private HashMap handlers;
    
    /**
     * The constructor takes care of instantiating the data structures
     * specific to the ModelWriter. Finally the registerHandlers method
     * is called to initialize the handlers via a method that can be overridden
     * by any inheriting ModelWriter implementation.
     */
    protected ModelWriter(){
        // The map must exist before registerHandlers runs. Subclass field initializers have not
        // run yet at this point, so registration cannot rely on them.
        this.handlers = new HashMap();
        this.registerHandlers();
    }

    /**
     * Registers the handlers used by writeModel.
     */
    protected abstract void registerHandlers();
    
    protected void registerHandler(WmiModelTag type, ModelImportHandler handler){
        // One handler per type; registering the same type again replaces the earlier handler.
        this.handlers.put(type, handler);
    }
    
    protected ModelImportHandler findHandler(WmiModelTag type){
        // Returns null for an unregistered type, and writeModel then passes the node to fireModel.
        return (ModelImportHandler)this.handlers.get(type);
    }
    
    /**
     * Returns whether the given model should be written.
     */
    protected boolean shouldWrite(WmiModel model)
    throws WmiNoReadAccessException
    {
    	return model.isVisible();
    }
   
    /**
     * Hook run by writeBody before the model is written.
     * @throws IOException
     */
    protected void beforeWrite()
    throws IOException{ }
    
    /**
     * Hook run by writeBody once the model has been written.
     * @throws IOException
     */
    protected void afterWrite()
    throws IOException{ }
        
    public void writeModel(WmiModel node)
    throws WmiNoReadAccessException, IOException 
    {
    	// Only when checkModel() is true are non-exportable models skipped, and their whole
    	// subtree with them.
    	if(checkModel() && !this.shouldWrite(node)) {
    		return;    		
    	}
    	
        // A null node, or one without a type, is reported to listeners instead of being written.
        WmiModelTag type = (node != null)
            ? node.getTag()
            : null;
        
        if (type != null)
        {
            boolean childrenHandled = false;
            ModelImportHandler handler = this.findHandler(type);
            if (handler != null){
                // Children are written only under a recursive handler. A node with no handler goes
                // to fireModel, and its children are not visited here.
                childrenHandled = handler.isRecursive();
                handler.beginModel(this, node);
            }
            else {
                this.fireModel(node);
            }
            
            if (childrenHandled && (node instanceof WmiCompositeModel))
            {
                WmiCompositeModel composite = (WmiCompositeModel)node;
                for (int i = 0; i < composite.getChildCount(); i++)
                {
                    // Each child goes back through writeModel, so it gets its own handler lookup
                    // and export check.
                    this.writeModel(composite.getChild(i));
                }
            }
            
            if (handler != null){
                // endModel runs after the children, so a handler can wrap them between its begin
                // and end output.
                handler.endModel(this, node);
            }
        }
        else {
            this.notifyListeners(node, "Could not identify model tag.");
        }
   }
    
	/**
	 * Writes the model of this writer.
	 * @return 0 on success, -1 if an IOException occurred
     * @throws WriterException
     * @throws WmiNoReadAccessException
	 */
	protected int writeBody()
	throws WriterException, WmiNoReadAccessException
	{
		// shortcut access to model
		WmiModel model = getModel();
		// Becomes -1 if an IOException escapes. The exception is reported, and fireEndModel still
		// runs.
		int status = 0; // default good
		fireBeginModel();

		try {
			beforeWrite();
			writeModel(model);
			afterWrite();
		} catch ( IOException e) {
			ExceptionDialog.report(e);
			status = -1;
		} // try/catch IOException
		
		fireEndModel();
		return status;
	} // writeBody()
    
    public void writeProperty(Object  key,Object  value)
    throws IOException
    {
    	// Writes key=value with both sides escaped and the "=" raw. A null key or value fails on
    	// toString.
    	writeEscaped(key.toString());
    	writeRaw("=");
    	writeEscaped(value.toString());
    } // writeProperty(Object,Object)
    
    public void writeTextModel(WmiTextModel node)
    throws WmiNoReadAccessException, IOException 
    {
        this.writeEscaped(node.getText());
    }
    
}
