/*
 * Declares one entry point that receives the command-line arguments to perform startup.
 */
package com.tallezo.worksheet.application;

public interface WmiStartupStrategy
{
    
    public void doStartup(String[] args);    

}
