package com.tallezo.mathdoc.controller.view.palettes;

import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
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
 * A class that handles drag gestures and drops for JButton's in Textual Maple palettes.
 * 
 */
public class WmiPaletteButtonDnDManager 
{
    /**
     * A generic Serializable MIME type. PaletteButtonTransferable matches this flavor by identity,
     * not by equality.
     */
    public static final String PALETTE_BUTTON_MIME_TYPE = "application/x-java-serialized-object;class=java.io.Serializable";
    public static final Transferable PALETTE_BUTTON_TRANSFERABLE = new PaletteButtonTransferable();
    public static final DataFlavor PALETTE_BUTTON_FLAVOR = new DataFlavor(PALETTE_BUTTON_MIME_TYPE, "Maple Palette Button");
    
    // The drag button that recently initiated a drag-and-drop
    public static AbstractButton dragButton = null;
    /**
     * Paired with dragButton. handleButtonDrop compares it with the drop target.
     */
    public static WmiMathDocumentView dragSourceView = null;
    
    public PaletteButtonDragListener dragListener = null;
    
    /**
     * Constructs a new WmiPaletteButtonDnDManager.
     */
    public WmiPaletteButtonDnDManager()
    {
        super();
        
        this.dragListener = new PaletteButtonDragListener();
    }
    
    /**
     * Constructs a new WmiPaletteButtonDnDManager
     */
    public WmiPaletteButtonDnDManager( PaletteButtonDragListener dragListener )
    {
        super();
        
        this.dragListener = dragListener;
    }
    
    /**
     * Installs a DragGestureListener on <code>btn</code>.
     */
    public void installDragGestureListener( AbstractButton btn )
    {
        DragSource dragSource = DragSource.getDefaultDragSource();
        // Gestures are copy-only. The default DragSource is shared by the whole application, and
        // the same listener also receives its drag source events.
        dragSource.createDefaultDragGestureRecognizer(btn,
                                                      DnDConstants.ACTION_COPY,
                                                      this.dragListener);
        dragSource.addDragSourceListener(this.dragListener);
    }
    
    /**
     * Performs a button action on a palette button drop transfer.
     * Returns true if a drop has been performed.
     */
    public boolean handleButtonDrop( WmiMathDocumentView view )
    {
        boolean didDrop = false;
        
        // A drop fires the button only when it lands in the same view that started the drag and
        // the button is still enabled.
        if( view == dragSourceView && dragButton != null && dragButton.getModel().isEnabled() ) {
            // Note that this is because some palette button actions are performed 
            // on the current place holder.  This needs to be selected so the view
            // knows where to apply the done menu action, if any
            this.selectPlaceHolder( view );
            // doClick(0) fires the action with no visible press delay.
            dragButton.doClick( 0 );
            didDrop = true;
        }
        // The state is cleared whether or not the drop fired, so a later drop cannot click a stale
        // button.
        dragButton = null;
        dragSourceView = null;
        
        return didDrop;
    }
    
    /**
     * Selects the first place holder found at the view's position marker.
     */
    public void handleDragOver( WmiMathDocumentView view )
    {
        this.selectPlaceHolder( view );
    }

    private void selectPlaceHolder( WmiMathDocumentView view )
    {
        WmiModel model = view.getModel();
        boolean readLocked = false;
        try {
            // A read lock is taken only if the caller does not already hold the write lock.
            // readLocked decides whether the finally block unlocks.
            if( !WmiModelLock.ownsWriteLock( model ) ) {
                readLocked = WmiModelLock.readLock( model,  true );
            }

            WmiModel placeHolder = this.getPlaceholderModel( view );
            // Chose to use selectXXX here so that the selection is constrained
            // to the place holder in the selection.
            // This gives the user a visual cue to verify that they are intersting
            // with the place holder area.
            if( placeHolder instanceof WmiTextModel ) {
                WmiSearchAndSelect.selectTextModel( view,
                                                    (WmiTextModel)placeHolder );
            }
            else if( placeHolder instanceof WmiCompositeModel ) {
                WmiSearchAndSelect.selectCompositeModel( view,
                                                         (WmiCompositeModel)placeHolder );
            }
            else {
                // A place holder object was not found,
                // so clear the selection.
                view.setSelection( null );
                view.repaint();
            }
        }
        catch( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        finally {
            if( readLocked ) {
                WmiModelLock.readUnlock( model );
            }
        }
    }
    
    private WmiModel getPlaceholderModel( WmiMathDocumentView view )
        throws WmiNoReadAccessException
    {
        // Walks up from the position marker's model and stops before the view's root. The first
        // model whose "placeholder" attribute is "true" wins, and the result is null if none is
        // found.
        WmiModel model = view.getPositionMarker().getView().getModel();
        WmiModel placeHolderModel = null;
        while( model != null && model != view.getModel() ) {
            if( "true".equals( model.getAttributes().getAttribute( "placeholder" ) ) ) {
                placeHolderModel = model;
                break;
            }
            model = model.getParent();
        }
        return placeHolderModel;
    }
    
    /**
     * Gets the drag button that was recently pressed (initiating a drag-and-drop operation), or <code>null</code>.
     * 
     * @return The drag button that was recently pressed (initiating a drag-and-drop operation), or <code>null</code>.
     */
    public static AbstractButton getDragButton()
    {
        return dragButton;
    }
    
    private static class PaletteButtonTransferable implements Transferable
    {
        @Override
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
        {
            // Returns a fixed marker string, or null once the drag state has been cleared.
            return (flavor == PALETTE_BUTTON_FLAVOR && dragButton != null) ? "Palette Button" : null;
        }

        @Override
        public DataFlavor[] getTransferDataFlavors()
        {
            return new DataFlavor[] {PALETTE_BUTTON_FLAVOR};
        }

        @Override
        public boolean isDataFlavorSupported(DataFlavor flavor)
        {
            return (flavor == PALETTE_BUTTON_FLAVOR);
        }        
    }
    
    static public class PaletteButtonDragListener implements DragGestureListener, DragSourceListener
    {        
        @Override
        public void dragDropEnd(DragSourceDropEvent dsde)
        {
            
            // The refresh in the next lines are a critical part of getting the button icons to
            // resync after the drag&drop operation has resolved
            
            // all the following is to get the button looking correct after a drag completes.
            Component component = dsde.getDragSourceContext().getComponent();
            if (component instanceof AbstractButton)
            {
                ButtonModel model = ((AbstractButton)component).getModel();
                boolean oldValue = model.isEnabled();
                // The button's press states are cleared while it is disabled. Enabled is restored
                // before rollover is cleared.
                model.setEnabled(false);  // button may now remember that it was disabled
                model.setSelected(false);
                model.setArmed(false);
                model.setPressed(false);
                model.setEnabled(oldValue);
                model.setRollover(false);
            }
            
            component.repaint();
        }

        @Override
        public void dragEnter(DragSourceDragEvent dsde)
        {
        }

        @Override
        public void dragExit(DragSourceEvent dse)
        {
        }

        @Override
        public void dragOver(DragSourceDragEvent dsde)
        {
        }

        @Override
        public void dropActionChanged(DragSourceDragEvent dsde)
        {
        }
        
        @Override
        public void dragGestureRecognized( DragGestureEvent e )
        {
        }
    }
}
