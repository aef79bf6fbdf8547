/*
 * Builds a Swing tree whose renderer, editor, drag source and drop target listener are all created
 * in the constructor and bound to this tree. The renderer fades hidden nodes, colors dirty ones,
 * and highlights the node that the drop listener reports as its drop target. Subclasses choose the
 * icons through getIcon, which both the renderer and the editor consult. When treeWillExpand or
 * treeWillCollapse is called, the drop listener's expanded paths are cleared, except while
 * autoExpandPath or autoCollapsePath is running. The context menu listener is attached only when
 * enableContextMenu is called.
 */
package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.dnd.DropTarget;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A configurable <code>JTree</code> with drag and drop support, an optional
 * context menu, and rendering of hidden and dirty nodes.
 * 
 * @param <ModelType>
 * @param <TreeNodeType>
 */
public abstract class WmiConfigurableTree<ModelType extends WmiConfigurableTreeNodeModel, TreeNodeType extends WmiConfigurableTreeNode<ModelType, TreeNodeType>> extends JTree implements TreeWillExpandListener {
    private static final long serialVersionUID = -8672113248860590827L;
    /**
     * Foreground given by the renderer to the node the drop listener reports as the highlighted
     * drop target.
     */
    public static final Color highlightColor = new Color(0x62a0d8);
    protected final WmiConfigurableTreeDropTargetListener<ModelType, TreeNodeType> dropTargetListener; // A reference to the listener
    private final WmiConfigurableTreeDragSource<ModelType, TreeNodeType> dragSource; // A reference to the dragSource..  Used to generate our ghost icon
    /**
     * True only inside autoExpandPath and autoCollapsePath; while it is set,
     * treeWillExpandOrCollapse leaves the drop listener's expanded paths alone.
     */
    private boolean autoExpanding;
    /**
     * Read by the drag source at each drag gesture, so a change applies from the next drag on.
     */
    private boolean dragAndDropEnabled = true;
    private boolean numberingEnabled = true;
    
    /**
     * An ImageIcon's image is used directly; any other icon is first painted into a
     * screen-compatible BITMASK image of the icon's own size. The image is then passed through
     * transparentFilter and wrapped in a new ImageIcon.
     */
    static Icon iconMakeTransparent(Icon icon) {
    Image      img = null;
        
        if (icon instanceof ImageIcon) {
            img = ((ImageIcon)icon).getImage();
        }
        else {
        int         w = icon.getIconWidth();
        int         h = icon.getIconHeight();
        BufferedImage tmp = GraphicsEnvironment
            .getLocalGraphicsEnvironment()
            .getDefaultScreenDevice()
            .getDefaultConfiguration()
            .createCompatibleImage(w, h, Transparency.BITMASK);
        Graphics2D    g2d = tmp.createGraphics();

            icon.paintIcon(null, g2d, 0, 0);
            g2d.dispose();

            img = tmp;
        }

        // The filter is a static field set during class initialization, so it exists before any
        // call reaches this line.
        ImageFilter              f  = transparentFilter;
        ImageProducer       ip = new FilteredImageSource(img.getSource(), f);
        Image               result = Toolkit.getDefaultToolkit().createImage(ip);

        return new ImageIcon(result);
    }
        
    /**
     * A bitwise AND on the alpha byte leaves the RGB values unchanged; a fully opaque pixel, alpha
     * 0xff, ends up at 0x66 (102 of 255), and a clear pixel stays at 0.
     */
    private static ImageFilter transparentFilter = new RGBImageFilter() {
            public final int filterRGB(int x, int y, int rgb) {
                return (rgb & 0x66ffffff);
            }
        };
    
    
    /**
     * The order matters: dropTargetListener must exist before the renderer paints, because the
     * renderer reads it, and the editor cast below relies on the renderer set just before it.
     */
    public WmiConfigurableTree(DefaultTreeModel treeModel) {
        super(treeModel);
        
        // On Windows the font family becomes Dialog, and the current point size is kept.
        if (RuntimePlatform.isWindows()) {
            setFont(new Font("Dialog", Font.PLAIN, getFont().getSize()));
        }
        
        WmiComponentUtil.scaleRowHeight(this);
        
        this.dropTargetListener = new WmiConfigurableTreeDropTargetListener<ModelType, TreeNodeType>(this);
        
        ToolTipManager.sharedInstance().registerComponent(this);
        
        setCellRenderer(new WmiConfigurableTreeCellRenderer());
        setEditable(true);
            
        // The editor is handed the renderer so that DefaultTreeCellEditor can match its icon and
        // offset.
        WmiConfigurableTreeCellEditor editor = new WmiConfigurableTreeCellEditor(this, (WmiConfigurableTreeCellRenderer) getCellRenderer());
        setInvokesStopCellEditing(true); // stop editing on loss of focus
        setCellEditor(editor);

        // The drag source's constructor registers a move gesture recognizer on this tree.
        this.dragSource = new WmiConfigurableTreeDragSource<ModelType, TreeNodeType>(this);
        
        // Provide drop functionality for items within JTree
        new DropTarget(this, this.dropTargetListener);
    }
    
    /**
     * Calling this twice registers the listener twice, but only one popup appears, because the
     * first handler consumes the event and the second skips consumed events.
     */
    public void enableContextMenu(){
        addMouseListener(this.contextMenuListener);
    }
    
    public boolean isDragAndDropEnabled() {
        return dragAndDropEnabled;
    }

    public void setDragAndDropEnabled(boolean dragAndDropEnabled) {
        this.dragAndDropEnabled = dragAndDropEnabled;
    }
    
    public void setNumberingEnabled(boolean numberingEnabled) {
        this.numberingEnabled = numberingEnabled;
    }
    
    public boolean isNumberingEnabled() {
        return this.numberingEnabled;
    }
    
    /**
    *
    * Does nothing by default; subclasses may override.
    *
    */
   public void reload()
   {

   }
    
    /**
     * Expands the path without clearing the drop target listener's expanded paths.
     * This method calls on <code>expandPath(path)</code>.
     * 
     * @param path 
     *              - the <code>TreePath</code> being expanded.
     */
    public void autoExpandPath(TreePath path) {
        // The flag is raised only around expandPath, so the expansion this call starts keeps the
        // drop listener's paths.
        autoExpanding = true;
        expandPath(path);
        autoExpanding = false;
    }
    
    public void autoCollapsePath(TreePath path) {
        // Collapses by marking the node itself as not expanded rather than by asking the tree to
        // collapse the path.
        autoExpanding = true;
        ((WmiConfigurableTreeNode)path.getLastPathComponent()).setExpanded(false);
        autoExpanding = false;
    }
    
    // the following methods are for support of the ghost icon
    
    protected BufferedImage getGhostImage() {
        // Null until the first drag gesture has rendered a node.
        return dragSource.getGhostImage();
    }
    
    protected Point getGhostOffset() {
        return dragSource.getGhostOffset();
    }
    
    
    
    /**
     * Any expand or collapse that does not come from the auto methods clears the drop listener's
     * expanded paths.
     */
    private void treeWillExpandOrCollapse() {
        if (!autoExpanding) {
            dropTargetListener.clearExpandedPaths();
        }
    }

    public void treeWillCollapse(TreeExpansionEvent event) {
        treeWillExpandOrCollapse();
    }

    public void treeWillExpand(TreeExpansionEvent event) {
        treeWillExpandOrCollapse();
    }
    
    /**
     * Receives the icon that the default renderer or editor would show and returns the one to
     * display; returning null removes the icon, and in the editor it also sets the text offset to
     * 0.
     */
    protected abstract Icon getIcon(TreeNodeType node, Icon currentIcon);

    /**
     * Pairs a long index with a node; the index is stored as the tuple's first element and the
     * node as its second.
     */
    public class InsertionPoint extends WmiTuple<Long, TreeNodeType>{
        public InsertionPoint(long first, TreeNodeType second){
            super(first, second);
        }
        
        public long getIndex(){
            return getFirst();
        }
        
        public TreeNodeType getNode(){
            return getSecond();
        }
    }
    
    
    /**
     * Keeps the text component built by the superclass so that it can be widened to fit the tree.
     */
    private class WmiConfigurableTreeCellEditor extends DefaultTreeCellEditor {
        private Component editorComponent;
        
        public WmiConfigurableTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer){
            super(tree, renderer);
        }
        
        protected TreeCellEditor createTreeCellEditor(){
            // DefaultTreeCellEditor builds a DefaultCellEditor around a text field, so this cast
            // holds for the inherited factory.
            DefaultCellEditor ce = (DefaultCellEditor) super.createTreeCellEditor();
            editorComponent = ce.getComponent();
            return ce;
        }
        
        public boolean isCellEditable(EventObject event){
            // lastPath is the path the superclass recorded from the triggering event, and the node
            // there must be both editable and renameable.
            return super.isCellEditable(event) && ((WmiConfigurableTreeNode)lastPath.getLastPathComponent()).isEditable()
                   && ((WmiConfigurableTreeNode)lastPath.getLastPathComponent()).isRenameable();
        }
        
        public Component getTreeCellEditorComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row){
            TreeNode[] path = null;
            // Explorer nodes are replaced by a temporary node that wraps the same user object, so
            // the text field starts with the clean name and no prefix. The path is read from the
            // original first, because the copy has no parent.
            if (value instanceof com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode){
                path = ((WmiExplorerTreeNode)value).getPath();
                // get a version of the node that doesn't have a prefix
                value = new WmiExplorerTreeNode((WmiExplorerNode)((WmiExplorerTreeNode)value).getUserObject()) {
                    private static final long serialVersionUID = 1L;

                    public String getDisplayName(){
                        return getCleanDisplayName();
                    }
                };
            }
            if (path != null) {
                // Indent the editor component by the depth of the tree node.
                int indent = path.length * 20;
                this.editorComponent.setPreferredSize(new Dimension(WmiConfigurableTree.this.getWidth() - indent - 10, this.editorComponent.getPreferredSize().height));
            }
            return super.getTreeCellEditorComponent(tree, value, sel, expanded, leaf, row);
        }

        /**
         * The superclass receives the value passed in above, so for explorer nodes getIcon sees
         * the unprefixed copy rather than the model node. With a null icon the text starts at the
         * left edge.
         */
        protected void determineOffset(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row) {
            super.determineOffset(tree, value, sel, expanded, leaf, row);
            editingIcon = WmiConfigurableTree.this.getIcon((TreeNodeType)value, editingIcon);
            if (editingIcon == null) {
                offset = 0;
            }
        }
    }
    
    /**
     * Swing reuses one renderer for every row, so each branch below sets both text colors;
     * otherwise a previous row's color would carry over.
     */
    private class WmiConfigurableTreeCellRenderer extends DefaultTreeCellRenderer {

        private static final long serialVersionUID = 1L;
        private Color defaultTextNonSelectionColor;
        private Color defaultTextSelectionColor;
        
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

            // The first time through we initialize the defaults
            if (defaultTextNonSelectionColor == null) {
                // The look-and-feel colors are captured once, before any override, so that plain
                // nodes can be restored to them.
                defaultTextNonSelectionColor = getTextNonSelectionColor();
                defaultTextSelectionColor = getTextSelectionColor();
            }
            
            // Get the tree node and check to see if it's hidden or dirty. Apply
            // the appropriate colors so that hidden items look transparent
            // and dirty items are shown in red.
            WmiConfigurableTreeNode treeNode = (WmiConfigurableTreeNode)value;
            boolean nodeIsHidden = treeNode.isHidden();
            boolean nodeIsDirty = treeNode.isDirty();
            // Hidden text uses alpha 100 of 255; hidden and dirty gives faded red, hidden alone
            // gives faded black, and either hidden case darkens the selection color.
            if (nodeIsHidden) {
                if (nodeIsDirty) {
                    setTextNonSelectionColor(new Color(255, 0, 0, 100));
                    setTextSelectionColor(defaultTextSelectionColor.darker());
                } else {
                    setTextNonSelectionColor(new Color(0, 0, 0, 100));
                    setTextSelectionColor(defaultTextSelectionColor.darker());
                }
            } else if (nodeIsDirty) {
                setTextNonSelectionColor(new Color(120, 0, 14));
                setTextSelectionColor(defaultTextSelectionColor);
            } else { 
                setTextNonSelectionColor(defaultTextNonSelectionColor);
                setTextSelectionColor(defaultTextSelectionColor);
            }

            // The superclass applies the colors chosen above, so it must run after them; the icon
            // is set afterwards because the superclass installs its own icon.
            Component result = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            Icon icon = WmiConfigurableTree.this.getIcon((TreeNodeType)treeNode, getIcon());
            if (nodeIsHidden && icon != null) {
                // Hidden nodes get a faded icon that is rebuilt on each render.
                icon = iconMakeTransparent(icon);
            }
            setIcon(icon);
            
            
            WmiConfigurableTreeNode currentNode = dropTargetListener.getDropTargetNode();
            if (currentNode != null && currentNode.equals(treeNode) && dropTargetListener.isDropTargetNodeHighlighted()) {
                // This overrides the foreground that the superclass chose for the node being
                // dragged over.
                setForeground(highlightColor);
            }
            
            return result;
        }

    }
    

    /**
     * Listens to pressed, released and clicked events because platforms differ on which of them
     * reports isPopupTrigger.
     */
    private MouseListener contextMenuListener = new MouseAdapter(){
        public void mouseClicked(MouseEvent e){
            processEvent(e);
        }
        
        public void mouseReleased(MouseEvent e){
            processEvent(e);
        }

        public void mousePressed(MouseEvent e) {
            processEvent(e);
        }
        
        private void processEvent(MouseEvent e){
            // A location outside every row returns -1, so clicks on empty space never open the
            // menu.
            if (getRowForLocation(e.getX(), e.getY()) != -1){
                if (e.isPopupTrigger()){
                    if (!e.isConsumed()){
                        TreePath tp = getPathForLocation(e.getX(), e.getY());
                        WmiExplorerTreePopupManager.showPopupMenu((Component)e.getSource(), tp, e);
                        e.consume();
                    }
                }
            }
        }
    };
    
}
