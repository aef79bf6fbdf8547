/*
 * Turns a layout element into a named ParagraphAttributes style and adds it to the document model.
 * beginAction resolves the name and reports a nameless element through fireEvent instead;
 * applyLayoutAttributes copies text-valued attributes as written and numeric ones as truncated
 * integers.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.model.WorksheetModelType;

import org.xml.sax.Attributes;

public class WmiLayoutImportAction implements ImportActionListener {

	// A list of numerical paragraph attributes 
	private static final String[] numericAttributeNames = {
			"spaceabove",
			"spacebelow",
			"firstindent",
			"leftmargin",
			"rightmargin",
			"initial"
	};
	
	// A list of text-valued paragraph attributes
	private static final String[] stringAttributeNames = {
			"linespacing",
			"alignment",
			"bullet",
			"linebreak",
			"pagebreak-before",
			"bulletsuffix"
	};
	
	/**
	 * Only attributes listed in the two arrays are read; others on the element are ignored, and
	 * absent ones leave layoutStyle unchanged.
	 */
	protected static void applyLayoutAttributes(String name, Attributes attr, ParagraphAttributes layoutStyle) {
		Integer value = null;
		String attname = null;
		
		if (name != null) {
			layoutStyle.setName(name);
		}

		for (int i = 0; i < stringAttributeNames.length; i++) {
			attname = stringAttributeNames[i];
			String attval = attr.getValue(attname); 
			if (attval != null) {
				layoutStyle.setAttribute(attname, attval);
			}
		}
		
		for (int i = 0; i < numericAttributeNames.length; i++) {
			attname = numericAttributeNames[i];
			String attval = attr.getValue(attname);
			if (attval != null) {
				try {
					// Parsing through Float accepts decimals and exponents before truncating
					// toward zero: "12.7" gives 12, "-3.9" gives -3, "1e2" gives 100; text such as
					// "12pt" is skipped silently.
					value = new Integer(new Float(attval).intValue());
					layoutStyle.setAttribute(attname, value);
				} catch (NumberFormatException e) {} 
			}
		}
		
	} 

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void beginAction(ImportSession g, Object context) throws NoWriteAccessException {
		if (g != null) {
			if (context instanceof Attributes) {
				Attributes attr = (Attributes) context;
				String name = g.resolveResource(attr.getValue("name"));
				
				// A null resolved name fires a LAYOUT event carrying the raw attributes and a
				// WmiException, and no style is built; with a null model tree the style is built
				// but discarded.
				if (name != null) {
					ParagraphAttributes layoutStyle = new ParagraphAttributes(name);
					applyLayoutAttributes(name, attr, layoutStyle);
					DocumentModel model = g.getModelTree();
					
					if (model != null) {
						model.addLayoutStyle(layoutStyle);
					}
				} else {
					g.fireEvent(-1, WorksheetModelType.LAYOUT.toString(), context, null, new WmiException("Layout style name could not be determined", null));
				}
			}
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#endAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void endAction(ImportSession g, Object context) {
		// Do nothing
	}

}
