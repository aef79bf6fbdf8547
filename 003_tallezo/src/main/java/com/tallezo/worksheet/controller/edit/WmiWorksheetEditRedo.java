/*
 * Redoes the last undone edit through the owning document's UndoManager and keeps the menu item's
 * label in step with it. performAction beeps when nothing can be redone. isEnabled also disables
 * the command while the caret is in an embedded text area view. updateMenu adds a listener that
 * relabels the item from the active document's redo label each time the menu opens.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECTextAreaView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class WmiWorksheetEditRedo extends WmiWorksheetEditCommand {

    /**
     * Template whose first "%1" is replaced by the redo label; inactiveText is shown when there is
     * no label.
     */
    private String activeText;
    private String inactiveText;


    public WmiWorksheetEditRedo() {
        super("Edit.Redo");

        this.activeText = getString("Edit.Redo.activemenuitem");
        this.inactiveText = getString("Edit.Redo.inactivemenuitem");
    }


    public void performAction(ActionEvent e) {
        Object source = e.getSource();
        if (source instanceof WmiView) {
            WmiView view = (WmiView) source;

            // Assumes a view source has a model with an owner; a source that is not a view does
            // nothing and makes no beep.
            UndoManager undoManager = view.getModel().getOwner().getUndoManager();
            if (undoManager.canRedo())
                undoManager.redo();
            else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }


    public boolean isEnabled(WmiView eventView) {
        boolean enabled = false;

        if (eventView != null) {

            ModelNode model = eventView.getModel();
            if (model != null)
                enabled = model.getOwner().getUndoManager().canRedo();

            if (enabled) {
                WmiMathDocumentView documentView = eventView.getDocumentView();
                if (documentView != null) {
                    WmiPositionMarker position = documentView.getPositionMarker();
                    // Even when the undo manager can redo, the command reports disabled while the
                    // caret's view is an embedded text area.
                    if (position != null && position.getView() instanceof WmiECTextAreaView)
                        enabled = false;
                }
            }
        }

        return enabled;
    }


    /**
     * Each call to updateMenu adds one more listener to the menu.
     */
    public void updateMenu(JMenu menu, JMenuItem menuItem) {
        super.updateMenu(menu, menuItem);

        MenuListener menuListener = new MenuListener() {

            JMenuItem item;


            {
                this.item = menuItem;
            }


            public void menuCanceled(MenuEvent e) {
            }


            public void menuDeselected(MenuEvent e) {
            }


            public void menuSelected(MenuEvent e) {
                // The label comes from whichever document view is active when the menu opens, not
                // from the view the command last saw.
                WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();

                DocumentModel model = null;
                if (docView != null)
                    model = (DocumentModel) docView.getModel();

                String label = WmiWorksheetEditRedo.this.inactiveText;
                if (model != null) {
                    String redoLabel = model.getUndoManager().getRedoLabel();

                    if (redoLabel != null)
                        label = WmiWorksheetEditRedo.this.activeText.replaceFirst("%1", redoLabel);
                }

                this.item.setText(label);
            }
        };

        menu.addMenuListener(menuListener);
    }
}
