/*
 * Lock-error subtype of WmiModelException; both constructors only forward key, model and optional
 * cause, so message arguments come from the parent.
 */
package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

public class WmiModelLockException extends WmiModelException
{
    private static final long serialVersionUID = -493497503441448726L;

    public WmiModelLockException(String key, WmiModel incident, Exception cause)
    {
        super(key, incident, cause);
    } // WmiModelLockException()

    public WmiModelLockException(String key, WmiModel incident)
    {
        super(key, incident);
    } // WmiModelLockException()
} // class WmiModelLockException
