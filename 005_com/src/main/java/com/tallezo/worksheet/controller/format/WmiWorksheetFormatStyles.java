/*
 * Implements the Format Styles command. It shows a styles dialog for a document view and, when the
 * dialog reports pending font or layout style changes, applies them as one undoable edit.
 * commitChanges first walks the model tree with two search visitors, which rewrite each affected
 * model's attributes against the document's old style definitions. It then records an undo edit
 * that snapshots the old style tables, and only after that replaces the tables through
 * updateStyleTables. Undo and redo replay updateStyleTables with the saved or new maps, and the
 * view is relaid out afterwards on the Swing event thread.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiTextFieldAttributeSet;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class WmiWorksheetFormatStyles extends WmiWorksheetFormatCommand {
    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME_BASE = "Format.Styles";

    /**
     * Keys removed from a math model's per-model overrides during the font cascade, so for math
     * models these six keys are not reapplied on top of the new font style definition.
     */
    private static final HashSet<String> UNNEEDED_MATH_KEYS = new HashSet<String>();
    static {
        UNNEEDED_MATH_KEYS.add("mathvariant");
        UNNEEDED_MATH_KEYS.add("mathcolor");
        UNNEEDED_MATH_KEYS.add("mathsize");
        UNNEEDED_MATH_KEYS.add("mathbackground");
        UNNEEDED_MATH_KEYS.add("fontfamily");
        UNNEEDED_MATH_KEYS.add("fontstyle");
    }

    /**
     * These three style names decide, in commitChanges, whether equation labels or captions must
     * be recomputed after a font style change.
     */
    public static final String LABEL_STYLE_NAME = "Equation Label";
    public static final String CAPTION_STYLE_NAME = "Caption Text";
    public static final String CAPTION_REFERENCE_NAME = "Caption Reference";

    protected WmiWorksheetFormatStyles(String name) {
        super(name);
    }

    public WmiWorksheetFormatStyles() {
        this(COMMAND_NAME_BASE);
    }

    /**
     * Undo record for a style change: it keeps the new layout and font map objects it was given
     * and snapshots the document's current tables when constructed, so it must be built before the
     * tables are replaced.
     */
    protected static class WmiUndoableStyleTableEdit implements WmiUndoableEdit {
        private WmiMathDocumentModel doc;
        private HashMap oldLayouts = new HashMap();
        private HashMap oldFonts = new HashMap();
        private HashMap newLayouts;
        private HashMap newFonts;

        protected WmiUndoableStyleTableEdit(WmiMathDocumentModel doc,
                                            HashMap newLayouts,
                                            HashMap newFonts) throws WmiNoReadAccessException {
            this.doc = doc;
            this.newLayouts = newLayouts;
            this.newFonts = newFonts;

            // Make copies of the style tables, so that we can undo to the states
            // that we have right now
            WmiModelUtil.copyStyleMap(doc, 1, this.oldLayouts);
            // Family 1 holds layout styles and family 0 font styles, matching updateStyleTables,
            // which resets family 1 before setting layout styles and family 0 before setting font
            // styles.
            WmiModelUtil.copyStyleMap(doc, 0, this.oldFonts);
        }

        public void redo() {
            try {
                // Replays only while the calling thread owns the document's update lock; otherwise
                // the call does nothing and nothing is logged.
                if (WmiModelLock.ownsUpdateLock(this.doc)) {
                    updateStyleTables(this.doc, this.newLayouts, this.newFonts);
                }
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }

        public void undo() {
            try {
                // Restores the snapshot taken in the constructor, under the same update-lock
                // condition as redo.
                if (WmiModelLock.ownsUpdateLock(this.doc)) {
                    updateStyleTables(this.doc, this.oldLayouts, this.oldFonts);
                }
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }

    }

    /**
     * Search visitor that carries edited layout styles down to text fields; only fields whose
     * layout style name is in layoutNames are touched, and their new definitions come from
     * layoutDefinitions.
     */
    protected static class WmiLayoutCascader implements WmiSearchVisitor {
        private WmiMathDocumentModel doc;
        private Set layoutNames;
        private Map layoutDefinitions;

        protected WmiLayoutCascader(WmiMathDocumentModel doc, Set layoutNames, Map layoutDefinitions) {
            this.doc = doc;
            this.layoutNames = layoutNames;
            this.layoutDefinitions = layoutDefinitions;
        }

        /**
         * Runs before the style tables are replaced, so docDefinition is still the old definition
         * and localDefinition is the edited one.
         */
        protected void updateTextField(WmiTextFieldModel model, String layoutName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            final WmiAttributeSet attrs = model.getAttributes();

            final WmiLayoutAttributeSet docDefinition = this.doc.getLayoutStyle(layoutName);
            final WmiLayoutAttributeSet localDefinition = (WmiLayoutAttributeSet)this.layoutDefinitions.get(layoutName);

            // If localDefinition is null, then we are going to take the document's definition for this
            // style.  Therefore, we don't have to update anything here
            if (localDefinition == null) {
                return;
            }

            // Get the difference for the local worksheet style.  If the difference is null, then there
            // is nothing to cascade
            if (WmiAttributeComparator.subtract(localDefinition, docDefinition) == null) {
                return;
            }

            // diffs holds what the field sets differently from the old style, i.e. its own
            // overrides. Example: old style size 12, new style size 14; a field at 12 has no size
            // override and ends at 14, while a field at 10 keeps 10.
            final WmiGenericAttributeSet diffs = WmiAttributeComparator.subtract(attrs, docDefinition);

            // Here we do the actual update.  We start with the local layout definition (to take
            // care of the cascades) and add on the differences (since they override the local changes)
            attrs.addAttributes(localDefinition);
            // Adding diffs last lets the field's own overrides win over the new style definition.
            attrs.addAttributes(diffs);

            model.setAttributes(attrs);
        }

        /**
         * Returns 2 for objects that are not text fields or when a lock exception is logged, and 0
         * once a text field has been checked, whether or not it was updated.
         */
        public int visitMatch(Object obj) {
            if (!(obj instanceof WmiTextFieldModel)) {
                return 2;
            }

            int status = 2;
            try {
                WmiTextFieldModel model = (WmiTextFieldModel)obj;

                final WmiTextFieldAttributeSet atts = (WmiTextFieldAttributeSet)model.getAttributesForRead();
                final String layoutName = atts != null ? atts.getLayoutStyleName() : null;

                // Fields without attributes, without a layout style name, or with a style that was
                // not edited are left unchanged.
                if (layoutName != null && this.layoutNames.contains(layoutName)) {
                    this.updateTextField(model, layoutName);
                }
                status = 0;
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }

            return status;
        }

    }

    /**
     * Font counterpart of WmiLayoutCascader; it visits any model that is a font attribute source
     * and also applies the Atomic Variable style to models within atomic semantics.
     */
    protected static class WmiFontCascader implements WmiSearchVisitor {
        private WmiMathDocumentModel doc;
        private Set fontNames;
        private Map fontDefinitions;

        protected WmiFontCascader(WmiMathDocumentModel doc, Set fontNames, Map fontDefinitions) {
            this.doc = doc;
            this.fontNames = fontNames;
            this.fontDefinitions = fontDefinitions;
        }

        /**
         * Same merge as WmiLayoutCascader.updateTextField, except that a null diffs is skipped
         * here, leaving only the new definition added onto the model's attributes.
         */
        protected void updateModel(WmiModel model, String fontName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            final WmiAttributeSet attrs = model.getAttributes();

            final WmiFontAttributeSet docDefinition = this.doc.getFontStyle(fontName);
            final WmiFontAttributeSet localDefinition = (WmiFontAttributeSet)this.fontDefinitions.get(fontName);

            // If localDefinition is null, then we are going to take the document's definition for this
            // style.  Therefore, we don't have to update anything here
            if (localDefinition == null) {
                return;
            }

            // Get the difference for the local worksheet style.  If the difference is null, then there
            // is nothing to cascade
            if (WmiAttributeComparator.subtract(localDefinition, docDefinition) == null) {
                return;
            }

            final WmiGenericAttributeSet diffs = WmiAttributeComparator.subtract(attrs, docDefinition);

            // Here we do the actual update.  We start with the local font definition (to take
            // care of the cascades) and add on the differences (since they override the local changes).
            // If we are formatting a math model, we will remove unnecessary TeX attributes.
            attrs.addAttributes(localDefinition);
            if (diffs != null) {
                if (model instanceof WmiMathModel) {
                    // get rid of unnecessary TeX attributes
                    Iterator keys = UNNEEDED_MATH_KEYS.iterator();
                    while (keys.hasNext()) {
                        final Object key = keys.next();
                        diffs.removeAttribute(key);
                    }
                }

                attrs.addAttributes(diffs);
            }

            model.setAttributes(attrs);
        }

        /**
         * Unlike the layout visitor, this returns 0 for objects that are not font sources and
         * returns 2 only when a lock exception is logged.
         */
        public int visitMatch(Object obj) {
            int status = 0;
            if (!(obj instanceof WmiFontAttributeSource)) {
                return status;
            }

            try {
                // The cast assumes every font attribute source reaching this visitor is also a
                // WmiModel.
                WmiModel model = (WmiModel)obj;

                final String fontName = ((WmiFontAttributeSource)obj).getNamedFontStyle();
                if(fontName != null && this.fontNames.contains(fontName)) {
                    this.updateModel(model, fontName);
                }

                // if the Typesetting:-msemantics is atomic, also, update this to the Atomic Variable Style
                // if it has been changed
                boolean atomicIndicator = false;
                // A model counts as atomic if its own msemantics attribute reads atomic, or if
                // findFirstAncestor finds a composite that carries that value.
                final Object semantics = model.getAttributesForRead().getAttribute("Typesetting:-msemantics");
                if(semantics != null && semantics.toString().equals("atomic")) {
                    atomicIndicator = true;
                }

                WmiModelMatchCondition match = WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "atomic");
                final WmiCompositeModel atomicCandidate = WmiModelSearcher.findFirstAncestor(model, match);

                // This update runs after the model's own style update, so when both apply, the
                // Atomic Variable definition is merged last, with diffs computed against the old
                // Atomic Variable document style.
                if ((atomicIndicator || atomicCandidate != null) && this.fontNames.contains("Atomic Variable")) {
                    this.updateModel(model, "Atomic Variable");
                }

            } catch (WmiNoReadAccessException ex) {
                status = 2;
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                status = 2;
                WmiErrorLog.log(ex);
            }

            return status;
        }
    }

    /**
     * Rebuilds both style tables: each family is reset and then refilled from its map, so a style
     * mapped to null is not set again. Entries are looked up by the key's toString, so the maps
     * are expected to use string keys.
     */
    private static void updateStyleTables(WmiMathDocumentModel doc,
                                          HashMap layoutDefinitions,
                                          HashMap fontDefinitions) throws WmiNoWriteAccessException {
        doc.resetStyleFamily(1);
        Iterator styles = layoutDefinitions.keySet().iterator();
        while(styles.hasNext()) {
            final Object styleName = styles.next();
            final WmiLayoutAttributeSet attrs = (WmiLayoutAttributeSet)layoutDefinitions.get(styleName.toString());
            if(attrs != null) {
                doc.setLayoutStyle(attrs);
            }
        }

        doc.resetStyleFamily(0);
        styles = fontDefinitions.keySet().iterator();
        while(styles.hasNext()) {
            final Object name = styles.next();
            final WmiFontAttributeSet attrs = (WmiFontAttributeSet)fontDefinitions.get(name.toString());
            if(attrs != null) {
                doc.setFontStyle(attrs);
            }
        }

        WmiWorksheet ws = WmiWorksheet.getInstance();
        ws.fireWorksheetEvent(new WmiWorksheetChangeEvent(null, 6));
    }

    /**
     * Applies the dialog's edits inside one undoable edit named by resource 5. endUndoableEdit in
     * the finally block closes it even when a read or write access exception propagates to the
     * caller.
     */
    protected void commitChanges(final WmiMathDocumentModel doc,
                                 Set layoutNames,
                                 HashMap layoutDefinitions,
                                 Set fontNames,
                                 HashMap fontDefinitions) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        doc.startUndoableEdit(getResource(5));
        try {
            // Cascade layout changes
            WmiLayoutCascader layoutCasc = new WmiLayoutCascader(doc, layoutNames, layoutDefinitions);
            WmiModelMatchCondition matchModel = WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD);
            WmiModelMatchCondition match = WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD);
            // Both match conditions select text-field models, so the layout cascade reaches only
            // text fields.
            WmiModelSearcher.visitDepthFirst(doc, matchModel, match, layoutCasc);

            // Cascade font changes
            WmiFontCascader fontCasc = new WmiFontCascader(doc, fontNames, fontDefinitions);
            // This overload is given no match condition; the visitor itself filters to font
            // attribute sources.
            WmiModelSearcher.visitDepthFirst(doc, fontCasc);

            // If the equation label font or the cross-ref style has been changed, we need to recompute
            // the labels
            boolean invalidateLabels = fontNames.contains(LABEL_STYLE_NAME) || fontNames.contains(CAPTION_REFERENCE_NAME);
            if(invalidateLabels) {
                WmiLabelModel.invalidateLabelsForDocument(doc);
            }

            // If the caption style has been changed, we need to recompute the captions
            boolean invalidateCaptions = fontNames.contains(CAPTION_STYLE_NAME);
            if(invalidateCaptions) {
                WmiNumberedAbstractArrayCompositeModel.invalidateCaptionsForDocument(doc);
            }

            // The undo edit must be created before updateStyleTables, because its constructor
            // snapshots the current tables as the undo state; when the document has no undo
            // manager, no edit is recorded.
            final WmiUndoManager manager = doc.getUndoManager();
            if (manager != null) {
                manager.addEdit(new WmiUndoableStyleTableEdit(doc, layoutDefinitions, fontDefinitions));
            }

            // The tables are replaced only after both cascades, since the cascades compare model
            // attributes with the old definitions.
            updateStyleTables(doc, layoutDefinitions, fontDefinitions);
            doc.update(null); // update labels if necessary

            // check to see if the attributes on the toolbar need to be reset to the new style.
            // ie.  if the new definition changed bg/fg color, we want the toolbar to reflect this change.
            WmiFontAttributeSet fontAtts = doc.getActiveEditAttributes();
            // Only the font style of the active edit attributes is checked; a null name or an
            // unedited style leaves those attributes as they are.
            String styleName = fontAtts.getFontStyleName();
            if (styleName != null && fontNames.contains(styleName)) {
                WmiFontAttributeSet newStyle = (WmiFontAttributeSet)fontDefinitions.get(styleName);
                if (newStyle != null) {
                    fontAtts.addAttributes(newStyle);
                }
            }
        } catch (WmiNoUpdateAccessException ex) {
            WmiErrorLog.log(ex);
        } finally {
            doc.endUndoableEdit();
        }
    }

    /**
     * Builds the styles dialog for the view and hands it to doFormatStyles; the overload below
     * also gives the dialog a parent.
     */
    public void formatStyles(WmiMathDocumentView initialDocView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiWorksheetStylesDialog stylesDialog = new WmiWorksheetStylesDialog(initialDocView);
        doFormatStyles(stylesDialog, initialDocView);

    }

    public void formatStyles(WmiMathDocumentView initialDocView, JDialog parent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiWorksheetStylesDialog stylesDialog = new WmiWorksheetStylesDialog(initialDocView, parent);
        doFormatStyles(stylesDialog, initialDocView);
    }

    /**
     * The pending change sets are read as soon as setVisible(true) returns; if both are empty,
     * nothing is committed and the view is not relaid out.
     */
    private void doFormatStyles(WmiWorksheetStylesDialog stylesDialog, final WmiMathDocumentView finalDocView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        stylesDialog.setVisible(true);
        HashSet fontStylesToChange = stylesDialog.getPendingFontStyleChanges();
        HashSet layoutStylesToChange = stylesDialog.getPendingLayoutStyleChanges();

        if (!fontStylesToChange.isEmpty() || !layoutStylesToChange.isEmpty()) {
            // We need to update the stylesheet to reflect the changes
            this.commitChanges((WmiMathDocumentModel)finalDocView.getModel(),
                               layoutStylesToChange,
                               stylesDialog.getLayoutDefinitions(),
                               fontStylesToChange,
                               stylesDialog.getFontDefinitions());

            // Finally, need to invalidate layout on the Swing thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    finalDocView.layoutView();
                }
            });
        }
    }

    /**
     * Opens the styles dialog for the current document view, or beeps if there is none.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView docView = this.getDocumentView(event);
        if (docView != null) {
            this.formatStyles(docView);
        } else {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            toolkit.beep();
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        return ((view != null) && !isInCodeEditRegion(view.getDocumentView()));
    }
}
