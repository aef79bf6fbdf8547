/*
 * Opens documents stored in a workbook into worksheet views. openWorkbookDocuments asynchronously
 * asks for the workbook's documents to open automatically and drops each password-locked one the
 * user does not log into. It hands the rest to processDocuments, or asks again with the flag set
 * to true when none remain. processDocuments runs on the event dispatch thread and either creates
 * a first worksheet from the workbook root or loads each node through loadWorksheetFromWorkbook,
 * calling the caller's callback once every node has reported back. loadWorksheetFromWorkbook
 * prepares a view and window, fetches the document bytes through loadContentsIntoView, shows the
 * frame, checks for an assignment and schedules the autoexecute command.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.application.SystemExitManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiLoginDialog;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDocumentsToOpenAutomatically;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookPasswordLock;
import com.tallezo.worksheet.workbook.commands.WmiIsWorkbookPasswordAuthenticated;
import com.tallezo.worksheet.workbook.commands.WmiOpenDocumentFromWorkbook;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiWorkbookFileOpen {

    /**
     * Builds a message dialog from the File resource bundle, passes the error text as the argument
     * of the Workbook_Open_Problem message and shows it; every caller in this class posts it
     * through invokeLater so it runs on the event dispatch thread.
     */
    private static void showOpenErrorDialog(String message)
    {
        WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
        dialog.setTitle("File_Open");
        dialog.setMessage("Workbook_Open_Problem", message);
        dialog.setMessageType(102);
        dialog.setVisible(true);
    }

    /**
     * Requests the node's document bytes from the workbook asynchronously. On success the bytes
     * are decoded as UTF-8 and the help manager loads the text into the view in the node's
     * language, and it is passed the callback. On failure only the error dialog is shown. A null
     * byte array does nothing, so in that case neither branch hands the callback on.
     */
    private static void loadContentsIntoView(final WmiExplorerNode node, final WmiWorksheetView view, final WmiWorkbookCallback<Void> callback)
    {
        // Both result handlers post their work with invokeLater, so decoding, loading and dialogs
        // run on the event dispatch thread whatever thread delivers the result.
        WmiWorkbookCallback<byte[]> success = data -> SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (data != null) {
                    String encoding = "";
                    try {
                        // Every Java platform must support UTF-8, so the catch below only logs.
                        encoding = new String(data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        WmiConsoleLog.error("Unsupported encoding exception when opening workbook");
                    }
                    WmiHelpManager.getInstance().loadContentsIntoView(new WmiHelpPageData(encoding), node.getLanguage(), view, false, callback);
                }
            }
        });

        WmiWorkbookCallback<String> failure = error -> SwingUtilities.invokeLater(() -> showOpenErrorDialog(error));

        new WmiOpenDocumentFromWorkbook(node.getWorkbookName(), node.getId(), success,
                failure).invokeAsync();
    }

    /**
     * Opens one workbook document. The supplied view is used if there is one; otherwise the code
     * tries to activate a view already showing this document id, and otherwise it opens a new
     * worksheet window. If no view results, the callback receives null at once. Otherwise the
     * callback runs only after the contents finish loading, once setCurrentdir has been applied
     * when the database file exists.
     */
    public static void loadWorksheetFromWorkbook(final WmiExplorerNode node, WmiWorksheetView view, final WmiWorkbookCallback<Void> callback)
    {
        long id = node.getId();
        String name = node.getDisplayName();

        if (view == null) {
            view = WmiWorkbookUtil.makeViewActiveInWorkbook(id, node.getWorkbookName());
        }

        if (view == null) {
            WmiWorksheetWindow worksheetWindow = WmiWorksheetFileNewWorksheet.newWorksheet(true, false);
            view = worksheetWindow != null ? worksheetWindow.getWorksheetView() : null;
        }

        if (view != null) {
            final WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);

            // The workbook database path becomes the view's file path, and after loading it
            // supplies the model's current directory if that file exists on disk.
            String workbookDatabasePath = new WmiGetWorkbookDatabase(node.getWorkbookName()).execute();

            view.setExplorerNode(node);
            view.setFileFormat(12);
            view.setViewFilePath(workbookDatabasePath);
            WmiWorkbookUtil.tellKernelWorkbookOpened(node.getWorkbookName(), view.getModel());

            WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(view, 5));
            SystemExitManager.getInstance().registerApplication(WorksheetApplication.getInstance());

            // view is reassigned above, so it is not effectively final; this copy lets the lambda
            // and the checks below use the same reference.
            final WmiWorksheetView lambdaView = view;

            final File file = new File(workbookDatabasePath);

            // Content loads asynchronously, so everything after this call runs before the content
            // arrives; only the callback marks the end of loading.
            loadContentsIntoView(node, view, workbook -> {
                if (file.exists()) {
                    WmiWorksheetFileLoader.setCurrentdir((WmiWorksheetModel)lambdaView.getModel(),file,true);
                }
                callback.onResult(workbook);
            });

            boolean assignment = false;
            int numMapleTAQuestions = 0;

            if (lambdaView.getModel() != null) {
                if (lambdaView.getModel() instanceof WmiPlayerWorksheetView.WmiPlayerWorksheetModel) {
                    ((WmiPlayerWorksheetView.WmiPlayerWorksheetModel) lambdaView.getModel()).setOriginalDocType("maple");
                }
            }

            view.setViewName(name);
            worksheetWindow.notifyViewNameChange(view);

            view.requestFocus();

            final JFrame worksheetWindow2 = worksheetWindow.getFrameWindow();

            // The frame must be made visible on the event dispatch thread: directly if already on
            // it, otherwise posted. On Linux it is hidden first, so setVisible(true) always starts
            // from a hidden frame.
            if (SwingUtilities.isEventDispatchThread()) {
                if (RuntimePlatform.isLinux()) {
                    worksheetWindow2.setVisible(false);
                }
                worksheetWindow2.setVisible(true);
            } else {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (RuntimePlatform.isLinux()) {
                            worksheetWindow2.setVisible(false);
                        }
                        worksheetWindow2.setVisible(true);
                    }
                });
            }

            // The assignment attribute and question count are read only under the model read lock
            // and only when the view is not still loading from file; the finally releases the lock
            // even if reading throws.
            if (WmiModelLock.readLock(view.getModel(), true)) { // read lock is needed to read content of model
                try {
                    try {
                        if (!view.isLoadingFromFile()) {
                            // Any NullPointerException while reading the attribute or the question
                            // count is caught below and treated as no assignment with zero
                            // questions.
                            assignment = ((WmiWorksheetModel) view.getModel()).getAttributes().getAttribute("assignment").equals("true");
                            numMapleTAQuestions = WmiWorksheetModelUtil.getMapleTAQuestionCount((WmiWorksheetModel) view.getModel());
                        }
                    } catch (NullPointerException npe) {
                        assignment = false;
                        numMapleTAQuestions = 0;
                    }

                    // Only an assignment with at least one question runs the View.Assignment
                    // command, flagged as being run while a worksheet loads; such documents also
                    // skip the autoexecute step below.
                    if (assignment && (numMapleTAQuestions > 0)) {
                        WmiCommand viewAssignmentCommand = WmiCommand.getCommandInstance("View.Assignment");
                        ((WmiWorksheetViewAssignment) viewAssignmentCommand).setLoadingWorksheet(true);
                        if (viewAssignmentCommand != null) {
                            viewAssignmentCommand.actionPerformed(new ActionEvent(view, 0, viewAssignmentCommand.getName()));
                        }
                    }
                } catch (WmiNoReadAccessException nre) {
                    WmiErrorLog.log(nre);
                } finally {
                    WmiModelLock.readUnlock(view.getModel());
                }
            }

            // Records the just-opened state as saved.
            final WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
            if (model != null) {
                model.documentSaved();
            }

            // Flags the model as parsing; the autoexecute thread below waits until this flag is
            // cleared, and nothing in this method clears it.
            model.setParsing(true);

            final WmiWorksheetView layoutView = view;
            // Layout, scrolling to the top-left corner and repainting are queued on the event
            // dispatch thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    layoutView.layoutView();
                    layoutView.setVisibleRegion(0, 0);
                    layoutView.forceRepaint();
                    layoutView.repaint();
                }
            });

            if (!assignment) {
                final WmiCommand cmd = WmiCommand.getCommandInstance("Edit.Execute.RepeatAutoexecute");

                final WmiWorksheetView autoexecView = view;
                // Waits until loading and parsing are done before running the autoexecute command
                Thread autoexecThread = new Thread("Active help page autoexecute thread") {
                    public void run() {
                        while (autoexecView.isLoadingFromFile() || model.isParsing()) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException interruptedException1) {
                                WmiErrorLog.log(interruptedException1);
                            }
                        }

                        cmd.actionPerformed(new ActionEvent(autoexecView, 0, "Edit.Execute.RepeatAutoexecute"));
                    }
                };
                // Starting the thread from a task queued after the layout task means layout is
                // already done when polling begins, since invokeLater runs tasks in order.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        autoexecThread.start();
                    }
                });
            }
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Opens a list of workbook nodes and calls callback with null once every one has finished
     * loading. The work always runs on the event dispatch thread, directly if the caller is
     * already on it.
     */
    private static void processDocuments(List<WmiExplorerNode> nodes, String workbookName, WmiWorksheetView view, WmiWorkbookCallback<Void> callback)
    {
        Runnable runnable = () -> {
            boolean first = true;
            // Tracks completion per node. Every node is entered as false before any load starts,
            // so a load that completes early cannot find a map that lacks later nodes and report
            // done too soon.
            final Map docsLoaded = new HashMap();

            // With nothing to open, a new worksheet is created from the first child of the
            // workbook root. The automatic-open list is then requested again with the flag set to
            // true and this method runs on that result. With no children the callback gets null.
            if (nodes == null || nodes.size() == 0) {
                List<WmiExplorerNode> children = WmiExplorerNode.nodeFactory(workbookName, WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT).getChildren();

                if (children.size() >= 1) {

                    WmiWorkbookCallback<Void> workbookCallback1 = v -> {

                        WmiWorkbookCallback<List<WmiExplorerNode>> success = nodes1 -> processDocuments(nodes1, workbookName, view, callback);

                        WmiWorkbookCallback<String> failure = error -> SwingUtilities.invokeLater(() -> showOpenErrorDialog(error));

                        new WmiGetWorkbookDocumentsToOpenAutomatically(workbookName, true, success, failure).invokeAsync();
                    };
                    WmiWorksheetFileNew.newWorksheet(children.get(0), 0, view, workbookCallback1);
                } else {
                    callback.onResult(null);
                }
            } else {
                for (WmiExplorerNode node : nodes) {
                    docsLoaded.put(node, false);
                }

                for (final WmiExplorerNode node : nodes) {
                    WmiWorkbookCallback<Void> vWmiWorkbookCallback = new WmiWorkbookCallback<Void>() {
                        @Override
                        public void onResult(Void value) {
                            // Marks this node done, then scans all values; the caller's callback
                            // fires only when no false value is left.
                            docsLoaded.put(node, true);

                            boolean done = true;
                            for (Object hasLoaded : docsLoaded.values()) {
                                if (!((Boolean) hasLoaded).booleanValue()) {
                                    done = false;
                                    break;
                                }
                            }

                            if (done) {
                                callback.onResult(null);
                            }
                        }
                    };
                    // Only the first node reuses the supplied view; the rest pass null, so
                    // loadWorksheetFromWorkbook finds or creates a view for each.
                    loadWorksheetFromWorkbook(node, first ? view : null, vWmiWorkbookCallback);
                    first = false;
                }
            }
        };

        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }

    /**
     * Requests the documents to open automatically with the flag set to false. Password-locked
     * nodes are filtered in the success handler; if the list is null or empties, it is requested
     * again with the flag set to true. Either way processDocuments opens the result and calls
     * callback. A failed request only shows the error dialog.
     */
    public static void openWorkbookDocuments(final String workbookName, final WmiWorksheetView view, final WmiWorkbookCallback<Void> callback)
    {
        WmiWorkbookCallback<List<WmiExplorerNode>> success = nodes -> {
            if (nodes != null) {
                Iterator<WmiExplorerNode> iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    WmiExplorerNode node = iterator.next();

                    Boolean hasPassword = new WmiGetWorkbookPasswordLock(node.getWorkbookName(), node.getId()).execute();
                    boolean passwordLocked = hasPassword != null && hasPassword.booleanValue();
                    boolean loginAttempted = false;

                    // Each pass checks authentication and, if it is still missing, shows the login
                    // dialog. A dialog result of 1 ends the attempts, and any other result checks
                    // again. For example, results 0 then 1 give two checks and remove the node.
                    while (passwordLocked && !loginAttempted) {
                        loginAttempted = new WmiIsWorkbookPasswordAuthenticated(node.getWorkbookName()).execute();
                        if (!loginAttempted) {
                            int result = new WmiLoginDialog(node.getWorkbookName()).showDialog();

                            if (result == 1) {
                                break;
                            }
                        }
                    }

                    if (passwordLocked && !loginAttempted) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the loop is iterating the list.
                        iterator.remove();
                    }
                }
            }

            if (nodes == null || nodes.isEmpty()) {
                WmiWorkbookCallback<List<WmiExplorerNode>> success1 = nodes1 -> processDocuments(nodes1, workbookName, view, callback);
                new WmiGetWorkbookDocumentsToOpenAutomatically(workbookName, true, success1, problem -> SwingUtilities.invokeLater(() -> showOpenErrorDialog(problem))).invokeAsync();
            } else {
                processDocuments(nodes, workbookName, view, callback);
            }
        };

        new WmiGetWorkbookDocumentsToOpenAutomatically(workbookName, false, success, problem -> SwingUtilities.invokeLater(() -> showOpenErrorDialog(problem))).invokeAsync();
    }
}
