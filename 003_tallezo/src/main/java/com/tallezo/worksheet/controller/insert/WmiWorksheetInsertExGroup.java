package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.controller.GroupExecutor;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;

import java.awt.event.ActionEvent;

/**
 * WmiWorksheetInsertExGroup is a base class for the insertion of an execution
 * group (ExecutionGroup).
 */
public abstract class WmiWorksheetInsertExGroup extends WmiWorksheetInsertCommand {

    /**
     * Creates a new insert group command
     *
     * @param actionKey the command name
     */
    protected WmiWorksheetInsertExGroup(String actionKey) {
        super(actionKey);
    }
    
    /**
     * Creates a new insert group object. This method may be overridden by
     * subclasses to create an object of a more specific type.
     * 
     * @param model the document model
     */
    protected ExecutionGroup createGroup(DocumentModel model) throws NoReadAccessException,
            NoWriteAccessException {
        return ExecutionGroup.create(model);
    }
    
    /**
     * Inserts the group in the specified position.
     * 
     * @param view the worksheet view
     * @param pos the position model
     * @param group the group to insert
     * @param startInput if true, the group is wrapped in a new presentation
     *        block before it is inserted
     * @param scrollTo if true, then the view will move the focus to the input
     *        area for the group
     */
    protected void insertGroup(WmiMathDocumentView view, ModelNode pos, ExecutionGroup group, 
            boolean startInput, boolean scrollTo) throws NoReadAccessException, 
            NoWriteAccessException, ModelIndexOutOfBoundsException {

        // insertedObject is what actually enters the document: the group itself, or the section
        // wrapping it.
        ElementContainer insertedObject = group;
        ModelType[] insertableTypes = this.getSupportedTypes();
        
        // When starting with input, the group is wrapped in a new SectionGroup with default
        // attributes before insertion.
        if (startInput) {
            SectionGroup section = new SectionGroup(group.getOwner());
            SectionGroup.applyDefaultAttributes(group, true);
            section.insertChild(group);
            insertedObject = section;
            
            // The presentation block is also an insertable position if we are starting with input.
            ModelType[] supportedTypes = new ModelType[insertableTypes.length + 1];
            // The copy is shifted by one to leave index 0 for PRESENTATION_BLOCK. For example,
            // five subclass types become six, with PRESENTATION_BLOCK first.
            System.arraycopy(insertableTypes, 0, supportedTypes, 1, insertableTypes.length);
            supportedTypes[0] = WorksheetModelType.PRESENTATION_BLOCK;
            insertableTypes = supportedTypes;
        }
        
        // Insert the group.
        if (this.insertModelAt(view, insertedObject, pos, getInsertPosition(), insertableTypes)) {
            if (group.isNeedsRefresh()) {
                group.setNeedsRefresh(true);
            }
            
            // Need to apply the change and clean up afterward.
            try {
                // A NoUpdateAccessException is reported, but navigation and focus still proceed.
                view.getModel().applyEdit(createUndoName(5));
            } catch (NoUpdateAccessException e1) {
                ExceptionDialog.report(e1);
            }
            
            // Navigate to the inserted component.
            scrollToModel(view, insertedObject);

            // Place the focus in the input.
            if (scrollTo) {
                ModelNode startPoint = null;
                // With math input the caret goes to the first MI node. Otherwise, or if there is
                // none, it goes to the first TEXT node. If neither exists the position is left
                // unchanged.
                if (ExecutionGroup.usesMathInput()) {
                    startPoint = MathTreeUtils.findNextWithTag(group, WorksheetModelType.MI);
                }
                if (startPoint == null) {
                    startPoint = MathTreeUtils.findNextWithTag(group, WorksheetModelType.TEXT);
                }
                if (startPoint != null) {
                    ModelPosition pos2 = new ModelPosition(startPoint, 0);
                    WmiMathDocumentView docView = view.getDocumentView();
                    if (docView != null){
                        docView.updatePosition(pos2, 0);
                    }
                }
            }
        }
    }
    
    /**
     * Wraps the text in a single TextNode and delegates to insertElements.
     */
    public void insertText(WmiMathDocumentView view, ModelNode pos, String text, boolean execute) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        ModelNode[] nodes = new ModelNode[1];
        nodes[0] = new TextNode((DocumentModel)view.getModel(), text);
        
        insertElements(view, pos, nodes, execute);
    }

    /**
     * Wraps the expression as the only node and delegates to insertElements.
     */
    public void insertMathElement(WmiMathDocumentView view, ModelNode pos, MathExpression expr, boolean execute) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        ModelNode[] nodes = new ModelNode[1];
        nodes[0] = expr;
        
        insertElements(view, pos, nodes, execute);
    }
    
    
    /**
     * Insert a collection of elements into a new execution group
     * 
     * @param view The view to insert into
     * @param pos The insertion location of the new {@link ExecutionGroup}
     * @param nodes An array of nodes to be inserted
     * @param execute If true, the inserted material will be executed
     */
    public void insertElements(WmiMathDocumentView view, ModelNode pos, ModelNode[] nodes, boolean execute) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        ModelNode text = null;
        ExecutionGroup group = null;
        boolean startInput = true;

        // startInput follows the enclosing group's isPositionCursor and stays true when there is
        // no enclosing group.
        ExecutionGroup posGroup = (ExecutionGroup) MathTreeUtils.findAncestorWithTag(pos, WorksheetModelType.GROUP);
        if (posGroup != null) {
            startInput = posGroup.isPositionCursor();
        }

        group = ExecutionGroup.createInputGroup((DocumentModel) view.getModel());
        // Inside a presentation block, the new group replaces posGroup and is set to hide input
        // and show output inline.
        if ((posGroup != null) && (MathTreeUtils.findAncestorWithTag(posGroup, WorksheetModelType.PRESENTATION_BLOCK) != null)) {
            group.replaceGroup(posGroup);
            group.setAttribute("hide-input", "true");
            group.setAttribute("hide-output", "false");
            group.setAttribute("inline-output", "true");
        }

        // The group goes in without a wrapping section and without moving focus. The nodes are
        // added to it afterwards.
        insertGroup(view, pos, group, false, false);
        // Each node takes the attributes of the group's first TEXT node and is appended to that
        // node's parent. If the group has no TEXT node, nothing is added, applied or scrolled to.
        text = MathTreeUtils.findNextWithTag(group, ModelType.TEXT);
        if (text != null) {
            AttributeSet3 atts = ((TextNode)text).getAttributes();
            CompositeModel parent = (CompositeModel)text.getParent();
            for (int i = 0; i < nodes.length; i++) {
                nodes[i].setAttributes(atts);
                parent.insertChild(nodes[i]);
            }

            if (execute) {
                // The layout level is 1 when startInput is true and 2 otherwise.
                GroupExecutor.applyLayout(group, true, startInput ? 1 : 2, startInput);
            }
            
            try {
                // This edit is applied with no undo name, unlike the one inside insertGroup.
                view.getModel().applyEdit(null);
            } catch (NoUpdateAccessException err) {
                ExceptionDialog.report(err);
            }

            // Navigate to the inserted component.
            scrollToModel(view, group);
        }
    }
    
    /**
     * Returns the point inside the parent object where the 
     * insertion occurs.
     * 
     * @return the insertion point.
     */
    protected abstract int getInsertPosition();
    
    /**
     * Returns the set of ModelTypes for which this command is valid.
     * 
     * @return the supported types.
     */
    protected abstract ModelType[] getSupportedTypes();
    

    /**
     * The method that gets called when you press the corresponding toolbar
     * or menu button.
     *
     * @param e the event causing the action.
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // The whole action runs inside one undo block. The finally clause closes it even when an
        // exception is reported.
        WmiMathDocumentView view = this.getTargetView(e);

        if (view != null) {
            DocumentModel model = (DocumentModel)view.getModel();
            String undoName = createUndoName(5);
            model.beginUndo(undoName);
            try {                
                // Create a group and insert it
                ModelNode target = this.getPositionModel(view);
                ExecutionGroup group;
                // Starts from isHideInput, which returns false here unless a subclass overrides
                // it.
                boolean hideInput = isHideInput();

                if (target != null) {
                    SectionGroup section = (SectionGroup)MathTreeUtils.findAncestorWithTag(target, WorksheetModelType.PRESENTATION_BLOCK);
                    boolean inPres = section != null;
                    WorksheetModel worksheet = (WorksheetModel)target.getOwner();
                    if (worksheet != null) {
                        // Hiding input is kept only inside a presentation block
                        // or where the worksheet allows it.
                        hideInput &= inPres ? true : worksheet.isInputAllowed();
                    }
                }
                
                group = createGroup(model);
                // getPositionModel is called again here rather than reusing target.
                insertGroup(view, getPositionModel(view), group, hideInput, true);
                // Hidden input is set only when the group ended up inside a presentation block. A
                // second applyEdit records that change.
                if (MathTreeUtils.findAncestorWithTag(group, WorksheetModelType.PRESENTATION_BLOCK) != null) {
                    group.setHideInput(hideInput);
                    model.applyEdit(createUndoName(5));
                }
            } catch (ModelIndexOutOfBoundsException ex) {
                ExceptionDialog.report(ex);
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                model.endUndo();
            }
        }
    }

    /**
     * By default input stays visible.
     */
    protected boolean isHideInput() {
       return false;
    }

}
