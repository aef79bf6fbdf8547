/*
 * Writes an essay question: the base class writes the shared question lines, then a mode line and
 * optional answer box size lines taken from the question section's attributes.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;

import java.io.IOException;

public class EssayWriter extends WmiMapleTAQuestionExportAction
{

	public EssayWriter()
	{
		super();
	}

	public void openModel(WmiExportFormatter writer, WmiModel question)
			throws WmiNoReadAccessException, IOException
	{
		super.openModel(writer, question);
		this.write("mode=Essay");

		WmiSectionAttributeSet qa = (WmiSectionAttributeSet) this.section
				.getAttributes();

		// get the row and column count for the answer
		Object rows = qa.getAttribute("EssayAnswerRows");
		// A size line is written only when its attribute is set; rows 10 gives rows=10, and with
		// no columns attribute no cols line appears.
		if (rows != null)
			this.write("rows=" + rows.toString());

		Object cols = qa.getAttribute("EssayAnswerColumns");
		if (cols != null)
			this.write("cols=" + cols.toString());

		return;
	}
}
