package com.tallezo.util;

/**
 * <code>EntityStringConversion</code> converts an XML entity that should
 * be in a String back to a String.
 * 
 */
public class EntityStringConversion implements ConversionStyle {

	public String getPrefix() {
		return "expentity:";
	}
	
	public ConversionStyle configure(String option) {
		return new EntityStringConversion(option);
	}
	
    /**
     * True unless built with "escape-only"; decides whether numeric references map to control
     * characters.
     */
    private boolean decodeCharEntities = true;
    
    public EntityStringConversion() {
    }

    public EntityStringConversion(String decodeStyle) {
        // Matched exactly and case-sensitively; any other style keeps the default.
        if (decodeStyle.equals("escape-only")){
            // only the named entities are decoded in this style
            decodeCharEntities = false;
        }
    }
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.util.ConversionStyle#convert(java.lang.Object,
	 *      java.lang.String)
	 */
	public Object convert(Object source, String dest)
		throws ConversionException, IllegalArgumentException
	{

		// Both argument checks run before the try, so their exceptions are not wrapped.
		if (!dest.equalsIgnoreCase("string")
			&& !dest.equalsIgnoreCase("xml")
			&& !dest.equals("java.lang.String"))
		{
			// cannot handle the requested output format
			throw new IllegalArgumentException(
				"com.tallezo.util.EntityStringConversion: only supports String or XML output");
		}

		if (!(source instanceof java.lang.String))
		{
			// cannot handle the requested input format
			throw new IllegalArgumentException(
				"com.tallezo.util.EntityStringConversion: only supports String source");
		}

		try
		{
            return replaceEntities((String)source, null);
		}
		catch (Exception exc)
		{
			throw new ConversionException(exc);
		}
	}

    /**
     * Each pass scans on from the last replacement and looks only at the text from the next '&'
     * through the ';' after it. The loop ends on the first pass that replaces nothing, so text after an
     * unsupported entity is left as is.
     */
    private String replaceEntities(String source, String entityToReplace){
        StringBuffer output = new StringBuffer(source);
        int indexA = 0, indexB = 0, from = 0;
        boolean keepGoing;
        do {
            keepGoing = false;
            indexA = output.indexOf("&", from);
            if (indexA > -1) {
                indexB = output.indexOf(";", indexA);
                if (indexB > -1) {
                    // we found a match
                    String entity = output.substring(indexA, indexB+1);
                    if (entity.equals(entityToReplace) || 
                            (entityToReplace == null && isSupportedEntity(entity))){
                        String current = (entityToReplace == null ? entity : entityToReplace);
                        String replacement = entityToChar(current);
                        output.replace(indexA, indexB+1, replacement);
                        from = indexA + replacement.length();
                        keepGoing = true;
                    }
                    indexA = 0; indexB = 0;
                }
            }
        }while (indexA > -1 && indexB > -1 && keepGoing);
        
        return output.toString();
    }

    
    /**
     * This set must stay in step with entityToChar, since only accepted entities are replaced.
     */
    public boolean isSupportedEntity(String theString){
        if (theString.equals("&quot;") ||
                theString.equals("&lt;") ||                
                theString.equals("&gt;") ||
                theString.equals("&apos;") ||
                theString.equals("&#8;") ||
                theString.equals("&#12;") ||
                theString.equals("&#13;") ||
                theString.equals("&#9;") ||
                theString.equals("&#10;")){
            return true;
        }
        return false;
    }
       

    /**
     * Anything not matched below maps to the empty string. Named entities are always decoded;
     * numeric ones only when decodeCharEntities is set, otherwise supported ones are kept as is.
     */
    public String entityToChar(String entityString){
        String replaceWith = "";
        if (entityString.equals("&quot;")){
            replaceWith = "\"";
        }else if (entityString.equals("&lt;")){
            replaceWith = "<";
        }else if (entityString.equals("&gt;")){
            replaceWith = ">";
        }else if (entityString.equals("&apos;")){
            replaceWith = "'";
        }
        if (decodeCharEntities){
            if (entityString.equals("&#8;")){
                replaceWith="\b";
            }else if (entityString.equals("&#12;")){
                replaceWith="\f";
            }else if (entityString.equals("&#10;")){
                replaceWith="\n";
            }else if (entityString.equals("&#13;")){
                replaceWith="\r";
            }else if (entityString.equals("&#9;")){
                replaceWith="\t";
            }
        }else if (isSupportedEntity(entityString) && entityString.startsWith("&#")){
            replaceWith = entityString;
        }
        return replaceWith;
    }
}
