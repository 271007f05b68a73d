package com.sellefen.wsstar.basenotification.datatypes.api.utils;

/**
 * Checked exception raised when a WS-BaseNotification fault cannot be built, read or written.
 */
public class WsnbException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public WsnbException(String message) {
        super(message);
    }
}
