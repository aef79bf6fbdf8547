package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;

import java.io.IOException;

/**
 * This class writes out the parameters for a given Maple T.A.
 * true/false question.
 */
public class WmiMapleTATrueFalseQuestionExportAction extends WmiMapleTAQuestionExportAction {
	
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
    	super.openModel(formatter, model);

		// These lines fix True as choice 1 and False as choice 2, which is the numbering the
		// answer written by writeTrueFalseAnswer refers to.
		this.write("mode=True False");
		this.write("choice.1=True");
		this.write("choice.2=False");
    	this.writeTrueFalseAnswer();
    }    

    /**
     * Writes the one-based index of the correct answer; defaults to "2".
     */
	private void writeTrueFalseAnswer() throws WmiNoReadAccessException, IOException {
		String answer = "2";
    	WmiSectionAttributeSet attributes = (WmiSectionAttributeSet) this.section.getAttributes();
    	Object attribute = attributes.getAttribute("TrueFalseAnswerIndex");
    	
    	if (attribute != null) {
    		try {
    			// The stored index is zero-based, so a stored "0" is written as "answer=1" (True).
    			// A value that is not an integer leaves the default "2".
    			int i = Integer.parseInt(attribute.toString());
    			answer = String.valueOf(i + 1);
    		}
    		catch (NumberFormatException nfe) {
    			// do nothing, leave answer set to default
    		}
    	}
    	
    	this.write("answer=" + answer);
    }
	
}
