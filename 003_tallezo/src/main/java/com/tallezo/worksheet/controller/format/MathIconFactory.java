/*
 * Renders a number, with an optional power-of-ten exponent, as a small typeset image for use as a
 * Swing icon. createMathIcon shortens and XML-escapes both strings, builds a MathML mrow whose
 * mantissa is coloured by an RGB triple turned into a "#RRGGBB" string through toHexColor and
 * hexByte, then renders that markup with a fresh math document view whose model is held under a
 * write lock while it renders.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class MathIconFactory
{
    /**
     * Only static members are used; the private constructor blocks instantiation.
     */
    private MathIconFactory()
    {
    }

    /**
     * Writes a non-negative value in upper-case hex, at least two digits: 171 gives 11 ('B') then
     * 10 ('A'), so "AB"; 7 gives "07"; values above 255 give more than two digits.
     */
    private static String hexByte(int _in)
    {
        String hex = "0123456789ABCDEF";
        StringBuffer out = new StringBuffer();
        int i = _in;
        while(i > 15)
        {
            out.insert(0, hex.charAt(i%16));
            i = i/16;
        }
        out.insert(0, hex.charAt(i%16));
        if(out.length() == 1)//if result is too small, add a '0'
        {
            out.insert(0, "0");
        }
        return out.toString();
    }

    private static String toHexColor(float[] rgb)
    {
        StringBuffer out = new StringBuffer("#");
        for(int i = 0; i < rgb.length; i++)
        {
            // Each component is scaled from 0..1 to 0..255 and rounded, so 0.5 becomes 128 and
            // then "80".
            out.append(hexByte((int)(255 * rgb[i] + 0.5)));
        }
        return out.toString();
    }

    public static Icon createMathIcon(String number, String exp, float[] color)
    {
        //initial cleanup
        if(number != null && number.length() > 15)
        {
            number = new StringBuffer().append(number.substring(0,10)).append("...").toString();
        }
        if(exp != null && exp.length() > 5)
        {
            exp = new StringBuffer().append(exp.substring(0,5)).append("...").toString();
        }
        if(number != null)
        {
            number = WmiXMLExportFormatter.convertToXMLSafe(number);
        }
        if(exp != null)
        {
            exp = WmiXMLExportFormatter.convertToXMLSafe(exp);
        }
        //check color
        if(color == null)
        {
            color = new float[]{0, 0, 0};
        }

        //add numbers to the mathML "image source"
        StringBuffer mathML = new StringBuffer();
        mathML.append(new StringBuffer().append("<mrow><mi color=\"").append(toHexColor(color)).append("\">").toString());
        mathML.append(number);
        mathML.append("</mi>");
        // With no exponent the result is the coloured mantissa alone; otherwise an invisible-times
        // operator follows, then 10 with the exponent as its superscript.
        if(exp != null && exp.length() > 0)
        {
            mathML.append("<mo>&InvisibleTimes;</mo><msup><mi>10</mi><mi>");
            mathML.append(exp);
            mathML.append("</mi></msup>");
        }
        mathML.append("</mrow>");

        //create and configure the actual "renderer"
        Image im = null;
        WmiMathDocumentView view = null;
        try
        {
            view = new WmiMathDocumentView();
            WmiModelLock.writeLock(view.getModel(), true);
            im = WmiMathViewUtil.renderMathML(mathML.toString(), view, RuntimePlatform.isMac() ? 3 : 0, false);
        }
        catch(WmiNoReadAccessException e)
        {
            e.printStackTrace();
        }
        catch(WmiNoWriteAccessException e)
        {
            e.printStackTrace();
        }
        finally
        {
            WmiModelLock.writeUnlock(view.getModel());
        }
        return new ImageIcon(im);
    }
}
