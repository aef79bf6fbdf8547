package com.tallezo.util;

import java.io.InputStream;

public class EntityStringConversion implements ConversionStyle {

	/**
	 * True converts quote, bracket and whitespace entities; the argument escape-only sets it to
	 * false.
	 */
	private boolean convertStandardEntities = true;

	public EntityStringConversion() {
		
	}
	
    /**
     * Return the conversion scheme ID for this conversion.
     *
     * @return the scheme ID.
     */
    @Override
	public String getConversionSchemeID()
    {
        return "expentity:";
    }

    /**
     * Given the scheme ID, or some other argument, return a new instance
     * of the conversion style.
     *
     * @param arg the text following the scheme ID.
     *
     * @return an instance of the class with the argument option selected.
     */
    @Override
	public ConversionStyle createWithArgument(String arg)
    {
        return new EntityStringConversion(arg);
    }

    /*
	  Allow for the case where we only would like to replace escape characters 
	   
	 */
	public EntityStringConversion(String args) {
		// A null argument throws NullPointerException. FormatConverter passes the empty string
		// after a trailing colon, which keeps the default.
		if (args.equals("escape-only")) {
			convertStandardEntities = false;
		}
	}
	
	@Override
	public Object convert(Object src, String toType) throws ConversionException,
			IllegalArgumentException {
        
		if (!(toType.equalsIgnoreCase("string")
				|| toType.equalsIgnoreCase("xml") || 
                        toType.equals("java.lang.String")))
			throw new java.lang.IllegalArgumentException(
					"com.tallezo.util.EntityStringConversion: only supports String or XML output");
		else if (!(src instanceof String))
			throw new java.lang.IllegalArgumentException(
					"com.tallezo.util.EntityStringConversion: only supports String source");
		else {
			try {
				String source = (String) src;
				// Null means no entity is chosen yet; the first matching one is used.
				String result = modifyString(source, null);
				return result;
			} catch (Exception e) {
				// Failures inside modifyString reach the caller wrapped.
				throw new ConversionException(e);
			}
		}
	}


	/**
	 * Each pass rescans from the start, taking the text from the first '&' to the next ';', and
	 * stops as soon as that span is not replaced. Once a match fixes entity, only that same entity
	 * is replaced: "&lt;a&gt;" gives "<a&gt;".
	 */
	private String modifyString(String src, String entity) {
		StringBuffer result = new StringBuffer(src);
		String temp = "";
		int a = 0;
		int b = 0;
		boolean test = false;
		do {
			test = false;
			a = result.indexOf("&");
			if (a > -1) {
				b = result.indexOf(";", a);
				if (b > -1 ){
					temp = result.substring(a, b + 1);
					if (temp.equals(entity) || (entity == null && entityMatch(temp))) {
						entity = (entity == null) ? temp : entity;
						result.replace(a, b + 1, entityReplace(entity));
						test = true;	
					}
					b = 0;
					a = 0;
				}
			} 
		} while (a > -1 && b > -1 && test);

		return result.toString();
	}

	/**
	 * Exact, case-sensitive matches only: &amp; is never matched, and numeric forms such as &#x9;
	 * or &#09; are not recognised.
	 */
	public boolean entityMatch(String str) {  
		return (str.equals("&quot;") ||
				str.equals("&lt;") ||
				str.equals("&gt;") ||
				str.equals("&apos;") ||

				// whitespace preservation
				str.equals("&#8;") ||
				str.equals("&#12;") ||
				str.equals("&#13;") ||
				str.equals("&#9;") ||
				str.equals("&#10;"));
	}

    public String entityReplace(String str) {

		String returnString = "";
		if (str.equals("&quot;")) {
			returnString = "\"";
		} else if (str.equals("&lt;")) {
			returnString = "<";
		} else if (str.equals("&gt;")) {
			returnString = ">";
		} else if (str.equals("&apos;")) {
			returnString = "'";
		}

		// in escape-only mode the whitespace entities are left escaped
		if (convertStandardEntities) {

			if (str.equals("&#8;")) {
				returnString = "\b";
			} else if (str.equals("&#12;")) {
				returnString = "\f";
			}

			else if (str.equals("&#10;")) {  
				returnString = "\n";
			}

			else if (str.equals("&#13;")) {
				returnString = "\r";
			} else if (str.equals("&#9;")) {
				returnString = "\t";
			}
		}
		return returnString;
	}


	@Override
	public Object convert(InputStream src, String toType)
			throws ConversionException, IllegalArgumentException {
		throw new java.lang.IllegalArgumentException(
				"com.tallezo.util.EntityStringConversion: does not support InputStreams");
	}

}
