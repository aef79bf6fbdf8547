package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.encoder.AbstractStringEncoder;

/**
 * This rule converts from a Unicode encoded string to the appropriate local encoding. If an encoding is
 * not available, this rule does nothing.
 */
public class EncoderTransformationRule implements PreprocessorRuleInterface {

	/**
	 * Convert from unicode to the local encoding
	 *
	 * @see com.tallezo.client.preprocessor.PreprocessorRuleInterface#preprocess(java.lang.String, com.tallezo.client.KernelConnection)
	 */
	public String[] preprocess(String statement, KernelConnection connection) {
		String[] statements = new String[1];

		statements[0] = statement;

		// Delegates to the array form so both entry points convert the same way.
		statements = preprocess(statements, connection);
		return statements;
	}

	/**
	 * Convert from unicode to the local encoding
	 *
	 * @see com.tallezo.client.preprocessor.PreprocessorRuleInterface#preprocess(java.lang.String[], com.tallezo.client.KernelConnection)
	 */
	public String[] preprocess(String[] statements, KernelConnection connection) {
		// Without a platform encoder the statements are returned unchanged.
		AbstractStringEncoder encoder = RuntimePlatform.getEncoder();
		if (encoder != null) {
			// Each element is converted, in place in the caller's array.
			for (int i = 0; i < statements.length; i++) {
				statements[i] = encoder.fromUnicode(statements[i]);
			}
		}
		return statements;
	}
}
