/*
 * Represents an invalid producer-properties-expression fault as an AbsWSStarFault. One constructor
 * builds a new fault from a locale and reason, and the other parses a DOM document. Both set
 * wsnFault from the factory before init runs. getDocumentFragment turns wsnFault back into a DOM
 * document.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidProducerPropertiesExpressionFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;

public class InvalidProducerPropertiesExpressionFault extends AbsWSStarFault {
	private static final long serialVersionUID = 1L;

	public InvalidProducerPropertiesExpressionFault(Locale locale, String reason) throws WsnbException, WsrfbfException {
		wsnFault = RefinedWsnbFactory.getInstance().createInvalidProducerPropertiesExpressionFaultType(new Date());
		init(locale, reason);
	}
	

	/**
	 * The no-argument init is used here because the parsed document already holds the fault's
	 * content, so no locale or reason is passed.
	 */
	public InvalidProducerPropertiesExpressionFault(Document content) throws WsnbException, WsrfbfException {
		this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader().readInvalidProducerPropertiesExpressionFaultType(content);
		init();
	}

	@Override
	public final Document getDocumentFragment() throws WsnbException {
		// A fresh Document is produced on each call, built from the current wsnFault.
		return RefinedWsnbFactory.getInstance().getWsnbWriter().writeInvalidProducerPropertiesExpressionFaultTypeAsDOM((InvalidProducerPropertiesExpressionFaultType)wsnFault);
	}
	
}
