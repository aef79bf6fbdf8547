/*
 * Shows a help topic in a small window placed just below the view that asked for it, or in a modal
 * dialog when that view sits inside a Dialog, through one shared instance. showPopup records the
 * topic, works out the screen position and the owner window, tears down any previous popup, builds
 * a fresh window with buildWindow and then starts loading the content. The load callback calls
 * layoutWindow, which sizes, places and shows the window, but only if the view handed to the load
 * is still the current one. dismiss clears the window, view and scroll pane, and windowLostFocus
 * calls it when a non-modal popup loses focus. A static flag switches between anchoring at the
 * requestor and centring on screen; when it is on, the preference check and the 150-pixel height
 * limit are skipped.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JWindow;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class HelpPopup implements WindowFocusListener {
    /**
     * The scroll pane gets this size before the view is first laid out; the resulting view width
     * and height then become the real preferred size.
     */
    private final static Dimension popupSize = new Dimension(250, 150);
    /**
     * Created on the first getInstance call and reused for every later popup.
     */
    private static HelpPopup instance = null;

    /**
     * Replaced by every buildWindow and set to null by dismiss; the load callback compares it with
     * the view it was given to tell whether the popup was rebuilt or dismissed meanwhile.
     */
    private WmiHelpWorksheetView helpView = null;
    protected HelpTopic helpItem;

    private JScrollPane scrollPane;
    /**
     * Set only when a WmiPositionedView requests a popup while none is visible, and never cleared,
     * so the popup view's getHelpWindow keeps using the last such anchor.
     */
    protected WmiPositionedView anchorView;

    private WmiResourcePackage resources;

    /**
     * Static and shared by every caller; when true, layoutWindow centres the popup, allows
     * vertical scrolling and caps the height at 700 instead of refusing content taller than 150.
     */
    private static boolean centeredOnScreen = false;

    private HelpPopup() {
        super();

        this.window = null;
        this.resources = WmiResourcePackage.getResourcePackage("com.tallezo.help.resources.Help");
        this.posX = 0;
        this.posY = 0;
        this.scrollPane = null;
    }

    public static HelpPopup getInstance() {
        if (instance == null) {
            instance = new HelpPopup();
        }

        return instance;
    }

    public static void setCenteredOnScreen(boolean onScreenCenter) {
    	centeredOnScreen = onScreenCenter;
    }
    
    public static boolean getCenteredOnScreen() {
        return centeredOnScreen;
    }


    /**
     * Where the window's top-left corner goes on screen; computed in showPopup and adjusted in
     * layoutWindow before setLocation.
     */
    private Window window = null;
    private int posX = 0;
    private int posY = 0;
    /**
     * Screen y two pixels above the anchor's top, used to flip the popup above the anchor when it
     * would run past the bottom.
     */
    private int anchorY;

    /**
     * Returns false when popups are turned off in preferences or when no owner window can be built.
     * The content loads on a worker thread; layoutWindow runs when it is loaded and may then still
     * decline to show it.
     */
    public boolean showPopup(HelpTopic item, EventObject evt) {
        // Stored before the enabled check, so a refused call still replaces the current topic.
        helpItem = item;

        Object requestor = (evt == null) ? null : evt.getSource();
        if(!getCenteredOnScreen()) {
            if (!isPopupEnabled()) {
                return false;
            }
        }

        // A visible popup keeps its current screen position, so a new topic replaces it in place
        // instead of moving to the new requestor.
        if (this.window != null && this.window.isVisible()) {
            this.posX = this.window.getX();
            this.posY = this.window.getY();
        } else {
            if (requestor instanceof WmiPositionedView) {
                anchorView = (WmiPositionedView)requestor;
                Point pointClicked = WmiViewUtil.getAbsoluteOffset(anchorView);
                // Example: anchor offset (40, 100) in a document view whose screen origin is (200,
                // 300), anchor height 18: posX is 240, posY is 18+100+300+2 = 420 and anchorY is
                // 100+300-2 = 398.
                this.posX = (int)(pointClicked.getX() + anchorView.getDocumentView().getLocationOnScreen().getX());
                this.posY = (int)(anchorView.getHeight() + pointClicked.getY() + anchorView.getDocumentView().getLocationOnScreen().getY()+2);
                this.anchorY = (int)(pointClicked.getY()  + anchorView.getDocumentView().getLocationOnScreen().getY()-2);
            } else if (requestor instanceof Component) {
                Point pt = ((Component)requestor).getLocationOnScreen();
                this.posX = pt.x;
                this.posY = pt.y;
            }
        }

        Component ancestor = null;
        if (evt == null) {
            ancestor = WmiWorksheet.getWindowFrame();
        } else if (requestor instanceof WmiView){
            ancestor = ((WmiView)requestor).getDocumentView();
        } else if (requestor instanceof Component) {
            ancestor = (Component)requestor;
        }

        // An enclosing Dialog becomes the owner, which makes buildWindow create a modal popup;
        // otherwise the walk climbs to the top-level container.
        Component dialog = (Dialog)SwingUtilities.
            getAncestorOfClass(Dialog.class, ancestor);

        if (dialog != null) {
            ancestor = dialog;
        } else {
            while (ancestor.getParent() != null) {
                ancestor = ancestor.getParent();
            }
        }

        // Closes any earlier popup first, so only one window exists and pending callbacks of the
        // old view no longer match helpView.
        this.dismiss(null);
        try {
            this.buildWindow(ancestor);
        } catch (IllegalArgumentException e) {
            // No window remains at this point, because dismiss already ran.
            return false;
        }

        this.window.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Captured so the callback can check that this popup is still the current one.
        final WmiHelpWorksheetView view = this.helpView;
        WmiHelpManager.getInstance().loadContentsIntoView(new WmiHelpPageData(this.helpItem.getContent().getText()),
                this.helpItem.getLocale(), view, true, new WmiWorkbookCallback<Void>() {
            public void onResult(Void result) {
                // Runs on the event thread after the parse; a popup dismissed meanwhile is not shown.
                if (HelpPopup.this.helpView == view) {
                    HelpPopup.this.layoutWindow();
                }
            }
        });
        // True only means the load was started; layoutWindow may still decline to show the window.
        return true;
    }


    /**
     * Creates the window and its components without showing it, and sets window, scrollPane and
     * helpView for layoutWindow to use.
     */
    protected void buildWindow(Component ancestor) throws IllegalArgumentException {
        if (ancestor instanceof Dialog) {
            // if we are attached to a Dialog, we make the popup modal
            JDialog popupDialog = new JDialog((Dialog)ancestor, true);
            popupDialog.setResizable(false);
            popupDialog.setTitle("Maple 11");
            this.window = popupDialog;
        } else if (ancestor instanceof Window) {
            this.window = new JWindow((Window)ancestor);
        } else if (ancestor instanceof Frame) {
            this.window = new JWindow((Frame)ancestor);
        } else {
            throw new IllegalArgumentException("There is a problem displaying this help item as a popup window.");
        }

        Container contentPane = null;

        // The window is always a JWindow or a JDialog here, so one of these branches supplies the
        // content pane.
        if (this.window instanceof JWindow)
            contentPane = ((JWindow)this.window).getContentPane();
        else if (this.window instanceof JDialog)
            contentPane = ((JDialog)this.window).getContentPane();

        contentPane.setLayout(new BorderLayout());

        this.scrollPane = new JScrollPane();
        this.scrollPane.setBorder(null);

        JPanel footer = new JPanel();
        footer.setLayout(new BorderLayout());
        footer.setBorder(new EmptyBorder(3, 0, 0, 0));

        // Dialog-owned popups are modal and windowLostFocus does not close them, so they get a
        // close link; others get a link to the full help page.
        JLabel viewFullHandler = (ancestor instanceof Dialog) ? this.createCloseLabel() : this.createHelpLabel();
        footer.add(viewFullHandler, BorderLayout.EAST);
        viewFullHandler.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        JPanel hostPanel = new JPanel();
        hostPanel.setLayout(new BorderLayout());

        // Reports the help window of the anchor's document view, but only when that view is a help
        // worksheet view. Otherwise it returns null.
        this.helpView = new WmiHelpWorksheetView(false) {
            public WmiHelpWindow getHelpWindow() {
                WmiHelpWindow helpTopicView = null;
                WmiMathDocumentView docView = null;
                if (anchorView != null) {
                    docView = anchorView.getDocumentView();
                }
                if (docView instanceof WmiHelpWorksheetView) {
                    helpTopicView = ((WmiHelpWorksheetView)docView).getHelpWindow();
                }

                return helpTopicView;
            }
        };

        this.scrollPane.getViewport().add(this.helpView);
        hostPanel.add(this.scrollPane, BorderLayout.CENTER);
        hostPanel.add(footer, BorderLayout.SOUTH);

        // under Mac, the line border gets extra padding and the view's background.
        if (RuntimePlatform.isMac()) {
            hostPanel.setBackground(this.helpView.getBackground());
            hostPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.BLACK), BorderFactory.createEmptyBorder(2, 4, 2, 4)));
        } else {
            hostPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        }
        contentPane.add(hostPanel);

        footer.setBackground(this.helpView.getBackground());
    }

    protected JLabel createHelpLabel() {
        final String label = "<html><u><font size=3>" + this.resources.getStringForKey("Popup_To_Help_Link") + "</font></u></html>";
        JLabel viewFull = new JLabel(label);
        viewFull.addMouseListener(new HelpLinkListener());

        return viewFull;
    }

    /**
     * Closes the popup and opens its topic in the help window.
     */
    private class HelpLinkListener extends MouseAdapter {
        /**
         * Dismissing leaves helpItem untouched, so its title is still available to open the full
         * page.
         */
        public void mouseClicked(MouseEvent evt) {
            HelpPopup.this.dismiss(null);
            WmiHelpManager.getInstance().displayHelpPage(HelpPopup.this.helpItem.getTitle());
        }
    }

    protected JLabel createCloseLabel() {
        final String label = "<html><u><font size=3>" + this.resources.getStringForKey("Close_Popup") + "</font></u></html>";
        JLabel viewFull = new JLabel(label);
        viewFull.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                HelpPopup.this.dismiss(null);
            }
        });

        return viewFull;
    }

    /**
     * Returns false and leaves the window hidden when an anchored popup's content is taller than
     * 150 or no room is left above the anchor at the screen bottom.
     */
    protected boolean layoutWindow() {
        // How large can the window be?
        Dimension displaySize = Toolkit.getDefaultToolkit().getScreenSize();

        this.scrollPane.setSize(popupSize);

        // Lay out the view
        this.helpView.invalidate(1);
        this.helpView.layoutView();
        int prefHeight = this.helpView.getHeight();
        int prefWidth = this.helpView.getWidth();
        Dimension preferredSize = new Dimension(prefWidth, prefHeight);

        // Example: content 1200 pixels tall is shown 700 pixels tall with a vertical scroll bar.
        if (centeredOnScreen) {
            preferredSize.width = this.helpView.getWidth();
            preferredSize.height = Math.min(preferredSize.height, 700);
        }
        
        // always hide horizontal scroll bar.
        this.scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        if (centeredOnScreen) {
            this.scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        } else {
            this.scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        } 
    
        // Anchored popups never scroll, so taller content is not shown; the built window stays
        // hidden, with its wait cursor, until the next dismiss.
        if (!centeredOnScreen && prefHeight > 150)
            return false;

        // Fixing all four sizes makes pack use exactly the content size.
        this.scrollPane.setSize(preferredSize);
        this.scrollPane.setMinimumSize(preferredSize);
        this.scrollPane.setMaximumSize(preferredSize);
        this.scrollPane.setPreferredSize(preferredSize);
        
        // Registered here so windowLostFocus can close the popup once it is shown.
        this.window.addWindowFocusListener(this);

        this.window.pack();

        // Measured after pack, so these include the footer and border around the scroll pane.
        int popupWidth = this.window.getWidth();
        int popupHeight = this.window.getHeight();
        

        JFrame appFrame = WmiWorksheet.getWindowFrame();
        if(centeredOnScreen) {
            Point center = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        
            // Example: centre (960, 540) and a 300 by 200 popup give (810, 440).
            this.posX = center.x - popupWidth / 2;
            this.posY = center.y -  popupHeight / 2; 
        } else {
            // if the parent window is wider than the popup,
            // make sure that the popup is completely inside
            // the parent window.
            if (appFrame.getWidth() > popupWidth) {
                // Example: frame x 100 and width 800, popup width 300, posX 700: 700+300 passes
                // 900, so posX becomes 600.
                if (this.posX < appFrame.getX())
                        this.posX = appFrame.getX();

                if (this.posX + popupWidth > appFrame.getWidth() + appFrame.getX())
                        this.posX = appFrame.getWidth() + appFrame.getX() - popupWidth;
            }

            // Moves the popup above the anchor only if it then still starts below the frame's top
            // edge.
            if (this.posY + popupHeight > appFrame.getY() + appFrame.getHeight()) {
                if (this.anchorY - popupHeight >= appFrame.getY())
                    this.posY = this.anchorY - popupHeight;
            }

            // we make sure that we aren't calling setLocation
            // with values out of bounds.
            if (this.posX + popupWidth > displaySize.getWidth()) {
                this.posX = (int)displaySize.getWidth() - popupWidth;
            }

            // At the screen bottom the popup is moved above the anchor whatever the frame allows,
            // and showing is abandoned if that puts it above the screen.
            if (this.posY + popupHeight > displaySize.getHeight()) {
                this.posY = this.anchorY - popupHeight;

                if (this.posY < 0)
                    return false;
            }
        }
        this.window.setLocation(this.posX, this.posY);

        this.scrollPane.setOpaque(false);

        this.helpView.invalidate(1);
        this.helpView.layoutView();
        this.window.setVisible(true);

        // Holds the same lock as dismiss and rechecks window, since the window can be set to null
        // between the checks.
        synchronized(this) {
            if (this.window != null) {
                this.window.toFront();
                final Component focusTarget = this.helpView;
                // Every traversal query answers with the help view, so Tab and Shift-Tab keep
                // focus on the content.
                FocusTraversalPolicy policy = new FocusTraversalPolicy() {
                    public Component getComponentAfter(Container container, Component component) {
                        return focusTarget;
                    }

                    public Component getComponentBefore(Container container, Component component) {
                        return focusTarget;
                    }

                    public Component getDefaultComponent(Container aContainer) {
                        return focusTarget;
                    }

                    public Component getFirstComponent(Container aContainer) {
                        return focusTarget;
                    }

                    public Component getLastComponent(Container aContainer) {
                        return focusTarget;
                    }
                };

                this.window.setFocusTraversalPolicy(policy);
                this.window.requestFocus();
                this.window.repaint();

                // Clears the wait cursor set in showPopup.
                this.window.setCursor(Cursor.getDefaultCursor());
            }
        }

        return true;
    }

    /**
     * Missing properties, an absent value or an empty value count as enabled; otherwise only the
     * exact text "true" enables, so "false" or "TRUE" disable popups.
     */
    protected boolean isPopupEnabled() {
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        if (prefs == null)
            return true;

        String prefVal = prefs.getProperty("Options", "MathDictionaryPopupsEnabled", false);

        return (prefVal == null || prefVal.length() == 0 || prefVal.equals("true"));
    }

    /**
     * With a null event, which every call here passes, the window is hidden and disposed; helpView
     * and scrollPane are always cleared, which makes pending load callbacks skip layout, while
     * helpItem and anchorView are kept.
     */
    public synchronized void dismiss(MouseEvent evt) {
        if (this.window != null) {
            if (evt == null || !(evt.getSource() instanceof HelpLinkListener)) {
                this.window.setVisible(false);
                this.window.dispose();
                this.window = null;
            }
        }

        if (this.helpView != null) {
            this.helpView = null;
        }

        this.scrollPane = null;
    }

    public void windowGainedFocus(WindowEvent e) {
    }

    public void windowLostFocus(WindowEvent e) {
        final Component evtSource = e.getComponent();
        // Acts only when the popup window itself lost focus; on Mac this holds even if it still
        // reports focus.
        if ((!evtSource.hasFocus() || RuntimePlatform.isMac()) && evtSource == this.window) {
            if (!(this.window instanceof Dialog) || !((Dialog)this.window).isModal())
                this.dismiss(null);
        }
    }
}
