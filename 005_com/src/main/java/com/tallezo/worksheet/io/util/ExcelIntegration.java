package com.tallezo.worksheet.io.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.worksheet.io.WmiExcelUtils;

import java.io.IOException;

/**
 * Responsible for interpreting Excel Import and Export commands.
 */
public class ExcelIntegration
{

    /**
     * Shared by both request tags, so any text starting with it is treated as an Excel request,
     * including tags other than the two below.
     */
    private static final String EXCEL_PREFIX = "<excel";
    /**
     * Both tags are 13 characters long, which lets processExcelRequest strip either one using this
     * length.
     */
    private final static String EXCEL_IMPORT = "<excelimport>";
    private final static String EXCEL_EXPORT = "<excelexport>";

    /**
     * Determines whether the operation request is a Excel import or export request
     *
     * @param operation String - the operation request that is to be determined whether
     *                  an import/export request
     * @return true if the request starts with the Excel prefix
     */
    public static boolean IsExcelRequest(String operation)
    {
        // A null operation throws from trim; leading and trailing whitespace is ignored.
        String processedOperation  = operation.trim();
        if (processedOperation.startsWith(EXCEL_PREFIX))
            return true;
        else
            return false;
    }

    /**
     * Processes an import/export request in the following format:
     *
     * <excelimport><command>{<parameters>}</command>
     * <excelexport><command>{<parameters>}</command>
     *
     * Returns a .dotm representation of the result, or an empty string if there is no result.
     *
     */
    public static String processExcelRequest(String operation)
    {
        String processedOperation  = operation.trim();

        // Get the command that is following the excelimport or excelexport prefix.
        // It's in the form of:
        // <command>{<arguments>}</command>
        String command = processedOperation.substring(EXCEL_IMPORT.length());

        Dag argumentsDag = null;
        try
        {
            // A parse failure is returned as an error in .dotm form rather than thrown.
            argumentsDag  = DagBuilder.createDag(command);
        }
        catch (IOException e)
        {
            return DagBuilder.createDotm(DagUtil.createErrorDag(e.getLocalizedMessage()));
        }

        if (argumentsDag != null)
        {
            Dag returnArguments = null;
            // based on import or export
            if (processedOperation.startsWith(EXCEL_IMPORT))
            {
                // next step is to deal with the arguments appropriately
                returnArguments = WmiExcelUtils.importExcel(argumentsDag, null);
            }
            else if (processedOperation.startsWith(EXCEL_EXPORT))
            {
                returnArguments = WmiExcelUtils.exportExcel(argumentsDag, null);
            }
            if (returnArguments != null)
            {
                return DagBuilder.createDotm(returnArguments, false);
            }
            else
            {
                // Also reached when the tag is neither import nor export, since returnArguments
                // then stays null.
                return "";
            }
        }
        else
        {
            return DagBuilder.createDotm(DagUtil.createErrorDag("Error with Excel import/export command argument processing."));
        }
    }

}
