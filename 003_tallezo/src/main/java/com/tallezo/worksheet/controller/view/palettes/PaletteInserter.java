package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiBackspace;
import com.tallezo.mathdoc.controller.insert.WmiInsertEntityCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathNode;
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
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.ComponentModel;
import com.tallezo.worksheet.model.E;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.model.WorksheetModelUtil;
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
     * Splits a snippet around its first selection marker, either "_SELECTION_" or
     * "_SELECTION%text?_"; the lazy first group keeps later markers in group 3.
     */
    private static final Pattern selectionPattern = Pattern.compile("(.*?)(_SELECTION%?.*?\\??_)(.*$)");
    /**
     * A placeholder is "%" up to the nearest "?", so "%x?" and "%?" both match.
     */
    private static final Pattern placeholderPattern = Pattern.compile("%(.*?)\\?");
    static Class cachedModelClass;
    static Class cachedWorksheetModelClass;

    /**
     * Builds alternating general-text and placeholder nodes. For example, "f(_SELECTION_, %y?)"
     * becomes "f(", "%?", ", ", "y", ")", where the second and fourth are placeholders.
     */
    private static ModelNode[] createPaletteParts(DocumentModel model, String snippet, AttributeSet3 copiedStyle) throws NoReadAccessException
    {
        ArrayList paletteParts = new ArrayList();
        TextStyle generalText = new TextStyle();
        TextStyle placeholderText = new TextStyle();

        // A copied text style keeps its size and font style but takes the font family from the
        // named input styles.
        if (copiedStyle instanceof TextStyle) {
           generalText.addAttributes(copiedStyle);
           generalText.setFont(model.getStyle("Maple Input").getFontFamily(), ((TextStyle)copiedStyle).getFontSize(), ((TextStyle)copiedStyle).getFontStyle());
           generalText.addAttribute(TextStyle.PLACEHOLDER_KEY, "false");
           
           placeholderText.addAttributes(copiedStyle);
           placeholderText.setFont(model.getStyle("Maple Input Placeholder").getFontFamily(), ((TextStyle)copiedStyle).getFontSize(), ((TextStyle)copiedStyle).getFontStyle());
        } else {
           generalText.applyNamedStyle("Maple Input", model);
           placeholderText.applyNamedStyle("Maple Input Placeholder", model);
        }
        // isPlaceholder recognises nodes by this attribute.
        placeholderText.addAttribute("placeholder", "true");

        // matches() needs the whole snippet, and '.' does not match line terminators, so a snippet
        // spanning lines takes the plain path.
        Matcher m = selectionPattern.matcher(snippet);
        if (m.matches()) {
            addPaletteParts(model, m.group(1), paletteParts, generalText, placeholderText);
            String text = extractSelectionText(m.group(2));
            paletteParts.add(new TextNode(model, text, placeholderText));
            addPaletteParts(model, m.group(3), paletteParts, generalText, placeholderText);
        } else {
            addPaletteParts(model, snippet, paletteParts, generalText, placeholderText);
        }
        return (ModelNode [])paletteParts.toArray(new ModelNode[0]);
    }

     /**
      * Appends text/placeholder pairs and then a trailing text node, so "%a?+%b?" gives "", "a",
      * "+", "b", "". Empty strings still become nodes.
      */
     private static void addPaletteParts(DocumentModel model, String snippet, ArrayList paletteParts, TextStyle generalText, TextStyle placeholderText) throws NoReadAccessException
     {
         Matcher m = placeholderPattern.matcher(snippet);
         int start = 0, end = 0;
         // find(end) resets the matcher and searches from the end of the previous match. The loop
         // stops once that reaches the snippet length.
         while ((end < snippet.length()) && m.find(end)) {
             int _start = end;
             start = m.start();
             end = m.end();
             String prev = snippet.substring(_start, start);
             String ph = snippet.substring(start, end);

             TextNode prevModel = new TextNode(model, prev, generalText);
             String phText = extractPlaceholderText(ph);
             TextNode phModel = new TextNode(model, phText, placeholderText);

             paletteParts.add(prevModel);
             paletteParts.add(phModel);
         }
         String rest = snippet.substring(end, snippet.length());
         paletteParts.add(new TextNode(model, rest, generalText));
     }

    /**
     * "%x?" yields "x"; "%?" has empty content and yields "%?".
     */
    private static String extractPlaceholderText(String str)
    {
        String placeholderText = str.substring(1, str.length() - 1);
        return (placeholderText.length() > 0) ? placeholderText : "%?";
    }

    /**
     * "_SELECTION%expr?_" yields "expr", taken from index 11 up to length minus 2.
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
     * Both bounds are inclusive. Returns null when no child in the range is a placeholder.
     */
    private static ModelNode findPlaceholderInRange(int startIndex, int endIndex, CompositeModel parentNode) throws NoReadAccessException
    {
        ModelNode foundPlaceholder = null;
        for (int i=startIndex; i<=endIndex; i++) {
            ModelNode child = parentNode.getChild(i);
            if (isPlaceholder(child)) {
                foundPlaceholder = child;
                break;
            }
        }
        return foundPlaceholder;
    }

    private static boolean isPlaceholder(ModelNode node) throws NoReadAccessException
    {
        boolean isPlaceholder = false;
        if (node instanceof TextNode) {
           Object placeholderFlag = ((TextNode)node).getAttributes().getAttribute("placeholder");
           if ((placeholderFlag != null) && placeholderFlag.equals("true")) {
              isPlaceholder = true;
           }
        }
        return isPlaceholder;
    }

    private static ModelNode insertPaletteText(WmiPositionMarker marker, ModelNode modelNode,
            int offset, String snippet, int wrapped) throws NoReadAccessException, NoWriteAccessException
    {
        DocumentModel document = modelNode.getDocument();
        ModelNode[] nodes = createPaletteParts(document, snippet, modelNode.getAttributes());
        // The last part is always a TextNode, because every part is created as one, and it may be
        // empty.
        TextNode last = (TextNode)nodes[nodes.length - 1];

        CompositeModel parent = null;
        // For a composite target, offset plus wrapped is a child index rather than a character
        // offset.
        int selectionPosition = offset + wrapped;

        if (modelNode instanceof TextNode) {
            parent = modelNode.getParent();
            int textSize = ((TextNode)modelNode).getLength();
            selectionPosition = parent.indexOf(modelNode);

            // Text is split only when the offset falls strictly inside the node, and the parts go
            // after the first half. An offset equal to the length inserts after the node, and
            // offset 0 inserts before it.
            if (offset > 0 && offset < textSize) {
                try {
                    ((TextNode)modelNode).split(offset + wrapped);
                    selectionPosition++;
                } catch (ModelIndexOutOfBoundsException e1) {
                    ExceptionDialog.report(e1);
                }
            } else if (offset == textSize) {
                selectionPosition++;
            }
        } else if (modelNode instanceof CompositeModel) {
            parent = (CompositeModel)modelNode;
        }

        try {
            parent.insertChildren(nodes, selectionPosition);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }

        try {
            document.update("Palette Edit");
        } catch (NoUpdateAccessException e) {
            ExceptionDialog.report(e);
        }
        // The marker is moved to the end of the last inserted part after the document update.
        if (marker != null) {
            marker.updateMarkerPosition(last, last.getLength());
        }

        ModelNode selectedPlaceholder = null;
        ModelNode firstPlaceholder;

        // Parts alternate general text and placeholder, starting with general text, so nodes[1] is
        // the first placeholder when there is one. A single node holds no placeholder, and the
        // isPlaceholder test below then yields null.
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

    private static void insertAtPositionMarker(WmiMathDocumentView docView, String snippet) throws NoReadAccessException, NoWriteAccessException
    {
        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiView view = marker.getView();
            ModelNode modelNode = view.getModel();
            ModelNode firstPlaceHolder = null;
            if (view instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView)view;
                // The view's start offset is passed so the split lands at marker offset plus start
                // offset within the whole text node.
                firstPlaceHolder = insertPaletteText(marker, modelNode, marker.getOffset(), snippet, textView.getStartOffset());
            } else if (view instanceof WmiSpreadsheetView) {
                firstPlaceHolder = insertIntoSpreadsheet((WmiSpreadsheetView)view, snippet);
            } else {
                firstPlaceHolder = insertPaletteText(marker, modelNode, marker.getOffset(), snippet, 0);
            }
            if (firstPlaceHolder != null) {
                WmiSearchAndSelect.selectPlaceholder(docView,(TextNode)firstPlaceHolder);
            }
        }
    }

    /**
     * The markers are stripped and the text is written to both the cell value and the editor
     * field. It always returns null, so no placeholder gets selected.
     */
    private static ModelNode insertIntoSpreadsheet(WmiSpreadsheetView spreadsheetView, String snippet)
    {
       ModelNode firstPlaceHolder = null;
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

    private static void insertWrappedSelection(WmiMathDocumentView docView, String snippet) throws NoReadAccessException, NoWriteAccessException
    {
        WmiSelection selection = docView.getSelection();
        WmiPositionMarker marker = docView.getPositionMarker();
        // String.split drops trailing empty strings, so a snippet with no marker, or one ending at
        // the marker, yields one part and is handed to replaceIntervalSelection. A leading marker
        // keeps an empty first part. The greedy .* reaches the last underscore, so
        // "f(_SELECTION_)" gives "f(" and ")".
        String[] parts = snippet.split("_SELECTION.*_");
        DocumentModel document = (DocumentModel)docView.getModel();
        UndoManager undoManager = document.getUndoManager();
        
        if (parts.length > 1) {
            ModelNode[] modelNodes = new ModelNode[2];
            int[] offsets = new int[2];
            selection.getModelInterval(modelNodes, offsets);

            CompositeModel parentModelNode = modelNodes[0].getParent();
            ModelNode rhsModelNode = modelNodes[1].getParent();

            // Only the case where both ends are text nodes under the same parent is handled; any
            // other selection inserts nothing.
            if ((parentModelNode == rhsModelNode) && (modelNodes[0] instanceof TextNode) && (modelNodes[1] instanceof TextNode)) {

                TextNode lhsTextNode = (TextNode)modelNodes[0];
                TextNode rhsTextNode = (TextNode)modelNodes[1];

                int lhsInsertionIndex = parentModelNode.indexOf(lhsTextNode);
                int rhsInsertionIndex = parentModelNode.indexOf(rhsTextNode);

                // lhsLengthOffset becomes 1 when the right node is split, and rhsLengthOffset
                // becomes 1 when the left node is split. The right node is split first so the left
                // node's index stays valid, and the later left split pushes the right index one
                // further. For example, with both ends in "abcdefg" at offsets 2 and 5 the pieces
                // become "ab", "cde", "fg", and the two indices land on "cde" and "fg".
                int rhsLengthOffset = 0;
                int lhsLengthOffset = 0;
                if (modelNodes[1] instanceof TextNode && offsets[1] > 0) {
                    if (offsets[1] < rhsTextNode.getLength()) {
                        try {
                            rhsTextNode.split(offsets[1]);
                            lhsLengthOffset = 1;
                        } catch (ModelIndexOutOfBoundsException e) {
                            ExceptionDialog.report(e);
                        }
                    }
                }

                if (modelNodes[0] instanceof TextNode && offsets[0] > 0) {
                    if (offsets[0] < lhsTextNode.getLength()) {
                        try {
                            lhsTextNode.split(offsets[0]);
                            rhsLengthOffset = 1;          
                        } catch (ModelIndexOutOfBoundsException e1) {
                            ExceptionDialog.report(e1);
                        }
                    }
                }

                lhsInsertionIndex += rhsLengthOffset;
                rhsInsertionIndex += lhsLengthOffset;
                rhsInsertionIndex += rhsLengthOffset;

                rhsTextNode = (TextNode)parentModelNode.getChild(rhsInsertionIndex);
                lhsTextNode = (TextNode)parentModelNode.getChild(lhsInsertionIndex);

                // When a node was split, the snippet goes at offset 0 of the following piece.
                // Without a split, a positive offset means the end of the node, so its full length
                // is used. A zero offset inserts before the node.
                int rhsOffset = lhsLengthOffset == 0 && offsets[1] > 0 ? rhsTextNode.getLength() : 0;
                int lhsOffset = rhsLengthOffset == 0 && offsets[0] > 0 ? lhsTextNode.getLength() : 0;

                String rhsSnippet = parts[1];
                String lhsSnippet = parts[0];

                // Both insertions and the placeholder selection are grouped under one undo step.
                undoManager.startEdit("Palette Insert");
                ModelNode firstPlaceHolder = null;
                ModelNode rhsPlaceholder = null;
                ModelNode lhsPlaceholder = null;
                // The left half is inserted first and shifts later child indices, so the right
                // node is passed as an object and located again inside insertPaletteText.
                lhsPlaceholder = insertPaletteText(null, lhsTextNode, lhsOffset, lhsSnippet, 0);
                rhsPlaceholder = insertPaletteText(null, rhsTextNode, rhsOffset, rhsSnippet, 0);

                firstPlaceHolder = null;
                // Positions are measured after both inserts. If they coincide because one unsplit
                // node was used for both ends, the search runs up to the right placeholder
                // instead.
                int rhsPosition = parentModelNode.indexOf(rhsTextNode);
                int lhsPosition = parentModelNode.indexOf(lhsTextNode);
                if (lhsPosition == rhsPosition) {
                    rhsPosition = rhsPlaceholder != null ? parentModelNode.indexOf(rhsPlaceholder) : rhsPosition;
                }

                firstPlaceHolder = findPlaceholderInRange(lhsPosition, rhsPosition, parentModelNode);
                if (firstPlaceHolder != null) {
                    WmiSearchAndSelect.selectPlaceholder(docView,(TextNode)firstPlaceHolder);
                } else {
                    // Fallback when the searched range holds no placeholder: the caret goes to the
                    // end of the left placeholder, or else to the start of the right one.
                    if (lhsPlaceholder != null) {
                        docView.setSelection(null);
                        marker.updateMarkerPosition(lhsPlaceholder, ((TextNode)lhsPlaceholder).getLength());
                    } else if (rhsPlaceholder != null) {
                        docView.setSelection(null);
                        marker.updateMarkerPosition(rhsPlaceholder, 0);
                    }
                }
                undoManager.endEdit();
            }
        } else {
            replaceIntervalSelection(docView, snippet);
        }
    }

    private static void replaceIntervalSelection(WmiMathDocumentView docView, String snippet) throws NoReadAccessException, NoWriteAccessException
    {
        DocumentModel doc = (DocumentModel)docView.getModel();
        WmiSelection selection = docView.getSelection();

        if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval interval = (WmiWorksheetInterval)selection; 
            if (!interval.isTableSelection()) {
                interval.replaceSelection(snippet);
            }
        }
    }

    /**
     * Removes every "_", then "SELECTION", "?" and "%", including occurrences in ordinary text.
     * For example, "f(_SELECTION_, %y?)" becomes "f(, y)".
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
     * Walks up the AWT parents to the enclosing WorksheetWindow and returns null if there is none.
     * The component must not be null.
     */
    public static WmiView findWorksheetView(Component component)
    {
        WmiView wsView = null;
        while (component.getParent() != null && !(component instanceof WorksheetWindow)) {
            component = component.getParent();
        }

        if (component instanceof WorksheetWindow) {
            wsView = ((WorksheetWindow)component).getWorksheetView();
        }
        return wsView;
    }

    /**
     * True only outside entity mode, with neither selection end inside typeset math, both ends in
     * the same non-null encapsulating region, and the marker on Maple input.
     */
    private static boolean isEditableWorksheetText(WmiMathDocumentView docView) throws NoReadAccessException
    {
        boolean editable = false;
        if (!isEntityEditing(docView)) {
            boolean typesetContained = false;
            // With no selection, only the Maple input test decides.
            boolean encapsulatedContained = true;

            WmiPositionMarker marker = docView.getPositionMarker();
            if (marker != null) {
                WmiView view = marker.getView();
                if (view != null) {
                    ModelNode modelNode = view.getModel();
                    WmiSelection selection = docView.getSelection();
                    if (selection != null) {
                        ModelNode[] nodes = new ModelNode[2];
                        int[] offsets = new int[2];
                        selection.getModelInterval(nodes, offsets);

                        CompositeModel ancestor1 = MathTreeUtils.findAncestorWithTag(nodes[0], ModelType.TYPESET_MATH);
                        CompositeModel ancestor2 = MathTreeUtils.findAncestorWithTag(nodes[1], ModelType.TYPESET_MATH);
                        typesetContained = ancestor1 != null || ancestor2 != null;

                        ancestor1 = MathTreeUtils.findAncestorWithTag(nodes[0], WorksheetModelType.ENCAPSULATING_REGION);
                        ancestor2 = MathTreeUtils.findAncestorWithTag(nodes[1], WorksheetModelType.ENCAPSULATING_REGION);

                        encapsulatedContained = ancestor1 != null && ancestor2 == ancestor1;

                    }

                    editable = !typesetContained && encapsulatedContained && WorksheetModelUtil.isMapleInput(modelNode);
                }
            }
        }
        return editable;
    }


    private static boolean isInWorksheetComponent(WmiMathDocumentView docView) throws NoReadAccessException
    {
        boolean intraComponentSelect = false;

        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiView view = marker.getView();
            if (view != null) {
                ModelNode modelNode = view.getModel();
                intraComponentSelect = modelNode instanceof ComponentModel;
            }
        }
        return intraComponentSelect;
    }
    
    
    private static boolean isEntityEditing(WmiMathDocumentView docView)
    {
        return  WmiInsertEntityCommand.entityCommand.isEntityInsertMode((WmiView)docView);
    }


    private static boolean isSelectionEditable(WmiMathDocumentView docView) throws NoReadAccessException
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
     * Returns 0 for a graphics selection or an uneditable one, and 1 for editable Maple input or a
     * component (the same test insertPaletteEntryWithAttributes uses for snippets). It returns 2
     * when a caret is present and any non-table interval has both ends under the same non-null
     * ancestor of the class loaded by name.
     */
    public static int getInsertionMode(WmiMathDocumentView docView) throws NoReadAccessException
    {
        WmiSelection selection = docView.getSelection();
        if (selection instanceof G2DSelection) {
            return 0;
        }

        WmiPositionMarker marker = docView != null ? docView.getPositionMarker() : null;

        boolean readyForInsertion = marker instanceof WmiCaret;

        if (selection instanceof WmiWorksheetInterval) {
            if (!((WmiWorksheetInterval)selection).isTableSelection()) {
                ModelNode[] nodes = new ModelNode[2];
                int[] offsets = new int[2];
                selection.getModelInterval(nodes, offsets);
                // The Class is looked up once and cached. A concurrent first call only repeats the
                // lookup.
                CompositeModel leftEndpossesingrouping = MathTreeUtils.findAncestorOfClass(nodes[0], cachedModelClass == null ? ( cachedModelClass = classForName("com.tallezo.mathdoc.model.i")) : cachedModelClass);
                CompositeModel rightEndposseesingrouping = MathTreeUtils.findAncestorOfClass(nodes[1], cachedModelClass == null ? ( cachedModelClass = classForName("com.tallezo.mathdoc.model.i")) : cachedModelClass);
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
     * True when everything after the caret or selection end within the enclosing container,
     * counting only later Maple input text nodes, is whitespace. Empty remaining text counts as
     * blank.
     */
    private static boolean isRestOfLineBlank(WmiMathDocumentView view) throws NoReadAccessException 
    {
        boolean result = false;
        WmiSelection endMarkedSelection = view.getSelection();
        ModelNode[] modelNodes;
        int[] offsets;
        TextNode tailNode = null;
        int offset = -1;
        if (endMarkedSelection != null) {
            modelNodes = new ModelNode[2];
            offsets = new int[2];
            endMarkedSelection.getModelInterval(modelNodes, offsets);

            if (modelNodes[1] instanceof TextNode) {
                tailNode = (TextNode)modelNodes[1];
                offset = offsets[1];
            }
        } else {
            WmiPositionMarker marker = view.getPositionMarker();
            if (marker != null && marker.getView() instanceof WmiTextView) {
                tailNode = (TextNode)marker.getView().getModel();
                offset = marker.getOffset();
            }
        }

        if (tailNode != null) {
            E topContainer = (E)MathTreeUtils.findAncestorOfClass(tailNode, cachedWorksheetModelClass == null ? (cachedWorksheetModelClass = classForName("com.tallezo.worksheet.model.E")) : cachedWorksheetModelClass);
            if (topContainer != null) {

                StringBuffer restOfLine = new StringBuffer();

                int startIndex = topContainer.indexOf(tailNode);
                int offsetIndex = offset;

                String tailTextMarkerAndAfter = ((TextNode)tailNode).getText();
                if (offsetIndex >= 0) {
                    restOfLine.append(tailTextMarkerAndAfter.substring(offsetIndex));
                }

                int itemCount = topContainer.getChildCount();

                for (int i=startIndex+1; i<itemCount; i++) {
                    ModelNode node = topContainer.getChild(i);

                    if (node instanceof TextNode) {
                        if (WorksheetModelUtil.isMapleInput(node)) {
                            restOfLine.append(((TextNode)node).getText());
                        }
                    }
                }
                char[] array = restOfLine.toString().toCharArray();

                boolean inlineWhiteSpace = true;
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
     * The source must be non-empty, since charAt(-1) throws. The semicolon is kept only when
     * nothing but whitespace follows on the line.
     */
    private static String stripTrailingSemicolon(WmiMathDocumentView view, String source) throws NoReadAccessException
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
     * Returns false with no selection, or when both ends lie in the same composite view with a
     * negative start index or equal start and end indices. Every other case counts as spanning.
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

    public static void insertPaletteContent(WmiMathDocumentView docView, String snippet) throws NoReadAccessException, NoWriteAccessException
    {
        // The semicolon is stripped before the path is chosen, so both paths see the same snippet.
        snippet = stripTrailingSemicolon(docView, snippet);
        if (isSelectionSpanningElements(docView)) {
            insertWrappedSelection(docView, snippet);
        } else {
            insertAtPositionMarker(docView, snippet);
        }
    }

    /**
     * oid receives the undoName string from insertPaletteEntryWithAttributes. Text starting with
     * "<mrow" is treated as MathML, and anything else as an entity name.
     */
    private static void applyPaletteEdit(WmiMathDocumentView docView, String oid, ModelType paletteType) throws NoReadAccessException, NoWriteAccessException
    {
        DocumentModel doc = (DocumentModel)docView.getModel();

        boolean entityInsert = isEntityEditing(docView);

        WmiSelection selection = docView.getSelection();
        WmiPositionMarker marker = docView.getPositionMarker();
        boolean editableTextNodeOk = marker != null && marker.getView() != null;

        if (editableTextNodeOk) {
            ModelNode modelNode = null;
            int editOffset = -1;
            int selectionEndPoint = -1;
            boolean update = false;
            TextNode textNode = null;
            boolean selectionLitterCleanup = false;

            UndoManager undoManager = doc.getUndoManager();

            String undoName = "Palette Edit";

            if (!entityInsert) {

                if (selection != null) {
                    ModelNode[] modelNodes = new ModelNode[2];
                    int[] offsets = new int[2];
                    selection.getModelInterval(modelNodes, offsets);

                    if (modelNodes[0] instanceof TextNode) {
                        textNode = (TextNode)modelNodes[0];
                        modelNode = textNode;
                        editOffset = offsets[0];
                    }

                } else if (marker != null) {
                    ModelNode m = marker.getView().getModel();
                    if (m instanceof TextNode) {
                        modelNode = m;
                        textNode = (TextNode)m;
                        editOffset = marker.getModelPosition().getOffset();
                        selectionEndPoint = editOffset;
                    }
                }
            }
            undoManager.startEdit(undoName);

            try {
                if ( oid.startsWith("<mrow") ) {
                    WmiInsertMathMLCommand mathMLCommand = WmiInsertMathMLCommand.INSTANCE;

                    if (entityInsert || textNode == null) {
                        mathMLCommand.insertMathML(docView, oid);
                    } else {
                        MathNode modelMarker = mathMLCommand.createFromMathML(oid, (TextNode)modelNode, null);
                        // The selection is deleted first, and the marker is then read again
                        // because the backspace moves it.
                        if (selection != null) {
                            WmiBackspace backspace = (WmiBackspace)WmiCommand.getCommand("edit.backspace");
                            if (backspace != null) {
                                backspace.performBackspace(docView);
                            }
                            marker = docView.getPositionMarker();
                            ModelPosition modelPosition = marker.getModelPosition();
                            modelNode = modelPosition.getNode();
                            selectionEndPoint = modelPosition.getOffset();
                        }                
                        if (modelNode != null) {
                            MathExpression expression = MathExpression.insertNodeWithWrapper(modelNode, selectionEndPoint, doc, modelMarker, textNode.getFontAttributes());
                            ModelPosition endPoint = new ModelPosition(expression, 0);
                            docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, endPoint));
                            update = true; 
                            selectionLitterCleanup = true;
                        }
                    }

                } else {
                    char entityChar = WmiMathEntityNameMapper.charForEntityName(oid);

                    if (entityInsert) {        

                        WmiInsertEntityCommand com = WmiInsertEntityCommand.entityCommand;

                        // A math character is written by name, as "&name;". Any other character is
                        // written by code, so code 8734 gives "&#8734;".
                        StringBuffer entityXML = new StringBuffer();
                        entityXML.append('&');
                        if (WmiMathEntityNameMapper.isMathChar(entityChar)) {
                            entityXML.append(oid);
                        } else {
                            entityXML.append('#');
                            entityXML.append((int)entityChar);
                        }
                        entityXML.append(';');

                        com.insertEntity(docView, entityXML.toString());

                    } else if (textNode != null) {
                        // replaceSelection is used for a selection, so no update is requested
                        // here. A caret insert moves the caret one past the new character.
                        if (selection != null) {
                            selection.replaceSelection(Character.toString(entityChar));
                        } else {
                            textNode.insertText(Character.toString(entityChar), editOffset);
                            ModelPosition endPoint = new ModelPosition(textNode, editOffset + 1);
                            docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, endPoint));
                            update = true;
                        }
                    }
                }
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
                update = false;
            }

            // The document is updated only by the branches that set update, and not after a
            // reported index failure.
            if (update) {
                try {
                    doc.update("Palette Edit");
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
            undoManager.endEdit();

            // Placeholder selection runs after the undo edit has closed.
            if (selectionLitterCleanup) {
                ((WmiSearchAndSelect)WmiCommand.getCommand("select.placeholder.next")).selectNext(marker.getView());
            }
        }
    }


    public static void insertPaletteEntry(Component initiatingComponent, String snippet, String undoName)
    {
        insertPaletteEntryWithAttributes(initiatingComponent, snippet, undoName, null);
    }


    public static void insertPaletteEntryWithAttributes(Component initiatingComponent, String snippet, String undoName, ModelType paletteType)
    {
        WmiView view = PaletteInserter.findWorksheetView(initiatingComponent);
        if (view != null) {
            WmiWorksheetView worksheetView = (WmiWorksheetView)view.getDocumentView();
            DocumentModel doc = (DocumentModel)worksheetView.getModel();
            // Nothing happens if the write lock is not granted. Once it is taken, finally releases
            // it. A null snippet inserts nothing.
            if (ModelLock.acquireWrite(doc, true)) {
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
                        // A read-only marker or selection gives a beep instead of an edit.
                        Toolkit.getDefaultToolkit().beep();
                    }

                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } catch (NoWriteAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseWrite(doc);
                }
            }
        }
    }

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
     * cause.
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
