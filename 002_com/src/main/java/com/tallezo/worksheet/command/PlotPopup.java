package com.tallezo.worksheet.command;

import com.tallezo.worksheet.command.plot.MaplePlotMenu;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * PlotPopup displays the popup menu for plot commands.
 */
public class PlotPopup extends MaplePopupMenu {

    /**
     * The list of menu items that appear in the copy separate group.
     */
	public static final String[] COPY_MENU_ITEMS = {
		"Edit.Cut",
		"Edit.Copy",
		"Edit.Paste",
		"-"
	};


    /**
     * The file containing the appropriate strings for menu construction.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.plot.resources.Plot";

    /**
     * Set by beginSelectionQuery. The popup listener dereferences it, so that method must run
     * before the menu is shown or cancelled.
     */
    private WorksheetPlotModel plot = null;

    /**
     * Tracks when a popup menu is actually visible.
     */
    private static boolean visible = false;

    /**
     * Creates a PlotPopup with a default plot command string.
     */
    public PlotPopup() {
        super("plot");
    }

    public void beginSelectionQuery() {
        plot = PlotCommand.getSelectedWksPlotModel();
        plot.beginSelectionQuery();
    }

    /**
     * Return the context menu.  If it's not already created, make it now.
     *
     * @return  the populated context menu
     */
    public JPopupMenu getContextMenu() {
        // The menu and its listener are built once and reused on later calls.
        if (this.popup == null) {
            this.popup = this.buildPopupMenu(this.getMenuList());
			this.popup.addPopupMenuListener(new PopupMenuListener() {
                public void popupMenuCanceled(PopupMenuEvent e) {
                    plot.clearSelection();
                }

		        public void popupMenuWillBecomeInvisible( PopupMenuEvent e ) {
		            // Cleared before the deferred check, so that check sees true only if the popup
		            // is shown again in the meantime.
		            notifyPopupHide();

			        // Deferred: the selection is cleared only if the popup is
                    // not shown again and no menu command was triggered.
                    SwingUtilities.invokeLater( new Runnable() {
                        public void run() {
                            if (!isPopupVisible() && !PlotCommand.didPopupMenuTriggerCommand()) {
                                plot.clearSelection();
                            }
                        }
                    } );
                }

                public void popupMenuWillBecomeVisible( PopupMenuEvent e ) {
		            notifyPopupShow();
                    PlotCommand.popupMenuWillBecomeVisible();
                }
			});
		}
		return this.popup;
	}

    /**
     * Initializes the context menu.
     */
    public JPopupMenu buildPopupMenu(String[] menulist) {
        return buildPopupMenu(menulist, RESOURCES);
    }

    /**
     * All three accessors hold the class lock for the shared flag.
     */
    private static synchronized void notifyPopupShow() {
        visible = true;
    }

    private static synchronized void notifyPopupHide() {
        visible = false;
    }

    private static synchronized boolean isPopupVisible() {
        return visible;
    }

    /**
     * Returns the list of commands that define the menu for this popup menu.
     */
    protected String[] getMenuList() {
        // The result is the four clipboard entries, then the 3D plot items. For example, 10 plot
        // items give an array of 14.
        WorksheetPlotModel plotModel = null;

        String[] three_d_commands = MaplePlotMenu.getMenuItems(true);
        String[] m_xmmenulist = new String[three_d_commands.length + COPY_MENU_ITEMS.length];

        System.arraycopy(COPY_MENU_ITEMS, 0, m_xmmenulist, 0, COPY_MENU_ITEMS.length);
        System.arraycopy(three_d_commands, 0, m_xmmenulist, COPY_MENU_ITEMS.length, three_d_commands.length);
        return m_xmmenulist;
    }
}
