/*
 * Coordinates dragging a palette between stack panels through static state shared by every
 * listener, so only one palette drag is tracked at a time. A left-button gesture on a handle calls
 * startPaletteDrag. It records the palette, its origin panel, its index and its window, expands
 * collapsed east or west sides of the enclosing split pane, and queues the undock. As the drag
 * moves, drop targets call dragEntered. The drag then finishes with acceptPaletteDrag or
 * cancelPaletteDrag, and both clear the state through endPaletteDrag, which collapses the expanded
 * sides again. When the drag ends, dragDropEnd tells the palette whether it was accepted.
 */
package com.tallezo.mathdoc.components.dockingtools;

import java.awt.Component;
import java.awt.Image;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.FlavorMap;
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
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Manages the dragging of palettes, allowing palettes to be re-arranged
 * by dragging a palette to a different point in the stack.
 * 
 */
public class WmiPaletteDnDManager
{
	/**
	 * The flavor and the flavor map both use this one MIME string, so they map to each other.
	 */
	private static final String PALETTE_DRAG_MIME_TYPE = "application/x-java-serialized-object;class=java.io.Serializable";
	/**
	 * A single shared instance that holds no data of its own; its payload depends on the static
	 * dragPalette.
	 */
	private static final Transferable PALETTE_DRAG_TRANSFERABLE = new PaletteTransferable();

	public static final DataFlavor PALETTE_DRAG_FLAVOR = new DataFlavor(PALETTE_DRAG_MIME_TYPE, "Maple Palette");
	public static final FlavorMap PALETTE_DRAG_FLAVOR_MAP = new PaletteFlavorMap();

	/**
	 * Drag state lasts from startPaletteDrag until endPaletteDrag, except the origin window, which
	 * endPaletteDrag does not reset.
	 */
	private static WmiPalette dragPalette = null;
	private static WmiPaletteStackPanel dragOriginPanel = null;
	private static WmiPaletteStackPanel dropTargetPanel = null;
	private static WmiBorderSplitPane dragOriginSplitPane = null;
	/**
	 * Whether each side was collapsed when the drag began, so endPaletteDrag can collapse it
	 * again.
	 */
	private static boolean splitPaneEastCollapsed = false;
	private static boolean splitPaneWestCollapsed = false;
	private static int dragOriginIndex = -1;
	/**
	 * Only acceptPaletteDrag sets this to true, and dragDropEnd reads it.
	 */
	private static boolean paletteDragAccepted = false;
	private static Window dragPaletteOriginWindow = null;

    private WmiPaletteDnDManager()
	{
		// Instances should not be creating, this is a static manager.
	}

    /**
     * Each handle gets its own listener bound to its palette, and only the move action is
     * recognized.
     */
    public static void installDragListener(JComponent dragHandle, WmiPalette palette)
    {
        PaletteDragListener dragListener = new PaletteDragListener(palette);
        DragSource dragSource = DragSource.getDefaultDragSource();
		dragSource.createDefaultDragGestureRecognizer(dragHandle,
                DnDConstants.ACTION_MOVE, dragListener);
    }

	public static WmiPalette getDraggedPalette()
	{
		return dragPalette;
	}

	public static WmiPaletteStackPanel getDraggedPaletteOrigin()
	{
		return dragOriginPanel;
	}

	public static Window getDraggedPaletteOriginWindow()
	{
		return dragPaletteOriginWindow;
	}

	/**
	 * Called when a palette drag action is initiated. In here, we retain the palette that is being dragged, 
	 * and we also retain the palette's origin. 
	 */
	public static Transferable startPaletteDrag(WmiPalette palette)
	{
		dragPalette = palette;
		paletteDragAccepted = false;
		// This is null when the palette is not inside a stack panel, and then no split pane is
		// examined and nothing is undocked.
		dragOriginPanel = (WmiPaletteStackPanel) SwingUtilities.getAncestorOfClass(WmiPaletteStackPanel.class, palette);
		// The origin starts as the drop target, so a dragEntered on the origin panel does not call
		// its dragExited.
		dropTargetPanel = dragOriginPanel;
		if (dragOriginPanel != null)
		{
			dragOriginSplitPane = (WmiBorderSplitPane)SwingUtilities.getAncestorOfClass(WmiBorderSplitPane.class, dragOriginPanel);
			if (dragOriginSplitPane != null)
			{
				// location 2 is east, location 3 is west
				splitPaneEastCollapsed = dragOriginSplitPane.isCollapsed(2);
				splitPaneWestCollapsed = dragOriginSplitPane.isCollapsed(3);
				// Side 2 is east and side 3 is west. Collapsed sides are expanded for the drag,
				// and the saved flags let endPaletteDrag restore them.
				if (splitPaneEastCollapsed)
				{
					dragOriginSplitPane.setCollapsed(2, false);
				}
				if (splitPaneWestCollapsed)
				{
					dragOriginSplitPane.setCollapsed(3, false);
				}
			}
		}

		dragPaletteOriginWindow = palette.getParentWindow();
		
		if (dragOriginPanel != null)
        {
			// The index is recorded before the undock, so cancelPaletteDrag can re-dock the
			// palette at the same position.
			dragOriginIndex = dragOriginPanel.getComponentIndexWhereDocked(palette);
            // undock the palette later, on the event queue
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    dragOriginPanel.undock(palette, true);
                }
            });
        }

		return PALETTE_DRAG_TRANSFERABLE;
	}

	public static void dragEntered(WmiPaletteStackPanel panel)
	{
		// Moving to a new panel sends dragExited to the old one, and repeated calls with the same
		// panel do nothing.
		if (panel != dropTargetPanel)
		{
			if (dropTargetPanel != null)
			{
				dropTargetPanel.dragExited();
			}
			dropTargetPanel = panel;
		}
	}

	/**
	 * A side is collapsed again only if it was collapsed at the start and its component is not
	 * ignoreHost.
	 */
	private static void endPaletteDrag(WmiDockingHost ignoreHost)
	{
		if (dragOriginSplitPane != null)
		{
			Component fromEast = dragOriginSplitPane.getFromLocation(2);
			if (splitPaneEastCollapsed && fromEast != ignoreHost)
			{
				dragOriginSplitPane.setCollapsed(2, splitPaneEastCollapsed);
			}

			Component fromWest = dragOriginSplitPane.getFromLocation(3);
			if (splitPaneWestCollapsed && fromWest != ignoreHost)
			{
				dragOriginSplitPane.setCollapsed(3, splitPaneWestCollapsed);
			}
		}

		dropTargetPanel = null;
		dragPalette = null;
		dragOriginPanel = null;
        dragOriginIndex = -1;
		paletteDragAccepted = false;
		dragOriginSplitPane = null;
	}

	/**
	 * The flag is set after endPaletteDrag, because endPaletteDrag resets it to false.
	 */
	public static void acceptPaletteDrag(WmiDockingHost ignoreHost)
	{
		endPaletteDrag(ignoreHost);
		paletteDragAccepted = true;
	}

	public static void cancelPaletteDrag()
	{
        // The palette is re-docked before endPaletteDrag clears the origin panel, the palette and
        // the index.
        if (dragOriginPanel != null)
        {
            dragOriginPanel.dockComponentAtIndex(dragPalette, dragOriginIndex);
        }
        if (dropTargetPanel != null)
        {
            dropTargetPanel.dragExited();
        }
		endPaletteDrag(null);
	}

	private static class PaletteDragListener implements DragGestureListener, DragSourceListener
	{
		private WmiPalette palette = null;

		public PaletteDragListener(WmiPalette palette)
		{
			this.palette = palette;
		}

		public void dragGestureRecognized(DragGestureEvent event)
		{
			InputEvent dropEvent = event.getTriggerEvent();
			// Only a left-button mouse gesture starts a drag, and any other trigger is ignored.
			if (dropEvent instanceof MouseEvent && ((MouseEvent) dropEvent).getButton() == MouseEvent.BUTTON1)
			{
				Transferable trans = startPaletteDrag(palette);

				Component eventSource = event.getComponent();
				if (eventSource instanceof AbstractButton)
				{
					// Clearing armed and pressed keeps the button from firing a click when the
					// mouse is released after the drag.
					ButtonModel model = ((AbstractButton)eventSource).getModel();
					model.setArmed(false);
					model.setPressed(false);
				}

				if (DragSource.isDragImageSupported())
				{
					Image dragImage = this.palette.createImage();
					// The offset starts as the negated drag origin in the source's coordinates,
					// and each ancestor's position is subtracted until the palette is reached. For
					// example, origin (5,3) in a handle at (10,0) inside the palette gives
					// (-15,-3).
					Point relevantPoint = new Point(event.getDragOrigin());
					relevantPoint.x = -relevantPoint.x;
					relevantPoint.y = -relevantPoint.y;

					while (eventSource != this.palette && eventSource != null)
					{
						relevantPoint.x -= eventSource.getX();
						relevantPoint.y -= eventSource.getY();

						eventSource = eventSource.getParent();
					}

					// Reaching null means the source was not inside the palette.
					if (eventSource != this.palette)
					{
						// This is just a fallback measure, in case something goes wrong.
						// Place the drag image entirely off-screen.
						relevantPoint.x = -dragImage.getWidth(null);
						relevantPoint.y = -dragImage.getHeight(null);
					}

					event.startDrag(DragSource.DefaultMoveDrop, dragImage, relevantPoint, trans, this);
				}
				else
				{
					// Without drag-image support only the move cursor is shown.
					event.startDrag(DragSource.DefaultMoveDrop, trans, this);
				}

				this.palette.dragAndDropStarted();
			}
		}

		public void dragEnter(DragSourceDragEvent dsde)
		{
		}

		public void dragOver(DragSourceDragEvent dsde)
		{
		}

		public void dropActionChanged(DragSourceDragEvent dsde)
		{
		}

		public void dragExit(DragSourceEvent dse)
		{
		}

		/**
		 * This reports false unless acceptPaletteDrag ran after the last startPaletteDrag.
		 */
		public void dragDropEnd(DragSourceDropEvent dsde)
		{
			this.palette.dragAndDropEnded(paletteDragAccepted);
			this.palette.repaint();
		}
	}

	private static class PaletteFlavorMap implements FlavorMap
	{
		/**
		 * Both lookups ignore their arguments and return the same single mapping.
		 */
		public Map getFlavorsForNatives(String[] natives)
		{
			Map map = new HashMap(1);
			map.put(PALETTE_DRAG_MIME_TYPE, PALETTE_DRAG_FLAVOR);

			return map;
		}

		public Map getNativesForFlavors(DataFlavor[] flavors)
		{
			Map map = new HashMap(1);
			map.put(PALETTE_DRAG_FLAVOR, PALETTE_DRAG_MIME_TYPE);

			return map;
		}

	}

	private static class PaletteTransferable implements Transferable
	{
		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
		{
			// Flavors are compared by reference, and data is returned only while a drag is active;
			// otherwise the result is null.
			if (flavor == PALETTE_DRAG_FLAVOR && dragPalette != null)
			{
				return "Maple Palette";
			}
			return null;
		}

		public DataFlavor[] getTransferDataFlavors()
		{
			return new DataFlavor[] { PALETTE_DRAG_FLAVOR };
		}

		public boolean isDataFlavorSupported(DataFlavor flavor)
		{
			return flavor == PALETTE_DRAG_FLAVOR;
		}
	}
}
