package com.tallezo.worksheet.controller.file;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.file.mail.WmiEmailDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiWorksheetFileSend extends WmiWorksheetFileCommand {
	private static final long serialVersionUID = 0L;
	
    public WmiWorksheetFileSend() {
	    super("File.Send"); //$NON-NLS-1$
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException{
		WmiWorksheetView dv = (WmiWorksheetView) getDocumentView(e);
		
		if (dv == null) {
			return;
		}
		
		//Forces the send command to use the save prompt at the start of the command.
		WmiWorksheetFileSave fs = (WmiWorksheetFileSave)WmiCommand.getCommandInstance("File.Save");
		// If the user declines to save the document first, nothing is sent.
		if (!fs.ensureDocumentSavedBeforeProceeding(dv, true, "Save_Send_Prompt")) {
			return;
		}

		String path = dv.getViewFilePath();
		// Backslashes are doubled so the path survives inside the quoted kernel string. The email
		// dialog also receives this doubled path.
		path = prepareFilename(path);

		//Only use the native "send mail" functionality on Windows.
		if (RuntimePlatform.isWindows() && path != null) {
			StringBuffer buff = new StringBuffer();
			buff.append("_UIUtils:-_Windows:-_sendMail( \"");
			buff.append(path);
			buff.append("\");");
			KernelProxy.getInstance().internalEvaluate(((WmiWorksheetModel)dv.getModel()).getKernelID(), new KernelAdapter(), buff.toString());
		}
		else {
                   JFrame viewWindow = null;
                   
                   WmiWorksheet instance = WmiWorksheet.getInstance();
                   // Use the view's window as the owner if there is one,
                   // otherwise the dialog has no owner.
                   WmiWorksheetManager manager = instance.getWorksheetManager();
                   WmiWorksheetWindow window = manager.getWindowForView(dv);
                   if (window != null) {
                      viewWindow = window.getFrameWindow();
                   }
                   
                   WmiEmailDialog emailDialog = new WmiEmailDialog(viewWindow, null, path);
                   emailDialog.show();	
		}
	}

    /**
     * The command is enabled whenever there is a view.
     */
    public boolean isEnabled(WmiView view) {
    	return view != null;
    }
	
	/**
	 * Replaces each backslash in the path with two backslashes.
	 */
	private static String prepareFilename(String path) {
		StringBuffer result = new StringBuffer();
		int startOfThisToken = 0;
		int backslashPosition = 0;
		// Each backslash is replaced by two. For example, C:\a\b.mw becomes C:\\a\\b.mw, and text
		// before, between and after the backslashes is copied unchanged.
		while ((backslashPosition = path.indexOf((int)'\\', startOfThisToken)) >= 0) {
			if (backslashPosition > startOfThisToken) {
				result.append(path.substring(startOfThisToken, backslashPosition));
			}
			result.append("\\\\"); //$NON-NLS-1$
			startOfThisToken = backslashPosition + 1;
		}
		if (path.length() > startOfThisToken) {
			result.append(path.substring(startOfThisToken));
		}
		return result.toString();
	}
}
