package com.tallezo.worksheet.controller.view.palettes;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This is a simple class to show the palette popup menu and to create the mouse listeners that open it
 */
public final class PalettePopup
{

    private PalettePopup()
    {
    }

    private static PopupPaletteButton sharedPopup = null;

    /**
     * Shows the popup for the given target at the location of the event
     */
    public static void showPopup(Component source, Object commandViewTarget, MouseEvent theEvent)
    {
        // The popup is built on first use and then shared by every listener, so each call points
        // it at a new target before showing it.
        if (sharedPopup == null)
        {
            PalettePopup.initPopup();
        }
        // Target and selected object are set before the refresh below, because the refresh reads
        // each command's enabled state.
        WmiViewPalettesCommand.setContextMenuInvoker(commandViewTarget);
        WmiRemoveFromFavoritesPaletteCommand.setParentInvoker(source);
        PopupPaletteButton.refresh(sharedPopup);
        sharedPopup.setSelected(true);
        // The event's coordinates are relative to its source, and that source is also passed as
        // the invoker, so the menu opens at the click point.
        sharedPopup.getPopupMenu().show(source, theEvent.getX(), theEvent.getY());
    }

    /**
     * Creates the shared popup and registers the listener that resets
     * the target when the menu is canceled
     */
    private static void initPopup()
    {
        sharedPopup = new PopupPaletteButton(
            "Palette-Button-Popup",
            "com/tallezo/worksheet/controller/view/palettes/resources/Palette-Popup");
        sharedPopup.getPopupMenu().addPopupMenuListener(new PopupCloseListener());
    }

    /**
     * Creates a mouse listener that shows the popup for the given target on a popup trigger
     */
    public static MouseListener createPopupListener(final Object target)
    {
        // One handler serves pressed, released and clicked, because which of these reports
        // isPopupTrigger differs between platforms.
        return new MouseAdapter()
        {
            private Object popupTarget = null;

            {
                popupTarget = target;
            }

            public void mouseClicked(MouseEvent theEvent)
            {
                handle(theEvent);
            }

            public void mouseReleased(MouseEvent theEvent)
            {
                handle(theEvent);
            }

            public void mousePressed(MouseEvent theEvent)
            {
                handle(theEvent);
            }

            private void handle(MouseEvent theEvent)
            {
                // An event that is already consumed is ignored. Every other event is consumed
                // here, whether or not it turns out to be a popup trigger.
                if (!theEvent.isConsumed())
                {
                    theEvent.consume();
                    if (theEvent.isPopupTrigger())
                    {
                        if (theEvent.getSource() instanceof Component)
                        {
                            PalettePopup.showPopup((Component) theEvent.getSource(), popupTarget, theEvent);
                        }
                    }
                }
            }
        };
    }

}
