/*
 * Sends kernel output that arrives while a worksheet's kernel starts up into a worksheet group
 * that is created only when first needed, and reports startup failures. Each output callback first
 * calls makeGroup, which takes the document's write lock, inserts an execution group at position 0
 * and wraps it in a WmiGroupKernelAdapter kept in groupListener; later events reuse that listener.
 * A DONE state change runs the commands queued by addCommand, and EVALEND marks the document's
 * kernel startup complete. Errors of event type 22 shut the kernel connection down on the Swing
 * event thread and show a license or error dialog.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.activation.WmiActivationManager;
import com.tallezo.mathdoc.activation.WmiLicenseHandler;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class WmiStartupKernelAdapter extends KernelAdapter
{
    /**
     * Worksheet that receives the startup output; it also supplies the parent listener and the
     * kernel ID.
     */
    private WmiWorksheetModel doc;
    /**
     * Stays null until makeGroup succeeds, and stays null if the lock is refused or the insert
     * throws, so the next event tries again.
     */
    private KernelListener groupListener = null;
    /**
     * Command names that run in the order they were added, when a DONE state change arrives.
     */
    private Vector<String> commandsToExecute = new Vector<String>();
    /**
     * Static, so across every adapter in this JVM at most one license error dialog is shown.
     */
    private static boolean haveDisplayedLicenseError = false;


    public WmiStartupKernelAdapter(WmiWorksheetModel doc)
    {
        this.doc = doc;
    }

    /**
     * The null check comes first, so once the listener exists no write lock is requested. The
     * group goes in as child 0 and update runs before the listener is built.
     */
    protected void makeGroup()
    {
        if (this.groupListener == null && WmiModelLock.writeLock(this.doc, false))
        {
            try
            {
                // Create a worksheet group to capture any output
                WmiExecutionGroupModel group = new WmiExecutionGroupModel(this.doc);
                this.doc.addChild(group, 0);
                this.doc.update(null);

                this.groupListener = new WmiGroupKernelAdapter(group, 1, true);
            }
            catch (WmiModelException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                // Reached only when writeLock returned true, so the unlock always pairs with a
                // held lock, even if addChild or update throws.
                WmiModelLock.writeUnlock(this.doc);
            }
        }
    }


    @Override
    public KernelListener getParentListener()
    {
        // A null document gives no parent listener instead of a NullPointerException.
        return this.doc != null ? this.doc.getKernelListener() : null;
    }

    @Override
    public boolean processChar(KernelEvent event)
    {
        boolean eventProcessed = false;

        // All output callbacks follow this pattern: make sure the group exists, then forward. If
        // the group could not be made, the event is reported as not processed (false).
        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processChar(event);
        }

        return eventProcessed;
    }

    @Override
    public boolean processComputationStateChange(KernelEvent event)
    {
        // Forwarded without calling makeGroup, so a state change alone never creates an output
        // group.
        if (this.groupListener != null)
        {
            this.groupListener.processComputationStateChange(event);
        }

        String streamName = event.getStreamName();

        if ("DONE".equals(streamName))
        {
            // Runs the queued commands in the order addCommand received them.
            for (String command : this.commandsToExecute)
            {
                WmiCommand.invokeCommand(command);
            }
        }
        else if ("EVALEND".equals(streamName))
        {
            this.doc.setKernelStartupComplete();
        }

        // Continue processing
        return false;
    }


    @Override
    public boolean processError(KernelEvent event)
    {
        // Stays true for a startup error, or for a non-startup error when there is no group
        // listener.
        boolean eventProcessed = true;
        String errorTitle;
        String errorMessage;
        // Type 22 takes the startup path: no output group, a kernel shutdown and a dialog. Any
        // other type is shown in the worksheet group.
        boolean isStartupError = (event.getType() == 22);
        errorTitle = isStartupError ? WmiWorksheetKernelAdapter.STARTUP_ERROR_TITLE : WmiWorksheetKernelAdapter.GENERIC_ERROR_TITLE;
        errorMessage = isStartupError ? WmiWorksheetKernelAdapter.STARTUP_ERROR_MESSAGE : WmiWorksheetKernelAdapter.GENERIC_ERROR_MESSAGE;

        // Message order: first the default message for the chosen title, then the event text if it
        // is not empty, then, for non-startup events with a DAG, the parsed text if that is not
        // empty. Example: event text "x" with parsed text "" keeps "x".
        if ((event.getText() != null ) && !event.getText().isEmpty()){
        	errorMessage = event.getText();
        }

        if (!isStartupError)
        {
            this.makeGroup();
            if (this.groupListener != null)
            {
                eventProcessed = groupListener.processError(event);
            }

            // Show a more detailed error message to the user
            if (event.getDag() != null)
            {
                KernelErrorResult.FormattedErrorMessage parsedErrorMessage = KernelErrorResult.parseErrorMessage(event);
                errorMessage = parsedErrorMessage.getText().isEmpty() ? errorMessage : parsedErrorMessage.getText();
            }
        }

        // On both paths the kernel gets an empty expression sequence DAG as its response.
        event.setResponseAsDag(DagUtil.createExpSeqDag(null));

        if (isStartupError)
        {
            // Report the startup failure later on the event thread
            final String dialogMessage = errorMessage;
            final String dialogTitle = errorTitle;
            // The substring matches both "License" and "license" in the chosen message.
            final boolean isLicenseError = errorMessage.contains("icense");
            // The shutdown and the dialogs are deferred to the Swing event thread, so processError
            // returns before any of them happen.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    // Close the kernel.
                    int kernelID = WmiStartupKernelAdapter.this.doc.getKernelID();
                    KernelProxy.getInstance().shutdownConnection(kernelID);

                    WmiLicenseHandler licenseHandler = WmiLicenseHandler.getInstance();
                    if (licenseHandler == null)
                    {
                        // Error occurred before the license handler was created.  Create it just for the error dialog.
                        licenseHandler = new WmiWorksheetLicenseHandler();
                    }

                    // Let the user know that the worksheet is not operable until
                    // the problem is fixed.
                    licenseHandler.markStarupFailure();

                    // When an Altair license file is present, show the invalid license dialog
                    // instead of the license error dialog.
                    if (isLicenseError && !haveDisplayedLicenseError)
                    {
                        // The flag is set before the dialog opens, so a later license error finds
                        // it true and shows no dialog at all. Non-license errors go to the
                        // handler's own dialog.
                        haveDisplayedLicenseError = true;

                        // Looks for a vendor license file in the license directory under the
                        // installation path. Its presence picks the invalid-license dialog over
                        // the license error dialog.
                        File file = new File(WmiHelpManager.getInstallationPath() + "license" + System.getProperty("file.separator")
                                + "license.dat.altair");
                        if (!file.exists())
                        {
                            // Pop up the license error dialog
                            WmiActivationManager.showLicenseErrorDialog(dialogMessage, dialogTitle);
                        }
                        else
                        {
                            WmiActivationManager.InvalidLicenseDialog eld = new WmiActivationManager.InvalidLicenseDialog(dialogTitle, dialogMessage);
                            eld.show();
                        }
                    }
                    else if (!isLicenseError)
                    {
                        // Display the error message.
                        licenseHandler.showDialog(dialogTitle, dialogMessage, 102);
                    }
                }
            });
        }

        return eventProcessed;
    }


    @Override
    public boolean processPlot(KernelEvent event)
    {
        boolean eventProcessed = false;

        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processPlot(event);
        }

        return eventProcessed;
    }


    @Override
    public boolean processPlot3D(KernelEvent event)
    {
        boolean eventProcessed = false;

        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processPlot3D(event);
        }

        return eventProcessed;
    }

    @Override
    public boolean processRealMath(KernelEvent event)
    {
        boolean eventProcessed = false;

        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processRealMath(event);
        }

        return eventProcessed;
    }

    @Override
    public boolean processSpreadsheet(KernelEvent event)
    {
        boolean eventProcessed = false;

        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processSpreadsheet(event);
        }

        return eventProcessed;
    }

    @Override
    public boolean processStream(KernelEvent event)
    {
        boolean eventProcessed = false;

        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processStream(event);
        }

        return eventProcessed;
    }

    @Override
    public boolean processText(KernelEvent event)
    {
        boolean eventProcessed = false;

        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processText(event);
        }

        return eventProcessed;
    }

    @Override
    public boolean processWarning(KernelEvent event)
    {
        boolean eventProcessed = false;

        this.makeGroup();
        if (this.groupListener != null)
        {
            eventProcessed = groupListener.processWarning(event);
        }

        return eventProcessed;
    }

    /**
     * Queues a command to run at the next DONE state change handled by this adapter.
     */
    public void addCommand(String command)
    {
        this.commandsToExecute.add(command);
    }

}
