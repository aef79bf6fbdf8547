package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSectionAttributeSet;
import com.tallezo.worksheet.model.WmiSectionModel;

/**
 * Handles the conversion for a Maple 4 section into a Maple 5 section.
 */
public class WmiClassicSectionImportAction extends WmiClassicBlockImportAction {
	
	/**
	 * A bad attribute is reported as a warning with no line number (-1) and the import continues;
	 * the set is still applied to the model, so one bad attribute does not drop the section.
	 */
	protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken token, WmiModel model) throws WmiNoWriteAccessException {
		WmiClassicSectionAttributeSet attrSet= new WmiClassicSectionAttributeSet();
		try {
			attrSet.addAttributes(token);
		} catch (WmiClassicFileFormatException e) {
			parser.reportObjectWarning(-1, token.getName(), token, model, e);
		}
		attrSet.updateModel(model);
	}
	
	 /**
	  * Mark the start of a section and, optionally, create a      
	  * Maple 5 paragraph group wrapper.
	  */
	 public void beginAction(WmiImportParser parser, Object context) throws WmiNoReadAccessException, WmiNoWriteAccessException  {
		 boolean createModel = true;
		 // The top-level check runs before openSection() here and after closeSection() in
		 // endAction, so both see the same depth and each opened paragraph group is closed exactly
		 // once.
		 if (parser instanceof WmiClassicWorksheetParser) {
			 WmiClassicWorksheetParser classicParser = (WmiClassicWorksheetParser) parser;
         
			 // If this is a top-level section
			 if (classicParser.isTopLevelSection()) {
				// Do not create a Maple 5 paragraph group for sections that are not nested in other paragraph groups
				 createModel = false;
			 }
 
			 //Counter that tells us there is a level of section currently opened
			 classicParser.openSection();					 
		 }
		 
		 // Parsers other than the classic worksheet parser do not track sections, so every section
		 // gets its own model there.
		 if (createModel) {
			 super.beginAction(parser, context);
		 }
	 }

	public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
		return new WmiSectionModel(mathDocumentModel);
	}

	 /**
	  * Mark the end of a section and, if there is an open container
	  * model, closes it.
	  */
	 public void endAction(WmiImportParser parser, Object context)
	  throws WmiNoReadAccessException, WmiNoWriteAccessException {
		 boolean closeModel = true;
		 if (parser instanceof WmiClassicWorksheetParser) {
			 WmiClassicWorksheetParser classicParser = (WmiClassicWorksheetParser) parser;
			 // Closing first restores the depth that beginAction saw before openSection();
			 // checking before closing would mismatch the open and close of the group.
			 classicParser.closeSection();
			 
			 if (classicParser.isTopLevelSection()) {
				// No paragraph group was created for a top-level section, so there is none to close
				 closeModel = false;
			 }
		 }
		 
		 if (closeModel) {
			 super.endAction(parser, context);
		 }
	 }
}
