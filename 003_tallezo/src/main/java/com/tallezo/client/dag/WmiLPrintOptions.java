/*
 * Mutable holder of six settings for single-line printing. All flags start false and the imaginary
 * unit starts as "I". In the code shown, only the string factory reads escaped and noQuotes.
 */
package com.tallezo.client.dag;

/**
 *  This class designates options which control the layout of expressions when they are
 *  rendered linearly (single line).
 */
public class WmiLPrintOptions
         implements Cloneable
{

    private boolean escaped;
    private boolean inline;
    private String imaginaryUnit;
    private boolean compact;
    private boolean verbose;
    private boolean noQuotes;

    public WmiLPrintOptions()
    {
        super();
        escaped = false;
        inline = false;
        imaginaryUnit = "I";
        compact = false;
        verbose = false;
        noQuotes = false;
    }

    /**
     * When set, the string factory backslash-escapes double quotes and backslashes and writes
     * newlines as \n.
     */
    public boolean getEscaped()
    {
        return escaped;
    }

    public void setEscaped( boolean escaped )
    {
        this.escaped = escaped;
    }

    public boolean getInline()
    {
        return inline;
    }

    public void setInline( boolean inline )
    {
        this.inline = inline;
    }

    public String getImaginaryUnit()
    {
        return imaginaryUnit;
    }

    public void setImaginaryUnit( String imaginaryUnit )
    {
        this.imaginaryUnit = imaginaryUnit;
    }

    public boolean getCompact()
    {
        return compact;
    }

    public void setCompact( boolean compact )
    {
        this.compact = compact;
    }
    
    public boolean getVerbose()
    {
        return verbose;
    }

    public void setVerbose( boolean verbose )
    {
        this.verbose = verbose;
    }
    
    /**
     * Builds a fresh instance and copies all six fields, so later setter calls on either object
     * leave the other unchanged.
     */
    public Object clone() {
        WmiLPrintOptions result = new WmiLPrintOptions();
        result.imaginaryUnit = this.imaginaryUnit;
        result.verbose = this.verbose;
        result.inline = this.inline;
        result.compact = this.compact;
        result.escaped = this.escaped;
        result.noQuotes = this.noQuotes;
        return result;
    }
    
    /**
     * When set, strings print without their surrounding double quotes, whether escaped or not.
     */
    public boolean getNoQuotes()
    {
        return noQuotes;
    }

    public void setNoQuotes( boolean noQuotes )
    {
        this.noQuotes = noQuotes;
    }  
}
