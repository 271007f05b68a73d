/*
 * Fault type whose whole state lives in the base class; WsnbReader and RefinedWsnbFactory both
 * create it from a timestamp alone.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification MultipleTopicsSpecifiedFaultType.
 */
public class MultipleTopicsSpecifiedFaultType extends BaseFaultType {

    public MultipleTopicsSpecifiedFaultType(Date timestamp) {
        super(timestamp);
    }
}
