package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.model.WmiModel;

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
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super(parser, label);
		// The handler must be set before start runs, since start notifies it. A null handler skips
		// both notifications.
		this.handler = handler;
        this.start();
    }
    
    public WmiModel getTarget() {
        return this.target;
    }

    /**
     * Notifies the handler that the scope begins.
     *
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public void start() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (this.handler != null){
			this.handler.beginAction(this.parser, this);
		}
    }


    /**
     * Method setTarget
     *
     * @param model
     */
    public void setTarget(WmiModel model) {
        this.target = model;
    }
    
    /**
     * Notifies the handler that the scope ends.
     *
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public void finish() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Nothing here calls finish, so the endAction notice depends on the caller invoking it.
		if (this.handler != null){
			this.handler.endAction(this.parser, this);
		}
    }
    
    protected WmiModel target = null;
	protected ImportActionListener handler = null;
}
