/*
 * Supplies the palette drag-and-drop manager with a listener that starts drags from palette
 * buttons. On a left-button gesture over an AbstractButton placed in a view, the listener records
 * the button and its document view in the manager's static fields. It then starts a drag carrying
 * the manager's shared transferable, with a rendered image of the icon or label when the platform
 * supports drag images.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;

public class WmiWorksheetPaletteButtonDnDManager extends
        WmiPaletteButtonDnDManager {

    public WmiWorksheetPaletteButtonDnDManager() {
        // The drag listener is handed to the superclass, which owns the registration of gestures.
        super(new WorksheetPaletteButtonDragListener());

    }

    /**
     * <p>
     * This class is responsible for starting the drag events for drag-n-drop
     * operations that are initiated from the palette buttons.
     * </p>
     * <p>
     * <b>Only the left mouse button is enabled for drag events.</b>
     * </p>
     *
     */
    static private class WorksheetPaletteButtonDragListener extends WmiPaletteButtonDnDManager.PaletteButtonDragListener {

        /**
         * Runs for each recognized drag gesture on a palette button. Keyboard or other non-mouse
         * triggers, and any mouse button but the first, start nothing.
         */
        public void dragGestureRecognized(DragGestureEvent e)
        {
            InputEvent event = e.getTriggerEvent();

            boolean permitDrag;

            // Only the first mouse button is permitted to start a drag gesture.
            if (event instanceof MouseEvent)
            {
                MouseEvent mouseEvent = (MouseEvent)event;
                permitDrag = mouseEvent.getButton() == MouseEvent.BUTTON1;
            }
            else
            {
                permitDrag = false;
            }

            if (permitDrag)
            {
                // Every drag carries the same shared transferable. The dragged button is
                // identified through the static dragButton field rather than through the data.
                Transferable data = WmiPaletteButtonDnDManager.PALETTE_BUTTON_TRANSFERABLE;


                Component component = e.getComponent();
                if (component instanceof AbstractButton)
                {
                    // dragButton is assigned before the view lookup. If the button is not inside a
                    // view, it keeps this value but no drag starts.
                    WmiPaletteButtonDnDManager.dragButton = (AbstractButton)component;
                    WmiView dragView = WmiPaletteContentInsertionController.componentToView(WmiPaletteButtonDnDManager.dragButton);
                    if (dragView != null) {
                        WmiPaletteButtonDnDManager.dragSourceView = dragView.getDocumentView();

                        if (DragSource.isDragImageSupported())
                        {
                            // Create the drag image
                            Icon image = WmiPaletteButtonDnDManager.dragButton.getIcon();
                            WmiPaletteButtonDnDManager.dragButton.getSize();
                            Dimension dragSize;
                            if (image != null)
                            {
                                // Use the icon's dimensions as the dragged image size
                                dragSize = new Dimension(image.getIconWidth(), image.getIconHeight());
                            }
                            else
                            {
                                // Use the button's size for the label
                                dragSize = WmiPaletteButtonDnDManager.dragButton.getSize();
                            }
                            // ARGB lets the image hold transparent pixels. BufferedImage throws
                            // IllegalArgumentException when width or height is 0, for example when
                            // there is no icon and the button has zero size.
                            BufferedImage dragImage = new BufferedImage(dragSize.width, dragSize.height, BufferedImage.TYPE_INT_ARGB);
                            Graphics2D imageGraphics = dragImage.createGraphics();

                            // Perform some alpha-blending in order to draw with transparency
                            Composite composite = imageGraphics.getComposite();
                            // The Clear composite makes every pixel fully transparent. The saved
                            // composite is then restored, so the icon or text draws normally over
                            // it.
                            imageGraphics.setComposite(AlphaComposite.Clear);
                            imageGraphics.fillRect(0, 0, dragSize.width, dragSize.height);
                            imageGraphics.setComposite(composite);

                            // Draw the image or label on the drag image
                            imageGraphics.setFont(WmiPaletteButtonDnDManager.dragButton.getFont());
                            imageGraphics.setColor(Color.BLACK);
                            if (image != null)
                            {
                                image.paintIcon(WmiPaletteButtonDnDManager.dragButton, imageGraphics, 0, 0);
                            }
                            else
                            {
                                // The text baseline sits 10 pixels above the bottom of the image.
                                // For example, a button 30 pixels high draws its text at y = 20.
                                imageGraphics.drawString(WmiPaletteButtonDnDManager.dragButton.getText(), 0, dragSize.height - 10);
                            }
                            // Releases the graphics context, since drawing on the image is
                            // finished.
                            imageGraphics.dispose();

                            // Offset the image from the drag point.
                            Point imgOffset = new Point(-dragSize.width, -dragSize.height);

                            // Start the drag
                            e.startDrag(RuntimePlatform.isWindows() ? null : DragSource.DefaultCopyDrop, dragImage, imgOffset, data, null);
                        }
                        else
                        {
                            // Without drag-image support, only a cursor shows the drag. On Windows
                            // the cursor is null, which leaves cursor feedback to the default drag
                            // handling, and elsewhere it is the copy-drop cursor.
                            e.startDrag(RuntimePlatform.isWindows() ? null : DragSource.DefaultCopyDrop, data);
                        }
                    }
                }
            }
        }   // dragGestureRecognized()

    }
}
