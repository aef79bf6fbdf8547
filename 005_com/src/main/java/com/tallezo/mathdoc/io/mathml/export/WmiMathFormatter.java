package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Base class for formatters that handle math.
 */
public abstract class WmiMathFormatter extends WmiHTMLFormatter {
    /**
     * Names of the math export formats.
     */
    public static final String MATHML_PRESENTATION = "MathML Presentation";
    public static final String MATHML_CONTENT = "MathML Content";
    public static final String MAPLE_DOTM = "Maple DotM";


    /**
     * Not final, because the static block below assigns it once when the class loads.
     */
    public static String CODEBASE="";
    public static final String ARCHIVE = "MapleViewer13.jar";
    public static final String CLASSNAME = "com.tallezo.applets.MathMLViewer";
    public static final String PLUGIN_CODEBASE = "\"http://java.sun.com/update/1.5.0/jinstall-1_5-windows-i586.cab#Version=1,5,0,0\"";
    public static final String PLUGIN_TYPE = "\"application/x-java-applet;version=1.5\"";
    public static final String PLUGIN_PAGE = "\"http://java.sun.com/products/plugin/index.html#download\"";
    public static final String PLUGIN_ERROR_MESSAGE = "Browser's Java Plug-in not enabled.";


    static{
        // The system property overrides the default viewer location.
        try {
            CODEBASE=System.getProperty("MapleViewer.url", "http://viewer.example/standards/MathML/Viewer/");
        } catch (Exception e) {
            // If reading the property throws (for example, a SecurityException when property
            // access is denied), the same default is used.
            CODEBASE="http://viewer.example/standards/MathML/Viewer/";
        }
    }

    public static final int LEFT_INDENT_SIZE = 15;
    
    /**
     * Amount that is multiplied with all the font information sizes on a Macintosh to scale them up by this amount.
     */
    protected static float MAC_FONT_SCALE_FACTOR = 1.7f;
    
    
    /**
     * Constructor:
     * Creates a math formatter for the given view
     * 
     * @param context the WmiDocumentView to export
     */
    public WmiMathFormatter(WmiMathDocumentView context, int formatType) {
        super(context);
    }


    /**
     * Formats the given model using the writer of an existing formatter.
     */
    public int formatUsingExistingWriter(WmiExportFormatter mathmlFormatter, WmiModel rootModel) throws WmiFormatException, WmiNoReadAccessException {
        // Passes this formatter in, so this formatter's actions write into the writer owned by the
        // given formatter.
        return formatUsingExistingWriter(mathmlFormatter, this, rootModel);
    }

}
