/*
 * Exports a fill-in-the-blanks question. writeQuestion places the inherited question output
 * between beginQuestion and resetBlankCounter on the HTML export action, then splits the section's
 * FillInTheBlanksAnswers attribute into answerList. After the inherited output, openModel writes
 * mode=Blanks, one blank.N line per answer and a choices line, then clears the list.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.ArrayList;

/**
 * WmiMapleTAFillInBlanksQuestionExportAction - customized version of the Question region ExportAction to deal with fill in the blanks questions
 */
public class WmiMapleTAFillInBlanksQuestionExportAction extends WmiMapleTAQuestionExportAction {

    /**
     * Holds the answers that writeQuestion parses and openModel writes out; it is null when no
     * answers attribute was found.
     */
    private ArrayList answerList = null;

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        super.openModel(formatter, model);

        this.write("mode=Blanks");
        this.writeFillInTheBlanksAnswers();
        this.writeFillInTheBlanksChoices();

        // Cleared so a later model handled by this instance does not reuse these answers unless
        // writeQuestion parses new ones.
        this.answerList = null;
    }

    /*
     * Writes the question with blank numbering and collects the answers for the blanks
     */
    protected void writeQuestion() throws WmiNoReadAccessException, IOException {
        WmiMapleTAHTMLECExportAction.beginQuestion();

        super.writeQuestion();

        WmiMapleTAHTMLECExportAction.resetBlankCounter();

        WmiSectionAttributeSet sectionAttrs = (WmiSectionAttributeSet)this.section.getAttributes();
        Object answers = sectionAttrs.getAttribute("FillInTheBlanksAnswers");
        if (answers != null) {
            String answerText = answers.toString();
            answerList = new ArrayList();
            int start = 0;

            // The "//" token is the defined separator between multiple answers, so parse out each answer using this token as the separator.
            int end = answerText.indexOf("//");
            // Only the text before each // separator is added, so "x=2//y=3//" yields [x=2, y=3].
            while ( end != -1 )
            {
               answerList.add(answerText.substring(start, end));
               start = end + "//".length();
               end = answerText.indexOf("//", start);
            }
        }
    }

    private void writeFillInTheBlanksAnswers() throws WmiNoReadAccessException, IOException {
        // Blanks are numbered from 1 in list order, with each value passed through stripQuotes and
        // stripAlgorithmicVariableSyntax. An absent or empty list still writes one blank.1 line
        // whose value is a space.
        if (this.answerList != null && this.answerList.size() > 0) {
            for ( int i = 0; i < this.answerList.size(); i++)
                this.write("blank." + (i+1) + "=" + stripAlgorithmicVariableSyntax(stripQuotes(this.answerList.get(i).toString())));
        } else {
            this.write("blank.1= ");
        }
    }

    private void writeFillInTheBlanksChoices() throws WmiNoReadAccessException, IOException {
        // Non-blank choices text is written trimmed after extra=; otherwise format.input=text is
        // written instead.
        String response = collectContentsAsText("FillInTheBlanksChoices", WmiWorksheetTag.EXECUTION_GROUP);
        if (!response.trim().equals("")) {
            this.write("extra=" + response.trim());
        } else {
            this.write("format.input=text");
        }
    }
}
