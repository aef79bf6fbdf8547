/*
 * Writes the outer math element with the MathML namespace declaration on open and the matching
 * closing tag on close.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class WmiContentMathMLMathExportAction extends WmiMathMLExportAction
{
    public static final String NAME_SPACE = "http://www.w3.org/1998/Math/MathML";

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
		formatter.writeBinary("<math xmlns='" + NAME_SPACE + "'>");
    }

	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
	{
		formatter.writeBinary("</math>");
	}
}
