/*
 * Carries no fields beyond the base fault; RefinedWsnbFactory creates it directly from the
 * timestamp passed to its factory method.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification UnableToCreatePullPointFaultType.
 */
public class UnableToCreatePullPointFaultType extends BaseFaultType {

    public UnableToCreatePullPointFaultType(Date timestamp) {
        super(timestamp);
    }
}
