package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 * A preprocessor that replaces variable references of the form %n (a percent
 * sign followed by digits) with the expansion value of each variable.
 *
 */
public class VariablePreprocessor implements PreprocessorStage {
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
    public String[] expandAll(String[] strs, KernelConnection kernelConnection){
        // The array is changed in place; the returned array is the same object as strs, not a
        // copy.
        for(int i=0; i<strs.length; i++){
            strs[i] = expand(strs[i], kernelConnection);
        }
        return strs;
    }

    /**
     * This method takes the string that is represented by the str parameter and
     * replaces the variables that it finds with their expansion values.
     *
     * @param str The string in which the variables will be expanded
     * @param kernelConnection a KernelConnection object, to gather information from
     *
     * @return An expanded equivalent of str paramenter.
     */
    protected String expand(String str, KernelConnection kernelConnection) {
        StringBuffer buf = new StringBuffer();
        StringBuffer varName = new StringBuffer();
        String rtn = str;
        // A string with no '%' is returned as the same object, without being rebuilt.
        if (str.indexOf("%") > -1) {
            char[] chars = str.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                // A '%' only starts a reference when a digit follows it; a trailing '%' or a '%'
                // before any other character is copied unchanged.
                if (chars[i] == '%' && chars.length > i + 1 && Character.isDigit(chars[i + 1])) {
                    int j;
                    // Collects the '%' and every digit after it, then leaves i on the last digit
                    // so the outer loop resumes after the reference. For example, in "a%12+b"
                    // varName becomes "%12" and scanning resumes at '+'.
                    for (j = i; j < chars.length; j++) {
                        varName.append(chars[j]);
                        if (j + 1 >= chars.length || j + 1 < chars.length && !Character.isDigit(chars[j + 1])) {
                            i = j;
                            break;
                        }
                    }
                    if (varName.length() > 0 && kernelConnection != null) {
                        try {
                            // The lookup key includes the leading '%'. A null or empty result
                            // writes the reference text back unchanged, for example "%12".
                            String varRef = kernelConnection.getInterfaceProperties().getSubstitutionTable().getCommand(varName.toString());
                            if (varRef == null || varRef.equals("")) {
                                buf.append(varName.toString());
                            } else {
                                buf.append(varRef);
                            }
                        } catch (Exception e) {
                            // If the lookup throws, nothing is written for the reference and the
                            // trace goes to standard error.
                            e.printStackTrace(System.err);
                        }
                        varName.setLength(0);
                    }
                } else {
                    buf.append(chars[i]);
                }
            }
            rtn = buf.toString();
        }
        return rtn;
    }
}
