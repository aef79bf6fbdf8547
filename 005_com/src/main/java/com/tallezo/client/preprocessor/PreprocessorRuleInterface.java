/*
 * A preprocessing rule: each overload takes statements plus a kernel connection and returns the
 * rewritten statements as an array.
 */
package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

public interface PreprocessorRuleInterface
{
	public String [] preprocess( String [] statements, KernelConnection connection);
	public String [] preprocess( String statement, KernelConnection connection);
}
