/*
 * Turns each error or fatal validation event into a logged PackagingException that gives the line,
 * column and message. Warnings pass through, and processing goes on.
 */
package com.briviza.pt.jaxb;

import com.briviza.pt.exception.PackagingException;
import com.briviza.pt.utils.LogUtils;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

/**
 * This class unifies messages produced by the validator and the unmarshaler. 
 */

public class XMLValidationEventHandler implements ValidationEventHandler {

    @Override
    public boolean handleEvent(ValidationEvent ve) {
        boolean result = true;
        // Only ERROR and FATAL_ERROR stop here. A warning falls through to return true, which
        // tells JAXB to continue.
        if (ve.getSeverity()==ValidationEvent.FATAL_ERROR  ||
                ve.getSeverity() == ValidationEvent.ERROR) {
            // The locator reports -1 when the line or column is not known.
            ValidationEventLocator vel = ve.getLocator();
            PackagingException packagingException  = new PackagingException("XML Configuration file is invalid at line " + vel.getLineNumber() + 
                    " and column " + vel.getColumnNumber() + " : " + ve.getMessage());
            LogUtils.getInstance().error(packagingException);
            throw packagingException;
        }
        return result;
    }
   
}
