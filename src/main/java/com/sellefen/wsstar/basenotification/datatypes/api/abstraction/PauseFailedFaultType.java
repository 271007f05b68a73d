/*
 * Fault type with no extra fields; the base class stores the given timestamp exactly as passed.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification PauseFailedFaultType.
 */
public class PauseFailedFaultType extends BaseFaultType {

    public PauseFailedFaultType(Date timestamp) {
        super(timestamp);
    }
}
