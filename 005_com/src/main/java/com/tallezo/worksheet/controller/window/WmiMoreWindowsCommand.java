/*
 * Builds and shows a dialog listing every view of every open worksheet window, sorted by name, and
 * lets the user activate one selected entry or save or close any number of them. The dialog wraps
 * each view in a WmiWorksheetInfo and hands those entries to the list box. The same array is
 * stored in the outer names field so the cell renderer can look up each row's file path for its
 * tooltip. List selection decides which buttons are enabled, and the button handlers act on the
 * cached selectedValues. After a close, the list is rebuilt from the worksheet manager and the
 * action buttons are disabled again.
 */
package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogListBoxPanel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This command implements the "More Windows..." functionality. It
 * displays a dialog box which lists all open files and allows
 * the window to be selected, saved and/or closed.
 *
 */
public class WmiMoreWindowsCommand extends WmiWorksheetWindowCommand {
    protected static final String COMMAND_NAME = "Window.MoreWindows";
    /**
     * Latest array of WmiWorksheetInfo entries shown in the list. Each call to getOpenWindows
     * rewrites it, and the renderer reads it by row index, so it must stay in the same order as
     * the list's data.
     */
    private Object[] names;

    /**
     * Allocates a new WmiMoreWindowsCommand
     */
    public WmiMoreWindowsCommand() {
        super(COMMAND_NAME);
    }

    /**
     * When executed, display the dialog which allows windows
     * to be selected or closed.
     */
    public void doCommand(ActionEvent e) {
        // A new dialog is built on every invocation, so the list reflects the windows open at that
        // moment.
        WmiWindowSelectionDialog winDialog = new WmiWindowSelectionDialog();
        winDialog.show();
    }

    /**
     * Since this command can be invoked after every worksheet is closed,
     * it is always enabled.
     */
    public boolean isEnabled(WmiView theView) {
        return true;
    }

    /**
     * WmiWindowSelectionDialog displays a list box with all of the
     * current open files.
     */
    private class WmiWindowSelectionDialog extends WmiWorksheetDialog implements
            ListSelectionListener {

        private WmiDialogListBoxPanel windowPanel;
        private JPanel buttonPanel;
        private JButton activateButton;
        private JButton saveButton;
        private JButton closeButton;
        /**
         * Snapshot of the list's selection, refreshed in valueChanged. It stays null until the
         * first selection event, which is why the save, close and activate handlers check for
         * null.
         */
        private Object[] selectedValues = null;

        /**
         * Allocates a new WmiWindowSelectionDialog
         */
        WmiWindowSelectionDialog() {
            // Re-reads the manager from the worksheet singleton before the list is built, since
            // getOpenWindows and WmiWorksheetInfo both go through this field.
            WmiMoreWindowsCommand.this.wMgr = WmiWorksheet.getInstance().getWorksheetManager();
            setTitle("Select_Window");

            // Both panels must exist before they are added to the content pane below;
            // createButtonPanel also creates the cancel button it places.
            createNamePanel();
            createButtonPanel();
            getContentPane().add(windowPanel, BorderLayout.NORTH);

            // On Mac a 4-pixel strut fills the center region as spacing between the list and the
            // buttons.
            if (RuntimePlatform.isMac()) {
                getContentPane().add(Box.createVerticalStrut(4),
                        BorderLayout.CENTER);
            }

            getContentPane().add(buttonPanel, BorderLayout.SOUTH);

            // The centering below reads getSize, so it has to come after the dialog has been laid
            // out.
            layoutDialog();

            Dimension screenSize = Toolkit.getDefaultToolkit()
                    .getScreenSize();
            Dimension dlgSize = getSize();
            // Centers the dialog on screen, and the shift by one halves the spare space: a
            // 1280x800 screen and a 400x300 dialog give a location of (440, 250).
            setLocation(
                    (screenSize.width - dlgSize.width) >> 1, 
                    (screenSize.height - dlgSize.height) >> 1);
        }

        /**
         * Return the window resource path, used by the WmiWorksheetDialog parent class
         * @return the resources path String
         */
        public String getResourcePath() {
            return WmiWorksheetWindowCommand.RESOURCES;
        }

        /**
         * When the list box selection changes, this method
         * ensures that the correct buttons are enabled/disabled.
         */
        public void valueChanged(final ListSelectionEvent event) {
            JList list = (JList) event.getSource();
            this.selectedValues = list.getSelectedValues();

            // Activate needs exactly one entry. With two selected it is disabled while save and
            // close stay enabled; with none, all three are disabled.
            if (this.selectedValues.length == 1) {
                this.activateButton.setEnabled(true);
            } else {
                this.activateButton.setEnabled(false);
            }

            if (this.selectedValues.length > 0) {
                this.closeButton.setEnabled(true);
                this.saveButton.setEnabled(true);
            } else {
                this.closeButton.setEnabled(false);
                this.saveButton.setEnabled(false);
            }
        }

        protected void addComponents() {
        }

        private void createNamePanel() {
            Object[] tmp = getOpenWindows();
            // The list box gets the entries and a size argument of 10, then the renderer is
            // attached so tooltips come from the names array.
            windowPanel = new WmiDialogListBoxPanel(10, tmp);

            WmiWindowListCellRenderer renderer = new WmiWindowListCellRenderer();
            windowPanel.setListRenderer(renderer);

            windowPanel.addListSelectionListener(this);
        }

        private void createButtonPanel() {
            createCancelButton();
            this.activateButton = createButton("Activate.button.label");
            this.saveButton = createButton("Save.button.label");
            this.closeButton = createButton("Close.button.label");
            // All action buttons start disabled because nothing is selected yet.
            this.activateButton.setEnabled(false);
            this.saveButton.setEnabled(false);
            this.closeButton.setEnabled(false);

            this.activateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    WmiWorksheetInfo info = null;
                    // The choice is read from selectedValues before dispose, so it survives
                    // closing the dialog. Without exactly one selection, only the dialog closes.
                    if (selectedValues != null
                            && selectedValues.length == 1) {
                        info = (WmiWorksheetInfo) selectedValues[0];
                    }

                    dispose();

                    if (info != null) {
                        info.activate();
                    }
                }
            });

            this.saveButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    saveWindows();
                }
            });

            this.closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    closeWindows();
                }
            });

            // The Mac order puts cancel first and makes Activate the default button for Enter.
            // Other platforms list Activate first and set no default button.
            if (RuntimePlatform.isMac()) {
                buttonPanel = new WmiDialogGroupPanel(new Component[] {
                        cancelButton, this.closeButton, this.saveButton,
                        this.activateButton }, true);
                getRootPane().setDefaultButton(this.activateButton);
            } else {
                buttonPanel = new WmiDialogGroupPanel(new Component[] {
                        this.activateButton, this.saveButton, this.closeButton,
                        this.cancelButton }, true);
            }
        }

        /**
         * Saves each selected entry in turn. The list is not rebuilt, so the dialog stays open on
         * the same entries.
         */
        private void saveWindows() {
            if (selectedValues != null) {
                for (int i = 0; i < selectedValues.length; i++) {
                    WmiWorksheetInfo info = (WmiWorksheetInfo) selectedValues[i];
                    info.save();
                }
            }
        }

        private void closeWindows() {
            if (selectedValues != null) {
                for (int i = 0; i < selectedValues.length; i++) {
                    WmiWorksheetInfo info = (WmiWorksheetInfo) selectedValues[i];
                    info.close();
                }

                // Closing changes which views exist, so the list is rebuilt only after every
                // selected entry has been closed.
                resetWindowList();
            }
        }

        private void resetWindowList() {
            windowPanel.setListData(getOpenWindows());
            windowPanel.getToolTipText(null);
            // The buttons are disabled because selectedValues still refers to the old entries
            // until the next selection event.
            activateButton.setEnabled(false);
            saveButton.setEnabled(false);
            closeButton.setEnabled(false);
        }

        private Object[] getOpenWindows() {
            // Each view of each window becomes one entry, and the TreeSet orders the entries by
            // name through WmiWorksheetInfo.compareTo.
            Collection allWindows = WmiMoreWindowsCommand.this.wMgr.getOpenWindowList(null, 0);
            TreeSet names = new TreeSet();

            for (Iterator iter = allWindows.iterator(); iter.hasNext();) {
                WmiWorksheetWindow win = (WmiWorksheetWindow) iter
                        .next();
                Iterator viewIter = win.getViewIterator();

                while (viewIter.hasNext()) {
                    WmiWorksheetView wview = (WmiWorksheetView) viewIter
                            .next();
                    // Help windows are listed by their window title, other windows by the view's
                    // name.
                    String name = win.isHelpWindow() ? win
                            .getWindowTitle()
                            : wview.getViewName();
                    names.add(new WmiWorksheetInfo(name, win,
                            wview));
                }
            }

            // Keeps the array in the outer field so the renderer can map a row index to its entry.
            WmiMoreWindowsCommand.this.names = names.toArray();
            return WmiMoreWindowsCommand.this.names;
        }
    }

    /**
     * Renders each row with its default text from toString and adds a tooltip holding the file
     * path of the entry at the same index in names.
     */
    private class WmiWindowListCellRenderer extends
            DefaultListCellRenderer {

        public WmiWindowListCellRenderer() {
            super();
        }

        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {
            Component c = super.getListCellRendererComponent(list, value,
                    index, isSelected, cellHasFocus);

            if (c instanceof JComponent) {
                ((JComponent) c)
                        .setToolTipText(((WmiWorksheetInfo) names[index]).view
                                .getViewFilePath());
            }

            return c;
        }
    }

    /**
     * Pairs a display name with the window and view it came from, and carries out activate, save
     * and close on that pair.
     */
    private class WmiWorksheetInfo implements Comparable {
        private String name;
        private WmiWorksheetWindow win;
        private WmiWorksheetView view;

        public WmiWorksheetInfo(String name, WmiWorksheetWindow win,
                WmiWorksheetView view) {
            this.name = name;
            this.win = win;
            this.view = view;
        }

        public String toString() {
            return this.name;
        }

        /**
         * The window is activated first, then the stored view is made current within it.
         */
        public void activate() {
            wMgr.activateWindow(win);
            this.win.setActiveView(view, false);
        }

        public void save() {
            // Help windows are never saved. For other windows the shared File.Save command is
            // looked up and, if it is registered, saves this entry's view.
            if (!win.isHelpWindow()) {
                WmiWorksheetFileSave saveCommand = (WmiWorksheetFileSave) WmiCommand
                        .getCommandInstance("File.Save");

                if (saveCommand != null) {
                    saveCommand.saveFromView(this.view);
                }
            }
        }

        public void close() {
            // There are three cases. A window holding several worksheets loses only this view. The
            // only worksheet of one of several windows closes its whole window. The last remaining
            // window instead has all its views closed.
            if (this.win.getWorksheetCount() > 1) {
                this.win.removeView(this.view, true);
            } else if (wMgr.getOpenWindowCount() > 1) {
                this.win.closeWorksheetWindow(false);
            } else {
                this.win.closeAllViews();
            }
        }

        /**
         * Orders entries by name against the other object's toString. When the names are equal and
         * the other object is an entry, both branches give 1, so the TreeSet keeps entries that
         * share a name instead of merging them: two views both named Untitled both appear.
         */
        public int compareTo(Object o) {
            int delta = this.name.compareTo(o.toString());

            if ((delta == 0) && (o instanceof WmiWorksheetInfo)) {
                WmiWorksheetInfo info = (WmiWorksheetInfo) o;

                if ((info.name == this.name) && (info.view == this.view)
                        && (info.win == this.win)) {
                    delta = 1;
                } else {
                    delta = 1;
                }
            }

            return delta;
        }
    }
}
