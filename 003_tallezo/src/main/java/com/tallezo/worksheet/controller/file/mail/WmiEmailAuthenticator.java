/*
 * Gives JavaMail the user name and password for mail login; both are static, so every instance
 * answers with the last values set through the setters.
 */
package com.tallezo.worksheet.controller.file.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class WmiEmailAuthenticator extends Authenticator {
    private static String username;    // E-mail Address
    private static String password;

    public WmiEmailAuthenticator() {
        super();
    }

    /**
     * Reads the static fields at each call, so values set later apply to the next login.
     */
    public PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(username, password);
    }

    public static void setUsername( String usr ) {
        username = usr;
    }  

    public static void setPassword( String pw ) {
        password = pw;
    }  

    public static String getUsername() {
        return username;
    }  

    public static String getPassword() {
        return password;
    }
}
