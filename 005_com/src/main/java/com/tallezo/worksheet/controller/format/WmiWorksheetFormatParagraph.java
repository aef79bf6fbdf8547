/*
 * Applies a paragraph attribute change to the selected paragraphs or to the paragraph at the
 * caret, and reports whether the command is enabled or selected; subclasses supply the change
 * through modifyAttributes. doCommand drives the flow: it calls obtainUserPreferences first, then
 * routes to formatSelection or formatPosition, both of which end in formatParagraph, and finally
 * calls update on the document model once. A selection becomes a model path interval, and
 * WmiParagraphCollector gathers the paragraphs the walk meets, while table cells are walked with
 * WmiParagraphFormatter, which formats each paragraph as it is met. isEnabled checks ancestor tags
 * from forbiddenAncestorTags, and isSelected reads the current paragraph under a read lock and
 * asks isAttributeSet.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * Base class for the paragraph formatting commands.
 * 
 */
public abstract class WmiWorksheetFormatParagraph extends WmiWorksheetFormatCommand {

    /**
     * Ancestor tags that disable the command in isEnabled; the field is read only through
     * forbiddenAncestorTags(), so a subclass can replace the whole list, as the alignment commands
     * do.
     */
    private static WmiModelTag[] forbiddenAncestorTags = new WmiModelTag[] { WmiWorksheetTag.CODEEDITOR_EXECGROUP,
            WmiWorksheetTag.DRAWING_CONTAINER, PlotModelTag.PLOT_2D, WmiWorksheetTag.DRAWING_CANVAS };

    protected WmiWorksheetFormatParagraph(String symbol) {
        super(symbol);
    }

    /**
     * Reads the paragraph's layout attributes, lets the subclass change them in modifyAttributes,
     * then stores them with setAttributes; the cast expects paragraph attributes to be a
     * WmiLayoutAttributeSet, and either access exception passes to the caller.
     */
    protected void formatParagraph(WmiParagraphModel paragraphModel) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        WmiLayoutAttributeSet paragraphAttributes = (WmiLayoutAttributeSet) paragraphModel.getAttributes();
        modifyAttributes(paragraphAttributes);
        paragraphModel.setAttributes(paragraphAttributes);
    }

    protected void formatPosition(WmiMathDocumentView mdv) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Used when there is no selection; when the view reports no current paragraph, nothing is
        // changed.
        WmiParagraphModel paragraphModel = mdv.getCurrentParagraphModel();
        if (paragraphModel != null) {
            formatParagraph(paragraphModel);
        }
    }

    protected void formatSelection(WmiMathDocumentView mathDocumentView, WmiSelection selection)
            throws WmiNoWriteAccessException, WmiNoReadAccessException {
        // Only worksheet intervals are handled; any other selection type leaves the document
        // unchanged.
        if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval worksheetInterval = (WmiWorksheetInterval) selection;
            // Table selections skip the paragraph walk below and go to formatTableSelection
            // instead.
            if (worksheetInterval.isTableSelection()) {
                formatTableSelection(worksheetInterval);
            } else {
                WmiView startView = WmiViewUtil.modelToView(mathDocumentView, selection.getStartModel(), selection
                        .getStartOffset());
                // The start may lie inside a paragraph or between paragraphs, so the enclosing
                // paragraph view is preferred, then the first paragraph after the start; if
                // neither exists, the original view is kept.
                if (!(startView instanceof WmiParagraphView)) {
                    WmiView tempView = WmiViewSearcher.findFirstAncestor(startView,
                            WmiViewSearcher.matchViewClass(WmiParagraphView.class));
                    if (tempView == null) {
                        tempView = WmiViewSearcher.findFirstDescendantForward(startView,
                                WmiViewSearcher.matchViewClass(WmiParagraphView.class));
                    }
                    if (tempView != null) {
                        startView = tempView;
                    }
                }
                WmiView endView = WmiViewUtil.modelToView(mathDocumentView, selection.getEndModel(), selection
                        .getEndOffset());
                // Mirrors the start case but searches backward, so the end settles on the last
                // paragraph before the selection end.
                if (!(endView instanceof WmiParagraphView)) {
                    WmiView tempView = WmiViewSearcher.findFirstAncestor(endView,
                            WmiViewSearcher.matchViewClass(WmiParagraphView.class));
                    if (tempView == null) {
                        tempView = WmiViewSearcher.findFirstDescendantBackward(endView,
                                WmiViewSearcher.matchViewClass(WmiParagraphView.class));
                    }
                    if (tempView != null) {
                        endView = tempView;
                    }
                }

                // When both ends resolved to paragraph views, the interval spans whole paragraphs,
                // so a partly selected paragraph is formatted in full.
                WmiModelPath selectionStart = new WmiModelPath(startView.getModel());
                WmiModelPath selectionEnd = new WmiModelPath(endView.getModel());
                WmiModelPathInterval selectionInterval = new WmiModelPathInterval(selectionStart, selectionEnd);
                WmiMathDocumentModel mathDocumentModel = (WmiMathDocumentModel) mathDocumentView.getModel();
                {
                    WmiParagraphCollector collector = new WmiParagraphCollector();
                    // The walk fills the collector with each paragraph model it visits, in visit
                    // order.
                    selectionInterval.walkInterval(mathDocumentModel, collector);

                    WmiParagraphModel tempParagraphs[] = collector.getCollection();
                    // Becomes true as soon as one paragraph has none of the ignore tags as an
                    // ancestor, and from then on formatting is limited to such paragraphs.
                    boolean ignoreSpecialParagraphs = false;
                    boolean selectNormalParagraphs[] = new boolean[tempParagraphs.length];
                    for (int i = 0; i < tempParagraphs.length; i++) {
                        WmiModelTag ignoreTags[] = { PlotModelTag.PLOT_2D, WmiWorksheetTag.DRAWING_CANVAS,
                                WmiWorksheetTag.IMAGE };
                        WmiCompositeModel ancestor = null;
                        // The first tag with a matching ancestor marks the paragraph as special,
                        // and the remaining tags are not checked.
                        for (WmiModelTag ignoreTag : ignoreTags) {
                            ancestor = WmiModelSearcher.findFirstAncestor(tempParagraphs[i],
                                    WmiModelSearcher.matchModelTag(ignoreTag));
                            if (ancestor != null) {
                                break;
                            }
                        }
                        if (ancestor == null) {
                            selectNormalParagraphs[i] = true;
                            ignoreSpecialParagraphs = true;
                        } else {
                            selectNormalParagraphs[i] = false;
                        }
                    }
                    // Example: three collected paragraphs, the second inside a 2-D plot, give
                    // flags true, false, true, so only the first and third are formatted; if every
                    // paragraph is special, the flag stays false and all of them are formatted.
                    for (int i = 0; i < tempParagraphs.length; i++) {
                        if (!ignoreSpecialParagraphs || selectNormalParagraphs[i]) {
                            formatParagraph(tempParagraphs[i]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclasses override this to say whether the attributes already carry their setting; the
     * default keeps isSelected false.
     */
    protected boolean isAttributeSet(WmiAttributeSet attributes) {
        // By default, assume the attributes are not set
        return false;
    }

    /**
     * Changes the given set in place; formatParagraph writes it back afterwards.
     */
    protected abstract void modifyAttributes(WmiLayoutAttributeSet paragraphAttributes);

    /**
     * Runs before any paragraph is touched; returning false ends doCommand with no change and no
     * update. The default needs no input.
     */
    protected boolean obtainUserPreferences(WmiMathDocumentView mathDocumentView) throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Override in order to handle the table case.
     */
    public void formatTableCell(WmiTableCellModel cellModel) {
        // The interval starts and ends at the cell, so the walk reaches the paragraphs inside it;
        // a read failure is logged because this method declares no checked exceptions.
        try {
            WmiMathDocumentModel model = cellModel.getDocument();
            WmiModelPath cellPath = new WmiModelPath(cellModel);
            new WmiModelPathInterval(cellPath, cellPath).walkInterval(model, new WmiParagraphFormatter(this));
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public void doCommand(ActionEvent evnt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Without a document view there is nothing to format, so the only feedback is a system
        // beep.
        WmiMathDocumentView mathDocumentView = getDocumentView(evnt);
        if (mathDocumentView != null) {
            if (obtainUserPreferences(mathDocumentView)) {
                try {
                    WmiSelection selection = mathDocumentView.getSelection();
                    // A selection takes priority; otherwise only the paragraph at the caret is
                    // formatted.
                    if (selection != null) {
                        formatSelection(mathDocumentView, selection);
                    } else {
                        formatPosition(mathDocumentView);
                    }

                    WmiMathDocumentModel mathDocumentModel = (WmiMathDocumentModel) mathDocumentView.getModel();
                    // update runs once, after all paragraphs are changed; only its update-access
                    // failure is caught and logged, while read and write failures from formatting
                    // propagate and skip the update.
                    mathDocumentModel.update(getResource(5));
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabled(WmiView view) {
        /*
         * The command is enabled only when the current position is not inside
         * a component carrying one of the forbidden ancestor tags.
         */
        boolean isEnabled = false;
        // Any missing link, from the view through the document view, the position marker and its
        // view, leaves the command disabled.
        if (view != null) {
            WmiMathDocumentView mathDocumentView = view.getDocumentView();
            if (mathDocumentView != null) {
                WmiPositionMarker marker = mathDocumentView.getPositionMarker();
                if (marker != null) {
                    WmiPositionedView positionView = marker.getView();
                    if (positionView != null) {
                        // forbiddenAncestorTags() is called rather than the field, so a subclass's
                        // list applies here.
                        WmiView ancestor = WmiViewSearcher.findFirstAncestor(positionView,
                                WmiViewSearcher.matchAnyModelTag(forbiddenAncestorTags()));
                        if (ancestor == null) {
                            isEnabled = true;
                        }
                    }
                }
            }
        }
        return isEnabled;
    }

    public boolean isSelected() {
        boolean isSelected = false;

        // Checks the view of the active worksheet window; with no manager, window or view, the
        // command shows as not selected.
        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        WmiWorksheetManager manager = worksheet.getWorksheetManager();
        if (manager != null) {
            WmiWorksheetWindow currentWindow = manager.getActiveWindow();
            if (currentWindow != null) {
                WmiWorksheetView worksheetView = currentWindow.getWorksheetView();
                if (worksheetView != null) {
                    isSelected = isSelected(worksheetView);
                }
            }
        }
        return isSelected;
    }

    public boolean isSelected(WmiMathDocumentView mathDocumentView) {
        boolean isSelected = false;
        if (mathDocumentView != null) {
            WmiModel mathDocumentModel = mathDocumentView.getModel();
            // If readLock returns false, nothing is read and the result stays false; readUnlock in
            // the finally block runs only after a successful lock.
            if (mathDocumentModel != null && WmiModelLock.readLock(mathDocumentModel, false)) {
                try {
                    WmiParagraphModel paragraphModel = mathDocumentView.getCurrentParagraphModel();
                    if (paragraphModel != null) {
                        WmiAttributeSet attributes = paragraphModel.getAttributesForRead();
                        isSelected = isAttributeSet(attributes);
                    }
                } catch (WmiNoReadAccessException e) {
                    // We can't access what we need to determine if the
                    // item is selected
                } finally {
                    WmiModelLock.readUnlock(mathDocumentModel);
                }
            }
        }
        return isSelected;
    }

    /**
     * The format paragraph commands are ineffectual in most embedded components
     * so we don't allow the commands to be enabled in those cases
     */
    protected WmiModelTag[] forbiddenAncestorTags() {
        return forbiddenAncestorTags;
    }

    /**
     * Walker that formats each paragraph as it is visited; errors are caught and logged inside
     * visitModel, so each visit returns normally.
     */
    protected static class WmiParagraphFormatter implements WmiModelPathInterval.WmiModelPathWalker {

        /**
         * The command whose formatParagraph, and therefore whose modifyAttributes, is applied to
         * each paragraph.
         */
        WmiWorksheetFormatParagraph command;

        protected WmiParagraphFormatter(WmiWorksheetFormatParagraph command) {
            this.command = command;
        }

        public void visitModel(WmiModel model, boolean firstOccurrence) {
            try {
                if (model instanceof WmiParagraphModel) {
                    command.formatParagraph((WmiParagraphModel) model);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }

    }

    /**
     * Walker that only gathers paragraphs, so formatSelection can filter them before any change is
     * made.
     */
    protected static class WmiParagraphCollector implements WmiModelPathInterval.WmiModelPathWalker {
        private ArrayList<WmiParagraphModel> visitList = null;

        protected WmiParagraphCollector() {
            this.visitList = new ArrayList<WmiParagraphModel>();
        }

        public void visitModel(WmiModel model, boolean firstTIme) {
            if (model instanceof WmiParagraphModel) {
                this.visitList.add((WmiParagraphModel) model);
            }
        }

        /**
         * Returns an array in visit order, sized to the list, so an empty walk gives a zero-length
         * array.
         */
        public WmiParagraphModel[] getCollection() {
            return this.visitList.toArray(new WmiParagraphModel[this.visitList.size()]);
        }
    }

}
