package com.tallezo.client.dag;

/**
 * Composite factory for String Dags.
 * 
 * For the most part, string Dags are very similar to Text Dags.
 * The difference is that they are enclosed in double quotes when printed.
 * 
 */
public class StringDagFactory extends TextDagFactory {

	public StringDagFactory() {
		// Everything else is inherited from the text factory; only type 7 and the quotes differ.
		super(7);
	}

	/**
	 * Prints the text with quotes around it.
	 * @param buf buffer that the print is appended to
	 * @param dag what is being printed
	 */
	public void linePrint(StringBuffer buf, Dag dag) {
		// Only the quotes are added here; the text is printed by the text factory.
		buf.append("\"");
		super.linePrint(buf, dag);
		buf.append("\"");
	}

}
