package com.sellefen.wsstar.wsnb.services.util;

import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;

/**
 * Utility Class to thrown when a method is not yet implemented
 * 
 */
public class WSNotificationNotImplementedException extends WsnbException {

    private static final long serialVersionUID = 1L;

    /**
     * Both names are quoted in the message; a null name appears there as the text null.
     */
    public WSNotificationNotImplementedException(String className, String methodName) {
        super("The code of the method \"" + methodName + "\", in the class \"" + className
                + "\" is not yet implemented !");
    }
}
