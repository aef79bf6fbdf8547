/*
 * Turns a mouse drag on a tab of a JTabbedPane into a move drag whose payload is that tab's index.
 * The constructor registers this object as the gesture listener on the pane; when a gesture is
 * recognized, the tab under the stored click point is found, a translucent 70 by 10 picture of its
 * title is painted, and the drag starts with a Transferable offering a single int flavor. This
 * object is also the DragSourceListener, but those callbacks do nothing, so handling the drop is
 * up to the drop target.
 */
package com.tallezo.worksheet.components;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Point;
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
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Drag source for the tabs of a tabbed pane; dragging a tab transfers
 * the index of that tab.
 * 
 */
public class WmiTabDropDownPanelDragSource extends JPanel
    implements DragSourceListener, DragGestureListener
{
    /**
     * Supplies the mouse point used to pick the dragged tab; the tab is found from this point, not
     * from the gesture event's own location.
     */
    private WmiTabDropDownPanel.MouseClick sourceClick;
    private JTabbedPane sourceTabbed;
    /**
     * Rebuilt on each recognized gesture and handed to startDrag as the drag image.
     */
    private BufferedImage ghostImage;


    /**
     * Creates a new instance of WmiTabDropDownPanelDragSource
     */
    public WmiTabDropDownPanelDragSource(
        WmiTabDropDownPanel.MouseClick click, JTabbedPane tabbed)
    {
        super();
        this.sourceClick = click;
        this.sourceTabbed = tabbed;
        // A fresh DragSource per instance; the recognizer attached to the tabbed pane reports only
        // move gestures, and it reports them to this object.
        DragSource source = new DragSource();
        source.createDefaultDragGestureRecognizer(
            this.sourceTabbed, DnDConstants.ACTION_MOVE, this);
    }


    /**
     * indexAtLocation returns -1 when the point is not over a tab, so a press on an empty part of
     * the tab strip starts no drag.
     */
    @Override
    public void dragGestureRecognized(DragGestureEvent dge)
    {
        // which tab are we dragging?
        final int index = this.sourceTabbed.indexAtLocation(
            (int)this.sourceClick.getMousePoint().getX(),
            (int)this.sourceClick.getMousePoint().getY());

        // only actually do the drag if the click was on one of the
        // tabs of the panel
        if (0 <= index && index <= this.sourceTabbed.getTabCount() - 1)
        {
            // size of the drag image
            int width = 70;
            // The label is sized to the image, so a title wider than 70 pixels is cut off in the
            // drag picture.
            int height = 10;

            // create some visual feedback
            JLabel lbl = new JLabel(this.sourceTabbed.getTitleAt(index));
            lbl.setSize(width, height);
            this.ghostImage = new BufferedImage(width, height,
                BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2 = this.ghostImage.createGraphics();
            // SRC with alpha 0.9 makes the painted title 90 percent opaque, while unpainted pixels
            // of the ARGB image stay transparent.
            g2.setComposite(AlphaComposite.getInstance(
                AlphaComposite.SRC, 0.9f));
            lbl.paint(g2);
            g2.dispose();

            // transfer the index of the dragged tab
            Transferable indexTransfer = new Transferable()
            {
                // A drop target has to ask for a flavor equal to this one to read the index.
                DataFlavor indexFlavor = new DataFlavor(int.class, "Index");

                @Override
                public Object getTransferData(DataFlavor flavor)
                    throws UnsupportedFlavorException, IOException
                {
                    if (flavor.equals(indexFlavor))
                    {
                        // Returns the index captured when the gesture was recognized, boxed as an
                        // Integer.
                        return index;
                    }
                    else
                    {
                        // Any other flavor is rejected, matching isDataFlavorSupported.
                        throw new UnsupportedFlavorException(flavor);
                    }
                }


                @Override
                public DataFlavor[] getTransferDataFlavors()
                {
                    return new DataFlavor[] { indexFlavor };
                }


                @Override
                public boolean isDataFlavorSupported(DataFlavor flavor)
                {
                    return flavor.equals(indexFlavor);
                }
            };

            // kick off drag operation
            dge.startDrag(null, this.ghostImage, new Point(0, 0),
                indexTransfer, this);
        }
    }


    /**
     * Empty bodies: the DragSourceListener interface requires these callbacks, and this source
     * reacts to none of them.
     */
    @Override
    public void dragEnter(DragSourceDragEvent dsde)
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
    public void dragExit(DragSourceEvent dse)
    {
    }


    @Override
    public void dragDropEnd(DragSourceDropEvent dsde)
    {
    }
}
