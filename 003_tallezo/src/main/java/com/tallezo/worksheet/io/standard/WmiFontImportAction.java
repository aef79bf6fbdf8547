/*
 * Reads a font element and, depending on the reader's current node, makes one of three things: a
 * TextStyle bound by name into an OperandList, an update of the TextStyle returned by getDocument
 * from a named shared style, or a new shared font style added to the model. endAction repeats
 * beginAction's mode test so only the style-reference branch closes and resets the session.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.model.WorksheetModelType;

import org.xml.sax.Attributes;

public class WmiFontImportAction implements ImportActionListener {

	// A list of text style attribute names that are distinct from styles
	private static final String[] styleAttributeNames = {
			"bold",
			"italic",
			"underline",
			"subscript",
			"superscript",
			"executable",
            "readonly",
            "placeholder"
	};

	/**
	 * Each value starts from what fontStyle already holds, so attributes missing from the element
	 * keep their current setting.
	 */
	protected static void applyFontAttributes(String name, Attributes attr, TextStyle fontStyle, ImportSession g) {
		String attname = null;

		if (name != null) {
			fontStyle.setName(name);
		}

		int foreground = fontStyle.getForeground();
		int background = fontStyle.getBackground();
		boolean opaque = fontStyle.isOpaque();
		attname = attr.getValue("foreground");
		if (attname != null) {
			foreground = AttributeDefaults.parseColor(attname);
		}
		attname = attr.getValue("background");
		if (attname != null) {
			background = AttributeDefaults.parseColor(attname);
		}
		attname = attr.getValue("opaque");
		if (attname != null) {
			// Only the exact lowercase text "true" makes the style opaque; "TRUE" or "yes" clear
			// it.
			opaque = attname.equals("true");
		}
		fontStyle.setColors(foreground, background, opaque);

		String family = fontStyle.getFontFamily();
		int size = fontStyle.getFontSize();
		attname = attr.getValue("family");
		if (attname != null) {
			family = g.resolveResource(attname);
		}
		attname = attr.getValue("size");
		if (attname != null) {
			// A size such as "12.5" or "12pt" is ignored and the earlier size kept.
			try {
				size = Integer.parseInt(attname);
			} catch (NumberFormatException e) {
			}
		}
		fontStyle.setFont(family, size);

		// Now poll for the boolean attributes
		for (int i = 0; i < styleAttributeNames.length; i++) {
			// These flags are copied as raw text, unchecked.
			String value = attr.getValue(styleAttributeNames[i]);
			if (value != null) {
				fontStyle.setAttribute(styleAttributeNames[i], value);
			}
		}

	}

	/**
	 * The shared style is merged first and the element's own attributes applied after it, so they
	 * are written last.
	 */
	private void importStyleReference(String name, Attributes attr, ImportSession g) throws NoReadAccessException {

		TextStyle fontStyle = g.getDocument();
		g.setDocumentName(attr.getValue("encoding"));

		if (name != null) {
			DocumentModel model = g.getModelTree();

			if (model != null) {
				TextStyle sharedStyle = model.getFontStyle(name);

				if (sharedStyle != null) {
					fontStyle.addAttributes((AttributeSet3) sharedStyle);
				}
			}
		}

		applyFontAttributes(name, attr, fontStyle, g);
	}

	/**
	 * A nameless element adds nothing and is reported through fireEvent instead of throwing.
	 */
	private void createFontStyle(String name, Attributes attr, ImportSession g) throws NoWriteAccessException {
		if (name != null) {
			TextStyle fontStyle = new TextStyle(name);
			applyFontAttributes(name, attr, fontStyle, g);
			DocumentModel model = g.getModelTree();

			if (model != null) {
				model.addFontStyle(fontStyle);
			}
		} else {
			g.fireEvent(
					-1,
					WorksheetModelType.FONT.toString(),
					attr,
					null,
					new WmiException("Font style name could not be determined", null));
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void beginAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
		if (g != null) {
			boolean isUsageMode = false;
			ModelNode currentRoot = null;
			if (g instanceof AbstractStandardReader) {
				currentRoot = ((AbstractStandardReader) g).getCurrentNode();
				// Usage mode needs an AbstractStandardReader, a current node that is not an
				// OperandList, and an editable reader; any other session is treated as a
				// definition.
				isUsageMode = !(currentRoot instanceof OperandList) && ((AbstractStandardReader) g).isEditable();

			}
			if (context instanceof Attributes) {
				Attributes attr = (Attributes) context;

				// usage mode has a style reference, new mode has a name definition
				String name = g.resolveResource(attr.getValue(isUsageMode ? "style" : "name"));
				// This test comes first, so it beats editability; the name here always comes from
				// "name".
				if (currentRoot instanceof OperandList) {
					TextStyle fontStyle = new TextStyle(name);
					applyFontAttributes(name, attr, fontStyle, g);
					((OperandList) currentRoot).putBinding(name, fontStyle);
				} else if (isUsageMode) {
					importStyleReference(name, attr, g);
				} else {
					createFontStyle(name, attr, g);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.tallezo.mathdoc.io.ImportActionListener#endAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void endAction(ImportSession g, Object context) {
		// Recomputed rather than stored, so it matches beginAction only if the reader's node and
		// editable flag are unchanged.
		boolean isUsageMode = false;
		if (g instanceof AbstractStandardReader) {
			isUsageMode = !(((AbstractStandardReader) g).getCurrentNode() instanceof OperandList)
					&& ((AbstractStandardReader) g).isEditable();
        }

		if (isUsageMode) {
			// Only the branch that called setDocumentName reaches this.
			g.close();
			g.reset();
        }
	}

}
