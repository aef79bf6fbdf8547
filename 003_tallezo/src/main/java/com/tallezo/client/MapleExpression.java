package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DotMParseError;
import com.tallezo.client.dag.WmiLPrintOptions;

public class MapleExpression {
	/**
	 * Internal id of the expression
	 */
	private int id;

	/**
	 * The entity that originated this expression
	 */
	private ExpressionTest type;

	/**
	 * The object format
	 */
	private String format = null;

	/**
	 * The text form of the object
	 */
	private String text = null;

	/**
	 * The source text of the DAG ( if present )
	 */
	private String sourceText = null;

	/**
	 * The DAG equivalent
	 */
	private Dag dag = null;


	private String outputText = null;

    private KernelConnection kernel;

    private String outputFormat = null;

	/**
	 * Construct the expression from the given text.
	 * 
	 * @param id the internal tracking id
	 * @param cbuff the character buffer corresponding to the text. If the
	 *            text is not the result of a DAG read, the last character of
	 *            the buffer is truncated as it is assumed to be the trailing
	 *            null, and all characters starting from the first null
	 *            character ('\0') inclusive are truncated as well.
	 * @param source <code>true</code> if the text is the result of a DAG
	 *            read.
	 * @param type the entity that originated the expression
	 */
	public MapleExpression(int id, char[] cbuff, boolean source, ExpressionTest type) {
		// A non-source buffer must hold at least one char. The last char is dropped as the
		// terminator, then everything from the first NUL on, e.g. "x+1\0q\0" gives "x+1".
		if (source) {
			sourceText = new String(cbuff);
		} else {
			String temp = String.valueOf(cbuff);
			text = temp.substring(0, temp.length() - 1);
			// The byte cast widens back to 0, so this searches for the '\0' character.
			int nullByte = text.indexOf((byte) 0);
			if (nullByte >= 0) {
				text = text.substring(0, nullByte);

			}
		}
		this.id = id;
		outputText = null;
		this.type = type;
		format = null;

	}

	/**
	 * Unlike the char[] form, the text is stored as given, with nothing truncated.
	 */
	public MapleExpression(int id, String txt, boolean source, ExpressionTest type) {
		this.id = id;
		if (source) {
			sourceText = txt;
		} else {
			text = txt;
		}
		outputText = null;
		this.type = type;
		format = null;

	}

	/**
	 * @return Returns the type.
	 */
	public ExpressionTest getType()
	{
		return type;
	}

    /** Set the connection of this expression */
    public void setKernel(KernelConnection kc) {
        kernel = kc;
    }

    /** @return the connection of this expression */
    public KernelConnection getKernel() {
        return kernel;
    }

    /** @return the ID of this expression's connection */
    public int getKernelId() {
        int id = -1;

        if(kernel != null)
            id = kernel.getKernelID();
        return id;
    }

	/**
	 * @return Returns the id.
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return Returns the format.
	 */
	public String getFormat() {
		return format;
	}
	/**
	 * @param format The format to set.
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	/**
	 * @return Returns the text.
	 */
	public String getText()
	{
		// if text doesn't exist, but dag does
		if (text == null)
		{
			formatText();
		}
		return text;
	}

	public String getSourceText()
	{
		return sourceText;
	}

	/**
	 * Return the object DAG, parsing the DAG, if needed
	 */
	public Dag getDag()
	{
		// Parses lazily on first access. An expression without source text keeps a null DAG.
		if (sourceText != null && dag == null)
			parseDag();
		return dag;
	}

	/**
	 * Explicit request to parse the DAG ( used to propagate parse errors into
	 * the client ) If the DAG is already parsed, do nothing
	 */
	public void parseDag()
	{
		if (sourceText != null && dag == null)
		{
			try
			{
				// More than 16M, we convert to byte
				if (sourceText.length() > 16000000)
				{
					// This getBytes overload keeps only the low eight bits of each char and skips
					// charset encoding. The shorter path encodes with the platform default
					// charset.
					byte[] tmp = new byte[sourceText.length()];
					sourceText.getBytes(0, sourceText.length(), tmp, 0);
					dag = DagBuilder.createDag(tmp, true);
				}
				else
					dag = DagBuilder.createDag(sourceText.getBytes(), true);
			}
			catch (DotMParseError e)
			{
				// Parse errors propagate and leave dag null, so a later call tries again. Any
				// other failure stores EMPTY_DAG, which is not reparsed.
				throw e;
			}
			catch (Exception e)
			{
				dag = DagConstants.EMPTY;
			}
		}
	}

	private void formatText() {
		if (text == null) {
			parseDag();

			// With neither text nor a parsable DAG, text stays null.
			if (dag != null) {
				Dag tempDag = DagBuilder.normalize(dag);

				WmiLPrintOptions options = new WmiLPrintOptions();
				options.setEscapeResult(false);
				options.setInLineIfPossible(true);
				options.setDropStringQuotes(false);
				// outputFormat, when set, is handed to the printer as the imaginary unit.
				if(outputFormat != null) {
					options.setImaginaryUnit(outputFormat);
				}
				text = DagBuilder.lPrint(tempDag, options);

				// when requested with format CHAR, strip leading and trailing
				// double quotes
				if (text != null && format != null && format.equals("CHAR")) {
					if (text.charAt(0) == '"'
							&& text.charAt(text.length() - 1) == '"') {
						text = text.substring(1, text.length() - 1);
					}
				}
			}
		}
	}

	public void setDag(Dag dag) {
		// Does not replace dag. It only stores the DAG's formatted text as output text, so getDag
		// and getText are unchanged.
		outputText = DagBuilder.createDotm(dag, false);
	}

	/**
	 * @param outputText
	 *            The outputText to set.
	 */
	public void setOutputText(String outputText) {
		this.outputText = outputText;
	}

	/**
	 * Same effect as setOutputText.
	 */
	public void setOutputTextFromKernel(String outputText) {
		this.outputText = outputText;
	}

	/**
	 * @return Returns the outputText.
	 */
	public String getOutputText() {
		return outputText;
	}

	/**
	 * @param outputFormat
	 *            The outputFormat to set.
	 */
	public void setOutputFormat(String outputFormat) {
		this.outputFormat = outputFormat;		
	}
}
