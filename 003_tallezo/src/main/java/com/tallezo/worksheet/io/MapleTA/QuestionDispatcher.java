package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes each question section to the writer registered for its question
 * type and keeps count of the questions written.
 * 
 */
public class QuestionDispatcher implements WmiExportAction
{

	static private StringBuffer output;

	static private int questionNumber;

	private boolean keepGoing = true;

	private static Map handlers;

	public QuestionDispatcher()
	{
		
	}

	static
	{
		// explicitly intialize the question-handlers map
		initHandlers();
	}

	private static void initHandlers()
	{
		handlers = new HashMap();
		
		handlers.put("Multiple Choice",
				new WmiMapleTAMultipleChoiceQuestionExportAction());

		handlers.put("True False",
				new TrueFalseQuestionWriter());

		handlers.put("Maple Graded",
				new MapleGradedWriter());

		handlers.put("Fill in the Blanks",
				new FillInTheBlanksWriter());

		handlers.put("Essay", new EssayWriter());
	}

	/**
	 * Sets the question number counter to 1 at the start of all question output
	 * 
	 */
	public static void resetQuestionNumber()
	{
		questionNumber = 1;
	}

	/**
	 * Increments the question number counter by +1
	 * 
	 */
	private static void incrementQuestionNumber()
	{
		++questionNumber;
	}

	public static int getQuestionNumber()
	{
		return questionNumber;
	}

	public static void resetOutput()
	{
		output = new StringBuffer();
	}

	public boolean getKeepGoing()
	{
		return this.keepGoing;
	}

	public void openModel(WmiExportFormatter writer, WmiModel currentNode)
			throws WmiNoReadAccessException, java.io.IOException
	{
		WmiSectionModel q = (WmiSectionModel) currentNode;

		if (q.isTopLevelQuestion()) // skip sections that are not questions
		{
			String qType = "";
			WmiMapleTAQuestionExportAction qScript = null;

			qType = q.getSectionType();

			// If we can find a question writer, let it write the current
			// question. Otherwise the question is skipped.
			qScript = (WmiMapleTAQuestionExportAction) handlers.get(qType);
			if (qScript != null)
			{
				qScript.openModel(writer, currentNode);
				this.keepGoing = qScript.exportSuccess(); // get the keep going code
													  // from base class
			}

			this.output.append("Question #" + questionNumber);

			QuestionDispatcher.incrementQuestionNumber();
		}

		return;
	}

	public void closeModel(WmiExportFormatter writer, WmiModel currentNode)
			throws WmiNoReadAccessException
	{
		WmiSectionModel q = (WmiSectionModel) currentNode;

		if (q.isTopLevelQuestion()) // skip sections that are not questions
		{
			String qType = "";
			WmiMapleTAQuestionExportAction qScript = null;

			qType = q.getSectionType();

			// If we can find a question writer, let it finish the current
			// question. Otherwise the question is skipped.
			qScript = (WmiMapleTAQuestionExportAction) handlers.get(qType);
			if (qScript != null)
			{
				qScript.closeModel(writer, currentNode);
			}
		}

		return;
	}

	/**
	 * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
	 */
	public boolean processChildModels()
	{
		return false;
	}
}
