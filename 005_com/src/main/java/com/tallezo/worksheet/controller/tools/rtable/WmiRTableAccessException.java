package com.tallezo.worksheet.controller.tools.rtable;

/**
 * 
 *         Exception class to indicate that an rtable cannot be accessed or
 *         browsed
 */
public class WmiRTableAccessException extends Exception {

}
