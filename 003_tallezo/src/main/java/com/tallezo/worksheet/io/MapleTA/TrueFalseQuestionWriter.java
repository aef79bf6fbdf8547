/*
 * Writes a true/false question. The parent class opens the question first, then this writer emits
 * the mode line, the two fixed choices True and False, and an answer line.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;

import java.io.IOException;

public class TrueFalseQuestionWriter extends WmiMapleTAQuestionExportAction {
	public TrueFalseQuestionWriter() {
		super();
	}

	public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		super.openModel(writer, node);
		this.write("mode=True False");
		this.write("choice.1=True");
		this.write("choice.2=False");
		this.writeAnswerIndex();
	}

	private void writeAnswerIndex() throws WmiNoReadAccessException, IOException {
		// Choice 2 (False) is the answer when the section has no TrueFalseAnswerIndex attribute or
		// its value is not an integer.
		String answerIndex = "2";
		Object value = ((WmiSectionAttributeSet) section.getAttributes()).getAttribute("TrueFalseAnswerIndex");
		if (value != null) {
			try {
				// The stored index counts from 0 and the choices count from 1, so a stored 0
				// becomes answer=1 (True).
				answerIndex = String.valueOf(Integer.parseInt(value.toString()) + 1);
			} catch (NumberFormatException e) {
				// keep the default answer index
			}
		}

		this.write("answer=" + answerIndex);
	}
}
