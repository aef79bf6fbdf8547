package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Class used to perform the Undo command.
 *
 */
public class PenEditUndo extends PenEditCommand {

    /**
     * Constructs a new Undo command.
     */
    public PenEditUndo() {
        super("Edit.Undo"); //$NON-NLS-1$
    }

    /**
     * This method executes the command.
     * @param e the ActionEvent that initiated the command.
     */
    public void handleAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        Object source = e.getSource();
        
        // A source that is not a view is ignored without a beep.
        if (source instanceof WmiView) {
            ModelNode model = ((WmiView)source).getModel();
            // Undo history belongs to the document model that owns the source view's model.
            DocumentModel docModel = model.getOwner();
            UndoManager undoManager = docModel.getUndoManager();
            // The beep happens only when a view triggers the action and there is nothing to undo.
            if (undoManager.canUndo()) {
                undoManager.undo();
            }
            else {
            	// There is nothing to undo; play an alert noise
            	Toolkit.getDefaultToolkit().beep();
            }
        }

    }

    /**
     * This method returns a boolean indicating whether the undo buffer still has
     * operations that can be undone.
     * @param view the view that initiated the command; this is used to identify
     * the document from which the operation is to be undone.
     * @return true if there are actions on the document undo manager that can be
     * undone.
     */
    public boolean isEnabledFor(WmiView view) {
        boolean canUndo = false;
        // A null view or a null model yields a disabled command rather than an exception.
        if (view != null) {
            ModelNode model = view.getModel();
            if (model != null) {
                DocumentModel docModel = model.getOwner();
                canUndo = docModel.getUndoManager().canUndo();
            }
        }
        return canUndo;
    }

    /**
     * Creates the menuitem that should be displayed in the Edit menu.  When
     * a MenuEvent.MENU_SELECTED is issued the label of the menu item is
     * set based on the value returned by getUndoLabel().
     * @param menu the menu to which this menu item will be added.
     * @return an Undo menuitem.
     */
    public JMenuItem createMenuItem(JMenu menu) {

        final JMenuItem item = super.createMenuItem(menu);
        // The label is refreshed each time the menu opens. Each call to createMenuItem adds
        // another listener to the menu.
        menu.addMenuListener(new MenuListener() {
                // None of these methods need implementations here.
                public void menuCanceled(MenuEvent e) {}
                public void menuDeselected(MenuEvent e) {}
                public void menuSelected(MenuEvent e) {
                    WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
                    // The active document is used, not the view that created the item. With no
                    // active document, the label stays "Undo".
                    DocumentModel docModel = view != null ? (DocumentModel)view.getModel() : null;

                    String undoLabel = "Undo"; //$NON-NLS-1$

                    if (docModel != null) {
                        UndoManager manager = docModel.getUndoManager();
                        if (manager.canUndo()) {
                            // The manager's label is used only when an undo is available;
                            // otherwise the plain label is kept.
                            undoLabel = manager.getUndoLabel();
                        }
                    }

                    item.setText(undoLabel);
                }
            });
        return item;
    }
}
