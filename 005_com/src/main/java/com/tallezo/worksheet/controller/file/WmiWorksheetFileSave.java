/*
 * Implements File.Save on top of the Save As command. A view that already has a path is written
 * straight to it. Unsaved views, cloud documents, and multi-document workbooks not in workbook
 * format fall back to the inherited Save As dialog. doCommand and saveFromView both lead to
 * doTheSave, which picks between saveAsFile and saveFile. saveFile writes through the saver from
 * getSaver, then marks the model saved, retitles the tab and flags still-changed workbook
 * documents dirty. A static isSaving flag is raised when doCommand starts and lowered when
 * doTheSave finishes or no view is found.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelIsDirty;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * This class encapsulates the <code>File.Save</code> command. This command
 * subclasses the other save command to make some of the functionality
 * reusable.
 *
 */
public class WmiWorksheetFileSave extends WmiWorksheetFileSaveAs {

    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance. doCommand raises it before the save is run or queued, and the end
     * of doTheSave lowers it again. So isSaving() also reports true while an invokeLater save is
     * still waiting to run.
     */
    private static boolean isSaving = false;

    /**
     * The name under which this command is registed
     */
    public static final String COMMAND_NAME = "File.Save";

    protected WmiWorksheetFileSave(String commandName) {
        super(commandName);
    }

    /**
     * The <code>File.Save</code> command does not take a parameter.
     */
    public WmiWorksheetFileSave() {
        this(WmiWorksheetFileSave.COMMAND_NAME);
    }

    /**
     * Saves to the view's own path with no encoding override; doTheSave only takes this route when
     * the view already has a path.
     */
    protected boolean saveFile(WmiWorksheetView worksheetView) {
        return saveFile(worksheetView, null, null);
    }

    /**
     * Saves the given view to a cloud path
     * @param worksheetView the view to save
     * @param cloudPath the path to save to; nothing is saved when null
     * @return whether the save succeeded
     */
   public boolean cloudSave(WmiWorksheetView worksheetView, String cloudPath) {
       // The saver works on a list of views, so the single view is wrapped; unlike saveFile this
       // skips the embedded-video query and passes true as the second save argument.
       List views = new ArrayList();
       views.add(worksheetView);
       boolean success = false;
       if (cloudPath != null) {
           success = getSaver(views).save(cloudPath, true, null);
       }
       return success;
   }

    /**
     * When a view is given, its own file path replaces maplePath; maplePath only matters on the
     * no-view route from saveWorkbookWithNoViews. The result is false if the user cancels the
     * video query, no path is known, or the saver fails.
     */
    private boolean saveFile(WmiWorksheetView worksheetView, String macEncoding, String maplePath) {
        // queryEmbedVideos returns false only when the user cancels its prompt, which stops the
        // save before anything is written.
        if (worksheetView != null && !queryEmbedVideos(worksheetView)) {
            return false;
        }

        List views = new ArrayList();
        views.add(worksheetView);
        
        boolean success = false;
        String pathName = maplePath;
        
        if (worksheetView != null) {
            pathName = worksheetView.getViewFilePath();
        }
        // With no path there is nothing to write, so success stays false and all of the
        // bookkeeping below is skipped.
        if (pathName != null) {
            success = getSaver(views).save(pathName, false, macEncoding);
        }
        if (success && worksheetView != null) {
            WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance().getActiveWorksheet();
            WmiMathDocumentModel mdModel = (WmiMathDocumentModel) worksheetView.getModel();
            if (mdModel != null) {
                mdModel.documentSaved();
            }
            
            if (worksheetWindow instanceof WmiWorksheetFrameWindow) {
                ((WmiWorksheetFrameWindow) worksheetWindow).setTabTitle(worksheetView);
            }
            
            // Every document of the same workbook is checked after the save, and those whose
            // models still report changes since save have their explorer node marked dirty in the
            // workbook.
            List<WmiWorksheetView> allViews = WmiWorkbookUtil.getViewsForWorkbook(worksheetView);
            
            for (WmiWorksheetView currView : allViews) {
                WmiModel currModel = currView.getModel();
                
                if (currModel instanceof WmiWorksheetModel && ((WmiWorksheetModel) currModel).documentHasChangedSinceSave()) {          
                    WmiExplorerNode explorerNode = ((WmiWorksheetModel) currModel).getExplorerNode();
                    
                    if (explorerNode != null) {
                        (new WmiSetWorkbookModelIsDirty(explorerNode.getWorkbookName(), 
                                                   Long.valueOf(explorerNode.getId() ), 
                                                   Boolean.valueOf( true),
                                                   null)
                                                   ).execute();
                    }
                }
            }
        }
        
        return success;
    }

    
    protected WmiWorksheetFileSaver getSaver(List<WmiWorksheetView> views) {

        // On macOS the saver offers exactly one filter, chosen from the view; other platforms use
        // the Save As saver with its wider choice of filters.
        if(RuntimePlatform.isMac()) {
            boolean isARedirection = false;
            WmiWorksheetView view = WmiWorkbookUtil.getFirstView(views);
            
            // A workbook holding several documents, or a request covering more than one view,
            // counts as a redirection and is forced to the workbook filter. Example: a single
            // classic-format (1) view inside a two-document workbook gets the workbook filter, not
            // the classic one.
            if (view != null && 
                (WmiWorkbookUtil.hasMultipleDocuments(view) || views.size() > 1)) {
                isARedirection = true;
            }
            
            WmiWorksheetFileSaver saver = new WmiWorksheetFileSaver(views);

            // file format 12 is a workbook, 1 is classic
            if(view == null || view.getFileFormat() == 12 || isARedirection) {
                saver.addWorkbookFilter(true);
            } else if (view.getFileFormat() == 1) {
                saver.addClassicFilter(true);
            } else {
                saver.addStandardFilter(true);
            }
            
            return saver;
        } else {
            return super.getSaver(views);
        }
    }


    
    /**
     * Invoking the <code>File.Save</code> command is only possible
     * where there is a valid worksheet view to save.
     * If no view exists, the command beeps and does nothing.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException {

        // Raised before the view lookup so the whole attempt counts as saving; every branch below
        // lowers it again, directly or at the end of doTheSave.
        isSaving = true;
        final WmiWorksheetView view = (WmiWorksheetView)getDocumentView(e);
        
        if (view != null) {
            // The save may open dialogs and retitle tabs, so it runs on the event dispatch thread,
            // either at once or queued; when queued, doCommand returns before the file is written.
            if (SwingUtilities.isEventDispatchThread()) {
                doTheSave(view);
            } else {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        doTheSave(view);
                    }
                });
            }
            
        } else {
            isSaving = false;
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    
    public void saveFromView(WmiView worksheetView) {
        if (worksheetView != null) {        
        	// Saves the document view behind the given view. Unlike doCommand it does not raise
        	// isSaving, though doTheSave still lowers it.
        	doTheSave((WmiWorksheetView)worksheetView.getDocumentView());
        }
    }
    
    
    public void saveWorkbookWithNoViews(String macEncoding, String maplePath) {
        // Passes a null view, so doTheSave writes only when both the encoding and the path are
        // non-null.
        doTheSave(null, macEncoding, maplePath);
    }
    
    
    /**
     * Returns true when the caller may go ahead: the view already has a path and, if checkChanges
     * is set, no unsaved changes. Otherwise the user is asked. Choosing save (answer 2) runs
     * doCommand and succeeds only if the view then has a path; every other answer returns false.
     * Example: a never-saved view starts with canSave true, the user saves and a path appears, so
     * canSave and cancel both end false and the result is true.
     */
    public boolean ensureDocumentSavedBeforeProceeding(WmiWorksheetView worksheetView,
        boolean checkChanges, String message) throws WmiNoReadAccessException {
        // Now, if the component isn't associated with an existing
        // worksheet, we need to ask the user for help
        boolean canSave = worksheetView.getViewFilePath() == null;
        boolean cancel = false;
        WmiWorksheetModel docModel = (WmiWorksheetModel)worksheetView.getModel();
        
        WmiWorksheetWindow worksheetWindow =
        WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(
            worksheetView);
        
        if (canSave ||
            (checkChanges && docModel.documentHasChangedSinceSave())) {
            // The view name of the window is passed with the message, or an empty string when the
            // view has no window.
            String title = (worksheetWindow != null) ? worksheetWindow
                .getWorksheetView().getViewName() : "";
            
            // Query the user for a response
            WmiMessageDialog messagePanel = new WmiMessageDialog(
                "com.tallezo.worksheet.controller.file.resources.File");
            messagePanel.setTitle("File_Save");
            messagePanel.setMessage(message, title);
            messagePanel.setMessageType(105);
            messagePanel.setOptionType(7);
            switch (messagePanel.showDialog()) {
                case 2:
                    // If the user has agreed to save the file,
                    // simulate the execution of that command.
                    this.doCommand(new ActionEvent(worksheetView, 0, null));
                    
                    // Still without a path name means the save did not happen
                    cancel = (worksheetView.getViewFilePath() == null);
                    // canSave now means "still unsaved"; copying cancel keeps the result false
                    // whenever the save left no path.
                    canSave = cancel;
                    break;
                default:
                    // Any other answer stops the action
                    cancel = true;
                    break;
            }
        }
        return !(canSave || cancel);
    }
    
    /**
     * Save the given view
     * @param worksheet
     */
    protected void doTheSave(WmiWorksheetView worksheet) {
        doTheSave(worksheet, null, null);
    }
    
    private void doTheSave(WmiWorksheetView worksheet, String macEncoding, String maplePath) {
        // Looked up even for a null view, but only used in the branch where the view is non-null.
        boolean hasMultipleDocuments = WmiWorkbookUtil.hasMultipleDocuments(worksheet);
                
        // A view goes through the Save As dialog when it has never been saved, is a cloud
        // document, or sits in a multi-document workbook not in workbook format. Example: a format
        // 0 view in a two-document workbook is saved via Save As. Anything else is written in
        // place.
        if (!(worksheet == null)) {
            // file format 10 is a cloud document, 12 is a workbook
            if (worksheet.getViewFilePath() == null ||
                worksheet.getFileFormat() == 10 ||
                (hasMultipleDocuments && worksheet.getFileFormat() != 12)) {
                
                this.saveAsFile(worksheet);
            }
            else {
                saveFile(worksheet);
            }
            
        } else if (macEncoding != null && maplePath != null) {
            // With no view, only the workbook path route runs, and only when both values are
            // given; otherwise nothing is saved.
            saveFile(worksheet, macEncoding, maplePath);
        }
        
        // Reached on every route, including Save As and a cancelled or failed save, so the flag
        // never stays raised once doTheSave returns.
        isSaving = false;
    }
    
    public static synchronized boolean isSaving() {
        return isSaving;
    }
}
