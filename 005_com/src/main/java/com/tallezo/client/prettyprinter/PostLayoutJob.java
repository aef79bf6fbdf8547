/*
 * Marker type with no methods; PostLayoutJobQueue stores instances of it and hands them back.
 */
package com.tallezo.client.prettyprinter;

public interface PostLayoutJob
{

}
