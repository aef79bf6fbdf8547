package com.tallezo.mathdoc.font;

import java.awt.Font;

public class EsstixTenIndexer extends FontIndexer
{
    private static char initializerTable[] = {  };
    
	public EsstixTenIndexer()
	{
		super("", "/com/tallezo/mathdoc/font/resources/ESSTIX10.TTF");
	}
    
    protected EsstixTenIndexer(String name, String path)
    {
        super(name, path);
    }
    
    public char get(char c, int i)
    {
    	// Only part 0 has a mapping in this font
    	char glyph = '\u0000';
    	if(i == 0)
    	{
    		glyph = this.get(c);
    	}
    	return(glyph);
    }
    
    public Font getFont(int style, int fontSize)
    {
		return(super.getFont(Font.PLAIN, fontSize));
    }
    
    protected char[] getInitializerTable()
    {
    	return initializerTable;
    }
    
	protected boolean forceMapping()
	{
		return true;
	}
}
