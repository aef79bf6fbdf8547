package com.tallezo.worksheet.controller.file;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiUserProfileFormatter;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.format.WmiStyleSetParser;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.io.WmiWorksheetInputProcessor;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.classic.WmiClassicXMLParser;
import com.tallezo.worksheet.io.classic.release3.WmiClassicRelease3WorksheetParser;
import com.tallezo.worksheet.io.standard.WmiAbstractStandardParser;
import com.tallezo.worksheet.io.standard.WmiCompressedWorksheetParser;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.io.text.WmiMapleTextParser;
import com.tallezo.worksheet.io.text.WmiMapletParser;
import com.tallezo.worksheet.io.text.WmiPlainTextParser;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This command is used for opening a file. It is derived from the base worksheet file
 * command and is used as the start of a sequence of commands.
 */
public class WmiWorksheetFileOpen extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0L;

    /**
     * Resource bundle shared by the read-only message, the archive warning dialog and the open
     * chooser.
     */
    public static final String OPEN_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";   
    public static final String COMMAND_NAME = "File.Open";

    static {
        if (RuntimePlatform.isWindows()) {
            // Force the icons of the file chooser's shortcut panel folders to be
            // created, repeating while any of them is still missing.
            try {
                Class shellFolderClass = Class.forName("sun.awt.shell.ShellFolder");

                Class[] classArgs_getFolders = {String.class};
                Object[] objectArgs_getFolders = {"fileChooserShortcutPanelFolders"};

                Class[] classArgs_getIcon = {boolean.class};
                Object[] objectArgs_getIcon = {Boolean.valueOf(true)};

                Method getFolders = shellFolderClass.getMethod("get", classArgs_getFolders);

                boolean hasNullIcon = false;
                // Re-fetch the shortcut panel folders and ask each ShellFolder for its icon with
                // the argument true. Stop only after a full pass finds no null icon. Reflection
                // keeps this class loadable where sun.awt.shell is absent or inaccessible; any
                // reflection failure ends the warm-up silently.
                do {
                    hasNullIcon = false;
                    File[] folders = (File[])getFolders.invoke(null, objectArgs_getFolders);

                    for (int i = 0; i < folders.length; i++) {
                        if (shellFolderClass.isInstance(folders[i])) {
                            Method getIcon = shellFolderClass.getMethod("getIcon", classArgs_getIcon);

                            if (getIcon.invoke(folders[i], objectArgs_getIcon) == null) {
                                hasNullIcon = true;
                                break;
                            }
                        }
                    }
                } while (hasNullIcon);

                // we don't really need to do anything specifically, but rather
                // just ensure that all of those icons get created
            } catch (ClassNotFoundException ignored) {
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Create a new command for performing an open in the file menu
     */
    public WmiWorksheetFileOpen() {
        this(COMMAND_NAME);
    }


    /**
     * Creates a new command for opening of a specific archive. This version is
     * used as the open command has background tasks that can be queued.
     *
     * @param commandName The name of the command.
     */
    protected WmiWorksheetFileOpen(String commandName) {
        super(commandName);

        // Queue up the commands that may follow the open.
        addQueueableCommand("File.Load");
        addQueueableCommand("Insert.Actions");
    }


    /**
     * Inserts an archive with the specified file pointer into the document.
     */
    protected static void insertArchiveCommand(WmiWorksheetView documentView, File file) {
        WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();

        // All model edits and the execution request happen under the document's write lock, which
        // is always released in the finally block.
        if (WmiModelLock.writeLock(document, true)) {
            try {
                // Find an execution region so that we can schedule the archive for
                // execution.
                WmiExecutionGroupModel execRegion = WmiExecutionGroupView.getCurrentGroup(documentView);

                // if there is no execution region, find the first one.
                if (execRegion == null) {
                    // Falls back to the first execution group in the whole document when no group
                    // is current.
                    execRegion = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(document,
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                }

                // If there are no exec regions in the document , then we can't really run the
                // the archive doc.
                if (execRegion != null) {
                    // Splice a block of text into input region in the current/first execution group so that
                    // the archive is opened when executed.
                    WmiModel inputRegion = WmiModelSearcher.findFirstDescendantBackward(execRegion,
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));

                    if (inputRegion != null) {
                        WmiModel textRegion = WmiModelSearcher.findFirstDescendantBackward(inputRegion,
                                WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));

                        // Check to be sure we found a text field.
                        if (textRegion != null) {
                            // With a path such as /home/u/lib.mla, the statement becomes
                            // march('open',"/home/u/lib.mla"); which is placed as text in the
                            // input field.
                            String loadStatement = "march('open'," +
                                    '\"' +
                                    file.getAbsolutePath().replace("\\", "\\\\").replace("\"", "\\\"") +
                                    '\"' +
                                    ");";

                            WmiTextModel text = new WmiTextModel(document, loadStatement, document.getFontStyle("Maple Input"));

                            ((WmiTextFieldModel) textRegion).appendChild(text);
                            try {
                                // The model must be updated with the new text before the group is
                                // executed.
                                document.update(null);
                            } catch (WmiNoUpdateAccessException e) {
                                WmiErrorLog.log(e);
                            }

                            boolean runCommand = false;
                            // Only "enable" runs the statement without asking, and "warn" asks
                            // first. Any other value, including a missing property, leaves the
                            // text inserted but not executed.
                            String enableEnum = WmiWorksheet.getInstance().getProperties().getProperty(
                               "Worksheets", "EnableMLA", false);
                            if ("enable".equals(enableEnum)) {
                                runCommand = true;
                            } else if ("warn".equals(enableEnum)) {
                                WmiWarnMLADialog dialog = new WmiWarnMLADialog();
                                // Execution happens only when the dialog result is 2.
                                runCommand = (dialog.showDialog() == 2);
                            }
                            
                            if (runCommand) {
                                WmiExecutionUtils.execute(execRegion, 1, true);
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(document);
            }
        }
    }


    /**
     * Fetches the worksheet view from the given window. Handles the case where the
     * worksheets have not yet been created.
     *
     * @param windowFrame The frame containing the desired worksheet view.
     * @param markAsDirty Set to true if the view being fetched will be modified
     * immediately (and thus should be marked dirty). Otherwise, set to false.
     * @return The active worksheet view of the given window.
     */
    protected static WmiWorksheetView getWorksheetView(WmiWorksheetWindow windowFrame, boolean markAsDirty, boolean initiatedByExplorerView) {
        WmiWorksheetView documentView = null;

        // With no window, a new worksheet window is created, and markAsDirty and
        // initiatedByExplorerView take effect only here. A window without a view gets a fresh
        // view. The result is null when creation fails.
        if (windowFrame == null) {
            // Create a window if none has been created
            windowFrame = WmiWorksheetFileNewWorksheet.newWorksheet(true, true, false/*isCheckFileNewWorksheetProperty*/, initiatedByExplorerView, markAsDirty, false, null, 0);
            if (windowFrame != null) {
                documentView = windowFrame.getWorksheetView();
            }
        } else {
            // Fetch the document view of the given window
            documentView = windowFrame.getWorksheetView();

            // If document view is still not found, we have an empty application, add a view to window
            if (documentView == null) {
                // Add a view and get it's document view
                if(addViewToWindow(windowFrame)) {
                    documentView = windowFrame.getWorksheetView();
                }
            }
        }

        return documentView;
    }


    /**
     * Confirm if the given file is a Maple archive.
     *
     * @param file The file to check.
     * @return <CODE>true</CODE> if the file is in a Maple archive;
     * <CODE>false</CODE> if not.
     */
    protected static boolean isMapleArchive(File file) {
        boolean archive = false;
        // The suffix test has no dot, so any path ending in these three letters goes on to the
        // byte test. The file counts as an archive only if its first byte equals 2. An empty file
        // reads -1 and fails, and any read error leaves the result false.
        if (file.getAbsolutePath().endsWith("mla")) {
            FileInputStream fis;
            try {
                fis = new FileInputStream(file);
                int magicNumber = fis.read();
                archive = (magicNumber == 2);
                fis.close();
            } catch (Exception e2) {
            }
        }

        return archive;
    }


    protected static boolean isMathematicaNotebook(File file) {
        // Decided by the name suffix alone; the content is never read.
        return (file.getAbsolutePath().endsWith("nb"));
    }

    /**
     * Checks if the given worksheet is backward compatible.
     *
     * @param parser The worksheet parser to check backward compatibility against
     * @param file The file to check.
     */
    public static void confirmBackwardCompatibility(WmiImportParser parser, File file) {
        // Only classic worksheets are checked, using the major version number read from the file
        // itself.
        if (parser instanceof WmiClassicWorksheetParser) {
            WmiClassicWorksheetParser classicParser = (WmiClassicWorksheetParser) parser;
            FileReader reader = null;
            try {
                reader = new FileReader(file);
                int majorNumber = classicParser.extractMajorVersionNumber(reader);

                // Execute backward compatibility logic/warning code
                WmiWorksheetVersionValidator worksheetVersionValidator = new WmiWorksheetVersionValidator();
                worksheetVersionValidator.confirmBackwardCompatibility(majorNumber, classicParser);

                reader.close();
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Checks if the given worksheet is forward compatible.
     *
     * @param parser The worksheet parser to check forward compatibility against
     * @param file The file to check.
     * @return <CODE>true</CODE> if the file is in forward compatible;
     * <CODE>false</CODE> if otherwise.
     */
    public static boolean confirmForwardCompatibility(WmiImportParser parser, File file) {
        // Defaults to true, so parsers that are not input processors, and files that cannot be
        // read, are not blocked from opening.
        boolean result = true;
        if (parser instanceof WmiWorksheetInputProcessor) {
            WmiWorksheetInputProcessor worksheetParser = (WmiWorksheetInputProcessor) parser;
            try {
                FileReader reader = new FileReader(file);

                result = WmiWorksheetVersionValidator.confirmForwardCompatibility(worksheetParser, reader);
                reader.close();
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
        return result;
    }


    /**
     * Get the worksheet parser for loading the given file. If the parser
     * is an unknown type, then show the file open dialog.
     *
     * @param file The file to read into the worksheet
     * @return The parser to use in loading the file; <CODE>null</CODE> if the
     * parser could not be determined.
     */
    public static WmiImportParser getParser(File file) {
        WmiImportParser parser = null;

        FileReader reader;
        try {
            reader = new FileReader(file);
            // Content sniffing is tried first. The name suffix is used only when no parser
            // recognises the content. A user choice outside the handled cases, such as cancelling
            // the dialog, leaves the result null.
            parser = WmiWorksheetInterface.getParser(reader);
            if (parser == null) {
                String filename = file.getName();
                if (filename != null && (filename.endsWith("maplet") || filename.endsWith("mpl"))) {
                    parser = new WmiMapletParser();
                } else {
                    // no parser was found. Show the file open dialog to choose one
                    WmiWorksheetOpenTextDialog dialog = new WmiWorksheetOpenTextDialog();
                    dialog.show();
                    switch (dialog.getFileType()) {
                    case 2:
                        parser = new WmiPlainTextParser();
                        break;
                    case 3:
                        parser = new WmiMapleTextParser();
                        break;
                    case 4:
                    case 5:
                        parser = new WmiMapletParser();
                        break;
                    default:
                        // do nothing
                    }
                }
            }
            reader.close();
        } catch (FileNotFoundException e) {
            // A missing file is logged and produces null; no dialog is shown in that case.
            WmiErrorLog.log(new Exception("Error finding file: " + file));
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }

        return parser;
    }

    private static WmiMathDocumentView performLoad(File file, WmiWorksheetWindow windowFrame, Object activeView) {
        return performLoad(file, windowFrame, activeView, true, false, doNotCallback -> {});
    }

    /**
     * Performs the given load operation on a worksheet with an active kernel.
     *
     * @param file
     *            The file to read into the worksheet
     * @param windowFrame
     *            The worksheet window into which the worksheet will be loaded
     * @param activeView
     *            The point or bookmark to scroll to or null if no scrolling is
     *            desired
     * @param isMarkAsDirty
     *            flag indicating whether or not file has been modified since it
     *            was opened
     * @param showLicensingDialog
     *            flag indicating whether or not we display the licensing dialog
     *            if required
     * @param callback
     *            called when loading is complete
     */
    protected static WmiMathDocumentView performLoad(File file, WmiWorksheetWindow windowFrame, Object activeView,
                                                     boolean isMarkAsDirty, boolean showLicensingDialog, WmiWorkbookCallback<Void> callback) {
        return performLoad(file, windowFrame, activeView, isMarkAsDirty, showLicensingDialog, false, callback);
    }

    /**
     * Work that a caller of performLoad runs once the document is open.
     */
    public static abstract class OpenRunner {
        /**
         * @param newView the view that the document was opened into
         */
        public abstract void doAfterOpen(WmiMathDocumentView newView);
    }

    /**
     * Same as the form with a callback; the runner is handed the opened view when there is one.
     */
    protected static WmiMathDocumentView performLoad(File file, WmiWorksheetWindow windowFrame, Object activeView,
                                                     boolean isMarkAsDirty, boolean showLicensingDialog, OpenRunner runner) {
        WmiMathDocumentView newView = performLoad(file, windowFrame, activeView, isMarkAsDirty, showLicensingDialog, doNotCallback -> {});
        if (newView != null && runner != null) {
            runner.doAfterOpen(newView);
        }
        return newView;
    }

    /**
     * Performs the given load operation on a worksheet with an active kernel.
     *
     * @param file
     *            The file to read into the worksheet
     * @param windowFrame
     *            The worksheet window into which the worksheet will be loaded
     * @param activeView
     *            The point or bookmark to scroll to or null if no scrolling is
     *            desired
     * @param isMarkAsDirty
     *            flag indicating whether or not file has been modified since it
     *            was opened
     * @param showLicensingDialog
     *            flag indicating whether or not we display the licensing dialog
     *            if required
     * @param initiatedByExplorerView
     *            flag indicating whether the file open was initiated through one of
     *            the explorer views
     * @param callback
     *            called when loading is complete
     */
    protected static WmiMathDocumentView performLoad(File file, WmiWorksheetWindow windowFrame, Object activeView,
                                                     boolean isMarkAsDirty, boolean showLicensingDialog,
                                                     boolean initiatedByExplorerView, WmiWorkbookCallback<Void> callback) {
        final WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        // A file that is already open is never loaded twice. Its window and view are brought
        // forward and scrolled instead, and the existing view is returned before any of the type
        // checks below.
        if (file != null && manager != null && manager.isFileOpen(file.getAbsolutePath())) {
            WmiWorksheetWindow w = manager.getWorksheetIfOpen(file.getAbsolutePath());
            manager.activateWindow(w);
            WmiWorksheetView v = w.getViewOfFile(file.getAbsolutePath());
            w.setActiveView(v);
            v.activateView();
            v.requestFocus();
            // A Point scrolls to a layout position and a String is treated as a bookmark name. Any
            // other value, including null, leaves the scroll position as it is.
            if (activeView instanceof Point) {
                Point p = (Point) activeView;
                w.getWorksheetView().setVisibleRegion(p.x, p.y);
            } else if (activeView instanceof String) {
                WmiWorksheetView activeWorksheetView = w.getWorksheetView();
                if (WmiModelLock.writeLock(activeWorksheetView.getModel(), false)) {
                    try {
                        WmiBookmarkManager.goToBookmark(activeWorksheetView, (String)activeView);
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.writeUnlock(activeWorksheetView.getModel());
                    }
                }
            }
            return w.getWorksheetView();
        }

        WmiWorksheetView documentView = null;
        if (WmiWorksheetFileLoader.isFileValid(file)) {
            // The order of these tests matters: the workbook type check runs first, then the
            // archive byte test, then the notebook suffix, and only then content-based parser
            // detection.
            if (WmiWorkbookUtil.isFileType(file, "maple")) {
                WmiWorkbookClient client = null;
                try {
                    // If a client already exists for this workbook, the existing instance is
                    // reused instead of a new one being created.
                    client = WmiWorkbookClient.newInstanceFromExistingWorkbook(file);
                } catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException e) {
                    // if this hits we've hit something embarassing
                    WmiConsoleLog.debug("The workbook client for this file already exists, creating a new instance is not necessary");
                    try {
                        client = WmiWorkbookClient.getInstanceFromExistingWorkbook(file);
                    } catch (WmiWorkbookClient.InstanceNotFoundException e1) {
                        // if this hits we have something even more embarassing
                        WmiConsoleLog.error("Could not find the workbook client");
                    }
                }

                documentView = getWorksheetView(windowFrame, true, initiatedByExplorerView);
                // tallezo archive
                WmiWorkbookClient finalClient = client;
                final File finalFile = file;
                // Of the branches here, only the workbook one invokes the callback, and only after
                // its documents have opened. The MRU list is updated at that same point, not when
                // this method returns.
                WmiWorkbookFileOpen.openWorkbookDocuments(finalClient.getName(), documentView,v -> {
                    WmiWorksheetFileMenu.updateMru(finalFile.getAbsolutePath());
                    callback.onResult(v);
                });
            } else if (isMapleArchive(file)) {
                // tallezo archive
                documentView = getWorksheetView(windowFrame, isMarkAsDirty, initiatedByExplorerView);
                insertArchiveCommand(documentView, file);

            } else if (isMathematicaNotebook(file)) {
                // mathematica notebook
                documentView = (WmiWorksheetView) WmiWorksheetView.getActiveDocumentView();
                if (documentView == null) {
                    documentView = getWorksheetView(windowFrame, false, initiatedByExplorerView);
                }
                WmiWorksheetModel model = (WmiWorksheetModel) documentView.getModel();
                KernelProxy.getInstance().evaluate(model.getKernelID(),
                                                   model.getKernelListener(),
                                                   "MmaTranslator:-FromMmaNotebook(\"" +
                                                           file.getAbsolutePath().replace("\\", "\\\\").replace("\"", "\\\"") +
                                                           "\", display);");

            } else {
                // When the file is not valid XML, a substitute file replaces it. Parser detection,
                // the compatibility and license checks, and the read-only test below all use the
                // replacement.
                if (!WmiWorksheetFileLoader.isValidXML(file)) {
                    file = WmiWorksheetFileLoader.getValidXML(file);
                }
                WmiImportParser parser = getParser(file);

                // These checks short-circuit: no window is fetched or created unless a parser was
                // found and both forward compatibility and the license check pass. Otherwise
                // documentView stays null.
                if (parser != null &&
                    confirmForwardCompatibility(parser, file) &&
                    parser.confirmLicense(file, showLicensingDialog)) {
                    confirmBackwardCompatibility(parser, file);
                    documentView = getWorksheetView(windowFrame, true, initiatedByExplorerView);
                    if (documentView != null) {
                        WmiModel model = documentView.getModel();
                        if ((parser instanceof WmiCompressedWorksheetParser) && (model instanceof WmiWorksheetModel)) {
                            // The compressed format needs a second license check against the
                            // target model. Returning null here also skips the read-only message
                            // below.
                            if (!((WmiCompressedWorksheetParser) parser).confirmLicense(file, showLicensingDialog, (WmiWorksheetModel) model)) {
                                // The license does not allow opening this file; nothing more to do.
                                return null;
                            }
                        }

                        // Default user-profile to be applied in absence of one from document being opened
                        if (WmiModelLock.writeLock(model, true)) {
                            try {
                                WmiAttributeSet documentAttributes = model.getAttributes();
                                if (documentAttributes instanceof WmiWorksheetAttributeSet) {
                                    WmiUserProfileFormatter.clearUserProfile((WmiWorksheetAttributeSet) documentAttributes);
                                    model.setAttributes(documentAttributes);
                                    if (WmiModelLock.updateLock(model, true)) {
                                        try {
                                            model.update(null);
                                        } catch (WmiNoUpdateAccessException e) {
                                            WmiConsoleLog.error("Default user profile may have been applied on opening document");
                                        } finally {
                                            WmiModelLock.updateUnlock(model);
                                        }
                                    }
                                }
                            } catch (WmiNoReadAccessException e) {
                                WmiConsoleLog.error("Default user profile may have been applied on opening document");
                            } catch (WmiNoWriteAccessException e) {
                                WmiConsoleLog.error("Default user profile may have been applied on opening document");
                            } finally {
                                WmiModelLock.writeUnlock(model);
                            }
                        }

                        updateWindowInformation(documentView, parser, file, activeView);
                        // The first matching parser type decides the recorded document type. The
                        // change event is fired after the type is set, so listeners see the new
                        // value.
                        if (model != null && model instanceof WmiPlayerWorksheetView.WmiPlayerWorksheetModel) {
                            // Record the original document type based on the parser used
                            if (parser instanceof WmiCompressedWorksheetParser) {
                                ((WmiPlayerWorksheetView.WmiPlayerWorksheetModel) model).setOriginalDocType("mwz");
                            } else if (parser instanceof WmiClassicXMLParser) {
                                ((WmiPlayerWorksheetView.WmiPlayerWorksheetModel) model).setOriginalDocType("mws");
                            } else if (parser instanceof WmiClassicWorksheetParser)  {
                                ((WmiPlayerWorksheetView.WmiPlayerWorksheetModel) model).setOriginalDocType("mws");
                            } else if (parser instanceof WmiClassicRelease3WorksheetParser)  {
                                ((WmiPlayerWorksheetView.WmiPlayerWorksheetModel) model).setOriginalDocType("ms");
                            } else if (parser instanceof WmiWorksheetParser) {
                                ((WmiPlayerWorksheetView.WmiPlayerWorksheetModel) model).setOriginalDocType("mw");
                            }
                            WmiWorksheet worksheet = WmiWorksheet.getInstance();
                            worksheet.fireWorksheetEvent(new WmiWorksheetChangeEvent(model, 5));
                        }
                    }
                }
            }

            // if this file is read only and we should show a message
            WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
            boolean showMessage = true;
            if (props != null) {
                showMessage = props.getPropertyAsBoolean("Dialog", COMMAND_NAME, true, true);
            }
            if (!file.canWrite() && showMessage) {
                if (!(documentView instanceof WmiPlayerWorksheetView)) {
                    WmiDontBugMeDialog dbmd = new WmiDontBugMeDialog(COMMAND_NAME, OPEN_RESOURCES);
                    dbmd.setMessage("Read_Only_Message");
                    dbmd.setTitle("Read_Only_Title");
                    dbmd.setMessageType(103);
                    dbmd.show();

                    // Restore focus after showing dialog on Macs
                    if (RuntimePlatform.isMac()) {
                        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
                        if (view != null) {
                            view.requestFocus();
                        }
                    }
                }
            }
        }
        return documentView;
    }

    protected static void updateWindowInformation(WmiMathDocumentView documentView, WmiImportParser parser, File file, Object activeView) {
        WmiWorksheetFileLoader loader = new WmiWorksheetFileLoader(file, parser);
        // The position marker is cleared, and the window name and path updated, before the loader
        // runs. The loading-from-file flag is set just before the load starts.
        documentView.setPositionMarker(null);

        // update the DocumentWindow information
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null) {
            manager.updateViewNameAndPath((WmiWorksheetView) documentView, file.getName(), file.getAbsolutePath());
        }

        WmiDataActionEvent e = new WmiDataActionEvent(documentView, 1001, "", activeView);
        documentView.setLoadingFromFile(true);
        loader.actionPerformed(e);
    }

    /**
     * Loads the contents of an autosaved file into a new worksheet.
     * The autosave utility contains some special classes for loading
     * worksheets.  We create a view and model manually and pass it
     * off to the auto-save loader.
     */
    public static WmiMathDocumentView loadAutosaveFile(File file) {
        // Returns null when the file is null or missing. The autosave loader skips the post-load
        // step, so the load adds no undo history and fires no completion event from there.
        WmiMathDocumentView document = null;
        if (file != null && file.exists()) {
            WmiWorksheetWindow sheetWindow = WmiWorksheetFileNewWorksheet.newWorksheet(true, true);
            document = sheetWindow.getWorksheetView();

            WmiWorksheetFileLoader loader = new WmiWorksheetAutosaveLoader(file, new WmiWorksheetParser());
            document.setPositionMarker(null);
            WmiDataActionEvent e = new WmiDataActionEvent(document, 1001, "", null);
            loader.actionPerformed(e);
        }
        return document;
    }

    /**
     * Loads the given file into a new worksheet window.
     *
     * @param file File to load
     */
    public static WmiMathDocumentView loadFile(File file) {
        // A null window makes getWorksheetView open a new worksheet window.
        return performLoad(file, null, null);
    }

    /**
     * Load a tallezo archive file.
     *
     * @param file the file to load
     * @param callback the callback used to signal completion.
     */
    public static void loadWorkbookFile(File file, WmiWorkbookCallback<Void> callback) {
        loadWorkbookFile(file, false, callback);
    }

    /**
     * Load a tallezo archive file.
     *
     * @param file the file to load
     * @param initiatedByExplorerView flag indicating if the load is initiated by loading an archive into an explorer view.
     * @param callback the callback used to signal completion.
     */
    public static void loadWorkbookFile(File file, boolean initiatedByExplorerView, WmiWorkbookCallback<Void> callback) {
        performLoad(file, null, null, true, false, initiatedByExplorerView, callback);
    }


    /**
     * Loads the given file and scrolls to the given bookmark once loaded.
     *
     * @param file File to load
     * @param windowFrame Window that will have the file loaded into it
     * @param bookmark Name of the bookmark to scroll to after load has been completed
     */
    public static WmiMathDocumentView loadFile(File file, WmiWorksheetWindow windowFrame, String bookmark) {
        return performLoad(file, windowFrame, bookmark);
    }


    /**
     * Loads the given file and scrolls to the given location once loaded.
     *
     * @param file File to load.
     * @param windowFrame Window that will have the file loaded into it.
     * @param location Position in the layout that will be scrolled to after load has been completed
     */
    public static WmiMathDocumentView loadFile(File file, WmiWorksheetWindow windowFrame, Point location) {
        return performLoad(file, windowFrame, location);
    }


    public static void loadDefaultStylesTemplates(WmiImportParser parser, WmiMathDocumentModel targetDocument) throws WmiParseException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean styleSetParsed = false;
        WmiAbstractStandardParser styleSetParser = null;
        if (parser instanceof WmiAbstractStandardParser) {
            styleSetParser = (WmiAbstractStandardParser) parser;
        } else {
            styleSetParser = new WmiStyleSetParser();
        }
        InputStream styleSetStream = null;
        InputStream strokeStylesStream = null;

        // Determine the default styleset template file
        String defaultTemplate = "com/tallezo/worksheet/io/standard/resources/StylesTemplate.mw";
        Locale encodingLocale = RuntimeLocale.getEncodingLocale();
        // The Japanese locale uses the same template as the default; only Korean and Simplified
        // Chinese select different files.
        if (RuntimeLocale.areLocalesEqual(encodingLocale, Locale.JAPANESE)) {
            defaultTemplate = "com/tallezo/worksheet/io/standard/resources/StylesTemplate.mw";
        } else if (RuntimeLocale.areLocalesEqual(encodingLocale, Locale.KOREAN)) {
            defaultTemplate = "com/tallezo/worksheet/io/standard/resources/StylesTemplateK.mw";
        }else if (RuntimeLocale.areLocalesEqual(encodingLocale, Locale.SIMPLIFIED_CHINESE)){
            defaultTemplate = "com/tallezo/worksheet/io/standard/resources/StylesTemplateSimplifiedChinese.mw";
        }

        // Try to get the default template as a resource
        styleSetStream = ResourceLoader.getResourceAsStream(defaultTemplate);
        if (styleSetStream != null) {
            styleSetParsed = styleSetParser.parse(new InputStreamReader(styleSetStream), targetDocument, 0);
        }

        // If we have not successfully parsed the style set yet, no point in continuing.
        if(styleSetParsed) {
            // Get stroke styles template file as resource
            strokeStylesStream = ResourceLoader.getResourceAsStream("com/tallezo/pen/io/resources/StrokeStylesTemplate.mw");
            if (strokeStylesStream != null) {
                styleSetParser.parse(new InputStreamReader(strokeStylesStream), targetDocument, 0);
            }
        }

        // Classic parsers additionally parse their own styles template into the same target
        // document, on top of the styles already loaded.
        if (parser instanceof WmiClassicWorksheetParser) {
            boolean classicStylesParsed = false;
            InputStream stylesTemplateStream = null;
            stylesTemplateStream = ResourceLoader.getResourceAsStream("com/tallezo/worksheet/io/classic/resources/ClassicStylesTemplate.mws");
            if (stylesTemplateStream != null) {
                classicStylesParsed = parser.parse(new InputStreamReader(stylesTemplateStream), targetDocument, 0);
            }
        } else if (parser instanceof WmiClassicXMLParser) {
            boolean classicStylesParsed = false;
            InputStream stylesTemplateStream = null;
            stylesTemplateStream = ResourceLoader.getResourceAsStream("com/tallezo/worksheet/io/classic/resources/ClassicStylesTemplate.xml");
            if (stylesTemplateStream != null) {
                classicStylesParsed = parser.parse(new InputStreamReader(stylesTemplateStream), targetDocument, 0);
            }
        }
    }


    public static boolean loadSpecificStylesTemplate(WmiStyleSetParser parser, WmiMathDocumentModel targetDocument, String templateSpec)
        throws FileNotFoundException, WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException {

        boolean parsedTemplate = false;
        // Returns false without reading anything when any argument is null. A missing file is
        // thrown to the caller, while an index error is swallowed and leaves the result false.
        if (parser != null && targetDocument != null && templateSpec != null) {

            FileReader reader = new FileReader(templateSpec);
            try {
                parsedTemplate = parser.parse(reader, targetDocument, 0);
            } catch (WmiModelIndexOutOfBoundsException ingored) {
                // currently, we are just kind of ignoring this error. It may mean that the parse failed.
            }
        }

        return parsedTemplate;
    }

    /**
     * Gets the default template StyleSet, and then the StyleSet in the specified template file
     * if there is one, and copies the styles into the target document.
     *
     * @param parser
     * @param targetDocument
     * @return Returns false if parsing failed, or if a specified template did not load OK;
     * true otherwise.
     */
    public static boolean loadStyleDefinitions(WmiImportParser parser, WmiMathDocumentModel targetDocument) throws WmiNoWriteAccessException {

        // Stays true when no template is named. A value such as "   " trims to empty and counts as
        // unset.
        boolean successful = true;
        WmiMathDocumentModel templateDoc = new WmiWorksheetModel();
        boolean gotTemplateLock = WmiModelLock.writeLock(templateDoc, true);

        try {
            try {
                loadDefaultStylesTemplates(parser, templateDoc);

                // Read the specified template file name from properties
                String specifiedTemplateFileName = null;
                WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
                if(props != null){
                    specifiedTemplateFileName = props.getProperty("Files", "Template", true);
                    if(specifiedTemplateFileName != null){
                        specifiedTemplateFileName = specifiedTemplateFileName.trim();
                    }
                }

                if (specifiedTemplateFileName != null && specifiedTemplateFileName.length() > 0) {
                    successful = false; // We have to test that this actually parsed OK.

                    WmiStyleSetParser styleSetParser = null;
                    if (parser instanceof WmiStyleSetParser) {
                        styleSetParser = (WmiStyleSetParser) parser; // Reuse given parser
                    }
                    else {
                        styleSetParser = new WmiStyleSetParser(); // Create a new specialized parser
                    }
                    try {
                        successful = loadSpecificStylesTemplate(styleSetParser, templateDoc, specifiedTemplateFileName);
                    } catch (FileNotFoundException e) {
                        // The specified template is missing; report it as not loaded.
                    }
                }
            } catch (WmiNoReadAccessException e) {
            } catch (WmiNoWriteAccessException e) {
            }

            // Styles are copied into the target even when the named template failed to load or an
            // access error occurred above.
            try {
                WmiMathDocumentModel.copyStyles(templateDoc, targetDocument);
            } catch (WmiNoReadAccessException e) {
            }
        } catch (WmiModelIndexOutOfBoundsException e) {
            return false;
        } catch (WmiParseException e) {
            return false;
        } finally {
            // Unlock only when the lock was actually acquired, since the template model is
            // processed either way.
            if (gotTemplateLock) {
                WmiModelLock.writeUnlock(templateDoc);
            }
        }

        return successful;
    }


    public static boolean addViewToWindow(WmiWorksheetWindow windowFrame) {
        // Create a new worksheet view
        boolean result = true;
        WmiWorksheetView view = new WmiWorksheetView(true);
        // A negative kernel id makes this return false, and the window is left unchanged.
        int nextKernelIndex = WmiWorksheet.getInstance().getNextKernelId();
        if(nextKernelIndex < 0) {
            result = false;
        } else {

            // Create a kernel for the worksheet view
            WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
            model.setKernelID(nextKernelIndex);
            WmiWorksheet.createKernelIfNeeded(model);
            // Add the view to the window
            windowFrame.setActiveView(view, true);
        }
        return result;
    }

    @Override
    public void doCommand(ActionEvent e) {
        WmiView view = null;
        Object source = e.getSource();
        if (source instanceof WmiView) {
            view = (WmiView) source;
        }

        // get the document view. This is a worksheet view in this case.
        Container parent = (view != null ? (WmiWorksheetView) view.getDocumentView() : null);

        // If a document view was not found, use the application window frame.
        if (parent == null) {
            parent = WmiWorksheet.getWindowFrame();
        }
        // if a parent can be found, load the selected file (if the file command was selected)
        if (parent != null) {
            // The chooser is modal, so the loadable files are known as soon as it has been
            // constructed.
            WmiFileOpenChooser openChooser = getFileChooser(parent);
            ArrayList loadableFiles = openChooser.getLoadableFiles();
            if (loadableFiles != null) {
                for (int i = 0; i < loadableFiles.size(); i++) {
                    File file = (File) loadableFiles.get(i);
                    if (file != null) {
                        // When the command came from a view, loading goes through loadAFile, which
                        // subclasses can override.
                        if (view != null) {
                            this.loadAFile(file, view.getDocumentView());
                        } else {
                            loadFile(file);
                        }
                    }
                }
            }
        }
    }


    protected void loadAFile(File fileToLoad, WmiMathDocumentView documentView) {
        loadFile(fileToLoad);
    }


    protected WmiFileOpenChooser getFileChooser(Component component) {
        return new WmiFileOpenChooser(component);
    }


    @Override
    public boolean isEnabled(WmiView view) {
        // this command is always enabled
        return true;
    }


    @Override
    public boolean isInputEnabled() {
        // should be able to load a new file whether we are in Input Mode or Text Ouput mode.
        return true;
    }


    /**
     * Extends WmiMessageDialog in order to fix the resource path, so that the string content
     * of the dialog box is loaded from the com.tallezo.worksheet.controller.file.resources
     * bundle.
     */
    private static class WmiWarnMLADialog extends WmiMessageDialog {

        private static final long serialVersionUID = 0L;

        /**
         * Dialog which dsiplays a message warning the user before executing an MLA.
         */
        private WmiWarnMLADialog() {
            super(OPEN_RESOURCES);
            init();
        }


        private void init() {
            setTitle("Warn_Open_MLA.title");
            setMessage("Warn_Open_MLA.message");
            setMessageType(105);
            setOptionType(2);
        }


        /**
         * Strings for this dialog resolve from the file resources bundle.
         */
        @Override
        protected String getResourcePath() {
            return OPEN_RESOURCES;
        }
    }


    public static class WmiWorksheetAutosaveLoader extends WmiWorksheetFileLoader {

        private static final long serialVersionUID = 0L;


        /**
         * @param file The file to load
         * @param parser The parser to be used for input processing
         */
        public WmiWorksheetAutosaveLoader(File file, WmiImportParser parser) {
            super(file, parser);
        }


        /**
         * This is used to "finish" the load process after the primary load has been completed.
         * Generally, this is used for tasks such as adding undo history, and firing off
         * events that the load is complete.
         *
         * Do nothing for autosave.
         *
         * @param documentView
         */
        @Override
        protected void finishPostLoad(WmiWorksheetView documentView) {

        }
    }


    public static class WmiFileOpenChooser extends WmiFileChooser {

        private static final long serialVersionUID = 0L;
        private static final String TITLE_KEY = "Open_Title";
        private static final String[] ALL_FILTER = {
                "maple",
                "mw",
                "mws",
                "ms",
                "mwz"
        };

        private ArrayList<File> loadableFiles = new ArrayList<File>();

        /**
         * @param title The text to show in the title bar of the file chooser
         * dialog box
         */
        protected WmiFileOpenChooser(String title) {
            super(title);
        }


        /**
         * @param attachedToComponent Component that the dialog should be
         * attached to
         */
        protected WmiFileOpenChooser(Component attachedToComponent) {
            this(attachedToComponent, TITLE_KEY);
        }


        /**
         * @param attachedToComponent Component that the dialog should be
         * attached to
         */
        protected WmiFileOpenChooser(Component attachedToComponent, String titleKey) {
            this(attachedToComponent, titleKey, true);
        }


        /**
         * @param attachedToComponent Component that the dialog should be
         * attached to
         */
        protected WmiFileOpenChooser(Component attachedToComponent, String titleKey, boolean allowMultipleSelect) {
            // Constructing this chooser shows the dialog and blocks until it closes, so
            // getLoadableFiles is complete once the constructor returns. Filters and the initial
            // directory must be set before showOpenDialog. Overrides of getFilters,
            // getAllDescription or setInitialDirectory run here, before any subclass field
            // initializers, so they must not depend on subclass instance fields.
            super(titleKey);
            this.setMultiSelectionEnabled(allowMultipleSelect);
            addFileFilters();
            setInitialDirectory();

            showOpenDialog(attachedToComponent);
        }


        protected List<WmiTuple<String[], String>> getFilters() {
            List<WmiTuple<String[], String>> filters = new ArrayList<WmiTuple<String[], String>>();

            filters.add(new WmiTuple(new String[]{"maple"}, mapResourceKey("MAPLE")));
            filters.add(new WmiTuple(new String[]{"mw"}, mapResourceKey("MW")));
            filters.add(new WmiTuple(new String[]{"mws"}, mapResourceKey("MWS")));
            filters.add(new WmiTuple(new String[]{"xml"}, mapResourceKey("XML")));
            filters.add(new WmiTuple(new String[]{"mwz"}, mapResourceKey("MWZ")));
            filters.add(new WmiTuple(new String[]{"maplet"}, mapResourceKey("MAPLET")));
            filters.add(new WmiTuple(new String[]{"mpl"}, mapResourceKey("MPL")));
            filters.add(new WmiTuple(new String[]{"txt"}, mapResourceKey("TXT")));
            filters.add(new WmiTuple(new String[]{"nb"}, mapResourceKey("MMA")));
            filters.add(new WmiTuple(new String[]{"mla"}, mapResourceKey("MLA")));

            return filters;
        }

        protected String[] getAllFilter() {
            return ALL_FILTER;
        }


        protected String getAllDescription() {
            return mapResourceKey("All_Worksheets");
        }


        protected void addFileFilters() {
            List formats = new ArrayList();
            for (WmiTuple<String[], String> filter : getFilters()) {
                for (int i = 0; i < filter.getFirst().length; i++) {
                    formats.add(filter.getFirst()[i]);
                }
            }
            // The combined filter is built from getFilters, so a format added there also appears
            // in the all-worksheets filter.
            WmiFileFilter allFilter = new WmiFileFilter(
                    (String[]) formats.toArray(new String[formats.size()]),
                    getAllDescription());
            // On the Mac only the combined filter is installed. Elsewhere each format gets its own
            // entry, and the combined one is then selected as the default.
            if (RuntimePlatform.isMac()) {
                // All files has to be first on the mac.
                setFileFilter(allFilter);

            } else {
                for (WmiTuple<String[], String> filter : getFilters()) {
                    addChoosableFileFilter(new WmiFileFilter(filter.getFirst(), filter.getSecond()));
                }
                // To prevent the 'All File' option from always appearing selected
                // first thing we will set the default.
                setFileFilter(allFilter);
            }
        }


        /**
         * This method sets up the initial directory used for the file open
         * dialog. The default is to use the last directory used for a file open.
         */
        protected void setInitialDirectory() {
            WmiWorksheetProperties worksheetProperties = WmiWorksheet.getInstance().getProperties();
            if (worksheetProperties != null) {
                String directoryPath = worksheetProperties.getProperty("Files", "Open", true);

                if (directoryPath != null && directoryPath.length() > 0) {
                    this.setCurrentDirectory(new File(directoryPath));
                    this.rescanCurrentDirectory();
                }
            }
        }


        @Override
        public boolean processApprovedFile(File selectedFile) {
            // Change the last directory used for file opening to be the directory that the selected
            // file lives in.
            if (selectedFile == null || !selectedFile.exists()) {
                loadableFiles.clear();
                return false;
            }
            File currentDir = this.getCurrentDirectory();
            if (currentDir != null) {
                String currentDirPath = currentDir.getAbsolutePath();
                if (currentDirPath != null) {
                    WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
                    if (props != null) {
                        // This directory is read back by setInitialDirectory the next time the
                        // chooser opens.
                        props.setProperty("Files", "Open", currentDirPath, true);
                    }
                }
            }
            if (selectedFile != null) {
                loadableFiles.add(selectedFile);
            }
            return true;
        }

        public ArrayList<File> getLoadableFiles() {
            return loadableFiles;
        }


        @Override
        public String getResourcePath() {
            return WmiWorksheetFileOpen.OPEN_RESOURCES;
        }
    }

}
