/*
 * Provides a palette whose buttons insert stored text into the active worksheet: as styled plain
 * text, or, when the selection's mode bits call for math, by putting the selected math into the
 * text and evaluating it on a worker thread. addItem reads each button's text from a resource
 * bundle into insertList, and InsertAction passes a clicked index to insertText.
 * fillModificationArrays and breakString split selection markers and %name? placeholders into
 * styled pieces, while substitute and compressPlaceHolders rewrite them as plain strings. Changes
 * run as EditUpdate subclasses that register undo entries, and drag and popup listeners handle
 * dragging, docking and menus.
 */
package com.tallezo.worksheet.command.view.palette;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.client.prettyprinter.selection.SelectionDagBuilder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetDockManager;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleTool;
import com.tallezo.worksheet.command.format.ConvertCommand;
import com.tallezo.worksheet.command.insert.InsertGroup;
import com.tallezo.worksheet.command.insert.InsertStandardMath;
import com.tallezo.worksheet.command.view.ViewPaletteCommand;
import com.tallezo.worksheet.dockingtools.ConfigurablePalette;
import com.tallezo.worksheet.dockingtools.DockableCardButtonPane;
import com.tallezo.worksheet.dockingtools.ItemConfigurationError;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.keyboard.TabHandler;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.undo.UndoableEdit;

/**
 * This class represents a side-bar palette: a palette whose
 * buttons insert text into the active worksheet.
 * 
 * Palette buttons can be dragged onto the worksheet, and the
 * palette title can be dragged for docking.
 */
public class SideBarPalette extends ConfigurablePalette {

    /**
     * The docking drag offers this flavor so a drop target can ask for the palette object itself;
     * PaletteData returns the palette for it.
     */
    public static final DataFlavor PALETTE_DRAG_FLAVOR = new DataFlavor("application/maplepalette", "Palette Dock");
    public static final String PALETTE_INSERT_PROPERTY = "insert";
    /**
     * Name given to every palette EditUpdate and returned as the undo and redo presentation name.
     */
    private static final String PALETTE_EDIT="Palette Edit";

    //This String marks the position that the "selected" text should be inserted into.
    protected static final String SELECTION_PLACEHOLDER="_SELECTION_";
    //This String is used as an empty placeholder if none is present in the _SELECTION%? placeholder.
    protected static final String EMPTY_PLACEHOLDER="%?";


    public static int DEFAULT_MONITOR_WIDTH  = 800;
    public static int DEFAULT_MONITOR_HEIGHT = 600;


    /**
     * SELECTION_WITH_NAME_START is what is searched for when we want
     * the surrounded selection to go into a named placeholder.
     */
    public static final String SELECTION_WITH_NAME_START="_SELECTION%";
    /**
     * SELECTION_NAME_END_MARKER denotes what we look for
     * to for the end of the name after SELECTION_WITH_NAME_START
     */
    public static final String SELECTION_NAME_END_MARKER="?_";

    /**
     * PLACE_HOLDER_STYLE is what font style assignment should be attached to words
     * that we substitute in.
     */
    public static final String PLACE_HOLDER_STYLE = "Maple Input Placeholder";

    //Non-Greedy match up to the Selection marker - Greedy match after the Selection marker
    public static final String SELECTION_MARKER_SPLIT_REGEX = "(.*?)(_SELECTION%?.*?\\??_)(.*$)";
    //Non-greedy search for everything in between % and ? characters.
    public static final String PLACEHOLDER_REGEX = "%(.*?)\\?";

    /**
     * NO_NAME_SELECTION_PATTERN is the selection marker that doesn't have
     * a placeholder name after the % sign.
     */
    public static final String NO_NAME_SELECTION_PATTERN = SELECTION_PLACEHOLDER;

    /**
     * Splits a whole palette string at its first selection marker. For "sqrt(_SELECTION%x?_)+1"
     * the groups are "sqrt(", "_SELECTION%x?_" and ")+1". For "_SELECTION_" the optional % and ?
     * are absent, and group 2 is the whole marker. Because matches() is used and . does not cross
     * line breaks, text containing a newline does not match.
     */
    public static final Pattern SELECTION_CUTTER = Pattern.compile(SELECTION_MARKER_SPLIT_REGEX);
    //This Pattern is used to determine the name of a place holder.
    public static final Pattern FIND_PLACEHOLDER = Pattern.compile(PLACEHOLDER_REGEX);

    /**
     * Resource key read by configure to decide whether plain text inserts get a semicolon
     * appended.
     */
    public static final String PALETTE_SEMICOLON_ENABLED_PROPERTY = "insert.semicolon.enable";
    public static final String EQUATION_MODIFIER_THREAD_NAME = "SideBarPalette-Equation Modifier";

    // Hold the insert text for each button
    protected ArrayList insertList;
    /**
     * Set by configure: true unless the semicolon property is missing or is exactly "false".
     */
    private boolean insertSemicolon;
    protected PopupMenuDisplay popupMenuDisplay;  // mouse listener that will display the popup as required

    /**
     * Perform SideBarPalette specific intialization.
     *
     */
    public SideBarPalette(String resourceName) {
        super(resourceName);
        // Button clicks go to InsertAction, which looks up the text to insert by item index.
        this.setActionController(new InsertAction());
        // Buttons can be dragged as text on every platform except Unix.
        if (!RuntimePlatform.isUnix()) {
            this.setDragController(new PaletteDragController());
        }
        // Must be created before attachListener runs, because attachListener adds this listener to
        // every component.
        popupMenuDisplay = new PopupMenuDisplay(this);  // the object that will display a popup when right clicked upon
        // Adds the popup listener to the palette and each nested component, then clears
        // focusability on all of them, so a click does not move keyboard focus away from the
        // worksheet.
        this.attachListener(this);
        this.removeFocus(this);
    }

    /**
    *
    * Configure the palette's properties
    *
    * @throws ItemConfigurationError if a single item was not properly
    *           configured
    */
   public void configure() throws ItemConfigurationError {
       // get the configuration for the palette
       super.configure();

       // Any value other than "false", such as "true" or "yes", turns semicolons on; a missing
       // value turns them off.
       String insertEnabled = this.getConfiguration().getString(SideBarPalette.PALETTE_SEMICOLON_ENABLED_PROPERTY);
       this.insertSemicolon = (insertEnabled != null) && !insertEnabled.equals("false");
   }

    public void buildLayout()
    {
        super.buildLayout();
        // The title button gets a move gesture recognizer whose PaletteDragDocker starts a docking
        // drag. As with button dragging, this is skipped on Unix.
        DragSource ds = DragSource.getDefaultDragSource();
        if (!RuntimePlatform.isUnix()) {
            ds.createDefaultDragGestureRecognizer(this.getButton(), DnDConstants.ACTION_MOVE, new PaletteDragDocker(this));
        }
        // Repeated after super.buildLayout so that components created by the layout also get the
        // popup listener and lose focusability.
        this.attachListener(this);
        this.removeFocus(this);
    }

    /**
     * Depth first: children are handled before the component itself. Every child must be a
     * JComponent, or the cast throws ClassCastException.
     */
    private void attachListener(JComponent chk)
    {
        for (int i = 0; i < chk.getComponentCount(); i++)
            attachListener((JComponent)chk.getComponent(i));
        chk.addMouseListener(popupMenuDisplay);
    }

    /**
     * Walks the component tree the same way as attachListener and clears both the request-focus
     * flag and the focusable flag on each component.
     */
    private void removeFocus(JComponent foc){
        for(int i = 0; i < foc.getComponentCount(); i++){
            removeFocus((JComponent)foc.getComponent(i));
        }
        foc.setRequestFocusEnabled(false);
        foc.setFocusable(false);
    }


    /**
     * In addition to the default switch-to behaviour, toggle the related WorksheetProperty.
     */
    public void switchTo(String currentPaletteID)
    {
        WorksheetProperties prop = MapleApp.getInstance().getProperties();
        // The topmost pane is read before super.switchTo, so it is still the palette being left;
        // that palette is recorded as inactive under "palette.active." plus its name.
        if (this.getNameOfTopmostPane() != null) {
            prop.setGroup("Palettes");
            prop.setProperty("palette.active." + this.getNameOfTopmostPane(), "false", true);
        }
        super.switchTo(currentPaletteID);
        // activate the preference in the worksheet properties
        if (currentPaletteID != null) {
            prop.setGroup("Palettes");
            prop.setProperty("palette.active." + currentPaletteID, "true", true);
        }
    }
 
    /**
     * Maps the Tools preference onto the inherited iconSize. "Large_Icons" gives "large" and
     * "Small_Icons" gives "small". Any other or missing value keeps the current iconSize. The
     * property group is left set to "Tools".
     */
    public String getIconSize(){
        // use the preferred icon size from the Tools properties, if one is set
        WorksheetProperties prop = MapleApp.getInstance().getProperties();
        prop.setGroup("Tools");
        String imgRes         = prop.getProperty("Preferred Icons", false);
        if (  imgRes != null && imgRes.equals("Large_Icons")  )
        {
            iconSize = "large";
        }
        else if (  imgRes != null && imgRes.equals("Small_Icons")  )
        {
            iconSize = "small";
        }

        return iconSize;
    }

    /**
     * Add an item button to the side bar palette.
     *
     */
    public JButton addItem(String imageList, int index, ResourceBundle bundle)
            throws ItemConfigurationError {
        // The anonymous button paints itself flat on Windows and uses normal painting elsewhere.
        JButton button = super.addItem(imageList, index, bundle, new JButton() {
            public void paint(Graphics g) {
                if (RuntimePlatform.isWindows()) {
                    // to avoid the bevel border
                    MapleTool.paintFlatWindowsButton(this, g);
                } else {
                    super.paint(g);
                }
            }
        });

		// On Mac, a button whose icon is an ImageIcon also gets a pressed image; buttons with
		// other icon types are left as they are.
		if ( RuntimePlatform.isMac() && (button.getIcon() instanceof ImageIcon) )
		{
			MapleTool.installMacPressedImage(button, (ImageIcon) button.getIcon());
		}

        // Created by the first addItem call.
        if (this.insertList == null) {
            this.insertList = new ArrayList();
        }
        try {
            // The key is the image list name, then the index, then ".insert". For imageList
            // "greek" and index 3 it is "greek3.insert".
            String insertText = bundle.getString(imageList + index + "." + PALETTE_INSERT_PROPERTY);
            // add(index, ...) needs index to be no larger than the current size, so items must
            // arrive in order starting at 0. An out-of-range index throws, and like a missing key
            // it is reported below as a missing insert property.
            this.insertList.add(index, insertText);
        } catch (Exception e) {
            throw new ItemConfigurationError(
                    "" + this.getResourceName() + " SideBarPalette item " + index + " needs insert property", e);
        }
        return button;
    }

    /**
     * Insert the string that is associated
     * with this button into the current worksheet
     */
    protected void insertText(String s) {

        WorksheetPane activeWS = WorksheetPane.getActiveWorksheet();
        // With no active worksheet the call does nothing.
        if (activeWS != null) {

            WorksheetDocument doc = (WorksheetDocument) activeWS.getDocument();
            // The convert command reports, as a bit mask, which modes the current selection
            // covers.
            int mode = ((ConvertCommand)MapleCommand.getCommand("Format.Convert to.Plain Text")).getModesInSelection();

            int caretIndex = activeWS.getCaretPosition();
            int startIndex = activeWS.getSelectionStart();
            int endIndex = activeWS.getSelectionEnd();
            boolean hasSelection = endIndex > startIndex;

            // If either of the two low bits of the mask is set, the text goes into an equation;
            // otherwise it is inserted as plain text.
            boolean hasSingleLineSelection = ((mode & 3) != 0);

            if (hasSingleLineSelection)
            {
                //Find the math tree under the caret; the string is
                //inserted into that tree.
                Element mathField = doc.findElement(WorksheetTag.EQUATION, caretIndex, Position.Bias.Forward);
                // Looks forward from the caret first, and falls back to the equation found
                // backward from the caret.
                if (mathField == null) {
                    mathField = doc.findElement(WorksheetTag.EQUATION, caretIndex, Position.Bias.Backward);

                }
                // An OUTPUT ancestor means the result is inserted as a new group rather than
                // replacing the equation.
                boolean isOutput = (ElementUtil.selectParent(mathField, WorksheetTag.OUTPUT)) != null;

                // The modifier reads the current math selection in its constructor, on this
                // thread. The evaluation it triggers runs on the separate thread started here.
                EquationModifier eqM = new EquationModifier(mathField, s, activeWS, isOutput);
                Thread run = new Thread(eqM, EQUATION_MODIFIER_THREAD_NAME);
                run.start();
            } else {

                //Otherwise we are inserting as plain text.
                Element charElement = doc.getCharacterElement(caretIndex);
                // The character element at the caret supplies both the output check and the
                // attributes the inserted text starts from.
                Element outputField = ElementUtil.selectParent(charElement, WorksheetTag.OUTPUT);
                boolean outputFieldFound = outputField != null;
                // Inside an output field, plain text insertion does nothing.
                if (!outputFieldFound) {
                    //The only time we should be inserting the string into plain text
                    //is if we are not inside an output field.
                    Element textField = doc.findElement(WorksheetTag.TEXT_FIELD, endIndex, Position.Bias.Forward);
                    // If semicolon insertion is enabled, automatically append a semicolon when
                    //   the following text in the text field does not contain one
                    if ( this.insertSemicolon && !hasSelection && textField != null && s.length()>0)
                    {
                        // Reads from the insert point to the end of the text field. Palette text
                        // "x+1" before a remaining "" becomes "x+1;", while a remaining "y;"
                        // leaves it unchanged. A failed read keeps s as it was.
                        int partlength = textField.getEndOffset() - endIndex;
                        try{
                            String line = doc.getText(endIndex, partlength);
                            if ( line.indexOf(';') < 0 )
                            {
                                s += ";";
                            }
                        }catch(Exception e){
                            // we do nothing here because we can insert s untouched
                        }
                    }

                    AttributeSet attribs = charElement.getAttributes();

                    int caretOffset = 0;
                    String replace = null;
                    String oldString = null;
                    ArrayList newStrings = new ArrayList();
                    ArrayList newAttributes = new ArrayList();

                    // With a selection, the selected text is replaced and removal starts at the
                    // selection start. Because replace is not null, fillModificationArrays puts
                    // the selected document text in place of the marker.
                    if ( hasSelection )
                    {
                        oldString = ConvertCommand.getSelectedAsText(activeWS, startIndex, endIndex);
                        caretOffset = startIndex;
                        replace = oldString;
                    }
                    else
                    {
                        // Without a selection nothing is removed, and insertion happens at the
                        // caret.
                        caretOffset = caretIndex;
                    }

                    fillModificationArrays(doc, s, replace, startIndex, endIndex, newStrings, newAttributes, attribs);
                    boolean usesPlaceHolder = false;
                    // Checks whether any inserted piece carries the placeholder style, so the
                    // caret can jump to a placeholder afterwards.
                    for (int i = 0; i < newAttributes.size(); i++) {
                        if (((AttributeSet)newAttributes.get(i)).containsAttribute("style", PLACE_HOLDER_STYLE)) {
                            usesPlaceHolder = true;
                            break;
                        }
                    }


                    // The edit update does the removal and the insertions and registers the undo
                    // entry.
                    PaletteTextEditUpdate removeEdit = new PaletteTextEditUpdate(doc, caretOffset, oldString, newStrings, newAttributes, attribs);
                    doc.editUpdate(removeEdit);
                    if (usesPlaceHolder) {
                        // The caret is set to the insert start before tabbing, so the search
                        // begins at the new text.
                        activeWS.setCaretPosition(caretOffset);
                        TabHandler.tabToNextPlaceholder(activeWS, Position.Bias.Forward, false, 0);
                    }
                }
            }
        }
    }

    /**
     * Splits the palette string around the selection marker and fills
     * newStrings with the pieces to insert and newAttributes with the
     * style of each piece. If replace is not null, the selected text in
     * the range startIndex to endIndex takes the place of the marker.
     */
    public void fillModificationArrays(WorksheetDocument doc, String string, String replace, int startIndex, int endIndex, ArrayList newStrings, ArrayList newAttributes, AttributeSet baseStyle) {
        String leftPart = null;
        String insertPart = null;
        String rightPart = null;

        AttributeSet unknownStyle = null;
        // Placeholder pieces use the document's "Maple Input Placeholder" font style tagged with
        // the placeholder style name, or baseStyle if the document has no such style.
        AttributeSet tempUnknownStyle = doc.getFontStyle( "Maple Input Placeholder" );
        if ( tempUnknownStyle != null)
        {
            unknownStyle = tempUnknownStyle;
            ((SimpleAttributeSet)unknownStyle).addAttribute("style", PLACE_HOLDER_STYLE);
        }else{
            unknownStyle = baseStyle;
        }
        // Plain pieces use the "Maple Input" font style, or baseStyle when that style is absent,
        // and are tagged "Maple Input". The casts require these sets to be SimpleAttributeSet
        // instances.
        AttributeSet simpleStyle = baseStyle;
        tempUnknownStyle = doc.getFontStyle( "Maple Input" );
        if ( tempUnknownStyle != null)
        {
            simpleStyle = tempUnknownStyle;
        }
        ((SimpleAttributeSet)simpleStyle).addAttribute("style", "Maple Input");


        //Split the string around the selection marker into 3 groups:
        //group 1 - everything before the marker, group 2 - the marker, group 3 - the rest
        Matcher selectionMatcher = SELECTION_CUTTER.matcher(string);
        // Without a marker, the whole string is treated as the left part, and insertPart and
        // rightPart stay null.
        if (selectionMatcher.matches()) {
            leftPart = selectionMatcher.group(1);
            insertPart = selectionMatcher.group(2);
            rightPart = selectionMatcher.group(3);
            // With a selection, only the fact that replace is non-null matters here; the text
            // itself is read again from the document below.
            if (replace != null) {
                insertPart = replace;
            }
        }else{
            leftPart = string;
        }

        //Deal with the first part of the string, everything before the marker
        String nextStyledBlock = leftPart;
        // breakString consumes one placeholder per call and returns the rest, so the loop ends
        // when it returns null or an empty remainder.
        while (nextStyledBlock != null && nextStyledBlock.length() > 0) {
            nextStyledBlock = breakString(newStrings, newAttributes, nextStyledBlock, simpleStyle, unknownStyle);
        }

        //Deal with the marker.
        // if there is a selection we will put it
        // in place of the marker.
        if (insertPart != null) {
            if (replace != null) {
                // Each element overlapping the selection contributes its overlapping slice with
                // its own style. For an element spanning 5 to 20 and a selection from 8 to 12, the
                // slice starts at 8, ends at 12 and has length 4.
                Element[] startElements = doc.getElementsInRange(startIndex, endIndex);

                for (int i = 0; i < startElements.length; i++) {
                    Element current = startElements[i];
                    AttributeSet currentStyles = current.getAttributes();

                    int start = current.getStartOffset();
                    int end = current.getEndOffset();
                    int curStartIn = (start < startIndex) ? startIndex : start;
                    int curEndIn = (end > endIndex) ? endIndex : end;
                    int length =  curEndIn - curStartIn;

                    String name = (String)currentStyles.getAttribute("style");
                    try{
                        // If the read fails, that element is skipped and neither list gets an
                        // entry, so the two lists keep the same length.
                        newStrings.add(doc.getText(curStartIn,length));


                        // The element's style name is looked up as a font style. Unknown names
                        // fall back to the placeholder style, and the name is then written into
                        // the set.
                        AttributeSet styleToApply = doc.getFontStyle(name);
                        if ( styleToApply == null )
                        {
                            styleToApply = unknownStyle;
                        }
                        ((SimpleAttributeSet)styleToApply).addAttribute("style", name);
                        newAttributes.add(styleToApply);
                    }catch( BadLocationException ble ) {}
                }
            } else {
                String name=null;
                // The bare marker "_SELECTION_" becomes the empty placeholder "%?". A named marker
                // such as "_SELECTION%x?_" inserts its name, "x". Either way the piece is styled
                // as a placeholder.
                if(insertPart.equals(NO_NAME_SELECTION_PATTERN))
                { name = EMPTY_PLACEHOLDER;
                }else{
                    name = insertPart.substring(insertPart.indexOf('%')+1,
                        insertPart.indexOf('?'));
                }
                newStrings.add(name);
                newAttributes.add(unknownStyle);
            }
        }

        //Deal with last part of the string, everything after the marker
        nextStyledBlock = rightPart;
        // Same loop as for the left part, applied to the text after the marker.
        while (nextStyledBlock != null && nextStyledBlock.length() > 0) {
            nextStyledBlock = breakString(newStrings, newAttributes, nextStyledBlock, simpleStyle, unknownStyle);
        }
    }

    /**
     * Breaks a palette string at its first %name? placeholder. The text before
     * the placeholder is added to arrayList1 with simpleStyle, then the placeholder
     * name (or %? if it has none) is added with unknownStyle. Returns whatever is
     * left after the placeholder, or null if no placeholder was found, in which
     * case the whole string is added with simpleStyle.
     */
    public String breakString(ArrayList arrayList1, ArrayList arrayList2, String string, AttributeSet simpleStyle, AttributeSet unknownStyle) {
        Matcher matcher = FIND_PLACEHOLDER.matcher(string);
        boolean success = matcher.find();
        // Same text as EMPTY_PLACEHOLDER.
        String noNamePlaceHolder = "%?";
        String retString=null;
        if (success) {
            int placeHolderIndex = matcher.start();
            int placeHolderEndIndex = matcher.end();
            String placeHolderName = matcher.group(1);
            // The text before the placeholder is added even when it is empty. For "x^%n?+1" the
            // pieces are "x^" and "n" and the return is "+1"; for "%n?+1" the first piece is "".
            String leftString = string.substring(0,placeHolderIndex);
            String rightString = string.substring(placeHolderEndIndex);
            arrayList1.add(leftString);
            arrayList2.add(simpleStyle);
            // The lazy group can be empty, so "%?" stores "%?" as its name.
            if(placeHolderName==null || placeHolderName.length() == 0){
                placeHolderName = noNamePlaceHolder;
            }
            arrayList1.add(placeHolderName);
            arrayList2.add(unknownStyle);
            retString = rightString;
        }else{
            arrayList1.add(string);
            arrayList2.add(simpleStyle);
        }
        return retString;
    }
    


    /**
     * Get the name of the placeholder for the insert String.
     */
    private static String getNameOrPlaceHolderFromInsertString(String whole) {
        // For "f(_SELECTION%x?_)" the marker starts at 2, "?_" is found at 14, and the name is the
        // text from 13 to 14, "x". Without the marker or a closing "?_" the result is "%?". The
        // marker "_SELECTION%?_" gives an empty name.
        String ret = EMPTY_PLACEHOLDER;
        int startpos = "_SELECTION%".length();
        int startIndex=-1,endIndex=-1;
        if ( (startIndex=whole.indexOf("_SELECTION%")) > -1) {
            if ((endIndex=whole.indexOf("?_",startIndex)) - startIndex > 0) {
                ret = whole.substring(startIndex + startpos, endIndex);
            }
        }
        return ret;
    }
    
    
    /**
     * Replaces the first selection marker with selection, or with the marker's placeholder name
     * when selection is null; later markers and %name? placeholders are left alone. The bare
     * "_SELECTION_" form is checked first. "f(_SELECTION%x?_)" becomes "f(a+b)" with selection
     * "a+b" and "f(x)" with null. Text without a marker is returned unchanged.
     */
    protected static String substitute(String original, String selection) {
        String subst = original;
        boolean hasPlaceholderName = false;
        int selectionIndex=-1;
        if ( ( selectionIndex=original.indexOf(SELECTION_PLACEHOLDER) ) == -1 ) {
            hasPlaceholderName = true;
            selectionIndex = original.indexOf(SELECTION_WITH_NAME_START);
        }

        if ( selectionIndex != -1 ) {
            String leftPart = original.substring(0, selectionIndex);
            String rightPart=null;
            if(hasPlaceholderName){
                // For a named marker, the right part begins after the first "?_" that follows the
                // marker.
                rightPart = original.substring(original.indexOf(SELECTION_NAME_END_MARKER,selectionIndex)+SELECTION_NAME_END_MARKER.length());
            }else{
                rightPart = original.substring(selectionIndex + SELECTION_PLACEHOLDER.length());
            }
            if (selection != null) {
                subst = leftPart + selection + rightPart;
            } else {
                // When the text holds only a bare marker, the name lookup finds nothing and
                // returns "%?", so "sin(_SELECTION_)" becomes "sin(%?)".
                String placeholderName = getNameOrPlaceHolderFromInsertString(original);
                subst = leftPart + placeholderName + rightPart;
            }
        }
        return subst;
    }
    

    /**
     * Class to handle palette button clicks by inserting
     * the text of the clicked item
     */
    public class InsertAction implements ActionController
    {
        public InsertAction()
        {
            super();
        }
        public void actionPerformed(ActionEvent e, int itemIndex)
        {
            // itemIndex is the button's position and indexes insertList as addItem filled it.
            insertText((String) insertList.get(itemIndex));
        }

    }

    public class PaletteDragDocker implements DragGestureListener, DragSourceListener {

        SideBarPalette palette;
        public PaletteDragDocker(SideBarPalette aPalette)
        {
            this.palette = aPalette;
        }

        public void dragGestureRecognized(DragGestureEvent event) {

            // The dock flag is set before the drag starts, and dragDropEnd clears it when the drag
            // finishes, whatever the outcome. No cursor or image is given, and the palette travels
            // as PaletteData.
            WorksheetDockManager.setDockDnDInProgress(true);
            event.startDrag(null,
                            null,
                            new Point(0,0),
                            new PaletteData(this.palette),
                            this);
        }

        public void dragEnter(DragSourceDragEvent arg0) {
        }

        public void dragExit(DragSourceEvent arg0) {
        }

        public void dragOver(DragSourceDragEvent arg0) {
        }

        public void dropActionChanged(DragSourceDragEvent arg0) {
        }

        public void dragDropEnd(DragSourceDropEvent event) {
            WorksheetDockManager.setDockDnDInProgress(false);
        }

    }

    public class PaletteData implements Transferable {

        SideBarPalette palette;
        public PaletteData(SideBarPalette aPalette)
        {
            this.palette = aPalette;
        }

        public Object getTransferData(DataFlavor arg0)
                throws UnsupportedFlavorException {

            // The docking flavor yields the palette itself, the string flavor yields an empty
            // string, and any other flavor throws.
            if ( arg0.equals(PALETTE_DRAG_FLAVOR))
            {
                return this.palette;
            }else if (arg0.equals(DataFlavor.stringFlavor)) {
                return "";
            }

            throw new UnsupportedFlavorException(arg0);
        }

        public DataFlavor[] getTransferDataFlavors() {
            // Only the string flavor is listed here, although isDataFlavorSupported also accepts
            // the docking flavor.
            DataFlavor[] favors = new DataFlavor[1];
            favors[0] = DataFlavor.stringFlavor;
            return favors;
        }

        public boolean isDataFlavorSupported(DataFlavor arg0) {
            if (arg0.equals(PALETTE_DRAG_FLAVOR) || arg0.equals(DataFlavor.stringFlavor)) {
                return true;
            }
            return false;
        }


    }

    public class PaletteDragController implements DragController,
                                                  DragSourceListener,
                                                  DropTargetListener {

        /**
         * The button being dragged, kept so dragDropEnd can reset its visual state.
         */
        JButton activeButton = null;
        public void dragGestureRecognized(DragGestureEvent event, int index)
        {
            this.activeButton = (JButton)event.getComponent();
            // The cast requires the button's icon to be an ImageIcon.
            ImageIcon icon = (ImageIcon)this.activeButton.getIcon();
            Image dragIcon = icon.getImage();

            String data = (String) insertList.get(index);
            // Every placeholder and named selection marker becomes "%?", and substitute then turns
            // a bare "_SELECTION_" into "%?" as well. "int(_SELECTION%f?_, %x?)" becomes "int(%?,
            // %?)", and that plain string is what gets dragged.
            data = data.replaceAll("(_SELECTION)?%.*?\\?_?", EMPTY_PLACEHOLDER);
            data = SideBarPalette.substitute(data, null );

            StringSelection selection = new StringSelection(data);

            // Clears the hover highlight before the drag takes over the mouse.
            SideBarPalette.super.unHighlight(activeButton);
            Point p = null;
            // On Mac the drag image is offset by its own size
            if (RuntimePlatform.isMac()) {
                // On Mac the offset is the negative width and height, so a 32 by 32 icon is offset
                // by (-32, -32).
                p = new Point(-dragIcon.getWidth(null), -dragIcon.getHeight(null));
            } else {
                p = new Point(0, 0);
            }
            event.startDrag(null, dragIcon, p,selection, this);

            // The button flag stays set until dragDropEnd. The controller also registers on the
            // active worksheet's drop target; any failure there, including having no active
            // worksheet, is ignored and the drag goes on.
            WorksheetDockManager.setButtonDnDInProgress(true);
            WorksheetPane ws = WorksheetPane.getActiveWorksheet();
            try {
                ws.getDropTarget().addDropTargetListener(this);
            }catch(Exception e){
            }

        }

        public void dragDropEnd(DragSourceDropEvent event) {
            if ( this.activeButton != null)
            {
                // Releases the rollover, armed and pressed states left from the drag, then
                // repaints the button.
                this.activeButton.getModel().setRollover(false);
                this.activeButton.getModel().setArmed(false);
                this.activeButton.getModel().setPressed(false);
                this.activeButton.invalidate();
                this.activeButton.repaint();
            }
            WorksheetDockManager.setButtonDnDInProgress(false);
        }

        public void dragEnter(DragSourceDragEvent arg0) {
        }

        public void dragExit(DragSourceEvent arg0) {
        }

        public void dragOver(DragSourceDragEvent arg0) {
        }

        public void dropActionChanged(DragSourceDragEvent arg0) {
        }

        /**
         * The drop target callbacks are all empty.
         */
        public void dragEnter(DropTargetDragEvent arg0) {
        }

        public void dragExit(DropTargetEvent arg0) {
        }

        public void dragOver(DropTargetDragEvent arg0) {
        }

        public void drop(DropTargetDropEvent arg0) {
        }

        public void dropActionChanged(DropTargetDragEvent arg0) {
        }

    }


    /**
     * EquationModifier handles all insertions into math nodes.
     * It gathers the selected math as a dag if possible
     * and substitutes it into the palette text.
     */
    protected static class EquationModifier implements Runnable {
        private WorksheetPane pane = null;
        WorksheetDocument doc = null;
        private Element element = null;
        private String text = null;
        private String selection = null;
        private LayoutBox rootBox=null;
        private int kernelID;
        private int[] pathToSelection=null;
        private boolean isOutput;

        protected EquationModifier(Element element, String text, WorksheetPane pane, boolean isOutput) {
            this.element = element;
            this.text = text;
            this.pane = pane;
            this.isOutput = isOutput;

            EquationSelectionRecorder instance = EquationSelectionRecorder.getInstance();
            Caret caret = pane.getCaret();
            
            // If the recorder holds neither a selected box nor a multi-selection, the box at the
            // caret's dot is selected, so the math under the caret becomes the selection.
            if(instance.getSelectedBox() == null &&
            		instance.getMultiSelectionList() == null
            		&& caret instanceof EquationCaret){
            	EquationCaret ecaret = (EquationCaret)caret;
            	ecaret.selectLayoutBox(ecaret.getDotBox());
            }

            try {
                rootBox = instance.getRootBox();

                List multiSelection = instance.getMultiSelectionList();
                // Uses the recorder's selected dag when there is one; otherwise it builds a dag
                // from the multi-selection list and the root box.
                Dag dag = instance.getSelectedDag();

                if (dag == null ) {
                    dag = SelectionDagBuilder.typeAndBuildDag(multiSelection, rootBox);
                }
                if (dag != null) {
                    // The dag is printed back to a string so it can be put into the palette text.
                    this.selection = DagBuilder.lPrint(dag);
                }
            }catch(Exception e){
                // Any failure leaves selection null, so substitute falls back to the placeholder
                // name.
                this.selection = null;
            }
            this.doc = (WorksheetDocument) this.pane.getDocument();
            this.kernelID = this.doc.getKernelID();
        }

        public void run() {
            // Puts the selection in place of the marker, then turns every remaining %name? into
            // "%?". "f(_SELECTION%x?_, %y?)" with selection "a" becomes "f(a, %?)".
            String textToInsert = compressPlaceHolders(substitute(this.text, this.selection));
            // The result of fetchOutputCommand for the prepared text is what gets inserted, or
            // shown on the toolbar.
            final String insertResult = EquationToolBar.fetchOutputCommand(doc, textToInsert, 42);
            // The evaluations stay on this thread; document, caret and toolbar changes run on the
            // event thread.
            final PaletteEditUpdate edit = this.isOutput ? null : new PaletteStandardMathEditUpdate(this.doc, this.element, insertResult);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    applyInsert(insertResult, edit);
                }
            });
        }

        private void applyInsert(String insertResult, PaletteEditUpdate edit) {
            if(this.isOutput) {
	            // The new group is inserted relative to the equation's output ancestor, with
	            // insertResult as its input.
	            InsertGroup.insertGroupWithInput(ElementUtil.selectParent(this.element, WorksheetTag.OUTPUT), insertResult);
            }else {
	            this.doc.editUpdate(edit);
            }

            // If no placeholder is found after the change, the window's context bar, when it is an
            // EquationToolBar, shows the inserted text instead.
            boolean movedToPlaceHolder = TabHandler.tabToNextPlaceholder(pane, Position.Bias.Forward, true, 2);
            if(!movedToPlaceHolder){
                WorksheetWindow window = pane.getWindow();
                if(window != null){
                    JToolBar ctxBar = window.getContextBar();
                    if(ctxBar instanceof EquationToolBar){
                        ((EquationToolBar)ctxBar).setInput(insertResult);
                    }
                }
            }
        }

        public String compressPlaceHolders(String inputString) {
            Pattern pattern = Pattern.compile(PLACEHOLDER_REGEX);
            // Every %name? becomes "%?": "int(%f?, %x?)" becomes "int(%?, %?)", and an existing
            // "%?" stays as it is.
            String outputString = pattern.matcher(inputString).replaceAll(EMPTY_PLACEHOLDER);
            return outputString;
        }
    }

    private static class EvaluateEquation extends BlockingEvaluation {

        private Dag dag = null;
        private String value;

        private EvaluateEquation(String s, WorksheetDocument doc){
           // The evaluation runs against the document's kernel and kernel listener.
           super(doc.getKernelID(), doc.getKernelListener(), 42);
           value = s;
        }

        public Dag getDag(){
           return dag;
        }

        protected String getCommand(){
           // The palette text is sent unchanged as the command.
           return value;
        }
        protected void update() {
          Object ret = getResult();
          // Only a Dag result is kept. Any other result leaves dag null, which makes
          // PaletteStandardMathEditUpdate skip the change.
          if(ret instanceof Dag) {
            dag = (Dag)ret;
          }
        }

   }


    private static class PaletteUndoableEdit implements UndoableEdit {

        private PaletteEditUpdate edit;

        private PaletteUndoableEdit(PaletteEditUpdate anEdit){
            this.edit = anEdit;
        }

        /**
         * Never merges with other edits, so each palette insert is its own undo step.
         */
        public boolean addEdit(UndoableEdit arg0) {
            return false;
        }

        public boolean canRedo() {
            // Undo and redo are always reported as possible, and both are forwarded to the wrapped
            // edit.
            return true;
        }

        public boolean canUndo() {
            return true;
        }

        public void die() {
            // Releases the wrapped edit; undo and redo rely on it still being present.
            this.edit = null;
        }

        public String getPresentationName() {
            return PALETTE_EDIT;
        }

        public String getRedoPresentationName() {
            return PALETTE_EDIT;
        }

        public String getUndoPresentationName() {
            return PALETTE_EDIT;
        }

        public boolean isSignificant() {
            return true;
        }

        public void redo() {
            this.edit.redo();
        }

        public boolean replaceEdit(UndoableEdit arg0) {
            return false;
        }

        public void undo() {
            this.edit.undo();
        }

    }


    private static class PaletteStandardMathEditUpdate extends PaletteEditUpdate {


        private WorksheetDocument doc;
        private Element element;
        private String oldEquation,newEquation;
        private Dag oldDag, newDag;

        protected PaletteStandardMathEditUpdate(WorksheetDocument aDoc, Element anElement, String eqn){
            super(aDoc);
            this.doc = aDoc;
            this.element = anElement;
            this.newEquation = eqn;
            EvaluateEquation eval = new EvaluateEquation(eqn, this.doc);
            // The evaluation runs synchronously in the constructor, so building this update blocks
            // until the result arrives.
            eval.process();
            this.newDag = eval.getDag();
            // The old dag and input text are read from the element's "equation" and
            // "input-equation" attributes for undo. The "equation" attribute must be a
            // WorksheetEquation. With a null element, both stay null.
            if(anElement != null){
                AttributeSet attrSet = anElement.getAttributes();
                this.oldDag = ((EquationView.WorksheetEquation)attrSet.getAttribute("equation")).getDag();
                this.oldEquation = (String)attrSet.getAttribute("input-equation");
            }
        }


        public void doUpdate(WorksheetDocument.WorksheetEvent e){
            WorksheetPane pane = this.doc.getWorksheetPane();
            // When evaluation produced no dag, the update changes nothing and registers no undo
            // entry.
            if(this.newDag != null){
                this.redo();
                UndoableEdit undoable = new PaletteUndoableEdit(this);
                e.addEdit(undoable);
            }
        }

        public void undo(){
            // Undo and redo both replace the equation through changeEquation, passing the old or
            // the new dag and text.
            InsertStandardMath.changeEquation(this.element, this.oldDag, this.oldEquation);
        }

        public void redo(){
            InsertStandardMath.changeEquation(this.element, this.newDag, this.newEquation);
        }

    }

    private static class PaletteTextEditUpdate extends PaletteEditUpdate {

        private WorksheetDocument doc;
        private int offset;
        private String oldString;
        private ArrayList newStrings;
        private ArrayList attributes;
        /**
         * Total length inserted by the last redo; undo removes exactly this many characters.
         */
        private int totalLength;
        /**
         * Attributes at the insert point. They are used when inserting each piece and when
         * restoring the old text on undo.
         */
        private AttributeSet oldSet;


        protected PaletteTextEditUpdate(WorksheetDocument aDoc, int anOffset,
                String oldStr, ArrayList newStrs, ArrayList newAttribs,
                AttributeSet oldAttribs){
            super(aDoc);
            this.doc = aDoc;
            this.offset = anOffset;
            this.oldString = oldStr;
            this.newStrings = newStrs;
            this.attributes = newAttribs;
            this.oldSet = oldAttribs;

        }

        public void doUpdate(WorksheetDocument.WorksheetEvent e){
            WorksheetPane pane = this.doc.getWorksheetPane();
            // The insertion is wrapped in startEdit and endEdit with the palette edit name, and
            // only then is the undo entry added to the event.
            pane.startEdit(PALETTE_EDIT);
            this.redo();
            pane.endEdit(PALETTE_EDIT);
            UndoableEdit undoable = new PaletteUndoableEdit(this);
            e.addEdit(undoable);
        }

        public void undo(){
            try{
                // Removes what redo inserted, then puts back the replaced selection with the old
                // attributes. It relies on totalLength set by an earlier redo. A bad location ends
                // the undo silently.
                this.doc.safeRemove(this.offset, this.totalLength, false);
                if((this.oldString != null) && this.oldString.length() > 0){
                   this.doc.insertString(this.offset, this.oldString, this.oldSet);
                }
            }catch(BadLocationException ble){
            }
        }

        public void redo(){
            try{
                // Reset so that a redo after an undo counts only this insertion.
                this.totalLength = 0;

                if((this.oldString != null) && this.oldString.length() > 0){
                    // Removes the selected text being replaced; the length comes from the stored
                    // string.
                    this.doc.safeRemove(this.offset, this.oldString.length(), false);
                }

                int totalOffset = this.offset;
                for( int i = 0; i < this.newStrings.size(); i++ ) {
                    String text = (String)this.newStrings.get(i);
                    AttributeSet attr  = (AttributeSet)this.attributes.get(i);
                    int len = text.length();

                    // Each piece is inserted with the attributes at the insert point, and its own
                    // style is then merged over it because replace is false. Pieces "f(", "x" and
                    // ")" at offset 10 go to 10, 12 and 13, giving totalLength 4.
                    this.doc.insertString(totalOffset, text, this.oldSet);
                    this.doc.setCharacterAttributes(totalOffset, len, attr, false );

                    totalOffset += len;
                    this.totalLength += len;
                }

                WorksheetWindow win = this.doc.getWorksheetPane().getWindow();
                if(win instanceof JInternalFrame)
                {
                    JInternalFrame internalFrame = (JInternalFrame)win;
                    Dimension size = internalFrame.getSize();
                    internalFrame.setSize((int)size.getWidth()-1, (int)size.getHeight()-1);
                    internalFrame.setSize((int)size.getWidth()+1, (int)size.getHeight()+1);
                }
            }catch(BadLocationException ble){
            }
        }


    }


    private abstract static class PaletteEditUpdate extends EditUpdate {

        protected PaletteEditUpdate (WorksheetDocument aDoc){
            // Every subclass registers under the palette edit name.
            super(aDoc, PALETTE_EDIT);
        }

        /**
         * PaletteUndoableEdit forwards its undo and redo to these methods.
         */
        public abstract void undo();

        public abstract void redo();

    }
    



    public static class PopupMenuDisplay extends MouseAdapter
    {

        private final SideBarPalette palette;

        public PopupMenuDisplay(SideBarPalette palette)
        {
            this.palette = palette;
        }

        /**
         * Press and release both go through the same check, so the menu appears on whichever event
         * the trigger test accepts.
         */
        public void mousePressed(MouseEvent e) { processEvent(e); }
        public void mouseReleased(MouseEvent e) { processEvent(e); }

        public void processEvent(MouseEvent e)
        {
            if ( ContextToolBarManager.isCrossPlatformPopupTrigger(e) )
            {

                JButton button = null;
                JComponent component = (JComponent)e.getSource();
                // A title button is used directly. For any other source, the loop below walks up
                // through the parents to find the palette or content pane that owns a button; each
                // parent must be a JComponent.
                if ( component instanceof DockableCardButtonPane.DockableTitleButton)
                {
                    button = (DockableCardButtonPane.DockableTitleButton)component;
                }

                while ( button == null && component != null)
                {
                    if ( component instanceof SideBarPalette)
                    {
                        button = ((SideBarPalette)component).getButton();
                        break;
                    }
                    else if ( component instanceof DockableCardButtonPane.ContentPane)
                    {
                        button = ((DockableCardButtonPane.ContentPane)component).getButton();
                        break;
                    }
                    component = (JComponent)component.getParent();
                }

                if ( button != null)
                {
                    // The button text names the palette whose directional dock commands are
                    // listed.
                    String iconName = button.getText();
                    JPopupMenu popup = new JPopupMenu();
                    ViewPaletteCommand[] dirCmds = PaletteManager.getDirectionalViewCommands(iconName);
                    JMenu paletteMenu = new JMenu(PaletteManager.getPaletteMenuName());
                    JMenu location = new JMenu(PaletteManager.getDockMenuName());

                    // Each main palette command becomes a check box item whose state follows
                    // isChecked.
                    Iterator i = PaletteManager.getMainPaletteCommands();
                    while ( i.hasNext() )
                    {
                        ViewPaletteCommand cmd = (ViewPaletteCommand)i.next();
                        JCheckBoxMenuItem cmdItem = (JCheckBoxMenuItem)cmd.createMenuItem(cmd.getName());
                        paletteMenu.add(cmdItem);
						cmdItem.setState(cmd.isChecked());
                    }
                    for ( int j = 0; j < dirCmds.length; ++j )
                    {
                        String name = dirCmds[j].getName();
                        JMenuItem item = dirCmds[j].createMenuItem(name);
                        // Only the text after the last DIRECTION_COMMAND_SEPARATOR is shown as the
                        // item label, and each item is enabled only if its command is.
                        item.setText(name.substring(name.lastIndexOf(PaletteManager.DIRECTION_COMMAND_SEPARATOR) + 1));
                        item.setEnabled(dirCmds[j].isEnabled());
                        location.add(item);
                    }
                    popup.add(paletteMenu);
                    popup.add(location);
                    popup.show((Component)e.getSource(), e.getX(), e.getY());
                    // The event is marked consumed once a menu is shown. When no button is found,
                    // nothing is shown and the event is left alone.
                    e.consume();
                }
            }
        }
    }
}
