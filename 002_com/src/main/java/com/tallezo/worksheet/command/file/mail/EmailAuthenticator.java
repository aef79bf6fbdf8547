/*
 * Supplies mail credentials to JavaMail through the Authenticator callback, reading them from
 * static fields that the email dialogs set, so every instance returns the same pair.
 */
package com.tallezo.worksheet.command.file.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class EmailAuthenticator extends Authenticator
{
    /**
     * Static, so whatever the dialogs last stored is what the callback hands out, whenever the
     * instance was created.
     */
    private static String username;
    private static String password;


    public PasswordAuthentication getPasswordAuthentication()
    {
        return new PasswordAuthentication(username, password);
    }

    
    public static void setUsername(String username)
    {
        EmailAuthenticator.username = username;
    }

    
    public static void setPassword(String password)
    {
        EmailAuthenticator.password = password;
    }

    
    public static String getUsername()
    {
        return EmailAuthenticator.username;
    }

    
    public static String getPassword()
    {
        return EmailAuthenticator.password;
    }
    
}
