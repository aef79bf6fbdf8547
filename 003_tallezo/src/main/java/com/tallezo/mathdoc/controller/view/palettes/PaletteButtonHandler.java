package com.tallezo.mathdoc.controller.view.palettes;

import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;

/**
 * This class keeps track of the current and active button presses on 
 * palette buttons. This is needed because the buttons will consume
 * events if they have registered as drag sources. When a drop finishes
 * on the active view, the pressed button is clicked to do work for
 * that view.
 * 
 */
public class PaletteButtonHandler {
    
    /**
     * The single shared instance. What it returns depends on the static pressedButton, not on the
     * drag in progress.
     */
    public static final Transferable transferable = new PaletteButtonTransferable();
    /**
     * Flavors are compared by identity, so only this exact instance is accepted, not an equal
     * DataFlavor built elsewhere.
     */
    public static final DataFlavor buttonFlavor = new DataFlavor(DataFlavor.javaSerializedObjectMimeType+";class=java.io.Serializable", "Maple Palette Button");

    /**
     * These fields are static, so every handler shares one pressed button and one active view.
     * Only one press-and-drop is tracked at a time.
     */
    public static AbstractButton pressedButton = null;
    public static WmiMathDocumentView activeView = null;
    public PaletteDragListener dragListener = null;
    

    public PaletteButtonHandler() {
        dragListener = new PaletteDragListener();
    }
    
    public PaletteButtonHandler(PaletteDragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Get the button that is currently being pressed 
     * 
     * @return the currently pressed button
     */
    public static AbstractButton getPressedButton() {
        return pressedButton;
    }
    
    /**
     * Register a button as a source of drags.
     * 
     * @param button the button to register as a source
     */
    public void registerDragSource(AbstractButton button) {
        DragSource dragSource = DragSource.getDefaultDragSource();
        // Drags are recognized only for the copy action.
        dragSource.createDefaultDragGestureRecognizer(button, DnDConstants.ACTION_COPY, dragListener);
        // The listener is added to the default DragSource that the whole process shares. It
        // therefore hears drag ends from every component using that source, once for each call to
        // this method.
        dragSource.addDragSourceListener(dragListener);
    }
    
    /**
     * Handle a drop on a math doc view. If the view is the active view and
     * a button is pressed, the placeholder is selected and the pressed
     * button is clicked.
     * 
     * @param view the view, known to have had a drop
     * @return <code>true</code> if the view was the target of a drop and 
     *  it has done a click action on the pressed buttons, 
     *  <code>false</code> otherwise.
     */
    public boolean finishDrop(WmiMathDocumentView view) {
        // Returns true only when the dropped-on view is the active view and a button was pressed.
        // In every case both statics are cleared, so a press is acted on by at most one drop.
        boolean finished = false;
        if (view == activeView && pressedButton != null) {
            ButtonModel model = pressedButton.getModel();
            
            // We need to enable the model to make the click do what we expect.
            boolean enabled = model.isEnabled();
            model.setEnabled(true);
            
            // The placeholder is selected before the click, so the button's action applies to that
            // selection.
            doSelectPlaceholder(view);

            // A press time of zero fires the click immediately, with no visible pressed delay.
            pressedButton.doClick(0);
            
            // The earlier enabled state comes back, so a disabled button is enabled only for this
            // one click.
            model.setEnabled(enabled);
            finished = true;
        }
        pressedButton = null;
        activeView = null;
        return finished;
        
    }
    
    /**
     * Set the selection of the view passed in. This first tries to find the 
     * a placeholder in the view, if it cannot find one the selection is
     * cleared.
     * 
     * @param view the view to set the selection of
     */
    public void selectPlaceholder(WmiMathDocumentView view) {
        doSelectPlaceholder(view);
    }
    
    /**
     * A read lock is taken only when the current thread does not already hold the write lock, and
     * only a lock taken here is released. A failed read is reported in a dialog and not rethrown.
     */
    private void doSelectPlaceholder(WmiMathDocumentView view) {
        WmiModel root = view.getModel();
        boolean acquiredLock = false;

        try {
            if (!WmiModelLock.ownsWriteLock(root)) {
                acquiredLock = WmiModelLock.readLock(root, true);
            }
            WmiModel placeholder = findPlaceholder(view);
            
            if (placeholder instanceof WmiTextModel) {
                WmiSearchAndSelect.selectTextModel(view, (WmiTextModel) placeholder);
            } else if (placeholder instanceof WmiCompositeModel) {
                WmiSearchAndSelect.selectCompositeModel(view, (WmiCompositeModel) placeholder);
            } else {
                // Reset the selection to null so the caret is placed at
                // the current marker position.
                view.setSelection(null);
                view.repaint(); // we have to repaint as setSelection will not echo through
            }
        } catch(WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            if (acquiredLock) {
                WmiModelLock.readUnlock(root);
            }
        }
        
    }
    
    private WmiModel findPlaceholder(WmiMathDocumentView view) throws WmiNoReadAccessException {
        // Walks up from the model under the position marker to the nearest ancestor whose
        // placeholder attribute is the string "true". The document root itself is never tested.
        // Returns null when the walk reaches the root or a null parent without a match.
        WmiModel parent = view.getPositionMarker().getView().getModel();
        WmiModel placeholder = null;
        while (parent != null && parent != view.getModel()) {
            if ("true".equals(parent.getAttributes().getAttribute("placeholder"))) {
                placeholder = parent;
                break;
            }
            parent = parent.getParent();
        }
        return placeholder;
    }
    
    /**
     * Container for information relating to palette buttons that
     * are being dragged.
     */
    private static class PaletteButtonTransferable implements Transferable {

        private PaletteButtonTransferable() {
        }

        /* (non-Javadoc)
         * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
         */
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
            // Returns null, without throwing, when no button is pressed.
            if (flavor == buttonFlavor && pressedButton != null) {
                return "Palette Button";
            } else {
                return null;
            }
        }

        /* (non-Javadoc)
         * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
         */
        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[]{buttonFlavor};
        }

        /* (non-Javadoc)
         * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(java.awt.datatransfer.DataFlavor)
         */
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return flavor == buttonFlavor;
        } 
        
    }

    /**
     * Drag gesture listener for capturing drags on palette buttons that 
     * are originating. 
     * 
     */
    public static class PaletteDragListener implements DragGestureListener, DragSourceListener {

        /* (non-Javadoc)
         * @see java.awt.dnd.DragGestureListener#dragGestureRecognized(java.awt.dnd.DragGestureEvent)
         */
        public void dragGestureRecognized(DragGestureEvent dge) {
        }

        /* (non-Javadoc)
         * @see java.awt.dnd.DragSourceListener#dragDropEnd(java.awt.dnd.DragSourceDropEvent)
         */
        public void dragDropEnd(DragSourceDropEvent dsde) {
            // Only button sources are reset. Other components using the shared default drag source
            // are ignored.
            Component component = dsde.getDragSourceContext().getComponent();
            if (component instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) component;
                ButtonModel model = button.getModel();
                
                // Disable the model while resetting its states, then restore it.
                boolean enabled = model.isEnabled();
                // With the default button model, disabling clears armed and pressed directly.
                // Releasing the press here therefore fires no action event.
                model.setEnabled(false);
                model.setSelected(false);
                model.setArmed(false);
                model.setPressed(false);
                model.setEnabled(enabled);
                // Rollover is cleared after re-enabling because the default model ignores rollover
                // changes while disabled.
                model.setRollover(false);         
                
                component.repaint();
            }
        }

        /* (non-Javadoc)
         * @see java.awt.dnd.DragSourceListener#dragEnter(java.awt.dnd.DragSourceDragEvent)
         */
        public void dragEnter(DragSourceDragEvent dsde) {}

        /* (non-Javadoc)
         * @see java.awt.dnd.DragSourceListener#dragExit(java.awt.dnd.DragSourceEvent)
         */
        public void dragExit(DragSourceEvent dse) {}

        /* (non-Javadoc)
         * @see java.awt.dnd.DragSourceListener#dragOver(java.awt.dnd.DragSourceDragEvent)
         */
        public void dragOver(DragSourceDragEvent dsde) {}

        /* (non-Javadoc)
         * @see java.awt.dnd.DragSourceListener#dropActionChanged(java.awt.dnd.DragSourceDragEvent)
         */
        public void dropActionChanged(DragSourceDragEvent dsde) {}

    }
}
