/*
 * Sends each top-level question section to a question exporter chosen by its section type, using
 * shared instances built once in a static initializer. The class also holds a static question
 * counter and a static buffer of "Question #n" entries. resetQuestionCounter and
 * initializeAssignmentBuffer must run before sections are opened, because openModel appends to the
 * buffer, which is null until it is initialized. The counter is incremented only after the
 * exporter has run, so every line that exporter writes carries the current number. closeModel
 * forwards to the same exporter.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WmiMapleTASectionExportAction implements WmiExportAction {

	private boolean success = true;
    private static StringBuffer assignmentBuffer;
    private static int questionCounter;
	/**
	 * Keys must match getSectionType() exactly; a type not in the map gets no exporter.
	 */
	private static Map questionExporters;

    static
    {
        initializeQuestionExporters();
    }

    private static void initializeQuestionExporters()
    {
        questionExporters = new HashMap();
		questionExporters.put("Multiple Choice", new WmiMapleTAMultipleChoiceQuestionExportAction());
		questionExporters.put("True False", new WmiMapleTATrueFalseQuestionExportAction());
		questionExporters.put("Maple Graded", new WmiMapleTAMapleGradedQuestionExportAction());
		questionExporters.put("Fill in the Blanks", new WmiMapleTAFillInBlanksQuestionExportAction());
		questionExporters.put("Essay", new WmiMapleTAEssayQuestionExportAction());
    }

    public static void resetQuestionCounter()
    {
        WmiMapleTASectionExportAction.questionCounter = 1;
    }

    private static void incrementQuestionCounter()
    {
        WmiMapleTASectionExportAction.questionCounter += 1;
    }

    public static int getQuestionCounter()
    {
        return WmiMapleTASectionExportAction.questionCounter;
    }

    public static void initializeAssignmentBuffer()
    {
        assignmentBuffer = new StringBuffer();
    }

    public static StringBuffer getAssignmentBuffer()
    {
        return assignmentBuffer;
    }

    public boolean exportSuccess()
    {
        return this.success;
    }

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
		final WmiSectionModel sectionModel = (WmiSectionModel) model;
		if (sectionModel.isTopLevelQuestion())
        {
		    final String sectionType = sectionModel.getSectionType();
		    // The same exporter instance is reused for every section of its type.
		    final WmiMapleTAQuestionExportAction questionExporter = (WmiMapleTAQuestionExportAction) questionExporters.get(sectionType);
			if (questionExporter != null)
            {
			    questionExporter.openModel(formatter, model);
                // Overwritten for each exported section, so it reflects the most recent exporter's
                // result.
                this.success = questionExporter.exportSuccess();
            }
            // Runs even when no exporter matched, so such sections still use up a number; entries
            // are appended with no separator.
            assignmentBuffer.append("Question #" + questionCounter);
            incrementQuestionCounter();
        }
    }


	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException {

		final WmiSectionModel sectionModel = (WmiSectionModel) model;
		if (sectionModel.isTopLevelQuestion()) {
		    final String sectionType = sectionModel.getSectionType();
		    final WmiMapleTAQuestionExportAction questionExporter = (WmiMapleTAQuestionExportAction) questionExporters.get(sectionType);
			if (questionExporter != null) {
			    questionExporter.closeModel(formatter, model);
			}
		}
	}

	public boolean processChildModels() {
		return false;
	}
}
