package com.sellefen.wsstar.basefaults.datatypes.api.utils;

/**
 * Checked exception of the WS-BaseFaults layer, declared by the fault constructors.
 */
public class WsrfbfException extends Exception {

    private static final long serialVersionUID = 1L;
}
