/*
 * Routes a worksheet's kernel events into one execution group that is created when first needed.
 * Most process methods first call ensureHandler, then pass the event to the group adapter and
 * return its answer. Errors take their own path: startup errors skip the adapter, and only startup
 * license failures shut the connection and show a dialog. When a computation state change names
 * the DONE stream, each string held in pendingErrors is run as a command.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.activation.WmiActivationManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Worksheet kernel listener. On first need it creates a WmiGroupKernelAdapter that writes into a
 * new execution group at the top of the worksheet, then forwards events to it.
 */
public class ConnectionHandler extends KernelAdapter {
    /**
     * Worksheet that receives the new group and supplies the kernel ID used for license shutdowns.
     */
    private WmiWorksheetModel model;
    /**
     * Built at most once by ensureHandler. It stays null while the model lock cannot be taken or
     * group creation fails, so the next event tries again.
     */
    private KernelListener handler = null;
    private Vector pendingErrors = new Vector();

    public ConnectionHandler(WmiWorksheetModel model) {
        super();
        this.model = model;
    }

    protected void ensureHandler() {
        if (this.handler == null) {
            // When the write lock is not granted, no group is made and the caller does not forward
            // the event.
            if (WmiModelLock.writeLock(this.model, false)) {
                try {
                    WmiExecutionGroupModel request = new WmiExecutionGroupModel(this.model);
                    // The group is inserted at index 0, and the edit is applied before the
                    // handler is built on it.
                    this.model.addChild(request, 0);

                    this.model.update(null);

                    // Set only after addChild and update succeed; an exception leaves the handler
                    // null.
                    this.handler = new WmiGroupKernelAdapter(request, 1, true);

                } catch (WmiModelException error) {
                    // The model error is reported in a dialog, and the handler stays null.
                    ExceptionDialog.report(error);
                } finally {
                    // The lock is released on every path, including after a reported error.
                    WmiModelLock.writeUnlock(this.model);
                }
            }
        }
    }

    /**
     * Returns the model's own kernel listener, not the forwarding handler; returns null when there
     * is no model.
     */
    public KernelListener getParentListener() {
        return (this.model != null ? this.model.getKernelListener() : null);
    }

    public boolean processChar(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processChar(expr);
        }
        return handled;
    }

    /**
     * Unlike the other process methods, this one does not create the handler, so a state change
     * alone never adds a group. It always returns false.
     */
    public boolean processComputationStateChange(KernelEvent expr) {
        if (this.handler != null) {
            this.handler.processComputationStateChange(expr);
        }
        
        // If this is the end of processing
        if (expr.getStreamName().equals("DONE")) {
            // Each queued string is passed to WmiCommand.invokeCommand in the order it was added
            // to the Vector.
            String errorMessage;
            Iterator itr = this.pendingErrors.iterator();
            while (itr.hasNext()) {
                errorMessage = (String)itr.next();
                WmiCommand.invokeCommand(errorMessage);
            }
        }

        return false;
    }

    public boolean processError(KernelEvent expr) {
        // Defaults to true, so a startup error, or an error with no handler, still counts as
        // handled.
        boolean handled = true;
        boolean startupError = false;
        String caption;
        String text;

        // An event of type 22 sets startupError and is never forwarded to the group adapter.
        if (expr.getType() == 22) startupError = true;
        
        if (!startupError) {
            this.ensureHandler();
            if (this.handler != null) {
                handled = this.handler.processError(expr);
            }
        }
        
        // The event's response is set to an expression sequence built by DagUtil from a null
        // array, for startup and ordinary errors alike.
        expr.setResponseAsDag(DagUtil.createExpSeqDag((Dag[])null));
        boolean lineNumberAvailable = false;
        
        if (expr.getType() == 22) {

           caption = new String("Maple Initialization Error");
           text = new String("Indeterminate Error in Startup");
        } else {
           caption = new String ("Error");
           text = new String ("Indeterminate Error");
           // Only a non-startup error that carries a Dag has its message parsed into formatted
           // text below.
           if ( expr.getDag() != null ) {
            lineNumberAvailable = true; 
           }
        }

        // use the kernel's own message when one is supplied
        if (expr.getText() != null && expr.getText().length() > 0) {
            text = expr.getText();
            if (lineNumberAvailable) {
                // Replaces the raw kernel text with the text of the formatted message parsed from
                // the event.
                KernelErrorResult.FormattedErrorMessage krr = KernelErrorResult.parseErrorMessage(expr);
                text = krr.getText();
            }
        }
        
        final String errorText = text;
        final String errorCaption = caption;
        // True only for a startup error whose text contains "license". For example, a type 22
        // event with text "license expired" gives true, while the same text on any other type
        // gives false.
        final boolean licenseError = (!startupError || text.indexOf("license") < 0) ? false : true;

        // Only license errors release the kernel and show a dialog here.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (licenseError) {
                    // Runs on the event thread. The model's kernel connection is shut down before
                    // the dialog shows the chosen text and caption.
                    int kernelId = ConnectionHandler.this.model.getKernelID();
                    KernelProxy.getInstance().shutdownConnection(kernelId);
                   WmiActivationManager.showLicenseErrorDialog(errorText, errorCaption);
                }
            }
        });

        return handled;
    }
    
    /**
     * This and the remaining process methods follow the same pattern as processChar: create the
     * handler if needed, then forward, or return false when there is no handler.
     */
    public boolean processPlot(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processPlot(expr);
        }
        return handled;
    }
    
    public boolean processPlot3D(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processPlot3D(expr);
        }
        return handled;
    }
    
    public boolean processRealMath(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processRealMath(expr);
        }
        return handled;
    }
    
    public boolean processSpreadsheet(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processSpreadsheet(expr);
        }
        return handled;
    }
    
    public boolean processStream(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processStream(expr);
        }
        return handled;
    }
    
    public boolean processText(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processText(expr);
        }
        return handled;
    }
    
    public boolean processWarning(KernelEvent expr) {
        boolean handled = false;
        this.ensureHandler();
        if (this.handler != null) {
            handled = this.handler.processWarning(expr);
        }
        return handled;
    }


}
