package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

/**
 * A command to create a metadata tag (<meta> element).
 */
public class WmiWorksheetFormatApplyMetatag extends WmiWorksheetFormatMetadataCommand {
    // cached class of help task models, loaded by name on first use
    static Class helpTaskClass;

    /**
     * Creates a new instance of WmiWorksheetFormatApplyMetatag.
     */
    public WmiWorksheetFormatApplyMetatag() {
        super("ApplyMetadata");
    }


    /**
     * Checks to see whether the ApplyMetadata command can be initiated for the current context: a selection
     * must have been made and the inherited check must not hold.
     */
    public boolean canExecute(WmiView view) {
        boolean commandIsAvailable = false;

        if (view != null) {
            WmiMathDocumentView targetView = view.getDocumentView();
            commandIsAvailable = (targetView.getSelection() != null);
        }

        // Available only when the inherited check fails and a selection exists.
        return !super.canExecute(view) && commandIsAvailable;
    }


    /**
     * Applies the metadata to the selected range. On success the given selection paths are
     * replaced by paths spanning the contents of the newly created element.
     */
    protected boolean applyMetadata(WmiMathDocumentView targetView, NodePath beginningSelectionPath, NodePath endSelectionPath)
        throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException
    {

        DocumentModel documentModel = (DocumentModel)targetView.getModel();
        MetatagRegistry metadata = getMetadataController(documentModel);

        //we need a node to stick the metadata under
        LabeledNode metadataNode = metadata.createDefaultNode();
        // The result may still be forced to false below. Only this preparation or the ancestor
        // test leads to the node's removal from the registry.
        boolean processingSucceeded = prepareMetadataNode(metadata, metadataNode);

        ModelNode commonParent = NodePath.commonPrefix(beginningSelectionPath, endSelectionPath).locate(documentModel).getNode();
        // The class is loaded by name on first use and cached in the static field. If it cannot be
        // found, loadClass throws NoClassDefFoundError.
        if(MathTreeUtils.findAncestorOfClass(commonParent, WmiWorksheetFormatApplyMetatag.helpTaskClass == null ? (WmiWorksheetFormatApplyMetatag.helpTaskClass = loadClass("com.tallezo.worksheet.help.task.i")) : WmiWorksheetFormatApplyMetatag.helpTaskClass) != null){
            //do not allow metadata to be applied inside help tasks
            processingSucceeded = false;
        }

        if(processingSucceeded){
            //we've successfully create metadata node. insert it!
            ElementContainer container = buildMetadataEdit(documentModel, beginningSelectionPath, endSelectionPath, metadataNode);
            // A null container counts as failure. The caller's selection paths are then left
            // unchanged.
            if(container == null){
                processingSucceeded = false;
            }else{
                //apply the edit
                try{
                    // A NoUpdateAccessException is reported, but the method still returns true and
                    // rewrites the selection paths.
                    documentModel.applyEdit(null);
                }catch(NoUpdateAccessException nuae){
                    ExceptionDialog.report(nuae);
                }
                
                ModelNode beginNode = MathTreeUtils.findFirstLeaf(container);
                ModelNode endNode = MathTreeUtils.findLastLeaf(container);
                
                //compute selection paths spanning the new element
                NodePath beginAdder = new NodePath(beginNode);
                NodePath endAdder = new NodePath(endNode);
                // If the element holds a single leaf, -1 is appended to its path. If the last leaf
                // is its parent's last child, its index is replaced by -1. Otherwise the leaf path
                // is used as is. The begin path always gets offset 0.
                if (beginNode == endNode) {
                	endAdder.push(-1);
                } else if (endNode.getParent().indexOf(endNode) == endNode.getParent().getChildCount() - 1) {
                	endAdder.pop();
                	endAdder.push(-1);
                }
                beginAdder.push(0);
                
                //copy value into the existing path
                while(beginningSelectionPath.depth() > 0){
                    beginningSelectionPath.pop();
                }
                for(int i = 0; i < beginAdder.depth(); i++){
                    beginningSelectionPath.push(beginAdder.peek(i));
                }                
                while(endSelectionPath.depth() > 0){
                    endSelectionPath.pop();
                }
                for(int i = 0; i < endAdder.depth(); i++){
                    endSelectionPath.push(endAdder.peek(i));
                }

            }
        }else{
            // Reached only when preparation failed or the range lies under an instance of the
            // loaded class.
            metadata.removeNode(metadataNode);
        }
        return processingSucceeded;    
    }


    /**
     * This method will get the metadata registry for the given document model. 
     * Subclasses can override this method to return different instances.
     *
     * @param documentModel the document model for which to get the metadata registry from
     * @return the metadata registry instance
     */
    protected MetatagRegistry getMetadataController(DocumentModel documentModel) {
        return documentModel.getMetadata();
    }

    /**
     * This method of the command will return a ElementContainer that represents
     * the result of this command. This allows subclasses to overload the ability
     * for this command to apply the metadata however they want.
     */
    protected ElementContainer buildMetadataEdit(DocumentModel documentModel, NodePath beginningSelectionPath, NodePath endSelectionPath, LabeledNode metadataNode)
        throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
    {
        return TagElement.create(documentModel, beginningSelectionPath, endSelectionPath, metadataNode);
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException kept as
     * its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
