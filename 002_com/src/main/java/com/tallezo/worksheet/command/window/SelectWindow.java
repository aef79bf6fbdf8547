/*
 * Shows a modal dialog that lists open worksheet windows, plus the help window and debugger dialog
 * when they are visible, and lets the user activate, save or close the selected entry. doCommand
 * builds a WindowSelectionDialog, which fills its list from getWindowNames. In that list,
 * worksheets are plain strings (the name on Mac, the title elsewhere), while help and debugger
 * entries are wrapped in HelpListItem and DebugWindowItem so that toString shows their title.
 * Button handlers branch on the type of the selected entry. Save and close call activateWindow
 * first so the File command they run acts on the now-active worksheet.
 */
package com.tallezo.worksheet.command.window;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.debugger.DebuggerDialog;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.DialogListBoxPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;

public class SelectWindow extends WindowCommand{
    public SelectWindow() {
        super( "Window.More Windows", null );
    }

    /**
     * A fresh dialog is built on every invocation, so the list reflects the windows open at that
     * moment; because the dialog is modal, show blocks until it is dismissed.
     */
    public void doCommand(java.awt.event.ActionEvent e) {
        new WindowSelectionDialog(this).show();
    }

    public boolean hasDialog() {
        return true;
    }

    /**
     * The window menu sets this flag when more than five windows are visible, counting the help
     * window and, once created, the debugger dialog.
     */
    public boolean isEnabled(){
        return MapleWindowMenu.isSelectWindowEnabled();
    }


    static class WindowSelectionDialog extends WorksheetDialog{
        public String getResourcePath() {
            return "com.tallezo.worksheet.command.window.resources.Window";
        }

        /**
         * selectWindow must be assigned before createNamePanel runs, because getWindowNames uses
         * it as the enclosing instance for HelpListItem and DebugWindowItem.
         */
        WindowSelectionDialog( SelectWindow cmd ){
            selectWindow = cmd;
            setModal(true);
            setResizable(false);
            setTitle("Select_Window");
            createNamePanel();
            createButtonPanel();

            getContentPane().add(windowPanel, BorderLayout.NORTH);

            // on the Mac, we need to space the inner panel group from the buttons
            if (RuntimePlatform.isMac()) {
                getContentPane().add(Box.createVerticalStrut(4), BorderLayout.CENTER); 
            }

            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            if (RuntimePlatform.isMac()) {
                getRootPane().setBorder(WorksheetDialog.createMacDialogBorder());
            }

            // pack must come before centering so that getSize returns the laid-out size rather
            // than zero.
            pack();

            /* center the dialog on the screen */
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Dimension d = toolkit.getScreenSize();
            Dimension panelSize = getSize();

            // Shifting right by one halves the leftover space; for example, a 1920x1080 screen and
            // a 300x200 dialog give the location (810, 440).
            this.setLocation(((d.width - panelSize.width) >> 1), ((d.height - panelSize.height) >> 1));
        }

        private void createNamePanel() {
            Object[] toDisplay = getWindowNames();
            if (RuntimePlatform.isMac()) {
                windowPanel = new DialogListBoxPanel(null, 10, toDisplay);
            } else {
                windowPanel = new DialogListBoxPanel("Window", 10, toDisplay);
            }

            // Activate and Close need any selection, but Save needs a worksheet entry because help
            // and debugger entries cannot be saved. The same update runs on mouse clicks and on
            // key press and release, so arrow-key selection changes also refresh the buttons.
            JList list = windowPanel.getList();

            list.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    activateButton.setEnabled(windowPanel.hasSelection());
                    saveButton.setEnabled(windowPanel.hasSelection() && !(windowPanel.getSelection() instanceof HelpListItem) && 
                        !(windowPanel.getSelection() instanceof DebugWindowItem));
                    closeButton.setEnabled(windowPanel.hasSelection());
                }
            });

            list.addKeyListener( new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    activateButton.setEnabled(windowPanel.hasSelection());
                    saveButton.setEnabled(windowPanel.hasSelection() && !(windowPanel.getSelection() instanceof HelpListItem) && 
                        !(windowPanel.getSelection() instanceof DebugWindowItem));
                    closeButton.setEnabled(windowPanel.hasSelection());
                }
                
                public void keyReleased(KeyEvent e) {
                    activateButton.setEnabled(windowPanel.hasSelection());
                    saveButton.setEnabled(windowPanel.hasSelection() && !(windowPanel.getSelection() instanceof HelpListItem) && 
                        !(windowPanel.getSelection() instanceof DebugWindowItem));
                    closeButton.setEnabled(windowPanel.hasSelection());
                }
            } );
        }

        private void createButtonPanel() {
            cancelButton = createCancelButton();
            activateButton = new WorksheetDialog.DialogButton(this, "Activate");
            saveButton = new WorksheetDialog.DialogButton(this, "Save");
            closeButton = new WorksheetDialog.DialogButton(this, "Close");

            // The list opens with nothing selected, so the three action buttons start disabled
            // until a listener enables them.
            activateButton.setEnabled(false);
            saveButton.setEnabled(false);
            closeButton.setEnabled(false);

            activateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    activateWindow();
                    // The selection is captured before dispose, and the window is raised again
                    // after the dialog closes, so the chosen window ends up in front. For
                    // worksheets, the active worksheet is raised, which relies on activateWindow
                    // having just made it active.
                    Object obj = windowPanel.getSelection();
                    dispose();
                    // If there is no active worksheet or the entry's window is null, the
                    // NullPointerException is caught, so the dialog still closes without error.
                    try {
                        if (obj instanceof HelpListItem) {
                            ((HelpListItem)obj).getWindow().toFront();
                        }else if (obj instanceof DebugWindowItem) {
                            ((DebugWindowItem)obj).getDebug().toFront();
                        } else {
                            MapleApp.getInstance().getActiveWorksheet().toFront();
                        }
                    } catch (NullPointerException ex) {
                        /* ignored */
                    }
                }
            });

            saveButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    saveWindow();
                }
            });

            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    closeWindow();
                }
            });

            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    dispose();
                }
            });


            // On Mac the button order is reversed, the group has no title, and Activate becomes
            // the default button triggered by Return.
            if (RuntimePlatform.isMac()) {
                Component[] buttons = {cancelButton, closeButton, saveButton, activateButton};
                buttonPanel = new DialogGroupPanel(null, buttons, true);
                getRootPane().setDefaultButton(activateButton);
            } else {
                Component[] buttons = {activateButton, saveButton, closeButton, cancelButton};
                buttonPanel = new DialogGroupPanel("Action", buttons, true);
            }
        }

        final void activateWindow() {
            Object obj = windowPanel.getSelection();
            DebuggerDialog.getInstance();
            // Help and debugger entries are brought up directly, while strings are handed to
            // MapleApp.activateWindow as names or titles; a null selection matches no branch and
            // does nothing.
            if(obj instanceof HelpListItem){
                ((HelpListItem)obj).getWindow().bringUp();
            }else if(obj instanceof DebugWindowItem){
                ((DebugWindowItem)obj).getDebug().bringUp();
            }else if(obj instanceof String){
                MapleApp.getInstance().activateWindow( (String)obj );
            }
        }

        final void saveWindow() {
            // Only worksheet entries are saved, and the window is activated first because execute
            // runs File.Save against whichever worksheet is currently active.
            if(windowPanel.getSelection() instanceof String){
                activateWindow();
                execute("File.Save");
            }
        }

        final void closeWindow() {
            // The selection is read before any change, and activateWindow runs first so that
            // File.Close closes the selected worksheet rather than the one previously active.
            Object obj = windowPanel.getSelection();
            activateWindow();

            if(obj instanceof HelpListItem){
                ((HelpListItem)obj).getWindow().close();
            }else if(obj instanceof DebugWindowItem){
                    DebuggerDialog.exitWindow();
            }else if(obj instanceof String){
                execute("File.Close");
                windowPanel.hideSelection();
            }
            
            // The list is rebuilt from the windows still open, and all action buttons are disabled
            // because nothing is selected in the new list.
            windowPanel.updateList(getWindowNames());

            activateButton.setEnabled(false);
            saveButton.setEnabled(false);
            closeButton.setEnabled(false);
        }

        private void execute(String commandName){
            // The command is looked up by name and run with an event whose source is the active
            // worksheet; if no command is registered under that name, nothing happens.
            MapleCommand cmd = MapleCommand.getCommand(commandName);
            WorksheetWindow window = MapleApp.getInstance().getActiveWorksheet();
            if (cmd != null) {
                cmd.doCommand( new java.awt.event.ActionEvent(window, 0, null) );
            }
        }

        private Object[] getWindowNames(){
            Vector v = new Vector();
            WorksheetWindow window;
            Iterator iter = MapleApp.getInstance().getAllWorksheets(0, false);
            while (iter.hasNext()) {
                window = (WorksheetWindow)iter.next();

                // Mac lists window names and other platforms list titles, matching the text the
                // window menu uses, so activateWindow receives the same kind of string in both
                // places.
                if (RuntimePlatform.isMac()) {
                    v.add(window.getName());
                } else {
                    v.add(window.getTitle());
                }
            }

            MapleHelpWin helpWin = MapleHelpWin.getInstance();
            if(helpWin.isVisible()){
                // These are inner classes of SelectWindow, so each instance needs an enclosing
                // command object, supplied here through selectWindow.
                v.add(selectWindow.new HelpListItem(helpWin));
            }
            
            DebuggerDialog db = DebuggerDialog.getInstance();
            // Unlike the window menu, this check relies only on the debugger dialog being visible,
            // not on a creation flag.
            if(db.isVisible()){
                v.add(selectWindow.new DebugWindowItem(db));
            }
            Object[] temp = new Object[v.size()];
            for(int i = 0; i < v.size(); i++){
                temp[i] = v.elementAt(i);
            }
            return temp;
        }

        private JPanel buttonPanel;
        DialogListBoxPanel windowPanel;
        JButton activateButton, saveButton, closeButton;
        private JButton cancelButton;
        private final SelectWindow selectWindow;
    }

    /**
     * Wraps the help window so that the list shows its title through toString, while the activate
     * and close handlers can still reach the window itself.
     */
    public class HelpListItem{
        private MapleHelpWin window;

        public HelpListItem(MapleHelpWin window){
            this.window = window;
        }

        public String toString(){
            return window.getTitle();
        }

        public MapleHelpWin getWindow(){
            return window;
        }
    }

    /**
     * Wraps the debugger dialog in the same way, so the list shows its title and the button
     * handlers can still call bringUp and toFront on it.
     */
    public class DebugWindowItem{
        private DebuggerDialog debug;

        public DebugWindowItem(DebuggerDialog debug){
            this.debug = debug;
        }

        public String toString(){
            return debug.getTitle();
        }

        public DebuggerDialog getDebug(){
            return debug;
        }
    }
}
