/*
 * Contract for sending a MessageBO email, returning a boxed Boolean result.
 */
package com.quanovio.authority.email.service;

import com.quanovio.authority.email.bo.MessageBO;

public interface EamilServcie {
    Boolean sendEmail(MessageBO messageBO);
}
