/*
 * Works out the on-screen size of a MathML equation from the element's attributes and reports it
 * back as "width" and "height" parameters. execute() reads the attributes, lays the equation out
 * once at full size, and lays it out again with line breaks when it is wider than the requested
 * width. It then stores the laid-out size, scaled for screen resolution, in the same fields
 * getParameter reads. getParameter therefore gives the laid-out size only after execute() has run.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;
import com.tallezo.welmefen.app.DEquationFactory;
import com.tallezo.welmefen.app.EquationOptions;
import com.tallezo.welmefen.app.EquationProvider;
import com.tallezo.welmefen.constants.AttributeConstants;

import java.awt.Frame;

public class MathMLSizer extends AbstractMCommand implements ParameterGettable,
        AttributeConstants {
    
    private static final String category = "maplets.elements.MathMLSizer";
    
    /**
     * Only padding has an explicit initializer; height and width start at the default 0 until
     * execute() fills them.
     */
    int height, width, padding = 0;
    String align, valign;
    int pointsize;
    boolean linebreak;
    String eq;
    
    /**
     * Reused across both layout passes, so the second pass keeps align, valign, padding and
     * pointsize from the first.
     */
    EquationOptions opts = new EquationOptions();
    EquationProvider equation;
    
    public void execute() {
        Logger.debug(category, "called execute()");
        
        // A zero-sized visible frame gives the equation factory a component to lay out against and
        // supplies the toolkit for the screen resolution; it is disposed at the end of execute().
        Frame fm = new Frame();
        fm.setSize(0,0);
        fm.setVisible(true);
        // Converts layout units to screen pixels: at 96 dpi, scale = 96 / 68 ≈ 1.41.
        float scale = fm.getToolkit().getScreenResolution() / 68.0f;
        
        // Integer.valueOf throws NumberFormatException on a missing or non-numeric value, and this
        // happens before the try block, so execute() does not handle it.
        this.width = Integer.valueOf(this.getAttribute("width")).intValue();
        this.height = Integer.valueOf(this.getAttribute("height")).intValue();
        this.padding = Integer.valueOf(this.getAttribute("padding")).intValue();
        this.align = this.getAttribute("align");
        this.valign = this.getAttribute("valign");
        this.pointsize = Integer.valueOf(this.getAttribute("pointsize")).intValue();        
        this.linebreak = ElementAttributes.stringToBoolean(this.getAttribute("linebreak"), false);
        this.eq = this.getAttribute("mathml");
        
        opts.setAlign(this.align);
        opts.setVAlign(this.valign);
        opts.setPadding(this.padding);
        opts.setPointsize(this.pointsize);
        opts.setFullSize(true);
        
        try {
            equation = DEquationFactory.instantiateEquationProvider(this.eq, opts, fm);
            // The comparison uses unscaled layout units. With width 200 and a laid-out width of
            // 350, the equation is laid out again with break width 200 and no fixed height.
            if ((int)equation.getEquationSize().getWidth() > this.width) {
                opts.setFullSize(false);
                opts.setHeight(0);
                opts.setBreakWidth(this.width);
                equation.updateProperties(opts);
            }
        } catch (Exception e) {
            Logger.debug(category, "could not lay out equation: " + e);
            // On any layout failure, width and height keep the values parsed from the attributes.
            equation = null;
        }
        
        if (equation != null) {
            // With scale 1.41 and a laid-out size of 150 x 40, width becomes 211 and height
            // becomes 56, since the int cast truncates.
            this.width = (int)(scale * equation.getEquationSize().getWidth());
            this.height = (int)(scale * equation.getEquationSize().getHeight());
        }
        
        fm.dispose();
    }
    
    public String getParameter(String parameterName) {
        String result = null;
        
        // Names are matched case-insensitively. An unknown name returns an explanatory string
        // rather than null, so callers cannot detect a miss by a null check.
        if (parameterName.toLowerCase().equals("height")) {
            result = Integer.toString(this.height);
        } else if (parameterName.toLowerCase().equals("width")) {
            result = Integer.toString(this.width);
        } else {
            result = "parameter '" + parameterName + "' does not exist";
        }
        
        return result;
    }
    
    public static String getAbbreviatedName() {
        return "MathMLSizer";
    }
    
    public static Attribute[] getAttributes() {
        return new Attribute[] {
                new Attribute("align", "string", null, 1, null, null),
                new Attribute("height", "posint", null, 1, null, null),
                new Attribute("linebreak", "truefalse", null, 1, null, null),
                new Attribute("mathml", "string", null, 1, null, null),
                new Attribute("padding", "integer", null, 1, null, null),
                new Attribute("pointsize", "posint", null, 1, null, null),                
                new Attribute("reference", null, "ID", 1, null, null),
                new Attribute("valign", "string", null, 1, null, null),
                new Attribute("width", "posint", null, 1, null, null)
        };
    }
}
