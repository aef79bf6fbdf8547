package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.QuestionAttributes;

import java.io.IOException;

public class TrueFalseQuestionWriter extends QuestionWriter {
	public TrueFalseQuestionWriter() {
		super();
	}

	public void writeQuestion(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		super.writeQuestion(writer, node);
		this.writeLine("mode=True False");
		this.writeLine("choice.1=True");
		this.writeLine("choice.2=False");
		this.writeAnswerIndex();
	}

	private void writeAnswerIndex() throws WmiNoReadAccessException, IOException {
		// The default answer is choice 2 (False). The stored index is zero-based and written
		// one-based, so "0" gives answer=1 (True). A non-numeric value keeps the default.
		String answerIndex = "2";
		Object value = ((QuestionAttributes) question.getModelAttributes()).getValue("TrueFalseAnswerIndex");
		if (value != null) {
			try {
				answerIndex = String.valueOf(Integer.parseInt(value.toString()) + 1);
			} catch (NumberFormatException e) {
				// keep the default answer index
			}
		}

		this.writeLine("answer=" + answerIndex);
	}
}
