package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Only removals are handled; every other event is ignored.
 */
class ModelUpdateListener implements WmiModelListener {

    /* This class implements the WmiModelListener interface so that it can
     * listen and react to changes in the model. */

    private final WorksheetUtilities owner;

    ModelUpdateListener(WorksheetUtilities owner) {
        this.owner = owner;
    }

    public void updateCompleteNotify(WmiModel node) {
    }

    public void updateBeginNotify(WmiModel node) {
    }

    /**
     * If the examined embedded component has no tree node, one is created and inserted under its
     * nearest tracked ancestor. For a composite, the child at index 1 is examined.
     */
    public void updateNotify(WmiModel node) throws WmiNoReadAccessException {

        WmiModel modelNode = node;

        if (node instanceof WmiCompositeModel) {
            // For a composite, look at its second child instead
            modelNode = ((WmiCompositeModel) node).getChild(1);
        }

        if (modelNode instanceof WmiEmbeddedComponentModel) {

            WmiEmbeddedComponentModel embeddedComp = (WmiEmbeddedComponentModel) modelNode;
            // check to see if the item is in the tree
            if (!WorksheetUtilities.containsNodeFor(owner, embeddedComp)) {

//	            Create a node for the missing node
                DefaultMutableTreeNode tmpNode =
                        new DefaultMutableTreeNode(embeddedComp);

//	            find the parent node: (note, this is looking for
//	            a node by container, not embedded component!)
                WmiModel curLocation = embeddedComp;
                int index = 0;

                // Climbs until an ancestor already in the tree, or the top, is reached. index ends
                // as the position of the last step within that ancestor. Example: a component is
                // child 3 of a group that is child 2 of a tracked section. The steps give index 3,
                // then index 2, and the node is inserted at 2 under the section.
                while (curLocation.getParent() != null &&
                        !WorksheetUtilities.containsNodeFor(owner, curLocation)) {

                    index = curLocation.getParent().indexOf(curLocation); //gets the actual location of this node
                    curLocation = curLocation.getParent(); //move one group up the document if don't find node
                }

                // The top was reached with no tracked ancestor, so the owner is looked up instead.
                if (curLocation.getParent() == null) {
                    curLocation = embeddedComp.getDocument(); //gets the root
                }

                DefaultMutableTreeNode parent = WorksheetUtilities.findNodeFor(owner, curLocation);

                // If the owner has no tree node either, the tree root is used.
                if (parent == null) {
                    parent = (DefaultMutableTreeNode)
                            WorksheetUtilities.getOutlineTree().getModel().getRoot();
                }

                DefaultTreeModel model = ((DefaultTreeModel) (WorksheetUtilities.getOutlineTree().getModel()));

                // insertNodeInto notifies the tree model's listeners so the view updates.
                // Registering the node makes a repeat call find it instead of inserting it twice.
                model.insertNodeInto(tmpNode, parent, index);
                WorksheetUtilities.registerNode(tmpNode);
            }
        }
    }

    public void createEditNotify(WmiUndoableEdit change) {
    }

    public void endEditNotify(WmiUndoableEdit change) {
    }

    public void undoNotify(WmiUndoableEdit change) {
    }

    public void redoNotify(WmiUndoableEdit change) {
    }

    public void releaseEditNotify(WmiUndoableEdit change) {
    }

    public void positionUpdateNotify(WmiModel node, int i, boolean b) throws WmiNoReadAccessException {


    }
}
