package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * This class is responsible for manipulating Dags that are read(filename) type
 * objects.
 * 
 */
public class ReadDagFactory extends AbstractReadSaveDagFactory {

	public int getKeywordCode() {
		// Keyword code 44 pairs with the text "read". The shape is built from code 54.
		return 44;
	}
	
	public String getKeyword() {
		return "read";
	}
	
    /**
     * Construct the shape used to render the read object.
     *
     * @param context a renderer-specific PrintContext.
     * @return a pretty printer object that knows how to render the read dag object. */
	public BracketShape buildPrettyPrinter(PrintContext context) {
	    return BracketShape.create(context, 54);
    }

}
