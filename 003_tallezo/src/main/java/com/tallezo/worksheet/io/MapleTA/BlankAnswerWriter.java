package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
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

/**
 * A question handler that writes the specific text which is contained by an
 * embedded control component.
 */
public class BlankAnswerWriter implements WmiExportAction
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

	public void openModel(WmiExportFormatter writer, WmiModel currentNode)
			throws WmiNoReadAccessException, IOException
	{
		WmiModelTag currentNodeModelType = currentNode
				.getTag();
		if (currentNodeModelType == WmiWorksheetTag.EC_TEXTFIELD
				|| currentNodeModelType == WmiWorksheetTag.EC_TEXTAREA
				|| currentNodeModelType == WmiWorksheetTag.EC_COMBOBOX
				|| currentNodeModelType == WmiWorksheetTag.EC_MATHCONTAINER
				|| currentNodeModelType == WmiWorksheetTag.EC_LABEL)
		{
			WmiSectionModel q = (WmiSectionModel) WmiModelSearcher
					.findFirstAncestor(currentNode, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));

			if (q != null)
			{
				// requires that this component is inside a question section.
				if ("Question".equals(q.getAttributes().getAttribute(
						"QuestionSection")))
				{

					// in a fill in the blanks question, text areas are written
					// as numbered blanks in angle brackets
					if (isFillInBlanks(q)
							&& currentNodeModelType == WmiWorksheetTag.EC_TEXTAREA) {
						writer.writeBinary("<" + blankCounter + ">");
						++blankCounter;
					}
					else
					{
						WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) currentNode;

						String toAppend = null;

						Object value = null;
						if (currentNodeModelType == WmiWorksheetTag.EC_LABEL)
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
							toAppend = WmiMapleTAQuestionExportAction.stripAlgorithmicVariableSyntax(DagBuilder
										.lPrint((Dag) value));

							// remove quotes if they are found at beginning and
							// end of string
							if (toAppend.startsWith("\"")
									&& toAppend.endsWith("\"")) {
								toAppend = toAppend.substring(1,
										toAppend.length() - 1);
							}
							writer.writeText(toAppend);
						}
					}
				}
			}
		}

		return;
	}

	// this method centralizes the logic for cheking if a node is in a fill in
	// the blanks question
	private boolean isFillInBlanks(WmiSectionModel q)
	{
		boolean tester = false;

		try
		{
			WmiSectionModel questionNode = (WmiSectionModel) q.getParent();
			WmiSectionAttributeSet qa = (WmiSectionAttributeSet) questionNode
					.getAttributes();
			String questionType = (String) qa.getAttribute("QuestionSection");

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

	public void closeModel(WmiExportFormatter writer, WmiModel currentNode)
			throws WmiNoReadAccessException
	{
	}

	public boolean processChildModels()
	{
		return false;
	}

}
