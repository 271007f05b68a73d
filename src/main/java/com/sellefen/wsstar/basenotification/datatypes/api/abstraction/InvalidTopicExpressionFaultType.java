/*
 * Holds no fields of its own: the timestamp goes to the base class, which also keeps the
 * Descriptions list.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification InvalidTopicExpressionFaultType.
 */
public class InvalidTopicExpressionFaultType extends BaseFaultType {

    public InvalidTopicExpressionFaultType(Date timestamp) {
        super(timestamp);
    }
}
