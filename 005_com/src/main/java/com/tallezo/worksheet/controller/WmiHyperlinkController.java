package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.WmiTextMouseListener;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.collaboration.WmiMapleCloudBridge;
import com.tallezo.worksheet.components.WmiHistoryElement;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiMapletKernelAdapter;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.mail.WmiEmailDialog;
import com.tallezo.worksheet.controller.view.WmiSlideshowWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpMessagePage;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.player.WmiPlayerFileOpen;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.util.WmiWorksheetUrlBrowser;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetSlideView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerOpenCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Controller for Hyperlink models.
 * 
 */
public class WmiHyperlinkController extends WmiWorksheetTextController
{
    // Used to replace the {MAPLE_INSTALL_DIR}.  It is usually in a URL address of the worksheet/slidehow
    public final static String MAPLE_INSTALL_DIR_PLACEHOLDER = "{MAPLE_INSTALL_DIR}";
    
    private static final String RESOURCES = "com.tallezo.worksheet.controller.resources.Controller";
    private static final WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage(RESOURCES);

    private static final String ONLINE_HELP_PREFIX = "?path=";
    
    /**
     * Displays a Warning Dialog that the specified file was not found
     * @param fileName - the file that was not found
     * 
     **/
    private static void displayFileNotFoundWarning(String fileName)
    {
        WmiMessageDialog md= new WmiMessageDialog(RESOURCES);
        md.setTitle("File_Not_Found");
        md.setMessage("File_Not_Found_Message", fileName);
        md.setMessageType(102);
        
        md.show();
    }
         
    
    private static void followHelpHyperlink(final String target, final WmiWorksheetView firstDocView,
    		final InputEvent event, final int windowOption) {
		if (SwingUtilities.isEventDispatchThread()) {
			final String fTarget = target;
			final WmiWorksheetView fDocView = firstDocView;
			final InputEvent fEvent = event;
			final Object source = event == null ? null : event.getSource();
			final Runnable runnable = new Runnable() {

				@Override
				public void run() {
					if (fEvent != null) {
						fEvent.setSource(source);
					}
					followHelpHyperlink(fTarget, fDocView, fEvent, windowOption);
				}
			};
			new Thread(runnable).start();
		} else {
			WmiDatabaseWorksheetManager m = WmiHelpManager.getInstance();
			if (m != null) {
				WmiWorksheetWindow firstWindow = WmiWorksheet.getInstance().getWorksheetManager()
						.getWindowForView(firstDocView);
				final Object id = getIdForPage(firstDocView);
				m.displayHyperlink(target, firstDocView, event, windowOption,
				new HelpCallback<WmiWorksheetView>() {

					@Override
					public void onResult(WmiWorksheetView view) {
						WmiWorksheetWindow windowForView = WmiWorksheet.getInstance().getWorksheetManager()
						.getWindowForView(view);
						if (firstWindow != null && windowForView != null) {
							if (firstWindow.equals(windowForView)) {
								if (firstWindow.historyEmpty()) {
									addPageToHistory(id, firstWindow, firstDocView);
								}
								addCurrentPageToHistory(firstWindow, view);
							}
						}
					}
				});
			}
		}
    }
    
    private static void followMapletLink(String target, WmiWorksheetView docView) {
        boolean exists = false;
        File worksheet = resolvePath(target, docView.getViewFilePath());
        if(worksheet.exists()) {
            exists = true;
        }
        
        if (!exists) {
            // display file not found dialog
            displayFileNotFoundWarning( target);
        } else {
            try {
                FileReader wksView = new FileReader(worksheet);
                StringBuffer contents = new StringBuffer();
                int nextCharacter = wksView.read();
                while (nextCharacter != -1) {
                    contents.append((char) nextCharacter);
                    nextCharacter = wksView.read();
                }
                wksView.close();

                int kernelConnectionID = KernelProxy.getInstance().getNextConnectionID(true);
                WmiWorksheetModel docModel = new WmiWorksheetModel();
                docModel.setKernelID(kernelConnectionID);
                KernelProxy.getInstance().createKernelConnection(docModel);
                WmiMapletKernelAdapter wmiKernel = new WmiMapletKernelAdapter(docModel);

                String parentPath = StringTools.escapeWindowsBackslashes(worksheet.getParent());

                if (parentPath != null) {
                    contents.insert(0, new StringBuffer("currentdir(\"").append(parentPath).append("\"):"));
                }

                KernelProxy.getInstance().evaluate(kernelConnectionID, wmiKernel, contents.toString());

            } catch (Exception e) {
                WmiErrorLog.log(e);
            }
        }
    }
		
	protected static void followWorksheetLink(String worksheetString, WmiWorksheetView wksView, int openLocation, final HelpCallback<WmiWorksheetView> callback)
    {
    	loadWorksheet(worksheetString, wksView, openLocation, callback);
    }
	
    protected static void followEmailLink(String target, WmiWorksheetView docView)
    {
        if (RuntimePlatform.isWindows() && target != null)
        {
            StringBuffer command = new StringBuffer(80);
            command.append("_UIUtils:-_Windows:-_sendMail( \"");
            command.append(escapeMapleStringContent(target));
            command.append("\",'email');");
            KernelProxy.getInstance().internalEvaluate(((WmiWorksheetModel) docView.getModel()).getKernelID(), new KernelAdapter(), command.toString());
        }
        else
        {
            WmiWorksheetWindow wksWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(docView);
            JFrame window = null;
            if (wksWindow != null)
            {
                window = wksWindow.getFrameWindow();
            }
            WmiEmailDialog dialog = new WmiEmailDialog(window, target, null);
            dialog.setVisible(true);
        }
    }

    /**
     * Escapes backslashes and double quotes so that the text can be placed inside a Maple string literal
     * @param text - the text to place inside the string literal
     * @return the escaped text
     */
    private static String escapeMapleStringContent(String text)
    {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
        
    /**
     * Returns the parent directory of the given file
     * @param path - String
     * @return parent directory
     */
    private static String getDirectory(String path) 
    {
        final String SEP = System.getProperty("file.separator");
        final char separatorChar = SEP.charAt(0);

        String result = path;

        if (path != null)
        {
            int sep = path.lastIndexOf(separatorChar);
      
            if (sep > 0 && sep < path.length()) 
            {
                result = path.substring(0,sep + 1);
            }
        }
        else
        {
            result = null;
        }
                
        return result;
    }
    
    /**
     * Resolves the 'relative' path i.e. the path to the file relative to the view using .. referencddes
     * and relative paths to the worksheet (without a leading Separator
     * 
     * @param worksheetRelativeFilePath - relative path of file
     * @param worksheetFilePath - path of worksheet that contains the hyperlink
     * @return full path for file
     */
    private static String getRelativePath(String worksheetRelativeFilePath, String worksheetFilePath) 
    {
        String result = "";
        final String SEP = System.getProperty("file.separator");
        
        // remove the ./ if it exists
        if (worksheetRelativeFilePath.startsWith("." + SEP))
        {
            worksheetRelativeFilePath = worksheetRelativeFilePath.substring(2);
        }
        
        if (worksheetRelativeFilePath != null && worksheetFilePath != null && worksheetRelativeFilePath.length() > 0 && worksheetFilePath.length() > 0)
        {
            if (worksheetFilePath.endsWith(SEP))
            {
                worksheetFilePath = worksheetFilePath.substring(0, worksheetFilePath.lastIndexOf(SEP));
            }
            
            int index = 0;
            
            int start = 0, end = 0;
            while ((index = worksheetRelativeFilePath.indexOf(SEP))!= -1)
            {
                String segment = worksheetRelativeFilePath.substring(start, index);
                worksheetRelativeFilePath = worksheetRelativeFilePath.substring(index + 1, worksheetRelativeFilePath.length());
                // check if we need to move up another directory
                if(segment.equals(".."))
                {
                    worksheetFilePath = worksheetFilePath.substring(0, worksheetFilePath.lastIndexOf(SEP));
                }
                else
                {
                    worksheetFilePath = worksheetFilePath + SEP + segment;
                }
            }
            result = worksheetFilePath + SEP + worksheetRelativeFilePath;
        }

        return result;
    }
    
    /**
     * Loads a worksheet or goes to a location in the current worksheet
     * @param worksheetString - The file path to the worksheet to go to or to perform the bookmark in.
     * @param view - the view that the hyperlink was followed from
     * @param openLocation - the location in which a different worksheet is opened
     * @param callback - notified with the view once the link has been followed
     */
	private static void loadWorksheet(String worksheetString, WmiWorksheetView view, int openLocation, HelpCallback<WmiWorksheetView> callback) 
    {
	    // if this is an instance of the player view, a bookmark, go to the bookmark
        if (view instanceof WmiPlayerWorksheetView)
        {
            String bookmark = getBookmark(worksheetString); 
            if(isBookmark(worksheetString))
            {           
                processBookmark(view, bookmark);
            }
            else
            {
                String file = getFileName(worksheetString);
                if(file != null && file.length() > 0)
                {
                    WmiMathDocumentView document = WmiPlayerFileOpen.loadPlayerFile(resolvePath(file, view.getViewFilePath()));
                            
                    if(document instanceof WmiWorksheetView)
                    {
                        if(bookmark != null && bookmark.length() > 0)
                        {
                            processBookmark((WmiWorksheetView)document, bookmark);
                        }
                    }
                }
            }
        }
 	else 
 	{
 		String bookmark = getBookmark(worksheetString);

 		if (isBookmark(worksheetString)) 
 		{
 			processBookmark(view, bookmark);
 		}
 		else
 		{
            loadDifferentWorksheet(getFileName(worksheetString), bookmark, openLocation, view);
 		}
 	}
 	
 	callback.onResult(view);
    }
    
    /**
     * Resolves the bookmark from the bookmark string
     * @param bookmark  - either the entire bookmark or a concatenated string <filename>#<bookmarkname>
     * @return the bookmark name
     */
    protected static String getBookmark(String bookmark)
    {   
        String result = null;
        
        int index = bookmark.indexOf("#");
        if(index >= 0)
        {
            result = bookmark.substring(index + 1, bookmark.length());
        }
        
        return result;
    }
    
    /**
     * returns the filename for the bookmark string
     * @param string to extract the filename out of
     * @return filename for the bookmarke string
     */
    protected static String getFileName(String fileName)
    {
        int index = fileName.indexOf("#");
        if(index >= 0)
        {
            fileName = fileName.substring(0, index);
        }
        return fileName;
    }

    /**
     * Determines if the given string is either a bookmark or <filename>#<bookmarkname>
     * @param bookmarkstring - the full bookmark string
     * @return True if the string starts with a # and is only a bookmark reference
     */
    protected static boolean isBookmark(String bookmarkstring)
    {   
        boolean result = false;
        
        String fileName = getFileName(bookmarkstring);
        if(fileName != null && fileName.trim().length() == 0)
        {   
            result = true;
        }
        return result;
    }
    
    /**
     * Processes the bookmark in the view and adds it to the history
     * @param docView - the view that will be performing bookmark in
     * @param bookMark - the bookmark that will take us to the position
     */
    protected static void processBookmark(WmiWorksheetView docView, String bookMark)
    {
        WmiWorksheetWindow wksWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(docView);
        if(wksWindow != null)
        {
            if(wksWindow.historyEmpty())
            {
                addCurrentPageToHistory(wksWindow, docView);
            }
            else
            {
                wksWindow.storeVisiblePosition();
            }
        }
        
        goToBookmark(docView, bookMark);
        
        //Post back to the event queue so that we got back to the dispatch thread.
        SwingUtilities.invokeLater(new HistoryAdder(wksWindow, docView));
    }

    /**
     * Get the location that the file should be opened in. Prompt the user for the location unless
     * the user has asked not to be prompted again. In that case, return the default value specified in the user settings.
     * @return The location that the document should be opened in.
     */
    public static int getHyperlinkOpenLocation()
    {
        int location = -1;
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        boolean askUser = true;
        
        if (properties != null)
        {
            String defaultLocation = properties.getProperty("Hyperlink", 
                    "Open Hyperlink Location", 
                    false);
            if(defaultLocation == null)
            {
                properties.setProperty("Hyperlink", 
                        "Open Hyperlink Location", 
                        Integer.toString(-1), 
                        false);
            }
            else
            {
                try
                {
                    location = Integer.parseInt(defaultLocation);
                }
                catch(NumberFormatException e)
                {
                    location = -1;
                }
            }
        }
        askUser = properties.getPropertyAsBoolean("Dialog", "OpenHyperlinkDialog", true, true);
        
        if (askUser || location == -1)
        {
            WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
            WmiOpenHyperlinkDialog dialog = new WmiOpenHyperlinkDialog(manager.getActiveWindow().getFrameWindow());
            dialog.setVisible(true);
            location = dialog.getReturnValue();
        }
        return location;
    }

    /**
     * Loads a new worksheet either in a new window or the same window depending on the returned value from
     * the Location selection dialog
     * @param fileLoadName - the file path to the worksheet
     * @param bookmark - If the worksheet should be moved to a bookmark
     * @param wksView - the view of the current worksheet from wherein the loading occurs
     */
	private static void loadDifferentWorksheet(String fileLoadName, String bookmark, int openLocation, WmiWorksheetView wksView) 
    {
        File fileLoad = resolvePath(fileLoadName, wksView.getViewFilePath());
        //If the file fileLoad already exists, set it's path to be the absolute path
        if(fileLoad.exists())
        {
            //This filepath is used to determine if the file is already 
            //open.  To do this check, we use the absolute, canonical path of the file.
            String filepath = fileLoad.getAbsolutePath();
            try
            {
                filepath = fileLoad.getCanonicalPath();
            }
            catch(IOException e)
            {
                WmiErrorLog.log(e);
            }
            
            WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
            WmiWorksheetWindow openWindow = manager.getWorksheetIfOpen(filepath);
            if(openWindow != null)
            {
                manager.activateWindow(openWindow);
                WmiWorksheetView fileView = openWindow.getViewOfFile(filepath);
                openWindow.setActiveView(fileView);
                fileView.activateView();
                fileView.requestFocus();
                goToBookmark(fileView, bookmark);
            }
            else
            {
                // -1: default, 100: new window, 101: same window, 102: new tab
                switch (openLocation)
                {
                case -1:
                    loadDifferentWorksheetDefault(fileLoad, bookmark, wksView);
                    break;
                case 100:
                    loadDifferentWorksheetNewWindow(fileLoad, bookmark);
                    break;
                case 101:
                    loadDifferentWorksheetSameWindow(fileLoad, bookmark, wksView);
                    break;
                case 102:
                    loadDifferentWorksheetNewTab(fileLoad, bookmark);
                    break;
                }
            }
        }
        else
        {
            // display file not found dialog
            displayFileNotFoundWarning(fileLoadName);
        }
    }

    /**
     * Performs the behavior that matches the user setting of the default location in the settings.
     * @param file - The file that should be opened
     * @param bookmark - The bookmark that in the file that should be displayed
     * @param view - The view in which the hyperlink was found
     */
    private static void loadDifferentWorksheetDefault(File file, String bookmark, WmiWorksheetView view)
    {
        int defaultLocation = getHyperlinkOpenLocation();
        if (defaultLocation == 101)
        {
            loadDifferentWorksheetSameWindow(file, bookmark, view);
        }
        else if (defaultLocation == 100)
        {
            loadDifferentWorksheetNewWindow(file, bookmark);
        }
        else if (defaultLocation == 102)
        {
            loadDifferentWorksheetNewTab(file, bookmark);
        }
    }

    /**
     * Loads the specified file into the window of the given view.
     * Help windows open the file in a new tab instead.
     * @param file - The file that should be opened in the current window
     * @param bookmark - The bookmark (if any) that the new worksheet should be loaded to.
     * @param wksView - The previous view of the worksheet.  Used to add the appropriate location to the history.
     */
    private static void loadDifferentWorksheetSameWindow(File file, String bookmark, WmiWorksheetView wksView)
    {
        WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(wksView);
        if (activeWindow instanceof WmiHelpFrameWindow)
        {
            loadDifferentWorksheetNewTab(file, bookmark);
            return;
        }
        //This first block of code is used to ensure that the history has at least that one view in it.
        if(activeWindow.historyEmpty())
        {
            addCurrentPageToHistory(activeWindow, wksView);
        }
        else
        {
            activeWindow.storeVisiblePosition();
        }
        if (WmiWorksheetFileOpen.addViewToWindow(activeWindow))
        {
            WmiWorksheetFileOpen.loadFile(file, activeWindow, bookmark);
        }
        
        //Add the new view to the history.  Do this regardless of whether or 
        //not the load operation was succesfull.
        addCurrentPageToHistory(activeWindow, activeWindow.getWorksheetView());
    }

    private static Object getIdForPage(WmiWorksheetView wksView)
    {
        Object id = null;
        if (wksView != null)
        {
            if (wksView.isActiveHelpPage())
            {
                id = wksView.getActiveHelpPageKey();
            }
            else
            {
                id = wksView.getViewFilePath();
            }
        }
        return id;
    }
    
    private static void addCurrentPageToHistory(WmiWorksheetWindow window, WmiWorksheetView wksView)
    {
    	addPageToHistory(getIdForPage(wksView), window, wksView);
    }

	private static void addPageToHistory(Object id, WmiWorksheetWindow window, WmiWorksheetView wksView) {
		if (wksView != null) {
			Rectangle bounds = wksView.getVisibleRegion();
			if (window != null) {
				window.addHistoryEntry(new WmiHistoryElement(bounds.x, bounds.y, id));
			}
		}
	}
    
    /**
     * Loads the file in a new window.
     * @param file - The file that should be loaded in a new window
     * @param bookmark - The bookmark in the worksheet that should be displayed
     */
    private static void loadDifferentWorksheetNewWindow(File file, String bookmark)
    {
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow newWindow = manager.createWorksheet(true, true, true);
        //We need to ensure that the window has an active view before we attempt to load the new file.
        if (newWindow != null && newWindow.getWorksheetView() != null)
        {
            WmiWorksheetFileOpen.loadFile(file, newWindow, bookmark);
        }
    }
    /**
     * Loads the file in a new tab.
     * @param file - The file that should be loaded in a new tab
     * @param bookmark - The bookmark in the worksheet that should be displayed
     */
    private static void loadDifferentWorksheetNewTab(File file, String bookmark)
    {
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow newWindow = manager.createWorksheet(true, false, true);
        //We need to ensure that the window has an active view before we attempt to load the new file.
        if (newWindow != null && newWindow.getWorksheetView() != null)
        {
            WmiWorksheetFileOpen.loadFile(file, newWindow, bookmark);
        }
    }
    
    /**
     * Creates and executes the correct hyperlink command based on the data type of
     * the hyperlink's model, and the source view and location of the hyperlink.
     * @param hyperlink - The model we should create and execute a command for.
     * @param triggerEvent - The event that triggered the hyperlink.
     */
    public static void processHyperlink(WmiHyperlinkModel hyperlink, InputEvent triggerEvent)
    {
        WmiWorksheetView worksheetView = (WmiWorksheetView)((WmiView)triggerEvent.getSource()).getDocumentView();

        processHyperlink(hyperlink, worksheetView, triggerEvent, -1);
    }

    /**
     * Creates and executes the correct hyperlink command based on the data type of
     * the hyperlink's model, and the source view and location of the hyperlink.
     * @param hyperlink - The model we should create and execute a command for.
     * @param wksView - The worksheet view that the hyperlink's attributes are found in.
     * @param triggerEvent - The event that triggered the hyperlink.
     * @param openLocation - User-selected location to open hyperlink.
     */
    public static void processHyperlink(WmiHyperlinkModel hyperlink, WmiWorksheetView wksView, InputEvent triggerEvent, int openLocation)
    {
        if(wksView == null) throw new IllegalArgumentException();
        Object target = null;
        
        if (WmiModelLock.readLock(hyperlink, false))
        {
            try
            {
                target = hyperlink.getTarget();
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(hyperlink);
            }
        }
        processTarget(target, wksView, triggerEvent, openLocation, hyperlink);
    }

	public static void processTarget(Object target, WmiWorksheetView wksView,
			InputEvent triggerEvent, int openLocation,
			WmiHyperlinkModel hyperlink) {
		if (target != null) {
            boolean isPlayer = isPlayerView(wksView);
			if (wksView.getHyperlinksEnabled()) {
				final WmiWorksheetView sourceView;
				if (wksView instanceof WmiWorksheetSlideView && !isPlayer)
				{
					WmiSlideshowWindow slideShowWindow = ((WmiWorksheetSlideView)wksView).getWindow();
					wksView = slideShowWindow.getSourceView();
					slideShowWindow.closeSlideWindow();
				}
				wksView.selectCursor(2);
				sourceView = wksView;
				StringBuffer link = new StringBuffer();
				StringBuffer type = new StringBuffer();
				WmiHyperlinkAttributeSet.isolateTargetAndType(target, type, link);

				if ("Wks:".equals(type.toString()))
				{
					String file = WmiECVideoPlayerModel.getLocalFormOfURL(link.toString(), MAPLE_INSTALL_DIR_PLACEHOLDER, WmiHelpManager.getInstallationPath());
					HelpCallback<WmiWorksheetView> callback  = new HelpCallback<WmiWorksheetView>() {
						@Override
						public void onResult(WmiWorksheetView result) {
							sourceView.selectCursor(0);							
						}
					}; 
					followWorksheetLink(file, wksView, openLocation, callback);
				}
				else if ("Maplet:".equals(type.toString()) && !isPlayer)
				{
					WmiHyperlinkController.followMapletLink(link.toString(), wksView);
				}

				else if ("Newdoc:".equals(type.toString()))
				{
					WmiWorksheetWindow newWindow = WmiWorksheetFileNewDocument.newDocument(false, true, false, true);
					if (link.length() > 0)
					{
						WmiHyperlinkController.setDocumentName(newWindow.getWorksheetView(), link.toString());
					}

				}

				else if("Newwks:".equals(type.toString()))
				{
					WmiWorksheetWindow newWindow = 
						WmiWorksheetFileNewWorksheet.newWorksheet(false, true, false, true, true);
					if (link.length() > 0)
					{
						WmiHyperlinkController.setDocumentName(newWindow.getWorksheetView(), link.toString());
					}

				}
				else if ("Mpl:".equals(type.toString()))
				{

					if (hyperlink != null && hyperlink instanceof WmiEmbeddedComponentModel)
					{
						if (WmiModelLock.readLock(hyperlink, true))
						{
							try
							{
								String mapleCodeToExecute = link.toString().trim();
								((WmiEmbeddedComponentModel)hyperlink).executeCommand(mapleCodeToExecute);
							}
							catch (WmiNoReadAccessException e)
							{
								WmiErrorLog.log(e);
							}
							finally
							{
								WmiModelLock.readUnlock(hyperlink);
							}
						}
					}

				} else if ("Cloud:".equals(type.toString())) {
					long objectURN = Long.valueOf(link.toString());
					if (objectURN > 0) {
						new WmiMapleCloudBridge().open(Long.toString(objectURN), "-1", null);
					}
				}

				else if (!isPlayer && ("Dictionary:".equals(type.toString()) || "Help:".equals(type.toString())))
				{
					followHelpHyperlink(target.toString(), wksView, triggerEvent, openLocation);				
				}
				else if (!isPlayer && "Task:".equals(type.toString())) {
					String inputString = "Task," + link.toString();
					WmiDatabaseWorksheetManager m = WmiHelpManager.getInstance();
					HelpCallback<WmiHelpSearchResultSet> callback = new HelpCallback<WmiHelpSearchResultSet>() {

						@Override
						public void onResult(WmiHelpSearchResultSet set) {
							WmiHelpKey key = set.getBestMatch();
							if (key == null) {
								String notFound = resourcePackage.getStringForKey("TaskNotFound");
								key = new WmiHelpMessagePage(notFound, "", null);
							}
							key.getContents(new HelpCallback<WmiHelpPageData>() {

								@Override
								public void onResult(final WmiHelpPageData helpPage) {
									Runnable run = new Runnable() {

										@Override
										public void run() {
											if (helpPage != null) {
												WmiWorksheetWindow newWorksheet = WmiWorksheetFileNewWorksheet.newWorksheet(false, true);
												WmiWorksheetView newWorksheetView = newWorksheet.getWorksheetView();
												WmiWorksheetModel newModel = (WmiWorksheetModel) newWorksheetView.getModel();
												try {
													WmiModelLock.writeLock(newModel, true);
													newModel.update(null);
													newWorksheetView.updatePosition(new WmiModelPosition(newModel, 0), 0);
												} catch (WmiNoUpdateAccessException e) {
													WmiErrorLog.log(e);
												} catch (WmiNoReadAccessException e) {
													WmiErrorLog.log(e);
												} finally {
													WmiModelLock.writeUnlock(newModel);
												}
												String text = helpPage.getContentsAsString();
												WmiHelpBrowseTaskDialog.insertTask(text, newWorksheetView, null, "Task Default");
											}
										}
									};
									SwingUtilities.invokeLater(run);
								}
							});
						}
					};
					m.topicQuery(inputString, callback);
				}
				else if (!isPlayer && "mailto:".equals(type.toString()))
				{
					WmiHyperlinkController.followEmailLink(link.toString(), wksView);
				}
				else
				{
					if (isPlayer && "Help:".equals(type.toString()))
						target = convertTopicToOnlineHelpURL(link.toString());
					if (target.toString().startsWith("maple://") || target.toString().startsWith("this://")) {
						WmiExplorerNode node = wksView.getExplorerNode();
						String localFormOfUrl = WmiECVideoPlayerModel.getLocalFormOfURL(target.toString(), MAPLE_INSTALL_DIR_PLACEHOLDER, WmiHelpManager.getInstallationPath());
						if (localFormOfUrl.startsWith("maple://")) {
							String absUrl = WmiHyperlinkController.getAbsoluteURI(localFormOfUrl, wksView);
							if (absUrl != null) {
								localFormOfUrl = absUrl;
							}
							File wbFile = WmiWorkbookClient.getWorkbookFileForURI(localFormOfUrl);
							if (wbFile != null && wbFile.exists()) {
								try {
									WmiWorkbookClient.newInstanceFromExistingWorkbook(wbFile);
								} catch (WmiWorkbookClient.WmiInstanceAlreadyExistsException e) {
									// the workbook is already open
								}
							}
						}
						WmiExplorerNode selectedNode = 
							new WmiGetWorkbookModelByURI((node == null)?null:node.getWorkbookName(), localFormOfUrl).execute();	
						if (selectedNode == null) {
							displayFileNotFoundWarning(target.toString());
						} else {
							final String fLocalFormat = localFormOfUrl;
							new WmiWorkbookExplorerOpenCommand().open(selectedNode,
									view -> WmiHyperlinkController.processBookmark(view, getBookmark(fLocalFormat.toString())));
						}
					} else {
						WmiWorksheetUrlBrowser browser = new WmiWorksheetUrlBrowser();
						browser.launchBrowser(target.toString());
					}
				}

				wksView.selectCursor(0);
			}
			if (triggerEvent != null)
			{
				triggerEvent.consume();
			}
		}
	}
    
    private static class HistoryAdder implements Runnable
    {
        private WmiWorksheetWindow wnd;
        
        WmiWorksheetView wksView;
        public HistoryAdder(WmiWorksheetWindow passedWnd, WmiWorksheetView wksView)
        {
            wnd = passedWnd;
            this.wksView = wksView;
        }
        @Override
        public void run()
        {
            addCurrentPageToHistory(wnd, wksView);
        }
    }
    
    /**
     * Take the target string, which is assumed to start with maple://, and translate into a file reference.
     * @param uri : The URI starting with maple://
     * @param view : A view that contains a document view.
     * @return The absolute URI for the given URI.  Null if it cannot be resolved.
     */
    public static String getAbsoluteURI(String uri, WmiWorksheetView view)
    {
        if (view != null && view.getViewFilePath() != null)
        {
            //Get a File object from the given URI
            File fileSource = new File(view.getViewFilePath());
            if (fileSource != null)
            {
                //Get the directory of the file
                File dir = new File(fileSource.getParent());
                if (dir != null)
                {
                    //Resolve the directory to a Canonical path
                    String dirSource;
                    try
                    {
                        dirSource = dir.getCanonicalPath();
                    }
                    catch (IOException e)
                    {
                        dirSource = dir.getAbsolutePath();
                    }
                    
                    //Resolve the fileSource and the target relative path to a file
                    String fileTarget = uri;
                    String totalPathWithinWorkbook = "maple://" + dirSource + "/" + 
                        WmiWorkbookClient.getRelativeURI(fileTarget);
                    
                    File targetFile = WmiWorkbookClient.getWorkbookFileForURI(totalPathWithinWorkbook);
                    if (targetFile != null && targetFile.exists())
                    {
                        String targetPath;
                        try
                        {
                            targetPath = targetFile.getCanonicalPath();
                        }
                        catch (IOException e)
                        {
                            targetPath = targetFile.getAbsolutePath();
                        }
                        
                        //Turn the totalPathWithinWorkbook into the full targetPath
                        String remainingURI = totalPathWithinWorkbook.substring(totalPathWithinWorkbook.indexOf(".maple") + 6);
                        
                        return "maple://" + targetPath + remainingURI;
                    }
                }
            }
        }
        
        return null;
    }
    
    /**
     * Sets the name of the given view's document and marks the document as saved
     * @param docView - the view whose document is named
     * @param name - the new name
     */
    private static void setDocumentName(WmiWorksheetView docView, String name) {
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null) {
            manager.updateViewNameAndPath(docView, name, null);
        }
        docView.getModel().getDocument().documentSaved();

    }

    protected static void showInformation(final String _title, final String info, final JFrame frame) {
        if (SwingUtilities.isEventDispatchThread()) {
            WmiMessageDialog md = new WmiMessageDialog("");
            md.setTitle(_title);
            md.setMessage(info);
            md.setMessageType(103);
            md.show();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                
                @Override
                public void run() {
                    showInformation(_title, info, frame);
                }
            });
        }
    }

    protected static String convertTopicToOnlineHelpURL(String target) {
        String returnVal = resourcePackage.getStringForKey("OnlineHelp");
        if (target.length() > 0) {
            returnVal = returnVal + ONLINE_HELP_PREFIX + target;
        }
        return returnVal;
    }
    
    protected static boolean isPlayerView(WmiWorksheetView view)
    {
        boolean value = false;
        if(view instanceof WmiPlayerWorksheetView)
        {
            value = true;
        }
        return value;
    }
    
    public static File resolvePath(String target, String filePath)
    {
        String replacedString = target.replaceAll("\\\\", "/");
        File retval = new File(replacedString);
        
        if(!retval.isAbsolute())
        {
            String relativePath = getRelativePath(replacedString, getDirectory(filePath));
            retval = new File(relativePath);
        }
        return retval;
    }


    /**
     * Utility method that moves the cursor to the location of the named bookmark.
     * @param view - The document we want to scroll to the bookmark in.
     * @param bookmarkName - The name of the bookmark (case-insensitive) that we are interested in.
     */    
    private static void goToBookmark(WmiMathDocumentView view, String bookmarkName)
    {
        if(bookmarkName != null && bookmarkName.length() > 0 && WmiModelLock.writeLock(view.getModel(), false))
        {
            try
            {
                WmiBookmarkManager.goToBookmark(view, bookmarkName, true);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.writeUnlock(view.getModel());
            }
        }
    }


	@Override
	protected KeyListener createKeyListener() {
		return new WmiHyperlinkKeyListener();
	}


	@Override
	protected WmiTextMouseListener createMouseListener() {
		return new WmiHyperlinkMouseListener();
	}
}
