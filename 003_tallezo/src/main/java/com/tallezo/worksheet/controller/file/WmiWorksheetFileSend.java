/*
 * Offers to save the worksheet, then mails its file. On Windows it sends a _sendMail command with
 * the escaped path to the worksheet's kernel; elsewhere it opens a CursorOwner for the window's
 * frame and the path. escapePath doubles backslashes so the path stays intact inside the quoted
 * string of that command.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.client.ClientManager;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.file.mail.CursorOwner;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Command to send a file via email.
 *
 */
public class WmiWorksheetFileSend extends WmiWorksheetFileCommand
{

    /**
     * Basic constructor which initializes the send command.
     */
    public WmiWorksheetFileSend()
    {
        super("File.Send");
    }

    /**
     * Sends the worksheet file via email, after offering to save it.
     */
    public void execute(ActionEvent ev) throws NoReadAccessException
    {
        WmiWorksheetView documentView = (WmiWorksheetView) findDocumentView(ev);
        if (documentView != null)
        {
            WmiWorksheetFileSave saveCommand = (WmiWorksheetFileSave) WmiCommand.getCommand("File.Save");
            // confirmSave returns true only when the worksheet has a file path afterwards and the
            // user did not cancel, so path below is non-null on this branch.
            boolean saveBeforeSend = saveCommand.confirmSave(documentView, true, "Save_Send_Prompt");
            if (saveBeforeSend)
            {
                String path = documentView.getViewFilePath();
                // Example: C:\w\a.mw becomes C:\\w\\a.mw before being placed between the quotes of
                // the command.
                path = escapePath(path);
                if (RuntimePlatform.isWindows() && path!=null)
                {
                    StringBuffer command = new StringBuffer();
                    command.append("_UIUtils:-_Windows:-_sendMail( \"" ).append(path).append("\");");
                    ClientManager cm = ClientManager.getInstance();
                    cm.sendCommand(((WorksheetModel) documentView.getModel()).getKernelID(), new NoOpEventHandler(), command.toString() );
    
    
                }
                else
                {
                    // Without a window for the view, the frame is null and CursorOwner is given
                    // null.
                    WorksheetWindow framePane = WorksheetApplication.getInstance().getWorksheetManager().findWindowForView(documentView);
                    JFrame frame = (framePane != null) ? framePane.getFrame() : null;
                    CursorOwner cursorOwner = new CursorOwner(frame, null, path);
                    cursorOwner.show();
                }
            }
        }
    }

    public boolean canExecute(WmiView view)
    {
        return view != null;
    }


    /**
     * Doubles each back slash in the path.
     * @param path - the path to encode.
     * @return the escaped path.
     */
    private static String escapePath(String path)
    {
        StringBuffer resultBuffer = new StringBuffer();
        int start = 0;
        int index;

        // Each pass copies the text before the next backslash and then two backslashes. For "a\b"
        // it appends "a", then "\\", sets start to 2 and exits.
        while ((index = path.indexOf('\\', start)) >= 0)
        {
            if (index > start)
            {
                resultBuffer.append(path.substring(start, index));
            }
            resultBuffer.append("\\\\");
            start = index + 1;
        }
        // Copies any text after the last backslash; an empty path yields an empty string.
        if (path.length() > start)
        {
            resultBuffer.append(path.substring(start));
        }

        return resultBuffer.toString();
    }
}
