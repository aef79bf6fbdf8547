/*
 * Imports a MathML mstyle element as a style model that carries presentation settings for its
 * contents. createModel makes a childless style model under the write lock. processAttributes maps
 * known attributes onto typed setters: the background colours, the seven named space widths,
 * script level, size multiplier and minimum size, and the foreground colour. It then copies every
 * attribute as a plain string into the same set. endAction has the parser update the style model
 * before the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Color;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMstyleImportAction extends WmiMathMLTokenImportAction {
    
    /**
     * Names of the seven named space attributes checked by processAttributes, from thinnest to
     * thickest; each one present is routed to its own setter.
     */
    private static String[] dimensionAttributes;
    static {
        dimensionAttributes = new String[7];
        dimensionAttributes[0] = "veryverythinmathspace";//$NON-NLS-1$
        dimensionAttributes[1] = "verythinmathspace";//$NON-NLS-1$
        dimensionAttributes[2] = "thinmathspace";//$NON-NLS-1$
        dimensionAttributes[3] = "mediummathspace";//$NON-NLS-1$
        dimensionAttributes[4] = "thickmathspace";//$NON-NLS-1$
        dimensionAttributes[5] = "verythickmathspace";//$NON-NLS-1$
        dimensionAttributes[6] = "veryverythickmathspace";//$NON-NLS-1$
    }

    public WmiModel createModel(WmiMathDocumentModel doc) {
        WmiMathStyleModel model = null;
        try {
            WmiModelLock.writeLock(doc, true);
            // The style model starts with an empty child array; an initialization failure is
            // logged and null is returned.
            model = new WmiMathStyleModel(doc, new WmiModel[0], new WmiMathStyleModel.WmiMathStyleAttributeSet());
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        finally {
            WmiModelLock.writeUnlock(doc);
        }
        return model;
    }

    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // With a null parser nothing happens, not even the inherited end handling.
        if (parser != null){
            ((WmiMathMLImportParser)parser).updateStyleModel();
            super.endAction(parser, obj);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#processAttributes(com.tallezo.mathdoc.io.WmiImportParser, org.xml.sax.Attributes, com.tallezo.mathdoc.model.WmiModel)
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.processAttributes(parser, attributes,model);
        WmiAttributeSet attributeSet = model.getAttributes();
        WmiMathStyleModel.WmiMathStyleAttributeSet mathStyleAttr = null;
        if (attributeSet instanceof WmiMathAttributeSet){
            mathStyleAttr = (WmiMathStyleModel.WmiMathStyleAttributeSet)attributeSet; 
        }
        
        String background = attributes.getValue("background");//$NON-NLS-1$
        // The colour is lowercased before parsing and white is passed as the fallback; the
        // resulting RGB int is stored and an extended style value is also set.
        if (background != null) {
            mathStyleAttr.setBackground(parseColor(background.toLowerCase(), Color.WHITE).getRGB());    
            mathStyleAttr.setExtendedStyle(32);
        }
        
        for(int i=0; i < dimensionAttributes.length; i++){
            String attr = dimensionAttributes[i];
            
            String value = attributes.getValue(attr);
            if (value != null){
                // Each value is lowercased, stored through the setter matching its name, and also
                // handed to WmiMathOperatorView.updateOperatorSpaceDimension under the same name.
                value = value.toLowerCase();
                if (attr.equals("veryverythinmathspace")){//$NON-NLS-1$
                    mathStyleAttr.setVeryVeryThinMathSpace(value); 
                } else if (attr.equals("verythinmathspace")){//$NON-NLS-1$
                    mathStyleAttr.setVeryThinMathSpace(value);
                }
                else if (attr.equals("thinmathspace")){//$NON-NLS-1$
                    mathStyleAttr.setThinMathSpace(value);
                }else if (attr.equals("mediummathspace")){//$NON-NLS-1$
                    mathStyleAttr.setMediumMathSpace(value);
                } else if (attr.equals("thickmathspace")){//$NON-NLS-1$
                    mathStyleAttr.setThickMathSpace(value);
                } else if (attr.equals("verythickmathspace")){//$NON-NLS-1$
                    mathStyleAttr.setVeryThickMathSpace(value);
                } else if (attr.equals("veryverythickmathspace")){//$NON-NLS-1$
                    mathStyleAttr.setVeryVeryThickMathSpace(value);
                }
                WmiMathOperatorView.updateOperatorSpaceDimension(attr, value);
            }
        }
        
        String scriptlevel = attributes.getValue("scriptlevel");//$NON-NLS-1$
        if (scriptlevel != null){
            mathStyleAttr.setScriptLevel(scriptlevel.toLowerCase());
        }

        String scriptmultiplier = attributes.getValue("scriptsizemultiplier");//$NON-NLS-1$
        // Float.parseFloat throws NumberFormatException on a non-numeric value such as small, and
        // that exception leaves this method uncaught; 0.71 parses to 0.71f.
        if (scriptmultiplier != null){
            mathStyleAttr.setScriptSizeMultiplier(Float.parseFloat(scriptmultiplier));
        }
        
        String scriptminsize = attributes.getValue("scriptminsize");//$NON-NLS-1$
        if (scriptminsize != null){
            mathStyleAttr.setScriptMinSize(scriptminsize.toLowerCase());   
        }
        
        // Foreground colour comes from mathcolor, lowercased and parsed with black as the
        // fallback.
        String color = attributes.getValue("mathcolor");//$NON-NLS-1$
        if (color != null) {
            mathStyleAttr.setForeground(parseColor(color.toLowerCase(), Color.BLACK).getRGB());    
        }
        
        // Runs after the background block, so when an element has both background and
        // mathbackground, the mathbackground colour is written last and is the one kept; only
        // background also sets the extended style.
        String mathbackground = attributes.getValue("mathbackground");//$NON-NLS-1$
        if (mathbackground != null) {
            mathStyleAttr.setBackground(parseColor(mathbackground.toLowerCase(), Color.WHITE).getRGB());    
        }

        // Copies every attribute, including those already handled above, into the set keyed by
        // qualified name, so the typed settings and the raw strings both remain; for example
        // mathcolor="Red" is stored as red while fontfamily keeps its case.
        for(int i=0; i< attributes.getLength(); i++){
            String localName = attributes.getQName(i);
            String value = attributes.getValue(localName);
            if (value != null){
                // NOTE: if the attribute is font-family, do not lowercase the value since it may be case-sensitive
                if(!localName.equals("fontfamily")) {//$NON-NLS-1$
                    value = value.toLowerCase();
                }
                mathStyleAttr.addAttribute(localName, value);
            }
        }
                
        model.setAttributes(mathStyleAttr);
    }
}
