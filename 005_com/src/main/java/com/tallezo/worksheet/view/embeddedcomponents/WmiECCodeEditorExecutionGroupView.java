/*
 * Execution group view for code editor contents; it adds nothing to WmiExecutionGroupView and only
 * passes the model and document view to its constructor.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.WmiExecutionGroupView;

public class WmiECCodeEditorExecutionGroupView extends WmiExecutionGroupView{
	public WmiECCodeEditorExecutionGroupView(WmiModel model, WmiMathDocumentView documentView){
		super(model, documentView);
	}
	  
}
