package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.FunctionDagFactory;

/**
 * The purpose of this class is to provide a utility to convert
 * a function string into XML. Nested functions become nested
 * elements, e.g. <f><g>x</g></f>.
 */
public class FunctionXmlConverter {

	/** This private backend will return the nested function xml
	 *
	 * @param xml buffer for parsing
	 * @param functionBuffer buffer for adding the xml to
	 * @throws Exception if the operator is not a known typesetting function
	 * or the input is malformed
	 */
	private static void appendFunctionXml(StringBuffer xml, StringBuffer functionBuffer)
			throws Exception {

		// The operator is everything before the first '('. Without a '(' the index is -1,
		// substring throws, and toXml returns null.
		int indexEndOperator = xml.indexOf("(");
		String operator = xml.substring(0,indexEndOperator);

		// using the passed in operator to query against the
		// FunctionDagFactory
		String template = "Typesetting:-"+operator;
		// Only operators that have a "Typesetting:-" template in FunctionDagFactory are accepted;
		// any other name aborts the whole conversion.
		if (FunctionDagFactory.getTemplate(template) == null) {
			throw new Exception();
		}
		// Drops the operator and its '(' so the buffer starts at the first argument, e.g.
		// "f(g(x))" becomes "g(x))".
		xml.delete(0, indexEndOperator+1);

		if (xml.charAt(0) != ')') {
			functionBuffer.append("<"+operator);

			int indexOpenParen = 0;
			int indexEndParen = 0;
			int indexComma = 0;
			int indexEnd = 0;
			String contentToRender = null;
			String leafStylePropertiesString = null;

			// Each pass consumes one argument of this function; the method returns once this
			// level's ')' is reached.
			while (true) {
				// 1 is pre recurse check
				indexOpenParen = xml.indexOf("(");
				indexEndParen = xml.indexOf(")");

				// if we have case where indexOpenParen < indexClosedParen...there
				// is some more functions to push into the buffer.
				if ((indexOpenParen < indexEndParen) && (indexOpenParen >= 0)) {
					// while we are eligable, we must append a ">" char to
					// the end of the tag to signify that it is not a terminal node
					if (functionBuffer.length() > 0 && functionBuffer.charAt(functionBuffer.length()-1) != '>') {
						// Closes the pending "<operator" start tag before a nested element is
						// written, e.g. "<f" becomes "<f>" ahead of "<g".
						functionBuffer.append(">");
					}
					// appending the recursed, pre terminal inner
					// function
					appendFunctionXml(xml,functionBuffer);
				}
				else {
					// no more functions or style properties. if there
					// is a comma between this term and the end paren,
					// we know its an original function parameter
					indexComma = xml.indexOf(",");
					// The argument ends at the first comma if that comes before the next ')', else
					// at that ')': both "x,y)" and "x)" give "x".
					indexEnd = (indexComma < indexEndParen && indexComma >= 0)?indexComma:indexEndParen;
					contentToRender = xml.substring(0,indexEnd);
					xml.delete(0,indexEnd);

					// if there are quotes around the string, we know that it is
					// a string representation. we should strip them from the representation for
					// the String
					if (contentToRender.charAt(0) == '"' && contentToRender.charAt(contentToRender.length()-1) == '"') {
						// Strips enclosing double quotes, so "\"ab\"" renders as ab.
						contentToRender = contentToRender.substring(1,contentToRender.length()-1);
					}

					// we have to account for placement of the att when there are no more nested
					// functions
					indexEndParen = xml.indexOf(")");
					if (indexEndParen > 0) {
						// Whatever is left before the next ')' becomes attribute text for the
						// start tag, with each comma turned into a space: ",a,b" gives " a b".
						leafStylePropertiesString = xml.substring(0,indexEndParen);
						// if the leaf style is not null, we should format the style
						// to a simple match
						indexComma = leafStylePropertiesString.indexOf(",");
						while (indexComma >= 0) {
							leafStylePropertiesString = leafStylePropertiesString.substring(0,indexComma)+" "+leafStylePropertiesString.substring(indexComma+1);
							xml.delete(0,indexComma);
							indexComma = leafStylePropertiesString.indexOf(",");
						}
					}

					// Strip everything up to the closing paren
					xml.delete(0,xml.indexOf(")"));

					// add the leaf style attribute, if there is one.
					// else the open
					if (functionBuffer.charAt(functionBuffer.length()-1) == '>') {
						// the start tag was already closed before a nested element
					}
					else if (leafStylePropertiesString != null) {
						functionBuffer.append(" "+leafStylePropertiesString+">");
					}
					else {
						functionBuffer.append(">");
					}

					// add the parameter if it is string-component there
					if (contentToRender != null) {
						functionBuffer.append(contentToRender);
					}
				}

				// check to see if there is another equation to render(parsed) at the same level as thie one...
				// if so, we should loop. if not, there is nothing more to parse.
				indexEndParen = xml.indexOf(")");
				indexComma = xml.indexOf(",");
				// No comma before the next ')' means this argument list is finished.
				if ((indexComma >= indexEndParen) || (indexComma == -1)) {
					// the overall buffer depleted return.
					// Strip the closing paren
					// and append the node closure string to functionBuffer
					xml.delete(0,1);
					functionBuffer.append("</"+operator+">");
					return;
				}
				else {
					// Skips past the comma to the next argument at the same level.
					xml.delete(0,xml.indexOf(",")+1);
				}
			}
		}
		else {
			// empty argument list, e.g. xx()
			functionBuffer.append("<"+operator+"/>");
			// Consumes the ')' of an empty list, so "f()" yields "<f/>".
			xml.deleteCharAt(0);
		}
	}

	/** Utility method to convert a given function string into an XML
	 * form. this call should be best used to convert a function dag string
	 * into a function path.
	 *
	 * @param xml String to convert into XML
	 * @return the XML form, or null if the string does not start with
	 * "#" or is not a valid function
	 */
	public static String toXml(String xml) {
		// Stays null for input without a leading '#' or input that fails to parse.
		String funcString = null;
		// function strings start with a "#"
		if ((xml.length() > 0) && (xml.charAt(0) == '#')) {
			// first clean the data, removing the leading '#' char
			// for parsing
			StringBuffer siftBuffer = new StringBuffer(xml);
			StringBuffer functionBuffer = new StringBuffer();
			siftBuffer.deleteCharAt(0);

			// Any exception from parsing, including index errors on malformed text, is swallowed
			// and the partial output is discarded.
			try {
				FunctionXmlConverter.appendFunctionXml(siftBuffer, functionBuffer);
				funcString =  functionBuffer.toString();
			}
			catch (Exception e) {
				// invalid function
			}
		}
		return funcString;
	}
}
