package com.tallezo.worksheet.workbook.commands;

import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.io.File;

/**
 * Abstract class that handles some logic for working with workbook nodes identified by URI.
 *
 * Two main methods have been overridden, {@link #invokeAsync()} and {@link #executeCommand()}.
 * When no client is connected yet, both open the workbook file that belongs to the URI (or reuse
 * the instance that already has it open) and then execute the command with that client.
 */
public abstract class WmiWorkbookURICommand<T> extends WmiWorkbookCommand<T> {

    /////////////////////////////////////////////////////////////////////////////////////
    // Class fields
    /////////////////////////////////////////////////////////////////////////////////////
    protected String uri = null;

    /////////////////////////////////////////////////////////////////////////////////////
    // Methods
    /////////////////////////////////////////////////////////////////////////////////////
    /**
     * This method is overridden because we may not have a connection to the workbook
     * and therefore need to open one first.
     */
    @Override
    public void invokeAsync() {
        // Run the command and hand its result to the callback on the event thread.
        WmiWorkbookCallback finalCallback = callback;
        // The result is handed to the callback only when one was set when this method began; with
        // no callback the command still runs and its result is dropped.
        Runnable workbookCommand = new Runnable() {
            @Override
            public void run() {
                Object commandResult = execute();
                if (finalCallback != null) {
                    WmiWorkbookClient.returnOnEventThread(finalCallback, commandResult);
                }
            }
        };

        // If I already have a client (if I've executed this command already then I should have a client)
        if (client != null) {
            // An existing client is reused as is, without checking that its workbook holds this
            // URI.
            client.executeCommand(workbookCommand);
        }
        else {
            // With no client yet, the URI has to resolve to a workbook file on disk; if it does
            // not, the callback gets null and nothing runs.
            File workbookFile = WmiWorkbookClient.getWorkbookFileForURI(this.uri);
            if (workbookFile != null && workbookFile.exists()) {
                try {
                    this.uri = "maple://" + WmiWorkbookClient.getRelativeURI(this.uri);
                    buildCommand();
                    client = WmiWorkbookClient.newInstanceFromExistingWorkbook(workbookFile);
                    client.executeCommand(workbookCommand);
                    // Only a client opened here is closed; when the workbook was already open, the
                    // shared instance below is left open.
                    client.close();
                }
                catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException ex) {
                    try {
                        // The workbook is already open; use the existing client.
                        client = WmiWorkbookClient.getInstanceFromExistingWorkbook(workbookFile);
                        client.executeCommand(workbookCommand);
                    }
                    catch (WmiWorkbookClient.InstanceNotFoundException innerEx) {
                        // Neither a new nor an existing instance could be had, so the callback is
                        // told there is no result.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                }
            }
            else {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }
    }

    /**
     * This method is overridden because we have a URI, which means that we may first have to open
     * the workbook containing it to initialize our client.
     */
    @Override
    protected void executeCommand() {
        // Return if no uri or command is set.
        if (uri == null || uri.length() == 0 || command == null) {
            // Nothing runs and nothing is logged; result keeps whatever value it already had.
            return;
        }

        try {
            // Stays false when there is no client, so the workbook is opened from its file below.
            boolean containsUri = false;
            if (client != null) {
                // Check if workbook has this URI.
                WmiWorkbookContainsURI containsUriCommand = new WmiWorkbookContainsURI(client, uri);
                containsUri = containsUriCommand.execute();
            }
            if (containsUri) {
                // Just execute command.
                result = client.executeCommand(command);
            }
            else {
                File workbookFile = WmiWorkbookClient.getWorkbookFileForURI(this.uri);
                if (workbookFile != null && workbookFile.exists()) {
                    this.uri = "maple://" + WmiWorkbookClient.getRelativeURI(this.uri);
                    buildCommand();
                    try {
                        client = WmiWorkbookClient.newInstanceFromExistingWorkbook(workbookFile);
                        result = client.executeCommand(command);
                        client.close();
                    } catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException ex) {
                        // If no open instance is found here, the exception reaches the outer catch
                        // and is logged, and result stays unset.
                        client = WmiWorkbookClient.getInstanceFromExistingWorkbook(workbookFile);
                        result = client.executeCommand(command);
                    }
                } else {
                    result = null;
                }
            }
        }
        catch (Exception ex) {
            // Any failure is only logged; the checks below still run on whatever result holds.
            WmiConsoleLog.error("getNodeForURI: " + ex.getMessage());
        }

        // Check if command executed correctly.
        if (result == null) {
            // A null result is only logged; errorCallback is called only when a result exists and
            // reports failure.
            WmiConsoleLog.error("Command could not execute " + this.getClass());
        }
        else if (result.getSuccess() == false) {
            WmiConsoleLog.error(result.getError());
            if (errorCallback != null) {
                errorCallback.onResult(result.getError());
            }
        }
    }
}
