/*
 * Fault type without its own data; WsnbReader passes this constructor the Date parsed from the
 * document's wsrf-bf Timestamp child.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification UnableToDestroySubscriptionFaultType.
 */
public class UnableToDestroySubscriptionFaultType extends BaseFaultType {

    public UnableToDestroySubscriptionFaultType(Date timestamp) {
        super(timestamp);
    }
}
