package com.tallezo.mathdoc.font;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.ResourceLoader;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;

/**
 * A FontIndexer is used to handle font index - character mapping.
 */
public class FontIndexer 
{
	private String name;
	private String fontPath;
    private Font font;

    
	private static FontIndexer forceMappingIndexer = new FontIndexer(null, null);
	
	private char [][] table = new char[256][];
	private FontDeriver deriver;
	
	/**
	 * Protected constructor for a FontIndexer. A font indexer is identified with a name,
	 * and a path pointing to the font in the resources path.
	 * 
	 * @param n The name which identifies this FontIndexer
	 * @param path The location of the font file associated to this FontIndexer
	 */
	protected FontIndexer(String n, String path)
	{
		name = n;
		fontPath = path;
		initialize();
	}

	
	/**
	 * Initialize this FontIndexer: applies the mappings of the initializer table
	 * and loads the font file, if any.
	 */
	protected void initialize()
	{
		char[] initializerTable = getInitializerTable();
		if ( initializerTable != null )
		{
			int len = initializerTable.length;
			for ( int i=0; i<len; i+=2 )
			{
				put(initializerTable[i], initializerTable[i+1]);
			}
		}

        if ( fontPath != null )
        {
            try {
                font = ResourceLoader.loadFont(fontPath);
            } catch (FontFormatException e) {
                ExceptionDialog.report(e);
            } catch (IOException e) {
                ExceptionDialog.report(e);
            }
        }
		if ( font != null )
		{
			deriver = new FontDeriver(font);
		}
	}
	
	
	/**
	 * Returns a table from the subclass that initializes the proprietarily mapped
	 * characters.
	 *
	 */
    
	protected char[] getInitializerTable()
	{
		return(null);
	}
    
	
	/**
	 * Add a mapping to this index. The first parameter is the character in the
	 * logical table, while the second parameter is the mapping into a physical
	 * font.
	 * 
	 * @param orig The character in the logical table.
	 * @param map The character in the physical table.
	 */
	public void put(char orig, char map)
	{
		int i = (orig >> 8);
		int j = (orig & 255);
		char [] row = table[i];
		if ( row == null )
		{
			row = table[i] = new char[256];
		}
		
		row[j] = map;
		if ( forceMapping() && forceMappingIndexer != null && forceMappingIndexer != this )
		{
			forceMappingIndexer.put(orig, map);
		}
	}
	
	
	/**
	 * Gets the character, logically mapped, as it appears in the physical font.
	 * <P>
	 * If no mapping exists for the character, then <C>'\0'</C> is returned.
	 * 
	 * @param c The character in the logical table.
	 * @return The mapped character, or <C>'\0'</C> for no mapping.
	 */
	public char get(char c)
	{
		char res = '\u0000';
		int i = (c >> 8);
		int j = (c & 255);
		char[] row = table[i]; 

		if ( row != null )
		{
			res = row[j];
		}
		return(res);
	}
	
	public char get(char c, int part)
	{
	    return(get(c));
	}
	
	/**
	 * Gets the name of the font definition that this indexer wraps.
	 * 
	 * @return The font definition name.
	 */
	public String getName()
	{
		return(name);
	}
	
	
	/**
	 * Gets the font file path to the font this FontIndexer wraps.
	 * 
	 * @return The font file path.
	 */
	public String getFontPath()
	{
		return(fontPath);
	}

	
	/**
	 * Gets a Font, using this FontIndexer's definition.
	 * 
	 * @param style The desired style of the font. One of Font.PLAIN, Font.ITALIC, Font.BOLD and ITALIC | BOLD.
	 * @param size The desired point size for the font.
	 * @return A Font using this FontIndexer's definitions.
	 */
	public Font getFont(int style, int size)
	{
		Font f = null;
		if ( deriver != null )
		{
			f = deriver.derive(style, size);
		}
		return(f);
	}
	
	
	/**
	 * Override this to return true if the index should always
	 * be mapped if available.
	 *
	 */
	protected boolean forceMapping()
	{
		return(false);
	}
	
	
	/**
	 * Returns the position of a character that has a mapping
	 * to a forceMap enabled indexer.
	 */
	public static int getForceMappingIndex(String s)
	{
		int idx = -1; // denote lack of mapping
		
		if ( forceMappingIndexer != null )
		{
			int sl = s.length();
			for ( int i=0; i<sl; i++ )
			{
				char c = s.charAt(i);
				char ch = forceMappingIndexer.get(c);
				if ( ch != '\u0000' )
				{
					idx = i;
					break;
				}
			}
		}
		return(idx);
	}
}
