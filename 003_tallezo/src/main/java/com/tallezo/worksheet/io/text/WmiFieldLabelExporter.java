package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.connection.MathTextConverter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;

/**
 * WmiFieldLabelExporter writes a field label as text. It looks up the
 * group that the label refers to and writes either its text or the math
 * of its output section. "??" is written if nothing is found.
 */
public class WmiFieldLabelExporter implements WmiExportAction
{

    /**
     * The ModelVisitor calls this method when it starts
     * to enumerate the node
     *
     * @param writer the algorithm for which the node is enumerated
     * @param node   the node being enumerated
     * @throws WmiNoReadAccessException
     * @throws java.io.IOException
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException
    {
        // Any node that is not a LabelElement writes nothing.
        WmiLabelModel labelElement = (node instanceof WmiLabelModel) ? (WmiLabelModel) node : null;
        if (labelElement != null)
        {
            // search the document for the group that has the given label
            Object id = null;
            WmiAttributeSet attributes = (labelElement != null) ? labelElement.getAttributesForRead() : null;
            if (attributes != null)
            {
                // A missing "label" attribute or a null owner writes nothing, not even "??".
                id = attributes.getAttribute("label");
                if (id != null)
                {
                    // The owner is cast to WmiWorksheetModel, so any other owner type throws
                    // ClassCastException.
                    WmiWorksheetModel document = (WmiWorksheetModel) labelElement.getDocument();
                    if (document != null)
                    {
                        WmiExecutionGroupModel section2 = document.getExecutionGroup(id.toString());
                        if (section2 != null)
                        {
                            Object view = attributes.getAttribute("view");
                            WmiOutputRegionModel errorSection = section2.getOutput();
                            // With view "output" and an error section present, the math is written
                            // instead of the group's text.
                            if ("output".equals(view) && errorSection != null)
                            {
                                writeMathText(errorSection, writer);
                            }
                            else
                            {
                                // Whitespace-only text counts as empty. It falls back first to the
                                // error section's math, then to "??".
                                String text = section2.getDisplayedLabel().trim();
                                if (text.length() == 0)
                                {
                                    if (errorSection != null)
                                    {
                                        writeMathText(errorSection, writer);
                                    }
                                    else
                                    {
                                        writer.writeBinary("??");
                                    }
                                }
                                else
                                {
                                    // Group text is escaped, while the "??" placeholder is written
                                    // raw.
                                    writer.writeText(text);
                                }
                            }
                        }
                        else
                        {
                            // "??" is written when no group in the document carries this label.
                            writer.writeBinary("??");
                        }
                    }
                }
            }
        }
    }

    /**
     * The ModelVisitor calls this method when it finishes
     * to enumerate the node
     *
     * @param writer the algorithm for which the node is enumerated
     * @param node   the node being enumerated
     */
    public void closeModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException
    {
        // nothing to close.
    }

    /**
     * This method determines if it is OK for the ModelVisitor
     * to enumerate the children of the current node.
     * <p/>
     * For us, just return false, since we handle our children
     *
     * @return true if the enumerator is to deal with this
     *         model's children; false if this node will handle them.
     */
    public boolean processChildModels()
    {
        // Returning false means the label's children are never visited.
        return false;
    }

    /**
     * Little chunk for writing out the math text from a model.
     *
     * @param section The section/model that contains one or more math entries.
     * @param writer  The current algorithm.
     * @throws WmiNoReadAccessException if there is some problem reading from the model.
     * @throws java.io.IOException   if there is some problem writing to the stream.
     */
    private void writeMathText(WmiOutputRegionModel section, WmiExportFormatter writer) throws WmiNoReadAccessException, IOException
    {
        // Only the first MATH-tagged node found from the section is converted. If there is none,
        // or the conversion gives null, nothing is written, not even "??".
        WmiMathWrapperModel mathData = (WmiMathWrapperModel) WmiModelSearcher.findFirstDescendantForward(section, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        if (mathData != null)
        {
            String text = MathTextConverter.convertMath(mathData);
            if (text != null)
            {
                writer.writeText(text);
            }
        }
    }


}
