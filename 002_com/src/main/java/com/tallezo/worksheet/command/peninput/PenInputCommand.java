package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.PenComponent;
import com.tallezo.peninput.tools.PenTool;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.view.InkView;
import com.tallezo.worksheet.document.view.ResizableComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyledEditorKit;

/**
 * Base for pen input commands. Subclasses override getActionName or doCommand to choose what runs.
 */
public abstract class PenInputCommand extends MapleCommand {

    // Resource bundle shared by all pen input commands.
    private static ResourceBundle peninputResources = null;


    /**
     * Constructor. Register an action associated with command.
     *
     * @param key String Sets the text to display for the menu item to be
     * the value associated with the key in getResourcesToLoad
     *
     * @param command String Sets the action command to the associated command
     */
    protected PenInputCommand(String key, String command) {
        super(key, command);
    }


    /**
     * Method getActionName
     *
     * @return String
     */
    public String getActionName() {
        // Subclasses that keep the default doCommand must return an ActionMap key here.
        return null;
    }


    /**
     * Send the command to the worksheet.
     *
     * @param e ActionEvent
     */
    public void doCommand(ActionEvent e) {
        String key = this.getActionName();
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null) {
            ActionMap m = pane.getActionMap();
            // The action name is the ActionMap key. An unknown key beeps, and with no active
            // worksheet nothing happens.
            Action a = m.get(key);
            if (a != null) {
                a.actionPerformed(e);
            }
            else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }


    /**
     * The menu item is enabled whenever there is an active worksheet.
     *
     * @return boolean
     */
    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }


    /**
     * Method isSelected
     *
     * @return boolean
     */
    public boolean isSelected() {
        boolean selected = false;
        return selected;
    }


    /**
     * Set the attributes on the range of text specified by the insertion
     * cursor.
     *
     * @param attrs an AttributeSet object containing the attributes to re-set.
     */
    public void setAttributes(AttributeSet attrs) {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null) {
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
            int start = pane.getSelectionStart();
            int end = pane.getSelectionEnd();

            // False merges attrs into the existing attributes instead of replacing them.
            final boolean replace = false;
            // An empty selection gives length 0, so only the input attributes below change.
            doc.setCharacterAttributes(start, end - start, attrs, replace);
            StyledEditorKit kit = (StyledEditorKit)pane.getEditorKit();
            // Also added to the input attributes so text typed next uses them.
            kit.getInputAttributes().addAttributes(attrs);
            pane.requestFocus();
        }
    }


    /**
     * Returns the resource bundle shared by the pen input commands.
     *
     * @return the current Resource Bundle
     */
    protected ResourceBundle getStaticResourceBundle() {
        return peninputResources;
    }


    protected void setStaticResourceBundle(ResourceBundle b) {
        peninputResources = b;
    }


    /**
     *  Returns a String denoting the path, within the worksheet properties directory, to look
     *  for properties files.
     *
     */
    public String getResourcePath() {
        return new StringBuffer().append(super.getResourcePath()).append(".peninput.resources.PenInput").toString();
    }


    /**
     * returns the root package for loaded images
     *
     */
    public String getImagePath() {
        return new StringBuffer().append(super.getImagePath()).append("/peninput/resources/").toString();
    }


    /**
     * Null when no worksheet is active or the focused component is not ink.
     */
    public static InkView.WorksheetInk getSelectedWksInk() {
        InkView.WorksheetInk selectedInk = null;
        WorksheetPane active = WorksheetPane.getActiveWorksheet();
        if (active != null) {
            ResizableComponent selectedCmp = active.getComponentFocused();
            if (selectedCmp != null && (selectedCmp instanceof InkView.WorksheetInk)) {
                selectedInk = (InkView.WorksheetInk) selectedCmp;
            }
        }
        return selectedInk;
    }


    public static PenComponent getSelectedPenComponent() {
        PenComponent pc = null;
        InkView.WorksheetInk ink = getSelectedWksInk();
        if (ink != null) {
            pc = ink.getPenComponent();
        }
        return pc;
    }


    public static class PenToolMenuActivateListener implements MenuListener {

        private JMenu menu;
        private PenTool tool;


        public PenToolMenuActivateListener(JMenu m, PenTool t) {
            super();
            this.menu = m;
            this.tool = t;
        }

        /**
         * Rebuilds the submenu every time it opens, so it shows the tool's current items.
         */
        public void menuSelected(MenuEvent e) {
            try {
                menu.removeAll();
                Vector tools = null;
                tools = WorksheetPenToolBar.getToolMenuItems(this.tool);
                if (tools != null) {
                    for (int i = 0; i < tools.size(); i++) {
                        // An element that is not a JMenuItem stops the filling; the items already
                        // added remain.
                        menu.add((JMenuItem)tools.elementAt(i));
                        // The separator goes before the last item: with 4 items it sits between
                        // the 3rd and 4th, and a single item gets none.
                        if (i == tools.size() - 2) {
                            menu.addSeparator();
                        }
                    }
                }
            }
            catch (ClassCastException ex) {
            }
        }

        public void menuCanceled(MenuEvent e) {
        }


        public void menuDeselected(MenuEvent e) {
        }

    }
}
