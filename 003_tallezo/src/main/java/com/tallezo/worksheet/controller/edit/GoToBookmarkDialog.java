/*
 * Lists the document's bookmarks by name in document order and jumps to the chosen one. The
 * constructor builds the buttons and the list, fills the list once from the document model, then
 * lays out the dialog. The bookmarks map keeps each name's model node so that okAction can look it
 * up later; the list shows only the names. OK stays disabled until a row is selected, and a left
 * double-click on a row does the same as pressing OK.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.view.WmiBookmarkManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GoToBookmarkDialog extends WmiWorksheetDialog {

    protected WmiMathDocumentView documentView = null;
    protected JList bookmarkList;
    /**
     * Maps bookmark name to its model node; filled by WmiBookmarkManager.parseBookmarks in
     * loadBookmarks and read again in okAction to find the jump target.
     */
    protected HashMap bookmarks = null;

    protected GoToBookmarkDialog(WmiMathDocumentView docvw) {
        super();
        this.documentView = docvw;
        this.setTitle("Go_To_Bookmark");
        initComponents();
        layoutDialog();
    }

    private JScrollPane createBookmarkScrollPane() {
        JScrollPane pane = new JScrollPane(this.bookmarkList);
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        return pane;
    }

    private void initComponents() {
        createOKButton();
        // OK starts disabled because the list opens with no selection; the selection listener
        // turns it on later.
        this.okButton.setEnabled(false);
        createCancelButton();
        this.getRootPane().setDefaultButton(this.okButton);

        this.bookmarkList = new JList();
        this.bookmarkList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.bookmarkList.setVisibleRowCount(15);
        this.bookmarkList.setPrototypeCellValue("XXXXXXXXXXXXXXXXXXXXXXXXX");

        this.loadBookmarks();
        this.addListeners();
    }

    private void loadBookmarks() {
        this.bookmarks = new HashMap();
        // Keyed by WmiModelPath so that iterating it yields document order. If two bookmarks resolve
        // to an equal path, only the last one put stays listed.
        TreeMap orderedMap = new TreeMap();
        // If the read lock is not granted, the map stays empty and the dialog opens with an empty
        // list.
        if (WmiModelLock.readLock(this.documentView.getModel(), true)) {
            try {
                WmiBookmarkManager.parseBookmarks(this.documentView.getModel(), this.bookmarks);
                for (Iterator i = this.bookmarks.keySet().iterator(); i.hasNext();) {
                    String name = (String) i.next();
                    WmiModel modelNode = (WmiModel) this.bookmarks.get(name);
                    // The path records the node's place in the document, so sorting the tree by
                    // path puts the names in document order.
                    WmiModelPath position = new WmiModelPath(modelNode);
                    orderedMap.put(position, name);
                }
            }
            catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            }
            finally {
                // The unlock is in finally, so a read failure while parsing still releases the
                // lock; names ordered before the failure are still shown.
                WmiModelLock.readUnlock(this.documentView.getModel());
            }
        }
        // The names are read out in ascending path order, for example a bookmark in the first
        // section comes before one further down.
        Vector newValues = new Vector();
        for (Iterator i = orderedMap.keySet().iterator(); i.hasNext();) {
            WmiModelPath position = (WmiModelPath) i.next();
            newValues.add(orderedMap.get(position));
        }
        // Replaces the whole list contents, so any earlier selection is cleared and OK is disabled
        // again.
        this.bookmarkList.setListData(newValues);
    }

    /**
     * Adds all the individual listeners for the different listening components
     */
    protected void addListeners() {
        this.bookmarkList.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent arg0) {
                // Keeps OK in step with the list: enabled while a row is selected, disabled when
                // the selection is cleared.
                okButton.setEnabled(!bookmarkList.isSelectionEmpty());

            }

        });
        this.bookmarkList.addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent event) {
                // Only a left-button double-click acts; single clicks just select, and the other
                // mouse events are ignored.
                if (event.getButton() == MouseEvent.BUTTON1 && event.getClickCount() == 2) {
                    okAction();
                }
            }

            public void mouseEntered(MouseEvent event) {

            }

            public void mouseExited(MouseEvent event) {

            }

            public void mousePressed(MouseEvent event) {

            }

            public void mouseReleased(MouseEvent event) {

            }

        });
    }

    /**
     * Add all the components to the dialog window
     */
    protected void addComponents() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        // Set up a constraints object for positioning the components
        GridBagConstraints constraints = new GridBagConstraints();
        // On Mac the list gets no inset; elsewhere it gets 5 pixels on each side.
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 0);
        }
        else {
            constraints.insets = new Insets(5, 5, 5, 5);
        }
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.weighty = 1;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.BOTH;

        panel.add(this.createBookmarkScrollPane(), constraints);

        // The second row holds the button panel: it takes no extra height and sits at the right
        // edge at its natural size.
        constraints.gridy = 1;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(10, 0, 0, 0);
        }
        else {
            constraints.insets = new Insets(0, 5, 5, 5);
        }
        panel.add(this.createDefaultButtonsPanel(), constraints);
        this.getContentPane().add(panel);
    }

    protected boolean makeResizable() {
        return true;
    }

    /**
     * Jumps to the selected bookmark under a write lock. The node stored for the name must be a
     * WmiTextFieldModel, or the cast fails.
     */
    protected void okAction() {
        if (!this.bookmarkList.isSelectionEmpty()) {
            String bookmarkName = (String) this.bookmarkList.getSelectedValue();
            // The jump runs under the document write lock; if the lock is refused, nothing moves
            // but the dialog still closes.
            if (WmiModelLock.writeLock(this.documentView.getModel(), true)) {
                try {
                    WmiBookmarkManager
                            .goToBookmark(this.documentView, (WmiTextFieldModel) this.bookmarks.get(bookmarkName), true);
                }
                catch (WmiNoReadAccessException e) {
                    ExceptionDialog.report(e);
                }
                catch (WmiNoWriteAccessException e) {
                    ExceptionDialog.report(e);
                }
                finally {
                    WmiModelLock.writeUnlock(this.documentView.getModel());
                }
            }
        }
        // Reached in every case, with or without a selection, so the dialog always closes through
        // the base OK handling.
        super.okAction();
    }

    public String getResourcePath() {
        return "com.tallezo.worksheet.controller.edit.resources.Edit";
    }
}
