package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * <p>ActionScope is a group token that notifies an import action listener
 * when it starts and when it finishes, and holds the model it targets.</p>
 */
public class ActionScope extends GroupToken {

    /**
     * Creates a new instance of ActionScope for the given parser and label
     * and notifies the handler that the scope has started.
     */
    protected ActionScope(ClassicParser parser, String label, ImportActionListener handler)
    throws NoReadAccessException, NoWriteAccessException {
        super(parser, label);
		// The handler must be set before start runs, since start notifies it. A null handler skips
		// both notifications.
		this.handler = handler;
        this.start();
    }
    
    public ModelNode getTarget() {
        return this.target;
    }

    /**
     * Notifies the handler that the scope begins.
     *
     * @throws NoWriteAccessException
     * @throws NoReadAccessException
     */
    public void start() throws NoReadAccessException, NoWriteAccessException {
		if (this.handler != null){
			this.handler.beginAction(this.label, this);
		}
    }


    /**
     * Method setTarget
     *
     * @param model
     */
    public void setTarget(ModelNode model) {
        this.target = model;
    }
    
    /**
     * Notifies the handler that the scope ends.
     *
     * @throws NoWriteAccessException
     * @throws NoReadAccessException
     */
    public void finish() throws NoReadAccessException, NoWriteAccessException {
		// Nothing here calls finish, so the endAction notice depends on the caller invoking it.
		if (this.handler != null){
			this.handler.endAction(this.label, this);
		}
    }
    
    protected ModelNode target = null;
	protected ImportActionListener handler = null;
}
