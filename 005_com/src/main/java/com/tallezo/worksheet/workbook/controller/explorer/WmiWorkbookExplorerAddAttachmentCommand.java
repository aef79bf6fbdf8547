/*
 * Adds files and workbook nodes as attachments beneath a node of the workbook explorer tree, from
 * a popup menu. doCommand reads the tree node the popup was opened on, and addAttachment lets the
 * user pick one or more URIs, each of which goes to attachFile. attachFile routes by file-name
 * suffix. Workbook files go through a password check and a create-from-workbook command, worksheet
 * files are passed as-is or converted to XML first, and other files become typed attachments. URIs
 * that are not existing files are resolved as workbook nodes. Each command runs through
 * invokeAsync with an error callback that shows a dialog, and some commands also start a rename of
 * the new node.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.edit.WmiLoginDialog;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesDialog;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteCommand;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookAttachment;
import com.tallezo.worksheet.workbook.commands.WmiCreateWorkbookModelFromMW;
import com.tallezo.worksheet.workbook.commands.WmiCreateWorkbookModelFromURI;
import com.tallezo.worksheet.workbook.commands.WmiCreateWorkbookModelFromWorkbook;
import com.tallezo.worksheet.workbook.commands.WmiCreateWorkbookModelFromXML;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.commands.WmiIsWorkbookPasswordAuthenticated;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookPasswordLockExists;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.tree.TreePath;

/**
 * Popup command registered under COMMAND_NAME; the base class also checks this name against a
 * node's supported commands to decide whether the command is enabled.
 */
public class WmiWorkbookExplorerAddAttachmentCommand extends WmiWorkbookExplorerCommand {

    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Explorer-Popup.AddAttachment";

    public WmiWorkbookExplorerAddAttachmentCommand() {
        super(COMMAND_NAME);
    }


    /*
     * Adds attachments chosen by the user below the selected node
     */
    public void doCommand(ActionEvent e) {

        // See which node we've selected, get the tree node and then the data behind that tree node.
        TreePath path = (TreePath) WmiExplorerTreePopupManager.getContextMenuInvoker();
        // The popup invoker is cast to a TreePath without a check; the inherited isEnabled returns
        // true only when the invoker is a TreePath.
        WmiExplorerTreeNode treeNode = (WmiExplorerTreeNode) path.getLastPathComponent();
        WmiExplorerNode selectedNode = (WmiExplorerNode) treeNode.getUserObject();

        addAttachment(selectedNode, e);
    }

    /**
     * Used as the onResult body of every error callback built in this class, so each failed
     * attachment command reports its error text through this dialog.
     */
    private void showErrorDialog(String err) {
        WmiMessageDialog errDialog = new WmiMessageDialog(RESOURCES);
        errDialog.setTitle("Explorer-Popup.AddAttachment.errorTitle");
        errDialog.setMessage(err);
        errDialog.setMessageType(102);
        errDialog.setVisible(true);
    }

    public void addAttachment(final WmiExplorerNode parentNode, ActionEvent e) {
        // The owner comes from the event source's document view when the source is a view,
        // otherwise from the application frame; with no owner at all, no dialog is shown and
        // nothing is attached.
        WmiView view = (e.getSource() instanceof WmiView)? (WmiView)e.getSource() : null;
        Container owner = (view != null)? (WmiWorksheetView) view.getDocumentView() : null;
        if (owner == null)
            owner = WmiWorksheet.getWindowFrame();

        if (owner != null) {
            // The dialog starts from an empty URI and an empty model-type array; each URI the user
            // selects is attached in turn with a null peer id, which attachFile turns into -1.
            WmiWorkbookUriDialog wbUriDialog = new WmiWorkbookUriDialog(new WmiWorkbookURI(""), true, true, null, new WorkbookModelProtocol.WorkbookModel.ModelType[0]);
            for(WmiWorkbookURI selectedUri : wbUriDialog.showMultiSelectDialog()){
                attachFile(parentNode, null, selectedUri);
            }
        }
    }

    /**
     * Asks for the workbook's password if it is locked, then attaches the workbook below the parent node.
     */
    private void createWorkbookModelFromWorkbook(String workbookName, String filePath, WmiExplorerNode parentNode, long flags)
    {
        // A null answer from the lock query counts as no lock, so the password loop is skipped and
        // passwordHash stays the empty string.
        Boolean hasPasswordLock = new WmiWorkbookPasswordLockExists(workbookName).execute();
        boolean hasPasswordException = hasPasswordLock != null && hasPasswordLock;
        boolean hasPasswordLock2 = false;
        String passwordHash = "";
        // Loops until the workbook reports itself as authenticated or the user cancels; after OK
        // the entered hash is kept and authentication is checked again, and a dialog result other
        // than 0 or 1 just shows the prompt again.
        while (hasPasswordException && !hasPasswordLock2) {
            hasPasswordLock2 = new WmiIsWorkbookPasswordAuthenticated(workbookName).execute();
            if (!hasPasswordLock2) {
                WmiLoginDialog logIn = new WmiLoginDialog(workbookName);
                int ret = logIn.showDialog();
                final int OK_OPTION = 0;
                final int CANCEL_OPTION = 1;
                if (ret == OK_OPTION) {
                    passwordHash = logIn.getPasswordHash();
                }
                else if (ret == CANCEL_OPTION) {
                    // On cancel an error dialog is shown and the loop exits, but the create
                    // command below still runs with whatever hash was captured, possibly the empty
                    // string.
                    WmiMessageDialog errDialog = new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
                    errDialog.setTitle("File_Open");
                    errDialog.setMessage("Workbook_Open_Problem", "");
                    errDialog.setMessageType(102);
                    errDialog.setVisible(true);
                    break;
                }
            }
        }

        WmiWorkbookCallback<String> errorCallback = new WmiWorkbookCallback<String>() {

            @Override
            public void onResult(String errorMsg) {
                showErrorDialog(errorMsg);
            }
        };

        // The target workbook is the parent node's; workbookName is used only for the password
        // check. The flags argument receives the afterPeerId that attachFile passed in.
        WmiCreateWorkbookModelFromWorkbook command = new WmiCreateWorkbookModelFromWorkbook(parentNode.getWorkbookName(), filePath, parentNode, flags, passwordHash, null, errorCallback);
        command.invokeAsync();
    }

    /**
     * Attaches the file or workbook URI in autoTagUri beneath parentNode, after the peer
     * afterPeerId. The URI's string form is first tried as a local file path, and if no such file
     * exists it is treated as a workbook URI; a null or empty string attaches nothing.
     */
    public void attachFile(final WmiExplorerNode parentNode, Long afterPeerId, WmiWorkbookURI autoTagUri) {
        WorkbookModelProtocol.WorkbookModel.ModelType newType = null;

        if(afterPeerId == null){
            // A null peer id becomes -1 before it is passed to any of the commands below.
            afterPeerId = -1L;
        }

        if (autoTagUri.toString() != null && !autoTagUri.toString().isEmpty()) {
            File toAttachFileObj = new File(autoTagUri.toString());

            if(toAttachFileObj.exists()){
                final String filePath = toAttachFileObj.getAbsolutePath();
                String fileName = toAttachFileObj.getName();
                // The workbook and worksheet suffix tests are case-sensitive and have no leading
                // dot, so for example "Notes.MW" misses the mw branch and ends up as a plain
                // attachment; the image suffixes are compared in lower case and include the dot.
                if (fileName.endsWith("maple")) {
                    try {
                        // A new client is opened on the file to read its name and is closed after
                        // the create command has been issued; if the workbook is already open, the
                        // existing instance supplies the name and is left open.
                        WmiWorkbookClient newWorkbookClient = WmiWorkbookClient.newInstanceFromExistingWorkbook(toAttachFileObj);
                        createWorkbookModelFromWorkbook(newWorkbookClient.getName(), filePath, parentNode, afterPeerId);
                        newWorkbookClient.close();
                    }
                    catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException ex) {
                        // The workbook is already open; use the existing client.
                        try {
                            WmiWorkbookClient existingWorkbookClient = WmiWorkbookClient.getInstanceFromExistingWorkbook(toAttachFileObj);
                            createWorkbookModelFromWorkbook(existingWorkbookClient.getName(), filePath, parentNode, afterPeerId);
                        }
                        catch (WmiWorkbookClient.InstanceNotFoundException innerEx) {
                            WmiConsoleLog.error("Could not create client or get existing client.");
                        }
                    }
                    // Workbook files return here so that the typed-attachment path below is not
                    // also taken.
                    return;
                }
                else if (fileName.endsWith("mw")) {

                    WmiWorkbookCallback<String> errorCallback = new WmiWorkbookCallback<String>() {

                        @Override
                        public void onResult(String errorMsg) {
                            showErrorDialog(errorMsg);
                        }
                    };

                    // Files ending in mw are passed on by path and file name without conversion,
                    // unlike the mws branch, which builds XML first.
                    WmiCreateWorkbookModelFromMW command = new WmiCreateWorkbookModelFromMW(parentNode.getWorkbookName(), filePath, fileName, parentNode, afterPeerId, null, errorCallback);
                    command.invokeAsync();
                    return;
                }
                else if (fileName.endsWith("mws")){

                    // Generate the XML using the worksheet formatter
                    String xml = fileToXML(toAttachFileObj, false);
                    // A null result means no parser was found, the user declined a compatibility
                    // or license prompt, or the file could not be opened; the attachment is then
                    // dropped without any message.
                    if (xml == null) {
                        return;
                    }

                    WmiWorkbookCallback<String> errorCallback = new WmiWorkbookCallback<String>() {

                        @Override
                        public void onResult(String errorMsg) {
                            showErrorDialog(errorMsg);
                        }
                    };

                    // Attach the generated XML to the workbook.
                    WmiCreateWorkbookModelFromXML command = new WmiCreateWorkbookModelFromXML(parentNode.getWorkbookName(), fileName, xml.getBytes(), parentNode, afterPeerId, null, errorCallback);
                    command.invokeAsync();
                    return;
                }
                else if (fileName.endsWith("mpl")) {
                    // Everything that is not a workbook or worksheet file falls through to a typed
                    // attachment: mpl, image, video or plain.
                    newType = WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_MAPLEATTACHMENT;
                }
                else if (fileName.toLowerCase().endsWith(".jpg") ||
                        fileName.toLowerCase().endsWith(".jpeg") ||
                        fileName.toLowerCase().endsWith(".svg") ||
                        fileName.toLowerCase().endsWith(".tiff") ||
                        fileName.toLowerCase().endsWith(".gif") ||
                        fileName.toLowerCase().endsWith(".bmp") ||
                        fileName.toLowerCase().endsWith(".png")) {
                    newType = WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_IMAGEATTACHMENT;
                }
                else {
                    boolean isVideo = false;

                    // Check for video file file extensions.
                    for (int i = 0; i < WmiECPropertiesDialog.VIDEO_FILE_FILTERS.length; i += 2) {
                        // The loop steps by two, so only the even-indexed entries of
                        // VIDEO_FILE_FILTERS are tested as lower-case suffixes; the first match
                        // marks the file as video.
                        String filter = WmiECPropertiesDialog.VIDEO_FILE_FILTERS[i];
                        if (fileName.toLowerCase().endsWith(filter)) {
                            isVideo = true;
                            break;
                        }
                    }

                    if (isVideo) {
                        newType = WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_VIDEOATTACHMENT;
                    }
                    else {
                        // Any other suffix, including none, is stored as a plain attachment.
                        newType = WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ATTACHMENT;
                    }
                }

                // Add type.
                WmiWorkbookCallback<String> errorCallback = new WmiWorkbookCallback<String>() {

                    @Override
                    public void onResult(String errorMsg) {
                        showErrorDialog(errorMsg);
                    }
                };
                // The file is attached by absolute path under the parent's id; on success the
                // explorer-changed callback receives the new node's id and starts a rename on it.
                WmiAddWorkbookAttachment addWorkbookAttachment = new WmiAddWorkbookAttachment(parentNode.getWorkbookName(),
                        parentNode.getId(), newType, toAttachFileObj.getAbsolutePath(), afterPeerId, null, errorCallback, new WmiExplorerChangedCallback<Long>() {
                    @Override
                    public void onResult(Long id) {
                        renameAttachment(id);
                    }
                });
                addWorkbookAttachment.invokeAsync();
            }else{
                // The path is not an existing file, so the URI is treated as a workbook node;
                // these locals are copied to finals so the anonymous Runnable can use them.
                final Long finalAfterPeerId = afterPeerId;
                final WmiWorkbookURI finalAutoTagUri = autoTagUri;
                Runnable Runnablecallback = new Runnable() {
                    @Override
                    public void run() {
                        // Resolves the node that the URI names in the parent's workbook and looks
                        // up its password hash, then creates a model for it under the parent; the
                        // new node is renamed when the callback fires.
                        WmiExplorerNode explorerNode = new WmiGetWorkbookModelByURI(parentNode.getWorkbookName(), finalAutoTagUri.toString()).execute();
                        String password = WmiWorkbookExplorerOpenCommand.getPasswordHash(explorerNode.getWorkbookName(), explorerNode.getId());

                        WmiWorkbookCallback<String> errorCallback = new WmiWorkbookCallback<String>() {

                            @Override
                            public void onResult(String errorMsg) {
                                showErrorDialog(errorMsg);
                            }
                        };

                        WmiCreateWorkbookModelFromURI createWorkbookModelFromURI = new WmiCreateWorkbookModelFromURI(parentNode.getWorkbookName(), finalAutoTagUri.toString(), parentNode, finalAfterPeerId, password, null, errorCallback, new WmiExplorerChangedCallback<Long>() {
                            @Override
                            public void onResult(Long id) {
                                renameAttachment(id);
                            }
                        });
                        createWorkbookModelFromURI.invokeAsync();
                    }
                };

                // The Runnable runs only when the URI maps to an existing workbook file and a
                // client is open on it. A newly created client is closed right after the Runnable
                // issues its asynchronous command, and an already open instance is only looked up.
                // If no file is found, nothing is attached and nothing is reported.
                File workbookFile = WmiWorkbookClient.getWorkbookFileForURI(autoTagUri.toString());
                if (workbookFile != null && workbookFile.exists()) {
                    try {
                        WmiWorkbookClient client = WmiWorkbookClient.newInstanceFromExistingWorkbook(workbookFile);
                        Runnablecallback.run();
                        client.close();
                    } catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException e1) {
                        // The workbook is already open; make sure its instance can be found.
                        try {
                            WmiWorkbookClient.getInstanceFromExistingWorkbook(workbookFile);
                            Runnablecallback.run();
                        } catch (WmiWorkbookClient.InstanceNotFoundException e2) {
                            WmiConsoleLog.error("Could not create client or get existing client.");
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the new node in the explorer tree, then fires the Rename popup command on it if that
     * command is registered and enabled, so the user can name the attachment straight away.
     */
    private void renameAttachment(Long id) {
        getTree().selectNodeById(id);
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Explorer-Popup.Rename");
        if (commandProxy != null && commandProxy.isEnabled()) {
            commandProxy.actionPerformed(new ActionEvent(this, 0, commandProxy.getName()));
        }
    }


    /**
     * Converts the given worksheet file to XML using the worksheet formatter.
     *
     * @param checkLicense
     *            passed on to the parser's license check.
     * @return the XML, or null if the file could not be read.
     */
    public String fileToXML(File file, boolean checkLicense)
    {
        // try to get a parser for the file, return null if one isn't found.
        WmiImportParser parser = WmiWorksheetFileOpen.getParser(file);
        if (parser == null)
        {
            return null;
        }

        // If the worksheet was saved in a newer version, warn the user, and
        // quit if the user doesn't want to continue.
        if(!WmiWorksheetFileOpen.confirmForwardCompatibility(parser, file))
        {
            return null;
        }

        // checkLicense is passed straight to the parser's license check; attachFile passes false.
        // A failed check ends the conversion with null.
        if (!parser.confirmLicense(file, checkLicense))
        {
            return null;
        }

        // Warn the user if the file they are opening was written in an older
        // version.
        WmiWorksheetFileOpen.confirmBackwardCompatibility(parser, file);

        // Create the input stream from the file
        // Run code in try block to handle FileNotFound, and other exceptions
        // thrown.
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(file);
        }
        catch(IOException ioe)
        {
            WmiErrorLog.log(ioe);
        }
        // If the stream could not be opened, the IOException has only been logged and the method
        // falls through to return null.
        if (fis != null)
        {
            WmiWorksheetModel model = new WmiWorksheetModel();

            // Parsing happens under the model's write lock; if the lock is not obtained, the model
            // is left as constructed and is still written out below.
            if (WmiModelLock.writeLock(model, true))
            {
                try
                {
                    // Parse and access errors are swallowed, so a partly parsed model is still
                    // converted to XML instead of the attachment being abandoned.
                    WmiWorksheetFileLoader.performParse(parser, fis, null, model);
                }
                catch(WmiParseException e)
                {
                    // Ignored; whatever was parsed is still written out.
                }
                catch(WmiNoReadAccessException rae)
                {
                    // Ignored; whatever was parsed is still written out.
                }
                catch (WmiNoWriteAccessException nwae)
                {
                    // Ignored; whatever was parsed is still written out.
                }
                catch (WmiModelIndexOutOfBoundsException mioobe)
                {
                    // Ignored; whatever was parsed is still written out.
                }
                finally
                {
                    WmiModelLock.writeUnlock(model);
                }
            }

            // Write the model out as XML
            StringWriter writer = new StringWriter();
            WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();

            // Writing needs a read lock; if the lock is not obtained, or writing fails with a
            // read-access error, the returned string holds whatever was written so far, possibly
            // nothing.
            if (WmiModelLock.readLock(model, true))
            {
                try
                {
                    WmiWorksheetFileWriteCommand.writeToFile(model, formatter, writer);
                }
                catch(WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(model);
                }
            }
            return writer.toString();
        }
        return null;
    }



}
