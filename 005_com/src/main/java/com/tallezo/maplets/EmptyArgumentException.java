package com.tallezo.maplets;

/**
 * The EmptyArgumentException is used by Commands to indicate that an
 * empty argument was received.
 */
public class EmptyArgumentException extends NonFatalException 
{
}
