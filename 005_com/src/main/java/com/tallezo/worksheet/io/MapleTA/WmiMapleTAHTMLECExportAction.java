/*
 * Writes the visible content of embedded components into a Maple TA question. It handles text
 * fields, text areas, combo boxes, math containers and labels whose nearest section ancestor has
 * the QuestionSection attribute "Question". A text area inside a fill-in-the-blanks question
 * becomes a numbered blank marker, and its value is recorded. Any other case writes the
 * component's value, or a label's caption, as text. The static blank counter and text list are
 * shared by all instances, so blank numbers keep rising until resetBlankCounter is called, and
 * beginQuestion starts a fresh list.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;
import java.util.ArrayList;

public class WmiMapleTAHTMLECExportAction implements WmiExportAction
{
    /**
     * Stays null until beginQuestion first runs, and while null, blank values are not recorded.
     */
    private static ArrayList textContentsList;
    /**
     * Number of the next blank marker. It starts at 1 and grows by one for each fill-in text area.
     */
    private static int blankCounter = 1;

    public static void beginQuestion()
    {
        textContentsList = new ArrayList();
    }

    public static String[] getTextAreaContents()
    {
        if (textContentsList != null) {
            // Entries come back in the order openModel met the blanks.
            return (String[])textContentsList.toArray(new String[0]);
        } else {
            return null;
        }
    }

    public boolean processChildModels()
    {
        // A component is written as a whole in openModel, so the formatter never visits its child
        // models.
        return false;
    }

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        WmiModelTag tag = model.getTag();
        if (tag == WmiWorksheetTag.EC_TEXTFIELD || tag == WmiWorksheetTag.EC_TEXTAREA || tag == WmiWorksheetTag.EC_COMBOBOX
                || tag == WmiWorksheetTag.EC_MATHCONTAINER || tag == WmiWorksheetTag.EC_LABEL) {
            WmiSectionModel parent = (WmiSectionModel)WmiModelSearcher.findFirstAncestor(model,
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
            if (parent != null) {
                Object sectionType = parent.getAttributesForRead().getAttribute("QuestionSection");
                if ("Question".equals(sectionType)) {

                    // check if the parent is a question section in fill in the blanks
                    if (isFillInTheBlanks(parent) && tag == WmiWorksheetTag.EC_TEXTAREA) {
                        // With the counter at 1, this writes "<1>", and the next blank becomes
                        // "<2>".
                        formatter.writeBinary("<" + blankCounter + ">");
                        blankCounter++;
                        if (textContentsList != null) {
                            Object areaValue = ((WmiEmbeddedComponentModel)model).getProperty("value");
                            String areaText = "";
                            if (areaValue instanceof Dag) {
                                areaText = DagBuilder.lPrint((Dag)areaValue);
                                // The length check keeps a lone quote character, which both starts
                                // and ends with a quote, from reaching substring(1, 0) and
                                // throwing.
                                if (areaText.startsWith("\"") && areaText.endsWith("\"") && areaText.length() > 1) {
                                    areaText = areaText.substring(1, areaText.length() - 1);
                                }
                            }
                            // A value that is not a Dag still adds an empty string, so each blank
                            // marker gets one entry in order.
                            textContentsList.add(areaText);
                        }
                    } else {
                        WmiEmbeddedComponentModel ecModel = (WmiEmbeddedComponentModel)model;
                        Object value = null;
                        if (tag == WmiWorksheetTag.EC_LABEL) {
                            value = ecModel.getProperty("caption");
                        } else {
                            value = ecModel.getProperty("value");
                        }

                        // A value that is not a Dag writes nothing for this component.
                        if (value instanceof Dag) {
                            String string = DagBuilder.lPrint((Dag)value);
                            string = WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax(string);

                            if (string.startsWith("\"") && string.endsWith("\"")) {
                                string = string.substring(1, string.length() - 1);
                            }
                            formatter.writeText(string);

                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when this section's own parent is a section marked "Fill in the Blanks". A
     * read-access failure is logged and gives false.
     */
    private boolean isFillInTheBlanks(WmiSectionModel parent)
    {
        boolean rv = false;
        try {
            // check if the parent is a question section in fill in the blanks
            Object grandParent = parent.getParent();
            if (grandParent instanceof WmiSectionModel) {
                WmiSectionModel questionSection = (WmiSectionModel)grandParent;
                WmiSectionAttributeSet sectionAttr = (WmiSectionAttributeSet)questionSection.getAttributes();
                Object sectionTypeName = sectionAttr.getAttribute("QuestionSection");
                rv = "Fill in the Blanks".equals(sectionTypeName);
            }
        } catch (WmiNoReadAccessException nrae) {
            WmiErrorLog.log(nrae);
        }
        return rv;
    }

    public static void resetBlankCounter()
    {
        blankCounter = 1;
    }

    /**
     * Nothing is written on close, because openModel emits all output.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException
    {

    }
}
