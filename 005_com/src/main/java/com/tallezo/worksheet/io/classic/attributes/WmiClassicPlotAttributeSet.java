/*
 * Holds the size and type of a plot in the classic format, and passes the plot's data to a
 * WmiClassicPlotDataAttributeSet that it owns. It can be filled from three sources: SAX
 * attributes, a document model, or a parsed native token. Classic codes "2" and "3", or the 3D
 * token tags, become "two-dimensional" and "three-dimensional". updateModel copies type, height
 * and width onto a model and tells the data set whether the plot is 2D. writeTokenAttributes emits
 * width, height and ascent, followed by a braced plot-data block written by the data set.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicUtil;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.io.IOException;

import org.xml.sax.Attributes;

/**
 * An attribute set for plots in the Classic document
 * format. This serves as a substitute, or marker, for that element
 * when parsing documents.
 */
public class WmiClassicPlotAttributeSet extends WmiAbstractClassicModelAttributeSet
{

    /**
     * Created once in the constructor. Every addAttributes variant, updateModel and
     * writeTokenAttributes forward to it, so it is never null.
     */
    private WmiClassicPlotDataAttributeSet dataSet;

    /**
     * Token child positions: outline plots put width at 0 and height at 1, and inline plots put
     * width at 2 and height at 3.
     */
    public static final int WIDTH_IDX_OUTLINE = 0;
    public static final int HEIGHT_IDX_OUTLINE = 1;
    public static final int WIDTH_IDX_INLINE = 2;
    public static final int HEIGHT_IDX_INLINE = 3;
    // plot mode ("2" or "3")
    public static final int MODE_IDX = 1;
    /**
     * In an inline token, child 0 holds the escaped .m plot contents and child 1 holds the mode,
     * which is read through MODE_IDX.
     */
    public static final int DOTM_IDX_INLINE = 0;
    /**
     * The plot-data child sits at position 3 in GL plot tokens and at position 4 in smart plot
     * tokens.
     */
    public static final int DATA_IDX_GLPLOT = 3;
    public static final int DATA_IDX_SMARTPLOT = 4;

    public static final String ASCENT = "ascent";
    public static final String HEIGHT = "height";
    public static final String TYPE = "type";
    public static final String WIDTH = "width";
    /**
     * Classic type codes. They are translated to the standard words when read from SAX attributes
     * or an inline token.
     */
    public static final String MODE_2D = "2";
    public static final String MODE_3D = "3";


    public WmiClassicPlotAttributeSet()
    {
        dataSet = new WmiClassicPlotDataAttributeSet();
    }


    /**
     * A null formatter writes nothing. ascent is only filled by the model-based addAttributes,
     * where it equals height.
     */
    public void writeTokenAttributes(WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException
    {
        if (formatter != null)
        {
            WmiClassicFormatTranslator.writeTokenAttribute(getAttribute(WIDTH), formatter);
            WmiClassicFormatTranslator.writeTokenAttribute(getAttribute(HEIGHT), formatter);
            WmiClassicFormatTranslator.writeTokenAttribute(getAttribute(ASCENT), formatter);
            // Opens the data block with the plot-data tag and a space, then the data set writes
            // its tokens, then the brace is closed.
            formatter.writeBinary("{" + WmiClassicWorksheetTag.CLASSIC_PLOTDATA.toString() + " ");
            dataSet.writeTokenAttributes(formatter);
            formatter.writeBinary(Character.toString('}'));
        }
    }

    @Override
    public void addAttributes(Attributes classicPlot)
    {
        // Only attributes that are present are stored. Type "2" becomes "two-dimensional" and "3"
        // becomes "three-dimensional", while any other string such as "x" is kept unchanged.
        String height = classicPlot.getValue(HEIGHT);
        if (height != null)
        {
            addAttribute(HEIGHT, height);
        }
        String width = classicPlot.getValue(WIDTH);
        if (width != null)
        {
            addAttribute(WIDTH, width);
        }
        String type = classicPlot.getValue(TYPE);
        if (type != null)
        {
            if (type.equals(MODE_2D))
            {
                type = "two-dimensional";
            }
            else if (type.equals(MODE_3D))
            {
                type = "three-dimensional";
            }
            addAttribute(TYPE, type);
        }
        // The data set reads its own keys from the same SAX attributes.
        dataSet.addAttributes(classicPlot);
    }

    @Override
    public void addAttributes(WmiModel plotModel) throws WmiNoReadAccessException
    {
        if (plotModel != null)
        {
            WmiAttributeSet as = plotModel.getAttributesForRead();
            if (as != null)
            {
                // Height is also stored as the ascent, so a height of 300 gives an ascent of 300
                // in writeTokenAttributes.
                Object height = as.getAttribute("height");
                if (height != null)
                {
                    addAttribute(HEIGHT, height);
                    addAttribute(ASCENT, height);
                }
                Object width = as.getAttribute("width");
                if (width != null)
                {
                    addAttribute(WIDTH, width);
                }
            }
            // Reached whenever the model is non-null, even if it has no attribute set.
            dataSet.addAttributes(plotModel);
        }
    }

    @Override
    public void addAttributes(WmiNativeBranchToken plotToken) throws WmiClassicFileFormatException
    {
        if (plotToken != null)
        {
            String tag = plotToken.getName();
            if (tag != null)
            {
                String height = null;
                String width = null;
                // The type stays two-dimensional unless an inline mode of "3" or a 3D tag changes
                // it.
                String type = "two-dimensional";
                if (tag.equals(WmiClassicWorksheetTag.CLASSIC_PLOT_INLINE.toString()))
                {
                    // An inline token reads height from child 3, width from child 2 and mode from
                    // child 1.
                    height = plotToken.getChildAsString(WmiClassicPlotAttributeSet.HEIGHT_IDX_INLINE);
                    width = plotToken.getChildAsString(WmiClassicPlotAttributeSet.WIDTH_IDX_INLINE);
                    String plotTypeStr = plotToken.getChildAsString(WmiClassicPlotAttributeSet.MODE_IDX);
                    if (MODE_3D.equals(plotTypeStr))
                    {
                        type = "three-dimensional";
                    }
                    // The unescaped .m text is kept on the data set under "temporary_contents"
                    // rather than parsed here.
                    String unescapedDotM = plotToken.getChildAsString(WmiClassicPlotAttributeSet.DOTM_IDX_INLINE);
                    if (unescapedDotM != null)
                    {
                        StringBuffer unescapedDotMBuffer = new StringBuffer();
                        WmiClassicUtil.unescapeDotM(unescapedDotM, unescapedDotMBuffer);
                        // store the data set information temporarily as
                        // an attribute.
                        dataSet.addAttribute("temporary_contents", unescapedDotMBuffer.toString());
                    }
                }
                else
                {
                    // -1 marks an unrecognised tag. No data is then forwarded, but height and
                    // width are still read from children 1 and 0.
                    int smartDataIdx = -1;
                    if (tag.equals(WmiClassicWorksheetTag.CLASSIC_PLOT_GL2D.toString()))
                    {
                        smartDataIdx = WmiClassicPlotAttributeSet.DATA_IDX_GLPLOT;
                    }
                    else if (tag.equals(WmiClassicWorksheetTag.CLASSIC_PLOT_GL3D.toString()))
                    {
                        smartDataIdx = WmiClassicPlotAttributeSet.DATA_IDX_GLPLOT;
                        type = "three-dimensional";
                    }
                    else if (tag.equals(WmiClassicWorksheetTag.CLASSIC_PLOT_NEWSMART2D.toString()) ||
                            tag.equals(WmiClassicWorksheetTag.CLASSIC_PLOT_SMART2D.toString()))
                    {
                        smartDataIdx = WmiClassicPlotAttributeSet.DATA_IDX_SMARTPLOT;
                    }
                    else if (tag.equals(WmiClassicWorksheetTag.CLASSIC_PLOT_NEWSMART3D.toString()) ||
                            tag.equals(WmiClassicWorksheetTag.CLASSIC_PLOT_SMART3D.toString()))
                    {
                        smartDataIdx = WmiClassicPlotAttributeSet.DATA_IDX_SMARTPLOT;
                        type = "three-dimensional";
                    }
                    if (smartDataIdx > -1)
                    {
                        // The data child is only forwarded when it is a nested branch token. Any
                        // other object at that position is ignored.
                        Object obj = plotToken.getChild(smartDataIdx);
                        if (obj instanceof WmiNativeBranchToken)
                        {
                            WmiNativeBranchToken dataToken = (WmiNativeBranchToken) obj;
                            dataSet.addAttributes(dataToken);
                        }
                    }
                    // All non-inline tags, recognised or not, use the outline positions for height
                    // and width.
                    height = plotToken.getChildAsString(WmiClassicPlotAttributeSet.HEIGHT_IDX_OUTLINE);
                    width = plotToken.getChildAsString(WmiClassicPlotAttributeSet.WIDTH_IDX_OUTLINE);
                }
                if (height != null)
                {
                    addAttribute(HEIGHT, height);
                }
                if (width != null)
                {
                    addAttribute(WIDTH, width);
                }
                if (type != null)
                {
                    addAttribute(TYPE, type);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        // handled by the data set
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        // handled by the data set
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateModel(WmiModel model) throws WmiNoWriteAccessException
    {
        // A null model is ignored.
        if (model != null)
        {
            boolean is2d = true;
            Object obj = getAttribute(TYPE);
            if (obj != null)
            {
                model.addAttribute("type", obj);
                // The plot is 2D unless TYPE equals exactly "three-dimensional". A missing type
                // also counts as 2D.
                is2d = !"three-dimensional".equals(obj);
            }
            // The data set is updated before height and width are written to the model.
            dataSet.updateModel(model, is2d);
            obj = getAttribute(HEIGHT);
            if (obj != null)
            {
                model.addAttribute("height", obj);
            }
            obj = getAttribute(WIDTH);
            if (obj != null)
            {
                model.addAttribute("width", obj);
            }
        }
    }
}
