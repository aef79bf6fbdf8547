/*
 * Lets the user pick an image by URI and inserts it into the active worksheet, either from a file
 * on disk or from a model stored in a workbook. insertImage(ActionEvent, boolean) shows the URI
 * dialog. A path to an existing file is streamed straight in. Anything else is resolved against
 * the active document's workbook, and its bytes are fetched asynchronously. Both paths end in the
 * private insertImage, which hands the stream to the registered file-image command while holding
 * the document's write lock. Subclasses reuse this dialog flow by passing their own command name
 * and attachment-only flag.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsByURI;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookContainsURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriFactory;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class WmiWorksheetInsertImageFromAttachment extends WmiWorksheetInsertCommand {

    private static final long serialVersionUID = 0L;

    protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.insert.resources.Insert"; //$NON-NLS-1$

    public final static String COMMAND_NAME = "Insert.Image.FromAttachment"; //$NON-NLS-1$

    protected static WmiResourcePackage dlgBundle = null;

    public WmiWorksheetInsertImageFromAttachment()
    {
        this(WmiWorksheetInsertImageFromAttachment.COMMAND_NAME);
    }

    /**
     * Lets subclasses register under their own command name while inheriting this insert flow.
     */
    public WmiWorksheetInsertImageFromAttachment(String commandName)
    {
        super(commandName);
    }

    @Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Attachment-only mode: the URI dialog is called with showDialog(false).
        this.insertImage(actionEvent,true);
    }

    protected void insertImage(ActionEvent actionEvent, boolean attachmentsOnly)
    {

        WmiMathDocumentView mdv = getDocumentView(actionEvent);
        // Only worksheet views can receive the image; for any other view the command does nothing.
        if (mdv instanceof WmiWorksheetView)
        {
            final WmiWorksheetView wksView = (WmiWorksheetView)mdv;
            WorkbookModelProtocol.WorkbookModel.ModelType type = WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_IMAGEATTACHMENT;
            WmiWorkbookURI attachmentUri = WmiWorkbookUriFactory.createURI(null, type);
            WmiWorkbookUriDialog dialog = new WmiWorkbookUriDialog(attachmentUri);

            WmiWorkbookURI uri = dialog.showDialog(!attachmentsOnly);

            // A null URI, or one whose string is null or empty, inserts nothing.
            if(uri != null && uri.toString() != null && !uri.toString().isEmpty())
            {
                File imageFile = null;
                imageFile = new File(uri.toString());
                // The URI string is first tried as a file path. An existing file is read directly,
                // with its file name as the label and no reference.
                if(imageFile.exists())
                {
                    try
                    {
                        this.insertImage(new FileInputStream(imageFile), wksView, null, imageFile.getName());
                    }
                    catch (FileNotFoundException e)
                    {
                        WmiConsoleLog.error("File not found: " + imageFile.getAbsolutePath()); //$NON-NLS-1$
                    }
                }
                else // If it's not in a physical file, look it up in the workbook
                {
                    // Try to get the name of the workbook associated with the open document
                    WmiMathDocumentView activeDocument = WmiMathDocumentView.getActiveDocumentView();
                    String workbookName = null;
                    // workbookName stays null when no document is active or the document has no
                    // explorer node; getInstance is still called with that null.
                    if (activeDocument != null && activeDocument.getExplorerNode() != null)
                    {
                        workbookName = activeDocument.getExplorerNode().getWorkbookName();
                    }

                    // If there is an active document, we can figure out the source workbook
                    WmiWorkbookClient client = null;
                    try
                    {
                        client = WmiWorkbookClient.getInstance(workbookName);
                    }
                    catch (WmiWorkbookClient.InstanceNotFoundException e)
                    {
                        // There was no WmiWorkbookClient instance available for the workbookName
                    }

                    String reference = null;
                    String displayName = null;
                    // Check to see if the URI exists in the client
                    if (client != null && (new WmiWorkbookContainsURI(client, uri.toString())).execute().booleanValue())
                    {
                        // The URI is kept as the image's reference only when the client reports
                        // that it contains it. Otherwise reference stays null and the image is
                        // inserted without one.
                        reference = uri.toString();
                    }

                    // Also grab the name of the model we're embedding
                    displayName = new WmiGetWorkbookModelByURI(workbookName, uri.toString()).execute().getDisplayName();

                    // Get the actual contents of the model
                    final String finalReference = reference;
                    // Final copies are needed because the anonymous callback below captures them.
                    final String finalName = displayName;
                    // Fetches the model's bytes asynchronously under the client's name, or under
                    // null when no client was found. onResult later wraps the bytes in a stream
                    // and inserts them, after this method has already returned.
                    WmiGetWorkbookModelContentsByURI command = new WmiGetWorkbookModelContentsByURI(client == null ? null : client.getName(), uri.toString(), new WmiWorkbookCallback<byte[]>() {
                        @Override
                        public void onResult(byte[] imageData) {
                            InputStream is = new ByteArrayInputStream(imageData);
                            WmiWorksheetInsertImageFromAttachment.this.insertImage(is, wksView, finalReference, finalName);
                        }
                    });
                    command.invokeAsync();
                }
            }
        }
    }

    /**
     * Inserts through the command instance registered under WmiWorksheetInsertImage.COMMAND_NAME,
     * and the cast expects that name to map to that class. The write lock is taken before
     * inserting and released in finally; if writeLock returns false, nothing is inserted. Access
     * exceptions are logged at debug level rather than propagated.
     */
    private void insertImage(InputStream imageIS, WmiWorksheetView wksView, String reference, String name)
    {
        WmiWorksheetInsertImage imageInserter = null;
        WmiModel documentModel = wksView.getModel();
        imageInserter = (WmiWorksheetInsertImage)WmiCommand.getCommandInstance(
            WmiWorksheetInsertImage.COMMAND_NAME);
        if (WmiModelLock.writeLock(documentModel, true))
        {
            try
            {
                imageInserter.insertImage(wksView, imageIS, reference, name);
            }

            catch (WmiNoReadAccessException e)
            {
                WmiConsoleLog.debug("No read access to worksheet"); //$NON-NLS-1$
            }

            catch (WmiNoWriteAccessException e)
            {
                WmiConsoleLog.debug("No write access to worksheet"); //$NON-NLS-1$
            }

            finally
            {
                WmiModelLock.writeUnlock(documentModel);
            }
        }
    }

}
