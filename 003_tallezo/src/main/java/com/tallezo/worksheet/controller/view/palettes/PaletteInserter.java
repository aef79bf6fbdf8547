/*
 * Inserts palette content into a worksheet's document model, either as a text snippet with
 * placeholders or as a single entity character or MathML expression. Callers enter through
 * insertPaletteEntry or insertPaletteEntryWithAttributes, which find the worksheet view from an
 * AWT component, hold the document write lock for the whole edit, and pick between
 * insertPaletteContent and applyPaletteEdit by the same editability checks that getInsertionMode
 * reports. Snippets become a sequence of text models: plain text gets the general style, while
 * each "%text?" placeholder and the first "_SELECTION..._" marker get the placeholder style,
 * flagged with placeholder="true". After insertion, the first placeholder found is selected so the
 * user can type over it. Two static Class fields are filled lazily by classForName and reused on
 * later calls.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiBackspace;
import com.tallezo.mathdoc.controller.insert.WmiInsertEntityCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Component;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

public class PaletteInserter
{
    /**
     * Splits a snippet into the text before the first selection marker, the marker itself, and the
     * rest; the marker starts with "_SELECTION", ends with "_", and may carry "%" and "?". For
     * "sin(_SELECTION%x?_)" the groups are "sin(", "_SELECTION%x?_" and ")". Because "." does not
     * match line breaks and matches() must cover the whole input, a snippet with a line break
     * never matches.
     */
    private static final Pattern selectionPattern = Pattern.compile("(.*?)(_SELECTION%?.*?\\??_)(.*$)");
    /**
     * Matches "%" followed by the shortest run up to the next "?", so "a+%b?-%?" yields "%b?" and
     * then "%?".
     */
    private static final Pattern placeholderPattern = Pattern.compile("%(.*?)\\?");
    /**
     * Both class caches are null until getInsertionMode or isRestOfLineBlank first needs them, and
     * are then reused.
     */
    static Class cachedModelClass;
    static Class cachedWorksheetModelClass;

    /**
     * Builds the ordered parts for a snippet, each a new WmiTextModel. The parts always start with
     * a plain-text part and alternate plain text with placeholders, because addPaletteParts adds
     * the preceding text before each placeholder and always ends with the trailing text.
     */
    private static WmiModel[] createPaletteParts(WmiMathDocumentModel model, String snippet, WmiAttributeSet copiedStyle) throws WmiNoReadAccessException
    {
        ArrayList paletteParts = new ArrayList();
        WmiFontAttributeSet generalText = new WmiFontAttributeSet();
        WmiFontAttributeSet placeholderText = new WmiFontAttributeSet();

        // With font attributes from the insertion point, both styles keep the copied attributes
        // and size but take the family from the named input styles; otherwise the named styles are
        // used whole.
        if (copiedStyle instanceof WmiFontAttributeSet) {
           generalText.addAttributes(copiedStyle);
           // The font style bits came with addAttributes; setFont sets family and size.
           generalText.setFont(model.getFontStyle("Maple Input").getFamily(), ((WmiFontAttributeSet)copiedStyle).getSize());
           // Sets the placeholder key on general text to "false" after the copied attributes have
           // been added.
           generalText.addAttribute(WmiFontAttributeSet.PLACEHOLDER_KEY, "false");
           
           placeholderText.addAttributes(copiedStyle);
           placeholderText.setFont(model.getFontStyle("Maple Input Placeholder").getFamily(), ((WmiFontAttributeSet)copiedStyle).getSize());
        } else {
           generalText.setNamedFontStyle("Maple Input", model);
           placeholderText.setNamedFontStyle("Maple Input Placeholder", model);
        }
        // isPlaceholder checks this "placeholder" attribute for the string "true"; it is how
        // inserted placeholders are found again later.
        placeholderText.addAttribute("placeholder", "true");

        Matcher m = selectionPattern.matcher(snippet);
        // Only the first selection marker gets special handling; text on either side still goes
        // through the "%...?" placeholder scan, so "f(%a?,_SELECTION_)" gives "f(", "a", ",", the
        // selection placeholder "%?", and ")".
        if (m.matches()) {
            addPaletteParts(model, m.group(1), paletteParts, generalText, placeholderText);
            String text = extractSelectionText(m.group(2));
            paletteParts.add(new WmiTextModel(model, text, placeholderText));
            addPaletteParts(model, m.group(3), paletteParts, generalText, placeholderText);
        } else {
            addPaletteParts(model, snippet, paletteParts, generalText, placeholderText);
        }
        // The result holds at least one element, since each addPaletteParts call adds its trailing
        // part even when it is empty.
        return (WmiModel [])paletteParts.toArray(new WmiModel[0]);
    }

     /**
      * Scans for "%...?" placeholders left to right, adding the text before each one and then the
      * placeholder itself, and finally the remaining text. For "a%x?b%?c" the parts are "a",
      * placeholder "x", "b", placeholder "%?", "c". A snippet that starts or ends with a
      * placeholder gives empty plain parts at those ends.
      */
     private static void addPaletteParts(WmiMathDocumentModel model, String snippet, ArrayList paletteParts, WmiFontAttributeSet generalText, WmiFontAttributeSet placeholderText) throws WmiNoReadAccessException
     {
         Matcher m = placeholderPattern.matcher(snippet);
         int start = 0, end = 0;
         // find(end) resets the matcher and searches from end, so each pass resumes right after
         // the previous placeholder.
         while ((end < snippet.length()) && m.find(end)) {
             int _start = end;
             start = m.start();
             end = m.end();
             String prev = snippet.substring(_start, start);
             String ph = snippet.substring(start, end);

             WmiTextModel prevModel = new WmiTextModel(model, prev, generalText);
             String phText = extractPlaceholderText(ph);
             WmiTextModel phModel = new WmiTextModel(model, phText, placeholderText);

             paletteParts.add(prevModel);
             paletteParts.add(phModel);
         }
         String rest = snippet.substring(end, snippet.length());
         paletteParts.add(new WmiTextModel(model, rest, generalText));
     }

    /**
     * Drops the leading "%" and trailing "?"; an empty result such as from "%?" falls back to the
     * literal "%?" so the placeholder still has visible text.
     */
    private static String extractPlaceholderText(String str)
    {
        String placeholderText = str.substring(1, str.length() - 1);
        return (placeholderText.length() > 0) ? placeholderText : "%?";
    }

    /**
     * Returns the label of a selection marker: the bare "_SELECTION_" becomes "%?", and any other
     * marker has the fixed prefix "_SELECTION%" and suffix "?_" cut off. This relies on the marker
     * carrying both "%" and "?". For "_SELECTION%x?_" the cut runs from index 11 to length minus
     * 2, giving "x".
     */
    private static String extractSelectionText(String str)
    {
        String placeholderText = str;

        if (str.equals("_SELECTION_")) {
            placeholderText = "%?";
        } else {
            int from = "_SELECTION%".length();
            int to = str.length() - "?_".length();
            placeholderText = str.substring(from, to);
        }
        return (placeholderText.length() > 0) ? placeholderText : "%?";
    }


    /**
     * Returns the first placeholder child between the two indices, both inclusive, or null;
     * endIndex must be a valid child index of parentNode.
     */
    private static WmiModel findPlaceholderInRange(int startIndex, int endIndex, WmiCompositeModel parentNode) throws WmiNoReadAccessException
    {
        WmiModel foundPlaceholder = null;
        for (int i=startIndex; i<=endIndex; i++) {
            WmiModel child = parentNode.getChild(i);
            if (isPlaceholder(child)) {
                foundPlaceholder = child;
                break;
            }
        }
        return foundPlaceholder;
    }

    /**
     * Only text models can be placeholders; the attribute must equal the string "true".
     */
    private static boolean isPlaceholder(WmiModel node) throws WmiNoReadAccessException
    {
        boolean isPlaceholder = false;
        if (node instanceof WmiTextModel) {
           Object placeholderFlag = ((WmiTextModel)node).getAttributesForRead().getAttribute("placeholder");
           if ((placeholderFlag != null) && placeholderFlag.equals("true")) {
              isPlaceholder = true;
           }
        }
        return isPlaceholder;
    }

    /**
     * Inserts the parts of a snippet into the model at a text offset or child index, applies the
     * update, moves the marker to the end of the inserted text, and returns the first inserted
     * placeholder or null. The parts take their style from the attributes of modelNode.
     */
    private static WmiModel insertPaletteText(WmiPositionMarker marker, WmiModel modelNode,
            int offset, String snippet, int wrapped) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel document = modelNode.getDocument();
        WmiModel[] nodes = createPaletteParts(document, snippet, modelNode.getAttributesForRead());
        // The last part is always a WmiTextModel, because every part is created as one, and it may be
        // empty.
        WmiTextModel last = (WmiTextModel)nodes[nodes.length - 1];

        WmiCompositeModel parent = null;
        // For a composite node, offset plus wrapped is used directly as the child index at which
        // the parts go.
        int selectionPosition = offset + wrapped;

        if (modelNode instanceof WmiTextModel) {
            parent = modelNode.getParent();
            int textSize = ((WmiTextModel)modelNode).getLength();
            // For a text node the parts go into its parent. Example: the node "abcd" at child
            // index 3 with offset 2 is split, and the parts go at index 4, between "ab" and "cd";
            // offset 4 also gives index 4, after the node; offset 0 gives index 3, before it.
            selectionPosition = parent.indexOf(modelNode);

            if (offset + wrapped > 0 && offset + wrapped < textSize) {
                try {
                    ((WmiTextModel)modelNode).splitModel(offset + wrapped);
                    selectionPosition++;
                } catch (WmiModelIndexOutOfBoundsException e1) {
                    WmiErrorLog.log(e1);
                }
            } else if (offset + wrapped == textSize) {
                selectionPosition++;
            }
        } else if (modelNode instanceof WmiCompositeModel) {
            parent = (WmiCompositeModel)modelNode;
        }

        // If modelNode is neither a text nor a composite model, parent stays null at this point.
        try {
            parent.addChildren(nodes, selectionPosition);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }

        try {
            // The update runs before the marker is moved, so the marker is placed on a model that
            // is already in the document.
            document.update("Palette Edit");
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
        // Puts the caret right after the last part; the caller may then replace this with a
        // placeholder selection.
        if (marker != null) {
            marker.updateMarkerPosition(last, last.getLength());
        }

        WmiModel selectedPlaceholder = null;
        WmiModel firstPlaceholder;

        // Parts alternate starting with plain text, so when there is more than one part, index 1
        // is the first placeholder in snippet order; a single part is plain text, and the check
        // below then yields null.
        if (nodes.length > 1) {
            firstPlaceholder = nodes[1];
        } else {
            firstPlaceholder = nodes[0];
        }

        if ((firstPlaceholder != null) && isPlaceholder(firstPlaceholder)) {
            selectedPlaceholder = firstPlaceholder;
        }

        return selectedPlaceholder;
    }

    /**
     * Inserts the snippet at the caret and selects the first placeholder if one was inserted. For
     * a text view, the marker offset is added to the view's start offset to get the offset within
     * the model. Nothing happens without a position marker.
     */
    private static void insertAtPositionMarker(WmiMathDocumentView docView, String snippet) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiView view = marker.getView();
            WmiModel modelNode = view.getModel();
            WmiModel firstPlaceHolder = null;
            if (view instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView)view;
                firstPlaceHolder = insertPaletteText(marker, modelNode, marker.getOffset(), snippet, textView.getStartOffset());
            } else if (view instanceof WmiSpreadsheetView) {
                firstPlaceHolder = insertIntoSpreadsheet((WmiSpreadsheetView)view, snippet);
            } else {
                firstPlaceHolder = insertPaletteText(marker, modelNode, marker.getOffset(), snippet, 0);
            }
            // The spreadsheet path always returns null, so no placeholder is selected there.
            if (firstPlaceHolder != null) {
                WmiSearchAndSelect.selectTextModel(docView,(WmiTextModel)firstPlaceHolder);
            }
        }
    }

    /**
     * Writes the snippet, with all marker characters removed, into the table's selected cell and
     * into the active cell editor's text field, replacing the field's selection. Nothing is
     * written unless a component, a cell editor and its text field are all present. It always
     * returns null.
     */
    private static WmiModel insertIntoSpreadsheet(WmiSpreadsheetView spreadsheetView, String snippet)
    {
       WmiModel firstPlaceHolder = null;
       WmiSpreadsheetComponent comp = spreadsheetView.getComponent();
       if (comp != null) {
          DefaultCellEditor spreadsheetEditor = (DefaultCellEditor)comp.getCellEditor();
          if (spreadsheetEditor != null) {
             JTextField cell = ((JTextField)spreadsheetEditor.getComponent());
             if (cell != null) {
               String clean = stripMarkers(snippet);
               comp.setValueAt(clean, comp.getSelectedRow(), comp.getSelectedColumn());
               cell.replaceSelection(clean);
             }
          }
       }
       return firstPlaceHolder;
    }

    /**
     * Wraps the current selection: the snippet text before the selection marker goes in front of
     * the selection and the text after it goes behind, as one undoable edit. The greedy split
     * drops the whole marker, so "(_SELECTION_)" gives "(" and ")". When nothing follows the
     * marker, as in "f_SELECTION_", the split yields one part, and the whole snippet replaces the
     * selection instead.
     */
    private static void insertWrappedSelection(WmiMathDocumentView docView, String snippet) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiSelection selection = docView.getSelection();
        WmiPositionMarker marker = docView.getPositionMarker();
        String[] parts = snippet.split("_SELECTION.*_");
        WmiMathDocumentModel document = (WmiMathDocumentModel)docView.getModel();
        
        if (parts.length > 1) {
            WmiModel[] modelNodes = { selection.getStartModel(), selection.getEndModel() };
            int[] offsets = { selection.getStartOffset(), selection.getEndOffset() };

            WmiCompositeModel parentModelNode = modelNodes[0].getParent();
            WmiModel rhsModelNode = modelNodes[1].getParent();

            // Wrapping happens only when both ends are text models under the same parent;
            // otherwise the selection is left as it is.
            if ((parentModelNode == rhsModelNode) && (modelNodes[0] instanceof WmiTextModel) && (modelNodes[1] instanceof WmiTextModel)) {

                WmiTextModel lhsTextNode = (WmiTextModel)modelNodes[0];
                WmiTextModel rhsTextNode = (WmiTextModel)modelNodes[1];

                int lhsInsertionIndex = parentModelNode.indexOf(lhsTextNode);
                int rhsInsertionIndex = parentModelNode.indexOf(rhsTextNode);

                int rhsLengthOffset = 0;
                int lhsLengthOffset = 0;
                // The end is split before the start so that, when both ends lie in the same text
                // node, the start offset still indexes the unchanged front portion. Example: in
                // "abcdef" selecting 2..4, the split at 4 gives "abcd","ef" and the split at 2
                // gives "ab","cd","ef".
                if (modelNodes[1] instanceof WmiTextModel && offsets[1] > 0) {
                    if (offsets[1] < rhsTextNode.getLength()) {
                        try {
                            rhsTextNode.splitModel(offsets[1]);
                            lhsLengthOffset = 1;
                        } catch (WmiModelIndexOutOfBoundsException e) {
                            WmiErrorLog.log(e);
                        }
                    }
                }

                if (modelNodes[0] instanceof WmiTextModel && offsets[0] > 0) {
                    if (offsets[0] < lhsTextNode.getLength()) {
                        try {
                            lhsTextNode.splitModel(offsets[0]);
                            rhsLengthOffset = 1;          
                        } catch (WmiModelIndexOutOfBoundsException e1) {
                            WmiErrorLog.log(e1);
                        }
                    }
                }

                // A split at the start moves the left insertion point to the second half and
                // shifts the right node by one; a split at the end moves the right insertion point
                // to the text after the selection. In the "abcdef" example both counters are 1, so
                // the left node becomes "cd" and the right node becomes "ef".
                lhsInsertionIndex += rhsLengthOffset;
                rhsInsertionIndex += lhsLengthOffset;
                rhsInsertionIndex += rhsLengthOffset;

                rhsTextNode = (WmiTextModel)parentModelNode.getChild(rhsInsertionIndex);
                lhsTextNode = (WmiTextModel)parentModelNode.getChild(lhsInsertionIndex);

                // Without a split, an end offset past 0 means the selection ends at the node's
                // end, so text is added at its end; otherwise it goes at offset 0 of the chosen
                // node.
                int rhsOffset = lhsLengthOffset == 0 && offsets[1] > 0 ? rhsTextNode.getLength() : 0;
                int lhsOffset = rhsLengthOffset == 0 && offsets[0] > 0 ? lhsTextNode.getLength() : 0;

                String rhsSnippet = parts[1];
                String lhsSnippet = parts[0];

                document.startUndoableEdit("Palette Insert");
                WmiModel firstPlaceHolder = null;
                WmiModel rhsPlaceholder = null;
                WmiModel lhsPlaceholder = null;
                // A null marker leaves the caret alone during both insertions. The left insertion
                // can shift child indices on the right, which is why the positions are read again
                // afterwards.
                lhsPlaceholder = insertPaletteText(null, lhsTextNode, lhsOffset, lhsSnippet, 0);
                rhsPlaceholder = insertPaletteText(null, rhsTextNode, rhsOffset, rhsSnippet, 0);

                firstPlaceHolder = null;
                int rhsPosition = parentModelNode.indexOf(rhsTextNode);
                int lhsPosition = parentModelNode.indexOf(lhsTextNode);
                // When both ends resolved to the same node, the search range is extended to the
                // right-hand placeholder if one was inserted.
                if (lhsPosition == rhsPosition) {
                    rhsPosition = rhsPlaceholder != null ? parentModelNode.indexOf(rhsPlaceholder) : rhsPosition;
                }

                firstPlaceHolder = findPlaceholderInRange(lhsPosition, rhsPosition, parentModelNode);
                if (firstPlaceHolder != null) {
                    WmiSearchAndSelect.selectTextModel(docView,(WmiTextModel)firstPlaceHolder);
                } else {
                    // Without a placeholder in range, the selection is cleared and the caret goes
                    // to the end of the left placeholder, or else to the start of the right one.
                    if (lhsPlaceholder != null) {
                        docView.setSelection(null);
                        marker.updateMarkerPosition(lhsPlaceholder, ((WmiTextModel)lhsPlaceholder).getLength());
                    } else if (rhsPlaceholder != null) {
                        docView.setSelection(null);
                        marker.updateMarkerPosition(rhsPlaceholder, 0);
                    }
                }
                document.endUndoableEdit();
            }
        } else {
            replaceIntervalSelection(docView, snippet);
        }
    }

    /**
     * Replaces the selection with the raw snippet, markers included, only for a worksheet interval
     * that is not a table selection; any other selection is left unchanged.
     */
    private static void replaceIntervalSelection(WmiMathDocumentView docView, String snippet) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel doc = (WmiMathDocumentModel)docView.getModel();
        WmiSelection selection = docView.getSelection();

        if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval interval = (WmiWorksheetInterval)selection; 
            if (!interval.isTableSelection()) {
                interval.replaceSelection(snippet);
            }
        }
    }

    /**
     * Removes every "_", then every "SELECTION", then every "?", then every "%", wherever they
     * occur. Example: "f(_SELECTION%x?_)" becomes "f(SELECTION%x?)", then "f(%x?)", then "f(%x)",
     * then "f(x)".
     */
    private static String stripMarkers(String snippet)
    {
       String temp = new String(snippet);
       String[] targets = { "_", "SELECTION",  "?", "%" };
       for (int i=0; i<targets.length; i++) {
          int index;
          while ((index = temp.indexOf(targets[i])) != -1) {
             int endIndex = index + targets[i].length();
             temp = temp.substring(0, index).concat(temp.substring(endIndex));
          }
       }
       return temp;
    }


    /**
     * Walks up the AWT parents to the enclosing WmiWorksheetWindow and returns null if there is none.
     * The component must not be null.
     */
    public static WmiView findWorksheetView(Component component)
    {
        WmiView wsView = null;
        // The loop stops at the first WmiWorksheetWindow or at the topmost component, which is
        // then checked once more.
        while (component.getParent() != null && !(component instanceof WmiWorksheetWindow)) {
            component = component.getParent();
        }

        if (component instanceof WmiWorksheetWindow) {
            wsView = ((WmiWorksheetWindow)component).getWorksheetView();
        }
        return wsView;
    }

    /**
     * Reports whether the caret is in executable worksheet text where snippets can go. It is false
     * while entity editing is enabled. With a selection, neither end may lie inside a math model,
     * and both ends must share the same execution-group ancestor. The marker's model must also be
     * executable.
     */
    private static boolean isEditableWorksheetText(WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
        boolean editable = false;
        if (!isEntityEditing(docView)) {
            boolean typesetContained = false;
            // These defaults make the no-selection case pass both tests, so only the executability
            // of the marker's model decides it.
            boolean encapsulatedContained = true;

            WmiPositionMarker marker = docView.getPositionMarker();
            if (marker != null) {
                WmiView view = marker.getView();
                if (view != null) {
                    WmiModel modelNode = view.getModel();
                    WmiSelection selection = docView.getSelection();
                    if (selection != null) {
                        WmiModel[] nodes = { selection.getStartModel(), selection.getEndModel() };

                        WmiCompositeModel ancestor1 = WmiModelSearcher.findFirstAncestor(nodes[0], WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        WmiCompositeModel ancestor2 = WmiModelSearcher.findFirstAncestor(nodes[1], WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                        typesetContained = ancestor1 != null || ancestor2 != null;

                        ancestor1 = WmiModelSearcher.findFirstAncestor(nodes[0], WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
                        ancestor2 = WmiModelSearcher.findFirstAncestor(nodes[1], WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));

                        encapsulatedContained = ancestor1 != null && ancestor2 == ancestor1;

                    }

                    editable = !typesetContained && encapsulatedContained && WmiExecutionGroupModel.isExecutable(modelNode);
                }
            }
        }
        return editable;
    }


    /**
     * True only when the caret's view shows a spreadsheet model.
     */
    private static boolean isInWorksheetComponent(WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
        boolean intraComponentSelect = false;

        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiView view = marker.getView();
            if (view != null) {
                WmiModel modelNode = view.getModel();
                intraComponentSelect = modelNode instanceof WmiSpreadsheetModel;
            }
        }
        return intraComponentSelect;
    }
    
    
    /**
     * Entity editing means the default entity inserter is enabled for this view; the other checks
     * use it to switch to entity insertion.
     */
    private static boolean isEntityEditing(WmiMathDocumentView docView)
    {
        return  WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER.isEnabled(docView);
    }


    /**
     * Editing requires a position marker that is not read-only, and a selection, if there is one,
     * that is not read-only.
     */
    private static boolean isSelectionEditable(WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
        WmiPositionMarker marker = docView.getPositionMarker();
        WmiSelection selection = docView.getSelection();

        if (marker == null || marker.isReadOnly()) {
            return false;
        } else if (selection != null && selection.isReadOnly()) {
            return false;
        }
        return true;
    }


    /**
     * Returns 0 when nothing can be inserted, 1 when the snippet path applies (editable worksheet
     * text or a spreadsheet), and 2 when only the caret is ready. A graphics selection always
     * gives 0, and 1 takes precedence over 2.
     */
    public static int getInsertionMode(WmiMathDocumentView docView) throws WmiNoReadAccessException
    {
        WmiSelection selection = docView.getSelection();
        if (selection instanceof G2DSelection) {
            return 0;
        }

        WmiPositionMarker marker = docView != null ? docView.getPositionMarker() : null;

        boolean readyForInsertion = marker instanceof WmiCaret;

        // A non-table worksheet interval stays ready only if both ends share the same non-null
        // paragraph ancestor. A table selection keeps the caret result, and any other selection
        // makes it false.
        if (selection instanceof WmiWorksheetInterval) {
            if (!((WmiWorksheetInterval)selection).isTableSelection()) {
                WmiModel[] nodes = { selection.getStartModel(), selection.getEndModel() };
                // The paragraph class is loaded by name on the first call and cached in
                // cachedModelClass.
                WmiCompositeModel leftEndpossesingrouping = WmiModelSearcher.findFirstAncestor(nodes[0], WmiModelSearcher.matchModelClass(cachedModelClass == null ? ( cachedModelClass = classForName("com.tallezo.mathdoc.model.WmiParagraphModel")) : cachedModelClass));
                WmiCompositeModel rightEndposseesingrouping = WmiModelSearcher.findFirstAncestor(nodes[1], WmiModelSearcher.matchModelClass(cachedModelClass == null ? ( cachedModelClass = classForName("com.tallezo.mathdoc.model.WmiParagraphModel")) : cachedModelClass));
                readyForInsertion &= leftEndpossesingrouping == rightEndposseesingrouping && leftEndpossesingrouping != null;
            }
        } else if (selection != null) {
            readyForInsertion = false;
        }

        if (isSelectionEditable(docView)) {
            if (isEditableWorksheetText(docView) || isInWorksheetComponent(docView)) {
                return 1;
            } else if (readyForInsertion) {
                return 2;
            } else {
                return 0;
            }
        } else {
           return 0;
        }
    }


    /**
     * Reports whether only whitespace lies between the selection end, or the caret, and the end of
     * the enclosing text field. The text gathered is the rest of the tail node from the offset
     * plus the text of each later executable text-model sibling. It is false when there is no tail
     * text model or no enclosing text field.
     */
    private static boolean isRestOfLineBlank(WmiMathDocumentView view) throws WmiNoReadAccessException 
    {
        boolean result = false;
        WmiSelection endMarkedSelection = view.getSelection();
        WmiModel[] modelNodes;
        int[] offsets;
        WmiTextModel tailNode = null;
        int offset = -1;
        if (endMarkedSelection != null) {
            modelNodes = new WmiModel[] { endMarkedSelection.getStartModel(), endMarkedSelection.getEndModel() };
            offsets = new int[] { endMarkedSelection.getStartOffset(), endMarkedSelection.getEndOffset() };

            if (modelNodes[1] instanceof WmiTextModel) {
                tailNode = (WmiTextModel)modelNodes[1];
                offset = offsets[1];
            }
        } else {
            WmiPositionMarker marker = view.getPositionMarker();
            // Without a selection, only a caret in a text view gives a tail node.
            if (marker != null && marker.getView() instanceof WmiTextView) {
                tailNode = (WmiTextModel)marker.getView().getModel();
                offset = marker.getOffset();
            }
        }

        if (tailNode != null) {
            WmiTextFieldModel topContainer = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor(tailNode, WmiModelSearcher.matchModelClass(cachedWorksheetModelClass == null ? (cachedWorksheetModelClass = classForName("com.tallezo.worksheet.model.WmiTextFieldModel")) : cachedWorksheetModelClass));
            if (topContainer != null) {

                StringBuffer restOfLine = new StringBuffer();

                int startIndex = topContainer.indexOf(tailNode);
                int offsetIndex = offset;

                String tailTextMarkerAndAfter = tailNode.getText();
                // A negative offset leaves out the tail node's own text.
                if (offsetIndex >= 0) {
                    restOfLine.append(tailTextMarkerAndAfter.substring(offsetIndex));
                }

                int itemCount = topContainer.getChildCount();

                for (int i=startIndex+1; i<itemCount; i++) {
                    WmiModel node = topContainer.getChild(i);

                    if (node instanceof WmiTextModel) {
                        if (WmiExecutionGroupModel.isExecutable(node)) {
                            restOfLine.append(((WmiTextModel)node).getText());
                        }
                    }
                }
                char[] array = restOfLine.toString().toCharArray();

                boolean inlineWhiteSpace = true;
                // It returns false at the first non-whitespace character; an empty rest counts as
                // blank.
                for (int i=0; i<array.length; i++) {
                    inlineWhiteSpace = Character.isWhitespace(array[i]);
                    if (!inlineWhiteSpace) {
                        return false;
                    }
                }
                result = inlineWhiteSpace;
            }
        }

        return result;
    }

    /**
     * Drops a trailing ";" unless the rest of the line is blank, so "x;" inserted before the
     * existing text "y" becomes "x", while at line end it stays "x;". The source must not be
     * empty, since its last character is read directly.
     */
    private static String stripTrailingSemicolon(WmiMathDocumentView view, String source) throws WmiNoReadAccessException
    {
        String result = source;
        if (source.charAt(source.length() -1) == ';') {
            if (!isRestOfLineBlank(view)) {
                result = source.substring(0, source.length() - 1);
            }
        }
        return result;
    }


    /**
     * Returns false with no selection. Otherwise it is true unless both selection paths resolve to
     * the same composite view and their last path index is negative or equal, that is, a
     * caret-like position inside one composite element.
     */
    private static boolean isSelectionSpanningElements(WmiMathDocumentView view)
    {
        WmiSelection selection = view.getSelection();
        if (selection == null) {
            return false;
        }

        WmiViewPath startPath = selection.getSelectionStartPath();
        WmiViewPath endPath = selection.getSelectionEndPath();
        WmiView startView = startPath.extractView(view);
        WmiView endView = endPath.extractView(view);

        if (startView != null && startView == endView && startView.getModel().isComposite()) {
            int startCellIndex = startPath.peek(startPath.depth() -1);
            int endCellIndex = endPath.peek(endPath.depth() -1);

            if ((startCellIndex < 0) || (startCellIndex == endCellIndex)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The semicolon is handled first, while the selection and caret still describe the spot before
     * any edit; a spanning selection is then wrapped, and otherwise the snippet goes in at the
     * caret.
     */
    public static void insertPaletteContent(WmiMathDocumentView docView, String snippet) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        snippet = stripTrailingSemicolon(docView, snippet);
        if (isSelectionSpanningElements(docView)) {
            insertWrappedSelection(docView, snippet);
        } else {
            insertAtPositionMarker(docView, snippet);
        }
    }

    /**
     * Inserts one entity character or MathML expression as a single undoable edit. A string
     * starting with "<mrow" is treated as MathML, and any other string as an entity name. Nothing
     * happens without a marker that has a view.
     */
    private static void applyPaletteEdit(WmiMathDocumentView docView, String oid, WmiModelTag paletteType) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel doc = (WmiMathDocumentModel)docView.getModel();

        boolean entityInsert = isEntityEditing(docView);

        WmiSelection selection = docView.getSelection();
        WmiPositionMarker marker = docView.getPositionMarker();
        boolean editableTextNodeOk = marker != null && marker.getView() != null;

        if (editableTextNodeOk) {
            WmiModel modelNode = null;
            int editOffset = -1;
            int selectionEndPoint = -1;
            boolean update = false;
            WmiTextModel textNode = null;
            boolean selectionLitterCleanup = false;

            String undoName = "Palette Edit";

            // In entity-editing mode no text node is chosen, so the insertion is left to the
            // insertion commands.
            if (!entityInsert) {

                if (selection != null) {
                    WmiModel[] modelNodes = { selection.getStartModel(), selection.getEndModel() };
                    int[] offsets = { selection.getStartOffset(), selection.getEndOffset() };

                    // With a selection, its start is the edit point; with only a caret, the caret
                    // offset is both the edit point and the end point.
                    if (modelNodes[0] instanceof WmiTextModel) {
                        textNode = (WmiTextModel)modelNodes[0];
                        modelNode = textNode;
                        editOffset = offsets[0];
                    }

                } else if (marker != null) {
                    WmiModel m = marker.getView().getModel();
                    if (m instanceof WmiTextModel) {
                        modelNode = m;
                        textNode = (WmiTextModel)m;
                        editOffset = marker.getModelPosition().getOffset();
                        selectionEndPoint = editOffset;
                    }
                }
            }
            doc.startUndoableEdit(undoName);

            try {
                if ( oid.startsWith("<mrow") ) {
                    WmiInsertMathMLCommand mathMLCommand = WmiInsertMathMLCommand.DEFAULT_MATHML_INSERTER;

                    // The default MathML inserter handles the case of entity editing or no text
                    // node at the edit point.
                    if (entityInsert || textNode == null) {
                        mathMLCommand.doInsertionCommand(docView, oid);
                    } else {
                        // The math model is built from the original text node before the selection
                        // is deleted.
                        WmiMathModel modelMarker = mathMLCommand.createInsertedModel(oid, (WmiTextModel)modelNode, null);
                        // The backspace command deletes the selection, which moves the caret, so
                        // the marker is read again and its model position gives the node and
                        // offset for the insertion.
                        if (selection != null) {
                            WmiBackspace backspace = (WmiBackspace)WmiCommand.getCommandInstance("edit.backspace");
                            if (backspace != null) {
                                backspace.delete(docView);
                            }
                            marker = docView.getPositionMarker();
                            WmiModelPosition modelPosition = marker.getModelPosition();
                            modelNode = modelPosition.getModel();
                            selectionEndPoint = modelPosition.getOffset();
                        }                
                        if (modelNode != null) {
                            // The pending handler places the caret at offset 0 of the new
                            // expression once the update is applied.
                            WmiMathWrapperModel expression = WmiMathWrapperModel.insert2DMath(modelNode, selectionEndPoint, doc, modelMarker, textNode.getAttributes());
                            WmiModelPosition endPoint = new WmiModelPosition(expression, 0);
                            docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, endPoint));
                            update = true; 
                            selectionLitterCleanup = true;
                        }
                    }

                } else {
                    char entityChar = WmiMathEntityNameMapper.getUnicodeCharacter(oid);

                    if (entityInsert) {        

                        WmiInsertEntityCommand com = WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER;

                        // A math character is written by name, as "&name;". Any other character is
                        // written by code, so code 8734 gives "&#8734;".
                        StringBuffer entityXML = new StringBuffer();
                        entityXML.append('&');
                        if (WmiMathEntityNameMapper.isMathEntity(entityChar)) {
                            entityXML.append(oid);
                        } else {
                            entityXML.append('#');
                            entityXML.append((int)entityChar);
                        }
                        entityXML.append(';');

                        com.insert(docView, entityXML.toString());

                    } else if (textNode != null) {
                        // A selection is replaced by the character; at a caret it is inserted
                        // there and the caret is placed one position after it.
                        if (selection != null) {
                            selection.replaceSelection(Character.toString(entityChar));
                        } else {
                            textNode.insertText(Character.toString(entityChar), editOffset);
                            WmiModelPosition endPoint = new WmiModelPosition(textNode, editOffset + 1);
                            docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, endPoint));
                            update = true;
                        }
                    }
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
                update = false;
            }

            // Only edits made directly on the model here set update; the command paths and
            // replaceSelection leave it false.
            if (update) {
                try {
                    doc.update("Palette Edit");
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            doc.endUndoableEdit();

            // After MathML insertion, the placeholder-navigation command updates its position from
            // the marker's current view.
            if (selectionLitterCleanup) {
                ((WmiSearchAndSelect)WmiCommand.getCommandInstance("select.placeholder.next")).updatePosition(marker.getView());
            }
        }
    }


    /**
     * Same as insertPaletteEntryWithAttributes with no palette type.
     */
    public static void insertPaletteEntry(Component initiatingComponent, String snippet, String undoName)
    {
        insertPaletteEntryWithAttributes(initiatingComponent, snippet, undoName, null);
    }


    /**
     * Does nothing unless a worksheet window encloses the component and the write lock is granted;
     * the lock is released in the finally block. When editing is not allowed it beeps. For
     * editable worksheet text or a spreadsheet, a non-null snippet is inserted; otherwise the
     * undoName string is passed to applyPaletteEdit as the entity or MathML string.
     */
    public static void insertPaletteEntryWithAttributes(Component initiatingComponent, String snippet, String undoName, WmiModelTag paletteType)
    {
        WmiView view = PaletteInserter.findWorksheetView(initiatingComponent);
        if (view != null) {
            WmiWorksheetView worksheetView = (WmiWorksheetView)view.getDocumentView();
            WmiMathDocumentModel doc = (WmiMathDocumentModel)worksheetView.getModel();
            if (WmiModelLock.writeLock(doc, true)) {
                try {
                    if (isSelectionEditable(worksheetView)) {
                        if (isEditableWorksheetText(worksheetView) || isInWorksheetComponent(worksheetView)) {
                            if (snippet != null) {
                                PaletteInserter.insertPaletteContent(worksheetView, snippet);
                            }
                        } else {
                            PaletteInserter.applyPaletteEdit(worksheetView, undoName, paletteType);
                        }

                    } else {
                        Toolkit.getDefaultToolkit().beep();
                    }

                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(doc);
                }
            }
        }
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the original as
     * cause, so the lazy class lookups need no throws clause.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
