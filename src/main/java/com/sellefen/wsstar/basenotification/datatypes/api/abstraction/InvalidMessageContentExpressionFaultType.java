/*
 * Fault type that adds nothing to the inherited Timestamp and Descriptions; WsnbReader builds one
 * by passing the parsed Timestamp to this constructor.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification InvalidMessageContentExpressionFaultType.
 */
public class InvalidMessageContentExpressionFaultType extends BaseFaultType {

    public InvalidMessageContentExpressionFaultType(Date timestamp) {
        super(timestamp);
    }
}
