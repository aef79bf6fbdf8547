/*
 * Runnable application that accepts a request buffer and can shut down or exit.
 */
package com.tallezo.applicationmanager;

public interface Application extends Runnable {
  public void setApplicationRequest(ApplicationRequestBuffer apps);
  public void run();
  public void shutdown();
  public void exit();
  
}
