/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.quanovio.authority.cached.service;

public interface QryAreaNameService {
}
