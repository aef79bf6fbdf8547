package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.components.WmiPopupMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.controller.WmiNormalMenuItem;
import com.tallezo.mathdoc.controller.insert.WmiMiniWorksheetCommand;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiEntityConverter;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.debugger.WmiDebuggerDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class WmiEquationPopupMenu extends WmiPopupMenu {

    private static final String RESOURCE_FILE = "com.tallezo.worksheet.controller.operations.resources.Operations";
    private static final String TL_MENU_NAME = "Operations";
    private static final String SEPARATOR = "<SeparatorLine>";
    protected static final String MINI_WORKSHEET = "%WORKSHEET";

    private String selected;
    private WmiModel insertPoint;
    private WmiWorksheetWindow pane;

    /**
     * Construct a Context menu from the result of ContextMenu called on the
     * MapleEngine. The result is transfered by changing it into a dag. This
     * dag is examined and the submenus are created.
     *
     * @param pane
     * @param insertPoint The point where the new content will be inserted
     * @param value The dag returned by the ContextMenu call
     * @param selected
     */
    public WmiEquationPopupMenu(WmiWorksheetWindow pane,
                                WmiModel insertPoint,
                                Dag value,
                                String selected,
                                boolean inProgress,
                                boolean inline) {

        super("Equation", RESOURCE_FILE);
        this.selected = selected;
        this.pane = pane;
        this.insertPoint = insertPoint;
        processMenuDescription(value, inProgress, inline);
    }

    /*
     * This is not used but we need to implement it.
     */
    protected String[] getMenuList() {
        return new String[]{""};
    }

    /**
     * This getter is used by the menu serialization methods to get the popup
     * menu. The method is overridden because we do not want to add any
     * listener.
     */
    public JPopupMenu getContextMenu() {

        // The popup is created once and reused, and no listener is attached to it.
        if (popup == null) {
            popup = getPopupMenu();
        }
        return popup;
    }



    protected void processMenuDescription(Dag value, boolean inProgress, boolean inline) {

        if (value.getType() == 29 && value.getLength() > 0) {

            // be forgiving of different Dag depths
            Dag menuDescription = findMenuDag(value.getChild(0));
            if (menuDescription != null) {
                // The third child of the description holds the menu entries; the first is the
                // title used for submenus.
                Dag menuTree = menuDescription.getChild(2);

                if (menuTree != null) {
                    List menuList = new LinkedList();
                    List commands = new LinkedList();
                    walkMenuDescription(menuTree, TL_MENU_NAME, menuList, commands, inline, insertPoint, pane, selected);

                    String[] text = (String[]) menuList.toArray(new String[0]);
                    WmiCommand[] menuCommands = (WmiCommand[]) commands.toArray(new WmiCommand[0]);

                    // If the walk produced no entries, no popup is built.
                    if (text != null && text.length > 0 && text[0] != null) {
                        buildPopupMenu(text, menuCommands, TL_MENU_NAME);
                    }
                }
            }
        }
    }


    /**
     * Returns desc's second child only when desc is type 18 with at least two children, the first
     * of type 8 with data "CONTEXTMENU". That second child must be type 29 with at least three
     * children of types 7, 7 and 30. Otherwise the result is null.
     */
    public static Dag findMenuDag(Dag desc) {
        Dag menuDesc = null;

        if (desc.getLength() > 0) {
            Dag firstChild = desc;
            if (firstChild.getType() == 18 && firstChild.getLength() > 1 &&
                    firstChild.getChild(0).getType() == 8 &&
                    firstChild.getChild(0).getData().equals("CONTEXTMENU")) {
                Dag children = firstChild.getChild(1);

                if (children.getType() == 29 && children.getLength() > 2 &&
                        children.getChild(0).getType() == 7 &&
                        children.getChild(1).getType() == 7 &&
                        children.getChild(2).getType() == 30) {
                    menuDesc = children;
                }
            }
        }
        return menuDesc;
    }

    /**
     * This method will walk the Dag structure that has been returned from
     * the maple engine. Every node contained in the menuTree Dag is either a
     * separator, a submenu or a menu item. An array of strings is used to build
     * the actual context menu component.
     * <p/>
     * Note: This code doesn't escape for Mnemonics or accelerators.
     *
     * @param menuTree The Dag describing the entries of the menu.
     * @param menuText The menu path under which the entries are added.
     */
    public static void walkMenuDescription(Dag menuTree, String menuText, List<String> menuList, List<WmiCommand> commands, boolean inline,
                                           WmiModel insertPt,
                                           WmiWorksheetWindow window,
                                           String prefixText) {

        // This is a naive algorithm that looks for sub-menus and inserts
        // the menu names inline in the order encountered, followed by the commands
        // inline either in the order encountered.  This is ok because only recommended
        // configurations of menus will be supported, so only these
        // should occur.  It's VERY important that the user be told that menus need to
        // be structured this way.

        for (int index = 0; index < menuTree.getLength(); index++) {

            if (menuTree.getChild(index).getType() == 18) {  // This is a sub-menu
                Dag subMenuDesc = findMenuDag(menuTree.getChild(index));

                String subText = subMenuDesc.getChild(0).getData();
                // following is a workaround to change the ellipses for menu titles
                // stored as strings in the library.
                if (subText.endsWith("...")) {
                    subText = subText.substring(0, subText.length() - 3) + "" + // 0x2026 == correct ellipses character
                            (char) 0x2026;
                }

                Dag subMenu = subMenuDesc.getChild(2);
                // Submenu entries are added in place with the submenu title appended to the dotted
                // path, so the order of menuList follows the tree depth-first.
                walkMenuDescription(subMenu, menuText + "." + subText, menuList, commands, inline, insertPt, window, prefixText);

            } else if (menuTree.getChild(index).getType() == 30) {
                Dag commandDescription = menuTree.getChild(index);
                String commandText = commandDescription.getChild(0).getData();

                // following is a workaround to change the ellipses for menu items stored as
                // strings in the library.
                if (commandText.endsWith("...")) {
                    commandText = commandText.substring(0, commandText.length() - 3) + "" + // 0x2026 == correct ellipses character
                            (char) 0x2026;
                }
                buildMenuItem(commandDescription, commandText, menuText, menuList, commands, inline, insertPt, window, prefixText);


            } else if (menuTree.getChild(index).getType() == 7 && menuTree.getChild(index).getData().equals(SEPARATOR)) {
                // Each branch adds exactly one label and one command, so the two lists stay
                // parallel. A separator is "-" with a null command.
                menuList.add("-");  // The lib should just add this
                commands.add(null); // We don't have a command
            }
        }
    }

    public static String getMenuSafeLPrint(Dag dag) {

        WmiWorksheetView worksheet = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView();
        WmiWorksheetModel worksheetModel = (WmiWorksheetModel) worksheet.getModel();
        // The imaginary unit comes from the active worksheet, not necessarily the one the menu was
        // built for.
        String unit = worksheetModel.getInterfacePropertyAsString("imaginaryunit");
        WmiLPrintOptions modeOptions = new WmiLPrintOptions();
        modeOptions.setForContextMenu(true);
        modeOptions.setInLineIfPossible(true);
        modeOptions.setImaginaryUnit(unit);

        if (DagUtil.isprintSlash(dag)) {
            dag = DagUtil.getDisplayDataFromPrintslash(dag);
        }

        String menuDisplay = null;
        boolean printBraces = false;
        boolean isSet = false;
        boolean isSequence = false;

        // A one-element expression sequence is unwrapped and printed as its single element.
        if (DagUtil.isExpSeq(dag) && dag.getLength() == 1) {
            dag = dag.getChild(0);
        } else if (dag.getType() == 46) {
            // create the display for the sequence

            isSequence = true;
            int length = dag.getLength();
            if (length % 2 == 0) {
                isSet = true;

                // Only odd positions are checked. With children a,1,b,-1,c,1 every odd child is 1
                // or -1, so the sequence is printed as the set {a,b,c}.
                for (int j = 1; j < length; j += 2) {
                    Dag value = dag.getChild(j);
                    if (!DagUtil.isOne(value) && !DagUtil.isMinusOne(value)) {
                        isSet = false;
                    }
                }
            }

            // A set of length 2 holds one element and gets no braces. A non-set of length 1 is
            // printed bare as well.
            if (isSet && length > 2) {
                printBraces = true;
            } else if (!isSet && length > 1) {
                printBraces = true;
            }
        }

        // For an assignment only the right-hand side is shown, printed recursively.
        if (DagUtil.isAssignDag(dag)) {
            if (dag.getLength() > 1 && dag.getChild(1) != null) {
                menuDisplay = getMenuSafeLPrint(dag.getChild(1));
            }
        } else if (DagUtil.isRTableDag(dag)) {
            menuDisplay = DagBuilder.lPrintRTable(dag);
        } else if (isSequence) {
            // A set skips its 1/-1 markers by stepping two children at a time. Otherwise every
            // child is printed.
            int increment = 1;
            if (isSet) {
                increment = 2;
            }


            StringBuffer buffer = new StringBuffer();
            if (printBraces) {
                buffer.append("{");
            }

            int bLength = dag.getLength();
            for (int j = 0; j < bLength; j += increment) {
                Dag child = dag.getChild(j);
                if (DagUtil.isAssignDag(dag)) {
                    if (child.getLength() > 1 && child.getChild(1) != null) {
                        String childDisp = getMenuSafeLPrint(child.getChild(1));
                        buffer.append(childDisp);
                    }
                } else if (DagUtil.isRTableDag(dag)) {
                    String childDisp = DagBuilder.lPrintRTable(child);
                    buffer.append(childDisp);
                } else {
                    String childDisp = DagBuilder.lPrint(child, modeOptions);
                    buffer.append(childDisp);
                }
                // There is no comma after the last printed child. With length 6 and step 2, commas
                // follow j=0 and j=2 but not j=4.
                if (printBraces && j < bLength - increment) {
                    buffer.append(",");
                }
            }
            if (printBraces) {
                buffer.append("}");
            }
            menuDisplay = buffer.toString();
        } else {
            menuDisplay = DagBuilder.lPrint(dag, modeOptions);
        }

        return menuDisplay;
    }
    

    /**
     * Ask the returned ContextMenu command for text and add it to the menu.
     * If no context menu result is returned then we return null.
     *
     * @param component
     * @param lPrintText
     * @param view
     */
    public static WmiEquationPopupMenu createMenu(WmiWorksheetWindow component,
                                                  String lPrintText,
                                                  WmiView view,
                                                  boolean prompted,
                                                  boolean inProgress,
                                                  boolean inline) {

        WmiEquationPopupMenu result = null;
        WmiWorksheetModel model = component.getWorksheetModel();
        WmiWorksheetView worksheet = component.getWorksheetView();
        WmiPositionMarker caret = null;
        // Without a given view, the view comes from the worksheet caret, but only when the
        // position marker is a WmiCaret.
        if (view == null) {
            caret = worksheet.getPositionMarker();
            if (caret instanceof WmiCaret) {
                view = caret.getView();
            }
        }

        if (view == null) {
            return result;
        }

        final Object requestGuiThread = null;

        WmiModel insertPosition = view.getModel();
        KernelListener wrapper = WmiExecutionUtils.getKernelListener(insertPosition);

        // The request blocks until the kernel answers, the timeout set in ContextMenuRequest
        // passes, or quitProcessing reports true. Only a Dag result produces a menu; any other
        // result, including none, leaves the return value null.
        ContextMenuRequest wait =
                new ContextMenuRequest(model, lPrintText, !prompted, requestGuiThread, wrapper);
        wait.internalProcess();
        Object output = wait.getContextResultObject();
        if (output != null && output instanceof Dag) {

            result = new WmiEquationPopupMenu(component, insertPosition, (Dag) output, lPrintText, inProgress, inline);
        }

        return result;
    }

    private static void buildMenuItem(Dag menuEntry, String menuItemText, String entryTopicName, List<String> menuList,
                                      List<WmiCommand> menuCommands,
                                      boolean inline, WmiModel insertPt, WmiWorksheetWindow pane, String prefixtext) {

        boolean isMiniWorkSheet = false;
        // A "%WORKSHEET" prefix marks a mini worksheet entry and is removed from the label.
        // "%WORKSHEETPlot" becomes "Plot".
        if(menuItemText.startsWith(MINI_WORKSHEET)){
            isMiniWorkSheet = true;
            menuItemText = menuItemText.substring(MINI_WORKSHEET.length());            
        }

        // The name is a dotted path, for example "Operations.Sub.Item". Escape sequences and
        // entity names are turned into Unicode characters after joining.
        String fullName = entryTopicName + "." + menuItemText;
        fullName = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(fullName);
        fullName = WmiEntityConverter.convertEntityNameToUnicode(fullName, true);

        String tooltip = menuEntry.getChild(1).getData();

        Dag command = menuEntry.getChild(2);

        String cmdName = null;
        Dag args = null;

        // A name and arguments are taken only from a type 10 command with exactly two children, of
        // types 8 and 29. Any other shape leaves both null, so doCommand evaluates the whole
        // command instead.
        if (command.getType() == 10 &&
                command.getLength() == 2) {

            if (command.getChild(0).getType() == 8) {
                cmdName = command.getChild(0).getData();
            }
            if (command.getChild(1).getType() == 29) {
                args = command.getChild(1);
            }
        }

        // check for miniworksheet flags, create new internal command if
        // miniworksheet is wanted.
        WmiCommand cmd = null;
        if (isMiniWorkSheet) {
            WmiWorksheetModel docModel = insertPt.getDocument() instanceof WmiWorksheetModel
                    ? (WmiWorksheetModel) insertPt.getDocument() : null;
            if (docModel != null && args.getLength() > 0) {

                // The first argument and the last argument are passed on; with a single argument
                // both are the same Dag.
                Dag iWkht = args.getChild(0);
                Dag kcont = args.getChild(args.getLength() - 1);
                cmd = new WmiMiniWorksheetCommand(fullName, tooltip, iWkht,
                        kcont, prefixtext, insertPt,
                        docModel);
            }
        }else{
            cmd = new EquationPopupCommand(fullName, cmdName, tooltip, args, command, inline, insertPt, pane, prefixtext);
        }
        // cmd can still be null when a mini worksheet entry has no worksheet document. It is added
        // anyway so menuList and menuCommands stay index-aligned for buildPopupMenu.
        menuCommands.add(cmd);
        // following gets rid of the ellipses for items in the menu
        if (fullName.endsWith("...")) {
            fullName = fullName.substring(0, fullName.length() - 3);
        }
        menuList.add(fullName);

    }

    /*
     * Blocking evaluation of the ContextMenu command; the result of the
     * evaluation is kept as the context result object.
     */
    protected static class ContextMenuRequest
            extends BlockingEvaluation {

        String lprint;
        boolean full;
        Object contextResultObject;


        protected ContextMenuRequest(WmiWorksheetModel model, String lprintString, boolean full,
                                     Object guithread, KernelListener listener) {
            super(model.getKernelID(), listener);
            lprint = lprintString;
            this.full = full;
            // Until update() runs, getContextResultObject returns whatever was passed as
            // guithread. createMenu passes null, so a request that never updates reads back as
            // null.
            this.contextResultObject = guithread;
            setTimeout(8000);
        }

        protected String getCommand() {
            StringBuffer string = new StringBuffer();
            // With lprint "x+1" and full true this builds "print(ContextMenu([x+1],true,true));".
            // The full flag is createMenu's !prompted.
            string.append("print(ContextMenu([");
            string.append(lprint);
            string.append("],");
            string.append(full);
            string.append(",true));");
            return string.toString();
        }

        public Object getContextResultObject() {
            return contextResultObject;
        }

        /** Stores the result of the evaluation.
         */
        protected void update() {
            contextResultObject = getResult();
        }

        protected boolean quitProcessing() {

            // Waiting also stops while the debugger dialog is waiting on the user.
            return super.quitProcessing() || WmiDebuggerDialog.getInstance().isWaitingOnUser();
        }

    }

    // This class is meant to handle commands
// that come from the context menus, whereby
// information from the 'parent' of the commands
// is required, and where accessing the view is not
// available.

    public static class EquationPopupCommand extends WmiCommand {

        int kernelID;
        Dag cmd = null;
        Dag args = null;
        String cmdName = null;
        String tooltip = null;
        private boolean inlineMode = false;

        WmiModel insertPoint;
        WmiWorksheetWindow pane;
        String selected;

        public EquationPopupCommand(String name, String cmd, String tooltip, Dag cmdArgs, Dag fullCmd, boolean inline,
                                    WmiModel insertPt,
                                    WmiWorksheetWindow window,
                                    String prefixText) {

                super(name, true, false);

            cmdName = cmd;
            this.tooltip = tooltip;
            args = cmdArgs;
            this.cmd = fullCmd;
            this.inlineMode = inline;
            // The kernel is taken from the window when the command is created, not when it runs.
            this.kernelID = window.getWorksheetModel().getKernelID();
            insertPoint = insertPt;
            pane = window;
            selected = prefixText;
            addQueueableCommand("Edit.EvaluateAndAnswer");
        }
        
        private boolean performPresentationOperation(ActionEvent e, 
                StringBuffer buffer, WmiWorksheetModel wsmodel)
        {
            boolean result = false;
            // The command is looked up by the name registered with addQueueableCommand in the
            // constructor.
            WmiCommand cmd = getCommandProxy("Edit.EvaluateAndAnswer");
            if ((cmd != null) && (cmd.isEnabled()))
            {
                WmiDataActionEvent dae = new WmiDataActionEvent(e.getSource(), 
                    e.getID(), e.getActionCommand(), buffer);
                cmd.actionPerformed(dae);
                result = true;
            }
            return result;
        }

        public void doCommand(ActionEvent e) {
            // Recognised internal commands with arguments run directly against the worksheet view,
            // without a kernel evaluation.
            if (cmdName != null && args != null && WmiGuiInternalCommands.contains(cmdName)) {
                WmiGuiInternalCommands.executeCommand(pane.getWorksheetView(), cmdName, args);
            } else {
                StringBuffer command = new StringBuffer();

                buildCommand(command);
                WmiModel viewModel = getView(e).getModel();

                WmiWorksheetModel wsmodel = pane.getWorksheetModel();
                // The evaluation string is first offered to the Edit.EvaluateAndAnswer command. It
                // is sent to the kernel only when that command is missing or disabled.
                if (!performPresentationOperation(e, command, wsmodel))
                {
                    WmiSendCommand.runCommand(command.toString(),
                        pane.getWorksheetView(),
                        WmiExecutionUtils.getKernelListener(viewModel),
                        insertPoint,
                        inlineMode);
                }
            }

        }

        public boolean isEnabled(WmiView view) {
            return true;
        }

        // All of the following are called on demand, and therefore
        // don't need to be stored as member variable

        protected void buildCommand(StringBuffer command) {

            WmiLPrintOptions options = new WmiLPrintOptions();
            options.setLPrintRTableIDForm(true);
            options.setInLineIfPossible(true);
            options.setEscapeResult(true);


            String value = WmiExecutionUtils.lPrintRTable(cmd, kernelID, options);

            // This builds "print((VALUE)([ none,SELECTED]));", with the selected text added only
            // when it is non-empty.
            command.append("print(");
            command.append("(");
            command.append(value);
            command.append(")");
            command.append("(");
            command.append("[");
            command.append(" none");
            command.append(",");
            if ((selected != null) && !selected.equals("")){
                command.append(selected);
            }
            command.append("]");
            command.append("));");
        }

        protected String getResourcePath() {
            return WmiEquationPopupMenu.RESOURCE_FILE;
        }

        public int lockTypeRequired() {
            return 0;
        }

        /** Creates a menu item labelled with the command name and its tooltip.
         *
         * @return the menu item
         */
        public JMenuItem createMenuItem() {
            WmiNormalMenuItem item = new WmiNormalMenuItem(cmdName);

            item.setToolTipText(tooltip);
            item.addActionListener(this);
            item.setEnabled(true);
            return item;
        }
    }


}
