/*
 * Singleton InvocationHandler that routes each proxied call to a matching MethodInvocationWrapper.
 */
package com.tallezo.worksheet.components;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Sends each proxied call to the first handler whose method equals the called one. Unmatched methods
 * return null.
 */
public class ProxyDispatcher implements InvocationHandler {

    private static ProxyDispatcher instance = null;

    private WmiMacHostAdapter.MethodInvocationWrapper[] handlers = null;

    private ProxyDispatcher(WmiMacHostAdapter.MethodInvocationWrapper[] handlers) {
        this.handlers = handlers;
    }


    public Object invoke(Object o, Method method, Object[] args) {

        for (int i = 0; i < this.handlers.length; i++) {
            // Matching relies on the wrapper's equals accepting a Method.
            if (this.handlers[i].equals(method)) {
                return this.handlers[i].invoke(args);
            }
        }

        return null;
    }


    /**
     * Only the handlers from the first call are kept; arguments passed on later calls are ignored.
     */
    public static ProxyDispatcher getInstance(WmiMacHostAdapter.MethodInvocationWrapper[] handlers) {
        if (instance == null) {
            instance = new ProxyDispatcher(handlers);
        }
        return instance;
    }
}
