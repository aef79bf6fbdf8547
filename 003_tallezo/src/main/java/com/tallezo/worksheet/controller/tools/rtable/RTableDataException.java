/*
 * Checked exception thrown when an rtable's dimensions cannot be obtained.
 */
package com.tallezo.worksheet.controller.tools.rtable;

public class RTableDataException extends Exception{

}
