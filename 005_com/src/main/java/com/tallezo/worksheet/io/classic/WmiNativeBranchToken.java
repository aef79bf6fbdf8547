package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.util.ArrayList;

/**
 * Collects child tokens in arrival order. The children are cleared on close, so they can only be
 * read before closeToken.
 */
public class WmiNativeBranchToken extends WmiNativeToken
{
	private String tag = null;
	protected ArrayList<WmiNativeToken> children = new ArrayList<WmiNativeToken>();

	protected WmiNativeBranchToken (WmiAbstractClassicParser parser, String tag) {
		super(parser);
		this.tag = tag;
	}

    public boolean addsContent() {
        return true;
    }

    @Override
    public void add(WmiNativeToken token) {
        this.children.add(token);
    }

    @Override
	public void closeToken() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        children.clear();
    }

    public int getChildCount() {
		return children.size();
	}

	/**
	 * An index past the end returns null. A negative index still throws from ArrayList.
	 */
	public Object getChild (int i) {
		return (i < children.size()) ? children.get(i) : null;
	}

    /**
     * Return the child at i as a string
     */
    public String getChildAsString(int i){

        Object o = getChild(i);
        return (o == null) ? null : o.toString();
    }


    /**
     * Return the child at i as a string with octal codes decoded
     */
    public String getChildAsStringUnencoded(int i){
        // some strings, like the fontname, are encoded as octal characters,
        // this returns them decoded

        String s = getChildAsString(i);
        return WmiClassicParseTranslator.convertOctalCodes(s);
    }

    public int getChildAsInteger(int i) throws WmiClassicFileFormatException {
        // returns 0 when the child is missing
        return getChildAsInteger(i, 0);
    }

    /**
     * A missing child gives defaultVal. Text that is present but not an integer, including an
     * empty string, throws WmiClassicFileFormatException.
     */
    public int getChildAsInteger(int i, int defaultVal) throws WmiClassicFileFormatException {
        // returns defaultVal when the child is missing

        int ret = defaultVal;

        try{

            String s = getChildAsString(i);

            if(s != null)
                ret = Integer.parseInt(s);

        }
        catch(NumberFormatException ex){
            throw new WmiClassicFileFormatException(ex.toString());
        }

        return ret;
    }

    public String getName ()
	{
		return tag;
	}

}
