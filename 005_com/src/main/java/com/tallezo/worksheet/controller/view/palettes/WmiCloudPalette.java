/*
 * Dockable palette that swaps its content between a live collaboration panel and a plain
 * not-connected message, driven by palette expansion and by worksheet change events. setConnection
 * is the single switch point: it closes any existing collaboration, installs the new content and
 * title, then lays out the collaboration table at the current width minus PAD. doLayout re-lays
 * out the table only when the width differs from cachedWidth, which forceTableLayout also updates
 * after it lays out at a known width, and forceCollapsedLayout toggles expansion so a real width
 * can be obtained. Change events that arrive off the Swing event thread are re-posted to it before
 * any connection decision is made.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.collaboration.WmiWorksheetCollaboration;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public class WmiCloudPalette extends WmiWorksheetPalette implements WmiWorksheetChangeListener {
    private static final long serialVersionUID = 1L;

    private static final String PALETTE_TITLE_DISCONNECTED = "palette.title.disconnected";
    private static final String PALETTE_MESSAGE_DISCONNECTED = "palette.notconnected";

    /**
     * Titles read once in the constructor; setConnection switches between them by matching the
     * start of the current title.
     */
    private String CONNECTED_TITLE, DISCONNECTED_TITLE;

    // padding subtracted from the palette width when laying out the table
    private static final int PAD = (RuntimePlatform.isMac() ? 28 : 10);
    /**
     * Last width seen by doLayout or used by forceTableLayout; it starts at 0, so the first
     * non-zero width always passes the change check.
     */
    protected int cachedWidth;
    /**
     * volatile so a write made in one thread (disconnect is synchronized) is seen by the
     * unsynchronized reads elsewhere; null whenever no collaboration is open.
     */
    private volatile WmiWorksheetCollaboration collab;
    private WmiWorksheetFrameWindow frame;

    public WmiCloudPalette(String subconfig, String title, WmiWorksheetPaletteManager paletteManager, WmiWorksheetFrameWindow frame) {
        super(subconfig, title, paletteManager);
        this.frame = frame;
        configure();

        CONNECTED_TITLE = configuration.getStringForKey("palette.title");
        DISCONNECTED_TITLE = configuration.getStringForKey(PALETTE_TITLE_DISCONNECTED);

        // From here on worksheetPropertyChange can be called for this palette, possibly off the
        // event thread, which that method handles by re-posting.
        WmiWorksheet.getInstance().addWorksheetListener(this);
    }

    @Override
    protected void populateButtonPanel() {
        // The content is set in setConnection
    }

    @Override
    public void buildLayout() {
        // Only the context menu is wired here; the palette content is installed later by
        // setConnection.
        popupMenuDisplay = WmiPalettePopupManager.createContextMenuInvocationListener(this);
        attachListener(this);
    }

    @Override
    public void doLayout() {
        // Example: at width 300 the table is laid out at 290, or at 272 on Mac; a later call at
        // the same 300 skips the relayout.
        int w = getWidth();
        // relayout the table only when the width has changed
        if (cachedWidth != w) {
            cachedWidth = w;
            // A zero width (collapsed palette) still updates cachedWidth, so reaching a real width
            // later counts as a change.
            if (w != 0 && collab != null) {
                collab.layoutTable(w-PAD);
            }
        }

        super.doLayout();
    }

    /**
     * synchronized so two threads cannot both close the same collaboration; clearing collab makes
     * repeated calls do nothing.
     */
    public synchronized void disconnect() {
        if (collab != null) {
            collab.disconnect();
            collab = null;
        }
    }

    protected void forceTableLayout() {
        // if the palette is collapsed, we don't know the width of the palette
        // (width = 0), so the table is only laid out when a width is known.
        int width = getWidth();
        if (width != 0 && collab != null) {
            collab.layoutTable(width - PAD);
            // Keeping cachedWidth in step stops the next doLayout from repeating the same layout.
            cachedWidth = width;
        }
    }

    protected void forceCollapsedLayout() {
        // mimic the act of expanding and collapsing the palette.
        // We get the correct width of the palette only when we
        // switch between expanded and collapsed.
        if (!isExpanded()) {
            // This runs only while collapsed, and the true-then-false pair leaves the palette
            // collapsed as it was.
            setExpanded(true);
            setExpanded(false);
        }
    }

    /*
     * Checks the "Use Maple Cloud" palette property to see if we should connect to Cloud
     */
    public static boolean isMapleCloudEnabled() {
        return Boolean.valueOf(WmiWorksheet.getInstance().getProperties().getProperty("Palettes", "Use Maple Cloud", false));
    }

    /*
     * Connects when expanded and Maple Cloud is enabled, disconnects otherwise.
     */
    @Override
    public void setExpanded(boolean expanded, boolean animated) {
        // A disabled preference forces a disconnect even when expanding, so the palette then shows
        // the not-connected message.
        if (!isMapleCloudEnabled()) {
            setConnection(false);
        } else {
            setConnection(expanded);
        }
        // The connection state is changed before the expansion itself, so the new content is
        // already in place.
        super.setExpanded(expanded, animated);
    }

    /*
     * Connects or disconnects the collaboration and refreshes the palette width.
     */
    public void enableCloudConnection(boolean enable) {
        setConnection(enable);
        // Toggling expansion afterwards lets the palette pick up a real width for its new content.
        forceCollapsedLayout();
    }

    /*
     * Helper method for collaboration connection or disconnection
     */
    protected void setConnection(boolean setup) {
        String title;
        JComponent p;
        if (setup) {
            // The previous collaboration is closed before a new one is made, so at most one is
            // open per palette.
            disconnect();
            title = CONNECTED_TITLE;
            collab = getCollaboration(frame);
            String currentTitle = getTitle();
            if (currentTitle != null) {
                title = currentTitle;
                // Keeps the rest of a customized title: a title made of the disconnected text plus
                // extra words becomes the connected text plus the same words.
                if (title.startsWith(DISCONNECTED_TITLE)) {
                    title = title.replace(DISCONNECTED_TITLE, CONNECTED_TITLE);
                }
            }
            p = collab;
        } else {
            title = DISCONNECTED_TITLE;
            String reason = configuration.getStringForKey(PALETTE_MESSAGE_DISCONNECTED);
            JLabel jb = new JLabel(reason);
            p = new JPanel();
            p.add(jb);
            disconnect();
        }
        // The old content is removed before setContent, so the previous panel does not stay
        // attached.
        remove(getContent());
        setTitle(title);
        setContent(p);
        // The new table is laid out at once only if a width is known; otherwise doLayout does it
        // later.
        forceTableLayout();
    }

    // WorksheetCollaboration construction factory
    protected WmiWorksheetCollaboration getCollaboration(WmiWorksheetFrameWindow frame) {
        // Overridable factory; each call builds a new collaboration for the host returned at that
        // moment.
        return new WmiWorksheetCollaboration(frame, this, WmiCloudHostGetter.getHost());
    }

    public WmiWorksheetCollaboration getCollaboration() {
        return this.collab;
    }

    @Override
    public void worksheetPropertyChange(final WmiWorksheetChangeEvent evt) {
        // handle the event on the event dispatch thread
        if (SwingUtilities.isEventDispatchThread()) {
            // Only event IDs 5 and 10 lead to connection checks; all other IDs are ignored.
            switch (evt.getID()) {
                case 5:
                case 10:
                    // Stays true unless the most recent frame window's dock panel holds a tabbed
                    // pane at that location with its tab at index 1 selected.
                    boolean worksheetMode = true;
                    WmiWorksheet worksheet = WmiWorksheet.getInstance();
                    if (worksheet != null) {
                        WmiWorksheetManager manager = worksheet.getWorksheetManager();
                        if (manager != null) {
                            WmiWorksheetWindow window = manager.getMostRecentWorksheetWindow();
                            if (window instanceof WmiWorksheetFrameWindow) {
                                WmiWorksheetDockPanel dp = ((WmiWorksheetFrameWindow) window).getDockPanel();
                                if (dp instanceof WmiWorksheetDockPanel) {
                                    Component c = dp.getFromLocation(3, -1);
                                    if (c instanceof JTabbedPane) {
                                        worksheetMode = ((JTabbedPane) c).getSelectedIndex() != 1;
                                    }
                                }
                            }
                        }
                    }

                    // Connects only when not yet connected; disconnects whenever either switch is
                    // off. With both switches on and a connection already open, or outside
                    // worksheet mode, nothing changes.
                    if (collab == null && worksheetMode && isMapleCloudEnabled() && WmiWorksheet.isCloudEnabled()) {
                        enableCloudConnection(true);
                    } else if (!isMapleCloudEnabled() || !WmiWorksheet.isCloudEnabled()) {
                        enableCloudConnection(false);
                    }

                    // Auto-login is tried only while connected, not logged in, and in worksheet
                    // mode.
                    if (collab != null && !collab.getMessagePanel().getMapleCloudWrapper().isLoggedIn() && worksheetMode) {
                        WmiMessagePanel wmp = collab.getMessagePanel();
                        if (wmp != null) {
                            wmp.tryAutoLogin();
                        }
                    }
                    break;
            }
        } else {
            // Re-posts the same event to the event thread, where the branch above handles it.
            SwingUtilities.invokeLater(() -> {
                worksheetPropertyChange(evt);
            });
        }
    }
}
