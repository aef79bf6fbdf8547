package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.QuestionAttributes;

import java.io.IOException;
import java.util.ArrayList;

public class FillInTheBlanksWriter extends MapleTAQuestionWriter
{
	private ArrayList blanks = null;

	public void writeQuestion(AbstractModelWriter writer, WmiModel question) throws WmiNoReadAccessException, IOException
	{
		super.writeQuestion(writer, question);

		writeLine("mode=Blanks");

		// write a blank line for each answer separated by "//"
		this.writeBlanks();

		// if we have any choices, encode them on the extra line
		this.writeChoices();

		blanks = null;

		return;
	}

	protected void loadAnswers() throws WmiNoReadAccessException, IOException
	{
		// reset blank list in case this is not the first question in the
		// worksheet:
		BlankAnswerWriter.resetBlankList();

		super.loadAnswers();

		BlankAnswerWriter.resetBlankCounter();

		// get the base answer
		Object baseAnswers = ((QuestionAttributes) question.getAttributesCopy()).getValue("FillInTheBlanksAnswers");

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

			// the text after the last // is left out
		}

		return;
	}

	private void writeBlanks() throws WmiNoReadAccessException, IOException
	{
		if (this.blanks != null)
		{
			// add a new line for each blank, holding the answer accepted for
			// that blank
			for (int i = 0; i < this.blanks.size(); ++i)
			{
				this.writeLine("blank."
						+ (i + 1)
						+ "="
						+ encodeMapleString(encodeAnswer(this.blanks.get(i)
								.toString())));
			}
		}
		else
		{
			// we need at least one blank
			this.writeLine("blank.1= ");
		}

		return;
	}

	private void writeChoices() throws WmiNoReadAccessException, IOException
	{
		// get the extra choices
		String extra = getAttributeText("FillInTheBlanksChoices",
				ModelType.GROUP);
		if (!extra.trim().equals(""))
		{
			this.writeLine("extra=" + extra.trim());
		}
		else
		{ // we do not have any choices, so use a plain text input format
			this.writeLine("format.input=text");
		}

		return;
	}

}
