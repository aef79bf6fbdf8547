package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.controller.view.palettes.PaletteButtonHandler;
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

/**
 * The PaletteDragGestureListener starts a drag from a palette button,
 * using the button's icon or text as the drag image where supported.
 */
class PaletteDragGestureListener extends PaletteButtonHandler.PaletteDragListener
{
    /**
     * Called when a drag has been initiated. If the drag started with the
     * first mouse button on a button that belongs to a worksheet view,
     * the active view is recorded and the drag is started.
     *
     * @param event
     */
    public void dragGestureRecognized(DragGestureEvent event)
    {
        InputEvent inputEvent = event.getTriggerEvent();
        // Only first-button mouse drags start anything. Other triggers return without starting a
        // drag.
        if (
            (inputEvent instanceof MouseEvent) &&
                (((MouseEvent)event.getTriggerEvent()).getButton() == MouseEvent.BUTTON1))
        {

            // get the shared transferable
            Transferable transferable = PaletteButtonHandler.transferable;

            // get the source of the event to check to see
            // if we initiated from a button
            Component invoker = event.getComponent();

            if (invoker instanceof AbstractButton)
            {

                // Recorded before the view lookup, so the pressed button changes even when no view
                // is found and no drag starts.
                PaletteButtonHandler.pressedButton = (AbstractButton)invoker;

                // find the WmiWorksheetView
                WmiView view = WmiPaletteContentInsertionController.componentToView(PaletteButtonHandler.pressedButton);
                // A button that is not inside a worksheet view starts no drag.
                if (view != null)
                {
                    // record the activeView for later use
                    PaletteButtonHandler.activeView = view.getDocumentView();

                    // start the drag and drop
                    if (DragSource.isDragImageSupported())
                    {
                        // track the dimensions and build a
                        // buffered image
                        Icon buttonIcon = PaletteButtonHandler.pressedButton.getIcon();

                        PaletteButtonHandler.pressedButton.getSize();
                        // The image matches the icon size when there is an icon, otherwise the
                        // whole button. For example, a 16x16 icon on a 24x22 button gives 16x16.
                        // The offset below is the negative full size, which puts the image's
                        // lower-right corner at the drag point.
                        Dimension buttonDimension = (buttonIcon != null)
                            ? new Dimension(buttonIcon.getIconWidth(), buttonIcon.getIconHeight())
                            : PaletteButtonHandler.pressedButton.getSize();

                        // ARGB keeps the undrawn pixels transparent. A zero width or height, such
                        // as an unsized button, makes this constructor throw
                        // IllegalArgumentException.
                        BufferedImage buttonImage =
                            new BufferedImage(
                                buttonDimension.width,
                                buttonDimension.height,
                                BufferedImage.TYPE_INT_ARGB);

                        Graphics2D g2d = buttonImage.createGraphics();

                        // backup the composite
                        Composite composite = g2d.getComposite();

                        // set the composite to clear the image
                        g2d.setComposite(AlphaComposite.Clear);
                        // With the Clear composite every pixel becomes fully transparent. The
                        // original composite is restored before drawing, so the icon or text
                        // blends normally.
                        g2d.fillRect(0, 0, buttonDimension.width, buttonDimension.height);

                        // restore the composite
                        g2d.setComposite(composite);

                        // copy the icon, or set the font and paint the string
                        g2d.setFont(PaletteButtonHandler.pressedButton.getFont());
                        // The font and color are set for the text fallback.
                        g2d.setColor(Color.BLACK);
                        if (buttonIcon != null)
                        {
                            // Painted at the origin, with the button passed as the component so
                            // the icon can read its state.
                            buttonIcon.paintIcon(PaletteButtonHandler.pressedButton, g2d, 0, 0);
                        }
                        else
                        {
                            // The baseline sits 10 pixels above the bottom edge. For example, a
                            // 22-pixel-high button puts it at y = 12.
                            g2d.drawString(PaletteButtonHandler.pressedButton.getText(), 0, buttonDimension.height - 10);
                        }

                        // remove the graphics
                        g2d.dispose();

                        // now calculate the offset
                        Point labelOffset = new Point(-(buttonDimension.width), -(buttonDimension.height));

                        // finally start the drag
                        event.startDrag(
                            RuntimePlatform.isWindows() ? null : DragSource.DefaultCopyDrop,
                            buttonImage,
                            labelOffset,
                            transferable,
                            null);

                    }
                    else
                    {
                        // On Windows a null cursor lets the drag source choose one; elsewhere the
                        // copy-drop cursor is used. This matches the image branch above.
                        event.startDrag(
                            RuntimePlatform.isWindows() ? null : DragSource.DefaultCopyDrop,
                            transferable);
                    }
                }
            }
        }
    }
}
