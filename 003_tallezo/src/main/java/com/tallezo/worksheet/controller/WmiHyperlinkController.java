/*
 * Routes activated hyperlinks in worksheet views by scheme: "Wks:" links go to file and bookmark
 * navigation, "Maplet:" links read a file and run its text in a new session, "Dictionary:" and
 * "Help:" links go to the help manager, "mailto:" links go to a mail command or dialog, and
 * anything else goes to a browser launcher. handleClick and processLink are the entry points. File
 * links resolve against the directory of the viewing file, and an already open file is brought
 * forward. Otherwise the file opens by mode: -1 asks, 100 replaces, 101 opens beside, 102 opens a
 * new window. Read-only windows record PositionTag history around jumps through saveViewRegion.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.client.ClientManager;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.mathdoc.controller.TextViewMouseHandler;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.PositionTag;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.connection.EvalEndHandler;
import com.tallezo.worksheet.controller.file.BrowserLauncher;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.mail.CursorOwner;
import com.tallezo.worksheet.controller.view.WorksheetFullScreenFrame;
import com.tallezo.worksheet.databaseworksheet.DatabaseZoomController;
import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.model.HyperlinkTarget;
import com.tallezo.worksheet.model.ValueProvider;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.reader.WmiReaderHelpController;
import com.tallezo.worksheet.reader.WmiReaderWorksheetView;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetSlideView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/* (non-Javadoc)
** Controller class for hyperlinks
**
**/
public class WmiHyperlinkController extends WmiWorksheetTextController {

    /**
     * Builds the dialog from the controller resource bundle and passes the link's file name, as
     * the user wrote it, as the message argument.
     */
    private static void showFileNotFound(String fileName) {
        MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.resources.Controller");
        dialog.setTitle("File_Not_Found");
        dialog.setMessage("File_Not_Found_Message", fileName);
        dialog.setMessageType(102);

        dialog.show();
    }
    

    /**
     * The window is looked up only for an active help page opened in mode 101. When that window is
     * read-only, its current position is saved before the help manager changes the page.
     */
    private static void dispatchLink(String linkString, WmiWorksheetView view, InputEvent event, int mode) {
        WorksheetWindow window = null;
        // For help pages opened beside, the history of the current page is recorded
        if (view.isActiveHelpPage() && (mode == 101)) {
            window = WorksheetApplication.getInstance().getWorksheetManager().findWindowForView(view);
            if (window.isReadOnly()) {
                // save the history now, before we switch to the next page
                saveViewRegion(window, view);
            }
        }

        // The view returned by the help manager replaces the local view, so the later history
        // entry describes the page the link led to. With no manager instance, the link is ignored.
        DatabaseZoomController zoomLink = HelpWorksheetManager2.getInstance();
        if (zoomLink != null) {
            view = zoomLink.dispatchLink(linkString, view, event, mode);
        }

        // Record the history of the page the link led to
        if (window != null) {
            // This runs whenever the window was found in the help-page-beside case, including
            // writable windows, unlike the save made before the jump.
            saveViewRegion(window, view);
        }
    }


    /**
     * Resolves the name against the viewing file, reads the whole file one char at a time through
     * FileReader, which uses the platform default charset, and runs the text in a fresh session. A
     * missing file shows the not-found dialog, and a failure to open or run it is reported.
     */
    private static void runMapleFile(String filename, final WmiWorksheetView view) {
        FileReader fr;
        boolean fileExists = false;
        File file = resolveFile(filename, view.getViewFilePath());

        if (file.exists()) {
            fileExists = true;
        }

        if (!fileExists) {
            showFileNotFound(filename);
            return;
        }

        try {
            fr = new FileReader(file);
        }
        catch (Exception e) {
            ExceptionDialog.report(e);
            return;
        }

        try {
            StringBuffer buffer = new StringBuffer();
            int next = fr.read();
            while (next != -1) {
                buffer.append((char) next);
                next = fr.read();
            }

            // The model gets the session id before it is registered, because registerSession
            // receives only the model. The EvalEndHandler is bound to that same model.
            int sessionID = ClientManager.getInstance().newSessionId(true);
            WorksheetModel model = new WorksheetModel();
            model.setSessionId(sessionID);
            ClientManager.getInstance().registerSession(model);
            EvalEndHandler handler = new EvalEndHandler(model);

            // The directory is placed inside a double-quoted literal, hence the escaping. For
            // /home/u/a.mpl the command begins currentdir("/home/u"): followed by the file's text,
            // so the directory change runs first.
            String sourceDir = StringTools.escapeBackslashes(file.getParent());
            if (sourceDir != null) {
                // Run the file with its own directory as the working directory
                buffer.insert(0, "currentdir(\"" + sourceDir + "\"):");
            }

            ClientManager.getInstance().executeInSession(sessionID, handler, buffer.toString());
        }
        catch (Exception e) {
            ExceptionDialog.report(e);
        }
    }


    /**
     * Forwards unchanged to navigateLink. processLink uses it for "Wks:" links.
     */
    protected static void followLink(String linkDest, WmiWorksheetView currentView, int mode) {
        WmiHyperlinkController.navigateLink(linkDest, currentView, mode);
    }

    
    /**
     * On Windows with a non-null address, the command runs in the view's session with a no-op
     * handler. Backslashes are doubled before quotes are escaped, so the backslash added for a
     * quote is not doubled again: a"b becomes a\"b. Otherwise a CursorOwner dialog opens over the
     * owning window's frame, or with a null frame when the view has no window.
     */
    protected static void sendMailLink(String address, WmiWorksheetView currentView) {
        if (RuntimePlatform.isWindows() && address != null) {
            // escape the address so it stays inside the string literal of the command
            String escapedAddress = address.replace("\\", "\\\\").replace("\"", "\\\"");
            StringBuffer buffer = new StringBuffer();
            buffer.append("_UIUtils:-_Windows:-_sendMail( \"");
            buffer.append(escapedAddress);
            buffer.append("\",\'email');");
            WorksheetModel wsm = (WorksheetModel) currentView.getModel();
            ClientManager.getInstance().executeCommand(wsm.getSessionId(), new NoOpEventHandler(), buffer.toString());
        } else {
            WorksheetWindow window = WorksheetApplication.getInstance().getWorksheetManager().findWindowForView(currentView);
            JFrame frame = (window != null) ? window.getFrame() : null;

            // show the mail dialog
            CursorOwner select = new CursorOwner(frame, address,null);
            select.show();
        }
    }


    // Operates on file paths -- what it really does is remove
    // everything after the last separator in a path
    private static String getParentDirectory(String filePath) {
        String separator = System.getProperty("file.separator");
        char sep = separator.charAt(0);
        if (filePath != null) {
            int lastSep = filePath.lastIndexOf(sep);
            // The trailing separator is kept: on a '/' platform, "/docs/a.mw" gives "/docs/". A
            // null path, a path with no separator, or one whose only separator is at index 0 is
            // returned unchanged.
            if ((lastSep > 0) && (lastSep < filePath.length())) {
                filePath = filePath.substring(0, lastSep + 1);
            }
        }

        return filePath;
    }


    // Works on paths starting with a single '.', and paths of the form ".."
    private static String resolveRelativePath(String relLoc, String absLoc) {
        // Walks relLoc one separator-delimited segment at a time. ".." drops the last segment of
        // absLoc, any other segment is appended, and the final segment is appended last. Example
        // with '/': "../img/a.mw" against "/docs/ws/" trims to "/docs/ws", then gives "/docs",
        // then "/docs/img", and returns "/docs/img/a.mw". An empty or null argument returns "".
        String separator = System.getProperty("file.separator");
        String currDirStr = new StringBuffer().append(".").append(separator).toString();
        if (relLoc.startsWith(currDirStr)) {
            // The 2 is the length of "." plus a one-character separator. Only a leading "./" is
            // stripped; a "." later in the path is appended literally.
            relLoc = relLoc.substring(2);
        }

        if (relLoc != null && absLoc != null && relLoc.length() > 0 && absLoc.length() > 0) {
            if (absLoc.endsWith(separator)) {
                // trim the trailing separator
                absLoc = absLoc.substring(0, absLoc.lastIndexOf(separator));
            }

            int ind = 0;

            while ((ind = relLoc.indexOf(separator)) != -1) {
                String piece = relLoc.substring(0, ind);
                relLoc = relLoc.substring(ind + 1, relLoc.length());

                if (piece.equals("..")) {
                    absLoc = absLoc.substring(0, absLoc.lastIndexOf(separator));
                }
                else {
                    absLoc = new StringBuffer().append(absLoc).append(separator).append(piece).toString();
                }
            }

            return new StringBuffer().append(absLoc).append(separator).append(relLoc).toString();
        }

        return "";
    }


    /**
     * Reader views hand the whole link to the reader help controller. Otherwise the link splits at
     * the first '#': "notes.mw#intro" gives file "notes.mw" and bookmark "intro". "#intro" gives
     * an empty file name, which means a bookmark in the current document. Without '#', the
     * bookmark is null.
     */
    public static void navigateLink(String linkDest, WmiWorksheetView currentView, int mode) {
        if (currentView instanceof WmiReaderWorksheetView) {
            WmiReaderHelpController readerController = WmiReaderHelpController.getInstance();
            readerController.openLink(linkDest, currentView, null, mode);
            return;
        }

        String fileName = linkDest;
        String bookmark = null;

        int index = linkDest.indexOf("#");

        if (index >= 0) {
            bookmark = linkDest.substring(index + 1, linkDest.length());
            fileName = linkDest.substring(0, index);
        }

        if (fileName != null && fileName.trim().length() == 0) { // link is current file with a bookmark
            // just go to the bookmark within the same file
            WorksheetWindow window = WorksheetApplication.getInstance().getWorksheetManager().findWindowForView(currentView);

            // read-only windows record the current position in their history
            if (window.isReadOnly()) {
                saveViewRegion(window, currentView);
            }

            goToBookmark(currentView, bookmark);

            // record the view region later, on the event thread
            SwingUtilities.invokeLater(
                                       new Runnable() {
                                           // The instance initializer copies the captured window
                                           // and view into fields. run() later records the view's
                                           // region after the bookmark jump, as a separate
                                           // event-thread task queued behind pending work.
                                           private WorksheetWindow targetWindow;
                                           WmiWorksheetView targetView;

                                           {
                                               this.targetWindow = window;
                                               this.targetView = currentView;
                                           }

                                           public void run() {
                                               WmiHyperlinkController.recordViewRegion(this.targetWindow, targetView);
                                           }
                                       }
            );
        }
        else {
            // Any non-blank file name, with or without a bookmark, goes through file resolution
            // and the open modes.
            openLinkedFile(fileName, bookmark, mode, currentView);
        }
    }


    /**
     * Open a file specified using a link (file#bookmark).
     * 
     * @param file - the name of the file to operate on
     * @param bookmark - the name of the bookmark in the file, may be null
     * @param mode - how the link should be opened: -1 (ask), 101 (beside), 100 (replace) or 102 (new window)
     * @param currentView - the view containing the link
     */
    public static void openLinkedFile(String file, String bookmark, int mode, WmiWorksheetView currentView) {
        // The canonical path is the lookup key, so different spellings of one file, such as
        // "a/../b.mw" and "b.mw", find the same open window. If canonicalization fails, the error
        // is reported and the absolute path is used instead. A missing file reports the unresolved
        // name.
        File selectedFile = resolveFile(file, currentView.getViewFilePath());
        if (selectedFile.exists()) {
            String fileName = selectedFile.getAbsolutePath();
            try {
                fileName = selectedFile.getCanonicalPath();
            }
            catch (IOException e) {
                ExceptionDialog.report(e);
            }

            WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();
            WorksheetWindow frontMost = manager.findWindow(fileName);

            // If the file is open in a window, bring that window to the front
            if (frontMost != null) {
                // When the file is already open, the mode is ignored: the window comes forward,
                // its view is activated and focused, then the bookmark is applied.
                manager.bringToFront(frontMost);

                // make sure the tab for this view is in front
                WmiWorksheetView theView = frontMost.findView(fileName);

                theView.activateView();
                theView.requestFocus();

                goToBookmark(theView, bookmark);
            }
            else { // If not, open it with the specified mode
                // The mode is consulted only for files not yet open, and a value other than the
                // four cases opens nothing.
                switch (mode) {
                    case -1: // ask
                        openWithWindowChoice(selectedFile, bookmark, currentView);
                        break;

                    case 100: // replace
                        openInCurrentWindow(selectedFile, bookmark);
                        break;

                    case 101: // beside
                        openInChosenWindow(selectedFile, bookmark, currentView);
                        break;

                    case 102: // new window
                        openInNewWindow(selectedFile, bookmark);
                        break;

                    default:
                        break;
                }
            }
        }
        else {
            showFileNotFound(file);
        }
    }


    /**
     * Reads the stored location choice. When none is stored, -1 is written back and kept; an
     * unparsable value also becomes -1. The dialog result replaces the stored choice only for this
     * call. Any final target outside 100, 101 and 102 opens nothing.
     */
    private static void openWithWindowChoice(File selectedFile, String bookmark, WmiWorksheetView currentView) {
        int target = -1;

        PreferenceStore settings = WorksheetApplication.getInstance().getPreferenceStore();
        if (settings != null) {
            String value = settings.getPreference("Hyperlink", "Open Hyperlink Location", false);
            if (value == null) {
                settings.setPreference("Hyperlink", "Open Hyperlink Location", Integer.toString(-1), false);
            }
            else {
                try {
                    target = Integer.parseInt(value);
                }
                catch (NumberFormatException nfe) {
                    target = -1;// default
                }
            }
        }

        boolean showDialog = settings.getBooleanPreference("Dialog", "OpenHyperlinkDialog", true, true);

        // An unset or unparsable stored location (-1) forces the dialog even when the dialog
        // preference is off, so a choice is always made by the user in that case.
        if (showDialog || (target == -1)) {
            WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();

            OpenHyperlinkDialog dialog = new OpenHyperlinkDialog(manager.getFrontWindow().getFrame());
            dialog.show();// show the dialog

            target = dialog.getTarget();
        }

        if (target == 101) {
            openInChosenWindow(selectedFile, bookmark, currentView);
        }
        else if (target == 100) {
            openInCurrentWindow(selectedFile, bookmark);
        }
        else if (target == 102) {
            openInNewWindow(selectedFile, bookmark);
        }
    }


    /**
     * A read-only window saves its current position before it is reused. A regular window gets
     * closeWindow() instead. The file is opened in that window only if openNewWorksheet succeeds,
     * and the resulting view's region is then added to the same window's history.
     */
    private static void openInChosenWindow(File selectedFile, String bookmark, WmiWorksheetView currentView) {
        // read-only windows record the current position in their history
        WorksheetWindow window = WorksheetApplication.getInstance().getWorksheetManager().findWindowForView(currentView);
        if (window.isReadOnly()) {
            saveViewRegion(window, currentView);
        }
        else { // current window is a regular worksheet window
            window.closeWindow();
        }

        if (WmiWorksheetFileOpen.openNewWorksheet(window)) {
            WmiWorksheetFileOpen.openFileAtBookmark(selectedFile, window, bookmark);
        }

        saveViewRegion(window, window.getWorksheetView());
    }


    /**
     * A null view is ignored. The tag holds the top-left corner of the visible rectangle, and its
     * key is the help key for an active help page or the file path otherwise. Each call appends
     * one entry to the window's history.
     */
    private static void saveViewRegion(WorksheetWindow window, WmiWorksheetView theView) {
        if (theView != null) {
            Rectangle visibleRegion = theView.getVisibleRegion();

            Object requestedHelpKey;
            if (theView.isActiveHelpPage()) {
                requestedHelpKey = theView.getActiveHelpPageKey();
            }
            else {
                requestedHelpKey = theView.getViewFilePath();
            }

            PositionTag tag = new PositionTag(visibleRegion.x, visibleRegion.y, requestedHelpKey);

            window.addHistory(tag);
        }
    }


    private static void openInCurrentWindow(File selectedFile, String bookmark) {
        // Differs from openInNewWindow only in the second flag passed to showWorksheet. The file
        // opens only if a window with a view comes back.
        WorksheetWindow currentWindow = WorksheetApplication.getInstance().getWorksheetManager().showWorksheet(true, true, true);
        if (currentWindow != null && currentWindow.getWorksheetView() != null) {
            WmiWorksheetFileOpen.openFileAtBookmark(selectedFile, currentWindow, bookmark);
        }
    }


    private static void openInNewWindow(File selectedFile, String bookmark) {
        // The file opens only if showWorksheet returns a window that has a worksheet view.
        WorksheetWindow scratchWindow = WorksheetApplication.getInstance().getWorksheetManager().showWorksheet(true, false, true);
        if (scratchWindow != null && scratchWindow.getWorksheetView() != null) {
            WmiWorksheetFileOpen.openFileAtBookmark(selectedFile, scratchWindow, bookmark);
        }
    }


    /**
     * Follow the hyperlink whose value is provided by <code>href</code>,
     * in the document view of the event's source.  This method is a wrapper around
     * {@link #processLink(ValueProvider, WmiWorksheetView, InputEvent, int)}.
     *
     * @param href the provider of the link value
     * @param event the input event that triggered the link
     */
    public static void handleClick(ValueProvider href, InputEvent event) {
        // The event source must be a WmiView whose document view is a WmiWorksheetView; otherwise
        // the casts throw. Mode -1 makes file links ask where to open.
        WmiWorksheetView docView = (WmiWorksheetView) ((WmiView) event.getSource()).getDocumentView();
        processLink(href, docView, event, -1);
    }
    
    
    /**
     * The value is read only if the read lock is acquired; a failed lock or a reported read error
     * leaves val null, and the method does nothing. Slide views close their full-screen frame, and
     * the link acts in that frame's worksheet view. Cursor 2 is selected during dispatch and
     * cursor 0 afterwards. The event is consumed for any non-null value, even when hyperlinks are
     * disabled.
     */
    public static void processLink(ValueProvider href, WmiWorksheetView docView, InputEvent event, int openLinkMode) {
        if (docView == null) {
            throw new IllegalArgumentException();
        }

        // The link value may be unavailable; nothing is done then
        
        Object val = null;
        if(ModelLock.acquireRead(href, false)){
	        try {
                val = href.getValue();
            } catch (NoReadAccessException nrae) {
            	ExceptionDialog.report(nrae);
            } finally {
            	ModelLock.releaseRead(href);
            }
        }

        if (val != null) {
            if (docView.getHyperlinksEnabled()) {
                if (docView instanceof WmiWorksheetSlideView) {
                    WmiWorksheetSlideView slideView = (WmiWorksheetSlideView) docView;
                    WorksheetFullScreenFrame frame = slideView.getWindow();
                    docView = frame.getWorksheetView();
                    frame.close();
                }

                docView.selectCursor(2);

                StringBuffer protocol = new StringBuffer();
                StringBuffer url = new StringBuffer();
                // splitScheme fills protocol with the scheme prefix and url with the rest. The
                // help schemes and the browser get the full value, and the other schemes get only
                // url.
                HyperlinkTarget.splitScheme(val, protocol, url);
                if ("Wks:".equals(protocol.toString())) {
                    followLink(url.toString(), docView, openLinkMode);
                }
                else if ("Maplet:".equals(protocol.toString())) {
                    runMapleFile(url.toString(), docView);
                }
                else if ("Dictionary:".equals(protocol.toString()) || 
                        "Help:".equals(protocol.toString())) {
                    // handleClick passes -1, so help links from clicks open beside (101); an
                    // explicit mode such as 102 is passed through.
                    int mode = 101; // default
                    if (openLinkMode != -1) {	// explicit mode given
                        mode = openLinkMode;
                    }
                    dispatchLink(val.toString(), docView, event, mode);
                }
                else if ("mailto:".equals(protocol.toString())) {
                	sendMailLink(url.toString(), docView);
                }
                else {
                    (new BrowserLauncher()).launch(val.toString());
                }
                docView.selectCursor(0);
            }
            if (event != null) {
                event.consume();
            }
        }

    }


    /**
     * Resolve the filename passed in hrefValue.
     * Backslashes are turned into '/'. An absolute path is used as is; otherwise
     * hrefValue is resolved against the directory of baseHref.
     * 
     * @param hrefValue - the relative or absolute path to check
     * @param baseHref - the path of the base file
     * @return the File corresponding to the resolved path
     */
    public static File resolveFile(String hrefValue, String baseHref) {
        
        // The regex matches one backslash, so "..\img\a.mw" becomes "../img/a.mw". A null or empty
        // base leads resolveRelativePath to return "", and new File("") does not exist, so callers
        // report the file as not found.
        String userPath = hrefValue.replaceAll("\\\\", "/");
        File hrefFile = new File(userPath);

        if(!hrefFile.isAbsolute()) {
            String absoluteFilePath = resolveRelativePath(userPath, getParentDirectory(baseHref));
            hrefFile = new File(absoluteFilePath);
        }
        
        return hrefFile;
    }

    
    /**
     * Attempt to go to a particular bookmark within the current view.
     */
    private static void goToBookmark(WmiMathDocumentView docView, String bookmark) {
        // A null or empty bookmark does nothing. If the write lock on the view's model cannot be
        // taken, the jump is skipped silently. The lock is always released in finally, and access
        // errors are reported.
        if(bookmark == null || bookmark.length() <= 0) {
            return;
        }
        
        if (!ModelLock.acquireWrite(docView.getModel(), false)) {
            return;
        }
        try {
            WmiBookmarkManager.goToBookmark(docView, bookmark, false);
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoWriteAccessException nwae) {
        	ExceptionDialog.report(nwae);
        } finally { 
        	ModelLock.releaseWrite(docView.getModel());
        }
    }

    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiTextController#createKeyHandler()
     */
    protected KeyListener createKeyHandler() {
        // Replaces the text controller's default key handler for hyperlink text.
        return new HyperlinkKeyAdapter();
    }
    
    
    /**
     * Returns the mouse handler for hyperlink text.
     */
    protected TextViewMouseHandler createMouseHandler() {
        return new HyperlinkMouseController();
    }
    
    
    /**
     * Package-level access to saveViewRegion, used by the deferred Runnable in navigateLink.
     */
    static void recordViewRegion(WorksheetWindow window, WmiWorksheetView theView) {
        saveViewRegion(window, theView);
    }
}
