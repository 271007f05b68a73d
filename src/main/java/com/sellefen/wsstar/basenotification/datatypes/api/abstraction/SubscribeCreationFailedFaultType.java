/*
 * Fault type without members of its own; its timestamp and Descriptions are held in, and read
 * through, the base class.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification SubscribeCreationFailedFaultType.
 */
public class SubscribeCreationFailedFaultType extends BaseFaultType {

    public SubscribeCreationFailedFaultType(Date timestamp) {
        super(timestamp);
    }
}
