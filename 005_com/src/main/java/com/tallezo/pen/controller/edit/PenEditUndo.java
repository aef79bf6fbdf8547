package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Undoes the most recent change in the document of the event's source view.
 */
public class PenEditUndo extends PenEditCommand{

    private static final long serialVersionUID = 0;


    public PenEditUndo() {
        super("Edit.Undo");
    }


    /**
     * Undo the last command.  If none are available, beep.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object eventSource = e.getSource();
        if (eventSource instanceof WmiView) {
            WmiView view = (WmiView) eventSource;
            // Assumes the source view has a model; a null model would throw here, although
            // isEnabled checks for one.
            WmiMathDocumentModel document = view.getModel().getDocument();
            WmiUndoManager manager = document.getUndoManager();
        
            if (manager.canUndo()) {
                manager.undo();
            } else {
                // An empty undo stack only produces a beep, never an exception.
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }
    
    
    /**
     * Undo is allowed provided that there is some frame to undo to.
     */
    public boolean isEnabled(WmiView currentView){
        // False for a null view or a view without a model.
        boolean enabled = false;

        if (currentView != null) {
            WmiModel viewModel = currentView.getModel();
            if (viewModel != null){
                WmiMathDocumentModel document = viewModel.getDocument();
                WmiUndoManager manager = document.getUndoManager();
                enabled = manager.canUndo();
            }
        }
        return enabled;        
    }
    
    
    /**
     * Override the createMenuItem so that we can attach a menu listener
     * in order to implement the 'Undo X' functionality.
     */
    public JMenuItem createMenuItem(JMenu menu){
        // The listener is added to the whole menu, so the label is refreshed each time the menu
        // opens.
        JMenuItem menuItem = super.createMenuItem(menu);
        menu.addMenuListener(new WmiEditUndoListener(menuItem));
        return menuItem;
    }
    
    
    /**
     * MenuListener that checks for available commands by asking the document
     * if there are any to undo.  It then changes the text as required.
     */
    private class WmiEditUndoListener implements MenuListener{
    
        /**
         * The item whose label is rewritten each time the menu is selected.
         */
        JMenuItem item;
        
        private WmiEditUndoListener(JMenuItem item){
            this.item = item;
        }
        
        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
         */
        public void menuCanceled(MenuEvent e) {
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
         */
        public void menuDeselected(MenuEvent e) {
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
         */
        public void menuSelected(MenuEvent e) {
            // get the active view
            WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
            
            // get the document for the view, if we have one
            WmiMathDocumentModel document = null;
            // Uses the globally active document view, not the view that built the menu. With no
            // active view the label stays plain "Undo".
            if (view != null) {
                document = (WmiMathDocumentModel) view.getModel();
            }
            
            // default to showing Undo
            String newText = "Undo";
            
            if (document != null) {
                // check for changes in the undo task
                WmiUndoManager undoStackManager = document.getUndoManager();
                if (undoStackManager.canUndo()) {
                    // The undo name replaces the whole label, not just a suffix.
                    newText = undoStackManager.getUndoName();
                }
            }
            item.setText(newText);

        }
    }
    
    
}
