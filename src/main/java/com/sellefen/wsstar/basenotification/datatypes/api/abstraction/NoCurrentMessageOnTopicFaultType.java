/*
 * Adds no state to the base fault; its Descriptions list starts empty until WsnbReader or a caller
 * adds entries.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification NoCurrentMessageOnTopicFaultType.
 */
public class NoCurrentMessageOnTopicFaultType extends BaseFaultType {

    public NoCurrentMessageOnTopicFaultType(Date timestamp) {
        super(timestamp);
    }
}
