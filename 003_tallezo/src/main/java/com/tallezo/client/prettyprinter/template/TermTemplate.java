/*
 * A BaseTemplate configured only by passing 90 to its superclass.
 */
package com.tallezo.client.prettyprinter.template;

public class TermTemplate extends BaseTemplate {

    public TermTemplate() {
        super(90);
    }
}
