package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiInputMethodRequestHandler;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.editor.CodeSyntaxTextArea;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECTextAreaView;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * This is a base class for undo and redo.
 */
public abstract class WmiWorksheetEditUndoRedo extends WmiWorksheetEditCommand {

	private static final long serialVersionUID = 0;
	
	protected WmiWorksheetEditUndoRedo(String commandName) {
		super(commandName);
	}
	
	/**
	 * Return true if a valid undo/redo command can be performed
	 * @param undoManager document wide undo manager
	 * @return true if can be undone or redone
	 */
	protected abstract boolean canUndoOrRedoInDocument(WmiUndoManager undoManager);
	
	/**
	 * Perform the undo or redo in document
	 * @param undoManager document wide undo manager
	 */
	protected abstract void undoOrRedoInDocument(WmiUndoManager undoManager);
	
	/**
	 * Return true if a valid undo/redo command can be performed. The textArea
	 * has an Undoable editor attached to it, which can be used by a text region
	 * in the math document.
	 * @param textArea text area with undo manager
	 * @return true if can be undone or redone
	 */
	protected abstract boolean canUndoOrRedoCodeEditRegion(CodeSyntaxTextArea textArea);
	
	/**
	 * Perform an undo/redo in the text area.
	 * @param textArea text area with undo manager
	 */
	protected abstract void undoOrRedoCodeEditRegion(CodeSyntaxTextArea textArea);

    /**
     * Menu label hooks: a fixed inactive label, an active template holding "%1", and the name of
     * the pending edit.
     */
    protected abstract String getInactiveUndoOrRedoName();
    
    protected abstract String getActiveUndoOrRedoName();
    
    protected abstract String getUndoOrRedoCommandName(WmiUndoManager undoManager);
    
    protected abstract boolean canUndoOrRedo(WmiUndoManager undoManager);

    /**
     * Undo or redo an edit
     *
     * @param e Action event
     */
    public void doCommand(ActionEvent e) {
        // Only a view as event source is handled; any other source does nothing and does not beep.
        Object source = e.getSource();
        if (source instanceof WmiView) {
            WmiView view = (WmiView) source;
            WmiMathDocumentModel document = view.getModel().getDocument();
            WmiUndoManager undoManager = document.getUndoManager();
            boolean undoRedoPerformed = false;
            
            // if we are doing a region of a component region, back off that first
            if (source instanceof WmiWorksheetView) {
	            WmiPositionMarker positionMarker = ((WmiWorksheetView) source).getPositionMarker();
	            if (positionMarker != null) {
	            	WmiPositionedView posView = positionMarker.getView();
	            	if (canUndoOrRedoCodeEditRegion(posView)) {
	            		// Both casts hold because canUndoOrRedoCodeEditRegion(posView) checked the
	            		// view and component types.
	            		undoOrRedoCodeEditRegion(((WmiECCodeView.CodeScrollPane) ((WmiECCodeView) posView).getViewComponent()).getTextArea());
	            		undoRedoPerformed = true;
	            	}
	            }
            }
            if (undoRedoPerformed == false && canUndoOrRedoInDocument(undoManager)) {
            	undoOrRedoInDocument(undoManager);
            	undoRedoPerformed = true;
            }
            // beep if nothing could be undone or redone
            if (undoRedoPerformed == false) {
            	Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Checks in the same order as doCommand: the code region first, then the document.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        if (view != null) {
            if (view.getModel() != null) {
                WmiMathDocumentModel document = view.getModel().getDocument();
                if (document != null) {
                    
                	// first try to get a text undo manager
                    WmiMathDocumentView docView = view.getDocumentView();
                    if (docView != null) {
                        WmiPositionMarker positionMarker = docView.getPositionMarker();
                        if (positionMarker != null) {
                        	WmiPositionedView posView = positionMarker.getView();
                        	if (canUndoOrRedoCodeEditRegion(posView)) {
                        		// Returning early here skips the input-method and text-area checks
                        		// below.
                        		return true;
                        	}
                        }
                    }

                    // then try the document
                    WmiUndoManager undoManager = document.getUndoManager();
                    if (canUndoOrRedoInDocument(undoManager)) {
                        if (docView != null) {
                            // While an input method is composing text, document undo/redo is
                            // disabled.
                            WmiInputMethodRequestHandler requests = (WmiInputMethodRequestHandler) docView.getInputMethodRequests();
                            if (requests != null) {
                                enabled = !requests.isActive();
                            }
                            else {
                                enabled = true;
                            }
                        }
                        else {
                            enabled = true;
                        }

                        if (docView != null) {
                            WmiPositionMarker positionMarker = docView.getPositionMarker();
                            if (positionMarker != null) {
                                // At a text area component, document undo/redo is disabled even
                                // when the stack has entries.
                                if (positionMarker.getView() instanceof WmiECTextAreaView) {
                                    enabled = false;
                                }
                            }
                        }
                    }
                }
            }
        }

        return enabled;
    }
    
    /**
     * Any view that is not a code view with a CodeScrollPane returns false.
     */
    private boolean canUndoOrRedoCodeEditRegion(WmiView view) {
		boolean can = false;

		if (view instanceof WmiECCodeView) {
			Component component = ((WmiECCodeView) view).getViewComponent();
			if (component instanceof WmiECCodeView.CodeScrollPane) {
				CodeSyntaxTextArea textArea = ((WmiECCodeView.CodeScrollPane) component).getTextArea();
				if (canUndoOrRedoCodeEditRegion(textArea)) {
					can = true;
				}
			}
		}

		return can;
	}

    public void addMenuListeners(JMenu menu, JMenuItem menuItem) {
        super.addMenuListeners(menu, menuItem);
        // This refreshes the item's label every time the menu opens.
        menu.addMenuListener(new WmiEditUndoListener(menuItem));
    }

    private class WmiEditUndoListener implements MenuListener {
        private JMenuItem item;

        private WmiEditUndoListener(JMenuItem item) {
            this.item = item;
        }

        public void menuCanceled(MenuEvent e) {
        }

        public void menuDeselected(MenuEvent e) {
        }

        /**
         * The label stays inactive with no active document, inside a code region with its own
         * history, or when the manager gives no name.
         */
        public void menuSelected(MenuEvent e) {
            WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
            WmiMathDocumentModel document = (docView != null) ? (WmiMathDocumentModel) docView.getModel() : null;
            String menuText = getInactiveUndoOrRedoName();
            
            boolean inTextEdit = false;
            if (docView != null) {
                WmiPositionMarker positionMarker = docView.getPositionMarker();
                if (positionMarker != null) {
                	WmiPositionedView posView = positionMarker.getView();					
        			inTextEdit = canUndoOrRedoCodeEditRegion(posView);
                }
            }
            
            if (document != null && !inTextEdit) {
            	WmiUndoManager undoManager = document.getUndoManager();
				if (canUndoOrRedo(undoManager)) {
					String name = getUndoOrRedoCommandName(undoManager);
					if (name != null) {
						// replaceFirst changes only the first "%1"; a template "Undo %1" with name
						// "Typing" gives "Undo Typing".
						menuText = getActiveUndoOrRedoName().replaceFirst("%1", name);
					}
				}
            }

            item.setText(menuText);
        }
    }
}
