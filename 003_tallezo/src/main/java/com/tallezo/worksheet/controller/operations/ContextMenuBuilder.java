package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.components.WmiPopupMenu;
import com.tallezo.mathdoc.controller.WmiNormalMenuItem;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiEntityConverter;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JMenuItem;

/**
 * <p>Builds a menu from a DAG in order to implement an expression sensitive context menu.</p>
 */

public class ContextMenuBuilder
    extends WmiPopupMenu {

    private String context;
    private WmiWorksheetWindow worksheet;
    private WmiView view;

    private ContextMenuBuilder(WmiWorksheetWindow worksheet, WmiView targetView, Dag expresionDag, String context, boolean isSecondary, boolean useLongForm) {
        super("Equation", "com.tallezo.worksheet.controller.operations.resources.Operations");
        this.context = context;
        this.worksheet = worksheet;
        this.view = targetView;

        // The fields must be assigned before populate runs: each item command built during
        // populate reads the worksheet through getWorksheet in its initializer.
        this.populate(expresionDag, isSecondary, useLongForm);
    }


    /**
     * The items come from the kernel's menu description, not from a fixed list.
     */
    protected String[] getMenuList() {
        return new String[]{""};
    }


    protected void populate(Dag expressionDag, boolean isSecondary, boolean useLongForm) {
        // Only a type 29 result with at least one child is read. Any other kernel result leaves
        // the menu empty.
        if (expressionDag.getType() == 29 && expressionDag.getLength() > 0) { // this is the outer body
            Dag menuBody = this.findContextMenuBody(expressionDag.getChild(0)); // find the inner body, the body with the menu items

            if (menuBody != null) {
                Dag menuExpressions = menuBody.getChild(2); // the menu items

                if (menuExpressions != null) {
                    List menuItemNames = new LinkedList();
                    List menuItemCommands = new LinkedList();
                    this.collectMenuItems(menuExpressions, "Operations", menuItemNames, menuItemCommands, isSecondary); // find menu items
                    // Typed toArray keeps list order, so the two arrays stay parallel.
                    String names[] = (String[])menuItemNames.toArray(new String[0]);
                    WmiCommand commands[] = (WmiCommand[])menuItemCommands.toArray(new WmiCommand[0]);

                    // createPopupMenu is skipped unless at least one entry was collected.
                    if (names != null && names.length > 0 && names[0] != null) {
                        buildPopupMenu(names, commands, "Operations");
                    }
                }
            }
        }

    }


    /**
     * Matches only a type 18 node whose first child is the type 8 name "CONTEXTMENU" and whose
     * second child is a type 29 body with children of types 7, 7 and 30 in that order. That body's
     * third child holds the items. Any other shape returns null.
     */
    private Dag findContextMenuBody(Dag dag) {
        Dag menuBody = null;

        if (dag.getLength() > 0) { // this is the outer body
            if (dag.getType() == 18 && dag.getLength() > 1) {
                // check for the CONTEXTMENU keyword
                if (dag.getChild(0).getType() == 8 && dag.getChild(0).getData().equals("CONTEXTMENU")) {
                    Dag candidate = dag.getChild(1);

                    if (candidate.getType() == 29 && candidate.getLength() > 2 &&
                        candidate.getChild(0).getType() == 7 &&
                        candidate.getChild(1).getType() == 7 &&
                        candidate.getChild(2).getType() == 30) {
                        menuBody = candidate;
                    }
                }
            }
        }

        return menuBody;
    }


    /**
     * Walks the items depth first and appends to both lists in step, so names[i] always pairs with
     * commands[i]. A submenu extends the context with its label, e.g. "Operations" becomes
     * "Operations.Solve…", and that dotted path prefixes every item name inside it. Nodes of other
     * types, and type 7 nodes with another label, add nothing.
     */
    private void collectMenuItems(Dag menuExpressions, String context, List menuItemNames, List menuItemCommands, boolean isSecondary) {
        Dag candidate;
        Dag expressionDag;
        int numExpressions = menuExpressions.getLength();
        String label;

        for (int i=0; i < numExpressions; i++) {
            if (menuExpressions.getChild(i).getType() == 18) { // a submenu
                candidate = findContextMenuBody(menuExpressions.getChild(i));
                label = candidate.getChild(0).getData();

                if (label.endsWith("...")) {
                    // Three trailing dots become one U+2026 character, e.g. "Plot..." (7 chars)
                    // becomes "Plot" plus '…'. Labels without the dots pass unchanged.
                    label = label.substring(0, label.length() - 3) + '\u2026'; // add a real unicode ellipsis
                }

                this.collectMenuItems(candidate.getChild(2), context + "." + label, menuItemNames, menuItemCommands, isSecondary);
            }
            else if (menuExpressions.getChild(i).getType() == 30) { // a menu item
                expressionDag = menuExpressions.getChild(i);
                label = expressionDag.getChild(0).getData();

                if (label.endsWith("...")) {
                    // Same conversion as for submenu labels, done before the item's resource name
                    // is built.
                    label = label.substring(0, label.length() - 3) + '\u2026'; // add a real unicode ellipsis
                }

                this.addMenuItem(expressionDag, label, context, menuItemNames, menuItemCommands, isSecondary);
            }
            else if (menuExpressions.getChild(i).getType() == 7 &&
                     menuExpressions.getChild(i).getData().equals("<SeparatorLine>")) {
                // "-" marks a separator; its null command keeps the two lists the same length.
                menuItemNames.add("-");
                menuItemCommands.add(null);
            }
        }
    }


    /**
     * Produces the expression text sent to the kernel. The result is null when a keyword node has
     * no second child.
     */
    public static String toExpressionText(Dag dag) {
        if (DagUtil.isprintSlash(dag)) {
            dag = DagUtil.getDisplayDataFromPrintslash(dag);
        }
        // if we have only a single thing in the expseq (eg. ExpSeq[{1,2,3}]) then use this thing, as the "list" rules
        // below will add brackets
        boolean isList = false, isSequence = false, isListLike = false;
        String string = null;

        if (DagUtil.isExpSeq(dag) && dag.getLength() == 1) {
            dag = dag.getChild(0);
        } else if (dag.getType() == 46) {
            isList = true; // list-like object

            int numChildren = dag.getLength();
            // A type 46 node with an even child count is a sequence only if every odd-index child
            // is a constant. In that case only the even-index children are printed, e.g. [a, 1, b,
            // 2] prints a and b.
            if (numChildren % 2 == 0) { // potentially a sequence
                isSequence = true;

                for (int i = 1; i < numChildren; i += 2) {
                    Dag constantDag = dag.getChild(i);

                    if (!( DagUtil.isOne(constantDag) || DagUtil.isMinusOne(constantDag))) {
                        isSequence = false;
                    }
                }
            }

            // Braces are added only when more than one element will be printed. A 4-child sequence
            // gives "{a,b}", a 2-child sequence gives "a" alone, and three plain children give
            // "{x,y,z}".
            isListLike = (isSequence && numChildren > 2) || (!isSequence && numChildren > 1);
        }

        if (DagUtil.isAssignDag(dag)) {
            if (dag.getLength() > 1 && dag.getChild(1) != null) {
                string = toExpressionText(dag.getChild(1));
            }
        }
        else if (DagUtil.isRTableDag(dag)) {
            string = DagBuilder.lPrintRTable(dag);
        }
        else if (isList) { // if this a list (or list-like object, sequence, that we will add braces around to make it a list)
            int increment = (isSequence ? 2 : 1);
            StringBuffer listString = new StringBuffer();

            // put in braces
            if (isListLike) {
                listString.append("{");
            }

            int numChildren = dag.getLength();
            for (int i=0; i < numChildren; i = i + increment) {
                Dag expressionDag = dag.getChild(i);

                if (DagUtil.isAssignDag(expressionDag)) {
                    if (expressionDag.getLength() > 1 && expressionDag.getChild(1) != null) {
                        listString.append(toExpressionText(expressionDag.getChild(1)));
                    }
                }
                else if (DagUtil.isRTableDag(expressionDag)) {
                    listString.append(DagBuilder.lPrintRTable(expressionDag));
                }
                else {
                    listString.append(DagBuilder.lPrint(expressionDag));
                }

                // add separators
                if (isListLike && i < (numChildren - increment)) {
                    listString.append(",");
                }
            }

            if (isListLike) {
                listString.append("}");
            }

            string = listString.toString();
        }
        else {
            WmiLPrintOptions options = new WmiLPrintOptions();
            options.setInLineIfPossible(true);
            string = DagBuilder.lPrint(dag, options);
        }

        return string;
    }


    /**
     * Asks the kernel for the context menu of the given expression text and
     * builds a menu from the result.
     *
     * @param worksheet worksheet where the menu is being inserted
     * @param context the expression text the menu is built for
     * @param view The view the menu applies to; if null, the caret's view is used
     * @return the menu, or null if the kernel returned no menu
     */
    public static ContextMenuBuilder create(WmiWorksheetWindow worksheet, String context, WmiView view, boolean populateKernel, boolean deferPopulateKernelUntilClick, boolean useLongForm) {
        ContextMenuBuilder menu = null;
        WmiWorksheetView worksheetView = worksheet.getWorksheetView();
        Object mathTreeRoot;
        WmiWorksheetModel worksheetModel = worksheet.getWorksheetModel();

        // if no view was given, use the caret's view
        if (view == null) {
            WmiPositionMarker caret = worksheetView.getPositionMarker();
            if (caret instanceof WmiCaret) {
                view = caret.getView();
            }
        }

        if (view == null) {
            return null;
        }

        mathTreeRoot = null;
        Dag expresionDag = null;

        KernelListener test = WmiExecutionUtils.getKernelListener(view.getModel());
        // The task's kernel flag is the negation of populateKernel.
        ContextMenuTask contextMenuTask = new ContextMenuTask(worksheetModel, context, !populateKernel, mathTreeRoot, test);
        contextMenuTask.internalProcess();

        // The result is read straight after internalProcess. A menu is built only if it is a Dag at
        // that point; otherwise null is returned.
        Object contextMenuResult = contextMenuTask.getContextMenuResult();
        if (contextMenuResult != null && contextMenuResult instanceof Dag) {
            expresionDag = (Dag)contextMenuResult;
            menu = new ContextMenuBuilder(worksheet, view, expresionDag, context, deferPopulateKernelUntilClick, useLongForm);
        }

        return menu;
    }


    private void addMenuItem(Dag subExpr, String label, String context, List menuItemNames, List menuItemCommands, boolean deferPopulateKernelUntilClick) {
        String name = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(context + "." + label);
        String commandName = WmiEntityConverter.convertEntityNameToUnicode(name, true);
        // Child 1 of the item supplies the tooltip and child 2 the command expression; child 0 was
        // already read as the label.
        final String fullName = subExpr.getChild(1).getData();

        // extract out a command (if available) and the command args (MapleCode)
        final Dag commandExpression = subExpr.getChild(2); // cache this for later/deferred use
        String symbolicCommandName = null;
        Dag commandArgs = null;
        // Only a type 10 node with exactly two children is split. The symbolic name needs a type 8
        // first child and the arguments a type 29 second child. Anything else leaves both null, so
        // the item runs generated MapleCode instead.
        if (commandExpression.getType() == 10 && commandExpression.getLength() == 2) {
            if (commandExpression.getChild(0).getType() == 8) {
                symbolicCommandName = commandExpression.getChild(0).getData();
            }
            if (commandExpression.getChild(1).getType() == 29) {
                commandArgs = commandExpression.getChild(1);
            }
        }

        // Final copies, because the anonymous command captures these locals.
        final String symbolicCommandNameCopy = symbolicCommandName;
        final Dag commandArgsCopy = commandArgs;

        final boolean flagCopy = deferPopulateKernelUntilClick;

        WmiCommand command = new WmiCommand(commandName, true, false) {

            int modelIndex;

            Dag expressionDag = null;

            Dag dagValue = null;
            String labelCommand = null;
            String tooltip = null;
            private boolean flag = false;

            {
                labelCommand = symbolicCommandNameCopy;
                tooltip = fullName;
                dagValue = commandArgsCopy;
                expressionDag = commandExpression;
                flag = flagCopy;
                // This runs while populate is still inside the constructor, so the builder's
                // worksheet field must already be set. The port is captured once and reused by
                // every later lprint of this item.
                modelIndex = ContextMenuBuilder.getWorksheet(ContextMenuBuilder.this).getWorksheetModel().getKernelID();
                // Registered here so tryEvaluateAndAnswer can look the proxy up under the same
                // key.
                addQueueableCommand("Edit.EvaluateAndAnswer");
            }


            // Returns false when the proxy is absent or disabled; the caller then executes the
            // code itself. The new event keeps the original source, id and action command and
            // carries the code along.
            private boolean tryEvaluateAndAnswer(ActionEvent originalEvent, StringBuffer command, WmiWorksheetModel worksheetModel) {
                boolean evaluated = false;

                WmiCommand evaluateAndAnswerCommand = getCommandProxy("Edit.EvaluateAndAnswer");
                if (evaluateAndAnswerCommand != null && evaluateAndAnswerCommand.isEnabled()) {
                    ActionEvent evaluateAndAnswerEvent = new WmiDataActionEvent(originalEvent.getSource(), originalEvent.getID(), originalEvent.getActionCommand(), command); // convert the action event into a context action event
                    evaluateAndAnswerCommand.actionPerformed(evaluateAndAnswerEvent);
                    evaluated = true;
                }

                return evaluated;
            }


            /**
             * Responds to an action triggered in the user interface.
             *
             * @param actionEvt An event that describes the specific action
             * triggered in the user interface.
             */
            public void doCommand(ActionEvent actionEvt) {
                // let a symbolic command handle the item directly when it can
                if (this.labelCommand != null && this.dagValue != null && WmiGuiInternalCommands.contains(labelCommand)) {
                    WmiGuiInternalCommands.executeCommand(ContextMenuBuilder.getWorksheet(ContextMenuBuilder.this).getWorksheetView(), labelCommand, dagValue);
                }
                else {
                    // build MapleCode
                    StringBuffer command = new StringBuffer();
                    this.buildPrintCommand(command);
                    // The expression test comes from the view the event came from. The model
                    // passed to executeCommand comes from the builder's own view.
                    WmiModel node = getView(actionEvt).getModel();

                    // Attempt to invoke an Evaluate and Answer of the context menu selected operation
                    if (!tryEvaluateAndAnswer(actionEvt, command, ContextMenuBuilder.getWorksheet(ContextMenuBuilder.this).getWorksheetModel())) {
                        ExecuteContextMenuCommand.executeCommand(
                            command.toString(),
                            ContextMenuBuilder.getWorksheet(ContextMenuBuilder.this).getWorksheetView(),
                            WmiExecutionUtils.getKernelListener(node),
                            ContextMenuBuilder.getView(ContextMenuBuilder.this).getModel(),
                            this.flag);
                    }
                }
            }


            /**
             * <p>This command is enabled for every view.</p>
             *
             * @param view is the view for which we wish to determine
             * whether the command is enabled
             *
             * @return boolean true
             */
            public boolean isEnabled(WmiView view) {
                return true;
            }


            protected void buildPrintCommand(StringBuffer command) {
                WmiLPrintOptions options = new WmiLPrintOptions();
                options.setInLineIfPossible(true);

                // Get lprinted expression
                String expression = WmiExecutionUtils.lPrintRTable(expressionDag, modelIndex, options);

                // Example: expression E with context x^2 gives "print((E)([ none,x^2]));". E is
                // parenthesised so the whole expression is applied to the list.
                command.append("print(");
                command.append("(");
                command.append(expression);
                command.append(")");
                command.append("(");
                command.append("[");
                command.append(" none"); // add none in the case of empty context
                command.append(",");
                String context = ContextMenuBuilder.getContext(ContextMenuBuilder.this);
                if (context != null && !context.equals("")) {
                    command.append(ContextMenuBuilder.getContext(ContextMenuBuilder.this));
                }
                command.append("]");
                command.append("));");
            }

            /**
             * <p>Get the name of the ResourceBundle used by this
             * command.</p>
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.operations.resources.Operations";
            }

            /**
             * <p>Creates the menu item, labelled with the symbolic command
             * name and showing the full name as tooltip.</p>
             *
             * @return The JMenuItem created by this command.
             */
            public JMenuItem createMenuItem() {
                // The label is the symbolic command name, not the resource name, and is null when
                // the command expression did not match. The command is its own listener, and the
                // item is always enabled, as isEnabled(WmiView) also returns.
                JMenuItem menuItem = new WmiNormalMenuItem(this.labelCommand);
                menuItem.setToolTipText(this.tooltip);
                menuItem.addActionListener(this);
                menuItem.setEnabled(true);

                return menuItem;
            }

        };

        // remove the ellipsis, if it exists
        if (commandName.endsWith("...")) {
            commandName = commandName.substring(0, commandName.length() - 3);
        }

        menuItemNames.add(commandName);
        menuItemCommands.add(command);
    }


    /**
     * Gives the menu item commands access to the worksheet.
     * @param contextMenuBuilder
     * @return worksheet window.
     */
    static WmiWorksheetWindow getWorksheet(ContextMenuBuilder contextMenuBuilder){
        return contextMenuBuilder.worksheet;
    }
    /**
     * Gives the menu item commands access to the view.
     * @param contextMenuBuilder
     * @return worksheet view.
     */
    static WmiView getView(ContextMenuBuilder contextMenuBuilder){
        return contextMenuBuilder.view;
    }
    /**
     * Gives the menu item commands access to the context.
     * @param contextMenuBuilder
     * @return context
     */
    static String getContext(ContextMenuBuilder contextMenuBuilder){
        return contextMenuBuilder.context;
    }
}
