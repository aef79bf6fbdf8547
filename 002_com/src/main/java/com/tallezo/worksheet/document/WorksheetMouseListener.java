package com.tallezo.worksheet.document;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.help.HelpManager;
import com.tallezo.help.HelpUtil;
import com.tallezo.help.MapleHelpPopupManager;
import com.tallezo.help.MapleHelpWin;
import com.tallezo.help.command.MapleHelpWinPopupManager;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.command.MaplePopupManager;
import com.tallezo.worksheet.command.file.LoadURLWorksheet;
import com.tallezo.worksheet.command.file.LoadWorksheet;
import com.tallezo.worksheet.command.file.UrlBrowser;
import com.tallezo.worksheet.command.file.mail.EmailDialog;
import com.tallezo.worksheet.command.view.ViewHistory;
import com.tallezo.worksheet.dialog.WorksheetConfirmDialog;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.view.SectionView;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;

/**
 * Mouse listener for a <code>WorksheetPane</code>. Dispatches mouse events to
 * hit tests, handles hyperlinks and also provides cursor notification.
 */
public class WorksheetMouseListener implements MouseListener, MouseMotionListener {

    private final static String category = "worksheet.document.WorksheetMouseListener"; //$NON-NLS-1$

    /** The resource bundle used by the dialogs of this listener */
    private static final String RESOURCES = "com.tallezo.worksheet.document.resources.Document"; //$NON-NLS-1$

    //////////////////////// URL Open Options constants /////////////
    public static final int DEFAULT       = -1;
    public static final int NEW_WINDOW    = 0;
    public static final int SAME_WINDOW   = 1;
    private static final int CANCEL    = 2;
    ////////////////////////////////////////////////////////////////


    private final String[] extensions = { ".mw", ".mws", ".xml" }; //$NON-NLS-1$

    private MaplePopupManager popup;

    /** The worksheet associated with this listener */
    protected WorksheetPane pane;

    /** Map that associates region on the pane with input handlers */
    private WeakHashMap hitTestMap = new WeakHashMap();

    /** The current cursor on this pane */
    private Cursor activeCursor = null;

    /** The default cursor for the pane */
    private Cursor defaultCursor = null;

    private Cursor newCursor = null;

    private boolean hyperlinkHover = false;

    private ToolTipPopup hyperlinkPopup = null;

    private Point lastPoint = new Point(0,0);

    /** Remembers whether a mouse button is currently pressed. */
    private boolean mouseButtonPressed = false;

    /** Is Drag and Drop enabled? */
    private boolean enableDragDrop = false;

    /** Remembers the caret position for mouse clicks */
    private int lastMouseDownCursorPos = -1;

    /** Drag and drop done since mouse button press? */
    private boolean dndSinceLastMousePressed = false;

    public WorksheetMouseListener(WorksheetPane p) {
		pane = p;
    }

    /**
     * <code>HitTest</code> objects may be added to this listener to handle
     * mouse events that occur within the bounds of the hit test.
     */
    public void addHitTest(HitTest test) {
		hitTestMap.put(test, test.getBounds());
    }

    /** HitTest objects can be removed by this method */
    public void removeHitTest(HitTest test) {
		hitTestMap.remove(test);
    }

    /**
     * Find the <code>HitTest</code> object associated with this location
     */
    public HitTest findTarget(int x, int y) {
		HitTest target = null;
        Set keys = hitTestMap.keySet();
        Iterator iter = keys.iterator();
	while(iter.hasNext()) {
            HitTest test = (HitTest) iter.next();
            // we don't care about stuff
            // that isn't still in the document
            if(test.isActive() == false) {
		continue;
            }
            Rectangle bounds = (Rectangle) hitTestMap.get(test);
            if(bounds.x <= x && bounds.y <= y &&
               (bounds.x + bounds.width) > x && (bounds.y + bounds.height) > y) {
                target = test;
                break;
            }
        }
		return target;
    }

    /**
     * A helper function to find the hit test for a mouse event.
     */
    public HitTest findTarget(MouseEvent mEvent) {
        return findTarget(mEvent.getX(), mEvent.getY());
    }

    /**
     * Method dispatches mouse drag event to the appropriate hittest.
     */
    public void mouseDragged(MouseEvent ev) {

    	if (enableDragDrop) {
    	    dndSinceLastMousePressed = true;
    	    // consume mouse drag event when performing drag and drop.
    	    ev.consume();

    	} else if (RuntimePlatform.isMac() && !mouseButtonPressed){

    	    // macOS Specific: consume mouse drag event when a main mouse button is not pressed
    	    // to block main menu highlights
    	    ev.consume();

    	}

    }

    /**
     * Handle the mouse exiting the worksheet, reset any temporary cursors, images, etc.
     */
    public void mouseExited(MouseEvent mEvent) {
	removeHyperlinkPopup(mEvent, false);
    }

    /**
     * Method dispatches mouse release events to the appropriate hittest
     */
    public void mouseReleased(MouseEvent mEvent) {

    	enableDragDrop = false;
    	mouseButtonPressed = false;


    	if (!RuntimePlatform.isMac()) {

    	    // load up contextual toolbar for linked sections
            ContextToolBarManager tbManager = pane.getContextToolBarManager();
            if (tbManager != null) {
                if (tbManager.requestPopup(mEvent) == true) {
                    mEvent.consume();
                }
            } else if (pane.isHelp() == true) {
                if (MapleHelpWinPopupManager.requestPopup(mEvent) == true) {
                    mEvent.consume();
                }
            }

    	} else {

    	    int bestCursorPos = getCaretPos(mEvent);
    	    if (// the mouse down event occurred inside the selection somewhere
    		    (bestCursorPos > pane.getSelectionStart() &&
    		     bestCursorPos < pane.getSelectionEnd()) &&
    		    // and we didn't drag & drop
    		    (bestCursorPos == lastMouseDownCursorPos &&
    		     !dndSinceLastMousePressed) &&
    		    // and we don't have an equation caret
    		    (!(pane.getCaret() instanceof EquationCaret)) &&
    		    // and we didn't extend the selection with shift
    		    !mEvent.isShiftDown()   				 ) {

    	    	// deselect the selection
    	    	pane.updateCaretPosition(bestCursorPos);

    	    }

    	}

    }

    public String getResources()
    {
	return "/com/tallezo/worksheet/resources/";
    }

    public Cursor getBusyCursor()
    {
		Cursor cursor = null;
	ImageIcon icon = MapleIcon.loadIcon(getResources() + "waitcursor.gif");
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Image img = icon.getImage();
	if(!RuntimePlatform.isMac()) try {  // custom cursor image is not used on Mac
	    cursor = toolkit.createCustomCursor(img,
						new Point(0, 0),
						"Waiting In Background");
	} catch(Exception e) {
	    cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	} else {
	    cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	}
		return cursor;
    }

    /**
     * Method dispatches mouse moved events to the appropriate hittest.
     */
    public void mouseMoved(MouseEvent mEvent) {
		HitTest test = null;
	if (!updateCursor()) {  // No busy cursor on
	    // this hit test
	    if((test = findTarget(mEvent)) != null) {
	        if((newCursor = test.mouseOver()) != null &&
	           newCursor != activeCursor) {
	            activeCursor = newCursor;
                    pane.setCursor(activeCursor);
		}
			hyperlinkHover = false;
			removeHyperlinkPopup(mEvent, false);
	    }
	    // if there is no hit test associated with
	    // this position, set the cursor back to default
	    else {
	        if(isHyperlinkHover(this.pane, mEvent)) {
			    if(!hyperlinkHover) {
					hyperlinkHover = true;
					activeCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
					pane.setCursor(activeCursor);
			    }
				displayHyperlinkPopup(pane, mEvent);
			} else {
			    if(hyperlinkHover) {
					hyperlinkHover = false;
				}
			    if(activeCursor != defaultCursor) {
				activeCursor = defaultCursor;
				pane.setCursor(activeCursor);
			    }
				removeHyperlinkPopup(mEvent, false);
			}
	    }
	}
	lastPoint = mEvent.getPoint();
    }

    private void displayHyperlinkPopup(WorksheetPane p, MouseEvent ev) {
		String target = getHyperlinkTarget(p, ev);
		WorksheetProperties props = MapleApp.getInstance().getProperties();
		boolean displayPopup = true;
		if(props != null) {
			props.setGroup("Tips");
			String displayTip = props.getProperty("ShowHyperlink", false);
			displayPopup = (displayTip != null && displayTip.equals("true"));
		}
		if(target != null && displayPopup &&
		   (hyperlinkPopup == null || !target.equals(hyperlinkPopup.getText()))) {
			removeHyperlinkPopup(ev, false);
			hyperlinkPopup = new ToolTipPopup(target, p, ev);
		}
    }

    private void removeHyperlinkPopup(MouseEvent ev, boolean force) {
		if((force ||
			ev.getX() == 0 ||
			ev.getY() == 0) ||
		   !ev.getPoint().equals(lastPoint)) {
			if(hyperlinkPopup != null) {
			    hyperlinkPopup.die();
			    hyperlinkPopup = null;
			}
		}
    }

    public boolean updateCursor() {

    boolean busy = false;

    if (pane == null) {
    	// The pane isn't referenced yet, well it's busy alright!
    	busy = true;
    }

    if (defaultCursor == null) {
    	defaultCursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    }

    if (activeCursor == null) {
    	activeCursor = defaultCursor;
    }

	WorksheetWindow window = pane != null ? pane.getWindow() : null;

	if(window != null) {

	    MapleStatusBar statusBar = window.getStatusBar();

	    if (statusBar != null && statusBar.isTaskBusy() == true)  {

	    	// We have a busy cursor
	    	activeCursor = getBusyCursor();
	    	busy = true;

	    } else if (
	    	    activeCursor != defaultCursor &&
	    	    activeCursor != Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)
	    	) {

	    	// We don't have a busy cursor but have an old busy cursor still active

	    	activeCursor = defaultCursor;
	    }

		if (RuntimePlatform.isMac()) {

			// On Mac the pane's cursor is set in the awt event dispatch thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					pane.setCursor(activeCursor);
				}
			});

		} else {
			pane.setCursor(activeCursor);
		}

	}

	return busy;

	}

    /**
     * Method dispatches mouse pressed events to the appropriate hittest
     */
    public void mousePressed(MouseEvent mEvent) {

    	dndSinceLastMousePressed = false;

    	if ( pane == null ) {
    		return;
    	}

		if (ContextToolBarManager.isCrossPlatformPopupTrigger(mEvent)){

			//
			// on Windows/Linux, show contextual toolbar on right, pressed.
			// on macOS, show on mouse down.
			//

		    ContextToolBarManager tbManager = pane.getContextToolBarManager();
            if (tbManager != null) {
                if (tbManager.requestPopup(mEvent) == true) {
                	mEvent.consume();
                }
            }

		} else {

			mouseButtonPressed = true;

			if (enableDragDrop) {  // This could occur when the mouse was dragged outside of the window

				enableDragDrop = false;

			} else {

				int bestCursorPos = getCaretPos(mEvent);

				// determine if the cursor is inside the current selection
				boolean dragSelection = false;

				if (pane.getCaret() instanceof EquationCaret) {
					dragSelection = ((EquationCaret)pane.getCaret()).getDragDropEnabled();
				}

				if ((bestCursorPos > pane.getSelectionStart() &&
					 bestCursorPos < pane.getSelectionEnd())  || dragSelection ) {

					// The drag and drop selection obtains events when this is set
					// in mousePressed
					enableDragDrop = true;

					// Consuming the mouse pressed event prevents the caret from relocating
					mEvent.consume();
				}

				lastMouseDownCursorPos = bestCursorPos;

			}

		}

    }

    /**
     * Method dispatches mouse click events to the hit test.  A point of interest is
     * as long as sections continue to have hyperlinks, they become a point at which
     * they handle the requests.  Otherwise, these will drift down to the worksheet
     * pane.
     */
    public void mouseClicked(MouseEvent mEvent) {
        if ( pane == null ) {
            return;
        }

    removeHyperlinkPopup(mEvent, true);
	pane.killAutoCompletePopup();
	enableDragDrop = false;
    	final HitTest test = findTarget(mEvent);

        if ( test != null ) {
            if ( (test instanceof SectionView == false) || (mEvent.getButton() == MouseEvent.BUTTON1) ) {
                test.mouseClick();
            }
        }
		else if ( hyperlinkHover && (mEvent.getButton() == MouseEvent.BUTTON1) ) {
			// put the click event into the AWT event dispatch thread.
			final String hyperlink = getHyperlinkTarget(pane, mEvent);
			if(hyperlink != null) {
				SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        processHyperlink(hyperlink, mEvent);
                    }
                });
			}
		}

	if ( !(mEvent.getSource() instanceof MapleHelpPopupManager.PopupWorksheetPane) ) {
	    MapleHelpPopupManager.getInstance().destroyPopup();
	}
	pane.repaint();

    }

    /**
     * Mouse enter events are ignored.
     */
    public void mouseEntered(final MouseEvent mEvent) {
    }

    /*
     * Returns true when a drag event occured.
     */
    public boolean isDragEnabled() {
    	return enableDragDrop;
    }

    public boolean isMouseButtonPressed() {
	return mouseButtonPressed;
    }

    public void processHyperlink(String target, MouseEvent ev) {
        pane.setCursor(getBusyCursor());
		if(WorksheetAttributeConstants.isActiveHelpHyperlink(target)) {
			String helpTarget = WorksheetAttributeConstants.getHelpLink(target);
			if(helpTarget != null) {
				this.loadActiveHelpWorksheet(helpTarget);
			}
		} else if(WorksheetAttributeConstants.isWorksheetHyperlink(target)) {
			String wsTarget = WorksheetAttributeConstants.getWorksheetLink(target);
			if(wsTarget != null) {
				loadWorksheet(wsTarget);
			}
		} else if(WorksheetAttributeConstants.isDictionaryHyperlink(target) && ev != null) {
			String dicTarget = WorksheetAttributeConstants.getDictionaryLink(target);
			if(dicTarget != null) {
				HelpManager.dictionaryDisplay(dicTarget, ev);
			}
		} else if(WorksheetAttributeConstants.isHelpHyperlink(target)) {
			String helpTarget = WorksheetAttributeConstants.getHelpLink(target);
			if(helpTarget != null) {
				loadHelp(helpTarget);
			}
		} else if(WorksheetAttributeConstants.isURLHyperlink(target)) {
			if(target != null) {
				target = target.trim();
				boolean isWorksheet = false;
				for(int i=0; i < extensions.length; i++) {
					if(target.endsWith(extensions[i])) {
						isWorksheet = true;
					}
				}

				if(!target.equals("")) {
					if(isWorksheet) {
						(new LoadURLWorksheet()).load(target);
					} else {
						(new UrlBrowser()).launchBrowser(target);
					}
				}
			}
		} else if(WorksheetAttributeConstants.isEmailHyperlink(target)) {
			String recipient = WorksheetAttributeConstants.getEmailLink(target);
			if(recipient != null) {
				EmailDialog sendDialog = new EmailDialog(pane.getWindow().getFrameWindow(), recipient, 1);
				sendDialog.show();
			}
		} else if (WorksheetAttributeConstants.isMapletHyperlink(target)) {
			processMapletLink(target.substring("Maplet:".length()));
		} else {
			WorksheetDialog.showMessage("Hyperlink", "Hyperlink_Invalid", target, 0, JOptionPane.DEFAULT_OPTION, StringTools.getResourceBundle(RESOURCES), pane);
		}
		pane.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		updateCursor();
    }

    public static void loadHelp(String target) {
		String bookmark = null;
		int bookmarkIdx = target.indexOf('#');

		if(bookmarkIdx >= 0) {
			bookmark = target.substring(bookmarkIdx+1, target.length());
			target = target.substring(0, bookmarkIdx);
		}
		if(target != null && !target.trim().equals("")) {
			HelpManager.display(HelpUtil.normalize(target), false);
		}

		if(bookmark != null && !bookmark.equals("")) {
		    boolean foundBookmark = MapleHelpWin.getInstance().gotoBookmark(bookmark);
		    if(!foundBookmark) {
				WorksheetDialog.showError("Bookmark_Error",
							  "Bookmark_Not_Found",
							  bookmark,
							  MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
		    }
		} else {
		    MapleHelpWin.getInstance().gotoBookmark((String)null);
		}
    }

    /**
     * Loads a worksheet and scrolls to a given bookmark, or just goes to a bookmark in the
     * current worksheet
     */
    public void loadWorksheet(String filename, int option) {
		String filePath = filename;
		String bookmark = null;
		int bookmarkIdx = filename.indexOf('#');

		if(bookmarkIdx >= 0) {
			bookmark = filename.substring(bookmarkIdx+1, filename.length());
			filePath = filename.substring(0, bookmarkIdx);
		}

		if(filePath != null && filePath.trim().equals("")) {
			if(bookmark != null && !bookmark.equals("")) {
				gotoBookmark(pane, bookmark);
			}
		} else {
			loadDifferentWorksheet(filePath, bookmark, option);
		}
    }

    protected void loadWorksheet(String target) {
		loadWorksheet(target, -1);
    }

	public void loadDifferentWorksheet(String file, String bookmark, int option) {

		// need to ensure that if we've got a relative path we turn it
		// into a file that is in a directory that is relative to the current
		// file
		File target = resolvePath(file);

		// if we can resolve this path, then we're happy and we can go ahead
		// with the load
		if (target.exists()) {

			switch (option) {
			case DEFAULT: loadDifferentWorksheetDefault(target, bookmark); break;
			case NEW_WINDOW: loadDifferentWorksheetNewWindow(target, bookmark); break;
			case SAME_WINDOW: loadDifferentWorksheetSameWindow(target, bookmark); break;
			default: break;
			}
		} else {
			// otherwise report that the file was not found
			WorksheetDialog.showError("File_Not_Found", "File_Not_Found_Message", file, StringTools.getResourceBundle(RESOURCES));
		}

	}

	/**
	 * Determine where the file actually exists, whether it be based on our
	 * current working directory, or an absolute path.
	 */
	private File resolvePath(String file) {

		WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
		File target = new File(file);

		// a relative path is resolved against the directory of the current document
		if (!target.isAbsolute()) {
			String absPath = getRelativePath(file, getDirectory(doc.getFilename()));
			target = new File(absPath);
		}

		return target;
	}

	/**
	 * This is the default behaviour for loading a worksheet. We check to see if the
	 * user has set the preference which tells us how to handle the file. If they have,
	 * we load it accordingly, if not, we prompt the user.
	 */
	private void loadDifferentWorksheetDefault(File target, String bookmark) {

		WorksheetProperties prop = MapleApp.getInstance().getProperties();
		String filepath = target.getAbsolutePath();

		if (MapleApp.getInstance().isFileOpen(filepath)) {
			StringTools.getResourceBundle(RESOURCES);
			MapleApp.getInstance().activateWindow(filepath);
			if(bookmark != null && !bookmark.equals("")) {
				gotoBookmark(MapleApp.getInstance().getActiveWorksheet().getWorksheet(), bookmark);
			} else {
				MapleApp.getInstance().getActiveWorksheet().getWorksheet().setCaretPosition(0);
			}
			return;
		}

		String urlChoice = prop.getProperty("hyperlinkChoice", false);
		int openURLChoice;

		if (urlChoice == null) {
			prop.setProperty("hyperlinkChoice", Integer.toString(DEFAULT), false);
			openURLChoice = DEFAULT;
		} else {
			openURLChoice = Integer.parseInt(urlChoice);
		}

		// Prompt the user to determine what behaviour they'd like to use
		if (openURLChoice == DEFAULT) {

			// bring up options dialog
			OpenHyperlinkDialog dlg = new OpenHyperlinkDialog(this, MapleApp.getFrameWindow());
			openURLChoice = dlg.showDialog();

		}

		if (openURLChoice == SAME_WINDOW) {
			loadDifferentWorksheetSameWindow(target, bookmark);
		} else if (openURLChoice == NEW_WINDOW) {
			loadDifferentWorksheetNewWindow(target, bookmark);
		}

	}

	/**
	 * Load an external worksheet into this window (but it's recorded in the navigation
	 * history).
	 */
    private void loadDifferentWorksheetSameWindow(File target, String bookmark) {

        String filepath = target.getAbsolutePath();

        if (MapleApp.getInstance().isFileOpen(filepath)) {
        	StringTools.getResourceBundle(RESOURCES);
        	MapleApp.getInstance().activateWindow(filepath);
        	if (bookmark != null && !bookmark.equals("")) {
        		gotoBookmark(MapleApp.getInstance().getActiveWorksheet().getWorksheet(), bookmark);
        	} else {
        		MapleApp.getInstance().getActiveWorksheet().getWorksheet().setCaretPosition(0);
        	}
        	return;
        }

        ViewHistory.addWorksheet(pane, filepath);
        if (bookmark != null && !bookmark.equals("")) {
            gotoBookmark(MapleApp.getInstance().getActiveWorksheet().getWorksheet(), bookmark);
        } else {
            MapleApp.getInstance().getActiveWorksheet().getWorksheet().setCaretPosition(0);
        }
        MapleApp.getInstance().getActiveWorksheet().getWorksheet().requestFocus();

	}

	/**
	 * Load the external worksheet into a new window.
	 */
	private void loadDifferentWorksheetNewWindow(File target, String bookmark) {

		String filepath = target.getAbsolutePath();

		if (bookmark != null && !bookmark.equals("")) {
		    WorksheetTask task = new WorksheetTask();
		    task.startTask("Load_File_Task");
		    LoadWorksheet.load(filepath, true);
		    task.endTask();
		    gotoBookmark(MapleApp.getInstance().getActiveWorksheet().getWorksheet(), bookmark);
		} else {
		    WorksheetTask task = new WorksheetTask();
		    task.startTask("Load_File_Task");
		    LoadWorksheet.load(filepath);
		    task.endTask(2000);
		    MapleApp.getInstance().getActiveWorksheet().getWorksheet().setCaretPosition(0);
		}

	}

    /*
     * processMapletHyperlink
     *
     * Loads a file that contains "Maple Source" for a Maplet and load it into the kernel associated
     * with the current worksheet
     *
     */
    private void processMapletLink(String target) {
        boolean fileFound = false;
        File file = new java.io.File(target);
        WorksheetDocument doc = (WorksheetDocument)pane.getDocument();

        if(file.exists()) {
            fileFound = true;

        } else {
            String absPath = getRelativePath(target, getDirectory(doc.getFilename()));

            file = new java.io.File(absPath);

            if(file.exists()) {
                fileFound = true;
            }

        }
        if(!fileFound) {
            WorksheetDialog.showError("File_Not_Found", "File_Not_Found_Message", target, StringTools.getResourceBundle(RESOURCES));
            return;
        }
        try {
            FileReader fileReader = new FileReader(file);
            StringBuffer text = new StringBuffer();

            for(int nextChar = fileReader.read(); nextChar != -1; nextChar = fileReader.read()) {
                text.append((char)nextChar);
            }
            KernelConnection conn = doc.getConnection();
            int prevID = doc.getKernelID();

            int id = KernelProxy.getInstance().getNextConnectionID(true);
            doc.setKernelID(id);
            KernelProxy.getInstance().createKernelConnection(doc);
            KernelProxy.getInstance().evaluate(id, new MapletKernelListener(doc, conn, prevID), text.toString());
        } catch(Exception e) {
            // In case of exceptions, we don't do anything
        }

    }

    /*
     * getDirectory
     *
     * Isolates the file directory from the file name in a URL String
     */
    private String getDirectory(String file) {
	char charFile = System.getProperty("file.separator").charAt(0);

	if(file != null) {
	    int lastDelimiter = file.lastIndexOf(charFile);
	    if(lastDelimiter > 0 && lastDelimiter < file.length()) {
			return file.substring(0, lastDelimiter+1);
	    }
	    return file;
	}
	return null;
    }

    private String getRelativePath(String relativePath, String filepath) {
        // Now we extract the relative path into a new filepath
        String fileSeparator = System.getProperty("file.separator");

        // remove this as '.' isn't something that goes in the path
        if(relativePath.startsWith(new StringBuffer().append(".").append(fileSeparator).toString())) {
            relativePath = relativePath.substring(2);
        }

        if(relativePath == null || filepath == null || relativePath.equals("") || filepath.equals("")) {
            return "";
        }

        // extract any trailing separators from the file path.
        if(filepath.endsWith(fileSeparator)) {
            filepath = filepath.substring(0, filepath.lastIndexOf(fileSeparator));
        }

        int indexOfSeparator = 0;

        // Go through the relative path looking for possible up directory traversal wildcards
        // ".."     Up one directory.
        // "Simple" A directory in the current location.
        while((indexOfSeparator = relativePath.indexOf(fileSeparator)) != -1) {
            String nextDirectory = relativePath.substring(0,indexOfSeparator);
            relativePath = relativePath.substring(indexOfSeparator+1,relativePath.length());

            // If we have an up directory request, traverse up one directory.
            if(nextDirectory.equals("..")) {
                filepath = filepath.substring(0, filepath.lastIndexOf(fileSeparator));
            } else {
                // Otherwise add the next directory
                filepath = new StringBuffer().append(filepath).append(fileSeparator).append(nextDirectory).toString();
            }
        }

        return new StringBuffer().append(filepath).append(fileSeparator).append(relativePath).toString();
    }

    protected void loadActiveHelpWorksheet(String target) {
		String bookmark = null;
		int bookmarkIdx = target.indexOf('#');

		if(bookmarkIdx >= 0) {
			bookmark = target.substring(bookmarkIdx+1, target.length());
			target = target.substring(0, bookmarkIdx);
		}

		if(target != null && target.trim().equals("")) {
			if(bookmark != null && !bookmark.equals("")) {
				gotoBookmark(pane, bookmark);
			}
			return;
		}

		WorksheetProperties prop = MapleApp.getInstance().getProperties();
		String urlChoice = prop.getProperty("hyperlinkChoice", false);
		int openURLChoice;
		if(urlChoice == null) {
			prop.setProperty("hyperlinkChoice", Integer.toString(DEFAULT), false);
			openURLChoice = DEFAULT;
		} else {
			openURLChoice = Integer.parseInt(urlChoice);
		}
		// Prompt the user to determine what behaviour they'd like to use
		if(openURLChoice == DEFAULT) {
			// bring up options dialog
			OpenHyperlinkDialog dlg = new OpenHyperlinkDialog(this, MapleApp.getFrameWindow());
			openURLChoice = dlg.showDialog();
		}

		if(openURLChoice == SAME_WINDOW) {
			String worksheetName = HelpUtil.normalize(target);
			if(MapleApp.getInstance().isWorksheetOpen(worksheetName)) {
				StringTools.getResourceBundle(RESOURCES);
				MapleApp.getInstance().activateWindow(worksheetName);
				return;
			}

			ViewHistory.addActiveHelpWorksheet(pane, worksheetName);
			WorksheetDocument previousDoc = (WorksheetDocument)this.pane.getDocument();
			int prevID = previousDoc.getKernelID();
			KernelConnection conn = previousDoc.getConnection();
			WorksheetWindow window = pane.getWindow();
			pane = window.resetContents();
			WorksheetDocument doc = window.getDocument();
			int id = KernelProxy.getInstance().getNextConnectionID(true);
			doc.setKernelID(id);
			doc.setConnection(conn);
			pane.loadHelp(HelpManager.getActiveHelpPageContents());
			pane.markSaved();
			String title = "";
			if (RuntimePlatform.isMac()) {
				title = worksheetName;
				window.setName(worksheetName);
				MapleApp.getInstance().renameWorksheetNewKernel(window, worksheetName, title);
			} else {
				title = window.getDocument().getFullTitle(worksheetName);
				if (!MapleApp.getInstance().hasMultiDocumentInterface()) {
					title = "Maple 9.5 - " + title;
				}
				MapleApp.getInstance().renameWorksheetNewKernel(window, worksheetName, title);
			}
			pane.getWindow().setTitle(title);
			pane.getWindow().setName(worksheetName);
			doc.setFilename(new StringBuffer().append("Help:").append(worksheetName).toString());
			pane.setCaretPosition(0);
			pane.requestFocusInWindow();
			if(bookmark != null && !bookmark.equals("")) {
			    gotoBookmark(pane, bookmark);
			}
		} else if (openURLChoice == NEW_WINDOW) {
			HelpManager.display(HelpUtil.normalize(target));
		}
    }


    protected void gotoBookmark(WorksheetPane pane, String bookmark) {
		ElementIterator iterator = new ElementIterator(pane.getDocument());
		Element element = iterator.first();
		while(element != null) {
			if(bookmark.equals((String)element.getAttributes().getAttribute("bookmark"))) {
				final int position = element.getStartOffset();
				SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        Rectangle rect = (Rectangle)pane.getCaret();
                        pane.setCaretPosition(position);
                        rect.y = pane.getHeight()*2;
                        pane.scrollRectToVisible(rect);
						pane.requestFocus();
                    }
                });
				return;
			}
			element = iterator.next();
		}
		pane.setCaretPosition(0);
		 WorksheetDialog.showError(
				  "Bookmark_Not_Found",
				  "Bookmark_Not_Found_Message",
		 bookmark, StringTools.getResourceBundle("com.tallezo.worksheet.document.resources.Document"), pane);
    }

    public static boolean isHyperlinkHover(WorksheetPane pane, MouseEvent mEvent) {
		boolean ret = false;

		final WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
		try {
			doc.readLock();
			// the caret position really needs to be correct here as it uses doc.findElement
			// to make this determination.
			Element element = doc.findElement(WorksheetMouseListener.getCaretPos(pane, mEvent), null);
			ret = element.getAttributes().containsAttribute("hyperlink", "true");
			if(ret) {
				Point location = mEvent.getPoint();

				Rectangle startPosRect = pane.modelToView(element.getStartOffset());
				Rectangle endPosRect = pane.modelToView(element.getEndOffset());
				if(endPosRect.y >= startPosRect.y+startPosRect.height) {
				    // hyperlink wrapped at least once
				    ret = (location.x >= startPosRect.x && location.y >= startPosRect.y && location.y <= startPosRect.y+startPosRect.height) ||
					(location.x <= endPosRect.x && location.y >= endPosRect.y && location.y <= endPosRect.y+endPosRect.height);

				} else {
                    ret = (location.x >= startPosRect.x && location.x <= endPosRect.x &&
				    location.y >= startPosRect.y &&
				    location.y <= endPosRect.y+endPosRect.height);
				}

			}
		} catch(BadLocationException e) {
		    // no hyperlink - ie. NOT ret
		} finally {
			doc.readUnlock();
		}
		return ret;
    }

    public static String getHyperlinkTarget(WorksheetPane pane, MouseEvent mEvent) {
		final int position = getCaretPos(pane, mEvent);
		final WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
		Element element = null;
		try {
			doc.readLock();
			element = doc.getCharacterElement(position);
			return (String)element.getAttributes().getAttribute("linktarget");
		} finally {
			doc.readUnlock();
        }
    }

    public static int getCaretPos(WorksheetPane pane, MouseEvent mEvent) {
		int position = -1;
		if(pane != null) {
		    try {
			position = pane.viewToModel(mEvent.getPoint());
		    } catch(Exception e) {
			e.printStackTrace();
		    }
		}
		return position;
    }

    public int getCaretPos(MouseEvent mEvent) {
		return getCaretPos(pane, mEvent);
    }

    private static class OpenHyperlinkDialog extends WorksheetConfirmDialog {

    	private DialogButton newWindowButton;
		private DialogButton sameWindowButton;
		private DialogButton cancelButton;
		private DialogCheckBox rememberDecision;

		private JLabel icon;

		private final WorksheetMouseListener owner;

		public OpenHyperlinkDialog(WorksheetMouseListener owner, JFrame parent) {
			super(parent);
			this.owner = owner;
			this.newWindowButton = null;
			this.sameWindowButton = null;
			this.cancelButton = null;
			this.rememberDecision = null;
			this.icon = new JLabel(UIManager.getIcon("OptionPane.warningIcon"));
			initialize();
		}

		private void initialize() {
			setModal(true);
			setResizable(false);
			setTitle("OpenHyperlinkDialog.title");
			addComponents();

			// Set the default button
			getRootPane().setDefaultButton(this.sameWindowButton);

		}

		private void addComponents() {

			Container parentContainer = this.getContentPane();
			JPanel container = new JPanel();

			// The main message
			DialogLabel message = new DialogLabel("OpenHyperlinkDialog.msg");

			// Use preferred size to prevent the label from resizing to the message contents
			if (RuntimePlatform.isMac()) {
				message.setPreferredSize(new Dimension(350, 70));
			} else {
				message.setPreferredSize(new Dimension(300, 60));
			}


			message.setVerticalAlignment(DialogLabel.TOP);

			buttons = new DialogButton[3];

			// NOTE: Button placements follow the macOS button layout on Mac
			if (RuntimePlatform.isMac()) {
				buttons[2] = this.sameWindowButton = new DialogButton(this, "OpenHyperlinkDialog.sameWindow", "S");
				buttons[1] = this.newWindowButton = new DialogButton(this, "OpenHyperlinkDialog.newWindow", "N");
				buttons[0] = this.cancelButton = createCancelButton();
			} else {
				buttons[0] = this.sameWindowButton = new DialogButton(this, "OpenHyperlinkDialog.sameWindow", "S");
				buttons[1] = this.newWindowButton = new DialogButton(this, "OpenHyperlinkDialog.newWindow", "N");
				buttons[2] = this.cancelButton = createCancelButton();
			}

			JPanel buttonPanel = createButtonPanel();

			this.rememberDecision = new DialogCheckBox(this, "OpenHyperlinkDialog.checkbox", false);

			rememberDecision.addNextFocusKey("RIGHT");
			rememberDecision.addPrevFocusKey("LEFT");

			addListeners();

			container.setLayout(new GridBagLayout());

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;

			// only use more insets on windows/linux
			if (!RuntimePlatform.isMac()) {
				gbc.insets = new Insets(5, 10, 5, 10);
			}

			gbc.anchor = GridBagConstraints.NORTH;

			container.add(icon, gbc);

			gbc.gridx = 1;

			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(0, 15, 10, 0);
			}

			gbc.fill = GridBagConstraints.VERTICAL;
			container.add(message, gbc);

			gbc.fill = GridBagConstraints.NONE;
			gbc.gridy = 1;
			gbc.insets = new Insets(0, 15, 10, 0);
			container.add(rememberDecision, gbc);

			gbc.gridy = 2;
			gbc.insets = new Insets(0, 0, 0, 0);

			if (RuntimePlatform.isMac()) {
				gbc.gridx = 1;
				gbc.anchor = GridBagConstraints.EAST;
			} else {
				gbc.gridx = 0;
				gbc.gridwidth = 2; // not needed in MacOS
				gbc.anchor = GridBagConstraints.CENTER;
			}

			container.add(buttonPanel, gbc);

			parentContainer.setLayout(new GridBagLayout());

			gbc = new GridBagConstraints();

			// Use more insets on MacOS
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(10, 15, 15, 15);
			} else {
				gbc.insets = new Insets(5, 10, 10, 10);
			}

			parentContainer.add(container, gbc);

			pack();
		}

		private void addListeners() {

			this.newWindowButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent event) {
					setValue(WorksheetMouseListener.NEW_WINDOW);
					dispose();
				}
			});

			this.sameWindowButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent event) {
					setValue(WorksheetMouseListener.SAME_WINDOW);
					dispose();
				}
			});

			this.cancelButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent event) {
					setValue(CANCEL);
					dispose();
				}
			});

		}

		public void dispose() {
			if (rememberDecision != null && rememberDecision.isSelected() && WorksheetConfirmDialog.value != CANCEL) {
				// We're saving the user's preference
				MapleApp.getInstance().getProperties().setProperty("hyperlinkChoice", Integer.toString(WorksheetConfirmDialog.value), false);
			}
			super.dispose();
		}

		public String getResourcePath() {
			return RESOURCES;
		}

		public int showDialog() {
			show();
			return WorksheetConfirmDialog.value;
		}

	}

}
