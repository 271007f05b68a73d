/*
 * Adds no state to the base fault; the timestamp is kept by the base class, and Descriptions
 * accumulate there.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification UnableToGetMessagesFaultType.
 */
public class UnableToGetMessagesFaultType extends BaseFaultType {

    public UnableToGetMessagesFaultType(Date timestamp) {
        super(timestamp);
    }
}
