package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.printpreview.WmiPrintPreviewWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * This class encapsulates the <code>File.PrintPreview</code> command.
 *
 */
public class WmiWorksheetFilePrintPreview extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0L;

    /**
     * The name under which this command is registed
     */
    public static final String COMMAND_NAME = "File.PrintPreview";
    /**
     * The <code>File.PrintPreview</code> command does not take a parameter.
     */
    public WmiWorksheetFilePrintPreview() {
        super(COMMAND_NAME);
    }

    /**
     * Initializes a new instance of the <code>WmiWorksheetFilePrintPreview</code>
     * class with the given command name.
     *
     * @param name  the name of this command
     */
    protected WmiWorksheetFilePrintPreview(String name) {
        super(name);
    }


    /**
     * Invoking the <code>File.PrintPreview</code> command is only possible
     * where there is a Math Document View that can be made the subject
     * of a print preview <em>i.e.</em> the core predicate for
     * <code>isEnabled(WmiView)</code> is whether the argument is
     * <code>null</code>.
     */
    public boolean isEnabled(WmiView documentView) {
        return documentView != null;
    }


    /**
     * The window is built under a read lock but shown only after the lock is released, so the
     * document is not held locked while the preview is on screen. For a document with no children
     * no window is made and nothing is shown.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException {
    	WmiWorksheetView worksheetView = (WmiWorksheetView)getDocumentView(e);
    	WmiMathDocumentModel documentModel = (WmiMathDocumentModel)worksheetView.getModel();
    	List preparedAnnotations = WmiWorksheetFilePrint.prepareAnnotations(documentModel);
    	WmiPrintPreviewWindow printPreview = null;
    	WmiModelLock.readLock(documentModel, true);
    	try	{
    		if( documentModel.hasChildren() )	{
    			// The zoom percentage follows the display scale, rounded to the nearest whole
    			// number; for example, a factor of 1.5 gives 150.
    			int zoom = (int) Math.rint(WmiFontResolver.DPI_SCALE_FACTOR*100.0F);
    			printPreview = new WmiPrintPreviewWindow(worksheetView, preparedAnnotations);
    			printPreview.setZoom(zoom);
    		}
    	} finally {
    		// The unlock sits in finally so that a failure while building the window cannot leave
    		// the model read-locked.
    		WmiModelLock.readUnlock(documentModel);
    	}
    	if( printPreview != null )	{
    	    printPreview.setVisible(true);
    	}
    }

}
