package com.tallezo.mathdoc.exception;

/**
 * An unchecked exception which indicates that a thread waited too long for
 * a document model lock. Lock waits catch it and give up the wait.
 */
public class WmiLockTimeoutException extends RuntimeException
{
    private static final long serialVersionUID = 1L;
} // class WmiLockTimeoutException
