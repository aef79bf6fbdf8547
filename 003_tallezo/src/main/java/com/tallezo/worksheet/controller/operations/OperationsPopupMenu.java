/*
 * Keeps a menu whose popup is rebuilt from the kernel's context menu for the math expression at
 * the caret of the active worksheet. getPopupMenu goes through refreshPopup, which turns the
 * caret's enclosing math model into expression text with computeMenuText. When needsRebuild finds
 * that text new, buildPopup passes it to ContextMenuBuilder.create and moves the resulting items
 * into this menu's popup. currentSelection and popup carry state between these calls. initialize
 * puts back the disabled placeholder and clears currentSelection, so the next refresh always
 * rebuilds.
 */
package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiLabelModel;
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
public class OperationsPopupMenu extends WmiMenu {

    /**
     * Disabled item shown before any build; initialize adds it again after removing everything
     * else.
     */
    private JMenuItem placeholderItem = null;
    /**
     * Expression text of the last build; null forces the next refresh to rebuild.
     */
    private String currentSelection;
    private JPopupMenu popup;
    /**
     * Passed to ContextMenuBuilder.create as its deferPopulateKernelUntilClick argument.
     */
    private boolean expanded = false;

    public OperationsPopupMenu(boolean expanded)  {

        super("Operations", "com.tallezo.worksheet.controller.operations.resources.Operations");

        String name = getMenuResourceBundle().getStringForKey("NOT_INITIALIZED.menuitem");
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

        this.currentSelection = null;
    }


    /**
     * Compute menu text that should be passed to the chosen expression based
     * context menu.
     */
    private String computeMenuText() {
        // Returns null when there is no worksheet view, the marker is not a WmiCaret, there is no
        // view or model, there is no MATH ancestor, read access fails, or no Dag can be obtained.
        String code = null;
        Object selectedObject = null;

        WmiWorksheetView worksheetView = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView();
        if (worksheetView != null) {
            WmiPositionMarker caret = worksheetView.getPositionMarker();

            if (caret instanceof WmiCaret) {
                WmiView view = caret.getView();

                if (view != null) {
                    WmiModel model = view.getModel();

                        if (model != null) {
                            try {
                                // The read lock covers only the ancestor search; a
                                // WmiNoReadAccessException leaves selectedObject null, so no text
                                // is built.
                                WmiModelLock.readLock(model, true);
                                selectedObject = (WmiMathModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                            } catch (WmiNoReadAccessException exception) {
                            } finally {
                                WmiModelLock.readUnlock(model);
                            }
                        }
                    }
                }
            }


        if (selectedObject != null && selectedObject instanceof WmiMathModel) {

            WmiMathModel mathTreeRoot = (WmiMathModel)selectedObject;

            WmiModelLock.readLock(mathTreeRoot, true);

            try {
                Dag dag = null;

                // Wrapper models use their semantics Dag, but reparse when it is missing, is a
                // typesetting Dag, or comes from assigned semantics that report stale.
                if (mathTreeRoot instanceof com.tallezo.mathdoc.model.math.WmiMathWrapperModel) {

                    boolean isCADNode = false;
                    com.tallezo.mathdoc.model.math.WmiMathSemantics dagProvider = mathTreeRoot.getSemantics();
                    if (dagProvider instanceof com.tallezo.mathdoc.model.math.WmiAssignedSemantics) {
                        com.tallezo.mathdoc.model.math.WmiAssignedSemantics cDag = (com.tallezo.mathdoc.model.math.WmiAssignedSemantics) dagProvider;
                        isCADNode = cDag.isStale();
                    }
                    dag = WmiLabelModel.getSemanticsDag((com.tallezo.mathdoc.model.math.WmiMathWrapperModel)mathTreeRoot);
                    if (dag == null || isCADNode || com.tallezo.mathdoc.model.math.WmiMathWrapperModel.isTypesettingDag(dag)) {
                        dag = WmiExecutionUtils.getParsedDag((com.tallezo.mathdoc.model.math.WmiMathWrapperModel)mathTreeRoot, null);
                    }
                }
                else {
                    // Other math models convert themselves to a Dag directly.
                    dag = mathTreeRoot.toDag();
                }

                if (dag != null) {
                    // Stays -1 when the document is not a KernelConnectionListener.
                    int port = -1;
                    WmiMathDocumentModel document = mathTreeRoot.getDocument();
                    if (document instanceof KernelConnectionListener) {
                        port = ((KernelConnectionListener)document).getKernelID();
                    }

                    // If any node of type 38 occurs anywhere in dag, the text is built from the
                    // whole math tree's Dag instead, after taking the display data of a
                    // printslash.
                    if (this.containsNode(dag)) {
                        Dag parentDag = DagUtil.getDisplayDataFromPrintslash(mathTreeRoot.toDag());

                        // RTable Dags go through lPrintRTable with the kernel ID; everything else
                        // goes through toExpressionText, which adds braces for list-like Dags.
                        if (DagUtil.isRTableDag(parentDag)) { // handle the rtable/list difference (parentheses vs braces)
                            code = WmiExecutionUtils.lPrintRTable(parentDag, port);
                        }
                        else {
                            code = ContextMenuBuilder.toExpressionText(parentDag);
                        }
                    }
                    else {
                        if (DagUtil.isRTableDag(dag)) {
                            code = WmiExecutionUtils.lPrintRTable(dag, port);
                        }
                        else {
                            code = ContextMenuBuilder.toExpressionText(dag);
                        }
                    }
                }

            }
            catch (final WmiNoReadAccessException e) {
                // The failure is reported and code stays null, so no menu is built from this
                // selection.
                ExceptionDialog.report(e);
            }
            finally {
                WmiModelLock.readUnlock(mathTreeRoot);
            }
        }

        return code;
    }


    /**
     * Depth-first search that returns true as soon as any node of type 38 is found; a childless
     * node of another type yields false.
     */
    private boolean containsNode(Dag dag) {
        boolean containsNode = false;

        if (dag.getType() != 38) { // otherwise examine the children
            for (int i=0; i < dag.getLength(); i++) {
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


    /**
     * Example: current null gives true; current "x" and new "y" gives true; current "x" and new
     * null gives false, so the previous popup is kept unchanged.
     */
    private boolean needsRebuild(String newSelection) {

        boolean needsRebuild = false;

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
    
    /**
     * doWorksheetProcedureTest reaches ContextMenuBuilder.create as its useLongForm argument. The
     * result is always this menu's own popup, not the value buildPopup returns.
     */
    public JPopupMenu refreshPopup(boolean doWorksheetProcedureTest) {
        String newSelection = this.computeMenuText();

        if (this.needsRebuild(newSelection)) {
            this.buildPopup(newSelection, doWorksheetProcedureTest);
        }
        
        return super.getPopupMenu();
    }
    
    /**
     * Routes every popup request through a refresh, so the items follow the caret each time the
     * menu opens.
     */
    public JPopupMenu getPopupMenu() {
        return refreshPopup(false);
    }

    public JPopupMenu buildPopup(String newSelection, boolean doWorksheetProcedureTest) {

        JPopupMenu menu = null;
        ContextMenuBuilder contextMenu = null;

        WmiWorksheetWindow worksheet = WmiWorksheet.getInstance().getActiveWorksheet();

        // Stored before the kernel call, so a failed create still counts as current, and a refresh
        // with the same text will not retry.
        this.currentSelection = newSelection;

        if (newSelection != null) {

            // create the context menu for the selected object, in the context of
            // this worksheet
            contextMenu = ContextMenuBuilder.create(worksheet, newSelection, null, true, this.expanded, doWorksheetProcedureTest);

            JPopupMenu newPopup = super.getPopupMenu();
            // Items from the previous build are removed first; if create returns null, the popup
            // stays empty and the popup field is not reassigned.
            newPopup.removeAll();

            if (contextMenu != null) {
                
                // The builder's components are added one by one from this array, moving them into
                // this menu's popup, since a Swing component can have only one parent.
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
        // Never returns null; an empty JPopupMenu stands in when there is no popup.
        return (menu == null ? new JPopupMenu() : menu);
    }
    
    
}
