/*
 * Interface with one void method that takes a list of Integer values named sysAreaIds.
 */
package com.quanovio.authority.districts.service;

import java.util.List;

public interface DeleteDistrictsService {

    void delete(List<Integer> sysAreaIds);
}
