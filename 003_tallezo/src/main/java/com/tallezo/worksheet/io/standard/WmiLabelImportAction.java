/*
 * On a label element's start, builds CellProperties from all its attributes, appends a
 * LabelElement carrying them, and registers the label name against the first GROUP node found from
 * that element; endAction calls insertModel with null when the element closes.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.CellProperties;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;

import org.xml.sax.Attributes;

/**
 * Import action for Section Label elements.
 */
public class WmiLabelImportAction implements ImportActionListener {

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void beginAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
		if (g != null) {

			CellProperties props = new CellProperties();
			String labelName = null;

			if (context instanceof Attributes) {
				Attributes attr = (Attributes) context;

				// Every attribute, including "label", is stored in props; "label" is also kept for
				// registration.
				for (int i = 0; i < attr.getLength(); i++) {
					String name = attr.getQName(i);
					String value = attr.getValue(i);

					if (name.equals("label")) {
						labelName = value;
					}

					props.setAttribute(name, value);
				}
			}

            ModelNode groupModel = new LabelElement(g.getModelTree(), props);
			g.appendModel(groupModel);

			// The element's document must be a WorksheetModel, or this cast throws
			// ClassCastException.
			WorksheetModel wSheetModel = (WorksheetModel) groupModel.getDocument();
            CompositeModel axGroup = MathTreeUtils.findFirstWithAttribute(groupModel,
                    WorksheetModelType.GROUP);
			// Registration needs both a label attribute and a found node that is a GroupModel;
			// otherwise the LabelElement is still appended but no name is registered.
			if (axGroup instanceof GroupModel) {
				if (labelName != null) {
					wSheetModel.registerLabel(labelName, axGroup);
				}
			}
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#endAction(com.tallezo.mathdoc.io.ImportSession, java.lang.Object)
	 */
	public void endAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
		if (g != null) {
			g.insertModel((ModelNode) null);
		}
	}

}
