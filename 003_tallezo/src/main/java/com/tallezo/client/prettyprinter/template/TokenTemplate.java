/*
 * Specializes SelectionWrapTemplate only by returning operator code 88.
 */
package com.tallezo.client.prettyprinter.template;

public class TokenTemplate extends SelectionWrapTemplate {
	public int getOperatorCode() {
		return 88;
	}
}
