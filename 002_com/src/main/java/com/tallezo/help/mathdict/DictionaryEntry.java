package com.tallezo.help.mathdict;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Represents one definition in a terse mathematics dictionary.
 */
public class DictionaryEntry {

	// This code could be made more flexible if we ever decide to
	// use a different file format for the terse math dictionary. We 
	// could create an abstract base class, DictionaryEntryParser say, 
	// like the abstract class DictionaryWriter, dictionary entry parser
	// is the pair (or counterpart :)) of the dictionary writer.
	
	// Parses input stream for a dictionary entry.
	// If the term name ends with a comma, then it signifies more 
	// than one term labelling the same entry. In this case, we treat
	// all these terms as the same and don't create as many dictionary
	// entries (one for each term). For example, we recognize the
	// fact that 'exp, exponential' refer to the same definition and 
	// we create a single dictionary entry with term of 'exp, exponential'
	// and definition that describes both terms.	
	public static DictionaryEntry parse(BufferedReader input) throws IOException {
		// Example: lines "exp,", "first", "", "second", "", "" give term "exp," and definition
		// "first" + sep + sep + "second". The trailing joining space is trimmed off. Returns null
		// when no non-empty line remains.
		DictionaryEntry dictionaryEntry = null;
		String definition = null;
		String term;
		String line;
		int numberOfSuccessiveEmptyLines = 0;
		StringBuffer definitionBuffer = null;
		boolean readTerm = true;
        boolean addLinebreak = false;
        // Paragraph breaks use the platform separator, so the parsed text differs between
        // platforms.
        String lineSeparator = System.getProperty("line.separator"); 
		
		while (true) {
			line = input.readLine();
			if (line == null){
				break; // End of file
			}
			// Trimming makes whitespace-only lines count as empty and drops indentation.
			line = line.trim();
			
			if (! "".equals(line)) {
				numberOfSuccessiveEmptyLines = 0;
				
				// The first non-empty line becomes the whole term, trailing comma included.
				if (readTerm) {					
					dictionaryEntry = new DictionaryEntry();
					term = line; // It's the term
					dictionaryEntry.setTerm(term);
					definitionBuffer = new StringBuffer();
					readTerm = false;
				} else {
					// A single blank line inside a definition becomes a paragraph break of two
					// separators.
					if (addLinebreak) {
						definitionBuffer.append(lineSeparator);
						definitionBuffer.append(lineSeparator);
						
						addLinebreak = false;
					}
					definitionBuffer.append(line);
					// Joins wrapped lines with one space unless the line ends with <br>.
					if (!line.endsWith("<br>") && !line.endsWith(" ")) {
						definitionBuffer.append(" "); // break lines at the break tags <br> and at the spaces.
					}
				}
			} else {
				// TODO: Fix this. We are parsing the file line by line. How do you know what is the
				//		 last line?? We don't know. So, if we have 3 empty lines at the end of the 
				//       file, how do we know we are reading only the 3 and not 3 that came right in
				//       the middle of the definition.
				if (readTerm) {
					// Blank lines before the term are skipped, however many there are.
					continue;
				} else {
					numberOfSuccessiveEmptyLines++;
					// A second successive blank line ends the entry, and the pending paragraph
					// break is dropped. If no definition text has been read yet, parsing continues
					// instead.
					if (numberOfSuccessiveEmptyLines < 2) {
						addLinebreak = true;
					} else {
						if (definitionBuffer != null && ! "".equals(definitionBuffer.toString())) {
							definition = definitionBuffer.toString().trim();
							dictionaryEntry.setDefinition(definition);
							definitionBuffer = null;
							
							break; // finished parsing the dictionary entry
						}
					}
				}
			}
		}
		
		// At end of input the gathered text is kept. A term with no text yields an entry whose
		// definition is null.
		if (definitionBuffer != null && ! "".equals(definitionBuffer.toString())) {
			definition = definitionBuffer.toString().trim();
			dictionaryEntry.setDefinition(definition);
		}
		
		return dictionaryEntry;
	}
	
	// class begins here
	
	/** The term */
	private String m_term;
	
	/** The definition for the term */
	private String m_definition;
	
	
	/**
	 * Creates an empty DictionaryEntry. 
	 */
	public DictionaryEntry() {
		this(null, null);
	}
	
	
	/**
	 * Creates a dictionary entry with the given term name and definition.
	 * @param term
	 * @param definition
	 */
	public DictionaryEntry(String term, String definition) {
		super();
		m_term = term;
		m_definition = definition;
	}

	/**
	 * Gets the Term for this DictionaryEntry object.
	 * @return <code>String</code> representing the Term.
	 */
	public String getTerm() {
		return m_term;
	}
	
	/**
	 * Sets the Term for this DictionaryEntry object.
	 * @param dictionaryTerm <code>String</code> representing the Term.
	 */
	public void setTerm(String dictionaryTerm) {
		m_term = dictionaryTerm;
	}

	/**
	 * Gets the Definition for this DictionaryEntry object.
	 * @return <code>String</code> representing the Definition.
	 */
	public String getDefinition() {
		return m_definition;
	}

	/**
	 * Sets the definition for this DictionaryEntry object.
	 * @param dictionaryDefinition <code>String</code> representing the dictionaryDefinition.
	 */
	public void setDefinition(String dictionaryDefinition) {
		m_definition = dictionaryDefinition;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("** Term: " + m_term);
		buf.append(System.getProperty("line.separator"));
		buf.append("** Def:  " + m_definition);
		
		return buf.toString();
	}

}
