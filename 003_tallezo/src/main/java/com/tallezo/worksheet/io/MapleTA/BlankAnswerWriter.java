package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.QuestionAttributes;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A question handler that writes the specific text which is contained by an
 * embedded control component.
 */
public class BlankAnswerWriter implements ModelImportHandler
{

	// the blanks of the current question and the number of the next blank
	private static ArrayList blankList;
	private static int blankCounter = 1;

	public BlankAnswerWriter()
	{
	}

	public static void resetBlankList()
	{
		BlankAnswerWriter.blankList = new ArrayList();
	}

	public void beginModel(AbstractModelWriter writer, WmiModel currentNode)
			throws WmiNoReadAccessException, IOException
	{
		com.tallezo.mathdoc.model.ModelType currentNodeModelType = currentNode
				.getType();
		if (currentNodeModelType == ModelType.EC_TEXT_FIELD
				|| currentNodeModelType == ModelType.EC_TEXT_AREA
				|| currentNodeModelType == ModelType.EC_COMBO_BOX
				|| currentNodeModelType == ModelType.EC_MATH_CONTAINER
				|| currentNodeModelType == ModelType.EC_LABEL)
		{
			AssessmentSection q = (AssessmentSection) MathTreeUtils
					.findAncestorWithTag(currentNode, ModelType.SECTION);

			if (q != null)
			{
				// requires that this component is inside a question section.
				if ("Question".equals(q.getAttributes().getValue(
						"QuestionSection")))
				{

					// in a fill in the blanks question, text areas are written
					// as numbered blanks in angle brackets
					if (isFillInBlanks(q)
							&& currentNodeModelType == ModelType.EC_TEXT_AREA) {
						writer.writeRaw("<" + blankCounter + ">");
						++blankCounter;
					}
					else
					{
						EmbeddedComponent component = (EmbeddedComponent) currentNode;

						String toAppend = null;

						Object value = null;
						if (currentNodeModelType == ModelType.EC_LABEL)
						{
							value = component
									.getProperty("caption");
						}
						else
						{
							value = component
									.getProperty("value");
						}

						// only Dag values are written
						if (value instanceof Dag)
						{
							toAppend = MapleTAQuestionWriter.encodeMapleString(DagBuilder
										.printDag((Dag) value));

							// remove quotes if they are found at beginning and
							// end of string
							if (toAppend.startsWith("\"")
									&& toAppend.endsWith("\"")) {
								toAppend = toAppend.substring(1,
										toAppend.length() - 1);
							}
							writer.writeEscaped(toAppend);
						}
					}
				}
			}
		}

		return;
	}

	// this method centralizes the logic for cheking if a node is in a fill in
	// the blanks question
	private boolean isFillInBlanks(AssessmentSection q)
	{
		boolean tester = false;

		try
		{
			AssessmentSection questionNode = (AssessmentSection) q.getGroup();
			QuestionAttributes qa = (QuestionAttributes) questionNode
					.getAttributesCopy();
			String questionType = (String) qa.getValue("QuestionSection");

			tester = (questionType.equals("Fill in the Blanks"));
		}
		catch (WmiNoReadAccessException e)
		{
			com.tallezo.mathdoc.exception.ExceptionDialog.report(e);
		}

		return tester;

	}

	public static void resetBlankCounter()
	{
		blankCounter = 1;
	}

	public void endModel(AbstractModelWriter writer, WmiModel currentNode)
			throws WmiNoReadAccessException
	{
	}

	public boolean isRecursive()
	{
		return false;
	}

}
