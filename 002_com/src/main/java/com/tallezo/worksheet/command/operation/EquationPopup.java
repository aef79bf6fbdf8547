/*
 * Builds a context menu for a selected expression by asking the kernel for a menu description and
 * turning each described item into a popup command. createMenu prints the selection to a one-line
 * string and picks an output element as the insertion target. It then runs a blocking
 * ContextMenuRequest and hands a Dag result to the constructor, which finds the CONTEXTMENU node,
 * walks its items into dotted command names, and registers one EquationPopupCommand per item in
 * nameToCommandMapper. When an item is chosen, the command either runs a GUI-side handler from
 * GuiInternalCommands or evaluates a print expression in the kernel on a new thread.
 * SendCommandRunner then inserts the returned text as a new, executed input group at the target
 * element.
 */
package com.tallezo.worksheet.command.operation;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.selection.EquationSelectionEvent;
import com.tallezo.util.FormatConverter;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MaplePopupMenu;
import com.tallezo.worksheet.command.insert.InsertGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;
import javax.swing.text.Element;
import javax.swing.text.Position;

public class EquationPopup extends MaplePopupMenu
{
    final static String COPY_MENU_ITEM_NAME = "Edit.Copy";
    private static final String RESOURCE_FILE = "com.tallezo.worksheet.command.edit.resources.Edit";
    /**
     * Returned by getMenuList and passed to toArray as the target array; since it has one slot, a
     * list with at most one entry is copied into it rather than into a new array.
     */
    final static String[] EMPTY_COMMANDS = { "" };
    final static String XSLT_PATH = "/com/tallezo/worksheet/command/resources/constructcontextmenu.xsl";
    /**
     * Prefix of every top-level command name, so an item labeled X is named Operations.X.
     */
    final static String TL_MENU_NAME = "Operations";
    final static String MENU_TAG_NAME = "menu";
    final static String MENU_ITEM_TAG_NAME = "item";
    final static String MENU_SEPARATOR_TAG_NAME = "separator";
    final static String ATTRIBUTE_NAME_NAME = "name";
    public static final String INSERT_TEXT_STRING = "<Group><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\"></Text-field></Input></Group>";
    public static final int INSERT_OFFSET = 61;
    final static String CONTEXT_MENU_OP = "Context Menu Insert";
    /**
     * A type-7 child whose data equals this marker becomes a "-" separator entry in the command
     * list.
     */
    public static final String SEPARATOR = "<SeparatorLine>";
    private String[] commandNames;
    private Dag builder;
    private String selected;
    /**
     * Maps each generated command name, with any trailing "..." removed, to its
     * EquationPopupCommand so that buildCommand can return the kernel-defined command.
     */
    private HashMap nameToCommandMapper = new HashMap();
    private int kernelID;
    private Element insertPoint;
    private WorksheetDocument doc;
    private WorksheetPane pane;

    /**
     * Leaves every field unset and builds no items.
     */
    protected EquationPopup()
    {
        super("equation");
    }

    public EquationPopup(WorksheetPane pane, Dag builder, String selected, WorksheetDocument doc, Element insertPoint,
                         boolean withCopy)
    {
        super("equation");
        this.builder = builder;
        this.selected = selected;
        this.doc = doc;
        this.pane = pane;
        this.kernelID = doc.getKernelID();
        this.insertPoint = insertPoint;
        // Runs last because buildMenuItem, reached from here, copies the pane, selected, doc and
        // insertPoint fields into each command, so they must already be assigned.
        processMenuDescription(pane, this.builder, withCopy);
    }

    /**
     * getMenuList()
     * Returns the list of menu items this menu is to contain.
     */
    protected String[] getMenuList()
    {
        return EMPTY_COMMANDS;
    }

    /**
     * Creates the inherited popup on the first call and caches it, so later calls return the same
     * JPopupMenu.
     */
    public JPopupMenu getContextMenu()
    {
        if (popup == null)
        {
            popup = getPopupMenu();
        }

        return popup;
    }

    /**
     * buildCommand()
     * Returns the command represented by the requested name.
     *
     * @param name String, the name of the command to build.
     *
     * @return MapleCommand, the command represented by the supplied name.
     */
    protected MapleCommand buildCommand(String name)
    {
        // Kernel-described items are looked up first; names not in the map, such as Edit.Copy,
        // fall back to the shared command registry.
        MapleCommand command = (MapleCommand) nameToCommandMapper.get(name);

        if (command == null)
        {
            command = MapleCommand.getCommand(name);
        }

        return command;
    }

    /**
     * processMenuDescription()
     * Will build a menu based of the content of the descriptor.
     */
    protected void processMenuDescription(WorksheetPane pane, Dag dag, boolean withCopy)
    {
        Dag menuDag = null;
        LinkedList list;

        // Proceeds only for a non-empty type-29 result; the menu descriptor is expected in its
        // first child.
        if (!(dag.getType() != 29 || dag.getLength() <= 0))
        {
            menuDag = findMenuDag(dag.getChild(0));

            if (menuDag != null)
            {
                // Child 2 of the matched node (type 30) is the list of items; child 0 is its
                // label, which is used only when the node is a submenu.
                menuDag = menuDag.getChild(2);

                if (menuDag != null)
                {
                    // Submenus extend the prefix with their own label as the walk descends.
                    list = walkMenuDescription(menuDag, TL_MENU_NAME, new LinkedList());

                    // Add Copy menu item and a separator at the beginning of the context menu, if requested
                    if (withCopy)
                    {
                        list.add(0, COPY_MENU_ITEM_NAME);
                        list.add(1, "-");
                    }

                    // toArray reuses the one-slot array when the list has at most one entry and
                    // allocates a new one otherwise; for an empty list it writes null into slot 0.
                    commandNames = (String[]) list.toArray(EMPTY_COMMANDS);

                    // The null test on slot 0 catches the empty-list case described above, so no
                    // popup is built when the description has no items.
                    if (!(commandNames == null || commandNames.length <= 0 || commandNames[0] == null))
                    {
                        buildPopupMenu(commandNames, RESOURCE_FILE);
                    }
                }
            }
        }
    }

    /**
     * Matches a type-18 node with at least two children, whose child 0 is type 8 with data
     * CONTEXTMENU and whose child 1 is type 29 with at least three children of types 7, 7 and 30.
     * It returns that child 1, or null on any mismatch.
     */
    private Dag findMenuDag(Dag dag)
    {
        Dag menuDag = null;

        // A node with no children is rejected before any getChild call.
        if (dag.getLength() > 0)
        {
            // see if this is a menu
            Dag temp = dag;

            if ((temp.getType() == 18) && (temp.getLength() > 1))
            {
                temp = dag.getChild(0);

                if ((temp.getType() == 8) && (temp.getData().equals("CONTEXTMENU")))
                {
                    temp = dag.getChild(1);

                    if ((temp.getType() == 29) && (temp.getLength() > 2))
                    {
                        if ((temp.getChild(0).getType() == 7) &&
                                (temp.getChild(1).getType() == 7) &&
                                (temp.getChild(2).getType() == 30))
                        {
                            menuDag = temp;
                        }
                    }
                }
            }
        }

        return menuDag;
    }

    /**
     * Appends entries to list in document order, recursing into submenus, and returns the same
     * list it was given. For example, under prefix Operations, a submenu labeled Solve holding
     * item Numeric yields Operations.Solve.Numeric. Children of any other type are ignored.
     */
    private LinkedList walkMenuDescription(Dag dag, String selected, LinkedList list)
    {
        Dag subDag;
        Dag child;
        String temp;
        for (int i = 0; i < dag.getLength(); i++)
        {
            // descend into a submenu
            if (dag.getChild(i).getType() == 18)
            {
                // Submenus share the top level's CONTEXTMENU shape, and the data of their child 0
                // becomes the next prefix segment.
                subDag = findMenuDag(dag.getChild(i));
                temp = new StringBuffer().append(selected).append(".")
                        .append(subDag.getChild(0).getData()).toString();
                walkMenuDescription(subDag.getChild(2), temp, list);
            }
            else
            {
                if (dag.getChild(i).getType() == 30)
                {
                    child = dag.getChild(i);
                    // Child 0 of an item node is its label; buildMenuItem reads the tooltip from
                    // child 1 and the command from child 2.
                    temp = child.getChild(0).getData();

                    buildMenuItem(pane, child, temp, selected, list);
                }
                else
                {
                    if ((dag.getChild(i).getType() == 7) &&
                            (dag.getChild(i).getData().equals(SEPARATOR)))
                    {
                        list.add("-");
                    }
                }
            }
        }
        return list;
    }

    /**
     * For an assignment only the right-hand side (child 1) is printed, recursively; RTables go
     * through lPrintRTable, and anything else goes through lPrint. Returns null for an assignment
     * with fewer than two children or a null child 1, which makes createMenu return no menu.
     */
    public static String getMenuSafeLPrint(Dag exprDag)
    {
        String exprStr = null;
        if (DagUtil.isAssignDag(exprDag))
        {
            if (exprDag.getLength() > 1 && exprDag.getChild(1) != null)
            {
                exprStr = getMenuSafeLPrint(exprDag.getChild(1));
            }
        }
        else if (DagUtil.isRTableDag(exprDag))
        {
            exprStr = DagBuilder.lPrintRTable(exprDag);
        }
        else
        {
            exprStr = DagBuilder.lPrint(exprDag);
        }

        return exprStr;
    }

    /**
     * Returns null when the event has no expression, its source is not a WorksheetPane, or the
     * expression prints to null.
     */
    public static EquationPopup createMenu(EquationSelectionEvent event)
    {
        EquationPopup menu = null;
        Dag expression = event.getDag();

        if (expression != null && event.getSource() instanceof WorksheetPane)
        {
            String exprString = getMenuSafeLPrint(expression);
            Element insertPoint = null;
            WorksheetPane pane = (WorksheetPane) event.getSource();
            EventObject eventObj = event.getSourceEvent();
            // For a mouse-triggered selection, the target is the output element at the click
            // position; for other events insertPoint stays null and the caret position decides
            // later.
            if (eventObj instanceof MouseEvent)
            {
                // The active worksheet replaces the event's pane here, and the click point is
                // mapped to a model offset in that worksheet's document.
                pane = WorksheetPane.getActiveWorksheet();
                final WorksheetDocument adoc = (WorksheetDocument) pane.getDocument();
                MouseEvent me = (MouseEvent) eventObj;
                int x = me.getX();
                int y = me.getY();
                int offset = pane.viewToModel(new Point(x, y));

                insertPoint = adoc.findElement(WorksheetTag.OUTPUT, offset, Position.Bias.Forward);
            }

            menu = exprString == null ? null : createMenu(pane, exprString, insertPoint,
                    event.isPartialSelection(), true);
        }

        return menu; // also null if the event source is not a worksheet pane
    }

    /**
     * Blocks on the calling thread while the kernel evaluates the ContextMenu request; a result
     * that is not a Dag yields null. partialSelection is inverted into the request's full flag.
     */
    public static EquationPopup createMenu(WorksheetPane pane, String exprString,
                                           Element targetOutputElement, boolean partialSelection, boolean withCopy)
    {
        EquationPopup menu = null;

        WorksheetDocument dm = (WorksheetDocument) pane.getDocument();
        Element insertPoint;
        if (targetOutputElement == null)
        {
            int cur = pane.getCaret().getDot(); // no target given, use the caret position
            insertPoint = dm.findElement(WorksheetTag.OUTPUT, cur, Position.Bias.Forward);

        }
        else
        {
            insertPoint = targetOutputElement;
        }

        // getContextResultObject returns the null passed here until update() stores the evaluation
        // result.
        ContextMenuRequest contextMenuRequest = new EquationPopup.ContextMenuRequest(dm, exprString,
                !partialSelection, null);
        contextMenuRequest.process();
        Object o = contextMenuRequest.getContextResultObject();
        if (o != null && o instanceof Dag)
        {
            menu = new EquationPopup(pane, (Dag) o, exprString, dm,
                    insertPoint, withCopy);
        }
        return menu;
    }

    /**
     * This is called to build a menu item for a given name from the list of names of commands.
     *
     * @param label String, name of the label of the menu item.
     * @param prepend String, name to supply for the prepend text
     */
    public void buildMenuItem(WorksheetPane pane, Dag dag, String label, String prepend, LinkedList list)
    {
        // The full name is prefix, dot, label; for example, Operations and Plot... give
        // Operations.Plot..., whose trailing dots mark a dialog command before they are stripped
        // below.
        String operationCommandName = new StringBuffer(prepend)
                .append(".")
                .append(label).toString();

        String tooltip = dag.getChild(1).getData();
        Dag command = dag.getChild(2);
        String commandGroupType = null;
        Dag args = null;

        // Only a type-10 command with exactly two children supplies a group name (child 0, type 8)
        // and arguments (child 1, type 29); otherwise both stay null and doCommand sends the
        // command to the kernel.
        if (command.getType() == 10)
        {
            if (command.getLength() == 2)
            {
                if (command.getChild(0).getType() == 8)
                {
                    commandGroupType = command.getChild(0).getData();
                }

                if (command.getChild(1).getType() == 29)
                {
                    args = command.getChild(1);
                }

            }
        }

        // Built with the unstripped name so that its hasDialog flag still sees the trailing dots.
        EquationPopupCommand commandObj = new EquationPopupCommand(pane,
                operationCommandName,
                null,
                selected,
                commandGroupType,
                tooltip,
                args,
                command,
                doc,
                insertPoint);

        // The list entry and the map key drop the trailing "...", so Operations.Plot... is
        // registered as Operations.Plot.
        if (operationCommandName.endsWith("..."))
        {
            operationCommandName = operationCommandName.substring(0,
                    operationCommandName.length() - 3);
        }

        list.add(operationCommandName);

        // A duplicate name replaces the earlier command in the map, while the list keeps both
        // entries.
        nameToCommandMapper.put(operationCommandName, commandObj);
    }

    /**
     *	Operation ContextMenuRequest - send a context menu request to the kernel 
     */

    protected static class ContextMenuRequest extends BlockingEvaluation
    {
        String lprint;

        boolean full;

        private int kernelID;

        private WorksheetDocument doc;

        Object contextResultObject;

        protected ContextMenuRequest(WorksheetDocument doc, String lprintExpr, boolean full, Object result)
        {
            super(doc.getKernelID(), null);
            this.doc = doc;
            lprint = lprintExpr;
            this.full = full;
            contextResultObject = result;
        }

        /**
         * Wraps the printed selection in a list and appends the full flag; for example, x^2 with
         * full true gives print(ContextMenu([x^2],true));.
         */
        protected String getCommand()
        {
            StringBuffer sb = new StringBuffer();
            sb.append("print(ContextMenu([");
            sb.append(lprint);
            sb.append("],");
            sb.append(full);
            sb.append("));");
            return sb.toString();
        }

        public Object getContextResultObject()
        {
            return contextResultObject;
        }

        /**
         * Stores the evaluation result that createMenu reads back through getContextResultObject.
         */
        protected void update()
        {
            contextResultObject = getResult();
        }
    }

    /**
     * Blocking evaluation of a prebuilt command string, reported to the document's kernel
     * listener; update does nothing, so callers read getResult themselves.
     */
    public static class SendCommand extends BlockingEvaluation
    {
        String command;

        public SendCommand(String command, WorksheetDocument doc)
        {
            super(doc.getKernelID(), doc.getKernelListener());
            this.command = command;
        }

        public String getCommand()
        {
            return command;
        }

        public void update()
        {
        }

    }

    /**
     * This is the actual menu item.
     */
    public static class EquationPopupCommand extends MapleCommand
    {
        boolean hasDialog = false;
        int kernelID;
        Dag cmd = null;
        Dag args = null;
        String cmdName = null;
        String selected = null;
        String tooltip = null;
        WorksheetDocument doc = null;
        WorksheetPane pane = null;
        Element insertPoint = null;

        protected EquationPopupCommand(WorksheetPane pane, String menuName, String keyboard,
                                       String selected, String cmdGroupName, String tooltip, Dag args, Dag command,
                                       WorksheetDocument doc, Element insertPoint)
        {
            super(menuName, null);
            // A name ending in "..." marks a command that opens a dialog.
            this.hasDialog = menuName.endsWith("...");
            this.pane = pane;
            this.cmdName = cmdGroupName;
            this.tooltip = tooltip;
            this.args = args;
            this.cmd = command;
            this.selected = selected;
            this.doc = doc;
            this.kernelID = doc.getKernelID();
            this.insertPoint = insertPoint;
        }

        protected void setStaticResourceBundle(ResourceBundle bundle)
        {
        }

        /**
         * No bundle is used; the tooltip comes from the kernel's menu description instead.
         */
        protected ResourceBundle getStaticResourceBundle()
        {
            return null;
        }

        /**
         * A GUI-side handler runs when the group name is registered in GuiInternalCommands and
         * arguments exist. Otherwise a new thread runs the blocking evaluation and the insertion,
         * so doCommand returns at once.
         */
        public void doCommand(ActionEvent event)
        {
            if ((cmdName != null) && (args != null) && GuiInternalCommands.contains(cmdName))
            {
                GuiInternalCommands.executeCommand(pane, cmdName, args);
            }
            else
            {
                String command = buildCommand();
                final SendCommand sc = new EquationPopup.SendCommand(command, doc);

                new Thread(new SendCommandRunner(sc, insertPoint)).start();
            }
        }

        public boolean hasDialog()
        {
            return hasDialog;
        }

        /**
         * Applies the printed command to a list of none and the selection; for example, command f
         * with selection x+1 gives print((f)([ none,x+1]));. With no selection, the list ends at
         * the comma.
         */
        protected String buildCommand()
        {
            String exprString = DagBuilder.lPrint(cmd);
            StringBuffer inputCmdAndArgsPart = new StringBuffer("print(");
            inputCmdAndArgsPart.append("(");
            inputCmdAndArgsPart.append(exprString);
            inputCmdAndArgsPart.append(")");
            inputCmdAndArgsPart.append("(");
            inputCmdAndArgsPart.append("[");
            inputCmdAndArgsPart.append(" none");
            inputCmdAndArgsPart.append(",");
            if (selected != null && !(selected.equals("")))
            {
                inputCmdAndArgsPart.append(selected);
            }

            inputCmdAndArgsPart.append("]");
            inputCmdAndArgsPart.append("));");

            return inputCmdAndArgsPart.toString();
        }

        protected String getToolTipString()
        {
            return tooltip;
        }

        public boolean isEnabled()
        {
            return true;
        }

    }

    public static class SendCommandRunner implements Runnable
    {
        private SendCommand sc;
        private Element targetOutputElement;

        public SendCommandRunner(SendCommand command,
                                 Element targetOutputElement)
        {
            sc = command;
            this.targetOutputElement = targetOutputElement;
        }

        /**
         * Takes the data of child 0 of the result and makes sure it ends with a semicolon. It then
         * inserts that text as an executed input group at the target element; a null or empty
         * result inserts nothing.
         */
        public void run()
        {
            sc.process();
            Dag ret = (Dag) sc.getResult();
            if (ret != null && ret.getLength() > 0)
            {
                String text = ret.getChild(0).getData();
                if (!text.endsWith(";"))
                    text = text + ";";

                // convert to XML-safe form before inserting
                try
                {
                    text = (String) FormatConverter.convert(
                            "xmlsafe:", text, "String");
                }
                catch (Exception ex)
                {
                }

                // If the conversion threw, text still holds the unconverted string here.
                InsertGroup.insertAndExecuteGroupWithInput(targetOutputElement, text);
            }
        }
    }
}
