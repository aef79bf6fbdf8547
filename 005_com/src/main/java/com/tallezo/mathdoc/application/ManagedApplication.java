/*
 * Callbacks an exit coordinator uses to ask about, stop and name one running application.
 */
package com.tallezo.mathdoc.application;

public interface ManagedApplication
{
    public boolean isOkToExit();
    public void shutdownNow();
    public String getApplicationName();
}
