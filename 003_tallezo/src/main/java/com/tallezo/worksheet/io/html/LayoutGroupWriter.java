package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.io.html.HtmlParagraphWriter;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.OutputSectionModel;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.TextFieldModel;

import java.io.IOException;

/**
 * Paragraph writer that puts text fields inside table markup for prompts, outputs and group
 * labels.
 */
public class LayoutGroupWriter extends HtmlParagraphWriter
{
    /**
     * Once set, every later beginModel is skipped. It is cleared only when endModel handles a
     * TextFieldModel whose block needs evaluation.
     */
    private boolean writing = false;

    public void beginModel(AbstractModelWriter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if (writing)
        {
            return;
        }
        if ((writer != null) && (m != null))
        {
            this.writing = true;
            super.beginModel(writer, m);

            if (m instanceof TextFieldModel)
            {
                String prompt = null;
                boolean output = false;
                // Nearest enclosing group. The prompt is used when there is no group or the group
                // shows prompts.
                GroupModel parent = (GroupModel) MathTreeUtils.findAncestorWithTag(m, ModelType.GROUP);
                if ((parent == null) || parent.showsPrompt())
                {
                    // if there's no group, or the group shows prompts, use the prompt on this object
                    prompt = ((TextFieldModel) m).getPrompt();
                }
                OutputSectionModel output2 = (OutputSectionModel) MathTreeUtils.findAncestorWithTag(m, ModelType.OUTPUT);
                if ((parent != null) && (output2 != null))
                {
                    // Output is set only when this output section is the next OUTPUT after the
                    // group.
                    WmiModel nextInParent = MathTreeUtils.findNextWithTag(parent, ModelType.OUTPUT);
                    if (nextInParent == output2)
                    {
                        output = true;
                    }
                }

                // Opens a table with a prompt cell, a full-width table for the group's output, or
                // just a row for other output. endModel must close the same structure.
                if (prompt != null)
                {
                    writer.writeRaw("<table>\n<tr>\n<td valign=\"top\" align=\"center\">");
                }
                else if (output)
                {
                    writer.writeRaw("<table width='100%'>\n<tr>\n<td valign=\"top\" align=\"center\">");
                }
                else if (output2 != null)
                {
                    writer.writeRaw("<tr>\n<td valign=\"top\" align=\"center\">");
                }
                String bookmark = ((TextFieldModel) m).getBookmark();
                if (bookmark != null)
                {
                    writer.writeRaw("<a name=\"");
                    writer.writeEscaped(bookmark);
                    writer.writeRaw("\">");
                }

                // The font style is opened only when the writer is an HtmlFormatter.
                AttributeMap attr = HtmlFormatter.getFontAttributes(m);
                if (writer instanceof HtmlFormatter)
                {
                    ((HtmlFormatter) writer).openStyle(attr);
                }
                // The prompt gets its own cell, with its style closed before that cell ends. The
                // field content then goes into the second cell.
                if (prompt != null)
                {
                    writer.writeEscaped(prompt);
                    if (writer instanceof HtmlFormatter)
                    {
                        ((HtmlFormatter) writer).closeTopStyle();
                    }
                    writer.writeRaw("</td>\n<td valign=\"top\">");
                }
            }
        }
    }

    public void endModel(AbstractModelWriter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if (writer != null)
        {
            boolean needsEvaluation = true;
            // When the read lock is not taken, needsEvaluation stays true and the paragraph is
            // still closed. The lock is released in finally.
            if (WmiModelLock.readLock(m, false))
            {
                try
                {
                    // The enclosing presentation block decides whether this paragraph is closed out.
                    SectionGroup parent = (SectionGroup) MathTreeUtils.findAncestorWithTag(m, ModelType.PRESENTATION_BLOCK);
                    if (parent != null)
                    {
                        needsEvaluation = parent.needsEvaluation(m);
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
            // super.endModel is skipped.
            if (needsEvaluation)
            {
                if (m instanceof TextFieldModel)
                {
                    String prompt = null;
                    GroupModel parent = (GroupModel) MathTreeUtils.findAncestorWithTag(m, ModelType.GROUP);
                    boolean output = false;
                    if ((parent == null) || parent.showsPrompt())
                    {
                        // if there's no group, or the group shows prompts, use the prompt on this object
                        prompt = ((TextFieldModel) m).getPrompt();
                    }
                    OutputSectionModel output2 = (OutputSectionModel) MathTreeUtils.findAncestorWithTag(m, ModelType.OUTPUT);
                    if ((parent != null) && (output2 != null))
                    {
                        // Looks at the previous OUTPUT, where beginModel looked at the next one.
                        WmiModel previousInParent = MathTreeUtils.findPreviousWithTag(parent, ModelType.OUTPUT);
                        if (previousInParent == output2)
                        {
                            output = true;
                        }
                    }

                    // The group label goes into a narrow 5% cell before the table is closed.
                    if ((parent != null) && output && (parent.hasLabel()))
                    {
                        writer.writeRaw("</td>\n<td width='5%' align='center'>");
                        writer.writeEscaped(parent.getLabel());
                        writer.writeRaw("</td>\n</tr>\n</table>");
                    }
                    else if ((prompt != null) || (output))
                    {
                        writer.writeRaw("</td>\n</tr>\n</table>");
                    }
                    else if (output2 != null)
                    {
                        writer.writeRaw("</td>\n</tr>");
                    }
                    // Clearing the flag lets the next beginModel write again.
                    this.writing = false;
                }
                super.endModel(writer, m);
            }
        }
    }

}
