package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.MathInputMethodHandler;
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

/**
 * Edit command that undoes through the undo manager of the document owning the event's view, and
 * relabels its menu item each time the menu opens.
 */
public class WmiWorksheetEditUndo extends WmiWorksheetEditCommand
{

    private String activeMenuText;
    private String inactiveMenuText;


    public WmiWorksheetEditUndo()
    {
        super("Edit.Undo"); //$NON-NLS-1$

        // The active text carries a "%1" placeholder that menuSelected replaces with the undo
        // manager's label; the inactive text is shown as is.
        this.activeMenuText = getResource("Edit.Undo.activemenuitem"); //$NON-NLS-1$
        this.inactiveMenuText = getResource("Edit.Undo.inactivemenuitem"); //$NON-NLS-1$
    }


    /**
     * Undo the last undoable operation. If there are no more undoable operations the displayer beeps.
     * 
     * @param e --
     *            the ActionEvent to process.
     */
    public void doCommand(ActionEvent e)
    {

        Object eventSource = e.getSource();
        // Events from sources other than a WmiView are ignored without a beep.
        if (eventSource instanceof WmiView) {
            ModelNode model = ((WmiView)eventSource).getModel();
            DocumentModel owner = model.getOwner();
            UndoManager undoManager = owner.getUndoManager();
            if (undoManager.canUndo()) {
                undoManager.undo();
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Determine whether any operations can be undone.
     * 
     * @param view
     *            The currently active view.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean canUndo = false;

        // A null view, model or owner leaves the command disabled.
        if (view != null && view.getModel() != null) {
            ModelNode model = view.getModel();
            DocumentModel mathDocument = model.getOwner();
            if (mathDocument != null) {
                UndoManager undoManager = mathDocument.getUndoManager();

                // Can we currently do anything?
                canUndo = undoManager.canUndo();

                // Are we in a state that would actually allow an undo?
                //  - If an IME is composing, block Undo
                //  - If the position marker is in an embedded text area, block Undo
                if (canUndo) {
                    // The IME and text-area checks below can only turn an available undo off,
                    // never on.
                    WmiMathDocumentView documentView = view.getDocumentView();
                    if (documentView != null) {
                        // While an input method is composing, uncommitted text is pending, so undo
                        // stays disabled.
                        MathInputMethodHandler inputMethodHandler = (MathInputMethodHandler)documentView.getInputMethodRequests();
                        if (inputMethodHandler != null) {
                            canUndo = !inputMethodHandler.isComposing();
                        }
                    }
                    // This check runs whatever the IME check decided, so a marker inside an
                    // embedded text area always disables undo.
                    if (documentView != null) {
                        WmiPositionMarker positionMarker = documentView.getPositionMarker();
                        if (positionMarker != null) {
                            if (positionMarker.getView() instanceof WmiECTextAreaView) {
                                canUndo = false;
                            }
                        }
                    }

                }
            }
        }

        return canUndo;
    }

    /**
     * Configure the given menu and menu item according to the undo manager's undo label for the current active worksheet.
     * Add a menu listener to perform all configuration of this menu item based on the active worksheet's undo manager
     * when the menu is selected.
     * 
     * @param menu --
     *            the menu containing the undo item.
     * @param menuItem --
     *            the menu item to dynamically configure
     */
    public void configureMenuItem(JMenu menu, final JMenuItem menuItem)
    {

        super.configureMenuItem(menu, menuItem);

        // The label is recomputed on every opening, so it follows whichever worksheet is active
        // then rather than the one present when the item was configured.
        MenuListener menuListener = new MenuListener() {

            public void menuCanceled(MenuEvent e)
            {}


            public void menuDeselected(MenuEvent e)
            {}


            public void menuSelected(MenuEvent e)
            {
                // Determine whether any operations can be undone.
                ModelNode model = null;
                WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();

                if (view != null) {
                    model = view.getModel();
                }

                DocumentModel mathDocument = null;
                String label = inactiveMenuText; // defaults to the inactive value

                if (model != null) {
                    // The active view's model is cast to the document itself here, whereas
                    // isEnabled goes through getOwner.
                    mathDocument = (DocumentModel) model;

                    UndoManager undoManager = mathDocument.getUndoManager();

                    if (undoManager.canUndo()) {
                        String name = undoManager.getUndoLabel();

                        // A null label keeps the inactive text even when an undo is possible.
                        if (name != null) {
                            // For example, an active text of "Undo %1" with the label "Typing"
                            // gives "Undo Typing".
                            label = activeMenuText.replaceFirst("%1", name); //$NON-NLS-1$
                        }
                    }
                }

                menuItem.setText(label);
            }
        };

        menu.addMenuListener(menuListener);

    }

}
