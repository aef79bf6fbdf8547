/*
 * Two public flags, both false until a holder sets them.
 */
package com.tallezo.client;

public class ClientReady {

	public boolean ready = false;
	public boolean failed = false;
}
