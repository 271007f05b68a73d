/*
 * Fault type whose only state is the inherited timestamp and Descriptions; WsnbReader fills it
 * from a TopicNotSupportedFault document.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification TopicNotSupportedFaultType.
 */
public class TopicNotSupportedFaultType extends BaseFaultType {

    public TopicNotSupportedFaultType(Date timestamp) {
        super(timestamp);
    }
}
