/*
 * Timestamp-only fault type: the constructor hands the time to the base class, and the reader then
 * appends each Description in document order.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification NotifyMessageNotSupportedFaultType.
 */
public class NotifyMessageNotSupportedFaultType extends BaseFaultType {

    public NotifyMessageNotSupportedFaultType(Date timestamp) {
        super(timestamp);
    }
}
