package com.tallezo.maplets.elements;

import com.tallezo.maplets.syntax.Attribute;

/**
 * An <code>MBoxColumn</code> is an <code>MBoxLayout</code> that 
 * lays out its elements vertically.
 */
public class MBoxColumn extends MBoxLayout {

    /**
     * Specifies the category name for this class when used with the
     * TalleZo Logging API
     */
    private static final String category = "maplets.elements.MBoxColumn";

    /**
     * The constructor for the <code>MBoxColumn</code> class.
     */
    public MBoxColumn()  {
        
        //set the layout to be vertical
        isVert = true;
    }
       
    /**
     * Gets a reference to this object.  
     * This method should be overridden by derived classes that are MLayout
     * components so that they return their <code>this</code> pointer.
     * 
     * @return A (<code>this</code>) reference to this layout object.
     */
    public AbstractMLayout getLocalReference() {
        // This returns the column itself, so layout code works on the column instance rather than
        // on a plain MBoxLayout.
        return this;
    }

    /**
     * Gets the name to be used for this element in Maple calls, if used, for example, in 
     * the <code>MapletContext.addElement</code> method.
     * 
     * @return The abbreviated name of this element.
     */
    public static String getAbbreviatedName() {
        // This is static, so the call this.getAbbreviatedName() in MBoxLayout.preVisit binds to
        // MBoxLayout's version, and log lines print "BoxLayout" even for a column.
        return "BoxColumn"; //$NON-NLS-1$
    }
    
    /**
     * Return the attribute specification for elements of this type.  
     *
     * @return the attribute specification for Maplet elements of this type.
     */
    public static Attribute[] getAttributes() {
        // This list has no "vertical" entry, so a column normally keeps the vertical axis set in
        // its constructor. A non-empty "vertical" attribute would still override it in
        // MBoxLayout.createJComponent.
        return new Attribute[] {
                new Attribute("background",null,null,1,"Maplets:-Tools:-Attributes:-color",null),
                new Attribute("border","truefalse",null,1,null,"false"),
                new Attribute("caption",null,null,1,"Maplets:-Tools:-Attributes:-string",null),
                new Attribute("inset","nonnegint",null,1,null,"5"),
                new Attribute("font",null,"IDREF",1,"Maplets:-Tools:-Attributes:-font",null),
                new Attribute("halign","{identical(left), identical(center), identical(right), identical(none)}",null,1,null,null),
                new Attribute("hscroll","{identical(always), identical(never), identical(as_needed)}",null,1,null,"never"),
                new Attribute("reference",null,"ID",1,null,null),
                new Attribute("spacing","nonnegint",null,1,null,"5"),
                new Attribute("valign","{identical(top), identical(center), identical(bottom)}",null,1,null,null),
                new Attribute("visible","truefalse",null,1,null,"true"),
                new Attribute("vscroll","{identical(always), identical(never), identical(as_needed), identical(none)}",null,1,null,"never")
        };
    }
    
    /**
     * Gets the Maple procedure name to be used for this element.
     * Override this to register the element with a different name.
     * 
     * @return The Maple procedure name.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-BoxColumn"; //$NON-NLS-1$
    }
}
