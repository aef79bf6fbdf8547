/*
 * Inserts palette content into a worksheet at the caret or around the current selection, in either
 * an input form or a math or text form. insertPaletteContent finds the worksheet view from a Swing
 * component and takes the document write lock. It then routes by context: input regions and
 * spreadsheet cells get the input string through insertMapleInput, and other editable content gets
 * a MathML fragment or entity name through insertInMathOrText. In input strings, a %name? span
 * becomes a placeholder-styled text model, and a _SELECTION_ or _SELECTION%name?_ marker shows
 * where selected text sits when the content wraps a selection. After insertion the first new
 * placeholder is selected, and getMarkerState exposes the same context checks as a small integer.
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
import com.tallezo.mathdoc.model.WmiParagraphModel;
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

/**
 * Insertion logic for palette content.
 * 
 */
public class WmiPaletteContentInsertionController
{
    /**
     * Text shown for a placeholder with no name: an empty %? span, a bare _SELECTION_ marker and a
     * named marker with an empty name all become this string, so the inserted model still has
     * visible text that can be selected.
     */
    public static final String EMPTY_PLACEHOLDER = "%?";

    /**
     * Pieces of the selection marker; modifySelectionString strips the start and end pieces from a
     * named marker such as _SELECTION%x?_ to leave x, and treats the bare marker as unnamed.
     */
    private static final String SELECTION_PLACEHOLDER = "_SELECTION_";
    private static final String SELECTION_WITH_NAME_START = "_SELECTION%";
    private static final String SELECTION_NAME_END_MARKER = "?_";

    /**
     * Splits content into the text before the first selection marker, the marker and the rest, the
     * lazy first group taking the first marker; e.g. sin(_SELECTION%x?_)+1 gives sin(,
     * _SELECTION%x?_ and )+1. It is used with matches(), so it applies only when a marker is
     * present.
     */
    private static final String SELECTION_MARKER_SPLIT_REGEX = "(.*?)(_SELECTION%?.*?\\??_)(.*$)";
    /**
     * Used with String.split in insertInSelection to cut content at the marker into the part
     * written before the selection and the part written after it.
     */
    private static final String SELECTION_MARKER_REGEX = "_SELECTION.*_";
    /**
     * A placeholder runs from % to the nearest following ?, so %a?+%b? yields two placeholders,
     * %a? and %b?, rather than one long span.
     */
    private static final String PLACEHOLDER_REGEX = "%(.*?)\\?";

    private static final Pattern SELECTION_CUTTER = Pattern.compile(SELECTION_MARKER_SPLIT_REGEX);

    private static final Pattern FIND_PLACEHOLDER = Pattern.compile(PLACEHOLDER_REGEX);

    /**
     * Name passed to doc.update after each insertion made by insertAtPosition.
     */
    private static final String PALETTE_EDIT = "Palette Edit"; //$NON-NLS-1$

    /**
     * Turns a content string into a list of text models, normal text alternating with
     * placeholders, ready to be added as siblings. When backup is a font attribute set, both
     * styles start as copies of it and take only their foreground colour from the named input and
     * placeholder styles, so inserted text keeps the surrounding font; otherwise the named styles
     * are used whole. The result always holds at least one model, and every element is a
     * WmiTextModel.
     */
    private static WmiModel[] assembleModelForInsert(WmiMathDocumentModel doc, String content, WmiAttributeSet backup)
            throws WmiNoReadAccessException
    {
        ArrayList textModels = new ArrayList();

        WmiFontAttributeSet normalFontStyle = new WmiFontAttributeSet();
        WmiFontAttributeSet placeholderFontStyle = new WmiFontAttributeSet();

        if (backup instanceof WmiFontAttributeSet) {
            WmiFontAttributeSet fontAttrs = (WmiFontAttributeSet)backup;
            normalFontStyle.addAttributes(fontAttrs);
            // The foreground comes from the named input style, while background and opacity stay
            // those of the surrounding text.
            normalFontStyle.setColor((doc.getFontStyle("Maple Input").getForeground()), //$NON-NLS-1$
                fontAttrs.getBackground(), fontAttrs.isOpaque());
            // Overrides any value the copied attributes held under this key, so normal text does
            // not carry a placeholder flag over from backup.
            normalFontStyle.addAttribute(WmiFontAttributeSet.PLACEHOLDER_KEY, "false"); //$NON-NLS-1$

            placeholderFontStyle.addAttributes(fontAttrs);
            placeholderFontStyle.setColor((doc.getFontStyle("Maple Input Placeholder").getForeground()), //$NON-NLS-1$
                fontAttrs.getBackground(), fontAttrs.isOpaque());
        } else {
            normalFontStyle.setNamedFontStyle("Maple Input", doc); //$NON-NLS-1$
            placeholderFontStyle.setNamedFontStyle("Maple Input Placeholder", doc); //$NON-NLS-1$
        }
        // Set after both branches, so the flag that isPlaceholder tests is present whether the
        // style was copied or named.
        placeholderFontStyle.addAttribute("placeholder", "true"); //$NON-NLS-1$ //$NON-NLS-2$

        Matcher cutter = SELECTION_CUTTER.matcher(content);
        // With a selection marker, the marker becomes its own placeholder model between the models
        // for the text around it; e.g. f(_SELECTION_) gives f( as normal text, %? as a placeholder
        // and ) as normal text.
        if (cutter.matches()) {
            addPlaceholderStyles(doc, cutter.group(1), textModels, normalFontStyle, placeholderFontStyle);
            String selectedContent = modifySelectionString(cutter.group(2));
            textModels.add(new WmiTextModel(doc, selectedContent, placeholderFontStyle));
            addPlaceholderStyles(doc, cutter.group(3), textModels, normalFontStyle, placeholderFontStyle);
        } else {
            addPlaceholderStyles(doc, content, textModels, normalFontStyle, placeholderFontStyle);
        }
        WmiModel[] modelArray = (WmiModel[])textModels.toArray(new WmiModel[0]);

        return modelArray;
    }

    /**
     * Appends a normal-text model for each stretch before a placeholder, then the placeholder
     * model, and finally one model for the remaining tail. Stretches may be empty: %a?+%b? gives
     * an empty normal model, a, +, b and an empty tail. So the output always ends with a
     * normal-text model, and the first placeholder, if any, is always the second model added.
     */
    private static void addPlaceholderStyles(WmiMathDocumentModel doc, String content, ArrayList textModels,
            WmiFontAttributeSet normalFontStyle, WmiFontAttributeSet placeholderFontStyle)
    {

        Matcher matchers = FIND_PLACEHOLDER.matcher(content);
        int start = 0;
        int lastEnd = 0;
        // find(start) resets the matcher and searches from start, so each pass continues after the
        // previous placeholder; the length check ends the loop once a placeholder closes the
        // string.
        while (start < content.length() && matchers.find(start)) {
            start = matchers.start();
            int end = matchers.end();
            String beforePlaceholder = content.substring(lastEnd, start);
            String placeholderString = content.substring(start, end);
            WmiTextModel model = new WmiTextModel(doc, beforePlaceholder, normalFontStyle);
            placeholderString = modifyPlaceholderString(placeholderString);
            WmiTextModel placeholderModel = new WmiTextModel(doc, placeholderString, placeholderFontStyle);
            textModels.add(model);
            textModels.add(placeholderModel);
            lastEnd = end;
            start = end;
        }
        content = content.substring(lastEnd, content.length());
        WmiTextModel otherastext = new WmiTextModel(doc, content, normalFontStyle);
        textModels.add(otherastext);
    }

    /**
     * Drops the leading % and trailing ? of a matched span, so %x? becomes x, and an empty name is
     * replaced by EMPTY_PLACEHOLDER.
     */
    private static String modifyPlaceholderString(String placeholderString)
    {
        String result;
        result = placeholderString.substring(1, placeholderString.length() - 1);
        if (result.length() <= 0) {
            result = WmiPaletteContentInsertionController.EMPTY_PLACEHOLDER;
        }
        return result;
    }

    /**
     * Turns the marker group into placeholder text: the bare marker, and a named marker whose name
     * is empty, both give EMPTY_PLACEHOLDER, while _SELECTION%x?_ loses its 11-character start and
     * 2-character end to leave x.
     */
    private static String modifySelectionString(String content)
    {
        String result;
        if (content.equals(SELECTION_PLACEHOLDER)) {
            result = WmiPaletteContentInsertionController.EMPTY_PLACEHOLDER;
        } else {
            result = content.substring(SELECTION_WITH_NAME_START.length(), content.length()
                    - SELECTION_NAME_END_MARKER.length());
        }
        
        if (result.length() <= 0) {
            result = WmiPaletteContentInsertionController.EMPTY_PLACEHOLDER;
        }
        return result;
    }

    /**
     * Scans the children of composite from start to end, both inclusive, and returns the first one
     * isPlaceholder accepts, or null; both indexes must lie within the child range.
     */
    private static WmiModel findFirstPlaceholder(int start, int end, WmiCompositeModel composite)
            throws WmiNoReadAccessException
    {
        WmiModel result = null;
        int i = start;
        while (i <= end) {
            WmiModel aChild = composite.getChild(i);
            if (isPlaceholder(aChild)) {
                result = aChild;
                break;
            }
            i++;
        }
        return result;
    }

    /**
     * Only text models whose read attributes hold the string true under the placeholder key count;
     * every other model type gives false.
     */
    private static boolean isPlaceholder(WmiModel placeholder) throws WmiNoReadAccessException
    {
        boolean result = false;
        if (placeholder instanceof WmiTextModel) {
            WmiTextModel textModel = (WmiTextModel)placeholder;
            WmiAttributeSet attrs = textModel.getAttributesForRead();
            Object phAttr = attrs.getAttribute("placeholder"); //$NON-NLS-1$
            if (phAttr != null && phAttr.equals("true")) { //$NON-NLS-1$
                result = true;
            }
        }
        return result;
    }

    /**
     * Inserts the models built from content at offset plus xOffset and returns the first
     * placeholder among them, or null when there is none. For a text model this is a character
     * position: strictly inside the text the model is split and the new models go between the
     * halves, at its end they go after it, and at 0 before it. E.g. length 6, offset 1 and xOffset
     * 2 split at 3 and insert at index+1. For a composite model the sum is used directly as a
     * child index.
     */
    private static WmiModel insertAtPosition(WmiPositionMarker marker, WmiModel model, int offset, String content, int xOffset)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModel toSelect = null;

        WmiMathDocumentModel doc = model.getDocument();

        // The target's own attributes seed the inserted styles, so new text matches the
        // surrounding font.
        WmiModel[] toInsert = WmiPaletteContentInsertionController.assembleModelForInsert(doc, content, model
                .getAttributesForRead());
        // Kept before insertion so the marker can later be placed after the end of the new
        // content.
        WmiTextModel lastInserted = (WmiTextModel)toInsert[toInsert.length - 1];

        WmiCompositeModel parent = null;
        // For a composite target childIndex stays offset plus xOffset; for a text target it is
        // replaced by the model's own index below.
        int childIndex = offset + xOffset;
        if (model instanceof WmiTextModel) {
            parent = model.getParent();
            int textLength = ((WmiTextModel)model).getLength();
            childIndex = parent.indexOf(model);
            if (offset + xOffset > 0 && offset + xOffset < textLength) {
                try {
                    ((WmiTextModel)model).splitModel(offset + xOffset);
                    childIndex++;
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            } else if (offset + xOffset == textLength) {
                childIndex++;
            }
        } else if (model instanceof WmiCompositeModel) {
            parent = (WmiCompositeModel)model;
        }
        try {
            parent.addChildren(toInsert, childIndex);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
        try {
            doc.update(PALETTE_EDIT);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
        // A null marker, as insertInSelection passes, leaves the caret alone; otherwise the caret
        // ends up after the last inserted character.
        if (marker != null) {
            marker.updateMarkerPosition(lastInserted, lastInserted.getLength());
        }

        // Index 1 holds the first placeholder whenever the content had one, because the first
        // model is always the text before it; a single model means there was no placeholder, and
        // the check below then yields null.
        if (toInsert.length > 1) {
            toSelect = toInsert[1];
        } else {
            toSelect = toInsert[0];
        }

        if (toSelect != null && !isPlaceholder(toSelect)) {
            toSelect = null;
        }

        return toSelect;
    }

    /**
     * Inserts at the position marker, choosing the path by the marker's view. A text view adds the
     * view's start offset, so the marker offset becomes a position in the whole text model; a
     * spreadsheet view goes through the cell editor; any other view uses the marker offset alone.
     * Does nothing without a marker, and selects the placeholder when one was inserted.
     */
    private static void insertAtMarker(WmiMathDocumentView view, String content) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        WmiModel toSelect = null;

        WmiPositionMarker marker = view.getPositionMarker();

        if (marker != null) {
            WmiView markerView = marker.getView();
            WmiModel model = markerView.getModel();
            if (markerView instanceof WmiTextView) {
                toSelect = WmiPaletteContentInsertionController.insertAtPosition(marker, model, marker.getOffset(),
                    content, ((WmiTextView)markerView).getStartOffset());
            } else if (markerView instanceof WmiSpreadsheetView) {
                toSelect = insertIntoSpreadsheet((WmiSpreadsheetView)markerView, content);
            } else {
                toSelect = WmiPaletteContentInsertionController.insertAtPosition(marker, model, marker.getOffset(),
                    content, 0);
            }
            if (toSelect != null) {
                WmiSearchAndSelect.selectTextModel(view, (WmiTextModel)toSelect);
            }
        }

    }

    /**
     * Writes the content, stripped of markup by createSpreadsheetInput, both into the selected
     * cell's value and into the editor's text field at its selection. The casts expect the cell
     * editor to be a DefaultCellEditor wrapping a JTextField. Always returns null, so the caller
     * selects nothing.
     */
    private static WmiModel insertIntoSpreadsheet(WmiSpreadsheetView view, String content)
    {
        WmiSpreadsheetComponent spreadsheet = view.getComponent();
        if (spreadsheet != null) {
            DefaultCellEditor editor = (DefaultCellEditor)spreadsheet.getCellEditor();
            if (editor != null) {
                JTextField field = (JTextField)editor.getComponent();
                if (field != null) {
                    content = createSpreadsheetInput(content);
                    spreadsheet.setValueAt(content, spreadsheet.getSelectedRow(), spreadsheet.getSelectedColumn());
                    field.replaceSelection(content);
                }
            }
        }
        return null;
    }

    /**
     * When the content holds a selection marker, the text before the marker is inserted ahead of
     * the selection and the text after it behind, leaving the selected models in place. This is
     * done only when both ends are text models under one parent; other selections stay as they
     * are. Content without a marker replaces the selection.
     */
    private static void insertInSelection(WmiMathDocumentView view, String content) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        WmiSelection selection = view.getSelection();
        WmiPositionMarker marker = view.getPositionMarker();

        // split drops trailing empty strings, so a marker at the very end of the content leaves
        // one piece and the content then replaces the selection.
        String[] split = content.split(SELECTION_MARKER_REGEX);
        WmiMathDocumentModel doc = (WmiMathDocumentModel)view.getModel();
        if (split.length > 1) {
            WmiModel anchor = selection.getStartModel();
            WmiModel focus = selection.getEndModel();

            int anchorOffset = selection.getStartOffset();
            int focusOffset = selection.getEndOffset();

            WmiCompositeModel parent = anchor.getParent();
            if (parent == focus.getParent() && anchor instanceof WmiTextModel && focus instanceof WmiTextModel) {
                WmiTextModel anchorText = (WmiTextModel)anchor;
                WmiTextModel focusText = (WmiTextModel)focus;

                int anchorIndex = parent.indexOf(anchorText);
                int focusIndex = parent.indexOf(focusText);
                int splitBegin = 0;
                int splitEnd = 0;
                // The focus is split before the anchor, so the anchor's stored index still names
                // the anchor; offsets of 0 or the full length need no split, as the edge already
                // falls between models.
                if (focusOffset > 0 && focusOffset < focusText.getLength()) {
                    try {
                        focusText.splitModel(focusOffset);
                        splitEnd = 1;
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                }

                if (anchorOffset > 0 && anchorOffset < anchorText.getLength()) {
                    try {
                        anchorText.splitModel(anchorOffset);
                        splitBegin = 1;
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                }
                // After the splits anchorIndex names the first selected model, and focusIndex
                // names the model just after the selection when the focus was split. E.g.
                // selecting cd in abcdef: the focus split gives abcd|ef, the anchor split gives
                // ab|cd|ef, so anchorIndex lands on cd and focusIndex on ef.
                anchorIndex += splitBegin;
                focusIndex += splitBegin + splitEnd;
                anchorText = (WmiTextModel)parent.getChild(anchorIndex);
                focusText = (WmiTextModel)parent.getChild(focusIndex);
                // An offset of 0 inserts before the model; the full length inserts after it, used
                // when a selection edge sat at the end of an unsplit model, e.g. an anchor offset
                // equal to the anchor's length puts the prefix after the anchor text.
                int anchorCloseOff = 0;
                if (splitBegin == 0 && anchorOffset > 0) {
                    anchorCloseOff = anchorText.getLength();
                }
                int focusCloseOff = 0;
                if (splitEnd == 0 && focusOffset > 0) {
                    focusCloseOff = focusText.getLength();
                }

                // Both insertions form one undoable edit, so a single undo removes the prefix and
                // the suffix together.
                doc.startUndoableEdit("Palette Insert"); //$NON-NLS-1$
                WmiModel anchorToSelect = WmiPaletteContentInsertionController.insertAtPosition(null, anchorText,
                    anchorCloseOff, split[0], 0);
                WmiModel focusToSelect = WmiPaletteContentInsertionController.insertAtPosition(null, focusText,
                    focusCloseOff, split[1], 0);
                anchorIndex = parent.indexOf(anchorText);
                focusIndex = parent.indexOf(focusText);
                // When both indexes name one model, the scan range is stretched to the suffix's
                // placeholder, so placeholders inserted around that model are still found.
                if (anchorIndex == focusIndex && focusToSelect != null) {
                    focusIndex = parent.indexOf(focusToSelect);
                }
                // If no placeholder lies in the scanned range, the selection is cleared and the
                // caret goes to the end of the prefix's placeholder, or else to the start of the
                // suffix's.
                WmiModel placeholder = findFirstPlaceholder(anchorIndex, focusIndex, parent);
                if (placeholder != null) {
                    WmiSearchAndSelect.selectTextModel(view, (WmiTextModel)placeholder);
                } else if (anchorToSelect != null) {
                    view.setSelection(null);
                    marker.updateMarkerPosition(anchorToSelect, ((WmiTextModel)anchorToSelect).getLength());
                } else if (focusToSelect != null) {
                    view.setSelection(null);
                    marker.updateMarkerPosition(focusToSelect, 0);
                }
                doc.endUndoableEdit();
            }
        } else {
            WmiPaletteContentInsertionController.replaceSelection(view, content);
        }
    }

    /**
     * Passes newContent to the worksheet interval only when the selection is an interval that is
     * not a table selection; any other selection is left unchanged.
     */
    private static void replaceSelection(WmiMathDocumentView view, String newContent)
    {
        WmiSelection selection = view.getSelection();
        if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval worksheetInterval = (WmiWorksheetInterval)selection;
            if (!worksheetInterval.isTableSelection()) {
                worksheetInterval.replaceSelection(newContent);
            }
        }
    }

    /**
     * Strips markup for a plain cell value by removing every occurrence of each token in turn:
     * underscores, then the word SELECTION, then question marks, then percent signs. E.g.
     * f(_SELECTION%x?_) becomes f(SELECTION%x?), then f(%x?), then f(%x), and finally f(x).
     */
    private static String createSpreadsheetInput(String content)
    {
        String result = new String(content);
        String[] toRemove = new String[] { "_", "SELECTION", "?", "%" };
        for (int i = 0; i < toRemove.length; i++) {
            int removeStart = result.indexOf(toRemove[i]);
            while (removeStart != -1) {
                // removeEnd is the token's length, not an index; the token is cut out starting at
                // removeStart.
                int removeEnd = toRemove[i].length();
                result = result.substring(0, removeStart).concat(result.substring(removeStart + removeEnd));
                removeStart = result.indexOf(toRemove[i]);
            }
        }
        return result;
    }

    /**
     * Walks up the Swing parent chain until it reaches a WmiWorksheetWindow and returns that
     * window's worksheet view, or null when the chain ends first; a component that is itself the
     * window yields its own view.
     */
    public static WmiView componentToView(Component component)
    {
        Component child = component;
        Component parent = component.getParent();
        WmiWorksheetView view = null;
        while (parent != null && !(child instanceof WmiWorksheetWindow)) {
            child = child.getParent();
            parent = child.getParent();
        }
        if (child instanceof WmiWorksheetWindow) {
            view = ((WmiWorksheetWindow)child).getWorksheetView();
        }
        return view;
    }

    /**
     * True only outside 2D math, when the marker's model is executable per WmiExecutionGroupModel
     * and, if there is a selection, neither end has a MATH-tagged ancestor and both ends share one
     * execution-group ancestor. Without a selection the two selection conditions keep their
     * passing defaults, so only the marker's model is checked.
     */
    private static boolean isMarkerInMapleInput(WmiMathDocumentView view) throws WmiNoReadAccessException
    {
        boolean result = false;
        boolean fullMath = false;
        boolean selection1D = true;

        if (!isMarkerIn2DMath(view)) {
            WmiPositionMarker markers = view.getPositionMarker();
            if (markers != null) {
                WmiView markerView = markers.getView();
                if (markerView != null) {
                    WmiModel model = markerView.getModel();
                    WmiSelection selection = view.getSelection();
                    if (selection != null) {
                        WmiModel startModel = selection.getStartModel();
                        WmiModel endModel = selection.getEndModel();

                        WmiCompositeModel anchorTrack = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher
                                .matchModelTag(WmiModelTag.MATH));
                        WmiCompositeModel focusTrack = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher
                                .matchModelTag(WmiModelTag.MATH));

                        fullMath = (anchorTrack != null || focusTrack != null);

                        anchorTrack = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.
                                matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
                        focusTrack = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.
                                matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
                        // The comparison is by identity, so a selection spanning two execution
                        // groups, or lying outside any, makes selection1D false.
                        selection1D = (anchorTrack != null && focusTrack == anchorTrack);
                    }
                    result = !fullMath && selection1D && WmiExecutionGroupModel.isExecutable(model);
                }
            }
        }

        return result;
    }

    /**
     * True when the marker's view shows a spreadsheet model; false when there is no marker or no
     * view.
     */
    private static boolean isMarkerInSpreadsheet(WmiMathDocumentView view)
    {
        boolean result = false;
        WmiPositionMarker markers = view.getPositionMarker();
        if (markers != null) {
            WmiView markerView = markers.getView();
            if (markerView != null) {
                WmiModel model = markerView.getModel();
                result = model instanceof WmiSpreadsheetModel;
            }
        }
        return result;
    }

    /**
     * Treats the caret as inside 2D math exactly when the default entity inserter reports itself
     * enabled for the view.
     */
    private static boolean isMarkerIn2DMath(WmiMathDocumentView view)
    {
        return WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER.isEnabled(view);
    }

    /**
     * Editable means a marker that is not read-only, no read-only selection and, for a worksheet
     * interval, one that is not a table selection; any other selection type passes.
     */
    private static boolean isMarkerInEditableContent(WmiMathDocumentView view) throws WmiNoReadAccessException
    {
        WmiPositionMarker markers = view.getPositionMarker();
        WmiSelection selection = view.getSelection();
        boolean result = true;
        if (markers == null || markers.isReadOnly()) {
            result = false;
        } else if (selection != null && selection.isReadOnly()) {
            result = false;
        } else if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval worksheetInt = (WmiWorksheetInterval)selection;
            result = !worksheetInt.isTableSelection();
        }
        return result;
    }

    /**
     * Returns 0 for a graphics selection or when isMarkerInEditableContent fails, 1 when the caret
     * is in input or a spreadsheet cell, and 2 when it is elsewhere in editable content and acts
     * as a caret. A caret marker acts as a caret with no selection, or with a non-table worksheet
     * interval whose ends share one paragraph ancestor; any other selection rules it out.
     */
    public static int getMarkerState(WmiMathDocumentView view) throws WmiNoReadAccessException
    {
        int result = 0;
        WmiSelection selection = view.getSelection();
        if (selection instanceof G2DSelection) {
            return result;
        }
        WmiPositionMarker markers = view != null ? view.getPositionMarker() : null;
        boolean isCaret = markers instanceof WmiCaret;
        if (selection instanceof WmiWorksheetInterval) {
            if (!((WmiWorksheetInterval)selection).isTableSelection()) {
                WmiModel anchor = selection.getStartModel();
                WmiModel focus = selection.getEndModel();
                WmiCompositeModel paragraph = WmiModelSearcher.findFirstAncestor(
                        anchor,
                        WmiModelSearcher.matchModelClass(WmiParagraphModel.class)
                    );
                // Both ends must have the same non-null paragraph ancestor, so a range running
                // from one paragraph into the next clears isCaret.
                isCaret &= paragraph == WmiModelSearcher.findFirstAncestor(
                        focus,
                        WmiModelSearcher.matchModelClass(WmiParagraphModel.class)
                    ) && paragraph != null;
            }
        } else if (selection != null) {
            isCaret = false;
        }

        if (isMarkerInEditableContent(view)) {
            if (isMarkerInMapleInput(view) || isMarkerInSpreadsheet(view)) {
                result = 1;
            } else if (isCaret) {
                result = 2;
            }
        }

        return result;

    }

    /**
     * True when only whitespace follows the insertion point in the enclosing text field: the
     * candidate's text after offset, plus the text of each later executable text child of the
     * field. The candidate is the selection's end model, or the marker's model when there is no
     * selection. False without a text candidate or a text-field ancestor; e.g. x| followed only by
     * spaces gives true, while x|+1 gives false.
     */
    private static boolean shouldInsertSemicolon(WmiMathDocumentView view) throws WmiNoReadAccessException
    {
        boolean result = false;
        WmiSelection selection = view.getSelection();
        WmiTextModel candidate = null;
        int offset = -1;

        if (selection != null) {
            WmiModel endModel = selection.getEndModel();
            int endOffset = selection.getEndOffset();
            // Only a text end model can be read for the trailing text.
            if (endModel != null && endModel instanceof WmiTextModel) {
                candidate = (WmiTextModel)endModel;
                offset = endOffset;
            }
        } else {
            WmiPositionMarker marker = view.getPositionMarker();
            if (marker != null && marker.getView() instanceof WmiTextView) {
                candidate = (WmiTextModel)marker.getView().getModel();
                offset = marker.getOffset();
            }
        }

        if (candidate != null) {
            WmiTextFieldModel maple = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor(candidate,
                WmiModelSearcher.matchModelClass(WmiTextFieldModel.class));
            if (maple != null) {
                StringBuffer check = new StringBuffer();
                int caretIndex = maple.indexOf(candidate);
                int caretOffset = offset;
                String contentString = candidate.getText();
                // A negative offset contributes nothing from the candidate itself.
                if (caretOffset >= 0) {
                    check.append(contentString.substring(caretOffset));
                }

                for (int i = caretIndex + 1; i < maple.getChildCount(); i++) {
                    WmiModel modelAtIndex = maple.getChild(i);
                    if (modelAtIndex instanceof WmiTextModel && WmiExecutionGroupModel.isExecutable(modelAtIndex)) {
                        check.append(((WmiTextModel)modelAtIndex).getText());
                    }
                }
                result = true;
                // An empty buffer leaves the result true, so an insertion point at the very end of
                // the field counts as trailing.
                for (int i = 0; i < check.length(); i++) {
                    if (Character.isWhitespace(check.charAt(i)) == false) {
                        result = false;
                        break;
                    }
                }
            }
        }

        return result;

    }

    /**
     * Drops one trailing semicolon unless shouldInsertSemicolon finds only whitespace after the
     * insertion point; e.g. f(x); inserted before existing text becomes f(x). It reads the last
     * character, so content must hold at least one character.
     */
    private static String transformSemicolon(WmiMathDocumentView view, String content) throws WmiNoReadAccessException
    {
        String result = content;
        if (content.charAt(content.length() - 1) == (';') && shouldInsertSemicolon(view) == false) {
            result = content.substring(0, content.length() - 1);
        }
        return result;
    }

    /**
     * False without a selection, or when one subselectable model has equal start and end offsets
     * or a negative start offset; true when the ends lie in different models, the start model is
     * null, the model cannot be subselected, or a non-empty range lies inside one model.
     */
    private static boolean shouldInsertInSelection(WmiMathDocumentView view)
    {
        WmiSelection selection = view.getSelection();
        if (selection == null) {
            return false;
        }
        WmiModel anchor = selection.getStartModel();
        WmiModel focus = selection.getEndModel();
        if (anchor == null || anchor != focus) {
            return true;
        }
        if (anchor.isSubselectable() == false) {
            return true;
        }
        int innerAnchor = selection.getStartOffset();
        int innerFocus = selection.getEndOffset();
        if (innerAnchor < 0 || innerAnchor == innerFocus) {
            return false;
        }
        return true;
    }

    /**
     * The semicolon adjustment runs before the path is chosen, so it applies both to wrapping a
     * selection and to inserting at the marker.
     */
    public static void insertMapleInput(WmiMathDocumentView view, String content) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        content = transformSemicolon(view, content);
        if (WmiPaletteContentInsertionController.shouldInsertInSelection(view)) {
            WmiPaletteContentInsertionController.insertInSelection(view, content);
        } else {
            WmiPaletteContentInsertionController.insertAtMarker(view, content);
        }
    }

    /**
     * Inserts a MathML fragment, recognized by a leading <mrow, or a single character looked up
     * from an entity name. In 2D math, or with no text model at the insertion point, MathML goes
     * through the default MathML inserter; in text it is wrapped as 2D math at the caret. The
     * character goes through the entity inserter in 2D math, is typed into a text model, or is not
     * inserted otherwise. All changes share one undoable edit, and doc.update runs only when
     * insert is set.
     */
    private static void insertInMathOrText(WmiMathDocumentView view, String content, WmiModelTag tag)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel doc = (WmiMathDocumentModel)view.getModel();
        boolean in2DMath = isMarkerIn2DMath(view);
        WmiSelection selection = view.getSelection();
        WmiPositionMarker markers = view.getPositionMarker();
        if (markers != null && markers.getView() != null) {
            WmiTextModel textModel = null;
            WmiModel start = null;
            int startOff = -1;
            int markOff = -1;
            boolean insert = false;
            boolean selectNext = false;
            final String EDIT_NAME = "Palette Edit";
            // Outside 2D math the insertion point is the selection start, or the marker position
            // when there is no selection, but only when that model is text; markOff is set only in
            // the marker case, and the selection case fills it after deleting the selection.
            if (!in2DMath) {
                if (selection != null) {
                    WmiModel startModel = selection.getStartModel();
                    int startOffset = selection.getStartOffset();
                    if (startModel != null && startModel instanceof WmiTextModel) {
                        textModel = (WmiTextModel)startModel;
                        start = textModel;
                        startOff = startOffset;
                    }
                } else if (markers != null) {
                    WmiModel markedModel = markers.getView().getModel();
                    if (markedModel instanceof WmiTextModel) {
                        textModel = (WmiTextModel)markedModel;
                        start = textModel;
                        startOff = markers.getModelPosition().getOffset();
                        markOff = startOff;
                    }
                }
            }
            doc.startUndoableEdit(EDIT_NAME);
            try {
                if (content.startsWith("<mrow")) { //$NON-NLS-1$
                    WmiInsertMathMLCommand inserter = WmiInsertMathMLCommand.DEFAULT_MATHML_INSERTER;
                    if (in2DMath || textModel == null) {
                        inserter.doInsertionCommand(view, content);
                    } else {
                        WmiMathModel model = inserter.createInsertedModel(content, textModel, null);
                        // The selected content is deleted with the backspace command first, and
                        // the model and offset for the insertion are then taken from the marker
                        // position left after the deletion.
                        if (selection != null) {
                            WmiBackspace backspaceC = (WmiBackspace)WmiCommand
                                    .getCommandInstance("edit.backspace"); //$NON-NLS-1$
                            if (backspaceC != null) {
                                backspaceC.delete(view);
                            }
                            markers = view.getPositionMarker();
                            WmiModelPosition position = markers.getModelPosition();
                            start = position.getModel();
                            markOff = position.getOffset();
                        }
                        if (start != null) {
                            WmiFontAttributeSet fontAtts = doc.getActiveEditAttributes();
                            // The new math is wrapped using the text model's attributes, and then
                            // every model in the wrapper gets the font size of the document's
                            // active edit attributes.
                            WmiMathWrapperModel mathWrap = WmiMathWrapperModel.insert2DMath(start, markOff, doc,
                                model, textModel.getAttributes());
                            for (WmiModel model2 : WmiModelSearcher.searchDepthFirstForward(mathWrap, WmiModelSearcher
                                    .matchAllModels())) {
                                setAttributesBackToActive(model2, fontAtts);
                            }
                            WmiModelPosition newPosition = new WmiModelPosition(mathWrap, 0);
                            // The caret goes to the start of the wrapper when the view handles the
                            // update; selectNext then moves it on to the next placeholder once the
                            // edit has ended.
                            view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, newPosition));
                            insert = true;
                            selectNext = true;
                        }
                    }
                } else {
                    // Here the content is an entity name, mapped to its Unicode character.
                    char entityChar = WmiMathEntityNameMapper.getUnicodeCharacter(content);
                    if (in2DMath) {
                        String insertString;
                        WmiInsertEntityCommand entityInserter = WmiInsertEntityCommand.DEFAULT_ENTITY_INSERTER;
                        StringBuffer inserterBuffer = new StringBuffer();
                        // Builds an entity reference: "&name;" for a known math entity name, else
                        // a numeric one, such as "&#8230;" for character code 8230.
                        inserterBuffer.append('&');
                        if (WmiMathEntityNameMapper.isMathEntity(entityChar)) {
                            inserterBuffer.append(content);
                        } else {
                            inserterBuffer.append('#');
                            inserterBuffer.append((int)entityChar);
                        }
                        inserterBuffer.append(';');
                        insertString = inserterBuffer.toString();
                        entityInserter.insert(view, insertString);
                    } else if (textModel != null) {
                        // With a selection the character replaces it; otherwise it is inserted at
                        // the marker offset and the caret is placed just after it, e.g. offset 3
                        // leaves the caret at 4.
                        if (selection != null) {
                            selection.replaceSelection(Character.toString(entityChar));
                        } else {
                            textModel.insertText(Character.toString(entityChar), startOff);
                            view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view,
                                new WmiModelPosition(textModel, startOff + 1)));
                            insert = true;
                        }
                    }
                }
            } catch (WmiModelIndexOutOfBoundsException se) {
                WmiErrorLog.log(se);
                insert = false;
            }
            if (insert) {
                try {
                    doc.update(EDIT_NAME);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            doc.endUndoableEdit();
            if (selectNext) {
                WmiSearchAndSelect nextPlaceholder = (WmiSearchAndSelect)WmiCommand
                        .getCommandInstance("select.placeholder.next");
                nextPlaceholder.updatePosition(markers.getView());
            }
        }

    }

    /**
     * Same as the four-argument form with a null tag.
     */
    public static void insertPaletteContent(Component component, String mapleContent, String mathContent)
    {
        insertPaletteContent(component, mapleContent, mathContent, null);
    }

    /**
     * Takes both forms of an item: mapleContent where the caret is in input or a spreadsheet cell,
     * mathContent elsewhere in editable content, and a system beep when the content is not
     * editable. Nothing happens when the component is not inside a worksheet window or the write
     * lock cannot be taken. The finally block releases the lock on every path that took it,
     * including the early return for a null mapleContent.
     */
    public static void insertPaletteContent(Component component, String mapleContent, String mathContent,
            WmiModelTag tag)
    {
        WmiView typedView = componentToView(component);
        if (typedView != null) {
            WmiWorksheetView view = (WmiWorksheetView)typedView.getDocumentView();
            WmiMathDocumentModel doc = (WmiMathDocumentModel)view.getModel();
            if (WmiModelLock.writeLock(doc, true) == false) {
                return;
            }
            try {
                if (isMarkerInEditableContent(view)) {
                    if (isMarkerInMapleInput(view) || isMarkerInSpreadsheet(view)) {
                        if (mapleContent == null)
                            return;
                        insertMapleInput(view, mapleContent);
                    } else {
                        insertInMathOrText(view, mathContent, tag);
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
    
    /**
     * Copies only the font size from activeEditFontAtt onto model, leaving every other attribute
     * untouched; a null model or attribute set does nothing.
     */
    public static void setAttributesBackToActive(WmiModel model, WmiFontAttributeSet activeEditFontAtt) throws WmiNoWriteAccessException {
        if (activeEditFontAtt != null && model != null){
            model.addAttribute(WmiFontAttributeSet.SIZE_KEY, activeEditFontAtt.getAttribute(WmiFontAttributeSet.SIZE_KEY));
        }
    }
}
