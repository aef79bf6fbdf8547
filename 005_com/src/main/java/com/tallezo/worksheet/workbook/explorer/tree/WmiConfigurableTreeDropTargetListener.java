package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * Implementation of a {@link DropTargetListener} for drop operations
 * on a {@link WmiConfigurableTree}.
 * 
 * @param <ModelType>
 *            the model type for the tree
 * @param <T>
 *            the tree node type
 */
public class WmiConfigurableTreeDropTargetListener<ModelType extends WmiConfigurableTreeNodeModel, T extends WmiConfigurableTreeNode<ModelType, T>> implements
        DropTargetListener
{
    private Rectangle2D cueLineRectangle = new Rectangle2D.Float();
    private Rectangle2D ghostImageRectangle = new Rectangle2D.Float();
    /**
     * Generation counter for the delayed expand and collapse tasks. Each task captures the value
     * when it is scheduled and does nothing if it has changed by the time it runs. It is bumped on
     * a target change, exit, drop and after an auto-expand.
     */
    private int selectionId = 0;
    private final List<TreePath> expandedPaths = new ArrayList<TreePath>();
    private final WmiConfigurableTree<ModelType, T> tree;
    private T dropTargetNode;
    private boolean highlight;
    private TreePath cuePath;
    private Section cuePathSection;
    private Section dropTargetSection;

    public static enum Section
    {
        TOP, CENTER, BOTTOM;
    }

    /**
     * Create the {@link WmiConfigurableTreeDropTargetListener} for the given tree.
     * 
     * @param tree
     *            the tree the listener needs to work on
     */
    public WmiConfigurableTreeDropTargetListener(WmiConfigurableTree<ModelType, T> tree)
    {
        this.tree = tree;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.dnd.DropTargetListener#dragEnter(java.awt.dnd.DropTargetDragEvent)
     */
    public void dragEnter(DropTargetDragEvent dragEvent)
    {
        dragOver(dragEvent);
    }

    /**
     * Returns the {@link Section} that the point 'p' is located in. The section may be one of the following:
     * <ul>
     * <li>TOP if the point is in the top 25% of the bounding rectangle for the row p is contained in
     * <li>CENTER if the point is in the middle 50% of the bounding rectangle for the row p is contained in
     * <li>BOTTOM if the point is in the bottom 25% of the bounding rectangle for the row p is contained in
     * </ul>
     * 
     * @param p
     *            the point we want the section for
     * @return the {@link Section} type 'p' is located in
     */
    private Section getSection(Point p)
    {
        // Example: a row at y=40 with height 20 gives TOP for y<45, CENTER for y<55, and BOTTOM
        // otherwise.
        TreePath path = this.tree.getClosestPathForLocation(p.x, p.y);
        double lowerY = this.tree.getPathBounds(path).getMinY();
        double height = this.tree.getPathBounds(path).getHeight();

        if (p.y < (lowerY + height / 4))
        {
            return Section.TOP;
        }

        if (p.y < (lowerY + height * 3 / 4))
        {
            return Section.CENTER;
        }

        return Section.BOTTOM;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.dnd.DropTargetListener#dragOver(java.awt.dnd.DropTargetDragEvent)
     */
    public void dragOver(DropTargetDragEvent dragEvent)
    {
        Point location = dragEvent.getLocation();
        // getGraphics returns null while the tree is not displayable; no drag feedback is possible
        // then.
        Graphics2D ghostGraphics = (Graphics2D) this.tree.getGraphics();
        BufferedImage ghostImage = this.tree.getGhostImage();
        Point ghostOffset = this.tree.getGhostOffset();

        if (location == null || ghostGraphics == null)
        {
            return;
        }

        // The ghost image is painted by hand only when the platform cannot show drag images. The
        // old ghost and cue areas are repainted first to erase the previous frame.
        if (ghostImage != null && ghostOffset != null && !DragSource.isDragImageSupported())
        {
            // Repaint ghost rectangle at old location prior to drawing it at
            // it's new location.
            this.tree.paintImmediately(this.ghostImageRectangle.getBounds());
            this.tree.paintImmediately(this.cueLineRectangle.getBounds());

            // Ghost top-left is the pointer minus the grab offset, e.g. pointer (100,50) and
            // offset (10,5) give (90,45).
            this.ghostImageRectangle.setRect(location.x - ghostOffset.x, location.y - ghostOffset.y,
                ghostImage.getWidth(), ghostImage.getHeight());
            ghostGraphics.drawImage(ghostImage,
                AffineTransform.getTranslateInstance(this.ghostImageRectangle.getX(), this.ghostImageRectangle.getY()), null);
        }

        Section section = getSection(dragEvent.getLocation());
        TreePath path = this.tree.getClosestPathForLocation(dragEvent.getLocation().x, dragEvent.getLocation().y);
        @SuppressWarnings("unchecked")
        T branch = (T) path.getLastPathComponent();
        boolean supported = false;

        // The drag is rejected unless the hovered node supports at least one offered flavor.
        for (DataFlavor flavor : dragEvent.getTransferable().getTransferDataFlavors())
        {
            if (branch != null && branch.isDataFlavorSupported(flavor))
            {
                supported = true;
                break;
            }
        }

        if (!supported)
        {
            dragEvent.rejectDrag();
            return;
        }

        // Work is redone only when the hovered node or section changes. Otherwise only the cue
        // line may be redrawn below.
        if (!branch.equals(this.dropTargetNode) || !section.equals(this.dropTargetSection))
        {
            // We are now over a new parent/child combination. First clear off
            // the old cue line.
            // This stores the new parent/child ready for the next iteration,
            // although in between we can not assume that it is 'empty'.
            if (DragSource.isDragImageSupported())
            {
                // Without drag-image support, the ghost repaint above has already erased the old
                // cue line.
                refreshCueLine(null, null);
            }

            this.selectionId++;
            this.dropTargetNode = branch;
            this.dropTargetSection = section;

            T movingBranch = null;

            try
            {
                Transferable transferable = dragEvent.getTransferable();

                if (transferable.isDataFlavorSupported(WmiConfigurableTreeNode.TREE_PATH_FLAVOR))
                {
                    // movingBranch stays null for drags from outside the tree. A failure while
                    // reading it is only logged and treated the same way.
                    movingBranch = (T) transferable.getTransferData(WmiConfigurableTreeNode.TREE_PATH_FLAVOR);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            // A highlight is shown only for CENTER over a collapsed node that accepts the item and
            // is not the item itself.
            this.highlight = willExpand(path, movingBranch) && Section.CENTER.equals(this.dropTargetSection);

            // Generation check for auto-expand: after 1500 ms, on the event thread, the hovered
            // path expands only if selectionId is unchanged (the pointer is still on the same node
            // and section) and the path would still expand. The path is then recorded for later
            // collapse. selectionId is bumped and dropTargetNode cleared so the repeated dragOver
            // recomputes against the expanded tree.
            final int timerSelectionId = this.selectionId;
            final T capturedSource = movingBranch;
            Thread thread = new Thread(new Runnable()
            {
                /*
                 * (non-Javadoc)
                 * 
                 * @see java.lang.Runnable#run()
                 */
                public void run()
                {
                    try
                    {
                        Thread.sleep(1500);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }

                    SwingUtilities.invokeLater(new Runnable()
                    {

                        /*
                         * (non-Javadoc)
                         * 
                         * @see java.lang.Runnable#run()
                         */
                        public void run()
                        {
                            if (timerSelectionId == WmiConfigurableTreeDropTargetListener.this.selectionId && willExpand(path, capturedSource)
                                && Section.CENTER.equals(WmiConfigurableTreeDropTargetListener.this.dropTargetSection))
                            {
                                WmiConfigurableTreeDropTargetListener.this.tree.autoExpandPath(path);
                                WmiConfigurableTreeDropTargetListener.this.expandedPaths.add(path);
                                WmiConfigurableTreeDropTargetListener.this.selectionId++;
                                WmiConfigurableTreeDropTargetListener.this.dropTargetNode = null;
                                dragOver(dragEvent);
                            }
                        }
                    });
                }
            });
            thread.start();

            // Determine the parent and child that we would want to drop
            // this node in/on
            TreePath parentChildPath = getAncestorPath(path, movingBranch);
            Section parentChildSection;
            if (path.equals(parentChildPath))
            {
                parentChildSection = this.dropTargetSection;
            }
            else
            {
                parentChildSection = Section.BOTTOM;
            }

            // check that we will not replace the node that we're dragging
            WmiConfigurableTree<ModelType, T>.InsertionPoint cuePoint = null;
            if (parentChildPath != null)
            {
                @SuppressWarnings("unchecked")
                T droppableParent = (T) parentChildPath.getLastPathComponent();
                cuePoint = getInsertionPoint(droppableParent, movingBranch, parentChildSection);

                if (cuePoint == null)
                {
                    parentChildPath = null;
                }
            }

            if (parentChildPath != null && parentChildPath.getLastPathComponent().equals(movingBranch))
            {
                parentChildPath = null;
            }

            // This is the test that avoid situation when we drag a node into
            // itself
            boolean acceptDrag = (parentChildPath != null);

            // A CENTER drop on a collapsed node that accepts goes into that node. The row
            // highlight is shown instead of a cue line.
            if (parentChildPath != null && willExpand(path, movingBranch) && Section.CENTER.equals(parentChildSection))
            {
                // We found a child under certain conditions. If we delete it, we end up with only one possible place for a drop.
                // Remove the found child to prevent duplicate options.
                parentChildPath = null;
            }

            if (parentChildPath != null)
            {
                long cuePosition = cuePoint.getIndex();
                T cueParent = cuePoint.getNode();

                // TOP inserts before the row, so the index is lowered to compare against the
                // dragged node's current position. Dropping it where it already is would change
                // nothing, so no cue is drawn.
                if (Section.TOP.equals(parentChildSection))
                {
                    cuePosition--;
                }

                if (cueParent != null && movingBranch != null && cueParent.equals(movingBranch.getParent()) && cuePosition == movingBranch.getPosition())
                {
                    parentChildPath = null;
                }
            }

            if (parentChildPath != null && !Section.TOP.equals(parentChildSection))
            {
                @SuppressWarnings("unchecked")
                T furthestChild = (T) parentChildPath.getLastPathComponent();
                ModelType sourceModel = getSourceModel(furthestChild, movingBranch);
                // If the hovered node cannot take the item, the cue moves down through the last
                // child of each expanded level. The line then sits below the whole visible subtree
                // instead of between the row and its children.
                if (!furthestChild.accepts(sourceModel))
                {
                    while (this.tree.isExpanded(parentChildPath))
                    {
                        parentChildPath = new TreePath(((T) furthestChild.getChildAt(furthestChild.getChildCount() - 1)).getPath());
                        @SuppressWarnings("unchecked")
                        T lastChild = (T) parentChildPath.getLastPathComponent();
                        furthestChild = lastChild;
                    }
                }
            }

            refreshCueLine(parentChildPath, parentChildSection);

            if (acceptDrag)
            {
                dragEvent.acceptDrag(DnDConstants.ACTION_MOVE);
            }
            else
            {
                dragEvent.rejectDrag();
            }
        }

        // The ghost repaint wipes the cue line on every move, so it is drawn again each time.
        if (!DragSource.isDragImageSupported())
        {
            refreshCueLine(this.cuePath, this.cuePathSection);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.dnd.DropTargetListener#dragExit(java.awt.dnd.DropTargetEvent)
     */
    public void dragExit(DropTargetEvent dte)
    {
        // Bumping selectionId cancels any pending auto-expand. The collapse below is scheduled
        // with the new value.
        this.dropTargetNode = null;

        this.selectionId++;

        // Make all the currently expanded paths collapse
        collapseExpandedSections();

        // Clear our cue drawing.
        refreshCueLine(null, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.dnd.DropTargetListener#dropActionChanged(java.awt.dnd.DropTargetDragEvent)
     */
    public void dropActionChanged(DropTargetDragEvent dtde)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.dnd.DropTargetListener#drop(java.awt.dnd.DropTargetDropEvent)
     */
    public void drop(DropTargetDropEvent dropEvent)
    {
        // Stays true unless dropComplete is reached. The finally block then rejects the drop.
        boolean dropFailed = true;

        this.dropTargetNode = null;

        this.selectionId++;
        Point location = dropEvent.getLocation();

        // close the sections
        collapseExpandedSections();

        try
        {
            Transferable tr = dropEvent.getTransferable();
            T movingBranch = null;
            boolean externalDrop = false;

            if (tr.isDataFlavorSupported(WmiConfigurableTreeNode.TREE_PATH_FLAVOR))
            {
                movingBranch = (T) tr.getTransferData(WmiConfigurableTreeNode.TREE_PATH_FLAVOR);
            }

            // A file list is only used when no tree node is being dragged. The drop is accepted
            // before the file list is read from the transferable.
            if (movingBranch == null && tr.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
            {
                externalDrop = true;
                dropEvent.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
            }

            @SuppressWarnings("unchecked")
            T droppableParent = (T) getAncestorPath(this.tree.getClosestPathForLocation(location.x, location.y), movingBranch).getLastPathComponent();

            if ((movingBranch != null || externalDrop) && (movingBranch == null || !movingBranch.equals(droppableParent)))
            {
                // The section comes from the last dragOver's cue, not from the drop point.
                WmiConfigurableTree<ModelType, T>.InsertionPoint cuePoint = getInsertionPoint(droppableParent, movingBranch, this.cuePathSection);

                long cuePosition = cuePoint.getIndex();
                T cueParent = cuePoint.getNode();
                // When a node moves down within its own parent, its removal shifts later indices
                // by one. For example, a node at position 2 dropped at index 5 lands at 4.
                if (movingBranch != null && cueParent.equals(movingBranch.getParent()) && cuePosition > movingBranch.getPosition())
                {
                    cuePosition--;
                }
                
                if(movingBranch != null)
                {
                    // The move completes asynchronously; the tree is reloaded on the event thread
                    // once the callback reports.
                    movingBranch.moveTo(cueParent, cuePosition, new WmiWorkbookCallback<T>()
                        {
                            @Override
                            public void onResult(T result)
                            {
                                SwingUtilities.invokeLater(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            WmiConfigurableTreeDropTargetListener.this.tree.reload();
                                        }
                                    });
                            }
                        });
                }
                else if(externalDrop)
                {
                    List<File> fileList = WmiClipboardManager.extractFileList(tr);
                    if(fileList != null)
                    {
                        for(File file : fileList)
                        {
                            cueParent.addAttachment(file, cuePosition);
                        }
                    }
                }

                dropEvent.dropComplete(true);
                dropFailed = false;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            if (!dropFailed)
            {
                dropEvent.acceptDrop(dropEvent.getDropAction());
            }
            else
            {
                dropEvent.rejectDrop();
            }
        }

        refreshCueLine(null, null);
    }

    /**
     * After 2000 ms, auto-expanded paths collapse only if no drag activity has bumped selectionId
     * since. Re-entering the tree in that time keeps them open. Paths collapse newest first, and
     * the tree reloads only if something was expanded.
     */
    private void collapseExpandedSections()
    {
        final int timerSelectionId = this.selectionId;
        Thread thread = new Thread(new Runnable()
        {

            public void run()
            {
                try
                {
                    Thread.sleep(2000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        if (timerSelectionId == WmiConfigurableTreeDropTargetListener.this.selectionId)
                        {
                            for (int i = WmiConfigurableTreeDropTargetListener.this.expandedPaths.size() - 1; i >= 0; i--)
                            {
                                WmiConfigurableTreeDropTargetListener.this.tree.autoCollapsePath(WmiConfigurableTreeDropTargetListener.this.expandedPaths.get(i));
                            }
                            
                            if(!WmiConfigurableTreeDropTargetListener.this.expandedPaths.isEmpty())
                            {
                                WmiConfigurableTreeDropTargetListener.this.tree.reload();
                            }
                            
                            clearExpandedPaths();
                        }
                    }
                });
            }
        });
        thread.start();
    }
    
    /**
     * Removes all of the expanded paths from the list.
     */
    public void clearExpandedPaths()
    {
        this.expandedPaths.clear();
    }

    @SuppressWarnings("unchecked")
    private ModelType getSourceModel(T destinationNode, T sourceNode)
    {
        // A null source means an external drop. The destination supplies a mock attachment model
        // so accepts() can still decide.
        WmiConfigurableTreeNodeModel model;
        if (sourceNode == null)
        {
            // This is an external drop (like from another
            // application) and thus we need to make up a model
            // so that the target node can determine what to do
            // with it.
            model = (destinationNode).getMockAttachment();
        }
        else
        {
            model = (WmiConfigurableTreeNodeModel) (sourceNode).getUserObject();
        }

        return (ModelType) model;
    }

    private boolean willExpand(TreePath path, T sourceNode)
    {
        @SuppressWarnings("unchecked")
        T possibleParent = (T) path.getLastPathComponent();

        ModelType model = getSourceModel(possibleParent, sourceNode);

        // True only for a collapsed node that accepts the item and is not the dragged node.
        return possibleParent.accepts(model) && !possibleParent.equals(sourceNode) && !this.tree.isExpanded(path);
    }

    private TreePath getAncestorPath(TreePath possibleParentPath, T sourceNode)
    {
        @SuppressWarnings("unchecked")
        T possibleParent = (T) possibleParentPath.getLastPathComponent();

        ModelType model = getSourceModel(possibleParent, sourceNode);

        T parent = possibleParent.getAncestorForPotentialChild(model);

        TreePath parentPath = null;

        if (parent != null)
        {
            parentPath = new TreePath(parent.getPath());
        }

        return parentPath;
    }

    /**
     * Returns the accepting parent and the index to insert at, or null when no ancestor accepts.
     */
    public WmiConfigurableTree<ModelType, T>.InsertionPoint getInsertionPoint(T droppableParent, T movingBranch, Section section)
    {
        T parent = droppableParent;
        T child = (T) parent.getParent();
        long cuePosition = 0; // this is the default position

        // Check to see that this is an open folder and if the section
        // is BOTTOM, if it is then change the parent to be the
        // first child, the child to be its parent, and the section to TOP
        if (parent.isExpanded() && parent.getAllowsChildren() && parent.getChildCount() > 0 && section == Section.BOTTOM)
        {
            parent = (T) parent.getChildAt(0);
            child = (T) parent.getParent();
            section = Section.TOP;
        }

        ModelType model = getSourceModel(droppableParent, movingBranch);

        // CENTER means the hovered node itself is the target. Other sections climb at least one
        // level. The loop goes up until the parent accepts the model. cuePosition becomes one past
        // the last node passed that still accepts (or its own position for TOP). Example: BOTTOM
        // of a row at position 3 whose parent accepts gives index 4 under that parent, and TOP
        // gives 3.
        boolean alreadyFound = Section.CENTER.equals(section);
        while ((parent != null && child != null && !parent.accepts(model)) || !alreadyFound)
        {
            if (child != null && child.equals(child.getAncestorForPotentialChild(model)))
            {
                // insert right after the current node, or before it for TOP
                cuePosition = parent.getPosition() + 1;
                if (Section.TOP.equals(section))
                {
                    cuePosition--;
                }
            }
            parent = child;
            child = (T) parent.getParent();
            // ancestor has already been checked
            alreadyFound = true;
            // Only the first climb can place before a node; higher levels always insert after.
            section = Section.BOTTOM;
        }

        if (parent != null && parent.accepts(model))
        {
            return this.tree.new InsertionPoint(cuePosition, parent);
        }

        return null;
    }

    /**
     * The path and section are stored even without graphics. A null path or section repaints the
     * previous 2-pixel strip to erase it.
     */
    private void refreshCueLine(TreePath path, Section cueSection)
    {
        Graphics2D cueGraphics = (Graphics2D) this.tree.getGraphics();

        this.cuePath = path;
        this.cuePathSection = cueSection;

        if (this.cuePath != null && this.cuePathSection != null)
        {
            if (cueGraphics != null)
            {
                Rectangle cuePathBounds = this.tree.getPathBounds(this.cuePath);

                // TOP draws along the row's top edge; other sections draw along its bottom edge.
                if (Section.TOP.equals(this.cuePathSection))
                {
                    this.cueLineRectangle.setRect(0, cuePathBounds.y, this.tree.getWidth(), 2);
                }
                else
                {
                    // we need to be below the row
                    this.cueLineRectangle.setRect(0, cuePathBounds.y + (int) cuePathBounds.getHeight(), this.tree.getWidth(), 2);
                }
                cueGraphics.setColor(WmiConfigurableTree.highlightColor);
                cueGraphics.fill(this.cueLineRectangle);
            }
        }
        else
        {
            // bounds is covered because x = 0, width = tree.getWidth()
            this.tree.paintImmediately(this.cueLineRectangle.getBounds());
        }
    }

    public T getDropTargetNode()
    {
        return this.dropTargetNode;
    }

    public boolean isDropTargetNodeHighlighted()
    {
        return this.highlight;
    }
}
