/*
 * Loads a worksheet from a file or from a string into a worksheet view, then runs the steps that
 * make the loaded document usable. Both runCommand and openFromString follow the same sequence.
 * They disable the File.Open command, attach an ImportMessageLog to the importer and call
 * loadIntoModel under a write lock. They record read failures in the log, call finishLoad to
 * report problems and collect task variables, and re-enable File.Open in a finally block. After a
 * file load, loadIntoView records the file and fixes labels; runCommand then positions the view
 * and either repeats autoexecution or launches the assignment view.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.client.ClientManager;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.TargetRecord;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.connection.KernelConnection;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsFixLabels;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.help.task.TaskVariableCollector;
import com.tallezo.worksheet.io.WorksheetFormatFactory;
import com.tallezo.worksheet.io.classic.ClassicImporter;
import com.tallezo.worksheet.io.standard.LicatImporter;
import com.tallezo.worksheet.model.ProblemCounter;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * File load command controller
 * 
 */
public class WmiWorksheetFileLoader extends WmiWorksheetFileCommand
{

    /**
     * File to load, made absolute by loadIntoView before it goes into the recent files list; when
     * null, runCommand returns without doing anything.
     */
    private File file;

    /**
     * Importer that reads the file; each run adds a fresh ImportMessageLog to it as a listener,
     * and when it is null runCommand returns at once.
     */
    private ImportSession session;

    /**
     * Replaces the view's model content with what the session reads from the stream; the caller
     * must hold the model's write lock, and read and access exceptions go back to the caller,
     * which records them in its log.
     */
    private static void loadIntoModel(ImportSession session, InputStream in, WmiWorksheetView view)
        throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException, ReaderException
    {
        WorksheetModel model = (WorksheetModel)view.getModel();
        model.prepareForLoad();
        WmiWorksheetFileOpen.applyTemplate(session, model);
        // An empty model skips the removal; otherwise the range from 0 to contentLength clears the
        // whole document so the session reads into an empty model at offset 0.
        int contentLength = model.getContentLength();
        if (contentLength != 0)
        {
            model.removeContent(0, contentLength);
        }
        // The finishing steps and the format code run only when readDocument reports success; on
        // false the view's file format is left unchanged.
        if (session.readDocument(in, model, 0))
        {
            // Now that loading is complete, discard parse meanings
            try
            {
                model.finishLoading();
                model.refreshAfterLoad();
                WmiDiscardParsedMeaningCommand.discardMeaningInModel(model);
                model.applyEdit(null);
            }
            catch (NoUpdateAccessException ex)
            {
                // A missing update permission is shown in a dialog instead of being thrown, so the
                // format code below is still set.
                ExceptionDialog.report(ex);
            }
            // The format code depends on the importer's class: 1 for ClassicImporter, 10 for
            // LicatImporter and 0 for any other session.
            if (session instanceof ClassicImporter)
            {
                view.setFileFormat(1);
            }
            else if (session instanceof LicatImporter)
            {
                view.setFileFormat(10);
            }
            else
            {
                view.setFileFormat(0);
            }

        }
    }

    /**
     * Reports import problems from the log, then collects task variables from the loaded model
     * under a read lock. A null log skips the reporting but not the variable collection.
     */
    private static void finishLoad(WmiWorksheetView view, ImportMessageLog log)
    {
        String msg = null;

        if (log != null)
        {
            log.printMessages(System.out);
            // At most one dialog appears, chosen by precedence: errors beat unrecognized features,
            // which beat unsupported ones, and a log with none of the three shows nothing after
            // printing its messages to standard output.
            if (log.hasErrors())
            {
                msg = "Load_Problem";
            }
            else if (log.hasUnrecognized())
            {
                msg = "Unrecognized_Feature";
            }
            else if (log.hasUnsupported())
            {
                msg = "Unsupported_Feature";
            }

            if (msg != null)
            {
                MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.file.resources.File");
                dialog.setTitle("File_Open");
                dialog.setMessageKey(msg);
                dialog.setMessageType(105);
                dialog.show();
            }
        }
        // collect the task variables now that the document has been loaded.
        WorksheetModel model = (WorksheetModel)view.getModel().getOwner();
        // a read lock is enough here, the model is not altered during the variable collection
        if (ModelLock.acquireRead(model, true))
        {
            try
            {
                TaskDefinition taskDefinition = model.getTaskDefinition();
                // A model without a task definition skips collection; otherwise
                // TaskVariableCollector fills the three lists with parameter, local and global
                // names.
                if (taskDefinition != null)
                {
                    ArrayList parameterNames = new ArrayList();
                    ArrayList localNames = new ArrayList();
                    ArrayList globalNames = new ArrayList();
                    TaskVariableCollector.collectVariables(model, taskDefinition, parameterNames, localNames, globalNames);
                }
            }
            finally
            {
                ModelLock.releaseRead(model);
            }
        }
    }

    /**
     * Returns false after showing a File_Not_Found error dialog that names the file when it does
     * not exist, and true with no dialog otherwise.
     */
    protected static boolean checkFileExists(File file)
    {
        boolean result = true;

        if (!file.exists())
        {
            MapleDialog errorDlg = new MapleDialog("com.tallezo.worksheet.controller.file.resources.File");
            errorDlg.setTitle("File_Open");
            errorDlg.setMessage("File_Not_Found", file.getName());
            errorDlg.setMessageType(102);
            errorDlg.show();
            result = false;
        }
        return result;
    }

    /**
     * Opens the worksheet represented by a string
     */
    public static WmiMathDocumentView openFromString(String in, boolean skipWarning)
    {
        WorksheetWindow window;
        WmiWorksheetView view = null;
        // A null string, or one for which WorksheetFormatFactory finds no importer, returns null
        // without opening a window.
        if (in != null)
        {
            ImportSession importer = WorksheetFormatFactory.createImporter(new StringReader(in));
            if (importer != null)
            {
                // The new worksheet window keeps the existing windows open; the string is loaded
                // into its view.
                window = WmiWorksheetFileNewWorksheet.newWorksheet(true, true);
                view = window.getWorksheetView();
                WmiCommand command = WmiCommand.getCommandProxy("File.Open");
                if (command != null)
                {
                    // File.Open stays disabled until the finally block below re-enables it, even
                    // if loading throws an unchecked exception.
                    command.setEnabled(false);
                }
                try
                {
                    ImportMessageLog log = new ImportMessageLog();
                    importer.addListener(log);
                    WorksheetModel worksheetModel = window.getWorksheetModel();
                    try
                    {
                        ModelLock.acquireWrite(worksheetModel, true);
                        // String.getBytes() with no argument encodes with the platform default
                        // charset, so the importer reads the text as bytes in that encoding.
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(in.getBytes());
                        loadIntoModel(importer, inputStream, view);
                    }
                    catch (ReaderException ex)
                    {
                        // Read and access failures are recorded in the log rather than thrown, so
                        // finishLoad reports them and the new window stays open.
                        log.onElement(null, null, worksheetModel, ex);
                    }
                    catch (NoReadAccessException ex)
                    {
                        log.onElement(null, null, worksheetModel, ex);
                    }
                    catch (NoWriteAccessException ex)
                    {
                        log.onElement(null, null, worksheetModel, ex);
                    }
                    catch (ModelIndexOutOfBoundsException ex)
                    {
                        if (log != null)
                        {
                            log.onElement(null, null, worksheetModel, ex);
                        }
                    }
                    finally
                    {
                        // The write lock is released before finishLoad, which takes its own read
                        // lock on the model.
                        ModelLock.releaseWrite(worksheetModel);
                    }

                    finishLoad(view, log);

                    // The skip flag must be set on the view before autoexecute runs on the next
                    // lines.
                    if (skipWarning)
                    {
                        view.setSkipAutoexecWarning(true);
                    }
                    String cmdName = "Edit.Execute.RepeatAutoexecute";
                    WmiWorksheetEditAutoexecute.runAutoexecute(cmdName);

                    // After autoexecute the position marker is cleared, an update begins on the
                    // owning model and the new view becomes the current target.
                    view.setPositionMarker(null);
                    view.getModel().getOwner().beginUpdate();
                    WorksheetApplication.getInstance().setCurrentTarget(new TargetRecord(view, 4));
                }
                finally
                {
                    if (command != null)
                    {
                        command.setEnabled(true);
                    }
                }
            }
        }
        return view;
    }

    /**
     * Waits until the client manager knows the given window, or until a maximum
     * of 0.5 seconds is reached.
     * 
     * @param windowID : The windowID to check for
     */
    public static void waitForWindow(int windowID)
    {
        // Polls at most 5 times with 100 ms sleeps, so it gives up after about 500 ms; it returns
        // at once if the window is already known, and an interrupted sleep still counts as one
        // try.
        ClientManager manager = ClientManager.getInstance();

        int count = 0;
        while (count < 5 && manager.getWindow(windowID) == null)
        {
            try
            {
                Thread.sleep(100); // sleep for a bit
            }
            catch (InterruptedException ex1)
            {
                // ignore the interruption and keep waiting
            }
            count++;
        }
    }

    /**
     * A command controller for loading from a worksheet file.
     * 
     * @param file
     * @param session
     */
    public WmiWorksheetFileLoader(File file, ImportSession session)
    {
        // Registers under the name File.Load; file and session are stored as given and checked
        // only when the command runs.
        super("File.Load");
        this.file = file;
        this.session = session;
    }

    /**
     * Records the loaded file and fixes labels before the caller positions the view; without a
     * file only the update and the current target are set.
     */
    protected void loadIntoView(WmiWorksheetView view)
    {
        DocumentModel model = view.getModel().getOwner();
        if (file != null)
        {
            // The recent files list gets the absolute path, so it holds a full path even when the
            // loader was given a relative one.
            file = file.getAbsoluteFile();
            RecentFiles.add(file.getAbsolutePath());
            // The kernel's current directory is set only for worksheet models and only when the
            // application mode is 2.
            if (model instanceof WorksheetModel && WorksheetApplication.getInstance().getMode() == 2)
            {
                setCurrentDir(model, file);
            }
            // Fix up the labels in the document.
            try
            {
                // Labels are fixed only when the write lock is obtained; access failures are shown
                // in a dialog and the load goes on.
                if (ModelLock.acquireWrite(model, true))
                {
                    WmiWorksheetToolsFixLabels.fixLabels(model);
                }
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
            catch (NoWriteAccessException e)
            {
                ExceptionDialog.report(e);
            }
            finally
            {
                ModelLock.releaseWrite(model);
            }

        }

        model.beginUpdate();
        WorksheetApplication.getInstance().setCurrentTarget(new TargetRecord(view, 4));
    }

    /**
     * Sends the kernel a command that sets its current directory to the file's parent: for a
     * parent D the text is print(currentdir("D")); with D first passed through
     * StringTools.escapeBackslashes. It waits for the window before sending. An
     * IllegalArgumentException from reading the window, the kernel or from sending is swallowed,
     * so opening a file does not fail at this step.
     */
    public static void setCurrentDir(DocumentModel model, File f)
    {
        WorksheetModel m = (WorksheetModel)model;
        String dirname = StringTools.escapeBackslashes(f.getParent());
        StringBuffer command = new StringBuffer("print(currentdir(\"");
        command.append(dirname);
        command.append("\"));");
        ClientManager manager = ClientManager.getInstance();
        try
        {
            int windowID = m.getWindowId();
            KernelConnection kernel = m.getKernelConnection();
            waitForWindow(windowID);
            manager.sendCommand(windowID, kernel, command.toString());
        }
        catch (IllegalArgumentException e)
        {
            // no connection; don't worry about it.
        }
    }

    /**
     * Runs Edit.Execute.RepeatAutoexecute with a copy of the event whose source is the view,
     * keeping the original id and action command. It does nothing when the command has no proxy,
     * and model failures are shown in a dialog.
     */
    protected void repeatAutoexecute(WmiWorksheetView view, ActionEvent event)
    {
        String cmdName = "Edit.Execute.RepeatAutoexecute";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName);
        if (command != null)
        {
            ActionEvent temp = new ActionEvent(view, event.getID(), event.getActionCommand());
            try
            {
                command.runCommand(temp);
            }
            catch (ModelException e)
            {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * Places the view according to the event's context. A Point scrolls to it, a non-empty String
     * jumps to that bookmark, and anything else, including an empty string or a plain ActionEvent,
     * sets the position to offset 0. The caller holds the write lock.
     */
    protected void goToPosition(WmiWorksheetView view, DocumentModel model, ActionEvent event) throws NoReadAccessException,
        NoWriteAccessException
    {
        boolean needDefaultPosition = true;
        ContextActionEvent cae = (event instanceof ContextActionEvent) ? (ContextActionEvent)event : null;

        if (cae != null)
        {
            Object context = cae.getContext();
            if (context instanceof Point)
            {
                // scroll directly to the given point without placing the caret
                needDefaultPosition = false;
                Point p = (Point)context;
                view.setVisibleRegion(p.x, p.y);
            }
            else if (context instanceof String)
            {
                if (context.toString().length() > 0)
                {
                    needDefaultPosition = false;
                    WmiBookmarkManager.goToBookmark(view, (String)context);
                }
            }
        }

        // Use the default position unless the command was executed with special provisions described above
        if (needDefaultPosition)
        {
            // use the root element as the default position
            view.updatePosition(new ModelPosition(model, 0), 1);
        }
    }

    /**
     * Loads the file into the view that is the source of the event.
     * 
     * @param e
     */
    public void runCommand(ActionEvent e)
    {

        if (this.session == null)
        {
            return;
        }

        // If there is no file specified, do nothing.
        if (this.file == null)
        {
            return;
        }
        WmiCommand command = WmiCommand.getCommandProxy("File.Open");
        if (command != null)
        {
            command.setEnabled(false);
        }
        try
        {
            // If the file cannot be opened the error is shown and nothing else runs, not even
            // finishLoad; the outer finally still re-enables File.Open.
            FileInputStream in = null;
            try
            {
                in = new FileInputStream(this.file);
            }
            catch (IOException ex)
            {
                ExceptionDialog.report(ex);
            }
            if (in != null)
            {
                ImportMessageLog log = new ImportMessageLog();
                this.session.addListener(log);
                // The event source must be a WmiWorksheetView; the cast throws for any other
                // source.
                WmiWorksheetView view = (WmiWorksheetView)e.getSource();
                DocumentModel model = (DocumentModel)view.getModel();
                // When the write lock is not obtained, reading is skipped but the follow-up steps
                // below still run on the current model.
                if (ModelLock.acquireWrite(model, true))
                {
                    try
                    {
                        loadIntoModel(session, in, view);
                    }
                    catch (ReaderException ex)
                    {
                        // Read and access failures become log entries that finishLoad reports in
                        // its dialog.
                        log.onElement(null, null, model, ex);
                    }
                    catch (NoReadAccessException ex)
                    {
                        log.onElement(null, null, model, ex);
                    }
                    catch (NoWriteAccessException ex)
                    {
                        log.onElement(null, null, model, ex);
                    }
                    catch (ModelIndexOutOfBoundsException ex)
                    {
                        if (log != null)
                        {
                            log.onElement(null, null, model, ex);
                        }
                    }
                    finally
                    {
                        ModelLock.releaseWrite(model);
                    }
                }
                if (view.getModel() != null)
                {

                    // Skip the follow-up work if the view no longer has a model.

                    // Set up some housekeeping things
                    finishLoad(view, log);
                    loadIntoView(view);
                    // check if the worksheet has an assignment flag
                    // if it does, there is no need to run autoexec and
                    // we need to launch assignment mode
                    int numProblems = 0;
                    boolean assignment = false;

                    if (ModelLock.acquireWrite(model, true))
                    {
                        try
                        {
                            if (view.getModel() != null)
                            {
                                // The flag is true only when the model's assignment attribute
                                // equals the string "true"; the problem count decides below
                                // whether the assignment view opens.
                                assignment = ((WorksheetModel)view.getModel()).getAttributesCopy().getAttribute(
                                    "assignment").equals("true");
                                numProblems = ProblemCounter
                                    .countProblems(((WorksheetModel)view.getModel()));
                                goToPosition(view, model, e);
                                // Ends the model update once positioning is done, after
                                // loadIntoView has begun one on the view's owning model.
                                model.endUpdate();
                            }
                        }
                        catch (NoReadAccessException ex)
                        {
                            ExceptionDialog.report(ex);
                        }
                        catch (NoWriteAccessException ex)
                        {
                            ExceptionDialog.report(ex);
                        }
                        finally
                        {
                            ModelLock.releaseWrite(model);
                        }
                        // Autoexecute repeats only for non-assignment worksheets and only when
                        // this second write lock was obtained.
                        if (!assignment)
                        {
                            repeatAutoexecute(view, e);
                        }
                    }

                    // launch assignment view if necessary
                    if (numProblems > 0 && assignment)
                    {
                        // The command is cast to WmiWorksheetViewAssignment so auto launch can be
                        // set before it is fired with the view as source.
                        WmiCommand cmd = WmiCommand.getCommand("View.Assignment");
                        if (cmd != null)
                        {
                            ((WmiWorksheetViewAssignment)cmd).setAutoLaunch(true);
                            cmd.actionPerformed(new ActionEvent(view, 0, cmd.getCommandName()));
                        }
                    }
                }
            }
        }
        finally
        {
            if (command != null)
            {
                command.setEnabled(true);
            }
        }
    }

    /**
     * Always enable the loading command. If no file or session is set,
     * the runCommand method does nothing
     * 
     * @return enabled
     */
    public boolean isAvailable(WmiView view)
    {
        return true;
    }
}
