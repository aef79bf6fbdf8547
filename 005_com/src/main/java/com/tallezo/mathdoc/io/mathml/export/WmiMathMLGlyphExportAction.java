package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathGlyphModel;

import java.io.IOException;

/**
 * Writes a glyph as an empty mglyph element: the common math attributes
 * first, then the glyph's own, so there is nothing to close.
 */
public class WmiMathMLGlyphExportAction extends WmiMathMLExportAction
{
    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiMathGlyphModel glyph = (WmiMathGlyphModel) model;

        exportFormatter.writeBinary("<mglyph");
        try
        {
            WmiMathGlyphModel.WmiMathGlyphAttributeSet attributes =
                (WmiMathGlyphModel.WmiMathGlyphAttributeSet) glyph.getAttributes();
            exportFormatter.writeText(exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, attributes));
            exportFormatter.writeText(exportAttributes(WmiMathGlyphModel.WmiMathGlyphAttributeSet.ATTRIBUTES, attributes));
            exportFormatter.writeBinary("/>");
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        // the element was closed by openModel
    }
}
