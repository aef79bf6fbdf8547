/*
 * Converts plot settings between the string attributes of an XML worksheet and the plot manager's
 * values, in both directions. mapFromMWS reads each known attribute from an AttributeSet and, for
 * each one present, appends a matching option object to the caller's list. Absent attributes add
 * nothing, and numbers that fail to parse are skipped without error. mapToMWS reads the current
 * values from the PlotManager given at construction and writes them as attributes on a DOM
 * element. It then returns the legend entries, padded to the manager's minimum count. Both
 * directions use the same attribute names and mostly the same value strings, so an element written
 * by one can be read by the other.
 */
package com.tallezo.worksheet.document;

import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.ProjectionEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PlotDashStyle;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.text.AttributeSet;

import org.w3c.dom.Element;

/**
 * This class maps the attributes to and from the XML worksheet 
 * format (key-value pairs) and the plot manager values, which
 * deal with MWS values 
 * 
 */
public class PlotMapper {

    /**
     * Used only by mapToMWS; mapFromMWS builds option objects without consulting the manager.
     */
    private PlotManager manager;
    
    /**
     * The manager is stored without a check, so a null manager fails only when mapToMWS calls it.
     */
    public PlotMapper(PlotManager manager)
    {
        this.manager = manager;
    }

    /* Maps from the attributes back to the internal object 
     * representation, put in a list of model options.
     */
    public void mapFromMWS(AttributeSet attr, ArrayList options, boolean inThreeDim)
    {
        PlotStyleEnum pse;
        SymbolEnum se;
        int val;
        float value;
        
        // override defaults from any values in the worksheet
        String currentVal = (String)attr.getAttribute("style");
        {
            // Each block below follows the same pattern: a missing attribute adds no option, and a
            // present one adds exactly one option, except for colour-style.
            if (currentVal != null)
            {
                // Starts from the default so that a value matching none of the names below still
                // adds a PlotStyleOption, carrying the default style.
                pse = PlotStyleEnum.DEFAULT();
                
                if (currentVal.equals("patch")){
                    pse = PlotStyleEnum.PATCH;
                }
                else if (currentVal.equals("patchnogrid")){
                    pse = PlotStyleEnum.PATCHNOGRID;                    
                }
                else if (currentVal.equals("patchcontour")){
                    pse =  PlotStyleEnum.PATCHCONTOUR;                    
                }
                 else if (currentVal.equals("hidden")){
                     pse =  PlotStyleEnum.HIDDEN;                     
                }
                else if (currentVal.equals("contour")){
                     pse =  PlotStyleEnum.CONTOUR;                   
                }
                else if (currentVal.equals("line")){
                    pse =  PlotStyleEnum.LINE;                   
                }
                else if (currentVal.equals("point")){
                    pse =  PlotStyleEnum.POINT;                   
                }   
                // Runs for every non-null style, recognised or not.
                options.add(new PlotStyleOption(pse));
            }// end of style
        }
        
        currentVal = (String)attr.getAttribute("symbol");
        {
            if (currentVal != null)
            {
                // The fallback glyph depends on whether the plot is three-dimensional. An
                // unrecognised symbol name still adds a SymbolGlyphOption with that default.
                se = SymbolEnum.DEFAULT(inThreeDim);
                
                if (currentVal.equals("box")){
                    se = SymbolEnum.BOX;
                }
                else if (currentVal.equals("circle")){
                    se =  SymbolEnum.CIRCLE;                    
                }
                else if (currentVal.equals("cross")){
                    se =  SymbolEnum.CROSS;                    
                }
               else if (currentVal.equals("diamond")){
                    se =  SymbolEnum.DIAMOND;                    
                }
                else if (currentVal.equals("point")){
                   se =  SymbolEnum.POINT;                    
                }
                options.add(new SymbolGlyphOption(se));
            }// end of symbol
        }
        
        currentVal = (String)attr.getAttribute("dashpattern");
        {
            if (currentVal != null)
            {
                // PlotDashStyle turns the worksheet's dash string into the integer form that
                // LineStyleOption takes.
                val = (new PlotDashStyle(currentVal)).getMWSInt();
                options.add(new LineStyleOption(val));
            }
        }
        
        currentVal = (String)attr.getAttribute("symbol-size");
        {
            if (currentVal != null)
            {
                // Accepts only whole numbers. For example, "3" adds a size of 3, while "3.5"
                // throws, and the attribute is dropped so the list gets no SymbolSizeOption.
                try {
                    val = (Integer.parseInt(currentVal));
                    options.add(new SymbolSizeOption(val));
                }
                catch (NumberFormatException nfe) {
                    // ignore
                }
            }
        }
        
        currentVal = (String)attr.getAttribute("thickness");
       {
           if (currentVal != null)
           {
               // Same rule as symbol-size: a non-integer thickness adds no ThicknessOption.
               try {
                   val = (Integer.parseInt(currentVal));
                   options.add(new ThicknessOption(val));
           } 
               catch(NumberFormatException nfe) {
                   // ignore
               }
           }
       }
        
        currentVal = (String)attr.getAttribute("grid-style");
       {
           if (currentVal != null)
           {
               // Only "triangular" and "rectangular" are recognised; any other present value adds
               // the default grid style.
               GridStyleEnum gse = GridStyleEnum.DEFAULT();
               
               if (currentVal.equals("triangular")){
                  gse = GridStyleEnum.TRIANGULAR;
             }
             else if (currentVal.equals("rectangular")){
                  gse =  GridStyleEnum.RECTANGULAR;
             }
             
             options.add(new GridStyleOption(gse));
           }
       }
        
        currentVal = (String)attr.getAttribute("colour-style");
        {
           if (currentVal != null)
           {
               // Unlike the other enumerated attributes, this has no default. A value outside
               // these seven names, such as the "default" that mapToMWS writes, adds no
               // ColorMapOption.
               if (currentVal.equals("xyz")){
                   options.add(new ColorMapOption(ColorMapEnum.XYZSHADING));
             }
             else if (currentVal.equals("xy")){
                 options.add(new ColorMapOption(ColorMapEnum.XYSHADING));
             }
            else if (currentVal.equals("z")){
                options.add(new ColorMapOption(ColorMapEnum.ZSHADING));
             }
             else if (currentVal.equals("z-hue")){
                 options.add(new ColorMapOption(ColorMapEnum.ZHUE));
             }
             else if (currentVal.equals("z-grey")){
                 options.add(new ColorMapOption(ColorMapEnum.ZGREYSCALE));
             }
             else if (currentVal.equals("none")){
                 options.add(new ColorMapOption(ColorMapEnum.NONE));
             }
             else if (currentVal.equals("rgb")){
                 options.add(new ColorMapOption(ColorMapEnum.SOLID));
             }
           }
        }
        
        currentVal = (String)attr.getAttribute("light-model");
        {
           if (currentVal != null)
           {
               // Expects the underscore-free names that mapToMWS produces, such as "light1", and
               // maps them back to LIGHT_1 through LIGHT_4.
               LightModelEnum lme = LightModelEnum.DEFAULT();
               
               if (currentVal.equals("none")){
                   lme = LightModelEnum.NONE;
             }
             else if (currentVal.equals("user")){
                 lme =  LightModelEnum.USER;
             }
             else if (currentVal.equals("light1")){
                 lme =  LightModelEnum.LIGHT_1;
             }
             else if (currentVal.equals("light2")){
                 lme =  LightModelEnum.LIGHT_2;
             }
             else if (currentVal.equals("light3")){
                 lme =  LightModelEnum.LIGHT_3;
             }
             else if (currentVal.equals("light4")){
                 lme =  LightModelEnum.LIGHT_4;
             }
        
             options.add(new LightModelOption(lme));
           }
        }
        
        currentVal = (String)attr.getAttribute("axes-style");
        {
           if (currentVal != null)
           {
               // As with symbols, the fallback axes style depends on inThreeDim.
               AxesStyleEnum ase = AxesStyleEnum.DEFAULT(inThreeDim);
               
               if (currentVal.equals("box")){
                   ase = AxesStyleEnum.BOX;
             }
             else if (currentVal.equals("frame")){
                 ase =  AxesStyleEnum.FRAME;
             }
             else if (currentVal.equals("normal")){
                 ase =  AxesStyleEnum.NORMAL;
             }
             else if (currentVal.equals("none")){
                 ase =  AxesStyleEnum.NONE;
             }
             
             options.add(new AxesStyleOption(ase));
           }
        }
        
        currentVal = (String)attr.getAttribute("constrained");
        {
           if (currentVal != null)
           {
               // The comparison is exact and case-sensitive, so any value other than "true",
               // including "TRUE", gives UNCONSTRAINED.
               options.add(new ScalingOption((currentVal.equals("true") ? 
                                              ScalingEnum.CONSTRAINED : ScalingEnum.UNCONSTRAINED)));
           }
        }
        
        // projection and view are treated as pairs
        String style = (String)attr.getAttribute("projection-style");
        // The projection-style value is checked only for presence; the chosen projection comes
        // from r alone.
        currentVal = (String)attr.getAttribute("r");
        {
            // Both attributes must be present, or no ProjectionOption is added.
            if ((currentVal != null) && (style != null))
            {
                try{
                     value = (new Float(currentVal));
                     ProjectionEnum pe = ProjectionEnum.NONE;
                     
                     // The float comparison is exact. "0.1" and "0.10" both parse to 0.1f and give
                     // NEAR; "0.5" gives MEDIUM; any other number, such as "0.3", gives NONE.
                     if (value == 0.1f)
                         pe = ProjectionEnum.NEAR;
                     else if(value == 0.5)
                         pe = ProjectionEnum.MEDIUM;
                     
                     options.add(new ProjectionOption(pe));
                } 
                catch (NumberFormatException nfe) {
                    // ignore
                }
            }
        }
        
        // Phi and theta form one orientation, so both must be present and both must parse.
        // Otherwise no OrientationOption is added.
        String startPhi = (String)attr.getAttribute("phi");
        String startTheta = (String)attr.getAttribute("theta");
        {
            if ((startPhi != null) && (startTheta != null))
            {
                try {
                    float phi = (new Float(startPhi));
                    float theta = (new Float(startTheta)); 
                    options.add(new OrientationOption(phi, theta));
                } 
                catch(NumberFormatException nfe) {
                    // ignore
                }
            }
        }

        currentVal = (String)attr.getAttribute("display-legend");
        {
           if (currentVal != null)
           {
               // Any value other than exactly "true" adds a hidden-legend option rather than being
               // skipped.
               options.add( new LegendVisibleOption(currentVal.equals("true")) );
           }
        }
        return;
    }
    
    /* map to mws strings and return the legend entries
     * 
     */
    public Vector mapToMWS(Element el, boolean inThreeDim)
    {
        String value;
        // The manager returns null when it has no axes style. In that case the default for the
        // plot's dimension is written, using its toString as is.
        String axesStyleMWS = manager.getAxesStyleAsString();
        String axesStyle =  AxesStyleEnum.DEFAULT(inThreeDim).toString();
        if (axesStyleMWS != null)
            axesStyle = axesStyleMWS.toLowerCase();
        el.setAttribute("axes-style", axesStyle);
        
        String colourStyleMWS = manager.getColorStyleAsString();
        // Written when the manager's colour string is null or matches none of the seven enum
        // names.
        String colourStyle = "default";
        
        if (colourStyleMWS != null)
        {
            // Matching is against each enum's toString, so these strings must stay in step with
            // the names that mapFromMWS accepts.
            if (colourStyleMWS.equals(ColorMapEnum.XYZSHADING.toString())){
                colourStyle = "xyz";
            }
            else if (colourStyleMWS.equals(ColorMapEnum.XYSHADING.toString())){
                colourStyle = "xy";
            }
            else if (colourStyleMWS.equals(ColorMapEnum.ZSHADING.toString())){
                colourStyle = "z";
            }
            else if (colourStyleMWS.equals(ColorMapEnum.ZHUE.toString())){
                colourStyle = "z-hue";
            }
            else if (colourStyleMWS.equals(ColorMapEnum.ZGREYSCALE.toString())){
                colourStyle = "z-grey";
            }
            else if (colourStyleMWS.equals(ColorMapEnum.NONE.toString())){
                colourStyle = "none";
            }
            else if (colourStyleMWS.equals(ColorMapEnum.SOLID.toString())){
                colourStyle = "rgb";
            }
        }
        el.setAttribute("colour-style", colourStyle);
        
        String style;
        // Unlike axes-style and symbol, a null style leaves the attribute unset rather than
        // writing a default.
        style = manager.getStyleAsString();
        if (style != null)
            el.setAttribute("style", style.toLowerCase());
        
        String symbol;
        String symbolS= SymbolEnum.DEFAULT(inThreeDim).toString();
        symbol = manager.getSymbolAsString();
        if (symbol != null)
            symbolS = symbol.toLowerCase();
        el.setAttribute("symbol", symbolS);
        
        int dash;
        dash = manager.getDashPatternAsInt();
        // PlotDashStyle converts the manager's integer back into the worksheet's dash string, the
        // reverse of the step in mapFromMWS.
        el.setAttribute("dashpattern", (new PlotDashStyle(dash).getXMLString()));
        
        int thickness;
        // The thickness variable is reused here to hold the symbol size. Both values are always
        // written, in decimal form, so mapFromMWS can parse them back with Integer.parseInt.
        thickness = manager.getSymbolSizeAsInt(); 
        el.setAttribute("symbol-size", String.valueOf(thickness));
        thickness = manager.getThicknessAsInt(); 
        el.setAttribute("thickness", String.valueOf(thickness));
        
        String gridStyle;
        gridStyle = manager.getGridStyleAsString();
        if (gridStyle != null)
            el.setAttribute("grid-style", gridStyle.toLowerCase());
        
        String lightModel = manager.getLightModelAsString();
        if (lightModel != null) {
            // Only the first underscore is removed. For example, "light_1" becomes "light1", which
            // is the form mapFromMWS recognises.
            lightModel = lightModel.toLowerCase();{ // strip off the underscore
                int index = lightModel.indexOf('_');           // we want none, user, light1, ..., light4             
                if (index >= 0) {                              // so just convert the light_1 to light1
                    StringBuffer buf = new StringBuffer(lightModel);
                    buf.deleteCharAt(index);
                    lightModel = buf.toString();
                }
            }
            el.setAttribute("light-model", lightModel);
        }
        
        boolean constrained;
        constrained = manager.getConstrainedAsBoolean();
        // Written as "true" or "false", which matches the exact "true" test on reading.
        el.setAttribute("constrained", String.valueOf(constrained));
        
        float phi, theta;
        phi = (manager.getPhiAsFloat());
        theta = (manager.getThetaAsFloat());
        // String.valueOf gives strings such as "45.0", which new Float parses back to the same
        // value when reading.
        el.setAttribute("phi", String.valueOf(phi));
        el.setAttribute("theta", String.valueOf(theta));
        
        float r;
        r = manager.getProjectionAsFloat();
        // Always written. A manager value of 0.1f becomes "0.1", which reads back as NEAR, but
        // only if projection-style is also written below.
        el.setAttribute("r", String.valueOf(r));
        
        String projectionStyle;
        projectionStyle = manager.getProjectionStyleAsString();
        if (projectionStyle != null)
            el.setAttribute("projection-style", projectionStyle.toLowerCase());
        
        boolean displayLegend;
        displayLegend = manager.getLegendVisibleAsBoolean();
        el.setAttribute("display-legend", String.valueOf(displayLegend));
        
        // The legend is built after all attributes are set; it is returned to the caller and not
        // stored on the element.
        Vector legend = manager.getLegendEntries(true);
        
        // pad the legend with default entries up to the minimum count
        for (int i = legend.size(); i < manager.minimumLegendEntries(); i++) {
            // Numbers are one-based, so the entry at index i is labelled i+1.
            value = new StringBuffer().append("Curve ").append(i+1).toString();
            legend.add(value);
        }
         
        return legend;
    }
}
