/*
 * Creates an AssessmentSection node for a section element and names the attributes to carry over:
 * the collapsed state plus the question settings for multiple choice, true or false, fill in the
 * blanks and essay answers.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.AssessmentSection;


public class WmiSectionImportAction extends WmiXMLBlockImportAction {

    private final static String[] attributeNames = {"collapsed", "QuestionSection", "MultipleChoiceAnswerIndex", "MultipleChoiceRandomizeChoices", 
		"TrueFalseAnswerIndex",  "FillInTheBlanksAnswers", "FillInTheBlanksChoices", "EssayAnswerRows",  "EssayAnswerColumns"};

    protected String[] getAttributeNames() {
        return attributeNames;
    }


    public ModelNode createElement(DocumentModel root) {
        return new AssessmentSection(root);
    }
}
