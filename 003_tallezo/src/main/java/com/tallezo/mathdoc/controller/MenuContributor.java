package com.tallezo.mathdoc.controller;

import javax.swing.JMenu;

/*
 * Implemented by menu items that need to know the menu
 * they are added to.
 */
public interface MenuContributor
{
	/**
	 * Tells the implementor which menu it belongs to.
	 */
    public void attachToMenu(JMenu menu);
}
