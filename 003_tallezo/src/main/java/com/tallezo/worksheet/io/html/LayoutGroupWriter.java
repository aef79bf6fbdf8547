/*
 * Extends the paragraph export so a text field is also wrapped in HTML table markup derived from
 * its execution group and output region. openModel chooses a prompt table, a full-width table, a
 * bare row or no wrapper, and closeModel recomputes the same facts to close it, adding a label
 * cell when the group shows one. The writing flag makes openModel act once and then ignore models
 * until a text field is closed. closeModel acts only when the enclosing presentation block says m
 * ends its paragraph.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLParagraphExportAction;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

public class LayoutGroupWriter extends WmiHTMLParagraphExportAction
{
    /**
     * Once set, every later openModel is skipped. It is cleared only when closeModel handles a
     * WmiTextFieldModel whose block needs evaluation.
     */
    private boolean writing = false;

    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if (writing)
        {
            return;
        }
        if ((writer != null) && (m != null))
        {
            // Set before the superclass writes, so any model opened while this one is in progress
            // is skipped.
            this.writing = true;
            super.openModel(writer, m);

            if (m instanceof WmiTextFieldModel)
            {
                String prompt = null;
                boolean output = false;
                // Null when m has no execution group ancestor. The cast assumes any ancestor
                // matched by that tag is a WmiExecutionGroupModel.
                WmiExecutionGroupModel parent = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(m, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                // A collapsed group suppresses the prompt, and getPrompt can still return null,
                // which gives no prompt cell.
                if ((parent == null) || parent.isExpanded())
                {
                    // if there's no group, or the group shows prompts, use the prompt on this object
                    prompt = ((WmiTextFieldModel) m).getPrompt();
                }
                WmiOutputRegionModel output2 = (WmiOutputRegionModel) WmiModelSearcher.findFirstAncestor(m, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                if ((parent != null) && (output2 != null))
                {
                    // output is true only when m's output region is the one this forward search
                    // returns for the group. If the group has a single output region, openModel
                    // and closeModel both match it.
                    WmiModel nextInParent = WmiModelSearcher.findFirstDescendantForward(parent, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                    if (nextInParent == output2)
                    {
                        output = true;
                    }
                }

                // Opens a table with a prompt cell, a full-width table for the group's output, or
                // just a row for other output. closeModel must close the same structure.
                if (prompt != null)
                {
                    // With a prompt, the first cell holds the prompt text and the content goes in
                    // a second cell opened below.
                    writer.writeBinary("<table>\n<tr>\n<td valign=\"top\" align=\"center\">");
                }
                else if (output)
                {
                    writer.writeBinary("<table width='100%'>\n<tr>\n<td valign=\"top\" align=\"center\">");
                }
                else if (output2 != null)
                {
                    // Writes a row with no table start, which depends on an earlier output region
                    // of the group having opened the table.
                    writer.writeBinary("<tr>\n<td valign=\"top\" align=\"center\">");
                }
                String bookmark = ((WmiTextFieldModel) m).getBookmark();
                // The bookmark anchor is written ahead of the font definition and the content.
                if (bookmark != null)
                {
                    writer.writeBinary("<a name=\"");
                    writer.writeText(bookmark);
                    writer.writeBinary("\">");
                }

                WmiGenericAttributeSet attr = WmiHTMLFormatter.translateFontAttributes(m);
                if (writer instanceof WmiHTMLFormatter)
                {
                    ((WmiHTMLFormatter) writer).startFontDefinition(attr);
                }
                // The font definition is ended right after the prompt text, so it is closed before
                // the content cell opens.
                if (prompt != null)
                {
                    writer.writeText(prompt);
                    if (writer instanceof WmiHTMLFormatter)
                    {
                        ((WmiHTMLFormatter) writer).endFontDefinition();
                    }
                    writer.writeBinary("</td>\n<td valign=\"top\">");
                }
            }
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if (writer != null)
        {
            // Defaults to true, so without a presentation block, or when the read lock is not
            // obtained, the paragraph is closed.
            boolean needsEvaluation = true;
            // The lock result decides whether an unlock is owed; the finally block releases only a
            // lock that was taken.
            if (WmiModelLock.readLock(m, false))
            {
                try
                {
                    // The enclosing presentation block decides whether this paragraph is closed out.
                    WmiPresentationBlockModel parent = (WmiPresentationBlockModel) WmiModelSearcher.findFirstAncestor(m, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                    if (parent != null)
                    {
                        needsEvaluation = parent.isEndOfParagraph(m);
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    ExceptionDialog.report(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(m);
                }
            }
            // When the presentation block needs no evaluation, no markup is closed and
            // super.closeModel is skipped.
            if (needsEvaluation)
            {
                if (m instanceof WmiTextFieldModel)
                {
                    String prompt = null;
                    WmiExecutionGroupModel parent = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(m, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                    boolean output = false;
                    if ((parent == null) || parent.isExpanded())
                    {
                        // if there's no group, or the group shows prompts, use the prompt on this object
                        prompt = ((WmiTextFieldModel) m).getPrompt();
                    }
                    WmiOutputRegionModel output2 = (WmiOutputRegionModel) WmiModelSearcher.findFirstAncestor(m, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                    if ((parent != null) && (output2 != null))
                    {
                        // Looks at the previous OUTPUT, where openModel looked at the next one.
                        WmiModel previousInParent = WmiModelSearcher.findFirstDescendantBackward(parent, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                        if (previousInParent == output2)
                        {
                            output = true;
                        }
                    }

                    // Example with three output regions in one unprompted group: the region the
                    // forward search matches opens the full-width table and closes with a row end,
                    // a region matched by neither search writes a whole row, and the region the
                    // backward search matches opens a row and ends the table, with a 5% label cell
                    // first when the group shows a label.
                    if ((parent != null) && output && (parent.showLabel()))
                    {
                        writer.writeBinary("</td>\n<td width='5%' align='center'>");
                        writer.writeText(parent.getDisplayedLabel());
                        writer.writeBinary("</td>\n</tr>\n</table>");
                    }
                    else if ((prompt != null) || (output))
                    {
                        // Closes a prompt table, or a full-width table that has no label.
                        writer.writeBinary("</td>\n</tr>\n</table>");
                    }
                    else if (output2 != null)
                    {
                        writer.writeBinary("</td>\n</tr>");
                    }
                    // Clearing the flag lets the next openModel write again.
                    this.writing = false;
                }
                // Runs for every model whose paragraph ends, whether or not it is a text field.
                super.closeModel(writer, m);
            }
        }
    }

}
