package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

/**
 * The MathExporter class exports math to the format specified by the
 * MathML standard.
 */
public class MathExporter extends WmiMathMLExportAction
{
    /**
     * Opens math with the MathML namespace, then an mstyle tag. closeModel closes both.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {        
        writer.writeBinary("<math " +
                        "xmlns='http://www.w3.org/1998/Math/MathML'>");
        //Special-case optimization:
        //If the math container is just one mrow, the style tag is built from that mrow.
        try
        {
        	// The node must be a WmiCompositeModel whose attributes are a WmiFontAttributeSet.
        	WmiCompositeModel sib = (WmiCompositeModel)node;
			// A null style name skips the "2D Output" test and leaves the decision to the child
			// checks.
			if (
					//2D Output uses the container's style,
					(((WmiFontAttributeSet)sib.getAttributes()).getStyleName() != null && ((WmiFontAttributeSet)sib.getAttributes()).getStyleName().equals("2D Output")) || 
					//so does a group with more than one element,
					sib.getChildCount() != 1 ||
					//or one whose sole child is something other than an mrow.
					sib.getChild(0).getTag() != WmiModelTag.MATH_ROW
			)
				writer.writeBinary(buildStyleTag(WmiFontAttributeSet.ATTRIBUTE_KEYS, sib));
          else // write the style attributes of the nested mrow using mstyle
            	writer.writeBinary(buildStyleTag(WmiFontAttributeSet.ATTRIBUTE_KEYS, sib.getChild(0)));
		} catch (WmiNoReadAccessException re) {
			ExceptionDialog.report(re);
		}
    }

    /**
     * The mstyle opened in openModel is nested inside math, so it is closed first.
     */
    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</mstyle>");
        writer.writeBinary("</math>");
    }
    
    /**
     * Builds an mstyle start tag from parent's effective attributes, limited to the accessors in
     * who. Returns "" for mstyle import attributes, in which case no tag is written.
     */
    public static String buildStyleTag(WmiAttributeKey[] who, WmiModel parent) throws WmiNoReadAccessException
    {
        WmiFontAttributeSet textStyle = (WmiFontAttributeSet)parent.getAttributesForRead();
        if (textStyle instanceof WmiMathStyleModel.WmiMathStyleAttributeSet)
        {
            //No style tag for mstyle attributes
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("<mstyle ");
        // Bold and italic are collected across the loop because MathML takes only one mathvariant
        // value.
        boolean isBold = false;
        boolean isItalic = false;
        for(int i = 0; i < who.length; i++)
        {
            WmiAttributeKey accessor = who[i];
            if( accessor.equals(WmiFontAttributeSet.FAMILY_KEY)){
                // The font family, size and colour are always written, even when unset. Values are
                // written unescaped inside single quotes.
                buffer.append("fontfamily='"+textStyle.getAttribute(accessor)+"' ");
            }
            else if (accessor.equals(WmiFontAttributeSet.SIZE_KEY)) {
                buffer.append("mathsize='"+textStyle.getAttribute(accessor)+"' ");
            }
            else if (accessor.equals(WmiFontAttributeSet.BOLD_KEY)) {
                if (accessor.getBooleanValue(textStyle))
                    isBold = true;
            }
            else if (accessor.equals(WmiFontAttributeSet.ITALIC_KEY)) {
                if (accessor.getBooleanValue(textStyle))
                    isItalic = true;
            }
            else if (accessor.equals(WmiFontAttributeSet.FOREGROUND_KEY)) {
                buffer.append("mathcolor='"+HtmlFormatter.toHtmlColor(textStyle.getAttribute(accessor))+"' ");
            }
            else if (accessor.equals(WmiFontAttributeSet.BACKGROUND_KEY)){
            	// The background is written only when it is set explicitly.
            	if (textStyle.isOpaque())
            		buffer.append("mathbackground='"+HtmlFormatter.toHtmlColor(textStyle.getAttribute(accessor))+"' ");
            }
        }
        // a single mathvariant attribute for bold and italic
        if(isBold && isItalic){
            buffer.append("mathvariant='bold-italic' ");
        }
        else if(isBold) {
            buffer.append("mathvariant='bold' ");                
        }
        else if(isItalic) {
            buffer.append("mathvariant='italic' ");
        }
        
        // The spacing defaults are skipped for an mrow, or for an expression whose first child is
        // an mrow.
        if (!((parent instanceof WmiMathWrapperModel && ((WmiMathWrapperModel)parent).getChild(0) instanceof WmiMathStyleModel) || parent instanceof WmiMathStyleModel)){
	        // The spacing values step by 1/18 em: 1/18 = 0.0555556 up to 7/18 = 0.388889.
	        buffer.append("veryverythinmathspace='0.0555556em' ");
	        buffer.append("verythinmathspace='0.111111em' ");
	        buffer.append("thinmathspace='0.166667em' ");
	        buffer.append("mediummathspace='0.222222em' ");
	        buffer.append("thickmathspace='0.277778em' ");
	        buffer.append("verythickmathspace='0.333333em' ");
	        buffer.append("veryverythickmathspace='0.388889em' ");
	        buffer.append("scriptlevel='0' ");
	        buffer.append("scriptsizemultiplier='0.71' ");
	        buffer.append("scriptminsize='"+WmiMathStyleModel.WmiMathStyleAttributeSet.DEFAULT_SCRIPTMINSIZE+"'");
        }
        
        // an expression holding an mrow leaves the tag open for the mrow's attributes
        if (!((parent instanceof WmiMathWrapperModel && ((WmiMathWrapperModel)parent).getChild(0) instanceof WmiMathStyleModel)))
        	buffer.append(">");
        // When ">" was left off, the caller must finish the tag. MstyleExporter writes the
        // attributes and ">" for a node under a WmiMathWrapperModel.
        return buffer.toString();
    }
   
}
