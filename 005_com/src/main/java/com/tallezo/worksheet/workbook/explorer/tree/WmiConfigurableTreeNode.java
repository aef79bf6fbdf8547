package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Abstract implementation for tree nodes that can be used in {@link WmiConfigurableTree} objects. This implementation
 * is meant to be barely extended in order to create tree nodes for {@link WmiConfigurableTree} objects that refer to
 * specific workbook elements (like documents for example)
 * 
 * @param <ModelType>
 *            the model type for the node
 * @param <T>
 *            the node type
 */
public abstract class WmiConfigurableTreeNode<ModelType extends WmiConfigurableTreeNodeModel, T extends WmiConfigurableTreeNode<ModelType, T>> extends
        DefaultMutableTreeNode implements Transferable
{

    private static final long serialVersionUID = 1L;

    private boolean grandParent;

    /**
     * NotSerializable only serves as the representation class, marking a flavor that must not
     * leave the process.
     */
    public static DataFlavor TREE_PATH_FLAVOR = new DataFlavor(NotSerializable.class, "Tree Path");

    /**
     * Tree path comes first, then a plain string of the display name.
     */
    DataFlavor[] flavors = new DataFlavor[]
    {TREE_PATH_FLAVOR, DataFlavor.stringFlavor};

    /**
     * This class is used to identify items which are being dragged inside the tree and as such flavor is not
     * intented to be used outside the same tree instance.
     * 
     */
    public static class NotSerializable
    {

    }

    /**
     * Constructor
     * 
     * @param userObject
     *            the model for the node
     */
    public WmiConfigurableTreeNode(ModelType userObject)
    {
        super(userObject);
        // Every node may take children unless a subclass changes this.
        setAllowsChildren(true);
    }

    public boolean isGrandParent()
    {
        return this.grandParent;
    }

    public void makeGrandParent()
    {
        this.grandParent = true;
    }

    /**
     * Tests the type of the node against the given type.
     * 
     * @param type
     *            the type to verify
     * @return {@code true} if the node is of the given type otherwise {@code false}
     */
    public boolean isModelType(WorkbookModelProtocol.WorkbookModel.ModelType type)
    {
        // getModelType must not return null here, so the user object must be null or a
        // WmiConfigurableTreeNodeModel.
        return this.getModelType().equals(type);
    }

    /**
     * Returns the model type for the node
     * 
     * @return the type of the node, {@code MPLWB_FOLDER} if no model is set, or {@code null} if the user object is
     *         not a model
     */
    public WorkbookModelProtocol.WorkbookModel.ModelType getModelType()
    {
        Object userObject = this.getUserObject();
        if (userObject == null)
        {
            // A node without a user object is treated as a folder.
            return WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_FOLDER;
        }
        else if (userObject instanceof WmiConfigurableTreeNodeModel)
        {
            return ((WmiConfigurableTreeNodeModel) userObject).getModelType();
        }

        return null;
    }

    /**
     * Verifies if the node is draggable and can be used in a drag and drop operation
     * 
     * @return {@code true} if the drag and drop is allowed
     */
    public abstract boolean isDraggable();

    /**
     * Tests if the node can be edited in place (that is renamed in the tree)
     * 
     * @return {@code true} if the node can be edited in the tree
     */
    public abstract boolean isEditable();

    /**
     * Tests if the node can be renamed
     * 
     * @return {@code true} if the node can be renamed
     */
    public abstract boolean isRenameable();

    /**
     * Tests if the node is hidden or not (may or may not be exposed in the GUI depending on the
     * {@link WmiConfigurableTreeNodeModel.Mode} that shows or hides hidden elements)
     * 
     * @return {@code true} if the element is hidden and {@code false} otherwise
     */
    public abstract boolean isHidden();

    /**
     * Tests if the node has unsaved modifications
     * 
     * @return {@code true} if changes have been made since last save otherwise {@code false}
     */
    public abstract boolean isDirty();

    /**
     * Tests whether or not the given model is acceptable for this type of node
     * 
     * @param sourceModel
     *            - the source model being tested
     * @return Whether or not this model is acceptable
     */
    public abstract boolean accepts(ModelType sourceModel);

    /**
     * This method should return whichever ancestor (of this or its descendants) is able to accept a potential child
     * described by the source model
     * 
     * @param sourceModel
     *            - The model that you want to test acceptability for (i.e. the model that you're going to try to drag
     *            and drop)
     * @return T The deepest child of this ancestor which is able to accept the model. Or null if there is none
     */
    public abstract T getAncestorForPotentialChild(ModelType sourceModel);

    /**
     * Returns a mocked attachment model, used for drop operations
     * 
     * @return a mockup attachment model
     */
    public abstract ModelType getMockAttachment();

    /**
     * Adds a file as an attachment to the node.
     * 
     * @param file
     *            the file describing the attachment
     * @param index
     *            the index to use to position the attachment
     */
    public abstract void addAttachment(File file, Long index);

    /**
     * Returns the position of the node under its parent
     * 
     * @return the position of the node
     */
    public abstract long getPosition();

    /**
     * Moves this node to be under the given parent at the given position
     * 
     * @param parent
     *            new parent for the node
     * @param position
     *            - index under the new parent
     * @param callback
     *            - a function to invoke when the operation is complete
     */
    public abstract void moveTo(T parent, long position, WmiWorkbookCallback<T> callback);

    /**
     * Changes the display name for the node
     * 
     * @param displayName
     *            the new display name for the node
     */
    protected void setDisplayName(String displayName)
    {
        // Convenience overload; the name actually set is ignored.
        this.setDisplayName(displayName, new WmiWorkbookCallback<String>()
            {
                @Override
                public void onResult(String result)
                {
                }
            });
    }

    /**
     * Changes the display name for the node
     * 
     * @param displayName
     *            the new display name for the node
     * @param callback
     *            the display name actually set after the icon has been renamed
     */
    public abstract void setDisplayName(String displayName, WmiWorkbookCallback<String> callback);

    /**
     * Returns the display name for the node
     * 
     * @return the display name for the node
     */
    public abstract String getDisplayName();

    /**
     * Set permanently whether or not a node should be expanded or collapsed
     */
    public abstract void setExpanded(boolean expanded);

    /**
     * Verifies whether or not this node is expanded
     * 
     * @return {@code true} if the node is expanded otherwise {@code false}
     */
    public abstract boolean isExpanded();

    /**
     * Tests if the node is a folder or not.
     * 
     * @return {@code true} if the node is a folder otherwise {@code false}
     */
    public boolean isFolder()
    {
        // Both plain and table-of-contents folders count as folders.
        return (isModelType(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_FOLDER)
            || isModelType(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_TABLEOFCONTENTSFOLDER));
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.tree.DefaultMutableTreeNode#toString()
     */
    public String toString()
    {
        // Falls back to the superclass text when no display name is available.
        String result = this.getDisplayName();

        if (result != null)
        {
            return result;
        }

        return super.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.tree.DefaultMutableTreeNode#setUserObject(java.lang.Object)
     */
    public void setUserObject(Object userObject)
    {
        // A String here comes from in-place editing in the tree. It renames the node and keeps the
        // model as the user object.
        if (userObject instanceof String)
        {
            this.setDisplayName((String) userObject);
        }
        else
        {
            super.setUserObject(userObject);
        }
    }

    /**
     * Returns the data flavor associated with this data.
     * 
     * @return flavors supported
     */
    public synchronized DataFlavor[] getTransferDataFlavors()
    {
        // Returns the shared array, not a copy.
        return this.flavors;
    }

    /**
     * This test used if f is equal to one of the flavors of this node or a file list flavor.
     * 
     * @param f
     *            flavor to test
     * @return true if f is equal to one of the flavors of this node or a file list flavor
     */
    public boolean isDataFlavorSupported(DataFlavor f)
    {
        for (DataFlavor flavor : this.flavors)
        {
            if (flavor.equals(f))
            {
                return true;
            }
        }
        // File-list flavors are reported as supported so the drop listener accepts files dragged
        // in from outside. getTransferData still does not supply them.
        if (DataFlavor.javaFileListFlavor.equals(f) || WmiClipboardManager.unixFileListDataFlavor.equals(f))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the transferable data corresponding to f This implement only work for TREE_PATH_FLAVOR and STRING_FLAVOR
     * 
     * @param f
     *            flavor
     * @return the Object corresponding to f.
     * @exception UnsupportedFlavorException
     *                if this data flavor is not supported by this Transferable
     */
    public synchronized Object getTransferData(DataFlavor f) throws UnsupportedFlavorException, IOException
    {
        if (TREE_PATH_FLAVOR.equals(f))
        {
            // Returns the node itself; the drop listener casts it back to the node type. The
            // flavor only works within one running tree.
            return this;
        }

        if (DataFlavor.stringFlavor.equals(f))
        {
            return toString();
        }

        // Any other flavor, including the file lists reported as supported, yields null rather
        // than an exception.
        return null;
    }

}
