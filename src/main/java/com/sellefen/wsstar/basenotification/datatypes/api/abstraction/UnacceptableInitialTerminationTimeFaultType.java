package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification UnacceptableInitialTerminationTimeFaultType, with the minimum termination time accepted.
 */
public class UnacceptableInitialTerminationTimeFaultType extends BaseFaultType {

    private final Date minimumTime;

    public UnacceptableInitialTerminationTimeFaultType(Date timestamp, Date minimumTime) {
        super(timestamp);
        this.minimumTime = minimumTime;
    }

    /**
     * @return the minimum termination time accepted
     */
    public Date getMinimumTime() {
        return this.minimumTime;
    }
}
