/*
 * Describes the "next" keyword dag: it has type 52, prints as that bare word and has length 1.
 */
package com.tallezo.client.dag;

public class NextDagFactory extends AbstractKeyWordDagFactory {
	
    public NextDagFactory() {
    }

    public int getType() {
        return 52;
    }

    public String getKeyWord() {
    	return "next";
    }

    public int getLength() {
        return 1;
    }
}
