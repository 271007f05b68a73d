/*
 * Holds only the inherited timestamp and Descriptions; its constructor has exactly the Date
 * parameter that the reader's constructor reference needs.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification UnrecognizedPolicyRequestFaultType.
 */
public class UnrecognizedPolicyRequestFaultType extends BaseFaultType {

    public UnrecognizedPolicyRequestFaultType(Date timestamp) {
        super(timestamp);
    }
}
