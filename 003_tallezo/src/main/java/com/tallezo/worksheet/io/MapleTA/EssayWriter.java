package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.QuestionAttributes;

import java.io.IOException;

public class EssayWriter extends MapleTAQuestionWriter
{

	public EssayWriter()
	{
		super();
	}

	public void writeQuestion(AbstractModelWriter writer, WmiModel question)
			throws WmiNoReadAccessException, IOException
	{
		super.writeQuestion(writer, question);
		this.writeLine("mode=Essay");

		QuestionAttributes qa = (QuestionAttributes) this.question
				.getAttributesCopy();

		// get the row and column count for the answer
		Object rows = qa.getValue("EssayAnswerRows");
		if (rows != null)
			this.writeLine("rows=" + rows.toString());

		Object cols = qa.getValue("EssayAnswerColumns");
		if (cols != null)
			this.writeLine("cols=" + cols.toString());

		return;
	}
}
