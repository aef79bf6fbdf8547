package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 * This interface is the set of functions that must be defined for a text based
 * expression pre-processor.  Each of the text strings that make up an
 * expression is processed by a pre-processor that changes the text in some
 * way.
 *
 */
public interface PreprocessorStage {

    /**
     * Process each string of the parameter strings, storing each result back
     * into the array before returning it.
     *
     * @param strs The original list of strings representing a parsed block of
     *             code
     * @param kernelConnection a KernelConnection object, to gather information from
     *
     * @return A listof strings after they have been processed
     */
    public String[] expandAll(String[] strs, KernelConnection kernelConnection);
}
