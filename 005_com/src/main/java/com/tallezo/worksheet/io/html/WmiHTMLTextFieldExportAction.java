/*
 * Writes a worksheet text field as HTML by wrapping the paragraph markup inherited from the
 * superclass. openModel starts the paragraph and, for a text field, may then open a table or a
 * table row, a bookmark anchor, a font definition and a prompt cell. closeModel writes the
 * matching closing markup, but only when the enclosing presentation block says the model ends its
 * paragraph. The paragraphOpen field links the two calls: once set, later opens write nothing
 * until a text field's end-of-paragraph close clears it.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLParagraphExportAction;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * Creates an HTML representation of a text field model
 */
public class WmiHTMLTextFieldExportAction extends WmiHTMLParagraphExportAction
{
    /**
     * Set by openModel and cleared only in closeModel for a text field that ends its paragraph, so
     * one paragraph's opening markup is written once even if openModel is called again before that
     * close.
     */
    private boolean paragraphOpen = false;

    public void openModel(WmiExportFormatter formatter, WmiModel model)
        throws WmiNoReadAccessException, IOException {
        if (paragraphOpen) {
            // nothing to do
            return;
        }

        if (formatter != null && model != null) {
            paragraphOpen = true;
            super.openModel(formatter, model);

            if (model instanceof WmiTextFieldModel) {
                String prompt = null;
                boolean inFirstOutputRegion = false;
                // The prompt is shown only when the field has no execution group ancestor or its
                // group is expanded, so a collapsed group hides it.
                WmiExecutionGroupModel executionGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (executionGroup == null || executionGroup.isExpanded()) {
                    prompt = ((WmiTextFieldModel)model).getPrompt();
                }
                // The field counts as in the first output region when its nearest output region is
                // the first one found by a forward search from the group; that decides between
                // opening a new table and adding a row to one already open.
                WmiOutputRegionModel outputRegion = (WmiOutputRegionModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                if (executionGroup != null && outputRegion != null) {
                    if (WmiModelSearcher.findFirstDescendantForward(executionGroup, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) == outputRegion) {
                        inFirstOutputRegion = true;
                    }
                }
                // For example, a group with output regions A then B writes a table and row for A's
                // field and only a row for B's field; with no prompt and no output region
                // ancestor, no table markup is written.
                if (prompt != null) {
                    formatter.writeBinary("<table>\n<tr>\n<td valign=\"top\" align=\"center\">");
                } else if (inFirstOutputRegion) {
                    // If there's no prompt and this is the first output region of the group, open a full width table
                    formatter.writeBinary("<table width='100%'>\n<tr>\n<td valign=\"top\" align=\"center\">");
                } else if (outputRegion != null) {
                    // If there's no prompt but this is a subsequent output region, only open a row.
                    formatter.writeBinary("<tr>\n<td valign=\"top\" align=\"center\">");
                }
                // The bookmark value goes through writeText while the markup around it goes
                // through writeBinary.
                String bookmark = ((WmiTextFieldModel)model).getBookmark();
                if (bookmark != null) {
                    formatter.writeBinary("<a name=\"");
                    formatter.writeText(bookmark);
                    formatter.writeBinary("\">");
                }

                // The font definition is started only on a WmiHTMLFormatter; with a prompt it ends
                // right after the prompt text, otherwise it stays open for the field contents that
                // follow.
                WmiGenericAttributeSet fontAttributes = WmiHTMLFormatter.translateFontAttributes(model);
                if (formatter instanceof WmiHTMLFormatter) {
                    ((WmiHTMLFormatter)formatter).startFontDefinition(fontAttributes);
                }

                if (prompt != null) {
                    formatter.writeText(prompt);
                    if (formatter instanceof WmiHTMLFormatter) {
                        ((WmiHTMLFormatter)formatter).endFontDefinition();
                    }
                    // Closes the prompt cell and opens the cell that holds the field contents.
                    formatter.writeBinary("</td>\n<td valign=\"top\">");
                }
            }
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model)
        throws WmiNoReadAccessException, IOException {
        if (formatter != null) {
            // Defaults to true, so the field is treated as ending its paragraph when the read lock
            // is not taken or there is no presentation block ancestor.
            boolean endOfParagraph = true;

            // The search runs under a read lock released in finally, so it is freed even when the
            // read fails.
            if (WmiModelLock.readLock(model, false)) {
                try {
                    WmiPresentationBlockModel presentationBlock =
                        (WmiPresentationBlockModel)WmiModelSearcher.findFirstAncestor(model,
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                    if (presentationBlock != null) {
                        endOfParagraph = presentationBlock.isEndOfParagraph(model);
                    }
                }
                catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                }
                finally {
                    WmiModelLock.readUnlock(model);
                }
            }

            if (endOfParagraph && model instanceof WmiTextFieldModel) {
                String prompt = null;
                boolean inLastOutputRegion = false;
                WmiExecutionGroupModel executionGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (executionGroup == null || executionGroup.isExpanded()) {
                    prompt = ((WmiTextFieldModel)model).getPrompt();
                }
                WmiOutputRegionModel outputRegion = (WmiOutputRegionModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                if (executionGroup != null && outputRegion != null) {
                    // Mirrors the open logic with a backward search, so only the last output
                    // region closes the table; in the A, B example, A closes just its row and B
                    // closes the row and the table, and a single region both opens and closes it.
                    if (WmiModelSearcher.findFirstDescendantBackward(executionGroup, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) == outputRegion) {
                        inLastOutputRegion = true;
                    }
                }
                // When the group shows a label, the last region adds a 5% wide cell holding the
                // displayed label before closing the table.
                if (executionGroup != null && inLastOutputRegion && executionGroup.showLabel()) {
                    formatter.writeBinary("</td>\n<td width='5%' align='center'>");
                    formatter.writeText(executionGroup.getDisplayedLabel());
                    formatter.writeBinary("</td>\n</tr>\n</table>");
                } else if (prompt != null || inLastOutputRegion) {
                    // Close out the table if there is a prompt or this is the last output region of the group
                    formatter.writeBinary("</td>\n</tr>\n</table>");
                } else if (outputRegion != null) {
                    // If this is a within an output region but no table has to be closed, close
                    // out the table row.
                    formatter.writeBinary("</td>\n</tr>");
                }
                // Cleared only here, so closing a model that is not a text field never allows a
                // second open.
                paragraphOpen = false;
            }

            // Runs after the table markup is closed, so the paragraph closes outside it, mirroring
            // openModel, which starts the paragraph before the table.
            if (endOfParagraph) {
                super.closeModel(formatter, model);
            }
        }
    }
}
