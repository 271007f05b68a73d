/*
 * Only forwards its timestamp to the base class; the reader creates it through a constructor
 * reference taking a Date.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification ResumeFailedFaultType.
 */
public class ResumeFailedFaultType extends BaseFaultType {

    public ResumeFailedFaultType(Date timestamp) {
        super(timestamp);
    }
}
