/*
 * Brings Unicode text toward the 0x00 to 0xFF range by replacing characters of the General
 * Punctuation block with ASCII look-alikes: dashes become '-', single quotes and primes an
 * apostrophe, double quotes and double primes '"', and a few more come from a pair table. Other
 * characters above 0xFF, and block characters without a match, are kept as they are. toUnicode
 * returns its input unchanged, and the page refs are null, so the superclass builds no mapping.
 */
package com.tallezo.util.encoder;

import com.tallezo.util.encoder.codepage.AbstractCodePage;

/**
 * The default String encoder
 *
 */
@Deprecated
public class DefaultEncoder extends AbstractStringEncoder
{
    /**
     * Bounds of the General Punctuation block, U+2000 to U+206F; only chars inside it are
     * replaced.
     */
    private static final char PUNCTUATION_LOWER_BOUND = (char)0x2000;
    private static final char PUNCTUATION_UPPER_BOUND = (char)0x206F;

    /**
     * Chars up to this value are copied unchanged.
     */
    private static final char ASCII8 = (char)0x00FF;

    private static final char[] MINUS = {
        '\u2010',
        '\u2012',
        '\u2013'
    };

    private static final char[] SINGLE_QUOTE = {
        '\u2018',
        '\u2019',
        '\u201B',
        '\u2032'
    };

      private static final char[] DOUBLE_QUOTE = {
        '\u201C',
        '\u201D',
        '\u201F',
        '\u2033',
        '\u2036'
    };

    /**
     * Pairs: each even index holds a source char and the next index its replacement, so U+2044
     * becomes '/'.
     */
    private static final char[] MISC_MAPPING = {
        '\u2024', '.',
        '\u201A', ',',
        '\u2035', '`',
        '\u2039', '<',
        '\u203A', '>',
        '\u204E', '*',
        '\u2052', '%',
        '\u2053', '~',
        '\u2044', '/'
    };

    public DefaultEncoder(){
        super("iso8859-1");
    }

	public String fromUnicode(String s)
	{
	    // Stays false when every char is at most 0xFF, and then the input string itself is
	    // returned.
	    boolean needsConversion = false;

	    int len = s.length();
	    char[] newChars = new char[len];
	    for(int i = 0; i < len; i++)
	    {
	        char c = s.charAt(i);

	        if(c <= ASCII8)
	        {
	            newChars[i] = c;
	        }
	        else
	        {
	            needsConversion = true;

	            // Chars above 0xFF outside this block go into the result unchanged.
	            if(c >= PUNCTUATION_LOWER_BOUND &&
	            c <= PUNCTUATION_UPPER_BOUND)
	            {

	                // The three lists are checked before MISC_MAPPING; a char found in none of
	                // them is kept.
	                if(contains(MINUS, c))
	                {
	                    c = '-';

	                }
	                else if(contains(SINGLE_QUOTE, c))
	                {
	                    c = '\'';
	                }
	                else if(contains(DOUBLE_QUOTE, c))
	                {
	                    c = '"';
	                }
	                else
	                {
	                    // Steps by 2 over the pairs, comparing only the source chars.
	                    for(int j = 0; j < MISC_MAPPING.length; j = j + 2)
	                    {
	                        if(c == MISC_MAPPING[j])
	                        {
	                            c = MISC_MAPPING[j + 1];
	                            break;
	                        }
	                    }
	                }

	            }

	            newChars[i] = c;
	        }
	    }

	    return needsConversion ? new String(newChars) : s;
	}

	/**
	 * Linear scan that returns true at the first element equal to d.
	 */
	public boolean contains(char[] c, char d)
	{
	    boolean found = false;

	    for(int i = 0; i < c.length; i++)
	    {
	        if(c[i] == d)
	        {
	            found = true;
	            break;
	        }
	    }

	    return found;
	}

    protected AbstractCodePage[] getCodePages() {
        return null;
    }

    /**
     * Identity: the input is returned as it is.
     */
    public String toUnicode(String s){
        return s;
    }
    
    public int getType() {
        return SINGLE_BYTE;
    }

    protected String[] getPageRefs() {
        return null;
    }

}
