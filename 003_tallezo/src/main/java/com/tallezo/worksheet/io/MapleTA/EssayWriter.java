package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.QuestionAttributes;

import java.io.IOException;

public class EssayWriter extends MapleTAQuestionWriter
{

	public EssayWriter()
	{
		super();
	}

	public void writeQuestion(AbstractModelWriter writer, ModelNode question)
			throws NoReadAccessException, IOException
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
