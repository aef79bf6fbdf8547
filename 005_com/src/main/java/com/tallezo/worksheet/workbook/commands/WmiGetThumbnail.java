package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * Asks a workbook for its thumbnail node. The result is a WmiExplorerNode, or null when there is
 * none.
 */
public class WmiGetThumbnail extends WmiWorkbookCommand<WmiExplorerNode> {

    /**
     * Command for getting information about the node set as the thumbnail for the workbook.
     *
     * @param url    URL of the workbook to get the thumbnail from
     * @param callback           Callback called when getting the thumbnail from the workbook completes.  Provides
     *                           an WmiExplorerNode object that contains information about the thumbnail node.  If
     *                           there is no thumbnail, null is returned.
     * @param errorCallback      Callback called if an error occurred
     * @param explorerChangedCallback Callback called if an current explorer was changed by the command
     */
    public WmiGetThumbnail(String url, WmiWorkbookCallback<WmiExplorerNode> callback,
        WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        // set the elements from the constructor
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            // If no client exists for the URL, the completion callback gets null, the same value
            // as "no thumbnail". The errorCallback is not called, and buildCommand is skipped, so
            // no command is set.
            this.client = WmiWorkbookClient.getInstance(url);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            //TODO: fix this to either throw exception on command error
            // or add actual error to callback
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // now build the command that is going to be run
        this.buildCommand();
    }

    /**
     * Command for getting information about the node set as the thumbnail for the workbook.  This uses the common
     * error callback and does not provide a callback for an explorer change during the command.
     *
     * @param url    URL of the workbook to get the thumbnail from
     * @param callback      Callback called when getting the thumbnail from the workbook completes.  Provides an
     *                      WmiExplorerNode object that contains information about the thumbnail node.  If there is
     *                      no thumbnail, null is returned.
     * @param errorCallback Callback called if an error occurred
     */
    public WmiGetThumbnail(String url, WmiWorkbookCallback<WmiExplorerNode> callback,
        WmiWorkbookCallback<String> errorCallback) {
        // Each shorter constructor passes null for the callback it drops and delegates to the next
        // longer one.
        this(url, callback, errorCallback, null);
    }

    /**
     * Command for getting information about the node set as the thumbnail for the workbook.  Uses the common error
     * callback and does not provide a callback for an explorer change during the command.
     *
     * @param url    URL of the workbook to get the thumbnail from
     * @param callback Callback called when getting the thumbnail from the workbook completes.  Provides an
     *                 WmiExplorerNode object that contains information about the thumbnail node.  If there is no
     *                 thumbnail, null is returned.
     */
    public WmiGetThumbnail(String url, WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(url, callback, null);
    }

    /**
     * Command for getting information about the node set as the thumbnail for the workbook.  Uses the common error
     * callback and does not provide a callback for an explorer change during the command.  Does not take a callback
     * for call completion.
     *
     * @param url URL of the workbook to get the thumbnail from
     */
    public WmiGetThumbnail(String url) {
        this(url, null);
    }

    @Override
    protected void buildCommand() {
        // set up initial command builder
        WorkbookCommandProtocol.WorkbookCommand.Builder commandProto = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandProto.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETTHUMBNAIL);

        // must build the command and set it
        WorkbookCommandProtocol.GetThumbnail.Builder getthumbnail = WorkbookCommandProtocol.GetThumbnail.newBuilder();
        // The GetThumbnail part is sent empty. Setting it still marks which payload this command
        // carries.
        commandProto.setGetthumbnail(getthumbnail);

        // build the command
        this.command = commandProto.build();
    }

    /**
     * Gets the resulting node object after running command.
     * Will return null if no error has occurred, but there is no thumbnail.
     *
     * @return WmiExplorerNode object containing thumbnail information if the thumbnail exists.  If the thumbnail
     *         does not exist but no error occurred, null will be returned.
     */
    @Override
    protected WmiExplorerNode getResult() {
        WmiExplorerNode node = null;
        // parse the successful command result
        if (this.result != null && this.result.getSuccess() && this.result.hasGetthumbnail()) {
            // The node is built from the returned data together with the client's name.
            node = new WmiExplorerNode(this.result.getGetthumbnail(), this.client.getName());
        }

        return node;
    }
}
