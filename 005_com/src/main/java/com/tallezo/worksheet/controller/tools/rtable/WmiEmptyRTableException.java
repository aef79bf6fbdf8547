package com.tallezo.worksheet.controller.tools.rtable;

/**
 * 
 *         Exception class to indicate that an rtable is empty and therefore
 *         cannot be browsed
 */
public class WmiEmptyRTableException extends Exception {

}
