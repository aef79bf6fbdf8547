/*
 * Builds the Load and Unload package submenus for the active worksheet each time one is opened. It
 * asks the kernel for the available packages and the currently loaded ones, then turns each entry
 * into a menu item that runs a with(...) or unwith(...) command. ListPackagesEvaluation wraps each
 * kernel query in print(...); and keeps the Dag it returns. Choosing an item runs
 * LoadPackagesCommandWrapper.doCommand, which reuses or inserts an empty presentation block and
 * fills its text field with a loading or unloading message and a help hyperlink. It then runs the
 * command and moves the cursor onward.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiInputLock;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Holds only static helpers and nested classes; the private constructor below keeps it from being
 * instantiated.
 */
public class WmiWorksheetLoadPackagesCommand
{

    private WmiWorksheetLoadPackagesCommand()
    {
        // empty private constructor hides the implict public one
    }


    /**
     * The listener rebuilds the menu on every selection, so the items always reflect the kernel's
     * state at the moment the menu opens rather than when it was created.
     */
    public static void createLoadMenu(final JMenu menu)
    {
        menu.addMenuListener(new MenuListener()
            {

                public void menuCanceled(MenuEvent e)
                {
                    // No implementation required
                }


                public void menuDeselected(MenuEvent e)
                {
                    // No implementation required
                }


                public void menuSelected(MenuEvent e)
                {
                    // Clearing first is required because createMenus only appends; without it each
                    // opening would add a second copy of every item.
                    menu.removeAll();
                    createMenus(menu, true);
                }

            });
    }


    /**
     * Same rebuild-on-open scheme as createLoadMenu, but it passes false so the entries become
     * unwith commands and are filtered by the currently loaded packages.
     */
    public static void createUnloadMenu(final JMenu menu)
    {
        menu.addMenuListener(new MenuListener()
            {

                public void menuCanceled(MenuEvent e)
                {
                    // No implementation required
                }


                public void menuDeselected(MenuEvent e)
                {
                    // No implementation required
                }


                public void menuSelected(MenuEvent e)
                {
                    menu.removeAll();
                    createMenus(menu, false);
                }

            });
    }


    /**
     * When the worksheet model is null or input-locked, nothing is added, not even the separator
     * or the ListPackages item, so the menu stays empty after the listener's removeAll.
     */
    protected static void createMenus(JMenu parentMenu, boolean createLoadMenu)
    {
        // Either a Load menu or an Unload menu is created
        // use the model of the active worksheet
        WmiWorksheet app = WmiWorksheet.getInstance();
        WmiWorksheetModel worksheetModel = app.getActiveWorksheet().getWorksheetModel();

        // check whether the worksheet is locked for input
        boolean isLocked = false;
        WmiInputLock lock;
        // The lock is fetched only after the null check on the model, and a model without a lock
        // counts as unlocked.
        if (worksheetModel != null && (lock = worksheetModel.getInputLock()) != null)
        {
            isLocked = lock.isLocked();
        }

        if (worksheetModel != null && !isLocked)
        {
            // run the command WorksheetTools[ListPackages](b) where b is true if createLoadMenu
            // is false otherwise b is false.
            String command = "WorksheetTools:-ListPackages(" + !createLoadMenu + ")";
            ListPackagesEvaluation evaluation = new ListPackagesEvaluation(command, worksheetModel);
            evaluation.process();
            // getDagResult stays null if the evaluation never delivered a Dag to update().
            Dag result = evaluation.getDagResult();
            result = DagUtil.unwrapExpSeq(result);

            // Names of the packages already loaded; only the Unload branch consults it, to decide
            // which entries to hide.
            List currentPackages = new ArrayList();
            // collect the packages that are currently loaded by running the command packages()
            evaluation = new ListPackagesEvaluation("packages()", worksheetModel);
            evaluation.process();
            Dag packages = evaluation.getDagResult();
            packages = DagUtil.unwrapExpSeq(packages);

            // Only text children are collected and any other kind is ignored. If nothing is loaded
            // the list stays empty, which makes every Unload entry disabled.
            if (DagUtil.isList(packages) && packages.getLength() > 0)
            {
                Dag current;
                for (int i = 0; i < packages.getLength(); i++)
                {
                    current = packages.getChild(i);
                    if (DagUtil.isText(current))
                    {
                        currentPackages.add(packages.getChild(i).getData());
                    }
                }
            }


            // If the listing is not a list, no package items are produced, but the separator and
            // the ListPackages item below are still added.
            if (DagUtil.isList(result))
            {
                Dag next;
                for (int i = 0; i < result.getLength(); i++)
                {
                    next = result.getChild(i);
                    // Each entry is expected to be a list of at least two elements in the order
                    // name, library, and optional tooltip; shorter or non-list entries are
                    // skipped.
                    if (DagUtil.isList(next) && (next.getLength() >= 2))
                    {
                        String name = null, library = null, tooltip = null;
                        Dag current = next.getChild(0);
                        // put the first element in the name
                        if (DagUtil.isText(current))
                        {
                            name = current.getData();
                        }
                        else
                        {
                            // Non-text elements are turned into their printed form, so a symbol
                            // entry still yields a usable string.
                            name = DagBuilder.lPrint(current);
                        }
                        current = next.getChild(1);
                        // put the second element in the library
                        if (DagUtil.isText(current))
                        {
                            library = current.getData();
                        }
                        else
                        {
                            library = DagBuilder.lPrint(current);
                        }
                        // Only the display name and tooltip are escape-converted. The library
                        // string is used unchanged, both to build the command and to match against
                        // currentPackages.
                        name = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(name);
                        // put the third element in the tooltip if it exists
                        if (next.getLength() == 3)
                        {
                            current = next.getChild(2);
                            if (DagUtil.isText(current))
                            {
                                tooltip = current.getData();
                            }
                            else
                            {
                                tooltip = DagBuilder.lPrint(current);
                            }
                        }
                        tooltip = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(tooltip);

                        LoadPackagesCommandWrapper command2 = null;
                        if (createLoadMenu)
                        {
                            // Create the load menu
                            command2 = getLoadCommand(library);
                        }
                        else
                        {
                            // create the unload menu
                            command2 = getUnloadCommand(library);
                            // Matching uses String equality against the loaded names. For example,
                            // with loaded names ["LinearAlgebra"], an entry whose library is
                            // "plots" is disabled and therefore not shown.
                            command2.disable(!currentPackages.contains(library));
                        }
                        // Load wrappers are never disabled here, so the Load menu lists every
                        // entry while the Unload menu lists only loaded packages.
                        if (!command2.disabled)
                        {
                            JMenuItem menuItem = command2.createMenuItem(parentMenu);
                            // The item is created under the command's own label and then
                            // relabelled with the package's display name.
                            menuItem.setText(name);

                            if (tooltip != null)
                            {
                                menuItem.setToolTipText(tooltip);
                            }
                        }
                    }
                }
            }
            // Add a seperator and the command for ListPackages
            parentMenu.addSeparator();
            // The ListPackages command is appended after the separator whether or not any package
            // items were added.
            WmiCommand command3 = WmiCommand.getCommandProxy("Tools.ListPackages");
            command3.createMenuItem(parentMenu);
        }
    }


    protected static LoadPackagesCommandWrapper getLoadCommand(String name)
    {
        return getPrefixedCommand(name, "with(");
    }


    /**
     * Builds prefix + name + "):". For example, name "plots" with prefix "with(" gives
     * "with(plots):". The wrapper's name is the library string, which doCommand later uses for the
     * help link.
     */
    protected static LoadPackagesCommandWrapper getPrefixedCommand(String name, String prefix)
    {
        StringBuffer command = new StringBuffer(prefix);
        command.append(name).append("):");
        return new LoadPackagesCommandWrapper(name, command.toString());
    }


    protected static LoadPackagesCommandWrapper getUnloadCommand(String name)
    {
        return getPrefixedCommand(name, "unwith(");
    }


    /**
     * A worksheet-tools command wrapper that runs a load or unload command and records it in the
     * worksheet. It adds a disabled flag that overrides the inherited enablement.
     */
    public static class LoadPackagesCommandWrapper extends WmiWorksheetToolsCommandWrapper
    {

        private static final long serialVersionUID = 0;

        /**
         * Set only through disable(); read by createMenus to skip the item and by isEnabled to
         * refuse the command.
         */
        private boolean disabled = false;
        private String loadingText = null;
        private String unloadingText = null;


        public LoadPackagesCommandWrapper(String name, String command)
        {
            super(name, command);
            createTextForInsert();
        }


        public LoadPackagesCommandWrapper(String name)
        {
            super(name);
            createTextForInsert();
        }


        /**
         * Both messages are resolved at construction, because doCommand only learns from the
         * command string which one it needs.
         */
        private void createTextForInsert()
        {
            this.loadingText = getResource("Message_Loading");
            this.unloadingText = getResource("Message_Unloading");
        }


        /**
         * The order matters: the target block and text field are prepared first, the message and
         * link are written, the inherited command runs, and only then is the cursor moved and the
         * document updated.
         */
        public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            WmiMathDocumentView view = getDocumentView(e);
            // Does nothing when the command is disabled or no document view is found for the
            // event.
            if (isEnabled(view) && view != null)
            {
                try
                {
                    WmiPresentationBlockModel pb = getEmptyPresentationBlock(view);
                    WmiTextFieldModel tf = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(pb, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
                    if (tf != null)
                    {
                        int childCount = tf.getChildCount();
                        // Existing content is removed so the message fully replaces whatever the
                        // text field held.
                        if (childCount > 0)
                        {
                            tf.removeChildren(0, childCount);
                        }
                        WmiMathDocumentModel worksheetModel = tf.getDocument();

                        // create the text to insert into the presentation block
                        WmiTextModel tm = new WmiTextModel(worksheetModel, ((getCommandString()).startsWith("un") ? unloadingText + " " : loadingText + " "));
                        tf.appendChild(tm);
                        // append the url

                        WmiHyperlinkWrapperModel hWrapper = new WmiHyperlinkWrapperModel(worksheetModel);
                        // The link target is "Help:" plus the library name, such as "Help:plots",
                        // and its text is shown in the document's Hyperlink font style.
                        hWrapper.setTarget("Help:" + getName());
                        WmiFontAttributeSet fontStyle = worksheetModel.getFontStyle("Hyperlink");
                        WmiHyperlinkTextModel link = new WmiHyperlinkTextModel(worksheetModel, getName(), fontStyle);

                        hWrapper.appendChild(link);
                        tf.appendChild(hWrapper);
                        // The inherited command handling runs only after the message and link are
                        // in place in the text field.
                        super.doCommand(e);

                        expandIfNecessary(pb);
                        WmiModelPosition cursor = null;

                        WmiCompositeModel docModel = pb.getParent();
                        // The cursor moves to the next sibling only when the block is not the last
                        // child. For example, a block at index 2 of 5 children sends it to the
                        // text field of the child at index 3.
                        int sibIndex = docModel.indexOf(pb);
                        if ((docModel != null) && ((sibIndex >= 0) && (sibIndex < (docModel.getChildCount() - 1))))
                        {
                            // there is another presentation block - put the cursor in its text field
                            WmiModel sibling = docModel.getChild(sibIndex + 1);
                            if (sibling != null)
                            {
                                // get the first textfield
                                WmiModel model = WmiModelSearcher.findFirstDescendantForward(sibling, WmiModelSearcher.matchModelClass(WmiTextFieldModel.class));
                                if (model != null)
                                {
                                    cursor = new WmiModelPosition(model, 0);
                                }
                            }
                        }
                        // The document is updated only when a new cursor position was set or a new
                        // input group was appended.
                        boolean refresh = false;
                        if (cursor != null)
                        {
                            view.setPendingPosition(cursor);
                            refresh = true;
                        }
                        else if (worksheetModel instanceof WmiWorksheetModel && !((WmiWorksheetModel)worksheetModel).isDocumentMode())
                        {
                            // populate on the fly - just like when the escape key is used to leave an existing input group
                            WmiExecutionGroupModel group = WmiExecutionGroupModel.createDefaultInputGroup(worksheetModel);
                            // With no following block and outside document mode, a default input
                            // group is appended at the end of the parent and the cursor is put in
                            // its text field. In document mode neither happens and no update is
                            // issued.
                            docModel.appendChild(group);
                            WmiModel model = WmiModelSearcher.findFirstDescendantForward(group, WmiModelSearcher.matchModelClass(WmiTextFieldModel.class));
                            if (model != null)
                            {
                                view.setPendingPosition(model, 0);
                            }
                            refresh = true;
                        }

                        if (refresh)
                        {
                            // Pushes the model changes made above so the view reflects the new
                            // cursor position or group.
                            worksheetModel.update(null);
                        }
                    }
                }
                catch (WmiModelIndexOutOfBoundsException ex)
                {
                    // Model index and update-access failures are logged and swallowed, so the
                    // command simply ends without a result.
                    WmiErrorLog.log(ex);
                }
                catch (WmiNoUpdateAccessException ex)
                {
                    WmiErrorLog.log(ex);
                }
            }
        }


        public int lockTypeRequired()
        {
            return 2;
        }


        public void disable(boolean mode)
        {
            this.disabled = mode;
        }


        /**
         * A disabled wrapper is refused outright; otherwise the inherited rule decides.
         */
        public boolean isEnabled(WmiView view)
        {
            if (this.disabled)
            {
                return false;
            }
            else
            {
                return super.isEnabled(view);
            }
        }


        /**
         * Starts from the model behind the position marker's view. It reuses the enclosing
         * presentation block if isEmptyBlock accepts it, and otherwise inserts a new block.
         * Returns null when there is no marker, no view or no model, since no block is then
         * searched or created.
         */
        private WmiPresentationBlockModel getEmptyPresentationBlock(WmiMathDocumentView view) throws WmiNoReadAccessException, WmiNoWriteAccessException, com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException
        {
            WmiView pendingPositionView = null;
            WmiPositionMarker posM = view.getPositionMarker();
            if (posM != null)
            {
                pendingPositionView = posM.getView();
            }

            WmiPresentationBlockModel pBlock = null;
            WmiModel pendingPositionModel = null;
            if (pendingPositionView != null)
            {
                pendingPositionModel = pendingPositionView.getModel();
            }

            if (pendingPositionModel != null)
            {
                // attempt to find the ancestor presentation block
                WmiCompositeModel ancestor = WmiModelSearcher.findFirstAncestor(pendingPositionModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                if (ancestor instanceof WmiPresentationBlockModel)
                {
                    WmiPresentationBlockModel anc = (WmiPresentationBlockModel)ancestor;
                    if (isEmptyBlock(anc))
                    {
                        pBlock = anc;
                    }
                }
                if (pBlock == null)
                {
                    // If not inside an empty presentation block then we should create one.
                    pBlock = WmiWorksheetEditCreatePresentationBlock.insertBlock(view, null);
                }
            }

            return pBlock;
        }


        /**
         * A block counts as empty only in one exact shape: a single collapsed execution group
         * holding a single input region, which holds a single text field that reports itself
         * empty. Any extra child at any level gives false.
         */
        private boolean isEmptyBlock(WmiPresentationBlockModel pb) throws WmiNoReadAccessException
        {
            boolean result = false;

            if (pb.getChildCount() == 1)
            {
                WmiModel child = pb.getChild(0);
                if (child instanceof WmiExecutionGroupModel)
                {
                    WmiExecutionGroupModel execution = (WmiExecutionGroupModel)child;

                    // An expanded group is never treated as empty, even if its text field has no
                    // content, so a new block is created instead of reusing it.
                    if (!execution.isExpanded() && execution.getChildCount() == 1)
                    {
                        child = execution.getChild(0);

                        if (child instanceof WmiInputRegionModel)
                        {
                            WmiInputRegionModel inputRegion = (WmiInputRegionModel)child;

                            if (inputRegion.getChildCount() == 1)
                            {
                                child = inputRegion.getChild(0);
                                if (child instanceof WmiTextFieldModel)
                                {
                                    WmiTextFieldModel textField = (WmiTextFieldModel)child;
                                    result = textField.isEmpty();
                                }
                            }
                        }
                    }
                }
            }

            return result;
        }


        /**
         * Reads the boolean property ExpandLoadGroups in the Worksheets section, defaulting to
         * false. When it is true, every execution group directly under the block is uncollapsed,
         * and other children are left untouched.
         */
        private void expandIfNecessary(WmiPresentationBlockModel pb) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            if (WmiWorksheetPropertiesManager.getInstance().getProperties().getPropertyAsBoolean("Worksheets", "ExpandLoadGroups", false, false))
            {

                int groupCount = pb.getChildCount();
                for (int i = 0; i < groupCount; i++)
                {
                    WmiModel m = pb.getChild(i);
                    if (m instanceof WmiExecutionGroupModel)
                    {
                        WmiExecutionGroupModel eg = (WmiExecutionGroupModel)m;
                        eg.setCollapsed(false);
                    }
                }
            }
        }

    }


    /**
     * Runs one command synchronously on the kernel attached to the given worksheet model and keeps
     * the result only if it is a Dag.
     */
    private static class ListPackagesEvaluation extends BlockingEvaluation
    {

        private static final String commandPrefix = "print(";
        private static final String commandSuffix = ");";
        /**
         * This default is kept only when the single-argument constructor is used; createMenus
         * always supplies its own command.
         */
        private String command = "WorksheetTools:-ListPackages()";
        private Dag dagResult = null;


        private ListPackagesEvaluation(WmiWorksheetModel model)
        {
            super(model.getKernelID(), model.getKernelListener());
        }


        private ListPackagesEvaluation(String command, WmiWorksheetModel model)
        {
            this(model);
            this.command = command;
        }


        /**
         * Wraps the stored command in print so the kernel returns its value. For example,
         * "packages()" becomes "print(packages());".
         */
        protected String getCommand()
        {
            StringBuffer buffer = new StringBuffer(commandPrefix);
            buffer.append(this.command);
            buffer.append(commandSuffix);
            return buffer.toString();
        }


        /**
         * A result that is not a Dag is ignored, leaving dagResult at its previous value, which
         * starts as null.
         */
        protected void update()
        {
            Object dag = getResult();
            if (dag instanceof Dag)
            {
                dagResult = (Dag)dag;
            }
        }


        public Dag getDagResult()
        {
            return dagResult;
        }


        // returns the pseudo command until a result is available
        public String toString()
        {
            if (dagResult == null)
            {
                return command;
            }
            else
            {
                return DagBuilder.lPrint(dagResult);
            }
        }
    }
}
