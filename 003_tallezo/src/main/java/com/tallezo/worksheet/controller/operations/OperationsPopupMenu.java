package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelLink;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.WorksheetDagUtil;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

/**
 * Menu whose items are built from the kernel's context menu for the
 * expression at the caret.
 */
public class OperationsPopupMenu extends ResourceMenu {

    private JMenuItem placeholderItem = null;
    private String currentSelection;
    private JPopupMenu popup;
    private boolean expanded = false;

    public OperationsPopupMenu(boolean expanded)  {

        super("Operations", "com.tallezo.worksheet.controller.operations.resources.Operations");

        String name = getResourceBundle().getString("NOT_INITIALIZED.menuitem");
        // Falls back to built-in text if the bundle lookup returns null.
        if (name == null) {
            name = "Initializing menu...";
        }

        this.expanded = expanded;

        this.placeholderItem = new JMenuItem(name);
        this.placeholderItem.setEnabled(false);

        add(this.placeholderItem);
    }

    public void initialize() {
        removeAll();
        add(this.placeholderItem);

        // Forces the next refresh to rebuild, whatever the selection.
        this.currentSelection = null;
    }


    /**
     * Compute menu text that should be passed to the chosen expression based
     * context menu.
     */
    private String computeMenuText() {
        String code = null;
        Object selectedObject = null;

        // The result stays null when there is no caret view or no math ancestor.
        WmiWorksheetView worksheetView = WorksheetApplication.getInstance().getActiveWorksheet().getWorksheetView();
        if (worksheetView != null) {
            WmiPositionMarker caret = worksheetView.getPositionMarker();

            if (caret instanceof WmiCaret) {
                WmiView view = caret.getView();

                if (view != null) {
                    ModelNode model = view.getModel();

                        if (model != null) {
                            try {
                                // This lock covers only the ancestor search and is released before
                                // the root is locked again below.
                                ModelLock.acquireRead(model, true);
                                selectedObject = (MathModel) MathTreeUtils.findAncestorWithTag(model, ModelType.MATH);
                            } catch (NoReadAccessException exception) {
                            } finally {
                                ModelLock.releaseRead(model);
                            }
                        }
                    }
                }
            }


        if (selectedObject != null && selectedObject instanceof MathModel) {

            MathModel mathTreeRoot = (MathModel)selectedObject;

            ModelLock.acquireRead(mathTreeRoot, true);

            try {
                Dag dag = null;

                if (mathTreeRoot instanceof com.tallezo.mathdoc.model.math.MathExpression) {

                    boolean isCADNode = false;
                    com.tallezo.mathdoc.model.math.DagProvider dagProvider = mathTreeRoot.getDagProvider();
                    if (dagProvider instanceof com.tallezo.mathdoc.model.math.ConditionalDag) {
                        com.tallezo.mathdoc.model.math.ConditionalDag cDag = (com.tallezo.mathdoc.model.math.ConditionalDag) dagProvider;
                        isCADNode = cDag.isActivated();
                    }
                    dag = LabelElement.findDag((com.tallezo.mathdoc.model.math.MathExpression)mathTreeRoot);
                    // The stored dag is regenerated when it is missing, when its conditional
                    // provider is activated, or when it is a typesetting module.
                    if (dag == null || isCADNode || com.tallezo.mathdoc.model.math.MathExpression.isTypesettingModule(dag)) {
                        dag = WorksheetDagUtil.toDag((com.tallezo.mathdoc.model.math.MathExpression)mathTreeRoot, null);
                    }
                }
                else {
                    dag = mathTreeRoot.toDag();
                }

                if (dag != null) {
                    // Stays -1 when the document is not a KernelLink.
                    int port = -1;
                    DocumentModel document = mathTreeRoot.getDocument();
                    if (document instanceof KernelLink) {
                        port = ((KernelLink)document).getPort();
                    }

                    // If the dag holds a type 38 node anywhere, the text comes from the whole math
                    // root's slash numerator rather than from this dag.
                    if (this.containsNode(dag)) {
                        Dag parentDag = DagUtil.getSlashNumerator(mathTreeRoot.toDag());

                        if (DagUtil.isRtableNode(parentDag)) { // handle the rtable/list difference (parentheses vs braces)
                            code = WorksheetDagUtil.lprint(dag, port);
                        }
                        else {
                            code = ContextMenuBuilder.toExpressionText(parentDag);
                        }
                    }
                    else {
                        if (DagUtil.isRtableNode(dag)) {
                            code = WorksheetDagUtil.lprint(dag, port);
                        }
                        else {
                            code = ContextMenuBuilder.toExpressionText(dag);
                        }
                    }
                }

            }
            catch (final NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
            finally {
                ModelLock.releaseRead(mathTreeRoot);
            }
        }

        return code;
    }


    /**
     * Searches depth first and stops at the first type 38 node; that node's own children are not
     * visited.
     */
    private boolean containsNode(Dag dag) {
        boolean containsNode = false;

        if (dag.getType() != 38) { // otherwise examine the children
            for (int i=0; i < dag.getChildCount(); i++) {
                containsNode |= this.containsNode(dag.getChild(i));
                if (containsNode) { // stop at the first match
                    return containsNode;
                }
            }
        }
        else {
            return true;
        }

        return containsNode;
    }


    private boolean needsRebuild(String newSelection) {

        boolean needsRebuild = false;

        // A null current selection always rebuilds. Otherwise a null new selection keeps the
        // current menu, and unchanged text skips the kernel call.
        if (this.currentSelection == null) { // current selection hasn't been set
            needsRebuild = true;
        }
        else if (newSelection != null && !this.currentSelection.equals(newSelection)) { // current selection doesn't equal the new selection
            needsRebuild = true;
        }

        return needsRebuild;
    }

    public void processMouseEvent(MouseEvent e, MenuElement[] path, MenuSelectionManager manager) {
        super.processMouseEvent(e, path, manager);
    }
    
    public JPopupMenu refreshPopup(boolean doWorksheetProcedureTest) {
        String newSelection = this.computeMenuText();

        if (this.needsRebuild(newSelection)) {
            this.buildPopup(newSelection, doWorksheetProcedureTest);
        }
        
        return super.getPopupMenu();
    }
    
    /**
     * Every show recomputes the menu text under a read lock, but the kernel is queried only when
     * that text changed.
     */
    public JPopupMenu getPopupMenu() {
        return refreshPopup(false);
    }

    public JPopupMenu buildPopup(String newSelection, boolean doWorksheetProcedureTest) {

        JPopupMenu menu = null;
        ContextMenuBuilder contextMenu = null;

        WorksheetWindow worksheet = WorksheetApplication.getInstance().getActiveWorksheet();

        // Set before building, so a selection that yields no menu is not retried until the text
        // changes or initialize runs.
        this.currentSelection = newSelection;

        if (newSelection != null) {

            // create the context menu for the selected object, in the context of
            // this worksheet
            contextMenu = ContextMenuBuilder.create(worksheet, newSelection, null, true, this.expanded, doWorksheetProcedureTest);

            JPopupMenu newPopup = super.getPopupMenu();
            newPopup.removeAll();

            // When the kernel gives no menu, the popup stays emptied and this.popup keeps its
            // earlier value.
            if (contextMenu != null) {
                
                // Adding a component to newPopup takes it out of its previous parent. The loop
                // walks a fixed array, so every item is moved across.
                Component[] menuItems = contextMenu.getMenuComponents();
                for (int i=0; i < menuItems.length; i++) {
                    newPopup.add(menuItems[i]);
                }
                
                this.popup = newPopup;
            }
        }
        else {
            this.popup = null;
        }

        menu = this.popup;
        // Never returns null; an empty popup stands in.
        return (menu == null ? new JPopupMenu() : menu);
    }
    
    
}
