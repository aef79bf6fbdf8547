package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiAutoCompletePopup;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.lang.reflect.InvocationTargetException;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Singleton controller for displaying help pages in popup windows.
 * <p>
 * The popup view has no scroll bars; help pages that are too tall are not
 * shown as a popup.
 *
 */
public class WmiHelpPopupManager implements WindowFocusListener{

    /**
     * Default popup height, in pixels.  The width is dependent on the contents
     * of the help page and the size of the maple worksheet window.
     */
    private static final int DEFAULT_POPUP_HEIGHT = 150;

    /**
     * The default width to use for the popup.
     */
    private static final int DEFAULT_POPUP_WIDTH = 250;

    /**
     * Default popup size.
     */
    private static final Dimension DEFAULT_POPUP_SIZE = new Dimension(DEFAULT_POPUP_WIDTH, DEFAULT_POPUP_HEIGHT);

    /*
     * The resource bundle
     */
    private static final String RESOURCES = "com.tallezo.help.resources.Help";

    /**
     * Spacing
     */
    private static final int POPUP_LOCATION_OFFSET = 2;
    private static final int HYPERLINK_OFFSET = 3;

    private static WmiHelpPopupManager instance = null;

    // While set, help pages show as popups whatever the MathDictionaryPopupsEnabled option says
    private static boolean alwaysPopup = false;

    // The bundle with all the strings
    private WmiResourcePackage bundle;

    // The popup we display
    private Window popupWin = null;

    // x-coordinate of the popup
    private int xPos;

    // y-coordinate of the popup (to be used below the linkable region)
    private int yPos;

    // alternate y-coordinate of the popup (to be used above the linkable region)
    private int altYPos;

    // The actual view of the help page we are going to display
    private WmiHelpWorksheetView helpPageView = null;

    // The key of the help page we are displaying in the popup.
    protected WmiHelpKey helpKey;

    // The scroll pane holding the help page view
    private JScrollPane popupPane;

    // the linkable region that triggered this popup to appear
    protected WmiPositionedView sourceView;
    
    /**
     * Private constructor so that only an instance created internally can
     * be returned by the <code>getInstance</code> method.
     */
    private WmiHelpPopupManager() {
        bundle = WmiResourcePackage.getResourcePackage(RESOURCES);
        xPos = 0;
        yPos = 0;
    }

    /*
     * Since this is a singleton we return the same instance every
     * time.
     */
    public static synchronized WmiHelpPopupManager getInstance() {
        if (instance == null) {
            instance = new WmiHelpPopupManager();
        }
        return instance;
    }

    /**
     * Displays the help page as a popup window.
     */
    public boolean showHelpPage(final WmiHelpKey helpKey, final EventObject mEvent) {
    	// Must be called off the Event Dispatch Thread. invokeAndWait below cannot be called from
    	// it, and bringUp sleeps while it polls for layout, which would block the thread that does
    	// the layout.
    	assert (!SwingUtilities.isEventDispatchThread()) : "Should not be run in the Event Dispatch Thread.";
    	
    	// The field is set before the enabled check, so it is updated even when no popup is shown.
    	// The help link label reads this field when it is clicked, not when it is created.
    	this.helpKey = helpKey;
        final Object source = mEvent == null ? null : mEvent.getSource();

        // When popups are disabled, any existing popup is left as it is.
        if (!showAsPopup()) {
        	return false;
        }

        final Runnable runnable = new Runnable() {

            public void run() {
                //
                // Try to get the same x and y coordinates as we use if
                // opening in a new window.
                //
                // If there's a previous popup window open,
                // position the new one at the same place.
                if(popupWin != null && popupWin.isVisible()) {
                    xPos = popupWin.getX();
                    yPos = popupWin.getY();
                }
                else if(source instanceof WmiPositionedView) {
                    sourceView = (WmiPositionedView) source;

                    // x goes at the left edge of trigger region.
                    Point absPosition = WmiViewUtil.getAbsoluteOffset(sourceView);
                    // The absolute offset is relative to the document view, so adding the view's
                    // screen location gives screen coordinates. Example: offset (40,100), view at
                    // (200,300), trigger height 20 gives xPos 240, yPos 100+20+300+2=422 and
                    // altYPos 100+300-2=398.
                    xPos = (int) (absPosition.getX() + sourceView.getDocumentView().getLocationOnScreen().getX());

                    // y goes just under bottom edge of trigger region.
                    yPos = (int) (sourceView.getHeight() + absPosition.getY() + sourceView.getDocumentView().getLocationOnScreen().getY() + POPUP_LOCATION_OFFSET);

                    // and the alternative location goes just above top edge.
                    altYPos = (int) (absPosition.getY() + sourceView.getDocumentView().getLocationOnScreen().getY() - POPUP_LOCATION_OFFSET);

                }
                else if (source instanceof Component) {
                    // This branch does not update altYPos, so a later flip above uses whatever
                    // value is left from before (0 at first).
                    Point point = ((Component)source).getLocationOnScreen();
                    // use this directly
                    xPos = point.x;
                    yPos = point.y;
                }

                Component ancestor = null;

                if (mEvent == null) {
                    ancestor = WmiWorksheet.getWindowFrame();
                } else if (source instanceof WmiView) {
                    ancestor = ((WmiView)source).getDocumentView();
                } else if (source instanceof Component) {
                    ancestor = (Component)source;
                }

                // Popup should be owned by a dialog if ancestor is in a dialog.
                Dialog modalDialog = (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, ancestor);
                // Inside a dialog, the dialog becomes the owner, so init builds a modal JDialog.
                // Otherwise the component is walked up to its top-level container, because init
                // accepts only a Window or a Frame.
                if(modalDialog != null) {
                    ancestor = modalDialog;
                } else {
                    //strip the component until we get to the ultimate ancestor
                    while (ancestor.getParent() != null) {
                       ancestor = ancestor.getParent();
                    }
                }

                // The earlier popup is disposed only after its position has been read above, and
                // before init replaces popupWin.
                destroyPopup(null);
                
                init(ancestor);

                // The wait cursor stays until bringUp resets it once layout is finished.
                popupWin.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            }
        };
        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (InterruptedException e) {
            WmiErrorLog.log(e);
        } catch (InvocationTargetException e) {
            WmiErrorLog.log(e);
            return false;
        } catch (IllegalArgumentException e) {
        	return false;
        }
        // Loading runs on the calling thread; bringUp then waits for this load and the layout to
        // finish.
        WmiHelpManager.getInstance().loadContentsIntoView(helpKey, helpPageView);
        return bringUp();
    }

    /**
     * Creates the popup window owned by the given component and initializes
     * its UI components, including a new help page view.
     */
    protected void init(Component owner) throws IllegalArgumentException {

        // A dialog owner gets a modal, non-resizable dialog with a close link, because
        // windowLostFocus never closes a modal dialog. Other owners get a JWindow that closes on
        // focus loss and offers a link to the full help page.
        if(owner instanceof Dialog) {
            JDialog dialog = new JDialog((Dialog)owner, true);
            dialog.setResizable(false);
            dialog.setTitle("Maple 2017");
            popupWin = dialog;
        } else if(owner instanceof Window){
            popupWin = new JWindow((Window)owner);
        } else if (owner instanceof Frame){
            popupWin = new JWindow((Frame)owner);
        } else {
        	//shouldn't get here ever
        	throw new IllegalArgumentException("There is a problem displaying this help item as a popup window.");
        }

        Container popupContent = null;
        // popupWin is a JWindow or a JDialog here, so popupContent is never null at the setLayout
        // call.
        if(popupWin instanceof JWindow) {
            popupContent = ((JWindow)popupWin).getContentPane();
        } else if(popupWin instanceof JDialog) {
            popupContent = ((JDialog)popupWin).getContentPane();
        }

        popupContent.setLayout(new BorderLayout());

    	popupPane = new JScrollPane();
    	popupPane.setBorder(null);

        JLabel label = null;
        JPanel resizeHolder = new JPanel();
        resizeHolder.setLayout(new BorderLayout());
    	// The top padding of HYPERLINK_OFFSET (3 px) separates the link from the page; EAST below
    	// right-aligns it.
    	resizeHolder.setBorder(new EmptyBorder(HYPERLINK_OFFSET, 0, 0, 0));
    	if(owner instanceof Dialog) {
    	    label = createCloseLinkLabel();
    	} else {
    	    label = createHelpLinkLabel();
    	    	}
    	resizeHolder.add(label, BorderLayout.EAST);
    	label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    	JPanel layoutPanel = new JPanel();
    	layoutPanel.setLayout(new BorderLayout());
        // Each popup gets a new view; destroyPopup has already dropped the old reference.
        helpPageView = new WmiPopupView(false/*not for navigator*/); //creates and initializes the view
    	popupPane.getViewport().add(helpPageView);
    	layoutPanel.add(popupPane, BorderLayout.CENTER);
    	layoutPanel.add(resizeHolder, BorderLayout.SOUTH);

    	// On Mac the panel gets inner padding and the view's background, so the padding matches
    	// the page.
    	if (RuntimePlatform.isMac()) {
    		layoutPanel.setBackground(helpPageView.getBackground());
    		layoutPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.BLACK),BorderFactory.createEmptyBorder(2,4,2,4)));
    	} else {
    		layoutPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    	}

        //add our UI to our window
    	popupContent.add(layoutPanel);

        resizeHolder.setBackground(helpPageView.getBackground());
    }

    /**
     * Creates the link label to the help page at the bottom of the popup window
     * @return the label to append to the popup.
     */
    protected JLabel createHelpLinkLabel() {
        JLabel label = new JLabel("<html><u><font size=3>" + bundle.getStringForKey("Popup_To_Help_Link") + "</font></u></html>");
    	label.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent arg0) {
    			destroyPopup(null);
    			// The popup is closed first. The active worksheet is reused if it is already a
    			// help window; otherwise a help worksheet is created, and the cast relies on that.
    			WmiWorksheet wmiWorksheet = WmiWorksheet.getInstance();
    			WmiWorksheetWindow worksheetWindow = wmiWorksheet.getActiveWorksheet();
				WmiWorksheetManager mgr = wmiWorksheet.getWorksheetManager();
    			if (!worksheetWindow.isHelpWindow()) {
    				worksheetWindow = mgr.createHelpWorksheet();
                }
				WmiHelpWindow helpWindow = (WmiHelpWindow)worksheetWindow;
    			helpWindow.showHelpPage(null, helpKey);
    		}
    	});
        return label;
    }

    /**
     * Creates the close label for the bottom of the popup window
     * @return the label to append to the popup.
     */
    protected JLabel createCloseLinkLabel() {
        JLabel label = new JLabel("<html><u><font size=3>"+bundle.getStringForKey("Close_Popup")+"</font></u></html>");
        label.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                destroyPopup(null);
            }
        });
        return label;
    }

    /**
     * Sizes, positions and shows the popup. Waits for the view layout to
     * finish, so it must not be called from the Event Dispatch thread.
     * @return false if the popup cannot be displayed.
     */
    protected boolean bringUp() {
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    	//set the default popup size. This may get adjusted later
    	popupPane.setSize(DEFAULT_POPUP_SIZE);

    	// Layout first runs at the default 250x150 size, because the page width depends on the
    	// width it is laid out in.
    	helpPageView.invalidate(1);
        helpPageView.layoutView();

        //wait until the view has been updated if we're reading from file
        try {
			Thread.sleep(50); //wait a split second for the layout thread to do it's thing.
			// Polls every 50 ms with no timeout until loading is done and layout is valid. An
			// interrupt ends the wait and continues with the current size.
			while (helpPageView.isLoadingFromFile() || !helpPageView.isLayoutValid()) {
				Thread.sleep(50);
			}
		} catch (InterruptedException e) {
			WmiErrorLog.log(e);
		}

        final int viewWidth = helpPageView.getWidth();
        final int viewHeight = helpPageView.getHeight();
        
        //the size of the window that we actually need.
        final Dimension newDim = new Dimension (viewWidth, viewHeight);
        //no scrollbars; pages that are too tall are not shown as a popup.

        popupPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Without scroll bars the pane must match the view exactly. A page taller than 150 px
        // returns false, and the window built by init is never shown.
        popupPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        if (viewHeight > DEFAULT_POPUP_HEIGHT) {
        	return false;
        }
        popupPane.setSize(newDim);
        popupPane.setMinimumSize(newDim);
        popupPane.setMaximumSize(newDim);
        popupPane.setPreferredSize(newDim);

        popupWin.addWindowFocusListener(this);

        // pack adds the link strip and the borders, so the window is larger than the view.
        popupWin.pack();
        int winWidth = popupWin.getWidth();
        int winHeight = popupWin.getHeight();

        //place the popup appropriately
        JFrame worksheetFrame = WmiWorksheet.getWindowFrame();

        // The popup is clamped inside the worksheet frame only if it is narrower than the frame.
        // Example: frame x=100, width 800, window width 300, xPos 700 gives 700+300 > 900, so xPos
        // becomes 600.
        if(worksheetFrame.getWidth() > winWidth) {
            if(xPos < worksheetFrame.getX()) {
                xPos = worksheetFrame.getX();
            }
            if(xPos + winWidth > worksheetFrame.getWidth() + worksheetFrame.getX()) {
                xPos = (worksheetFrame.getWidth() + worksheetFrame.getX() - winWidth);
            }
        }

        // The popup flips above the trigger only if it overflows the frame bottom and the space
        // above still lies within the frame.
        if((yPos + winHeight > worksheetFrame.getY() + worksheetFrame.getHeight() &&
           altYPos - winHeight >= worksheetFrame.getY())) {
            yPos = altYPos - winHeight; // place it above trigger instead
        }

        // The screen checks run last, so they override the frame clamping.
        if (xPos + winWidth > screenSize.getWidth()) {
        	// place it further left.
        	xPos = ((int) screenSize.getWidth() - winWidth);
        }

        // Unlike the frame check, this flip is unconditional; if it lands above the screen top,
        // nothing is shown.
        if (yPos + winHeight > screenSize.getHeight()) {
        	// place it above trigger instead.
        	yPos = altYPos - winHeight;
        	if (yPos < 0) {
        		// if it's too tall to fit, don't display the popup.
        		return false;
        	}
        }

        popupWin.setLocation(xPos, yPos);
        popupPane.setOpaque(false);
        helpPageView.invalidate(1);
        helpPageView.layoutView();

        // show the popup
        popupWin.setVisible(true);

        // destroyPopup is synchronized on this same instance. A focus loss after setVisible may
        // already have set popupWin to null, hence the check.
        synchronized (this) {
            //now that we're done we should update everything
            if(popupWin != null) {
        	    // bring the popup to the front
        	    popupWin.toFront();

                // The policy always returns the help view, so focus traversal never leaves it.
                WmiPopupFocusTraversalPolicy focusPolicy = new WmiPopupFocusTraversalPolicy(helpPageView);
                popupWin.setFocusTraversalPolicy(focusPolicy);

                popupWin.requestFocus();

                popupWin.repaint();
                popupWin.setCursor(Cursor.getDefaultCursor());
            }
        }
        return true;
    }

    /**
     * Makes help pages show as popups even where the option disables them, such as for a page
     * the startup dialog opens; turned off again when that dialog closes.
     */
    public static void setAlwaysPopup(boolean always) {
        alwaysPopup = always;
    }

    protected boolean showAsPopup() {
        if (alwaysPopup) {
            return true;
        }
        boolean mathDictionaryPopupsEnabled = false;
    	//try to get the property. If we cannot retrieve the property
        //then we always show the popup
        WmiWorksheet ws = WmiWorksheet.getInstance();
        WmiWorksheetProperties props = ws.getProperties();
        if(props == null) {
            return true;
        } else {
    		// A missing or empty value counts as enabled. Otherwise only the exact, case-sensitive
    		// string "true" enables popups.
    		String popupsEnabled = props.getProperty("Options", "MathDictionaryPopupsEnabled", false);
            if(popupsEnabled == null || popupsEnabled.length() == 0 || popupsEnabled.equals("true")) {
                mathDictionaryPopupsEnabled = true;
            }
        }
        return mathDictionaryPopupsEnabled;
    }

    /**
     * Kills the popup windows or dialogs.
     * @param event A mouse event, or <code>null</code> to kill the popup.
     */
    public synchronized void destroyPopup(MouseEvent event) {
        // A null event always closes the popup. A mouse event from a popup view leaves the window
        // open.
        if(popupWin != null && (event == null || !(event.getSource() instanceof WmiPopupView))) {
            popupWin.setVisible(false);
            popupWin.dispose();
            popupWin = null;
        }

        if (helpPageView != null) {
            helpPageView = null;
        }

        popupPane = null;
    }

    public void windowGainedFocus(WindowEvent e) {

    }

    /**
     * Closes the popup when it loses focus, unless it is a modal dialog.
     * @see java.awt.event.WindowFocusListener#windowLostFocus(java.awt.event.WindowEvent)
     */
    public void windowLostFocus(WindowEvent e) {

        Component sourceComp = e.getComponent();
        // On Mac the popup closes even if the component still reports focus. Modal dialogs are
        // closed only through their close link.
        if (!sourceComp.hasFocus() || RuntimePlatform.isMac()) {
            if (sourceComp == popupWin && !((popupWin instanceof Dialog) && ((Dialog)popupWin).isModal())) {
                destroyPopup(null);
            }
        }
    }

    /**
     * Every query returns the one component, so traversal cycles on the help view alone.
     */
    public class WmiPopupFocusTraversalPolicy extends FocusTraversalPolicy {

        private Component comp;

        public WmiPopupFocusTraversalPolicy(Component comp){
            this.comp = comp;
        }

        public Component getComponentAfter(Container aContainer,
                Component aComponent) {
            return comp;
        }

        public Component getComponentBefore(Container aContainer,
                Component aComponent) {
            return comp;
        }

        public Component getDefaultComponent(Container aContainer) {
            return comp;
        }

        public Component getFirstComponent(Container aContainer) {
            return comp;
        }

        public Component getLastComponent(Container aContainer) {
            return comp;
        }

    }

    public class WmiPopupView extends WmiHelpWorksheetView {
        private static final long serialVersionUID = 2603226442925154977L;

        public WmiPopupView(boolean forNavigator) {
            super(forNavigator);
        }

        /**
         * Kills the auto completion popup window when the help popup
         * window gets a mouse click event.
         */
        public void notifyMouseClick() {
            WmiAutoCompletePopup.killAutoCompletePopup();
        }
        
        /**
         * Resolved through the trigger's document view; null if there is no trigger or it is not
         * in a help worksheet.
         */
        public WmiHelpWindow getHelpWindow() {
            WmiHelpWindow helpWindow = null;
            WmiMathDocumentView docView = null;
            if (sourceView != null) {
                docView = sourceView.getDocumentView();
            }
            
            if (docView instanceof WmiHelpWorksheetView) {
                helpWindow = ((WmiHelpWorksheetView)docView).getHelpWindow();
            }
            
            return helpWindow;
        }
    }
}
