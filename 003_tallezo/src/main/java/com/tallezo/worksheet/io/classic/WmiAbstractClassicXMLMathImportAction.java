/*
 * Builds a math expression node when a classic math element opens. beginAction reads font
 * attributes from the SAX attributes and copies any named character style from the model tree into
 * the session's style. It then sets an executable flag on that style and appends a new expression
 * carrying it. endAction passes a null node upstream and resets the session. Subclasses supply
 * only the font attribute reader through createAttributes.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.io.classic.attributes.ModelAttributes;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.io.classic.attributes.FontStyleAttributes;

import org.xml.sax.Attributes;

public abstract class WmiAbstractClassicXMLMathImportAction implements ImportActionListener {

	public void beginAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		MathExpression mathModel;
		DocumentModel modelTree = null;
		TextStyle style;
		Attributes attributes;
		FontStyleAttributes fontAttributes;

		if (session != null) {
			modelTree = session.getModelTree();
			style = session.getDocument();

			fontAttributes = createAttributes();

			if (action instanceof Attributes) {
				attributes = (Attributes) action;

				fontAttributes.read(attributes);
				String styleId = attributes.getValue("cstyle");
				if ((styleId != null) && (modelTree != null)) {
					// cstyle names a style held in the model tree. If that style is found, its
					// values are copied over the session style before the executable flag is
					// written.
					TextStyle otherStyle = modelTree.getElement(styleId);
					if (otherStyle != null) {
						style.copyFrom((ModelAttributes) otherStyle);
					}
				}

				// executable is "true" when the font attributes report empty and "false"
				// otherwise.
				style.setValue("executable", String.valueOf(fontAttributes.isEmpty()));
			}

			// The expression is still created when action is not an Attributes; it then uses the
			// session style unchanged.
			mathModel = new MathExpression(modelTree);
			mathModel.setAttributes(style);

			session.appendModel(mathModel);
		}
	}

	public void endAction(ImportSession session, Object action) throws NoReadAccessException, NoWriteAccessException {
		if (session != null) {
			// The expression was already appended in beginAction, so only a null node is sent
			// upstream here.
			session.insertModel((ModelNode) null);
			session.reset();
		}
	}

	protected abstract FontStyleAttributes createAttributes();

}
