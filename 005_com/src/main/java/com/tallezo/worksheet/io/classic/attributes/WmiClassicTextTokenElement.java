/*
 * Defines what a text token element must expose: its contents, an executable flag, a cstyle index,
 * and two attribute key strings.
 */
package com.tallezo.worksheet.io.classic.attributes;

public interface WmiClassicTextTokenElement {

    public static final String TEMPORARY_CONTENTS = "temporary_contents";
    public static final String CSTYLE = "cstyle";

    public String getContents();

    public boolean isExecutable();

    public int getCStyleIndex();
}
