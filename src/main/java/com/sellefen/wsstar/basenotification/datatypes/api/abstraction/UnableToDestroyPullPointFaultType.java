/*
 * Timestamp-only fault type: the constructor forwards the Date, and Descriptions are appended
 * later to the list the base class owns.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification UnableToDestroyPullPointFaultType.
 */
public class UnableToDestroyPullPointFaultType extends BaseFaultType {

    public UnableToDestroyPullPointFaultType(Date timestamp) {
        super(timestamp);
    }
}
