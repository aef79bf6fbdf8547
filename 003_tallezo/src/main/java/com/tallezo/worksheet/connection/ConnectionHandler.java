package com.tallezo.worksheet.connection;

import com.tallezo.client.ClientManager;
import com.tallezo.client.ExpressionTest;
import com.tallezo.client.MapleExpression;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.LicenseErrorDialog;
import com.tallezo.worksheet.components.DialogSupport;
import com.tallezo.worksheet.model.OutputContainer;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Worksheet event handler. On first need it creates a KernelConnectionHandler that writes into a
 * new output container at the top of the worksheet, then forwards events to it.
 */
public class ConnectionHandler extends NoOpEventHandler {
    private WmiWorksheetModel model;
    private ExpressionTest handler = null;
    private Vector pendingErrors = new Vector();

    public ConnectionHandler(WmiWorksheetModel model) {
        super();
        this.model = model;
    }

    /**
     * Creates the handler at most once. If acquireWrite returns false, no handler is made, the
     * current event goes unhandled, and a later event tries again.
     */
    protected void ensureHandler() {
        if (this.handler == null) {
            if (WmiModelLock.writeLock(this.model, false)) {
                try {
                    OutputContainer request = new OutputContainer(this.model);
                    // The container is inserted at index 0, and the edit is applied before the
                    // handler is built on it.
                    this.model.addChild(request, 0);

                    this.model.applyEdit(null);

                    this.handler = new KernelConnectionHandler(request, 1, true);

                } catch (ModelException error) {
                    // On failure the handler stays null, so later events retry the creation.
                    ExceptionDialog.report(error);
                } finally {
                    WmiModelLock.writeUnlock(this.model);
                }
            }
        }
    }

    /**
     * Returns the model's own event handler, not the forwarding handler; returns null when there
     * is no model.
     */
    public ExpressionTest getHandler() {
        return (this.model != null ? this.model.getEventHandler() : null);
    }

    public boolean handleRawText(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleRawText(expr);
        }
        return handled;
    }

    /**
     * This does not create the handler; it forwards only if one already exists. It always returns
     * false.
     */
    public boolean handleInput(MapleExpression expr) {
        if (this.handler != null) {
            this.handler.handleInput(expr);
        }
        
        // If this is the end of processing
        if (expr.getStatus().equals("DONE")) {
            String errorMessage;
            Iterator itr = this.pendingErrors.iterator();
            while (itr.hasNext()) {
                errorMessage = (String)itr.next();
                WmiCommand.reportError(errorMessage);
            }
        }

        return false;
    }

    public boolean handleError(MapleExpression expr) {
        boolean handled = true;
        boolean startupError = false;
        String caption;
        String text;

        // For expression type 22, the error is not forwarded and gets the initialization caption
        // and text.
        if (expr.getType() == 22) startupError = true;
        
        if (!startupError) {
            this.ensureHandler();
            if (this.handler != null) {
                handled = this.handler.handleError(expr);
            }
        }
        
        // The result is always replaced, whether or not the forwarded handler took the error.
        expr.setResult(DagUtil.createExpSeqDag((Dag[])null));
        boolean lineNumberAvailable = false;
        
        if (expr.getType() == 22) {

           caption = new String("Maple Initialization Error");
           text = new String("Indeterminate Error in Startup");
        } else {
           caption = new String ("Error");
           text = new String ("Indeterminate Error");
           if ( expr.getDag() != null ) {
            lineNumberAvailable = true; 
           }
        }

        // use the kernel's own message when one is supplied
        if (expr.getMessage() != null && expr.getMessage().length() > 0) {
            text = expr.getMessage();
            if (lineNumberAvailable) {
                // When a dag is present, the message from KernelErrorResult replaces the raw
                // kernel message.
                KernelErrorResult krr = KernelErrorResult.fromExpression(expr);
                text = krr.getMessage();
            }
        }
        
        final String errorText = text;
        final String errorCaption = caption;
        // True only for type 22 errors whose text contains "license"; the match is case-sensitive.
        final boolean licenseError = (!startupError || text.indexOf("license") < 0) ? false : true;

        // The dialog is prepared for every error. Only license errors release the kernel and show
        // a dialog here.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                DialogSupport.prepareForDialog();
                
                if (licenseError) {
                    int kernelId = ConnectionHandler.this.model.getKernelId();
                    ClientManager.getInstance().releaseKernel(kernelId);
                   LicenseErrorDialog.show(errorText, errorCaption);
                }
            }
        });

        // Startup errors always return true; other errors return whatever the forwarded handler
        // returned, or true if there is none.
        return handled;
    }
    
    /**
     * The remaining handlers create the forwarding handler on demand and return false when it
     * cannot be made.
     */
    public boolean handleStart(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleStart(expr);
        }
        return handled;
    }
    
    public boolean handleAbort(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleAbort(expr);
        }
        return handled;
    }
    
    public boolean handleDisplay(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleDisplay(expr);
        }
        return handled;
    }
    
    public boolean handleEnd(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleEnd(expr);
        }
        return handled;
    }
    
    public boolean handleSymbol(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleSymbol(expr);
        }
        return handled;
    }
    
    public boolean handleText(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleText(expr);
        }
        return handled;
    }
    
    public boolean handleWarning(MapleExpression expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.handleWarning(expr);
        }
        return handled;
    }


}
