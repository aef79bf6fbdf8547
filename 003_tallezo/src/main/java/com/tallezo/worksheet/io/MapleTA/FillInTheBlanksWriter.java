package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.ArrayList;

public class FillInTheBlanksWriter extends WmiMapleTAQuestionExportAction
{
	private ArrayList blanks = null;

	public void openModel(WmiExportFormatter writer, WmiModel question) throws WmiNoReadAccessException, IOException
	{
		super.openModel(writer, question);

		write("mode=Blanks");

		// write a blank line for each answer separated by "//"
		this.writeBlanks();

		// if we have any choices, encode them on the extra line
		this.writeChoices();

		blanks = null;

		return;
	}

	protected void writeQuestion() throws WmiNoReadAccessException, IOException
	{
		// reset blank list in case this is not the first question in the
		// worksheet:
		WmiMapleTAHTMLECExportAction.beginQuestion();

		super.writeQuestion();

		WmiMapleTAHTMLECExportAction.resetBlankCounter();

		// get the base answer
		Object baseAnswers = ((WmiSectionAttributeSet) section.getAttributes()).getAttribute("FillInTheBlanksAnswers");

		String baseAnswer = "";
		if (baseAnswers != null)
		{
			baseAnswer = baseAnswers.toString();

			// split the string into blank answers on each //
			this.blanks = new ArrayList();

			int previndex = 0;
			int index = baseAnswer.indexOf("//"); // marks the end of a blank
												 // answer

			while (index != -1)
			{
				// add the value in the string before //
				this.blanks.add(baseAnswer.substring(previndex, index));

				// move forward
				previndex = index
						+ "//".length();
				index = baseAnswer.indexOf("//",
						previndex);
			}

			// each stored answer ends with //, so the empty text after the last // is left out
		}

		return;
	}

	private void writeBlanks() throws WmiNoReadAccessException, IOException
	{
		if (this.blanks != null && this.blanks.size() > 0)
		{
			// add a new line for each blank, holding the answer accepted for
			// that blank
			for (int i = 0; i < this.blanks.size(); ++i)
			{
				this.write("blank."
						+ (i + 1)
						+ "="
						+ stripAlgorithmicVariableSyntax(stripQuotes(this.blanks.get(i)
								.toString())));
			}
		}
		else
		{
			// we need at least one blank
			this.write("blank.1= ");
		}

		return;
	}

	private void writeChoices() throws WmiNoReadAccessException, IOException
	{
		// get the extra choices
		String extra = collectContentsAsText("FillInTheBlanksChoices",
				WmiWorksheetTag.EXECUTION_GROUP);
		if (!extra.trim().equals(""))
		{
			this.write("extra=" + extra.trim());
		}
		else
		{ // we do not have any choices, so use a plain text input format
			this.write("format.input=text");
		}

		return;
	}

}
