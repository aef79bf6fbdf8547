/*
 * Callback contract for anything that can lay out a document view.
 */
package com.tallezo.worksheet.components;

public interface DocumentLayouter {
	
	void layoutDocumentView();

}
