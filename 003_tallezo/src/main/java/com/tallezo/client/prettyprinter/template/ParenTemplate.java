/*
 * A BaseTemplate configured only by passing 89 to its superclass.
 */
package com.tallezo.client.prettyprinter.template;

public class ParenTemplate extends BaseTemplate
{

    public ParenTemplate() {
         super(89); 
    }

}
