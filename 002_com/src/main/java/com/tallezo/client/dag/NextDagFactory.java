/*
 * Keyword node of type 52 that prints as next and reports a length of one.
 */
package com.tallezo.client.dag;

public class NextDagFactory extends AbstractKeyWordDagFactory {

    @Override
    public int getLength() {
        return 1;
    }
    
    @Override
    public int getType() {
        return 52;
    }
    @Override
    public String getKeyWord() {

        return "next";
    }
}
