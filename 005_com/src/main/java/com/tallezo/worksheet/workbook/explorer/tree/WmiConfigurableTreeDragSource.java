/*
 * Starts drags of tree nodes. The constructor registers a move gesture recognizer on the tree, and
 * each recognized gesture renders the pressed node into a translucent image, then starts the drag
 * with the node as the transferable. The image and the cursor offset are kept so that the tree can
 * return them through its ghost getters. The drag-progress callbacks do nothing.
 */
package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.tree.TreePath;

import sun.awt.dnd.SunDragSourceContextPeer;

public class WmiConfigurableTreeDragSource<ModelType extends WmiConfigurableTreeNodeModel, T extends WmiConfigurableTreeNode<ModelType, T>> implements DragSourceListener, DragGestureListener {

    private T oldNode;
    private WmiConfigurableTree<?, ?> sourceTree;
    private BufferedImage ghostImage;
    /**
     * A single Point is reused across drags, and the getter returns this same object, so callers
     * see each new offset.
     */
    private Point ghostOffset = new Point();
    
    public WmiConfigurableTreeDragSource(WmiConfigurableTree<?, ?> sourceTree){
        super();
        this.sourceTree = sourceTree;
        DragSource dragSource = new DragSource();
        // The recognizer holds this listener; the DragSource itself is not kept in a field.
        dragSource.createDefaultDragGestureRecognizer(this.sourceTree, DnDConstants.ACTION_MOVE, this);
    }
    
    public BufferedImage getGhostImage(){
        return this.ghostImage;
    }
    
    public Point getGhostOffset() {
        return this.ghostOffset;
    }
    
    public void dragGestureRecognized(DragGestureEvent event) {
        if (!sourceTree.isDragAndDropEnabled()){
            return;
        }
        
        Point p = event.getDragOrigin();
        TreePath tp = sourceTree.getPathForLocation(p.x, p.y);
        // A null path means the press was not on a row, and a count of 1 is the root alone.
        if (tp != null && tp.getPathCount() > 1){ // Do not allow an attempt to drag the root node
            if (!((WmiConfigurableTreeNode)tp.getLastPathComponent()).isDraggable()){
                return;
            }
            
            // Finds the bounds of the path
            Rectangle b = sourceTree.getPathBounds(tp);
           
            // The offset between the drag origin and the path bounds,
            // used to position the ghost image relative to the cursor.
            // The sign is reversed on a Mac.
            if (RuntimePlatform.isMac()) {
                // With bounds at (20, 40) and a press at (35, 48), the offset is (15, 8) elsewhere
                // and (-15, -8) on a Mac.
                ghostOffset.setLocation(b.x - p.x, b.y - p.y);
            } else {
                ghostOffset.setLocation(p.x - b.x, p.y - b.y);
            }
            
            // Gets the cell renderer component which we use to draw our node to an image
            JLabel renderer = (JLabel)sourceTree.getCellRenderer().getTreeCellRendererComponent(sourceTree, tp.getLastPathComponent(), false, sourceTree.isExpanded(tp), sourceTree.getModel().isLeaf(tp.getLastPathComponent()), 0, false);
            // Sized to the path bounds so that painting fills the ghost image; the renderer call
            // also applies the hidden and dirty colors and the subclass icon.
            renderer.setSize((int)b.getWidth(), (int)b.getHeight());
            
            
            
            
            this.ghostImage = new BufferedImage((int)b.getWidth(), (int)b.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = this.ghostImage.createGraphics();
            
            // SRC with alpha 0.9 writes each painted pixel at 90 percent of its alpha.
            AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC, 0.9f);
            g.setComposite(alphaChannel);
            
            renderer.paint(g);
            
            oldNode = (T)tp.getLastPathComponent();
            
            // Reset a drag and drop operation that is still marked as in progress
            // so that a new drag can be started.
            // **************************************************************
            try {
                // Throws if a drag is still marked as in progress; clearing that flag lets
                // startDrag below proceed instead of being rejected.
                SunDragSourceContextPeer.checkDragDropInProgress();
            } catch (InvalidDnDOperationException e) {
                SunDragSourceContextPeer.setDragDropInProgress(false);
                WmiConsoleLog.debug("WARNING: Drag and drop operation cancelled while in progress.");
            } 
            // **************************************************************
            
            g.dispose();
            
            // A null cursor makes the DragSource choose its default drag cursors.
            event.startDrag(null, this.ghostImage, this.ghostOffset, oldNode, this);
        }        
    }

    /**
     * Nothing is reset after the drop, so oldNode and ghostImage keep their last values until the
     * next gesture.
     */
    public void dragDropEnd(DragSourceDropEvent event) { }
    public void dragEnter(DragSourceDragEvent event) { }
    public void dragExit(DragSourceEvent event) { }
    public void dragOver(DragSourceDragEvent event) { }
    public void dropActionChanged(DragSourceDragEvent event) { }

    
}
