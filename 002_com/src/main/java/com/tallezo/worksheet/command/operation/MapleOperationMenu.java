/*
 * Fills the Operations menu with the equation context menu for whatever expression the active
 * worksheet's caret or selection refers to. getLPrint reduces that context to a string key, and
 * isMenuInvalid compares it with activeLPrint, the key the current items were built for, so items
 * are rebuilt only when the key changes. When processMouseEvent needs a rebuild it starts a Status
 * thread that opens a progress task and a MenuBuilder thread that waits for it, fills either the
 * surrogate JMenu (Mac) or the popup, and then ends the task on the event thread. On other
 * platforms the mouse event is queued again on the event thread with processingMenu set, so the
 * second pass waits for the builder and then hands the event to the superclass.
 */
package com.tallezo.worksheet.command.operation;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.Caret;

/**
 * Menu for operations on equations.
 *
 */
public class MapleOperationMenu extends MapleMenu{

    /**
     * Used both as the resource key for the placeholder's text and as the task name passed to
     * WorksheetTask.startTask.
     */
    public static final String FETCH_MENU = "Fetch_Context";

    // Actions
    private static final String EDIT_MENU_ITEMS[] = new String[] {""};
    /**
     * Loaded once when the class initialises, for the default locale; if no bundle exists at
     * getResourcePath, getBundle throws and class initialisation fails.
     */
    private static final ResourceBundle operationMenuResourceBundle = ResourceBundle.getBundle(MapleOperationMenu.getResourcePath() , Locale.getDefault());
    /**
     * Key of the expression the current menu items were built for; null means nothing has been
     * built yet, which makes isMenuInvalid ask for a rebuild.
     */
    private String activeLPrint;
    /**
     * Last popup produced by buildMenu, returned again by getEquationPopupMenu while the key stays
     * the same.
     */
    private JPopupMenu popupMenuShadow;
    /**
     * Progress task created on the Status thread and ended by EndStatus on the event thread.
     */
    private WorksheetTask status;
    /**
     * Set after queueing the replayed event on non-Mac platforms; the replay sees it, skips the
     * key check, waits for the builder and clears the flag.
     */
    private boolean processingMenu = false;
    private JMenu surrogate = null; // some menu that on the mac to use instead of the popup for real-time equation menu generation
    /**
     * Disabled item whose text comes from the FETCH_MENU resource; resetMenu puts it alone in the
     * surrogate until real items are fetched.
     */
    private JMenuItem placeholder = null;

    /**
     * Most recently started builder; processMouseEvent polls its isProcessing flag before letting
     * an event through.
     */
    MenuBuilder mb;




    /**
     * Creates the menu.
     */
    public MapleOperationMenu() {
        super("Operations");
        this.setMnemonic('O');
        placeholder = new JMenuItem(MapleOperationMenu.getResource(FETCH_MENU));
        placeholder.setEnabled(false);

    }

    public void setSurrogate(JMenu surrogate) {
        this.surrogate = surrogate;
    }

    /**
     * Passes a null event, so only the key check and background build run and nothing is forwarded
     * to the superclass; does nothing unless a surrogate is set.
     */
    public void updateMenu() {
        if (surrogate != null) {
            processMouseEvent(null);
        }
    }

    public void resetMenu() {
        if (surrogate != null) {
            surrogate.removeAll();
            surrogate.add(placeholder);
        }
    }


    /**
     * Method getResourcePath
     *
     * @return String
     */
    public static String getResourcePath() {
        return "com.tallezo.worksheet.command.operation.resources.Operation";
    }

    /**
     * Method getResourceBundle
     *
     * @return ResourceBundle
     */
    public static ResourceBundle getResourceBundle() {
        return operationMenuResourceBundle;
    }

    /**
     * Extracts resource string
     * @param key
     * @return
     */
    public static String getResource(String key) {
        // Any failure, including a missing key or a null bundle, yields null instead of an
        // exception, so callers get a null label in that case.
        String value = null;

        try {
            value = (MapleOperationMenu.getResourceBundle() != null) ? MapleOperationMenu.getResourceBundle().getString(key) : null;
        }
        catch (MissingResourceException x) {
            value = null;
        }
        catch (Throwable ex) {
            value = null;
        }

        return value;
    }

    public static void loadCommands() {
    }


    /**
     * Checks are ordered: an EquationCaret whose root box holds an RTable dag wins over the
     * selection; otherwise the selected object is used (a LayoutBox gives its dag, a Dag is used
     * as is, a String is the key itself); otherwise the caret's root box dag. Any dag found is
     * turned into text by EquationPopup.getMenuSafeLPrint. Returns null when there is no active
     * worksheet or nothing matches.
     */
    private String getLPrint() {
        String dagLPrint = null;
        WorksheetPane activeWorksheet = WorksheetPane.getActiveWorksheet();
        if (activeWorksheet != null) {
            Object caretPosition = activeWorksheet.getEquationSelected();
            Dag dag = null;
            Caret c = activeWorksheet.getCaret();
            if (c instanceof EquationCaret && ((EquationCaret) c).getRootBox() != null &&
                ((EquationCaret)c).getRootBox().getIdealLayoutBox() != null && ((EquationCaret)c).getRootBox().getIdealLayoutBox().getDag() != null &&
                DagUtil.isRTableDag(((EquationCaret)c).getRootBox().getIdealLayoutBox().getDag())) {
                dag = ((EquationCaret)c).getRootBox().getIdealLayoutBox().getDag();
                dagLPrint = EquationPopup.getMenuSafeLPrint(dag);
            } else if (caretPosition instanceof LayoutBox) {
                dag = ((LayoutBox) caretPosition).getDag();
            } else if (caretPosition instanceof Dag) {
                dag = (Dag) caretPosition;
            } else if (caretPosition instanceof String) {
                dagLPrint = (String) caretPosition;
            } else {
                // Find the root box if you can...
                if (c instanceof EquationCaret) {
                    LayoutBox e = ((EquationCaret) c).getRootBox();
                    if (e != null) {
                        dag = e.getIdealLayoutBox().getDag();
                    }
                }
            }
            // The RTable and String branches already set the text, so only a dag from the other
            // branches is converted here.
            if (dagLPrint==null && dag!=null ) {
                dagLPrint = EquationPopup.getMenuSafeLPrint(dag);
            }

        }
        return dagLPrint;
    }


    /**
     * True when no menu has been built (activeLPrint null) or the key changed; a null current key
     * keeps the existing menu. Example: built for "x+1", a current key of "x+2" gives true, while
     * null or "x+1" gives false.
     */
    private boolean isMenuInvalid(String currentLPrint) {
        boolean isInvalid = true;
        if (activeLPrint == null) {
            isInvalid = true;
        } else if (currentLPrint == null || activeLPrint.equals(currentLPrint)) {
            isInvalid = false;
        }
        return isInvalid;
    }


    /**
     * Lets processMouseEvent be queued with SwingUtilities.invokeLater; run uses only the stored
     * event.
     */
    public class CallProcessMouseEvent implements Runnable {
        MouseEvent e;
        MenuElement path[];
        MenuSelectionManager manager;

        public CallProcessMouseEvent(MouseEvent e, MenuElement path[], MenuSelectionManager manager) {
            this.e = e;
            this.path = path;
            this.manager = manager;
        }
        public void run() {
            MapleOperationMenu.this.processMouseEvent(e);
        }
    }


    /**
     * Process a mouse event.
     * @param e
     */
    public void processMouseEvent(MouseEvent e) {

        String currentLPrint = getLPrint();

        // Taken on the queued replay, or when the key matches a menu already built; the event is
        // then forwarded only after any running builder has finished.
        if (processingMenu || (!isMenuInvalid(currentLPrint) && activeLPrint != null)) {
            // Polls every millisecond until the builder clears its flag; an interrupt stops the
            // wait and the event is forwarded anyway. On the replay path this blocks the event
            // thread.
            while (mb != null && mb.isProcessing()) {
                try {
                    Thread.yield();
                    Thread.sleep(1);  // gotta sleep to let some other thread in
                } catch (Exception x) {
                    break;
                }
            }

            if (e != null) {
                super.processMouseEvent(e);
            }
            // Cleared so the next event goes through the key check again.
            processingMenu = false;
            return;
        }

        // Status is started first because MenuBuilder waits on it, so the progress task exists
        // before building begins.
        Status menuIndicator = new Status();
        new Thread(menuIndicator).start();
        mb = new MenuBuilder(menuIndicator);
        new Thread(mb).start();

        // On Mac the builder fills the surrogate and this event is not forwarded; elsewhere the
        // same event is queued to come back through this method, which then waits for the builder.
        if (!RuntimePlatform.isMac()) {
            SwingUtilities.invokeLater(new CallProcessMouseEvent(e, null, null));
            processingMenu = true;
        }
    }

    /**
     * Queued by MenuBuilder after every build attempt; does nothing if no task was created.
     */
    public class EndStatus implements Runnable {
        public void run() {
            if (MapleOperationMenu.this.status != null) {
                MapleOperationMenu.this.status.endTask(500);
            }
        }
    }

    /**
     * Opens the progress task, then clears processing and calls notifyAll under its own lock;
     * MenuBuilder rechecks the flag inside that lock, so the wakeup cannot slip in between its
     * check and its wait.
     */
    private class Status implements Runnable {
        boolean processing = true;
        public void run() {
            MapleOperationMenu.this.status = new WorksheetTask();
            MapleOperationMenu.this.status.startTask(FETCH_MENU);
            processing = false;
            synchronized (this) {
                this.notifyAll();
            }
        }
        public boolean isProcessing() {
            return processing;
        }
    }

   private class MenuBuilder implements Runnable {
        boolean processing = true;
        Status startIndicator;
        private MenuBuilder(Status startIndicator) {
            this.startIndicator = startIndicator;
        }
        public void run() {
            // Waits until Status has opened the task; an interrupt ends the wait early and
            // building proceeds.
            while (startIndicator.isProcessing()) {
                try {
                    synchronized (startIndicator) {
                        if (startIndicator.isProcessing()) {
                            startIndicator.wait();
                        }
                    }
                } catch (Exception x) {
                    break;
                }
            }
            // The finally block clears processing and ends the task even if building throws, so
            // the wait loop in processMouseEvent does not spin forever after a failed build.
            try {
                if (RuntimePlatform.isMac()) {
                    updateSurrogateMenu(getEquationPopupList());
                } else {
                    JPopupMenu popup = getEquationPopupMenu();
                    popup.pack();
                }
            } finally {
                processing = false;
                SwingUtilities.invokeLater(new EndStatus());
                synchronized (this) {
                    this.notifyAll();
                }
            }
        }
        public boolean isProcessing() {
            return processing;
        }
    }

    /**
     * Build/retrieve the popup menu for the math expression identified by
     * the current context. Ie rebuild only when lprint has changed or
     * some other context changed in which we created a new object
     * @return - Popup menu for current equation
     */
    public JPopupMenu getPopupMenu() {
        // buildMenu refills the superclass popup in place when the key is non-null, so its return
        // value is not needed and super.getPopupMenu() is returned in every case.
        JPopupMenu contextMenu;
        String currentLPrint = this.getLPrint();

        if (this.isMenuInvalid(currentLPrint)) {
            contextMenu = buildMenu(currentLPrint);
        }
        contextMenu = super.getPopupMenu();
        return contextMenu;
    }

    /**
     * Build the popup menu for the math expression with the given lprint.
     * @return - Popup menu for current equation
     */
    public JPopupMenu buildMenu(String currentLPrint) {
        // Records the key before building, so a later call with the same key counts as valid even
        // if nothing was built. With a non-null key the superclass popup is cleared and refilled
        // from createMenu; if createMenu returns null that popup stays empty and popupMenuShadow
        // keeps its earlier value. A null key clears the shadow and yields a new empty popup.
        JPopupMenu contextMenu = null;
        EquationPopup eqPopup = null;
        WorksheetPane activeWorksheet = WorksheetPane.getActiveWorksheet();
        activeLPrint = currentLPrint;

        if (currentLPrint != null) {
            eqPopup = EquationPopup.createMenu(activeWorksheet, currentLPrint, null, true, false);

            // check to see if we need to create the popup menu
            contextMenu = super.getPopupMenu();
            contextMenu.removeAll();

            if (eqPopup != null) {
                Component menuComponents[] = eqPopup.getMenuComponents();
                // A Swing component has one parent, so adding each one here moves it out of
                // eqPopup.
                for (int i=0;i<menuComponents.length;i++){
                    contextMenu.add(menuComponents[i]);
                }
                popupMenuShadow = contextMenu;
            }
        } else {
            popupMenuShadow = null;
        }

        if (popupMenuShadow == null) {
            // return empty menu
            contextMenu = new JPopupMenu();
        } else {
            contextMenu = popupMenuShadow;
        }

        return contextMenu;
    }


    /**
     * Build/retrieve the popup menu for the math expression identified by
     * the current context. Ie rebuild only when lprint has changed or
     * some other context changed in which we created a new object
     * @return - Popup menu for current equation
     */
    public JPopupMenu getEquationPopupMenu() {
        // Never returns null: a changed key goes through buildMenu, otherwise the shadow is
        // reused, and a missing menu becomes a new empty popup.
        JPopupMenu contextMenu = null;
        String currentLPrint = this.getLPrint();
        if (this.isMenuInvalid(currentLPrint)) {
            contextMenu = buildMenu(currentLPrint);
            popupMenuShadow = contextMenu;
        } else {
            contextMenu = popupMenuShadow;
        }

        if (contextMenu == null) {
            // return empty menu
            contextMenu = new JPopupMenu();
        }
        return contextMenu;
    }

    /**
     * Components from the last createMenu call on the Mac path, returned again while the key is
     * unchanged.
     */
    private ArrayList popupListShadow = new ArrayList();

    /**
     * Unlike buildMenu it does not store currentLPrint in activeLPrint, so the check here compares
     * against whatever key buildMenu last recorded.
     */
    private ArrayList getEquationPopupList() {
        WorksheetPane activeWorksheet = WorksheetPane.getActiveWorksheet();
        EquationPopup eqPopup = null;

        String currentLPrint = this.getLPrint();
        if (this.isMenuInvalid(currentLPrint)) {
            eqPopup = EquationPopup.createMenu(activeWorksheet, currentLPrint, null, true, false);
            // Cleared before refilling so items from an earlier expression do not remain; if
            // createMenu returns null the list is left empty.
            popupListShadow.clear();
            if (eqPopup != null) {
                Component menuComponents[] = eqPopup.getMenuComponents();
                for (int i=0;i<menuComponents.length;i++) {
                    popupListShadow.add(menuComponents[i]);
                }
            }
        }
        return popupListShadow;

    }

    private void updateSurrogateMenu(ArrayList popupList) {

        if (surrogate != null) {
            // Replaces the surrogate's children, in list order, while holding the AWT tree lock
            // that component layout also uses.
            synchronized (surrogate.getTreeLock()) {
                surrogate.removeAll();
                for (int i=0; i<popupList.size();i++){
                    surrogate.add((Component) popupList.get(i));
                }
            }
        }

    }
}
