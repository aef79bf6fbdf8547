/*
 * Gives worksheets their own symbol-completion popup. doCommand finds the model at the caret and
 * asks the kernel for typesetting completion rules, which add or remove entries in the shared
 * AVAILABLE_ENTITIES store. It then collects command-completion names, from the help system for a
 * "?" query or from a kernel evaluation otherwise, and stores them as NormalCommand entries. It
 * looks up and merges the matches, then inserts a single complete match directly or shows one
 * shared popup list, and afterwards removes the temporary NormalCommand entries again.
 * handleStoredObjectInsert turns the chosen entry into a math model and places it, with optional
 * brackets and a follow character.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.WmiEntityListCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.controller.insert.entitystore.StoredObjectResult;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand;
import com.tallezo.worksheet.help.database.BlockingHelpCallback;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A class for requesting worksheet-specific TypeMK renderings of commands.
 */
public class WmiWorksheetEntityListCommand extends WmiEntityListCommand 
{
    private static final long serialVersionUID = 0L;

    /**
     * Class tokens passed to AVAILABLE_ENTITIES.remove so that a removal only touches entries of
     * one stored type: DAG_CLASS for typesetting-rule deletions in deleteItems, NORMAL_CLASS for
     * the temporary command-completion entries in removeListOfCommandCompleteKeys.
     */
    private static final Class<Dag> DAG_CLASS = Dag.class;
    private static final Class<NormalCommand> NORMAL_CLASS = NormalCommand.class;
    private static final int RULE_ID_INDEX = 0;
    private static final int COMBINED_COMPLETION_KEY_INDEX = 1;
    private static final int TYPESETTING_INDEX = 2;
    private static final int ALT_COMPLETION_KEY_INDEX = 3;
    
    /**
     * Holds the one popup shared by every instance of this command. doCommand sets it when it
     * builds a popup, and ListGoAwayListener sets it back to null as the popup hides, so a
     * non-null value makes doCommand return without doing anything.
     */
    private static WmiSymbolList list;

    // these will be excluded from the command complete selection box
    private static HashSet<String> COMMAND_COMPLETE_EXCLUDE_FUNCTIONS = new HashSet<String>();

    /**
     * Fills the exclusion set checked in addListOfCommandCompleteKeys. Matching is exact and
     * case-sensitive, so "Pi" and "pi" each need their own entry. A repeated add, such as the
     * second "pi", leaves the HashSet unchanged.
     */
    static 
    {
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Int");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Sum");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Product");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Pi");

        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("int");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("pi");

        // lower case greek letter names
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("forall");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("alpha");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("beta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("psi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("delta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("varepsilon");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("phi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("phiv");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("gamma");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("eta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("iota");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("varphi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("kappa");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("lambda");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("mu");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("nu");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("omicron");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("pi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("chi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("rho");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("sigma");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("tau");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("upsilon");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("varpi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("omega");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("xi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("theta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("zeta");

        // upper case greek letter names
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Alpha");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Beta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Psi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Delta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("epsilon");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Phi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Gamma");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Eta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("digamma");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("J");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("varkappa");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Lambda");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Mu");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Nu");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Omicron");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Pi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Q");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Rho");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Sigma");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("varsigma");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Upsilon");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("V");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Omega");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Xi");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("Theta");
        COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.add("vartheta");
    }

    /**
     * The completion text is placed verbatim between prefix and suffix; for typed text plo the
     * kernel receives print(CommandCompletion:-Completions("plo",true));.
     */
    private static final String COMMAND_PREFIX = "print(CommandCompletion:-Completions(\"";
    private static final String COMMAND_SUFFIX = "\",true));";

    private static final String DEFAULT_RESOURCE_PATH = "com.tallezo.worksheet.controller.insert.resources.Insert";
    /**
     * Looked up once at class load and read by DEPRECATED_TAG, which falls back to a literal label
     * when this is null.
     */
    private static final WmiResourcePackage resourcesPackage = WmiResourcePackage.getResourcePackage(DEFAULT_RESOURCE_PATH);
    
    /**
     * Provides a custom symbol list implementation to ensure
     * that the List contains an additional field to hold 
     * worksheet specific information, such as the TypeMK 
     * structure for the command 
     */
    protected class WorksheetSymbolList extends WmiSymbolList
    {
        private static final long serialVersionUID = 0L;

        /**
         * Passes every argument straight to the base list; only the cell renderer differs.
         */
        public WorksheetSymbolList(WmiMathDocumentView renderView, Vector data, String searchString, int x, int y, String followChar)
        {
            super(renderView, data, searchString, x, y, followChar);
        }

        /**
         * The renderer width is the list's computed width minus the preferred width of a freshly
         * built JScrollBar, so rendered cells do not sit under the vertical scroller; for example,
         * a 300-wide list with a 15-wide scroll bar gives cells 285 wide. A new JScrollBar is
         * built on each call only to measure it.
         */
        public ListCellRenderer getSymbolCellRenderer() 
        {
            // Create a TypeMK symbol cell renderer. We pass in a width
            // that is the list's width, minus the width of the scroll bar. 
            double scrollerWidth = new JScrollBar().getPreferredSize().getWidth();
            ListCellRenderer renderer = new WorksheetSymbolCellRenderer(this.computeSize().getWidth() - scrollerWidth);
            return renderer;
        }
    }

    /**
     * Provides a custom renderer for each cell in the symbol list.
     */
    public class WorksheetSymbolCellRenderer extends WmiSymbolCellRenderer
    {
        private static final long serialVersionUID = 0L;

        /**
         * The width passed in is the usable cell width that getSymbolCellRenderer computed, not
         * the scroll bar's own width.
         */
        public WorksheetSymbolCellRenderer(double scrollerWidth)
        {
            super(scrollerWidth);
        }

        /**
         * Chooses how to draw one list cell. A StoredObjectResult holding a Dag is drawn as its
         * typeset image beside its display name. One holding a NormalCommand goes to the base
         * six-argument overload with true. Any other stored object is unwrapped before going to
         * the base renderer, and values that are not StoredObjectResult are passed through
         * unchanged.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
        {
            Component renderAsComponent = null;
        
            // By default, if no special processing is needed, we defer to the
            // super class or the super super class to render the cell.
            if (value instanceof StoredObjectResult) 
            {
                StoredObjectResult internalValue = (StoredObjectResult) value;
                Object obj = internalValue.getStoredObject();
                if (obj instanceof Dag) 
                {
                    Dag dag = (Dag) obj;
                    // The entry's toString, not the Dag, supplies the text shown beside the
                    // rendered image.
                    String uprName = internalValue.toString();
                    renderAsComponent = this.configureForTypeMK(list, uprName, dag, index, isSelected, cellHasFocus);
                } 
                else if (obj instanceof NormalCommand) 
                {
                    renderAsComponent = super.getListCellRendererComponent(list, obj, index, isSelected, cellHasFocus, true);
                }
                else 
                {
                    renderAsComponent = super.getListCellRendererComponent(list, obj, index, isSelected, cellHasFocus);
                }
            }
            else 
            {
                renderAsComponent = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
            return renderAsComponent;
        }

        /**
         * Reuses this single renderer component for every cell. It sets the label, renders the Dag
         * into an image while the view's model is locked, and then recolours every sub-component,
         * because a reused renderer would otherwise keep the colours of the previous cell it drew.
         */
        public Component configureForTypeMK(JList list, String s, Dag rendering, int index, boolean isSelected, boolean cellHasFocus) 
        {
            Image img = null;
        
            label.setText(s);

            // The returned flag tells whether the lock was actually taken, and the finally block
            // only unlocks when it was, so a failed attempt never releases a lock this code does
            // not hold.
            boolean readLocked = WmiModelLock.writeLock(renderView.getModel(), true); 
            try 
            {
                WmiFontAttributeSet fas = this.getRenderFontAttributes(isSelected);
                // Renders with the font attributes for the selected or unselected state, so the
                // image text matches the label colours chosen below.
                img = WmiMathViewUtil.renderTypeMK(rendering, renderView, 0, false, fas);
            }
            catch (WmiNoReadAccessException e) 
            { // Should never happen unless the model is
            // unstable, in which case, too bad
            } 
            catch (WmiNoWriteAccessException e) 
            {// as above
            } 
            finally 
            {
                if (readLocked) 
                {
                    WmiModelLock.writeUnlock(renderView.getModel());
                }
            }

            // Set the image
            if (img != null) 
            {
                // When rendering failed, img stays null and setIcon is skipped, leaving whatever
                // icon the component already holds.
                image.setIcon(new ImageIcon(img));
            }

            // if there is focus or the preference is to not use special
            // selected colors, use the special color
            if (cellHasFocus || (RuntimePlatform.isMac_10_2()  && isSelected)) 
            {
                // the special color scheme for selected and focus
                label.setBackground(focusCol);
                // Every visible part gets the focus colours, because the label, container, spacer
                // and filler each paint their own background.
                label.setForeground(focusColFG);
                textImageContainer.setBackground(focusCol);
                textImageContainer.setForeground(focusColFG);
                spacer.setBackground(focusCol);
                filler.setBackground(focusCol);
                this.setBackground(focusCol);
                this.setForeground(focusColFG);
            } 
            else 
            {
                // if there is no focus, and the system doesn't select backgrounds,
                // use the alternating color for the stripes
                Color bkg = index % 2 == 0 ? stripeColor : Color.WHITE;
                // Unfocused rows alternate colours by index: index 2 gets stripeColor and index 3
                // gets white.
                this.setBackground(bkg);
                label.setForeground(regularLabel);
                image.setBackground(regularLabel);
                textImageContainer.setBackground(bkg);
                spacer.setBackground(bkg);
                filler.setBackground(bkg);
            }
            return this;
        }
    }
    
    /**
     * Attached to each newly built popup in doCommand; only the hide notification does anything,
     * and it releases the shared popup reference.
     */
    private class ListGoAwayListener implements PopupMenuListener
    {
        @Override
        public void popupMenuCanceled(PopupMenuEvent e)
        {
        }

        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
        {
            // Locks the enclosing command instance, the same monitor doCommand uses when reading
            // and assigning the shared list field.
            synchronized (WmiWorksheetEntityListCommand.this) 
            {
                // we are going away soon, so don't allow anyone to
                // get to us any more, periods
                WmiWorksheetEntityListCommand.list = null;
            }
        }

        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e)
        {
        }
    }
    
    /**
     * Constructs the named compound command.
     *
     * @param name compound command name
     */
    public WmiWorksheetEntityListCommand(String name)
    {
        super(name);
    }

    /**
     * Constructs an empty <code>WmiWorksheetEntityListCommand</code>.
     */
    public WmiWorksheetEntityListCommand()
    {
        // The default command name used when none is given.
        this("Insert.Entitylist");
    }
    
    /**
     * Executes this command.
     *
     * @param e the {@link ActionEvent} for this command's execution
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Runs one completion request end to end: it adjusts the caret context, fills the entity
        // store, looks up matches for the text before the caret, then either inserts directly or
        // shows the popup, and finally drops the temporary command-completion entries.
        WmiMathDocumentView renderView = this.getDocumentView(e);

        WmiSymbolList listRef;
        // Copies the shared reference under the lock so the null test below works on one
        // consistent value; an open popup makes the whole command do nothing.
        synchronized (this) 
        {
            listRef = list;
        }

        if (listRef == null && renderView != null) 
        {
            WmiPositionMarker marker = renderView.getPositionMarker();
            if (marker != null) 
            {
                WmiView component = marker.getView();
                
                if (component != null) 
                {
                    WmiModel model = component.getModel();
                    
                    // When the caret sits on an operator such as "+", completion moves to the
                    // token before it. Operators made only of letters, and ":-", "[", "]", "@" and
                    // "@@", are kept because getCompletionString builds prefixes from them. For
                    // example, with the caret on "+" after "sin", the marker moves to the end of
                    // "sin".
                    if (model instanceof WmiMathOperatorModel)
                    {
                        String text = ((WmiTextModel)model).getText();
                        // isAlpha returns true for an empty string, so an empty operator text is
                        // kept as the context.
                        if (!isAlpha(text) && !text.equals(":-") && !text.equals("[") && !text.equals("]") && 
                            !text.equals("@") && !text.equals("@@")) 
                        {
                            WmiCompositeModel parent = model.getParent();
                            int nextIndex = parent.indexOf(model);
                            // At index 0 there is no earlier sibling, so the marker and model stay
                            // on the operator itself.
                            if (nextIndex > 0) 
                            {
                                model = parent.getChild(nextIndex - 1);
                                int endPos = 0;
                                if (model instanceof WmiTextModel)
                                {
                                    // The marker goes after the last character of a text sibling;
                                    // any other kind of sibling gets offset 0.
                                    endPos = ((WmiTextModel)model).getLength();
                                }
                                marker.updateMarkerPosition(model, endPos);
                            }
                        }
                    }

                    if (model != null)
                    {
                        // First populate the typesetting entities using the existing
                        // mechanism.
                        WmiWorksheetEntityListCommand.populateTypesettingEntities(model);
                        
                        // Now we add a list of commandcomplete items
                        List<String> commandCompleteKeys = null;
                        // Only worksheet views get command-completion keys; for any other view the
                        // list stays null, and both the merge and the later removal skip it.
                        if (renderView instanceof WmiWorksheetView) 
                        {
                            commandCompleteKeys = this.addListOfCommandCompleteKeys((WmiWorksheetView)renderView, model);
                        }
                        // getData yields the search string at index 0 and the follow character at
                        // index 1, which may be null.
                        String[] data = this.getData(model);
                        String searchString = data[0];
                        String followChar = data[1];
                        Vector entities = AVAILABLE_ENTITIES.lookup(searchString);
                        
                        // Now that the entities vector has both the TypesettingExtension items and
                        // CommandComplete items, we merge them, so that the CC items appear in
                        // the listed where they would appear alphabetically
                        this.mergeCommandCompleteKeys(entities, commandCompleteKeys);

                        // If there was only one entity, just insert it, as long as it was a complete
                        // match for the text that was context-typed. In all other cases, append
                        // the entity type to the searchString if it is an Entity search.

                        if (entities.size() == 1 && 
                            entities.get(0) != null &&
                            searchString != null && 
                            entities.get(0).toString().toLowerCase().startsWith(searchString.toLowerCase()))
                        {
                            // A single entry is inserted without a popup only if it starts with
                            // the search text, ignoring case. Search "lim" with the single entry
                            // "Limit" inserts it; a single entry that does not start with the
                            // search text falls through to the popup branch.
                            this.insertFromList(renderView, entities.get(0), followChar);
                        } 
                        else if (entities.size() > 0) 
                        {
                            // The field is checked again under the lock, so only one popup is
                            // built and given a ListGoAwayListener even if another request got
                            // past the first check.
                            synchronized (this) 
                            {
                                if (list == null) 
                                {
                                    list = getSymbolList(renderView, entities, searchString, 0, 0, followChar);
                                    list.addPopupMenuListener(new ListGoAwayListener());
                                }
                            }
                            final WmiSymbolList finalListRef = list;
                            if (finalListRef != null) 
                            {
                                // Swing components must be shown on the event dispatch thread, so
                                // from any other thread the display call is queued with
                                // invokeLater.
                                if (EventQueue.isDispatchThread()) 
                                {
                                    finalListRef.display();
                                } 
                                else 
                                {
                                    SwingUtilities.invokeLater(new Runnable(){
                                        public void run()
                                        {
                                            list.display();
                                        }});
                                }
                            }
                        }

                        // now that the list has been displayed (or say long enough to always have been displayed)
                        // remove the CommandComplete items from population of the AVAILABLE_ENTITIES SymbolTable
                        if (commandCompleteKeys != null) 
                        {
                            // Only the NormalCommand copies of these names are removed, so
                            // typesetting Dag entries with the same display name stay in the store
                            // for later lookups.
                            this.removeListOfCommandCompleteKeys(commandCompleteKeys);
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges the CommandComplete keys, retrieved for the word being completed, with the typesetting extension keys.
     * This method attempts to put the commandcomplete key in a sensible place alphabetically, close to where
     * it might be, even though it might not be entirely alpha-correct.
     * 
     * @param entities the Vector of keys and values from the typesetting extension
     * @param commandCompleteKeys the list of command complete keys
     */
    private void mergeCommandCompleteKeys(Vector entities, List<String> commandCompleteKeys) 
    {
        // Places each completion key in the looked-up vector. A key already present, by the
        // entries' own equals, becomes the anchor. A missing key goes right after the anchor,
        // moved past the entries that follow it and start with the anchor's text. Example:
        // entities [plot, plots, plot3d, print] and keys [plot, plotx]: "plot" sets the anchor to
        // 0, then "plotx" walks past plots and plot3d and is inserted at 3, before print. Before
        // any anchor exists, missing keys go in at index 0, so they appear in reverse order.
        if (commandCompleteKeys != null) 
        {
            int indexToInsertAt = -1;
            
            for (String key : commandCompleteKeys)
            {
                // Each key is wrapped exactly as the popup expects, a StoredObjectResult holding a
                // NormalCommand, so contains and indexOf compare like with like.
                StoredObjectResult val = new StoredObjectResult(key, new NormalCommand(key));
                if (!entities.contains(val)) 
                {
                    if (indexToInsertAt > -1) 
                    {
                        // we need to "get creative" about inserting potentially many at the same place
                        // if there is no key in the entities at that position
                        String aKey = entities.get(indexToInsertAt).toString();
                        // Anchors of one character do not start the walk, so a new key goes right
                        // after such an anchor.
                        if (aKey != null && aKey.length() > 1) 
                        {
                            // walk down the list and see if we have more things starting with this
                            // to insert after
                            for (int i = indexToInsertAt + 1; i < entities.size(); i++) 
                            {
                                Object obj = entities.get(i);
                                if (obj != null && obj.toString().startsWith(aKey)) 
                                {
                                    // The anchor index itself does not change after an insertion,
                                    // so the next missing key re-walks from the same anchor and
                                    // goes after any earlier insertion that shares its prefix,
                                    // keeping those keys in their given order.
                                    indexToInsertAt++;
                                } 
                                else
                                {
                                    break;
                                }
                            }
                        }
                    }
                    // With no anchor yet, indexToInsertAt + 1 is 0, so the key goes to the front.
                    entities.add(indexToInsertAt + 1, val);
                } 
                else 
                {
                    // A key already present becomes the new anchor, so later missing keys land
                    // near it rather than at the front.
                    indexToInsertAt = entities.indexOf(val);
                }
            }
        }
    }

    /**
     * True only when every character is an ASCII letter: "sin" gives true, "x2" and ":-" give
     * false, an empty string gives true and null gives false.
     */
    private static boolean isAlpha(String s) 
    {
        boolean alpha = false;
        if (s != null) 
        {
            int len = s.length();
            alpha = true;
            for (int i = 0; i < len && alpha; i++) {
                char c = s.charAt(i);
                alpha = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
            }
        }
        return alpha;
    }

    /**
     * Reads the shared popup without locking; it returns null while no popup is showing.
     */
    public static WmiPopupList getCurrentSymbolList() 
    {
        return WmiWorksheetEntityListCommand.list;
    }

    /**
     * @see com.tallezo.mathdoc.controller.insert.WmiEntityListCommand#getResourcePath()
     */
    protected String getResourcePath()
    {
        return RESOURCES;
    }

    /**
     * When the base class finds no follow character (null or empty), the search string is replaced
     * by the longer completion context from getCompletionString, so package and index prefixes
     * such as "LinearAlgebra:-" take part in the lookup, and an empty follow character becomes
     * null.
     */
    protected String[] getData(WmiModel m) throws WmiNoReadAccessException 
    {
        String[] ret = super.getData(m);
        if (ret[1] == null || ret[1].equals(""))
        {
            ret[0] = getCompletionString(m);
            ret[1] = null;
        }
        return ret;
    }

    /**
     * Prepends "[" plus the inner identifier's text plus "]" to cmd when m is a fenced model with
     * exactly one child whose left and right operators are "[" and "]". A one-child math row
     * inside the fence is looked through to reach that child. It returns true only when it wrote
     * to cmd.
     */
    private boolean extractFence(WmiModel m, StringBuffer cmd) throws WmiNoReadAccessException 
    {
        boolean fence = false;
        if (m instanceof WmiMathFencedModel) 
        {
            WmiMathFencedModel fm = (WmiMathFencedModel) m;
            if (fm.getChildCount() == 1) 
            {
                WmiMathModel left = ((WmiMathFencedModel) m).getModelForLeft();
                WmiModel child = fm.getChild(0);
                // A fence containing a row of exactly one element is treated the same as a fence
                // around that element directly.
                if (child != null && child.getTag() == WmiModelTag.MATH_ROW && ((WmiCompositeModel) child).getChildCount() == 1)
                {
                    child = ((WmiCompositeModel) child).getChild(0);
                }
                WmiMathModel right = fm.getModelForRight();
                String leftText = null;
                if (left instanceof WmiMathOperatorModel) 
                {
                    leftText = ((WmiTextModel)left).getText();
                }
                String rightText = null;
                if (left instanceof WmiMathOperatorModel) 
                {
                    rightText = ((WmiTextModel)right).getText();
                }
                String identifierText = null;
                if (child instanceof WmiIdentifierModel) 
                {
                    identifierText = ((WmiTextModel)child).getText();
                }

                if ("[".equals(leftText) && "]".equals(rightText) && child != null)
                {
                    cmd.insert(0,"[" + identifierText + "]");
                    fence = true;
                }
            }
        }
        return fence;
    }

    /**
     * Builds the text to complete by walking left from the caret model through identifiers joined
     * by ":-", "[" or "]", stopping after a leading "?". Example: row [LinearAlgebra, :-, Det]
     * with m = Det gives "Det", then ":-Det", then "LinearAlgebra:-Det". Row [?, plo] gives
     * "?plo". Two adjacent identifiers [a, b] give only "b". A model that is not text yields an
     * empty string.
     */
    private String getCompletionString(WmiModel m) throws WmiNoReadAccessException 
    {
        String cmd = "";
        
        if (m instanceof WmiTextModel) 
        {
            WmiCompositeModel parent = m.getParent();
            int index = parent.indexOf(m);
            StringBuffer sb = new StringBuffer();
            
            if(index > 0 && parent instanceof WmiInlineMathModel) 
            {
                // The backward walk only applies inside inline math and when something precedes m;
                // otherwise the model's own text is the whole completion string.
                boolean foundf = false;
                boolean foundi = false;
                // The index here is m's own position, so next is the caret model itself.
                WmiModel next = parent.getChild(index);
                
                // A caret operator of ":-" or "[" starts the prefix and expects more to its left,
                // while "]" resets the walk to start at index 0.
                if(next instanceof WmiMathOperatorModel) 
                {
                    String s = ((WmiTextModel)next).getText();
                    if(s.equals(":-") || 
                       s.equals("[") || 
                       s.equals("]")) 
                    {
                        if(s.equals("]")) 
                        {
                            index = 0;
                            sb.append(index);
                        }
                        else 
                        {
                            // foundf means the walk may still take operators to the left; after
                            // ":-" it becomes false, so only an identifier may come next.
                            foundf = true;
                            foundi = false;
                            sb.insert(0,s);
                            index--;
                            foundf = s.equals("[");
                        }
                    }
                }
                else if(m instanceof WmiMathFencedModel) 
                {
                    // A fenced caret model starts the walk from the first child with an empty
                    // buffer.
                    foundf = false;
                    foundi = false;
                    sb.setLength(0);
                    index = 0;
                }
                
                // Walks from the caret position toward the start of the row, prepending text, so
                // the buffer reads left to right.
                for(int i = index; i >= 0; i--) 
                {
                    WmiModel child = parent.getChild(i);
                    if (foundf) 
                    {
                        // extractFence looks at m, not at child, so a bracketed caret model adds
                        // its "[name]" part and keeps the walk open.
                        if (extractFence(m, sb)) 
                        {
                            foundf = true;
                            foundi = false;
                        }
                        else if(child instanceof WmiMathOperatorModel) 
                        {
                            String text = ((WmiTextModel)child).getText();
                            // A "?" marks a help query, so it is kept as the first character and
                            // the walk stops there.
                            if(text.equals("?")) 
                            {
                                sb.insert(0, text);
                                break;
                            }
                            else if(text.equals(":-") || 
                               text.equals("[") ||
                               text.equals("]")) 
                            {
                                // Only "[" keeps foundf set, because what lies left of an opening
                                // bracket can be another bracket or operator; after ":-" or "]"
                                // the walk needs an identifier next.
                                sb.insert(0, text);
                                foundf = text.equals("[");
                                foundi = false;
                            }
                            else 
                            {
                                break;
                            }
                        }
                        else if(foundi) 
                        {
                            break;
                        }
                    }
                    // Every identifier reached is prepended, and both flags are set so that a
                    // second identifier directly to its left ends the walk.
                    if(child instanceof WmiIdentifierModel) 
                    {
                        sb.insert(0,((WmiTextModel)child).getText());
                        foundf = true;
                        foundi = true;
                    }
                }
                
                cmd = sb.toString();
                // For an operator caret, letters-only text replaces the built prefix entirely,
                // while a text that isAll accepts with '@' is appended to it.
                if(m instanceof WmiMathOperatorModel) 
                {
                    if(isAlpha(((WmiTextModel)m).getText())) 
                    {
                        cmd = ((WmiMathOperatorModel)m).getText();
                    }
                    else if(isAll(((WmiMathOperatorModel)m).getAllText(),
                                  '@')) 
                    {
                        cmd += ((WmiMathOperatorModel)m).getAllText();
                    }
                }
            }
            else 
            {
                // With no left context, or outside inline math, only the caret model's own text is
                // completed.
                cmd = ((WmiTextModel)m).getText();
            }                        
        }
        return cmd;
    }
    
    /**
     * Null and empty keys are skipped; the others remove only NormalCommand entries under that
     * name.
     */
    private void removeListOfCommandCompleteKeys(List<String> keys) 
    {
        for (String key : keys) {
            if (key != null && key.length() > 0) 
            {
                // we only remove NormalCommands (versus Dags that came from the TypesettingExtension) because
                // the TypesettingExtension will still have places in the AVAILABLE_ENTITIES for that command
                AVAILABLE_ENTITIES.remove(key,NORMAL_CLASS);
            }
        }
    }
    
    /**
     * Collects command-completion names and inserts each into the shared store as a NormalCommand.
     * A "?" help query is answered by getHelpQuery and then skips the kernel. Otherwise a text
     * model's completion string goes to the kernel, and each name in the returned list is kept
     * unless it is in the exclusion set. The returned list is empty when nothing matched and is
     * what the caller later uses to undo the insertions.
     */
    private List<String> addListOfCommandCompleteKeys(WmiWorksheetView view, WmiModel m)
        throws WmiNoReadAccessException 
    {
        List<String> keys = new ArrayList<String>();
        if (this.getHelpQuery(view, m, keys) == null && m instanceof WmiTextModel) 
        {
            String text = this.getCompletionString(m);
            
            StringBuffer commandString = new StringBuffer(COMMAND_PREFIX);
            commandString.append(text);
            commandString.append(COMMAND_SUFFIX);

            CommandCompleteRequest req = new CommandCompleteRequest(m, commandString.toString());
            // Runs the request and then reads its result; a result that is not a Dag, including
            // null, adds no keys.
            req.internalProcess();
            Object res = req.getResult();
            if (res instanceof Dag) 
            {
                Dag result = (Dag)res;
                // The result is unwrapped from an expression sequence before it is checked for
                // being a list, so a list wrapped in a sequence is still read.
                result = DagUtil.unwrapExpSeq(result);
                if (DagUtil.isList(result)) 
                {
                    int count = result.getLength();
                    for (int k=0; k<count; k++) 
                    {
                        Dag val = result.getChild(k);
                        String commandAsString = val.getData(); 
                        boolean deprecated = false;

                        // the new way we handle a deprecated command is it is wrapped in _DEPRECATED, i.e., _DEPRECATED( AlltogethernNormal( ... ) )
                        // so, we need to pull out the name - the only and first part of the function
                        if (DagUtil.isFunctionNamed(val, "_DEPRECATED")) 
                        {
                            // Only the first argument of the wrapper is read as the command name,
                            // and deprecated is set so the entry can show DEPRECATED_TAG.
                            Dag[] args = DagUtil.getFunctionArguments(val);
                            commandAsString = args[0].getData();
                            deprecated = true;
                        }
                        // The exclusion check uses the unwrapped name, so a deprecated wrapper
                        // around an excluded name is filtered out too.
                        if (!COMMAND_COMPLETE_EXCLUDE_FUNCTIONS.contains(commandAsString))
                        {
                            keys.add(commandAsString);
                            AVAILABLE_ENTITIES.insert(commandAsString, new NormalCommand(commandAsString, deprecated));
                        }
                    }
                }
            }
        }
        
        return keys;
    }

    /**
     * Handles "?" help queries. Under a read lock, unless the caller already holds the write lock,
     * it looks left of m in its math row for a "?" operator. If one is found, it selects the span,
     * joins its text into the query, asks the help completion service for matches, and adds each
     * match to keys and the store. Example: row [?, plo] gives query "?plo", help is asked about
     * "plo", and "?plo" is returned. It returns null when no "?" is found or the lock cannot be
     * taken.
     */
    private String getHelpQuery(WmiMathDocumentView view, WmiModel m, List<String> keys) 
    {
        String queryStr = null;

        WmiMathDocumentModel doc = m.getDocument();
        boolean ownsWriteLock = WmiModelLock.ownsWriteLock(doc);
        // A thread that already holds the write lock can read without a separate read lock;
        // otherwise the read lock is tried, and failing to get it skips the whole query.
        if (ownsWriteLock || WmiModelLock.readLock(doc, true))
        {
            try 
            {
                WmiCompositeModel parent = m.getParent();
                if (parent != null && parent.getTag() == WmiModelTag.MATH_ROW) 
                {
                    StringBuffer sb = new StringBuffer();

                    final int endIndex = parent.indexOf(m);
                    int startIndex = -1;
                    for (int i=endIndex-1; i>=0; i--) 
                    {
                        WmiModel child = parent.getChild(i);
                        if (child.getTag() == WmiModelTag.MATH_OPERATOR && ((WmiMathOperatorModel)child).getText().equals("?")) 
                        {
                            startIndex = i;
                            break;
                        }
                    }
                    // A negative startIndex means no "?" precedes m, so queryStr stays null and
                    // the caller falls back to kernel completion.
                    if (startIndex >= 0) 
                    {
                        // we are on a help query
                        view.setSelection(view.getSelectionManager().createSelection(parent.getChild(startIndex), 0, parent.getChild(endIndex), -1));
                        
                        // have the query string
                        for (int i=startIndex; i<=endIndex; i++) 
                        {
                            // Only text children add to the query; other models in the span are
                            // skipped.
                            WmiModel child = parent.getChild(i);
                            if (child instanceof WmiTextModel) 
                            {
                                sb.append(((WmiTextModel)child).getText());
                            }
                        }
                        queryStr = sb.toString();
                        // now, query help system - for each search, then return a value for the query, as well
                        @SuppressWarnings("unchecked")
                        final BlockingHelpCallback<Vector<String>> callback = new BlockingHelpCallback<Vector<String>>();
                        // The help service is given the query without its leading "?", so "?plo"
                        // is searched as "plo".
                        final String finalResult = queryStr.substring(1); // skip of the leading question mark
                        // The callback runs the help search and hands back its result list.
                        List<String> vec = (List<String>) callback.getResult(new BlockingHelpCallback.FunctionPointer(){
                            public void doSomething()
                            {
                                // do the query with income list
                                WmiWorksheetToolsCompleteCommand.populateHelpCompletions(finalResult, true, callback);
                            }});
                        // Help matches are stored as plain NormalCommand entries, never
                        // deprecated, and are removed again by the same cleanup as kernel
                        // completions.
                        for (String key : vec) 
                        {
                            keys.add(key);
                            AVAILABLE_ENTITIES.insert(key, new NormalCommand(key));
                        }
                    }
                }
            } 
            catch (WmiNoReadAccessException e) 
            {
                WmiErrorLog.log(e);
            } 
            finally 
            {
                if (!ownsWriteLock) 
                {
                    WmiModelLock.readUnlock(doc);
                }
            }
        }

        return queryStr;
    }
    
    /**
     * @see com.tallezo.mathdoc.controller.insert.WmiEntityListCommand#handleStoredObjectInsert(com.tallezo.mathdoc.model.WmiModel, com.tallezo.mathdoc.controller.insert.entitystore.StoredObjectResult, com.tallezo.mathdoc.view.WmiMathDocumentView,
     * java.lang.String, boolean)
     */
    protected void handleStoredObjectInsert(
        WmiModel contextModel,
        StoredObjectResult chosen,
        WmiMathDocumentView documentView,
        String followChar,
        boolean disableReplace) throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
        // Turns the chosen list entry into a math model and inserts it at the context. A Dag entry
        // is built by the math factory with its maction elements replaced. A NormalCommand builds
        // its own math and is then wrapped in an inline math model; if that wrap fails, the error
        // is logged and the unwrapped model is used. Nothing happens when neither path produced a
        // model.
        boolean addFence = false;
        WmiMathModel insertModel = null;
        // The caret is saved before any structural change so it can be restored when the context
        // is a ":-" operator.
        WmiPositionMarker posMarker = documentView.getPositionMarker(); 
        WmiMathDocumentModel doc = contextModel.getDocument();

        // The context's font style name is used for every model created here, including brackets
        // and the follow character.
        String fontStyle = (String)contextModel.getAttributesForRead().getAttribute("font_style_name");

        if (chosen.getStoredObject() instanceof Dag) 
        {
            Dag inlineRenderable = (Dag)chosen.getStoredObject();
            inlineRenderable = DagUtil.unwrapExpSeq(inlineRenderable);
            
            // convert into a math expression
            insertModel = WmiMathFactory.createMath(contextModel.getDocument(), inlineRenderable, fontStyle);
            WmiInsertMathMLCommand.replaceMactions(insertModel);
        }
        else if(chosen.getStoredObject() instanceof NormalCommand) 
        {
            NormalCommand cmd = (NormalCommand)chosen.getStoredObject();
            insertModel = cmd.createMath(contextModel.getDocument(), fontStyle);
            // Read after createMath because getDagRepresentation, called inside it, is what sets
            // the fence flag; commands starting with "?" never set it.
            addFence = cmd.addTrailingFence();
            try 
            {
                insertModel = new WmiInlineMathModel(insertModel.getDocument(), new WmiModel[] {insertModel});
            } 
            catch (WmiInvalidModelInitializationException e) 
            {
                WmiErrorLog.log(e);
            }
        }

         // Only do anything if the insert string was resolved correctly
        if (insertModel != null) 
        {
            // Expanding nested rows (see described method) will modify the model
            // structure, but not affect any views.
            if (contextModel instanceof WmiTextModel) 
            {
                // Rows nested inside the context text model are expanded before insertion, so the
                // model structure is flat where the new content goes.
                MathTokenizer.expandNestedRows((WmiTextModel)contextModel);
            }

            try 
            {
                // clean out the mathselection so normal inlineMath insertion works
                if (contextModel instanceof WmiMathOperatorModel && ((WmiMathOperatorModel)contextModel).getText().equals(":-")) 
                {
                    // Clearing the selection and putting back the saved marker makes the insert
                    // below go at the caret rather than replace a selection around ":-".
                    documentView.setSelection(null);
                    // reset the place we want to be at and then
                    // insert the other
                    documentView.setPositionMarker(posMarker);
                }

                if(chosen.getStoredObject() instanceof Dag) 
                {
                    // if we have package:-object or things.[like]:-object
                    // to the left of the contextModel, then select it all
                    // to save as example input.
                    // get existing selection, if any, prefixed to what we are about to
                    // replace
                    WmiModel start = WmiModelUtil.getPreviousSibling(contextModel);
                    // For typeset Dag entries, the code walks left over identifiers and "[", "]"
                    // or ":-" operators to find the start of a qualified name. Example: context
                    // Det in [LinearAlgebra, :-, Det] moves through ":-" to LinearAlgebra, which
                    // becomes foundStart, and the span from it to Det is used to build a
                    // selection.
                    if (start != null) 
                    {
                        WmiModel prevSib = start;
                        WmiModel foundStart = null;
                        boolean cont = true;
                        while (cont) 
                        {
                            // The walk ends at the first sibling that is neither kind, or when
                            // there are no more siblings.
                            if (isPossiblePackageOperator(prevSib) || 
                                prevSib instanceof WmiIdentifierModel) 
                            {
                                // keep looking
                                foundStart = prevSib;
                                prevSib = WmiModelUtil.getPreviousSibling(prevSib);
                            }
                            else 
                            {
                                cont = false;
                            }
                        }
                        if (foundStart != null) 
                        {
                            // we found some possible starting point for an object, select it all
                            documentView.getSelectionManager().createSelection(foundStart,0, contextModel, -1);
                        }
                    }
                }

                // success gates the bracket insertion and the final document update.
                boolean success = WmiInsertMathMLCommand.insert(documentView, insertModel, this.getResource(5), true);

                if (addFence && success) 
                {
                    if (addFence && success) 
                    {
                        // The bracket pair is added only when the inserted model ended up directly
                        // inside a math row, because indices are taken from that parent.
                        WmiCompositeModel parent = insertModel.getParent();
                        int index = parent != null ? parent.indexOf(insertModel) : -1;
                        if (index >= 0 && parent.getTag() == WmiModelTag.MATH_ROW) 
                        {

                            WmiMathContext ctx = new WmiMathContext(doc.getFontStyle(fontStyle));
                            WmiMathOperatorModel rightFence = new WmiMathOperatorModel(doc, "]", "]", ctx);
                            // "]" goes right after the inserted model. When disableReplace is set,
                            // "[" is added at the model's old index, so the inserted model and the
                            // "]" each move one place right, giving [ model ].
                            parent.addChild(rightFence, index+1);
                            if (disableReplace) 
                            {
                                parent.addChild(new WmiMathOperatorModel(doc,"[","[", ctx), index);
                            }
                            // update the caret
                            WmiPositionUpdateHandler positionUpdateHandler = new WmiDefaultPositionUpdateHandler(documentView,
                                new WmiModelPosition(rightFence, 1));
                            // The caret update is postponed through the pending handler and places
                            // the caret after the "]" character, at offset 1.
                            documentView.setPendingPositionUpdateHandler(positionUpdateHandler);
                        }
                    }
                }

                WmiCompositeModel parent = insertModel.getParent();

                if (followChar != null && (!followChar.equals(""))) 
                {
                    // Add the follow-character at the position of the newly-inserted model
                    WmiMathContext ctx = new WmiMathContext(doc.getFontStyle(fontStyle));
                    // The follow character goes at the inserted model's current index in its
                    // parent.
                    int posn = parent.indexOf(insertModel);
                    parent.addChild(new WmiIdentifierModel(doc, followChar, followChar, ctx, false), posn); 
                }

                // commit the update and refresh semantics of the inserted model
                if (success) 
                {
                    try 
                    {
                        // The document update commits the changes under the command's resource
                        // text, and semantics are then refreshed for the new model; a refused
                        // update is only logged.
                        doc.update(this.getResource(5));
                        refreshSemantics(insertModel);
                    } 
                    catch (WmiNoUpdateAccessException e) 
                    {
                        WmiErrorLog.log(e);
                    }
                }
            } 
            catch (WmiModelIndexOutOfBoundsException e) 
            {
                WmiErrorLog.log(e);
            } 
        }
    }

    /**
     * Tests the operator's full text, so only an operator whose whole text is exactly "[", "]" or
     * ":-" counts; null or empty text and any model that is not an operator give false.
     */
    private static boolean isPossiblePackageOperator(WmiModel m) throws WmiNoReadAccessException 
    {
        boolean isOp = false;
        if (m instanceof WmiMathOperatorModel) 
        {
            String text = ((WmiMathOperatorModel)m).getAllText();
            if (text != null && text.length() > 0) 
            {
                isOp = text.equals("[") || text.equals("]") || text.equals(":-");
            }
        }
        return isOp;
    }

    
    /**
     * A fixed kernel request whose result, read in populateTypesettingEntities, is a two-element
     * list of additions and deletions.
     */
    protected static class GetCompletionRules extends CommandCompleteRequest 
    {
        public GetCompletionRules(WmiModel model) 
        {
            super(model, "Typesetting:-QueryCompletionRules();");
        }
    }
    
    /**
     * A kernel evaluation bound to the worksheet's kernel ID and listener. The model's document
     * must be a WmiWorksheetModel for the cast in the constructor. update is empty because the
     * caller reads the result directly, and formatErrorResults returns true.
     */
    protected static class CommandCompleteRequest extends BlockingEvaluation 
    {
        private String command = null;

        public CommandCompleteRequest(WmiModel model, String command) 
        {
            super(((WmiWorksheetModel)model.getDocument()).getKernelID(), 
                WmiExecutionUtils.getKernelListener(model));
            this.command = command;
        }
        protected String getCommand() 
        {
            return this.command;
        }
        protected void update() 
        {
            // no-op
        }
        protected boolean formatErrorResults() 
        {
            return true;
        }
    }

/**
     * @see
     * com.tallezo.mathdoc.controller.insert.WmiEntityListCommand#getSymbolList(WmiMathDocumentView,Vector,String,int,int,String)
     */
    public WmiEntityListCommand.WmiSymbolList getSymbolList(WmiMathDocumentView renderView, Vector data, String searchString,
    int width, int height, String idChar)
    {
        // Returns the worksheet list so that its cells use WorksheetSymbolCellRenderer; the width
        // and height arguments are passed as the base list's x and y.
        return new WorksheetSymbolList(renderView, data, searchString, width, height, idChar);
    }


    /**
     * The Class NormalCommand represents commands from a Maple computation. This allows us to distinguish items from
     * the Typesetting extension from arbitrary checked items from Maple.
     */
    public static class NormalCommand 
    {
        /**
         * The full completion name, which may carry package prefixes such as "LinearAlgebra:-" or
         * a trailing index such as "[Roots]".
         */
        private String _command;
        private boolean _isDeprecated;
        /**
         * Set only as a side effect of getDagRepresentation, and compared in equals.
         */
        private boolean addFence = false;

        public NormalCommand(String cmd) 
        {
            this(cmd, false);
        }

        public NormalCommand(String cmd, boolean isDeprecated) 
        {
            this._command = cmd;
            this._isDeprecated = isDeprecated;
        }

        /**
         * Reduces the command to its last name part before building a name Dag. Everything up to
         * the last ":-" is dropped, then everything up to the last "[", and a trailing "]" is cut
         * off while addFence is set. Examples: "LinearAlgebra:-Det" becomes Det;
         * "Student[Calculus1]" becomes Calculus1 with addFence true. Once set, addFence is never
         * cleared.
         */
        public Dag getDagRepresentation() 
        {
            String name = _command;
            while(name.indexOf(":-") > -1) 
            {
                name = name.substring(name.indexOf(":-")+2);
            }
            while(name.indexOf("[") > -1) 
            {
                name = name.substring(name.indexOf("[")+1);
            }
            if(name.endsWith("]")) 
            {
                name = name.substring(0,(name.length()-1));
                addFence = true;                
            }

            return DagUtil.createNameDag(name);
        }

        public WmiMathModel createMath(WmiMathDocumentModel doc, String fontStyle) 
            throws WmiNoReadAccessException, WmiNoWriteAccessException 
        {
            WmiMathModel insertModel = null;
            String cmd = _command;
            // A "?" command is built directly as the row "?" followed by an identifier for the
            // rest of the text, without a Dag; the fence flag is not touched on this path.
            if(cmd.startsWith("?")) 
            {
                String query = cmd.substring(1);
                WmiMathContext ctx = new WmiMathContext(doc.getFontStyle(fontStyle));
                WmiMathOperatorModel op = new WmiMathOperatorModel(doc,"?","?", ctx);
                WmiIdentifierModel id = new WmiIdentifierModel(doc, query, query, ctx, false);
                WmiInlineMathModel row = new WmiInlineMathModel(doc);
                row.appendChild(op);
                row.appendChild(id);
                insertModel = row;
            }
            else 
            {
                // This path runs getDagRepresentation and so may set addFence, which
                // handleStoredObjectInsert reads right after.
                insertModel = WmiMathFactory.createMath(doc, getDagRepresentation(), fontStyle);
            }
            return insertModel;
        }

        /**
         * Two commands are equal when they have the same non-null text and the same fence flag.
         * For any object that is not a NormalCommand, Object.equals compares references and so
         * returns false.
         */
        public boolean equals(Object obj) 
        {
            boolean isEqual = false;
            if (obj instanceof NormalCommand)
            {
                NormalCommand toCompareTo = (NormalCommand) obj;
                isEqual =  this._command != null && this._command.equals(toCompareTo._command) &&
                                this.addFence == toCompareTo.addFence;
            }
            else 
            {
                // perhaps this should default to comparing string to string, if it exists in obj
                isEqual = super.equals(obj);
            }
            return isEqual;
        }

        /**
         * The bare command text is used both for display and for the case-insensitive prefix test
         * in doCommand.
         */
        public String toString() 
        {
            return _command;
        }

        /**
         * Deprecated commands get DEPRECATED_TAG appended, for example plot becomes "plot
         * (deprecated)" when the resource package is absent.
         */
        public String getTaggedString() 
        {
            return _isDeprecated ? _command + DEPRECATED_TAG : _command;
        }

        /**
         * Meaningful only after createMath or getDagRepresentation has run, since the flag is
         * derived there.
         */
        public boolean addTrailingFence() 
        {
            return addFence;
        }
    }

    /**
     * This method gets all the rules from the Typesetting extension on what goes in the context menu
     * @param model this is the model in the current worksheet and is required to get access to the worksheet
     */
    public static void populateTypesettingEntities(WmiModel model)
    {
        // Documents that are not worksheets are skipped because the kernel request needs a
        // worksheet kernel. The result is unwrapped from print display data and an expression
        // sequence and must be a list of exactly two elements; additions are applied before
        // deletions, and any other shape changes nothing.
        if (model.getDocument() instanceof WmiWorksheetModel)
        {
            GetCompletionRules gcr = new GetCompletionRules(model);
            gcr.internalProcess();
            Object res = gcr.getResult();
            if (res instanceof Dag) {
                Dag result = (Dag)res;
                result = DagUtil.unwrapExpSeq(DagUtil.getDisplayDataFromPrintslash(result));
                if (DagUtil.isList(result) && result.getLength()==2)
                {
                    // new entries
                    addNewItems(result.getChild(0));

                    // delete entries
                    deleteItems(result.getChild(1));
                }
            }            
        }
    }

    /**
     * Each item is [type, name, data] or [type, lookupName, data, displayedName]. With four
     * children, the second child becomes the lookup name and the fourth is the key shown in the
     * list. An entry already stored under the displayed name is not inserted a second time.
     */
    private static void addNewItems(Dag list) 
    {
        StoredObjectResult objectInfo;
        int count = list.getLength();
        for (int j=0; j<count; j++) 
        {
            Dag item = list.getChild(j);
            String resType = item.getChild(0).getData();
            String displayedName = item.getChild(1).getData();
            String lookupName = null;
            if (item.getLength() == 4) 
            {
                lookupName = displayedName;
                displayedName = item.getChild(3).getData();
            }

            objectInfo = StoredObjectResult.createStoredObject(resType, lookupName, item.getChild(2));
            if (!AVAILABLE_ENTITIES.contains(displayedName, objectInfo)) 
            {
                AVAILABLE_ENTITIES.insert(displayedName, objectInfo);
            }
        }
    }

    /**
     * Each item gives the resource in its first child and the stored name in its second. Items
     * with fewer than two children, or with a null or empty field, are skipped, and removal is
     * limited to Dag-class entries so command-completion entries are untouched.
     */
    private static void deleteItems(Dag list) 
    {
        int count = list.getLength();
        for (int j=0; j<count; j++) 
        {
            Dag item = list.getChild(j);
            if (item != null && item.getLength() >= 2) 
            {
                String resourceToDelete = item.getChild(0).getData();
                String storedName = item.getChild(1).getData();
                if (resourceToDelete != null && resourceToDelete.length() > 0 &&
                    storedName != null && storedName.length() > 0) 
                {
                    AVAILABLE_ENTITIES.remove(storedName, resourceToDelete, DAG_CLASS);
                }
            }
        }
    }

    /* Class used to postpone the caret updating until the end of the transaction,
     * The insert action will place the caret at the end of it.
     * So, we want to put it at the end of this instead.
     */
    public class UpdateCaretForPlaceholder implements WmiPositionUpdateHandler {
        private WmiModel insertModel;
        private WmiPositionMarker marker;
        private WmiMathDocumentView docView;
        
        /**
         * Keeps the inserted model, marker and view until updatePosition runs at the end of the
         * transaction.
         */
        public UpdateCaretForPlaceholder(WmiModel insertModel, WmiPositionMarker marker, WmiMathDocumentView docView) {
            this.insertModel = insertModel;
            this.marker = marker;
            this.docView = docView;
        }
        
        /**
         * Follows first children down to a leaf of the inserted structure, clears the selection
         * and puts the marker at offset 0 of that leaf. It then runs the next-placeholder command
         * so the first placeholder after the caret is selected.
         */
        public void updatePosition() throws WmiNoReadAccessException {
            // change the marker to the first item inside the newly added
            // math structure
            WmiModel model = insertModel;
            while (model instanceof WmiCompositeModel) {
                model = ((WmiCompositeModel)model).getChild(0);
            }
            int posInModel = 0;
            
            docView.setSelection(null);
            marker.updateMarkerPosition(model, posInModel);
            // select the next placeholder
            WmiCommand.invokeCommand("select.placeholder.next");
        }
    }
    
    /**
     * Static fields initialize in textual order, so resourcesPackage, declared near the top, is
     * already set when this runs; with no package the tag is " (deprecated)".
     */
    public static final String DEPRECATED_TAG = " (" + (resourcesPackage == null ? "deprecated" : resourcesPackage.getStringForKey( "Deprecated.Tag.text" )) + ")";

    /**
     * The resource path for the insert commands.
     */
    public static final String RESOURCES = "com.tallezo.worksheet.controller.insert.resources.Insert";
    
    // a toggle to effect what search strategy to use
    public static boolean USE_ALTERNATE_SEARCH_STRATEGY = false;
}
