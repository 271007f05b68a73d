package com.sellefen.wsstar.wsnb.services.util;

import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;

/**
 * Utility Class to thrown when a method needs a TopicManager that has not been set
 * 
 */
public class WSNotificationTopicManagerBadUsageException extends WsnbException {

    private static final long serialVersionUID = 1L;

    /**
     * The message has a line break after the quoted class name; null arguments appear as the text
     * null.
     */
    public WSNotificationTopicManagerBadUsageException(String className, String methodName) {
        super("The TopicManager component have not been set for the current \""
                + className
                + "\" instance.\n"
                + "So the "
                + methodName
                + " method cannot be call.");
    }
}
