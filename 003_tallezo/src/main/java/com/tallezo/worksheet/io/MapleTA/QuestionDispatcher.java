package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.AssessmentSection;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes each question section to the writer registered for its question
 * type and keeps count of the questions written.
 * 
 */
public class QuestionDispatcher implements ModelImportHandler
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
				new MultipleChoiceWriter());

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

	public void beginModel(AbstractModelWriter writer, WmiModel currentNode)
			throws WmiNoReadAccessException, java.io.IOException
	{
		AssessmentSection q = (AssessmentSection) currentNode;

		if (q.isQuestion()) // skip sections that are not questions
		{
			String qType = "";
			MapleTAQuestionWriter qScript = null;

			qType = q.getQuestionType();

			// If we can find a question writer, let it write the current
			// question. Otherwise the question is skipped.
			qScript = (MapleTAQuestionWriter) handlers.get(qType);
			if (qScript != null)
			{
				qScript.writeQuestion(writer, currentNode);
				this.keepGoing = qScript.keepGoing(); // get the keep going code
													  // from base class
			}

			this.output.append("Question #" + questionNumber);

			QuestionDispatcher.incrementQuestionNumber();
		}

		return;
	}

	public void endModel(AbstractModelWriter writer, WmiModel currentNode)
			throws WmiNoReadAccessException
	{
		AssessmentSection q = (AssessmentSection) currentNode;

		if (q.isQuestion()) // skip sections that are not questions
		{
			String qType = "";
			MapleTAQuestionWriter qScript = null;

			qType = q.getQuestionType();

			// If we can find a question writer, let it finish the current
			// question. Otherwise the question is skipped.
			qScript = (MapleTAQuestionWriter) handlers.get(qType);
			if (qScript != null)
			{
				qScript.endModel(writer, currentNode);
			}
		}

		return;
	}

	/**
	 * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
	 */
	public boolean isRecursive()
	{
		return false;
	}
}
